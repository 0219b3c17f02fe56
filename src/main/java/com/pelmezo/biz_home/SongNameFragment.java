/*
 * Provides a song search screen in which text typed on an on-screen keyboard is sent as a keyword
 * to the ViewModel, and the returned songs are shown in a vertical list that pages eight rows at a
 * time. Every new keyword resets mPage to 1 and reuses one shared RelationState request, so the
 * songList observer replaces the list. A load-more from the pager increments mPage and repeats the
 * stored keyword, so the observer appends instead. Tapping a song clears the search and hands the
 * song to SongAdder. Attach and destroy switch the search and logo modules off and back on.
 */
package com.pelmezo.biz_home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.syrilor.ktv.feature.entity.Song;
import com.syrilor.lib_common.gridpager.PreNextPagerHelper;
import com.pelmezo.biz_home.adapter.SongAdapter;
import com.pelmezo.biz_home.databinding.HomeFragmentSongNameBinding;
import com.pelmezo.biz_home.viewmodel.SongNameViewModel;
import com.pelmezo.ktv.DensityUtils;
import com.pelmezo.ktv.DeviceActiveManager;
import com.pelmezo.ktv.EditTextHelper;
import com.pelmezo.ktv.EditTextHelper2;
import com.pelmezo.ktv.Item;
import com.pelmezo.ktv.ItemKind;
import com.pelmezo.ktv.LiveEventBus;
import com.pelmezo.ktv.ListLayoutMode;
import com.pelmezo.ktv.LoadMoreCallback;
import com.pelmezo.ktv.Logger3;
import com.pelmezo.ktv.ModuleSwitches;
import com.pelmezo.ktv.NoMatchDataPopup;
import com.pelmezo.ktv.OrderSongObserver;
import com.pelmezo.ktv.RelationState;
import com.pelmezo.ktv.SceneMode;
import com.pelmezo.ktv.ScreenMiniBoardListener;
import com.pelmezo.ktv.ServiceLocator;
import com.pelmezo.ktv.SongAdder;
import com.pelmezo.ktv.StringUtils2;
import com.pelmezo.ktv.ToastUtils;
import com.pelmezo.lib_base.base.fragment.BaseContentFragment;

import org.jetbrains.annotations.NotNull;

public class SongNameFragment extends BaseContentFragment<SongNameViewModel, HomeFragmentSongNameBinding> implements View.OnClickListener, PreNextPagerHelper.PageListener, LoadMoreCallback, OrderSongObserver {

    /**
     * Created in initView and set to null in onDestroy, so callbacks that can arrive later must
     * check it for null first.
     */
    public SongAdapter mSongAdapter;
    /**
     * Number of rows per UI page given to PreNextPagerHelper; it is separate from the fixed size
     * that requestSong sends with each request.
     */
    public final int mUiPageSize = 8 ;
    /**
     * One-based page of the current keyword; 1 means the next result replaces the list, and any
     * higher value means the result is appended.
     */
    public int mPage = 1;
    public PreNextPagerHelper mPreNextPagerHelper;
    /**
     * Raw, untrimmed keyboard text last handled, used to skip repeated identical callbacks; an
     * empty string means no text has been handled since the last reset.
     */
    public String lastInput;
    /**
     * Built lazily by the first requestSong and reused afterwards, so its extra data keeps the
     * current keyword for onLoadMore.
     */
    public RelationState mRequest;
    public NoMatchDataPopup noMatchPopView;

    @Override
    public int getLayoutViewId() {
        return R.layout.home_fragment_song_name;
    }

