package com.pelmezo.ktv;

/**
 * The declaration that NodeRegistry.addNode registers. Its callers read no member of it.
 */
public class NodeDeclaration {
}
