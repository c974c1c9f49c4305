// Stand-in for play-services-tasks (not served here), which the served cameraview library runs on:
// a task that completes once, with a result, an exception or a cancel, and then runs its listeners.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class Task<T> {
    private static final Executor DIRECT = Runnable::run;
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private boolean canceled;
    private T result;
    private Exception exception;

    synchronized boolean finish(T result, Exception exception, boolean canceled) {
        if (complete) {
            return false;
        }
        this.complete = true;
        this.result = result;
        this.exception = exception;
        this.canceled = canceled;
        notifyAll();
        for (Runnable r : pending) {
            r.run();
        }
        pending.clear();
        return true;
    }

    synchronized void whenDone(Runnable r) {
        if (complete) {
            r.run();
        } else {
            pending.add(r);
        }
    }

    synchronized void await() throws InterruptedException {
        while (!complete) {
            wait();
        }
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isCanceled() {
        return canceled;
    }

    public synchronized boolean isSuccessful() {
        return complete && !canceled && exception == null;
    }

    /**
     * There is no check for completion or cancel here: both give null, where the library throws
     * IllegalStateException or CancellationException.
     */
    public synchronized T getResult() {
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    /**
     * Runs the listener on the completing thread, or at once if already complete; the library runs
     * it on the main thread.
     */
    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        return addOnCompleteListener(DIRECT, listener);
    }

    public Task<T> addOnCompleteListener(Executor executor, OnCompleteListener<T> listener) {
        whenDone(() -> executor.execute(() -> listener.onComplete(this)));
        return this;
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        whenDone(() -> {
            if (isSuccessful()) {
                listener.onSuccess(result);
            }
        });
        return this;
    }

    public <R> Task<R> continueWithTask(Executor executor, Continuation<T, Task<R>> continuation) {
        TaskCompletionSource<R> next = new TaskCompletionSource<>();
        addOnCompleteListener(executor, task -> {
            try {
                Task<R> inner = continuation.then(task);
                inner.addOnCompleteListener(t -> next.getTask().finish(t.result, t.exception, t.canceled));
            } catch (Exception e) {
                next.trySetException(e);
            }
        });
        return next.getTask();
    }

    public <R> Task<R> onSuccessTask(SuccessContinuation<T, R> continuation) {
        return continueWithTask(DIRECT, task -> {
            if (!task.isSuccessful()) {
                TaskCompletionSource<R> failed = new TaskCompletionSource<>();
                failed.getTask().finish(null, task.exception, task.canceled);
                return failed.getTask();
            }
            return continuation.then(task.result);
        });
    }
}
