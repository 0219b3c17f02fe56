package com.pelmezo.ktv;

/**
 * A linked list of fixed-size arrays; the last slot of each array points to the next one.
 *
 * @param <T> the value type of the elements
 */
public class LinkedArrayList<T> {

    /**
     * Elements per array. Each array has capacity + 1 slots, and the extra last slot links to the
     * next array.
     */
    public final int capacity;

    public final Object[] head;

    public Object[] tail;

    public int size;

    public LinkedArrayList(int capacity) {
        this.capacity = capacity;
        // Example: capacity 4 gives arrays of length 5, with slot 4 holding the link.
        Object[] n = new Object[capacity + 1];
        this.head = n;
        this.tail = n;
    }

    public void add(T value) {
        int c = capacity;
        int s = size;
        // When the tail is full, a new array is linked from tail[c] and filling restarts at 0.
        // size counts only the tail array's elements.
        if (s == c) {
            Object[] next = new Object[c + 1];
            tail[c] = next;
            tail = next;
            s = 0;
        }
        tail[s] = value;
        size = s + 1;
    }

    public void setHead(T value) {
        // Overwrites slot 0 of the first array without changing size.
        head[0] = value;
    }


    public void forEachWhile(ElementPredicate<? super T> consumer) {
        Object[] a = this.head;
        int c = capacity;

        while (a != null) {
            for (int i = 0; i < c; i++) {
                Object o = a[i];

                // A null marks the unused end of an array. The walk then follows the link slot,
                // which is null after the last array.
                if (o == null) {
                    break;
                }

                // A true result from test ends the whole walk.
                if (consumer.test((T) o)) {
                    return;
                }
            }
            a = (Object[]) a[c];
        }
    }

    /**
     * Passes the stored elements in order to the given observer.
     *
     * @param <U>      the element type of the target RxObserver
     * @param observer the destination RxObserver
     * @return true if an element stopped the iteration
     */
    public <U> boolean anyMatchObserver(RxObserver<? super U> observer) {
        Object[] a = this.head;
        int c = capacity;

        while (a != null) {
            for (int i = 0; i < c; i++) {
                Object o = a[i];

                if (o == null) {
                    break;
                }

                if (NotificationUtil.acceptObserver(o, observer)) {
                    return true;
                }
            }
            a = (Object[]) a[c];
        }
        return false;
    }

    /**
     * Passes the stored elements in order to the given subscriber.
     *
     * @param <U>        the element type of the target ReactiveObserver
     * @param subscriber the destination ReactiveObserver
     * @return true if an element stopped the iteration
     */
    public <U> boolean anyMatchSubscriber(ReactiveObserver<? super U> subscriber) {
        Object[] a = this.head;
        int c = capacity;

        while (a != null) {
            for (int i = 0; i < c; i++) {
                Object o = a[i];

                if (o == null) {
                    break;
                }

                if (NotificationUtil.acceptSubscriber(o, subscriber)) {
                    return true;
                }
            }
            a = (Object[]) a[c];
        }
        return false;
    }

    /**
     * A test predicate on the element type.
     *
     * @param <T> the value type
     */
    public interface ElementPredicate<T> extends TypedCallback<T> {

        /**
         * Tests the given value.
         *
         * @param value the value to test
         * @return true to stop the iteration
         */
        boolean test(T value);
    }
}
