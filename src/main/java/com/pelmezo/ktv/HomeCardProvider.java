/*
 * Builds a hard-coded list of home-screen cards and passes it to the callback synchronously,
 * whatever the status argument. Special devices, as reported by DeviceConfig, get six cards. Other
 * devices get ten, adding the cards labelled u盘点歌, 派对, 收藏&录音 and one with a blank title.
 */
package com.pelmezo.ktv;

import com.syrilor.lib_common.cypresscloud.entity.homecard.HomeCardBean;
import com.pelmezo.lib_common.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页卡片提供者
 */
public class HomeCardProvider implements HomeCardCallback {
    /** 提供首页卡片数据 */
    @Override
    public void onHomeCardsResult(int status, Callback<List<HomeCardBean>> callback) {
        var cards = new ArrayList<HomeCardBean>();
        if (DeviceConfig.getPlatform().isSpecialDevice()) {
            // Both cards built with 8 as the first argument differ by the second argument (400054
            // and 400051), and every other card passes -1 there. Each card keeps the same fourth
            // argument in both branches.
            cards.add(new HomeCardBean(1, -1,"歌名", 2, R.drawable.home_card_song));
            cards.add(new HomeCardBean(2, -1,"歌手", 3, R.drawable.home_card_singer));
            cards.add(new HomeCardBean(3, -1,"排行", 4, R.drawable.home_card_rank));
            cards.add(new HomeCardBean(4, -1,"歌单", 5, R.drawable.home_card_song_list));
            cards.add(new HomeCardBean(8, 400054, "情歌对唱", 7, R.drawable.home_card_song_pair));
            cards.add(new HomeCardBean(8, 400051, "90年代流行", 8, R.drawable.home_card_90_popular));
        } else {
            cards.add(new HomeCardBean(7, -1, "u盘点歌", 1, R.drawable.home_card_u_disk));
            cards.add(new HomeCardBean(1, -1, "歌名", 2, R.drawable.home_card_song));
            cards.add(new HomeCardBean(2, -1, "歌手", 3, R.drawable.home_card_singer));
            cards.add(new HomeCardBean(3, -1, "排行", 4, R.drawable.home_card_rank));
            cards.add(new HomeCardBean(4, -1, "歌单", 5, R.drawable.home_card_song_list));
            cards.add(new HomeCardBean(5, -1, "派对", 6, R.drawable.home_card_home_party));
            cards.add(new HomeCardBean(8, 400054, "情歌对唱", 7, R.drawable.home_card_song_pair));
            cards.add(new HomeCardBean(8, 400051, "90年代流行", 8, R.drawable.home_card_90_popular));
            cards.add(new HomeCardBean(6, -1, "收藏&录音", 9, R.drawable.home_card_record_colection));
            cards.add(new HomeCardBean(9, -1, " ", 99, R.drawable.common_bg_10));
        }
        // The callback gets onSuccess exactly once on the calling thread; this method has no
        // failure path.
        callback.onSuccess(cards);
    }
}
