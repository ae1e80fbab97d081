/*
 * Backs a grid of picked images followed by one extra add-image cell. setList must be called
 * before the grid asks for a count, since getCount reads the list directly. Each image cell has a
 * delete button that removes that image from the shared list and redraws the grid. The trailing
 * cell shows the add icon until the list holds six images, and is hidden from then on.
 */
package com.teldalio.warehouse.module.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.teldalio.warehouse.R;
import com.teldalio.common.model.ImageModel;
import com.teldalio.warehouse.utils.DensityUtils;
import com.teldalio.common.utils.ImageUtils;
import com.teldalio.warehouse.utils.LogUtils;
import com.teldalio.warehouse.file.utils.UtilHelper;

import java.util.List;

public class PicAdapter extends BaseAdapter {
    Context context;
    List<ImageModel> list;
    LayoutInflater inflater;

    public PicAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setList(List<ImageModel> list) {
        this.list = list;
    }


    @Override
    public int getCount() {
        // One slot beyond the list is the add cell: three images give a count of 4, and position 3
        // is the add cell.
        return list.size()+1;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call rather than reusing convertView, so each cell's look
        // comes only from this call.
        ViewHolder viewHolder = new ViewHolder();
        View v = inflater.inflate(R.layout.item_image_forum, null);
        viewHolder.image = (ImageView) v.findViewById(R.id.make_img);
        viewHolder.delete_img = (ImageView) v.findViewById(R.id.delete_img);
        v.setTag(viewHolder);
        if (position == getCount() - 1) {
//最后一张
            viewHolder.delete_img.setVisibility(View.GONE);
            // A count of 7 means six images are already in the list, so no add cell is offered.
            if (getCount() == 7) {
                v.setVisibility(View.GONE);
            } else {
//添加图片
                v.setVisibility(View.VISIBLE);
                viewHolder.image.setBackgroundResource(R.drawable.find_image_add);
                // Cells are a quarter of the window width after 48dp of spacing; with a 1080px
                // window and dp2px giving 144, each cell is (1080 - 144) / 4 = 234px.
                viewHolder.image.getLayoutParams().height = (UtilHelper.getWindowWidth(context) - DensityUtils.dp2px(context, 16 * 3)) / 4;
                viewHolder.image.setImageResource(R.drawable.find_image_add);
                viewHolder.uri = "";
            }
        } else {
//不是最后一张
            viewHolder.delete_img.setVisibility(View.VISIBLE);
            viewHolder.image.setVisibility(View.VISIBLE);
            String str = list.get(position).url;
            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) viewHolder.image.getLayoutParams();
            if (param != null) {
                param.height = (UtilHelper.getWindowWidth(context) - DensityUtils.dp2px(context, 16 * 3)) / 4;
                LogUtils.d("param.height :"+param.height);
                param.width = (UtilHelper.getWindowWidth(context) - DensityUtils.dp2px(context, 16 *  3)) / 4;
            }
            ImageUtils.loadImage(context, str, viewHolder.image);
//删除图片
            viewHolder.delete_img.setOnClickListener(new View.OnClickListener() {
               @Override
                public void onClick(View view) {
                    // remove(Object) drops the first element equal to the one at this position.
                    // notifyDataSetChanged then rebuilds every cell, so the positions captured by
                    // the other delete listeners are renewed.
                    list.remove(list.get(position));
                notifyDataSetChanged();
                }
            });
        }
        return v;
    }


    class ViewHolder {
        ImageView image, delete_img;
        String uri = "";

    }
}
