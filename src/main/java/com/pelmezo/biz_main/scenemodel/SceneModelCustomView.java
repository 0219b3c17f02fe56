/*
 * One row of the scene list: it shows a MenuItemInfo through data binding and sends clicks on the
 * whole row to that item's own callback.
 */
package com.pelmezo.biz_main.scenemodel;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.syrilor.lib_common.view.customview.BaseCustomView;
import com.pelmezo.biz_main.R;
import com.pelmezo.biz_main.databinding.MainItemSceneModelLayoutBinding;
import com.pelmezo.ktv.MenuItemInfo;

public class SceneModelCustomView extends BaseCustomView<MainItemSceneModelLayoutBinding, MenuItemInfo> {

    public SceneModelCustomView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_item_scene_model_layout;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public void setViewData(MenuItemInfo item) {
        // The listener is replaced on every bind, so a reused view always calls the callback of
        // the item it currently shows. The item must have a callback set, as loadScenes does.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.getCallback().onItemClick(item);
            }
        });
        binding.setModel(item);
    }
}
