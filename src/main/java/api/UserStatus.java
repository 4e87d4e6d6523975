/*
 * Declares synchronous reads of the signed-in user's profile, coins, cash balance and bindings,
 * plus a session that can be set, read and observed.
 */
package api;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.user.model.UserProfile;
import app.user.model.UserSession;

/**
 * The signed-in user: profile, coin and cash session, bindings.
 */
public interface UserStatus {
    String getName();

    String getVersion();

    UserProfile getProfile();

    int getCoins();

    double getCashBalance();

    boolean isWechatBound();

    void updateMemberFlag(String pageType, String source, String blockType);

    boolean isLoggedIn();

    void setSession(UserSession session);

    UserSession getSession();

    void observe(LifecycleOwner owner, Observer<? super UserSession> observer);

    /**
     * Takes only the owner, not the observer that was passed to observe.
     */
    void removeObserver(LifecycleOwner owner);
}
