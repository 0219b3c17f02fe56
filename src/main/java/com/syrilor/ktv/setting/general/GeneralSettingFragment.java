/*
 * Builds the general settings screen. It keeps a set of panels in one map and shows one at a time
 * by hiding the rest. The panels hold lists for carousel type, password options and scene mode,
 * plus a marquee section. initView wires up the views, and initData starts the data loads and
 * registers the selection listeners. Each of the three lists observes a LiveData in the view model
 * and resets its adapter on every change. Selection handlers change the current list in place,
 * post it back to the same LiveData and push the choice to SettingServiceManager. Message bus
 * channels can make the custom carousel entry unclickable or trigger a scene mode reload.
 */
package com.syrilor.ktv.setting.general;

import android.view.View;
import android.widget.ScrollView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syrilor.ktv.setting.R;
import com.syrilor.ktv.setting.adapter.SettingBaseCustomAdapter;
import com.syrilor.ktv.setting.base.BaseSettingItemFragment;
import com.syrilor.ktv.setting.databinding.SettingFragmentGenaralBinding;
import com.syrilor.ktv.setting.general.adapter.SceneModelSelectAdapter;
import com.syrilor.ktv.setting.network.view.SettingItemDividerDecoration;
import com.pelmezo.ktv.CarouselType;
import com.pelmezo.ktv.ClickHandler;
import com.pelmezo.ktv.ClickableItem;
import com.pelmezo.ktv.DensityUtils;
import com.pelmezo.ktv.DeviceActiveManager;
import com.pelmezo.ktv.KvStore;
import com.pelmezo.ktv.MessageBus;
import com.pelmezo.ktv.IndexChangeListener;
import com.pelmezo.ktv.ListSelectItem;
import com.pelmezo.ktv.PasswordVerifyDialog;
import com.pelmezo.ktv.ResUtils;
import com.pelmezo.ktv.SceneMode;
import com.pelmezo.ktv.SceneModeManager;
import com.pelmezo.ktv.ServiceLocator;
import com.pelmezo.ktv.SettingServiceManager;
import com.pelmezo.ktv.SongRepository6;
import com.pelmezo.ktv.Startable;
import com.pelmezo.ktv.Callback2;
import com.pelmezo.ktv.ResultCallback10;
import com.pelmezo.ktv.SettingPageCallback;
import com.pelmezo.ktv.ListItem3;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements SettingPageCallback through the show*Page overrides, each of which leaves exactly one
 * registered panel visible.
 */
public class GeneralSettingFragment extends BaseSettingItemFragment<GeneralSettingViewModel, SettingFragmentGenaralBinding> implements SettingPageCallback {
    /**
     * Created in setupSceneModeItem and fed from sceneModesLiveData.
     */
    public SceneModelSelectAdapter sceneModelAdapter;
    /**
     * Keys are the view ids of the panels added in registerTabViews. showTab walks only this map,
     * so a view not put here is never shown or hidden by it.
     */
    public Map<Integer, View> tabViews = new HashMap<>();
    /**
     * Created on the first showPasswordDialog call and reused after that.
     */
    public PasswordVerifyDialog passwordDialog;
    /**
     * Set by the second marquee item's focus handler when it starts a scroll, and cleared by the
     * scroll listener after it moves focus.
     */
    public boolean scrolledToEnd; // 等待滚动到底部后再聚焦
    /**
     * Both adapters get their items from the LiveData observers set up in initView.
     */
    public SettingBaseCustomAdapter passwordAdapter;
    public SettingBaseCustomAdapter carouselAdapter;


    @Override
    public int getLayoutViewId() {
        return R.layout.setting_fragment_genaral;
    }


