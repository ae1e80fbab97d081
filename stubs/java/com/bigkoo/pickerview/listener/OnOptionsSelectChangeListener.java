// Stand-in for Android-PickerView's OnOptionsSelectChangeListener (com.bigkoo.pickerview), which no
// registry here serves. Called each time the wheel's selection changes, before any confirmation.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
