package com.pelmezo.biz_home.adapter;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.pelmezo.ktv.TuneItem;

/**
 * The tile of a sound effect on the space page. SpaceTuneAdapter gives it the effect's tile
 * picture; the tile then shows the name of the effect that picture belongs to.
 */
public class TuneTileView extends AppCompatTextView {

    public TuneTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setBackgroundResource(int resid) {
        super.setBackgroundResource(resid);
        for (TuneItem item : TuneItem.values()) {
            if (item.getBackgroundResId() == resid) {
                setText(item.getName());
            }
        }
    }
}
