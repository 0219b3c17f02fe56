/*
 * Drives a queue-number screen. showTableQueue hides any TV presentation and renders a PNG of the
 * screen into the picture directory. It then sends draw commands for the background, number, next
 * song, QR code and countdown, and starts a one-second timer. Countdown, the timer's Disposable
 * and isShowing are static and shared, so each new show disposes the previous timer. When the
 * countdown runs out, hideQueue removes both drawn layers and can restore the presentation.
 */
package com.pelmezo.ktv;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;

import com.syrilor.ktv.qrcode.network.entity.response.LkQrCodeInfo;
import com.syrilor.ktv.router.arouter.ITvControllerService;
import com.pelmezo.ktv.tvinterface.entity.command.BaseCommandInfo;
import com.pelmezo.ktv.tvinterface.entity.command.GeneralDrawCommand;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class TableQueueDisplay extends BaseCommandInfo {
  public static Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  public static String TAG = "lQ";
  /**
   * 点歌台是否显示中
   */
  public static boolean isShowing = false;

  public static volatile boolean isRunning = false;
  public static Disposable getDisposable() {
    return mDisposable;
  }

  public static String getTag() {
    return TAG;
  }

  public static int getCountdown() {
    return countdown;
  }

  /**
   * Seconds left on screen; set by showTableQueue and lowered once per timer tick.
   */
  public static int countdown = 0;
  /**
   * The running interval's subscription, stored in onSubscribe and disposed by disposeTimer.
   */
  public static Disposable mDisposable;

  /**
   * 清理截图文件夹
   */
  public static void clearImageCache() {
    // Deletion runs asynchronously on the I/O executor, so the directory may still exist when this
    // method returns.
    ExecutorProvider.getIoExecutor().execute(new Runnable() {
      @Override
      public void run() {
        FileUtils3.deleteRecursive(StoragePaths.picDir);
      }
    });

  }

  public static void drawBitmap(Canvas canvas, float left, float top, Bitmap bitmap) {
    if (bitmap != null) {
      canvas.drawBitmap(bitmap, left, top, paint);
      // The bitmap is recycled right after drawing, so callers must not use it again.
      bitmap.recycle();
    }
  }

  public static String getQrUrl() {
    LkQrCodeInfo lkQrCodeInfo = QrCodeManager.getInstance().getQrCodeInfo();
    String qrUrl = null;
    if (lkQrCodeInfo != null) {
      qrUrl = lkQrCodeInfo.getQr();
      // The appended f parameter depends on whether the VGA screen is rotated. With no QR info the
      // result is null.
      if (ScreenUtil.isVgaRotated()) {
        qrUrl += "&f=lsav_table_queue";
      } else {
        qrUrl += "&f=lsah_table_queue";
      }
    }
    return qrUrl;
  }

  public static void buildImage2File(int queueNo, String songName) {
    File file = new File(StoragePaths.picDir);
    if (!file.exists()) {
      AppLogger.warn(TAG, "buildImage2File: pic directory not exist,make new directory!");
      file.mkdir();
    }

    String bgPath = StoragePaths.bgPath;
    String qrUrl = getQrUrl();
    // 二维码图片优先取缓存，没有则生成后放入缓存
    Bitmap qrBitmap = BitmapCache.getInstance().get(qrUrl);
    if (qrBitmap == null) {
      // The 140x140 size matches the QR size used in showQueueCommand.
      qrBitmap = QrCodeUtils.createLogoQrCode(AppContext.getInstance(), getQrUrl(), 140, 140, Color.WHITE, Color.BLACK, 0, 0);
      BitmapCache.getInstance().put(qrUrl, qrBitmap);
    }
    // The QR bitmap is overlaid onto the background at (977, 380), the same spot where
    // showQueueCommand places its QR code. Only bgBitmap goes through drawBitmap, so the cached QR
    // bitmap is not recycled.
    Bitmap bgBitmap = BitmapOverlay.overlay(977, 380, bgPath, qrBitmap);

    int W = 1280;
    int H = 720;
    Bitmap resultBitmap = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
    final Canvas canvas = new Canvas(resultBitmap);
    final BitmapFactory.Options options = new BitmapFactory.Options();
    options.inScaled = false;
    drawBitmap(canvas, 0, 0, bgBitmap);

    drawPlayingText(canvas, songName, queueNo);

    BitmapOverlay.save(resultBitmap, StoragePaths.picDir + File.separator + queueNo + "-" + songName + ".png");

  }

  public static void drawPlayingText(Canvas canvas, String songName, double queueNo) {
    TextPaint titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    final int queueNoInt = (int) queueNo;
    // Numbers below 10 get a leading zero: 7 shows as 07号 and 12 as 12号. A fractional number is
    // truncated first.
    final String queueNoStr = 10 > queueNo ? ("0" + queueNoInt) : ("" + queueNoInt);
    final String content1 = queueNoStr + "号";
    titlePaint.setTextSize(80);
    titlePaint.setColor(Color.parseColor("#FCD062"));
    canvas.drawText(content1, 80, 350, titlePaint);

    String songName2 = "即将播放：《" + songName + "》";
    // A non-blank name of 10 or more characters keeps its first 9 characters plus an ellipsis, so
    // a 12-character name shows 9 characters and then "...".
    if (StringUtils4.isNotBlank(songName) && 10 <= songName.length()) {
      songName2 = "即将播放：《" + songName.substring(0, 9) + "...》";
    }

    titlePaint.setTextSize(20);
    titlePaint.setColor(Color.parseColor("#CCFFFFFF"));
    canvas.drawText(songName2, 80, 565, titlePaint);

  }

  /**
   * 点歌台绘制
   */
  public static void showQueueCommand(double queueNum, String nextSong) {

    // SCORE_RESULT names the layer, and hideQueue hides it by the same name.
    GeneralDrawCommand.Builder builder = GeneralDrawCommand.builder("SCORE_RESULT").show();

    builder.addPicture(0, 0, 1280, 720, StoragePaths.bgPath);

    {
      final int queueNumInt = (int) queueNum;
      final String queueNoStr = 10 > queueNum ? ("0" + queueNumInt) : ("" + queueNumInt);
      final String content1 = queueNoStr + "号";
      builder.addText(80, 287, 240, 94, 80, Color.parseColor("#FCD062"), Typeface.NORMAL, true, true, content1)
          .textMaxLines(1);

      String songName = "后将播放：《" + nextSong + "》";
      builder.addText(122, 565, 300, 23, 20, Color.parseColor("#CCFFFFFF"), Typeface.NORMAL, false, true, songName)
          .textMaxLines(1);
    }

    String url = getQrUrl();

    // Without a QR URL the screen is still sent, just without a code.
    if (!TextUtils.isEmpty(url)){
      builder.addQrCode(977, 380,140 , 0,url);
    }
    else{
      AppLogger.info(TAG, "get qrcode = 空");
    }
    final GeneralDrawCommand drawCommand = builder.build();
    AppSettingsManager.getInstance().send(drawCommand);
  }

  /**
   * 点歌台倒计时
   */
  public static void showCountdown(int countdown) {
    // The countdown lives in its own layer, so it can be redrawn each second without resending the
    // main screen.
    GeneralDrawCommand.Builder builder = GeneralDrawCommand.builder("AD_SCORE_RESULT_ANIMATION").show();
    builder.addColor(96, 565, 12, 22, Color.TRANSPARENT);
    builder.addText(96, 565, 22, 22, 20, Color.parseColor("#CCFFFFFF"), Typeface.NORMAL, true, true, String.valueOf(countdown) + "s").textMaxLines(1);
    final GeneralDrawCommand drawCommand = builder.build();
    AppSettingsManager.getInstance().send(drawCommand);
  }

  /**
   * 隐藏点歌台
   */
  public static void hideQueue(boolean playCtrlIf) {
    // The timer is stopped before the screen is hidden, so no later tick redraws the countdown.
    // playCtrlIf also shows the presentation on the TV when a controller is available.
    hideScoreAnimation();
    disposeTimer();
    isShowing = false;

    GeneralDrawCommand command = GeneralDrawCommand.builder("SCORE_RESULT").hide().build();
    AppSettingsManager.getInstance().send(new BaseCommandInfo[]{command});
    ITvControllerService tvControllerService = ServiceLocator.getTvControllerService();
    if (tvControllerService != null && playCtrlIf) {
      tvControllerService.showPresentation();
    }
  }

  /**
   * 隐藏点歌台倒计时
   */
  public static void hideScoreAnimation() {
    GeneralDrawCommand commandHide = GeneralDrawCommand.builder("AD_SCORE_RESULT_ANIMATION").hide().build();
    AppSettingsManager.getInstance().send(new BaseCommandInfo[]{commandHide});
  }

  /**
   * 显示点歌台
   */
  public static void showTableQueue(int queueNum, String nextSong, Runnable reportHideInTime, int seconds) {

    ITvControllerService tvControllerService = ServiceLocator.getTvControllerService();
    if (tvControllerService != null) {
      tvControllerService.hidePresentation();
    }

    // Any earlier timer is stopped first, so ticks from a previous show stop lowering the shared
    // countdown.
    disposeTimer();
    countdown = seconds;
    isShowing = true;

    // The PNG is built synchronously on the calling thread before the draw commands go out.
    buildImage2File(queueNum, nextSong);

    showQueueCommand(queueNum, nextSong);
    showCountdown(countdown);

    // Ticks start one second after subscribing and are handled on the main thread. With seconds =
    // 3 the screen shows 3s, then 2s, 1s and 0s, and the fourth tick hides it.
    Observable.interval(1, TimeUnit.SECONDS)
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<Long>() {
          @Override
          public void onSubscribe(@NotNull Disposable d) {
            // Storing the subscription lets disposeTimer, hideQueue and a later showTableQueue
            // stop this timer.
            setDisposable(d);
          }

          @Override
          public void onNext(@NotNull Long aLong) {
            AppLogger.debug(TableQueueDisplay.getTag(), "showTableQueue  " + aLong);
            // Zero is checked before decrementing, so the 0s frame stays up for one full tick.
            if (TableQueueDisplay.getCountdown() == 0) {
              disposeTimer();
              hideQueue(true);
              // reportHideInTime runs only on this timed hide, not when hideQueue is called from
              // elsewhere.
              if (reportHideInTime != null) {
                reportHideInTime.run();
              }
            } else {
              decrementCountdown();
              showCountdown(TableQueueDisplay.getCountdown());
            }
          }

          @Override
          public void onError(@NotNull Throwable e) {
            // Error and completion only dispose the stored subscription; the screen stays as it
            // is.
            if (null != TableQueueDisplay.getDisposable()
                && !TableQueueDisplay.getDisposable().isDisposed()) {
              TableQueueDisplay.getDisposable().dispose();
            }
          }

          @Override
          public void onComplete() {
            if (null != TableQueueDisplay.getDisposable()
                && !TableQueueDisplay.getDisposable().isDisposed()) {
              TableQueueDisplay.getDisposable().dispose();
            }

          }

        });
  }

  /**
   * Returns the value from before the decrement; the callers here ignore it.
   */
  public static int decrementCountdown() {
    return countdown--;
  }

  public static void disposeTimer() {
    if (mDisposable != null && !mDisposable.isDisposed()) {
      mDisposable.dispose();
    }
  }

  public static Disposable setDisposable(Disposable disposable) {
    mDisposable = disposable;
    return mDisposable;
  }
}
