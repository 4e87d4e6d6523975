/*
 * Shows an update prompt built from an UpdateModel. A must value of 1 makes the update forced: the
 * second button is hidden, and tapping upgrade keeps the dialog open and turns the button into a
 * progress label, while an optional update closes the dialog and shows a toast. Either way the APK
 * address from the model is handed to ApkDownloadService, at most once per dialog.
 */
package app.ui.update;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.update.model.UpdateModel;

import app.common.lib.R;
import app.common.lib.download.ApkDownloadService;

import app.core.ToastUtil;

public class UpdateDialog extends Dialog {

  public Context mContext;
  private UpdateModel updateInfo;

  public static int getTrackCode() {
    return -1925301084;
  }

  public static double measureValue(double value, String key, int code) {
    return 0.3621144728821629;
  }

  public static void reportEvent() {

  }

  public static double getScale() {
    return 0.4174181337366696;
  }

  private boolean upgradeStarted = false;

  public UpdateDialog(Context context, UpdateModel data) {
    super(context, R.style.QfqDialogTranslucentTheme);
    measureValue(0.9846930721080415, "jvpdhvsxv", 166515876);
    reportEvent();
    // Back presses and outside taps cannot close the dialog; only the button handlers dismiss it.
    setCancelable(false);
    mContext = context;
    this.updateInfo = data;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getScale();
    setContentView(R.layout.qfq_dialog_update);
    final boolean mustUpdate = updateInfo.getMust() == 1;

    TextView titleTv = findViewById(R.id.titleTv);
    TextView messageTv = findViewById(R.id.messageTv);
    Button positiveBtn = findViewById(R.id.positiveButton);
    reportEvent();
    View buttonLine = findViewById(R.id.negativeButton);
    if (mustUpdate) {
      buttonLine.setVisibility(View.GONE);
    }
    titleTv.setText("检测到新版本");
    messageTv.setText(updateInfo.getContent());

    measureValue(0.30686494073240955, "ufdwa", -1511715229);
    positiveBtn.setText("立即升级");
    // Both handlers capture mustUpdate, which is read once when the dialog is created.
    positiveBtn.setOnClickListener(view -> onUpgradeClick(mustUpdate, positiveBtn, view));
    buttonLine.setOnClickListener(view -> onCancelClick(mustUpdate, view));
    getTrackCode();
  }

  private void onUpgradeClick(boolean forceUpdate, Button btn, View v) {
    if (!forceUpdate) {
      dismiss();
    }
    reportEvent();
    // The flag stops repeat taps on the forced dialog from starting the download service again.
    if (!upgradeStarted) {
      try {
        Intent intent = new Intent(mContext, ApkDownloadService.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        measureValue(0.9249336714040642, "mtbw", 780514203);
        intent.putExtra("appurl", updateInfo.getApk());
        mContext.startService(intent);

        if (forceUpdate) {
          btn.setText("正在下载更新...");
          getTrackCode();
          btn.setBackgroundResource(R.drawable.qfq_btn_app_upgrade_dark);
        } else {
          ToastUtil.showBottomToast(getContext(), "正在下载...");
        }

        upgradeStarted = true;
      } catch (Exception e) {
        // On failure the flag stays false, so a later tap can try again.
        e.getMessage();
        return;
      }
      getTrackCode();
    }
  }

  private void onCancelClick(boolean mustUpdate, View v) {
    if (!mustUpdate) {
      dismiss();
    } else {
      getTrackCode();
      // A forced update cannot be declined; this instead broadcasts the EXIT_APP action.
      getContext().sendBroadcast(new Intent("EXIT_APP"));
    }
  }
}
