/*
 * Dialog that lists the available light modes in a horizontal RecyclerView and applies the one the
 * user taps. initData builds the adapter and its click handling. initView then fills the adapter
 * from LightCodeManager and reads whether automatic lights are on, so it needs initData to have
 * run first. The popup registers with LightCodeManager when it is constructed and unregisters in
 * onDismiss, so while it exists it follows light changes made elsewhere.
 */
package com.pelmezo.ktv;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.syrilor.ktv.router.arouter.ICenterControlService;
import com.syrilor.lib_common.feature.light.SpaceLightAdapter;
import com.pelmezo.biz_party.R;
import com.pelmezo.biz_party.databinding.LightPopLayoutBinding;
import com.pelmezo.lib_base.base.recylerview.decoration.SpaceItemDecoration;
import com.pelmezo.lib_base.base.vm.BaseViewModel;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class LightPopup extends BaseDataBindingDialog<BaseViewModel, LightPopLayoutBinding> implements ToneChangeListener{
    public final Context context4;
    public SpaceLightAdapter adapter;
    public List<TokenInfo> items;
    public ICenterControlService centerControl = ServiceLocator.getCenterControlService();
    /**
     * Snapshot of the center control's automatic-light setting, taken in initView. The click
     * handler and selectLight read it but do not update it, so it can lag the real setting until
     * initView runs again.
     */
    public boolean lightEnabled = true;
    /**
     * Picks between the two fixed positions returned by getXOffset and getYOffset.
     */
    public boolean compact;

    public LightPopup(@NonNull Context context, String theme, boolean shortPage) {
        super(context);
        new HashMap<>();
        this.context4 = context;
        setTitle(theme);
        // The popup is a LightCodeManager listener from here until onDismiss, including before it
        // is shown.
        LightCodeManager.getInstance().addListener(this);
        this.compact = shortPage;
    }

    @Override
    public int getXOffset() {
        // A compact page uses an x offset of 60 dp and a y offset of 457 dp; otherwise 390 dp and
        // 170 dp. Each value is converted to pixels for the device density.
        return compact?DensityUtils.dp2px(context4, 60):DensityUtils.dp2px(context4, 390);
    }

    @Override
    public int getYOffset() {
        return compact?DensityUtils.dp2px(context4, 457):DensityUtils.dp2px(context4, 170);
    }

    @Override
    public int getLayoutId() {
        return R.layout.light_pop_layout;
    }

    @Override
    public BaseViewModel createViewModel() {
        // The context must also be a ViewModelStoreOwner or this cast fails. The view model comes
        // from that owner's store.
        return new ViewModelProvider((ViewModelStoreOwner) context4, ViewModelProvider.AndroidViewModelFactory.getInstance(AppContext.getApplication())).get(BaseViewModel.class);
    }

    @Override
    public void initView() {
        // getCurrentLight must return an entry, because its code is used without a null check to
        // mark the selection.
        items = LightCodeManager.getInstance().getLights();
        lightEnabled = centerControl.isAutoLightEnabled();
        TokenInfo selectToken = LightCodeManager.getInstance().getCurrentLight(items);
        adapter.setList(items);
        // The initial highlight is set from the light's code, while clicks set it from the list
        // position.
        adapter.setSelectPosition(selectToken.getCode());
    }

    @Override
    public void initData() {
        // The click listener is attached before the adapter is handed to the RecyclerView.
        adapter = new SpaceLightAdapter(R.layout.common_light_item);
        adapter.setOnItemClickListener(new OnItemClickListener(){
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                // The item is cast to TokenInfo; the adapter's list comes from getLights in
                // initView.
                TokenInfo tokenInfo = (TokenInfo) adapter.getItem(position);
                // Choosing "自动" turns automatic lights on. Any other item turns them
                // off only if they were on when initView ran.
                if(tokenInfo.getValue().equals("自动")) {
                    centerControl.setAutoLightEnabled(true);
                } else {
                    if(LightPopup.this.lightEnabled){
                        centerControl.setAutoLightEnabled(false);
                    }
                }
                // After the auto setting is handled, the choice is stored in LightCodeManager. The
                // control panel is then told of the change using the code LightCodeManager derives
                // for this token.
                LightCodeManager.getInstance().selectLight(tokenInfo.getCode(), true);
                ControlPanel.getInstance().getAction().lightChange(LightCodeManager.getInstance().getComCode(tokenInfo));
                LightPopup.this.adapter.setSelectPosition(position);
            }
        });
        // Adds a 26 dp spacing decoration between the horizontally laid out items.
        binding.recyclerView
                .addItemDecoration(new com.pelmezo.lib_base.base.recylerview.decoration.SpaceItemDecoration(DensityUtils.dp2px(context4, 26), true, true, false));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context4, RecyclerView.HORIZONTAL, false));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Unregistering stops LightCodeManager from calling back into a dismissed popup; it runs
        // after the base dismiss handling.
        LightCodeManager.getInstance().removeListener(LightPopup.this);
    }

    @Override
    public void onLightTypeChange(int token) {
        // This callback can arrive after construction but before initData creates the adapter, so
        // a null adapter is skipped.
        if (this.adapter != null) {
            this.adapter.setSelectPosition(token);
        }
    }

    /**
     * With automatic lights on, the center power is turned off and the position shifts by one, e.g. light
     * 2 selects item 3.
     */
    public void selectLight(int light){
        // Branches on the snapshot taken in initView, not on the current service setting. Unlike
        // onLightTypeChange, it needs initData to have created the adapter.
        if(this.lightEnabled){
            ServiceLocator.getCenterControlService().setCenterPower(false);
            this.adapter.setSelectPosition(light + 1);
        }else{
            this.adapter.setSelectPosition(light);
        }
    }
}
