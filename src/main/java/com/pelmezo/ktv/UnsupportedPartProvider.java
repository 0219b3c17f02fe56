/*
 * A PartLabelProvider with no partition support. Every call logs a warning and returns an empty
 * label array or null, so callers must handle null paths and parts.
 */
package com.pelmezo.ktv;

import android.util.Log;

public class UnsupportedPartProvider implements PartLabelProvider
{
    public final String tag = getClass().getSimpleName();

    @Override
    public String[] getLabels()
    {
        Log.w(tag, "getPartLabels: unsupported");
        return new String[0];
    }

    @Override
    public String getPartPath(String nameOfPath)
    {
        Log.w(tag, "getPath: unsupported");
        return null;
    }

    @Override
    public DiskPartInfo getPart(String label)
    {
        Log.w(tag, "getPart: unsupported");
        return null;
    }
}
