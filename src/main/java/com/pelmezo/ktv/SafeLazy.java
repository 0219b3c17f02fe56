package com.pelmezo.ktv;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import org.jetbrains.annotations.NotNull;

/**
 * Thread-safe lazy value. Serialization stores the computed value, not the initializer.
 */
public final class SafeLazy<T> implements ZY<T>, Serializable {
    static {
        new Companion(null);
    }
    @SuppressWarnings("rawtypes")
    public static final AtomicReferenceFieldUpdater<SafeLazy, Object> UPDATER;
    public volatile A00<? extends T> initializer;
    // 由 UPDATER 按字段名 "b" 原子更新
    public volatile Object b;

    public SafeLazy(@NotNull A00<? extends T> initializer) {
        // 设置初始化逻辑; Set the initializer fn
        super();
        f10.c(initializer, "initializer");
        this.initializer = initializer;

        // 初始化值设为"未初始化"标记; Initially, value is set to the "not initialized" mark
        this.b = lZ.a;
    }

    /**
     * Serializing forces initialization, so the initializer runs here if it has not yet.
     */
    private final Object writeReplace() {
        return new XY<>(getValue());
    }

    public boolean isInitialized() {
        return b != lZ.a;
    }

    // 线程安全的延迟初始化实现
    //
    // 核心流程:
    // 1. 检查 b 是否已初始化（不是"未初始化"标记）
    //    - 如果已初始化, 直接返回 b.
    // 2. 如果未初始化, 调用 initializer 并使用
    //    AtomicReferenceFieldUpdater 的 compareAndSet 更新 b.
    // 3. 成功后, 清空 initializer.
    // 4. 如果 compareAndSet 更新失败, 返回 b, 由其他线程完成初始化.
    // 5. initializer 为 null 时, 直接返回 b.
    @SuppressWarnings("unchecked")
    @Override
    public T getValue() {
        // 首先, 检查是否已经被初始化
        // First, check if the value has already been initialized
        Object localValue = this.b;
        Object notYetInitialed = lZ.a;

        // 如果已初始化, 则直接返回值
        // If it has been initialized, return it immediately
        if (localValue != notYetInitialed) {
            return (T) localValue;
        }

        // 未初始化, 检查 initializer 是否存在, 如果存在则进行初始化
        // Not yet initialized, check if initializer exists and if so, initialize it
        A00<? extends T> initializerFn = this.initializer;
        if (initializerFn != null) {
            // 调用 initializer fn 获取值
            // Invoke the initializer fn to get the value
            T newValue = initializerFn.invoke();

            // 尝试原子性地更新值, 如果成功则清空 initializer
            // Atomically attempt to update value; if successful, clear initializer
            boolean isUpdated = UPDATER.compareAndSet(this, notYetInitialed, newValue);

            if (isUpdated) {
                // 更新成功，清空 initializer
                // Update succeeded, clear initializer
                this.initializer = null;
                return newValue;
            }
        }

        // 如果没有 initializer 或更新失败，说明其他线程已初始化，直接返回当前值
        // If no initializer or update failed, other thread initialized first, return current value
        return (T) this.b;
    }

    @Override
    @NotNull
    public String toString() {
        // Never triggers initialization, since getValue is reached only once a value is set.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    // 按字段名 "b" 创建原子更新器
    // Atomic updater for field "b"
    static {
        // The name "b" must match the volatile field exactly. Renaming the field or dropping
        // volatile makes this throw during class initialization.
        UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeLazy.class, Object.class, "b");
    }

    // 伴生对象
    // Companion object
    public static final class Companion {
        public Companion() {
        }

        public Companion(d10 constructorMarker) {
            this();
        }
    }

}
