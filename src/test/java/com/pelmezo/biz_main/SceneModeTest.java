package com.pelmezo.biz_main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.biz_party.StartedBox;
import com.pelmezo.ktv.MenuCallback;
import com.pelmezo.ktv.SceneModeManager;
import com.syrilor.biz_launcher.LauncherActivity;
import com.syrilor.ktv.host.NewProcessApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Job 6: the scene mode switch as the home frame opens it (SceneModeManager.showSceneSwitchMenu)
 * on the started box: the picker lists the commercial and home modes, and asks for a choice
 * before it goes on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NewProcessApplication.class)
public class SceneModeTest {

    /** The picker on the launcher's popup layer, or null. */
    private static View picker(Activity activity) {
        View list = activity.getWindow().getDecorView().findViewById(R.id.scene_list);
        return list == null ? null : list.getRootView();
    }

    @Test
    public void thePickerListsTheModesAndAsksForAChoice() throws Exception {
        LauncherActivity activity = StartedBox.start();
        SceneModeManager.getInstance().showSceneSwitchMenu(activity, new MenuCallback() {
            @Override
            public void openSetting(int menuType) {
            }

            @Override
            public void closeSetting() {
            }
        }, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        View picker = picker(activity);
        assertNotNull(picker);
        RecyclerView list = picker.findViewById(R.id.scene_list);
        assertEquals(2, list.getAdapter().getItemCount());

        picker.findViewById(R.id.btn_scene_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_content);
        assertEquals("请选择应用场景", toast.getText().toString());
        assertNotNull(picker(activity));
    }
}
