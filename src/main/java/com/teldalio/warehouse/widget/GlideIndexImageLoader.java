/*
 * Banner adapter that starts with an empty list and, for each page, loads that page's url into the
 * holder's image view through ImageUtils.loadImage; position and size are not used.
 */
package com.teldalio.warehouse.widget;

import com.teldalio.common.utils.ImageUtils;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;

/**
 * Banner pages that show the picture at each url.
 */
public class GlideIndexImageLoader extends BannerImageAdapter<String> {

    public GlideIndexImageLoader() {
        super(new ArrayList<>());
    }

    @Override
    public void onBindView(BannerImageHolder holder, String url, int position, int size) {
        ImageUtils.loadImage(holder.imageView.getContext(), url, holder.imageView);
    }
}
