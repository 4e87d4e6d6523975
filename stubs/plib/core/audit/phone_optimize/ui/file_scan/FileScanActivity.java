// Stand-in for the maker's private SDK plib.core (phone_optimize file manager screen): hosts the app's scan tabs
// (app.filescan: images, videos, music, installed apps) under a row of tab buttons; the images tab shows first.
package plib.core.audit.phone_optimize.ui.file_scan;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.filescan.ImageScanFragment;
import app.filescan.MusicScanFragment;
import app.filescan.SoftwareTabFragment;
import app.filescan.VideoTabFragment;

public class FileScanActivity extends FragmentActivity {
    private static final String[] TABS = {"图片", "视频", "音乐", "软件"};
    private int containerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout tabs = new LinearLayout(this);
        for (int i = 0; i < TABS.length; i++) {
            Button tab = new Button(this);
            tab.setText(TABS[i]);
            final int index = i;
            tab.setOnClickListener(v -> show(index));
            tabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(tabs);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        root.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        containerId = container.getId();
        if (savedInstanceState == null) {
            show(0);
        }
    }

    private void show(int index) {
        Fragment fragment;
        switch (index) {
            case 1:
                fragment = VideoTabFragment.newInstance();
                break;
            case 2:
                fragment = MusicScanFragment.newInstance();
                break;
            case 3:
                fragment = SoftwareTabFragment.newInstance();
                break;
            default:
                fragment = ImageScanFragment.newInstance();
        }
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commitNow();
    }
}
