/*
 * Static list helpers: empty and single-element inputs resolve to shared empty or singleton lists,
 * and larger inputs are wrapped or returned as they are. Only arrayListOf always builds a fresh
 * mutable ArrayList. Each public method checks its argument with ParameterChecks before using it,
 * and throwIndexOverflow always throws an ArithmeticException.
 */
package com.pelmezo.ktv;

import java.util.ArrayList;
import java.util.List;

import kotlin.PublishedApi;

import org.jetbrains.annotations.NotNull;

public class CollectionsKt extends ArrayUtilsKt {
    @NotNull
    public static final <T> List<T> emptyList() {
        return EmptyReadOnlyList.INSTANCE;
    }

    @NotNull
    public static final <T> List<T> listOf(@NotNull T... elements) {
        ParameterChecks.checkNotNullParameter(elements, "elements");
        // A zero-length array never gets wrapped: it resolves to the shared empty list, while a
        // non-empty array goes through ArrayConversions.asList.
        return elements.length > 0 ? ArrayConversions.asList(elements) : emptyList();
    }

    @NotNull
    public static final <T> ArrayList<T> arrayListOf(@NotNull T... elements) {
        ParameterChecks.checkNotNullParameter(elements, "elements");
        // A non-empty array is copied into the new ArrayList through an ArrayCollectionView. An
        // empty array skips the view and gets a fresh empty list.
        return elements.length == 0 ? new ArrayList<>() : new ArrayList<>(new ArrayCollectionView(elements, true));
    }

    @NotNull
    public static final <T> List<T> optimizeReadOnlyList(@NotNull List<? extends T> list) {
        ParameterChecks.checkNotNullParameter(list, "$this$optimizeReadOnlyList");
        int size = list.size();
        if (size == 0) {
            return emptyList();
        }
        // Lists of two or more elements come back as the same instance, only cast. Size 0 or 1 is
        // replaced by the shared empty list or a singleton list.
        if (size != 1) {
            return (List<T>) list;
        }
        return ArrayUtilsKt.singletonListOf(list.get(0));
    }

    public static final <T> int getLastIndex(@NotNull List<? extends T> list) {
        ParameterChecks.checkNotNullParameter(list, "$this$lastIndex");
        // An empty list gives -1.
        return list.size() - 1;
    }

    @PublishedApi
    public static final void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
