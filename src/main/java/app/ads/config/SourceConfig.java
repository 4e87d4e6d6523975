/*
 * Contract for an ad source's configuration: an allow check on a list of strings, a per-poi
 * timeout and request count, and a load step.
 */
package app.ads.config;

import androidx.annotation.NonNull;

import java.util.List;

public interface SourceConfig {

    boolean isAllowed(@NonNull List<String> expression);

    long getTimeout(int poi);

    int getRequestCount(int poi);

    void load();
}
