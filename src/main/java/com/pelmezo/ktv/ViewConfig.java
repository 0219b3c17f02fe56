/*
 * Grid layout settings, created only through the Builder because the constructor is private. The
 * column count can still change after build. Rows and extra are fixed after build.
 */
package com.pelmezo.ktv;

import androidx.annotation.CheckResult;

public class ViewConfig {

    private int columnCount;
    private int rowCount;
    private int spacing;
    private ItemExtra extra;

    private ViewConfig() {
    }

    public int getColumnCount() {
        return columnCount;
    }

    public int getRowCount() {
        return rowCount;
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    /**
     * Creates an empty ItemExtra on the first read if none was supplied. The result is never null,
     * and later reads return the same instance.
     */
    public ItemExtra getExtra() {
        if (extra == null) {
            extra = new ItemExtra();
        }
        return extra;
    }

    public static final class Builder {
        private int columnCount;
        private int rowCount;
        private ItemExtra extra;
        private int spacing;

        @CheckResult
        public Builder columnCount(int columnCount) {
            this.columnCount = columnCount;
            return this;
        }

        @CheckResult
        public Builder rowCount(int rowCount) {
            this.rowCount = rowCount;
            return this;
        }

        @CheckResult
        public Builder extra(ItemExtra extra) {
            this.extra = extra;
            return this;
        }


        /**
         * Values that were not set stay 0 or null. For example, columnCount(3) alone gives 3
         * columns, 0 rows and an extra that is created on first read.
         */
        public ViewConfig build() {
            ViewConfig viewConfig = new ViewConfig();
            viewConfig.setColumnCount(columnCount);
            viewConfig.rowCount = rowCount;
            viewConfig.extra = extra;
            viewConfig.spacing = spacing;
            return viewConfig;
        }
    }
}
