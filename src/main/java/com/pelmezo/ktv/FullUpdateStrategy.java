/*
 * Performs a full song-data update by asking the music service for update-file information and
 * passing the returned result on to requestUpdateFile. Before delegating to the base run, it
 * points songUrl at a fixed "fullUpdate" file under the base storage directory. The callback
 * receives true when the server reports an error code and when the request fails.
 */
package com.pelmezo.ktv;

import com.syrilor.musicservice.entity.reponse.MusicServiceBaseResponse;

import java.io.File;

/**
 * 全量更新歌曲数据的策略
 */
public class FullUpdateStrategy extends SongUpdateBaseStrategy {

    @Override
    public void run(ResultCallback callback) {
        String fileName = "fullUpdate";
        // Assigned before super.run is called, so songUrl already holds this path when the base
        // run executes.
        songUrl = StoragePaths.BASE_DIR + File.separator + fileName;
        super.run(callback);
    }

    @Override
    public String getName() {
        return ResUtils.getString(com.syrilor.musicservice.R.string.musicservice_update_full_song);
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public void doUpdate(final String md5, final ResultCallback callback) {
        // Taken before the request is queued; the success branch logs how long the request took.
        final long requestStart = System.currentTimeMillis();

        //先请求后台服务器，获取更新文件信息
        MusicServiceClient.getInstance()
                .enqueue(new Callback<MusicServiceBaseResponse<String>>() {
                    @Override
                    public void onSuccess(MusicServiceBaseResponse<String> musicServiceBaseResponse) {
                        int code = musicServiceBaseResponse.getCode();
                        String msg = musicServiceBaseResponse.getMsg();
                        // Only code 1 counts as success. Any other code is logged together with
                        // the server message.
                        if (code == 1) {
                            String result = musicServiceBaseResponse.getResult();
                            Logger3.warn("AutoUpdate_SongOfFullUpdateStrategy", "requestUpdateFile: used:" + (System.currentTimeMillis() - requestStart));
                            Logger3.debug("AutoUpdate_SongOfFullUpdateStrategy", "requestUpdateFile: result :" + result);
                            requestUpdateFile(result, md5, callback);
                        } else {
                            Logger3.warn("AutoUpdate_SongOfFullUpdateStrategy", "requestUpdateFile: 接口返回信息出错 code: " + code + " -- msg: " + msg);
                            // The same value is reported for a bad code and for a network error,
                            // so the callback cannot tell them apart.
                            callback.onResult(true);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        Logger3.error("AutoUpdate_SongOfFullUpdateStrategy", "网络请求出错！");
                        callback.onResult(true);
                    }
                });
    }
}
