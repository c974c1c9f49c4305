/*
 * Declares abort and body, where body returns an okio Sink.
 */
package net.dralafen;

import okio.Sink;

public interface Editor {
    void abort();

    Sink body();
}
