package ads.listener;

/**
 * Has a single abstract method, so a lambda can implement it.
 */
public interface MessageCallback {
    /**
     * 返回信息
     *
     * @param message 信息
     */
    void onMessage(String message);
}
