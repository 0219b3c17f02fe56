/*
 * Shows and hides the score result screen for a song. showScoreResultView and hideScoreResultView
 * only post MSG_SHOW or MSG_HIDE to a handler on the main looper. handleMessage then fills or
 * clears the views on the main thread, in the order the messages were sent. Showing fills the left
 * panel with the artist, title, score, up to three achievements, remark, sponsor and next-song
 * hint. It then uses srcType to pick one of three right-side layouts: a full-screen image, a
 * header and footer panel, or the default background with an optional QR code. findViews must have
 * run in onFinishInflate before any message is handled.
 */
package com.pelmezo.ktv.tvcomponent.component.scoreresult.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pelmezo.android.stb.tvutil.string.StringUtil;
import com.pelmezo.android.stb.tvutil.zxing.QRCodeEncoder;
import com.pelmezo.ktv.basecleanarch.presentation.presenter.Presenter;
import com.pelmezo.ktv.thunderjni.thunderapi.TDBitmapHelper;
import com.pelmezo.ktv.tvcomponent.R;
import com.pelmezo.ktv.tvcomponent.component.scoreresult.presenter.ScoreResultPresenter;
import com.pelmezo.ktv.tvinterface.entity.command.ScoreResultCommand;
import com.google.zxing.WriterException;

public class ScoreResultView extends FrameLayout implements IScoreResultView, Handler.Callback {

    public static final String TAG = "ScoreResultView";
    public static final int MSG_SHOW = 1;
    public static final int MSG_HIDE = 2;


    /**
     * Bound to the main looper with this view as its callback, so requests posted from any thread
     * update the widgets on the UI thread.
     */
    public final Handler uiHandler = new Handler(Looper.getMainLooper(), this);

    public FrameLayout mContainer;
    public ImageView mImgFullScreen;
    public View mLayoutLeftShade;
    public TextView mTvArtist;
    public TextView mTvSongTitle;
    public View mGrpScore;
    public TextView mTvScore;
    public TextView mTvAchievement1;
    public TextView mTvAchievement2;
    public TextView mTvAchievement3;
    public TextView mTvRemark;
    public TextView mTvSponsor;
    public TextView mTvNextSongHintPrefix;
    public View mViewNoNextSongHint;
    public View mGrpNextSongTitle;
    public TextView mTvNextSongTitle;
    public TextView mTvHeader;
    public TextView mTvFooter;
    public ScoreResultPresenter mPresenter;
    public View mLayoutRightVedio;
    public LinearLayout mLayoutRightQrCode;
    public TextView mTvQrTitle;
    public ImageView mImgQrCode;

    public ScoreResultView(Context context) {
        super(context);
    }

