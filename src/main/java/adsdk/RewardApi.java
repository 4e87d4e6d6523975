/*
 * Declares the coin-account calls as asynchronous operations that answer through a
 * success-or-error callback. getUserProfile is the exception: it returns its answer directly. A
 * hook for page events is also declared.
 */
package adsdk;

import android.app.Activity;

import org.json.JSONObject;

import java.util.List;

import ad.model.RewardItem2;
import ad.model.UserProfile;

/**
 * The user's coin account on the app's server: binding the user, rewards, deductions and the
 * reward list.
 */
public interface RewardApi {

    interface UserCallback {
        void onSuccess(UserProfile user, String json);

        void onError(String message);
    }

    interface RewardResultCallback {
        /**
         * The coin amount arrives as a string.
         */
        void onSuccess(String coin);

        void onError(String message);
    }

    interface RewardListCallback {
        void onSuccess(List<RewardItem2> list);

        void onError(String message);
    }

    interface RewardEventListener {
        void onEvent(String event, String promo);
    }

    void bindUserWithParams(String userId, JSONObject params, UserCallback listener);

    void fetchUser(UserCallback listener);

    /**
     * reward, deduct, rewardDo and rewardDouble share one shape: an id, an amount, a URL string
     * and a result callback.
     */
    void reward(String id, int amount, String gdtUrl, RewardResultCallback listener);

    void deduct(String id, int amount, String gdtUrl, RewardResultCallback listener);

    void logout();

    void bindUserById(String userId, UserCallback listener);

    void rewardDo(String id, int amount, String gdtUrl, RewardResultCallback listener);

    void rewardDouble(String id, int amount, String gdtUrl, RewardResultCallback listener);

    void previewRewards(int promoCount, boolean includeExtras, RewardListCallback listener);

    UserProfile getUserProfile();

    void openPage(Activity activity, String promo);

    void notifyEvent(String event, String promo);

    /**
     * The listener's onEvent takes the same event and promo pair that notifyEvent takes.
     */
    void setCallback(RewardEventListener callback);
}
