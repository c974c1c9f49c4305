package net.dralafen;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import okio.BufferedSink;
import okio.Okio;

/**
 * A size-bounded cache of files in one directory, least recently used first, with a journal of
 * its entries ("CLEAN key size" and "REMOVE key" lines). Trimming and journal rebuilding run as
 * CacheCleanupTask on the executor, under this object's monitor.
 */
public final class DiskCache {
    static final String JOURNAL_FILE = "journal";
    static final String JOURNAL_FILE_TEMP = "journal.tmp";
    private static final int REDUNDANT_OP_COMPACT_THRESHOLD = 2000;

    private final File directory;
    private final long maxSize;
    private final Executor executor;
    private final LinkedHashMap<String, Long> lruEntries = new LinkedHashMap<>(0, 0.75f, true);
    private long size;

    public boolean initialized;
    public boolean closed;
    public boolean trimFailed;
    public boolean rebuildFailed;
    public int redundantOpCount;
    public BufferedSink journalWriter;

    public DiskCache(File directory, long maxSize, Executor executor) {
        this.directory = directory;
        this.maxSize = maxSize;
        this.executor = executor;
    }

    /**
     * Takes the directory's files as entries, oldest first, opens the journal and schedules a
     * cleanup when the cache is over its size.
     */
    public synchronized void initialize() throws IOException {
        if (initialized) {
            return;
        }
        File[] files = directory.listFiles();
        if (files == null) {
            throw new IOException("not a directory: " + directory);
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(a.lastModified(), b.lastModified());
            }
        });
        for (File file : files) {
            String name = file.getName();
            if (file.isFile() && !name.equals(JOURNAL_FILE) && !name.equals(JOURNAL_FILE_TEMP)) {
                lruEntries.put(name, file.length());
                size += file.length();
            }
        }
        journalWriter = Okio.buffer(Okio.appendingSink(new File(directory, JOURNAL_FILE)));
        initialized = true;
        if (size > maxSize || needsRebuild()) {
            executor.execute(new CacheCleanupTask(this));
        }
    }

    /** Removes least recently used entries until the cache fits its maximum size. */
    public synchronized void trimToSize() throws IOException {
        for (Iterator<Map.Entry<String, Long>> i = lruEntries.entrySet().iterator(); size > maxSize && i.hasNext(); ) {
            Map.Entry<String, Long> entry = i.next();
            File file = new File(directory, entry.getKey());
            if (file.exists() && !file.delete()) {
                throw new IOException("failed to delete " + file);
            }
            size -= entry.getValue();
            i.remove();
            redundantOpCount++;
            journalWriter.writeUtf8("REMOVE ").writeUtf8(entry.getKey()).writeByte('\n');
        }
        journalWriter.flush();
    }

    /** Whether the journal holds enough stale lines to be worth rewriting. */
    public boolean needsRebuild() {
        return redundantOpCount >= REDUNDANT_OP_COMPACT_THRESHOLD && redundantOpCount >= lruEntries.size();
    }

    /** Writes a journal of the live entries only and swaps it in for the old one. */
    public synchronized void rebuildJournal() throws IOException {
        if (journalWriter != null) {
            journalWriter.close();
        }
        File temp = new File(directory, JOURNAL_FILE_TEMP);
        try (BufferedSink writer = Okio.buffer(Okio.sink(temp))) {
            for (Map.Entry<String, Long> entry : new ArrayList<>(lruEntries.entrySet())) {
                writer.writeUtf8("CLEAN ").writeUtf8(entry.getKey()).writeByte(' ')
                        .writeDecimalLong(entry.getValue()).writeByte('\n');
            }
        }
        File journal = new File(directory, JOURNAL_FILE);
        if (!temp.renameTo(journal)) {
            throw new IOException("failed to rename " + temp);
        }
        journalWriter = Okio.buffer(Okio.appendingSink(journal));
    }
}
