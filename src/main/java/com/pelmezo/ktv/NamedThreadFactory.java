/*
 * Creates non-daemon threads at minimum priority in one thread group, named with a per-factory
 * prefix plus a running thread number. The pool number inside the prefix comes from a static
 * counter shared by every factory, so each new factory gets a different number, while thread
 * numbers count per factory from 1.
 */
package com.pelmezo.ktv;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {
    public static final AtomicInteger poolCount = new AtomicInteger(1);
    public final AtomicInteger threadCount = new AtomicInteger(1);
    public final ThreadGroup group;
    public final String namePrefix;

    public NamedThreadFactory() {
        SecurityManager securityManager = System.getSecurityManager();
        this.group = (securityManager != null) ? securityManager.getThreadGroup() : Thread.currentThread().getThreadGroup();
        // If this is the first factory created, the prefix is "IoE-1-t-", so its threads are named
        // "IoE-1-t-1", "IoE-1-t-2" and so on.
        this.namePrefix = "IoE-" + poolCount.getAndIncrement() + "-t-";
    }

    public NamedThreadFactory(String namePrefix) {
        SecurityManager securityManager = System.getSecurityManager();
        this.group = (securityManager != null) ? securityManager.getThreadGroup() : Thread.currentThread().getThreadGroup();
        this.namePrefix = namePrefix + "-IoE-" + poolCount.getAndIncrement() + "-t-";
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // A stack size of 0 leaves the choice to the runtime.
        Thread thread = new Thread(this.group, runnable, this.namePrefix + this.threadCount.getAndIncrement(), 0L);
        if (thread.isDaemon()) {
            // A new thread inherits daemon status from its creator, so that status is cleared
            // here.
            thread.setDaemon(false);
        }
        thread.setPriority(Thread.MIN_PRIORITY);
        return thread;
    }
}
