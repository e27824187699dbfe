/*
 * View contract that receives one InstrumentInfo to display; SearchPresenter drives a view of this
 * type.
 */
package app.trade.chart;

import com.zalnotix.module.trade.trade.model.InstrumentInfo;

import mvp.MvpView;

public interface InstrumentView extends MvpView {

    void showInstrument(InstrumentInfo instrumentInfo);
}
