/*
 * Shows a startup screen that follows the steps run by StartupPresenter and then hands off to the
 * main activity. Presenter callbacks arrive through the SongEventListener methods, which turn each
 * event into a Message for messageHandler. The handler updates the progress bar, the tip text and
 * the command list, and when the last item completes it wipes the cache if flagged and launches
 * CommonActivity. The constructor inflates the views, and setHostContext must be called afterward
 * to register the listener and start the run. The paused flag and resume() hold back the hand-off
 * and any dialog or reboot, and detaching drops the handler so later callbacks are ignored.
 */
package com.syrilor.biz_launcher;

import android.annotation.SuppressLint;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.pelmezo.biz_launcher.R;
import com.pelmezo.biz_main.SecondaryActivity;
import com.pelmezo.biz_main.frg.CommonActivity;
import com.pelmezo.ktv.ActionInfo;
import com.pelmezo.ktv.AppConstants;
import com.pelmezo.ktv.CmdlineProxyClient;
import com.pelmezo.ktv.DbUtils;
import com.pelmezo.ktv.DeviceInfo;
import com.pelmezo.ktv.InitPopupView;
import com.pelmezo.ktv.InitializeItem;
import com.pelmezo.ktv.Logger3;
import com.pelmezo.ktv.MessageType;
import com.pelmezo.ktv.ServiceLocator;
import com.pelmezo.ktv.SongEventListener;
import com.pelmezo.ktv.StartupPresenter;
import com.pelmezo.ktv.ToastUtils;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class LauncherLayout extends LinearLayout implements SongEventListener {
    /**
     * Backing list for cmdAdapter; entries are only appended, through message 4, so the list keeps
     * growing for the whole run.
     */
    private final List<String> cmdItems = new ArrayList<>();
    private int currentIndex;
    private RelativeLayout rootLayout;
    private ProgressBar progressBar;
    private TextView jumpSettingText;
    private ArrayAdapter<String> cmdAdapter;
    private TextView tipsText;
    private View logoButton;
    private LinearLayout topLayout;
    private TextView ktvIdText;
    private TextView ipText;
    private TextView versionText;
    private Context hostContext;

    private boolean initFinished;
    /**
     * Holds one deferred DIALOG or REBOOT message from onSongProgress while paused; a newer one
     * replaces it, and resume() sends it.
     */
    private Message pendingMessage;

    @SuppressLint("HandlerLeak")
    Handler messageHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            Logger3.debug("LauncherLayout", "start msg.what " + msg.what);

            switch (msg.what) {
                case 1: {
                    // arg1 is the zero-based index of the item just completed, so index 3 shows 4
                    // of totalCount.
                    getProgressBar().setProgress(msg.arg1 + 1);
                    break;
                }

                case 12: {
                    getProgressBar().setProgress(totalCount);
                    tipsText.setText(getResources().getString(R.string.init_completed));

                    // If setHostContext was never called, the screen stays on the completed state
                    // and nothing is launched.
                    if (hostContext != null) {
                        if (ServiceLocator.getSettingService().isDualDisplay()) {
                            // show the secondary screen on display 2
                            launchOnSecondaryDisplay();
                            CmdlineProxyClient.setMousePresentation(true);
                        } else {
//                            切换回HDMI
                            CmdlineProxyClient.setHdmiMirror(false);
//                            隐藏鼠标
                            CmdlineProxyClient.setMousePresentation(false);
                        }
                        Intent intent = new Intent(hostContext, CommonActivity.class);
                        hostContext.startActivity(intent);
                        // Finishing the host takes the startup screen off the back stack once
                        // CommonActivity has been started.
                        if (hostContext instanceof AppCompatActivity) {
                            ((AppCompatActivity) hostContext).finish();
                        }
                    }

                    break;
                }
                case 3: {
                    // The cache directory is wiped only when the flag file exists.
                    boolean haveClearCache = DbUtils.isFileExists(AppConstants.CacheKeys.clearCacheFlag);
                    Logger3.info("LauncherLayout", " haveClearCache "+haveClearCache);
                    if (haveClearCache) {
//                      删除缓存目录
                        DbUtils.deleteQuietly(new File(AppConstants.CachePaths.cacheDir));
                    }
                    // Detaching from the presenter here means no further step callbacks reach this
                    // view after completion.
                    StartupPresenter.getInstance().clearListener();
                    // When paused, the hand-off is skipped here; resume() sends message 12
                    // instead, because initFinished has been set by then.
                    if (!paused)
                        messageHandler.sendEmptyMessageDelayed(12, 10);
                    break;
                }
                case 4: {
                    // A null obj, which onSongError produces for an unknown type, adds nothing to
                    // the list.
                    if (msg.obj == null)
                        break;
                    String cmdItem = msg.obj.toString();
                    cmdItems.add(cmdItem);
                    cmdAdapter.notifyDataSetChanged();
//                    活动的列表更新时，也更新DeviceInfo
                    updateDeviceInfo();
                    break;
                }
                case 5: {

                    if (msg.obj == null)
                        break;

                    tipsText.setText(msg.obj.toString());
                    break;
                }
                case ACT_TOAST: {
                    // The toast text is the ActionInfo's toString().
                    ActionInfo actionInfo = (ActionInfo) msg.obj;

                    ToastUtils.showMessage(LauncherLayout.this.getContext(),actionInfo.toString());

                    break;
                }
                case ACT_REBOOT: {
                    ActionInfo actionInfo = (ActionInfo) msg.obj;
                    if (actionInfo != null) {
                        actionInfo.getMessage();
                    }

                    // The reboot runs two seconds later on a new Handler bound to the looper of
                    // the thread running handleMessage.
                    new Handler().postDelayed(CmdlineProxyClient::reboot, 2000);

                    break;
                }

                case ACT_DIALOG: {

                    ActionInfo actionInfo = (ActionInfo) msg.obj;
                    // The popup shows the device MAC address with the action message, and is made
                    // non-touchable and shadowless before show().
                    InitPopupView initPopupView = new InitPopupView(getContext(), DeviceInfo.getMacAddress());
                    initPopupView.setMessage(actionInfo.getMessage());
                    initPopupView.setTouchable(false);
                    initPopupView.setShadowEnabled(false);

                    initPopupView.show();

                    break;
                }
            }
        }
    };
    private int totalCount;
    private boolean paused;


    public LauncherLayout(Context context) {
        this(context, null);
    }

    public LauncherLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Runs from inflateStartupView after logoButton, topLayout and jumpSettingText are assigned,
     * since the listeners below use them.
     */
    private void setupViews(Context context) {
        tipsText = rootLayout.findViewById(R.id.tv_init_tips);
        progressBar = rootLayout.findViewById(R.id.progressBar);
        ktvIdText = rootLayout.findViewById(R.id.ktv_id);
        ipText = rootLayout.findViewById(R.id.ip);
        versionText = rootLayout.findViewById(R.id.version);
        ListView cmdList = rootLayout.findViewById(R.id.cmdList);
        logoButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click flips both the command list and the top layout, so if they start in
                // opposite states only one shows at a time.
                if (null != cmdList) {
                    cmdList.setVisibility(cmdList.getVisibility() == View.VISIBLE ?
                            View.INVISIBLE : View.VISIBLE);

                    topLayout.setVisibility(topLayout.getVisibility() != View.VISIBLE ?
                            View.VISIBLE : View.INVISIBLE);
                }
            }
        });

        jumpSettingText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // The adapter wraps cmdItems itself, so appending to the list and calling
        // notifyDataSetChanged is enough to show a new line.
        cmdAdapter = new ArrayAdapter<>(getContext(), R.layout.item_cmd_list, cmdItems);
        cmdList.setAdapter(cmdAdapter);
    }

    /**
     * The display id 2 is fixed and passed in the launch options bundle; the NEW_TASK flag starts
     * the activity in its own task.
     */
    private void launchOnSecondaryDisplay() {
        ActivityOptions activityOptions = ActivityOptions.makeBasic();
        // Set the launch display id with the display id you want the activity to show.
        activityOptions.setLaunchDisplayId(2);
        Intent intent = new Intent(hostContext, SecondaryActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        hostContext.startActivity(intent, activityOptions.toBundle());
    }

    /**
     * Call once after construction: it stores the context used for the hand-off and starts the
     * presenter.
     */
    public void setHostContext(Context context) {
        this.hostContext = context;
        initManager(context);

    }

    private void initManager(Context context) {
        // The listener is set before start4 so no callback from the run is missed; the item count
        // is read after start4 and feeds both the progress bar max and the completion check in
        // onSongStart.
        StartupPresenter.getInstance().setListener(this);
        StartupPresenter.getInstance().start4(context);
        totalCount = StartupPresenter.getInstance().getItemCount();
        progressBar.setMax(totalCount);
    }

    public LauncherLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateStartupView(context);
    }

    @SuppressLint("SetTextI18n")
    public void updateDeviceInfo() {
        // Guarded by ktvIdText alone, because all three views are looked up together in
        // setupViews.
        if (ktvIdText != null) {
            ipText.setText("MAC:" + DeviceInfo.getMacAddress());
            versionText.setText("Version:Pad-4.2.19");
            ktvIdText.setText("IP:" + DeviceInfo.getLocalIpAndSubnet().get("ip"));
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void inflateStartupView(Context context) {
        // Inflated with no parent and then added as this layout's child, so setupViews can find
        // the views inside it.
        rootLayout = (RelativeLayout) LayoutInflater.from(getContext())
                .inflate(R.layout.act_startup_layout, null);

        logoButton = rootLayout.findViewById(R.id.btn_logo);
        topLayout = rootLayout.findViewById(R.id.lyt_startup_top);
        jumpSettingText = rootLayout.findViewById(R.id.tv_jump_setting);

        System.currentTimeMillis();
        this.addView(rootLayout);
        setupViews(context);
    }

    /**
     * Clears paused and replays what was held back: the hand-off if all items finished, then the
     * deferred dialog or reboot. Does nothing once detached.
     */
    public void resume() {
        if (messageHandler == null)
            return;
        paused = false;
        if (initFinished) {
            messageHandler.sendEmptyMessageDelayed(12, 10);
        }

        if (pendingMessage != null) {
            messageHandler.sendMessage(pendingMessage);
            pendingMessage = null;
        }
    }

    @Override
    public void onSongEnd(InitializeItem item) {
        if (messageHandler == null)
            return;
        // Marks an item starting: sets the tip to its title and percent and appends a numbered
        // line.
        currentIndex = item.getPosition();
        Logger3.debug("LauncherLayout", "onStarted:index:" + currentIndex + " title:" + item.getInfo().getTitle());


        // Percent is position over item count times 100, with at most two decimals in the default
        // locale: position 1 of 3 gives 33.33, position 3 of 8 gives 37.5.
        NumberFormat numberFormat = NumberFormat.getInstance();
        numberFormat.setMaximumFractionDigits(2);
        String result = numberFormat.format((float) item.getPosition()
                / (float) StartupPresenter.getInstance().getItemCount() * 100);
        String progressTip = item.getInfo().getTitle() + "... " + result + "%";
        Message msg = messageHandler.obtainMessage();
        msg.what = 5;
        msg.obj = progressTip;
        messageHandler.sendMessage(msg);

        // The line number is the zero-based position plus one, so position 0 shows as 1.
        String content = " " + (this.currentIndex + 1) + " . " + item.getInfo().getTitle();
        Message listMessage = messageHandler.obtainMessage();
        listMessage.what = 4;
        listMessage.obj = content;
        messageHandler.sendMessage(listMessage);
    }

    @Override
    public void onSongError(InitializeItem item, int type, String msg) {
        if (messageHandler == null)
            return;
        currentIndex = item.getPosition();
        Logger3.info("LauncherLayout", "onProgress:index:" + currentIndex + " msg:" + msg);
        String infoMsg = null;

        // Types 0 to 3 choose the prefix (start, plain, end, retry); any other type leaves infoMsg
        // null, which message 4 ignores.
        switch (type) {
            case 0: {
                infoMsg = "    ▷ 开始: " + msg;
                break;
            }
            case 1: {
                infoMsg = "    ▷      " + msg;
                break;
            }
            case 2: {
                infoMsg = "    ▷ 结束: " + msg;
                break;
            }
            case 3: {
                infoMsg = "    ▷ 重试: " + msg;
                break;
            }
        }

        Message listMessage = messageHandler.obtainMessage();
        listMessage.what = 4;
        listMessage.obj = infoMsg;
        messageHandler.sendMessage(listMessage);

    }

    @Override
    public void onSongProgress(InitializeItem item, ActionInfo actionInfo) {
        if (messageHandler == null)
            return;

        // Maps the action type to an ACT_* code; an unlisted type keeps what at 0, which matches
        // no handler case.
        Message actionMessage = messageHandler.obtainMessage();
        MessageType type = actionInfo.type;
        if (type == MessageType.DIALOG) {
            actionMessage.what = ACT_DIALOG;
        } else if (type == MessageType.REBOOT) {
            actionMessage.what = ACT_REBOOT;
        } else if (type == MessageType.TOAST) {
            actionMessage.what = ACT_TOAST;
        } else if (type == MessageType.UPDATE) {
            actionMessage.what = ACT_UPDATE;
        }
        actionMessage.obj = actionInfo;
        // while paused, dialogs and reboots wait until resume()
        if (paused && (type == MessageType.DIALOG || type == MessageType.REBOOT)) {
            // Only DIALOG and REBOOT are deferred; toasts and updates are sent even while paused.
            pendingMessage = actionMessage;
            return;
        }
        messageHandler.sendMessage(actionMessage);
    }

    @Override
    public void onSongStart(InitializeItem item) {
        if (messageHandler == null)
            return;
        // Marks an item completing: a filled square marks success and an empty one failure.
        boolean success = item.getStatus().isSuccess();
        int index = item.getPosition();
        String message = item.getStatus().getMessage();

        currentIndex = index;
        Logger3.debug("LauncherLayout", "initialized:success:" + success + " index:" + currentIndex + " msg:" + message);

        String result;
        if (success) {
            result = "    ■  " + message;
        } else {
            result = "    □  " + message;
        }
        Logger3.debug("LauncherLayout", result);
        Message listMessage = messageHandler.obtainMessage();
        listMessage.what = 4;
        listMessage.obj = result;
        messageHandler.sendMessage(listMessage);

        // Completion compares position with totalCount: with 8 items, index 7 gives 8 >= 8 and
        // sends message 3, while index 3 sends message 1 to show progress 4. initFinished lets
        // resume() redo the hand-off.
        if (index + 1 >= totalCount) {
            messageHandler.sendEmptyMessage(3);
            initFinished = true;
        } else {
            Message msg = messageHandler.obtainMessage();
            msg.what = 1;
            msg.arg1 = index;
            messageHandler.sendMessage(msg);
        }
    }



    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops presenter callbacks, then drops queued messages and nulls the handler; every
        // callback and resume() check for null and return.
        StartupPresenter.getInstance().clearListener();
        if (messageHandler != null) {
            messageHandler.removeCallbacksAndMessages(null);
            messageHandler = null;
        }
    }

    /**
     * Action codes start at 20, apart from the step codes 1 to 12 used by the handler.
     */
    private static final int ACT_TOAST = 20;
    private static final int ACT_UPDATE = 21;
    private static final int ACT_REBOOT = 22;
    private static final int ACT_DIALOG = 23;

    public ProgressBar getProgressBar() {
        return progressBar;
    }

}
