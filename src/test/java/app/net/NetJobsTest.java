/*
 * JVM tests for connection-pool cleanup, HTTP/2 ping and timeout handling, disk-cache trimming and
 * journal rebuild, and lookups in an address tree. The pool test shares state with the pool's
 * background cleanup, so it reads pool fields only while holding the pool's lock and polls with
 * short sleeps. The HTTP/2 tests write into an okio Buffer, or into a ForwardingSink that throws,
 * and compare the bytes written as hex. The cache test works in a TemporaryFolder and runs cache
 * work inline through Runnable::run. The tree test builds a two-province hierarchy and queries
 * ItemList by index and name.
 */
package app.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import app.http2.Http2Connection;
import app.tasks.DispatchTask;
import http2.Http2Stream;
import net.dralafen.CacheCleanupTask;
import net.dralafen.DiskCache;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okio.Buffer;
import okio.ForwardingSink;
import okio.Okio;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import tree.BranchNode;
import tree.LeafNode;
import tree.RootNode;

public class NetJobsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Moves idleAtNanos back by idleForNs, so the connection looks as if it has been idle that
     * long.
     */
    private static RealConnection idleConnection(long idleForNs) {
        RealConnection connection = new RealConnection(new Socket());
        connection.idleAtNanos = System.nanoTime() - idleForNs;
        return connection;
    }

    @Test
    public void cleanupEvictsPastKeepAliveAndIdleLimitThenEnds() throws Exception {
        // The pool allows one idle connection with a 300 ms keep-alive; with old and fresh both
        // idle, the limit of one evicts the older at once.
        ConnectionPool pool = new ConnectionPool(1, 300, TimeUnit.MILLISECONDS);
        RealConnection old = idleConnection(TimeUnit.MILLISECONDS.toNanos(100));
        RealConnection fresh = idleConnection(0);
        RealConnection leaked = new RealConnection(new Socket());
        // A cleared weak reference gives a connection whose allocation has been collected without
        // being released.
        leaked.allocations.add(new WeakReference<Object>(null));
        RealConnection inUse = new RealConnection(new Socket());
        Object call = new Object();
        inUse.allocations.add(new WeakReference<>(call));
        // Connections are added while holding the pool's lock, the same lock that isRunning and
        // the later assertions use to read the pool's state.
        synchronized (pool) {
            pool.put(old);
            pool.put(fresh);
            pool.put(leaked);
            pool.put(inUse);
        }
        // the leaked and the older idle connection go at once; the fresh one after its keep-alive
        Thread.sleep(150);
        synchronized (pool) {
            assertEquals(Arrays.asList(fresh, inUse), new ArrayList<>(pool.connections));
        }
        assertTrue(old.socket().isClosed() && leaked.socket().isClosed());
        assertFalse(fresh.socket().isClosed());
        // Releasing inUse and marking it idle now leaves two idle connections, which are evicted
        // once keep-alive passes; the loop polls for up to 100 × 20 ms = 2 s for cleanup to stop.
        inUse.allocations.clear();
        inUse.idleAtNanos = System.nanoTime();
        for (int i = 0; i < 100 && isRunning(pool); i++) {
            Thread.sleep(20);
        }
        assertFalse(isRunning(pool));
        assertTrue(pool.connections.isEmpty() && fresh.socket().isClosed() && inUse.socket().isClosed());
    }

    private static boolean isRunning(ConnectionPool pool) {
        synchronized (pool) {
            return pool.cleanupRunning;
        }
    }

    @Test
    public void pingRunsUnderConnectionThreadName() {
        // A one-element array, so the anonymous sink can record the thread name the write ran
        // under.
        final String[] writerThread = new String[1];
        Buffer wire = new Buffer();
        Http2Connection connection = new Http2Connection("example.test", Okio.buffer(new ForwardingSink(wire) {
            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                writerThread[0] = Thread.currentThread().getName();
                super.write(source, byteCount);
            }
        }));
        String before = Thread.currentThread().getName();
        // Code 14 makes the task send a ping on this connection.
        new DispatchTask(connection, 14).run();
        assertEquals("OkHttp example.test ping", writerThread[0]);
        // The thread is renamed only for the duration of the write and then restored to its
        // earlier name.
        assertEquals(before, Thread.currentThread().getName());
        // The hex is a nine-byte HTTP/2 frame header (length 8, type 6 PING, no flags, stream 0)
        // followed by eight zero payload bytes.
        assertEquals("000008060000000000" + "0000000000000000", wire.readByteString().hex());
    }

    @Test
    public void timeoutsCancelTheCallOrResetTheStream() throws Exception {
        okhttp3.Call call = new OkHttpClient().newCall(new Request.Builder().url("http://localhost/").build());
        // Kind 0 wraps a call and cancels it on timeout; kind 1 below wraps a stream and resets
        // it.
        ActionTimeout callTimeout = new ActionTimeout(new CancelableCall(call), 0);
        callTimeout.timeout(10, TimeUnit.MILLISECONDS);
        callTimeout.enter();
        // The 200 ms sleep leaves the watchdog ample time to fire the 10 ms timeout.
        Thread.sleep(200);
        assertTrue(call.isCanceled());

        Buffer wire = new Buffer();
        Http2Stream stream = new Http2Stream(3, new Http2Connection("c", Okio.buffer((okio.Sink) wire)));
        ActionTimeout streamTimeout = new ActionTimeout(stream, 1);
        streamTimeout.timeout(10, TimeUnit.MILLISECONDS);
        streamTimeout.enter();
        Thread.sleep(200);
        // The stream records code 6 while the frame checked next carries 8, so the two numberings
        // differ.
        assertEquals(6, stream.errorCode);
        // RST_STREAM for stream 3 with the wire code of CANCEL (8)
        assertEquals("000004030000000003" + "00000008", wire.readByteString().hex());
        // After the timeout has fired, checkTimeout reports it as a SocketTimeoutException.
        try {
            streamTimeout.checkTimeout();
            fail();
        } catch (Exception e) {
            assertTrue(e instanceof SocketTimeoutException);
        }
    }

    @Test
    public void brokenConnectionDropsLaterWritesQuietly() throws Exception {
        Http2Connection broken = new Http2Connection("b", Okio.buffer(new ForwardingSink(new Buffer()) {
            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                throw new IOException("broken pipe");
            }
        }));
        // Both pings hit a sink that throws, and neither call propagates the failure; the second
        // write is dropped.
        broken.writePing(false, 1, 2);
        broken.writePing(false, 3, 4);
        Http2Stream brokenStream = new Http2Stream(1, broken);
        ActionTimeout brokenTimeout = new ActionTimeout(brokenStream, 1);
        brokenTimeout.timeout(10, TimeUnit.MILLISECONDS);
        brokenTimeout.enter();
        // the watchdog thread lives on: a later timeout on a healthy stream still fires
        Http2Stream healthy = new Http2Stream(3, new Http2Connection("c", Okio.buffer((okio.Sink) new Buffer())));
        ActionTimeout healthyTimeout = new ActionTimeout(healthy, 1);
        healthyTimeout.timeout(100, TimeUnit.MILLISECONDS);
        healthyTimeout.enter();
        // Polls for up to 100 × 10 ms for the healthy stream's timeout to fire.
        for (int i = 0; i < 100 && healthy.errorCode == 0; i++) {
            Thread.sleep(10);
        }
        assertEquals(6, brokenStream.errorCode);
        assertEquals(6, healthy.errorCode);
    }

    @Test
    public void cacheCleanupTrimsRebuildsAndFallsBackToBlackhole() throws Exception {
        File dir = folder.newFolder();
        // Three 10-byte files with increasing modification times, so e0 is the oldest and e2 the
        // newest.
        for (int i = 0; i < 3; i++) {
            File file = new File(dir, "e" + i);
            Files.write(file.toPath(), new byte[10]);
            file.setLastModified(1000000L * (i + 1));
        }
        // The limit is 15 bytes, so of 30 bytes the two oldest files are removed (30 → 10), each
        // logged as a REMOVE line.
        DiskCache cache = new DiskCache(dir, 15, Runnable::run);
        cache.initialize();
        assertArrayEquals(new String[] {"e2", "journal"}, sorted(dir.list()));
        File journal = new File(dir, "journal");
        assertEquals("REMOVE e0\nREMOVE e1\n", new String(Files.readAllBytes(journal.toPath())));

        // A large redundant-op count makes the cleanup task rebuild the journal into one CLEAN
        // line per live entry and reset the count to 0.
        cache.redundantOpCount = 2000;
        new CacheCleanupTask(cache).run();
        assertEquals("CLEAN e2 10\n", new String(Files.readAllBytes(journal.toPath())));
        assertEquals(0, cache.redundantOpCount);

        // A directory named journal.tmp blocks the rebuild, so rebuildFailed is set, the count
        // stays at 2000, and later writes to journalWriter leave the journal file unchanged.
        assertTrue(new File(dir, "journal.tmp").mkdir());
        cache.redundantOpCount = 2000;
        new CacheCleanupTask(cache).run();
        assertTrue(cache.rebuildFailed);
        assertEquals(2000, cache.redundantOpCount);
        cache.journalWriter.writeUtf8("REMOVE e2\n").flush();
        assertEquals("CLEAN e2 10\n", new String(Files.readAllBytes(journal.toPath())));
    }

    private static String[] sorted(String[] names) {
        Arrays.sort(names);
        return names;
    }

    @Test
    public void addressTreeLookupByNameAndAliasAndLimitSlot() {
        RootNode province = new RootNode("Guangdong", Arrays.asList("GD", "Yue"));
        BranchNode city = new BranchNode("Shenzhen", Arrays.asList("SZ"));
        LeafNode district = new LeafNode("Futian", Arrays.asList("FT"));
        province.children = new ArrayList<>(Arrays.asList(new BranchNode("Guangzhou", Arrays.asList("GZ")), city));
        city.children = new ArrayList<>(Arrays.asList(district));
        ArrayList<RootNode> provinces = new ArrayList<>(Arrays.asList(new RootNode("Beijing", Arrays.asList("BJ")), province));
        ItemList list = new ItemList(provinces);
        // "Yue" is an alias of the second province, at index 1.
        assertEquals(1, list.indexOfItem("Yue"));
        // Within province 1's children, "SZ" matches Shenzhen at index 1, after Guangzhou.
        assertEquals(1, list.indexOfInList(1, "SZ"));
        assertEquals(0, list.indexOfInSubList(1, 1, "Futian"));
        assertEquals(-1, list.indexOfInSubList(1, 1, "Nanshan"));
        // Beijing was given no children, so its list is empty.
        assertTrue(list.getList(0).isEmpty());

        ItemList settings = new ItemList();
        // The default limit is 65535; setting flag 7 to 16384 replaces it.
        assertEquals(65535, settings.getLimit());
        settings.setFlagValue(7, 16384);
        assertEquals(16384, settings.getLimit());
    }
}
