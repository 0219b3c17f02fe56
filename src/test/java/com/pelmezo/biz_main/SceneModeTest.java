package com.pelmezo.biz_main;

import static com.syrilor.ktv.host.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.biz_home.HomeScreen;
import com.pelmezo.biz_main.frg.CommonActivity;
import com.pelmezo.biz_party.StartedBox;
import com.pelmezo.ktv.MenuCallback;
import com.pelmezo.ktv.SceneModeManager;
import com.pelmezo.ktv.thundertvservice.TVApplication;
import com.pelmezo.ktv.tvcomponent.component.common.CommonView;
import com.pelmezo.ktv.tvdisplay.manager.BusinessManagerImpl;
import com.syrilor.ktv.host.Finger;
import com.syrilor.biz_launcher.LauncherActivity;
import com.syrilor.ktv.host.DeviceHost;
import com.syrilor.ktv.host.NewProcessApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Job 6: the scene mode switch as the home frame opens it (SceneModeManager.showSceneSwitchMenu)
 * on the started box: the picker lists the commercial and home modes, and asks for a choice
 * before it goes on. On a box that is not activated it opens by itself, with the trial picture on
 * the TV.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NewProcessApplication.class)
public class SceneModeTest {

    /** The picker on the activity's popup layer, or null. */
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

        Finger.press(picker.findViewById(R.id.btn_scene_confirm));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_content);
        assertEquals("请选择应用场景", toast.getText().toString());
        assertNotNull(picker(activity));
    }

    /**
     * From the start on a box that is not activated: the picker opens by itself over the home
     * frame, its two cards show the modes' names and what each is for, and the card pressed is
     * told apart from the other; the trial picture is drawn on the TV's copyright layer.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anUnactivatedBoxShowsTheSceneCardsAndTheTrialPicture() throws Exception {
        LauncherActivity launcher = StartedBox.start();
        Intent home = shadowOf(launcher).getNextStartedActivityForResult().intent;
        try {
            CommonActivity frame = Robolectric.buildActivity(CommonActivity.class, home).setup().get();
            waitFor("the picker", () -> picker(frame) != null);
            RecyclerView list = picker(frame).findViewById(R.id.scene_list);
            View business = card(list, 0);
            View homeUse = card(list, 1);
            assertEquals("商业模式", text(business, R.id.tv_scene_model_name));
            assertEquals("适用于KTV门店", text(business, R.id.tv_scene_model_des));
            assertEquals("非商业模式", text(homeUse, R.id.tv_scene_model_name));
            assertEquals("无需开台，随时点歌", text(homeUse, R.id.tv_scene_model_sub_des));
            assertNotNull(((ImageView) business.findViewById(R.id.iv_scene_model_ic)).getDrawable());

            Finger.press(homeUse);
            waitFor("the chosen card", () -> card(list, 1).isSelected());
            assertFalse(card(list, 0).isSelected());
            assertNotEquals(colour(card(list, 0)), colour(card(list, 1)));

            CommonView tv = (CommonView) ((BusinessManagerImpl) TVApplication.get().getBaseApplicationComponent()
                    .getBusinessManagerMap().get("DISPLAY_TV")).tvDisplayManager.getView("COMMON_LAYER");
            // the trial picture (orange) in the copyright layer's place, the top left corner
            waitFor("the trial picture on the TV", () -> tvFrame(tv).getPixel(2, 2) == 0xFFFB8C00);
        } finally {
            DeviceHost.shutdown();
        }
    }

    private static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    /** The card at this place in the list (the row's bound layout), the list laid out. */
    private static View card(RecyclerView list, int position) {
        try {
            return ((ViewGroup) HomeScreen.row(list, position).itemView).getChildAt(0);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static int colour(View card) {
        return ((GradientDrawable) card.getBackground().getCurrent()).getColor().getDefaultColor();
    }

    /** The TV's layers drawn onto a 1280x720 frame. */
    private static Bitmap tvFrame(CommonView tv) {
        Bitmap frame = Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888);
        tv.drawLayers(new Canvas(frame));
        return frame;
    }
}
