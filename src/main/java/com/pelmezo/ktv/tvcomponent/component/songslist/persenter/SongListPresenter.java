package com.pelmezo.ktv.tvcomponent.component.songslist.persenter;

import android.graphics.Color;

import com.pelmezo.ktv.cleandomain.interactor.GetDrawData;
import com.pelmezo.ktv.tvcomponent.component.common.CommonListPresenter;
import com.pelmezo.ktv.tvinterface.entity.draw.ColorInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.DrawListInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.TextInfo;

import java.util.List;

import javax.inject.Inject;

/**
 * 已点歌曲列表：在屏幕右侧一行一首，当前这首（index）高亮
 */
public class SongListPresenter extends CommonListPresenter {
    public static final String LAYER = "SONG_LIST";
    public static final String SECTION = "songlist";
    public static final int MAX_ROWS = 10;
    public static final int LEFT = 880;
    public static final int TOP = 80;
    public static final int WIDTH = 360;
    public static final int ROW_HEIGHT = 48;
    public static final int HIGHLIGHT_COLOR = 0xFFFFC107;

    public float scale = 1f;

    @Inject
    public SongListPresenter(GetDrawData getDrawData) {
        super(getDrawData);
    }

    public void show(List<String> songs, int index) {
        DrawListInfo section = new DrawListInfo(SECTION);
        int rows = Math.min(songs == null ? 0 : songs.size(), MAX_ROWS);
        section.list.add(new ColorInfo(LEFT, TOP, WIDTH, Math.max(rows, 1) * ROW_HEIGHT, 0x99000000));
        for (int i = 0; i < rows; i++) {
            TextInfo text = new TextInfo();
            text.x = LEFT + 16;
            text.y = TOP + i * ROW_HEIGHT;
            text.w = WIDTH - 32;
            text.h = ROW_HEIGHT;
            text.size = 26;
            text.color = i == index ? HIGHLIGHT_COLOR : Color.WHITE;
            text.maxLines = 1;
            text.centerV = true;
            text.text = (i + 1) + ". " + songs.get(i);
            section.list.add(text);
        }
        drawSection(LAYER, section, scale, 0, 0);
    }

    public void hide() {
        hideLayer(LAYER);
    }
}
