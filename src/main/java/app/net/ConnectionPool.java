package app.net;

import app.tasks.DispatchTask;
import util.thread.NamedDaemonThreadFactory;
import util.thread.Util;

import java.lang.ref.Reference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Keeps idle connections for reuse. The first connection put in starts the cleanup loop
 * (DispatchTask kind 12), which evicts connections idle past the keep-alive or beyond the idle
 * limit and ends when the pool is empty.
 */
public final class ConnectionPool {
    private static final Executor executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L,
            TimeUnit.SECONDS, new SynchronousQueue<Runnable>(),
            new NamedDaemonThreadFactory("OkHttp ConnectionPool", true));

    public final int maxIdleConnections;
    public final long keepAliveDurationNs;
    public final Deque<RealConnection> connections = new ArrayDeque<>();
    public boolean cleanupRunning;

    public ConnectionPool(int maxIdleConnections, long keepAliveDuration, TimeUnit timeUnit) {
        this.maxIdleConnections = maxIdleConnections;
        this.keepAliveDurationNs = timeUnit.toNanos(keepAliveDuration);
    }

    public synchronized void put(RealConnection connection) {
        if (!cleanupRunning) {
            cleanupRunning = true;
            executor.execute(new DispatchTask(this, 12));
        }
        connections.add(connection);
    }

    /**
     * Drops the allocations whose call was collected without releasing the connection and returns
     * how many are left. A connection whose allocations all leaked counts as idle since a full
     * keep-alive, so it is evicted next.
     */
    public int pruneAndGetAllocationCount(RealConnection connection, long now) {
        List<Reference<Object>> allocations = connection.allocations;
        for (Iterator<Reference<Object>> i = allocations.iterator(); i.hasNext(); ) {
            if (i.next().get() == null) {
                i.remove();
                if (allocations.isEmpty()) {
                    connection.idleAtNanos = now - keepAliveDurationNs;
                }
            }
        }
        return allocations.size();
    }

    /** Run when the cleanup wait is interrupted: closes every idle connection at once. */
    public void cancelCleanup() {
        List<RealConnection> evicted = new ArrayList<>();
        synchronized (this) {
            for (Iterator<RealConnection> i = connections.iterator(); i.hasNext(); ) {
                RealConnection connection = i.next();
                if (connection.allocations.isEmpty()) {
                    i.remove();
                    evicted.add(connection);
                }
            }
        }
        for (RealConnection connection : evicted) {
            Util.closeQuietly(connection.socket());
        }
    }
}
