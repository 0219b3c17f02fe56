/*
 * Shows an album as a row of sub-type tabs above a song list. The view model loads the album's sub
 * tabs. The observer rebuilds the tab row with a leading 全部 tab, followed by one tab for each
 * named sub tab. Selecting a tab resets mPage to 1, then creates or updates mRequest with that
 * tab's module id and sub-type id before doRequestAlbumDetail runs. Songs are requested only
 * through tab selection: fillData only sets the keyword.
 */
package com.pelmezo.biz_home.album;

import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.TooltipCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.google.android.material.tabs.TabLayout;
import com.syrilor.lib_common.cypresscloud.rank.entity.AlbumSubTabBean;
import com.pelmezo.biz_home.R;
import com.pelmezo.biz_home.databinding.HomeFragmentTabAlbumBinding;
import com.pelmezo.biz_home.viewmodel.AlbumDetailViewModel;
import com.pelmezo.ktv.AppLogger;
import com.pelmezo.ktv.ConfigOptions;
import com.pelmezo.ktv.StringUtils4;
import com.pelmezo.ktv.UiThreadUtils;

import java.util.List;

public class AlbumSecondaryTypeDetailFragment extends AlbumBaseDetailFragment<AlbumDetailViewModel, HomeFragmentTabAlbumBinding> {



    @Override
    public void initPrivateView() {
        // This maps views to the same inherited fields as the single-list variant, using this
        // layout's ids.
        mSoftKeyboard=mBinding.keyboardBinding.keyboard;
        mSearchClean=mBinding.clearIcon;
        mSearchEditText=mBinding.searchInput;
        mSongRecyclerView=mBinding.rvAlbum;
        mSearchLayout=mBinding.searchSearchLayout;
        mIvHomeBack=mBinding.backIcon;
        mIvAlbumBg=mBinding.ivAlbumBg;
        mSongNoData=mBinding.singerDetailLayout;
        mLabelRecyclerView=mBinding.rvTab;
        mNormalSearchLayout=mBinding.albumContainer;
        mSearchCancle=mBinding.actionText;
        mTvSearchTitle=mBinding.hintText;

        mBinding.setPresenter(mAlbumDetailClickListener);
    }


    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void fillData() {
        mBinding.setSearchKeyword(mAlbum.getModulenNme());
    }


