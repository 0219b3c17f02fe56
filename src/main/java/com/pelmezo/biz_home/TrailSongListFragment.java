/*
 * Shows the trial song list and lets the user add songs to the queue. initView builds the adapter
 * and registers for play-service progress callbacks. initData observes the view model's song list
 * and then triggers the load. onAttach disables search and logo for the current display and
 * onDestroy enables search again, clears the adapter and unregisters the callback.
 */
package com.pelmezo.biz_home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.syrilor.ktv.feature.entity.Song;
import com.pelmezo.biz_home.adapter.SongAdapter;
import com.pelmezo.biz_home.databinding.HomeFragmentTrialSongBinding;
import com.pelmezo.biz_home.viewmodel.TrialSongViewModel;
import com.pelmezo.ktv.ToastUtils;
import com.pelmezo.ktv.ModuleSwitches;
import com.pelmezo.ktv.ServiceLocator;
import com.pelmezo.ktv.SongAdder;
import com.pelmezo.ktv.LoadMoreCallback;
import com.pelmezo.lib_base.base.fragment.BaseContentFragment;

import org.jetbrains.annotations.NotNull;

public class TrailSongListFragment extends BaseContentFragment<TrialSongViewModel, HomeFragmentTrialSongBinding>
        implements View.OnClickListener, LoadMoreCallback {

    public static final String TAG = "TrailSongListFragment";
    public SongAdapter mSongAdapter;

    @Override
    public int getLayoutViewId() {
        return R.layout.home_fragment_trial_song;
    }

    @Override
    public TrialSongViewModel getViewModel() {
        return new ViewModelProvider(TrailSongListFragment.this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(TrialSongViewModel.class);
    }

    @Override
    public void initData() {
        // Observed before loadTrialSongs, so the first result is not missed. A non-empty list
        // replaces the rows and scrolls to the top; null or empty clears the adapter.
        mViewModel.songs.observe(getViewLifecycleOwner(), list -> {
            if (list != null && list.size() > 0) {
                mSongAdapter.setList(list);
                mBinding.singerList.scrollToPosition(0);
            } else {
                mSongAdapter.setList(null);
            }
        });
        mViewModel.loadTrialSongs();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initView() {
        mBinding.backText.setOnClickListener(this);
        mSongAdapter = new SongAdapter(mDualDisplayConfig.isDualDisplay());
        ((SimpleItemAnimator) mBinding.singerList.getItemAnimator()).setSupportsChangeAnimations(false);
        mBinding.singerList.setItemAnimator(null);
        mBinding.singerList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mBinding.singerList.setAdapter(mSongAdapter);
        // A plain row tap and the adapter's own song click both use SongAdder with first flag
        // true. They differ only in the second flag: false here, true in onSongClick.
        mSongAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Object item = adapter.getItem(position);
                if (item != null && item instanceof Song) {
                    new SongAdder(true, false).addSong(mSongAdapter, view, (Song) item);
                }
            }
        });
        mSongAdapter.setListener(new SongAdapter.SongItemListener() {
            @Override
            public void onSongClick(View view, int position, Song song) {
                new SongAdder(true, true).addSong(mSongAdapter, view, song);
            }

            @Override
            public void onSongMoreClick(View view, int position, Song song) {
                // The more-actions button only shows a fixed toast message.
                ToastUtils.showMessage(getContext(), "开发中！");
            }
        });
        // Paired with removeProgressCallback in onDestroy; the fragment receives list refreshes
        // and download results.
        ServiceLocator.getPlayService().addProgressCallback(this);
    }

    @Override
    public void onAttach(@NonNull @NotNull Context context) {
        super.onAttach(context);
        ModuleSwitches.disableSearchAndLogo(mDualDisplayConfig.getCurrentDisplay());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_back) {
            // On dual display, the main display's boolean config is set to false before leaving.
            if (mDualDisplayConfig.isDualDisplay()) {
                ModuleSwitches.setBooleanConfig(mDualDisplayConfig.getMainDisplay(), false);
            }
            back();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mBinding.singerList.destroyDrawingCache();
        // Clears the adapter's data and then drops it. Progress callbacks that arrive before
        // removal see null and do nothing.
        mSongAdapter.getData().clear();
        mSongAdapter = null;
        ServiceLocator.getPlayService().removeProgressCallback(this);
        // Reverses the switch change made in onAttach for this display.
        ModuleSwitches.enableSearch(mDualDisplayConfig.getCurrentDisplay());
        super.onDestroy();
    }

    @Override
    public void notifySongList() {
        if (mSongAdapter != null) {
            // Redraws every row, since the callback does not say which songs changed.
            mSongAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDownloadComplete(int songId, String path) {
        if (mSongAdapter != null) {
            // Hands the finished download's path to the adapter for the row whose song id matches.
            mSongAdapter.updateSongPath(songId, path);
        }
    }
}
