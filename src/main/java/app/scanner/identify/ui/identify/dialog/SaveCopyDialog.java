/*
 * Activity shown as a dialog offering copy or save of an identify result after a rewarded video.
 * initViews reads SAVE_OR_COPY_KEY and IDENTIFY_TYPE, picks the text and logs the show event; the
 * button logs a click and loads a reward video with an AdCallback on this activity. closeWithFlag
 * is the public return path: it hands the choice back through setResult and finishes. Show, click
 * and close events go to the scan_result_function statistic only when both the feature name and
 * the action label are non-empty.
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

import ads.config.AdSlotBuilder;

import net.AdManager;

import callback.AdCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识别后 保存和复制
 */
public class SaveCopyDialog extends BaseActivity2 {
    private ImageView closeIcon;//关闭弹层
    private LinearLayout saveLayout;//底部保存或复制按钮
    /**
     * Read from SAVE_OR_COPY_KEY with -1 when absent; values other than 1 and 2 leave the layout's
     * text, send no statistic and set no result.
     */
    private int saveOrCopyType;//1复制 2保存
    /**
     * -1 is kept when absent and the dialog still opens; the value only feeds getIdentifyName for
     * the statistics.
     */
    private int identifyType;//识别类型，由intent传入
    private TextView contentText;//文案
    /**
     * Set before the ad loads and never cleared here, so the video is requested at most once per
     * dialog.
     */
    private boolean clicked = false;//是否点击过

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_dialog_save;
    }

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        if (getIntent() != null) {
            saveOrCopyType = getIntent().getIntExtra("SAVE_OR_COPY_KEY", -1);
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }
        //初始化
        findViews();
        //绑定点击事件
        bindClicks();

        //展示内容
        showContentTip();

        reportShowStat();
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    /**
     * 初始化View
     */
    private void findViews() {
        closeIcon = findViewById(R.id.iv_close);
        saveLayout = findViewById(R.id.ll_save);
        contentText = findViewById(R.id.tv_content);
    }

    /**
     * 展示内容
     */
    private void showContentTip() {
        // Only the text differs between copy and save; the button is the same.
        if (saveOrCopyType == 1) {
            contentText.setText(getResources().getString(R.string.pub_identify_copy_tip_content));
        } else if (saveOrCopyType == 2){
            contentText.setText(getResources().getString(R.string.pub_identify_save_tip_content));
        }
    }

    /**
     * 绑定事件
     */
    private void bindClicks() {
        //关闭
        QfqFunctionUtil.setClickEvent(closeIcon, () -> {
            closeAndFinish();
        });

        //底部保存或者复制按钮点击
        QfqFunctionUtil.setClickEvent(saveLayout, () -> {
            onSaveClick();
        });
    }

    /**
     * 关闭弹窗
     */
    private void closeAndFinish() {
        reportCloseStat();
        finish();
    }

    /**
     * 退出的统一方法，供外部回调使用
     *
     */
    public void closeWithFlag(boolean rewardResult, String message) {
        // Both arguments are passed on, but the outcome depends only on saveOrCopyType.
        onResultCallback(rewardResult, message);
    }

    /**
     * 激励视频的回调
     *
     */
    private void onResultCallback(boolean rewardResult, String msgStr) {
        finishWithResult();
    }

    /**
     * 给外部回传和关闭弹窗
     * 识别后 保存和复制
     */
    private void finishWithResult() {
        // Copy returns 102 and save 101 to the caller; any other type finishes without setResult,
        // leaving Android's default canceled result.
        if (saveOrCopyType == 1) {
            setResult(102);
        } else if (saveOrCopyType == 2){
            setResult(101);
        }
        finish();
    }

    /**
     * 关闭弹窗的统计
     * identifyType：int：会通过intent带到当前Activity
     * saveOrCopyType：int：会通过intent带到当前Activity
     *
     */
    private void reportCloseStat() {
        String identifyTypeTxt = IdentifyManager.getInstance().getIdentifyName(this, identifyType);
        String saveTypeTxt = getActionLabel();
        // getActionLabel returns null for types other than 1 and 2, and StringUtils.isEmpty treats
        // null as empty, so such a dialog logs nothing.
        if (!StringUtils.isEmpty(identifyTypeTxt) && !StringUtils.isEmpty(saveTypeTxt)) {
            QfqStatistics.create("scan_result_function").params("use_function_category", identifyTypeTxt)
                    .params("user_function_type", saveTypeTxt).params("user_function_desc", "winClose").send();
        }
    }

    /**
     * 展示弹窗统计
     * identifyType：int：会通过intent带到当前Activity
     * saveOrCopyType：int：会通过intent带到当前Activity
     *
     */
    private void reportShowStat() {
        String identifyTypeTxt = IdentifyManager.getInstance().getIdentifyName(this, identifyType);
        String saveTypeTxt = getActionLabel();
        if (!StringUtils.isEmpty(identifyTypeTxt) && !StringUtils.isEmpty(saveTypeTxt)) {
            QfqStatistics.create("scan_result_function").params("use_function_category", identifyTypeTxt)
                    .params("user_function_type", saveTypeTxt).params("user_function_desc", "winShow").send();
        }
    }

    /**
     * 按钮的点击统计
     * identifyType：int：会通过intent带到当前Activity
     * saveOrCopyType：int：会通过intent带到当前Activity
     *
     */
    private void reportButtonClick() {
        String identifyTypeTxt = IdentifyManager.getInstance().getIdentifyName(this, identifyType);
        String saveTypeTxt = getActionLabel();
        if (!StringUtils.isEmpty(identifyTypeTxt) && !StringUtils.isEmpty(saveTypeTxt)) {
            QfqStatistics.create("scan_result_function").params("use_function_category", identifyTypeTxt)
                    .params("user_function_type", saveTypeTxt).params("user_function_desc", "btnClick").send();
        }
    }

    /**
     * 获取当前功能的名字
     * saveOrCopyType：int：会通过intent带到当前Activity
     *
     */
    private String getActionLabel() {
        // Stays null unless saveOrCopyType is 1 or 2; every caller checks it with
        // StringUtils.isEmpty before use.
        String saveTypeTxt = null;
        switch (saveOrCopyType) {
            case 1:
                saveTypeTxt = getResources().getString(R.string.pub_identify_copy);
                break;

            case 2:
                saveTypeTxt = getResources().getString(R.string.pub_identify_save);
                break;
        }
        return saveTypeTxt;
    }

    /**
     * 底部保存或复制按钮点击
     */
    private void onSaveClick() {
        // The guard comes before the click statistic, so repeat taps are not logged, unlike in
        // IdentifyTipDialog.
        if (clicked) return;
        //提交日志
        reportButtonClick();
        // Set before submitReward, so if that returns early the flag stays true and later taps do
        // nothing.
        clicked = true;
        //看广告
        submitReward("save_copy_reward");
    }

    private void submitReward(String type) {
        if (StringUtils.isEmpty(type)) {
            return;
        }
        // With ads disabled this returns without any callback, so the dialog stays open until the
        // close icon is used.
        if (!AdManager.getInstance().isAdEnabled()) {
            return;
        }
        AdSlotBuilder adSlotBuilder = new AdSlotBuilder(this);
        // The slot id is the type string passed in, here save_copy_reward.
        adSlotBuilder.setPrimaryId(type);
        AdManager.getAdPlugin().loadRewardVideo(adSlotBuilder, new AdCallback(this));
    }




}
