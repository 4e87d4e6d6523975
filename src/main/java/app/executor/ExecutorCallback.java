package app.executor;

/**
 * Handed to ThreadExecutorFactory.newCallbackExecutor along with the executor's thread name; the
 * code declares no calls on it.
 */
public interface ExecutorCallback {
}
