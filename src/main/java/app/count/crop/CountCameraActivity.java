/*
 * Camera screen for counting: it shows a live preview and sends a captured photo, a gallery image
 * or an exported sample image to CountCropActivity, together with the current countTypeId. One
 * ConstraintSet, cloned from the root layout, is the shared state for the sample view and the
 * new-function tip. Every show, hide or shift is written into that set and then applied back to
 * parentLayout. countTypeId changes only through the type selector dialog, and applyCountType then
 * updates the label, the sample image and the sample's visibility. MMKV flags remember whether the
 * tip was already seen and whether each type's sample is switched on.
 */
package app.count.crop;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;

import org.greenrobot.eventbus.ThreadMode;

import app.ui.base.BaseActivity2;
import com.app.identify.R;
import identify.dialog.SelectCountTypeDialog;
import app.scan.identify.ui.count.widget.SampleView;
import camera.preview.CameraView;
import app.resource.model.ResourceItem;

import message.MessageEvent;

import callback.CountTypeCallback;

import app.annotation.NullableAnnotation;

import app.counting.CountService;
import app.counting.ImagePicker;

import bus.Subscribe;
import bus.EventBusManager;

import net.FileUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 计数相机拍摄页面
 * - 负责：相机预览、拍摄、相册选图、样本入口、计数类型切换
 */
public class CountCameraActivity extends BaseActivity2 {
    private static final String tag = CountCameraActivity.class.getSimpleName();

    private CameraView cameraView;
    private ConstraintLayout parentLayout;

    private ImageView backButton;
    private ImageView flashButton;
    private ImageView takeButton;
    private SampleView countSampleView;

    // 底部栏控件
    private LinearLayout albumLayout;
    private LinearLayout historyLayout;
    private TextView newFunctionTip;
    private LinearLayout countTypeLayout;
    private TextView countTypeText;

    /**
     * Cloned from parentLayout in bindViews. All later visibility and translation changes are made
     * on this set and pushed with applyTo, so the set, not the views, holds the layout's current
     * state.
     */
    private ConstraintSet constraintSet;
    /**
     * Built on first use and reused afterwards, so its listener is attached only once.
     */
    private SelectCountTypeDialog countTypeDialog;

    /**
     * Set in showDefaultSample from FileUtil.getPicFile and handed to the camera as the capture
     * target in takePhoto.
     */
    private File captureFile;