    @Override
    public SongNameViewModel getViewModel() {
        // Uses the application-backed factory and this fragment as owner, so the ViewModel is
        // scoped to this fragment.
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(SongNameViewModel.class);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initView() {
        // The scene-mode margin handling only applies on dual displays.
        if (mDualDisplayConfig.isDualDisplay()) {
            adapterDeal();
        }
        mBinding.tvBack.setOnClickListener(this);
        mBinding.singerDetailNoData.setOnClickListener(this);
        boolean isDuelDisplay = mDualDisplayConfig.isDualDisplay();
        mSongAdapter = new SongAdapter(isDuelDisplay);
        ((SimpleItemAnimator) mBinding.singerRv.getItemAnimator()).setSupportsChangeAnimations(false);
        Logger3.debug("BaseContentFragment", "initView: getItemAnimator = null");
        mBinding.singerRv.setItemAnimator(null);
        mBinding.singerRv.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mBinding.singerRv.setAdapter(mSongAdapter);
        PreNextPagerHelper.PagerConfig config = new PreNextPagerHelper.PagerConfig(mUiPageSize);
        config.setSnapType(ListLayoutMode.NONE);
        // The fragment is the page listener, so onLoadMore, onLoading and onPageChanged are driven
        // by scrolling this RecyclerView.
        mPreNextPagerHelper = new PreNextPagerHelper(mBinding.singerRv, config).attach(SongNameFragment.this);
        mSongAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Clearing before adding means the next keyboard input starts from empty text.
                clearSearchEditText();
                Object item = adapter.getItem(position);
                // Only Song items are passed on; any other item type in the adapter is ignored.
                if (item != null && item instanceof Song) {
                    new SongAdder(true, false)
                            .addSong(mSongAdapter, view, (Song) item);
                }
            }
        });

        mSongAdapter.setListener(new SongAdapter.SongItemListener() {
            @Override
            public void onSongClick(View view, int position, Song song) {
                clearSearchEditText();
                new SongAdder(true, true)
                        .addSong(mSongAdapter, view, song);
            }
            @Override
            public void onSongMoreClick(View view, int position, Song song) {
                ToastUtils.showMessage(getContext(), "开发中！");
            }
        });
        // Registers for download and list-change callbacks; this is balanced by unregister in
        // onDestroy.
        ServiceLocator.getPlayService().register(this);
        // The clear button resets to page 1 and requests with an empty keyword, so the observer
        // replaces the current results.
        mBinding.searchClean.setOnClickListener(view -> {
            clearSearchEditText();
            mPage = 1;
            requestSong("");
            mBinding.searchClean.setVisibility(View.GONE);
        });

        mBinding.softKeyboard.keyboard.setDualDisplay(mDualDisplayConfig);
        mBinding.searchEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                mBinding.searchEditText.setCursorVisible(b);
                if (b) {
                   Editable searchEditText = mBinding.searchEditText.getText();
                    if (searchEditText != null && searchEditText.length() > 0) {
                        mBinding.searchClean.setVisibility(View.VISIBLE);
                        mBinding.searchEditText.setSelection(searchEditText.length());
                    } else {
                        mBinding.searchClean.setVisibility(View.GONE);
                        mBinding.searchEditText.setSelection(0);
                    }
                    if (mDualDisplayConfig.isDualDisplay()) {
                        mBinding.softKeyboard.keyboard.setVisibility(View.VISIBLE);
                    }
                } else {
                    mBinding.searchClean.setVisibility(View.GONE);
                }
            }
        });
        // Tapping the search bar focuses the field and always shows the on-screen keyboard, unlike
        // the focus listener, which shows it only on dual displays.
        View.OnClickListener preOnClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.searchEditText.requestFocus();
                mBinding.softKeyboard.keyboard.setVisibility(View.VISIBLE);
                Editable searchEditText = mBinding.searchEditText.getText();
                if (searchEditText != null && searchEditText.length() > 0) {
                    mBinding.searchClean.setVisibility(View.VISIBLE);
                    mBinding.searchEditText.setSelection(searchEditText.length());
                } else {
                    mBinding.searchClean.setVisibility(View.GONE);
                    mBinding.searchEditText.setSelection(0);
                }

            }
        };
        mBinding.searchSearchLayout.setOnClickListener(preOnClick);
        // The keyboard is wired before switchSearchMode requests focus and sets the hint.
        initKeyboard();
        switchSearchMode();
    }

    private void initKeyboard() {
        mBinding.searchEditText.requestFocus();
        // Keyboard text reaches the field only through these callbacks, because the system input
        // method is disabled below.
        mBinding.softKeyboard.keyboard.setMiniKeyboardListener(new ScreenMiniBoardListener(mBinding.softKeyboard.keyboard.getScreenHolder()) {
            @Override
            public void setText(CharSequence text) {
                // If the keyboard repeats the text it last sent, for example "ab" twice, the
                // second call returns before any new request is made.
                if (text.toString().equals(lastInput)) {
                    return;
                }
                lastInput = text.toString();
                // Wraps the whole text in one background-colour span, so the entered keyword is
                // shown highlighted.
                SpannableString spannableString = new SpannableString(text);
                BackgroundColorSpan backgroundColorSpan = new BackgroundColorSpan(Color.parseColor("#307617FF"));
                spannableString.setSpan(backgroundColorSpan, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                mBinding.searchEditText.setText(spannableString);
                mBinding.searchEditText.setSelection(mBinding.searchEditText.getText().length());
                Logger3.verbose("BaseContentFragment", "text : " + text.toString());
                // A new keyword always starts from page 1, so its results replace the old list
                // instead of being appended to it.
                mPage = 1;
                // Only the trimmed text is sent, so input of spaces only searches with "" and
                // hides the clear button; lastInput still keeps the untrimmed text.
                String keyWord = text.toString().trim();
                requestSong(keyWord);
                mBinding.searchClean.setVisibility(StringUtils2.isEmpty(keyWord) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void setHintText(CharSequence text) {
                // Same handling as setText, run for each change of the on-screen keyboard
                // text.
                if (text.toString().equals(lastInput)) {
                    return;
                }
                lastInput = text.toString();
                SpannableString spannableString = new SpannableString(text);
                BackgroundColorSpan backgroundColorSpan = new BackgroundColorSpan(Color.parseColor("#307617FF"));
                spannableString.setSpan(backgroundColorSpan, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                mBinding.searchEditText.setText(spannableString);
                mBinding.searchEditText.setSelection(mBinding.searchEditText.getText().length());
                Logger3.verbose("BaseContentFragment", "text : " + text.toString());
                mPage = 1;
                String keyWord = text.toString().trim();
                requestSong(keyWord);
                mBinding.searchClean.setVisibility(StringUtils2.isEmpty(keyWord) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void hide() {
                // Only when mDualDisplayConfig.isDualDisplay() is true does Enter drop focus and hide the
                // keyboard. Otherwise it does nothing.
                if (mDualDisplayConfig.isDualDisplay()) {
                    mBinding.searchEditText.clearFocus();
                    mBinding.softKeyboard.keyboard.setVisibility(View.GONE);
                }
            }
        });
        //禁用系统输入法
        EditTextHelper2.disableSoftInput(mBinding.searchEditText);
        // 禁用系统长按粘贴
        EditTextHelper.disableLongClick(mBinding.searchEditText);
    }

    /**
     * 双屏模式下根据场景模式调整搜索栏的右边距
     */
    public void adapterDeal() {
        // Repeats the dual-display check, so the method does nothing on a single display even if
        // it is called from elsewhere.
        if (!mDualDisplayConfig.isDualDisplay()) {
            return;
        }
        // Observes scene changes only for the lifetime of the view; a null or empty scene is
        // ignored.
        LiveEventBus.get().with("CHANGE_SCENE_MODE", String.class)
                .observe(getViewLifecycleOwner(), new Observer<String>() {
                    @Override
                    public void onChanged(String scene) {
                        if (StringUtils2.isNotEmpty(scene)) {
                            ModuleSwitches.configureBindVod(mDualDisplayConfig.getModuleVisibleKey());
                            // The business scene gets a 293 dp right margin on the search bar, and
                            // every other scene gets 165 dp.
                            if (scene.equals(SceneMode.BUSINESS.getTitle())) {
                                ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) mBinding.searchSearchLayout.getLayoutParams();
                                mp.setMargins(mp.leftMargin, mp.topMargin, DensityUtils.dp2px(getContext(), 293), mp.bottomMargin);
                                mBinding.searchSearchLayout.setLayoutParams(mp);
                            } else {
                                ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) mBinding.searchSearchLayout.getLayoutParams();
                                mp.setMargins(mp.leftMargin, mp.topMargin, DensityUtils.dp2px(getContext(), 165), mp.bottomMargin);
                                mBinding.searchSearchLayout.setLayoutParams(mp);
                            }
                        }
                    }
                });
        // Applies the current scene once at start-up; outside business mode the layout keeps its
        // XML margin until a scene event arrives.
        if (DeviceActiveManager.getInstance().getSceneModel() == SceneMode.BUSINESS.getId()) {
            ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) mBinding.searchSearchLayout.getLayoutParams();
            mp.setMargins(mp.leftMargin, mp.topMargin, DensityUtils.dp2px(getContext(), 293), mp.bottomMargin);
            mBinding.searchSearchLayout.setLayoutParams(mp);
        }
    }

    public void switchSearchMode() {
        // Resetting lastInput means the next keyboard text is handled even if it matches text from
        // before.
        lastInput = "";
        mBinding.searchEditText.requestFocus();
        mBinding.searchEditText.setHint("搜索歌曲");
        if (mDualDisplayConfig.isDualDisplay()) {
            // On dual displays the list bottom is tied to the keyboard top, so the last rows are
            // not hidden under the keyboard.
            ConstraintLayout.LayoutParams cly = (ConstraintLayout.LayoutParams) mBinding.singerRv.getLayoutParams();
            cly.bottomToTop = mBinding.softKeyboard.keyboard.getId();
            mBinding.singerRv.setLayoutParams(cly);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mBinding.singerRv.destroyDrawingCache();
        // Empties and drops the adapter, which makes the null-guarded download and notify
        // callbacks below do nothing afterwards.
        mSongAdapter.getData().clear();
        mSongAdapter = null;
        // 分页帮助类释放
        if (null != mPreNextPagerHelper) {
            // Detaches the pager from the RecyclerView, if it was created, so it stops sending
            // page callbacks.
            mPreNextPagerHelper.detach();
        }
        ServiceLocator.getPlayService().unregister(this);
        //解除禁用
        ModuleSwitches.enableSearch(mDualDisplayConfig.getModuleVisibleKey());
        super.onDestroy();
    }

    @Override
    public void onDownloadComplete(int songId, String path) {
        if (mSongAdapter != null) {
            // Lets the adapter record the downloaded file path for the song with this id.
            mSongAdapter.updateSongPath(songId, path);
        }
    }

    @Override
    public void notifySongList() {
        if (mSongAdapter != null) {
            mSongAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initData() {
        // The first request uses an empty keyword with mPage at 1, and it also creates mRequest
        // before any load-more can read it.
        requestSong("");
        mViewModel.songList.observe(getViewLifecycleOwner(), songList -> {
            // On page 1, a non-empty result replaces the list and scrolls to the top, while an
            // empty or null result clears the list and shows the no-data view.
            if (mPage == 1) {
                if (songList !=null && songList.size() > 0) {
                    mSongAdapter.setList(songList);
                    mBinding.singerRv.scrollToPosition(0);
                    mBinding.singerDetailNoData.setVisibility(View.GONE);
                } else {
                    mSongAdapter.setList(null);
                    mBinding.singerDetailNoData.setVisibility(View.VISIBLE);
                }
            } else {
                if (mPreNextPagerHelper != null) {
                    // A result for a later page re-enables load-more, even an empty one, so the
                    // pager can ask again.
                    mPreNextPagerHelper.setCanLoadMore(true);
                }
                if (songList != null &&  songList.size() > 0) {
                    mSongAdapter.addData(songList);
                } else {
                    // An empty later page rolls mPage back, for example from 3 to 2, so the next
                    // load-more asks for page 3 again and does not skip it.
                    mPage--;
                }
            }
        });
    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onPageChanged(int currentPage) {
    }

    @Override
    public void onLoadMore() {
        Logger3.info("BaseContentFragment", "onLoadMore");
        // Requests the next page with the keyword stored in mRequest, not with the current field
        // text.
        mPage++;
        requestSong(mRequest.getExtraData().getText());
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_back) {
            if (mDualDisplayConfig.isDualDisplay()) {
                // On dual displays, the icon-layout flag that onAttach set to true is cleared
                // before leaving.
                ModuleSwitches.setBooleanConfig(mDualDisplayConfig.getIconLayoutKey(), false);
            }
            back();
        } else if (id == R.id.singer_detail_no_data) {
            showNoMatchSongDialog();
        }
    }

    /**
     * Clears the field, the on-screen keyboard text and the duplicate guard together, so they stay
     * in sync.
     */
    private void clearSearchEditText() {
        lastInput = "";
        mBinding.searchEditText.setText("");
        mBinding.softKeyboard.keyboard.setScreenText("");
    }

    // 请求搜索歌曲
    private void requestSong(String keyWord) {
        if (mRequest == null) {
            mRequest = new RelationState(ItemKind.NORMAL);
            Item item = new Item(1);
            mRequest.setExtraData(item);
        }
        // The page number goes into count and a fixed 16 goes into index on the shared request,
        // before the keyword is updated and the load is started.
        mRequest.setCount(mPage);
        mRequest.setIndex(16);
        mRequest.getExtraData().setText(keyWord);
        mViewModel.loadSongsByName(mRequest, getViewLifecycleOwner());
    }

    @Override
    public void onAttach(@NonNull @NotNull Context context) {
        super.onAttach(context);
        // Search and logo modules are disabled while this fragment is attached, and onDestroy
        // re-enables search.
        ModuleSwitches.disableSearchAndLogo(mDualDisplayConfig.getModuleVisibleKey());
        if (mDualDisplayConfig.isDualDisplay()) {
            ModuleSwitches.setBooleanConfig(mDualDisplayConfig.getIconLayoutKey(), true);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Reapplies the bind-VOD module setting each time the fragment becomes visible again.
            ModuleSwitches.configureBindVod( mDualDisplayConfig.getModuleVisibleKey());
        }
    }

    private void showNoMatchSongDialog() {
    }
}
