// Stands in for MPAndroidChart's LineDataSet, under the name the code imports: the points of one line and how it is drawn.
package chartdata;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet {
    public List<Entry> values;
    public List<Integer> circleColors = new ArrayList<>();
    /** In pixels. */
    public float circleRadius = 8f;
    public boolean drawCircles = true;
    public boolean drawCircleHole = true;
    public boolean drawFilled;
    /** 0 to 255; used when there is no fillDrawable. */
    public int fillAlpha = 85;
    public Drawable fillDrawable;
    public boolean drawValues = true;
    public boolean highlightEnabled = true;
    private int color = Color.rgb(140, 234, 255);
    float xMin;
    float xMax;
    float yMin;
    float yMax;

    public LineDataSet(List<Entry> values) {
        this.values = values == null ? new ArrayList<Entry>() : values;
        notifyDataSetChanged();
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /** Recomputes the bounds of the values. */
    public void notifyDataSetChanged() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        for (Entry e : values) {
            xMin = Math.min(xMin, e.getX());
            xMax = Math.max(xMax, e.getX());
            yMin = Math.min(yMin, e.getY());
            yMax = Math.max(yMax, e.getY());
        }
    }
}
