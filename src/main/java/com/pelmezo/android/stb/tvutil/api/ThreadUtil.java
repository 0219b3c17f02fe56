/*
 * Runs a Runnable on another thread by pushing one string through an RxJava Observable whose
 * Observer runs the task in onNext. The executor variants subscribe on an Executor the caller
 * passes in. The UI variants observe on the Android main thread, and they run the task inline when
 * the caller is already on that thread. The Sync variants block the caller on a monitor until
 * onNext or onError notifies it. runOnUIThreadSync uses the shared mainLock and the scheduler
 * backed by sExecutor, and runOnUIThread also holds mainLock while it subscribes.
 */
package com.pelmezo.android.stb.tvutil.api;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import android.os.Looper;
import android.os.Process;
import android.util.Log;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ThreadUtil {
    /**
     * Monitor shared by both UI methods; runOnUIThreadSync waits on it, which releases it so the
     * main-thread callback can take it and notify.
     */
    public final static Object mainLock = new Object();
    /**
     * Cached pool that reuses idle threads and makes new ones on demand, each named
     * "runOnUIThreadSync-" with no number, so pool threads can't be told apart by name.
     */
    public static Executor sExecutor = Executors.newCachedThreadPool(new ThreadFactory() {

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "runOnUIThreadSync-");
        }
    });

    /**
     * Scheduler over sExecutor, used by runOnUIThreadSync as the thread that emits before the hop
     * to the main thread.
     */
    public static Scheduler schedulers = Schedulers.from(sExecutor);

    /**
     * Returns as soon as the work is scheduled; the runnable runs later on an executor thread,
     * followed by a debug log of the executor's string form.
     */
    public static void runOnExecutorThread(Runnable runnable, Executor executor) {
        final Runnable fRunnable = runnable;
        Observable.just("run on executor:" + executor)
                .subscribeOn(Schedulers.from(executor))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                    }

                    @Override
                    public void onNext(String string) {
                        fRunnable.run();
                        BaseLogger.debug(string);
                    }
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                });
    }

    /**
     * Blocks until the runnable has run on an executor thread or failed; a Throwable from the
     * runnable is caught and passed to onError, which prints it and wakes the caller, so nothing
     * is rethrown to the caller.
     */
    public static void runOnExecutorThreadSync(Runnable runnable, Executor executor) {
        final Runnable fRunnable = runnable;
        final Object lock = new Object();
        // The caller holds lock from before subscribing until wait() releases it, so the worker's
        // notifyAll can't run before the caller is waiting and the wake-up isn't lost.
        synchronized (lock) {
            BaseLogger.d("before run");
            Observable.just("run on executor:" + executor)
                    .subscribeOn(Schedulers.from(executor))
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onNext(String string) {
                            try {
                                fRunnable.run();
                            } catch (Throwable throwable) {
                                onError(throwable);
                                return;
                            }
                            synchronized (lock) {
                                lock.notifyAll();
                            }
                            BaseLogger.debug(string);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            throwable.printStackTrace();
                            synchronized (lock) {
                                lock.notifyAll();
                            }
                        }

                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onSubscribe(Disposable disposable) {
                        }
                    });
            try {
                // There is no flag to re-check, so the caller returns on the first wake-up.
                lock.wait();
            } catch (InterruptedException e) {
                e.printStackTrace();
                // Restores the interrupt status so callers further up still see it; the method
                // then returns without knowing whether the runnable ran.
                Thread.currentThread().interrupt();
            }
        }
    }


    /**
     * A null runnable is ignored; on the main thread it runs at once, otherwise it is queued to
     * the main thread and this method returns without waiting.
     */
    public static void runOnUIThread(Runnable runnable) {
        final Runnable fRunnable = runnable;
        if (runnable == null) {
            return;
        }
        // Comparing loopers tells whether the caller is the main thread; running inline then keeps
        // the task in order with the caller's own code.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
            return;
        }
        synchronized (mainLock) {
            // The string is emitted on a fresh thread and delivered to onNext on the main thread,
            // where the runnable runs.
            Observable.just("run on main!")
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {

                        @Override
                        public void onError(Throwable throwable) {
                            throwable.printStackTrace();
                        }

                        @Override
                        public void onNext(String string) {
                            fRunnable.run();
                            BaseLogger.debug(string);
                        }

                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onSubscribe(Disposable disposable) {
                        }
                    });
        }

    }


    /**
     * Like runOnUIThread, but blocks the calling thread until the runnable has run on the main
     * thread or the chain reports an error.
     */
    public static void runOnUIThreadSync(Runnable runnable) {
        final Runnable fRunnable = runnable;
        if (runnable == null) {
            return;
        }
        // Running inline here is needed: a main-thread caller waiting for the main thread would
        // never wake, since onNext could not be delivered.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
            return;
        }
        synchronized (mainLock) {
            Log.d("ThreadUtil", "before run");
            // One-element array so the anonymous Observer can set a flag that the enclosing method
            // reads; every write and read happens under mainLock.
            final boolean[] done = new boolean[1];
            // Process.myTid() adds the calling thread's id to the logged string; emission happens
            // on an sExecutor thread and delivery on the main thread.
            Observable.just("run on main!" + Process.myTid())
                    .subscribeOn(schedulers)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {

                        @Override
                        public void onError(Throwable throwable) {
                            throwable.printStackTrace();
                            synchronized (mainLock) {
                                done[0] = true;
                                mainLock.notifyAll();
                            }
                        }

                        @Override
                        public void onNext(String string) {
                            fRunnable.run();
                            synchronized (mainLock) {
                                done[0] = true;
                                mainLock.notifyAll();
                            }
                            BaseLogger.debug(string);
                        }

                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onSubscribe(Disposable disposable) {
                        }
                    });
            try {
                // The loop re-checks done after each wake-up, so a spurious wake-up or another
                // notifyAll on mainLock doesn't end the wait early; because mainLock is held until
                // wait(), the notify can't come first.
                while (!done[0]) {
                    mainLock.wait();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
            }
        }

    }

}
