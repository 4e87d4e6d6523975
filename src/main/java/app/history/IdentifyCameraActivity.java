/*
 * Runs the camera screen for recognizing words, fruit, plants, animals or cars. The user picks a
 * category on a radio strip, then takes a photo or picks one from the gallery. The image is
 * cropped and rotated in a crop view, and confirming copies the crop into displayImageView.
 * checkAdGate may play an ad first, then compressAndIdentify writes that bitmap as JPEG on an IO
 * thread and checks the access token. Type 2 then goes to recognizeWords and types 3 to 6 to
 * identifyImage, which cache the result, open a result screen and finish. identifyType,
 * languageIndex and the processing flag are shared by these steps, and initViews must read the
 * intent extras before any view setup.
 */
package app.history;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.Surface;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import app.ui.base.BaseActivity2;
import com.scanner.identify.R;
import qsc1.uwfan7.osvn6.kkobweor5.osvn6.spwyngwik4.gtwpvejhw5.StoragePermissionDialog;
import app.ui.loading.LoadingDialog;
import app.exception.ApiException;
import camera.preview.CameraView;
import camera.preview.OrientationCodes;
import app.widget.crop.CropImageView;
import app.feature.image.editor.crop.widget.CropView;
import app.api.result.LanguageItem;
import api.result.BaseResult;
import api.result.CarResult;
import api.result.PlantResult;
import api.result.FruitResult;
import api.result.GeneralResult;

import capture.ErrorListener;
import capture.TaskRunner;

import app.parser.ResultParser;
import app.parser.Parser;
import app.parser.ColorResultParser;
import app.parser.IdentifyRequest;
import app.parser.SearchResultParser;

import app.popup.LanguagePopup;

import app.counting.ImagePicker;
import app.counting.TokenManager;
import app.counting.IdentifyManager;
import app.counting.PermissionSettings;
import app.counting.AppConfig;

import callback.ResultCallback;
import callback.ResultCallback2;

import net.FileUtil;
import net.Base64Util;
import net.CacheManager;

import net.AdManager;

import ads.config.AdSlotBuilder;

import ads.listener.AdVideoListener;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识别相机页面
 */
public class IdentifyCameraActivity extends BaseActivity2 {

    private static final String TAG = IdentifyCameraActivity.class.getSimpleName();
    /**
     * Intent extra key read in initData; its value names the file that capture writes through and
     * that compressAndIdentify later overwrites with the cropped JPEG.
     */
    public static final String OUTPUT_FILE_PATH_KEY = "outputFilePath";

    private RadioGroup categoryRadioGroup;
    private HorizontalScrollView horizontalScrollView;
    private ImageView backButton;
    private ConstraintLayout takePictureContainer;
    private CameraView cameraView;
    private ImageView lightButton;
    private ImageView takePhotoButton;
    private ImageView displayImageView;
    private CropImageView cropView;
    private ConstraintLayout cropContainer;
    private CropView overlayView;
    private TextView languageText;
    private ImageView arrowImage;
    private LinearLayout languageLayout;
    private TextView guideStepText;
    private File outputFile;
    /**
     * -1 means no category, and initViews finishes the activity when the intent gives none. Values
     * 2 to 6 match the word, fruit, plant, animal and car radio buttons, and they pick the guide
     * text, the parser, the token kind and whether the language row shows.
     */
    private int identifyType = -1;
    private TextView watchAdTip;
    private ConstraintLayout bottomContainer;
    /**
     * Set to true by readIntentExtras for the shortcut and appWidget sources and never reset here.
     * It swaps which ad path runs in onCheckedChanged and in checkAdGate.
     */
    private boolean fromWidget;

    /**
     * Re-entry guard for compressAndIdentify. It is set when work starts and cleared on
     * compression failure, token failure and an unknown type, while success paths end by finishing
     * the activity.
     */
    private boolean processing;
    private LoadingDialog loadingDialog;

    /**
     * Index into both languageNames and languageItems. The popup writes it from
     * LanguageItem.getType(), which initLanguageItems sets equal to each item's position.
     */
    private int languageIndex = 0;

