package com.pelmezo.ktv;

/**
 * Base of LazyPairHolder. Its callers use none of its members, so it declares none.
 */
public abstract class HolderBase {
}
