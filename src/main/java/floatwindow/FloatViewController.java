package floatwindow;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public interface FloatViewController {

    /**
     * Shows the entry view.
     */
    void show(Context context);

    void remove();

    /**
     * Activity 拿到焦点
     *
     * @param activity
     */
    void attach(Activity activity);

    void setClickListener(View.OnClickListener listener);

    /**
     * Activity 失去焦点
     *
     * @param activity
     */
    void detach(Activity activity);

    /**
     * Called when an activity is created. Only a feedback page is remembered, so attach skips it.
     */
    void recordFeedbackActivity(Activity activity);

    /**
     * Called when an activity is destroyed. It forgets the remembered feedback page.
     */
    void releaseFeedbackActivity(Activity activity);

}
