/*
 * Marks an encodable, materializable object whose content openStream can read.
 */
package com.pelmezo.ktv;

import java.io.InputStream;

public interface InputStreamSource
    extends Encodable, Materializable
{
    InputStream openStream()
            ;
}
