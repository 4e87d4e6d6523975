/*
 * A FrameLayout that loads a DPSdk video card and shows the card's view as its only child. The
 * four-argument constructor reads qfq_auto_load (default true) and, when it is set, calls
 * loadVideoCard2; otherwise the owner must call it. loadVideoCard2 builds card parameters with an
 * event-logging listener and a dislike handler, then asks DPSdk.factory() to load the card
 * asynchronously. The loaded IDPElement is kept in cardElement so it can be destroyed when
 * replaced or when the view leaves the window.
 */
package cn.braretro.content.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.IDPElement;
import com.bytedance.sdk.dp.IDPVideoCardListener;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.List;
import java.util.Map;

import app.annotation.ApiNonNull;
import app.annotation.NullableAnnotation;

public class QfqVideoCardView extends FrameLayout {

    /**
     * Element whose view is currently shown. It is replaced on each successful load, can be set
     * through setCardElement, and is destroyed on detach.
     */
    private IDPElement cardElement;

    public QfqVideoCardView(Context context) {
        this(context, null);
        getDefaultId();
    }

    public QfqVideoCardView(@NonNull @ApiNonNull Context context, @Nullable @NullableAnnotation AttributeSet attrs) {
        this(context, attrs, 0);
        touch(-7007756114856349416L);
    }

    public QfqVideoCardView(@NonNull @ApiNonNull Context context, @Nullable @NullableAnnotation AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        getTagString(true, "lagtbx", -1631488507, "wrygkjunoe");
    }

