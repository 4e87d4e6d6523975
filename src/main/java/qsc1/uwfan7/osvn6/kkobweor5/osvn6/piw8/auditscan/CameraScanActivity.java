/*
 * Runs a capture-and-recognize screen: the user takes a photo or picks one from the gallery, crops
 * or rotates it, and the cropped result is sent for recognition before the result page opens.
 * Confirming a crop starts a chain of calls: the crop is placed in displayImageView, saved as JPEG
 * into picFile on an IO thread, compressed, the token is checked, a history row is written, and
 * the recognition request is sent. picFile is the shared hand-off file: it is assigned in
 * setupPage, written by the camera, overwritten by the crop, and its path goes to recognition.
 * initViews must run bindViews, bindListeners and setupPage in that order.
 */
package qsc1.uwfan7.osvn6.kkobweor5.osvn6.piw8.auditscan;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.util.List;

import app.ui.base.BaseActivity2;
import com.app.identify.R;
import app.ui.loading.LoadingDialog;
import qsc1.uwfan7.osvn6.kkobweor5.osvn6.spwyngwik4.gtwpvejhw5.StoragePermissionDialog;
import app.exception.ApiException;
import camera.preview.CameraView;
import camera.preview.OrientationCodes;
import app.widget.crop.CropImageView;
import app.feature.image.editor.crop.widget.CropView;
import api.result.GeneralData;
import api.result.GeneralResultBean;

import capture.ErrorListener;
import capture.TaskRunner;

import app.annotation.ApiNonNull;
import app.annotation.NullableAnnotation;

import app.counting.HistoryRepository;
import app.counting.IdentifyManager;
import app.counting.ImagePicker;
import app.counting.PermissionSettings;
import app.counting.TokenManager;

import callback.ResultCallback;
import callback.ResultCallback2;
import callback.SimpleCallback;

import app.dao.IdentifyRecord;

import net.FileUtil;
import net.ImageCompressor;

import image.compress.PathRenamer;

import app.parser.SortedResultParser;

