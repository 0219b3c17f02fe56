/*
 * Shows a QR code filling the whole view, with a fixed-size centred icon stacked on top in the
 * same FrameLayout. The icon resource, icon size and colours come from XML attributes. Rendering
 * builds the content, optionally appending song query parameters, draws the bitmap with
 * QrCodeUtils, then sets the icon from the resource and, when imageUrl is set, from that URL.
 */
package com.syrilor.lib_common.global.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import com.syrilor.ktv.feature.entity.Song;
import com.pelmezo.ktv.AppLogger;
import com.bumptech.glide.load.DecodeFormat;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.pelmezo.ktv.ImageLoader2;
import com.pelmezo.ktv.QrCodeUtils;
import com.pelmezo.ktv.StringUtils4;
import com.pelmezo.lib_common.R;

public class QRCodeImageView extends FrameLayout{

    public int iconResId;
    public int iconSize;
    public int iconPadding;
    public int backgroundColor = Color.WHITE;
    public int foregroundColor = Color.BLACK;
    /**
     * H is ZXing's highest error-correction level, which lets the code still decode with its
     * centre hidden by the icon.
     */
    public ErrorCorrectionLevel qrFormat = ErrorCorrectionLevel.H;
    public ImageView iconImageView;
    public ImageView qrImageView;
    /**
     * When non-blank at render time, this image is loaded into the icon view after the resource
     * icon is set, so it takes that icon's place once loaded.
     */
    public String imageUrl;

    public QRCodeImageView(Context context) {
        this(context, null);
    }

    public QRCodeImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QRCodeImageView, defStyleAttr, 0);
        // The current field values act as defaults: 0 for the icon and sizes, white background and
        // black foreground.
        iconResId = ta.getResourceId(R.styleable.QRCodeImageView_icon, iconResId);
        iconSize = ta.getDimensionPixelSize(R.styleable.QRCodeImageView_iconSize, iconSize);
        iconPadding = ta.getDimensionPixelSize(R.styleable.QRCodeImageView_iconPanding, iconPadding);
        backgroundColor = ta.getColor(R.styleable.QRCodeImageView_bg_color, backgroundColor);
        foregroundColor = ta.getColor(R.styleable.QRCodeImageView_fg_color, foregroundColor);
        qrImageView = new ImageView(context);
        FrameLayout.LayoutParams lp =
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER;
        qrImageView.setLayoutParams(lp);
        qrImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        this.addView(qrImageView);
        // With iconSize 0 the icon view gets 0×0 layout params and stays invisible; only a warning
        // is logged.
        if (iconSize == 0) {
            AppLogger.warn("QRCodeImageView", "icon size not set, icon will not show!");
        }
        iconImageView = new ImageView(context);
        FrameLayout.LayoutParams lp2 = new FrameLayout.LayoutParams(iconSize, iconSize);
        lp2.gravity = Gravity.CENTER;
        iconImageView.setLayoutParams(lp2);
        iconImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        this.addView(iconImageView);
        ta.recycle();
    }

    /**
     * Square output: the single size is used for both width and height.
     */
    public void generateSongQrCode(String qrContent, Song song, int size) {
        renderQrCode(qrContent, song, size, size);
    }

    public void generateQrCode(String qrContent, int size) {
        renderQrCode(qrContent, null, size, size);
    }

    public void renderQrCode(String qrContent, Song song, int width, int height) {
        // Query parameters are appended with "&", so qrContent should already hold a query. For
        // example, "p?x=1" with song id 7, artist "A B" and an empty title becomes
        // "p?x=1&songid=7&singer=A+B&music_name=".
        if (song != null) {
            qrContent = qrContent + "&songid=" + song.getSongId() +
                    "&singer=" + (StringUtils4.isEmpty(song.getArtistName()) ? "" : encodeParam(song.getArtistName())) +
                    "&music_name=" + (!StringUtils4.isEmpty(song.getTitle()) ? encodeParam(song.getTitle()) : "");
        }
        Bitmap qrBitmap = QrCodeUtils.createLogoQrCodeWithLevel(getContext(), qrContent, width,
                height, backgroundColor, foregroundColor, 0, 0, qrFormat);
        // If no bitmap is produced, the view and icon keep their previous images.
        if (qrBitmap != null) {
            qrImageView.setImageBitmap(qrBitmap);
            if (iconResId != 0) {
                this.iconImageView.setImageResource(iconResId);
            }
            if (!StringUtils4.isBlank(imageUrl)) {
                ImageLoader2 imgLoader = ImageLoader2.getInstance();
                // Icons are decoded as ARGB_8888 for full colour and alpha instead of the smaller
                // RGB_565.
                imgLoader.format(DecodeFormat.PREFER_ARGB_8888);
                imgLoader.load(getContext(), iconImageView, imageUrl);
            }
        }
    }

    /**
     * UTF-8 is a charset every Java platform must support, so the fallback of returning the raw
     * value is not expected to run.
     */
    private static String encodeParam(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
