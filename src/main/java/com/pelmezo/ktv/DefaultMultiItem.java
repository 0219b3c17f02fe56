/*
 * List entity whose item type is always 0.
 */
package com.pelmezo.ktv;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class DefaultMultiItem implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 0;
    }
}
