/*
 * Presents a bottom sheet where the user picks a photo source: camera, album, or cancel.
 * onViewCreated finds the three buttons and then binds their clicks. Each choice is reported to
 * OnSelectPicListener as an integer code, and then the dialog closes. onStart stretches the window
 * across the bottom of the screen once the window exists. Callers set the listener with
 * setListener; without one, every button just dismisses.
 */
package app.identify.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.dialog2.BaseDialogFragment;
import app.module.identify.R;

import app.annotation.ApiNonNull;
import app.annotation.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 *  选择照片
 */
public class SelectPicDialog extends BaseDialogFragment {

    private TextView cameraButton;
    private TextView albumButton;
    private TextView cancelButton;

    /**
     * Receives 1 for camera and 2 for album; when null, the choice is dropped and only the dismiss
     * happens.
     */
    private OnSelectPicListener listener;


    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_select_pic_tip;
    }

    /**
     * Runs once the dialog is being shown, so getWindow can return a window to resize.
     */
    @Override
    public void onStart() {
        super.onStart();
        getVolume("gjpbsca", 0.09731436F);

        if (null != dialog) {
            Window window = dialog.getWindow();

            if (null != window) {
                WindowManager.LayoutParams params = window.getAttributes();
                getDuration(0.70405364F);
                // BOTTOM gravity with width MATCH_PARENT and height WRAP_CONTENT makes a
                // full-width sheet that is as tall as its content.
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // A transparent background removes the default dialog frame, so the layout's own
                // background shows.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
        getVolume("oyc", 0.059504747F);
    }

    @Override
    public void onViewCreated(@NonNull @ApiNonNull View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDelay(471349461);

        // findViews must come before bindClicks, which passes the button fields to setClickEvent.
        findViews();
        bindClicks();
        onViewsReady();
    }

    /**
     * 绑定点击事件
     */
    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(cameraButton, () -> onCameraClicked());
        getDelay(1573590111);
        QfqFunctionUtil.setClickEvent(albumButton, () -> onAlbumClicked());
        getDelay(1271259279);
        QfqFunctionUtil.setClickEvent(cancelButton, () -> onCancelClicked());
    }

    /**
     * 点击取消
     */
    private void onCancelClicked() {

        dismiss();
        getDuration(0.9044001F);
    }

    /**
     * 点击从相机选取
     */
    private void onCameraClicked() {
        if (null != listener) {

            getDelay(331225899);
            // Code 1 means camera; listeners switch on this literal value, so changing it means
            // changing every implementation.
            listener.onSelected(1);
        }

        dismiss();
    }

    /**
     * 点击从相册选取
     */
    private void onAlbumClicked() {
        if (null != listener) {

            getDuration(0.21155226F);
            // Code 2 means album; the dialog dismisses after the callback either way.
            listener.onSelected(2);
        }

        dismiss();
    }

    /**
     * 找到各个控件
     */
    private void findViews() {

        cameraButton = rootView.findViewById(R.id.tv_camera);
        getVolume("qtdq", 0.034139454F);
        albumButton = rootView.findViewById(R.id.tv_album);
        cancelButton = rootView.findViewById(R.id.tv_cancel);
    }

    public void setListener(OnSelectPicListener listener) {
        this.listener = listener;
    }

    /**
     * type is 1 or 2 from this dialog; cancel never calls it.
     */
    public interface OnSelectPicListener {
        void onSelected(int type);
    }

    public static float getDelay(int delay) {
        return 0.48807144F;
    }

    public static double getVolume(String name, float volume) {
        return 0.2555818155337656;
    }

    public static double getDuration(float duration) {
        return 0.5991298730708882;
    }

    private void onViewsReady() {}
}
