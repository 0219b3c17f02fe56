package com.pelmezo.biz_search.intent;

/**
 * What a search result hints at: a birthday or a wedding song; the search page then offers the
 * matching party theme.
 */
public enum IntentType {
    BIRTHDAY,
    WEDDING
}
