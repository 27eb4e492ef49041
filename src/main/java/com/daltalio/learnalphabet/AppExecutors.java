/*
 * Holds two executors built once in the constructor: a single background thread that runs tasks
 * one at a time in submission order, and one that queues tasks on the main looper.
 */
package com.daltalio.learnalphabet;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The executors of the app: one background thread for the database and the main thread.
 */
public class AppExecutors {
    private final Executor mDiskIO;
    private final Executor mMainThread;

    public AppExecutors() {
        mDiskIO = Executors.newSingleThreadExecutor();
        mMainThread = new MainThreadExecutor();
    }

    public Executor diskIO() {
        return mDiskIO;
    }

    public Executor mainThread() {
        return mMainThread;
    }

    private static class MainThreadExecutor implements Executor {
        private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable command) {
            // post always queues the command, so it runs later even when execute is called on the
            // main thread.
            mainThreadHandler.post(command);
        }
    }
}
