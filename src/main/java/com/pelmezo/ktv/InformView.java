package com.pelmezo.ktv;

import android.text.TextUtils;

import com.pelmezo.ktv.tvinterface.entity.command.InformCommand;

/**
 * A notice on the TV (INFORM layer): the title and the content on one line.
 */
public class InformView {

    public static void show(String title, String content) {
        String text = TextUtils.isEmpty(title) ? content : (TextUtils.isEmpty(content) ? title : title + ": " + content);
        if (TextUtils.isEmpty(text)) {
            return;
        }
        AppSettingsManager.getInstance().send(new InformCommand("INFORM_START", text));
    }
}
