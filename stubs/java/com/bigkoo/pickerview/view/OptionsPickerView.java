// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview), which no registry
// here serves. Only the one-level form the app uses: setPicker(list) fills one platform
// NumberPicker with the items' toString(); submit delivers (index, 0, 0) to the
// OnOptionsSelectListener, and every scroll reports to the OnOptionsSelectChangeListener.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final List<T> items = new ArrayList<T>();
    private NumberPicker wheel;
    private int selected;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        selected = options.selectOptions[0];
    }

    /** Sets the items of the (single) wheel. */
    public void setPicker(List<T> options1Items) {
        items.clear();
        if (options1Items != null) {
            items.addAll(options1Items);
        }
        selected = items.isEmpty() ? 0 : Math.max(0, Math.min(selected, items.size() - 1));
        if (wheel != null) {
            bind();
        }
    }

    @Override
    protected void addWheels(LinearLayout row) {
        wheel = wheel(row);
        wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selected = newVal;
                if (options.optionsSelectChangeListener != null) {
                    options.optionsSelectChangeListener.onOptionsSelectChanged(newVal, 0, 0);
                }
            }
        });
        bind();
    }

    private void bind() {
        String label = options.optionLabels[0] == null ? "" : options.optionLabels[0];
        String[] shown = new String[Math.max(1, items.size())];
        shown[0] = "";
        for (int i = 0; i < items.size(); i++) {
            shown[i] = String.valueOf(items.get(i)) + label;
        }
        // Displayed values must be cleared before a range change that could exceed them.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(shown.length - 1);
        wheel.setDisplayedValues(shown);
        wheel.setValue(selected);
        wheel.setWrapSelectorWheel(options.optionsCyclic[0]);
        wheel.setEnabled(!items.isEmpty());
    }

    @Override
    protected void onSubmit(View v) {
        if (items.isEmpty() || options.optionsSelectListener == null) {
            return;
        }
        selected = wheel.getValue();
        options.optionsSelectListener.onOptionsSelect(selected, 0, 0, v);
    }
}
