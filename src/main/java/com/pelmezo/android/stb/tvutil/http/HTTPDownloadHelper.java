/*
 * Wraps one Retrofit client built on OkHttp and exposes RxJava 2 observables that fetch URLs
 * through CommonHttpService as strings, byte arrays, files or header lengths. Each constructor
 * prepares an OkHttp builder, sometimes with timeouts or an interceptor that appends fixed query
 * parameters, and hands it to initRetrofit, which sets retrofit, the optional typed service and
 * commonHttpService; every request method relies on that having run. The multi-server variants
 * walk a URL list through getUrl with one AtomicInteger per call and resubscribe to the next
 * non-empty URL when a download errors. The batch download sends URLs through flatMap into
 * downloadFile and collects url-to-path pairs into a map that is handed to a DataCallback when the
 * stream completes or fails. write2Bytes and write2File copy a ResponseBody in 1024-byte chunks
 * and report whether the copy reached the end.
 */
package com.pelmezo.android.stb.tvutil.http;

import retrofit2.converter.jackson.JacksonConverterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.Retrofit;
import com.fasterxml.jackson.databind.ObjectMapper;
import android.text.TextUtils;

import com.pelmezo.android.stb.tvutil.callback.DataCallback;
import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.android.stb.util.model.CommonHttpService;
import com.pelmezo.android.stb.tvutil.model.KeyValuePair;
import com.pelmezo.android.stb.tvutil.string.StringUtil;

import io.reactivex.annotations.NonNull;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * T is the caller's Retrofit interface type; service stays null unless a constructor receives a
 * Class<T>.
 */
public class HTTPDownloadHelper<T> {
    public static final String TAG = "HTTPDownloadHelper";


    public Retrofit retrofit;
    /**
     * Created by the field initializer, so it already exists when a constructor body calls
     * initRetrofit and passes it to the Jackson converter factory.
     */
    public ObjectMapper objectMapper = new ObjectMapper();
    public CommonHttpService commonHttpService;

    public T service = null;

    /**
     * Base URL for the no-argument and timeout-only constructors; Retrofit.Builder.build() refuses
     * to run without a base URL even when each call passes a full URL.
     */
    public final static String DEFAULT_BASEURL = "http://www.baidu.com";


    /**
     * Builds the OkHttp client from the builder once, then registers the Jackson converter and the
     * RxJava 2 call adapter so interface methods can return Observables. commonHttpService is
     * created on every path, the typed service only when a class is given. A malformed baseUrl
     * makes Retrofit.Builder.baseUrl throw, so the constructor fails.
     */
    private void initRetrofit(String baseUrl, Class<T> service, OkHttpClient.Builder builder) {

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(baseUrl);
        retrofitBuilder.client(builder.build());
        retrofitBuilder.addConverterFactory(JacksonConverterFactory.create(objectMapper));
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        retrofit = retrofitBuilder.build();
        if (service != null) {
            this.service = retrofit.create(service);
        }
        commonHttpService = retrofit.create(CommonHttpService.class);
    }

    /**
     * addCommonParameter(null) returns a bare builder, so this client has no interceptor and
     * OkHttp's default timeouts.
     */
    private void initRetrofit(String baseUrl) {
        initRetrofit(baseUrl, null, addCommonParameter(null));
    }

    private void initRetrofit(String baseUrl, Class<T> service) {
        initRetrofit(baseUrl, service, addCommonParameter(null));
    }

    public HTTPDownloadHelper(String baseUrl) {
        initRetrofit(baseUrl);
    }

    public HTTPDownloadHelper(String baseUrl, Class<T> service) {
        initRetrofit(baseUrl, service);
    }

    /**
     * Every entry of paramMap is appended as a query parameter to every request this client sends.
     */
    public HTTPDownloadHelper(String baseUrl, Class<T> service, HashMap<String, String> paramMap) {
        initRetrofit(baseUrl, service, addCommonParameter(paramMap));
    }

    /**
     * The timeout is in seconds; a null builder is ignored.
     */
    private void setConnectTimeout(OkHttpClient.Builder builder, int timeout) {
        if (builder == null) {
            return;
        }
        builder.connectTimeout(timeout, TimeUnit.SECONDS);
    }

