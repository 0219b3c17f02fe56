/*
 * Implements a linked queue that many threads may offer to while one thread polls, with no locks.
 * A sentinel node always sits at the head. Producers atomically swap in a new tail and then link
 * the old tail to it; the consumer reads the node after the head, takes its value, and makes that
 * node the new sentinel. The queue is empty when head and tail are the same node.
 */
package com.pelmezo.ktv;

import io.reactivex.annotations.Nullable;

import java.util.concurrent.atomic.AtomicReference;

// 无锁多生产者，单消费者队列
public final class LockFreeQueue<T> implements Queue2<T> {

    public final AtomicReference<QueueNode<T>> producerTail;
    public final AtomicReference<QueueNode<T>> consumerHead;

    public LockFreeQueue() {
        producerTail = new AtomicReference<QueueNode<T>>();
        consumerHead = new AtomicReference<QueueNode<T>>();
        // One empty node starts as both head and tail, so a new queue reports empty.
        QueueNode<T> node = new QueueNode<T>();
        setHeadNode(node);
        swapTail(node);
    }

    public QueueNode<T> getHead(){
        return consumerHead.get();
    }

    public QueueNode<T> swapTail(QueueNode<T> node){
        return producerTail.getAndSet(node);
    }

    public QueueNode<T> getTail(){
        return producerTail.get();
    }

    @Override
    public void clear(){

        // Polls until it gets null or the queue becomes empty; like poll, it must run on the
        // consumer thread.
        do{
            T val = poll();
            if(val == null || isEmpty())
                break;
        }while(true);
    }

    @Override
    public boolean isEmpty(){
        return getHeadNode() == getTail();
    }

    @Override
    public boolean offer(T value){
        if(value == null)
        {
            throw new NullPointerException("Null is not a valid element");
        } else
        {
            QueueNode<T> node = new QueueNode<T>(value);
            // getAndSet gives each producer a distinct previous tail even under contention. The
            // link from that old tail is set only afterwards, so for a short time the tail has
            // moved on while the old tail's next is still null.
            swapTail(node).setNext(node);
            return true;
        }
    }

    @Override
    @Nullable
    public T poll(){
        QueueNode<T> oldHead = getHead();
        QueueNode<T> node = oldHead.getNext();
        if(node != null){
            T val = node.take();
            // Taking the value clears it, so the node can serve as the new sentinel without
            // holding on to the element.
            setHeadNode(node);
            return val;
        } else
        if(oldHead != getTail())
        {
            do
                node = oldHead.getNext();
            while(node == null);
            T val = node.take();
            setHeadNode(node);
            return val;
        } else
        {
            // Because offer rejects null, a null result always means the queue was empty.
            return null;
        }
    }

    public void setHeadNode(QueueNode<T> node){
        // lazySet is enough here because only the consumer thread writes the head.
        consumerHead.lazySet(node);
    }

    public QueueNode<T> getHeadNode(){
        return consumerHead.get();
    }

    public static final class QueueNode<E> extends AtomicReference<QueueNode<E>>{

        public static final long serialVersionUID = 2404266111789071508L;
        public E value;

        public QueueNode(E val)
        {
            setValue(val);
        }

        public E take(){
            E val = this.getValue();
            this.setValue(null);
            return val;
        }

        public E getValue() {
            return value;
        }

        public QueueNode<E> getNext(){
            return get();
        }

        public QueueNode(){
        }

        public void setValue(E value) {
            this.value = value;
        }

        public void setNext(QueueNode<E> n) {
            lazySet(n);
        }
    }
}
