/*
 * Chunk base for commands whose final isRepeatable always returns true.
 */
package com.pelmezo.ktv;

public abstract class ActiveCommand extends Chunk {
    public ActiveCommand(String name, ChunkInput info) {
        super(name, info);
    }

    @Override
    public final boolean isRepeatable() {
        return true;
    }
}
