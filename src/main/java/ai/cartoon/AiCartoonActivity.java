/*
 * Shows three sample images in a three-column grid, a comparison preview sized from the screen
 * width, and a rotating try button that opens a dialog to take or pick a photo. initViews finds
 * the views and builds the sample list first, then wires the clicks, then sizes the preview and
 * starts the button animation, which relies on tryLayout already being found. Choosing a sample
 * moves the single selected flag in sampleList and passes a one-based index to the preview.
 * Camera, gallery and permission returns all arrive in onActivityResult, which hands each case to
 * the ImagePicker singleton by request code.
 */
package ai.cartoon;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.UriUtils;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.BaseActivity2;
import app.scan.main.R;
import app.identify.dialog.SelectPicDialog;
import app.module.identify.ui.page.adapter.SampleAdapter;
import qsc1.uwfan7.osvn6.kkobweor5.yreprak0.koouo6.GridEdgeSpacingDecoration;
import app.pub.identify.ui.widget.CartoonCompareView;
import app.api.result.SelectItem;

import app.annotation.NullableAnnotation;

import app.counting.ImagePicker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AiCartoonActivity extends BaseActivity2 {
    private ImageView backView;
    private LinearLayout tryLayout;
    private TextView historyView;
    private ConstraintLayout rootLayout;
    private ConstraintSet constraintSet;
    private RecyclerView sampleRecycler;
    private SampleAdapter sampleAdapter;
    private List<SelectItem> sampleList;
    private CartoonCompareView previewView;
    /**
     * Array order defines the sample indices used by the adapter; its length of three matches the
     * grid span and the bound checked in onSelected.
     */
    private int[] sampleResIds = new int[]{
            R.drawable.pub_identify_4_sample_1,
            R.drawable.pub_identify_4_sample_2,
            R.drawable.pub_identify_4_sample_3,
    };
    /**
     * Starts at 0 because setupViews marks the first sample as selected.
     */
    private int selectedIndex = 0;
    private SelectPicDialog selectPicDialog;


    /**
     * The order matters: setupViews must run first so the click targets and tryLayout exist before
     * bindClickEvents and initPreview use them.
     */
    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        setupViews();
        bindClickEvents();
        initPreview();
    }

    private void initPreview() {
        previewView = findViewById(R.id.ai_cartoon_preview_view);
        // Height is derived from the screen width minus 60dp, scaled by 270/320; multiplying
        // before dividing keeps integer precision. On a 1080px screen at density 3: (1080 - 180) *
        // 270 / 320 = 759px.
        int width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60)) * 270 / 320;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) previewView.getLayoutParams();
        layoutParams.height = width;
        previewView.setLayoutParams(layoutParams);
        startRotateAnimation();
    }

    /**
     * Each handler below sends a "scan_use_function" statistics event tagged with its own
     * animation_desc value.
     */
    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(backView, () -> onBackClicked());
        QfqFunctionUtil.setClickEvent(tryLayout, () -> onPhotographClicked());
        QfqFunctionUtil.setClickEvent(historyView, () -> openHistory());
    }

    private void onBackClicked() {
        QfqStatistics.create("scan_use_function")
                .params("use_function_category", "动漫化")
                .params("animation_desc", "clickback2")
                .send();
        // The event is sent before finish so it is recorded even as the screen closes.
        finish();
    }


    private void onPhotographClicked() {
        showSelectPicTip();
        QfqStatistics.create("scan_use_function")
                .params("use_function_category", "动漫化")
                .params("animation_desc", "photograph2")
                .send();
    }

    private void openHistory() {
        QfqStatistics.create("scan_use_function")
                .params("use_function_category", "动漫化")
                .params("animation_desc", "history")
                .send();
        Intent intent = new Intent(this, CartoonHistoryActivity.class);
        startActivity(intent);
    }

    private void setupViews() {
        backView = findViewById(R.id.iv_back);
        sampleRecycler = findViewById(R.id.rv_sample);
        tryLayout = findViewById(R.id.ll_try);
        historyView = findViewById(R.id.tv_history);
        rootLayout = findViewById(R.id.cl_parent);

        sampleRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        sampleRecycler.addItemDecoration(new GridEdgeSpacingDecoration(SizeUtils.dp2px(10), 3, false));

        // The list is reused and cleared so repeated calls rebuild exactly three items instead of
        // appending duplicates.
        if (sampleList == null) {
            sampleList = new ArrayList<>();
        }
        sampleList.clear();
        for (int i = 0; i < sampleResIds.length; i++) {
            SelectItem selectItem = new SelectItem();
            selectItem.setResId(sampleResIds[i]);
            if (i == 0) {
                selectItem.setSelect(true);
            }
            sampleList.add(selectItem);
        }

        sampleAdapter = new SampleAdapter(this, sampleList, new SampleAdapter.OnSampleSelectListener() {
            @Override
            public void onSelected(int index) {
                // Out-of-range indices and callbacks that arrive before the adapter is assigned
                // are ignored.
                if (index < 0 || index >= 3 || sampleAdapter == null) {
                    return;
                }
                // notifyItemChanged only schedules a rebind, so changing the flags right after
                // still shows the new state; the old item is cleared and the new one set, leaving
                // exactly one selected.
                sampleAdapter.notifyItemChanged(selectedIndex, "更新选中状态");
                sampleList.get(selectedIndex).setSelect(false);
                selectedIndex = index;
                sampleAdapter.notifyItemChanged(selectedIndex, "更新选中状态");
                sampleList.get(selectedIndex).setSelect(true);
                if (previewView != null) {
                    // The preview uses one-based indices: tapping the third sample (index 2) calls
                    // setSampleIndex(3).
                    previewView.setSampleIndex(index + 1);
                }
            }
        });
        sampleRecycler.setAdapter(sampleAdapter);

        // Cloning the current constraints and reapplying them moves the back button down by the
        // status bar height plus 6dp, because shouldApplyStatusPadding returns false.
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
        constraintSet.setMargin(backView.getId(), ConstraintSet.TOP,
                BarUtils.getStatusBarHeight() + SizeUtils.dp2px(6));

        constraintSet.applyTo(rootLayout);
    }

    private void showSelectPicTip() {
        // The dialog and its listener are created once and reused; type 1 opens the camera and
        // type 2 opens the image picker.
        if (selectPicDialog == null) {
            selectPicDialog = new SelectPicDialog();
            selectPicDialog.setListener(new SelectPicDialog.OnSelectPicListener() {
                @Override
                public void onSelected(int type) {
                    if (type == 1) {
                        ImagePicker.getInstance().takePhoto(AiCartoonActivity.this);
                    } else if (type == 2) {
                        ImagePicker.getInstance().pickImage(AiCartoonActivity.this, null);
                    }
                }
            });
        }
        // Skips showing once the fragment manager is destroyed or while the dialog is already
        // added, so it never appears twice.
        if (getSupportFragmentManager().isDestroyed() || selectPicDialog.isAdded()) {
            return;
        }

        selectPicDialog.show(getSupportFragmentManager(), "selectPicTip");
    }

    /**
     * Loops the try button's rotation forever: each time the animation ends, the same animation is
     * restarted after a delay.
     */
    private void startRotateAnimation() {

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.pub_identify_4_rotate);
        tryLayout.setAnimation(animation);
        // The listener is attached only when the view actually holds the animation, and start runs
        // after the listener is set so the first end is caught.
        if (tryLayout.getAnimation() != null) {
            tryLayout.getAnimation().setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(final Animation animation) {
                    // The handler is created lazily on the first animation end and reused for
                    // every later restart.
                    if (handler == null) {
                        handler = new Handler();
                    }

                    // Restart the rotation after a one second pause
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Failures while restarting are printed and dropped, which ends the
                            // loop without crashing the screen.
                            try {
                                tryLayout.startAnimation(animation);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, 1000);

                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });

            tryLayout.getAnimation().start();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_ai_cartoon;
    }

    @Override
    public boolean shouldApplyStatusPadding() {
        // False means the screen handles the status bar itself through the back button margin set
        // in setupViews.
        return false;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 4001 compresses and previews the picker's current temp file, but only on
        // RESULT_OK.
        if (requestCode == 4001) {
            String message = "resultCode:" + resultCode;
            if (resultCode == RESULT_OK) {
                ImagePicker.getInstance().compressAndPreview(this, false);
            }
        } else if (requestCode == 4000) {
            // Request code 4000 needs both RESULT_OK and a non-null intent; the returned Uri is
            // turned into a file and stored as the picker's temp file before compressing.
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    Uri uri = data.getData();
                    uri.getPath();
                    ImagePicker.getInstance().setTempFile(UriUtils.uri2File(uri));
                    ImagePicker.getInstance().compressAndPreview(this, false);
                }
            }
        } else if (requestCode == 30001) {
            // Request code 30001 re-checks the camera permission group and starts the camera only
            // if it is granted.
            if (PermissionUtils.isGranted("CAMERA")) {
                ImagePicker.getInstance().startCamera(this);
            }
        } else if (requestCode == 3000) {
            // Request code 3000 checks READ_MEDIA_IMAGES on Android 13 and later, and the storage
            // permission group on earlier versions, before starting the picker.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    ImagePicker.getInstance().startPick(this);
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    ImagePicker.getInstance().startPick(this);
                }
            }
        }

    }


}
