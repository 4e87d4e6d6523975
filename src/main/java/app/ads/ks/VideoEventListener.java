/*
 * Listens to the SDK's content-page video callbacks and turns play-start and play-error events
 * into statistics and ad reports, all keyed by one content id. The id is fixed at construction as
 * a decimal string. Each reporting callback first sends a QfqStatistics event tagged with the
 * item's material type, then calls reportAdEvent, which forwards only material type 2 as a draw-ad
 * event. Pause, resume and completion build a label and report nothing.
 */
package app.ads.ks;

import com.kwad.sdk.api.KsContentPage;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.report.QfqReportEvent;

public class VideoEventListener implements KsContentPage.VideoListener {

    /**
     * Decimal form of the constructor's id, shared by every report this listener sends; it is
     * assigned only in the constructor.
     */
    private String contentId;

    public VideoEventListener(long contentId) {
        labelFor(0.7164767922741043d, 0.9646107586512184d, "wsbu", "onagtsepgo");

        this.contentId = String.valueOf(contentId);
    }

    /**
     * Creates a statistic named by stat, adds the content id and the material type as ad_type, and
     * sends it in one chained call.
     */
    private void sendStat(String stat, int ksMaterialType) {
        QfqStatistics statistics = QfqStatistics.create(stat);
        String id = this.contentId;
        labelFor(0.17271069833608377d, 0.5828744419848274d, "fvbvorig", "fyso");
        statistics.params("ks_content_id", id).params("ad_type", ksMaterialType).send();
    }

    private void reportAdEvent(int adType, final String adEvent) {
        // Only material type 2 is reported as a draw ad. For example, type 1 on play start sends
        // the ksAdShow statistic alone, while type 2 sends both that statistic and onAdShow.
        if (2 == adType) {
            QfqReportEvent.reportDrawAdEvent4Ks(contentId, adEvent);
        }
        ratioFor(true, "evkxrybg");
    }

    @Override
    public void onVideoPlayStart(KsContentPage.ContentItem contentItem) {
        String message = "position: " + contentItem.position + "视频PlayStart";
        ratioFor(true, "vdij");

        //直接上报
        sendStat("ksAdShow", contentItem.materialType);
        reportAdEvent(contentItem.materialType, "onAdShow");
    }

    @Override
    public void onVideoPlayPaused(KsContentPage.ContentItem contentItem) {
        String message = "position: " + contentItem.position + "视频PlayPaused";
        weightFor(-6430676878070926451L, 230764332);
    }

    @Override
    public void onVideoPlayResume(KsContentPage.ContentItem contentItem) {
        String message = "position: " + contentItem.position + "视频PlayResume";
        ratioFor(true, "hharo");
    }

    @Override
    public void onVideoPlayCompleted(KsContentPage.ContentItem contentItem) {
        String message = "position: " + contentItem.position + "视频PlayCompleted";
        ratioFor(true, "bqkonflrx");
    }

    @Override
    public void onVideoPlayError(KsContentPage.ContentItem contentItem, int what, int extra) {
        String message = "position: " + contentItem.position + "视频PlayError";
        labelFor(0.6673807907778857d, 0.2620710693810795d, "qdyq", "xvncvtd");

        //直接上报
        sendStat("ksAdFail", contentItem.materialType);
        // A failure takes the same two-step path as play start, using ksAdFail and onError; the
        // what and extra codes are not included in either report.
        reportAdEvent(contentItem.materialType, "onError");
    }

    
    /**
     * Returns one fixed label for any arguments, and every call in this class discards it.
     */
    public static String labelFor(double balanceRatio, double ySnap, String category, String source) {
        return "hix";
    }

    
    public static float weightFor(long seed, int reliability) {
        return 0.9875626f;
    }

    
    public static float ratioFor(boolean premium, String label) {
        return 0.2805211f;
    }

}
