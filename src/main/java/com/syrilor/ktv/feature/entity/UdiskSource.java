/*
 * Plain holder for one source entry: a path, a name, and a SourceType that tells VIDEO, AUDIO, DIR
 * or UNKNOW apart, with public fields and matching accessors.
 */
package com.syrilor.ktv.feature.entity;

import androidx.annotation.Keep;

@Keep
public class UdiskSource {
    public String path;
    public String name;
    public SourceType sourceType;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public SourceType getSourceType() {
        return sourceType;
    }

    public void setSourceType(SourceType sourceType) {
        this.sourceType = sourceType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "UdiskSource{path='" + path + '\'' + ", name='" + name + '\'' + ", sourceType=" + sourceType
                + '}';
    }

    /**
     * sourceType has no default, so it stays null until set. UNKNOW is a value of its own.
     */
    public enum SourceType {
        VIDEO, AUDIO, DIR, UNKNOW
    }
}
