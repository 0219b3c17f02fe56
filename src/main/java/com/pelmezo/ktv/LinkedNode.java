package com.pelmezo.ktv;

/**
 * Singly linked list node.
 *
 * @param <T> Type of data member node stores
 */
public final class LinkedNode<T>
{
    /**
     * Data stored by this node.
     */
    public final T value;

    /**
     * Reference to the next node, if any
     */
    public LinkedNode<T> next;

    /**
     * The constructor sets next freely, without the check that setNext applies.
     */
    public LinkedNode(T v, LinkedNode<T> n) {
        value = v;
        next = n;
    }

    public void setNext(LinkedNode<T> node) {
        // A node can be linked only once. Relinking throws, while setting null on an unlinked node
        // is allowed.
        if (next != null) {
            throw new IllegalStateException();
        }
        next = node;
    }

    public T getValue() { return value; }
    
    public LinkedNode<T> next() { return next; }
}
