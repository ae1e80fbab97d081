// Stand-in for MagicIndicator's IPagerIndicator (not served; see MagicIndicator.java).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

/** The mark under the selected title. */
public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** The title views, in page order, whose bounds place the mark. */
    void onPositionDataProvide(List<View> titleViews);
}
