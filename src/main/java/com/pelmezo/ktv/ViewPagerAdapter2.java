/*
 * Feeds a ViewPager from a list of page types: a RECYCLERVIEW entry shows the given HomeCardView
 * and a XIAO_AI entry shows the given XiaoAiPageView. The same two caller-built instances are
 * added to and removed from the container as pages come and go, and each page's key object is the
 * view itself.
 */
package com.pelmezo.ktv;

import androidx.viewpager.widget.PagerAdapter;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.pelmezo.biz_home.HomeCardView;
import com.pelmezo.biz_home.XiaoAiPageView;
import com.pelmezo.biz_home.adapter.home.ViewPagerItemType;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ViewPagerAdapter2 extends PagerAdapter {


    public final HomeCardView recyclerCard;

    public final XiaoAiPageView xiaoAiPage;

    public List<ViewPagerItemType> items = new ArrayList<>();

    /**
     * The context argument is not kept. The list is stored by reference, not copied.
     */
    public ViewPagerAdapter2(Context context, List<ViewPagerItemType> list, HomeCardView homeCardView, XiaoAiPageView xiaoAiPageView) {
        this.recyclerCard = homeCardView;
        this.xiaoAiPage = xiaoAiPageView;
        this.items = list;
    }


    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * The identity check works because instantiateItem returns the page view itself as the key.
     */
    @Override
    public boolean isViewFromObject(@NonNull @NotNull View view, @NonNull @NotNull Object o) {
        return view == o;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        try {
            // Out-of-range positions give null. A null list throws here, is caught, and also gives
            // null.
            if (position >= items.size()) {
                return null;
            }
            ViewPagerItemType item = items.get(position);
            // When the matching view is null, nothing is added and null is returned; destroyItem
            // then skips it.
            if (item.itemType == ViewPagerItemType.RECYCLERVIEW.itemType) {
                if (recyclerCard != null) {
                    container.addView(recyclerCard);
                }
                return recyclerCard;
            }
            if (item.itemType == ViewPagerItemType.XIAO_AI.itemType) {
                if (xiaoAiPage != null) {
                    container.addView(xiaoAiPage);
                }
                return xiaoAiPage;
            }
        } catch (Exception e) {
            e.getMessage();
            AppLogger.error("ViewPagerAdapter", " Exception  " + e.getMessage());
        }
        // Page types other than these two, and any exception, give null.
        return null;
    }


    /**
     * Only View keys are removed, so a null key from instantiateItem leaves the container
     * untouched.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        if (object instanceof View) {
            View view = (View) object;
            container.removeView(view);
        }
    }

}
