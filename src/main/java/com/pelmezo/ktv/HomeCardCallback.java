package com.pelmezo.ktv;

import com.syrilor.lib_common.cypresscloud.entity.homecard.HomeCardBean;

import java.util.List;

public interface HomeCardCallback {
    /**
     * Receives an int and a Callback carrying a list of home cards.
     */
    void onHomeCardsResult(int i, Callback<List<HomeCardBean>> callback);
}
