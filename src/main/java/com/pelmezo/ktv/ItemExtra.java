package com.pelmezo.ktv;

/**
 * The filter of a song-list request: the search type and its keyword (e.g. type 3 with a singer's
 * member id).
 */
public class ItemExtra {
    private int searchType;
    private String keyword;

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getFilterType() {
        return searchType;
    }

    public String getFilterValue() {
        return keyword;
    }
}
