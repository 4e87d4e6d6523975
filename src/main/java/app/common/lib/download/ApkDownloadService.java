package app.common.lib.download;

import android.app.DownloadManager;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.text.TextUtils;

/**
 * Downloads the new version's APK (the "appurl" extra) through the system download manager, which
 * shows the progress in its notification; the service stops once the download is queued.
 */
public class ApkDownloadService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String url = intent == null ? null : intent.getStringExtra("appurl");
        DownloadManager manager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        if (!TextUtils.isEmpty(url) && manager != null) {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setMimeType("application/vnd.android.package-archive");
            manager.enqueue(request);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
