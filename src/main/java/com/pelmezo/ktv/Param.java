package com.pelmezo.ktv;

/**
 * The task provider ProviderHolder takes beside the transfer factory.
 */
public interface Param {
}
