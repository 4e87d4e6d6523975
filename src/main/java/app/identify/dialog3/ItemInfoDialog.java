/*
 * Shows details for one recognized item in a dialog anchored to the screen bottom: a cover image,
 * name, two-decimal confidence score, category and description. onViewCreated binds the views,
 * wires the close button and resets the texts, with the description defaulting to a no-description
 * string. showWithItem shows the dialog, stores the GeneralData and copies its fields into the
 * views through showItemInfo. onStart restyles the window each time the dialog starts.
 * CommonItemDialog opens it when its item area is tapped.
 */
package app.identify.dialog3;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.pub.identify.R;
import api.result.GeneralData;
import app.ui.dialog2.BaseDialogFragment;

import app.annotation.ApiNonNull;
import app.annotation.NullableAnnotation;

import app.loader.ImageLoader;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 物品信息弹窗
 */
public class ItemInfoDialog extends BaseDialogFragment {

    private ConstraintLayout rootLayout;
    private ImageView closeButton;
    private ImageView coverImage;
    private TextView nameText;
    private TextView confidenceText;
    private TextView categoryText;
    private TextView descText;

    /**
     * Set by showWithItem; null leaves every view in its cleared state.
     */
    private GeneralData item;

    @Override public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_item_info;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reads the dialog held by the base class and skips styling when either the dialog or its
        // window is null.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // Bottom gravity with MATCH_PARENT width and WRAP_CONTENT height pins the sheet to
                // the bottom edge at full width. The transparent background replaces the default
                // window frame.
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull @ApiNonNull View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViews();
        initClickListeners();
        resetViews();
    }

    /**
     * 绑定View
     */
    private void findViews() {
        rootLayout = rootView.findViewById(R.id.cl_parent);
        closeButton = rootView.findViewById(R.id.iv_close);
        coverImage = rootView.findViewById(R.id.iv_cover);
        nameText = rootView.findViewById(R.id.tv_name);
        confidenceText = rootView.findViewById(R.id.tv_confidence_value);
        categoryText = rootView.findViewById(R.id.tv_category_value);
        descText = rootView.findViewById(R.id.tv_desc_value);
    }

    /**
     * 绑定点击事件
     */
    private void initClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
    }

    /**
     * 关闭按钮
     */
    private void onCloseClick() {
        dismiss();
    }

    /**
     * 重置View
     */
    private void resetViews() {
        clearViews();
    }

    private void clearViews() {
        coverImage.setImageDrawable(null);
        nameText.setText("");
        confidenceText.setText("");
        categoryText.setText("");
        // Unlike the other texts, the description starts with a placeholder string, which stays
        // whenever baike_info or its description is missing.
        descText.setText(getResources().getString(R.string.pub_identify_no_description));
    }

    /**
     * 显示弹窗
     */
    public void showWithItem(FragmentManager fm, String tag, GeneralData item) {
        // The item is stored after show is requested and then copied into the views.
        super.show(fm, tag);
        this.item = item;
        showItemInfo();
    }

    /**
     * 根据item展示物品信息
     */
    private void showItemInfo() {
        if (item != null) {
            // Rounded half-up to two places, and setScale pads shorter values: 0.8765 gives "0.88"
            // and 0.5 gives "0.50". toPlainString keeps the result out of exponent notation.
            String confidence = new BigDecimal(item.getScore()).setScale(2, RoundingMode.HALF_UP).toPlainString();
            if (!StringUtils.isEmpty(confidence)) {
                confidenceText.setText(confidence);
            }
            // Name and category are written only when non-empty; otherwise they keep the empty
            // text from clearViews.
            if (!StringUtils.isEmpty(item.getKeyword())) {
                nameText.setText(item.getKeyword());
            }
            if (!StringUtils.isEmpty(item.getRoot())) {
                categoryText.setText(item.getRoot());
            }
            // Description and cover both come only through baike_info. When it is null, the
            // description keeps its placeholder and the cover stays cleared even if a local file
            // path exists.
            if (item.getBaike_info() != null) {
                if (!StringUtils.isEmpty(item.getBaike_info().getDescription())) {
                    descText.setText(item.getBaike_info().getDescription());
                }

                // A remote image URL is preferred; the local origin file is decoded only when the
                // URL is empty.
                if (!StringUtils.isEmpty(item.getBaike_info().getImage_url())) {
                    ImageLoader.with(getContext()).load(item.getBaike_info().getImage_url()).into(coverImage);
                } else {
                    try {
                        if (!StringUtils.isEmpty(item.getOriginFilePath())) {
                            Bitmap bitmap = ImageUtils.getBitmap(item.getOriginFilePath());
                            if (bitmap != null) {
                                coverImage.setImageBitmap(bitmap);
                            }
                        }
                    } catch (Exception e) {
                        // Decode failures are only printed, leaving the cover cleared.
                        e.printStackTrace();
                    }
                }
            }
        }
    }

}
