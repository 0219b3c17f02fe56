/*
 * Shows the saved emojis as a four-column grid in a popup dialog and sends the one the user taps.
 * initData builds the adapter and grid, and initView reads the stored list as JSON on an RxJava io
 * thread and hands it to the adapter on the main thread. A tap sends the emoji on the shared IO
 * executor and reports a tracking event at once on the calling thread. The compact flag, fixed at
 * construction, picks between two popup positions.
 */
package com.pelmezo.ktv;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.syrilor.lib_common.cypresscloud.entity.emoji.EmojiInfo;
import com.syrilor.lib_common.global.RecyclerviewDividerDecoration;
import com.pelmezo.biz_main.R;
import com.pelmezo.biz_main.databinding.ControlAirViewBinding;
import com.pelmezo.biz_main.frg.adapter.EmojiAdapter;
import com.pelmezo.lib_base.base.vm.BaseViewModel;

import io.reactivex.annotations.NonNull;

import java.util.List;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AtmospherePopup extends BaseDataBindingDialog<BaseViewModel, ControlAirViewBinding> implements View.OnClickListener {
    public final Context context;
    public EmojiAdapter emojiAdapter;
    /**
     * Fixed at construction, so the popup's position cannot change after it is built: compact
     * gives offsets of (70dp, 470dp), otherwise (335dp, 177dp).
     */
    public final boolean compact;

    public AtmospherePopup(Context context, String title, boolean compact) {
        super(context);
        this.context = context;
        this.setTitle(title);
        this.compact = compact;
    }

    @Override
    public int getXOffset() {
        // With compact true the popup is shifted 70dp on x; otherwise it is shifted 335dp, so the
        // non-compact popup sits much further along.
        if (compact) {
            return dpToPx(70);
        }
        return dpToPx(335);
    }

    @Override
    public int getYOffset() {
        // The y offset is the same value getBaseHeight returns, so both are driven by compact.
        return getBaseHeight();
    }

    @Override
    public int getLayoutId() {
        return R.layout.control_air_view;
    }

    @Override
    public BaseViewModel createViewModel() {
        ViewModelProvider.AndroidViewModelFactory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(AppContext.getApplication());
        // The context is cast to ViewModelStoreOwner, so it must be an owner such as an activity;
        // any other Context throws ClassCastException here. ViewModelProvider.get returns the
        // existing instance for the same owner and class, so popups built on one owner share a
        // single BaseViewModel.
        return new ViewModelProvider((ViewModelStoreOwner) context, factory).get(BaseViewModel.class);
    }

    /**
     * Every offset and grid spacing in this class goes through this conversion, so they all scale
     * the same way.
     */
    public final int dpToPx(int dp) {
        return DensityUtils.dp2px(context, dp);
    }

    @Override
    public void initView() {
        // The preference read and the JSON parse run on Schedulers.io(), and the result is
        // observed on the main thread because setList updates the RecyclerView.
        Observable.create(
                new ObservableOnSubscribe<List<EmojiInfo>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<EmojiInfo>> emitter) throws Exception {
                        String save = KvStore.getInstance().getPreferences().getString("save_emoji", "");
                        emitter.onNext(JsonUtil.parseList(save, EmojiInfo.class));
                        emitter.onComplete();
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<EmojiInfo>>() {

            @Override
            public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
            }

            @Override
            public void onNext(List<EmojiInfo> emojiInfos) {
                // A null or empty list leaves the adapter untouched, so the grid keeps whatever it
                // already shows.
                if (emojiInfos == null || emojiInfos.size() <= 0) {
                    return;
                }
                // emojiAdapter is only assigned in initData, so initData must have run before this
                // callback is delivered, or this line throws a NullPointerException.
                emojiAdapter.setList(emojiInfos);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void initData() {
        emojiAdapter = new EmojiAdapter(R.layout.air_emoji_item);
        // The grid has four columns and scrolls vertically. For example, nine saved emojis fill
        // three rows: 4, 4 and 1.
        binding.rvEmoji.setLayoutManager(new GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false));
        // Both spacing arguments are 30dp, converted with the same dpToPx as the popup offsets.
        binding.rvEmoji.addItemDecoration(new RecyclerviewDividerDecoration(dpToPx(30), dpToPx(30)));
        binding.rvEmoji.setAdapter(emojiAdapter);
        emojiAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@androidx.annotation.NonNull BaseQuickAdapter<?, ?> adapter, @androidx.annotation.NonNull View view, int position) {
                Object item = adapter.getItem(position);
                // The item is checked because getItem is declared on the adapter's wildcard type.
                // Anything that is not an EmojiInfo is ignored, with nothing sent and no event
                // reported.
                if (item instanceof EmojiInfo) {
                    EmojiInfo emojiInfo = (EmojiInfo) item;
                    // Sending runs on the IO executor, off the main thread that delivers clicks.
                    ExecutorProvider.getIoExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            AtmosphereManager.getInstance().sendEmoji(emojiInfo);
                        }
                    });
                    // The tracking event is reported right after the send is queued, not after it
                    // finishes, so it is logged even if the send later fails.
                    EventReporter eventReporter = EventReporter.getInstance();
                    TrackEvent.TrackEventBuilder builder = new TrackEvent.TrackEventBuilder();
                    // Category and action are fixed strings. Only the label varies, taking the
                    // tapped emoji's name.
                    builder.setCategory("气氛");
                    builder.setAction("播控");
                    builder.setLabel(emojiInfo.getName());
                    eventReporter.report(builder.build());
                }
            }
        });
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    /**
     * Compact mode returns the larger value, 470dp against 177dp, which is the reverse of the x
     * offset, where compact is the smaller of the two.
     */
    public int getBaseHeight() {
        if (compact) {
            return dpToPx(470);
        }
        return dpToPx(177);
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }
}
