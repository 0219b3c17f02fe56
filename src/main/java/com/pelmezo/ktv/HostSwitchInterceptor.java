/*
 * Reroutes an OkHttp request to another server when it carries a changeHost header, keeping the
 * request's path and query. The header's first value picks a base address from ServerUrls,
 * ServerConfig or ErpConfig, or is itself used as the address. Only the scheme, host and port of
 * that address replace the request's own. Requests without the header pass through untouched.
 */
package com.pelmezo.ktv;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public class HostSwitchInterceptor implements Interceptor {
    @NotNull
    @Override
    public Response intercept(Chain chain) throws IOException {
        // 获取请求 对象
        Request request = chain.request();
        // 获取原始 url
        HttpUrl oldUrl = request.url();

        // 获取请求 构建者
        Request.Builder requestBuilder = request.newBuilder();
        // 读取自定义的 changeHost 头
        List<String> url = request.headers("changeHost");
        // Every changeHost value is removed from the request that is sent, but only the first
        // value picks the target.
        if (url.size() > 0) {
            // 移除自定义的 changeHost 头
            requestBuilder.removeHeader("changeHost");
            // 构建新的url
            String newUrl;
            // 根据第一个 changeHost 的取值选择目标地址
            switch (url.get(0)) {
                // 运营平台
                case "kcloud":
                    newUrl = ServerUrls.kcloudUrl;
                    break;
                // ktv_sky 平台
                case "ktvsky":
                    newUrl = ServerUrls.ktvskyUrl;
                    break;
                case "soft_info":
                    newUrl = ServerUrls.softInfoUrl;
                    break;
                case "xiaoai_auth":
                    newUrl = ServerUrls.xiaoaiAuthUrl;
                    break;
                case "apollo":
                    newUrl = ServerConfig.getInstance().getApolloUrl();
                    break;
                case "erp_call":
                    // When no ERP IP is configured, a fixed fallback URL is used, so the request
                    // still proceeds rather than being dropped.
                    if (!TextUtils.isEmpty(ErpConfig.getInstance().getErpIp())) {
                        newUrl = ErpConfig.getInstance().getErpUrl();
                    } else {
                        newUrl = "http://erp.ip.is.null:9000/";
                    }

                    break;
                case "soft_ip":
                    newUrl = ServerUrls.softIpUrl;
                    break;
                // Any other value is parsed as a URL on its own; if it does not parse, the check
                // below forwards the original request.
                default:
                    // 未知取值时直接使用头中的地址
                    newUrl = url.get(0);
                    break;
            }
            // 解析新的url
            HttpUrl httpUrl = HttpUrl.parse(newUrl);
            // An address that does not parse leaves the request completely unchanged, including
            // its changeHost header.
            if (httpUrl == null) {
                return chain.proceed(request);
            }
            // 重建新的HttpUrl，修改需要修改的url部分
            HttpUrl.Builder builder = oldUrl.newBuilder();
            // 更换网络协议
            builder.scheme(httpUrl.scheme());
            // 更换域名
            builder.host(httpUrl.host());
            // 更换端口
            builder.port(httpUrl.port());
            HttpUrl newFullUrl = builder.build();
            //获取处理后的新newRequest
            Request newRequest = requestBuilder.url(newFullUrl).build();
            Log.i("UrlSetterInterceptor", "current url ---> ：" + newFullUrl.url());
            return chain.proceed(newRequest);
        } else {
            return chain.proceed(request);
        }
    }
}
