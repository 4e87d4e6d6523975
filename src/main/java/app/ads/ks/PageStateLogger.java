/*
 * Receives the SDK content page's enter, leave, pause and resume callbacks and builds a text label
 * from each item's position. No state is kept between callbacks, so the order in which they arrive
 * changes nothing here.
 */
package app.ads.ks;

import com.kwad.sdk.api.KsContentPage;

public class PageStateLogger implements KsContentPage.PageListener {
    @Override
    public void onPageEnter(KsContentPage.ContentItem contentItem) {
        String message = "position: " + contentItem.position + "页面Enter";
        fixedCode(0.54949856f);
    }

    @Override
    public void onPageLeave(KsContentPage.ContentItem contentItem) {
        String message = "position: " + contentItem.position + "页面Leave";
        fixedCode(0.30249178f);
    }

    @Override
    public void onPagePause(KsContentPage.ContentItem contentItem) {
        String message = "position: " + contentItem.position + "页面Pause";
        fixedCode(0.41881436f);
    }

    @Override
    public void onPageResume(KsContentPage.ContentItem contentItem) {
        String message = "position: " + contentItem.position + "页面Resume";
    }

    
    /**
     * Returns the same constant for any zoomRatio, and the callers above discard it.
     */
    public static int fixedCode(float zoomRatio) {
        return -225134955;
    }
}
