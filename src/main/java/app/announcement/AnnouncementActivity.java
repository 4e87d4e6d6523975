package app.announcement;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import ad.sdk.core.feature.ui.base.FixedOrientationActivity;

/**
 * The server's notice page (AdSdkManager starts it with "url" and "forceClose"). Back closes the
 * notice; a notice with forceClose closes the whole app with it.
 */
public class AnnouncementActivity extends FixedOrientationActivity {

    private boolean forceClose;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        forceClose = getIntent().getBooleanExtra("forceClose", false);
        WebView webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (forceClose) {
            finishAffinity();
        } else {
            super.onBackPressed();
        }
    }
}
