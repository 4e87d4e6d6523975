/*
 * Shows a chest dialog that counts down from three seconds, then closes itself and reports through
 * an optional CloseCallback. The countdown runs only while the fragment is resumed: onResume
 * starts it from remainingMillis and onPause cancels it, so the time left carries over a pause. A
 * timeout or a tap on the time text both go through closeAndDismiss, which fires the callback,
 * while the close icon dismisses without it. onDestroy resets the countdown and removes the
 * animation listener and any pending handler posts.
 */
package app.identify.dialog3;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.identify.R;
import app.ui.dialog2.BaseDialogFragment;

import app.annotation.ApiNonNull;
import app.annotation.NullableAnnotation;

import callback.CloseCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 宝箱弹窗，倒计时结束后自动打开
 */
public class RareBoxDialog extends BaseDialogFragment {
    private static final String TAG = RareBoxDialog.class.getSimpleName();

    private ImageView closeView; // 关闭图标
    private TextView timeView; // 时间显示
    private CountDownTimer countDownTimer; // 倒计时器
    private Handler handler;
    private CloseCallback callback;

    /**
     * Starts at 3000 and is overwritten on each tick, so a resumed countdown continues from the
     * last shown value instead of starting over.
     */
    private long remainingMillis = 3000; // 剩余毫秒数

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_rare_box;
    }

    @Override
    public void onViewCreated(@NonNull @ApiNonNull View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews();
        setupClickListeners();
        initAnimation();
    }

    // 初始化视图
    private void initViews() {
        // 初始化视图组件引用
        closeView = rootView.findViewById(R.id.iv_close);
        timeView = rootView.findViewById(R.id.tv_time);
    }

    // 初始化动画
    private void initAnimation() {
        startRotateAnimation();
    }

    // 旋转动画
    private void startRotateAnimation() {
        // 加载旋转动画资源文件
        Animation rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.pub_identify_4_rotate);
        // 设置动画重复次数为无限循环
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        // 启动动画
        timeView.startAnimation(rotateAnimation);
        // 为动画绑定监听器
        timeView.getAnimation().setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The Handler is created on the first end event and reused after that; onDestroy
                // clears its queue.
                if (handler == null) {
                    handler = new Handler();
                }
                // 延迟1秒后重新启动动画
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        timeView.startAnimation(animation);
                    }
                }, 1000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    private void setupClickListeners() {
        // 关闭按钮点击事件
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClicked);

        // 时间显示区域点击事件
        QfqFunctionUtil.setClickEvent(timeView, this::onOpenClicked);
    }

    // 处理关闭按钮点击
    private void onCloseClicked() {
        // The close icon sends its own event and skips the CloseCallback, unlike the open tap and
        // the timeout.
        QfqStatistics.create("scanGetredpaper_function")
                .params("chestPopup_function_desc", "chestPopup_closeBtn")
                .send();
        cancelCountDown(); // 取消倒计时
        dismiss(); // 关闭弹窗
    }

    // 处理打开宝箱点击
    private void onOpenClicked() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("chestPopup_function_desc", "openBtn")
                .send();
        closeAndDismiss(); // 关闭弹窗
    }

    // 开启倒计时
    private void startCountDown() {
        // Cancelling any previous timer keeps only one timer ticking, so two timers cannot both
        // reach onFinish and call closeAndDismiss twice.
        if (countDownTimer != null) {
            cancelCountDown(); // 若已存在计时器，取消它
        }

        // 创建新计时器
        countDownTimer = new CountDownTimer(remainingMillis, 1000) {

            // 每秒触发
            @Override
            public void onTick(long millisUntilFinished) {
                remainingMillis = millisUntilFinished; // 更新剩余时间
                // Adding one rounds up to whole seconds: ticks near 2995, 1995 and 995 ms show 3,
                // 2 and 1, so the text never shows 0.
                long seconds = (remainingMillis / 1000) + 1; // 转换为秒

                // 更新显示时间
                timeView.setText(String.format(getResources().getString(R.string.pub_identify_open_it_and_see), seconds));
            }

            // 倒计时结束
            @Override
            public void onFinish() {
                QfqStatistics.create("scanGetredpaper_function")
                        .params("chestPopup_function_desc", "Severalseconds_openBtn")
                        .send();
                closeAndDismiss(); // 关闭弹窗
            }
        };

        countDownTimer.start(); // 启动计时器
    }

    // 关闭弹窗回调
    public void setCallback(CloseCallback callback) {
        this.callback = callback;
    }

    // 安全关闭弹窗
    private synchronized void closeAndDismiss() {
        if (callback != null) {
            callback.close();
        }
        cancelCountDown(); // 取消计时
        dismiss(); // 关闭弹窗
    }

    // 取消倒计时
    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    // 弹窗启动时配置
    @Override
    public void onStart() {
        super.onStart();

        // The dialog comes from the base class field and may be null, so the width change is
        // skipped when there is no dialog or no window.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度设置为父容器的width
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void onResume() {
        startCountDown(); // 开始/恢复倒计时
        super.onResume();
    }

    @Override
    public void onPause() {
        cancelCountDown(); // 暂停计时
        super.onPause();
    }

    @Override
    public void onDismiss(@NonNull @ApiNonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onDestroy() {
        resetState(); // 重置状态

        // The listener is removed before cancel, so an end event raised by cancel cannot post
        // another restart to the handler.
        if (timeView != null && timeView.getAnimation() != null) {
            timeView.getAnimation().setAnimationListener(null);
            timeView.getAnimation().cancel(); // 取消动画
        }
        if (handler != null) {
            // Passing null removes every pending runnable, including a delayed restart that would
            // otherwise touch timeView after destruction.
            handler.removeCallbacksAndMessages(null);
        }

        super.onDestroy();
    }

    // 重置所有状态
    private void resetState() {
        // Setting the value back to 3000 makes a reused instance count the full three seconds
        // again.
        remainingMillis = 3000; // 重置为默认值
        cancelCountDown(); // 取消计时器
    }

    @Override
    public boolean isBackDismissEnabled() {
        return false;
    }
}
