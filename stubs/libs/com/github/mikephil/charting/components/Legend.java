// Stands in for MPAndroidChart's Legend: a colour key per data set the chart draws at its bottom left while enabled.
package com.github.mikephil.charting.components;

public class Legend {
    public boolean enabled = true;
}