    // 当前计数类型
    private int countTypeId = 1201;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_count;
    }

    @Override
    public int getThemeColor() {
        return Color.WHITE;
    }

    @Override
    public boolean shouldApplyStatusPadding() {
        return true;
    }

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so older devices skip the whole
        // call.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        // The check keeps a repeated initViews from registering twice; onDestroy unregisters
        // behind the same check.
        if (!EventBusManager.getInstance().isRegistered(this)) {
            EventBusManager.getInstance().register(this);
        }

        // Views must be bound and the set cloned before showDefaultSample, because applyCountType
        // writes through both.
        bindViews();
        bindClickListeners();

        // 初始使用默认样本
        showDefaultSample();
    }

    private void bindViews() {
        cameraView = findViewById(R.id.camera_view);
        parentLayout = findViewById(R.id.cl_parent);

        backButton = findViewById(R.id.iv_back);
        flashButton = findViewById(R.id.iv_flash);
        takeButton = findViewById(R.id.iv_take_btn);
        countSampleView = findViewById(R.id.count_sample_view);

        albumLayout = findViewById(R.id.ll_album);
        historyLayout = findViewById(R.id.ll_history);
        newFunctionTip = findViewById(R.id.tv_new_function_tip);

        countTypeLayout = findViewById(R.id.ll_count_type);
        countTypeText = findViewById(R.id.tv_count_type);

        // The clone captures the constraints as inflated, and each later applyTo replaces the
        // children's constraints with this set's contents.
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::exitPage);
        QfqFunctionUtil.setClickEvent(flashButton, this::onFlashClick);
        QfqFunctionUtil.setClickEvent(takeButton, this::onTakePhotoClick);
        // Tapping the preview resumes camera control, for example after a capture, and replays the
        // sample animation.
        QfqFunctionUtil.setClickEvent(cameraView, this::resetCamera);

        QfqFunctionUtil.setClickEvent(albumLayout, this::openAlbum);
        QfqFunctionUtil.setClickEvent(historyLayout, this::openHistory);

        // A tap on the sample exports its drawable to JPEG and opens cropping with isSample true.
        // Close hides the view, and dismissal shifts it sideways and re-evaluates the tip.
        countSampleView.setListener(new SampleView.SampleListener() {
            @Override
            public void close() {
                if (constraintSet != null) {
                    constraintSet.setVisibility(getCountSampleView().getId(), View.GONE);
                    constraintSet.applyTo(getParentLayout());
                }
            }

            @Override
            public void onSampleClick() {
                countSampleView.startAnimation();
                // A resource id of 0 means there is no sample image, so nothing is exported.
                if (countSampleView.getResId() != 0) {
                    Bitmap bitmap = ImageUtils.getBitmap(countSampleView.getResId());
                    if (bitmap != null) {
                        // The file goes under countTmpImg in internal storage with a millisecond
                        // prefix, so repeated taps get distinct names. If save fails, nothing is
                        // launched.
                        File file = new File(getFilesDir().getAbsolutePath() + "/countTmpImg/" + System.currentTimeMillis() + "_sample.jpg");
                        boolean success = ImageUtils.save(bitmap, file.getAbsolutePath(), Bitmap.CompressFormat.JPEG);
                        if (success) {
                            startCountActivity(file.getAbsolutePath(), getCountTypeId(), true);
                        }
                    }
                }
            }

            @Override
            public void onDismissed() {
                // Storing the offset in the shared set matters: without it, the next applyTo from
                // any other change would move the view back to its cloned position.
                constraintSet.setTranslationX(getCountSampleView().getId(), getCountSampleView().getDiff());
                constraintSet.applyTo(getParentLayout());
                refreshNewFunctionTip();
            }
        });

        QfqFunctionUtil.setClickEvent(countTypeLayout, this::onCountTypeLayoutClick);
        QfqFunctionUtil.setClickEvent(newFunctionTip, this::onNewFunctionTipClick);
    }

    private void resetCamera() {
        cameraView.getCameraControl().resume();
        resetSample();
    }

    private void resetSample() {
        if (countSampleView != null) {
            countSampleView.startAnimation();
        }
    }

    private void onFlashClick() {
        toggleFlash();
        resetSample();
    }

    private void exitPage() {
        finish();
    }

    private void openAlbum() {
        resetSample();
        ImagePicker.getInstance().pickImage(this, null);
    }

    private void onTakePhotoClick() {
        // The shutter and the history button send the same scanCount_function event, told apart
        // only by the desc parameter.
        QfqStatistics.create("scanCount_function").params("scanCount_function_desc", "paiZhao").send();
        takePhoto();
        resetSample();
    }

    private void openHistory() {
        QfqStatistics.create("scanCount_function").params("scanCount_function_desc", "historyBtn").send();
        resetSample();
        Intent intent = new Intent(this, HistoryCountActivity.class);
        startActivity(intent);
    }

    private void onCountTypeLayoutClick() {
        // 点击底部计数类型区域与点击新功能提示效果相同
        showCountTypeSelector();
    }

    private void onNewFunctionTipClick() {
        showCountTypeSelector();
    }

    /**
     * 显示计数类型选择弹窗，选中后应用对应的计数类型。
     */
    private void showCountTypeSelector() {
        // A null selection is ignored. Otherwise countTypeId is updated before applyCountType, so
        // refreshSampleVisibility reads the new id.
        if (countTypeDialog == null) {
            countTypeDialog = new SelectCountTypeDialog();
            countTypeDialog.setListener(new CountTypeCallback() {
                @Override
                public void onSelected(ResourceItem countItem) {
                    if (countItem != null) {
                        countTypeId = countItem.getCountTypeId();
                        applyCountType(countItem);
                    }
                }
            });
        }
        // Showing a dialog through a destroyed fragment manager is not allowed, so the call is
        // dropped while the activity is being torn down.
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }

        // isAdded stops a second show while the dialog is already open.
        if (!countTypeDialog.isAdded()) {
            // Opening the selector counts as having seen the tip: the flag is stored as true and
            // the tip hidden, so later refreshNewFunctionTip calls keep it hidden. The check reads
            // the set's visibility, not the view's.
            if (constraintSet.getVisibility(newFunctionTip.getId()) == View.VISIBLE) {
                MMKV.defaultMMKV().encode("isShowNewFunctionTip", true);
                constraintSet.setVisibility(newFunctionTip.getId(), View.GONE);
                constraintSet.applyTo(parentLayout);
            }
            countTypeDialog.showWithType(getSupportFragmentManager(), "selectCountType", countTypeId);
        }
    }

    private void refreshNewFunctionTip() {
        // 未展示过时显示新功能提示
        boolean isShow = MMKV.defaultMMKV().decodeBool("isShowNewFunctionTip", false);
        if (!isShow) {
            constraintSet.setVisibility(newFunctionTip.getId(), View.VISIBLE);
        } else {
            constraintSet.setVisibility(newFunctionTip.getId(), View.GONE);
        }
        constraintSet.applyTo(parentLayout);

    }

    /**
     * 应用选中的计数类型：更新样本图和计数类型文案。
     * @param countItem 选中的计数类型
     */
    private void applyCountType(ResourceItem countItem) {
        // An empty name keeps the previous label. The sample image is still replaced, even with
        // resId 0, and the offset is reset to 0 so a previously dismissed sample comes back into
        // place.
        String name = countItem.getName();
        int resId = countItem.getResId();
        if (!StringUtils.isEmpty(name)) {
            countTypeText.setText(name);
        }
        countSampleView.setSampleImg(resId);
        countSampleView.reset();
        constraintSet.setTranslationX(countSampleView.getId(), 0f);
        constraintSet.applyTo(parentLayout);

        // Visibility is decided last, so a type whose sample switch is off ends hidden despite the
        // reset above.
        refreshSampleVisibility();
    }

    /**
     * 显示默认计数类型对应的样本。
     */
    private void showDefaultSample() {
        // captureFile is only assigned here, so takePhoto relies on initViews having run.
        captureFile = FileUtil.getPicFile(this);
        // 默认示例图与名称
        int resId = R.drawable.pub_identify_4_sample_rebar;
        String typeName = getString(R.string.pub_identify_count_rebar);
        // The default item reuses the initial countTypeId and pairs it with the
        // pub_identify_4_sample_rebar drawable and its name string.
        applyCountType(new ResourceItem(countTypeId, resId, typeName, true));
    }

    /**
     * 根据当前计数类型的开关状态，刷新样本View的可见性。
     */
    private void refreshSampleVisibility() {
        // The per-type switch key comes from CountService. An empty key leaves visibility
        // unchanged, and a missing MMKV entry defaults to showing the sample.
        String countTypeSwitchKey = CountService.getInstance().getSampleName(countTypeId);
        if (StringUtils.isEmpty(countTypeSwitchKey)) {
            return;
        }
        boolean isShow = MMKV.defaultMMKV().decodeBool(countTypeSwitchKey, true);
        // Exceptions while applying the set are printed and not rethrown.
        try {
            if (isShow) {
                constraintSet.setVisibility(countSampleView.getId(), View.VISIBLE);
            } else {
                constraintSet.setVisibility(countSampleView.getId(), View.GONE);
            }
            constraintSet.applyTo(parentLayout);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭样式计数View时回调，用于根据开关状态刷新样式View可见性。
     * @param event 消息事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Null events and empty messages are ignored. Only CLOSE_COUNT_SAMPLE_VIEW triggers a
        // refresh, which rereads the switch for the current countTypeId.
        if (event == null || StringUtils.isEmpty(event.message)) {
            return;
        }
        if (event.message.equals("CLOSE_COUNT_SAMPLE_VIEW")) {
            refreshSampleVisibility();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 3000 checks READ_MEDIA_IMAGES on API 33 and later, and the STORAGE group name
        // below that. Picking restarts only when access is granted; otherwise nothing happens.
        if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    ImagePicker.getInstance().startPick(this);
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    ImagePicker.getInstance().startPick(this);
                }
            }
        } else if (requestCode == 4000) {
            // Request 4000 uses only an OK result that carries an Intent. The Uri is converted to
            // a File and opened for cropping as a non-sample with the current type; if conversion
            // yields null, the result is dropped.
            if (resultCode == Activity.RESULT_OK && data != null) {
                Uri imageUri = data.getData();
                final String filePath = imageUri.getPath();
                File file = UriUtils.uri2File(imageUri);
                if (file != null) {
                    startCountActivity(file.getAbsolutePath(), countTypeId, false);
                }
            }
        }
    }

    private void takePhoto() {
        if (cameraView != null) {
            // The callback builds its path from a fresh FileUtil.getPicFile call rather than from
            // captureFile, and a null bitmap means no navigation.
            cameraView.takePicture(captureFile, new CameraView.CameraCallback() {
                @Override
                public void onPictureTaken(android.graphics.Bitmap bitmap) {
                    if (bitmap != null) {
                        startCountActivity(FileUtil.getPicFile(CountCameraActivity.this).getAbsolutePath(), getCountTypeId(), false);
                    }
                }
            });
        }
    }

    /**
     * The cropping screen gets three extras: filePath, isSample and countTypeId. The sample tap is
     * the only caller that passes isSample true.
     */
    private void startCountActivity(String filePath, int countTypeId, boolean isSample) {
        Intent intent = new Intent(this, CountCropActivity.class);
        intent.putExtra("filePath", filePath);
        intent.putExtra("isSample", isSample);
        intent.putExtra("countTypeId", countTypeId);
        startActivity(intent);
    }

    private void toggleFlash() {
        if (cameraView == null || cameraView.getCameraControl() == null) {
            return;
        }
        // Mode 0 switches to 1, and any other value switches to 0. The icon is then picked from
        // the mode read back, so it matches what the camera reports after the change.
        if (cameraView.getCameraControl().getFlashMode() == 0) {
            cameraView.getCameraControl().setFlashMode(1);
        } else {
            cameraView.getCameraControl().setFlashMode(0);
        }
        if (cameraView.getCameraControl().getFlashMode() == 1) {
            flashButton.setImageResource(R.drawable.pub_identify_4_flash_on_icon_2);
        } else {
            flashButton.setImageResource(R.drawable.pub_identify_4_flash_off_icon_2);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBusManager.getInstance().isRegistered(this)) {
            EventBusManager.getInstance().unregister(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Preview pause and resume follow the activity's onPause and onResume, so the camera runs
        // only while the page is in the foreground.
        if (cameraView != null) {
            cameraView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            cameraView.resume();
        }
    }

    /**
     * These accessors are used from the anonymous SampleListener, and getCountTypeId also from the
     * capture callback.
     */
    private SampleView getCountSampleView() {
        return countSampleView;
    }

    private ConstraintLayout getParentLayout() {
        return parentLayout;
    }

    private int getCountTypeId() {
        return countTypeId;
    }
}
