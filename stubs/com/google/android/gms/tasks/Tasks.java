// Stand-in for play-services-tasks (not served here): ready-made tasks and a blocking wait.
package com.google.android.gms.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class Tasks {
    private Tasks() {
    }

    public static <T> Task<T> forResult(T result) {
        Task<T> task = new Task<>();
        task.finish(result, null, false);
        return task;
    }

    public static <T> Task<T> forException(Exception e) {
        Task<T> task = new Task<>();
        task.finish(null, e, false);
        return task;
    }

    public static <T> Task<T> forCanceled() {
        Task<T> task = new Task<>();
        task.finish(null, null, true);
        return task;
    }

    /**
     * The callable runs on a new thread, unlike the library, which uses the main thread.
     */
    public static <T> Task<T> call(Callable<T> callable) {
        Task<T> task = new Task<>();
        new Thread(() -> {
            try {
                task.finish(callable.call(), null, false);
            } catch (Exception e) {
                task.finish(null, e, false);
            }
        }).start();
        return task;
    }

    public static <T> T await(Task<T> task) throws ExecutionException, InterruptedException {
        task.await();
        // The library throws CancellationException here.
        if (task.isCanceled()) {
            throw new InterruptedException("Task is canceled");
        }
        if (task.getException() != null) {
            throw new ExecutionException(task.getException());
        }
        return task.getResult();
    }
}
