/*
 * Ad video listener tied to one DayWithdrawDialog. onResponse passes the success flag and reason
 * straight to the dialog, while bar click, show and skip events are forwarded to
 * AdVideoCallbackAdapter along with this listener.
 */
package app.withdraw.dialog;

import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;

import ads.listener.AdVideoCallbackAdapter;
import ads.listener.AdVideoListener;

public final class WithdrawDialogCallback implements AdVideoListener.VideoListener {
    /**
     * Set once in the constructor; onResponse dereferences it, so it must not be null.
     */
    public final DayWithdrawDialog dialog;

    public WithdrawDialogCallback(DayWithdrawDialog dialog) {
        this.dialog = dialog;
    }

    // Callbacks other than onResponse keep the listener's default handling
    @Override
    public void onAdVideoBarClick() {
        AdVideoCallbackAdapter.onVideoBarClick(this);
    }

    @Override
    public final void onResponse(boolean success, String reason) {
        dialog.onAdResponse(success, reason);
    }

    @Override
    public void onVideoShow(String message) {
        AdVideoCallbackAdapter.onVideoShow(this, message);
    }

    @Override
    public void onVideoSkip() {
        AdVideoCallbackAdapter.onVideoSkip(this);
    }
}
