/*
 * Drains chains of ZV commands, taken from queue or altQueue as the alternate flag selects, into
 * one byte buffer and writes each batch to the PV obtained from pendingResult, for as long as
 * running stays set. start and stop run under lock: start sets running and submits this to
 * owner.g(), and stop clears running and returns that submission's Future. IOException and
 * BufferOverflowException go to owner.a; cancellation or interruption ends the loop without a
 * report.
 */
package com.pelmezo.ktv;

import java.io.IOException;
import java.nio.BufferOverflowException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

public class StreamPump implements Runnable {
    public SV queue;
    public SV altQueue;
    public final TV owner;
    public final AtomicBoolean running;
    public final AtomicBoolean alternate;
    public byte[] buffer;
    public final ReentrantLock lock;

    public Future<PV> pendingResult;

    public Future<Boolean> completion;

    public StreamPump(TV owner) {
        this.owner = owner;
        this.running = new AtomicBoolean(false);
        this.alternate = new AtomicBoolean(false);
        this.lock = new ReentrantLock();
        // Starts as a QV built with true, so stop() before any start() still returns a non-null
        // Future.
        this.completion = new QV<>(true);

        buffer = new byte[owner.k().c()];
        queue = new SV(true);
        altQueue = new SV(true);
    }

    /**
     * Both queues get f() before this is submitted to owner.g(), whose Future replaces completion.
     */
    public void start(Future<PV> pendingResult) {
        lock.lock();
        try {
            this.pendingResult = pendingResult;
            this.running.set(true);

            queue.f();
            altQueue.f();

            this.completion = owner.g().submit(this, true);
        } finally {
            lock.unlock();
        }
    }

    /**
     * The queue is chosen by the alternate flag at the moment of the call; enqueueDirect always
     * uses queue.
     */
    public void enqueue(ZV cmd) {
        if (alternate.get()) {
            altQueue.a(cmd);
        } else {
            queue.a(cmd);
        }
    }

    @Override
    public void run() {
        final xV queueTimeout = xV.b(2L);
        final xV alternateTimeout = xV.a(1L);

        try  {
            // Blocks until the output is available.
            final PV output = pendingResult.get();
            final bW metrics = owner.j();

            while (running.get()) {
                ZV first;

                if (alternate.get()) {
                    first = altQueue.a(buffer.length, 1000L, alternateTimeout);
                } else {
                    first = queue.a(buffer.length, 1000L, queueTimeout);
                }

                // An empty timed take goes back to the running check.
                if (first == null) {
                    continue;
                }

                int position = 0;
                ZV current = first;

                while (current != null) {
                    final long commandSize = current.f();

                    // Example: with a 1024-byte buffer and a 3000-byte command at position 0, the
                    // buffer grows to max(4024, 2048) = 4024; at a nonzero position the filled
                    // part is written first and the same command retried, since current is not
                    // advanced.
                    if ((position + commandSize) > buffer.length) {
                        // no records in buffer, expand buffer
                        if (position == 0) {
                            buffer = new byte[(int)Math.max((buffer.length + commandSize), (buffer.length * 2))];
                        } else {
                            // records in buffer, publish and reset, then try this command again
                            output.a(buffer, position);
                            owner.j().d(position);
                            position = 0;
                            continue;
                        }
                    }

                    final byte[] encoded = current.d();
                    System.arraycopy(encoded, 0, buffer, position, encoded.length);
                    position += encoded.length;
                    buffer[position++] = '\r';
                    buffer[position++] = '\n';

                    // the payload follows on its own line
                    if (!current.g()) {
                        final byte[] data = current.getData();
                        System.arraycopy(data, 0, buffer, position, data.length);
                        position += data.length;
                        buffer[position++] = '\r';
                        buffer[position++] = '\n';
                    }

                    metrics.h();
                    metrics.b(commandSize);
                    current = current.h;
                }

                // One write per chain unless the buffer filled earlier; owner.j().d gets the
                // number of bytes written.
                output.a(buffer, position);
                owner.j().d(position);
            }
        } catch (IOException | BufferOverflowException e) {
            owner.a(e);
        }
        catch (CancellationException | ExecutionException | InterruptedException e) {
            // stopped or cancelled, nothing to report
        } finally {
            running.set(false);
        }
    }

    public void setAlternate(final boolean alternate) {
        this.alternate.set(alternate);
    }

    /**
     * A maxBuffered of zero or less means no limit; otherwise queue.j() plus command.f() must stay
     * strictly below it, so 900 + 100 against 1000 gives false. Only queue is checked.
     */
    public boolean hasRoom(final ZV command, final long maxBuffered) {
        if (maxBuffered <= 0) {
            return true;
        }
        return queue.j() + command.f() < maxBuffered;
    }

    public void enqueueDirect(final ZV command) {
        queue.a(command);
    }

    /**
     * Clears running, calls e() on both queues, then gives queue a predicate that matches commands
     * whose d() bytes equal "PING" or "PONG".
     */
    public Future<Boolean> stop() {
        lock.lock();
        try {
            running.set(false);

            queue.e();
            altQueue.e();

            byte[] ping = "PING".getBytes(StandardCharsets.UTF_8);
            byte[] pong = "PONG".getBytes(StandardCharsets.UTF_8);
            queue.a((action) -> {
                return Arrays.equals(ping, action.d()) || Arrays.equals(pong, action.d());
            });
        } finally {
            lock.unlock();
        }

        return this.completion;
    }
}
