/*
 * Queues a URL download with the system DownloadManager into the app's external Downloads folder,
 * naming the file after the URL's last path segment. A null context, an empty URL, an unusable
 * name or a failed delete end the call quietly, and any exception is logged instead of thrown.
 */
package app.ads3;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;

public class DownloadUtils {

    public static void downloadFile(Context context, String downloadUrl) {
        if (context == null || TextUtils.isEmpty(downloadUrl)) {
            return;
        }

        try {
            DownloadManager downloadManager;

            Uri uri = Uri.parse(downloadUrl);

            String fileName = uri.getLastPathSegment();
            if (fileName != null) {
                // getLastPathSegment returns the decoded segment, which can contain a slash from
                // an encoded %2F; File.getName keeps only the text after the last separator, so
                // ../a.apk becomes a.apk.
                fileName = new File(fileName).getName();
            }
            if (TextUtils.isEmpty(fileName) || ".".equals(fileName) || "..".equals(fileName)) {
                return;
            }

            //文件已存在，则先删除
            File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
            if (file.exists()) {
                if (!file.delete()) {
                    return;
                }
            }

            //设置下载链接
            downloadManager = context.getSystemService(DownloadManager.class);
            DownloadManager.Request request = new DownloadManager.Request(uri);

            //存放在应用外部存储的Download目录下
            request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName);
            downloadManager.enqueue(request);

        } catch (Exception e) {
            Log.e("DownloadUtils", "download not queued", e);
        }
    }
}
