package com.pelmezo.android.stb.tvutil.api;

import java.util.ArrayList;
import java.util.Arrays;

public class ListUtil {

    /** A new, modifiable list of the items in their order. */
    @SafeVarargs
    public static <T> ArrayList<T> createArrayList(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}