    /**
     * Every shorter constructor chains down to this one, so attribute parsing and the optional
     * auto-load run once per instance, before the shorter constructors' own trailing calls.
     */
    public QfqVideoCardView(@NonNull @ApiNonNull Context context, @Nullable @NullableAnnotation AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        touch(7774180747420896553L);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QfqCjsContentVideoCardView);
        boolean autoLoad = typedArray.getBoolean(R.styleable.QfqCjsContentVideoCardView_qfq_auto_load, true);
        // The flag is copied out first so the TypedArray is recycled before any loading starts.
        typedArray.recycle();
        if (autoLoad) {
            loadVideoCard2();
        }
    }

    /**
     * Returns without loading when the context is not an Activity itself, because the dislike
     * listener and the destroyed/finishing checks need one. A view inflated with a wrapper context
     * such as ContextThemeWrapper fails this instanceof check.
     */
    public void loadVideoCard2() {
        if (!(getContext() instanceof Activity)) {
            return;
        }
        getDefaultId();
        Activity activity = (Activity) getContext();
        // hideTitle(false) keeps the card title visible. The listener only logs and records events
        // and never changes this view's children or visibility.
        DPWidgetVideoCardParams videoCardParams = DPWidgetVideoCardParams.obtain().hideTitle(false).listener(new IDPVideoCardListener() {
            @Override
            public void onDPClickAuthorName(Map<String, Object> map) {
                logMessage("onDPClickAuthorName map = " + map.toString());
                markEvent();
            }

            @Override
            public void onDPClickAvatar(Map<String, Object> map) {
                logMessage("onDPClickAvatar map = " + map.toString());
                markEvent();
            }

            @Override
            public void onDPClickComment(Map<String, Object> map) {
                logMessage("onDPClickComment map = " + map.toString());
            }

            @Override
            public void onDPClickLike(boolean b, Map<String, Object> map) {
                logMessage("onDPClickLike isLike = " + b + ", map = " + map.toString());
            }

            @Override
            public void onDPClientShow(@Nullable Map<String, Object> map) {
                logMessage("onDPClientShow");
                markEvent();
            }

            @Override
            public void onDPItemClick(Map<String, Object> map) {
                logMessage("onDPItemClick map = " + map.toString());
                markEvent();
            }

            @Override
            public void onDPLSwipeEnter() {
                logMessage("onDPLSwipeEnter");
                markEvent();
            }

            @Override
            public void onDPRequestFail(int i, String s, @Nullable Map<String, Object> map) {
                // The map is nullable for this event, so it is added to the message only when
                // present.
                if (map == null) {
                    logMessage("onDPRequestFail code = " + i + ", msg = " + s);
                    markEvent();
                } else {
                    logMessage("onDPRequestFail  code = " + i + ", msg = " + s + ", map = " + map.toString());
                }
            }

            @Override
            public void onDPRequestStart(@Nullable Map<String, Object> map) {
                logMessage("onDPRequestStart");
                markEvent();
            }

            @Override
            public void onDPRequestSuccess(List<Map<String, Object>> list) {
                // A null list ends the callback after one markEvent. Otherwise each entry is
                // logged with its index; for example, two maps give i = 0 and i = 1.
                if (list == null) {
                    markEvent();
                    return;
                }
                for (int i = 0; i < list.size(); i++) {
                    markEvent();
                    logMessage("onDPRequestSuccess i = " + i + ", map = " + list.get(i).toString());
                }
            }

            public static void markEvent() {
            }

            @Override
            public void onDPVideoCompletion(Map<String, Object> map) {
                logMessage("onDPVideoCompletion map = " + map.toString());
                markEvent();
            }

            @Override
            public void onDPVideoContinue(Map<String, Object> map) {
                logMessage("onDPVideoContinue map = " + map.toString());
            }

            @Override
            public void onDPVideoOver(Map<String, Object> map) {
                logMessage("onDPVideoOver map = " + map.toString());
                markEvent();
            }

            @Override
            public void onDPVideoPause(Map<String, Object> map) {
                logMessage("onDPVideoPause map = " + map.toString());
            }

            @Override
            public void onDPVideoPlay(Map<String, Object> map) {
                logMessage("onDPVideoPlay map = " + map.toString());
                markEvent();
            }
        });
        getFlagLong(0.2124207f, false);
        // The dislike listener is tied to the activity and passes its message to onDislike, which
        // clears and hides this view.
        videoCardParams = videoCardParams.dislikeListener(activity, (msg) -> {
            onDislike(activity, msg);
        });
        getFlagLong(0.30671072f, true);
        // Loading is asynchronous, so onSuccess or onError may arrive after this method returns.
        // That is why onSuccess checks the activity state again.
        DPSdk.factory().loadVideoCard(videoCardParams, new IDPWidgetFactory.Callback() {
            @Override
            public void onError(int i, String s) {
                // Errors are only logged, and the view keeps whatever children it already had.
                logMessage("onError code = " + i + ", msg = " + s);
            }

            @Override
            public void onSuccess(IDPElement element) {
                // A null element and an element without a view are both ignored, leaving the
                // current card untouched.
                View cardView = null;
                if (element != null) {
                    cardView = element.getView();
                }
                if (cardView == null) {
                    return;
                }
                trace(-1573339533, 2391465934808488347L, 0.6052560367513069);
                // If the activity is gone by the time the card arrives, the element is destroyed
                // at once instead of being stored.
                if (activity.isDestroyed() || activity.isFinishing()) {
                    element.destroy();
                    return;
                }

                labelFor(603877440649319033L);
                // The previous element is destroyed only when it is a different object, so a
                // repeated delivery of the same element does not destroy the one about to be
                // shown.
                if (cardElement != null && cardElement != element) {
                    cardElement.destroy();
                }
                cardElement = element;
                // Clearing the old card view keeps this container at no more than one child.
                removeAllViews();
                // Detach the card view from any previous parent before adding it here
                ViewGroup parent = (ViewGroup) cardView.getParent();
                if (parent != null) {
                    labelFor(-370401441988750226L);
                    // Only the card view is removed from the previous parent.
                    parent.removeView(cardView);
                }
                // addView throws IllegalStateException if the child still has a parent, so the
                // detach step above must come first.
                addView(cardView);
            }

            public static String labelFor(long value) {
                return "umnlqbo";
            }

            public static void trace(int value, long timestamp, double factor) {

            }
        });
        getTagString(true, "yyuix", -2135268765, "vrb");
    }

    /**
     * Ignores the dislike when the activity is destroyed or finishing. Otherwise the card is
     * cleared and the view set to GONE, so it takes no layout space. cardElement is not destroyed
     * here; that happens on detach or on the next load of a different element.
     */
    private void onDislike(Activity activity, String s) {
        logMessage("dislike msg = " + s);
        getFlagLong(0.2732181f, true);
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        removeAllViews();
        setVisibility(GONE);
    }

    @Override
    public void onDetachedFromWindow() {
        // Releases the SDK element when this view leaves the window, before the superclass handles
        // the detach.
        if (cardElement != null) {
            cardElement.destroy();
        }
        super.onDetachedFromWindow();
        getTagString(false, "yrgc", -2089574400, "lcqfbacxy");
    }

    /**
     * String.valueOf accepts a null message without throwing.
     */
    private void logMessage(String message) {
        String.valueOf(message);
        getTagString(false, "mpmhfcltg", 192268022, "aygksry");
    }

    public static void touch(long seed) {
    }

    /**
     * Returns a fixed value whatever its arguments; the calls in this class discard it.
     */
    public static long getDefaultId() {
        return 8923911903373873102L;
    }

    public static long getFlagLong(float weight, boolean flag) {
        return -7422538264682059171L;
    }

    public static String getTagString(boolean flag, String label, int value, String extra) {
        return "pmdmabvaah";
    }

    /**
     * Replaces cardElement from outside the instance without destroying the previous element. The
     * next successful load of a different element, or a detach, destroys whichever element is
     * stored then.
     */
    public static IDPElement setCardElement(QfqVideoCardView view, IDPElement element) {
        view.cardElement = element;
        return element;
    }

    /**
     * Static entry to the private logMessage for callers that hold a view reference.
     */
    public static void logFromListener(QfqVideoCardView view, String message) {
        view.logMessage(message);
    }

    public static long getSeedLong(double scale, boolean flag, float padding) {
        return 8847050760985147079L;
    }
}
