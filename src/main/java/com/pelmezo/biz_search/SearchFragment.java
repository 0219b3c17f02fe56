/*
 * Runs a search screen in which text comes from an on-screen mini keyboard rather than the system
 * input method. Each new keyboard text is checked against lastInput, echoed into the search field
 * and handed to SearchViewModel.search. The view model's searchResults LiveData then decides
 * whether the result list, the no-match layout or the "guess" song cloud is shown. The result list
 * is wrapped in SmartRecyclerAdapter so a birthday or wedding party header can be added when the
 * result adapter fires one of its intent listeners. In dual-display mode, margins, focus, caret
 * and keyboard visibility also follow the scene mode and the focus state. Listeners registered
 * with the home and play services in initView are removed in onDestroyView.
 */
package com.pelmezo.biz_search;

import com.google.android.flexbox.FlexLine;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.syrilor.ktv.feature.entity.Song;
import com.syrilor.ktv.feature.entity.network.response.Album;
import com.syrilor.ktv.feature.entity.song.DownloadProgressInfo;
import com.syrilor.ktv.feature.navigator.NavParams;
import com.pelmezo.biz_main.headerfooter.simple.SmartRecyclerAdapter;
import com.pelmezo.biz_search.adapter.GuessAutoScrollAdapter;
import com.pelmezo.biz_search.adapter.SearchRelationAdapter;
import com.pelmezo.biz_search.adapter.SearchResultAdapter;
import com.pelmezo.biz_search.databinding.FragmentSearchBinding;
import com.pelmezo.biz_search.intent.IntentType;
import com.pelmezo.ktv.AddressManager;
import com.pelmezo.ktv.AppContext;
import com.pelmezo.ktv.AppLogger;
import com.pelmezo.ktv.BirthdayPropose;
import com.pelmezo.ktv.BizHomeCallback;
import com.pelmezo.ktv.DensityUtils;
import com.pelmezo.ktv.DeviceActiveManager;
import com.pelmezo.ktv.DeviceProfile;
import com.pelmezo.ktv.EditTextHelper;
import com.pelmezo.ktv.EditTextHelper2;
import com.pelmezo.ktv.EventReporter;
import com.pelmezo.ktv.IntentListener;
import com.pelmezo.ktv.ItemClickListener;
import com.pelmezo.ktv.LiveEventBus;
import com.pelmezo.ktv.ListenerManager;
import com.pelmezo.ktv.MediaItem;
import com.pelmezo.ktv.ModuleSwitches;
import com.pelmezo.ktv.NoMatchDataPopup;
import com.pelmezo.ktv.OrderSongObserver;
import com.pelmezo.ktv.RecyclerUtils;
import com.pelmezo.ktv.SceneMode;
import com.pelmezo.ktv.ServiceLocator;
import com.pelmezo.ktv.SongAdder;
import com.pelmezo.ktv.ScreenMiniBoardListener;
import com.pelmezo.ktv.SongQueueListener;
import com.pelmezo.ktv.StringUtils4;
import com.pelmezo.ktv.Task3;
import com.pelmezo.ktv.ToastUtils;
import com.pelmezo.ktv.TrackEvent;
import com.pelmezo.ktv.UiThreadUtils;
import com.pelmezo.lib_base.base.fragment.BaseContentFragment;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SearchFragment extends BaseContentFragment<SearchViewModel, FragmentSearchBinding> implements SongQueueListener, BizHomeCallback, OrderSongObserver {
    public SearchResultAdapter resultAdapter;
    public SearchRelationAdapter relationAdapter;
    public GuessAutoScrollAdapter guessAutoScrollAdapter;
    public SmartRecyclerAdapter smartRecyclerAdapter;
    /**
     * Last keyboard text applied to the field. setText and setHintText skip a text equal to it,
     * and clearSearchEditText resets it to empty so any later non-empty text counts as new.
     */
    public String lastInput;
    /**
     * Inflated once in initView and reused for both party themes; addParty retags its open button
     * with the theme before attaching it as the list header.
     */
    public View partyHeader;

    /**
     * 生日派对主题和求婚派对主题是否展示了。
     */
    public boolean isDisplayed;

    public NoMatchDataPopup noMatchPopView;

    /**
     * Acts only in dual-display mode. The event-bus subscription is tied to the view lifecycle, so
     * it ends with the view. A non-empty BUSINESS title sets the search view's right margin to
     * 293dp, and any other non-empty title sets it to 165dp. Both cases re-run configureBindVod,
     * and an empty title changes nothing.
     */
    public void adapterDeal() {
        if (mDualDisplayConfig.isDualDisplay()) {
            LiveEventBus.get()
                    .with("CHANGE_SCENE_MODE", String.class)
                    .observe(getViewLifecycleOwner(), new Observer<String>() {
                        @Override
                        public void onChanged(String sceneTitle) {
                            if (StringUtils4.isNotEmpty(sceneTitle)) {
                                ModuleSwitches.configureBindVod(mDualDisplayConfig.getSceneKey());
                                if (sceneTitle.equals(SceneMode.BUSINESS.getTitle())) {
                                    ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) mBinding.clSearchView.getLayoutParams();
                                    marginParams.setMargins(marginParams.leftMargin, marginParams.topMargin, DensityUtils.dp2px(SearchFragment.this.getContext(), 293.0F), marginParams.bottomMargin);
                                    mBinding.clSearchView.setLayoutParams(marginParams);
                                } else {
                                    ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) mBinding.clSearchView.getLayoutParams();
                                    marginParams.setMargins(marginParams.leftMargin, marginParams.topMargin, DensityUtils.dp2px(SearchFragment.this.getContext(), 165.0F), marginParams.bottomMargin);
                                    mBinding.clSearchView.setLayoutParams(marginParams);
                                }
                            }
                        }
                    });
            // Sets the starting margin from the current scene. In a non-business scene, the
            // layout's own margin stays until a scene title arrives.
            if (DeviceActiveManager.getInstance().getSceneModel() == SceneMode.BUSINESS.getId()) {
                ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) mBinding.clSearchView.getLayoutParams();
                marginParams.setMargins(marginParams.leftMargin, marginParams.topMargin, DensityUtils.dp2px(getContext(), 293.0F), marginParams.bottomMargin);
                mBinding.clSearchView.setLayoutParams(marginParams);
            }
        }
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.fragment_search;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData() {
        // Drives visibility from each search result. An empty list shows the no-match layout and
        // hides the guess cloud. A non-empty list drops any party header, shows the list and
        // passes the current field text along with the items. guessLayoutVisible then sees the
        // list VISIBLE and takes its hiding branch.
        mViewModel.searchResults.observe(getViewLifecycleOwner(), new Observer<List<MediaItem>>() {
            @Override
            public void onChanged(List<MediaItem> mediaItems) {
                // isDisplayed is set by addParty and is not reset in this class. Once a party
                // header has been shown, every later result update refreshes the list first.
                if (isDisplayed) {
                    RecyclerUtils.refresh(mBinding.resultRecyclerView);
                }
                if (mediaItems.isEmpty()) {
                    mBinding.resultRecyclerView.setVisibility(View.GONE);
                    mBinding.notMarchLayout.setVisibility(View.VISIBLE);
                    hideGuessLayout();
                } else {
                    removeParty();
                    mBinding.notMarchLayout.setVisibility(View.GONE);
                    mBinding.resultRecyclerView.setVisibility(View.VISIBLE);
                    resultAdapter.setData(mediaItems, mBinding.searchEditText.getText().toString());
                    guessLayoutVisible();
                }
            }
        });
        mViewModel.guessSongs.observe(getViewLifecycleOwner(), new Observer<List<Song>>() {
            @Override
            public void onChanged(List<Song> data) {
                if (guessAutoScrollAdapter != null) {
                    guessAutoScrollAdapter.setList(data);
                    // Posted so the animations start on a later pass of the main loop, after the
                    // list has been handed the new songs.
                    mBinding.guessSingRecyclerView.post(() -> {
                        guessAutoScrollAdapter.startAllAnimations();
                    });
                }
            }
        });
        // Runs after both observers are attached.
        mViewModel.loadSongsInBackground();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        AppLogger.debug("BaseContentFragment", " SearchFragment  initView");
        adapterDeal();
        // The system soft input is turned off for the field, so its text changes only through the
        // mini keyboard callbacks and the handlers in this class.
        EditTextHelper2.disableSoftInput(mBinding.searchEditText);
        mBinding.tvBack.setOnClickListener(v -> {
            // Clicks within 300ms of the last accepted one are dropped, so a double tap cannot run
            // back() twice.
            if (UiThreadUtils.isThrottled(300L)) {
                AppLogger.info("BaseContentFragment", " fastClick  ");
                return;
            }
            // Undoes the flag that onAttach sets to true in dual-display mode, before leaving the
            // screen.
            ModuleSwitches.setBooleanConfig(mDualDisplayConfig.getConfigKey(), false);
            back();
        });
        ServiceLocator.getBizHomeService().addHomeCallback(this);

        relationAdapter = new SearchRelationAdapter();
        resultAdapter = new SearchResultAdapter(getActivity(), mNavigatorRouter, mDualDisplayConfig.isDualDisplay());
        // Tapping a singer in the results empties the field and the keyboard text.
        resultAdapter.setSingerClickListener(new Task3() {
            @Override
            public void execute() {
                clearSearchEditText();
            }
        });

        // The RecyclerView receives the wrapper, not resultAdapter, so the header, footer and
        // empty views managed by SmartRecyclerAdapter sit around the result rows.
        smartRecyclerAdapter = new SmartRecyclerAdapter(resultAdapter);
        mBinding.resultRecyclerView.setItemAnimator(null);
        mBinding.resultRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mBinding.resultRecyclerView.setAdapter(smartRecyclerAdapter);
        // Inflated against the list for its layout params but not attached (attachToRoot false).
        // It only enters the list through setHeaderView in addParty.
        partyHeader = LayoutInflater.from(getActivity()).inflate(R.layout.search_party_header, (ViewGroup) mBinding.resultRecyclerView, false);
        partyHeader.findViewById(R.id.party_close).setOnClickListener(view -> {
            removeParty();
        });
        partyHeader.findViewById(R.id.party_open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the room cannot order songs, only a toast is shown and the header stays in
                // place.
                if (!AddressManager.getInstance().isOpenRoomOrderable()) {
                    AppLogger.info("BaseContentFragment", "  canOrderSong is false");
                    ToastUtils.showMessage(AppContext.get(), AppContext.get().getString(com.pelmezo.biz_main.R.string.order_song_not_open_room_alert));
                    return;
                }
                // The tag is the Integer that addParty stores before posting the header, so the
                // unboxing cast finds a value. 1 selects BIRTHDAY and 2 selects PROPOSE. Any other
                // value dispatches an empty bundle.
                int theme = (int) view.getTag();
                Bundle bundle = new Bundle();
                if (theme == 1) {
                    bundle.putSerializable("party_theme_type_key", BirthdayPropose.BIRTHDAY);
                } else if (theme == 2) {
                    bundle.putSerializable("party_theme_type_key", BirthdayPropose.PROPOSE);
                }
                ListenerManager.getInstance().dispatchEvent("/biz_party/PartyThemeFragment", bundle);
                removeParty();
            }
        });
        smartRecyclerAdapter.setEmptyView(R.layout.search_no_match_layout);
        smartRecyclerAdapter.setFooterView(new TextView(getActivity()));
        smartRecyclerAdapter.setEmptyClickListener(view -> {
            showNoMatchSongDialog();
        });
        mBinding.searchEditText.requestFocus();
        EditTextHelper.disableLongClick(mBinding.searchEditText);
        mBinding.miniSoftKeyboard.keyboard.setDualDisplay(mDualDisplayConfig);
        //非双屏时，键盘底部额外留出边距
        if (DeviceProfile.getInstance().isTypeTwo() && !mDualDisplayConfig.isDualDisplay()) {
            View soft = mBinding.miniSoftKeyboard.keyboard;
            ViewGroup.LayoutParams layoutParams = soft.getLayoutParams();
            if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                ConstraintLayout.LayoutParams constraintParams = (ConstraintLayout.LayoutParams) layoutParams;
                int softKeyboardMarginBottom = getResources().getDimensionPixelOffset(com.pelmezo.lib_keyboard.R.dimen.res_dp_20);
                constraintParams.bottomMargin += softKeyboardMarginBottom;
            }
            soft.setLayoutParams(layoutParams);
        }
        mBinding.miniSoftKeyboard.keyboard.setOnClickListener(null);
        //双屏时结果列表位于键盘上方
        if (mDualDisplayConfig.isDualDisplay()) {
            // Pins the list's bottom to the keyboard's top, so results end where the keyboard
            // begins instead of lying under it.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.resultRecyclerView.getLayoutParams();
            layoutParams.bottomToTop = mBinding.miniSoftKeyboard.keyboard.getId();
            mBinding.resultRecyclerView.setLayoutParams(layoutParams);
        }

        // Cursor visibility follows focus in every mode. In dual-display mode, gaining focus shows
        // the clear button only when the field has text, puts the caret at the end (or at 0 when
        // empty) and shows the keyboard. Losing focus hides the clear button.
        mBinding.searchEditText.setOnFocusChangeListener((v, hasFocus) -> {
            mBinding.searchEditText.setCursorVisible(hasFocus);
            if (mDualDisplayConfig.isDualDisplay()) {
                if (hasFocus) {
                    Editable text = mBinding.searchEditText.getText();
                    if (text != null && text.length() > 0) {
                        mBinding.clearButton.setVisibility(View.VISIBLE);
                        mBinding.searchEditText.setSelection(text.length());
                    } else {
                        mBinding.clearButton.setVisibility(View.GONE);
                        mBinding.searchEditText.setSelection(0);
                    }
                    mBinding.miniSoftKeyboard.keyboard.setVisibility(View.VISIBLE);
                } else {
                    mBinding.clearButton.setVisibility(View.GONE);
                }
            }
        });
        mBinding.miniSoftKeyboard.keyboard.setMiniKeyboardListener(new ScreenMiniBoardListener(mBinding.miniSoftKeyboard.keyboard.getScreenHolder()) {
            @Override
            public void hide() {
                // Hiding needs both a non-empty field and dual-display mode. With an empty field,
                // the keyboard stays visible.
                if (!TextUtils.isEmpty(mBinding.searchEditText.getText())) {
                    if (mDualDisplayConfig.isDualDisplay()) {
                        mBinding.searchEditText.clearFocus();
                        mBinding.miniSoftKeyboard.keyboard.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void setText(CharSequence s) {
                // Example: after "ab" has been searched, a second report of "ab" returns here with
                // no new search and no field update.
                if (s.toString().equals(lastInput)) {
                    return;
                }
                lastInput = s.toString();
                // The span covers the whole string, so the full keyboard text appears with a
                // background colour. The field is set from the span and the caret is moved to its
                // end.
                SpannableString tempWord = new SpannableString(s);
                tempWord.setSpan(new BackgroundColorSpan(Color.parseColor("#307617FF")), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.searchEditText.setText(tempWord);
                mBinding.searchEditText.setSelection(mBinding.searchEditText.getText().length());
                // With empty text the list is hidden first, so guessLayoutVisible finds it GONE
                // and shows the guess cloud. With non-empty text the list is also hidden at once.
                // It only becomes visible again when the searchResults observer receives a
                // non-empty list.
                if (TextUtils.isEmpty(s)) {
                    hideResultList();
                    mBinding.notMarchLayout.setVisibility(View.GONE);
                    guessLayoutVisible();
                } else {
                    hideResultList();
                    mViewModel.search(mBinding.searchEditText.getText().toString(), getViewLifecycleOwner(), mDualDisplayConfig.isDualDisplay());
                }
            }

            @Override
            public void setHintText(CharSequence s) {
                // Same duplicate guard and handling as setText. Both callbacks share
                // lastInput, so a text reported by both runs only once.
                if (s.toString().equals(lastInput)) {
                    return;
                }
                lastInput = s.toString();
                SpannableString tempWord = new SpannableString(s);
                tempWord.setSpan(new BackgroundColorSpan(Color.parseColor("#307617FF")), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.searchEditText.setText(tempWord);
                mBinding.searchEditText.setSelection(mBinding.searchEditText.getText().length());
                if (TextUtils.isEmpty(s)) {
                    hideResultList();
                    mBinding.notMarchLayout.setVisibility(View.GONE);
                    guessLayoutVisible();
                } else {
                    hideResultList();
                    mViewModel.search(mBinding.searchEditText.getText().toString(), getViewLifecycleOwner(), mDualDisplayConfig.isDualDisplay());
                }
            }
        });

        // Picking a suggestion writes its title into the field and the keyboard, then searches it
        // directly. lastInput is not updated here, so the tracking label carries the text typed
        // before the pick.
        relationAdapter.setOnItemClickListener((mAdapter, view, position) -> {
            MediaItem mediaItem = (MediaItem) mAdapter.getItem(position);
            mBinding.searchEditText.setText(mediaItem.getDisplayTitle());
            mBinding.searchEditText.setSelection(mediaItem.getDisplayTitle().length());
            mBinding.miniSoftKeyboard.keyboard.setScreenText(mediaItem.getDisplayTitle());
            mViewModel.search(mediaItem.getDisplayTitle(), getViewLifecycleOwner(), mDualDisplayConfig.isDualDisplay());
            EventReporter.getInstance().report(new TrackEvent.TrackEventBuilder()
                    .setAction("搜索联想词选中")
                    .setCategory("搜索")
                    .setLabel(lastInput)
                    .setValue(mediaItem.getDisplayTitle()).build());
        });
        // Every checked click clears the field first. Type 1 marks the item selected and adds its
        // Song through SongAdder. Type 3 opens the album page with a reusable-page nav param.
        // Other types only clear the field.
        resultAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClickChecked(int position, View view, MediaItem mediaItem, boolean isChecked) {
                clearSearchEditText();
                if (mediaItem.getType() == 1) {
                    mediaItem.setSelected(true);
                    new SongAdder(true, isChecked).addSong(resultAdapter, view, (Song) mediaItem.getItem());
                } else if (mediaItem.getType() == 3) {
                    Album album = (Album) mediaItem.getItem();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("BUNDLE_ALBUM", album);
                    bundle.putParcelable("nav_params_key", new NavParams.Builder().setReusePage(true).build());
                    mNavigatorRouter.navigate("/biz_home/home/AlbumFragment", bundle);
                }
            }

            @Override
            public void onItemClick(int position, View view, MediaItem mediaItem) {
                ToastUtils.showMessage(getContext(), "开发中！");
            }

            // Loads more results for the row at position. The callback closes that row's load-more
            // state and inserts the new items at the same position. It is held by the view model
            // until clearResultCallback runs in onDestroyView or onDestroy.
            @Override
            public void onItemSelected(int position, int allSize, MediaItem mediaItem, View view) {
                mViewModel.bindResultCallback(allSize, mediaItems -> {
                    resultAdapter.closeLoadMore(position);
                    resultAdapter.insertItems(mediaItems, position);
                }, mDualDisplayConfig.isDualDisplay());
            }
        });
        initGuessSing();
        // Each intent listener removes itself before adding the header, so each theme can add its
        // header at most once per result adapter.
        resultAdapter.addListener(new IntentListener(IntentType.BIRTHDAY) {
            @Override
            public void onExecute() {
                resultAdapter.removeListener(this);
                addParty(1);
            }
        });
        resultAdapter.addListener(new IntentListener(IntentType.WEDDING) {
            @Override
            public void onExecute() {
                resultAdapter.removeListener(this);
                addParty(2);
            }
        });
        mBinding.notMarchLayout.setOnClickListener(view -> {
            showNoMatchSongDialog();
        });
        // Registration for song-queue and download callbacks; paired with unregister in
        // onDestroyView.
        ServiceLocator.getPlayService().register(this);
        // Resets to the idle state: empty field and keyboard, no suggestions, no no-match layout,
        // list hidden, and the guess cloud shown.
        mBinding.clearButton.setOnClickListener(view -> {
            clearSearchEditText();
            relationAdapter.setList(null);
            mBinding.notMarchLayout.setVisibility(View.GONE);
            hideResultList();
            guessLayoutVisible();
        });
        // The list starts hidden, so guessLayoutVisible shows the cloud until a search returns
        // items.
        mBinding.resultRecyclerView.setVisibility(View.GONE);
        // Returning true consumes the touch, so the EditText's own touch handling does not run.
        // Focus, keyboard visibility and caret placement are set here instead, with the caret
        // always at the end or at 0.
        mBinding.searchEditText.setOnTouchListener((v, event) -> {
            mBinding.searchEditText.requestFocus();
            mBinding.miniSoftKeyboard.keyboard.setVisibility(View.VISIBLE);
            Editable text = mBinding.searchEditText.getText();
            if (text != null && text.length() > 0) {
                mBinding.clearButton.setVisibility(View.VISIBLE);
                mBinding.searchEditText.setSelection(text.length());
            } else {
                mBinding.clearButton.setVisibility(View.GONE);
                mBinding.searchEditText.setSelection(0);
            }
            return true;
        });
    }

    private void showNoMatchSongDialog() {
    }

    /**
     * Clears the field and the keyboard's screen text together so they stay in step. Resetting
     * lastInput keeps the duplicate check from dropping the next keyboard text.
     */
    private void clearSearchEditText() {
        lastInput = "";
        mBinding.searchEditText.setText("");
        mBinding.miniSoftKeyboard.keyboard.setScreenText("");
    }

    /**
     * Only hides when the adapter exists; after onDestroyView has nulled it, the call does
     * nothing.
     */
    private void hideResultList() {
        if (resultAdapter != null) {
            mBinding.resultRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Guards against showing the guess cloud over a visible result list. When the list is visible
     * it hides the cloud instead; otherwise it shows the cloud, restarts its animations and hides
     * the clear button.
     */
    private void guessLayoutVisible() {
        if (mBinding.resultRecyclerView.getVisibility() == View.VISIBLE) {
            hideGuessLayout();
        } else {
            mBinding.guessSingLayout.setVisibility(View.VISIBLE);
            if (guessAutoScrollAdapter != null) {
                guessAutoScrollAdapter.startAllAnimations();
            }
            mBinding.clearButton.setVisibility(View.GONE);
        }
    }

    /**
     * Stops the cloud's animations while hidden. The clear button appears only if the field holds
     * focus.
     */
    private void hideGuessLayout() {
        mBinding.guessSingLayout.setVisibility(View.GONE);
        if (guessAutoScrollAdapter != null) {
            guessAutoScrollAdapter.stopAllAnimations();
        }
        if (mBinding.searchEditText.isFocused()) {
            mBinding.clearButton.setVisibility(View.VISIBLE);
        } else {
            mBinding.clearButton.setVisibility(View.GONE);
        }
    }

    private void initGuessSing() {
        guessAutoScrollAdapter = new GuessAutoScrollAdapter();
        // Tapping a guess song adds it through a SongAdder built with both flags false, unlike the
        // result list, which passes true and the row's checked state.
        guessAutoScrollAdapter.setOnItemClickListener(new SongAdder(false, false));

        FlexboxLayoutManager manager = new FlexboxLayoutManager(getActivity()) {
            //只保留前4个
            @Override
            public List<FlexLine> getFlexLinesInternal() {
                List<FlexLine> list = super.getFlexLinesInternal();
                int size = list.size();
                if (size > 4) {
                    list.subList(4, size).clear();
                }
                return list;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setJustifyContent(2);
        manager.setFlexDirection(0);
        mBinding.guessSingRecyclerView.setLayoutManager(manager);
        mBinding.guessSingRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The offset is in raw pixels and applies above every item, including those in the
                // first row.
                int offset = 36;
                outRect.top = offset;
            }
        });
        mBinding.guessSingRecyclerView.setAdapter(guessAutoScrollAdapter);
    }

    /**
     * Builds the EditText's rectangle from getLocationInWindow and its size, then returns true
     * when the event's x or y is on or outside any edge. Any view that is not an EditText gives
     * false.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

    /**
     * Stops the guess animations whenever the fragment stops; guessLayoutVisible restarts them
     * when the cloud is shown again.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (guessAutoScrollAdapter != null) {
            guessAutoScrollAdapter.stopAllAnimations();
        }
    }

    /**
     * Disables search and logo for this scene key on every attach. In dual-display mode it also
     * sets the config flag that the back button clears.
     */
    @Override
    public void onAttach(@NonNull @NotNull Context context) {
        super.onAttach(context);
        ModuleSwitches.disableSearchAndLogo(mDualDisplayConfig.getSceneKey());
        if (mDualDisplayConfig.isDualDisplay()) {
            ModuleSwitches.setBooleanConfig(mDualDisplayConfig.getConfigKey(), true);
        }
    }

    /**
     * Clears the result callback a second time, in case onDestroyView has not, and resets the mini
     * keyboard before the base class tears down.
     */
    @Override
    public void onDestroy() {
        mViewModel.clearResultCallback();
        mBinding.miniSoftKeyboard.keyboard.reset();
        super.onDestroy();
    }

    /**
     * Dropping the load-more callback and nulling resultAdapter turns the later play-service and
     * download callbacks, all of which null-check it, into no-ops once the view is gone.
     */
    @Override
    public void onDestroyView() {
        mViewModel.clearResultCallback();
        if (resultAdapter != null) {
            resultAdapter.clearCallback();
        }
        resultAdapter = null;
        ServiceLocator.getBizHomeService().removeHomeCallback(this);
        ServiceLocator.getPlayService().unregister(this);
        super.onDestroyView();
    }

    @Override
    public SearchViewModel getViewModel() {
        // The view model is scoped to this fragment and created through the application's
        // AndroidViewModel factory.
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(SearchViewModel.class);
    }

    @Override
    public void onChangeStatus(boolean status) {

    }

    @Override
    public void onDownloadComplete(int operationType, String qqmusicId) {

    }

    /**
     * Redraws all result rows after a download finishes, since any row's state may have changed.
     */
    @Override
    public void onDownloadComplete() {
        if (resultAdapter != null) {
            resultAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDownloadProgressChange(DownloadProgressInfo downloadProgressInfo) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the screen becomes visible again in dual-display mode, the VOD binding for the
        // scene key is re-applied, as on a scene-mode change.
        if (!hidden && mDualDisplayConfig.isDualDisplay()) {
            ModuleSwitches.configureBindVod(mDualDisplayConfig.getSceneKey());
        }
        AppLogger.debug("BaseContentFragment", " SearchFragment  onHiddenChanged" + hidden);
    }

    @Override
    public void onOrderedSongAdded(int action) {

    }

    public void onOrderedSongCountChanged(int old, int newValue, boolean mySelf) {

    }

    /**
     * Rebuilds selection marks from the play service's current list of playing songs rather than
     * from the old and new counts.
     */
    @Override
    public void onOrderedSongCountChanged(int oldValue, int newValue) {
        if (resultAdapter != null) {
            resultAdapter.refreshSelectionState(ServiceLocator.getPlayService().getPlayingSongs());
        }
    }

    /**
     * Passes the action value on to the adapter, and only while the view exists.
     */
    @Override
    public void onOrderedSongRemoved(int qqId, int action) {
        if (resultAdapter != null) {
            resultAdapter.markSongUnselected(action);
        }
    }

    @Override
    public void onOrderedSongMoved(int fromIndex, int toIndex) {

    }

    @Override
    public void onRandomSortComplete() {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return super.onTouch(v, event);

    }

    /**
     * Returns early without a list or a header. Type 1 sets the birthday icon and text, and type 2
     * the wedding ones. Any other type keeps the header's previous icon and text but still stores
     * the tag. The header is attached on a later message of this thread's looper, while
     * isDisplayed is set at once.
     */
    private void addParty(int type) {
        if (mBinding.resultRecyclerView == null || partyHeader == null) {
            return;
        }
        ImageView ivIcon = partyHeader.findViewById(R.id.party_icon);
        TextView tvText = partyHeader.findViewById(R.id.party_text);
        View btnOpen = partyHeader.findViewById(R.id.party_open);
        btnOpen.setTag(type);
        if (type == 1) {
            ivIcon.setBackgroundResource(R.drawable.party_birthday);
            tvText.setText("生日派对模式，专属生日仪式感");
        } else if (type == 2) {
            ivIcon.setBackgroundResource(R.drawable.party_wedding);
            tvText.setText("求婚派对模式，专属求婚仪式感");
        }
        Handler handler = new Handler();
        handler.post(() -> smartRecyclerAdapter.setHeaderView(partyHeader));
        isDisplayed = true;
    }

    /**
     * The header removal is posted on the list and runs on a later pass of the main loop.
     * isDisplayed is left unchanged.
     */
    private void removeParty() {
        if (mBinding.resultRecyclerView != null) {
            mBinding.resultRecyclerView.post(() -> smartRecyclerAdapter.removeHeaderView());
        }
    }
}
