/*
 * Parses a byte array into a Primitive with Primitive.fromByteArray and turns a null result into
 * an IOException, so callers get either a parsed object or an exception.
 */
package com.pelmezo.ktv;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

public class ContentUtils
{
    static
    {
        Collections.unmodifiableSet(new HashSet<>());
        Collections.unmodifiableList(new ArrayList<>());
    }

    public static Primitive parseContent(
        byte[] machineData)
        throws IOException
    {
        Primitive content = Primitive.fromByteArray(machineData);
        if (content != null)
        {
            return content;
        }

        throw new IOException("no content found");
    }
}
