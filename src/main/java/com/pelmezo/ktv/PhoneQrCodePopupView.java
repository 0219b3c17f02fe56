/*
 * Shows a dialog with a QR code for a phone, placed at the top centre of the screen with a
 * vertical offset that depends on orientation. The code's content is the current code from
 * QrCodeManager with an f parameter chosen by orientation. If no code is loaded, the image is left
 * empty. A click on the close view dismisses the dialog.
 */
package com.pelmezo.ktv;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.syrilor.ktv.qrcode.network.entity.response.LkQrCodeInfo;
import com.pelmezo.biz_main.R;
import com.pelmezo.biz_main.databinding.MainPhoneQrcodePopupviewBinding;
import com.pelmezo.lib_base.base.vm.BaseViewModel;

public class PhoneQrCodePopupView extends BaseDataBindingDialog<BaseViewModel, MainPhoneQrcodePopupviewBinding> implements
        View.OnClickListener {
    public final Context context;
    public boolean landscape;

    public PhoneQrCodePopupView(Context activity, String title, boolean landscape) {
        super(activity);
        this.context = activity;
        setTitle(title);
        this.landscape = landscape;
    }

    @Override
    public BaseViewModel createViewModel() {
        // The context must also be a ViewModelStoreOwner; any other Context fails this cast with
        // ClassCastException.
        return new ViewModelProvider((ViewModelStoreOwner) context,
                ViewModelProvider.AndroidViewModelFactory.getInstance(AppContext.getInstance())).
                get(BaseViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_phone_qrcode_popupview;
    }

    @Override
    public void initView() {
        LkQrCodeInfo qrCode = QrCodeManager.getInstance().getQrCodeInfo();
        if (qrCode != null) {
            String qrUrl = qrCode.getQr();
            // The same code gets a different f value in landscape than in portrait, appended after
            // an & to the code's URL.
            if (landscape) {
                qrUrl += "&f=lsav_touch_phone";
            } else {
                qrUrl += "&f=lsah_touch_phone";
            }
            binding.qrCodeImage.generateQrCode(qrUrl, 100);
        }
    }

    @Override
    public void initData() {
        Logger3.info(TAG, "  initView ");
        // onClick dismisses only for a view whose id is R.id.iv_close, so this button closes the
        // dialog only when that is its id.
        binding.closeButton.setOnClickListener(this);
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER_HORIZONTAL | Gravity.TOP;
    }

    @Override
    public int getYOffset() {
        // Landscape uses the res_dp_220 dimension and portrait uses res_dp_90, both converted to
        // whole pixels.
        if (landscape) {
            return AppContext.getContext().getResources().getDimensionPixelOffset(R.dimen.res_dp_220);
        } else {
            return AppContext.getContext().getResources().getDimensionPixelOffset(R.dimen.res_dp_90);
        }
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    private final static String TAG = "PhoneQrCodePopupView";

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_close) {
            dismiss();
        }
    }
}
