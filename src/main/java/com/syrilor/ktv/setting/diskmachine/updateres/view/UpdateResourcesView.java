/*
 * Shows a list of resource rows and drives a shared update pipeline from it. initView wires the
 * adapter to the view model's LiveData list and gives the layout a controller whose start action
 * configures the pipeline and toggles it. It also registers a service listener that writes
 * per-item states. Pipeline callbacks look up a row by index in the current list, mutate the bean
 * and notify the adapter for that index. The numeric callback and service listener both capture
 * this view, so onDetachedFromWindow removes the listener and swaps in the idle callback.
 */
package com.syrilor.ktv.setting.diskmachine.updateres.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syrilor.ktv.setting.R;
import com.syrilor.ktv.setting.databinding.SettingDiskMechineUpdateResViewBinding;
import com.syrilor.ktv.setting.diskmachine.updateres.adapter.UpdateResAdapter;
import com.syrilor.ktv.setting.diskmachine.updateres.bean.UpdateResBean;
import com.syrilor.ktv.setting.diskmachine.updateres.viewmodel.UpdateResourcesViewModel;
import com.pelmezo.ktv.AppContext;
import com.pelmezo.ktv.AppLogger;
import com.pelmezo.ktv.DismissListener;
import com.pelmezo.ktv.DiskUtils;
import com.pelmezo.ktv.ExecutorProvider;
import com.pelmezo.ktv.MediaPaths;
import com.pelmezo.ktv.NumericCallback;
import com.pelmezo.ktv.PipelineBuilder;
import com.pelmezo.ktv.ServiceListener;
import com.pelmezo.ktv.StringUtils2;
import com.pelmezo.ktv.ChainedTask;
import com.pelmezo.ktv.UpdateController;
import com.pelmezo.lib_base.base.view.BaseView;

import java.util.List;

public class UpdateResourcesView extends BaseView<UpdateResourcesViewModel, SettingDiskMechineUpdateResViewBinding> {
    
    /**
     * Stays false until the first start, so that start reuses the list initData already loaded;
     * every later start reloads a fresh list first.
     */
    private boolean loaded;
    /**
     * Feeds the count of row 4 on each int callback; it is post-incremented, so the first callback
     * shows 1, the second 2, and it is not reset by later starts.
     */
    private int sequence = 1;
    private DismissListener dismissListener;
    private UpdateResAdapter adapter;
    private ServiceListener updateListener;
    /** Holds no reference to any view; set on the pipeline once this view detaches. */
    private static final NumericCallback IDLE_CALLBACK = new NumericCallback() {
        @Override
        public void onIntValue(int value) {
        }
        
        @Override
        public void onLongValue(long value) {
        }
    };
    
    
    public UpdateResourcesView(@NonNull Context context) {
        super(context);
    }
    
    public UpdateResourcesView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
    
