/*
 * Contract for tracking setup: it accepts an AdListener and exposes string extras, which may be
 * null.
 */
package app.ads.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import listener.AdListener;

import java.util.Map;

public interface TrackingConfig {

    void setListener(@NonNull AdListener listener);

    @Nullable
    Map<String, String> getExtras();
}
