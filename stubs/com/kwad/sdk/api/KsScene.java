/* Stand-in for the Kuaishou ad and content SDK (com.kwad.sdk): plain, no ad or content service. */
package com.kwad.sdk.api;

/** Which content (position id) a page is loaded for. */
public class KsScene {
    private final long posId;

    private KsScene(Builder builder) {
        this.posId = builder.posId;
    }

    public long getPosId() {
        return posId;
    }

    public static class Builder {
        private final long posId;

        public Builder(long posId) {
            this.posId = posId;
        }

        public KsScene build() {
            return new KsScene(this);
        }
    }
}
