package com.teldalio.warehouse.module.adapter;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.teldalio.warehouse.R;
import com.teldalio.warehouse.model.ImageInfo;
import com.teldalio.warehouse.module.activity.CameraPhotoPickctivity;
import com.teldalio.warehouse.utils.DensityUtils;
import com.teldalio.warehouse.file.utils.UtilHelper;
import com.teldalio.warehouse.widget.CheckView;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

public class CameraGridPhotoAdapter extends CursorAdapter {
    /**
     * 全部图片的路径
     */
    public List<String> allImage=new ArrayList<>();

    private int itemWidth;
    private static final String prefix = "file://";
    OnItemClick onItemClick;
    private Context mContext;

    private View.OnClickListener mClickItem = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (onItemClick != null) {
                onItemClick.onItemClick(v);
            }
        }
    };

    public interface OnItemClick {
        void onItemClick(View view);
    }

    public CameraGridPhotoAdapter(Context context, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);
        this.mContext = context;
        // The screen width minus 3 dp of gaps is split over three columns. For example, a 1080 px
        // screen at density 3 gives (1080 - 9) / 3 = 357 px per cell, with integer division
        // rounding down. The context must be an Activity, or the cast throws.
        itemWidth = (UtilHelper.getWindowWidth((Activity) mContext) - DensityUtils.dp2px(mContext, 3)) / 3;//去掉3个item的边缘距离
        // Starting from the fresh cursor position, moveToNext visits every row. CursorAdapter
        // moves the cursor to each row's position itself before bindView, so leaving it past the
        // end here does not affect binding.
        while (c.moveToNext()) {
            String url = c.getString(1);
            url = transferPath(url);
            allImage.add(url);
        }
        Hawk.put("allPhoto",allImage);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_camerapick, parent, false);
        ViewGroup.LayoutParams params = root.getLayoutParams();
        // Forces a square cell of itemWidth; bindView applies the same size to the icon.
        params.height = params.width = itemWidth;
        root.setLayoutParams(params);
        PicViewHolder holder = new PicViewHolder(root);
        root.setTag(holder);
        return root;
    }

    @Override
    public void bindView(View root, Context context, Cursor cursor) {
        // The holder attached in newView lets a recycled cell skip its view lookups.
        PicViewHolder holder = (PicViewHolder) root.getTag();

        //1.得到照片
        String url = cursor.getString(1);
        url = transferPath(url);
        //2.得到缩微图路径
        String thumbUrl = cursor.getString(5);
        thumbUrl = transferPath(thumbUrl);
        String imageId = cursor.getString(6);
        // Storing this ImageInfo as the check view's tag lets the click callback identify the cell
        // from the clicked view alone.
        ImageInfo info = new ImageInfo(url, thumbUrl);
        ViewGroup.LayoutParams params = holder.icon.getLayoutParams();
        params.height = params.width = itemWidth;
        holder.icon.setLayoutParams(params);
        holder.check.setTag(info);
        //3.加载图片
        Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageId);
        Glide.with(context)
                .load(uri)
                .into(holder.icon);

        // Only this host activity supplies picked state and numbers; with any other context the
        // check view's state is left unchanged.
        if (mContext instanceof CameraPhotoPickctivity) {
            boolean isChecked = ((CameraPhotoPickctivity) (mContext)).isPicked(url);
            holder.check.setChecked(isChecked);

            int checkedNum = ((CameraPhotoPickctivity) (mContext)).checkedNumOf(url);
            holder.check.setCheckedNum(checkedNum);
        }
        // Every cell shares one listener, which forwards to onItemClick only when a callback has
        // been set.
        holder.check.setOnClickListener(mClickItem);
    }

    public class PicViewHolder {
        public PicViewHolder(View root) {
            this.view = root;
            this.icon = (ImageView) root.findViewById(R.id.icon);
            this.check = (CheckView) root.findViewById(R.id.check);
        }

        private View view;
        private ImageView icon;
        private CheckView check;
    }

    /**
     * 路径没有file://前缀时加上该前缀
     */
    public static String transferPath(String path) {
        if (!path.startsWith(prefix)) {
            path = prefix + path;
        }
        return path;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
