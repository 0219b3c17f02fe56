/*
 * Lets the user free disk space for songs in one of two modes: automatic, which clears until a
 * typed number of gigabytes is free, or custom, which clears every song of one chosen language or
 * category. Two mode checkboxes drive setAutoDelete, which enables one mode's controls and
 * disables the other's. The filter checkboxes write languageFilter and categoryFilter, which
 * onClick reads. Each clear runs on an io thread under a non-touchable loading popup, and the
 * outcome comes back on the main thread as a DownloadFinishView message. The cancel button only
 * notifies dismissListener, which the host of the view sets.
 */
package com.syrilor.ktv.setting.views.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.syrilor.ktv.setting.R;
import com.syrilor.ktv.setting.databinding.SettingDiskMechineDeleteViewBinding;
import com.syrilor.ktv.setting.viewmodel.DiskMachineDeleteViewModel;
import com.pelmezo.ktv.ActivityStack;
import com.pelmezo.ktv.AppContext;
import com.pelmezo.ktv.DiskSpaceManager;
import com.pelmezo.ktv.DiskUtils;
import com.pelmezo.ktv.DownloadFinishView;
import com.pelmezo.ktv.LoadingPopup;
import com.pelmezo.ktv.MediaPaths;
import com.pelmezo.ktv.StringUtils4;
import com.pelmezo.ktv.ToastUtils;
import com.pelmezo.lib_base.base.view.BaseView;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class DiskMachineDeleteView extends BaseView<DiskMachineDeleteViewModel, SettingDiskMechineDeleteViewBinding> implements View.OnClickListener {
    /**
     * Language text from the last language box checked, or null; in onClick it takes priority over
     * categoryFilter.
     */
    public String languageFilter;
    /**
     * Category text from the last category box checked, or null; it is used only when
     * languageFilter is empty.
     */
    public String categoryFilter;

    public DiskMachineDeleteView(@NonNull Context context) {
        super(context);
    }

    public DiskMachineDeleteView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public DiskMachineDeleteViewModel getViewModel() {
        // The context must be a ViewModelStoreOwner or the cast throws; the view model is scoped
        // to that owner's store, so views under the same owner share one instance.
        return new ViewModelProvider((ViewModelStoreOwner) context, ViewModelProvider.AndroidViewModelFactory.getInstance(AppContext.getApplication())).get(DiskMachineDeleteViewModel.class);
    }

    public DiskMachineDeleteView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.setting_disk_mechine_delete_view;
    }

    @Override
    public void initData() {
        refreshStorageSize();
    }

    @Override
    public void initView() {
        // Runs before any listener is attached, so the customCheckBox.setChecked(false) inside it
        // fires no callback.
        setAutoDelete(true);
        binding.autoCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking autoCheckBox while customCheckBox is checked unchecks customCheckBox,
                // whose listener calls setAutoDelete(true) again; the nested setChecked(false)
                // finds the box already unchecked and fires nothing, so the chain ends there.
                setAutoDelete(isChecked);
            }
        });
        binding.customCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking customCheckBox returns to auto mode without checking autoCheckBox,
                // and unchecking autoCheckBox likewise enters custom mode.
                setAutoDelete(!isChecked);
            }
        });
        // Category boxes write categoryFilter and language boxes write languageFilter; the last
        // language box checked decides the language, and unchecking a box clears its value.
        binding.deleteEgCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // This text is later passed unchanged to DiskSpaceManager.clearSongsInPath, and
                // the language boxes' text goes to clearSongsOf.
                if (isChecked) categoryFilter = "儿童歌曲"; else if ("儿童歌曲".equals(categoryFilter)) categoryFilter = null;
            }
        });
        binding.deleteJpCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking 日语 then 韩语 leaves 韩语 in languageFilter; unchecking 日语 afterwards
                // changes nothing because the value no longer matches.
                if (isChecked) languageFilter = "日语"; else if ("日语".equals(languageFilter)) languageFilter = null;
            }
        });
        binding.deleteKrCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) languageFilter = "韩语"; else if ("韩语".equals(languageFilter)) languageFilter = null;
            }
        });
        binding.deleteMnCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) languageFilter = "闽南语"; else if ("闽南语".equals(languageFilter)) languageFilter = null;
            }
        });
        binding.deleteXqCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) categoryFilter = "戏曲片段"; else if ("戏曲片段".equals(categoryFilter)) categoryFilter = null;
            }
        });
        binding.deleteYyCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) languageFilter = "粤语"; else if ("粤语".equals(languageFilter)) languageFilter = null;
            }
        });
        // These four controls all route to onClick below, where they are told apart by view id.
        binding.reserveSpaceText.setOnClickListener(this);
        binding.autoStartButton.setOnClickListener(this);
        binding.customStartButton.setOnClickListener(this);
        binding.customCancelButton.setOnClickListener(this);
    }

    /**
     * Switching mode only changes which controls are enabled and unchecks the other mode's box;
     * filter values set earlier stay in place and are used by the next custom start.
     */
    public final void setAutoDelete(boolean isAuto) {
        if (isAuto) {
            binding.deleteYyCheckBox.setEnabled(false);
            binding.deleteXqCheckBox.setEnabled(false);
            binding.deleteMnCheckBox.setEnabled(false);
            binding.deleteKrCheckBox.setEnabled(false);
            binding.deleteJpCheckBox.setEnabled(false);
            binding.deleteEgCheckBox.setEnabled(false);
            binding.customStartButton.setEnabled(false);
            binding.reserveSpaceText.setEnabled(true);
            binding.autoStartButton.setEnabled(true);
            binding.customCheckBox.setChecked(false);
        } else {
            binding.deleteYyCheckBox.setEnabled(true);
            binding.deleteXqCheckBox.setEnabled(true);
            binding.deleteMnCheckBox.setEnabled(true);
            binding.deleteKrCheckBox.setEnabled(true);
            binding.deleteJpCheckBox.setEnabled(true);
            binding.deleteEgCheckBox.setEnabled(true);
            binding.customStartButton.setEnabled(true);
            binding.reserveSpaceText.setEnabled(false);
            binding.autoStartButton.setEnabled(false);
            binding.autoCheckBox.setChecked(false);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_reserve_space) {
            reserveSpace();
        } else if (v.getId() == R.id.tv_auto_start) {
            // A non-touchable loading popup covers the screen while the clear runs and is
            // dismissed in onNext or onError.
            LoadingPopup loadingPopup = new LoadingPopup(ActivityStack.getInstance().getResumedActivity()) {
                @Override
                public void dismiss() {
                    super.dismiss();
                }
            };
            loadingPopup.setTouchable(false);
            loadingPopup.show();
            Observable.create(new ObservableOnSubscribe<Boolean>() {
                @Override
                public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                    // Clear songs until the reserved space (in GB) is free.
                    long reserveSpace = Integer.parseInt(binding.reserveSpaceText.getText().toString().trim());
                    // reserveSpace is a long, so the product stays in long arithmetic: 5 becomes 5
                    // × 1024³ = 5368709120 bytes without int overflow.
                    DiskSpaceManager.getInstance().clearSpace(reserveSpace * 1024 * 1024 * 1024);
                    // Emitted after clearSpace returns; an exception from clearSpace goes to
                    // onError instead.
                    emitter.onNext(true);
                }
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Boolean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Boolean cleared) {
                            if (cleared) {
                                showMessage("清理完成！");
                            } else {
                                showMessage("清理失败！");
                            }
                            // The popup is dismissed after the message view is shown, on the main
                            // thread because of observeOn.
                            loadingPopup.dismiss();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Dismissing here as well as in onNext keeps the non-touchable popup
                            // from staying on screen when the clear fails.
                            loadingPopup.dismiss();
                            showMessage("清理失败！");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else if (v.getId() == R.id.tv_custom_start) {
            // Language is checked first, so when both filters are set only the language clear runs
            // and the category is ignored.
            if (StringUtils4.isNotEmpty(languageFilter)) {
                // do clearing for language
                LoadingPopup loadingPopup = new LoadingPopup(ActivityStack.getInstance().getResumedActivity()) {
                    @Override
                    public void dismiss() {
                        super.dismiss();
                    }
                };
                loadingPopup.setTouchable(false);
                loadingPopup.show();
                Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                        // languageFilter is read when the io thread runs subscribe, not at the
                        // moment the button was clicked.
                        DiskSpaceManager.getInstance().clearSongsOf(languageFilter);
                        emitter.onNext(true);
                    }
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Boolean cleared) {
                                // Unlike the auto branch, the popup is dismissed before the
                                // message is shown.
                                loadingPopup.dismiss();
                                showMessage("清理完成！");
                            }

                            @Override
                            public void onError(Throwable e) {
                                loadingPopup.dismiss();
                                showMessage("清理失败！");
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            } else if (StringUtils4.isNotEmpty(categoryFilter)) {
                // do clearing for category
                LoadingPopup loadingPopup = new LoadingPopup(ActivityStack.getInstance().getResumedActivity()) {
                    @Override
                    public void dismiss() {
                        super.dismiss();
                    }
                };
                loadingPopup.setTouchable(false);
                loadingPopup.show();
                Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                        // categoryFilter is likewise read on the io thread, so a box change
                        // between the click and this call uses the newer value.
                        DiskSpaceManager.getInstance().clearSongsInPath(categoryFilter);
                        emitter.onNext(true);
                    }
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Boolean cleared) {
                                loadingPopup.dismiss();
                                showMessage("清理完成！");
                            }

                            @Override
                            public void onError(Throwable e) {
                                loadingPopup.dismiss();
                                showMessage("清理失败！");
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            } else {
                // With neither filter set, only a toast is shown and no popup or background work
                // starts.
                ToastUtils.showMessage(getContext(), "请选择歌曲分类！");
            }
        } else if (v.getId() == R.id.tv_custom_cancel) {
            // With no listener set, the cancel button does nothing.
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        }
    }

    public final void reserveSpace() {
    }

    /**
     * Reads the media root directory's total and available bytes and divides by 1024³, so whole
     * gigabytes are floored: 1.9 GB gives 1. An empty root path skips the reads, and any exception
     * is printed and swallowed.
     */
    public final void refreshStorageSize() {
        try {
            String rootDir = MediaPaths.getInstance().getRootDir();

            if (!TextUtils.isEmpty(rootDir)) {
                final long totalSize = DiskUtils.getTotalBytes2(rootDir) / (1024 * 1024 * 1024);
                final long freeSize = DiskUtils.getAvailableBytes(rootDir) / (1024 * 1024 * 1024);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A new DownloadFinishView is built for each message rather than reused.
     */
    public final void showMessage(String message) {
        DownloadFinishView downloadFinishView = new DownloadFinishView(getContext());
        downloadFinishView.setText(message);
        downloadFinishView.show();
    }

    /**
     * Set by whoever hosts this view; it is called only from the cancel button.
     */
    public DismissListener dismissListener;

    /**
     * Callback for the cancel button, so the host can react when the user cancels.
     */
    public interface DismissListener {
        void onDismiss();
    }
}
