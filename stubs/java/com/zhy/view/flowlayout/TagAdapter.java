// Stand-in for TagAdapter (com.zhy.view.flowlayout, hongyangAndroid/FlowLayout), which no registry
// here serves. Supplies the tags of a TagFlowLayout: one view per item, from getView().
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class TagAdapter<T> {

    private final List<T> datas;

    public TagAdapter(List<T> datas) {
        this.datas = datas == null ? new ArrayList<T>() : datas;
    }

    public int getCount() {
        return datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    /** Returns the view of one tag; the TagFlowLayout adds it itself. */
    public abstract View getView(FlowLayout parent, int position, T t);
}
