// Stands in for duanhong169's DateTimePickerView: year, month and day wheels between a start and an end date, reporting each picked date.
package top.defaults.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class DateTimePickerView extends LinearLayout {

    public interface OnSelectedDateChangedListener {
        void onSelectedDateChanged(Calendar date);
    }

    /** A type the code implements with no member of its own. */
    public interface sssWsssssWw_2 {
    }

    private Calendar startDate = new GregorianCalendar(1900, Calendar.JANUARY, 1);
    private Calendar endDate = new GregorianCalendar(2100, Calendar.DECEMBER, 31);
    private Calendar selectedDate = Calendar.getInstance();
    private OnSelectedDateChangedListener listener;
    private final PickerView yearPicker;
    private final PickerView monthPicker;
    private final PickerView dayPicker;

    public DateTimePickerView(Context context) {
        this(context, null);
    }

    public DateTimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        yearPicker = addPicker(new RangeAdapter() {
            int first() {
                return startDate.get(Calendar.YEAR);
            }

            int last() {
                return endDate.get(Calendar.YEAR);
            }
        });
        monthPicker = addPicker(new RangeAdapter() {
            int first() {
                return sameYear(startDate) ? startDate.get(Calendar.MONTH) + 1 : 1;
            }

            int last() {
                return sameYear(endDate) ? endDate.get(Calendar.MONTH) + 1 : 12;
            }
        });
        dayPicker = addPicker(new RangeAdapter() {
            int first() {
                return sameMonth(startDate) ? startDate.get(Calendar.DAY_OF_MONTH) : 1;
            }

            int last() {
                return sameMonth(endDate) ? endDate.get(Calendar.DAY_OF_MONTH) : selectedDate.getActualMaximum(Calendar.DAY_OF_MONTH);
            }
        });
        showSelectedDate();
    }

    /** The rows are the numbers from first() to last(). */
    private abstract static class RangeAdapter extends PickerView.Adapter {
        abstract int first();

        abstract int last();

        @Override
        public int getItemCount() {
            return Math.max(0, last() - first() + 1);
        }

        @Override
        public PickerView.PickerItem getItem(int index) {
            String text = String.valueOf(first() + index);
            return () -> text;
        }
    }

    private PickerView addPicker(RangeAdapter adapter) {
        PickerView picker = new PickerView(getContext());
        picker.setAdapter(adapter);
        picker.setOnSelectedItemChangedListener((view, previous, position) -> onWheelChanged());
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    private boolean sameYear(Calendar date) {
        return date.get(Calendar.YEAR) == selectedDate.get(Calendar.YEAR);
    }

    private boolean sameMonth(Calendar date) {
        return sameYear(date) && date.get(Calendar.MONTH) == selectedDate.get(Calendar.MONTH);
    }

    private static int valueAt(PickerView picker) {
        RangeAdapter adapter = (RangeAdapter) picker.getAdapter();
        return adapter.first() + picker.getSelectedItemPosition();
    }

    private void onWheelChanged() {
        int year = valueAt(yearPicker);
        int month = valueAt(monthPicker) - 1;
        Calendar firstOfMonth = new GregorianCalendar(year, month, 1);
        int day = Math.min(valueAt(dayPicker), firstOfMonth.getActualMaximum(Calendar.DAY_OF_MONTH));
        setSelectedDate(new GregorianCalendar(year, month, day));
        if (listener != null) {
            listener.onSelectedDateChanged((Calendar) selectedDate.clone());
        }
    }

    public void setStartDate(Calendar startDate) {
        this.startDate = startDate;
        setSelectedDate(selectedDate);
    }

    public void setEndDate(Calendar endDate) {
        this.endDate = endDate;
        setSelectedDate(selectedDate);
    }

    /** Kept between the start and the end date. */
    public void setSelectedDate(Calendar date) {
        Calendar clamped = date.before(startDate) ? startDate : date.after(endDate) ? endDate : date;
        selectedDate = (Calendar) clamped.clone();
        showSelectedDate();
    }

    public void setOnSelectedDateChangedListener(OnSelectedDateChangedListener listener) {
        this.listener = listener;
    }

    private void showSelectedDate() {
        yearPicker.setSelectedItemPosition(selectedDate.get(Calendar.YEAR) - ((RangeAdapter) yearPicker.getAdapter()).first());
        monthPicker.setSelectedItemPosition(selectedDate.get(Calendar.MONTH) + 1 - ((RangeAdapter) monthPicker.getAdapter()).first());
        dayPicker.setSelectedItemPosition(selectedDate.get(Calendar.DAY_OF_MONTH) - ((RangeAdapter) dayPicker.getAdapter()).first());
    }
}
