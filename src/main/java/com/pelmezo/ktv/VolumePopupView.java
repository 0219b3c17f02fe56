/*
 * Popup dialog for music and microphone volume: a seek bar sets music volume and buttons step both
 * levels through PlayerControllerViewModel. initView seeds the bar from the address config and
 * AudioManager2, initData registers the dialog as a volume listener and wires the controls, and
 * onDismiss unregisters it. Outside volume changes reach the views through onMicVolChanged and
 * onMusicVolChanged, and the volume field filters small seek-bar moves before they reach the play
 * service.
 */
package com.pelmezo.ktv;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.pelmezo.biz_main.R;
import com.pelmezo.biz_main.databinding.ControlVolumeViewBinding;
import com.pelmezo.biz_main.frg.viewmodel.PlayerControllerViewModel;

public class VolumePopupView extends com.pelmezo.ktv.BaseDataBindingDialog<PlayerControllerViewModel, ControlVolumeViewBinding>
        implements View.OnClickListener, com.pelmezo.ktv.AudioChangeListener {
    public final Context context8;
    public boolean largeLayout;

    @Override
    public PlayerControllerViewModel createViewModel() {
        // The context is cast to ViewModelStoreOwner, so it must be one; the view model is scoped
        // to that owner, not to the dialog.
        return new ViewModelProvider((ViewModelStoreOwner) context8,
                ViewModelProvider.AndroidViewModelFactory.getInstance(AppContext.getApplication()))
                .get(PlayerControllerViewModel.class);
    }

    public VolumePopupView(Context context, String title, boolean largeLayout) {
        super(context);
        this.context8 = context;
        setTitle(title);

        this.largeLayout = largeLayout;
    }

    @Override
    public int getXOffset() {
        // The large layout uses no x offset; the small one uses -275 dp.
        return largeLayout ? dpToPx(0) : dpToPx(-275);
    }

    @Override
    public int getYOffset() {
        // The y offset equals the popup height: 407 dp large or 185 dp small.
        return computeHeight();
    }

    public int computeHeight() {
        return largeLayout ? dpToPx(407) : dpToPx(185);
    }

    @Override
    public int getLayoutId() {
        return R.layout.control_volume_view;
    }

    /**
     * Last progress value accepted by the seek-bar filter; starts at 0.
     */
    public int volume = 0;

    @Override
    public void initView() {
        AddressManager.AddressConfig cfg = AddressManager.getInstance().getAddressConfig();
        if (cfg != null) {
            int maxMusicVolume = cfg.getMaxVol();
            cfg.getMaxMic();
            int currMusicVolume = cfg.getStaticVol();

            // A set static volume pins the bar to that value and disables the bar and both music
            // buttons.
            if (cfg.isStaticVolSet()) {
                binding.barMusic.setProgress(currMusicVolume);
                binding.barMusic.setEnabled(false);
                binding.btnMusicMinus.setEnabled(false);
                binding.btnMusicAdd.setEnabled(false);
            }

            // The config maximum is applied only when strictly between 0 and 100; otherwise the
            // bar keeps the maximum from its layout.
            if (maxMusicVolume > 0 && maxMusicVolume < 100) {
                binding.barMusic.setMax(maxMusicVolume);
            }
        }
        // Without a config or a static volume, the bar shows the current music volume from
        // AudioManager2.
        if (cfg == null || !cfg.isStaticVolSet()) {
            binding.barMusic.setProgress(AudioManager2.getInstance().getMusicVolume());
        }
        showMicVolume(AudioManager2.getInstance().getCurrentVolume());
    }

    @Override
    public void initData() {
        // Paired with removeVolumeListener in onDismiss.
        AudioManager2.getInstance().addVolumeListener(this);
        binding.btnMicAdd.setOnClickListener(this);
        binding.btnMicMinus.setOnClickListener(this);
        binding.btnMusicAdd.setOnClickListener(this);
        binding.btnMusicMinus.setOnClickListener(this);


        binding.barMusic.setThumbOffset(0);

        com.syrilor.ktv.router.arouter.IPlayService playService = ServiceLocator.getPlayService();

        binding.barMusic.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Moves of 5 or less from the last accepted value are ignored: from 40, progress
                // 45 is skipped and 46 is sent and recorded. Programmatic changes past the
                // threshold update volume without calling the play service.
                if (Math.abs(progress - volume) > 5) {
                    if (fromUser) {
                        playService.setMusicVolume(progress, false);
                    }
                    volume = progress;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // While dragging, the bar is 20 px high with the big drawables; on release it
                // returns to 10 px with the normal ones.
                styleLargeBar(seekBar);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                AppLogger.debug("VolumePopupView", " barMusic onStopTrackingTouch ");
                styleSmallBar(seekBar);
                int curProgress = seekBar.getProgress();
                // On release the final progress goes to the view model regardless of the 5-step
                // filter.
                viewModel.setVolume(curProgress);
            }
        });
    }

    @Override
    public void onClick(View v) {

        // Dispatches on view id to the four step buttons; other ids do nothing.
        int i = v.getId();
        if (i == R.id.btn_mic_minus) {
            onMicMinus();

        } else if (i == R.id.btn_mic_add) {
            onMicAdd();

        } else if (i == R.id.btn_music_minus) {
            onMusicMinus();

        } else if (i == R.id.btn_music_add) {
            onMusicAdd();

        }
    }

    public void onMicMinus() {
        viewModel.micVolumeDown();
    }

    public void onMicAdd() {

        viewModel.micVolumeUp();
    }

    public void onMusicMinus() {

        viewModel.musicVolumeDown();
    }

    public void onMusicAdd() {

        viewModel.musicVolumeUp();
    }

    @Override
    public void onMicVolChanged(boolean b, int i) {
        // The update is handed to the background executor rather than run on the calling thread;
        // onMusicVolChanged does the same for the bar.
        ExecutorProvider.getBackgroundExecutor().execute(new Runnable() {
            @Override
            public void run() {
                showMicVolume(i);
            }
        });
    }

    public void showMicVolume(int i) {
        binding.tvMicVolume.setText(String.valueOf(i));
    }

    public void showMusicVolume(int i) {
        binding.barMusic.setProgress(i);

    }

    @Override
    public void onMusicVolChanged(int i) {
        ExecutorProvider.getBackgroundExecutor().execute(new Runnable() {
            @Override
            public void run() {
                showMusicVolume(i);
            }
        });
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Stops the volume callbacks registered in initData.
        AudioManager2.getInstance().removeVolumeListener(this);
    }

    /**
     * Tone changes are ignored by this dialog.
     */
    @Override
    public void onToneChanged(int bassLvl) {
    }


    public final int dpToPx(int dpValue) {
        return DensityUtils.dpToPx(context8, dpValue);
    }

    public final void styleSmallBar(SeekBar bar) {
        ViewGroup.LayoutParams lp = bar.getLayoutParams();
        // Heights are raw pixel values, not converted with dpToPx.
        lp.height = 10;
        bar.setLayoutParams(lp);

        bar.setBackground(context8.getDrawable(R.drawable.control_vol_progress_bg));
        bar.setProgressDrawable(context8.getDrawable(R.drawable.volume_progressbar_drawable));
        bar.setThumb(context8.getDrawable(R.drawable.volume_thumb));
    }

    public final void styleLargeBar(SeekBar bar) {
        ViewGroup.LayoutParams lp = bar.getLayoutParams();
        lp.height = 20;
        bar.setLayoutParams(lp);

        bar.setBackground(context8.getDrawable(R.drawable.control_vol_progress_big_bg));
        bar.setProgressDrawable(context8.getDrawable(R.drawable.volume_progressbar_big_drawable));
        bar.setThumb(context8.getDrawable(R.drawable.volume_big_thumb));
    }


}
