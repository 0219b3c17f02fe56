/*
 * Holds a stand-in for libpag's native renderer (written here, not in the first commit): where that
 * renderer cannot load, as on this host, showStandIn plays a solid placeholder (STAND_IN_COLOR) for
 * STAND_IN_TIME ms a repeat instead of the PAG file. stubs/README.md lists it.
 */
package com.pelmezo.ktv.tvcomponent.component.pag;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;

import com.kris520.apng.apngdrawable.Md5;
import com.pelmezo.android.stb.tvutil.http.DownloadUtil;
import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.basecleanarch.presentation.presenter.Presenter;
import com.pelmezo.ktv.thunderjni.thunderapi.TDBitmapHelper;
import com.pelmezo.ktv.tvcomponent.component.pag.openGL.GLRender;
import com.pelmezo.ktv.tvcomponent.component.pag.openGL.PagUtils;
import com.pelmezo.ktv.tvinterface.entity.ICommonDrawCallback;
import com.pelmezo.ktv.tvinterface.entity.command.PagCommand;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

import org.libpag.PAGFile;

/**
 * 采用自定义 GLSurfaceView 播放 PAG
 * pag视频通过透明的surfaceView显示
 */
public class PagView extends GLSurfaceView implements IPagParentView {

    /**
     * External storage root with a trailing slash; ANNOUNCER_FILE_PATH below is built from it.
     */
    public static final String SdcardPath = Environment.getExternalStorageDirectory() + "/";
    /**
     * Folder that replaceContent downloads network images into before it decodes them.
     */
    public static final String ANNOUNCER_FILE_PATH = SdcardPath + "announcer" + File.separator;


    /**
     * Used by getFps as the delay in milliseconds between render ticks when a command gives no
     * positive fps, so 40 gives about 25 ticks per second.
     */
    public static final int DEFAULT_FPS = 40;
    public static final int DEF_TIME = 1;
    /** Playing time of one repeat on the stand-in renderer, in ms. */
    public static final int STAND_IN_TIME = 1000;
    /** The stand-in's placeholder: a solid magenta. */
    public static final int STAND_IN_COLOR = 0xFFD81B60;
    /**
     * Set by showStandIn and cleared by endStandIn; while true, showPag rejects new commands as
     * running.
     */
    public boolean standInRunning;
    /**
     * Delayed runnable that ends placeholder playback; it is kept so endStandIn can cancel it when
     * hidePag ends playback early.
     */
    public Runnable standInEnd;


    public GLRender glRender;
    /**
     * Read only when a view is constructed, so changing it later does not affect views already
     * built.
     */
    public static boolean isDebug;
    /**
     * Runs on the gl-pag HandlerThread and drives timing; a new one is made when the view is
     * attached again after a detach.
     */
    public RenderHandler handler;
    /**
     * Set when detaching quits the handler's looper, so the next attach knows it must start a new
     * thread.
     */
    private boolean renderThreadQuit;
    /**
     * Id of the last command taken by showPag; hidePag, pausePag and resumePag ignore any other
     * id, and every callback reports this field as read when its posted runnable runs.
     */
    public long mPagCommandId;
    public ICommonDrawCallback callback;
    /**
     * Repeat counter shown in the tag file's text; resetProp sets it to 0 and doTaskAdd raises it
     * on each repeat.
     */
    public int timeS = 0;


    /**
     * 内容替换次数
     */
    public long replaceTime;


    public PagView(Context context) {
        super(context);
        init();
    }

    public PagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    private void init() {
        BaseLogger.info("PAG", "init: ");
        // The EGL and surface settings must be in place before initGlRender calls setRenderer,
        // which is why this order is kept.
        initGlSurfaceView();
        initGlRender();
    }

