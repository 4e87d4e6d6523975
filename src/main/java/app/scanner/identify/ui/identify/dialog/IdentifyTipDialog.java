/*
 * Activity shown as a dialog that introduces one identify feature and starts it after an ad step.
 * initViews takes IDENTIFY_TYPE from the intent, finishes at once when it is absent, then logs the
 * show event, binds the views and fills icon and text by type. The button goes through
 * IdentifyManager.showAdThenIdentify with an AdCallback on this activity; closeWithFlag is the
 * public way back in, which routes to the feature and finishes. Show, button and close events all
 * go to the scan_use_function statistic under the category name IdentifyManager returns.
 */
package app.scanner.identify.ui.identify.dialog;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.ui.base.BaseActivity2;
import app.scanner.identify.R;

import app.annotation.NullableAnnotation;

import app.counting.IdentifyManager;

import callback.AdCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 各功能识别入口：如 识字，识车，植物 等
 */
public class IdentifyTipDialog extends BaseActivity2 {

    private LinearLayout operationLayout;//底部按钮，提供操作的
    private ImageView closeIcon;//关闭弹层
    private TextView contentText;//内容的描述
    private ImageView iconView;//内容上方的图标
    private TextView operationText;//底部按钮的文本
    /**
     * -1 means the extra was absent; other values choose the content in showContent and the route
     * in closeWithResult.
     */
    private int identifyType = -1;//识别类型：1：二维码，2：识字，3：识果，4：识植物，5：识动物，6：识车，7：测量
    /**
     * Set on the first button press and never cleared in this class, so every later press is
     * dropped while the activity lives.
     */
    private boolean processing = false;//是否处于操作中。防止连点

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_dialog_tip;
    }

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }
        if (identifyType == -1) {
            finish();
            return;
        }

        // Logged before the views are looked up, since it needs only identifyType.
        reportShowStat();

        //初始化
        findViews();
        //绑定点击事件
        bindClicks();
        //展示内容
        showContent();
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    /**
     * 执行具体操作
     */
    private void startOperation() {
        //提交日志
        reportButtonClick();
        // The click statistic above is sent on every press, including the ones this guard then
        // drops.
        if (processing) return;
        processing = true;//防止连点
        IdentifyManager.getInstance().showAdThenIdentify(identifyType, this, new AdCallback(this));
    }

    /**
     * 展示弹窗统计：scan_use_function
     */
    private void reportShowStat() {
        String categoryTxt = IdentifyManager.getInstance().getIdentifyName(this, identifyType);
        // No event is sent when IdentifyManager gives no name for the type, whether null or empty.
        if (!StringUtils.isEmpty(categoryTxt)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", categoryTxt)
                    .params("use_function_desc", "winShow").send();
        }
    }

    /**
     * 点击操作按钮的日志
     * 统计：scan_use_function
     */
    private void reportButtonClick() {
        String categoryTxt = IdentifyManager.getInstance().getIdentifyName(this, identifyType);
        if (!StringUtils.isEmpty(categoryTxt)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", categoryTxt)
                    .params("use_function_desc", "btnClick").send();
        }
    }


    /**
     * 展示内容
     */
    private void showContent() {
        // showContent must run after findViews, because every case writes to the views found
        // there.
        IdentifyManager.getInstance().showAd(identifyType, this);

        // Types outside 1 to 7 keep the layout's own icon and text.
        switch (identifyType) {
            case 1:
                iconView.setImageResource(R.drawable.pub_identify_4_qr_code_icon_v1);
                contentText.setText(getResources().getString(R.string.pub_identify_qr_code_tip));
                break;

            case 2:
                iconView.setImageResource(R.drawable.pub_identify_4_word_icon_v1);
                contentText.setText(getResources().getString(R.string.pub_identify_word_tip));
                break;

            case 3:
                iconView.setImageResource(R.drawable.pub_identify_4_fruit_icon_v1);
                contentText.setText(getResources().getString(R.string.pub_identify_fruit_tip));
                break;

            case 4:
                iconView.setImageResource(R.drawable.pub_identify_4_plant_icon_v1);
                contentText.setText(getResources().getString(R.string.pub_identify_plant_tip));
                break;

            case 5:
                iconView.setImageResource(R.drawable.pub_identify_4_animal_icon_v1);
                contentText.setText(getResources().getString(R.string.pub_identify_animal_tip));
                break;

            case 6:
                iconView.setImageResource(R.drawable.pub_identify_4_car_icon_v1);
                contentText.setText(getResources().getString(R.string.pub_identify_car_tip));
                break;

            case 7:
                iconView.setImageResource(R.drawable.pub_identify_4_measure_icon_v1);
                contentText.setText(getResources().getString(R.string.pub_identify_measure_tip));
                // Measure is the only type whose button label is replaced.
                operationText.setText(getResources().getString(R.string.pub_identify_to_measure));
                break;
        }

    }



    /**
     * 初始化View
     */
    private void findViews() {
        operationLayout = findViewById(R.id.ll_operation);
        contentText = findViewById(R.id.tv_content);
        closeIcon = findViewById(R.id.iv_close);
        iconView = findViewById(R.id.iv_icon);
        operationText = findViewById(R.id.tv_operation);
    }

    /**
     * 绑定事件
     */
    private void bindClicks() {
        //关闭
        QfqFunctionUtil.setClickEvent(closeIcon, () -> {
            reportCloseClick();
        });

        //底部按钮被点击
        QfqFunctionUtil.setClickEvent(operationLayout, () -> {
            //执行具体操作
            startOperation();
        });
    }

    /**
     * 关闭弹窗，并按识别类型进入对应功能
     * identifyType：int：会通过intent带到当前Activity
     *
     */
    private void closeWithResult(boolean rewardResult, String msgStr) {
        // rewardResult and msgStr do not affect the route: type 1 opens the QR scanner from the
        // manager's held activity, 7 opens sensor measurement, and any other type, for example 4,
        // opens camera identify with that type; the dialog finishes in every case.
        if (identifyType == 1) {
            IdentifyManager.getInstance().startQrScan(IdentifyManager.getInstance().getActivity(), false);

        } else if (identifyType == 7) {
            //进入测量
            IdentifyManager.getInstance().startSensorMeasure(this);

        } else {

            IdentifyManager.getInstance().startCameraIdentify(this, identifyType);
        }

        finish();
    }

    /**
     * 退出的统一方法，供外部回调使用
     *
     */
    public void closeWithFlag(boolean rewardResult, String message) {
        // Public entry for callers outside the class; both arguments are forwarded unchanged.
        closeWithResult(rewardResult, message);
    }

    /**
     * 弹窗关闭事件：提交日志并关闭
     * winClose ：弹窗关闭时的统计
     *
     */
    private void reportCloseClick() {
        String categoryTxt = IdentifyManager.getInstance().getIdentifyName(this, identifyType);
        if (!StringUtils.isEmpty(categoryTxt)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", categoryTxt)
                    .params("use_function_desc", "winClose").send();
        }
        // Finishes even when no statistic was sent.
        finish();
    }
}
