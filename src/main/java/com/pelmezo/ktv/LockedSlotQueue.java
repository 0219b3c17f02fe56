/*
 * Keeps at most one LifecycleItem per priority slot, all under one ReentrantLock, and starts only
 * the item in the highest occupied slot. Callers open a Transaction with transaction(), which
 * takes the lock, then put and remove items and close it. close starts the top item, stops
 * displaced and lower items, and releases the lock, so it must run; try-with-resources guarantees
 * that. current holds a prompt parked by putIfNewer, which removeIfIdMatches puts back when a
 * supported item leaves.
 */
package com.pelmezo.ktv;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class LockedSlotQueue {
    public final int capacity;
    public LifecycleItem current;
    public final ReentrantLock lock = new ReentrantLock();
    public final LifecycleItem[] slots;
    /**
     * -1 means every slot is empty; otherwise this is the highest index holding an item.
     */
    public int topIndex = -1;

    public class Transaction implements AutoCloseable {
        public List<LifecycleItem> pending;

        public Transaction() {
            LockedSlotQueue.this.lock.lock();
        }

        public void put(@NonNull LifecycleItem item) {
            if(item == null)
                return;
            boolean supported = item.isSupported();
            if (supported) {
                current = null;
            }

            // 获取 item 优先级
            int priority = item.priority;
            // Priorities outside 0 to capacity-1 are ignored without error.
            if (priority >= 0 && priority < LockedSlotQueue.this.capacity) {
                // 根据优先级 取出 数组对象
                LifecycleItem local = LockedSlotQueue. this.slots[priority];
                // Only a supported item can take over an occupied slot; an unsupported one is
                // dropped and the existing item stays.
                if (local != null && !supported) {
                    return;
                }

                // 如果不为空，说明处于栈中
                if (local != null) {
                    if (this.pending == null) {
                        this.pending = new ArrayList();
                    }
                    // 加入等待容器
                    this.pending.add(local);
                    local.onDetach(LockedSlotQueue.this);
                }
                LockedSlotQueue.this.slots[priority] = item;

                item.onAttach(LockedSlotQueue.this);

                // Example: with items at 1 and 3, putting priority 2 leaves topIndex at 3, while
                // putting 4 raises it to 4.
                if (priority >= topIndex) {
                    topIndex = priority;
                }
            }
        }

        @Override
        public void close() throws Exception {
            // start is called on the top item at every close, whether or not it changed, and every
            // lower occupied slot is stopped each time.
            if (topIndex >= 0) {
                slots[topIndex].start();
            }
            if (this.pending != null) {
                for (LifecycleItem stop : this.pending) {
                    stop.stop();
                }
            }
            for (int i = 0; i < LockedSlotQueue.this.topIndex; i++) {
                if (slots[i] != null) {
                    slots[i].stop();
                }
            }
            LockedSlotQueue.this.lock.unlock();
        }

        public void putIfNewer(TransientPrompt toast) {
            LifecycleItem item = slots[toast.priority];
            // A new prompt is parked in current only when the slot holds a TransientPrompt with
            // larger priority2. For example, existing 5 and new 3 parks it; an equal or larger
            // value replaces the slot through put.
            if (item instanceof TransientPrompt && ((TransientPrompt) item).priority2 > toast.priority2) {
                current = toast;
            } else {
                put((LifecycleItem) toast);
            }
        }

        public void removeAt(int index) {
            if (index >= 0 && index < LockedSlotQueue.this.capacity) {
                if (slots[index] == null) {
                    return;
                }
                boolean supported = slots[index].isSupported();
                if (this.pending == null) {
                    this.pending = new ArrayList();
                }
                this.pending.add(slots[index]);
                slots[index].onDetach(LockedSlotQueue.this);
                slots[index] = null;
                if (index == LockedSlotQueue.this.topIndex) {
                    // 向下查找非空的栈顶
                    while (--LockedSlotQueue.this.topIndex >= 0 && slots[LockedSlotQueue.this.topIndex] == null) {
                    }
                }
                // Removing a supported item here discards the parked prompt.
                if (supported && LockedSlotQueue.this.current != null) {
                    current = null;
                }
            }
        }

        public void removeIfIdMatches(int index, long id) {
            // An empty slot, an out-of-range index or a mismatched id leaves the queue unchanged.
            if (index >= 0 && index < LockedSlotQueue.this.capacity && slots[index] != null && slots[index].id == id) {
                boolean supported = slots[index].isSupported();
                if (this.pending == null) {
                    this.pending = new ArrayList();
                }
                this.pending.add(slots[index]);
                slots[index].onDetach(LockedSlotQueue.this);
                slots[index] = null;
                if (index == LockedSlotQueue.this.topIndex) {
                    // 向下查找非空的栈顶
                    while (--LockedSlotQueue.this.topIndex >= 0 && slots[LockedSlotQueue.this.topIndex] == null) {
                    }
                }
                // Unlike removeAt, this puts the parked prompt back through put, which clears
                // current again if that prompt is supported.
                if (supported && LockedSlotQueue.this.current != null) {
                    put(LockedSlotQueue.this.current);
                }
            }
        }
    }

    public LockedSlotQueue(int capacity) {
        // 多少优先级
        this.capacity = capacity;
        slots = new LifecycleItem[capacity];
    }

    public Transaction transaction() {
        return new Transaction();
    }
}