    /**
     * 初始化 glSurfaceView
     * 支持透明
     */
    private void initGlSurfaceView() {
        //是否放到顶层显示，否为在单独的窗口显示，默认否
        setZOrderOnTop(false);
        // RGBA with 8-bit alpha, a 16-bit depth buffer and no stencil; the alpha channel together
        // with the translucent holder format lets transparent parts of the animation show what is
        // behind the view.
        setEGLConfigChooser(8, 8, 8, 8, 16, 0);

        setEGLContextClientVersion(2);
        getHolder().setFormat(PixelFormat.TRANSLUCENT);
    }

    /**
     * 初始化  glRender 设置渲染
     */
    private void initGlRender() {
        glRender = new GLRender();
        glRender.setDebug(isDebug);
        // Timing messages are handled on this background thread, so the tick loop runs off the UI
        // thread.
        HandlerThread thread = new HandlerThread("gl-pag");
        thread.start();
        handler = new RenderHandler(thread.getLooper(), this);
        glRender.setOnChangeSurfaceSize(new GLRender.OnChangeSurfaceSize() {
            @Override
            public void onChangeSize(final int width, final int height) {
                // Layout parameters may only be changed on the UI thread, so the renderer's size
                // report is posted there; note that setLayout takes height first.
                post(new Runnable() {
                    @Override
                    public void run() {
                        setLayout(height, width);
                    }
                });
            }
        });

        // GLSurfaceView needs setRenderer before setRenderMode, and the config chooser and context
        // version must be set before setRenderer.
        setRenderer(glRender);
        //主动调用render 的 onDrawFrame()方法
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    /**
     * The file flagged isTimesTag, whose text doTaskAdd sets to the repeat count.
     */
    public PAGFile tagPagFile;
    /**
     * File flagged isMain, or the first file when none is; its duration sets the tag file's
     * duration.
     */
    public PAGFile mMainPagFile;
    /**
     * Gap between repeats taken from cut_time, in microseconds and never positive.
     */
    public long diffTimeMicrosecond;
    /**
     * Tick delay override from the command; zero makes getFps use DEFAULT_FPS.
     */
    public int pts;
    /**
     * Number of repeats to play; it must be positive for a command to start.
     */
    public int timeM;
    /**
     * When it is 1, onBGMSave is reported once the files have loaded.
     */
    public int audioSwitch;

    @Override
    public void showPag(final PagCommand pagCommand) {
        // Rejects the command while the render loop has started (isStart turns true only at the
        // first frame) or placeholder playback is on.
        if ((handler != null && handler.isStart()) || standInRunning) {
            BaseLogger.error("PAG", "PagView  PagView is Running");
            showPagError("PagView  PagView is Running");
            return;
        }
        // The id is taken before validation, so errors raised further down are reported with this
        // command's id.
        mPagCommandId = pagCommand.id;
        audioSwitch = pagCommand.audioSwitch;
        // Clears values left by the last command, so an absent fps or times falls back to its
        // default.
        resetProp();
        int fps = pagCommand.fps;
        if (fps > 0) {
            pts = fps;
        }
        int times = pagCommand.times;
        // A times of 0 is copied and then fails the check below; a negative value does too, since
        // it leaves timeM at 0.
        if (times >= 0) {
            timeM = times;
        }
        long cut_time = pagCommand.cut_time;
        // cut_time is forced to be non-positive and turned from milliseconds to microseconds: a
        // cut_time of 500 becomes -500, giving diffTimeMicrosecond = -500000.
        if (cut_time > 0) {
            cut_time = -cut_time;
        }
        diffTimeMicrosecond = cut_time * 1000;
        final List<PagCommand.PagFileBean> pag_files = pagCommand.pag_files;
        if (timeM <= 0 || pag_files == null || pag_files.size() <= 0) {
            BaseLogger.error("PAG", "PagView2  showGift file: null");
            showPagError("PagView2  showGift file: null");
            return;
        }
        BaseLogger.info("PAG", "PagView2  showGift file: " + "timeM  " + timeM + "..." + diffTimeMicrosecond);
        // When PagUtils reports no renderer available, showStandIn plays the command instead of
        // the GL path.
        if (!PagUtils.isRendererAvailable()) {
            showStandIn(pag_files);
            return;
        }
        // Loading and editing the files runs on the GL thread through queueEvent; network images
        // in replaceContent are downloaded inside this runnable too, so the GL thread waits on
        // them.
        queueEvent(new Runnable() {
            @Override
            public void run() {
                PAGFile[] pagFiles = new PAGFile[pag_files.size()];
                PAGFile temFile;
                mMainPagFile = null;
                tagPagFile = null;
                for (int i = 0; i < pag_files.size(); i++) {
                    PagCommand.PagFileBean fileBean = pag_files.get(i);
                    temFile = PAGFile.Load(fileBean.path);
                    // One bad file aborts the whole command, and no render starts.
                    if (temFile == null) {
                        resetProp();
                        BaseLogger.error("PAG", "PagView2   " + "file: returns null if the file does not exist or the data is not a pag file");
                        showPagError("the file does not exist or the data is not a pag file");
                        return;
                    }
                    // Edits below go to the copy returned by copyOriginal rather than to the
                    // loaded instance.
                    pagFiles[i] = temFile.copyOriginal();
                    // The tag file keeps its content, because doTaskAdd sets its text on each
                    // repeat; if several files are flagged as tag or as main, the last one wins.
                    if (!fileBean.isTimesTag()) {
                        replaceContent(pagFiles[i], fileBean);
                    } else {
                        tagPagFile = pagFiles[i];
                    }
                    resetScaleSize(pagFiles[i], fileBean);
                    if (fileBean.isMain()) {
                        mMainPagFile = pagFiles[i];
                    }
                }
                if (mMainPagFile == null) {
                    mMainPagFile = pagFiles[0];
                }

                /**
                 * 开启音频时通知保存背景音乐
                 */
                if (audioSwitch == 1) {
                    onStartBGMSave();
                }

                // Cuts the gap from the start of the tag file: with a main duration of 3000000
                // microseconds and diffTimeMicrosecond = -500000, it lasts 2500000 and its start
                // time is set to 500000.
                if (tagPagFile != null) {
                    BaseLogger.debug("GLRender2", "run: tagPagFile duration  " + mMainPagFile.duration());
                    tagPagFile.setDuration(mMainPagFile.duration() + diffTimeMicrosecond);
                    tagPagFile.setStartTime(-diffTimeMicrosecond);
                }

                glRender.setFile(mMainPagFile, pagFiles);
                glRender.setDiffAndTime(diffTimeMicrosecond, timeM, DEF_TIME);
                // Timing messages left over from a previous command are dropped before the start
                // message is sent.
                handler.removeCallbacksAndMessages(null);
                handler.sendEmptyMessage(RenderHandler.START_RENDER_TYPE);
            }

        });
    }

    /**
     * Where libpag's native renderer cannot load, the command plays on a stand-in: its files must
     * exist as on the real path, and a solid placeholder fills the view for STAND_IN_TIME ms per
     * repeat, with the same first-frame and finish callbacks.
     */
    private void showStandIn(List<PagCommand.PagFileBean> files) {
        if (standInRunning) {
            showPagError("PagView  PagView is Running");
            return;
        }
        // Only the existence of each path is checked, not whether it holds a PAG file; one missing
        // path reports an error and nothing plays.
        for (PagCommand.PagFileBean file : files) {
            if (file.path == null || !new File(file.path).isFile()) {
                showPagError("the file does not exist or the data is not a pag file");
                return;
            }
        }
        standInRunning = true;
        // Captured so that finish is reported only if no later command has changed mPagCommandId
        // by the time the delay ends.
        final long commandId = mPagCommandId;
        post(new Runnable() {
            @Override
            public void run() {
                setBackgroundColor(STAND_IN_COLOR);
            }
        });
        // The first-frame callback is sent at once, since nothing has to be rendered.
        onFirstFrame();
        standInEnd = new Runnable() {
            @Override
            public void run() {
                endStandIn();
                if (commandId == mPagCommandId) {
                    onPagFinish();
                }
            }
        };
        // Mirrors getTotalTime with STAND_IN_TIME per repeat: timeM = 3 and diffTimeMicrosecond =
        // -500000 give 3*1000 + 2*(-500) = 2000 ms.
        postDelayed(standInEnd, timeM * STAND_IN_TIME + (timeM - 1) * (diffTimeMicrosecond / 1000));
    }

    /**
     * Must run on the UI thread. It is called from standInEnd and from hidePag's posted runnable,
     * and it cancels the pending end so that its finish does not fire after hidePag has already
     * reported one.
     */
    private void endStandIn() {
        if (standInEnd != null) {
            removeCallbacks(standInEnd);
            standInEnd = null;
        }
        standInRunning = false;
        setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Also drops the references to the previous command's files.
     */
    private void resetProp() {
        diffTimeMicrosecond = 0;
        pts = 0;
        timeM = 0;
        timeS = 0;
        mMainPagFile = tagPagFile = null;
    }

    @Override
    public void showPagError(final String onError) {
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onCommonDrawCallback("INCREMENT_ANIMATION_PAG_LISTENER", "onPagListener", mPagCommandId, "onPagOnError", onError);
                }
            }
        });
    }

    @Override
    public void hidePag(long pagCommandId) {
        if (pagCommandId != mPagCommandId) {
            return;
        }
        // END is ignored by the handler before the first frame, but the onPagFinish below is still
        // reported whenever the id matches.
        handler.sendEmptyMessage(RenderHandler.END_RENDER_TYPE);
        post(new Runnable() {
            @Override
            public void run() {
                // Ends placeholder playback here and cancels its delayed finish.
                if (standInRunning) {
                    endStandIn();
                }
                if (callback != null) {
                    callback.onCommonDrawCallback("INCREMENT_ANIMATION_PAG_LISTENER", "onPagListener", mPagCommandId, "onPagFinish", "");
                }
            }
        });
    }

    @Override
    public void pausePag(long pagCommandId) {
        if (pagCommandId != mPagCommandId) {
            return;
        }
        handler.sendEmptyMessage(RenderHandler.PAUSE_RENDER_TYPE);
    }

    @Override
    public void resumePag(long pagCommandId) {
        if (pagCommandId != mPagCommandId) {
            return;
        }
        handler.sendEmptyMessage(RenderHandler.RESUME_RENDER_TYPE);
    }

    @Override
    public void setCommonDrawCallback(ICommonDrawCallback callback) {
        this.callback = callback;
    }

    public void stop() {

    }

    public void start() {

    }

    @Override
    public void setPresenter(Presenter presenter) {
        if (presenter != null) {
            presenter.setView(this);
        }
    }


    /**
     * Called by RenderHandler on START; through this listener the renderer reports the first
     * frame, each repeat and the end of preloading.
     */
    private void setOnOnFirstFrameListener(GLRender.OnOnFirstFrameListener listener) {
        if (glRender != null && listener != null) {
            glRender.setOnFirstFrameListener(listener);
        }
    }

    /**
     * Per-repeat length used by getTotalTime, which treats it as milliseconds.
     */
    private long getDuration() {
        return glRender.getDuration();
    }

    private void clearSurface() {
        if (glRender != null) {
            glRender.clearSurface();
        }
    }

    /**
     * 按配置设置位移与缩放
     */
    private void resetScaleSize(PAGFile pagFile, PagCommand.PagFileBean pagFileBean) {
        boolean isSuc = false;
        Matrix matrix = pagFile.getTotalMatrix();
        // Translation is applied only when a coordinate is positive. setTranslate replaces the
        // whole matrix, and preScale then makes scaling happen before the move: pointX 100, pointY
        // 50 and scale_ratio 0.5 map (200, 200) to (200, 150).
        if (pagFileBean.pointX > 0 || pagFileBean.pointY > 0) {
            matrix.setTranslate(pagFileBean.pointX, pagFileBean.pointY);
            isSuc = true;
        }
        //尝试设置缩放
        if (pagFileBean.scale_ratio > 0 && pagFileBean.scale_ratio != 1.0f) {
            // A ratio of 1, 0 or below leaves the scale unchanged; with no translation, the scale
            // is applied on top of the file's current total matrix.
            matrix.preScale(pagFileBean.scale_ratio, pagFileBean.scale_ratio);
            isSuc = true;
        }

        // setMatrix is called only when at least one of the two changes was made.
        if (isSuc) {
            pagFile.setMatrix(matrix);
        }

    }

    private void replaceContent(PAGFile pagFile, PagCommand.PagFileBean pagFileBean) {
        List<PagCommand.ImageBean> image = pagFileBean.image;
        List<PagCommand.TextBean> text = pagFileBean.text;
        if (image != null && image.size() > 0) {
            final List<PagCommand.ImageBean> finalImage = image;
            for (PagCommand.ImageBean imageBean : finalImage) {
                Bitmap bitmap = null;
                String content = imageBean.content;
                if (imageBean.isNetPic == 1) {
                    //isNetPic内容是否为网络
                    String downFilePath = ANNOUNCER_FILE_PATH;
                    String downFileUrl = content;
                    // The MD5 of the URL names the downloaded file, and 1000 ms is passed for both
                    // timing arguments of the download.
                    String fileId = Md5.toMD5(content);
                    long delay = 1000L;
                    long connectTimeOut = delay;
                    String path = DownloadUtil.downloadFileSync2(downFilePath, downFileUrl, fileId, connectTimeOut, delay);
                    bitmap = TDBitmapHelper.readBitmap(path,true);
                } else if (!TextUtils.isEmpty(content)) {
                    bitmap = BitmapFactory.decodeFile(content);
                }
                // Counted even when no bitmap was obtained; a null bitmap from a failed download
                // or decode leaves that image unchanged.
                replaceTime++;
                if (bitmap != null) {
                    PagUtils.replaceImage(pagFile, imageBean.id, bitmap);
                }
                BaseLogger.debug("PAG", "replaceTime = " + replaceTime);

            }
        }
        if (text != null && text.size() > 0) {
            final List<PagCommand.TextBean> finalText = text;
            for (PagCommand.TextBean textBean : finalText) {
                replaceTime++;
                PagUtils.replaceText(pagFile, textBean.id, textBean);
                BaseLogger.debug("PAG", "replaceTime = " + replaceTime);
            }
        }
    }

    /**
     * Timing loop for the GL path, handled on the gl-pag thread: START asks for a first frame, the
     * first-frame callback starts RUNNING ticks every fps ms until playTime reaches totalTime, and
     * END, PAUSE and RESUME stop, suspend and extend that loop.
     */
    public static class RenderHandler extends Handler {
        public static final int START_RENDER_TYPE = 101;
        public static final int RUNNING_RENDER_TYPE = 102;
        public static final int END_RENDER_TYPE = 103;
        public static final int PAUSE_RENDER_TYPE = 104;
        public static final int RESUME_RENDER_TYPE = 105;

        /**
         * Delay in ms between RUNNING ticks, taken from getFps.
         */
        public int fps;
        /**
         * Play budget in ms from getTotalTime; each pause makes it longer.
         */
        public long totalTime;
        /**
         * Ms elapsed since firstTime, updated on each tick.
         */
        public long playTime;
        public long firstTime;
        public WeakReference<PagView> weakReference;
        /**
         * Strong reference taken from weakReference on START; it stays null until the first START.
         */
        public PagView pagView;
        /**
         * True from the first frame until requestEndRun; PAUSE, RESUME and END do nothing while it
         * is false.
         */
        public boolean isStart = false;
        public boolean isPause;
        public long pauseTime;

        public final GLRender.OnOnFirstFrameListener onOnFirstFrameListener;


        public RenderHandler(Looper looper, final PagView pagView) {
            super(looper);
            weakReference = new WeakReference<>(pagView);
            // These callbacks use the view passed to this constructor, not weakReference.
            onOnFirstFrameListener = new GLRender.OnOnFirstFrameListener() {
                @Override
                public void onFirstFrame(long duration) {
                    isStart = true;
                    isPause = false;
                    // This wall-clock time is the zero point for playTime, so loading time before
                    // the first frame is not counted.
                    firstTime = System.currentTimeMillis();
                    pagView.onFirstFrame();
                    sendEmptyMessage(RUNNING_RENDER_TYPE);
                }

                /**
                 * 每次重复播放时更新次数标记的文字
                 */
                @Override
                public void onRepeat() {
                    pagView.doTaskAdd();
                }

                @Override
                public void preloadFinish() {
                    // Requests one more frame once preloading is done; the tick loop itself starts
                    // only from onFirstFrame.
                    requestStartRunning();
                }
            };
        }


        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case START_RENDER_TYPE:
                    pagView = weakReference.get();
                    if (pagView == null) {
                        BaseLogger.error("PAG", "PAGView  is NULL");
                        return;
                    }
                    // Guards against a START that arrives after playback has already reached its
                    // first frame.
                    if (isStart == true) {
                        BaseLogger.error("PAG", "PAGView is Running");
                        pagView.showPagError("PAGView is Running ");
                        return;
                    }
                    playTime = 0;
                    isStart = false;
                    isPause = false;
                    // Example: timeM 3, getDuration 2000 and diffTimeMicrosecond -500000 give
                    // 3*2000 + 2*(-500) = 5000 ms.
                    totalTime = pagView.getTotalTime();
                    fps = pagView.getFps();
                    // When totalTime is zero or below, nothing is rendered and no callback is
                    // sent.
                    if (totalTime > 0) {
                        BaseLogger.info("PAG", "START_RENDER_TYPE: " + totalTime + ".." + fps);
                        pagView.setOnOnFirstFrameListener(onOnFirstFrameListener);
                        requestStartRunning();
                    }
                    break;
                case RUNNING_RENDER_TYPE:
                    // Ticks that arrive while paused are dropped; resume sends a new one.
                    if (isPause) {
                        return;
                    }
                    // playTime was measured on the previous tick, so the loop can run one more
                    // interval past totalTime before it finishes.
                    if (playTime < totalTime) {
                        requestRunning();
                    } else {
                        requestEndRun();
                        pagView.onPagFinish();
                    }
                    break;
                case END_RENDER_TYPE:
                    if (isStart == false) {
                        return;
                    }
                    requestEndRun();
                    break;

                case PAUSE_RENDER_TYPE:
                    requestPauseRun();
                    break;
                case RESUME_RENDER_TYPE:
                    requestResumeRun();
                    break;
                default:
                    break;
            }
        }

        private void requestRunning() {
            // Renders first, then measures elapsed time, then schedules the next tick after fps
            // ms.
            pagView.requestRender();
            playTime = System.currentTimeMillis() - firstTime;
            sendEmptyMessageDelayed(RUNNING_RENDER_TYPE, fps);
        }

        private void requestStartRunning() {
            pagView.requestRender();
        }

        private void requestEndRun() {
            // Removes every pending message, including any queued START or RUNNING, so no tick
            // follows the end.
            removeCallbacksAndMessages(null);
            firstTime = 0;
            isStart = false;
            isPause = false;
            if (pagView != null) {
                // Clearing runs on the GL thread, and the extra render puts the cleared surface on
                // screen.
                pagView.queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        pagView.clearSurface();
                        pagView.requestRender();
                    }
                });
            }
        }

        private void requestPauseRun() {
            if (!isStart) {
                return;
            }
            pauseTime = System.currentTimeMillis();
            isPause = true;
            // Dropping the pending ticks is what stops the loop while paused.
            removeCallbacksAndMessages(null);
        }

        private void requestResumeRun() {
            if (!isStart) {
                return;
            }
            // Instead of moving firstTime, the budget grows by the length of the pause: totalTime
            // 5000 with a 2000 ms pause becomes 7000.
            totalTime += (System.currentTimeMillis() - pauseTime);
            isPause = false;
            sendEmptyMessage(RUNNING_RENDER_TYPE);
        }

        public boolean isStart() {
            return isStart;
        }
    }

    private int getFps() {
        return pts <= 0 ? DEFAULT_FPS : pts;
    }

    private long getTotalTime() {
        // Repeats are joined by gaps, one fewer than the repeats, and a negative gap shortens the
        // total.
        return timeM * getDuration() + (timeM - 1) * (diffTimeMicrosecond / 1000);
    }

    /**
     * Reported by the RUNNING loop when the budget runs out and by the placeholder's delayed end;
     * it is posted to the UI thread.
     */
    public void onPagFinish() {
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onCommonDrawCallback("INCREMENT_ANIMATION_PAG_LISTENER", "onPagListener", mPagCommandId, "onPagFinish", "");
                }
            }
        });
    }

    public void onFirstFrame() {
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onCommonDrawCallback("INCREMENT_ANIMATION_PAG_LISTENER", "onPagListener", mPagCommandId, "onFirstFrame", "");
                }
            }
        });
    }

    /**
     * Called from the GL thread after the files load when audioSwitch is 1; it is posted to the UI
     * thread like the other callbacks.
     */
    public void onStartBGMSave() {
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onCommonDrawCallback("INCREMENT_ANIMATION_PAG_LISTENER", "onPagListener", mPagCommandId, "onBGMSave", "");
                }
            }
        });
    }

    /**
     * 重复播放时累加次数并替换标记文字
     */
    private void doTaskAdd() {
        // Does nothing for commands without a tag file.
        if (tagPagFile != null) {
            ++timeS;
            // On the second repeat, when a gap is set, the start times are swapped: the main file
            // starts at the gap and the tag file at 0.
            if (diffTimeMicrosecond != 0 && timeS == 2) {
                mMainPagFile.setStartTime(diffTimeMicrosecond);
                tagPagFile.setStartTime(0);
            }

            // The text change runs on the gl-pag thread through the render handler and reads timeS
            // when it runs, so the first repeat shows 1.
            final Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    replaceTime++;
                    PagUtils.replaceText(tagPagFile, 0, timeS + "");
                    Log.d("PAG", "doTaskAdd: " + timeS + "..replaceTime = " + replaceTime);

                }
            };
            handler.post(runnable);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // onResume here and onPause on detach keep the GL thread in step with attachment.
        onResume();
        // A new thread is started only after a detach has quit the old looper; the first attach
        // uses the thread from init.
        if (renderThreadQuit) {
            HandlerThread thread = new HandlerThread("gl-pag");
            thread.start();
            handler = new RenderHandler(thread.getLooper(), this);
            renderThreadQuit = false;
        }
        BaseLogger.info("PAG", "PagView2 onAttachedToWindow ");
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        onPause();
        if (handler != null) {
            // Pending frames and counter updates are discarded and the gl-pag thread is stopped;
            // attaching again starts a new one.
            handler.removeCallbacksAndMessages(null);
            handler.getLooper().quit();
            renderThreadQuit = true;
        }
        BaseLogger.info("PAG", "PagView2 onDetachedFromWindow ");
    }

    public void setLayout(int height, int width) {
        // getLayoutParams must not be null, so the view needs layout params from its parent; this
        // runs on the UI thread through the post in initGlRender.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = height;
        layoutParams.width = width;
        setLayoutParams(layoutParams);
    }

}
