/*
 * Shows the welcome screen's room label, which is the room name, optionally with remaining hours
 * and minutes, and on devices that are not type two alternates it with an AI hint. Each event on
 * the "show_remain_time_text_animation" channel toggles aiMode, except on type-two devices, and
 * runs a flip. In the flip the view turns edge-on about the X axis, its text is replaced while it
 * cannot be seen, and it turns back. getTextName chooses between the AI string and getRoomInfo,
 * which builds the room text from the address, ERP config and remaining-time managers.
 */
package com.pelmezo.biz_main.frg.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.syrilor.lib_common.cypresscloud.erp.CallTypeResponse;
import com.pelmezo.biz_main.R;
import com.pelmezo.ktv.AddressManager;
import com.pelmezo.ktv.AppLogger;
import com.pelmezo.ktv.DeviceProfile;
import com.pelmezo.ktv.ErpConfig;
import com.pelmezo.ktv.LiveEventBus;
import com.pelmezo.ktv.RemainTimeManager;
import com.pelmezo.ktv.ResUtils;
import com.pelmezo.ktv.StringUtils4;

/**
 * 欢迎界面- 包房名称/品牌广告词
 */

public class RemainTimeTextView extends AppCompatTextView {

    /**
     * false-无房名时默认 true- AI模式
     */
    public boolean aiMode;

    public RemainTimeTextView(Context context) {
        this(context, null);
    }

    public RemainTimeTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RemainTimeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The context is cast to LifecycleOwner when observing, so this view must be created with
        // a context that implements it.
        observeAnimationSwitch(context);
    }

    /**
     * 监听动画开关
     */
    public final void observeAnimationSwitch(Context context) {
        // Type-two devices get their room text right away; a null result leaves whatever
        // getRoomInfo may have set on the view itself.
        if (DeviceProfile.getInstance().isTypeTwo()) {
            String textName = getRoomInfo();
            if (textName != null) {
                setText(textName);
            }
        }
        LiveEventBus.getInstance().getChannel("show_remain_time_text_animation").observe((LifecycleOwner) context, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // On type-two devices aiMode never changes, so the flip only refreshes the room
                // text.
                if (!DeviceProfile.getInstance().isTypeTwo()) {
                    aiMode = !aiMode;
                }
                AppLogger.info("RemainTimeTextView", " isSwitch " + aiMode);
                startFlipAnimation();
            }
        });

    }

    public final void startFlipAnimation() {
        // Without a bound room name no flip happens and the text stays as it is.
        if (!hasRoomName()) {
            return;
        }
        // Each half takes 500 ms: turning out speeds up toward 90 degrees, where the view is
        // edge-on, and turning in slows down from -90 back to 0.
        ObjectAnimator flipOutAnimator = ObjectAnimator.ofFloat(this, "rotationX", 0f, 90f);
        flipOutAnimator.setDuration(500);
        flipOutAnimator.setInterpolator(new AccelerateInterpolator());

        ObjectAnimator flipInAnimator = ObjectAnimator.ofFloat(this, "rotationX", -90f, 0f);
        flipInAnimator.setDuration(500);
        flipInAnimator.setInterpolator(new DecelerateInterpolator());

        flipOutAnimator.addListener(new FlipAnimationListener(flipInAnimator));
        flipOutAnimator.start();
    }

    /**
     * 动画监听
     */
    public class FlipAnimationListener extends AnimatorListenerAdapter {

        public ObjectAnimator nextFlip;

        public FlipAnimationListener(ObjectAnimator next) {
            this.nextFlip = next;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            // The second half starts and the text is swapped while the view is edge-on, so the
            // change itself is not seen.
            nextFlip.start();
            String textName = getTextName();
            AppLogger.info("RemainTimeTextView", "  textName " + textName);
            setText(textName);

        }
    }

    /**
     * @return 需要展示的包房名称
     */
    public final String getTextName() {
        // On type-two devices aiMode is ignored and the room text is always used.
        if (DeviceProfile.getInstance().isTypeTwo()) {
            return getRoomInfo();
        }

        String textName;
        if (aiMode) {
            textName = ResUtils.getString(R.string.home_ai_info);
        } else {
            textName = getRoomInfo();
        }

        return textName;
    }

    public final String getRoomInfo() {
        String openRoomName = AddressManager.getInstance().getOpenRoomName();
        try {
            // With room-name-only configuration the remaining time is never shown.
            if (ErpConfig.getInstance().isRoomNameOnly()) {
                return ResUtils.getString(R.string.home_room_name, openRoomName);
            }
            CallTypeResponse.DataBean dataBean = RemainTimeManager.getInstance().getRemainTime();
            // Time is shown when either part is positive: 0 hours 45 minutes still uses the
            // room-info format with "0" and "45".
            if (dataBean != null && (dataBean.getHour() > 0 || dataBean.getMinute() > 0)) {
                int hour = dataBean.getHour();
                int minute = dataBean.getMinute();
                return ResUtils.getString(R.string.home_room_info, openRoomName, String.valueOf(hour), String.valueOf(minute));
            }
            //如果房名不为空展示房名，否则显示AI提示文案
            if (!TextUtils.isEmpty(openRoomName)) {
                return ResUtils.getString(R.string.home_room_name, openRoomName);
            } else {
                // With no room name, the view sets the AI hint on itself and the method falls
                // through to return null.
                setText(R.string.home_ai_info);
            }
        } catch (Exception e) {
            // Any exception while building the text also leads to null.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * @return true 有绑定房名 反之
     */
    public final boolean hasRoomName() {
        String openRoomName = AddressManager.getInstance().getOpenRoomName();
        AppLogger.info("RemainTimeTextView", " roomName  " + openRoomName);
        // The result is the guard that startFlipAnimation checks before flipping.
        return StringUtils4.isNotEmpty(openRoomName);
    }
}