    @Override
    public void fillDataReload() {

        mBinding.setSearchKeyword(mAlbum.getModulenNme());
        // A reload fetches the sub tabs again. When the new list arrives, the observer rebuilds
        // the tabs, and that selection triggers a new song request.
        mViewModel.loadSubTabs(mAlbum.getModuleId().intValue());
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.home_fragment_tab_album;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public AlbumDetailViewModel getViewModel() {
        return super.getViewModel();
    }

    @Override
    public void reload(Bundle bundle) {
        super.reload(bundle);
    }

    public final String TAG = "TabAlbumFragment";

    private TabLayout.Tab create(TabLayout tabLayout, String label) {
        TabLayout.Tab tab = tabLayout.newTab();
        tab.setText(label);
        // A null text removes the tab's tooltip.
        TooltipCompat.setTooltipText(tab.view, null);
        tab.view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                AppLogger.info(TAG," MotionEvent event " +event.getAction());
                // Only ACTION_DOWN is checked. When isThrottled(500L) returns true the press is
                // consumed and the tab does not react to it. Every other action passes through
                // untouched.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    return UiThreadUtils.isThrottled(500L);
                }
                return false;
            }
        });

        return tab;
    }
    
    @Override
    public void onDestroyView() {
        Log.e(TAG, "onDestroyView: " );
        super.onDestroyView();
    }
    
    private void createSecondaryTab(AlbumSubTabBean albumTab) {
        String tabTitle = albumTab.getMediaSubTypeName();
        TabLayout.Tab tab = create(mBinding.tabSecondaryView, tabTitle);
        // Title length picks the minimum width in pixels: 全部 has 2 characters and gets 84, and a
        // 3-character title gets 116.
        if (tabTitle.length() > 2){
            tab.view.setMinimumWidth(116);
        }else{
            tab.view.setMinimumWidth(84);
        }
        // The bean is kept as the tag so the selection listener can recover it. A tab with any
        // other tag triggers no request.
        tab.setTag(albumTab);
        mBinding.tabSecondaryView.addTab(tab);
    }

    /**
     * 选中tab后的监听事件
     */
    public final TabLayout.OnTabSelectedListener mOnTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            AppLogger.info(TAG," onTabSelected selected ");
            Object object = tab.getTag();
            if (object instanceof AlbumSubTabBean){
                AlbumSubTabBean albumTab = (AlbumSubTabBean) object;
                // The sub-type id is sent as the priority, so the 全部 tab sends -1. A bean with no
                // media type id falls back to the album's module id.
                Integer priority = albumTab.getMediaSubTypeID();
                Integer moduleId = albumTab.getMediaTypeID() == null?mAlbum.getModuleId():albumTab.getMediaTypeID();
                // Each tab change starts again from the first page.
                mPage=1;
                // The first selection builds the request. Later selections change the same object
                // in place, so the flags value 16 is set again.
                if (mRequest==null){
                    ConfigOptions.Builder builder=new ConfigOptions.Builder();
                    builder.withMode(mPage);
                    builder.withFlags(16);
                    builder.withLevel(moduleId);
                    builder.withPriority(priority);
                    mRequest=builder.build();
                }else{
                    mRequest.setMode(mPage);
                    mRequest.setFlags(16);
                    mRequest.setLevel(moduleId);
                    mRequest.setPriority(priority);
                }
                doRequestAlbumDetail();
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            AppLogger.info(TAG," onTabUnselected unselected");
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            AppLogger.info(TAG," onTabReselected again selected");
        }
    };


    @Override
    public boolean isSpendEvent() {
        return true;
    }


    @Override
    public void initSecondaryType() {
        // The listener is registered before any tab exists. TabLayout selects the first tab added
        // to an empty row, so adding 全部 fires onTabSelected and loads its songs.
        mBinding.tabSecondaryView.addOnTabSelectedListener(mOnTabSelectedListener);
        mViewModel.subTabList.observe(getViewLifecycleOwner(), new Observer<List<AlbumSubTabBean>>() {
            @Override
            public void onChanged(List<AlbumSubTabBean> albumSubTypeBeans) {
                // A null or empty list leaves the current tabs as they are.
                if (albumSubTypeBeans != null && !albumSubTypeBeans.isEmpty()){
                    // The row is cleared first so a repeated emission, such as after a reload,
                    // does not add the same tabs twice.
                    mBinding.tabSecondaryView.removeAllTabs();
                    //添加全部选项
                    AlbumSubTabBean allSongs = new AlbumSubTabBean();
                    allSongs.setMediaSubTypeName("全部");
                    allSongs.setMediaSubTypeID(-1);
                    allSongs.setMediaTypeID(mAlbum.getModuleId());
                    createSecondaryTab(allSongs);
                    for (AlbumSubTabBean albumSubTab: albumSubTypeBeans){
                        // Null entries and entries with an empty name get no tab.
                        if(albumSubTab!=null&&!StringUtils4.isEmpty(albumSubTab.getMediaSubTypeName())){
                            createSecondaryTab(albumSubTab);
                        }
                    }
                }
            }
        });
        mViewModel.loadSubTabs(mAlbum.getModuleId().intValue());
    }

    @Override
    public void switchNormalMode() {
        mBinding.albumInfoLayout.setVisibility(View.VISIBLE);
        // On a single display only countText changes. In dual display the tab row's top margin is
        // cleared and the empty view is set back to res_dp_225.
        if(!mDualDisplayConfig.isDualDisplay()){
            mBinding.countText.setVisibility(View.VISIBLE);
        }else{
            ConstraintLayout.LayoutParams labelParams = (ConstraintLayout.LayoutParams) mBinding.tabSecondaryView.getLayoutParams();
            labelParams.topMargin = 0;
            ViewGroup.LayoutParams params = emptyView.getLayoutParams();
            if (params != null) {
                params.height = getResources().getDimensionPixelOffset(R.dimen.res_dp_225);
                emptyView.setLayoutParams(params);
            }

        }

    }

    @Override
    public void switchSearchMode() {
        mBinding.albumInfoLayout.setVisibility(View.GONE);
        if(!mDualDisplayConfig.isDualDisplay()){
            mBinding.countText.setVisibility(View.GONE);
        }else{
            ConstraintLayout.LayoutParams labelParams = (ConstraintLayout.LayoutParams) mBinding.tabSecondaryView.getLayoutParams();
            // In dual display the tab row moves down by res_dp_92, the empty view grows to
            // res_dp_640, and the list goes back to its first item.
            labelParams.topMargin= getResources().getDimensionPixelOffset(R.dimen.res_dp_92);
            ViewGroup.LayoutParams params = emptyView.getLayoutParams();
            if (params != null) {
                params.height = getResources().getDimensionPixelOffset(R.dimen.res_dp_640);
                emptyView.setLayoutParams(params);
            }
            mBinding.rvAlbum.scrollToPosition(0);
        }


    }
}
