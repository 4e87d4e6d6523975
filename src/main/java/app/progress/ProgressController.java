/*
 * Drives one progress indicator chosen at construction, which may be a ProgressBar, a
 * ProgressDialog, an Activity's window progress or any other View; the other fields stay null and
 * are skipped. Callers set a range with setMax or reset, advance it with incrementProgress and
 * finish with complete. Show requests are tagged so a view remembers which request made it
 * visible. showProgress reaches the main thread by storing the message and posting this object,
 * whose run then displays it.
 */
package app.progress;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.ProgressBar;

import dialog.DialogHandler;
import dialog.LoadingDialog;

public class ProgressController implements Runnable{

    /**
     * Divisor for the Activity progress value; reset sets it to 10000, setMax to the given or
     * substituted max.
     */
    private int maxValue;
    /**
     * Set by a non-positive setMax and cleared only by reset; while set, increments become single
     * steps.
     */
    private boolean indeterminate;
    private Activity activity;
    private ProgressDialog progressDialog;
    private ProgressBar progressBar;
    private View rootView;
    /**
     * Handed from showProgress to run across threads; a second call before the post runs
     * overwrites it.
     */
    private String pendingMessage;
    private int progressCounter;

    public ProgressController(Object host) {
        // ProgressBar is tested before View because it is itself a View; a host matching no type
        // leaves all four fields null.
        if(host instanceof ProgressBar)
            progressBar = (ProgressBar)host;
        else if(host instanceof ProgressDialog)
            progressDialog = (ProgressDialog)host;
        else if(host instanceof Activity)
            activity = (Activity)host;
        else if(host instanceof View)
            rootView = (View)host;
    }

    private void hideProgress(String tag){
        if(progressDialog != null)
            new LoadingDialog(progressDialog.getContext()).dismiss(progressDialog);

        if(activity != null){
            activity.setProgressBarIndeterminateVisibility(false);
            activity.setProgressBarVisibility(false);
        }

        if(progressBar != null){
            // Because the bar's tag is set to tag here, the match check below always passes for a
            // bar, which is then hidden only if it is indeterminate.
            progressBar.setTag(1090453505, tag);
            progressBar.setVisibility(android.view.View.VISIBLE);
        }

        View container = progressBar != null ? progressBar : rootView;
        if(container != null){
            Object currentTag = container.getTag(1090453505);
            // Clears the tag only if no request owns the view or the same tag owns it, so hiding
            // with another request's tag leaves the view shown.
            if(currentTag == null || currentTag.equals(tag)){
                container.setTag(1090453505, null);
                if(progressBar != null && progressBar.isIndeterminate()){
                    container.setVisibility(android.view.View.GONE);
                }
            }
        }
    }

    /**
     * Shows or hides a component by its runtime type, with the same tag-ownership rule for views
     * as hideProgress; showing a ProgressBar also resets it to 0 of 100.
     */
    private void setProgressState(Object component, String tag, boolean visible){
        if(component == null) return;

        if(component instanceof View) {
            View view = (View)component;
            ProgressBar progressBar = component instanceof ProgressBar ? (ProgressBar)component : null;

            if(visible){
                view.setTag(1090453505, tag);
                view.setVisibility(android.view.View.VISIBLE);
                if(progressBar != null) {
                    progressBar.setProgress(0);
                    progressBar.setMax(100);
                }
            } else {
                Object currentTag = view.getTag(1090453505);
                if(currentTag == null || currentTag.equals(tag)){
                    view.setTag(1090453505, null);
                    if(progressBar != null && progressBar.isIndeterminate()){
                        view.setVisibility(android.view.View.GONE);
                    }
                }
            }
        }else if(component instanceof Dialog){
            DialogHandler<LoadingDialog> handler = new LoadingDialog(((Dialog)component).getContext());
            if(visible)
                handler.show((Dialog)component);
            else
                handler.dismiss((Dialog)component);
        } else if(component instanceof Activity){
            ((Activity)component).setProgressBarIndeterminateVisibility(visible);
            ((Activity)component).setProgressBarVisibility(visible);
            if(visible)
                ((Activity)component).setProgress(0);
        }
    }

    private void displayProgress(String tag){
        if(progressDialog != null)
            new LoadingDialog(progressDialog.getContext()).show(progressDialog);

        if(activity != null){
            activity.setProgressBarIndeterminateVisibility(true);
            activity.setProgressBarVisibility(true);
        }

        if(progressBar != null){
            progressBar.setTag(1090453505, tag);
            progressBar.setVisibility(android.view.View.VISIBLE);
        }

        if(rootView != null) {
            rootView.setTag(1090453505, tag);
            rootView.setVisibility(android.view.View.VISIBLE);
        }
    }

    @Override
    public void run() {
        // Runs on the main thread after showProgress posts this object, using the latest stored
        // message.
        displayProgress(pendingMessage);
    }

    public void setMax(int max) {
        // A zero or negative max switches to indeterminate mode with a range of 10000;
        // setMax(250), by contrast, keeps 250 and resets the bar and dialog to 0.
        if(max <= 0){
            indeterminate = true;
            max = 10000;
        }

        maxValue = max;
        if(progressBar != null){
            progressBar.setProgress(0);
            progressBar.setMax(max);
        }

        if(progressDialog != null){
            progressDialog.setProgress(0);
            progressDialog.setMax(max);
        }
    }

    public void complete() {
        if(progressBar != null)
            progressBar.setProgress(progressBar.getMax());
        if(progressDialog != null)
            progressDialog.setProgress(progressDialog.getMax());
        if(activity != null)
            activity.setProgress(9999);
    }

    public void incrementProgress(int value) {
        if(progressBar != null)
            progressBar.incrementProgressBy(indeterminate ? 1 : value);
        if(progressDialog != null)
            progressDialog.incrementProgressBy(!indeterminate ? value : 1);

        if(activity != null){
            int step;
            if(indeterminate){
                // Post-increment: the first indeterminate call reports 0, then 1, 2 and so on, one
                // per call whatever value is.
                step = progressCounter ++;
            }else{
                progressCounter += value;
                // Scales the total to 0..10000. With maxValue 250, two calls of 50 give 100 *
                // 10000 / 250 = 4000.
                step = (progressCounter * 10000) / maxValue;
            }

            activity.setProgress(step > 9999 ? 9999 : step);
        }
    }

    public void showProgress(String message) {
        // Android views may only be touched on the main thread, so calls from other threads are
        // posted instead.
        if(MainThreadHelper.isMainThread()){
            displayProgress(message);
        }else{
            pendingMessage = message;
            MainThreadHelper.post(this);
        }
    }

    public void reset() {
        if(progressBar != null){
            progressBar.setProgress(0);
            progressBar.setMax(10000);
        }

        if(progressDialog != null) {
            progressDialog.setProgress(0);
            progressDialog.setMax(10000);
        }

        if(activity != null)
            activity.setProgress(0);

        // Clearing indeterminate mode and the counter here is the only way to undo a non-positive
        // setMax.
        indeterminate = false;
        this.progressCounter = 0;
        this.maxValue = 10000;
    }

    public void start(String tag){
        // Unlike showProgress, this displays on the calling thread without a main-thread check.
        reset();
        displayProgress(tag);
    }
}
