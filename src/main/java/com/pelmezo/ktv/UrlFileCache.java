/*
 * Maps cache keys to files under a per-namespace directory. An http or https URL becomes
 * root/namespace/name, where the name comes from a pluggable formatter. An absolute local path is
 * used as is. A null namespace becomes "default" in both getCacheFile and getCacheDir, so the two
 * agree on the directory.
 */
package com.pelmezo.ktv;

import android.content.Context;

import com.pelmezo.android.stb.util.string.StringUtil;

import java.io.File;

public abstract class UrlFileCache<T> extends FileCache<T> {

    public static final KeyFormatter<String> defaultNameResolver = new KeyFormatter<String>() {
        @Override public String format(String url) {
            return StringUtil.getUrlFileName(url);
        }
    };
    public final KeyFormatter<String> nameResolver;

    public UrlFileCache(Context context, NamespaceResolver namespaceResolver,
                        CacheFlagKeyResolver cacheFlagKeyResolver, StatsTracker statsTracker,
                        KeyFormatter<String> nameResolver) {
        super(context, namespaceResolver, cacheFlagKeyResolver, statsTracker);
        // A null resolver falls back to the shared default, which takes the URL's file name.
        if (nameResolver == null) {
            this.nameResolver = defaultNameResolver;
        } else {
            this.nameResolver = nameResolver;
        }
    }

    @Override
    public File getCacheFile(String urlOrLocalPath) {
        String subdir = getNamespace();
        if (subdir == null) {
            subdir = "default";
        }
        String path;
        if (urlOrLocalPath.startsWith("http://") || urlOrLocalPath.startsWith("https://")) {
            StringBuilder sb = getRootPathBuilder();
            sb.append(File.separator).append(subdir);
            sb.append(File.separator).append(nameResolver.format(urlOrLocalPath));
            path = sb.toString();
        } else if (urlOrLocalPath.startsWith("/")) {
            path = urlOrLocalPath;
        } else {
            // Any other input, such as a relative path, yields a File with an empty path.
            path = "";
        }
        return new File(path);
    }

    @Override
    public String getCacheDir() {
        String subdir = getNamespace();
        if (subdir == null) {
            subdir = "default";
        }
        return getRootPathBuilder().append(File.separator).append(subdir).toString();
    }
}
