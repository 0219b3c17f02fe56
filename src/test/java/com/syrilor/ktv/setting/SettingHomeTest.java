package com.syrilor.ktv.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.ktv.EventHandler;
import com.pelmezo.ktv.MessageBus;
import com.pelmezo.ktv.SettingCategory;
import com.pelmezo.ktv.SettingServiceManager;
import com.pelmezo.ktv.VolumeSetting;
import com.pelmezo.ktv.WallPaperType;
import com.syrilor.ktv.host.NewProcessApplication;
import com.syrilor.ktv.setting.audio.AudioManageFragment;
import com.syrilor.ktv.setting.databinding.SettingItemDefaultVolumeBinding;
import com.syrilor.ktv.setting.general.GeneralSettingFragment;
import com.syrilor.ktv.setting.views.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 1: the settings home after the app's start (the start path does not reach the home frame
 * yet, so the settings screen is opened directly): SettingActivity opens SettingFragment through
 * its route, the category menu lists the categories, choosing one shows its page, back leaves the
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NewProcessApplication.class)
public class SettingHomeTest {

    @Test
    public void theMenuListsTheCategoriesAndSwitchesPages() {
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        SettingActivity activity = controller.get();

        SettingFragment settings = (SettingFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_setting);
        assertNotNull(settings);
        List<EventHandler> menu = settings.mViewModel.settingItems.getValue();
        assertNotNull(menu);
        assertTrue(menu.size() > 3);

        int general = indexOf(menu, SettingCategory.GENERAL);
        settings.settingAdapter.getOnItemClickListener().onItemClick(settings.settingAdapter, settings.mBinding.recyclerView, general);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownPage(settings) instanceof GeneralSettingFragment);

        int audio = indexOf(menu, SettingCategory.AUDIO);
        settings.settingAdapter.getOnItemClickListener().onItemClick(settings.settingAdapter, settings.mBinding.recyclerView, audio);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownPage(settings) instanceof AudioManageFragment);
        assertEquals(audio, settings.selectedIndex);

        // Back leaves the settings screen.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    /**
     * Job 5: a wallpaper chosen and applied in the settings reaches the home screen's channel
     * ("main_home_bg_key", which MainFragment observes to store and show it).
     */
    @Test
    public void anAppliedWallpaperIsPostedToTheHomeScreen() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SettingFragment settings = (SettingFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_setting);
        List<Integer> received = new ArrayList<>();
        MessageBus.getInstance().with("main_home_bg_key", Integer.class).observe(activity, received::add);

        int chosen = WallPaperType.CYBERPUNK.getId();
        settings.wallPapersAdapter.getOnItemClickListener().onItemClick(settings.wallPapersAdapter, settings.mBinding.wallpapersBinding.wallpaperRecycler, chosen);
        assertTrue(settings.wallPaperItems.get(chosen).isSelected());
        assertTrue(received.isEmpty());

        settings.mBinding.wallpapersBinding.applyButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Integer.valueOf(chosen), received.get(received.size() - 1));
    }

    /**
     * Job 7: on the audio page a default volume row's minus button lowers that volume, and the new
     * value is what the settings answer from then on.
     */
    @Test
    public void aDefaultVolumeRowChangesTheStoredVolume() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SettingFragment settings = (SettingFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_setting);
        List<EventHandler> menu = settings.mViewModel.settingItems.getValue();
        int audio = indexOf(menu, SettingCategory.AUDIO);
        settings.settingAdapter.getOnItemClickListener().onItemClick(settings.settingAdapter, settings.mBinding.recyclerView, audio);
        shadowOf(Looper.getMainLooper()).idle();
        AudioManageFragment page = (AudioManageFragment) shownPage(settings);

        SettingServiceManager.getInstance().setAppVolume(40);
        VolumeSetting.OTHER_APP_VOLUME.setVolume(40);
        page.mViewModel.loadVolumeItems();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = page.mBinding.rvDefaultVolumeList;
        rows.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1920, 4000);
        RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(VolumeSetting.OTHER_APP_VOLUME.ordinal());
        SettingItemDefaultVolumeBinding binding = DataBindingUtil.getBinding(row.itemView);
        binding.volumeSubButton.performClick();

        assertEquals(39, SettingServiceManager.getInstance().getAppVolume());
    }

    private static int indexOf(List<EventHandler> menu, SettingCategory category) {
        for (int i = 0; i < menu.size(); i++) {
            if (category == SettingCategory.fromTitle(menu.get(i).getTitle())) {
                return i;
            }
        }
        throw new AssertionError("no menu entry " + category);
    }

    private static Fragment shownPage(SettingFragment settings) {
        for (Fragment f : settings.getChildFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f;
            }
        }
        return null;
    }
}
