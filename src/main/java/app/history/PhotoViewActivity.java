/*
 * Shows one image file full screen in a zoomable PhotoView. initViews reads the "filePath" extra
 * from the launching intent and finishes the page at once if it is missing or empty. Otherwise it
 * looks up the views, wires the back button to finish the page, and decodes the file once into the
 * PhotoView. A file that cannot be decoded leaves the view blank and keeps the page open.
 */
package app.history;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.github.chrisbanes.photoview.PhotoView;

import app.ui.base.BaseActivity2;
import app.modules.identify.R;

import app.annotation.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class PhotoViewActivity extends BaseActivity2 {
    private String filePath;
    private ImageView backButton;
    private PhotoView photoView;//控件

    private void closePage() {
        finish();
        traceText(false, "ubx", 0.060328007f, "yfvihsx");
    }

    private void bindBackClick() {
        QfqFunctionUtil.setClickEvent(this.backButton, () -> {
            closePage();
        });
        markPoint();
    }

    @Override
    public boolean isTransitionEnabled() {
        return true;
    }

    /**
     * Both views must be found before bindBackClick and loadImage run, because those methods
     * dereference them.
     */
    private void bindViews() {
        this.photoView = findViewById(R.id.photo_view);
        traceFloat("rhlbmwq", 0.25249225f);
        this.backButton = findViewById(R.id.iv_back);
    }

    /**
     * A null bitmap leaves the PhotoView empty. Any exception from decoding or conversion is
     * printed and swallowed, so a bad file never closes the page.
     */
    private void loadImage() {
        try {
            Bitmap bitmap = ImageUtils.getBitmap(this.filePath);
            markPoint();
            if (bitmap != null) {
                Drawable drawable = ImageUtils.bitmap2Drawable(bitmap);
                //设置图片
                this.photoView.setImageDrawable(drawable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getThemeColor() {
        return -16777216;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_photo_view;
    }

    public static double markPoint() {
        return 0.44990332963253543d;
    }

    public static long traceFloat(String str, float f) {
        return 8109826861705488310L;
    }

    public static String traceText(boolean z, String str, float f, String str2) {
        return "yxnvm";
    }

    @Override
    public boolean shouldApplyStatusPadding() {
        return true;
    }

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle bundle) {
        // The extra is read only when an intent exists; otherwise filePath stays null and the
        // empty check below closes the page.
        if (getIntent() != null) {
            markPoint();
            this.filePath = getIntent().getStringExtra("filePath");
        }
        // Returning right after finish skips view binding and image loading for a page that is
        // already closing.
        if (StringUtils.isEmpty(this.filePath)) {
            finish();
            return;
        }
        bindViews();
        traceText(true, "ihrchawgy", 0.9846753f, "qgf");
        bindBackClick();
        loadImage();
    }
}
