// Stand-in for the maker's private SDK sdk.promo.lib (AppDownloader, downloads of promoted apps). A plain
// stand-in: promoted apps are not downloaded.
package sdk.promo.lib.core.download;

import android.content.Context;
import android.os.Parcelable;

public class AppDownloader {
    /** Takes the download request (the app's package info) and downloads nothing. */
    public static void start(Context context, Parcelable packageInfo) {
    }
}
