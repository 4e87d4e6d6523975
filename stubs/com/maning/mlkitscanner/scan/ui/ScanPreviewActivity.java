/* Stand-in for MNMLKitScanner (com.maning.mlkitscanner, QR/bar-code scanner): decodes picked pictures with ZXing core; no camera. */
package com.maning.mlkitscanner.scan.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.maning.mlkitscanner.scan.MNScanManager;
import com.maning.mlkitscanner.scan.model.MNScanConfig;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Map;

/**
 * The scan screen: a dark page with the scan box, the hint and an "Album" button. There is no
 * camera here; a picture picked from the album is decoded with ZXing. Back cancels.
 */
public class ScanPreviewActivity extends Activity {
    static final int REQUEST_PICK = 10086;
    private boolean delivered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MNScanConfig config = (MNScanConfig) getIntent().getSerializableExtra(MNScanManager.INTENT_KEY_CONFIG_MODEL);
        if (config == null) {
            config = new MNScanConfig.Builder().builder();
        }
        float density = getResources().getDisplayMetrics().density;

        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);
        page.setBackgroundColor(Color.rgb(0x20, 0x20, 0x20));

        FrameLayout box = new FrameLayout(this);
        GradientDrawable border = new GradientDrawable();
        border.setStroke((int) (2 * density), parseColor(config.getScanColor(), Color.GREEN));
        box.setBackground(border);
        int side = (int) (240 * density);
        page.addView(box, new LinearLayout.LayoutParams(side, side));

        TextView hint = new TextView(this);
        hint.setText(TextUtils.isEmpty(config.getScanHintText()) ? "Scan" : config.getScanHintText());
        hint.setTextColor(parseColor(config.getScanHintTextColor(), Color.WHITE));
        if (config.getScanHintTextSize() > 0) {
            hint.setTextSize(config.getScanHintTextSize());
        }
        hint.setGravity(Gravity.CENTER);
        page.addView(hint, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        if (config.isShowPhotoAlbum()) {
            Button album = new Button(this);
            album.setText("Album");
            album.setOnClickListener(v -> {
                Intent pick = new Intent(Intent.ACTION_PICK);
                pick.setType("image/*");
                startActivityForResult(pick, REQUEST_PICK);
            });
            page.addView(album, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        setContentView(page);
    }

    private static int parseColor(String color, int fallback) {
        try {
            return TextUtils.isEmpty(color) ? fallback : Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        String text = decode(loadBitmap(data.getData()));
        if (text != null) {
            ArrayList<String> results = new ArrayList<>();
            results.add(text);
            finishWith(MNScanManager.RESULT_SUCCESS,
                    new Intent().putStringArrayListExtra(MNScanManager.INTENT_KEY_RESULT_SUCCESS, results));
        } else {
            finishWith(MNScanManager.RESULT_FAIL,
                    new Intent().putExtra(MNScanManager.INTENT_KEY_RESULT_ERROR, "未识别到二维码"));
        }
    }

    @Override
    public void onBackPressed() {
        finishWith(MNScanManager.RESULT_CANCLE, new Intent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!delivered && isFinishing()) {
            delivered = true;
            MNScanManager.deliver(MNScanManager.RESULT_CANCLE, new Intent());
        }
    }

    private void finishWith(int resultCode, Intent data) {
        if (!delivered) {
            delivered = true;
            MNScanManager.deliver(resultCode, data);
        }
        finish();
    }

    private Bitmap loadBitmap(Uri uri) {
        try (InputStream bounds = getContentResolver().openInputStream(uri)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(bounds, null, options);
            int sample = 1;
            while (Math.max(options.outWidth, options.outHeight) / sample > 1600) {
                sample *= 2;
            }
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.Options decode = new BitmapFactory.Options();
                decode.inSampleSize = sample;
                return BitmapFactory.decodeStream(in, null, decode);
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** The text of the first QR or bar code ZXing finds in the picture, or null. */
    static String decode(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        LuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints);
        try {
            // This decodes with ZXing, trying a hybrid binarizer first and a global-histogram one
            // second. The library this stands in for is built on ML Kit, so the set of pictures
            // that decode can differ from it.
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (NotFoundException e) {
            try {
                Result result = reader.decodeWithState(new BinaryBitmap(new GlobalHistogramBinarizer(source)));
                return result.getText();
            } catch (NotFoundException again) {
                return null;
            }
        } finally {
            reader.reset();
        }
    }
}
