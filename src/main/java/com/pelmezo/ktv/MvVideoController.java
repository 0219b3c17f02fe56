/*
 * Shows MV video regions inside one shared surface view managed by an MvDisplayManager. init must
 * run first: it creates the manager and a full-screen VideoSurfaceView added to it. playMv parses
 * the MV JSON, computes the bounding box of every field and places the view over that box. It then
 * rewrites the fields relative to the box's corner and hands the rewritten JSON to the view before
 * activating the manager. View changes go through ThreadUtil.runOnUIThreadSync.
 */
package com.pelmezo.ktv;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pelmezo.android.stb.util.api.ThreadUtil;
import com.pelmezo.android.stb.util.log.Logger;
import com.pelmezo.ktv.player.mediaplayer.multiwindows.VideoSurfaceView;
import com.pelmezo.ktv.thunderjni.dreamland.DreamLandDetailInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.core.JsonProcessingException;

public class MvVideoController {

    public VideoSurfaceView videoView;
    public MvDisplayManager manager;

    public MvVideoController() {

    }

    public void init(Context context) {
        manager = new MvDisplayManager(context, 2002, true);
        videoView = new VideoSurfaceView(context);
        FrameLayout.LayoutParams layoutParams =
            new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.MATCH_PARENT);
        videoView.setLayoutParams(layoutParams);
        ArrayList<View> views = new ArrayList<>();
        views.add(videoView);
        manager.addViews(views);
    }

    public void startManager() {
        if (manager == null) {
            Logger.error("manager is null");
            return;
        }
        manager.start();
    }

    /**
     * 播放一个MV
     *
     * @param mvInfo MV信息
     */
    public void playMv(String mvInfo) {
        if (manager == null) {
            Logger.error("manager is null");
            return;
        }

        List<DreamLandDetailInfo.MvBean> mvBeans = parseMvBeans(mvInfo);

        if (mvBeans == null || mvBeans.size() == 0) {
            Logger.debug("mvBeans is empty");
            return;
        }
        // 获取mv 区域和覆盖layer 范围
        int minX = 1280;
        int minY = 720;
        int maxX = 0;
        int maxY = 0;
        for (DreamLandDetailInfo.MvBean bean : mvBeans) {
            for (DreamLandDetailInfo.MvBean.FieldBean field : bean.getField()) {
                if (field.getX() < minX) {
                    minX = field.getX();
                }
                if (field.getY() < minY) {
                    minY = field.getY();
                }

                int right = field.getX() + field.getWidth();
                int bottom = field.getY() + field.getHeight();
                if (maxX < right) {
                    maxX = right;
                }

                if (maxY < bottom) {
                    maxY = bottom;
                }
            }
        }
        int width = maxX - minX;
        int height = maxY - minY;

        // The view stays hidden while it is moved and reloaded; a failed serialization below
        // returns with it still hidden.
        videoView.setShowView(false);
        applyLayout(minX, minY, width, height);

        // 转换坐标
        for (DreamLandDetailInfo.MvBean bean : mvBeans) {
            for (DreamLandDetailInfo.MvBean.FieldBean field : bean.getField()) {
                field.setX(field.getX() - minX);
                field.setY(field.getY() - minY);
            }
        }

        ObjectMapper mapper = new ObjectMapper();
        String json = null;
        try {
            json = mapper.writeValueAsString(mvBeans);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(json)) {
            Logger.debug("json is empty!");
            return;
        }

        videoView.loadLayout(json, minX, minY, width, height);

        videoView.setShowView(true);
        manager.activate();
        ThreadUtil.runOnUIThreadSync(new Runnable() {
            @Override
            public void run() {
                videoView.setBackgroundColor(0x00000000);
            }
        });
    }

    /**
     * Mutates the view's existing FrameLayout params, which init set, and applies them on the UI
     * thread. The ARGB background set here has alpha 1; playMv resets it to 0 after loading.
     */
    public final void applyLayout(final int x, final int y, final int width, final int height) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) videoView.getLayoutParams();

        params.leftMargin = x;
        params.topMargin = y;
        params.width = width;
        params.height = height;

        ThreadUtil.runOnUIThreadSync(new Runnable() {
            @Override
            public void run() {
                videoView.setBackgroundColor(0x01000000);
                videoView.setLayoutParams(params);
                videoView.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * Returns the detail info's mv list, or null when parsing throws or yields null; playMv treats
     * null like an empty list.
     */
    public final List<DreamLandDetailInfo.MvBean> parseMvBeans(String mvInfo) {
        ObjectMapper mapper = new ObjectMapper();

        try {
            DreamLandDetailInfo detailInfo = mapper.readValue(mvInfo, DreamLandDetailInfo.class);
            if (detailInfo != null) {
                return detailInfo.getMv();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Holder class: the shared instance is created when the holder is first loaded.
     */
    public static class InstanceHolder {
        public static MvVideoController instance = new MvVideoController();

        public static MvVideoController getInstance() {
            return instance;
        }
    }

    public static MvVideoController getInstance() {
        return InstanceHolder.getInstance();
    }
}
