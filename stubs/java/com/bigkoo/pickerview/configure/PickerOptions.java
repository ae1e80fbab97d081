// Stand-in for Android-PickerView's picker options (com.bigkoo.pickerview), which no registry here
// serves. Plain holder of what the builders set; read by the picker views.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public final Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;
    public OnOptionsSelectChangeListener optionsSelectChangeListener;

    public String textCancel = "Cancel";
    public String textSubmit = "OK";
    public String textTitle = "";
    public int textSizeSubmitCancel = 17; // sp
    public int textSizeTitle = 18; // sp
    public int textSizeContent = 18; // sp
    public int textColorTitle = Color.BLACK;
    public int textColorSubmit = 0xFF057DFF;
    public int textColorCancel = 0xFF057DFF;
    public int bgColorTitle = 0xFFF5F5F5;
    public int bgColorWheel = Color.WHITE;
    public boolean cancelable = true;
    public boolean isDialog = false;

    // time picker
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public boolean cyclic = false;
    public String[] timeLabels = {"", "", "", "", "", ""};

    // options picker
    public String[] optionLabels = {"", "", ""};
    public boolean[] optionsCyclic = {false, false, false};
    public int[] selectOptions = {0, 0, 0};

    public PickerOptions(Context context) {
        this.context = context;
    }
}
