/*
 * Abstract base for b00.b implementations that only need a fixed b00.c key: it keeps the key and
 * forwards fold, get, minusKey and plus to static helpers on b00.b.a, after passing each argument
 * with its name to f10.c.
 */
package com.pelmezo.ktv;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractContextElement implements b00.b {

    @NotNull
    public final b00.c<?> key;

    @Override
    public <R> R fold(R initial, P00<? super R, ? super b00.b, ? extends R> operation) {
        f10.c(operation, "operation");
        return b00.b.a.a(this, initial, operation);
    }

    @Override
    @Nullable
    public <E extends b00.b> E get(b00.c<E> key) {
        f10.c(key, "key");
        return b00.b.a.a(this, key);
    }

    @Override
    public b00.c<?> getKey() {
        return key;
    }

    @Override
    @NotNull
    public b00 minusKey(b00.c<?> key) {
        f10.c(key, "key");
        return b00.b.a.b(this, key);
    }
    public AbstractContextElement(@NotNull b00.c<?> key) {
        f10.c(key, "key");
        this.key = key;
    }
    @Override
    @NotNull
    public b00 plus(@NotNull b00 acc) {
        // The name handed to f10.c here is "context", not acc.
        f10.c(acc, "context");
        return b00.b.a.a(this, acc);

    }
}
