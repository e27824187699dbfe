package com.github.jalvitra.klinechart;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * The candles a chart view shows, oldest first. Views register as observers and redraw on
 * notifyDataSetChanged.
 */
public class KLineChartAdapter {

    private final DataSetObservable mDataSetObservable = new DataSetObservable();
    private final List<KLineEntity> datas = new ArrayList<>();

    public int getCount() {
        return datas.size();
    }

    public Object getItem(int position) {
        return datas.get(position);
    }

    public String getDate(int position) {
        return datas.get(position).Date;
    }

    public List<KLineEntity> getDatas() {
        return datas;
    }

    /**
     * Appends newer candles after the ones held; observers are told on notifyDataSetChanged.
     */
    public void addFooterData(List<KLineEntity> data) {
        if (data != null) {
            datas.addAll(data);
        }
    }

    /**
     * Replaces the newest candle (a bar still forming) and redraws; with no candle held the
     * entity becomes the first one.
     */
    public void changeLastItem(KLineEntity entity) {
        if (datas.isEmpty()) {
            datas.add(entity);
        } else {
            datas.set(datas.size() - 1, entity);
        }
        notifyDataSetChanged();
    }

    /**
     * Drops every candle; like addFooterData it leaves the redraw to notifyDataSetChanged.
     */
    public void clearData() {
        datas.clear();
    }

    public void notifyDataSetChanged() {
        if (getCount() > 0) {
            mDataSetObservable.notifyChanged();
        } else {
            mDataSetObservable.notifyInvalidated();
        }
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.registerObserver(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.unregisterObserver(observer);
    }
}
