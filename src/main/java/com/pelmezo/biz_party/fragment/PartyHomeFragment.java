/*
 * Shows the party home screen, where the user picks electronic music, birthday or propose mode
 * through a radio group and then starts that mode. initView sets mPartyModelEnum and the title,
 * content text, background and checked button from PartyManager's current theme, and the radio
 * listener keeps them in step afterwards. The start button reads the checked radio id. Electronic
 * mode toggles a pop view, while birthday or propose mode first needs PartyManager to have themes
 * loaded and then navigates to PartyThemeFragment with the mode in a bundle. Module switches are
 * reset from the dual-display config on attach and on becoming visible, and onStart asks
 * PartyManager to prepare its resources.
 */
package com.pelmezo.biz_party.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.pelmezo.biz_party.R;
import com.pelmezo.biz_party.RadioGroupView;
import com.pelmezo.biz_party.databinding.PartyHomeFrgBinding;
import com.pelmezo.biz_party.play.PartyManager;
import com.pelmezo.ktv.AppContext;
import com.pelmezo.ktv.AppLogger;
import com.pelmezo.ktv.BirthdayPropose;
import com.pelmezo.ktv.UiThreadUtils;
import com.pelmezo.ktv.ElectronicPopView;
import com.pelmezo.ktv.ModuleSwitches;
import com.pelmezo.ktv.ResUtils;
import com.pelmezo.ktv.ToastUtils;
import com.pelmezo.lib_base.base.fragment.BaseContentFragment;
import com.pelmezo.lib_base.base.vm.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public class PartyHomeFragment extends BaseContentFragment<BaseViewModel, PartyHomeFrgBinding> {
    /**
     * Holds the mode that the start action and the pop view use. Defaults to electronic music and
     * is overwritten by initView and by the radio listener.
     */
    public BirthdayPropose mPartyModelEnum = BirthdayPropose.ELECTRONIC_MUSIC;
    /**
     * Holds the pop view while it is shown and is null otherwise, so a second tap on start
     * dismisses the view instead of stacking another one.
     */
    public ElectronicPopView mElectronicPopView;

    @Override
    public boolean isSpendEvent() {
        return true;
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.party_home_frg;
    }

    @Override
    public BaseViewModel getViewModel() {
        // Uses the application AndroidViewModelFactory scoped to this fragment's ViewModelStore.
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(BaseViewModel.class);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // A null theme, meaning no party has been chosen yet, falls into the electronic-music
        // branch together with ELECTRONIC_MUSIC itself.
        BirthdayPropose oldPartyModel = PartyManager.getInstance().getPartyTheme();

        if (oldPartyModel == null || oldPartyModel == BirthdayPropose.ELECTRONIC_MUSIC) {
            // This branch leaves mPartyModelEnum at its default and the start text as the layout
            // sets it. The other two branches switch the start text to enter_party.
            mBinding.modelTitle.setText(AppContext.getInstance().getString(R.string.electronic_party_item_title));
            mBinding.rootLayout.setBackgroundResource(R.drawable.img_electronic_big_bg);
            mBinding.contentText.setText(AppContext.getInstance().getString(R.string.electronic_party_content));
            // The radio listener is registered only after this block, so these setChecked calls
            // don't reach it; each branch has to set every view and field itself.
            mBinding.electronicModel.setChecked(true);
        } else if (oldPartyModel == BirthdayPropose.BIRTHDAY) {
            mPartyModelEnum = BirthdayPropose.BIRTHDAY;
            mBinding.modelTitle.setText(AppContext.getInstance().getString(R.string.birthday_title));
            mBinding.contentText.setText(AppContext.getInstance().getString(R.string.birthday_party_content));
            mBinding.rootLayout.setBackgroundResource(R.drawable.img_birthday_big_bg);
            mBinding.birthdayModel.setChecked(true);
            mBinding.startButton.setText(ResUtils.getString(R.string.enter_party));
        } else {
            mPartyModelEnum = BirthdayPropose.PROPOSE;
            mBinding.modelTitle.setText(AppContext.getInstance().getString(R.string.propose_title));
            mBinding.contentText.setText(AppContext.getInstance().getString(R.string.propose_party_content));
            mBinding.rootLayout.setBackgroundResource(R.drawable.img_propose_big_bg);
            mBinding.proposeModel.setChecked(true);
            mBinding.startButton.setText(ResUtils.getString(R.string.enter_party));
        }

        mBinding.startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchPartyModel();
            }
        });
        mBinding.backText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that isThrottled reports inside the 300 ms window is only logged, so a
                // rapid double tap calls back() once.
                if (UiThreadUtils.isThrottled(300L)) {
                    AppLogger.info("BaseContentFragment", " fastClick  ");
                    return;
                }
                back();
            }
        });

        mBinding.radioGroup.setOnCheckedChangeListener(new RadioGroupView.CheckChangedListener() {
            @Override
            public void onCheckedChanged2(RadioGroupView group, int checkedId) {
                // A checked id other than the three mode buttons changes nothing. Only electronic
                // mode shows the direct_start text on the start button.
                if (checkedId == R.id.electronic_model) {
                    mBinding.startButton.setText(ResUtils.getString(R.string.direct_start));
                    mPartyModelEnum = BirthdayPropose.ELECTRONIC_MUSIC;
                    mBinding.modelTitle.setText(AppContext.getInstance().getString(R.string.electronic_party_item_title));
                    mBinding.rootLayout.setBackgroundResource(R.drawable.img_electronic_big_bg);
                    mBinding.contentText.setText(AppContext.getInstance().getString(R.string.electronic_party_content));
                } else if (checkedId == R.id.birthday_model) {
                    mBinding.startButton.setText(ResUtils.getString(R.string.enter_party));
                    mPartyModelEnum = BirthdayPropose.BIRTHDAY;
                    mBinding.rootLayout.setBackgroundResource(R.drawable.img_birthday_big_bg);
                    mBinding.modelTitle.setText(AppContext.getInstance().getString(R.string.birthday_title));
                    mBinding.contentText.setText(AppContext.getInstance().getString(R.string.birthday_party_content));
                } else if (checkedId == R.id.propose_model) {
                    mBinding.startButton.setText(ResUtils.getString(R.string.enter_party));
                    mPartyModelEnum = BirthdayPropose.PROPOSE;
                    mBinding.rootLayout.setBackgroundResource(R.drawable.img_propose_big_bg);
                    mBinding.modelTitle.setText(AppContext.getInstance().getString(R.string.propose_title));
                    mBinding.contentText.setText(AppContext.getInstance().getString(R.string.propose_party_content));
                }
            }
        });
    }

    private void switchPartyModel() {
        // The branch is chosen by the checked radio id rather than by mPartyModelEnum. Inside the
        // birthday/propose branch, the enum then decides which theme list must be loaded.
        int checkId = mBinding.radioGroup.getCheckedRadioButtonId();
        if (checkId == R.id.electronic_model) {
            showElectronicPopViewView();
        } else if (checkId == R.id.birthday_model || checkId == R.id.propose_model) {
            PartyManager partyManager = PartyManager.getInstance();
            if (mPartyModelEnum == BirthdayPropose.BIRTHDAY) {
                // If the themes aren't loaded yet, the user gets a toast, preparation is started
                // again, and the screen stays put, so the user has to tap start again once loading
                // is done.
                if (!partyManager.hasBirthdayThemes()) {
                    ToastUtils.showMessage(getContext(), AppContext.getInstance().getString(R.string.birthday_resource_prepared));
                    partyManager.startIfNotPrepared();
                    return;
                }
            } else {
                if (!partyManager.hasMarryThemes()) {
                    ToastUtils.showMessage(getContext(), AppContext.getInstance().getString(R.string.propose_resource_prepared));
                    partyManager.startIfNotPrepared();
                    return;
                }
            }
            Bundle bundle = new Bundle();
            // PartyThemeFragment reads this key in initView to choose between birthday and propose
            // themes.
            bundle.putSerializable("party_theme_type_key", mPartyModelEnum);
            mNavigatorRouter.navigate("/biz_party/PartyThemeFragment", bundle);
        }
    }

    private void showElectronicPopViewView() {
        // Acts as a toggle: tapping start while the pop view is open closes it and doesn't open a
        // new one.
        if (mElectronicPopView != null) {
            mElectronicPopView.dismiss();
            return;
        }

        ElectronicPopView electronicPopView = new ElectronicPopView(getContext(), WINDOW_MANAGER_TAG, mDualDisplayConfig.isDualDisplay()) {
            @Override
            public void onDismiss() {
                super.onDismiss();
                // Clearing the field on dismiss lets the next tap build a fresh pop view.
                mElectronicPopView = null;
            }
        };
        electronicPopView.setModel(mPartyModelEnum);
        electronicPopView.show();
        mElectronicPopView = electronicPopView;
    }

    @Override
    public void onAttach(@NonNull @NotNull Context context) {
        super.onAttach(context);

        // Resets the module switches from the dual-display config each time the fragment is
        // attached.
        ModuleSwitches.resetAllSwitches(mDualDisplayConfig.getSwitchConfig());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppLogger.info("BaseContentFragment", " onDestroy  ");
        // Passes null to both of PartyManager's birthday and propose input methods when the
        // fragment is destroyed.
        PartyManager.getInstance().onBirthdayInput(null);
        PartyManager.getInstance().onProposeInput(null);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Repeats the reset only when the fragment becomes visible again; a fragment that is
        // hidden and then shown is not attached again, so onAttach would not cover this case.
        if (!hidden) {
            ModuleSwitches.resetAllSwitches(mDualDisplayConfig.getSwitchConfig());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        PartyManager partyManager = PartyManager.getInstance();
        // Runs on every start, so coming back to this screen retries resource preparation.
        // switchPartyModel also calls it when themes are missing.
        partyManager.startIfNotPrepared();
    }
}
