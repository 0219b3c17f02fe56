package com.pelmezo.ktv;

public enum SingerGroup
{
    ALL(0, "全部", ""),
    MEN(1, "男", "'男'"),
    WOMEN(2, "女", "'女'"),
    COMBINATION(3, "组合", "'组合'");

    public final String displayName;
    /**
     * Holds the display label wrapped in single quotes, for example MEN gives '男'; for ALL it is
     * empty.
     */
    public final String quotedName;

    SingerGroup(int value, String name, String quotedName)
    {
        this.displayName = name;
        this.quotedName = quotedName;
    }

    public String getDisplayName()
    {
        return displayName;
    }

    public String getQuotedName()
    {
        return quotedName;
    }
}
