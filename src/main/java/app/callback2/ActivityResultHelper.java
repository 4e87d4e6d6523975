/*
 * Each call takes the next request code from a shared static counter and finds or adds one
 * headless fragment tagged activity_result_helper in the caller's activity. It uses the support
 * fragment for a FragmentActivity and the platform fragment otherwise. That fragment then starts
 * the intent with the code and the listener.
 */
package app.callback2;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.ad.popup.lib.core.result.ResultFragment;
import com.ad.popup.lib.core.result.SupportResultFragment;

/**
 * Starts an activity for a result without the caller overriding onActivityResult: a headless
 * result fragment in the caller's activity starts it and hands the result to the listener
 * (resultListeners, by request code).
 */
public class ActivityResultHelper {

    public static final SparseArray<IntentResultListener> resultListeners = new SparseArray<>();

    private static final String TAG = "activity_result_helper";
    private static int nextCode = 0x1000;

    public static void startActivityForResult(Activity activity, Intent intent, IntentResultListener listener) {
        // The counter starts at 0x1000 and the mask keeps codes within 16 bits, as fragment
        // request codes require, e.g. 0x10000 wraps to 0.
        int code = nextCode++ & 0xFFFF;
        if (activity instanceof FragmentActivity) {
            FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
            SupportResultFragment fragment = (SupportResultFragment) manager.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = new SupportResultFragment();
                // commitNow adds the fragment before it is used on the next line. Allowing state
                // loss keeps a call made after state is saved from throwing.
                manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
            }
            fragment.startActivityForResult(code, intent, null, listener);
        } else {
            android.app.FragmentManager manager = activity.getFragmentManager();
            ResultFragment fragment = (ResultFragment) manager.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = new ResultFragment();
                manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
                // This makes the platform add take effect at once, before the new fragment starts
                // the intent.
                manager.executePendingTransactions();
            }
            fragment.startActivityForResult(code, intent, null, listener);
        }
    }
}
