/*
 * Shows song categories as a paged grid of album tiles and opens a category when a tile is tapped.
 * initData builds one request object and a page counter that onLoadMore later advances, and a
 * single albumList observer handles every page. Page 1 replaces the grid and hides the placeholder
 * image, later pages are appended, and an empty later page steps the counter back. Tapping an
 * album opens either a tabbed or a plain album page, depending on its subclass flag, and reports a
 * tracking event.
 */
package com.pelmezo.biz_home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.syrilor.ktv.feature.entity.network.response.Album;
import com.syrilor.ktv.feature.navigator.NavParams;
import com.syrilor.lib_common.global.RecyclerviewDividerDecoration;
import com.syrilor.lib_common.gridpager.PreNextPagerHelper;
import com.pelmezo.biz_home.adapter.AlbumListAdapter;
import com.pelmezo.biz_home.databinding.HomeFragmentSongTypeBinding;
import com.pelmezo.biz_home.viewmodel.SongTypeViewModel;
import com.pelmezo.ktv.BackgroundImages;
import com.pelmezo.ktv.ModuleSwitches;
import com.pelmezo.ktv.ConfigOptions;
import com.pelmezo.ktv.ListLayoutMode;
import com.pelmezo.ktv.EventReporter;
import com.pelmezo.ktv.TrackEvent;
import com.pelmezo.ktv.UiThreadUtils;
import com.pelmezo.ktv.Logger3;
import com.pelmezo.lib_base.base.fragment.BaseContentFragment;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public  class SongTypeFragment extends BaseContentFragment<SongTypeViewModel, HomeFragmentSongTypeBinding> implements PreNextPagerHelper.PageListener {
    /**
     * Attached in initView with this fragment as its PageListener, so it is what calls onLoadMore.
     */
    public PreNextPagerHelper mPreNextPagerHelper;
    public  AlbumListAdapter mListAdapter;
    public final Map<String, Boolean> mapTopView = new HashMap<>();

    /**
     * Starts at 1 and is sent to the view model as the request mode; onLoadMore and the albumList
     * observer both change it.
     */
    public int mPage = 1;
    public ConfigOptions mRequest;

    @Override
    public int getLayoutViewId() {
        return R.layout.home_fragment_song_type;
    }

    @Override
    public void initData() {
        ConfigOptions.Builder requestBuilder = new ConfigOptions.Builder();
        // Sets the mode to the current page, 1 at this point.
        requestBuilder.withMode(mPage);
        requestBuilder.withFlags(16);
        mRequest = requestBuilder.build();
        //获取歌曲分类的数据
        mViewModel.loadTypeAlbums(mRequest, getViewLifecycleOwner());
            mViewModel.albumList.observe(getViewLifecycleOwner(), albums -> {
            // An empty or null first page leaves the grid empty and the placeholder image visible.
            if (mPage == 1) {
                if (albums != null && albums.size() > 0) {
                    mListAdapter.setList(albums);
                    mBinding.preLoadImg.setVisibility(View.GONE);
                }
            } else {
                if (mPreNextPagerHelper != null) {
                    // Load-more is re-enabled after every later page, even when it came back
                    // empty.
                    mPreNextPagerHelper.setCanLoadMore(true);
                }
                if (albums != null && albums.size() > 0) {
                    mListAdapter.addData(albums);
                } else {
                    // Undoes the increment from onLoadMore: if page 3 comes back empty, mPage
                    // returns to 2, so the next load-more asks for page 3 again.
                    --mPage;
                }
            }
        });
    }


    @Override
    public void initView() {

        // The placeholder shows the left bitmap in landscape and the top bitmap in portrait, and
        // only when that bitmap is available.
        if (!mDualDisplayConfig.isVerticalScreen() &&   BackgroundImages.getInstance().getLeftBitmap() != null)  {
            mBinding.preLoadImg.setImageBitmap(BackgroundImages.getInstance().getLeftBitmap());
        }
        if (mDualDisplayConfig.isVerticalScreen() &&   BackgroundImages.getInstance().getTopBitmap() != null)  {
            mBinding.preLoadImg.setImageBitmap(BackgroundImages.getInstance().getTopBitmap());
        }
        mBinding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UiThreadUtils.isThrottled(300)) {
                    Logger3.info(  "BaseContentFragment" ," fastClick  ");
                    return;
                }
                back();
            }
        });
        mBinding.tvTitle.setText(R.string.song_type_title);

        mListAdapter = new AlbumListAdapter(R.layout.item_song_type_layout);
        // Uses 3 columns in portrait and 5 in landscape; the divider gets 38 as its second
        // argument in portrait and 0 in landscape.
        mBinding.rvSongList.setLayoutManager(new GridLayoutManager(getContext(), mDualDisplayConfig.isVerticalScreen() ? 3 : 5));
        mBinding.rvSongList.addItemDecoration(new RecyclerviewDividerDecoration(0,mDualDisplayConfig.isVerticalScreen() ? 38 : 0));
        mBinding.rvSongList.setAdapter(mListAdapter);
        PreNextPagerHelper.PagerConfig pagerConfig = new PreNextPagerHelper.PagerConfig(15);
        pagerConfig.setSnapType(ListLayoutMode.NONE);
        // Pages are two grid lines tall, with no snapping.
        pagerConfig.setLineCount(2);
        mPreNextPagerHelper = new PreNextPagerHelper(mBinding.rvSongList, pagerConfig).attach(this);
        mListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Object data = adapter.getItem(position);
                // Items that are not Album are ignored.
                if (data instanceof Album) {
                    Album album = ((Album) data);
                    Bundle b = new Bundle();
                    // Both routes receive the same bundle, which holds nav params that reuse the
                    // page and the album itself.
                    b.putParcelable("nav_params_key", new NavParams.Builder().setReusePage(true).build());
                    b.putParcelable("BUNDLE_ALBUM", album);
                    // Only a havesubclass value of exactly 1 opens the tabbed page; any other
                    // value opens the plain album page.
                    if (album.getHavesubclass() == 1) {
                        mNavigatorRouter.navigate("/biz_home/home/TabAlbumFragment", b);
                    } else {
                        mNavigatorRouter.navigate("/biz_home/home/AlbumFragment", b);
                    }
                    //二级小分类的点击埋点
                    EventReporter eventReporter = EventReporter.getInstance();
                    TrackEvent.TrackEventBuilder eventBuilder = new TrackEvent.TrackEventBuilder();
                    eventBuilder.setCategory("\u6b4c\u5355\u4e8c\u7ea7");
                    eventBuilder.setAction("\u70b9\u6b4c");
                    // The category and action are fixed strings; only the label changes, taken
                    // from the album's module name.
                    eventBuilder.setLabel(album.getModulenNme());
                    eventReporter.report(eventBuilder.build());

                }
            }
        });
    }


    @Override
    public void onLoadMore() {
        // Advances the page and writes it into the shared request before the reload, so the
        // observer sees the new mPage when the result arrives.
        mRequest.setMode(++mPage);
        mViewModel.loadTypeAlbums(mRequest, getViewLifecycleOwner());
    }

    @Override
    public void onAttach(@NonNull @NotNull Context context) {
        super.onAttach(context);
        String flip = mDualDisplayConfig.getScreenId();
        // Turns the logo switch off for this screen id each time the fragment is attached.
        ModuleSwitches.disableLogo(flip);
    }

    @Override
    public SongTypeViewModel getViewModel() {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(SongTypeViewModel.class);
    }



    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
            super.onDestroy();
            // Clears the adapter's data and drops the reference after the base class has finished
            // its own teardown.
            mListAdapter.getData().clear();
            mListAdapter = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again and is still added, the module switches are
        // reconfigured for its screen.
        if (!hidden) {
            if (isAdded()) {
                String flip = mDualDisplayConfig.getScreenId();
                ModuleSwitches.configureSwitches(flip);
            }
        }
    }

    @Override
    public void onPageChanged(int pageInfo) {

    }

    @Override
    public void onLoading() {

    }
}
