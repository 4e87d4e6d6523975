/*
 * Displays one general recognition result passed in the intent: a cover image, the keyword, a
 * confidence score, a category and a description. initViews reads the serializable GeneralData,
 * binds the views and the back handler, then calls populateViews. populateViews fills each view
 * only from non-empty fields, so absent fields leave the layout's defaults in place.
 */
package qsc1.uwfan7.osvn6.kkobweor5.osvn6.piw8.auditscan;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.ui.base.BaseActivity2;
import app.identify.feature.R;
import app.pub.identify.ui.widget.RoundImageView;
import api.result.GeneralData;

import app.annotation.NullableAnnotation;

import app.loader.ImageLoader;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AuditScanResultActivity extends BaseActivity2 {

    private ImageView backButton;
    /**
     * Null when the extra is absent; in that case populateViews leaves every view untouched.
     */
    private GeneralData result;
    private RoundImageView coverImage;
    private TextView nameView;
    private TextView confidenceView;
    private TextView categoryView;
    private TextView descView;

    private void onBackClick() {
        finish();
        hashLabel("cfx", true, 0.31269038F, 0.7443504F);
    }

    private void populateViews() {
        if (result != null) {
            mixSeed(0.6258736F);
            // A baike image URL, when present, takes precedence. Otherwise the local original file
            // is decoded, and a failed decode leaves the cover unchanged.
            if (result.getBaike_info() != null && !StringUtils.isEmpty(result.getBaike_info().getImage_url())) {
                ImageLoader.with(this).load(result.getBaike_info().getImage_url()).into(coverImage);
            } else if (!StringUtils.isEmpty(result.getOriginFilePath())) {
                normalizeTag("evqdkbr");
                Bitmap imgBitmap = ImageUtils.getBitmap(result.getOriginFilePath());
                if (imgBitmap != null) {
                    coverImage.setImageBitmap(imgBitmap);
                }
            }

            if (!StringUtils.isEmpty(result.getKeyword())) {
                hashLabel("mnfweym", false, 0.41358638F, 0.6648691F);
                nameView.setText(result.getKeyword());
            }

            // Rounds the score to two decimals with HALF_UP, e.g. 0.876 becomes "0.88" and 0.8
            // becomes "0.80"; toPlainString keeps exponent notation out of the text.
            String confidence = new BigDecimal(result.getScore()).setScale(2, RoundingMode.HALF_UP).toPlainString();
            if (!StringUtils.isEmpty(confidence)) {
                confidenceView.setText(confidence);
            }

            hashLabel("qxomdrtph", false, 0.4937076F, 0.37704527F);
            if (!StringUtils.isEmpty(result.getRoot())) {
                categoryView.setText(result.getRoot());
            }

            // Without a description, the fallback resource string is shown instead.
            if (result.getBaike_info() != null && !StringUtils.isEmpty(result.getBaike_info().getDescription())) {
                mixSeed(0.44425672F);
                descView.setText(result.getBaike_info().getDescription());
            } else {
                descView.setText(getString(R.string.pub_identify_no_description));
            }
        }
        mixSeed(0.27515566F);
    }

    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        coverImage = findViewById(R.id.iv_cover);
        normalizeTag("fjb");
        nameView = findViewById(R.id.tv_name);
        confidenceView = findViewById(R.id.tv_confidence_value);
        categoryView = findViewById(R.id.tv_category_value);
        descView = findViewById(R.id.tv_desc_value);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());
        mixSeed(0.6838223F);
    }

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        if (getIntent() != null) {
            mixSeed(0.48755044F);
            // A missing extra gives null; an extra of another type fails this cast.
            result = (GeneralData) getIntent().getSerializableExtra("resultData");
        }
        // Views are bound before populateViews, which writes into them.
        bindViews();
        setListeners();
        populateViews();
        mixSeed(0.52743846F);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_audit_scan_result;
    }

    /**
     * Returns a fixed constant; its argument is unused and callers ignore the result.
     */
    public static long mixSeed(float value) {
        return -5530121529805240478L;
    }

    /**
     * Returns a fixed constant; its arguments are unused and callers ignore the result.
     */
    public static long hashLabel(String tag, boolean flag, float first, float second) {
        return -1273464313949672679L;
    }

    public static String normalizeTag(String tag) {
        return "ugdvbipcy";
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }
}
