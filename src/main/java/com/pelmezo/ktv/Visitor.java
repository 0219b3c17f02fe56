/*
 * Base for visitors; each subclass supplies what visit does with a Node.
 */
package com.pelmezo.ktv;

/**
 * Visitor 基类
 */
public abstract class Visitor {
    public abstract void visit(Node node);
}
