package com.pelmezo.ktv;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.widget.EditText;

import com.pelmezo.biz_main.R;

/**
 * Asks for the device's settings password ("setting_device_pwd"). In verify mode the entry is
 * checked against the stored one (onVerifyResult); otherwise the entry becomes the new password
 * (onPasswordSet). Cancelling calls onCancel.
 */
public class PasswordVerifyDialog {
    public static final String KEY_DEVICE_PWD = "setting_device_pwd";

    public interface VerifyCallback {
        void onCancel();

        void onPasswordSet(boolean isFixedPwd, String pwd);

        void onVerifyResult(boolean verify);
    }

    public final Context context;
    public final boolean verifyMode;
    public final VerifyCallback callback;
    public final String deviceName;
    public boolean closeVisible = true;
    public boolean switchVisible = true;
    public boolean resetVisible = true;
    public AlertDialog dialog;

    public PasswordVerifyDialog(Context context, boolean verifyMode, VerifyCallback callback, String deviceName) {
        this.context = context;
        this.verifyMode = verifyMode;
        this.callback = callback;
        this.deviceName = deviceName;
    }

    /**
     * Without the close button the dialog can only be left by entering a password.
     */
    public void setCloseVisible(boolean visible) {
        closeVisible = visible;
    }

    /**
     * The button that switches to setting a new password.
     */
    public void setSwitchVisible(boolean visible) {
        switchVisible = visible;
    }

    /**
     * The button that clears the entry.
     */
    public void setResetVisible(boolean visible) {
        resetVisible = visible;
    }

    public void showDialog() {
        final EditText input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(deviceName != null ? deviceName : context.getString(R.string.main_pwd_title))
                .setMessage(verifyMode ? R.string.main_pwd_verify : R.string.main_pwd_set)
                .setView(input)
                .setCancelable(closeVisible)
                .setOnCancelListener(d -> callback.onCancel())
                .setPositiveButton(R.string.main_pwd_ok, (d, which) -> onEntered(input.getText().toString()));
        if (closeVisible) {
            builder.setNegativeButton(R.string.main_pwd_close, (d, which) -> callback.onCancel());
        }
        if (resetVisible) {
            builder.setNeutralButton(R.string.main_pwd_reset, (d, which) -> showDialog());
        }
        if (switchVisible && verifyMode) {
            builder.setNeutralButton(R.string.main_pwd_set, (d, which) ->
                    new PasswordVerifyDialog(context, false, callback, deviceName).showDialog());
        }
        dialog = builder.show();
    }

    public final void onEntered(String pwd) {
        if (verifyMode) {
            String stored = KvStore.getInstance().getPreferences().getString(KEY_DEVICE_PWD, "");
            callback.onVerifyResult(!stored.isEmpty() && stored.equals(pwd));
        } else {
            KvStore.getInstance().putString(KEY_DEVICE_PWD, pwd);
            callback.onPasswordSet(false, pwd);
        }
    }
}
