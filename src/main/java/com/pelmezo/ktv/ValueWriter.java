/*
 * Base for writers that emit one Java value through a JsonGenerator.
 */
package com.pelmezo.ktv;

import java.io.IOException;

public abstract class ValueWriter
        extends WriterBase
        implements Writable {

    public abstract void write(JsonGenerator gen, Object value) throws IOException;
}
