// Stands in for MPAndroidChart's Description: a text the chart draws in its bottom right corner while enabled.
package com.github.mikephil.charting.components;

public class Description {
    public boolean enabled = true;
    public String text = "";
}
