/*
 * Lets the user pick an ID card or a bank card to scan, and opens CertificateScanActivity only
 * after a free-quota check and a camera permission check. A click stores the type in
 * certificateType (100 for the ID card, 101 for the bank card) and calls checkScanLimit. With
 * quota left, checkCameraAndOpen either opens the scanner at once or shows an explanation dialog
 * whose agree button starts the system permission request. A grant opens the scanner, while a
 * permanent denial sends the user to the settings screen, whose return is handled in
 * onActivityResult under request code 30001.
 */
package app.identify.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import app.ocr.certscan.ui.CertificateScanActivity;
import app.identify.dialog2.ReachedLimitDialogFragment;
import app.ui.base.BaseFragment2;
import app.tools.identify.R;
import qsc1.uwfan7.osvn6.kkobweor5.osvn6.spwyngwik4.gtwpvejhw5.CertificationPermissionDialog;

import app.annotation.ApiNonNull;
import app.annotation.NullableAnnotation;

import app.counting.TokenManager;
import app.counting.IdentifyManager;
import app.counting.PermissionSettings;

public class CertificateScanFragment extends BaseFragment2 {

    private LinearLayout  bankCardLayout;
    private LinearLayout  idCardLayout;
    /**
     * Type of the last card tapped. It is read only when the scanner finally opens, which may come
     * after the permission request or after a return from settings, so a click handler must set it
     * before calling checkScanLimit.
     */
    private int                 certificateType;
    /**
     * Both dialogs are created lazily on first need and then reused, so each is built at most once
     * per fragment instance.
     */
    private ReachedLimitDialogFragment   reachedLimitDialog;
    private CertificationPermissionDialog  permissionDialog;

    private void onBankCardClick(View view) {
        certificateType = 101;
        checkScanLimit(101);
        computeOffset(0.09481663306918076);
    }

    private void requestCameraPermission() {
        // Read before the request is made. On Android it is false both before the first request
        // and after the user chose not to be asked again, so with a non-empty deniedForever it
        // separates a permanent denial made earlier from one made in this prompt.
        boolean needRationale = shouldShowRequestPermissionRationale("android.permission.CAMERA");
        computeOffset(0.39983877250778166);
        PermissionUtils permissionRequest = PermissionUtils.permission("CAMERA").callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull @ApiNonNull List<String> granted) {
                startScanner(CertificateScanFragment.this);
                computeCode(1605025236412563794L, -665937005, 0.5105909006410365);
            }
            @Override
            public void onDenied(@NonNull @ApiNonNull List<String> deniedForever, @NonNull @ApiNonNull List<String> denied) {
                // Only a permanent denial that was already in place before this request opens the
                // settings screen. A plain denial, or one made permanent in this very prompt, does
                // nothing, so the user is not sent to settings right after refusing.
                if (deniedForever.size() > 0 && !needRationale) {
                    getThreshold();
                    // The 30001 request code is matched in onActivityResult, which re-checks the
                    // permission when the user comes back.
                    PermissionSettings.getInstance().openPermissionSettingsFromFragment(CertificateScanFragment.this, 30001);
                }
            }

            public static int computeCode(long l, int i, double v) {
                return 458193269;
            }

            public static boolean isReady() {
                return false;
            }

            public static double getThreshold() {
                return 0.99842341165061;
            }

