/*
 * A confirmation dialog for ending a theme party. The constructor sets the title, and initData
 * fills in theme-specific texts and wires two click targets to onClick. The positive button ends
 * the party through the party service, closes the dialog and then calls the optional
 * EndPartyListener. The negative button only closes it.
 */
package com.pelmezo.ktv;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.pelmezo.biz_main.R;
import com.pelmezo.biz_main.databinding.PartyEndPopLayoutBinding;
import com.pelmezo.lib_base.base.vm.BaseViewModel;

public class PartyEndDialog extends BaseDataBindingDialog<BaseViewModel, PartyEndPopLayoutBinding> implements View.OnClickListener {
    public Context context;
    public EndPartyListener listener;

    public PartyEndDialog(Context context, String name) {
        super(context);
        this.context = context;
        setTitle(name);
    }

    public void setListener(EndPartyListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.party_end_pop_layout;
    }

    @Override
    public void initView() {

    }

    @Override
    public BaseViewModel createViewModel() {
        // The context is cast to ViewModelStoreOwner, so the dialog must be built from a context
        // that implements it. Any other context throws ClassCastException here.
        return new ViewModelProvider((ViewModelStoreOwner) context, ViewModelProvider.AndroidViewModelFactory.getInstance(AppContext.getApplication())).get(BaseViewModel.class);
    }

    @Override
    public void initData() {
        // Only the BIRTHDAY and PROPOSE themes set texts here. Any other theme, including null,
        // leaves the layout's own text in place.
        BirthdayPropose type = ServiceLocator.getPartyService().getPartyTheme();
        if (type == BirthdayPropose.BIRTHDAY) {
            binding.d.setText(ResUtils.getString(R.string.birthday_party_title));
            binding.c.setText(ResUtils.getString(R.string.end_birthday_party_content));
        } else if (type == BirthdayPropose.PROPOSE) {
            binding.d.setText(ResUtils.getString(R.string.propose_party_title));
            binding.c.setText(ResUtils.getString(R.string.end_propose_party_content));
        }

        binding.a.setOnClickListener(this);
        binding.b.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_negative) {
            dismiss();

        } else if (id == R.id.btn_positive) {
            ServiceLocator.getPartyService().endThemeParty();
            dismiss();
            // The listener runs after the party has ended and the dialog is dismissed. It is
            // skipped if setListener was never called.
            if (listener != null) listener.onEndParty();
        }
    }

    public interface EndPartyListener {
        void onEndParty();
    }
}
