package callback;

import ads.listener.AdVideoListener;
import app.history.IdentifyResultActivity;
import app.history.WordResultActivity;
import app.scanner.identify.ui.identify.dialog.IdentifyTipDialog;
import app.scanner.identify.ui.identify.dialog.SaveCopyDialog;

/**
 * Hands the screen that showed an ad video the outcome (reward due or not, and the message), so
 * it can go on: the result screens restart the camera, the tip and save dialogs close.
 */
public class AdCallback implements AdVideoListener.VideoListener {

    private interface Outcome {
        void accept(boolean success, String message);
    }

    private final Outcome outcome;

    public AdCallback(WordResultActivity activity) {
        outcome = activity::exitPage;
    }

    public AdCallback(IdentifyResultActivity activity) {
        outcome = activity::finishWithResult;
    }

    public AdCallback(IdentifyTipDialog dialog) {
        outcome = dialog::closeWithFlag;
    }

    public AdCallback(SaveCopyDialog dialog) {
        outcome = dialog::closeWithFlag;
    }

    @Override
    public void onResponse(boolean success, String message) {
        outcome.accept(success, message);
    }
}
