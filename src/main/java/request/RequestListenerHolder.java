package request;

import androidx.annotation.Nullable;

/**
 * Passes load results to the app-wide listener, when one was set.
 */
public class RequestListenerHolder {

    /**
     * Told of every finished load, on the main thread.
     */
    public interface RequestListener {
        void onLoadFailed(@Nullable Object model, @Nullable Exception e);

        void onResourceReady(@Nullable Object model, Object resource);
    }

    @Nullable
    private final RequestListener listener;

    public RequestListenerHolder(@Nullable RequestListener listener) {
        this.listener = listener;
    }

    public void onLoadFailed(@Nullable Object model, @Nullable Exception e) {
        if (listener != null) {
            listener.onLoadFailed(model, e);
        }
    }

    public void onResourceReady(@Nullable Object model, Object resource) {
        if (listener != null) {
            listener.onResourceReady(model, resource);
        }
    }
}
