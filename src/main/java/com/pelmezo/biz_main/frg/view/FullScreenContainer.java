/*
 * Hosts full-screen overlays for the lock screen, a fire alarm, a screensaver and an association
 * panel, each shown or hidden by its own named LiveEventBus event. initView inflates the layout
 * and registers one observer per overlay, each tied to the context cast to LifecycleOwner. The
 * view must therefore be built with a context that implements LifecycleOwner, or construction
 * throws ClassCastException. The association and fire observers check their own layer's visibility
 * to ignore events while that layer is shown. The association panel can also be closed through
 * this class's click handler.
 */
package com.pelmezo.biz_main.frg.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.pelmezo.biz_main.R;
import com.pelmezo.biz_main.databinding.FullScreenContainerViewBinding;
import com.pelmezo.biz_main.frg.mv.MvManager;
import com.pelmezo.ktv.AppLogger;
import com.pelmezo.ktv.AssociationManager;
import com.pelmezo.ktv.AssociationView;
import com.bumptech.glide.load.DecodeFormat;
import com.pelmezo.ktv.BitmapUtils;
import com.pelmezo.ktv.DefaultScreenPic;
import com.pelmezo.ktv.FireFullViewDataSource;
import com.pelmezo.ktv.ImageLoader2;
import com.pelmezo.ktv.LiveEventBus;
import com.pelmezo.ktv.QueryResponse;
import com.pelmezo.ktv.ScreenSaverEvent;
import com.pelmezo.ktv.ScreenSaverManager;
import com.pelmezo.ktv.ScreenUtil;
import com.pelmezo.ktv.ServiceLocator;
import com.pelmezo.ktv.StringUtils4;
import com.pelmezo.lib_base.base.view.pop.LKPopupWindow;

public class FullScreenContainer extends FrameLayout implements View.OnClickListener {
    private static final String TAG = "FullScreenContainer";

    private final Context context;


    private FullScreenContainerViewBinding binding;

    public FullScreenContainer(Context context) {
        this(context, null);
    }

