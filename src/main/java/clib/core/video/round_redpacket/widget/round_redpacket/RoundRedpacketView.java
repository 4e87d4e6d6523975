/*
 * Circular countdown widget that counts rounds toward a large red packet. Each round is a linear
 * 0–100 ValueAnimator whose duration comes from the circle manager config, 5 s by default. When a
 * round ends without being cancelled, currentRound goes up by one. If rounds remain, a coin reward
 * is requested and its callback starts the next round. Once every round is done, the hand
 * animation shows, a feed window may open and an auto-claim is scheduled for 10 s later. A click
 * after all rounds opens RoundRedpacketRewardDialog, while RoundEvent messages and setData reset
 * or reposition the count. bindLifecycle drives pause and resume, and attaching or detaching the
 * view registers it with the event bus.
 */
package clib.core.video.round_redpacket.widget.round_redpacket;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.widget.progress_bar.CircleProgressView;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import app.reward.RewardInfo;

import app.util2.HttpRequest2;
import app.util2.AppToast;

import bus.Subscribe;
import bus.EventBusManager;

import net.ApiCallbacks;
import net.AdManager;

import round.RoundEvent;
import round.DataListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RoundRedpacketView extends LinearLayout {
    private LottieAnimationView redpacketView;
    private LottieAnimationView handClickView;
    private TextView countText;
    private TextView tipText;
    private CircleProgressView progressBar;
    private ValueAnimator progressAnimator;

    public int totalRounds;
    /**
     * -1 means no data and the view is hidden. Any value at or above totalRounds means all rounds
     * are done and the reward can be claimed.
     */
    public int currentRound;
    /**
     * Only the lifecycle ON_RESUME callback sets this to false. Without bindLifecycle, updateViews
     * never starts the animator and every click is ignored.
     */
    private boolean paused;

    /**
     * Newcomer shortcut: when true, setData jumps straight to the last round. The value is also
     * passed to the reward dialog.
     */
    private boolean skipLastRound;
    public final String skipLastRoundKey = "round_redpacket_first_skip_last_round";//跳到最后一圈首次标识
    private boolean autoClicked;//是否自动点击红包领奖
    private boolean dialogShowing;//是否展示领奖弹窗，避免多次点击展示多次
    private DataListener dataListener;

    private LifecycleObserver lifecycleObserver;
    private LifecycleOwner boundLifecycleOwner;
    private Runnable autoClickRunnable;
    private Handler mainHandler;

    /**
     * Counts consecutive failures of requestAward; a successful response resets it to 0.
     */
    private int failCount;//失败次数

    public RoundRedpacketView(Context context) {
        this(context, null);
    }

    public RoundRedpacketView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRedpacketView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Starting at -1 makes the first valid setData call pass its this.currentRound < 0 check,
        // so the view always initializes the first time.
        currentRound = -1;
        paused = true;
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater
                .from(context)
                .inflate(R.layout.view_round_redpacket, this);
        setVisibility(GONE);

        mainHandler = new Handler(Looper.getMainLooper());

        // True only while the config skip count is at most 0 and the persisted flag has never been
        // written. onMessageEvent writes that flag, so the shortcut happens at most once across
        // launches.
        skipLastRound = (AdManager.getConfig().getSkipCount() <= 0
                && !MMKV.defaultMMKV().decodeBool(skipLastRoundKey));

        handClickView = findViewById(R.id.lav_hand_click);
        tipText = findViewById(R.id.tv_round_tip);
        countText = findViewById(R.id.tv_round_count);
        redpacketView = findViewById(R.id.lav_redpacket);
        // Returns the red packet animation to its first frame after each play, so the next reward
        // plays from the start.
        redpacketView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                redpacketView.setFrame(0);
            }
        });
        progressBar = findViewById(R.id.progress_bar);
        progressBar.setMaxProgress(100);

        // The 0–100 range matches setMaxProgress(100), so each animated value maps straight onto
        // the bar.
        progressAnimator = ValueAnimator.ofInt(0, 100);
        progressAnimator.setInterpolator(new LinearInterpolator());

        //默认倒计时5秒
        progressAnimator.setDuration(5 * 1000L);
        // The circle config can replace the 5 s default below; the new duration takes effect on
        // the next start of the animator.
        AdManager.getCircleManager().subscribe(this::applyCircleInterval);
        progressAnimator.addUpdateListener(this::onProgressUpdate);
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            // On Android, cancel() calls onAnimationCancel and then onAnimationEnd. This flag
            // stops a cancelled round, such as one cancelled by updateViews or stopAll, from being
            // counted as finished.
            private boolean cancelled;

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                cancelled = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) return;
                // Example: with totalRounds 3 and currentRound 2, this makes it 3, isAllRoundsDone
                // becomes true and the auto-claim is scheduled.
                currentRound++;
                if (isAllRoundsDone()) {
                    updateViews();
                    //10秒后自动领取
                    mainHandler.postDelayed(autoClickRunnable, 10 * 1000L);
                    if (getContext() instanceof Activity) {
                        AdManager.getCircleManager().subscribe(object -> showCircleWindowFeed(object));
                    }
                } else QfqFunctionUtil.throttle("postReward", () -> requestAward(), progressAnimator.getDuration());
            }
        });

        setOnClickListener(v -> onRedpacketClick(v));
        autoClickRunnable = () -> performAutoClick();
    }

    private void updateViews() {
        // Shows progress as current over total, for example "2/5".
        countText.setText(String.format("%d/%d", currentRound, totalRounds));

        boolean allDone = isAllRoundsDone();

        tipText.setVisibility(allDone ? VISIBLE : INVISIBLE);
        handClickView.setVisibility(allDone ? VISIBLE : INVISIBLE);
        if (allDone) {
            if (!handClickView.isAnimating()) {
                handClickView.playAnimation();
            }
        } else {
            if (handClickView.isAnimating()) {
                handClickView.cancelAnimation();
            }

            // The bar and animator are reset for a new round. Cancelling here does not advance
            // currentRound, because of the cancelled flag in the end listener.
            progressBar.setProgress(0);
            if (progressAnimator.isRunning()) {
                progressAnimator.cancel();
            }
            // While paused, the animator is left stopped; the ON_RESUME callback starts it later.
            if (!paused) progressAnimator.start();
        }
    }

    private void onProgressUpdate(ValueAnimator animation) {
        int progress = (int) animation.getAnimatedValue();
        if (progressBar.getProgress() != progress) {
            progressBar.setProgress(progress);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RoundEvent event) {
        if (event == null) return;
        if (event.needRefresh) {
            setData(-1, 0);
            if (dataListener != null) {
                dataListener.refresh();
            }
        } else {
            if (skipLastRound && !MMKV.defaultMMKV().decodeBool(skipLastRoundKey)) {
                MMKV.defaultMMKV().encode(skipLastRoundKey, true);
            }
            skipLastRound = false;
            dialogShowing = false;
            if (!event.success) {
                setData(-1, 0);
                return;
            }
            if (event.resetRound) {
                currentRound = 0;
                updateViews();
            }
        }
    }

    public void setData(int currentRound, int totalRound) {
        // A negative current round or a total of 0 or less stops everything, stores the current
        // round and hides the view.
        if (currentRound < 0 || totalRound <= 0) {
            stopAll();
            this.currentRound = currentRound;
            setVisibility(GONE);
        } else {
            // The view is reinitialized only when the total changes or it was cleared. A repeated
            // call with the same total leaves a running round alone and just keeps the view
            // visible.
            if (totalRound != this.totalRounds || this.currentRound < 0) {
                stopAll();
                this.totalRounds = totalRound;
                if (AdManager.getConfig().getSkipCount() <= 0 && skipLastRound
                && totalRounds > 1) {
                    // Example: with 5 rounds on a newcomer's first run, currentRound becomes 4, so
                    // one round remains. A single-round total skips this and clears the shortcut.
                    this.currentRound = totalRounds - 1;
                } else {
                    skipLastRound = false;
                    this.currentRound = currentRound;
                }
                updateViews();
            }
            setVisibility(VISIBLE);
        }
    }

    /**
     * Static display for a guide: it changes no fields, starts no animator and fixes the bar at 30
     * of 100.
     */
    public void setData4Guide(int currentRound, int totalRound) {
        countText.setText(String.format("%d/%d", currentRound, totalRound));
        tipText.setVisibility(VISIBLE);
        handClickView.setVisibility(INVISIBLE);
        progressBar.setProgress(30);
        setVisibility(VISIBLE);
    }

    public void setDataListener(DataListener dataListener) {
        this.dataListener = dataListener;
    }

    public void bindLifecycle(LifecycleOwner lifecycleOwner) {
        if (lifecycleOwner == null) return;
        // Removes the previous observer from the previous owner's lifecycle, so repeated binds don't
        // stack callbacks.
        if (lifecycleObserver != null) {
            boundLifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        lifecycleObserver = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            public void onPause() {
                paused = true;
                if (progressAnimator != null && progressAnimator.isRunning()) {
                    progressAnimator.pause();
                }
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            public void onResume() {
                paused = false;
                // Resumes an animator that was paused mid-round. Otherwise it starts a fresh
                // round, but only if data is set and rounds remain.
                if (currentRound >= 0 && progressAnimator != null) {
                    if (progressAnimator.isPaused()) {
                        progressAnimator.resume();
                    } else if (!isAllRoundsDone()) {
                        progressAnimator.start();
                    }
                }

                // An auto-claim that fired while paused was dropped by onRedpacketClick but left
                // autoClicked true. The click is replayed here on resume.
                if (autoClicked) {
                    performClick();
                }
            }
        };
        boundLifecycleOwner = lifecycleOwner;
        lifecycleOwner.getLifecycle().addObserver(lifecycleObserver);
    }

    /**
     * 停止进度动画和手势动画，并移除所有延时任务
     */
    private void stopAll() {
        if (progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        if (handClickView.isAnimating()) {
            handClickView.cancelAnimation();
        }
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
    }

    private boolean isAllRoundsDone() {
        return currentRound >= totalRounds;
    }

    private void onRedpacketClick(View v) {
        // Clicks do nothing while paused.
        if (paused) return;

        if (!isAllRoundsDone()) {
            // Before all rounds are done, the click only shows a toast with the total number of
            // rounds.
            AppToast.showShortToast(String.format("转满%d圈即可领取大额红包哦", totalRounds));
            return;
        }
        // The dialog opens at most once per 800 ms for this view.
        QfqFunctionUtil.throttle(v, () -> showRewardDialog(), 800L);
    }

    private void performAutoClick() {
        autoClicked = true;
        performClick();
    }

    private void showRewardDialog() {
        // A manual click cancels the pending 10 s auto-claim.
        mainHandler.removeCallbacks(autoClickRunnable);
        if (RoundRedpacketRewardDialog.isShowing()) {
            return;
        } else if (dialogShowing) {
            return;
        }
        dialogShowing = true;
        getContext().startActivity(
                new Intent(getContext(), RoundRedpacketRewardDialog.class)
                        .putExtra("myClicked", autoClicked)
                        .putExtra("newcomerSkipRound", skipLastRound)
        );
        // Cleared after launch so that a later resume does not replay the click.
        autoClicked = false;
    }

    private void requestAward() {
        // Claims the coin reward for the round that just finished, as a POST with type 2.
        HttpRequest2.createPost(AdManager.getInstance().getApiHost(), "video/award-coin")
                .addParam("type", 2)
                .send(new ApiCallbacks.ApiCallback<RewardInfo>() {
                    @Override
                    public Class<RewardInfo> getClazz() {
                        return RewardInfo.class;
                    }

                    @Override
                    public void onError(String errorMsg) {
                        AppToast.showShortToast(errorMsg);
                        //失败超过3次则重置数据
                        failCount++;
                        // The first three consecutive failures roll currentRound back by one and
                        // rerun the same round. The fourth clears the view and asks the listener
                        // to refresh.
                        if (failCount > 3) {
                            setData(-1, 0);
                            if (dataListener != null) {
                                dataListener.refresh();
                            }
                        } else {
                            currentRound--;
                            updateViews();
                        }
                    }

                    @Override
                    public void onSuccess(RewardInfo rewardInfo) {
                        failCount = 0;
                        redpacketView.playAnimation();
                        // A null result, or one that reports more available, keeps the rounds
                        // going. Otherwise the widget is hidden.
                        if (rewardInfo == null || rewardInfo.hasAdditional()) {
                            updateViews();
                        } else {
                            setData(-1, 0);
                        }
                    }
                });
    }

    private void applyCircleInterval(JSONObject object) {
        int circleInterval;
        if (object != null) {
            circleInterval = object.optInt("circleInterval");
        } else {
            // Example: a config value of 8 gives an 8000 ms round. A missing, zero or negative
            // value falls back to 5 s.
            circleInterval = 5;
        }
        if (circleInterval <= 0) {
            circleInterval = 5;
        }
        progressAnimator.setDuration(circleInterval * 1000);
    }

    private void showCircleWindowFeed(JSONObject object) {
        //支持信息流窗口，显示信息流
        if (object != null && object.optBoolean("isCircleWindowsSupportNativeFeed")) {
            // The cast relies on the caller, which subscribes this only when the context is an
            // Activity.
            AdManager.getFeedManager().showNativeFeed((Activity) getContext(),
                    "smallvideo_circlewindows_nativefeed");
        } else {
            AdManager.getFeedManager().showFeed((Activity) getContext(),
                    "smallvideo_circlewindows_feed");
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration with the event bus is what lets onMessageEvent receive RoundEvent.
        EventBusManager.getInstance().register(this);
        // Adds back the observer that onDetachedFromWindow removed, so a view that is detached and
        // then reattached keeps following its lifecycle.
        if (lifecycleObserver != null && boundLifecycleOwner != null) {
            boundLifecycleOwner.getLifecycle().addObserver(lifecycleObserver);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // stopAll also removes a pending auto-claim. Setting paused to true blocks clicks until
        // the next ON_RESUME.
        stopAll();
        paused = true;
        if (lifecycleObserver != null && boundLifecycleOwner != null) {
            boundLifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
        }
        EventBusManager.getInstance().unregister(this);
        super.onDetachedFromWindow();
    }
}
