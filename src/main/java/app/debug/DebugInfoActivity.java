/*
 * Builds its screen in code: a selectable TextView inside a ScrollView, showing key-value lines
 * that collectInfo gathers from the package name, QfqSystemUtil's version name, the Android
 * release and API level, and ApiConfig's base URL.
 */
package app.debug;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.user.ApiConfig;

import vch.qqf.common.utils.QfqSystemUtil;

/**
 * The hidden debug screen (seven taps on the settings logo): package, version, system and the
 * server the app talks to.
 */
public class DebugInfoActivity extends AppCompatActivity {

    public static void launch(Activity activity) {
        // A null activity is ignored rather than causing a failure.
        if (activity != null) {
            activity.startActivity(new Intent(activity, DebugInfoActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("调试信息");
        TextView textView = new TextView(this);
        // Converts 16 dp to pixels; at density 2.0 this gives 32 px, and the cast truncates any
        // fraction.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        // Selectable so the values can be copied.
        textView.setTextIsSelectable(true);
        textView.setText(collectInfo());
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(textView);
        setContentView(scrollView);
    }

    String collectInfo() {
        StringBuilder info = new StringBuilder();
        info.append("package: ").append(getPackageName()).append('\n');
        info.append("version: ").append(QfqSystemUtil.getVersionName(this)).append('\n');
        info.append("android: ").append(Build.VERSION.RELEASE).append(" (").append(Build.VERSION.SDK_INT).append(")\n");
        info.append("server: ").append(ApiConfig.getBaseUrl()).append('\n');
        return info.toString();
    }
}
