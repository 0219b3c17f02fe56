package com.pelmezo.ktv;

import android.content.Context;

/**
 * Shows a notice dialog: the message under a title (the device's name), closed with its button.
 */
public class DisplayNotifier {
    public final Context context;
    public final String message;
    public final String title;

    public DisplayNotifier(Context context, String message, String title) {
        this.context = context;
        this.message = message;
        this.title = title;
    }

    public void show() {
        final CommonDialog dialog = new CommonDialog(context);
        dialog.show();
        DialogConfig.DialogConfigBuilder builder = new DialogConfig.DialogConfigBuilder();
        builder.withTitle(title);
        builder.withMessage(message);
        builder.withPositiveText(ResUtils.getString(com.pelmezo.biz_main.R.string.main_pwd_ok));
        builder.withPositiveListener(v -> dialog.dismiss());
        dialog.setDialogModel(builder.build());
    }
}
