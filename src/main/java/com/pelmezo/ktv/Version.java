/*
 * A version value made of major, minor and patch numbers, an optional pre-release tag, and a name
 * and variant that are never null. Equality, hashing and ordering use the name, variant and
 * numbers but ignore preRelease, while toString prints only the numbers and preRelease. EMPTY is a
 * shared all-zero instance that callers can use in place of null.
 */
package com.pelmezo.ktv;

import java.io.Serializable;

public class Version implements Comparable<Version>,Serializable{
    /**
     * 序列化版本ID，用于保证序列化和反序列化的一致性
     */
    public static final long serialVersionUID = 1L;
    // 空版本（替代null，避免空指针异常）
    public static final Version EMPTY = new Version(0, 0, 0, null, null, null);
    // 主版本号
    public final int major;
    // 次版本号
    public final int minor;
    // 补丁版本号
    public final int patch;
    // 预发布版本标识（可选）
    public final String preRelease;
    // 版本名称
    public final String name;
    // 版本变体
    public final String variant;

    /**
     * 版本信息构造函数
     * @param major 主版本号
     * @param minor 次版本号
     * @param patch 补丁版本号
     * @param preRelease 预发布标识（null 表示正式版本）
     * @param name 版本名称（null 则默认空字符串）
     * @param variant 版本变体（null 则默认空字符串）
     */
    public Version(int major, int minor, int patch, String preRelease, String name, String variant) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.preRelease = preRelease;
        // Name and variant are replaced with "" when null, so equals, hashCode and compareTo can
        // call methods on them without null checks; preRelease stays as given.
        this.name = name != null ? name : "";
        this.variant = variant != null ? variant : "";
    }

    /**
     * 空版本对象
     *
     * @return 空版本实例（版本号全为 0，无预发布、名称、变体）
     */
    public static Version empty() {
        return EMPTY;
    }

    /**
     * 是否有预发布标识
     *
     * @return true=是预发布版本，false=正式版本
     */
    public boolean hasPreRelease() {
        // An empty preRelease string counts the same as null, so "" is treated as a release
        // version.
        return preRelease != null && preRelease.length() > 0;
    }

    /**
     * The exact-class check means an instance of a subclass never equals a plain Version, even
     * when every field matches.
     */
    @Override
    public boolean equals(Object obj) {
        // 判断是否是同一个对象
        if (obj == this) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (obj.getClass() != Version.class) {
            return false;
        }
        // 转换为 Version 类型
        Version other = (Version)obj;
        /**
         * 比较版本的以下字段是否相同：
         * major：主版本号（整数）
         * minor：次版本号（整数）
         * patch：修订号（整数）
         * variant：版本变体（字符串）
         * name：版本名称（字符串）
         */
        return (other.major == this.major) &&
                (other.minor == this.minor) &&
                (other.patch == this.patch) &&
                (other.variant.equals(this.variant)) &&
                (other.name.equals(this.name));
    }

    @Override
    public int hashCode() {
        return this.variant.hashCode()^ // 变体的哈希值
                this.name.hashCode() + // 名称的哈希值
                this.major-this.minor+ // 主版本和次版本的差值
                this.patch; // 修订号
    }

    /**
     * For example Version(1, 2, 3, "beta", "app", "x") prints "1.2.3-beta", and with a null or
     * empty preRelease it prints "1.2.3"; name and variant never appear.
     */
    @Override
    public String toString() {
        // 拼接格式：major.minor.patch[-preRelease]
        StringBuilder ver = new StringBuilder();
        ver.append(major);
        ver.append('.');
        ver.append(minor);
        ver.append('.');
        ver.append(patch);
        if(hasPreRelease()){
            ver.append('-');
            ver.append(preRelease);
        }
        return ver.toString();
    }

    /**
     * The order is name first, then variant, then major, minor and patch, so ("a", 9.0.0) sorts
     * before ("b", 1.0.0) no matter the numbers. Two versions that differ only in preRelease
     * compare as 0.
     */
    @Override
    public int compareTo(Version o) {
        // 比较是否为同一个对象
        if(o == this){
            return 0;
        }
        int result = name.compareTo(o.name);
        // 相同的情况下继续比较
        if(result ==0){
            result = variant.compareTo(o.variant);
            if(result ==0){
                result = major-o.major;
                if(result==0){
                    result = minor - o.minor;
                    if(result==0){
                        result = patch-o.patch;
                    }
                }
            }
        }
        return result;
    }
}
