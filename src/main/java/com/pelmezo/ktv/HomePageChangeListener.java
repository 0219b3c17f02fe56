package com.pelmezo.ktv;

import androidx.viewpager.widget.ViewPager;

import com.pelmezo.biz_home.HomeCardView;
import com.pelmezo.biz_home.XiaoAiPageView;

/**
 * Switches the home pages' work when the pager settles on one: the voice assistant page runs its
 * animation only while shown, the card page resumes or stops its MV. The remaining-time text and
 * the small assistant picture are shown on the card page (0) and hidden on the assistant page (1).
 */
public class HomePageChangeListener implements ViewPager.OnPageChangeListener {
    public final XiaoAiPageView xiaoAiPageView;
    public final DualDisplayConfig config;
    public HomeCardView cardView;

    public HomePageChangeListener(XiaoAiPageView xiaoAiPageView, DualDisplayConfig config) {
        this.xiaoAiPageView = xiaoAiPageView;
        this.config = config;
    }

    public void setCardView(HomeCardView cardView) {
        this.cardView = cardView;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        AppLogger.debug("HomePageChangeListener", "onPageSelected " + position);
        // The assistant page is index 0 whenever the pager has two pages.
        if (position == 0 && !DeviceConfig.getPlatform().isSpecialDevice()) {
            xiaoAiPageView.resume();
            if (cardView != null) {
                cardView.onHomeStop();
            }
            MessageBus.getInstance().channel(config.getRemainTimeVisibleKey(), Integer.class).postValue(1);
        } else {
            xiaoAiPageView.clearMessages();
            xiaoAiPageView.pause();
            if (cardView != null) {
                cardView.onHomeResume();
            }
            MessageBus.getInstance().channel(config.getRemainTimeVisibleKey(), Integer.class).postValue(0);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
