/*
 * Shows the theme picker for a birthday or propose party, plus a selected-theme panel that
 * replaces the list while such a party runs. initView registers this fragment with the party
 * service, the input dispatcher and the ERP service, reads the mode and an optional preset theme
 * from the arguments, and builds a horizontal theme list. initData fills that list and chooses the
 * starting theme. The current choice is kept both in mCurSelectTheme and in IntFlagHolder2, keyed
 * by theme id, and each choice reloads the background, using the vertical image URL on dual
 * displays. Party start and stop callbacks call switchThemeUI to swap between the list and the
 * panel, and the start, edit and input paths all open PartyManager's party dialog with the current
 * mode and theme.
 */
package com.pelmezo.biz_party.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.syrilor.ktv.feature.entity.Party;
import com.pelmezo.biz_party.R;
import com.pelmezo.biz_party.adapter.PartyThemeAdapter;
import com.pelmezo.biz_party.databinding.PartyThemeFrgBinding;
import com.pelmezo.biz_party.play.PartyManager;
import com.pelmezo.ktv.AppContext;
import com.pelmezo.ktv.AppLogger;
import com.pelmezo.ktv.BirthdayPropose;
import com.pelmezo.ktv.BirthdayProposeListener;
import com.pelmezo.ktv.UiThreadUtils;
import com.pelmezo.ktv.ElectronicPopView;
import com.pelmezo.ktv.ErpListener;
import com.pelmezo.ktv.ExecutorProvider;
import com.pelmezo.ktv.ImageLoader2;
import com.pelmezo.ktv.InputResultDispatcher;
import com.pelmezo.ktv.OnInputResultListener;
import com.pelmezo.ktv.IntFlagHolder2;
import com.pelmezo.ktv.PartyEndDialog;
import com.pelmezo.ktv.PartyMvManager;
import com.pelmezo.ktv.ResUtils;
import com.pelmezo.ktv.ServiceLocator;
import com.pelmezo.ktv.StringUtils4;
import com.pelmezo.lib_base.base.fragment.BaseContentFragment;
import com.pelmezo.lib_base.base.vm.BaseViewModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PartyThemeFragment extends BaseContentFragment<BaseViewModel, PartyThemeFrgBinding> implements View.OnClickListener, OnInputResultListener, BirthdayProposeListener, ErpListener {
    /**
     * The theme that the start, edit and input paths pass to showPartyDialog; it may be null.
     */
    public Party.Theme mCurSelectTheme;
    public PartyThemeAdapter mPartyThemeAdapter;
    /**
     * The mode taken from the arguments. If it is null, initData loads nothing and
     * setThemeListTitle leaves the titles as the layout sets them.
     */
    public BirthdayPropose mFromPartyModelEnum;
    public ElectronicPopView mElectronicPopView;

    @Override
    public boolean isSpendEvent() {
        return true;
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.party_theme_frg;
    }

    @Override
    public BaseViewModel getViewModel() {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(BaseViewModel.class);
    }

    @Override
    public void initData() {
        // Modes other than birthday and propose leave themes null, so the adapter and the
        // background stay as they are.
        List<Party.Theme> themes = null;
        Party.Theme curSelectTheme = null;
        if (mFromPartyModelEnum == BirthdayPropose.BIRTHDAY) {
            themes = PartyManager.getInstance().getBirthdayThemes();
            curSelectTheme = getSelectTheme(themes, mFromPartyModelEnum);
        } else if (mFromPartyModelEnum == BirthdayPropose.PROPOSE) {
            themes = PartyManager.getInstance().getMarryThemes();
            curSelectTheme = getSelectTheme(themes, mFromPartyModelEnum);
        }

        if (themes != null && themes.size() > 0) {
            if (curSelectTheme != null) {
                // Flags the chosen id so that tapping the same theme again is ignored by the item
                // click listener.
                IntFlagHolder2.setFlag(curSelectTheme.getThemeId());
                mCurSelectTheme = curSelectTheme;
                // Dual displays load the vertical image from getBigpicurl_v; a single display
                // loads getBigpicurl.
                if (mDualDisplayConfig.isDualDisplay()) {
                    switchShowThemeBg(curSelectTheme.getBigpicurl_v());
                } else {
                    switchShowThemeBg(curSelectTheme.getBigpicurl());
                }
            }
            mPartyThemeAdapter.setList(themes);
        }
    }

    /**
     * Returns the theme held by PartyMvManager when a party of the same mode is already running;
     * that theme may be null and need not be in the list. Otherwise it returns the first theme.
     * For example, birthday mode with no birthday party running returns themes.get(0). A null or
     * empty list, or any other mode, gives null.
     */
    private Party.Theme getSelectTheme(List<Party.Theme> themes, BirthdayPropose modelEnum) {
        if (themes == null || themes.isEmpty()) {
            return null;
        }
        PartyManager partyManager = PartyManager.getInstance();
        Party.Theme partyTheme = PartyMvManager.getInstance().getTheme();
        if (modelEnum == BirthdayPropose.BIRTHDAY) {
            if (partyManager.isBirthdayParty()) {
                return partyTheme;
            } else {
                Party.Theme curSelectTheme = themes.get(0);
                return curSelectTheme;
            }
        }

        if (modelEnum == BirthdayPropose.PROPOSE) {
            if (partyManager.isProposeParty()) {
                return partyTheme;
            } else {
                Party.Theme curSelectTheme = themes.get(0);
                return curSelectTheme;
            }
        }
        return null;
    }

    @Override
    public void initView() {
        // Registers with three sources. onDestroyView removes this fragment from the input
        // dispatcher, PartyManager and the ERP service.
        ServiceLocator.getPartyService().addPartyCallback(this);
        InputResultDispatcher.getInstance().addListener(this);
        mBinding.backText.setOnClickListener(this);
        mBinding.startButton.setOnClickListener(this);
        mBinding.editThemeText.setOnClickListener(this);
        mBinding.restartSelectThemeButton.setOnClickListener(this);
        mBinding.endThemeButton.setOnClickListener(this);

        // The arguments must be read before setThemeListTitle, because that method depends on both
        // the mode and the preset theme.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mFromPartyModelEnum = (BirthdayPropose) bundle.getSerializable("party_theme_type_key");
            mCurSelectTheme = (Party.Theme) bundle.getSerializable("party_theme_data_key");
        }
        setThemeListTitle();

        // initData calls setList on this adapter, so the adapter has to exist before initData
        // runs.
        mPartyThemeAdapter = new PartyThemeAdapter(R.layout.item_party_theme_layout, mDualDisplayConfig.isDualDisplay());
        mBinding.themeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mBinding.themeRecyclerView.setAdapter(mPartyThemeAdapter);
        mPartyThemeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                // A tap inside the 300 ms throttle window is logged and dropped.
                if (UiThreadUtils.isThrottled(300L)) {
                    AppLogger.error("BaseContentFragment", " isFastClick is true ");
                    return;
                }
                Object item = adapter.getItem(position);
                if (!(item instanceof Party.Theme)) {
                    return;
                }
                Party.Theme theme = (Party.Theme) item;
                // Tapping the theme that is already flagged does nothing, so its background is not
                // loaded again.
                if (IntFlagHolder2.isFlag(theme.getThemeId())) {
                    return;
                }
                mCurSelectTheme = theme;
                IntFlagHolder2.setFlag(theme.getThemeId());
                if (mDualDisplayConfig.isDualDisplay()) {
                    switchShowThemeBg(theme.getBigpicurl_v());
                } else {
                    switchShowThemeBg(theme.getBigpicurl());
                }
                // Refreshes the whole list so that both the previously flagged item and the new
                // one are redrawn.
                mPartyThemeAdapter.notifyDataSetChanged();
            }
        });

        ServiceLocator.getErpService().addErpCallback(this);
    }

    /**
     * Simply reruns initData, which reloads the list and picks a theme for the current
     * mFromPartyModelEnum.
     */
    private void refreshData() {
        initData();
    }

    private void setThemeListTitle() {
        if (mFromPartyModelEnum == BirthdayPropose.BIRTHDAY) {
            mBinding.titleText.setText(ResUtils.getString(R.string.choice_birthday_theme));
            mBinding.subtitleText.setText(ResUtils.getString(R.string.birthday_theme_content));
            // The panel replaces the list only when a party of this mode is running and a theme is
            // known; otherwise switchThemeUI(false) shows the list.
            boolean isTrue = PartyManager.getInstance().isBirthdayParty() && mCurSelectTheme != null;
            switchThemeUI(isTrue);
        } else if (mFromPartyModelEnum == BirthdayPropose.PROPOSE) {
            mBinding.titleText.setText(ResUtils.getString(R.string.choice_propose_theme));
            mBinding.subtitleText.setText(ResUtils.getString(R.string.propose_theme_content));
            boolean isTrue = PartyManager.getInstance().isProposeParty() && mCurSelectTheme != null;
            switchThemeUI(isTrue);
        }
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        // When a theme is playing, back asks for confirmation through PartyEndDialog before
        // leaving; otherwise it leaves at once.
        if (id == R.id.tv_back) {
            PartyMvManager partyMvManager = PartyMvManager.getInstance();
            if (partyMvManager.hasTheme()) {
                showPartyPopViewView();
            } else {
                back();
            }
        } else if (id == R.id.btn_start) {
            // Start and edit open the same party dialog with no input text.
            PartyManager.getInstance().showPartyDialog(mFromPartyModelEnum, null, mCurSelectTheme, WINDOW_MANAGER_TAG, mNavigatorRouter);
        } else if (id == R.id.tv_edit_theme) {
            PartyManager.getInstance().showPartyDialog(mFromPartyModelEnum, null, mCurSelectTheme, WINDOW_MANAGER_TAG, mNavigatorRouter);
        } else if (id == R.id.btn_restart_select_theme) {
            // Shows the list again without ending the running party.
            switchThemeUI(false);
        } else if (id == R.id.btn_end_theme_play) {
            // Toggles the exit pop view in the same way as the home screen: a second tap while it
            // is open closes it.
            showElectronicPopViewView();
        }
    }

    private void showElectronicPopViewView() {
        if (mElectronicPopView != null) {
            mElectronicPopView.dismiss();
            return;
        }

        ElectronicPopView electronicPopView = new ElectronicPopView(getContext(), WINDOW_MANAGER_TAG, mDualDisplayConfig.isDualDisplay()) {
            @Override
            public void onDismiss() {
                super.onDismiss();
                mElectronicPopView = null;
            }
        };
        electronicPopView.setContent(AppContext.getInstance().getString(R.string.exit_electronic_model_content));
        // Touching outside the pop view doesn't close it, so it closes only through its own
        // controls or through another tap on the end button.
        electronicPopView.setDismissOnTouchOutside(false);
        electronicPopView.setModel(mFromPartyModelEnum);
        electronicPopView.show();
        mElectronicPopView = electronicPopView;
    }

    private void showPartyPopViewView() {
        PartyEndDialog partyEndDialog = new PartyEndDialog(getContext(), WINDOW_MANAGER_TAG) {
            @Override
            public void onDismiss() {
                super.onDismiss();
            }
        };
        partyEndDialog.setListener(new PartyEndDialog.EndPartyListener() {
            @Override
            public void onEndParty() {
                // Repeated taps on end-party inside the throttle window are ignored.
                if (UiThreadUtils.isThrottled(300L)) {
                    AppLogger.info("BaseContentFragment", " fastClick  ");
                    return;
                }
                PartyManager.getInstance().isPartyPaused();
                back();
            }
        });
        partyEndDialog.setDismissOnTouchOutside(false);
        partyEndDialog.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        InputResultDispatcher.getInstance().removeListener(this);
        PartyManager.getInstance().removeListener(this);
        ServiceLocator.getErpService().removeErpCallback(this);
    }

    @Override
    public void onInputResultListener(BirthdayPropose model, String inputText) {
        // Text entered elsewhere reaches the party dialog together with this fragment's mode and
        // theme. The model argument is not used.
        PartyManager.getInstance().showPartyDialog(mFromPartyModelEnum, inputText, mCurSelectTheme, WINDOW_MANAGER_TAG, mNavigatorRouter);
    }

    @Override
    public void onStartBirthdayPropose(BirthdayPropose model, String inputText) {
        Party.Theme partyTheme = PartyMvManager.getInstance().getTheme();
        final BirthdayPropose curModeEnum = PartyManager.getInstance().getPartyTheme();

        // The running mode is compared with PartyManager's theme, not with the callback's model.
        // When the running mode differs from the one shown, the fragment takes the callback's
        // model, reloads the list and retitles it before showing the panel.
        if (mFromPartyModelEnum != curModeEnum) {
            mFromPartyModelEnum = model;
            refreshData();

            // Set after refreshData so that the playing theme replaces whatever initData picked,
            // and so setThemeListTitle sees a theme.
            mCurSelectTheme = partyTheme;
            setThemeListTitle();
        }

        // switchThemeUI(true) writes a description from getPartyName. The lines below then
        // overwrite describeText with text built from inputText.
        switchThemeUI(true);
        // Input that StringUtils4.isEmpty reports as empty becomes "" before it is formatted into
        // the template.
        if (StringUtils4.isEmpty(inputText)) {
            inputText = "";
        }
        String describe = String.format(ResUtils.getString(R.string.theme_birthday_describe), inputText);
        if (mFromPartyModelEnum == BirthdayPropose.PROPOSE) {
            describe = String.format(ResUtils.getString(R.string.theme_propose_describe), inputText);
        }

        mBinding.describeText.setText(describe);

        // The URL is the horizontal image by default, the vertical one on dual displays, and null
        // when no theme is playing. A null URL is still passed on, with theme_def_bg set as both
        // the placeholder and the error image.
        String url = null;
        if (partyTheme != null) {
            url = partyTheme.getBigpicurl();
        }
        if (mDualDisplayConfig.isDualDisplay()) {
            if (partyTheme != null) {
                url = partyTheme.getBigpicurl_v();
            } else {
                url = null;
            }
        }
        switchShowThemeBg(url);
    }

    @Override
    public void onStopBirthdayPropose(BirthdayPropose model) {
        ExecutorProvider.getBackgroundExecutor().execute(new Runnable() {
            @Override
            public void run() {
                switchThemeUI(false);
            }
        });
    }

    /**
     * With true, the panel is shown and the list and back button are hidden, but only if
     * mCurSelectTheme is set; otherwise nothing changes. With false, the description and alert
     * texts are cleared and the list and back button return.
     */
    private void switchThemeUI(boolean selectedThemeUiVisible) {
        if (selectedThemeUiVisible) {
            if (mCurSelectTheme == null) {
                return;
            }
            setHomeUIVisible(View.GONE);
            mBinding.selectedThemeLayout.setVisibility(View.VISIBLE);
            String describe = String.format(ResUtils.getString(R.string.theme_birthday_describe), PartyManager.getInstance().getPartyName());
            String alertContent = ResUtils.getString(R.string.birthday_party_alert_content);
            // Propose mode replaces both the description template and the alert text; every other
            // mode uses the birthday texts.
            if (mFromPartyModelEnum == BirthdayPropose.PROPOSE) {
                describe = String.format(ResUtils.getString(R.string.theme_propose_describe), PartyManager.getInstance().getPartyName());
                alertContent = ResUtils.getString(R.string.propose_party_alert_content);
            }
            mBinding.describeText.setText(describe);
            mBinding.alertContentText.setText(alertContent);
            // Back stays hidden while the panel is up, so leaving goes through the end button.
            mBinding.backText.setVisibility(View.GONE);
        } else {
            mBinding.describeText.setText(null);
            mBinding.alertContentText.setText(null);
            setHomeUIVisible(View.VISIBLE);
            mBinding.selectedThemeLayout.setVisibility(View.GONE);
            mBinding.backText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows or hides the title, subtitle, list and start button together.
     */
    private void setHomeUIVisible(int visibility) {
        mBinding.titleText.setVisibility(visibility);
        mBinding.subtitleText.setVisibility(visibility);
        mBinding.themeRecyclerView.setVisibility(visibility);
        mBinding.startButton.setVisibility(visibility);
    }

    @SuppressLint("CheckResult")
    private void switchShowThemeBg(String url) {
        ImageLoader2 imageLoader = ImageLoader2.getInstance();
        // The error and placeholder images are set on each call, before load, so theme_def_bg
        // shows while loading and when loading fails.
        imageLoader.error(R.drawable.theme_def_bg);
        imageLoader.placeholder(R.drawable.theme_def_bg);
        imageLoader.load(getContext(), mBinding.themeBackgroundImage, url);
    }

    @Override
    public void onCloseErp(boolean allCloseErp) {
        PartyManager partyManager = PartyManager.getInstance();
        partyManager.endThemeParty();
    }

    @Override
    public void onOpenErp() {

    }

    @Override
    public void onCloseRoomSwitch() {

    }
}
