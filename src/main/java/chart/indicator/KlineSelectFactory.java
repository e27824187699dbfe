/*
 * Supplies the chart library's SelectFactory with two sub-factories, one for EMA and one for MA.
 * Each is created once with this object and returned on every call.
 */
package chart.indicator;

import androidx.appcompat.graphics.drawable.ssssWssssssw;

import com.github.jalvitra.klinechart.interfaces.SelectFactory;

public final class KlineSelectFactory implements SelectFactory {
    public androidx.appcompat.view.ssssWssssssw emaFactory = new androidx.appcompat.view.ssssWssssssw();
    public ssssWssssssw maFactory = new ssssWssssssw();

    @Override // com.github.jalvitra.klinechart.interfaces.SelectFactory
    public SelectFactory.EMaFactory getEMaFactory() {
        return this.emaFactory;
    }

    @Override // com.github.jalvitra.klinechart.interfaces.SelectFactory
    public SelectFactory.MaFactory getMaFactory() {
        return this.maFactory;
    }
}
