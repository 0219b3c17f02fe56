/*
 * A chained task for the songs resource. On a background thread it resets the song storage manager
 * and runs its progress step with the configured total. It then queues a completion popup on
 * another executor and reports success to the callback. Downloaded counts and the total length
 * from the storage callback are forwarded to the listener, so setListener and setTotal should be
 * called before handleTask.
 */
package com.pelmezo.ktv;

public class SongsUpdateTask2 extends ChainedTask {

  public final String TAG2 = SongsUpdateTask2.class.getSimpleName();

  public NumericCallback listener;
  public int total;

  public SongsUpdateTask2(ChainedTask parent) {
    super(parent, ResourceType.SONGS_RES.getValue());
  }

  @Override
  public void handleTask(ResultCallback2 callback) {
    super.handleTask(callback);

    BackgroundTaskRunner.execute(new Runnable() {
      @Override
      public void run() {

        AppLogger.debug(TAG2, "SongsUpdateTask start");
        SongStorageManager.getInstance().onReset();

        // Uses the total given to setTotal, which is 0 if setTotal was never called.
        SongStorageManager.getInstance().onProgress(total, new GameCallback() {
          @Override
          public void onComplete() {

          }

          @Override
          public void onProgress(double ratio) {

          }

          @Override
          public void onDownloaded(long progress) {
            // The long progress value is cast to int, so values above Integer.MAX_VALUE wrap
            // around.
            listener.onIntValue((int) progress);
          }

          @Override
          public void onLength(long total) {
            listener.onLongValue(total);
          }

          @Override
          public void onError(int count) {

          }

        });

        ExecutorProvider.getBackgroundExecutor().execute(new Runnable() {
          @Override
          public void run() {
            showCompletedToast();
          }
        });

        // Reported as soon as onProgress returns and the popup is queued, so the callback does not
        // wait for the popup to appear.
        callback.onResult(true, "ok");


      }
    });
  }


  public final void showCompletedToast() {
    DownloadFinishView mDownloadFinishView = new DownloadFinishView(AppContext.getInstance());
    mDownloadFinishView.setText("更新完成！");
    mDownloadFinishView.show();

  }

  public SongsUpdateTask2 setListener(NumericCallback listener) {
    this.listener = listener;
    return this;
  }

  public SongsUpdateTask2 setTotal(int total) {
    this.total = total;
    return this;
  }

}
