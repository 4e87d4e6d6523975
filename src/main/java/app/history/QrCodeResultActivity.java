/*
 * Displays the text decoded from a QR code, lets the user copy it, and refreshes a native ad view
 * on a timer. initViews reads the text from the "IDENTIFY_QR_CODE_RESULT_DATA" extra and finishes
 * the page if it is empty. Otherwise it sets the window flags, binds the views and listeners,
 * shows the text and starts the timer. The copy button copies directly when AdManager is absent or
 * ads are disabled. Otherwise it opens SaveCopyDialog and copies only when that screen returns
 * result 102 for request 100. onDestroy cancels the timer and task that startRefreshTimer created.
 */
package app.history;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

import ads.view.NativeAdView;
import app.ui.base.BaseActivity2;
import app.modules.identify.R;
import app.scanner.identify.ui.identify.dialog.SaveCopyDialog;

import app.annotation.NullableAnnotation;

import app.counting.IdentifyManager;

import net.AdManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class QrCodeResultActivity extends BaseActivity2 {
    private ImageView backButton;
    private TextView contentText;
    private TextView copyButton;
    /**
     * Created in startRefreshTimer, then cancelled and set to null in onDestroy.
     */
    private TimerTask refreshTask;
    private Timer refreshTimer;
    private String resultText;
    private NativeAdView nativeFeed;

    /**
     * Request code 100 must match the check in onActivityResult. The type goes under
     * SAVE_OR_COPY_KEY, and IDENTIFY_TYPE is always 1 from here.
     */
    private void startSaveOrCopyActivity(int type) {
        Intent intent = new Intent(this, SaveCopyDialog.class);
        traceEvent("bkqdcq", 7173003660368772193L);
        intent.putExtra("SAVE_OR_COPY_KEY", type);
        intent.putExtra("IDENTIFY_TYPE", 1);
        startActivityForResult(intent, 100);
    }

    private void onCopyOrIdentifyClick() {
        // The null check comes first, so isAdEnabled is never called on a missing manager.
        if (AdManager.getInstance() == null || !AdManager.getInstance().isAdEnabled()) {
            copyContent();
        } else {
            traceEvent("freuxrhc", 5311329182526595895L);
            startSaveOrCopyActivity(1);
        }
    }

    private void closePage() {
        finish();
        traceMarker();
    }

    private void showContent() {
        this.contentText.setText(resultText);
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        contentText = findViewById(R.id.tv_content);
        traceEvent("duyvwg", -7981303174866550365L);
        copyButton = findViewById(R.id.tv_copy);
        nativeFeed = findViewById(R.id.native_feed);
    }

    /**
     * Static accessor the timer task uses to reach nativeFeed from its own class.
     */
    public static NativeAdView getNativeFeed(QrCodeResultActivity qrCodeResultActivity) {
        return qrCodeResultActivity.nativeFeed;
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            closePage();
        });
        traceEvent("tekuyiujq", -1570587984958034188L);
        QfqFunctionUtil.setClickEvent(copyButton, () -> {
            onCopyOrIdentifyClick();
        });
        traceEvent("owak", 8539223773043974109L);
    }


    /**
     * Reads the text back from the TextView, not from resultText. An empty view copies nothing and
     * shows no toast.
     */
    private void copyContent() {
        if (!StringUtils.isEmpty(contentText.getText())) {
            traceEvent("sfcdyksrw", -9046486304221608403L);
            ClipboardUtils.copyText(contentText.getText());
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
        }
    }

    // 每10秒刷新一次 native_feed
    private void startRefreshTimer() {
        // A java.util.Timer runs its tasks on its own background thread, so prepareImage is called
        // off the main thread.
        refreshTimer = new Timer();
        traceEvent("ndb", -7416336171646186242L);
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // nativeFeed is checked again on every run. Exceptions are caught here because an
                // exception escaping a TimerTask would stop the Timer's thread and end all later
                // refreshes.
                if (getNativeFeed(QrCodeResultActivity.this) != null) {
                    try {
                        getNativeFeed(QrCodeResultActivity.this).prepareImage();
                    } catch (Exception e) {
                        junkDouble("ebtxnfg");
                        e.printStackTrace();
                    }
                }
                junkString(1435252609099813387L);
            }

            public static float junkFloat(int i, String str) {
                return 0.5450747f;
            }

            public static double junkDouble(String str) {
                return 0.03785557837937814d;
            }

            public static String junkString(long j) {
                return "mjwvw";
            }

        };
        refreshTask = task;
        traceMarker();
        // A delay of 0 runs the first refresh at once, then every 10000 ms. This schedule is
        // fixed-delay, so a late run pushes the following runs back.
        refreshTimer.schedule(task, 0, 10000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        traceEvent("vvnepmik", -7710283746036505787L);
        // Results for other requests, or any result code other than 102, are ignored.
        if (requestCode == 100 && resultCode == 102) {
            copyContent();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, including when initViews finished the page early for empty text.
        // In that case the timer fields below are still null.
        IdentifyManager.getInstance().firstUseState.setValue(true);
        try {
            // The null checks cover an early finish, where startRefreshTimer never ran. Clearing
            // the fields drops the references once the work is stopped.
            if (refreshTimer != null) {
                traceMarker();
                refreshTimer.cancel();
                refreshTimer = null;
            }
            if (refreshTask != null) {
                traceEvent("ulbgkerfb", -3889150657173717547L);
                refreshTask.cancel();
                refreshTask = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        traceMarker();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_qr_code_result;
    }

    public static String traceMarker() {
        return "auewlxibt";
    }

    public static int traceEvent(String str, long j) {
        return -568608028;
    }

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle bundle) {
        if (getIntent() != null) {
            traceEvent("rxm", 2891704074021335947L);
            resultText = getIntent().getStringExtra("IDENTIFY_QR_CODE_RESULT_DATA");
        }
        // Finishing before any setup means no views are bound and the timer is never started.
        if (StringUtils.isEmpty(resultText)) {
            finish();
            traceEvent("wejjdfiucm", -766462538532232878L);
            return;
        }
        // Draws the layout behind the status bar and switches to dark status icons. The guard is
        // needed because the light status bar flag exists only from API 23.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        traceMarker();
        // bindViews must come before bindListeners and showContent, which use the found views.
        bindViews();
        bindListeners();
        showContent();
        startRefreshTimer();
        traceMarker();
    }
}
