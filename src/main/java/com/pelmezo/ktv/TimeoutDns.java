/*
 * DNS resolver for OkHttp that caps each lookup at a set time. lookup runs the system resolver on
 * a new thread and waits up to timeoutMillis for it. A timeout, an interrupt or a resolver error
 * all come back as an UnknownHostException that carries the original exception as its cause.
 */
package com.pelmezo.ktv;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import okhttp3.Dns;

public class TimeoutDns implements Dns {

    public long timeoutMillis;

    public TimeoutDns(final long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public List<InetAddress> lookup(final String hostname) throws UnknownHostException {
        if (hostname == null) {
            throw new UnknownHostException("hostname == null");
        } else {
            try {
                FutureTask<List<InetAddress>> future = new FutureTask<List<InetAddress>>(new Callable<List<InetAddress>>() {
                    @Override
                    public List<InetAddress> call() throws Exception {
                        return Arrays.asList(InetAddress.getAllByName(hostname));
                    }
                });

                Thread f = new Thread(future);
                f.start();

                // On timeout the lookup thread is not stopped; it keeps running and its result is
                // dropped.
                return future.get(timeoutMillis, TimeUnit.MILLISECONDS);
            } catch (Exception e) {
                e.printStackTrace();
                UnknownHostException unknownHostException =
                        new UnknownHostException("Broken system behaviour for dns lookup of " + hostname);

                unknownHostException.initCause(e);

                throw unknownHostException;
            }
        }
    }
}
