/*
 * Shows a loading dialog that dismisses itself after a countdown starting at 2000 ms, pausing and
 * resuming with the fragment. The CountDownTimer is started in onResume and cancelled in onPause.
 * onTick saves the time left, so a resumed timer runs only the remainder, and onDestroy restores
 * the full 2000 ms. Any dismissal, whether from the timer or elsewhere, notifies the CloseCallback
 * from setCloseListener in onDismiss.
 */
package app.identify.dialog3;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.pub.identify.R;
import app.ui.dialog2.BaseDialogFragment;

import app.annotation.ApiNonNull;
import app.annotation.NullableAnnotation;

import callback.CloseCallback;

public class SearchLoadingDialog extends BaseDialogFragment {

    private static final String TAG = SearchLoadingDialog.class.getSimpleName();

    /**
     * Remaining countdown time. It is only updated on each one-second tick, so a resume continues
     * from the last tick, not the exact pause moment.
     */
    private long timeoutMillis;

    private CountDownTimer countDownTimer;

    private CloseCallback closeListener;

    public SearchLoadingDialog() {
        super();
        timeoutMillis = 2000;
    }

    @Override public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_search_loading;
    }

    @Override
    public void onCreate(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate so it applies before the dialog is built: no title, with
        // the transparent theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.pub_identify_transparent_style);
    }

    @Override
    public void onViewCreated(@NonNull @ApiNonNull View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViews();
        initClickListeners();
    }

    private void findViews() {

    }

    private void initClickListeners() {

    }

    @Override
    public boolean isBackDismissEnabled() {
        // Returns false for the base class's back-dismiss switch.
        return false;
    }

    private void startTimer() {
        // Any running timer is cancelled first, so at most one countdown drives dismissal.
        if (countDownTimer != null) {
            cancelTimer();
        }
        // Example: onTick fires at start with about 2000 left and again at about 1000. A pause at
        // 1.5 s leaves timeoutMillis near 1000, so the resumed timer dismisses about one second
        // later.
        countDownTimer = new CountDownTimer(timeoutMillis, 1000) {
            @Override public void onTick(long millisUntilFinished) {
                // 保存剩余时间，恢复时从剩余时间继续倒计时
                timeoutMillis = millisUntilFinished;
            }

            @Override public void onFinish() {
                SearchLoadingDialog.this.dismiss();
            }
        };
        countDownTimer.start();
    }

    private void resetTimer() {
        timeoutMillis = 2000;
        cancelTimer();
    }

    private void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onResume() {
        startTimer();
        super.onResume();
    }

    @Override
    public void onPause() {
        cancelTimer();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Restores the full 2000 ms and drops the timer so nothing fires after destruction.
        resetTimer();
        super.onDestroy();
    }

    @Override
    public void onDismiss(@NonNull @ApiNonNull DialogInterface dialog) {
        // The listener runs for every dismissal, including the one triggered by the timer's
        // onFinish.
        if (closeListener != null) {
            closeListener.close();
        }
        super.onDismiss(dialog);
    }

    public void setCloseListener(CloseCallback closeListener) {
        this.closeListener = closeListener;
    }
}
