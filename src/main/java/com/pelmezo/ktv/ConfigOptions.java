/*
 * Mutable holder for flags, mode, level, channel and priority, with plain accessors. Its Builder
 * collects the same values through chained calls and copies them into a new instance on build.
 */
package com.pelmezo.ktv;

import androidx.annotation.CheckResult;

public class ConfigOptions {

    public int flags;
    public int mode;
    public int level;


    public String channel;
    public int priority;

    public int getFlags() {
        return flags;
    }

    public int getPriority() {
        return priority;
    }

    public int getMode() {
        return mode;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Builder for build ConfigOptions
     */
    public static final class Builder {
        /**
         * The Builder defaults priority to -1. A ConfigOptions created directly starts with
         * priority 0.
         */
        public int priority = -1;
        public int mode;
        public int level;
        public int flags;
        /**
         * No with-method sets channel; it reaches build only by assigning this public field, and
         * is null otherwise.
         */
        public String channel;

        @CheckResult
        public Builder withLevel(int level) {
            this.level = level;
            return this;
        }

        @CheckResult
        public Builder withPriority(int priority) {
            this.priority = priority;
            return this;
        }

        @CheckResult
        public Builder withMode(int mode) {
            this.mode = mode;
            return this;
        }

        @CheckResult
        public Builder withFlags(int flags) {
            this.flags = flags;
            return this;
        }

        /**
         * Each call creates a fresh ConfigOptions, so later changes to the Builder do not affect
         * objects already built.
         */
        public ConfigOptions build() {
            ConfigOptions configOptions = new ConfigOptions();
            configOptions.setMode(mode);
            configOptions.setFlags(flags);
            configOptions.setLevel(level);
            configOptions.setChannel(channel);
            configOptions.setPriority(priority);
            return configOptions;
        }
    }
}
