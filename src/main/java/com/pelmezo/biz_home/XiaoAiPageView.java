/*
 * Shows the voice assistant's animated figure above a flowing grid of skill shortcuts and sends
 * the chosen skill's command to the assistant service. Construction starts a private
 * HandlerThread, inflates the layout, registers this view for skill items, sets spacing by display
 * mode, and binds the animation to assistant state codes. A tapped skill restarts listening and
 * posts its action to the page thread after a delay. A newer tap replaces a pending one. Detaching
 * unregisters both listeners and stops the thread, so a page is built, attached once, then
 * discarded.
 */
package com.pelmezo.biz_home;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.syrilor.ktv.feature.entity.xiaoai.XiaoAiInstantItem;
import com.syrilor.ktv.router.arouter.IXiaoAiService;
import com.syrilor.lib_common.global.RecyclerviewDividerDecoration;
import com.pelmezo.biz_home.adapter.XiaoAiSkillAdapter;
import com.pelmezo.biz_home.databinding.XiaoAiLayoutBinding;
import com.pelmezo.ktv.ActivityUtils;
import com.pelmezo.ktv.ScreenUtil;
import com.pelmezo.ktv.ExecutorProvider;
import com.pelmezo.ktv.IntCallback2;
import com.pelmezo.ktv.ServiceLocator;
import com.pelmezo.ktv.StateNotifier;
import com.pelmezo.ktv.StringUtils2;
import com.pelmezo.ktv.UiThreadUtils;
import com.pelmezo.ktv.WebpAnimationHelper;
import com.pelmezo.ktv.Logger3;
import com.pelmezo.ktv.XiaoAiItemCallback;
import com.pelmezo.lib_base.base.activity.BaseActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class XiaoAiPageView extends FrameLayout implements XiaoAiItemCallback {

    public final Context context;
    public XiaoAiSkillAdapter skillAdapter;
    public XiaoAiLayoutBinding binding;

    /**
     * Created once and kept in this field so the exact same instance can be removed from
     * StateNotifier on detach.
     */
    public IntCallback2 stateListener;

    public final void bindAssistant() {
        WebpAnimationHelper projector = new WebpAnimationHelper(getContext());
        binding.xiaoAiView.setXiaoAiImage(projector);
        projector.setSilentStatus(R.drawable.xiao_ai_silent);
        if (null == stateListener) {
            stateListener = state -> {
                // State updates are ignored while the figure is hidden; codes other than the three
                // below leave it unchanged.
                if (!binding.xiaoAiView.isVisible()) {
                    return;
                }
                // state codes reported through StateNotifier
                switch (state) {
                    case 99:
                        binding.xiaoAiView.setLoadingStatus(R.drawable.xiao_ai_loading);
                        break;
                    case 98:
                        binding.xiaoAiView.setRadioStatus(R.drawable.xiao_ai_radio);
                        break;
                    case 101:
                        binding.xiaoAiView.setLoadingToSilentStatus(R.drawable.xiao_ai_loading_silent);
                        break;
                }
            };
        }

        StateNotifier.getInstance().addListener(stateListener);
        // Because resumed starts true, this first pause really forwards onPause, so the figure
        // stays paused until resume() is called.
        pause();
    }


    /**
     * Guards both transitions so repeated pause() or resume() calls forward only one onPause or
     * onResume per actual change.
     */
    public boolean resumed = true;

    public void pause(){
        if (resumed){
            resumed = false;
            binding.xiaoAiView.onPause();
        }
    }

    public void resume(){
        if (!resumed) {
            resumed = true;
            binding.xiaoAiView.onResume();
        }
    }

    public Handler handler;

    /**
     * Drops every queued message, including a skill command still waiting out its delay.
     */
    public void clearMessages(){
        if (null != handler){
            handler.removeCallbacksAndMessages(null);
        }
    }


    /**
     * Runs on the page thread. Message 1 carries a skill action string; blank actions are logged
     * and discarded, and every message is reported handled.
     */
    public final Handler.Callback messageCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull @NotNull Message msg) {
            if (msg.what == 1) {

                String action = (String) msg.obj;
                if (StringUtils2.isBlank(action)) {
                    Logger3.err("XiaoAiPageView", " action " + action);
                    return true;
                }
                IXiaoAiService xiaoAiService = ServiceLocator.getXiaoAiService();
                // Surrounding whitespace is trimmed before the command is sent.
                xiaoAiService.sendCommand(action.trim());
            }
            return true;
        }
    };

    public XiaoAiPageView(@NonNull Context context) {
        this(context, null);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        IXiaoAiService xiaoAiService = ServiceLocator.getXiaoAiService();
        xiaoAiService.removeListener(this);
        StateNotifier.getInstance().removeListener(stateListener);
        // A page is not attached again (each home view builds its own), so its thread ends here;
        // quit() also drops a command still waiting out its delay.
        handler.getLooper().quit();
    }

    public XiaoAiPageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * getLooper() waits until the started thread has its looper, so the handler is bound to that
     * thread's queue.
     */
    public final void startHandlerThread() {
        HandlerThread thread = new HandlerThread("xiao-ai-page-thread");
        thread.start();
        handler = new Handler(thread.getLooper(), messageCallback);
    }

    public XiaoAiPageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // All setup runs in the constructor, so the handler, binding and adapter exist before any
        // tap or item callback.
        initView();
    }

    public final void initView() {
        // Must come before the click listener is set, because taps post to this handler.
        startHandlerThread();
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.xiao_ai_layout, this, true);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
        flexboxLayoutManager.setJustifyContent(2);
        skillAdapter = new XiaoAiSkillAdapter(R.layout.home_item_xiao_ai_skill);
        skillAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                // Taps within 500 ms of the previous one are logged and ignored.
                if (UiThreadUtils.isThrottled(500L)) {
                    Logger3.info("XiaoAiPageView", " isFastClick is true ");
                    return;
                }
                IXiaoAiService service = ServiceLocator.getXiaoAiService();
                // The assistant is released and told to listen again before the command is queued.
                service.release();
                service.startListening();

                XiaoAiInstantItem item = (XiaoAiInstantItem) adapter.getItem(position);
                // Clearing first means only the latest tap is sent: a tap at 0 ms and another at
                // 600 ms leave only the second, which fires at 1400 ms.
                handler.removeCallbacksAndMessages(null);
                Message message = handler.obtainMessage(1, item.getAction());
                handler.sendMessageDelayed(message, 800);
            }
        });

        IXiaoAiService xiaoAiService = ServiceLocator.getXiaoAiService();
        xiaoAiService.addListener(this);
        flexboxLayoutManager.setFlexDirection(0);
        // The display mode comes from the hosting BaseActivity's config when there is one,
        // otherwise from ScreenUtil; it only changes the divider's second spacing value, 20 versus
        // 25.
        Activity activity = ActivityUtils.getActivity(this);
        boolean dualDisplay;
        if (activity instanceof BaseActivity) {
            dualDisplay = ((BaseActivity) activity).getDualDisplayConfig().isDualDisplay();
        } else {
            dualDisplay = ScreenUtil.isVgaRotated();
        }
        if (dualDisplay) {
            binding.skillList.addItemDecoration(new RecyclerviewDividerDecoration(20, 20));
        } else {
            binding.skillList.addItemDecoration(new RecyclerviewDividerDecoration(20, 25));
        }
        binding.skillList.setLayoutManager(flexboxLayoutManager);
        binding.skillList.setAdapter(skillAdapter);
        bindAssistant();
    }

    @Override
    public void onItems(List<XiaoAiInstantItem> items) {
        // Items are handed to the adapter through the background executor rather than applied
        // directly in this callback.
        if (null != skillAdapter) {
            ExecutorProvider.getBackgroundExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    skillAdapter.setList(items);
                }
            });
        }
    }
}