    public FullScreenContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FullScreenContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        // attachToRoot is true, so the overlay layers become children of this FrameLayout before
        // the observers use them.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.full_screen_container_view, this, true);
        observeLockScreenView();
        observeFireView();
        observeSaverScreenView();
        observeAssociationView();
        binding.exitAssociation.setOnClickListener(this);
    }

    private void observeAssociationView() {
        LiveEventBus.get().with("show_full_screen_association_view", AssociationView.class)
                .observe((LifecycleOwner) context, new Observer<AssociationView>() {
                    @Override
                    public void onChanged(AssociationView associationViewData) {
                        // Three cases hide the panel: a null event, visible set to false, or a
                        // missing detail.
                        if (associationViewData == null) {
                            binding.associationContainer.setVisibility(View.GONE);

                            return;
                        }
                        if (!associationViewData.visible) {
                            binding.associationContainer.setVisibility(View.GONE);
                            return;
                        }
                        QueryResponse.Result2 detail = associationViewData.detail;
                        if (detail == null) {
                            binding.associationContainer.setVisibility(View.GONE);
                            return;
                        }
                        int visibility = binding.associationContainer.getVisibility();
                        // A panel that is already visible is left as it is, so data that arrives
                        // while it shows does not reload its images.
                        if (visibility == View.VISIBLE) {
                            AppLogger.info(TAG, "  visibility " + visibility);

                            return;
                        }
                        binding.associationContainer.setVisibility(View.VISIBLE);
                        // On rotated screens the QR image comes from the meta block; if meta is
                        // null, the panel stays visible with no images loaded. Otherwise the QR
                        // image comes from getDetail(). Both branches load the same full image.
                        if (ScreenUtil.isVgaRotated()) {
                            QueryResponse.Meta meta = detail.getMeta();
                            if (meta == null) {
                                return;
                            }
                            ImageLoader2 instance = ImageLoader2.getInstance();
                            instance.loadSimple(context, binding.associationQrcode.qrImageView, meta.qrCodeImg);

                            instance.loadSimple(context, binding.associationFullView, detail.getAssociateImg());
                        } else {
                            ImageLoader2 instance = ImageLoader2.getInstance();
                            instance.loadSimple(context, binding.associationQrcode.qrImageView, detail.getDetail().qrCodeImg);

                            instance.loadSimple(context, binding.associationFullView, detail.getAssociateImg());
                        }
                    }
                });
    }


    private void observeFireView() {
        // On rotated screens the escape background gets a fixed pixel size and fixed margins,
        // applied once at setup rather than on each event.
        if (ScreenUtil.isVgaRotated()) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.fireEscapeBg.getLayoutParams();
            layoutParams.width = 580;
            layoutParams.height = 652;
            layoutParams.leftMargin = 71;
            layoutParams.topMargin = 48;
            binding.fireEscapeBg.setLayoutParams(layoutParams);
        }
        LiveEventBus.get().with("show_full_screen_fire_view", AssociationView.class)
                .observe((LifecycleOwner) context, new Observer<AssociationView>() {
                    @Override
                    public void onChanged(AssociationView liveDataParams) {
                        // The observer returns at once while the fire container is shown, before
                        // the event is even checked.
                        if (binding.fireContainer.getVisibility() == View.VISIBLE) {
                            return;
                        }
                        if (liveDataParams == null) {
                            AppLogger.error(TAG, " liveDataParams is null ");
                            return;
                        }

                        FireFullViewDataSource fireFullViewDataSource = null;
                        AssociationView.BaseDialog dataSource = liveDataParams.dataSource;
                        // A data source that is not a FireFullViewDataSource is treated like a
                        // missing one and logged.
                        if (dataSource instanceof FireFullViewDataSource) {
                            fireFullViewDataSource = (FireFullViewDataSource) dataSource;
                        }
                        if (fireFullViewDataSource == null) {
                            AppLogger.error(TAG, " fireFullViewDataSource is null ");
                            return;
                        }

                        // Unkeyed popups are cleared before the active flag is read, so this
                        // happens in both the active and inactive cases.
                        LKPopupWindow.dismissAllUnkeyed();
                        boolean fireActive = fireFullViewDataSource.fireActive;

                        String imageUrl = fireFullViewDataSource.imageUrl;
                        String title = fireFullViewDataSource.title;
                        if (fireActive) {
                            // An active alarm hides the MV adapter view and stops association
                            // queries before showing its own layer.
                            MvManager.getInstance().hideAdapterView();
                            AssociationManager.getInstance().stopQuery();
                            binding.fireContainer.setVisibility(View.VISIBLE);
                            // Setting a listener makes the container clickable, so taps stop here
                            // instead of reaching the views underneath; the handler only logs.
                            binding.fireContainer.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    AppLogger.debug(TAG, "fireContainerView click ...");
                                }
                            });
                            if (!StringUtils4.isEmpty(imageUrl)) {
                                ImageLoader2 imageLoader = ImageLoader2.getInstance();
                                // The shared loader's format is set to PREFER_ARGB_8888 and its
                                // error image to the bundled alarm drawable before the URL is
                                // loaded.
                                imageLoader.format(DecodeFormat.PREFER_ARGB_8888);
                                imageLoader.error(R.drawable.tb_fire_alarm_bg);
                                imageLoader.loadSimple(context, binding.fireFullBg, imageUrl);
                            } else {
                                // Without a URL, the bundled image is set as the view's background
                                // rather than as its image content.
                                Drawable drawable = context.getDrawable(R.drawable.tb_fire_alarm_bg);
                                binding.fireFullBg.setBackground(drawable);
                            }
                        } else {
                            binding.fireContainer.setVisibility(View.GONE);
                        }
                    }
                });
    }


    private void observeLockScreenView() {
        LiveEventBus.get().with("show_full_lock_screen_view", Bitmap.class)
                .observe((LifecycleOwner) context, new Observer<Bitmap>() {
                    @Override
                    public void onChanged(Bitmap bitmap) {
                        AppLogger.info(TAG, "  bitmap " + bitmap);
                        // A non-null bitmap shows the lock layer and a null one hides it; the
                        // image is set in both cases.
                        if (bitmap != null) {
                            binding.lockScreenView.setVisibility(VISIBLE);
                        } else {
                            binding.lockScreenView.setVisibility(GONE);
                        }
                        if (ScreenUtil.isVgaRotated()) {
                            // On rotated screens the bitmap is turned by -90 degrees before it is
                            // shown.
                            binding.lockScreenView.setImageBitmap(BitmapUtils.rotateBitmap(bitmap, -90.0F, true));
                        } else {
                            binding.lockScreenView.setImageBitmap(bitmap);
                        }
                    }
                });
    }

    /**
     * Stops the saver manager, then hides and resets the view and clears DefaultScreenPic. Both
     * the tap handler and a hide event use this method.
     */
    void hideSaverScreenView() {
        ScreenSaverManager.getInstance().stop();
        binding.saverScreenView.setVisibility(View.GONE);
        binding.saverScreenView.resetViews();
        DefaultScreenPic.clear();
        AppLogger.info(TAG, "  hideSaverScreenView ");
    }

    private void observeSaverScreenView() {
        // Tapping the screensaver dismisses it by the same path as a hide event, but without the
        // onShow call.
        binding.saverScreenView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AppLogger.info(TAG, " initSaverScreenView onClick  ");
                hideSaverScreenView();
            }
        });
        LiveEventBus.get().with("show_full_screen_ads_screensaver_view", ScreenSaverEvent.class)
                .observe((LifecycleOwner) context, new Observer<ScreenSaverEvent>() {
                    @Override
                    public void onChanged(ScreenSaverEvent screenSaverEvent) {
                        // In electronic music mode every screensaver event is ignored, whether it
                        // asks to show or to hide.
                        boolean electronicMusicModel = ServiceLocator.getPartyService().isElectronicMusic();
                        if (electronicMusicModel) {
                            AppLogger.info(TAG, "  electronicMusicModel is true ");
                            return;
                        }
                        if (screenSaverEvent == null) {
                            AppLogger.error(TAG, " bitmap is null ");
                            return;
                        }
                        // Showing passes the bitmap, the ordered song and the extra straight to
                        // the view. Hiding runs the full teardown and then calls
                        // ScreenSaverManager.onShow.
                        if (screenSaverEvent.visible) {
                            binding.saverScreenView.setVisibility(VISIBLE);
                            Object extra = screenSaverEvent.extra;
                            binding.saverScreenView.showContent(screenSaverEvent.bitmap, screenSaverEvent.orderedSong, extra);
                        } else {
                            hideSaverScreenView();
                            ScreenSaverManager.getInstance().onShow();
                        }
                    }
                });
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the view with id iv_exit_association is handled here; it hides the association
        // panel and leaves the other overlays alone.
        if (id == R.id.iv_exit_association) {
            binding.associationContainer.setVisibility(GONE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
