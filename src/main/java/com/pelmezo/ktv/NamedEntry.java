/*
 * TrueResultBase subclass that passes its name and data up and ignores handle.
 */
package com.pelmezo.ktv;

public class NamedEntry extends TrueResultBase {
    public NamedEntry(final String name, final ChunkData2 data) {
        super(name, data);
    }

    @Override
    public void handle(final ChunkRecord pc) {
    }
}
