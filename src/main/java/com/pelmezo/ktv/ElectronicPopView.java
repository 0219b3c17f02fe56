package com.pelmezo.ktv;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.pelmezo.biz_party.R;
import com.pelmezo.biz_party.databinding.ElectronicPopLayoutBinding;
import com.pelmezo.biz_party.play.PartyManager;
import com.pelmezo.lib_base.base.vm.BaseViewModel;

/**
 * Asks before a party mode changes. For the electronic party: start it when it is off, leave it
 * when it is on (the selected-songs popup closes with it). For a birthday or propose party: end
 * it.
 */
public class ElectronicPopView extends BaseDataBindingDialog<BaseViewModel, ElectronicPopLayoutBinding> implements View.OnClickListener {
    public final boolean compact;
    public BirthdayPropose model = BirthdayPropose.ELECTRONIC_MUSIC;
    public String content;
    public DjSongListPopup djSongListPopView;

    public ElectronicPopView(Context context, String title, boolean compact) {
        super(context);
        setTitle(title);
        this.compact = compact;
    }

    public void setModel(BirthdayPropose model) {
        this.model = model;
    }

    public void setModeType(BirthdayPropose model) {
        setModel(model);
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDjSongListPopView(DjSongListPopup djSongListPopView) {
        this.djSongListPopView = djSongListPopView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.electronic_pop_layout;
    }

    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider((ViewModelStoreOwner) context, ViewModelProvider.AndroidViewModelFactory.getInstance(AppContext.getApplication())).get(BaseViewModel.class);
    }

    @Override
    public void initData() {
        binding.btnCancel.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
    }

    @Override
    public void initView() {
        if (StringUtils2.isNotEmpty(content)) {
            binding.contentText.setText(content);
        } else if (model == BirthdayPropose.ELECTRONIC_MUSIC) {
            binding.contentText.setText(ResUtils.getString(R.string.electronic_party_content));
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_confirm) {
            PartyManager manager = PartyManager.getInstance();
            if (model == BirthdayPropose.ELECTRONIC_MUSIC) {
                if (manager.isElectronicMusic()) {
                    if (djSongListPopView != null) {
                        djSongListPopView.dismiss();
                    }
                    manager.endElectronicParty(compact);
                } else {
                    manager.startElectronicParty(compact);
                }
            } else {
                manager.endThemeParty();
            }
        }
        dismiss();
    }
}
