/*
 * Lets the user browse folders on attached storage and queue media files from them for playback.
 * The view model loads listings and exposes the current path, the listing itself and a directory
 * stack; this fragment observes the path and listing and redraws. Tapping a folder descends into
 * it. Tapping a file wraps it in a Song and hands it to SongAdder. The back control pops the
 * directory stack, and the radio group reloads the shown path filtered to all, audio or video
 * entries, using the path text on screen as its source.
 */
package com.pelmezo.biz_home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syrilor.ktv.feature.entity.Song;
import com.syrilor.ktv.feature.entity.UdiskSource;
import com.syrilor.lib_common.gridpager.PreNextPagerHelper;
import com.pelmezo.biz_home.adapter.UdiskContentAdatper;
import com.pelmezo.biz_home.databinding.HomeFragmentUdiskBinding;
import com.pelmezo.biz_home.viewmodel.UdiskPlayViewModel;
import com.pelmezo.ktv.ModuleSwitches;
import com.pelmezo.ktv.SongAdder;
import com.pelmezo.lib_base.base.fragment.BaseContentFragment;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class UdiskFragment extends BaseContentFragment<UdiskPlayViewModel, HomeFragmentUdiskBinding>
        implements View.OnClickListener, PreNextPagerHelper.PageListener {

    public UdiskContentAdatper mUdiskContentAdatper;
    /**
     * Final and always DIR, so descending into a folder and going back both reload the plain
     * directory listing, whichever filter button is checked.
     */
    public final UdiskSource.SourceType mCurrentType = UdiskSource.SourceType.DIR;

    public final Map<String, Boolean> mapTopView = new HashMap<>();

    /**
     * Pre-decremented before every use, so the first queued file gets id -1, the next -2, and so
     * on; tapping the same file twice yields two different ids.
     */
    public int songId = 0;

    @Override
    public int getLayoutViewId() {
        return R.layout.home_fragment_udisk;
    }

    @Override
    public void initData() {
        // 本地数据加载
        mViewModel.loadFiles(null, UdiskSource.SourceType.DIR, false);

        // 监听路径变化
        mViewModel.currentPath.observe(getViewLifecycleOwner(), path -> mBinding.udiskNameText.setText(path));

        // 监听文件夹内容变化
        mViewModel.sources.observe(getViewLifecycleOwner(), sources -> {
            // Null and empty lists both clear the adapter and show the empty hint, so a stale
            // listing never stays on screen.
            if (null != sources && sources.size() > 0) {
                mUdiskContentAdatper.setList(sources);
                // Each new listing starts at the top rather than keeping the previous folder's
                // scroll offset.
                mBinding.contentList.scrollToPosition(0);
                mBinding.emptyText.setVisibility(View.GONE);
            } else {
                mUdiskContentAdatper.setList(null);
                mBinding.emptyText.setVisibility(View.VISIBLE);
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        mBinding.backText.setOnClickListener(this);
        mBinding.emptyText.setVisibility(View.GONE);
        mUdiskContentAdatper = new UdiskContentAdatper();
        // With no item animator, the RecyclerView redraws at once instead of animating item
        // changes when a listing is replaced.
        mBinding.contentList.setItemAnimator(null);
        mBinding.contentList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mBinding.contentList.setAdapter(mUdiskContentAdatper);
        mUdiskContentAdatper.setListener(new UdiskContentAdatper.OnUdiskItemListener() {
            @Override
            public void onEntryClick(UdiskSource item) {

                if (item.getSourceType() == UdiskSource.SourceType.DIR) {
                    mViewModel.loadFiles(new File(item.getPath()), mCurrentType, true);
                } else {
                    // Files only; folders took the branch above. The same Song is built in
                    // onEntryAction, and the two paths differ only in SongAdder's second flag.
                    Song mSong = new Song(--songId, item.getName(), item.getPath(), false);
                    new SongAdder(true, false).add(mUdiskContentAdatper, getView(), mSong);
                }

            }

            @Override
            public void onEntryAction(UdiskSource item) {
                Song mSong = new Song(--songId, item.getName(), item.getPath(), false);
                new SongAdder(true, true).add(mUdiskContentAdatper, getView(), mSong);

            }
        });
        mBinding.udiskTipsText.setText(R.string.udisk_play_tips);
        mBinding.allRadioButton.setOnClickListener(this);
        mBinding.videoRadioButton.setOnClickListener(this);
        mBinding.audioRadioButton.setOnClickListener(this);
        mBinding.udiskRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only one button in a RadioGroup is checked at a time, so exactly one of these
                // three loads runs per change.
                if (mBinding.allRadioButton.isChecked()) {
                    mViewModel.loadFiles(new File(mBinding.udiskNameText.getText().toString()), UdiskSource.SourceType.DIR, false);
                }

                if (mBinding.audioRadioButton.isChecked()) {
                    mViewModel.loadFiles(new File(mBinding.udiskNameText.getText().toString()), UdiskSource.SourceType.AUDIO, false);
                }

                if (mBinding.videoRadioButton.isChecked()) {
                    mViewModel.loadFiles(new File(mBinding.udiskNameText.getText().toString()), UdiskSource.SourceType.VIDEO, false);
                }
            }
        });
        // Checking the all button fires the listener above if the selection changes, which loads
        // the unfiltered listing for the current path text.
        mBinding.udiskRadioGroup.check(R.id.rb_all);
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Switch state is reset on attach and again each time the fragment is shown (see
        // onHiddenChanged).
        ModuleSwitches.resetAllSwitches(mDualDisplayConfig.getConfig());
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_back) {
            // An empty stack means the top level is showing, so back leaves this page instead of
            // loading another listing.
            if (mViewModel.dirStack.empty()) {
                back();
            } else {
                // The popped folder is reloaded with false, as in the initial load, rather than
                // the true used when descending.
                File file = mViewModel.dirStack.pop();
                // the "storage" root is shown as the top level listing
                mViewModel.loadFiles(file.getName().equals("storage") ? null : file, mCurrentType, false);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            ModuleSwitches.resetAllSwitches(mDualDisplayConfig.getConfig());
        }
    }

    @Override
    public UdiskPlayViewModel getViewModel() {
        // The provider is keyed to this fragment's store, so repeated calls return the same cached
        // view model instance.
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(UdiskPlayViewModel.class);
    }

    @Override
    public void onPageChanged(int currentPage) {

    }
}