    @Override
    public void initData() {
        super.initData();
        // When false arrives, the custom carousel entry becomes unclickable. If that entry was the
        // active choice, the selection falls back to the first list entry and carousel id 0, and
        // playback is refreshed. When true arrives, only clickability is restored.
        MessageBus.getInstance().channel("setting_custom_carousel_clickable", Boolean.class).observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isClickable) {
                List<ListItem3> listSelectItems = mViewModel.itemsLiveData.getValue();
                // Nothing to update before the carousel list has loaded.
                if (listSelectItems == null || listSelectItems.size() == 0) {
                    return;
                }
                //查找
                for (int k = 0; k < listSelectItems.size(); k++) {
                    // Entries are matched by display name against the custom type's name, not by
                    // id.
                    if (listSelectItems.get(k).itemName.equals(CarouselType.CAROUSEL_CUSTOM.getName())) {
                        if (!isClickable && ((ListSelectItem) listSelectItems.get(k)).isSelected()) {
                            ((ListSelectItem) listSelectItems.get(k)).setSelected(isClickable);
                            // 切换为系统默认
                            ((ListSelectItem) listSelectItems.get(0)).setSelected(true);
                            SettingServiceManager.getInstance().setCarouselType(CarouselType.fromId(0));
                            ServiceLocator.getPlayService().refreshPlay();
                        }
                        ((ListSelectItem) listSelectItems.get(k)).setClickable(isClickable);
                    }
                }
                // The list object was changed in place. Posting it again makes the carousel
                // observer reset its adapter with the new flags.
                mViewModel.itemsLiveData.postValue(listSelectItems);
            }
        });

        mViewModel.buildTimeSettings();
        // 重新加载密码设置
        mViewModel.loadPasswordItems(new ResultCallback10() {
            @Override
            public void onSuccess() {
                showPasswordDialog(true);
            }

            @Override
            public void onFailure() {
                showPasswordDialog(false);
            }
        });

        mViewModel.loadSceneItems(new IndexChangeListener() {
            @Override
            public void onIndexSelected(int index) {

                // Choosing the custom carousel is ignored while there are no recent songs, so the
                // previous selection and carousel type stay as they were.
                if (index == CarouselType.CAROUSEL_CUSTOM.getId()) {
                    if (SongRepository6.getInstance().getRecentSongs() == null || SongRepository6.getInstance().getRecentSongs().size() == 0) {
                        return;
                    }
                }

                List<ListItem3> listSelectItems = mViewModel.itemsLiveData.getValue();
                //查找
                for (int k = 0; k < listSelectItems.size(); k++) {
                    // Selection is by item id, not list position: entries whose id equals index
                    // are marked and all others are cleared.
                    boolean isSelected = (((ListSelectItem) listSelectItems.get(k)).getId()== index);
                    ((ListSelectItem) listSelectItems.get(k)).setSelected(isSelected);
                }

                mViewModel.itemsLiveData.postValue(listSelectItems);
                SettingServiceManager.getInstance().setCarouselType(CarouselType.fromId(index));
                ServiceLocator.getPlayService().refreshPlay();
            }

            @Override
            public void onIndexReset(int index) {
                // A reset only announces the type's name on the setting_carousel_show channel. The
                // list selection is not touched here.
                MessageBus.getInstance().channel("setting_carousel_show", String.class).postValue(CarouselType.fromId(index).getName());
            }
        });
        setupSceneModeListener();
    }

    @Override
    public void initView() {
        super.initView();
        setupRecyclerView(mBinding.contentList);
        // One decoration instance, built from 50 dp and 20 dp converted to pixels for the screen
        // density, is shared by the password, carousel and scene mode lists.
        SettingItemDividerDecoration itemDecoration = new SettingItemDividerDecoration(getContext(), DensityUtils.dp2px(getContext(), 50.0F), DensityUtils.dp2px(getContext(), 20.0F));
        // Panels must be registered before any showTab call, or showTab has nothing to toggle.
        registerTabViews();
        // Gives this fragment to the view model as its SettingPageCallback.
        mViewModel.setListener(this);
        setupMarqueeItems();
        // The subtitle, carousel, language and marquee entry items all open the same content list
        // through showRotationPage, which refreshes rotation data first.
        mBinding.setSubTitleItem(new ClickableItem(ResUtils.getString(R.string.setting_rotation), view -> showRotationPage()));
        mBinding.setCarouselItem(new ClickableItem(ResUtils.getString(R.string.setting_generl_password), view -> showRotationPage()));
        setupSceneModeItem(itemDecoration);

        mBinding.pwdBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.pwdBinding.recyclerView.addItemDecoration(itemDecoration);
        passwordAdapter = new SettingBaseCustomAdapter();
        mBinding.pwdBinding.recyclerView.setAdapter(passwordAdapter);
        // 观察 passwordItemsLiveData 的变化并更新适配器
        mViewModel.passwordItemsLiveData.observe(getViewLifecycleOwner(), listSelectItems -> {
            // notifyDataSetChanged redraws every row, which also covers edits made in place to the
            // same list object.
            passwordAdapter.setItems(listSelectItems);
            passwordAdapter.notifyDataSetChanged();  // 更新 RecyclerView
        });

        mBinding.carouselBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.carouselBinding.recyclerView.addItemDecoration(itemDecoration);
        carouselAdapter = new SettingBaseCustomAdapter();
        mBinding.carouselBinding.recyclerView.setAdapter(carouselAdapter);
        // 观察 itemsLiveData 的变化并更新适配器
        mViewModel.itemsLiveData.observe(getViewLifecycleOwner(), listSelectItems -> {
            // The carousel selection and clickability handlers post this same list back, so this
            // observer is where their edits reach the screen.
            carouselAdapter.setItems(listSelectItems);
            carouselAdapter.notifyDataSetChanged();  // 更新 RecyclerView
        });

    }

    @Override
    public void showListPage() {
        // Each show*Page call hides every other registered panel.
        showTab(mBinding.listLayout.getId());
    }

    @Override
    public void showHeaderPage() {
        showTab(mBinding.headerLayout.getId());
    }

    @Override
    public void showInnerPage() {
        showTab(mBinding.innerLayout.getId());
    }

    @Override
    public void showScrollPage() {
        showTab(mBinding.scrollContent.getId());
        // Posted so the scroll and focus change run after the newly visible ScrollView has been
        // laid out and its child has a height.
        mBinding.scrollContent.post(new Runnable() {
            @Override
            public void run() {
                // On dual display the scroll position is left as it was, but focus still moves to
                // the root layout.
                if(!mDualDisplayConfig.isDualDisplay()){
                    mBinding.scrollContent.fullScroll(ScrollView.FOCUS_UP);
                }
                mBinding.rootLayout.requestFocus();
            }
        });
    }

    public final void showRotationPage() {
        // Rotation data is refreshed before the content list is revealed.
        mViewModel.refreshRotation();
        showTab(mBinding.contentList.getId());
    }

    public final void registerTabViews() {
        tabViews.put(mBinding.contentList.getId(), mBinding.contentList);
        tabViews.put(mBinding.scrollContent.getId(), mBinding.scrollContent);
        tabViews.put(mBinding.listLayout.getId(), mBinding.listLayout);
        tabViews.put(mBinding.headerLayout.getId(), mBinding.headerLayout);
        tabViews.put(mBinding.innerLayout.getId(), mBinding.innerLayout);
    }

    public final void setupMarqueeItems() {
        mBinding.setLanguageItem(new ClickableItem(ResUtils.getString(R.string.setting_marquee), view -> showRotationPage()));

        // Finishes a focus move started by the second marquee item. When the view reaches its
        // bottom edge and scrolledToEnd is set, focus goes to that item and the flag is cleared,
        // so later scrolls leave focus alone.
        mBinding.scrollContent.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            int contentHeight = mBinding.scrollContent.getChildAt(0).getHeight();
            int scrollViewHeight = mBinding.scrollContent.getHeight();
            // The bottom counts as reached when the visible bottom meets the child's height. For a
            // 1200 px child in an 800 px view, scrollY 300 gives 1100 and does not match, while
            // scrollY 400 gives 1200 >= 1200 and does.
            if (scrollY + scrollViewHeight >= contentHeight) {
                if (scrolledToEnd) {
                    mBinding.marqueeBinding.marqueeSetSecond.binding.itemLayout.requestFocus();
                    scrolledToEnd = false;
                }
            }
        });
        mBinding.marqueeBinding.marqueeSetFirst.setMarqueeSetClickListener(new ClickHandler() {
            @Override
            public void onClick() {
                mViewModel.importSubtitleName();
            }

            @Override
            public void onFocusChanged(boolean focused) {
            }
        });
        mBinding.marqueeBinding.marqueeSetSecond.setMarqueeSetClickListener(new ClickHandler() {
            @Override
            public void onClick() {
                mViewModel.importTimeConfig();
            }

            @Override
            public void onFocusChanged(boolean focused) {
                int contentHeight = mBinding.scrollContent.getChildAt(0).getHeight();
                int scrollViewHeight = mBinding.scrollContent.getHeight();
                // At the bottom already, no scroll is needed, so any pending refocus is cancelled.
                // Otherwise, on a single display, the flag is armed and the view scrolls to the
                // end; the scroll listener refocuses this item once the bottom is reached.
                if (mBinding.scrollContent.getScrollY() + scrollViewHeight >= contentHeight) {
                    scrolledToEnd = false;
                } else if(!mDualDisplayConfig.isDualDisplay()){
                    scrolledToEnd = true;
                    mBinding.scrollContent.fullScroll(ScrollView.FOCUS_DOWN);
                }
            }
        });
        // Every settings update rebinds the whole marquee section.
        mViewModel.settingLiveData.observe(getViewLifecycleOwner(), settings -> {
            mBinding.marqueeBinding.setSettings(settings);
        });
    }

    public final void setupSceneModeListener() {
        mViewModel.loadSceneModes(new IndexChangeListener() {
            @Override
            public void onIndexSelected(int index) {
                // Choosing the mode that is already active does nothing, so no confirmation dialog
                // appears.
                if (index == DeviceActiveManager.getInstance().getSceneModel()) {
                    return;
                }
                // For non-commercial mode, the selection and the commercial flag change only when
                // the confirmation calls start. Its stop does nothing.
                if (index == SceneMode.NON_COMMERCIAL.getId()) {
                    SceneModeManager.getInstance().showNonCommercialConfirm(getActivity(), index, false, new Startable() {
                        @Override
                        public void start() {
                            updateSceneModeSelection(index);
                            SettingServiceManager.getInstance().setCommercialMode(false);
                        }

                        @Override
                        public void stop() {

                        }
                    });
                } else {
                    // For other modes, the highlighted row changes before the confirmation is
                    // shown, and the list panel opens when the callback is invoked. The commercial
                    // flag is not set in this branch.
                    updateSceneModeSelection(index);
                    SceneModeManager.getInstance().showCommercialConfirm(getActivity(), ResUtils.getString(R.string.main_activate_success),index, false, new Callback2() {
                        @Override
                        public void invoke() {
                            showListPage();
                        }
                    });
                }
            }

            @Override
            public void onIndexReset(int index) {

            }


        });
    }

    public final void updateSceneModeSelection(int index) {
        // Marks only the rows whose id equals index and clears the rest. It then posts the same
        // list object, so the scene mode observer rebinds it.
        List<ListSelectItem> listSelectItems = mViewModel.sceneModesLiveData.getValue();
        for (int k = 0; k < listSelectItems.size(); k++) {
            boolean isSelected = (listSelectItems.get(k).getId() == index);
            listSelectItems.get(k).setSelected(isSelected);
        }
        mViewModel.sceneModesLiveData.postValue(listSelectItems);
    }

    public final void showTab(int tabId) {
        // Only the panel whose view id equals tabId becomes visible. An id that is not in the map
        // hides every panel.
        for (Map.Entry<Integer, View> entry : tabViews.entrySet()) {
            if (tabId == entry.getKey()) {
                entry.getValue().setVisibility(View.VISIBLE);
            } else {
                entry.getValue().setVisibility(View.GONE);
            }
        }
    }

    /**
     * The view model is scoped to this fragment with the application-backed factory, so repeated
     * calls return the same instance while the fragment's ViewModelStore lives.
     */
    @Override
    public GeneralSettingViewModel getViewModel() {
        // 获取ViewModel
        return new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication()))
                .get(GeneralSettingViewModel.class);
    }

    public final void setupSceneModeItem(SettingItemDividerDecoration decoration) {
        mBinding.setMarqueeItem(new ClickableItem(ResUtils.getString(R.string.setting_generl_scene_mode), view -> showRotationPage()));
        mBinding.sceneModeBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.sceneModeBinding.recyclerView.addItemDecoration(decoration);
        sceneModelAdapter = new SceneModelSelectAdapter();
        mBinding.sceneModeBinding.recyclerView.setAdapter(sceneModelAdapter);
        // 观察 sceneModesLiveData 的变化并更新适配器
        mViewModel.sceneModesLiveData.observe(getViewLifecycleOwner(), listSelectItems -> {
            // This observer only calls setItems, so refreshing the rows is left to the adapter.
            sceneModelAdapter.setItems(listSelectItems);
        });

        // Any message on CHANGE_SCENE_MODE, whatever its string value, reloads the view model's
        // items for the current activity and display mode.
        MessageBus.getInstance().channel("CHANGE_SCENE_MODE", String.class).observe(getViewLifecycleOwner(), value -> {
            mViewModel.loadItems(getActivity(), WINDOW_MANAGER_TAG, mDualDisplayConfig.isDualDisplay());
        });
    }

    /**
     * The dialog is built once and reused, so its callbacks are the ones from the first call. Each
     * show hides the switch, reset and close controls first.
     */
    public final void showPasswordDialog(boolean forceShow) {
        if (passwordDialog == null) {
            passwordDialog = new PasswordVerifyDialog(getContext(), false, new PasswordVerifyDialog.VerifyCallback() {
                @Override
                public void onPasswordSet(boolean hasPinChanged, String pin) {
                    // 处理密码修改后的逻辑
                    boolean currentPowerOffState = KvStore.getInstance().getPreferences().getBoolean("setting_device_pwd_powroff", false);
                    // After a PIN is set, the power-off password row is refreshed from the stored
                    // setting_device_pwd_powroff flag, which defaults to false when absent.
                    mViewModel.updateItemStateWithFlag(mViewModel.passwordItemsLiveData, ResUtils.getString(R.string.setting_porwoff_pwd), currentPowerOffState, true);
                }

                @Override
                public void onCancel() {
                    // Cancelling turns the power-off password off both in storage and in its list
                    // row, so the two agree.
                    KvStore.getInstance().putBoolean("setting_device_pwd_powroff", false);
                    mViewModel.updateItemStateWithFlag(mViewModel.passwordItemsLiveData, ResUtils.getString(R.string.setting_porwoff_pwd), false, false);
                }

                @Override
                public void onVerifyResult(boolean isOldPin) {
                }
            }, WINDOW_MANAGER_TAG);
        }
        passwordDialog.setSwitchVisible(false);
        passwordDialog.setResetVisible(false);
        passwordDialog.setCloseVisible(false);
        passwordDialog.showDialog();
    }

}
