/*
 * Trims a DiskCache and rebuilds its journal when needed, holding the cache's monitor throughout
 * so it cannot interleave with other code synchronized on that cache.
 */
package net.dralafen;

import java.io.IOException;

import okio.Okio;

public final class CacheCleanupTask implements Runnable {
    public final DiskCache cache;

    public CacheCleanupTask(DiskCache diskCache) {
        this.cache = diskCache;
    }

    @Override
    public final void run() {
        synchronized (this.cache) {
            DiskCache diskCache = this.cache;
            // Does nothing before initialization or after close.
            if (diskCache.initialized && !diskCache.closed) {
                try {
                    diskCache.trimToSize();
                } catch (IOException e) {
                    // A trim failure is only flagged and does not skip the journal check.
                    this.cache.trimFailed = true;
                }
                try {
                    if (this.cache.needsRebuild()) {
                        this.cache.rebuildJournal();
                        // Reset only after a successful rebuild.
                        this.cache.redundantOpCount = 0;
                    }
                } catch (IOException e) {
                    DiskCache failedCache = this.cache;
                    failedCache.rebuildFailed = true;
                    // From here on, journal writes go to a buffered blackhole and are discarded.
                    failedCache.journalWriter = Okio.buffer(Okio.blackhole());
                }
            }
        }
    }
}