    public UpdateResourcesView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    
    @Override
    public int getLayoutViewId() {
        return R.layout.setting_disk_mechine_update_res_view;
    }
    
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The pipeline is reached through getInstance on every call, so it outlives this view;
        // both objects that refer to this view are released here.
        PipelineBuilder.getInstance().removeListener(updateListener);
        PipelineBuilder.getInstance().setListener(IDLE_CALLBACK);
    }
    
    @Override
    public void initData() {
        // Disk space is checked before the list is requested; loadItems posts its value, so rows
        // appear after the next main-thread dispatch.
        checkDiskSpace();
        viewModel.loadItems();
        
    }
    
    
    /**
     * 检查磁盘空间
     **/
    private void checkDiskSpace() {
        // Any exception from the root path lookup or the size query is printed and swallowed, so
        // initData still goes on to load the items.
        try {
            String rootDir = MediaPaths.getInstance().getRootDir();
            if (!TextUtils.isEmpty(rootDir)) {
                long totalSpace = DiskUtils.getTotalBytes2(rootDir);
                final long GB = totalSpace / (1024 * 1024 * 1024);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    @Override
    public void initView() {
        adapter = new UpdateResAdapter();
        binding.resourceList.setAdapter(adapter);
        binding.resourceList.setLayoutManager(new LinearLayoutManager(context));
        
        // The context must be a LifecycleOwner or this cast throws ClassCastException; every new
        // list replaces all adapter items.
        viewModel.items.observe((LifecycleOwner) context, new Observer<List<UpdateResBean>>() {
            @Override
            public void onChanged(List<UpdateResBean> updateResBeans) {
                adapter.setItems(updateResBeans);
            }
        });
        
        binding.setResourcesState(new UpdateController() {
            @Override
            public void onStart() {
                // The same start action toggles: when the pipeline is idle it is configured and
                // started, otherwise its running flag is cleared.
                if (!PipelineBuilder.getInstance().isRunning()) {
                    String size = binding.titleText.getText().toString().trim();
                    // The title text becomes the buffer size only when non-empty and numeric:
                    // "512" gives 512, while "" or "abc" gives 0.
                    PipelineBuilder.getInstance().setBufferSize(StringUtils2.isNotEmpty(size) && StringUtils2.isNumeric(size) ? Integer.parseInt(size) : 0);
                    PipelineBuilder.getInstance().setListener(new NumericCallback() {
                        @Override
                        public void onIntValue(int value) {
                            AppLogger.debug("UpdateResourcesView", "大小：" + value);
                            ExecutorProvider.getBackgroundExecutor().execute(new Runnable() {
                                @Override
                                public void run() {
                                    if (adapter != null) {
                                        // Row 4 is the fixed row for size and speed updates; it is
                                        // made visible and given the next sequence number.
                                        viewModel.items.getValue().get(4).setShow(true);
                                        viewModel.items.getValue().get(4).setCount(sequence++);
                                        adapter.notifyItemChanged(4);
                                    }
                                }
                            });
                            
                        }
                        
                        @Override
                        public void onLongValue(long value) {
                            AppLogger.debug("UpdateResourcesView", "速度：" + value);
                            ExecutorProvider.getBackgroundExecutor().execute(new Runnable() {
                                @Override
                                public void run() {
                                    if (adapter != null) {
                                        // value / 1024 / 1024 is long integer division before
                                        // widening to double: 3,145,728 gives 3.0, and anything
                                        // under 1,048,576 gives 0.0.
                                        viewModel.items.getValue().get(4).setSpeed(value / 1024 / 1024);
                                        adapter.notifyItemChanged(4);
                                    }
                                }
                            });
                        }
                    });
                    
                    // Reloading replaces every bean, so states, counts and speeds from the
                    // previous run start again from their defaults.
                    if (!loaded) {
                        loaded = true;
                    } else {
                        viewModel.loadItems();
                    }
                    
                    // Buffer size, callback and list are all set before start is called, and the
                    // binding is enabled only afterwards.
                    PipelineBuilder.getInstance().start();
                    binding.setEnabled(true);
                } else {
                    PipelineBuilder.getInstance().setRunning(false);
                }
                
            }
            
            @Override
            public void onDismiss() {
                handleDismiss();
            }
            
            @Override
            public void onClose() {
                // Nothing happens on close when no dismiss listener has been set.
                if (dismissListener != null) {
                    ExecutorProvider.getBackgroundExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            dismissListener.onDismiss();
                        }
                    });
                }
                
            }
        });
        
        updateListener = new ServiceListener() {
            
            @Override
            public void onFlagChanged(boolean isComplete, int errorCode) {
                binding.setEnabled(false);
                // errorCode is used as a row index here; on an incomplete finish that row's state
                // goes back to 0.
                if (!isComplete) {
                    viewModel.items.getValue().get(errorCode).setState(0);
                    adapter.notifyItemChanged(errorCode);
                }
            }
            
            @Override
            public void onItemChanged(ChainedTask task, int priority) {
                ExecutorProvider.getBackgroundExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (adapter != null) {
                            // The task's priority selects the row, while the priority argument
                            // becomes that row's new state.
                            viewModel.items.getValue().get(task.getPriority()).setState(priority);
                            adapter.notifyItemChanged(task.getPriority());
                        }
                    }
                });
                
            }
        };
        
        // Paired with removeListener in onDetachedFromWindow.
        PipelineBuilder.getInstance().addListener(updateListener);
    }
    
    private void handleDismiss() {
    }
    
    @Override
    public UpdateResourcesViewModel getViewModel() {
        // The context must be a ViewModelStoreOwner; views sharing that owner get the same view
        // model instance and so the same items list.
        return new ViewModelProvider((ViewModelStoreOwner) context,
                ViewModelProvider.AndroidViewModelFactory.getInstance(AppContext.getApplication())).get(UpdateResourcesViewModel.class);
    }
}
