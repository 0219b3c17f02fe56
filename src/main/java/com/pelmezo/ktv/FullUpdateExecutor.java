/*
 * Lazily created singleton that runs a full update. It reloads configuration and removes temporary
 * database files, then hands the base executor the five strategies built below.
 */
package com.pelmezo.ktv;

import java.util.ArrayList;

public class FullUpdateExecutor extends BaseUpdateExecutor {
    /**
     * volatile so the double-checked lock in getInstance publishes a fully built instance to other
     * threads.
     */
    public static volatile FullUpdateExecutor instance;

    public static FullUpdateExecutor getInstance() {
        if (instance == null) {
            synchronized (FullUpdateExecutor.class) {
                if (instance == null) {
                    instance = new FullUpdateExecutor();
                }
            }
        }
        return instance;
    }

    public boolean executeUpdate(boolean z, StringResultListener progressCallback) {
        AppConfig3.getInstance().reload();
        cleanTempDbFiles();
        // Reload and cleanup finish before the base run starts; the first flag passed to execute
        // is true here.
        return super.execute(true, z, progressCallback);
    }

    @Override
    public ArrayList<UpdateStrategy> createStrategies() {
        ArrayList<UpdateStrategy> arrayList = new ArrayList<>();
        AppLogger.warn("FullUpdateExecutor", "execute run: 硬盘模式 添加点击量文件、全量更新歌单、排行榜");
        arrayList.add(new ClickNumberStrategy());
        arrayList.add(new FullUpdateStrategy());
        arrayList.add(new AlbumUpdateStrategy());
        arrayList.add(new PlaylistUpdateStrategy());
        arrayList.add(new RankingUpdateStrategy());
        return arrayList;
    }
}