    public ScoreResultView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScoreResultView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The child views exist only after inflation, so all widget fields stay null until this
        // has run.
        findViews();
    }

    /**
     * Each lookup searches inside the parent found just before it, so these ids must sit under
     * those parents in the layout. If a parent lookup returns null, the next line throws
     * NullPointerException.
     */
    private void findViews() {
        mContainer = findViewById(R.id.score_result_container);
        mImgFullScreen = findViewById(R.id.img_score_result_fullscreen);

        mLayoutLeftShade = mContainer.findViewById(R.id.score_result_left);
        mTvArtist = mLayoutLeftShade.findViewById(R.id.tv_artist);
        mTvSongTitle = mLayoutLeftShade.findViewById(R.id.tv_songName);
        mGrpScore = mLayoutLeftShade.findViewById(R.id.grp_score);
        mTvScore = mGrpScore.findViewById(R.id.tv_score);
        mTvAchievement1 = mLayoutLeftShade.findViewById(R.id.tv_achievement_1);
        mTvAchievement2 = mLayoutLeftShade.findViewById(R.id.tv_achievement_2);
        mTvAchievement3 = mLayoutLeftShade.findViewById(R.id.tv_achievement_3);
        mTvRemark = mLayoutLeftShade.findViewById(R.id.tv_score_ratings);
        mTvSponsor = mLayoutLeftShade.findViewById(R.id.tv_hinter);
        mTvNextSongHintPrefix = (TextView) mLayoutLeftShade.findViewById(R.id.tv_score_result_hint_prefix);
        mViewNoNextSongHint = mLayoutLeftShade.findViewById(R.id.tv_no_next_song);
        mGrpNextSongTitle = mLayoutLeftShade.findViewById(R.id.grp_next_song);
        mTvNextSongTitle = mGrpNextSongTitle.findViewById(R.id.tv_next_song);

        mLayoutRightVedio = mContainer.findViewById(R.id.score_result_ad_right);
        mTvHeader = mLayoutRightVedio.findViewById(R.id.tv_score_header);
        mTvFooter = mLayoutRightVedio.findViewById(R.id.tv_score_footer);

        mLayoutRightQrCode = (LinearLayout) mContainer.findViewById(R.id.score_result_qr_code);
        mTvQrTitle = (TextView) mLayoutRightQrCode.findViewById(R.id.tv_qr_hint);
        mImgQrCode = (ImageView) mLayoutRightQrCode.findViewById(R.id.im_qr_code);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Message codes other than MSG_SHOW and MSG_HIDE are ignored. Returning false lets the
        // Handler run its own handleMessage after this callback.
        switch (msg.what) {
            case MSG_SHOW:
                // msg.obj is the command that showScoreResultView posted. It is read only when the
                // message runs, so any change made to the command before then is what gets shown.
                doShowScoreResult((ScoreResultCommand) msg.obj);
                break;
            case MSG_HIDE:
                doHideScoreResult();
                break;
        }
        return false;
    }

    private void doHideScoreResult() {
        // Backgrounds and the full-screen image are dropped as well as hidden, so the hidden
        // screen no longer references the bitmap.
        mContainer.setVisibility(View.INVISIBLE);
        mContainer.setBackground(null);
        mLayoutLeftShade.setBackground(null);
        mImgFullScreen.setImageDrawable(null);
    }

    private void doShowScoreResult(ScoreResultCommand command) {
        mContainer.setVisibility(View.VISIBLE);
        //歌手名
        mTvArtist.setText(command.artist);
        //歌名
        mTvSongTitle.setText(command.songTitle);
        //分数
        if (command.score < 0) {
            // A negative score hides the whole score group. Zero and above is shown through string
            // concatenation, so a score of 87 becomes "87".
            mGrpScore.setVisibility(View.INVISIBLE);
        } else {
            mGrpScore.setVisibility(View.VISIBLE);
            mTvScore.setText(command.score + "");
        }
        //成就
        mTvAchievement1.setText(null);
        mTvAchievement2.setText(null);
        mTvAchievement3.setText(null);
        String[] achievements = command.achievement;
        if (achievements != null) {
            if (achievements.length > 0) {
                mTvAchievement1.setText(achievements[0]);
            }
            if (achievements.length > 1) {
                mTvAchievement2.setText(achievements[1]);
            }
            if (achievements.length > 2) {
                mTvAchievement3.setText(achievements[2]);
            }
        }
        //评语
        mTvRemark.setText(command.remark);
        mTvSponsor.setText(command.sponsor);

        //下一首歌提示
        if (StringUtil.isNotNull(command.nextSongTitle)) {
            // When the next title passes StringUtil.isNotNull, the title group and the "next"
            // prefix replace the no-next-song hint. Otherwise the opposite set is shown and the
            // old title is cleared.
            mViewNoNextSongHint.setVisibility(View.INVISIBLE);
            mGrpNextSongTitle.setVisibility(View.VISIBLE);
            mTvNextSongTitle.setText(command.nextSongTitle);
            mTvNextSongHintPrefix.setText(R.string.score_result_score_hint_next);
        } else {
            mGrpNextSongTitle.setVisibility(View.INVISIBLE);
            mTvNextSongTitle.setText(null);
            mViewNoNextSongHint.setVisibility(View.VISIBLE);
            mTvNextSongHintPrefix.setText(R.string.score_result_score_hint);
        }

        //背景
        Bitmap fullScreenBitmap = null;
        // This branch needs srcType 2, a path, and a bitmap that reads successfully. Because the
        // read happens inside the condition, a null result falls through. Since 2 is not 1, an
        // unreadable image ends in the default branch.
        if (command.srcType == 2 && StringUtil.isNotNull(command.imgPath) && null != (fullScreenBitmap = TDBitmapHelper.readBitmap(command.imgPath, true))) {//全屏图片
            mContainer.setBackground(null);
            mLayoutLeftShade.setBackgroundColor(getResources().getColor(R.color.ui_score_result_left_bg));
            mImgFullScreen.setVisibility(View.VISIBLE);
            mLayoutRightVedio.setVisibility(View.INVISIBLE);
            mLayoutRightQrCode.setVisibility(View.INVISIBLE);

            mImgFullScreen.setImageBitmap(fullScreenBitmap);
        } else if (command.srcType == 1) {//广告图片/视频

            // srcType 1 shows the header and footer panel beside the sidebar drawable, and it
            // releases any previous full-screen image.
            mContainer.setBackground(null);
            mLayoutLeftShade.setBackgroundResource(R.drawable.score_result_bg_sidebar);
            mImgFullScreen.setVisibility(View.INVISIBLE);
            mLayoutRightVedio.setVisibility(View.VISIBLE);
            mLayoutRightQrCode.setVisibility(View.INVISIBLE);

            mImgFullScreen.setImageDrawable(null);
            mTvHeader.setText(command.header);
            mTvFooter.setText(command.footer);
        } else {//默认背景
            // Reached for any other srcType, and for srcType 2 when its image could not be used.
            mContainer.setBackgroundResource(R.drawable.score_result_bg_full);
            mImgFullScreen.setVisibility(View.INVISIBLE);
            mImgFullScreen.setImageDrawable(null);
            mLayoutLeftShade.setBackgroundColor(getResources().getColor(R.color.ui_score_result_left_bg));
            mLayoutRightVedio.setVisibility(View.INVISIBLE);
            mTvHeader.setText(null);
            mTvFooter.setText(null);

            // The QR panel is shown only when qrcode passes StringUtil.isNotNull. Otherwise the
            // panel is hidden and its image and title are cleared.
            if (StringUtil.isNotNull(command.qrcode)) {
                mLayoutRightQrCode.setVisibility(View.VISIBLE);
                //二维码和下面的文字
                mTvQrTitle.setText(command.qrTitle);

                QRCodeEncoder qrCodeEncoder;
                Bitmap qrBitmap = null;
                try {
                    // Encodes at 160 by 160 pixels. If encoding throws, the trace is printed and
                    // the image view is cleared.
                    qrCodeEncoder = new QRCodeEncoder(command.qrcode, 160, 160);
                    qrBitmap = qrCodeEncoder.encodeAsBitmap();
                } catch (WriterException e) {
                    e.printStackTrace();
                    mImgQrCode.setImageDrawable(null);
                }
                // If encoding failed, qrBitmap stays null, so only the clear done in the catch
                // block applies.
                if (qrBitmap != null) {
                    mImgQrCode.setImageBitmap(qrBitmap);
                }
            } else {
                mLayoutRightQrCode.setVisibility(View.INVISIBLE);
                mImgQrCode.setImageDrawable(null);
                mTvQrTitle.setText(null);
            }
        }
    }

    @Override
    public void setPresenter(Presenter presenter) {
        // The cast runs before the null check. A null presenter is stored as null, but a presenter
        // of another type throws ClassCastException.
        mPresenter = (ScoreResultPresenter) presenter;
        if (presenter != null) {
            presenter.setView(this);
        }
    }

    @Override
    public void showScoreResultView(ScoreResultCommand command) {
        // The command travels as the message object and is applied later by doShowScoreResult on
        // the main thread.
        uiHandler.sendMessage(uiHandler.obtainMessage(MSG_SHOW, command));
    }

    @Override
    public void hideScoreResultView() {
        // Hiding carries no payload. It runs after any show message that was posted earlier.
        uiHandler.sendEmptyMessage(MSG_HIDE);
    }

}
