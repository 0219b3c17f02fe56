package com.pelmezo.ktv;

/**
 * 键提供者
 */
public class DefaultKeyProvider implements KeyProvider {
}
