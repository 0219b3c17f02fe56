/*
 * Makes blocking network calls for song downloads. fetchSongDownloadInfo gets a song's download
 * URL from the service, then sends a HEAD request, following one 302 by hand, to read the ETag and
 * length. Two methods call a server at the configured IP on port 9000 to start a download and to
 * read its progress. reportDownloadLog posts a log record without waiting. The blocking methods
 * print failures and return null.
 */
package com.pelmezo.ktv;

import android.text.TextUtils;

import com.syrilor.ktv.feature.entity.SongDownloadInfo;
import com.syrilor.ktv.network.response.BaseResponse;
import com.pelmezo.biz_download.entity.DownloadUploadInfo;
import com.pelmezo.biz_download.entity.NasSongDownloadProcessResponse;
import com.pelmezo.biz_download.entity.NasSongDownloadResponse;
import com.pelmezo.biz_download.entity.SongDownloadRequest;
import com.pelmezo.biz_download.entity.SongDownloadResponse;
import com.pelmezo.biz_download.manager.config.DownloadFileInfo;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class SongDownloadRepository {

    /**
     * Loaded only when getInstance first touches it, so JVM class initialization creates the
     * single instance lazily and once.
     */
    public static class InstanceHolder {

        public final static SongDownloadRepository INSTANCE = new SongDownloadRepository();

        public static SongDownloadRepository getInstance() {
            return INSTANCE;
        }
    }

    public static SongDownloadRepository getInstance() {
        return InstanceHolder.getInstance();
    }

    public SongDownloadRepository() {
    }

    /**
     * Blocks on the service call and the HEAD requests. Returns null for an unsuccessful or empty
     * response and for any IOException. An empty URL still yields an info with length 0, a null
     * ETag and an empty request IP.
     */
    public SongDownloadInfo fetchSongDownloadInfo(int songId, int info) {
        SongDownloadRequest.SongDownloadRequestBuilder builder = new SongDownloadRequest.SongDownloadRequestBuilder();
        builder.setSongNo(songId);
        builder.setSongName(NetworkUtils2.getMacAddress());
        // The token is the current time in whole seconds; for example, 1234567 ms gives 1234.
        builder.setToken(String.valueOf(System.currentTimeMillis() / 1000L));
        builder.setPath(String.valueOf(info));
        builder.setQuality("1");
        builder.setLocalSource("1");
        builder.setIsH265("0");
        SongDownloadRequest songDownloadRequestBuilder = builder.build();
        // The built request is turned into a string map by the app's JSON parser and passed to
        // getSongDownloadInfo.
        HashMap<String, String> iSongDownloadRequest = AppConfig.getInstance().getJsonParser().toMap(songDownloadRequestBuilder);

        Call<SongDownloadResponse> downloadResponseApiCall2 = OkHttpFactory.getInstance().createService(SongDownloadApi.class).getSongDownloadInfo(ServerUrls.songDownloadUrl, iSongDownloadRequest);
        try {
            retrofit2.Response<SongDownloadResponse> execute = downloadResponseApiCall2.execute();
            if (!execute.isSuccessful() || execute.body() == null) {
                return null;
            }
            SongDownloadResponse data = execute.body();
            if (data == null) {
                return null;
            }

            String eTag = null;
            String requestIp = "";
            long length = 0;
            String httpUrl = data.getUrl();
            if (!StringUtils4.isEmpty(httpUrl)) {
                Request headRequest = new Request.Builder()
                        .url(httpUrl)
                        .head()
                        .build();
                Response headResponse = OkHttpFactory.getInstance().getClient().newCall(headRequest).execute();
                String header;
                try {
                    // 如果是302重定向，从Location中获取新的地址
                    if (headResponse.code() == HttpURLConnection.HTTP_MOVED_TEMP) {
                        // Only one redirect is followed. The second response's headers are used
                        // whatever its status.
                        httpUrl = headResponse.header("Location");
                        if (httpUrl == null) {
                            // Caught below, so the method returns null, and the finally block
                            // still closes the first response.
                            throw new IOException("302 response without Location header");
                        }
                        Request redirectRequest = new Request.Builder()
                                .url(httpUrl)
                                .head()
                                .build();
                        Response redirectResponse = OkHttpFactory.getInstance().getClient().newCall(redirectRequest).execute();
                        eTag = redirectResponse.header("ETag");
                        // A missing Content-Length reads as 0, leaving length at 0.
                        header = redirectResponse.header("Content-Length", "0");
                        FileUtils3.closeQuietly(redirectResponse);
                    } else {
                        eTag = headResponse.header("ETag");
                        header = headResponse.header("Content-Length", "0");
                    }
                } finally {
                    // The first HEAD response is closed in every case, after any redirect request
                    // has finished.
                    FileUtils3.closeQuietly(headResponse);
                }
                if (!TextUtils.isEmpty(header)) {
                    try {
                        // Parsed as long; a value that is not a number leaves length at 0.
                        length = Long.parseLong(header);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

                if (eTag != null) {
                    // Quotes are stripped, so a tag sent as ab12 inside quotes becomes ab12.
                    eTag = eTag.replace("\"", "");
                }
                // requestIp is only read when a URL came back. Otherwise it stays empty.
                requestIp = data.getRequest_ip();
            } else {
                AppLogger.error("SongDownloadRepository", "fetch download url info, httpUrl = null");
            }

            // After a 302, the returned URL is the Location target, not the one the service gave.
            return new SongDownloadInfo(httpUrl, eTag, length, data.isCheck_sum(), requestIp);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Posts the song number and URL to the server and blocks for the reply. Returns the body with
     * songId set, or null if the call fails, is unsuccessful or has no body.
     */
    public NasSongDownloadResponse requestNasSongDownload(String url, int songId) {
        String server = "http://" + ServerConfig.getInstance().getServerIp() + ":9000/stb/downloadsong";
        SongDownloadApi api = OkHttpFactory.getInstance().createService(SongDownloadApi.class);
        ChainableHashMap<String, Object> params = new ChainableHashMap<>();
        params.with("songno", songId);
        params.with("url", url);
        Call<NasSongDownloadResponse> postNasDownload = api.postNasDownload(server, params);

        NasSongDownloadResponse response = null;
        try {
            retrofit2.Response<NasSongDownloadResponse> execute = postNasDownload.execute();
            if (execute.isSuccessful() && execute.body() != null) {
                response = execute.body();
                response.setSongId(songId);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return response;
    }

    /**
     * Blocks on a progress request keyed by SerialNo, which is filled with songId. Returns the
     * body with songId set. Any exception or an unsuccessful response gives null.
     */
    public NasSongDownloadProcessResponse fetchNasDownloadProgress(int songId) {
        NasSongDownloadProcessResponse response = null;
        try {
            String server = "http://" + ServerConfig.getInstance().getServerIp() + ":9000/stb/getdownloadprogress";
            SongDownloadApi api = OkHttpFactory.getInstance().createService(SongDownloadApi.class);
            ChainableHashMap<String, Object> params = new ChainableHashMap<>();
            params.with("SerialNo", songId);
            Call<NasSongDownloadProcessResponse> apiCall2 = api.getNasDownloadProcess(server, (Map) params);
            retrofit2.Response<NasSongDownloadProcessResponse> apiResponse = apiCall2.execute();
            if (apiResponse.isSuccessful()) {
                response = apiResponse.body();
                response.setSongId(songId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return response;
    }

    /**
     * Fills a log record from the finished download and posts it with enqueue, so it returns at
     * once and both callbacks ignore the outcome. song_size is read from the file in the download
     * directory.
     */
    public void reportDownloadLog(DownloadFileInfo downloadFileInfo, String outip, long queuenum) {
        DownloadUploadInfo downLoadLogRequest = new DownloadUploadInfo();
        downLoadLogRequest.song_no = downloadFileInfo.songId;
        downLoadLogRequest.song_name = downloadFileInfo.songTitle;
        downLoadLogRequest.song_size = FileUtils3.getFileLength(AppConstants.CachePaths.downloadDir + File.separator + downloadFileInfo.getFileName());
        downLoadLogRequest.song_resolution = "1080";
        downLoadLogRequest.client_id = "YOUR_CLIENT_ID";
        downLoadLogRequest.start_time = downloadFileInfo.getStartTime();
        downLoadLogRequest.end_time = downloadFileInfo.getEndTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        // day and downfileaddtime format the same Date, while hour comes from a separate Calendar
        // read.
        downLoadLogRequest.day = dateFormat.format(date);
        downLoadLogRequest.hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        downLoadLogRequest.time = downloadFileInfo.getEndTime();
        downLoadLogRequest.uniqueno = downloadFileInfo.getDownloadTask().uniqueNo;
        // Takes the text after the last dot: song.mp4 gives mp4. A name without a dot gives the
        // whole name, since lastIndexOf returns -1.
        downLoadLogRequest.extension = downloadFileInfo.getFileName().substring(downloadFileInfo.getFileName().lastIndexOf(".") + 1);
        downLoadLogRequest.task_btime = downloadFileInfo.getStartTime();
        downLoadLogRequest.queuenum = queuenum;
        downLoadLogRequest.roomip = NetworkUtils2.getMacAddress();
        downLoadLogRequest.version = String.valueOf(GlobalConfig.versionCode);
        downLoadLogRequest.local_song = 200000;
        downLoadLogRequest.outip = outip;
        downLoadLogRequest.song_url = downloadFileInfo.getUrl();
        downLoadLogRequest.downfileaddtime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);

        Map<String, String> log = AppConfig.getInstance().getJsonParser().toMap(downLoadLogRequest);
        Call<BaseResponse> apiCall2 = OkHttpFactory.getInstance().createService(SongDownloadApi.class).postBaseRequest(ServerUrls.downloadLogUrl, log);
        apiCall2.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, retrofit2.Response<BaseResponse> response) {
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable throwable) {
            }
        });
    }
}
