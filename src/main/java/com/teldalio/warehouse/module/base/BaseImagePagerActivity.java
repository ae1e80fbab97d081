/*
 * Builds a full-screen black ViewPager in code, with one ImageView page per entry of a
 * Serializable list taken from the intent. Each page loads its entry through ImageUtils and closes
 * the screen on a tap. Pages are added and removed as the pager asks, so only the pages the pager
 * keeps around hold views.
 */
package com.teldalio.warehouse.module.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.teldalio.common.utils.ImageUtils;

import java.util.List;

/**
 * Pictures to swipe through: a list of urls or paths in the extra "url" (or "list"), starting at
 * "position". A tap closes the screen.
 */
public class BaseImagePagerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The "url" extra wins whenever it is present, even when "list" is also set. A missing
        // extra, or one that is not a List, gives an empty pager instead of a crash.
        Object extra = getIntent().getSerializableExtra(getIntent().hasExtra("url") ? "url" : "list");
        final List<?> images = extra instanceof List ? (List<?>) extra : java.util.Collections.emptyList();
        ViewPager pager = new ViewPager(this);
        pager.setBackgroundColor(0xFF000000);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                image.setOnClickListener(v -> finish());
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // Entries are turned into text with String.valueOf, so strings pass through
                // unchanged and a null entry becomes "null".
                ImageUtils.loadImage(BaseImagePagerActivity.this, String.valueOf(images.get(position)), image);
                return image;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        setContentView(pager);
        pager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }
}
