package popwindow;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import install.InstallRequest;

/**
 * Offers an app for install: downloads its APK through the system download manager. The result
 * code is 0 when the download is queued and -1 when it cannot start (the caller moves on to the
 * next offer).
 */
public class InstallHelper {

    public interface Callback {
        void onResult(int code);
    }

    public static void loadRewardVideo(Activity activity, InstallRequest request, Callback callback) {
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager == null || request == null || TextUtils.isEmpty(request.fileAddress)) {
            callback.onResult(-1);
            return;
        }
        try {
            DownloadManager.Request download = new DownloadManager.Request(Uri.parse(request.fileAddress));
            download.setTitle(request.name);
            manager.enqueue(download);
            callback.onResult(0);
        } catch (Exception e) {
            callback.onResult(-1);
        }
    }
}