    /**
     * Only the connect timeout changes; the read timeout keeps OkHttp's default and no common
     * parameters are added.
     */
    public HTTPDownloadHelper(String baseUrl, int timeout) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        setConnectTimeout(builder, timeout);
        initRetrofit(baseUrl, null, builder);
    }

    public HTTPDownloadHelper() {
        initRetrofit(DEFAULT_BASEURL);
    }

    /**
     * Connect and read timeouts in seconds; the URLs are given whole to each call.
     */
    public HTTPDownloadHelper(int connectTimeout, int readTimeout) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        setConnectTimeout(builder, connectTimeout);
        builder.readTimeout(readTimeout, TimeUnit.SECONDS);
        initRetrofit(DEFAULT_BASEURL, null, builder);
    }

    public CommonHttpService getCommonHttpService() {
        return commonHttpService;
    }

    /**
     * The length the server gives for the URL (HEAD), paired with the URL; -1 when it gives none.
     */
    public Observable<KeyValuePair<String, Long>> getFileLength(final String url) {
        return commonHttpService.getFileLengthRx(url)
                .map(new Function<retrofit2.Response<Void>, KeyValuePair<String, Long>>() {
                    @Override
                    public KeyValuePair<String, Long> apply(@NonNull retrofit2.Response<Void> response) {
                        // A non-success status or a missing header gives -1. A header of " 2048"
                        // is trimmed and parsed to 2048; a non-numeric value makes parseLong throw
                        // inside map, so the stream ends with onError.
                        String length = response.isSuccessful() ? response.headers().get("Content-Length") : null;
                        return new KeyValuePair<>(url, length == null ? -1L : Long.parseLong(length.trim()));
                    }
                });
    }

    /**
     * Same as the (baseUrl, timeout) constructor, but also creates the typed service from the
     * given class.
     */
    public HTTPDownloadHelper(String baseUrl, Class<T> service, int timeout) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        setConnectTimeout(builder, timeout);
        initRetrofit(baseUrl, service, builder);
    }

    /**
     * Always returns a new builder; a null map returns it with no interceptor. The interceptor
     * keeps a reference to paramMap and reads it on each request, so entries changed later affect
     * later requests.
     */
    public static OkHttpClient.Builder addCommonParameter(final HashMap<String, String> paramMap) {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (paramMap == null) {
            return builder;
        }

        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {

                /*添加公共参数，参数通过参数传入*/
                Request oldRequest = chain.request();

                //添加新的参数
                HttpUrl.Builder authorizedUrlBuilder = oldRequest.url()
                        .newBuilder()
                        .scheme(oldRequest.url().scheme())
                        .host(oldRequest.url().host());

                // addQueryParameter appends rather than replaces, so a key already in the URL
                // appears twice; for example ?a=1 with map {a=2} becomes ?a=1&a=2.
                for (Map.Entry<String, String> entry : paramMap.entrySet()) {
                    authorizedUrlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
                }
                //新的请求
                Request newRequest = oldRequest.newBuilder()
                        .method(oldRequest.method(), oldRequest.body())
                        .url(authorizedUrlBuilder.build())
                        .build();
                // The rewritten request keeps the original method and body; only the URL gains
                // parameters.
                return chain.proceed(newRequest);
            }
        });
        return builder;
    }

    public T getService() {
        return service;
    }

    /**
     * Returns true only after the body stream has been read to its end; null arguments or an
     * IOException give false. The input stream is closed here, but os is left open for the caller,
     * who owns it.
     */
    public static boolean write2Bytes(ResponseBody responseBody, ByteArrayOutputStream os) {
        boolean completed = false;
        if (responseBody == null) {
            BaseLogger.error(TAG, "write2Bytes responseBody is null");
            return completed;
        }
        if (os == null) {
            BaseLogger.error(TAG, "write2Bytes os is null");
            return completed;
        }
        InputStream is = null;
        try {
            is = responseBody.byteStream();

            byte[] buff = new byte[1024];
            int len = 0;
            // A read may return fewer than 1024 bytes, so only len bytes are written each time; -1
            // marks the end of the body.
            while ((len = is.read(buff)) != -1) {
                os.write(buff, 0, len);
            }
            completed = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return completed;
    }

    /**
     * Opens writeFile with FileOutputStream, which replaces any existing content. Returns true
     * only when the whole body was copied; null arguments give false without touching the file.
     */
    public static boolean write2File(ResponseBody responseBody, File writeFile) {
        if (responseBody == null) {
            BaseLogger.error(TAG, "write2File responseBody is null");
            return false;
        }
        if (writeFile == null) {
            BaseLogger.error(TAG, "write2File file is null");
            return false;
        }
        boolean completed = false;
        InputStream is = null;
        byte[] buff = new byte[1024];
        int len = 0;
        FileOutputStream fos = null;
        long total = responseBody.contentLength();
        try {
            is = responseBody.byteStream();
            fos = new FileOutputStream(writeFile);
            while ((len = is.read(buff)) != -1) {
                fos.write(buff, 0, len);
            }
            completed = true;
        } catch (FileNotFoundException e) {
            // Deleting the file on failure keeps a partly written file from being mistaken for a
            // finished download.
            if (writeFile != null) {
                writeFile.delete();
            }
            e.printStackTrace();
        } catch (IOException e) {
            if (writeFile != null) {
                writeFile.delete();
            }
            e.printStackTrace();
        } finally {
            // Each stream is closed in its own try, so a failure closing the file still lets the
            // input stream be closed.
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return completed;
    }

    /**
     * Emits every array element in order and then completes; results arrive through dataCallback,
     * not as a return value.
     */
    public void download(String[] downloadListofUrls, final String parentDirectory, final DataCallback<HashMap<String, String>> dataCallback) {
        download(createDownloadObservable(downloadListofUrls), parentDirectory, dataCallback);
    }

    public void download(List<String> downloadListofUrls, final String parentDirectory, final DataCallback<HashMap<String, String>> dataCallback) {
        download(createDownloadObservable(downloadListofUrls), parentDirectory, dataCallback);
    }

    /**
     * Runs the whole batch: each URL is downloaded on its own thread by downloadFile, and results
     * are merged into filePaths. flatMap serializes onNext calls, so the plain HashMap is written
     * by one call at a time. The callback runs on a background thread, not the caller's.
     */
    private void download(Observable<String> urlObservable, final String parentPath,
                          final DataCallback<HashMap<String, String>> dataCallback) {
        BaseLogger.debug(TAG, "download list parentPath:" + parentPath);
        final HashMap<String, String> filePaths = new HashMap<String, String>();
        final Set<String> requestedUrls = Collections.synchronizedSet(new HashSet<String>());
        urlObservable.flatMap(new Function<String, ObservableSource<KeyValuePair<String, String>>>() {

            @Override
            public ObservableSource<KeyValuePair<String, String>> apply(@NonNull String downloadUrl) throws Exception {

                // A URL already requested is mapped to downloadFile("", ""), which
                // emits an empty pair that onNext skips, so that URL is not downloaded again.
                if (!requestedUrls.add(downloadUrl)) {
                    // Set.add returns false for a repeat, so a list like [a, b, a] downloads a and
                    // b once each.
                    return downloadFile("", "");
                }
                // A failed download becomes an empty pair instead of an error, so one bad URL does
                // not end the batch; onError is left for failures outside these inner downloads.
                return downloadFile(parentPath, downloadUrl)
                        .onErrorReturnItem(new KeyValuePair<String, String>());
            }
        })

                .subscribeOn(Schedulers.newThread())
                .subscribe(new Observer<KeyValuePair<String, String>>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull KeyValuePair<String, String> localFile) {
                        String url = localFile.getKey();
                        String downloadPath = localFile.getValue();
                        // Empty pairs from skipped, duplicate or failed URLs are dropped here, so
                        // filePaths holds only files that were fully written.
                        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(downloadPath)) {
                            return;
                        }
                        filePaths.put(url, downloadPath);
                        BaseLogger.info(TAG, "onNext url:" + url+", path : "+downloadPath);
                    }

                    // Logs the error and passes the files written so far to dataCallback.
                    @Override
                    public void onError(Throwable e) {
                        BaseLogger.info(TAG, "onError " + e.toString());
                        e.printStackTrace();
                        if (dataCallback != null) {
                            dataCallback.onDataCallBack(filePaths);
                        }
                    }

                    @Override
                    public void onComplete() {

                        if (dataCallback != null) {
                            dataCallback.onDataCallBack(filePaths);
                        }
                    }
                });

    }

    public Observable<String> downloadGBKString(String downloadUrl) {
        // GB18030 is a superset of GBK, so GBK-encoded text decodes with it.
        return downloadString(downloadUrl, "GB18030");
    }

    public Observable<String> downloadString(String downloadUrl) {
        // Uses the platform's default charset, which is UTF-8 on Android.
        return downloadString(downloadUrl, Charset.defaultCharset().toString());
    }

    /**
     * A null URL emits "" without a request. The request subscribes on one new thread and the
     * decoding runs on another. A failed body read, or a charset name Java does not support, also
     * gives "" rather than an error.
     */
    public Observable<String> downloadString(String downloadUrl, final String charset) {
        if (downloadUrl == null) {
            return Observable.just("");
        }

        return commonHttpService.downloadFileRx(downloadUrl)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .map(new Function<ResponseBody, String>() {
                    @Override
                    public String apply(@NonNull ResponseBody responseBody) throws Exception {
                        String srcData = "";
                        // A null body yields "".
                        if (responseBody == null) {
                            return srcData;
                        }
                        // The buffer is presized to the declared length when one is given.
                        long length = responseBody.contentLength();
                        // For example a Content-Length of 4096 preallocates 4096 bytes; an unknown
                        // length of -1 falls back to the default, growing buffer.
                        ByteArrayOutputStream os = length > 0 ? new ByteArrayOutputStream((int) length) : new ByteArrayOutputStream();
                        if (!write2Bytes(responseBody, os)) {
                            return srcData;
                        }
                        byte[] bytes = os.toByteArray();
                        try {
                            srcData = (new String(bytes, charset));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return srcData;
                    }
                });
    }

    /**
     * Writes to the exact file given. An empty URL emits an empty pair without a request. On
     * success the pair maps the URL to the file's absolute path; a null body or failed write emits
     * the empty pair.
     */
    public Observable<KeyValuePair<String, String>> downloadFile(File downloadFile, final String downloadUrl) {
        final KeyValuePair<String, String> localFile = new KeyValuePair<>();
        if (TextUtils.isEmpty(downloadUrl)) {
            return Observable.just(localFile);
        }
        return commonHttpService.downloadFileRx(downloadUrl)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .map(new Function<ResponseBody, KeyValuePair<String, String>>() {
                    @Override
                    public KeyValuePair<String, String> apply(@NonNull ResponseBody responseBody) throws Exception {

                        if (responseBody == null) {
                            return localFile;
                        }

                        File parentFile = downloadFile.getParentFile();

                        // The result of mkdirs is not checked; if the directory cannot be made,
                        // write2File hits FileNotFoundException and returns false, so the empty
                        // pair is emitted.
                        if (!parentFile.exists()) {
                            parentFile.mkdirs();
                        }
                        if (!write2File(responseBody, downloadFile)) {
                            return localFile;
                        }

                        localFile.setKey(downloadUrl);
                        localFile.setValue(downloadFile.getAbsolutePath());
                        return localFile;
                    }
                });
    }

    public Observable<String> downloadGBKStringMultiServer(ArrayList<String> downloadUrls) {

        return downloadStringMultiServer(downloadUrls, "GB18030");
    }


    /**
     * A new index per call means every call starts from the first URL in the list.
     */
    public Observable<String> downloadStringMultiServer(ArrayList<String> downloadUrls, String charset) {
        AtomicInteger index = new AtomicInteger(0);
        return downloadStringErrorResume(downloadUrls, index, charset);
    }

    /**
     * getUrl moves index past the URL it picks, so each retry tries the next non-empty entry. With
     * [u0, "", u2], u0 failing leaves index at 1; getUrl skips "" and returns u2 with index 3; if
     * u2 also fails, 3 >= 3 and that error is passed on. If only empty entries remain, getUrl
     * returns null and downloadString emits "" instead of an error.
     */
    private Observable<String> downloadStringErrorResume(final ArrayList<String> downloadUrls,
                                                         final AtomicInteger index, final String charset) {
        String url = getUrl(downloadUrls, index);
        return downloadString(url, charset).onErrorResumeNext(
                new Function<Throwable, ObservableSource<? extends String>>() {

                    @Override
                    public ObservableSource<? extends String> apply(@NonNull Throwable throwable) throws Exception {

                        if (index.get() >= downloadUrls.size()) {
                            return Observable.error(throwable);
                        } else {
                            // Request download from the next server
                            return downloadStringErrorResume(downloadUrls, index, charset);
                        }
                    }
                }
        );
    }

    /**
     * Advances index by one for each entry examined and returns the first non-empty URL, leaving
     * index just after it; returns null once the list is exhausted. Callers share index across
     * retries, so it must not be reset between them.
     */
    public String getUrl(ArrayList<String> downloadUrls, final AtomicInteger index) {

        while (index.get() < downloadUrls.size()) {
            String url = downloadUrls.get(index.getAndIncrement());
            if (!TextUtils.isEmpty(url)) {
                return url;
            }
        }

        return null;
    }

    /**
     * The file name comes from StringUtil.getUrlFileName and the file is created inside
     * parentDirectory. The reported path is parentDirectory + "/" + fileName as given, not an
     * absolute path, so a relative directory yields a relative path.
     */
    public Observable<KeyValuePair<String, String>> downloadFile(String parentDirectory, String downloadUrl) {
        String fileName = StringUtil.getUrlFileName(downloadUrl);
        final KeyValuePair<String, String> localFile = new KeyValuePair<>();
        if (TextUtils.isEmpty(parentDirectory) || TextUtils.isEmpty(downloadUrl)) {
            return Observable.just(localFile);
        }

        return commonHttpService.downloadFileRx(downloadUrl)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .map(new Function<ResponseBody, KeyValuePair<String, String>>() {
                    @Override
                    public KeyValuePair<String, String> apply(@NonNull ResponseBody responseBody) throws Exception {
                        if (responseBody == null) {
                            return localFile;
                        }
                        File parentFile = new File(parentDirectory);
                        if (!parentFile.exists()) {
                            parentFile.mkdirs();
                        }
                        // A false result means the copy failed and write2File has already deleted
                        // the partial file, so the empty pair is emitted.
                        if (!write2File(responseBody, new File(parentDirectory, fileName))) {
                            return localFile;
                        }
                        localFile.setKey(downloadUrl);
                        localFile.setValue(parentDirectory + "/" + fileName);
                        return localFile;
                    }
                });
    }

    /**
     * Same fallback as downloadStringMultiServer; a list with no non-empty URL emits a pair whose
     * key and value are both null.
     */
    public Observable<KeyValuePair<String, byte[]>> downloadStreamMultiServer(ArrayList<String> downloadUrls) {
        AtomicInteger index = new AtomicInteger(0);
        return downloadStreamErrorResume(downloadUrls, index);
    }

    private Observable<KeyValuePair<String, byte[]>> downloadStreamErrorResume(final ArrayList<String> downloadUrls,
                                                                               final AtomicInteger index) {
        String url = getUrl(downloadUrls, index);
        return downloadStream(url).onErrorResumeNext(

                new Function<Throwable, ObservableSource<? extends KeyValuePair<String, byte[]>>>() {

                    @Override
                    public ObservableSource<? extends KeyValuePair<String, byte[]>> apply(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {

                        if (index.get() >= downloadUrls.size()) {
                            return Observable.error(throwable);
                        } else {
                            // Request download from the next server
                            return downloadStreamErrorResume(downloadUrls, index);
                        }
                    }
                }
        );
    }

    /**
     * The key is set to the URL before the request, so every emitted pair carries the URL. The
     * value stays null when the body is null, its length is unknown or not positive, or the read
     * fails; OkHttp reports -1 for an unknown length, so such bodies yield no bytes here.
     */
    public Observable<KeyValuePair<String, byte[]>> downloadStream(final String downloadUrl) {

        final KeyValuePair<String, byte[]> downloadStream = new KeyValuePair<>();
        if (downloadUrl == null) {
            return Observable.just(downloadStream);
        }
        downloadStream.setKey(downloadUrl);
        return commonHttpService.downloadFileRx(downloadUrl)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .map(new Function<ResponseBody, KeyValuePair<String, byte[]>>() {
                    @Override
                    public KeyValuePair<String, byte[]> apply(@io.reactivex.annotations.NonNull ResponseBody responseBody) throws Exception {

                        if (responseBody == null || responseBody.contentLength()<=0) {
                            return downloadStream;
                        }
                        // The buffer is presized to the declared length, which was checked above
                        // to be positive.
                        ByteArrayOutputStream os = new ByteArrayOutputStream((int) (responseBody.contentLength()));
                        if (!write2Bytes(responseBody, os)) {
                            return downloadStream;
                        }
                        downloadStream.setValue(os.toByteArray());
                        return downloadStream;
                    }
            });

    }


    /**
     * Emits synchronously on the subscribing thread, which in download is the new thread chosen by
     * subscribeOn.
     */
    private Observable<String> createDownloadObservable(final String[] downloadUrls) {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                for (int i = 0; i < downloadUrls.length; i++) {
                    emitter.onNext(downloadUrls[i]);
                }
                emitter.onComplete();
            }
        });
    }

    private Observable<String> createDownloadObservable(final List<String> downloadUrls) {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                for (int i = 0; i < downloadUrls.size(); i++) {
                    emitter.onNext(downloadUrls.get(i));
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * Emits true for any body received, including a null one, which is only logged; the content is
     * not read. Network failures arrive as onError rather than as false.
     */
    public Observable<Boolean> isConnected(final String serverUrl) {
        return commonHttpService.downloadFileRx(serverUrl)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .map(new Function<ResponseBody, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull ResponseBody responseBody) throws Exception {
                        if (responseBody == null) {
                            BaseLogger.error("responseBody is null");
                        }
                        return true;
                    }
                });
    }


}
