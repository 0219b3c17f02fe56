/*
 * Runs each NanoHTTPD ClientHandler on a pooled daemon thread and keeps it in a synchronized list
 * from exec until closed removes it, so closeAll can reach every live session. The executor gets
 * core size 0, a maximum of Integer.MAX_VALUE, a 60-second keep-alive and a SynchronousQueue,
 * which holds no tasks. Its thread factory numbers each thread it creates.
 */
package com.pelmezo.ktv;

import androidx.annotation.NonNull;

import fi.iki.elonen.NanoHTTPD.AsyncRunner;
import fi.iki.elonen.NanoHTTPD.ClientHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class ClientSessionPool implements AsyncRunner {
    public final List<ClientHandler> sessions = Collections.synchronizedList(new ArrayList<>());
    public ExecutorService executor;
    public long requestCount;

    public ClientSessionPool() {
        this.executor = new LoggingThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), new ThreadFactory() {

            public long threadCount = 0L;

            @Override
            public Thread newThread(@NonNull Runnable target) {
                Thread thread = new Thread(target);
                thread.setDaemon(true);
                threadCount++;
                thread.setName("NanoHttpd Request Processor " + "(#" + threadCount + ")");
                return thread;
            }
        });
    }

    @Override
    public void closeAll() {
        // Iterates over a copy, so sessions removed from the list while closing do not disturb the
        // loop.
        for (ClientHandler eachSession : new ArrayList<>(this.sessions)) {
            eachSession.close();
        }
    }

    @Override
    public void closed(ClientHandler session) {
        this.sessions.remove(session);
    }

    @Override
    public void exec(ClientHandler session) {
        this.requestCount++;
        this.executor.execute(session);
        this.sessions.add(session);
    }
}
