/*
 * Callbacks a search task uses to report its timed result, progress, retry decisions, errors and
 * completion.
 */
package app.callback;

public interface SearchCallback {
    void onResult(TaskResult result, long startTime, long endTime);

    boolean shouldRetry(Exception ex);

    void onError(Exception ex);

    void onProgress(long progress);

    void onFailure(Exception ex);

    void onComplete();
}
