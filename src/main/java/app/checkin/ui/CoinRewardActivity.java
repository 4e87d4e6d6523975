/*
 * Shows a coin reward popup using the launching intent's "coin" and "unit" extras. It runs a
 * per-second countdown on the shared handler, then replaces the countdown text with a
 * subclass-supplied label and reveals the close button. The back key is swallowed, so the close
 * button is the only exit. Finishing stops the countdown and notifies the newcomer check-in
 * manager.
 */
package app.checkin.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.R;
import app.checkin.NewcomerCheckInManager;
import app.ui.base.BaseActivity2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 金币奖励弹窗基类：倒计时结束后显示结束文案与关闭按钮
 */
public abstract class CoinRewardActivity extends BaseActivity2 {


    public TextView countdownText;
    /**
     * Number of ticks that show the countdown hint before the end label appears. With the default
     * 1, the hint shows once, the runnable reposts after 1000 ms, and the second run ends the
     * countdown.
     */
    public int countdownSeconds = 1;

    /* ========== 生命周期 ========== */



    @Override
    public void finish() {
        // Drops the pending countdown runnable so it cannot touch the views after finishing.
        handler.removeCallbacksAndMessages(null);

        NewcomerCheckInManager.getInstance().onResume(activityRef.get());
        super.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 拦截返回键
        if (keyCode == event.KEYCODE_BACK) {
            // Consuming the back key here, together with the empty onBackPressed, leaves the close
            // button as the only way out.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /* ========== 交互 ========== */

    private void closeWindow() {
        finish();
    }

    /** 计时结束：显示结束文案与关闭按钮 */
    public void onCountdownEnd() {
        countdownText.setText(getCoinLabel());
        // Reveals the close button only once the countdown has run out.
        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
    }

    /** 倒计时结束后显示的文案 */
    public abstract String getCoinLabel();

    /** 倒计时进行中显示的文案 */
    public abstract String getCountdownHint();

    /* ========== 初始化 ========== */

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        setTextViewText(R.id.tv_money, getIntent().getStringExtra("coin"));
        setTextViewText(R.id.tv_unit, getIntent().getStringExtra("unit"));
        countdownText = findViewById(R.id.tv_countdown);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::closeWindow);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (countdownSeconds <= 0) {
                    onCountdownEnd();
                } else {
                    countdownText.setText(getCountdownHint());
                    handler.postDelayed(this, 1000);
                }
                // The counter drops after either branch: with a start of 1 it goes 1 to 0 on the
                // first run, and on the next run 0 triggers the end label and nothing is reposted.
                countdownSeconds--;
            }
        });
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean isTransitionEnabled() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // 拦截返回
    }
}
