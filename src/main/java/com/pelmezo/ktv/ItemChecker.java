/*
 * Answers whether a Disposable item may play, pause or seek.
 */
package com.pelmezo.ktv;

import io.reactivex.disposables.Disposable;

public interface ItemChecker {
    boolean canPlay(Disposable item);
    boolean canPause(Disposable item);
    boolean canSeek(Disposable item);
}
