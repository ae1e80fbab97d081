// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview), which no registry here
// serves. One platform NumberPicker per shown field (year, month, day, hour, minute, second as
// chosen by setType), kept inside the range set by setRangDate; submit delivers the Date to the
// OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    /** Current value of each field; month is 1..12 here (the wheel shows it that way). */
    private final int[] values = new int[6];
    private final int[] start = new int[6];
    private final int[] end = new int[6];
    private final NumberPicker[] wheels = new NumberPicker[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        Calendar s = options.startDate;
        if (s == null) {
            s = Calendar.getInstance();
            s.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        }
        Calendar e = options.endDate;
        if (e == null) {
            e = Calendar.getInstance();
            e.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        Calendar d = options.date != null ? options.date : Calendar.getInstance();
        if (d.before(s)) {
            d = s;
        } else if (d.after(e)) {
            d = e;
        }
        fill(start, s);
        fill(end, e);
        fill(values, d);
    }

    private static void fill(int[] out, Calendar c) {
        for (int i = 0; i < 6; i++) {
            out[i] = c.get(FIELDS[i]) + (i == 1 ? 1 : 0);
        }
    }

    @Override
    protected void addWheels(LinearLayout row) {
        for (int i = 0; i < 6; i++) {
            if (options.type[i]) {
                final NumberPicker wheel = wheel(row);
                final String label = options.timeLabels[i];
                if (label != null && label.length() > 0) {
                    wheel.setFormatter(new NumberPicker.Formatter() {
                        @Override
                        public String format(int value) {
                            return value + label;
                        }
                    });
                }
                final int field = i;
                wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        values[field] = newVal;
                        updateRanges();
                    }
                });
                wheels[i] = wheel;
            }
        }
        updateRanges();
    }

    /** Narrows every field to what the fields above it allow, then shows the values. */
    private void updateRanges() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int min = i == 0 ? start[0] : naturalMin(i);
            int max = i == 0 ? end[0] : naturalMax(i);
            if (atStart) {
                min = start[i];
            }
            if (atEnd) {
                max = end[i];
            }
            values[i] = Math.max(min, Math.min(max, values[i]));
            atStart = atStart && values[i] == start[i];
            atEnd = atEnd && values[i] == end[i];
            NumberPicker wheel = wheels[i];
            if (wheel != null) {
                if (min > wheel.getMaxValue()) {
                    wheel.setMaxValue(max);
                    wheel.setMinValue(min);
                } else {
                    wheel.setMinValue(min);
                    wheel.setMaxValue(max);
                }
                wheel.setValue(values[i]);
                wheel.setWrapSelectorWheel(options.cyclic);
            }
        }
    }

    private static int naturalMin(int i) {
        return (i == 1 || i == 2) ? 1 : 0;
    }

    private int naturalMax(int i) {
        switch (i) {
            case 1:
                return 12;
            case 2:
                Calendar c = Calendar.getInstance();
                c.clear();
                c.set(values[0], values[1] - 1, 1);
                return c.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    @Override
    protected void onSubmit(View v) {
        if (options.timeSelectListener == null) {
            return;
        }
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null) {
                values[i] = wheels[i].getValue();
            }
        }
        updateRanges();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(values[0], values[1] - 1, values[2], values[3], values[4], values[5]);
        options.timeSelectListener.onTimeSelect(c.getTime(), v);
    }
}
