package com.pelmezo.ktv;

/**
 * A node that NodeRegistry returns by symbol name. Its callers read no member of it.
 */
public class RegistryNode {
}
