/*
 * Grid for choosing up to nine images. It shows each selected ImageModel and, while fewer than
 * nine are chosen, one trailing "add" cell. Every cell is square, one third of a computed width.
 * Taps report only the position to onItemClickListener, which must treat position ==
 * listData.size() (when under nine) as the add cell.
 */
package com.teldalio.warehouse.module.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.teldalio.warehouse.R;
import com.teldalio.common.model.ImageModel;
import com.teldalio.warehouse.utils.DensityUtils;

import java.util.List;

public class FindImageWeiboAdapter extends RecyclerView.Adapter {
    List<ImageModel> listData;
    Context mContext;

    public FindImageWeiboAdapter(Context context, List<ImageModel> list) {
        this.mContext = context;
        this.listData = list;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent; the RecyclerView assigns layout params when the holder is
        // attached.
        return new ImageViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_find_img, null));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        // The window width is run through dp2px before 50dp is subtracted, and both sides of the
        // cell are set to a third of that.
        int w = DensityUtils.dp2px(mContext,DensityUtils.getWindowWidth(mContext))- DensityUtils.dp2px(mContext,50);
        imageViewHolder.image.getLayoutParams().height=w/3;
        imageViewHolder.image.getLayoutParams().width=w/3;
        // With fewer than nine images, the extra last position is the add icon; for example, three
        // images give four cells, and position 3 shows icon_find_add scaled with FIT_XY.
        if (listData.size() < 9) {
            if (position == listData.size()) {
                imageViewHolder.image.setScaleType(ImageView.ScaleType.FIT_XY);
                imageViewHolder.image.setImageResource(R.drawable.icon_find_add);
            } else {
                ImageModel model = listData.get(position);
                imageViewHolder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(mContext).load(model.imgPath).into(imageViewHolder.image);
            }
        } else {
            ImageModel model = listData.get(position);
            imageViewHolder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(mContext).load(model.imgPath).into(imageViewHolder.image);
        }
        imageViewHolder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position is captured when the view is bound, so it is the one reported
                    // even if the list changes without a rebind.
                    onItemClickListener.onItemClick(position);
                }
            }
        });

    }
    OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // Below nine images the count is size + 1 to make room for the add cell. At nine it stays
        // 9 and the add cell disappears; with more than nine, only the first nine are shown.
        return listData.size()<9?listData.size()+1:9;
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        public ImageViewHolder(View itemView) {
            super(itemView);
            image =   itemView.findViewById(R.id.iv_find_img);
        }
    }
}
