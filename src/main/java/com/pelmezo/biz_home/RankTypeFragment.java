/*
 * Shows rank albums in a grid that pages by loading more as the user scrolls. initData builds one
 * ConfigOptions request whose mode carries the page number, asks the view model to load it, and
 * observes albumList. Page 1 replaces the adapter data, while later pages are appended. Later
 * pages are requested by the pager helper calling onLoadMore, which bumps mPage and reuses the
 * same request object, so mPage is shared between onLoadMore and the observer. Tapping an album
 * opens an album page and reports a tracking event.
 */
package com.pelmezo.biz_home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.syrilor.ktv.feature.entity.network.response.Album;
import com.syrilor.ktv.feature.navigator.NavParams;
import com.syrilor.lib_common.global.RecyclerviewDividerDecoration;
import com.syrilor.lib_common.gridpager.PreNextPagerHelper;
import com.pelmezo.biz_home.adapter.AlbumListAdapter;
import com.pelmezo.biz_home.databinding.HomeFragmentSongTypeBinding;
import com.pelmezo.biz_home.viewmodel.RankTypeViewModel;
import com.pelmezo.ktv.AppLogger;
import com.pelmezo.ktv.BackgroundImages;
import com.pelmezo.ktv.ConfigOptions;
import com.pelmezo.ktv.EventReporter;
import com.pelmezo.ktv.ListLayoutMode;
import com.pelmezo.ktv.ModuleSwitches;
import com.pelmezo.ktv.TrackEvent;
import com.pelmezo.ktv.UiThreadUtils;
import com.pelmezo.lib_base.base.fragment.BaseContentFragment;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class RankTypeFragment extends BaseContentFragment<RankTypeViewModel, HomeFragmentSongTypeBinding> implements PreNextPagerHelper.PageListener {

  public AlbumListAdapter mRankAdapter;
  public ConfigOptions mRequest;
  public final Map<String, Boolean> mapTopView = new HashMap<>();
  /**
   * This is a 1-based page number: onLoadMore raises it, and the observer lowers it again when a
   * later page comes back empty.
   */
  public int mPage = 1;
  public PreNextPagerHelper mPreNextPagerHelper;

  @Override
  public int getLayoutViewId() {
    return R.layout.home_fragment_song_type;
  }

  @Override
  public void initData() {
    ConfigOptions.Builder requestBuilder = new ConfigOptions.Builder();
    // The page number travels in the request's mode, and onLoadMore later changes it with setMode
    // on the built request.
    requestBuilder.withMode(mPage);
    requestBuilder.withFlags(16);
    mRequest = requestBuilder.build();
    mViewModel.loadRankAlbums(mRequest, getViewLifecycleOwner());
    mViewModel.albumList.observe(getViewLifecycleOwner(), albums -> {
      // If page 1 comes back null or empty, the list stays empty and the preload image stays
      // visible.
      if (mPage == 1) {
        if (albums != null && albums.size() > 0) {
          mRankAdapter.setList(albums);
          mBinding.preLoadImg.setVisibility(View.GONE);
        }
      } else {
        if (mPreNextPagerHelper != null) {
          // Each response for a later page turns load-more back on, whether or not it held albums.
          mPreNextPagerHelper.setCanLoadMore(true);
        }
        if (albums != null && albums.size() > 0) {
          mRankAdapter.addData(albums);
        } else {
          // Example: onLoadMore raises mPage from 1 to 2; if page 2 is empty, mPage goes back to
          // 1, so the next load-more asks for page 2 again.
          mPage--;//没有数据，分页数字不增加
        }
      }
    });
  }

  @Override
  public void initView() {
    // The bottom bitmap is used in landscape and the right bitmap in portrait; if the matching
    // bitmap is null, the layout's own image stays.
    if (!mDualDisplayConfig.isPortrait() && BackgroundImages.getInstance().getBottomBitmap() != null) {
      mBinding.preLoadImg.setImageBitmap(BackgroundImages.getInstance().getBottomBitmap());
    }
    if (mDualDisplayConfig.isPortrait() && BackgroundImages.getInstance().getRightBitmap() != null) {
      mBinding.preLoadImg.setImageBitmap(BackgroundImages.getInstance().getRightBitmap());
    }
    mBinding.tvBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // A tap that isThrottled reports for a 300 ms window is logged and dropped, so rapid taps
        // do not go back twice.
        if (UiThreadUtils.isThrottled(300L)) {
          AppLogger.info("BaseContentFragment", " fastClick  ");
          return;
        }
        back();
      }
    });
    mBinding.tvTitle.setText(R.string.rank_type_title);
    mRankAdapter = new AlbumListAdapter(R.layout.item_song_type_layout);
    RecyclerView rvSongList = mBinding.rvSongList;
    // The grid has 3 columns in portrait and 5 in landscape, and the divider's second argument is
    // 41 in portrait and 0 otherwise.
    rvSongList.setLayoutManager(new GridLayoutManager(getContext(), mDualDisplayConfig.isPortrait() ? 3 : 5));
    rvSongList.addItemDecoration(new RecyclerviewDividerDecoration(0, mDualDisplayConfig.isPortrait() ? 41 : 0));
    mBinding.rvSongList.setAdapter(mRankAdapter);
    PreNextPagerHelper.PagerConfig pagerConfig = new PreNextPagerHelper.PagerConfig(15);
    pagerConfig.setSnapType(ListLayoutMode.NONE);
    pagerConfig.setLineCount(2);
    // Attaching with this fragment as listener is what routes the helper's onLoadMore calls back
    // here.
    mPreNextPagerHelper = new PreNextPagerHelper(rvSongList, pagerConfig).attach(this);
    mRankAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int i) {
        Object album = adapter.getItem(i);
        // Only Album items navigate and report, and other item types are ignored.
        if (album instanceof Album) {
          String path = "/biz_home/home/AlbumFragment";
          Bundle bundle = new Bundle();
          bundle.putParcelable("BUNDLE_ALBUM", (Album) album);
          bundle.putParcelable("nav_params_key",
            new NavParams.Builder().setReusePage(true).build());
          // Albums whose havesubclass is 1 open the tab album page instead, and both pages receive
          // the album and nav params that reuse the page.
          if (((Album) album).getHavesubclass() == 1) {
            path = "/biz_home/home/TabAlbumFragment";
          }
          mNavigatorRouter.navigate(path, bundle);
          // 点击二级
          EventReporter eventReporter = EventReporter.getInstance();
          TrackEvent.TrackEventBuilder eventBuilder = new TrackEvent.TrackEventBuilder();
          eventBuilder.setPage("\u6392\u884c\u699c\u4e8c\u7ea7");
          eventBuilder.setAction("\u70b9\u6b4c");
          // The event's label is the tapped album's module name.
          eventBuilder.setLabel(((Album) album).getModulenNme());
          eventReporter.report(eventBuilder.build());
        }
      }
    });
  }

  @Override
  public void onAttach(@NonNull @NotNull Context context) {
    super.onAttach(context);
    // The logo is turned off for this screen on attach, and onHiddenChanged reapplies the screen's
    // switch setup when the fragment is shown again.
    ModuleSwitches.disableLogo(mDualDisplayConfig.getScreenId());
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The adapter's data is cleared and the adapter dropped only at onDestroy.
    mRankAdapter.getData().clear();
    mRankAdapter = null;
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    if (!hidden && isAdded()) ModuleSwitches.configureSwitches(mDualDisplayConfig.getScreenId());
  }

  @Override
  public RankTypeViewModel getViewModel() {
    return new ViewModelProvider(this,
      ViewModelProvider.AndroidViewModelFactory.getInstance(this.requireActivity().getApplication())).get(RankTypeViewModel.class);
  }

  @Override
  public void onPageChanged(int page) {

  }

  @Override
  public void onLoadMore() {
    // Example: mPage 1 becomes 2, the shared request is set to mode 2 and reloaded, and the
    // albumList observer then appends the results.
    mPage += 1;
    mRequest.setMode(mPage);
    mViewModel.loadRankAlbums(mRequest, getViewLifecycleOwner());
  }

  @Override
  public void onLoading() {

  }
}
