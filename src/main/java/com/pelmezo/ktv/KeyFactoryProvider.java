/*
 * Hands out java.security KeyFactory objects from the single provider named at construction; each
 * call passes the requested algorithm to KeyFactory.getInstance, which throws when the algorithm
 * or provider is unavailable.
 */
package com.pelmezo.ktv;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

public class KeyFactoryProvider implements KeyFactorySource
{
    public final String providerName;

    public KeyFactoryProvider(
        String providerName)
    {
        this.providerName = providerName;
    }

    @Override
    public KeyFactory getKeyFactory(
        String algorithm)
        throws NoSuchAlgorithmException, NoSuchProviderException
    {
        return KeyFactory.getInstance(algorithm, providerName);
    }
}
