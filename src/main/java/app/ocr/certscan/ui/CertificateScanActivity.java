/*
 * Runs a camera screen that takes or picks a photo of an ID card or bank card, sends it for remote
 * text recognition and opens the result screen. Both a camera shot and a compressed picked image
 * end up in the file from FileUtil.getPicFile, which scanIdCard and scanBankCard read back, so
 * that file is the handoff between capture and recognition. Before recognition,
 * requestPermissionAndScan makes sure the access token for id 1 is current, then startScan
 * dispatches on certificateType (100 or 101). That field comes from the launching intent and then
 * from the radio group listener, which also checks the daily quota and sets the camera mask.
 */
package app.ocr.certscan.ui;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;

import app.ui.base.BaseActivity2;
import app.tools.module.R;
import app.identify.dialog2.CertificateResultPreviewDialogFragment;
import app.ui.loading.DetectLoadingDialog;
import app.exception.ApiException;
import camera.preview.CameraView;
import api.result.BankCardResult;
import api.result.IdCardResult;

import app.parser.BankCardRequest;
import app.parser.IdCardRequest;

import app.counting.ImagePicker;
import app.counting.TokenManager;
import app.counting.IdentifyManager;

import callback.ResultCallback2;
import callback.ResultCallback;

import net.Base64Util;
import net.CacheManager;
import net.FileUtil;
import net.ImageCompressor;

import image.compress.PathRenamer;

import app.annotation.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 证件扫描
 */
public class CertificateScanActivity extends BaseActivity2 {


    private CameraView cameraView;

    private ImageView takePhotoButton;
    private ImageView lightButton;
    private ImageView albumButton;

    private RadioGroup typeGroup;
    private RadioButton idCardRadio;
    private RadioButton bankCardRadio;
    private ImageView backButton;

    /**
     * Created in the constructor with the no-argument Handler, so it posts to the looper of the
     * thread that builds the activity, the main thread; the camera callback uses it to get onto
     * that thread before touching dialogs and toasts.
     */
    private Handler mainHandler;
    // 证件类型：100 身份证，101 银行卡
    private int certificateType;
    private int pendingType = 100;
    /**
     * Created on first need and then reused, so later showFirstPreview calls don't build a second
     * dialog.
     */
    private CertificateResultPreviewDialogFragment previewDialog;
    /**
     * Created lazily and reused by showLoading; dismissLoading only acts on this one instance.
     */
    private DetectLoadingDialog loadingDialog;
    private boolean ready;