import listener.StorageTipsListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CameraScanActivity extends BaseActivity2 {
    private ConstraintLayout takePictureContainer;
    private ConstraintLayout cropContainer;
    private ImageView lightButton;
    private ImageView takePhotoButton;
    private ImageView displayImageView;
    private CropImageView cropImageView;
    private ImageView backButton;
    private CropView cropView;
    private TextView confirmText;
    private ConstraintSet constraintSet;
    /**
     * Holds the camera capture first, then the cropped JPEG from recognizeImage. Its path is what
     * recognition and the result page receive. It stays null until setupPage runs.
     */
    private File picFile;
    private LoadingDialog loadingDialog;
    private CameraView cameraView;
    /**
     * Created with no looper argument, so it posts to the thread that constructed the activity.
     * cameraCallback uses it to run its view changes there.
     */
    private Handler handler = new Handler();

    /**
     * A camera error asks for CAMERA with request code 800, and onRequestPermissionsResult starts
     * the camera if the user grants it.
     */
    private ErrorListener errorListener = new ErrorListener() {
        @Override
        public boolean onError() {
            ActivityCompat.requestPermissions(CameraScanActivity.this, new String[]{Manifest.permission.CAMERA}, 800);
            return false;
        }
    };

    /**
     * Picks READ_MEDIA_IMAGES on API 33 and above, otherwise the storage group. When the
     * permission is missing, it shows the tips dialog instead of asking the system directly.
     */
    private View.OnClickListener albumClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new String[]{Manifest.permission.READ_MEDIA_IMAGES} :
                    PermissionConstants.getPermissions("STORAGE");
            if (permissions != null && permissions.length > 0) {
                if (PermissionUtils.isGranted(permissions)) {
                    ImagePicker.getInstance().startPick(CameraScanActivity.this);
                } else {
                    showStoragePermissionTips();
                }
            }
        }
    };
    /**
     * Records whether a rationale could be shown before the request. onDenied reads it to choose
     * between doing nothing and opening the settings page.
     */
    private boolean rationaleShown = false;

    private View.OnClickListener flashClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Switches between flash modes 0 and 1. Any other current mode is also reset to 0.
            // updateFlashIcon shows the "on" icon only for mode 1.
            if (cameraView.getCameraControl().getFlashMode() == 0) {
                cameraView.getCameraControl().setFlashMode(1);
            } else {
                cameraView.getCameraControl().setFlashMode(0);
            }
            updateFlashIcon();
        }
    };

    private View.OnClickListener takePhotoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The camera writes the capture into picFile, and cameraCallback then loads that file
            // rather than using the delivered bitmap.
            cameraView.takePicture(picFile, cameraCallback);
        }
    };

    private CameraView.CameraCallback cameraCallback = new CameraView.CameraCallback() {
        @Override
        public void onPictureTaken(Bitmap bitmap) {
            // The callback's thread is not controlled here, so the container, crop view and
            // visibility changes are posted through handler.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    takePictureContainer.setVisibility(View.INVISIBLE);
                    cropImageView.setFilePath(picFile.getAbsolutePath());
                    showCropView();
                }
            });
        }
    };
    /**
     * Dropping the crop image's path before resumeCamera means a later pick or capture starts with
     * no leftover image.
     */
    private View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            cropImageView.setFilePath(null);
            resumeCamera();
        }
    };

    private View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Crops by the overlay's frame rectangle. The cropped bitmap is parked in
            // displayImageView, which is where recognizeImage reads it back on the IO thread.
            Rect frameRect = cropView.getFrameRect();
            Bitmap bitmap = cropImageView.crop(frameRect);
            displayImageView.setImageBitmap(bitmap);
            startRecognition();
        }
    };

    private View.OnClickListener rotateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (cropImageView != null) {
                // Each tap turns the image another 90 degrees, so four taps bring it back to the
                // start.
                cropImageView.rotate(90);
            }
        }
    };

    private StoragePermissionDialog storagePermissionDialog;

    public CameraScanActivity() {
    }

    /**
     * Compresses picFile into the app files directory, with the renamer fixing the output name.
     * Only a non-null result file continues to the token check, and the recognition request that
     * follows uses picFile's path.
     */
    private void compressPicture() {
        ImageCompressor.compress(this, picFile, getFilesDir().getAbsolutePath(), new ImageCompressor.CompressCallback() {
            @Override
            public void onSuccess(File file) {
                if (file != null) {
                    String imageFilePath = "压缩后的图片路径:" + file.getAbsolutePath();
                    checkTokenAndIdentify();
                }

            }

            @Override
            public void error(Throwable e) {
                // A compression error ends the chain here, so the loading dialog has to be closed.
                ToastUtils.showShort("图片压缩失败");
                dismissLoading();
            }
        }, new PathRenamer() {
            @Override
            public String rename(String filePath) {
                // Because the name is constant, every run writes the same file name in the files
                // directory.
                return "pic.jpg";
            }
        });
    }

    private void bindViews() {
        takePictureContainer = findViewById(R.id.take_picture_container);
        cropContainer = findViewById(R.id.crop_container);
        lightButton = findViewById(R.id.light_button);
        cameraView = findViewById(R.id.camera_view);
        // The listener is attached as soon as the view is found, so a camera failure can request
        // the permission.
        cameraView.getCameraControl().setErrorListener(errorListener);
        displayImageView = findViewById(R.id.display_image_view);
        cropImageView = findViewById(R.id.crop_view);
        cropView = findViewById(R.id.overlay_view);
        takePhotoButton = findViewById(R.id.take_photo_button);
        backButton = findViewById(R.id.iv_back);

        // The confirm label is looked up inside the crop container. bindListeners looks up the
        // same id again to attach the confirm handler.
        confirmText = cropContainer.findViewById(R.id.tv_confirm);


        constraintSet = new ConstraintSet();
        constraintSet.clone(takePictureContainer);
    }

    /**
     * Shows the loading dialog, then saves the bitmap from displayImageView as JPEG over picFile,
     * replacing the full capture with the crop. The cast depends on the confirm handler having set
     * a bitmap, and any exception in the save goes to onFail.
     */
    private void recognizeImage() {
        showLoading();

        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                Bitmap result = ((BitmapDrawable) displayImageView.getDrawable()).getBitmap();
                return ImageUtils.save(result, picFile, Bitmap.CompressFormat.JPEG);
            }

            @Override
            public void onSuccess(Boolean result) {
                // A null result and a false result are both treated as a failed save.
                if (result != null && result.booleanValue()) {
                    compressPicture();
                } else {
                    ToastUtils.showShort("识别失败");
                    dismissLoading();
                }

            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                ToastUtils.showShort("识别失败");
                dismissLoading();
            }
        });
    }

    private void finishPage() {
        finish();
    }

    // Resolves the file path of a picked image from the content resolver's "_data" column
    private String getRealPath(Uri uri) {
        Cursor cursor = null;
        String path = null;

        try {
            cursor = getContentResolver().query(uri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // When the query throws or returns no cursor, the URI's own path is used instead. An empty
        // cursor or a missing column throws inside the try, and null is returned.
        if (cursor == null) {
            path = uri.getPath();
        } else {
            try {
                cursor.moveToFirst();
                path = cursor.getString(cursor.getColumnIndex("_data"));
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Closing in finally releases the cursor even when the row read fails.
                cursor.close();
            }
        }

        return path;
    }

    /**
     * Portrait gives 0. Landscape gives 90 or 270 depending on which way the display is turned.
     */
    private void applyOrientation(Configuration configuration) {
        int orientation = 0;
        int rotation = this.getWindowManager().getDefaultDisplay().getRotation();
        // In landscape, display rotation 0 or 90 maps to 90, and rotation 180 or 270 maps to 270. For
        // example, ROTATION_270 gives 270.
        switch (configuration.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                orientation = 0;
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                if (rotation != Surface.ROTATION_0 && rotation != Surface.ROTATION_90) {
                    orientation = 270;
                } else {
                    orientation = 90;
                }
                break;
            default:
                this.cameraView.setOrientation(OrientationCodes.PORTRAIT);
                orientation = 0;
        }

        this.cameraView.setOrientation(orientation);
    }

    /**
     * Inserts a type-2 record with the current time on an IO thread. The callback runs after both
     * success and failure, so recognition goes ahead even if the insert throws.
     */
    private void saveHistory(final SimpleCallback callback) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                final IdentifyRecord history = new IdentifyRecord();
                history.setType(2);
                history.setRecordTime(TimeUtils.getNowMills());
                HistoryRepository.getInstance().getCountDao().insert(history);
                return null;
            }

            @Override
            public void onSuccess(Boolean result) {
                if (callback != null) {
                    callback.onResult(null);
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                if (callback != null) {
                    callback.onResult(null);
                }
            }
        });
    }

    private void updateFlashIcon() {
        if (cameraView.getCameraControl().getFlashMode() == 1) {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_on);
        } else {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_off);
        }

    }

    /**
     * The dialog is created once and reused. The checks stop it from being added twice, or shown
     * after the fragment manager is destroyed.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }

        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }

    }

    /**
     * Needs bindViews to have run first, because it uses confirmText and cameraView. picFile is
     * assigned here, so capture and cropping depend on this method.
     */
    private void setupPage() {
        if (confirmText != null) {
            confirmText.setText(getResources().getString(R.string.pub_identify_start_identify));
        }
        applyOrientation(getResources().getConfiguration());
        picFile = FileUtil.getPicFile(this);
        IdentifyManager.getInstance().showAd(12, this);
    }

    /**
     * Reads the rationale flag before the request, because the system answer can change once the
     * dialog has been shown.
     */
    private void checkAndRequestStorage() {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            rationaleShown = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
            rationaleShown = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        if (permissions != null && permissions.length > 0) {
            PermissionUtils.permission(permissions)
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull @ApiNonNull List<String> permissionsGranted) {
                            ImagePicker.getInstance().startPick(CameraScanActivity.this);
                        }

                        @Override
                        public void onDenied(@NonNull @ApiNonNull List<String> permissionsDeniedForever, @NonNull @ApiNonNull List<String> permissionsDenied) {
                            // Settings, opened with request code 3000, are shown only when a
                            // denial is permanent and no rationale was showable beforehand.
                            // onActivityResult then checks the grant again.
                            if (permissionsDeniedForever.size() > 0) {
                                if (!rationaleShown) {
                                    PermissionSettings.getInstance().openPermissionSettings(CameraScanActivity.this, 3000);
                                }
                            }
                        }
                    })
                    .request();
        }
    }

    /**
     * Checking isAdded makes calling this twice, or before showLoading, harmless.
     */
    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }

    }

    /**
     * Pauses the camera and swaps the capture controls for the crop controls. An INVISIBLE
     * container is still measured and laid out, so the overlay's measured size is available for
     * layoutFrame.
     */
    private void showCropView() {
        cameraView.getCameraControl().pause();
        updateFlashIcon();

        backButton.setVisibility(View.INVISIBLE);
        takePictureContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.VISIBLE);
        cropView.layoutFrame(cropView.getMeasuredWidth(), cropView.getMeasuredHeight());

        cropView.invalidate();
    }

    private void cancelTasks() {
        // Runs from onDestroy so queued capture work does not outlive the activity.
        TaskRunner.cancelAll();
    }

    /**
     * Public entry point into checkAndRequestStorage for callers holding this activity.
     */
    public void requestStoragePermission() {
        checkAndRequestStorage();
    }

    /**
     * Runs the history insert first, then requests recognition of picFile with code 13 and the
     * sorted parser. Both callbacks close the loading dialog before acting on the outcome.
     */
    private void recordAndIdentify() {
        saveHistory(new SimpleCallback() {
            @Override
            public void onResult(Object result) {

                IdentifyManager.getInstance().requestRecognition(13, picFile.getAbsolutePath(),
                        new SortedResultParser(), new ResultCallback<GeneralResultBean>() {

                            @Override
                            public void onResult(GeneralResultBean scanResult) {
                                dismissLoading();
                                // A missing response and a response without a best match get the
                                // same message, and the page stays open.
                                if (scanResult == null || scanResult.getMaxData() == null) {
                                    ToastUtils.showShort("未识别到任何结果");
                                    return;
                                }

                                GeneralData maxData = scanResult.getMaxData();
                                // Attaches the cropped JPEG path so the result page can refer to
                                // the image.
                                maxData.setOriginFilePath(picFile.getAbsolutePath());
                                openResult(maxData);
                            }

                            @Override
                            public void onError(ApiException e) {
                                dismissLoading();
                                if (e != null) {
                                    ToastUtils.showShort("errorCode:" + e.getError_code() + ",errorMsg:" + e.getError_msg());
                                } else {
                                    ToastUtils.showShort("识别失败");
                                }
                            }
                        });
            }
        });
    }

    /**
     * The extra is stored under "resultData". Calling finish removes this screen, so going back
     * skips the camera.
     */
    private void openResult(GeneralData resultData) {
        Intent intent = new Intent(this, AuditScanResultActivity.class);
        intent.putExtra("resultData", resultData);
        startActivity(intent);
        finish();
    }

    /**
     * Undoes showCropView: the camera resumes and the capture controls return.
     */
    private void resumeCamera() {
        cameraView.getCameraControl().resume();
        updateFlashIcon();
        backButton.setVisibility(View.VISIBLE);
        takePictureContainer.setVisibility(View.VISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);
    }

    /**
     * Token kind 2. An expired token is fetched before continuing. If the fetch fails, only the
     * loading dialog closes, with no message.
     */
    private void checkTokenAndIdentify() {
        if (TokenManager.getInstance().isTokenExpired(2)) {
            TokenManager.getInstance().fetchAccessToken(2, new ResultCallback2() {

                @Override
                public void success() {
                    recordAndIdentify();
                }

                @Override
                public void error() {
                    dismissLoading();
                }
            });
        } else {
            recordAndIdentify();
        }
    }

    /**
     * The language selector inside the crop container is hidden, and the confirm, cancel and
     * rotate buttons are wired. The null check guards a layout without that container.
     */
    private void bindListeners() {
        lightButton.setOnClickListener(flashClickListener);
        findViewById(R.id.album_button).setOnClickListener(albumClickListener);
        takePhotoButton.setOnClickListener(takePhotoClickListener);
        if (cropContainer != null) {
            cropContainer.findViewById(R.id.ll_language_type).setVisibility(View.GONE);
            cropContainer.findViewById(R.id.tv_confirm).setOnClickListener(confirmClickListener);
            cropContainer.findViewById(R.id.ll_cancel).setOnClickListener(cancelClickListener);
            cropContainer.findViewById(R.id.ll_rotate).setOnClickListener(rotateClickListener);
        }
        QfqFunctionUtil.setClickEvent(backButton, () -> finishPage());
    }

    /**
     * Pauses the camera first, so the preview stops while the save and upload run.
     */
    private void startRecognition() {
        cameraView.getCameraControl().pause();
        updateFlashIcon();
        recognizeImage();
    }

    /**
     * Created once with a StorageTipsListener bound to this activity. Like the loading dialog, it
     * is only shown when not already added and the fragment manager is alive.
     */
    private void showStoragePermissionTips() {
        if (storagePermissionDialog == null) {
            storagePermissionDialog = new StoragePermissionDialog(new StorageTipsListener(this));
        }
        if (!getSupportFragmentManager().isDestroyed() && !storagePermissionDialog.isAdded()) {
            storagePermissionDialog.show(getSupportFragmentManager(), "storagePermissionTips");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 4000 is handled as the gallery pick: a successful result loads the chosen
        // image's resolved path into the crop view.
        if (requestCode == 4000) {
            if (resultCode == RESULT_OK) {
                Uri uri = data.getData();
                cropImageView.setFilePath(getRealPath(uri));
                showCropView();
            } else {
                // A cancelled pick only resumes the camera control and leaves the visible layout
                // as it is.
                cameraView.getCameraControl().resume();
            }
        }else if (requestCode ==3000){
            // Code 3000 is the return from the settings page. The picker opens only if the
            // permission is granted now.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    ImagePicker.getInstance().startPick(this);
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    ImagePicker.getInstance().startPick(this);
                }
            }
        } else if (requestCode == 30001 && PermissionUtils.isGranted("CAMERA")) {
            if (cameraView != null && cameraView.getCameraControl() != null) {
                cameraView.getCameraControl().start();
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the camera orientation when the activity handles the configuration change
        // itself instead of being recreated.
        applyOrientation(newConfig);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelTasks();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The preview stopped here is restarted in onResume.
        if (cameraView != null) {
            cameraView.stopPreview();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 800 comes from the camera error listener.
        if (requestCode == 800) {
            // Only CAMERA was requested, so the first result is the one that counts.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                cameraView.getCameraControl().start();
            } else {
                ToastUtils.showShort("本功能需要相机权限");
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        if (cameraView != null) {
            // Restarts the preview that onPause stopped.
            cameraView.startPreview();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_audit_scan_camera;
    }

    /**
     * A transparent theme color, together with turning off status padding, lets the camera layout
     * run under the status bar.
     */
    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean shouldApplyStatusPadding() {
        return false;
    }

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        bindViews();
        bindListeners();
        setupPage();
    }
}
