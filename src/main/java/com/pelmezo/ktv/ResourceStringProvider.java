/*
 * Looks up strings by key through layered sources. It tries an override map first, then plugins
 * from a global registry with per-instance caching, then a localizer whose output may pass through
 * a formatter. It also exposes the context, region and extensions it holds as a KvStore2.
 */
package com.pelmezo.ktv;

import android.content.Context;

import java.util.List;
import java.util.Map;

public class ResourceStringProvider implements KvStore2 {
    public Context context;
    public List<TypeMapping> extensions;
    public StringFormatter fallbackResolver;
    public StringResolver localizer;
    public String name;
    public Map<String, String> overrideStrings;
    public Map<String, String> resolvedCache;
    public Region resourceConfig;

    @Override
    public String getName() {
        return this.name;
    }

    /**
     * Returns null when no plugin is registered for the key. The registry is checked before the
     * cache, so a cached value is used only while its plugin is still registered.
     */
    public final String resolveFromPlugins(String str) {
        Map<String, PluginRegistry.Plugin> plugins = PluginRegistry.getPlugins();
        if (!plugins.containsKey(str)) {
            return null;
        }
        if (this.resolvedCache.containsKey(str)) {
            return this.resolvedCache.get(str);
        }
        PluginRegistry.Plugin plugin = plugins.get(str);
        if (plugin == null) {
            return null;
        }
        String resolve = plugin.resolve(this);
        // Later calls for the same key read this cache instead of resolving again.
        this.resolvedCache.put(str, resolve);
        return resolve;
    }

    /**
     * A null key returns str2 as given. Otherwise the normalized key is tried against overrides,
     * then plugins, then the localizer with str2 as default; a formatted localizer result goes
     * through fallbackResolver.
     */
    public String resolveString(String str, String str2) {
        if (str == null) {
            return str2;
        }
        String normalize = KeyNormalizer.normalize(str);
        String str3 = this.overrideStrings.get(normalize);
        if (str3 != null) {
            return str3;
        }
        String resolveFromPlugins = resolveFromPlugins(normalize);
        if (resolveFromPlugins != null) {
            return resolveFromPlugins;
        }
        String resolve = this.localizer.resolve(normalize, str2);
        if (StringFormatter.isFormatted(resolve)) {
            return this.fallbackResolver.format(resolve, str2);
        }
        return resolve;
    }

    @Override
    public Region getConfig() {
        Region region = this.resourceConfig;
        // Region.NONE stands in for an unset config, so this never returns null.
        return region == null ? Region.NONE : region;
    }

    public List<TypeMapping> getExtensions() {
        return this.extensions;
    }

    @Override
    public Context getContext() {
        return this.context;
    }

    @Override
    public String getString(String str) {
        return resolveString(str, null);
    }
}
