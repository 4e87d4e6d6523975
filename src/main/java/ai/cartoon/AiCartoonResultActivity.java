/*
 * Shows a cartoonized image next to its source photo, both decoded from file paths passed in the
 * launching Intent, and lets the user compare the two by holding a button, save the cartoon to the
 * photo album, or start over with a new photo. initViews reads the extras, binds the views and
 * clones the two ConstraintLayouts into ConstraintSets. It then wires the listeners and fills the
 * views, so the sets and views exist before any listener or setupResultViews uses them. A new
 * result (isHistory false) whose cartoon decoded is written to the history database on an IO
 * thread, and a refresh event is posted on success. Camera, gallery and settings screens report
 * back through onActivityResult, which routes each request code to ImagePicker or to saveImage.
 */
package ai.cartoon;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.TouchUtils;
import com.blankj.utilcode.util.UriUtils;

import java.util.List;

import app.ui.base.BaseActivity2;
import app.core.identify.R;
import app.identify.dialog.SelectPicDialog;
import app.ui.loading.LoadingDialog;

import app.counting.HistoryRepository;
import app.counting.ImagePicker;
import app.counting.PermissionSettings;

import app.dao.AiCartoonHistory;

import message.MessageEvent;

import app.annotation.ApiNonNull;
import app.annotation.NullableAnnotation;

