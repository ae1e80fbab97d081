/*
 * Binds image URLs into cells one third as wide as the window width minus 70dp, each with a 10dp
 * right margin. When the list holds exactly four images, each cell is 10dp taller than wide;
 * otherwise it is square. For example, a 1080px window with 70dp equal to 210px gives (1080 - 210)
 * / 3 = 290px cells.
 */
package com.teldalio.warehouse.module.adapter;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.teldalio.warehouse.R;
import com.teldalio.warehouse.utils.DensityUtils;
import com.teldalio.common.utils.ImageUtils;
import com.teldalio.warehouse.file.utils.UtilHelper;

import java.util.List;

public class FindDetailPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    Context mContext;

    public FindDetailPicAdapter(Context context, int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView iv_pic = helper.getView(R.id.iv_pic);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) iv_pic.getLayoutParams();
        // The four-image case depends on the whole list size, not on this cell's position, so
        // every cell in the grid gets the same shape.
        if(getData().size()==4){
            int realWidth  = (int) (UtilHelper.getWindowWidthPx(mContext) - DensityUtils.dp2px(mContext,70));
            iv_pic.getLayoutParams().width = realWidth/3;
            iv_pic.getLayoutParams().height = realWidth/3 +  DensityUtils.dp2px(mContext,10);
        }else {
            int realWidth  = (int) (UtilHelper.getWindowWidthPx(mContext) - DensityUtils.dp2px(mContext,70));
            iv_pic.getLayoutParams().width = realWidth/3;
            iv_pic.getLayoutParams().height = realWidth/3;
        }

        // The margin is set on the same params object whose width and height were changed above,
        // because getLayoutParams returns that one instance.
        layoutParams.rightMargin = DensityUtils.dip2px(mContext,10);

        ImageUtils.loadImage(mContext,item,iv_pic);
    }

}
