package com.pelmezo.ktv.tvcomponent.component.score.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.pelmezo.ktv.basecleanarch.presentation.presenter.Presenter;
import com.pelmezo.ktv.tvcomponent.base.BaseSurfaceView;
import com.pelmezo.ktv.thundertvservice.aidl.LyricToneData;
import com.pelmezo.ktv.tvcomponent.component.score.presenter.ScorePresenter;
import com.pelmezo.ktv.tvcomponent.interfaces.IPlayerOperation;
import com.pelmezo.ktv.tvcomponent.view.IPresenterView;

import java.util.ArrayList;
import java.util.List;

/**
 * 实时评分：原唱的音调线从右向左走过评分区，竖线处是当前播放位置；唱过的字按唱对、唱错着色，
 * 音准指针随演唱者的音高移动。唱完一句、唱得完美和评分等级以文字短暂显示。
 */
public class ScoreView extends View implements IScoreView, IPresenterView {
    public static final int AREA_LEFT = 140;
    public static final int AREA_TOP = 60;
    public static final int AREA_WIDTH = 1000;
    public static final int AREA_HEIGHT = 140;
    public static final long PAST_TIME = 1000;
    public static final long FUTURE_TIME = 3000;
    public static final int MAX_TONE = 100;
    public static final long TEXT_TIME = 1500;
    public static final int FUTURE_COLOR = Color.WHITE;
    public static final int CORRECT_COLOR = 0xFF4CAF50;
    public static final int ERROR_COLOR = 0xFFF44336;
    public static final int MISSED_COLOR = Color.GRAY;
    public static final int[] POINT_COLORS = {Color.WHITE, 0xFFFFEB3B, 0xFFFF9800, 0xFF4CAF50};

    /**
     * The score presenter, or the imitation presenter that scores on the same layer.
     */
    public IPlayerOperation presenter;
    public volatile List<LyricToneData> tones = new ArrayList<>();
    public float scale = 1f;
    public volatile float pointY = 0.5f;
    public volatile int pointLevel = 0;
    public volatile String effectText;
    public volatile long effectUntil;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The surface view that draws this view onto its canvas; it is asked for a frame when this
     * view is shown, so the frames keep coming while it is visible.
     */
    public BaseSurfaceView host;

    public ScoreView(Context context) {
        this(context, null);
    }

    public ScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(INVISIBLE);
    }

    @Override
    public void setPresenter(Presenter presenter) {
        this.presenter = (IPlayerOperation) presenter;
        presenter.setView(this);
    }

    private void setShown(final boolean shown) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                setVisibility(shown ? VISIBLE : INVISIBLE);
                if (host != null) {
                    host.requestRender();
                }
            }
        });
    }

    private void showEffect(String text) {
        effectText = text;
        effectUntil = SystemClock.uptimeMillis() + TEXT_TIME;
    }

    @Override
    public void startScore(List<LyricToneData> lyricToneLst) {
        tones = new ArrayList<>(lyricToneLst);
        effectText = null;
        setShown(true);
    }

    @Override
    public void changePointBackGround(int level) {
        pointLevel = Math.max(0, Math.min(POINT_COLORS.length - 1, level));
    }

    @Override
    public void showPerfectAnimation(int perfectCount) {
        showEffect("PERFECT x" + perfectCount);
    }

    @Override
    public void showScoreGrade(double score) {
        showEffect(score >= 90 ? "S" : score >= 80 ? "A" : score >= 60 ? "B" : "C");
    }

    @Override
    public void showLienEndScoreAnimation(double score) {
        showEffect("+" + Math.round(score));
    }

    @Override
    public void notifyPointPosition(float pointY) {
        this.pointY = pointY;
    }

    @Override
    public void resetScoreSize(int width, int height, float lyricsReferenceLineRatio) {
        scale = width > 0 ? width / 1280f : 1f;
    }

    @Override
    public void stopScore() {
        tones = new ArrayList<>();
        setShown(false);
    }

    @Override
    public void pauseScore() {
        postInvalidate();
    }

    @Override
    public void resumeScore() {
        postInvalidate();
    }

    public int colorOf(LyricToneData tone, long position) {
        if (tone.startTime > position) {
            return FUTURE_COLOR;
        }
        if (presenter instanceof ScorePresenter) {
            if (((ScorePresenter) presenter).getCorrectWordList().contains(tone)) {
                return CORRECT_COLOR;
            }
            if (((ScorePresenter) presenter).getErrorWordList().contains(tone)) {
                return ERROR_COLOR;
            }
        }
        return MISSED_COLOR;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        List<LyricToneData> tones = this.tones;
        if (presenter == null || tones.isEmpty()) {
            return;
        }
        canvas.save();
        canvas.scale(scale, scale);
        long position = presenter.getCurPosition();
        long from = position - PAST_TIME;
        float pixelsPerMs = AREA_WIDTH / (float) (PAST_TIME + FUTURE_TIME);
        float barHeight = AREA_HEIGHT / 20f;
        for (LyricToneData tone : tones) {
            if (tone.endTime < from || tone.startTime > position + FUTURE_TIME) {
                continue;
            }
            float left = AREA_LEFT + Math.max(0, tone.startTime - from) * pixelsPerMs;
            float right = AREA_LEFT + Math.min(PAST_TIME + FUTURE_TIME, tone.endTime - from) * pixelsPerMs;
            float top = AREA_TOP + AREA_HEIGHT - barHeight
                    - Math.max(0, Math.min(MAX_TONE, tone.tone)) * (AREA_HEIGHT - barHeight) / MAX_TONE;
            paint.setColor(colorOf(tone, position));
            canvas.drawRect(left, top, right, top + barHeight, paint);
        }
        float lineX = AREA_LEFT + PAST_TIME * pixelsPerMs;
        paint.setColor(Color.WHITE);
        canvas.drawLine(lineX, AREA_TOP, lineX, AREA_TOP + AREA_HEIGHT, paint);
        paint.setColor(POINT_COLORS[pointLevel]);
        canvas.drawCircle(lineX, AREA_TOP + AREA_HEIGHT * (1 - pointY), barHeight, paint);
        String text = effectText;
        if (text != null && SystemClock.uptimeMillis() < effectUntil) {
            paint.setColor(Color.YELLOW);
            paint.setTextSize(48);
            canvas.drawText(text, lineX + 20, AREA_TOP + 50, paint);
        }
        canvas.restore();
    }
}
