/*
 * Shows a dialog whose texts come from either the birthday or the propose string set, depending on
 * partyMode, and reacts to three clicks. One click opens the name input screen through the router,
 * passing the shown text and the mode. Another starts a party through PartyManager once theme
 * resources for that mode exist. The third only closes the dialog. inputName feeds both the
 * displayed name and the party that is created.
 */
package com.pelmezo.ktv;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.syrilor.ktv.feature.entity.Party;
import com.pelmezo.biz_party.R;
import com.pelmezo.biz_party.databinding.ThemeLayoutPopBinding;
import com.pelmezo.biz_party.play.PartyManager;
import com.pelmezo.lib_base.base.vm.BaseViewModel;

public class ThemePopup extends BaseDataBindingDialog<BaseViewModel, ThemeLayoutPopBinding> implements View.OnClickListener {

    /**
     * Used only for toasts; string texts are read through AppContext instead.
     */
    public final Context context5;
    public final NavigatorRouter router;
    public String inputName;
    public final Party.Theme theme;
    public final BirthdayPropose partyMode;

    public ThemePopup(Context context, BirthdayPropose partyMode, Party.Theme theme, String inputName, NavigatorRouter navigator) {
        super(context);
        this.context5 = context;
        this.partyMode = partyMode;
        this.theme = theme;
        // The fourth argument is the window's title (its key). The inputName field stays null until
        // setInputName is called, so set it before the view is built to show the name.
        setTitle(inputName);
        this.router = navigator;
    }

    public void setInputName(String inputName) {
        this.inputName = inputName;
    }

    @Override
    public int getLayoutId() {
        return R.layout.theme_layout_pop;
    }

    @Override
    public void initView() {
        // Any mode other than BIRTHDAY, null included, gets the propose texts.
        if (partyMode == BirthdayPropose.BIRTHDAY) {
            binding.sixthText.setText(AppContext.getContext().getString(R.string.start_birthday_model_title));
            binding.fourthText.setText(AppContext.getContext().getString(R.string.start_birthday_model_content));
            binding.fifthText.setText(AppContext.getContext().getString(R.string.start_birthday_model_content_two));
            // A null or empty name shows the mode's placeholder string instead.
            if (StringUtils2.isNotEmpty(inputName)) {
                binding.thirdText.setText(inputName);
            } else {
                binding.thirdText.setText(AppContext.getContext().getString(R.string.start_birthday_name));
            }
        } else {
            binding.sixthText.setText(AppContext.getContext().getString(R.string.start_propose_model_title));
            binding.fourthText.setText(AppContext.getContext().getString(R.string.start_propose_model_content));
            binding.fifthText.setText(AppContext.getContext().getString(R.string.start_propose_model_content_two));
            if (StringUtils2.isNotEmpty(inputName)) {
                binding.thirdText.setText(inputName);
            } else {
                binding.thirdText.setText(AppContext.getContext().getString(R.string.start_propose_name));
            }
        }
    }

    @Override
    public void initData() {
        // Each click goes to onClick, which tells these views apart by id.
        binding.thirdText.setOnClickListener(this);
        binding.secondText.setOnClickListener(this);
        binding.firstText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_input_bless_content) {
            dismiss();
            Bundle params = new Bundle();
            // The hint is whatever thirdText shows, so it is the placeholder string when no name
            // was set.
            CharSequence text = binding.thirdText.getText();
            if (text != null) {
                params.putString("hint_string_key", text.toString());
            }
            // The mode is passed as a Serializable under this key, next to the hint.
            params.putSerializable("normal_input_party_model_key", partyMode);
            router.navigate("/biz_search/search/NormalInputFragment", params);
        } else if (id == R.id.btn_start) {
            PartyManager manager = PartyManager.getInstance();
            if (partyMode == BirthdayPropose.BIRTHDAY) {
                // If the mode's themes are missing, a toast informs the user, PartyManager is
                // asked to prepare them, and the method returns with the dialog still open.
                if (!manager.hasBirthdayThemes()) {
                    ToastUtils.showMessage(context5, AppContext.getContext().getString(R.string.birthday_resource_prepared));
                    manager.startIfNotPrepared();
                    return;
                }
            } else {
                if (!manager.hasMarryThemes()) {
                    ToastUtils.showMessage(context5, AppContext.getContext().getString(R.string.propose_resource_prepared));
                    manager.startIfNotPrepared();
                    return;
                }
            }

            // The party uses inputName, not the text shown in thirdText, so it gets null when
            // setInputName was never called.
            PartyManager.getInstance().createParty(theme, inputName, partyMode);
            // Observers of the "party_theme_open_success" event receive true once the party is
            // created.
            AppEventBus.getInstance().get("party_theme_open_success", Boolean.class).postValue(true);
            dismiss();
        } else if (id == R.id.btn_cancel) {
            dismiss();
        }
    }

    @Override
    public BaseViewModel createViewModel() {
        // Returns null, so this dialog has no view model of its own.
        return null;
    }
}
