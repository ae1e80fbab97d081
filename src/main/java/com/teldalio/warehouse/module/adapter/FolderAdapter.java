/*
 * Gives a list widget one plain TextView row per folder in the given list and reuses the recycled
 * row when one is passed in. The list is held, not copied, so changes to it show after
 * notifyDataSetChanged. The index select marks one row and names the chosen folder.
 */
package com.teldalio.warehouse.module.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.teldalio.warehouse.model.ImageInfoExtra;

import java.util.List;

/**
 * The picture folders of CameraPhotoPickctivity: one row per folder (name and count), the chosen
 * one marked.
 */
public class FolderAdapter extends BaseAdapter {
    private final List<ImageInfoExtra> list;
    private final Context context;
    /**
     * Starts at 0, so the first folder is the choice until setSelect runs. It must be a valid
     * index of list when getSelect is called, and getSelect throws on an empty list.
     */
    private int select;

    public FolderAdapter(List<ImageInfoExtra> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setSelect(int select) {
        this.select = select;
        // Redraws the rows so that the check mark moves to the new choice.
        notifyDataSetChanged();
    }

    /** The chosen folder's name. */
    public String getSelect() {
        return list.get(select).name;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView != null ? (TextView) convertView : new TextView(context);
        ImageInfoExtra item = list.get(position);
        // The padding is in raw pixels, so it looks smaller on denser screens.
        view.setPadding(32, 32, 32, 32);
        // For example, a folder named Camera holding 12 pictures, at the chosen position, reads "✓
        // Camera（12）".
        view.setText((position == select ? "✓ " : "") + item.name + "（" + item.count + "）");
        return view;
    }
}
