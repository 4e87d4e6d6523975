/*
 * Extends RewardCallback with a show callback that carries an info string.
 */
package ads.listener;

public interface VideoShowCallback extends RewardCallback {
    void onVideoShow(String info);
}
