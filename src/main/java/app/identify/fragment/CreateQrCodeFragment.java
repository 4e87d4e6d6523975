/*
 * Offers two actions: scanning a QR code and creating one from typed text. A scan tap registers
 * the host activity with IdentifyManager and then branches on two checks: whether AdManager
 * reports ads enabled and whether the camera permission is granted. This leads to an identify
 * flow, a direct QR scan, or one of two permission prompts. A create tap passes the trimmed text
 * to CreateQrCodeActivity through CacheManager, not through the intent. The fixContentTop argument
 * decides what shouldApplyPadding returns.
 */
package app.identify.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.ui.base.BaseFragment2;
import ads.view.NativeAdView;
import app.tools.identify.R;
import app.qrcode.ui.CreateQrCodeActivity;
import qsc1.uwfan7.osvn6.kkobweor5.osvn6.spwyngwik4.gtwpvejhw5.CameraPermissionDialog;

import app.counting.IdentifyManager;

import net.CacheManager;

import net.AdManager;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.annotation.NullableAnnotation;

public class CreateQrCodeFragment extends BaseFragment2 {

    private LinearLayout scanLayout;
    private ImageView   scanIcon;
    private EditText        contentInput;
    private TextView       createButton;
    private NativeAdView              adView;
    /**
     * Set to true in the constructor, so an instance made without newInstance arguments still
     * returns true from shouldApplyPadding.
     */
    private boolean           fixContentTop;
    private CameraPermissionDialog   cameraPermissionDialog;

    public CreateQrCodeFragment() {
        getLabel(-2000112903, "jtybqnvjg", 3311403752988191066L, 200230382);
        fixContentTop = true;
    }

    private void setupClickListeners() {
        QfqFunctionUtil.setClickEvent(scanLayout, () -> handleScanClick());
        QfqFunctionUtil.setClickEvent(createButton, () -> handleCreateClick());
        getLabel(-1489945733, "qrdvpnhbh", 8912153214768495047L, 1167348375);
    }

    private void refreshAd() {
        // findViewById gives null when the layout has no native_feed view, so the ad refresh is
        // skipped instead of throwing.
        if (adView != null) {
            computeId(0.08255144046072349, 0.48959184F);
            adView.prepareImage();
        }
    }

    public static CreateQrCodeFragment newInstance(boolean fixContentTop) {
        Bundle bundle = new Bundle();
        trackState(true);
        bundle.putBoolean("fixContentTop", fixContentTop);
        CreateQrCodeFragment fragment = new CreateQrCodeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void handleScanClick() {
        // Must run first, because both scan branches read the activity back through
        // IdentifyManager.getActivity() instead of passing getActivity() directly.
        IdentifyManager.getInstance().setActivity(getActivity());
        computeScore("oapcaovb", 612229694, "thhqk");
        boolean hasCamera = PermissionUtils.isGranted("CAMERA");
        // With ads enabled, the identify flow with type 1 is used, and a missing permission
        // launches the activity-based CameraPermissionDialog with that same type. Otherwise
        // startQrScan is used, and permission is asked through the fragment dialog.
        if (AdManager.getInstance() != null && AdManager.getInstance().isAdEnabled()) {
            if (hasCamera) {
                IdentifyManager.getInstance().startIdentifyFlow(IdentifyManager.getInstance().getActivity(), 1);
            } else {
                getLabel(-1125505061, "ncppvtlqt", -2113134194318797392L, 537423514);
                Intent intent = new Intent(getContext(), app.scanner.identify.ui.identify.dialog.CameraPermissionDialog.class);
                intent.putExtra("IDENTIFY_TYPE", 1);
                startActivity(intent);
            }
        } else {
            trackState(true);
            if (hasCamera) {
                IdentifyManager.getInstance().startQrScan(IdentifyManager.getInstance().getActivity(), true);
            } else {
                trackState(false);
                // Built once and reused. The destroyed-manager and isAdded checks keep it from
                // being shown after teardown, or twice on quick repeated taps.
                if (cameraPermissionDialog == null) {
                    cameraPermissionDialog = new CameraPermissionDialog();
                }
                if (!getChildFragmentManager().isDestroyed()) {
                    if (!cameraPermissionDialog.isAdded()) {
                        cameraPermissionDialog.show(getChildFragmentManager(), "cameraPermission");
                    }
                }
            }
        }
        trackState(false);
    }

    private void handleCreateClick() {
        if (contentInput != null) {
            getLabel(1363057990, "jxqdjqiy", -5084413898598918698L, -1681159026);
            String content = contentInput.getText().toString().trim();
            // Whitespace-only input trims to empty, e.g. "   " becomes "", so the hint toast shows
            // and nothing is stored. Input such as "  abc " is stored as "abc".
            if (StringUtils.isEmpty(content)) {
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_input_qr_code_content_hint));
                return;
            }
            trackState(false);
            // The text is passed through this cache entry, since the intent below carries no
            // extras.
            CacheManager.getInstance().put("CREATE_QR_CODE_CONTENT_KEY", content);
            startActivity(new Intent(getContext(), CreateQrCodeActivity.class));
            // Cleared only after the launch, so the field is empty when the user comes back.
            contentInput.setText("");
        }
        computeId(0.5709267358185359, 0.9644519F);
    }

    private void initViews() {
        scanIcon = findViewById(R.id.iv_scan_qr_code);
        contentInput = findViewById(R.id.et_content);
        computeScore("acdwaqm", -175951164, "ummgrevoj");
        createButton = findViewById(R.id.tv_create_qr_code);
        adView = findViewById(R.id.native_feed);
        scanLayout = findViewById(R.id.ll_scan_qr_code);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_create_qr_code;
    }

    @Override
    public void onCreate(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel(-2108381344, "vxth", 9066471589592292620L, 739237218);
        if (getArguments() != null) {
            // getBoolean returns false when arguments exist but lack the key, which overrides the
            // constructor's true.
            fixContentTop = getArguments().getBoolean("fixContentTop");
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        setupClickListeners();
        trackState(false);
        refreshAd();
    }

    @Override
    public boolean shouldApplyPadding() {
        return fixContentTop;
    }

    public static void trackState(boolean enabled) {
    }

    public static long computeId(double d, float f) {
        return -2019389337852185621L;
    }

    public static float computeScore(String s, int i, String s1) {
        return 0.57479554F;
    }

    public static String getLabel(int i, String s, long l, int i1) {
        return "lwompfr";
    }
}
