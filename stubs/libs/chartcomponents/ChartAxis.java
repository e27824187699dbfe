// Stands in for MPAndroidChart's axis component (AxisBase), under the name the code imports: an axis the chart draws as a line while enabled.
package chartcomponents;

public class ChartAxis {
    public boolean enabled = true;
}