    private List<LanguageItem> languageItems;
    /**
     * Codes sent as language_type by recognizeWords, in the same order as languageItems. Position
     * 0 is the default that resetCameraState restores.
     */
    private String[] languageNames = new String[]{"CHN_ENG", "ENG", "POR", "FRE", "GER", "ITA", "SPA", "RUS", "JAP", "KOR"};
    private LanguagePopup languagePopup;
    /**
     * Records whether the popup is meant to be open, so each tap on the language row toggles it.
     * The popup's dismiss callback clears it, so the next tap opens it again.
     */
    private boolean popupShowing;
    /**
     * Sampled in requestStoragePermission before the request is made, so onDenied can compare the
     * state before and after the user's answer.
     */
    private boolean shouldShowRationale;
    /**
     * Built with the activity on the main thread, so runnables posted to it from camera callbacks
     * touch views on the UI thread.
     */
    private Handler mainHandler = new Handler();
    /**
     * Camera error hook: it asks for CAMERA with request code 800, and onRequestPermissionsResult
     * handles that code by starting the camera control once granted.
     */
    private ErrorListener cameraPermissionCallback = () -> {
        ActivityCompat.requestPermissions(IdentifyCameraActivity.this, new String[]{Manifest.permission.CAMERA}, 800);
        return false;
    };
    private StoragePermissionDialog storageDialog;
    /**
     * Cloned from bottomContainer in bindViews. updateBottomBar changes only the ad tip's
     * visibility in it and reapplies the whole set, so the clone must exist first.
     */
    private ConstraintSet constraintSet;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_identify_camera;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Extras are read first because identifyType decides the checked button, the bottom bar
        // and the guide text.
        readIntentExtras();
        if (identifyType == -1) {
            finish();
            return;
        }
        // restoreCategorySelection runs before setupListeners, so the first check() call does not
        // trigger the ad logic in onCheckedChanged.
        bindViews();
        setupCategoryVisibility();
        restoreCategorySelection();
        setupListeners();
        initData();
    }

    /**
     * Shows the radio button for each type listed in IdentifyManager.selectedTypes. Buttons for
     * types not listed keep the visibility the layout gives them, and values other than 2 to 6 are
     * ignored.
     */
    private void setupCategoryVisibility() {
        for (int type : IdentifyManager.selectedTypes) {
            if (type == 2) {
                categoryRadioGroup.findViewById(R.id.rb_word).setVisibility(View.VISIBLE);
            } else if (type == 3) {
                categoryRadioGroup.findViewById(R.id.rb_fruit).setVisibility(View.VISIBLE);
            } else if (type == 4) {
                categoryRadioGroup.findViewById(R.id.rb_plant).setVisibility(View.VISIBLE);
            } else if (type == 5) {
                categoryRadioGroup.findViewById(R.id.rb_animal).setVisibility(View.VISIBLE);
            } else if (type == 6) {
                categoryRadioGroup.findViewById(R.id.rb_car).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Looks up views and attaches click handlers. The ConstraintSet is cloned at the end, just
     * before updateBottomBar, because that method applies it to bottomContainer.
     */
    private void bindViews() {
        categoryRadioGroup = findViewById(R.id.rg_parent);
        horizontalScrollView = findViewById(R.id.horizontal_scroll_view);
        backButton = findViewById(R.id.iv_back);
        takePictureContainer = findViewById(R.id.take_picture_container);
        cameraView = findViewById(R.id.camera_view);
        // Camera control errors are routed to cameraPermissionCallback, which asks for the camera
        // permission.
        cameraView.getCameraControl().setErrorListener(cameraPermissionCallback);
        lightButton = findViewById(R.id.light_button);
        lightButton.setOnClickListener(flashClickListener);
        takePhotoButton = findViewById(R.id.take_photo_button);
        findViewById(R.id.album_button).setOnClickListener(albumClickListener);
        takePhotoButton.setOnClickListener(takePhotoClickListener);
        displayImageView = findViewById(R.id.display_image_view);
        findViewById(R.id.ll_rotate).setOnClickListener(rotateClickListener);
        cropView = findViewById(R.id.crop_view);
        cropContainer = findViewById(R.id.crop_container);
        overlayView = findViewById(R.id.overlay_view);
        cropContainer.findViewById(R.id.tv_confirm).setOnClickListener(confirmClickListener);
        cropContainer.findViewById(R.id.ll_cancel).setOnClickListener(cancelClickListener);
        languageText = cropContainer.findViewById(R.id.tv_language_type);
        arrowImage = cropContainer.findViewById(R.id.iv_arrow);
        languageLayout = cropContainer.findViewById(R.id.ll_language_type);
        languageLayout.setOnClickListener(languageClickListener);
        guideStepText = takePictureContainer.findViewById(R.id.tv_guide_step_one);
        watchAdTip = findViewById(R.id.tv_watch_ad_tip);
        bottomContainer = findViewById(R.id.cl_bottom);
        constraintSet = new ConstraintSet();
        constraintSet.clone(bottomContainer);
        updateBottomBar();
    }

    private void setupListeners() {
        categoryRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //切换类型后，调用相关接口
                if (checkedId == R.id.rb_word) {
                    identifyType = 2;
                } else if (checkedId == R.id.rb_fruit) {
                    identifyType = 3;
                } else if (checkedId == R.id.rb_plant) {
                    identifyType = 4;
                } else if (checkedId == R.id.rb_animal) {
                    identifyType = 5;
                } else if (checkedId == R.id.rb_car) {
                    identifyType = 6;
                }
                // The scroll, guide and ad tip are refreshed for the new type before any ad logic
                // runs.
                scheduleCategoryScroll();
                updateGuideVisibility();
                updateBottomBar();
                // With ads on, this condition is the complement of checkAdGate's. If config ads
                // are enabled and the launch was not from a widget, the ad-then-identify flow
                // starts here with no listener. Otherwise only the ad for the type is shown here,
                // and the ad-then-identify flow is left for confirm time.
                if (AdManager.getInstance().isAdEnabled()) {
                    if (AppConfig.getInstance().isAdEnabled() && !fromWidget) {
                        IdentifyManager.getInstance().showAdThenIdentify(identifyType, IdentifyCameraActivity.this, null);
                    } else {
                        IdentifyManager.getInstance().showAd(identifyType, IdentifyCameraActivity.this);
                    }
                }
            }
        });
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            onBackClicked();
        });
    }

    private void initData() {
        // Language items must exist before resetCameraState or the popup index into them.
        initLanguageItems();
        adjustOrientation(getResources().getConfiguration());
        // If the intent carries no path, outputFile stays null.
        String outputPath = getIntent().getStringExtra(OUTPUT_FILE_PATH_KEY);
        if (outputPath != null) {
            outputFile = new File(outputPath);
        }
        updateGuideVisibility();
    }

    /**
     * 闪光灯按钮点击
     */
    private View.OnClickListener flashClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Flash toggles between mode 0 and mode 1. Any mode other than 0 goes back to 0, and
            // updateFlashIcon shows the lit icon only for mode 1.
            if (cameraView.getCameraControl().getFlashMode() == 0) {
                cameraView.getCameraControl().setFlashMode(1);
            } else {
                cameraView.getCameraControl().setFlashMode(0);
            }
            updateFlashIcon();
        }
    };

    /**
     * 相册按钮点击
     */
    private View.OnClickListener albumClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            String[] permissions = null;
            // API 33 and up ask for READ_MEDIA_IMAGES, and older versions use the library's
            // STORAGE permission group.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            } else {
                permissions = PermissionConstants.getPermissions("STORAGE");
            }
            if (permissions != null && permissions.length > 0) {
                // If permission is already granted the picker opens at once. Otherwise the tips
                // dialog appears, and its action leads to requestStoragePermission.
                if (PermissionUtils.isGranted(permissions)) {
                    ImagePicker.getInstance().startPick(IdentifyCameraActivity.this);
                } else {
                    showStoragePermissionTips();
                }
            }
        }
    };

    /**
     * 拍照按钮点击
     */
    private View.OnClickListener takePhotoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The photograph event is sent before capture. Capture is given outputFile, and
            // bitmapCallback later loads the crop view from that same path.
            reportPhotographStats();
            cameraView.takePicture(outputFile, bitmapCallback);
        }
    };

    /**
     * 图片拍摄回调
     */
    private CameraView.CameraCallback bitmapCallback = new CameraView.CameraCallback() {
        @Override
        public void onPictureTaken(Bitmap output) {
            // mainHandler is created on the main thread with the activity, so posting here moves the
            // view changes onto the UI thread.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The crop view is loaded from outputFile's path, and showCropView pauses the
                    // camera and swaps in the crop controls.
                    takePictureContainer.setVisibility(View.INVISIBLE);
                    cropView.setFilePath(outputFile.getAbsolutePath());
                    showCropView();
                }
            });
        }
    };

    /**
     * 取消按钮点击
     */
    private View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Logs a retake event when the type has a display name. It then clears the crop source
            // and returns to the live camera with the language reset.
            String eventName = IdentifyManager.getInstance().getIdentifyName(IdentifyCameraActivity.this, identifyType);
            if (!StringUtils.isEmpty(eventName)) {
                QfqStatistics.create("scan_use_function")
                        .params("use_function_category", eventName)
                        .params("use_function_desc", "chongPai").send();
            }
            cropView.setFilePath(null);
            resetCameraState();
        }
    };

    /**
     * 确认按钮点击
     */
    private View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            String eventName = IdentifyManager.getInstance().getIdentifyName(IdentifyCameraActivity.this, identifyType);
            if (!StringUtils.isEmpty(eventName)) {
                QfqStatistics.create("scan_use_function")
                        .params("use_function_category", eventName)
                        .params("use_function_desc", "complete").send();
            }
            // Crops to the overlay's frame rectangle. The result is kept in displayImageView
            // because compressAndIdentify reads its bitmap from there, so this must happen before
            // checkAdGate.
            Rect frameRect = overlayView.getFrameRect();
            Bitmap bitmap = cropView.crop(frameRect);
            displayImageView.setImageBitmap(bitmap);
            checkAdGate();
        }
    };

    /**
     * 重拍按钮点击
     */
    private View.OnClickListener retakeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Clears the cropped preview so no stale bitmap is left for a later
            // compressAndIdentify, then returns to the camera.
            displayImageView.setImageBitmap(null);
            resetCameraState();
        }
    };

    /**
     * 旋转图片按钮点击
     */
    private View.OnClickListener rotateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Each tap turns the crop image by another 90 degrees.
            cropView.rotate(90);
        }
    };

    /**
     * 语言选择按钮点击
     */
    private View.OnClickListener languageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            popupShowing = !popupShowing;
            if (popupShowing) {
                if (languagePopup == null) {
                    // Created once, lazily, with the application context, and reused on later
                    // taps.
                    languagePopup = new LanguagePopup(getApplicationContext());
                    languagePopup.setListener(new LanguagePopup.OnSelectListener() {
                        @Override
                        public void onSelect(LanguageItem language) {
                            if (language != null) {
                                // The old item is unselected before the index moves, so exactly
                                // one item stays selected. For example, picking the item with type
                                // 3 clears item 0 and marks item 3.
                                languageItems.get(languageIndex).setSelect(false);
                                languageIndex = language.getType();
                                languageItems.get(languageIndex).setSelect(true);
                                languageText.setText(language.getCNName());
                            }
                        }

                        @Override
                        public void dismiss() {
                            popupShowing = false;
                        }
                    });
                }
                // The popup is anchored to the language row and given its measured width.
                languagePopup.show(languageLayout, languageItems, languageLayout.getMeasuredWidth());
            } else {
                if (languagePopup != null)
                    languagePopup.dismiss();
            }
        }
    };


    /**
     * 压缩图片后进行识别
     */
    private void processImage(boolean moreThanTwenty, String imagePath) {
        // Reached from the ad listener in checkAdGate, and continues straight into compression and
        // upload.
        compressAndIdentify();
    }

    /**
     * 初始化语言数据
     */
    private void initLanguageItems() {
        // Rebuilt from languageNames on each call. Item i gets type i and only item 0 starts
        // selected, and clearing first keeps repeated calls from adding duplicates.
        if (languageItems == null) {
            languageItems = new ArrayList<>();
        }
        languageItems.clear();
        for (int i = 0; i < languageNames.length; i++) {
            LanguageItem languageItem = new LanguageItem();
            if (i == 0)
                languageItem.setSelect(true);
            languageItem.setValue(languageNames[i]);
            languageItem.setType(i);
            languageItems.add(languageItem);
        }
    }

    /**
     * 旋转横竖屏幕选项
     */
    private void adjustOrientation(Configuration newConfig) {
        // Maps the configuration and the display rotation to degrees for the camera. Portrait
        // gives 0. Landscape gives 90 for ROTATION_0 or ROTATION_90 and 270 otherwise, so
        // ROTATION_270 in landscape yields 270. Any other orientation keeps 0, and the final
        // setOrientation call applies that value after the PORTRAIT call.
        int rotation = getWindowManager().getDefaultDisplay().getRotation();
        int res = 0;

        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                res = 0;
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_90) {
                    res = 90;
                } else {
                    res = 270;
                }
                break;
            default:
                res = 0;
                cameraView.setOrientation(OrientationCodes.PORTRAIT);
        }

        cameraView.setOrientation(res);
    }

    /**
     * 开始识别图像接口
     */
    private <T extends BaseResult> void identifyImage() {
        // Chooses a parser by type: ResultParser for 3, SearchResultParser for 4 and 5,
        // ColorResultParser for 6. Type 2 goes through recognizeWords instead, so reaching here
        // with it or with any other value shows a toast, clears processing and sends no request.
        Parser parser = null;
        if (identifyType == 3) {
            parser = new ResultParser();
        } else if (identifyType == 4 || identifyType == 5) {
            parser = new SearchResultParser();
        } else if (identifyType == 6) {
            parser = new ColorResultParser();
        }
        if (parser == null) {
            ToastUtils.showShort("未知识别类型");
            processing = false;
            return;
        }
        // The image path sent is FileUtil.getPicFile's absolute path.
        IdentifyManager.getInstance().requestRecognition(identifyType, FileUtil.getPicFile(getApplicationContext()).getAbsolutePath(), parser, new ResultCallback<T>() {
            @Override
            public void onResult(T object) {
                // Each branch checks the concrete result class and caches it under a key for its
                // type, for the result page to read. A result of any other class leaves nextPage
                // false, so no page opens.
                boolean nextPage = false;
                if (identifyType == 3) {
                    if (object instanceof FruitResult) {
                        FruitResult fruitResult = (FruitResult) object;
                        if (fruitResult.getResult_num() > 0) {
                            CacheManager.getInstance().put("IDENTIFY_FRUIT_DATA", fruitResult);
                            nextPage = true;
                        } else {
                            nextPage = false;
                            ToastUtils.showShort("未识别到任何果蔬");
                        }
                    }
                } else if (identifyType == 4 || identifyType == 5) {
                    if (object instanceof PlantResult) {
                        PlantResult plantResult = (PlantResult) object;
                        // Plant and animal share PlantResult and differ only in the cache key and
                        // the noun in the empty-result toast.
                        if (plantResult.getResult() != null && plantResult.getResult().size() > 0) {
                            if (identifyType == 4) {
                                CacheManager.getInstance().put("IDENTIFY_PLANT_DATA", plantResult);
                            } else if (identifyType == 5) {
                                CacheManager.getInstance().put("IDENTIFY_ANIMAL_DATA", plantResult);
                            }
                            nextPage = true;
                        } else {
                            String nameText = identifyType == 4 ? "植物" : "动物";
                            ToastUtils.showShort("未识别到任何" + nameText);
                            nextPage = false;
                        }
                    }
                } else if (identifyType == 6) {
                    if (object instanceof CarResult) {
                        CarResult carResult = (CarResult) object;
                        if (carResult.getResult() != null && carResult.getResult().size() > 0) {
                            CacheManager.getInstance().put("IDENTIFY_CAR_DATA", carResult);
                            nextPage = true;
                        } else {
                            nextPage = false;
                            ToastUtils.showShort("未识别到任何车型");
                        }
                    }
                }
                // The result screen receives only the type in IDENTIFY_TYPE, and it reads the data
                // from CacheManager.
                if (nextPage) {
                    reportShowResult();
                    Intent intent = new Intent(IdentifyCameraActivity.this, IdentifyResultActivity.class);
                    intent.putExtra("IDENTIFY_TYPE", identifyType);
                    startActivity(intent);
                }
                // The activity finishes whether or not anything was recognized, so an empty result
                // returns to the previous screen after its toast.
                dismissLoadingDialog();
                finish();
            }

            @Override
            public void onError(ApiException e) {
                // Shows the API error code and message when an exception is given, and a generic
                // retry toast otherwise, then finishes like the success path.
                if (e != null) {
                    String errorStr = "errorCode:" + e.getError_code() + ",errorMessage:" + e.getError_msg();
                    ToastUtils.showShort(errorStr);
                } else {
                    ToastUtils.showShort("请求失败,请稍后重试");
                }
                dismissLoadingDialog();
                finish();
            }
        });
    }

    /**
     * 开始识别文字接口
     */
    private void recognizeWords() {
        IdentifyRequest request = new IdentifyRequest();
        // Marks the type 2 guide as seen through IdentifyManager before the request is built.
        IdentifyManager.getInstance().markGuideSeen(2);
        try {
            // Builds a form body from the image file's bytes: Base64, then URL-encoded as UTF-8,
            // then the selected language code and detect_direction=true. For languageIndex 1 the
            // body ends with language_type=ENG&detect_direction=true.
            byte[] imgData = FileUtil.readBytes(FileUtil.getPicFile(getApplicationContext()).getAbsolutePath());
            String imgStr = Base64Util.encode(imgData);
            String imgParam = "image=" + URLEncoder.encode(imgStr, "UTF-8");
            String params = imgParam + "&language_type=" + languageNames[languageIndex];
            params += "&detect_direction=true";
            // Posted to the general OCR endpoint, with the reply parsed as GeneralResult.
            IdentifyManager.getInstance().postRecognition("https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic", params, request, new ResultCallback<GeneralResult>() {
                @Override
                public void onResult(GeneralResult result) {
                    dismissLoadingDialog();
                    if (result != null) {
                        // A null result or a count of zero words opens no result page, and the
                        // activity finishes either way.
                        if (result.getWords_result_num() > 0) {
                            reportShowResult();
                            CacheManager.getInstance().put("IDENTIFY_WORD_DATA", result);
                            Intent intent = new Intent(IdentifyCameraActivity.this, WordResultActivity.class);
                            startActivity(intent);
                        } else {
                            ToastUtils.showShort("未识别到任何文字");
                        }
                    }
                    finish();
                }

                @Override
                public void onError(ApiException e) {
                    dismissLoadingDialog();
                    if (e != null) {
                        String errorStr = "errorCode:" + e.getError_code() + ",errorMessage:" + e.getError_msg();
                        ToastUtils.showShort(errorStr);
                    } else {
                        ToastUtils.showShort("请求失败,请稍后重试");
                    }
                    finish();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 相册选择图片回调
     *
     * @param requestCode The integer request code originally supplied to
     *                    startActivityForResult(), allowing you to identify who this
     *                    result came from.
     * @param resultCode  The integer result code returned by the child activity
     *                    through its setResult().
     * @param data        An Intent, which can return result data to the caller
     *                    (various data can be attached to Intent "extras").
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4000 carries a picked image: its content URI is turned into a file path for the crop
        // view. Any other result code resumes the camera.
        if (requestCode == 4000) {
            if (resultCode == Activity.RESULT_OK) {
                Uri uri = data.getData();
                cropView.setFilePath(getPathFromUri(uri));
                showCropView();
            } else {
                cameraView.getCameraControl().resume();
            }
        } else if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    ImagePicker.getInstance().startPick(this);
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    ImagePicker.getInstance().startPick(this);
                }
            }
        } else if (requestCode == 3000) {
            if (resultCode == 3001) {
                compressAndIdentify();
            }
        } else if (requestCode == 30001) {
            if (PermissionUtils.isGranted("CAMERA")) {
                if (cameraView != null && cameraView.getCameraControl() != null) {
                    cameraView.getCameraControl().start();
                }
            }
        }
    }

    /**
     * 获取图片地址
     */
    private String getPathFromUri(Uri uri) {
        // A failed query is printed and treated like a null cursor, which falls back to
        // uri.getPath().
        String filePath = null;
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(uri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor == null) {
            filePath = uri.getPath();
        } else {
            try {
                // Reads the DATA column of the first row. If the row or the column is missing, the
                // exception is printed and null is returned, and the cursor is closed in finally
                // either way.
                cursor.moveToFirst();
                int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                filePath = cursor.getString(index);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
        }
        return filePath;
    }

    /**
     * 压缩图片并开始识别
     */
    private void compressAndIdentify() {
        // The dialog is shown before the guard. A repeat call while processing only tries to show
        // it again, and showLoadingDialog skips that if it is already added.
        showLoadingDialog();
        if (processing)
            return;
        processing = true;
        // Compression runs on an IO thread, and onSuccess routes the upload by type on the main
        // thread.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (aBoolean != null && aBoolean) {
                    // Words use token kind 1 and images use kind 2. An expired token is fetched
                    // first, and a failed fetch hides the dialog and clears processing.
                    if (identifyType == 2) {
                        if (TokenManager.getInstance().isTokenExpired(1)) {
                            TokenManager.getInstance().fetchAccessToken(1, new ResultCallback2() {
                                @Override
                                public void success() {
                                    recognizeWords();
                                }

                                @Override
                                public void error() {
                                    dismissLoadingDialog();
                                    processing = false;
                                }
                            });
                        } else {
                            recognizeWords();
                        }
                    } else {
                        if (TokenManager.getInstance().isTokenExpired(2)) {
                            TokenManager.getInstance().fetchAccessToken(2, new ResultCallback2() {
                                @Override
                                public void success() {
                                    identifyImage();
                                }

                                @Override
                                public void error() {
                                    dismissLoadingDialog();
                                    processing = false;
                                }
                            });
                        } else {
                            identifyImage();
                        }
                    }
                } else {
                    dismissLoadingDialog();
                    ToastUtils.showShort("图片压缩失败");
                    processing = false;
                }
            }

            @Override
            public Boolean doInBackground() throws Throwable {
                // Writes the displayed crop as a full-quality JPEG into outputFile, replacing the
                // earlier photo, and try-with-resources closes the stream. Any exception, such as
                // a missing or non-bitmap drawable, returns false.
                try (FileOutputStream outputStream = new FileOutputStream(outputFile)) {
                    Bitmap bitmap = ((BitmapDrawable) displayImageView.getDrawable()).getBitmap();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    processing = false;
                    return false;
                }
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Keeps the camera orientation in step with device rotation.
        adjustOrientation(configuration);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 26 and 27 the portrait lock is skipped, and every other version forces portrait.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1 && Build.VERSION.SDK_INT < Build.VERSION_CODES.P)
            return;
        ScreenUtils.setPortrait(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels TaskRunner's tasks, then sets IdentifyManager's first-use state to true.
        destroyResources();
        IdentifyManager.getInstance().firstUseState.setValue(true);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is installed so readIntentExtras can see it, then cleared at the end, and
        // readIntentExtras returns early on a null intent. Because the radio listener is already
        // attached, restoreCategorySelection fires onCheckedChanged when the type differs from the
        // current selection.
        setIntent(intent);
        readIntentExtras();
        resetCameraState();
        restoreCategorySelection();
        updateBottomBar();
        updateGuideVisibility();
        setIntent(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cameraView != null) {
            // The preview stops while the activity is paused, and onResume starts it again.
            cameraView.stopPreview();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 800 comes from cameraPermissionCallback. Only the first grant result is checked, because
        // that request asks for one permission.
        if (requestCode == 800) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                cameraView.getCameraControl().start();
            } else {
                ToastUtils.showShort("本功能需要相机权限");
            }
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void updateFlashIcon() {
        // The icon follows the camera's flash mode, so it matches after toggles, pauses and
        // resumes.
        int mode = cameraView.getCameraControl().getFlashMode();
        if (mode == 1) {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_on);
        } else {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_off);
        }
    }

    private void resetCameraState() {
        // Reverses showCropView: it resumes the camera and brings back the back button, the
        // category strip and the capture controls, and it hides the crop controls.
        cameraView.getCameraControl().resume();
        updateFlashIcon();
        backButton.setVisibility(View.VISIBLE);
        horizontalScrollView.setVisibility(View.VISIBLE);
        takePictureContainer.setVisibility(View.VISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);
        if (languagePopup != null) {
            languagePopup.dismiss();
        }
        // The language goes back to index 0, with the selection flag moved and the label reset to
        // the default.
        languageItems.get(languageIndex).setSelect(false);
        languageIndex = 0;
        languageItems.get(0).setSelect(true);
        languageText.setText(getResources().getString(R.string.pub_identify_default_language));
    }

    private void showCropView() {
        // Pausing the camera freezes the preview while the user crops.
        cameraView.getCameraControl().pause();
        updateFlashIcon();
        backButton.setVisibility(View.INVISIBLE);
        horizontalScrollView.setVisibility(View.GONE);
        takePictureContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.VISIBLE);
        // The frame is laid out from the overlay's measured size, so the overlay must have been
        // measured before this runs.
        overlayView.layoutFrame(overlayView.getMeasuredWidth(), overlayView.getMeasuredHeight());
        overlayView.invalidate();
        // The language picker is shown only for word recognition, type 2.
        if (identifyType == 2) {
            if (languageLayout != null)
                languageLayout.setVisibility(View.VISIBLE);
        } else {
            if (languageLayout != null)
                languageLayout.setVisibility(View.GONE);
        }
    }

    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        // Skipped once the fragment manager is destroyed or the dialog is already added, so
        // repeated calls never add a second copy.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void showStoragePermissionTips() {
        if (storageDialog == null) {
            // Created once, and its action runs requestStoragePermission.
            storageDialog = new StoragePermissionDialog(() -> requestStoragePermission());
        }
        if (!getSupportFragmentManager().isDestroyed() && !storageDialog.isAdded()) {
            storageDialog.show(getSupportFragmentManager(), "storagePermissionTips");
        }
    }

    private void requestStoragePermission() {
        String[] permissions = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            // The rationale flag is read before the request, because the answer can change once
            // the user responds.
            shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
            shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (permissions != null && permissions.length > 0) {
            PermissionUtils.permission(permissions)
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissionsGranted) {
                            ImagePicker.getInstance().startPick(IdentifyCameraActivity.this);
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                            // Opens the app's settings page only for a permanent denial when no
                            // rationale was due before the request. The return from settings is
                            // handled in onActivityResult under 3000.
                            if (permissionsDeniedForever.size() > 0 && !shouldShowRationale) {
                                PermissionSettings.getInstance().openPermissionSettings(IdentifyCameraActivity.this, 3000);
                            }
                        }
                    }).request();
        }
    }

    private void updateGuideVisibility() {
        // The guide flag for the type is read from MMKV with a default of true, so the guide shows
        // until something stores false. An empty key always hides it.
        String guideKey = IdentifyManager.getInstance().getGuideKey(identifyType);
        boolean showGuide = false;
        if (!StringUtils.isEmpty(guideKey)) {
            showGuide = MMKV.defaultMMKV().decodeBool(guideKey, true);
        }
        if (showGuide) {
            guideStepText.setVisibility(View.VISIBLE);
            showGuideStep();
        } else {
            guideStepText.setVisibility(View.INVISIBLE);
        }
    }

    private void showGuideStep() {
        String guide = null;
        // Types outside 2 to 6 leave guide null, so the earlier text stays.
        switch (identifyType) {
            case 3:
                guide = getResources().getString(R.string.pub_identify_guide_step_one_fruit);
                break;
            case 4:
                guide = getResources().getString(R.string.pub_identify_guide_step_one_plant);
                break;
            case 5:
                guide = getResources().getString(R.string.pub_identify_guide_step_one_animal);
                break;
            case 2:
                guide = getResources().getString(R.string.pub_identify_guide_step_one_word);
                break;
            case 6:
                guide = getResources().getString(R.string.pub_identify_guide_step_one_car);
                break;
        }
        if (!StringUtils.isEmpty(guide)) {
            guideStepText.setText(guide);
        }
    }

    private void restoreCategorySelection() {
        // Only types 2 to 6 map to buttons, and other values leave the group's selection
        // unchanged.
        switch (identifyType) {
            case 2:
                categoryRadioGroup.check(R.id.rb_word);
                break;
            case 3:
                categoryRadioGroup.check(R.id.rb_fruit);
                break;
            case 4:
                categoryRadioGroup.check(R.id.rb_plant);
                break;
            case 5:
                categoryRadioGroup.check(R.id.rb_animal);
                break;
            case 6:
                categoryRadioGroup.check(R.id.rb_car);
                break;
        }
        scheduleCategoryScroll();
    }

    private void scheduleCategoryScroll() {
        // Posted to the group so the button position is read after the pending layout pass.
        categoryRadioGroup.post(() -> scrollToCheckedCategory());
    }

    private void scrollToCheckedCategory() {
        // Scrolls only when the checked button's right edge would reach the screen edge. For x 300
        // and width 200 on a 1080 screen, 500 < 1080, so it scrolls to 0. For x 1000 and width
        // 200, 1200 ≥ 1080, so it scrolls to 1000.
        View checkedButton = findViewById(categoryRadioGroup.getCheckedRadioButtonId());
        if (checkedButton != null) {
            int left = (int) checkedButton.getX();
            if ((left + checkedButton.getWidth()) < ScreenUtils.getScreenWidth()) {
                left = 0;
            }
            if (horizontalScrollView != null) {
                horizontalScrollView.smoothScrollTo(left, (int) horizontalScrollView.getY());
            }
        }
    }

    private void readIntentExtras() {
        if (getIntent() == null) {
            return;
        }
        // A missing type extra gives -1, which makes initViews finish.
        identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        String source = getIntent().getStringExtra("source");
        if (StringUtils.isEmpty(source)) {
            return;
        }
        switch (source) {
            case "shortcut":
                fromWidget = true;
                break;
            case "appWidget":
                fromWidget = true;
                // For appWidget, the type in dataBundle overrides the top-level extra, and it
                // becomes -1 if the bundle lacks it. The widget statistic is sent only for types
                // 2, 4 and 5.
                Bundle bundle = getIntent().getBundleExtra("dataBundle");
                if (bundle != null) {
                    identifyType = bundle.getInt("IDENTIFY_TYPE", -1);
                    String eventTypeValue = null;
                    switch (identifyType) {
                        case 2:
                            eventTypeValue = getResources().getString(R.string.pub_identify_word);
                            break;
                        case 4:
                            eventTypeValue = getResources().getString(R.string.pub_identify_plant);
                            break;
                        case 5:
                            eventTypeValue = getResources().getString(R.string.pub_identify_animal);
                            break;
                    }
                    if (!StringUtils.isEmpty(eventTypeValue)) {
                        QfqStatistics.create("touchWidgets_function")
                                .params("touchWidgets_function_type", eventTypeValue).send();
                    }
                }
                break;
        }
    }

    private void pauseCameraPreview() {
        // Pauses the camera like showCropView but also keeps the crop container hidden, so neither
        // capture nor crop controls are visible.
        cameraView.getCameraControl().pause();
        updateFlashIcon();
        backButton.setVisibility(View.INVISIBLE);
        horizontalScrollView.setVisibility(View.GONE);
        takePictureContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);
    }

    private void checkAdGate() {
        // The camera is paused before any ad or upload starts.
        cameraView.getCameraControl().pause();
        updateFlashIcon();
        // The ad plays here only in the case the category switch did not start the ad flow: ads on
        // and either config ads off or launched from a widget. The ad listener continues through
        // processImage. In every other case compression and upload start at once.
        if (isAdGateActive() && (!AppConfig.getInstance().isAdEnabled() || fromWidget)) {
            IdentifyManager.getInstance().showAdThenIdentify(identifyType, this, new AdVideoListener.VideoListener() {
                @Override
                public void onResponse(boolean moreThanTwenty, String imagePath) {
                    processImage(moreThanTwenty, imagePath);
                }
            });
        } else {
            compressAndIdentify();
        }
    }

    private boolean isAdGateActive() {
        return AdManager.getInstance().isAdEnabled();
    }

    private void updateBottomBar() {
        // The watch-ad tip shows only when ads are on globally and IdentifyManager reports ads for
        // the current type. Otherwise it is removed from layout with GONE.
        if (isAdGateActive()) {
            if (IdentifyManager.getInstance().isAdOn(identifyType)) {
                constraintSet.setVisibility(watchAdTip.getId(), View.VISIBLE);
            } else {
                constraintSet.setVisibility(watchAdTip.getId(), View.GONE);
            }
        } else {
            constraintSet.setVisibility(watchAdTip.getId(), View.GONE);
        }
        constraintSet.applyTo(bottomContainer);
    }

    private void reportShowResult() {
        // Like the other report methods, this sends the event only when the type has a display
        // name.
        String eventTypeValue = IdentifyManager.getInstance().getIdentifyName(this, identifyType);
        if (!StringUtils.isEmpty(eventTypeValue)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", eventTypeValue)
                    .params("use_function_desc", "showResult").send();
        }
    }

    private void reportPhotographStats() {
        String eventTypeValue = IdentifyManager.getInstance().getIdentifyName(this, identifyType);
        if (!StringUtils.isEmpty(eventTypeValue)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", eventTypeValue)
                    .params("use_function_desc", "photograph").send();
        }
    }

    private void onBackClicked() {
        // Sends the clickback event when the type has a name, then finishes.
        String eventTypeValue = IdentifyManager.getInstance().getIdentifyName(this, identifyType);
        if (!StringUtils.isEmpty(eventTypeValue)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", eventTypeValue)
                    .params("use_function_desc", "clickback").send();
        }
        finish();
    }

    private void showInterstitialAd() {
        // Loads the view_results_interaction slot with the loading dialog up, and hides the dialog
        // when the ad appears. compressAndIdentify runs from onResponse whether or not the ad was
        // shown, and with ads off it runs at once.
        if (AdManager.getInstance().isAdEnabled()) {
            AdSlotBuilder builder = new AdSlotBuilder(this);
            builder.setPrimaryId("view_results_interaction");
            showLoadingDialog();
            AdManager.getAdPlugin().loadInteraction(builder, new AdVideoListener.InteractionListener() {
                @Override
                public void onResponse(boolean shown) {
                    compressAndIdentify();
                }

                @Override
                public void onAdShow() {
                    dismissLoadingDialog();
                }
            });
        } else {
            compressAndIdentify();
        }
    }

    private void destroyResources() {
        // Cancels TaskRunner's tasks as the activity is destroyed.
        TaskRunner.cancelAll();
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean shouldApplyStatusPadding() {
        return false;
    }
}
