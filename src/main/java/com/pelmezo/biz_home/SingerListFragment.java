/*
 * Shows a paged grid of artists filtered by two selector lists, one built from the view model's
 * artist tags and one from its artist groups. Choosing an item in either list stores its filter
 * value, resets the page counter to 1 and asks the view model for the first page. The pager
 * helper's onLoadMore callback advances the counter and requests the next page. Results come back
 * through the view model's artistList LiveData, which initData observes: page 1 replaces the grid
 * and scrolls to the top, while later pages are appended. Tapping an artist opens the singer page
 * with that artist in the bundle.
 */
package com.pelmezo.biz_home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrilor.ktv.feature.entity.Artist;
import com.syrilor.ktv.feature.navigator.NavParams;
import com.syrilor.lib_common.global.RecyclerviewDividerDecoration;
import com.syrilor.lib_common.gridpager.PreNextPagerHelper;
import com.pelmezo.biz_home.adapter.SingerListAdapter;
import com.pelmezo.biz_home.adapter.SingerSexesAdapter;
import com.pelmezo.biz_home.adapter.SingerTypeAdapter;
import com.pelmezo.biz_home.databinding.HomeFragmentSingerListBinding;
import com.pelmezo.biz_home.viewmodel.SingerListViewModel;
import com.pelmezo.biz_main.headerfooter.simple.SmartRecyclerAdapter;
import com.pelmezo.ktv.ModuleSwitches;
import com.pelmezo.ktv.SingerGroup;
import com.pelmezo.ktv.SongRegion;
import com.pelmezo.ktv.ListLayoutMode;
import com.pelmezo.ktv.UiThreadUtils;
import com.pelmezo.ktv.DensityUtils;
import com.pelmezo.ktv.Logger3;
import com.pelmezo.lib_base.base.fragment.BaseContentFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class SingerListFragment extends BaseContentFragment<SingerListViewModel, HomeFragmentSingerListBinding> implements PreNextPagerHelper.PageListener, View.OnClickListener {
    public final String TAG = "SingerListFragment";
    public PreNextPagerHelper mPreNextPagerHelper;
    public SingerListAdapter mSingerListApter;
    public SingerTypeAdapter mTypeAdapter;
    public SingerSexesAdapter mSexAdapter;
    /**
     * Filter taken from the selected region's SQL values. It stays null until a type is chosen and
     * is passed unchanged to every loadArtists call.
     */
    public String mSingerType;
    /**
     * Filter taken from the selected group's quoted name. It stays null until a group is chosen.
     */
    public String mSingerSex;
    /**
     * Number of artists requested by each loadArtists call, whether for a first page or a later
     * one.
     */
    public final int pageSize = 30;

    /**
     * One-based number of the page most recently requested. The observer checks it to choose
     * between replacing and appending, so it must be updated before each load. For example, after
     * two load-mores it is 3, and picking a new type sets it back to 1 so the next result replaces
     * the grid.
     */
    public int artistPage = 1;

    @Override
    public int getLayoutViewId() {
        return R.layout.home_fragment_singer_list;
    }

    @Override
    public void initView() {
        mBinding.tvBack.setOnClickListener(v -> {
            // Navigates back only when the 300 ms throttle check returns false.
            if (!UiThreadUtils.isThrottled(300L))
                back();
        });

        boolean displayMode = mDualDisplayConfig.isPortraitMode();
        mSingerListApter = new SingerListAdapter(displayMode);

        mTypeAdapter = new SingerTypeAdapter(getContext(), mViewModel.getArtistTags());
        mTypeAdapter.setListener(new SingerTypeAdapter.OnTypeSelectedListener() {
            @Override
            public void onTypeSelected(SongRegion region, int position) {
                mSingerType = region.getSqlValues();
                // The counter is reset before loading so the observer treats the result as a fresh
                // first page instead of appending it to the old filter's rows.
                artistPage = 1;
                mViewModel.loadArtists(mSingerType, mSingerSex, artistPage, pageSize);
            }
        });

        mSexAdapter = new SingerSexesAdapter(getContext(), mViewModel.getArtistGroups());
        mSexAdapter.setListener(new SingerSexesAdapter.OnSexSelectedListener() {
            @Override
            public void onSexSelected(SingerGroup group, int position) {
                mSingerSex = group.getQuotedName();
                artistPage = 1;
                mViewModel.loadArtists(mSingerType, mSingerSex, artistPage, pageSize);
            }
        });

        RecyclerView.LayoutManager singerFromLayoutManager;
        // Portrait lays the type strip out horizontally and other modes lay it out vertically. The
        // group list below follows the same rule.
        if (mDualDisplayConfig.isPortraitMode()) {
            singerFromLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        } else {
            singerFromLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        }
        mBinding.rvSingerFrom.setLayoutManager(singerFromLayoutManager);
        // Converts 11 dp to pixels to space the selector items.
        mBinding.rvSingerFrom.addItemDecoration(new RecyclerviewDividerDecoration(DensityUtils.dp2px(getContext(), 11.0f), 0));
        mBinding.rvSingerFrom.setAdapter(mTypeAdapter);

        RecyclerView.LayoutManager singerSexLayoutManager;
        if (mDualDisplayConfig.isPortraitMode()) {
            singerSexLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        } else {
            singerSexLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        }
        mBinding.rvSingerSex.setLayoutManager(singerSexLayoutManager);
        mBinding.rvSingerSex.addItemDecoration(new RecyclerviewDividerDecoration(DensityUtils.dp2px(getContext(), 11.0f),0));
        mBinding.rvSingerSex.setAdapter(mSexAdapter);

        // Wraps the artist adapter to add an empty-state layout and a blank TextView footer around
        // the grid.
        SmartRecyclerAdapter smartRecyclerAdapter = new SmartRecyclerAdapter(mSingerListApter);
        smartRecyclerAdapter.setEmptyView(R.layout.list_bottom_empty_view);
        smartRecyclerAdapter.setFooterView(new TextView(getActivity()));
        // The grid uses 3 columns in portrait and 5 otherwise.
        mBinding.singerListRv.setLayoutManager(new GridLayoutManager(getActivity(), mDualDisplayConfig.isPortraitMode() ? 3 : 5, GridLayoutManager.VERTICAL, false));
        mBinding.singerListRv.setAdapter(smartRecyclerAdapter);

        PreNextPagerHelper.PagerConfig config = new PreNextPagerHelper.PagerConfig(15);
        config.setSnapType(ListLayoutMode.NONE);
        config.setLineCount(2);
        // attach(this) registers this fragment as the PageListener, which is how the grid's
        // scrolling reaches onLoadMore.
        mPreNextPagerHelper = new PreNextPagerHelper(mBinding.singerListRv, config).attach(this);

        mSingerListApter.setOnItemClickListener((adapter, view, position) -> {
            // Each item is cast to Artist, and a NavParams with page reuse enabled travels with it
            // in the same bundle.
            Artist entity = (Artist) adapter.getItem(position);
            NavParams navParams = new NavParams.Builder().setReusePage(true).build();
            Bundle bundle = new Bundle();
            bundle.putParcelable("BUNDLE_SINGER", entity);
            bundle.putParcelable("nav_params_key", navParams);
            mNavigatorRouter.navigate("/biz_home/home/SingerFragment", bundle);
        });
    }

    @Override
    public void onAttach(@NonNull @NotNull Context context) {
        super.onAttach(context);
        // Uses the display mode at attach time, while onHiddenChanged calls configureSwitches
        // whenever the fragment is shown again.
        ModuleSwitches.disableLogo(mDualDisplayConfig.getDisplayMode());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Bundle arguments = getArguments();
        // Acts only when the fragment becomes visible while added. A true "fragment_back_key"
        // argument skips reload.
        if (!hidden && isAdded()) {
            ModuleSwitches.configureSwitches(mDualDisplayConfig.getDisplayMode());
            Logger3.info(TAG, " SingerListFragment onHiddenChanged hidden " + hidden + " arguments " + arguments);
            boolean isBack = arguments.getBoolean("fragment_back_key");
            if (!isBack) {
                reload(arguments);
            }
        }
    }

    private void reload(Bundle arguments) {
    }

    @Override
    public void initData() {
        Logger3.error("initData SingerListFragment");

        // The first page is requested before the observer is added. LiveData hands its latest
        // value to a newly active observer, so that result still reaches the grid.
        mViewModel.loadArtists(mSingerType, mSingerSex, artistPage, pageSize);
        mViewModel.artistList.observe(this.getViewLifecycleOwner(), new Observer<List<Artist>>() {
            @Override
            public void onChanged(List<Artist> artists) {
                if (artistPage == 1) {
                    mSingerListApter.setList(artists);
                    mBinding.singerListRv.scrollToPosition(0);
                } else {
                    // Re-enables load-more on the helper when an appended page arrives, so the
                    // next scroll can request another page.
                    if (mPreNextPagerHelper != null) {
                        mPreNextPagerHelper.setCanLoadMore(true);
                    }
                    mSingerListApter.addData(artists);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onPageChanged(int pageNo) {

    }

    @Override
    public void onLoading() {
    }

    @Override
    public void onLoadMore() {
        // The pre-increment stores the new page number before the result reaches the observer. For
        // example, from 1 it requests page 2, and that result is appended.
        mViewModel.loadArtists(mSingerType, mSingerSex, ++artistPage, pageSize);
        Logger3.error("tzh", "LoadMore");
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
    public SingerListViewModel getViewModel() {
        // The view model is scoped to this fragment and built with the application's
        // AndroidViewModelFactory.
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(SingerListViewModel.class);
    }

    public final Map<String, Boolean> mapTopView = new HashMap<>();
}
