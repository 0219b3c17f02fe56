/*
 * Creates named threads for executors, numbering them with the AtomicLong that the class extends.
 * Each thread gets the name prefix-N and the configured priority, and is marked daemon.
 */
package com.pelmezo.ktv;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class RxThreadFactory extends AtomicLong implements ThreadFactory {
   public static final class RxThread extends Thread implements cY {
      public RxThread(Runnable runnable, String name) {
         super(runnable, name);
      }
   }

   public static final long serialVersionUID = -7789753024099756196L;
   public final boolean daemon;
   public final String namePrefix;
   public final int priority;

   public RxThreadFactory(String namePrefix) {
      // Priority 5 equals Thread.NORM_PRIORITY.
      this(namePrefix, 5, false);
   }

   public RxThreadFactory(String namePrefix, int priority) {
      this(namePrefix, priority, false);
   }

   public RxThreadFactory(String namePrefix, int priority, boolean daemon) {
      this.namePrefix = namePrefix;
      this.priority = priority;
      this.daemon = daemon;
   }

   @Override
   public Thread newThread(Runnable runnable) {
      // incrementAndGet starts the count at 1, so a prefix of "io" yields io-1, io-2 and so on,
      // unique within one factory.
      String name = new StringBuilder(this.namePrefix).append('-').append(this.incrementAndGet()).toString();
      Thread thread;
      // The daemon flag selects the RxThread subclass, which carries the cY interface.
      if (this.daemon) {
         thread = new RxThreadFactory.RxThread(runnable, name);
      } else {
         thread = new Thread(runnable, name);
      }

      thread.setPriority(this.priority);
      thread.setDaemon(true);
      return thread;
   }

   @Override
   public String toString() {
      return "RxThreadFactory[" + this.namePrefix + "]";
   }
}
