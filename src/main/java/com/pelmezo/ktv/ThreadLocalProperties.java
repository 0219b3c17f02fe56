/*
 * Looks up properties for the calling thread, preferring a map installed in a thread-local over
 * the JVM system properties.
 */
package com.pelmezo.ktv;

import java.security.AccessControlException;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Map;

/**
 * Reads system properties, letting a per-thread map override them.
 */
public class ThreadLocalProperties
{

    public static final ThreadLocal threadProperties = new ThreadLocal();

    public static String getProperty(final String property)
    {
        // The lookup runs inside a privileged block, so the check covers this class's permissions
        // rather than the caller's.
        return (String)AccessController.doPrivileged(new PrivilegedAction()
        {
            @Override
            public Object run()
            {
                Map tp = (Map) getThreadProperties().get();
                // When a thread map exists, it decides alone: a key missing from it gives null
                // even if a system property of that name is set.
                if (tp != null)
                {
                    return tp.get(property);
                }
                return System.getProperty(property);
            }
        });
    }

    public static ThreadLocal getThreadProperties()
    {
        return threadProperties;
    }

    public static boolean getBooleanProperty(String name)
    {
        try
        {
            String value = getProperty(name);
            if (value == null)
            {
                return false;
            }
            // Only a value equal to "true" after HexCodec.normalize counts as true. Missing or
            // denied properties give false.
            return "true".equals(HexCodec.normalize(value));
        }
        catch (AccessControlException ex)
        {
            return false;
        }
    }
}