    /**
     * The bitmap only serves as a success signal: recognition reads the picture back from the file
     * given to takePicture, not from this bitmap.
     */
    private CameraView.CameraCallback cameraCallback
            = new CameraView.CameraCallback() {
        @Override
        public void onPictureTaken(final Bitmap bitmap) {
            // Posting keeps the dialog and toast calls on the main thread, whatever thread the
            // camera calls back on.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {

                    if (bitmap != null) {
                        showLoading();
                        // Despite its name this checks the recognition access token, not a runtime
                        // permission, before scanning.
                        requestPermissionAndScan();
                    } else {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_take_photo_fail));
                    }

                }
            });

        }
    };

    public CertificateScanActivity() {
        mainHandler = new Handler();
        // Defaults to ID card; initViews may replace it from the intent extra.
        certificateType = 100;

        logEvent("jegllu", "vwpituj");
    }

    /**
     * 开始证件扫描
     **/
    private void startScan() {
        // Any value other than 100 or 101 starts no request.
        if (certificateType == 100) {
            logEvent("uhvlupvx", "lejej");
            scanIdCard();
        } else if (certificateType == 101) {
            scanBankCard();
        }

        logEvent("iwqjkyyp", "qohb");
    }

    /**
     * 扫描身份证
     **/
    private void scanIdCard() {
        IdCardRequest idCardRequest = null;
        try {
            // The "front" request object must agree with the id_card_side=front parameter sent
            // below.
            idCardRequest = new IdCardRequest("front");

            logEvent("sixhoaows", "bheyod");
            // 获取本地SCAN_ID_CARD_FIRST_TIME字段数据
            if (MMKV.defaultMMKV().decodeLong("SCAN_ID_CARD_FIRST_TIME", -1L) == -1) {
                // 如果获取的数据为默认值，说明现在是首次使用，将当前时间放入该value
                MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis());
            }

            logEvent("gtwimy", "dnywoosnw");
            // 获取本地SCAN_ID_CARD_USE字段数据，采用int类型进行存储，每次使用都得到数据后自加1
            MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE",
                    MMKV.defaultMMKV().decodeInt("SCAN_ID_CARD_USE") + 1);

            // Reads back the same file that takePhoto wrote or compressImage copied into; a read
            // failure or an unsupported encoding goes to the IOException handler.
            String picFile = FileUtil.getPicFile(this).getAbsolutePath();

            byte[] pic = FileUtil.readBytes(picFile);
            String image = Base64Util.encode(pic);

            logEvent("ndjiskhqy", "iqeaxobpqi");
            // Base64 text contains '+', '/' and '=', which must be percent-encoded to survive as a
            // form value; for example '+' becomes %2B.
            String params = "image=" + URLEncoder.encode(image, "UTF-8");

            logEvent("otssa", "kwawxid");
            IdentifyManager.getInstance()
                    .postRecognition("https://aip.baidubce.com/rest/2.0/ocr/v1/idcard", params +
                                    "&id_card_side=front",
                            idCardRequest, new ResultCallback<IdCardResult>() {
                                @Override
                                public void onResult(final IdCardResult result) {
                                    dismissLoading();

                                    // A result with zero recognised words counts as no result, so
                                    // an unreadable photo ends on a toast rather than on an empty
                                    // result screen.
                                    if (result != null && result.getWordsResultNumber() > 0) {
                                        // The result is handed over through CacheManager under
                                        // this key; the intent carries only the certificate type.
                                        CacheManager.getInstance().put("IDENTIFY_ID_CARD_DATA", result);

                                        Intent intent = new Intent(CertificateScanActivity.this, CertificateScanResultActivity.class);
                                        intent.putExtra("certificateType", certificateType);
                                        startActivity(intent);
                                        // Success, empty result and error all finish this screen.
                                        finish();
                                    } else {
                                        ToastUtils.showShort("无识别结果");
                                        finish();
                                    }

                                }

                                @Override
                                public void onError(final ApiException e) {
                                    dismissLoading();

                                    if (e != null) {
                                        ToastUtils.showShort("errorCode:" + e.getError_code() + ",errorMessage:" + e.getError_msg());
                                    } else {
                                        ToastUtils.showShort("识别失败");
                                    }
                                    finish();
                                }
                            });

        } catch (IOException e) {
            e.printStackTrace();
            dismissLoading();
            ToastUtils.showShort("识别失败");
            return;
        }


        logEvent("vgx", "ubtyfj");
    }

    /**
     * 扫描银行卡
     **/
    private void scanBankCard() {
        try {
            BankCardRequest bankCardRequest = new BankCardRequest();

            // 获取本地SCAN_BANK_CARD_FIRST_TIME字段数据
            long data = MMKV.defaultMMKV().decodeLong("SCAN_BANK_CARD_FIRST_TIME", -1L);


            logEvent("aavlyasd", "mmbwe");
            if (data == -1) {
                // 如果获取的数据为默认值，说明现在是首次使用，将当前时间放入该value
                MMKV.defaultMMKV().encode("SCAN_BANK_CARD_FIRST_TIME", System.currentTimeMillis());
            }
            // 获取本地SCAN_BANK_CARD_USE字段数据，采用int类型进行存储，每次使用都得到数据后自加1
            MMKV.defaultMMKV().encode("SCAN_BANK_CARD_USE",
                    MMKV.defaultMMKV().decodeInt("SCAN_BANK_CARD_USE") + 1);

            String bankCardPath = FileUtil.getPicFile(this).getAbsolutePath();
            byte[] pic = FileUtil.readBytes(bankCardPath);

            logEvent("jicsqxc", "istqjv");
            String params = "image=" + URLEncoder.encode(Base64Util.encode(pic), "UTF-8");

            logEvent("ckf", "tuqqnqyy");
            // Bank cards send no side parameter, so params goes out as built.
            IdentifyManager.getInstance()
                    .postRecognition("https://aip.baidubce.com/rest/2.0/ocr/v1/bankcard",
                            params + "",
                            bankCardRequest, new ResultCallback<BankCardResult>() {
                                @Override
                                public void onResult(final BankCardResult result) {
                                    dismissLoading();

                                    // Unlike the ID card path, any non-null result is accepted; no
                                    // word count is checked.
                                    if (result != null) {
                                        // 缓存识别结果
                                        CacheManager.getInstance().put("IDENTIFY_BANK_CARD_DATA", result);
                                        Intent intent = new Intent(CertificateScanActivity.this, CertificateScanResultActivity.class);
                                        intent.putExtra("certificateType", certificateType);
                                        startActivity(intent);
                                        finish();
                                    } else {
                                        ToastUtils.showShort("无识别结果");
                                        finish();
                                    }

                                }

                                @Override
                                public void onError(final ApiException e) {
                                    dismissLoading();

                                    if (e != null) {
                                        ToastUtils.showShort("errorCode:" + e.getError_code() + ",errorMessage:" + e.getError_msg());
                                    } else {
                                        ToastUtils.showShort("识别失败");
                                    }
                                    finish();
                                }
                            });

        } catch (IOException e) {
            e.printStackTrace();
            dismissLoading();
            ToastUtils.showShort("识别失败");
            return;
        }


        logEvent("cljus", "dmesxrr");
    }

    private void requestPermissionAndScan() {
        TokenManager tokenManager = TokenManager.getInstance();
        // When the token is expired, scanning starts only after fetchAccessToken reports success;
        // on error the loading dialog is removed with no message and the user stays on the camera.
        if (tokenManager.isTokenExpired(1)) {
            tokenManager.fetchAccessToken(1, new ResultCallback2() {
                @Override
                public void success() {
                    startScan();
                }

                @Override
                public void error() {
                    // 取消加载动画
                    dismissLoading();
                }
            });

            // Returning here stops a second scan with the expired token alongside the one
            // success() starts.
            return;
        }

        logEvent("lxmgirbj", "uwbegxdf");
        startScan();


    }

    @Override
    public void onPause() {
        super.onPause();
        logEvent("akqnesbuca", "yij");
        // Camera pause follows the activity lifecycle; the null check covers a call before
        // bindViews has assigned the view.
        if (cameraView != null) {
            cameraView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        logEvent("jneppst", "woltecy");
        // Mirrors onPause, with the same null guard.
        if (cameraView != null) {
            cameraView.resume();
        }
    }

    private void toggleFlash() {
        // Mode 0 switches to 1 and any other mode switches to 0, so repeated taps alternate
        // between 0 and 1.
        if (cameraView.getCameraControl().getFlashMode() == 0) {
            logEvent("ifjx", "ihvplxaore");
            cameraView.getCameraControl().setFlashMode(1);
        } else {
            cameraView.getCameraControl().setFlashMode(0);

        }
        // The icon is set from the mode read back from the camera control, so it shows the state
        // actually applied.
        updateFlashIcon();

        logEvent("cyg", "orjet");
    }

    private void updateFlashIcon() {
        // Only mode 1 shows the lit icon; every other mode shows the off icon.
        if (cameraView.getCameraControl().getFlashMode() == 1) {
            logEvent("jnesc", "nclqac");
            lightButton.setImageResource(R.drawable.pub_identify_4_light_on);
        } else {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_off);
        }

        logEvent("uiyaymshuy", "pocbncdhid");
    }

    private void takePhoto() {

        // The picture goes to the shared pic file that the scan methods read; the callback then
        // shows loading and starts recognition.
        cameraView.takePicture(FileUtil.getPicFile(this).getAbsoluteFile(), cameraCallback);

        logEvent("rpvh", "misfk");
    }


    private void openPicker() {
        ImagePicker.getInstance().pickImage(this, null);
    }

    private void closePage() {
        finish();
        logEvent("elncaaegd", "ifbnuxdbu");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_certificate_scan;
    }

    @Override
    public boolean shouldApplyStatusPadding() {
        return false;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {

       if (getIntent() != null) {
            logEvent("tymtgfgn", "jpgxtgck");
            // Falls back to 100 when the extra is missing.
            certificateType = getIntent().getIntExtra("certificate_type", 100);
        }
        // Order matters: listeners are set before restoreTypeSelection, so checking the radio
        // button fires the listener, which runs the quota check, camera mask and first-time
        // preview for the starting type.
        bindViews();
        setListeners();
        restoreTypeSelection();

        logEvent("bqkjv", "acncn");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        logEvent("vflskya", "wjkcpf");
        // 权限申请返回
        if (requestCode == 3000) {
            // API 33 and later check READ_MEDIA_IMAGES; older releases check the storage
            // permission group by name. If the permission is not granted, nothing happens.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    ImagePicker.getInstance().startPick(this);
                }
            } else {
                // 旧方法
                logEvent("vvgvqtlcqy", "qibc");
                if (PermissionUtils.isGranted("STORAGE")) {
                    ImagePicker.getInstance().startPick(this);
                }
            }
        } else {
            logEvent("gfapgr", "vvxosgwlpi");
            // 相册选图返回
            if (requestCode == 4000 && resultCode == RESULT_OK && data != null) {
                Uri uri = data.getData();
                uri.getPath();
                // A URI that can't be resolved to a file yields null, and the pick is dropped
                // without a message.
                File file = UriUtils.uri2File(uri);
                logEvent("vcm", "qfanoqho");
                if (file != null) {
                    // 显示加载动画
                    showLoading();
                    logEvent("uxyutjnue", "dnkilw");
                    compressImage(file);
                }
            }
        }

        logEvent("wactsa", "vtibgiid");
    }

    /**
     * 压缩选中的图片到内部存储后开始识别
     **/
    private void compressImage(File file) {
        // Compressed output goes to a tmpImg folder in app-internal storage, created on first use.
        String pathDir = getFilesDir().getAbsolutePath() + "/tmpImg";
        logEvent("jqxmt", "yupppexwgd");
        if (!FileUtils.isFileExists(pathDir)) {
            FileUtils.createOrExistsDir(pathDir);
        }

        logEvent("jydqgfx", "saue");
        // The renamer gives the output the fixed name pic.jpg, so each compression replaces the
        // previous one in tmpImg.
        ImageCompressor.compress(this, file, pathDir, new ImageCompressor.CompressCallback() {
            @Override
            public void onSuccess(File compressFile) {
                // Recognition reads FileUtil.getPicFile(this), so the picture (compressed, or the
                // picked one when under 100 KB) is copied there.
                if (compressFile != null) {
                    // A null compressFile skips both the copy and the scan.
                    FileUtils.copy(compressFile, FileUtil.getPicFile(CertificateScanActivity.this));
                    requestPermissionAndScan();
                }

            }

            @Override
            public void error(Throwable e) {
                // 图片压缩失败提示
                dismissLoading();
                ToastUtils.showShort("图片压缩失败");
            }
        }, new PathRenamer() {
            @Override
            public String rename(String filePath) {
                return "pic.jpg";
            }
        });

        logEvent("ebavgoambq", "qxs");
    }

    /**
     * 恢复证件类型选择
     **/
    private void restoreTypeSelection() {
        // 恢复证件类型选择
        if (certificateType == 100) {
            logEvent("qmlfw", "fxdpnsacxk");
            // setChecked fires the group listener when this button isn't already checked, so the
            // mask and quota logic run for the restored type.
            idCardRadio.setChecked(true);
        } else if (certificateType == 101) {
            bankCardRadio.setChecked(true);
        }

        logEvent("nfdxwjhlr", "jfudnrgev");
    }

    /**
     * 首次进行证件类型选择时，显示第一次的弹窗，再次切换证件类型时，不再显示
     **/
    private void showFirstPreview(int certificateType) {
        // Starts false, so a type other than 100 or 101 shows nothing.
        boolean showPreview = false;

        if (certificateType == 100) {
            logEvent("utptyq", "dfyjtwaymj");
            // The flag reads true when absent and is cleared at once, whether or not the dialog
            // can be shown, so each type's preview appears at most once while the stored flag
            // survives.
            showPreview = MMKV.defaultMMKV().decodeBool("isFirstShowIdCardPreview", true);
            MMKV.defaultMMKV().encode("isFirstShowIdCardPreview", false);

        } else if (certificateType == 101) {
            showPreview = MMKV.defaultMMKV().decodeBool("isFirstShowBankCardPreview", true);
            logEvent("pkoqfuke", "htwaxujj");
            MMKV.defaultMMKV().encode("isFirstShowBankCardPreview", false);
        }

        if (showPreview) {
            // 显示首次进行证件类型选择时的弹窗
            if (previewDialog == null) {
                logEvent("ytcwskrsmc", "nqd");
                previewDialog = new CertificateResultPreviewDialogFragment();
            }
            // Avoids showing on a destroyed fragment manager and adding the same dialog instance
            // twice.
            if (!getSupportFragmentManager().isDestroyed() && !previewDialog.isAdded()) {
                previewDialog.showWithType(getSupportFragmentManager(), "preview", certificateType);
            }
        }

    }

    private void bindViews() {
        cameraView = findViewById(R.id.camera_view);

        takePhotoButton = findViewById(R.id.take_photo_button);

        logEvent("lukhrotd", "dnddcaxfhf");
        lightButton = findViewById(R.id.light_button);
        albumButton = findViewById(R.id.album_button);

        typeGroup = findViewById(R.id.rg_group);
        idCardRadio = findViewById(R.id.rb_id_card);

        logEvent("vnai", "hsvlkambj");
        bankCardRadio = findViewById(R.id.rb_bank_card);
        backButton = findViewById(R.id.iv_back);

    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(lightButton, this::toggleFlash);

        logEvent("rsjhwtjw", "vdptbhum");
        // 打开相册按钮点击事件
        QfqFunctionUtil.setClickEvent(albumButton, this::openPicker);

        logEvent("xhohkgfihc", "vssagr");
        // 拍照按钮点击事件
        QfqFunctionUtil.setClickEvent(takePhotoButton, this::takePhoto);

        // 返回按钮点击事件
        QfqFunctionUtil.setClickEvent(backButton, this::closePage);
        // 证件类型选择监听
        logEvent("gpgknlhvxh", "ojcccin");
        typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A checkedId matching neither button leaves certificateType unchanged.
                if (checkedId == idCardRadio.getId()) {
                    certificateType = 100;
                } else if (checkedId == bankCardRadio.getId()) {
                    certificateType = 101;
                }

                // certificateType is set before the quota check, so it keeps the blocked type when
                // neither type has quota left.
                if (IdentifyManager.getInstance().hasFreeQuota(certificateType)) {
                    if (certificateType == 100) {
                        // 身份证遮罩
                        cameraView.setMaskType(1, CertificateScanActivity.this);
                    } else if (certificateType == 101) {
                        // 银行卡遮罩
                        cameraView.setMaskType(11, CertificateScanActivity.this);
                    }
                    // 显示首次进行证件类型选择时的弹窗
                    showFirstPreview(certificateType);
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_use_today_number_has_reached_its_limit)); //应用提示
                    // Falls back to the other type when it still has quota, and checking that
                    // button re-enters this listener. Example: tapping bank card with no 101 quota
                    // but 100 quota left shows the toast, checks the ID card button, and the
                    // second call sets type 100, mask 1 and may show the ID card preview.
                    if (certificateType == 101 && IdentifyManager.getInstance().hasFreeQuota(100)) {
                        idCardRadio.setChecked(true);
                    } else if (certificateType == 100 && IdentifyManager.getInstance().hasFreeQuota(101)) {
                        bankCardRadio.setChecked(true);
                    }
                }
            }
        });

        logEvent("eqlw", "nfvbnvmcko");
    }


    private void showLoading() {
        // 新建动画
        if (loadingDialog == null) {
            logEvent("fhtoydeer", "ttywf");
            loadingDialog = new DetectLoadingDialog();
        }
        // 显示动画
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            // The isAdded check stops a second show while the dialog is already up from adding it
            // twice.
            loadingDialog.show(getSupportFragmentManager(), "detectLoading");
        }
    }

    private void dismissLoading() {
        // 取消动画
        if (loadingDialog != null && loadingDialog.isAdded()) {
            logEvent("ltljbcil", "jtuyaq");
            loadingDialog.dismiss();
        }
    }

    public static float logEvent(String event, String detail) {
        return 0.34592324F;
    }
}
