/*
 * Holds the title, message, button texts and click listeners for a two-button dialog. The nested
 * builder collects values through chained with* calls, taking either plain strings or string
 * resource ids that are turned into text at the moment of the call, and build() copies them into a
 * new config. After construction the texts and the negative listener can still be changed through
 * setters.
 */
package com.pelmezo.ktv;

import android.view.View;

import androidx.annotation.StringRes;

public class DialogConfig {

    /**
     * 对话框标题
     */
    public String title;

    /**
     * 消息内容
     */
    public String message;

    /**
     * 积极按钮文字
     */
    public String positiveText;

    /**
     * 消极按钮文字
     */
    public String negativeText;

    public View.OnClickListener positiveListener;

    public View.OnClickListener negativeListener;

    /**
     * Copies every builder field in one step; because the builder's fields are reassigned rather
     * than mutated, later builder calls do not change this config, and anything never set on the
     * builder stays null here.
     */
    public DialogConfig(DialogConfigBuilder builder) {
        this.title = builder.title;
        this.message = builder.message;
        this.positiveText = builder.positiveText;
        this.negativeText = builder.negativeText;
        this.positiveListener = builder.positiveListener;
        this.negativeListener = builder.negativeListener;
    }

    public String getMessage() {
        return message;
    }

    public String getPositiveText() {
        return positiveText;
    }

    public String getNegativeText() {
        return negativeText;
    }

    public String getTitle() {
        return title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPositiveText(String positiveText) {
        this.positiveText = positiveText;
    }

    public void setNegativeText(String negativeText) {
        this.negativeText = negativeText;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setNegativeListener(View.OnClickListener negativeListener) {
        this.negativeListener = negativeListener;
    }

    /**
     * Mutable builder with public fields; each with* method returns the same builder so calls can
     * be chained.
     */
    public static class DialogConfigBuilder {

        public String title;

        public String message;

        public String positiveText;

        public String negativeText;

        public View.OnClickListener positiveListener;

        public View.OnClickListener negativeListener;

        public DialogConfigBuilder withMessage(String message) {
            this.message = message;
            return this;
        }

        public DialogConfigBuilder withPositiveText(String positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public DialogConfigBuilder withNegativeText(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public DialogConfigBuilder withTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Resolves the resource id through ResUtils right away, so the text is fixed at this call;
         * it shares the message field with withMessage(String), and whichever of the two runs last
         * wins.
         */
        public DialogConfigBuilder withMessage(@StringRes int message) {
            this.message = ResUtils.getString(message);
            return this;
        }

        public DialogConfigBuilder withPositiveText(@StringRes int positiveText) {
            this.positiveText = ResUtils.getString(positiveText);
            return this;
        }

        public DialogConfigBuilder withNegativeText(@StringRes int negativeText) {
            this.negativeText = ResUtils.getString(negativeText);
            return this;
        }

        public DialogConfigBuilder withPositiveListener(View.OnClickListener listener) {
            this.positiveListener = listener;
            return this;
        }

        public DialogConfigBuilder withNegativeListener(View.OnClickListener listener) {
            this.negativeListener = listener;
            return this;
        }

        /**
         * Can be called more than once; each call produces a separate config from the builder's
         * current values.
         */
        public DialogConfig build() {
            return new DialogConfig(this);
        }
    }
}
