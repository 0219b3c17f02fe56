package com.pelmezo.ktv;

/**
 * A node that a Visitor visits. Its callers read no member of it.
 */
public class Node {
}
