/*
 * Looks up a string resource whose name is derived by hashing the caller's key: the key is UTF-8
 * encoded, hashed with SHA-256, encoded by ByteStringEncoder and prefixed with "agc_". That name
 * is then resolved as a "string" resource in the configured package. Every failure along the way
 * (no name, unknown identifier, missing resource) returns the caller-supplied reserve value.
 */
package com.pelmezo.ktv;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AgcStringResolver implements StringResolver
{

    public final Context context;

    public final String packageName;

    public AgcStringResolver(Context context, String packageName)
    {
        this.context = context;
        this.packageName = packageName;
    }

    @Override
    public String resolve(String key, String reserveValue)
    {
        String resourceKey = toResourceKey(key);
        // toResourceKey returns "" when encoding or hashing fails, so that case ends here with the
        // fallback.
        if (TextUtils.isEmpty(resourceKey))
        {
            return reserveValue;
        }
        // getIdentifier returns 0 when packageName has no resource of this name and type.
        int resId = context.getResources().getIdentifier(resourceKey,
                "string", packageName);
        if (resId == 0)
        {
            return reserveValue;
        }

        try
        {
            return context.getResources().getString(resId);
        }
        catch (Resources.NotFoundException e)
        {
        }
        return reserveValue;
    }

    public static String toResourceKey(String input)
    {
        try
        {
            // input must be non-null; getBytes on null throws NullPointerException, which this
            // catch does not handle.
            return "agc_" + ByteStringEncoder.encode(sha256(input.getBytes("UTF-8")));
        }
        catch (UnsupportedEncodingException | NoSuchAlgorithmException e)
        {
        }
        return "";
    }

    public static byte[] sha256(byte[] input) throws NoSuchAlgorithmException
    {
        MessageDigest mDigest = MessageDigest.getInstance("SHA-256");
        return mDigest.digest(input);
    }
}