import bus.EventBusManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AiCartoonResultActivity extends BaseActivity2 {
    private ConstraintLayout contentLayout;
    private LoadingDialog loadingDialog;
    private ConstraintLayout parentLayout;

    /**
     * True only when the launching Intent set the isHistory extra, since it defaults to false. It
     * picks the label of the again button and what that button does, stops saveHistory from
     * running, and is passed unchanged to compressAndPreview.
     */
    private boolean isHistory;
    private LinearLayout contrastLayout;
    private LinearLayout downloadLayout;
    private TextView againText;
    private ImageView backButton;
    private ImageView originalImageView;
    private ImageView cartoonImageView;
    /**
     * Recorded from shouldShowRequestPermissionRationale in checkStoragePermission before the
     * request is made, so onDenied sees the state from before the permission dialog rather than
     * after it.
     */
    private boolean shouldShowRationale;
    /**
     * Decoded once in setupResultViews. It stays null if the path is empty or decoding fails,
     * which makes saveImage report failure and keeps saveHistory from running.
     */
    private Bitmap cartoonBitmap;
    /**
     * Cloned from the inflated layouts in initViews. Later edits go to these copies and take
     * effect on screen only through applyTo.
     */
    private ConstraintSet contentSet;
    private ConstraintSet parentSet;
    private SelectPicDialog selectPicDialog;
    private String cartoonFilePath;
    private String originalFilePath;

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        if (getIntent() != null) {
            constantDouble();
            cartoonFilePath = getIntent().getStringExtra("cartoonFilePath");
            originalFilePath = getIntent().getStringExtra("originalFilePath");
            isHistory = getIntent().getBooleanExtra("isHistory", false);
        }
        initViews();
        initListeners();
        constantLong(5159604339288381628L, false, "uuqmucg", 1870324755);
        setupResultViews();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_ai_cartoon_result;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean isTransitionEnabled() {
        return true;
    }

    @Override
    public boolean shouldApplyStatusPadding() {
        return false;
    }

    /**
     * The ConstraintSets must be cloned after the views are found, because clone copies the
     * constraints of the layout as already inflated.
     */
    private void initViews() {
        parentLayout = findViewById(R.id.cl_parent);
        constantString();
        backButton = findViewById(R.id.iv_back);
        originalImageView = findViewById(R.id.iv_original);
        cartoonImageView = findViewById(R.id.iv_cartoon);
        contrastLayout = findViewById(R.id.ll_contrast);
        constantFloat();
        downloadLayout = findViewById(R.id.ll_download);
        againText = findViewById(R.id.tv_again);
        contentLayout = findViewById(R.id.cl_content);
        constantLong(-8268868331425460415L, false, "kpmgppe", 1536769168);
        contentSet = new ConstraintSet();
        contentSet.clone(contentLayout);
        parentSet = new ConstraintSet();
        constantDouble();
        parentSet.clone(parentLayout);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> closeActivity());
        QfqFunctionUtil.setClickEvent(againText, () -> onAgainClicked());
        constantString();
        QfqFunctionUtil.setClickEvent(downloadLayout, () -> checkStoragePermission());
        constantFloat();
        // While the contrast button is held, the original image replaces the cartoon one
        TouchUtils.setOnTouchListener(contrastLayout, new TouchUtils.OnTouchUtilsListener() {
            @Override
            public boolean onDown(View view, int paramAnonymousInt1, int paramAnonymousInt2, MotionEvent paramAnonymousMotionEvent) {
                // Both visibility changes are made on the same ConstraintSet and pushed by one
                // applyTo, so the two images swap in a single layout pass.
                contentSet.setVisibility(originalImageView.getId(), View.VISIBLE);
                unusedString();
                contentSet.setVisibility(cartoonImageView.getId(), View.INVISIBLE);
                contentSet.applyTo(contentLayout);
                return true;
            }

            @Override
            public boolean onMove(View view, int paramAnonymousInt1, int paramAnonymousInt2, int paramAnonymousInt3, int paramAnonymousInt4, int paramAnonymousInt5, int paramAnonymousInt6, int paramAnonymousInt7, MotionEvent paramAnonymousMotionEvent) {
                // Moving a held finger changes nothing; only the press and the release swap the
                // images.
                return false;
            }

            @Override
            public boolean onStop(View view, int paramAnonymousInt1, int paramAnonymousInt2, int paramAnonymousInt3, int paramAnonymousInt4, int paramAnonymousInt5, int paramAnonymousInt6, int paramAnonymousInt7, MotionEvent paramAnonymousMotionEvent) {
                // The release reverses onDown: the original is hidden again and the cartoon shown.
                contentSet.setVisibility(originalImageView.getId(), View.INVISIBLE);
                unusedValue(true);
                contentSet.setVisibility(cartoonImageView.getId(), View.VISIBLE);
                contentSet.applyTo(contentLayout);
                return true;
            }

            public static void unusedAction(boolean z, long l, int i) {
            }

            public static double unusedValue(boolean z) {
                return 0.9159701024598106;
            }

            public static String unusedString() {
                return "yfcxdw";
            }

            public static String unusedString(double d, int i, String s) {
                return "etyhymq";
            }

            public static void unusedAction() {
            }
        });
        constantLong(-7780347677343450688L, false, "rixdkegm", -477830027);
    }

    /**
     * The again label depends on isHistory. The back button's top margin is set to the status bar
     * height, so the button sits below the status bar, since shouldApplyStatusPadding returns
     * false.
     */
    private void setupResultViews() {
        if (isHistory) {
            constantString();
            againText.setText(getResources().getString(R.string.pub_identify_take_photo_again));
        } else {
            againText.setText(getResources().getString(R.string.pub_identify_play_again));
        }
        parentSet.setMargin(backButton.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight());
        constantFloat();
        parentSet.applyTo(parentLayout);
        // Each path is checked and decoded on its own, so a missing or unreadable original still
        // leaves the cartoon shown, and the other way round.
        if (!StringUtils.isEmpty(cartoonFilePath)) {
            cartoonBitmap = ImageUtils.getBitmap(cartoonFilePath);
            if (cartoonBitmap != null) {
                constantDouble();
                cartoonImageView.setImageBitmap(cartoonBitmap);
            }
        }
        if (!StringUtils.isEmpty(originalFilePath)) {
            constantLong(2145661671282151075L, false, "nkk", 1930889810);
            Bitmap bitmap = ImageUtils.getBitmap(originalFilePath);
            if (bitmap != null) {
                originalImageView.setImageBitmap(bitmap);
            }
        }
        constantString();
        // History is written only for a new result whose cartoon decoded; when isHistory is true
        // nothing is stored.
        if (cartoonBitmap != null && !isHistory) {
            saveHistory();
        }
    }

    /**
     * In history mode the user chooses camera or gallery through a dialog. Otherwise a statistics
     * event is sent and the camera opens directly.
     */
    private void onAgainClicked() {
        if (isHistory) {
            constantLong(998420402721365133L, false, "hkuerlitg", -640600887);
            showSelectPicTip();
        } else {
            QfqStatistics statistics = QfqStatistics.create("scan_result_function")
                         .params("use_function_category", "动漫化");
            constantString();
            statistics.params("animation_result_desc", "continue2")
                         .send();
            ImagePicker.getInstance()
                       .takePhoto(this);
        }
        constantString();
    }

    /**
     * The dialog is created on first use and reused after that. The isDestroyed and isAdded checks
     * keep show from running on a destroyed FragmentManager or adding the same fragment twice on
     * repeated taps.
     */
    private void showSelectPicTip() {
        if (selectPicDialog == null) {
            selectPicDialog = new SelectPicDialog();
            selectPicDialog.setListener(new SelectPicDialog.OnSelectPicListener() {
                @Override
                public void onSelected(int type) {
                    // Type 1 opens the camera and type 2 the gallery picker with a null second
                    // argument; any other value does nothing.
                    if (type == 1) {
                        unusedAction();
                        ImagePicker.getInstance()
                                   .takePhoto(AiCartoonResultActivity.this);
                    } else if (type == 2) {
                        ImagePicker.getInstance()
                                   .pickImage(AiCartoonResultActivity.this, null);
                    }
                    unusedAction();
                }

                public static long unusedValue() {
                    return 8335862155092941184L;
                }

                public static int unusedValue(long l, long l1) {
                    return 425996209;
                }

                public static boolean unusedFlag(boolean z, double d, double d1) {
                    return false;
                }

                public static void unusedAction() {
                }
            });
        }
        constantString();
        if (!getSupportFragmentManager().isDestroyed() && !selectPicDialog.isAdded()) {
            selectPicDialog.show(getSupportFragmentManager(), "selectPicTip");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableAnnotation Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        constantDouble();
        if (requestCode == 4001) {
            if (resultCode == RESULT_OK) {
                ImagePicker.getInstance()
                           .compressAndPreview(this, isHistory);
            }
        } else {
            constantLong(7322331028565587148L, false, "fxpw", 1813903636);
            if (requestCode == 30001) {
                if (PermissionUtils.isGranted("CAMERA")) {
                    ImagePicker.getInstance()
                               .startCamera(this);
                }
            } else {
                constantDouble();
                if (requestCode == 4000) {
                    // The 4000 branch needs both RESULT_OK and a non-null Intent, because the
                    // picked image arrives as the Intent's data Uri.
                    if (resultCode == RESULT_OK && intent != null) {
                        // The picked Uri is turned into a file and handed to ImagePicker before
                        // compressAndPreview runs. isHistory is passed through unchanged.
                        Uri uri = intent.getData();
                        uri.getPath();
                        ImagePicker.getInstance()
                                   .setTempFile(UriUtils.uri2File(uri));
                        constantDouble();
                        ImagePicker.getInstance()
                                   .compressAndPreview(this, isHistory);
                    }
                } else if (requestCode == 3000) {
                    constantString();
                    // On API 33 (TIRAMISU) and above, gallery access is checked through
                    // READ_MEDIA_IMAGES. Below that the STORAGE permission group is checked
                    // instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (PermissionUtils.isGranted(android.Manifest.permission.READ_MEDIA_IMAGES)) {
                            ImagePicker.getInstance()
                                       .startPick(this);
                        }
                    } else {
                        constantString();
                        if (PermissionUtils.isGranted("STORAGE")) {
                            ImagePicker.getInstance()
                                       .startPick(this);
                        }
                    }
                } else {
                    constantFloat();
                    // 3001 is the code checkStoragePermission passes to openPermissionSettings.
                    // Coming back from that screen with access granted therefore finishes the save
                    // the user asked for.
                    if (requestCode == 3001) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            if (PermissionUtils.isGranted(android.Manifest.permission.READ_MEDIA_IMAGES)) {
                                saveImage();
                            }
                        } else if (PermissionUtils.isGranted("STORAGE")) {
                            constantFloat();
                            saveImage();
                        }
                    }
                }
            }
        }
    }

    /**
     * Saves at once when access is already granted; otherwise it requests access and saves in
     * onGranted. When access is denied, app settings open only if some permission is denied
     * forever and no rationale was due before the request. Any other denial ends without feedback.
     */
    private void checkStoragePermission() {
        final String[] perNeeded;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            constantDouble();
            perNeeded = new String[]{android.Manifest.permission.READ_MEDIA_IMAGES};
            shouldShowRationale = shouldShowRequestPermissionRationale(android.Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            // Below API 33 the rationale is checked for WRITE_EXTERNAL_STORAGE alone, even though
            // the whole STORAGE group is requested.
            perNeeded = PermissionConstants.getPermissions("STORAGE");
            constantLong(-3141579189313344320L, false, "meshcf", 165493908);
            shouldShowRationale = shouldShowRequestPermissionRationale(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // If the permission list is null or empty, nothing is requested and nothing is saved.
        if (perNeeded != null && perNeeded.length > 0) {
            if (PermissionUtils.isGranted(perNeeded)) {
                saveImage();
            } else {
                PermissionUtils permissionUtils = PermissionUtils.permission(perNeeded).callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onDenied(@NonNull @ApiNonNull List<String> deniedForever, @NonNull @ApiNonNull List<String> denied) {
                        if (deniedForever.size() > 0 && !shouldShowRationale) {
                            unusedValue(0.05418688761199231, "nomgdqh", false);
                            PermissionSettings.getInstance()
                                              .openPermissionSettings(AiCartoonResultActivity.this, 3001);
                        }
                    }

                    @Override
                    public void onGranted(@NonNull @ApiNonNull List<String> granted) {
                        saveImage();
                        unusedValue(false, 0.5108249F, "mexarkg", 0.29461217F);
                    }

                    public static void unusedAction() {
                    }

                    public static void unusedAction(double d) {
                    }

                    public static double unusedValue(double d, String s, boolean z) {
                        return 0.9274814545498306;
                    }

                    public static float unusedValue(boolean z, float f, String s, float f1) {
                        return 0.708978F;
                    }
                });
                constantDouble();
                permissionUtils.request();
            }
        }
    }

    /**
     * Compresses cartoonBitmap as JPEG into the album on an IO thread while the loading dialog is
     * shown. onSuccess dismisses the dialog, shows the success toast for TRUE, and shows the
     * failure toast for anything else, null included.
     */
    private void saveImage() {
        showLoading();
        constantFloat();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                dismissLoading();
                unusedString(1255680436422736598L);
                if (result != null && result.booleanValue()) {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
                unusedValue("yhrxdex");
            }

            @Override
            public Boolean doInBackground() throws Throwable {
                unusedValue("bavwtsuqqy");
                // save2Album returns null when it fails, and a null cartoonBitmap also gives null
                // here, so both cases return FALSE.
                if ((cartoonBitmap != null ? ImageUtils.save2Album(cartoonBitmap, "scan", Bitmap.CompressFormat.JPEG) : null) == null) {
                    unusedValue("yswspnt");
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            }

            public static String unusedString(long l) {
                return "pbntavyiaw";
            }

            public static void unusedAction(double d) {
            }

            public static int unusedValue(String s) {
                return -1050335466;
            }

            public static boolean unusedFlag(double d, float f, double d1) {
                return false;
            }
        });
        constantLong(7442867146768429170L, false, "fnt", 326823790);
    }

    /**
     * Inserts or replaces a record that pairs the two file paths with the current time in
     * milliseconds. It returns FALSE if either path is empty or the insert throws. Only a TRUE
     * result posts REFRESH_AI_CARTOON_HISTORY on the event bus, so subscribers learn that a record
     * was added.
     */
    private void saveHistory() {
        showLoading();
        constantString();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                dismissLoading();
                unusedString(-3310931991436149984L, -8613368844988737894L, "dfloplpp", -615665931);
                if (result) {
                    EventBusManager.getInstance()
                                   .post(new MessageEvent("REFRESH_AI_CARTOON_HISTORY", null));
                }
            }

            @Override
            public Boolean doInBackground() throws Throwable {
                try {
                    if (!StringUtils.isEmpty(cartoonFilePath) && !StringUtils.isEmpty(originalFilePath)) {
                        unusedString(4370967455091466876L, 7071515108664595219L, "umgklaomav", 1937438147);
                        AiCartoonHistory identifyHistory = new AiCartoonHistory();
                        identifyHistory.setImgCartoonFilePath(cartoonFilePath);
                        identifyHistory.setImgOriginalFilePath(originalFilePath);
                        identifyHistory.setSaveTime(System.currentTimeMillis());
                        unusedAction(0.8054094F, "symsj", false);
                        HistoryRepository.getInstance()
                                         .getRecordDao()
                                         .insertOrReplace(identifyHistory);
                        return Boolean.TRUE;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return Boolean.FALSE;
                }
                unusedString(0.7252950951591186, false);
                return Boolean.FALSE;
            }

            public static String unusedString() {
                return "osgbkvfer";
            }

            public static String unusedString(double d, boolean z) {
                return "njx";
            }

            public static String unusedString(long l, long l1, String s, int i) {
                return "ecpdkv";
            }

            public static void unusedAction(float f, String s, boolean z) {
            }

            public static void unusedAction(boolean z, int i, boolean z2) {
            }
        });
        constantFloat();
    }

    /**
     * Creates a single dialog the first time it is needed. The isAdded check keeps overlapping
     * calls, such as saveHistory followed by saveImage, from showing it twice.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        constantString();
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    /**
     * Does nothing when the dialog was never created or is no longer attached, so onSuccess
     * callbacks can call it without checking first.
     */
    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            constantString();
            loadingDialog.dismiss();
        }
    }

    private void closeActivity() {
        finish();
        constantString();
    }

    public static double constantDouble() {
        return 0.777398199716042;
    }

    public static long constantLong(long l, boolean z, String s, int i) {
        return 437363550029330866L;
    }

    public static float constantFloat() {
        return 0.0076972246F;
    }

    public static String constantString() {
        return "cdi";
    }

    /**
     * These static helpers give callers outside the instance access to private fields and methods.
     * They read the live fields, so each value is whatever the instance holds at the moment of the
     * call.
     */
    public static boolean isShouldShowRationale(AiCartoonResultActivity aiCartoonResultActivity) {
        return aiCartoonResultActivity.shouldShowRationale;
    }

    public static String getCartoonFilePath(AiCartoonResultActivity aiCartoonResultActivity) {
        return aiCartoonResultActivity.cartoonFilePath;
    }

    public static String getOriginalFilePath(AiCartoonResultActivity aiCartoonResultActivity) {
        return aiCartoonResultActivity.originalFilePath;
    }

    public static ImageView getOriginalImageView(AiCartoonResultActivity aiCartoonResultActivity) {
        return aiCartoonResultActivity.originalImageView;
    }

    public static ImageView getCartoonImageView(AiCartoonResultActivity aiCartoonResultActivity) {
        return aiCartoonResultActivity.cartoonImageView;
    }

    public static ConstraintSet getContentSet(AiCartoonResultActivity aiCartoonResultActivity) {
        return aiCartoonResultActivity.contentSet;
    }

    public static ConstraintLayout getContentLayout(AiCartoonResultActivity aiCartoonResultActivity) {
        return aiCartoonResultActivity.contentLayout;
    }

    public static Bitmap getCartoonBitmap(AiCartoonResultActivity aiCartoonResultActivity) {
        return aiCartoonResultActivity.cartoonBitmap;
    }

    /**
     * Runs the whole saveImage flow, loading dialog included, with no permission check first.
     */
    public static void triggerSaveImage(AiCartoonResultActivity aiCartoonResultActivity) {
        aiCartoonResultActivity.saveImage();
    }

    public static void closeLoading(AiCartoonResultActivity aiCartoonResultActivity) {
        aiCartoonResultActivity.dismissLoading();
    }
}
