// Stands in for MPAndroidChart's view-port offset task, under the name the code imports: applies the chart's custom view-port offsets once it is laid out.
package chartviews;

import com.github.mikephil.charting.charts.LineChart;

public final class ViewPortOffsetsRunnable implements Runnable {
    private final LineChart chart;

    public ViewPortOffsetsRunnable(LineChart chart) {
        this.chart = chart;
    }

    @Override
    public void run() {
        chart.applyViewPortOffsets();
    }
}
