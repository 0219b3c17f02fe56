/*
 * Provides one lazily created database helper, built from the Context of the first getInstance
 * call using double-checked locking on a volatile field, and names the table it uses through
 * getTableName2.
 */
package com.pelmezo.ktv;

import android.content.Context;

public class DbInstance extends AbstractDbHelper {
    public static volatile DbInstance instance;

    public DbInstance(Context context) {
        super(context);
    }

    public static DbInstance getInstance(Context context) {
        if (instance == null) {
            synchronized (DbInstance.class) {
                if (instance == null) {
                    instance = new DbInstance(context);
                }
            }
        }
        return instance;
    }

    @Override
    public String getTableName2() {
        return "table_collectionsSongs";
    }
}