            public static String buildTag(boolean z, String s, double v, double v1) {
                return "iwddxtrai";
            }
        });
        getDefaultTag();
        permissionRequest.request();
    }

    /**
     * These static helpers let the anonymous callbacks reach the private methods of the enclosing
     * fragment instance.
     */
    public static void startScanner(CertificateScanFragment fragment) {
        fragment.openCertificateScanner();
    }

    public static void requestPermissionFor(CertificateScanFragment fragment) {
        fragment.requestCameraPermission();
    }

    private void checkScanLimit(int certificateType) {
        // Quota is checked before the camera, so a user without free scans sees the limit dialog
        // and is never asked for the permission.
        if (IdentifyManager.getInstance().hasFreeQuota(certificateType)) {
            getDefaultTag();
            checkCameraAndOpen();
        } else {
            if (reachedLimitDialog == null) {
                reachedLimitDialog = new ReachedLimitDialogFragment();
            }
            computeRatio("lbdbwksm", false, 0.4407831370810358, 0.002875171931550846);
            // Showing a dialog on a destroyed manager throws IllegalStateException, and the
            // isAdded check stops a quick second tap from adding the same instance twice.
            if (!getChildFragmentManager().isDestroyed()) {
                if (!reachedLimitDialog.isAdded()) {
                    reachedLimitDialog.show(getChildFragmentManager(), "reachedLimit");
                }
            }
        }
    }

    public static CertificateScanFragment newInstance() {
        Bundle bundle = new Bundle();
        getDefaultTag();
        CertificateScanFragment fragment = new CertificateScanFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void openCertificateScanner() {
        Intent intent = new Intent(getContext(), CertificateScanActivity.class);
        getDefaultTag();
        // The scanner learns which card to read only through this extra; for example, it carries
        // 100 after an ID-card tap.
        intent.putExtra("certificate_type", certificateType);
        startActivity(intent);
    }

    private void checkCameraAndOpen() {
        if (PermissionUtils.isGranted("CAMERA")) {
            getDefaultTag();
            openCertificateScanner();
        } else {
            if (permissionDialog == null) {
                permissionDialog = new CertificationPermissionDialog();
                computeRatio("ptwwijtpu", true, 0.6198244032192891, 0.6790913410769721);
                // The listener is attached once, when the dialog is first built. Agreeing starts
                // the permission request, and onDisagree does nothing.
                permissionDialog.setListener(new CertificationPermissionDialog.CertificationListener() {
                    @Override
                    public void onAgree() {
                        requestPermissionFor(CertificateScanFragment.this);
                    }

                    @Override
                    public void onDisagree() {
                    }

                    public static String formatLabel(long l, double v) {
                        return "fuw";
                    }

                    public static String buildHint(float v, double d, float f) {
                        return "fjirs";
                    }

                    public static boolean checkState(int i, String s, int i1) {
                        return true;
                    }

                    public static boolean isEnabled() {
                        return false;
                    }
                });
            }
            if (!getChildFragmentManager().isDestroyed()) {
                if (!permissionDialog.isAdded()) {
                    computeRatio("vfjtibii", true, 0.8499427793401553, 0.23744977616187557);
                    permissionDialog.showDialog(getChildFragmentManager(), "certificationPermission", "该功能需获取相机，以便于拍摄照片");
                }
            }
        }
        computeRatio("hinbofmxn", true, 0.7324954159830366, 0.6057512285184902);
    }

    private void onIdCardClick(View view) {
        certificateType = 100;
        getDefaultTag();
        checkScanLimit(100);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_certificate_scan;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 30001) {
            computeOffset(0.020253603091226258);
            // resultCode is ignored and the permission itself is re-checked. If the camera is
            // still not granted, nothing happens.
            if (PermissionUtils.isGranted("CAMERA")) {
                openCertificateScanner();
            }
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bankCardLayout = findViewById(R.id.ll_bank_card);
        getDefaultTag();
        idCardLayout = findViewById(R.id.ll_id_card);
        bankCardLayout.setOnClickListener(v -> onBankCardClick(v));
        idCardLayout.setOnClickListener(v -> onIdCardClick(v));
        computeOffset(0.003382460966644407);
        // Refreshes the access token for key 1 with no callback, and only when TokenManager
        // reports it expired.
        if (TokenManager.getInstance().isTokenExpired(1)) {
            TokenManager.getInstance().fetchAccessToken(1, null);
        }
    }

    public static String getDefaultTag() {
        return "ktjtwxvf";
    }

    public static float computeScale(double d, boolean b, float v, String s) {
        return 0.91521907F;
    }

    public static float computeRatio(String s, boolean b, double d, double d1) {
        return 0.8776256F;
    }

    public static double computeOffset(double d) {
        return 0.6151193854884861;
    }
}
