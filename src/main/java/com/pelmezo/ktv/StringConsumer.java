/*
 * Callback that receives one string, declared as not null.
 */
package com.pelmezo.ktv;

import org.jetbrains.annotations.NotNull;

public interface StringConsumer {
    void accept(@NotNull String str);
}
