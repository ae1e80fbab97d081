/*
 * Shows a full-screen gallery. A list of image URLs and a start index come from intent extras, and
 * a ViewPager pages through them, each page being a zoomable PhotoView filled by ImageUtils. A
 * counter shows current/total, and tapping a photo closes the screen. The "oneself" extra reveals
 * an avatar label whose click puts the current page's URL under "avatar_url" and passes the map to
 * onUpdateInfo.
 */
package com.teldalio.warehouse.module.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldalio.warehouse.R;
import com.teldalio.warehouse.module.base.BaseActivity;
import com.teldalio.common.utils.ImageUtils;
import com.teldalio.warehouse.utils.LogUtils;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ImageActivity extends BaseActivity {
    @BindView(R.id.base_viewpager)
    ViewPager viewPager;

    SamplePagerAdapter pagerAdapter;

    @BindView(R.id.txt_page_position)
    TextView txtPagePosition;
    /**
     * Null when the "url" extra is absent. getCount then returns 0, so no pages are built and the
     * counter is never set.
     */
    List<String> ImgModels;
    int position;
    @BindView(R.id.txt_setting_avator)
    TextView txt_setting_avator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);
        ButterKnife.bind(this);
        QMUIStatusBarHelper.translucent(this);
        // Unchecked cast: the extra must be a Serializable list of strings, such as an
        // ArrayList<String>.
        ImgModels = (List<String>) getIntent().getSerializableExtra("url");
        position = getIntent().getIntExtra("position", 0);
        boolean oneself=getIntent().getBooleanExtra("oneself",false);
        txt_setting_avator.setVisibility(oneself?View.VISIBLE:View.GONE);
        pagerAdapter = new SamplePagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        if (ImgModels != null) {
            // Always starts at "1/n". A different start page is reflected because the listener is
            // attached before setCurrentItem at the end: position 2 of 5 fires onPageSelected and
            // shows "3/5".
            txtPagePosition.setText("1/" + ImgModels.size());
        }
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (ImgModels != null) {
                    txtPagePosition.setText((position + 1) + "/" + ImgModels.size());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setCurrentItem(position);
        txt_setting_avator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, Object> map = new HashMap<>();
                // Reads the URL of the page currently shown, not the page the screen was opened
                // on.
                map.put("avatar_url", ImgModels.get(viewPager.getCurrentItem()));
                onUpdateInfo(false,map);

            }
        });
    }

    private void onUpdateInfo(boolean relProgress, Map<String, Object> map) {
    }

    /**
     * Each page is a new PhotoView added to the container and returned as its own key object. This
     * is why isViewFromObject compares by identity and destroyItem removes that same view.
     */
    class SamplePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            if (ImgModels != null) {
                return ImgModels.size();
            }
            return 0;
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            // Safe to index here because getCount returns 0 while ImgModels is null.
            String cUrl = ImgModels.get(position);
            photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    finish();
                }
            });
            // Now just add PhotoView to ViewPager and return it
            LogUtils.d("i:" + position);
            container.addView(photoView);
            ImageUtils.loadImage(ImageActivity.this, cUrl, photoView);
            return photoView;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
