/*
 * Binds this album layout's views to the inherited detail-fragment fields and shows one album's
 * song list from a single request. fillData builds a ConfigOptions request from mPage and the
 * album's module id, then calls doRequestAlbumDetail. fillDataReload repeats that path.
 * switchNormalMode and switchSearchMode set the adapter's mode and rearrange the layout, and each
 * takes a separate branch for dual-display configurations.
 */
package com.pelmezo.biz_home.album;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelmezo.biz_home.R;
import com.pelmezo.biz_home.databinding.HomeFragmentAlbumBinding;
import com.pelmezo.biz_home.viewmodel.AlbumDetailViewModel;
import com.pelmezo.ktv.ConfigOptions;

public class AlbumDetailFragment extends AlbumBaseDetailFragment<AlbumDetailViewModel, HomeFragmentAlbumBinding> {

    @Override
    public void initPrivateView() {
        // Each view of this layout goes into the inherited field it serves, and the pairing
        // follows the field, not the view id: for example, searchButton fills mIvAlbumBg and
        // emptyText fills mSearchCancle.
        mSoftKeyboard = mBinding.keyboardBinding.keyboard;
        mSearchClean = mBinding.clearButton;
        mSearchEditText = mBinding.searchInput;
        mSongRecyclerView = mBinding.albumList;
        mSearchLayout = mBinding.keyboardLayout;
        mIvHomeBack = mBinding.backButton;
        mIvAlbumBg = mBinding.searchButton;
        mSongNoData = mBinding.resultLayout;
        mLabelRecyclerView = mBinding.suggestList;
        mNormalSearchLayout = mBinding.searchLayout;
        mSearchCancle = mBinding.emptyText;
        mTvSearchTitle = mBinding.titleText;

        // The click listener is passed in as the binding's viewModel variable, so click
        // expressions in the layout reach it.
        mBinding.setViewModel(mAlbumDetailClickListener);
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
        mBinding.setKeyword(mAlbum.getModulenNme());
        // A new request is built on every call, so a reload starts again from the current mPage
        // and module id. intValue throws a NullPointerException if the album has no module id.
        ConfigOptions.Builder builder = new ConfigOptions.Builder();
        builder.withMode(mPage);
        builder.withFlags(16);
        builder.withLevel(mAlbum.getModuleId().intValue());
        mRequest = builder.build();
        doRequestAlbumDetail();
    }



    @Override
    public void fillDataReload() {

        // A reload is the same as a first fill: it replaces mRequest and requests the album again.
        fillData();
    }

    @Override
    public void initSecondaryType() {

    }

    @Override
    public int getLayoutViewId() {
        return R.layout.home_fragment_album;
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

    @Override
    public boolean isSpendEvent() {
        return true;
    }


    @Override
    public void switchNormalMode() {
        // Every row may change how it looks when the mode changes, so the whole list is redrawn
        // rather than single items.
        mSongAdapter.setNormalMode(true);
        mSongAdapter.notifyDataSetChanged();
        if(mDualDisplayConfig.isDualDisplay()){
            mBinding.topLayout.setVisibility(View.VISIBLE);
        }else{
            mBinding.searchButton.setVisibility(View.VISIBLE);
        }
        // The same dual-display test runs again here, this time to set the list's layout.
        if(!mDualDisplayConfig.isDualDisplay()){
            mBinding.confirmText.setVisibility(View.VISIBLE);
            ConstraintLayout.LayoutParams rvParams = (ConstraintLayout.LayoutParams) mBinding.albumList.getLayoutParams();
            // These margins are raw pixel values, while the dual-display branch takes its sizes
            // from dimension resources.
            rvParams.leftMargin = 30;
            rvParams.topMargin = 110;
            mBinding.albumList.setLayoutParams(rvParams);
        }else{
            ConstraintLayout.LayoutParams rvParams = (ConstraintLayout.LayoutParams) mBinding.albumList.getLayoutParams();
            rvParams.topMargin = 0;
            // The empty view's height is set only when it already has layout params. A null value
            // skips the resize.
            ViewGroup.LayoutParams params = emptyView.getLayoutParams();
            if (params != null) {
                params.height = getResources().getDimensionPixelOffset(R.dimen.res_dp_225);
                emptyView.setLayoutParams(params);
            }
        }
    }

    @Override
    public void switchSearchMode() {
        mSongAdapter.setNormalMode(false);
        mSongAdapter.notifyDataSetChanged();
        // Search mode reverses normal mode: the single-display header views are hidden, or in dual
        // display the top bar is hidden.
        if(!mDualDisplayConfig.isDualDisplay()){
            mBinding.searchButton.setVisibility(View.GONE);
            mBinding.confirmText.setVisibility(View.GONE);
        }else{
            mBinding.topLayout.setVisibility(View.GONE);
            ConstraintLayout.LayoutParams francParams = (ConstraintLayout.LayoutParams) mBinding.albumList.getLayoutParams();
            // In dual display the list moves down by res_dp_92 and the empty view grows to
            // res_dp_640. The list then goes back to its first item so results start at the top.
            francParams.topMargin= getResources().getDimensionPixelOffset(R.dimen.res_dp_92);
            ViewGroup.LayoutParams params = emptyView.getLayoutParams();
            if (params != null) {
                params.height = getResources().getDimensionPixelOffset(R.dimen.res_dp_640);
                emptyView.setLayoutParams(params);
            }
            mBinding.albumList.scrollToPosition(0);
        }
    }
}
