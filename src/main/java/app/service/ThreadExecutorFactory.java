/*
 * Contract for creating named executors and looper threads. Every method takes a thread name, and
 * some also take a stats tag, a priority or an optional callback. Pool sizes, queuing and
 * scheduling are left entirely to implementations.
 */
package app.service;

import android.os.HandlerThread;

import androidx.annotation.Nullable;

import app.executor.ExecutorCallback;

import java.util.concurrent.ExecutorService;

public interface ThreadExecutorFactory {
    ExecutorService newCachedExecutor(String threadName);

    ExecutorService newSingleExecutor(String threadName);

    ExecutorService newFixedExecutor(String threadName);

    ExecutorService newSchedulerExecutor(String threadName);

    /**
     * callback may be null, so implementations must handle its absence.
     */
    ExecutorService newCallbackExecutor(final String threadName, @Nullable final ExecutorCallback callback);

    HandlerThread newLooperThread(final String threadName);

    ExecutorService newSerialExecutor(final String threadName);

    ExecutorService newIoExecutor(final String threadName);

    HandlerThread newLooperThreadWithPriority(final String threadName, final String statsTag, final int priority);

    HandlerThread newNamedLooperThread(final String threadName, final String statsTag);

    ExecutorService newDelayedExecutor(final String threadName);
}
