/* Stand-in for the Kuaishou ad and content SDK (com.kwad.sdk): plain, no ad or content service. */
package com.kwad.sdk.api;

public class KsLoadManager {
    KsLoadManager() {
    }

    /** A short-video content page; every scene gives one. */
    public KsContentPage loadContentPage(KsScene scene) {
        return new KsContentPage();
    }

    /** A feed page of video cards; every scene gives one. */
    public KsFeedPage loadFeedPage(KsScene scene) {
        return new KsFeedPage();
    }
}
