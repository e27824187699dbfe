// Stands in for duanhong169's PickerView: a wheel of text rows from an adapter; dragging it moves the selected row, which sits in the middle.
package top.defaults.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class PickerView extends View {

    public interface PickerItem {
        String getText();
    }

    /** A row, under the name some of the code uses. */
    public interface sssWsssssws_2 extends PickerItem {
    }

    public abstract static class Adapter {
        private PickerView pickerView;

        public abstract int getItemCount();

        public abstract PickerItem getItem(int index);

        public String getText(int index) {
            return getItem(index).getText();
        }

        /** Redraws the picker and keeps its selection within the rows. */
        public void notifyDataSetChanged() {
            if (pickerView != null) {
                pickerView.setSelectedItemPosition(pickerView.selected);
            }
        }
    }

    /** An adapter, under the name some of the code uses. */
    public abstract static class ssssWssssssw extends Adapter {
    }

    /** Told when a drag leaves another row selected. */
    public interface OnSelectedItemChangedListener {
        void onSelectedItemChanged(PickerView pickerView, int previousPosition, int selectedItemPosition);
    }

    private static final int VISIBLE_ROWS = 5;
    private Adapter adapter;
    private OnSelectedItemChangedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int itemHeight;
    private int selected;
    private float downY;
    private float dragOffset;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        // XML attributes in attrs go only to View and are never read here, so row height and text
        // size stay at 40 and 16 density-scaled pixels unless set in code, whereas the library
        // reads its own styling attributes from the layout.
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        itemHeight = (int) (40 * density);
        paint.setTextSize(16 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.BLACK);
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.pickerView = this;
        setSelectedItemPosition(selected);
    }

    /** In pixels. */
    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
        requestLayout();
        invalidate();
    }

    /** In pixels. */
    public void setTextSize(int textSize) {
        paint.setTextSize(textSize);
        invalidate();
    }

    public int getSelectedItemPosition() {
        return selected;
    }

    /** Clamped to the adapter's rows. */
    public void setSelectedItemPosition(int position) {
        int count = adapter == null ? 0 : adapter.getItemCount();
        selected = Math.max(0, Math.min(position, count - 1));
        invalidate();
    }

    public void setOnSelectedItemChangedListener(OnSelectedItemChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize(itemHeight * VISIBLE_ROWS + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (adapter == null) {
            return;
        }
        float centerY = getHeight() / 2f + dragOffset;
        float baseline = -(paint.ascent() + paint.descent()) / 2;
        int alpha = paint.getAlpha();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            float y = centerY + (i - selected) * itemHeight;
            if (y < -itemHeight || y > getHeight() + itemHeight) {
                continue;
            }
            paint.setAlpha(i == selected ? 255 : 110);
            canvas.drawText(adapter.getText(i), getWidth() / 2f, y + baseline, paint);
        }
        paint.setAlpha(alpha);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset = event.getY() - downY;
                invalidate();
                return true;
            // Release moves the selection by the dragged distance rounded to whole rows, at once
            // and with no fling or animated settling, which the library's picker has.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int previous = selected;
                setSelectedItemPosition(selected - Math.round(dragOffset / itemHeight));
                dragOffset = 0;
                if (previous != selected && listener != null) {
                    listener.onSelectedItemChanged(this, previous, selected);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
