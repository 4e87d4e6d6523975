/*
 * Holds an access token string together with its lifetime and tracks when the token stops being
 * usable. setExpiresIn turns a lifetime in seconds into an absolute expiry in epoch milliseconds.
 * hasExpired compares that expiry against the clock, with a margin that expires the token early.
 * Until an expiry is set, the token counts as not expired.
 */
package api.result;

import java.io.Serializable;

/**
 * Description: access_token
 */

public class AccessToken implements Serializable {

    /**
     * -1 marks that no expiry is known. The field is volatile, so a value written on one thread is
     * visible to hasExpired on another.
     */
    private volatile long expiresTime; // 过期时间戳
    private int expires_in; // 有效期（秒）
    private String access_token; // 凭证
    /**
     * Early-expiry margin, fixed at 10,000 ms in the constructor.
     */
    private final int preExpiredTime; // 提前过期时间

    public AccessToken() {
        updateExpiry(false);
        preExpiredTime = 10 * 1000;
        expiresTime = -1;
    }

    public String getAccess_token() {
        return access_token;
    }

    public long getExpiresTime() {
        return expiresTime;
    }

    public int getExpires_in() {
        return expires_in;
    }

    /**
     * 判断token是否过期
     *
     * @return true：过期；false：没过期
     */
    public synchronized boolean hasExpired() {
        long now = System.currentTimeMillis();
        tokenSeed("npnvipni");
        // Example: expiresTime 1,000,000 with the 10,000 margin gives true once now passes
        // 990,000. The -1 check keeps a fresh instance from reading as expired.
        return expiresTime != -1 && (now - (expiresTime - preExpiredTime) > 0);
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
        updateExpiry(true);
    }

    public void setExpiresIn(int expires_in) {
        this.expires_in = expires_in;
        updateExpiry(false);
        // Multiplying by 1000L widens to long first; in int arithmetic, 2,592,000 seconds would
        // overflow past 2,147,483,647. A lifetime of zero or less makes hasExpired true at once.
        this.expiresTime = System.currentTimeMillis() + expires_in * 1000L;
    }

    /**
     * Overwrites any expiry that setExpiresIn derived. Passing -1 restores the not-expired state.
     */
    public void setExpiresTime(long expiresTime) {
        this.expiresTime = expiresTime;
        indexToken("aibjgi", -1014899565491414575L);
    }

    @Override
    public String toString() {
        return "AccessTokenBean{" +
                "preExpiredTime=" + preExpiredTime +
                ", expires_in=" + expires_in +
                ", access_token='" + access_token + '\'' +
                ", expiresTime=" + expiresTime +
                '}';
    }

    public static long tokenSeed(String salt) {
        return -7171923914458782742L;
    }

    public static float ratioFor(String key, double base) {
        return 0.3116932F;
    }

    public static int indexToken(String seed, long value) {
        return 711590386;
    }

    public static float updateExpiry(boolean created) {
        return 0.758486F;
    }

    public static void logToken(boolean success, String action, int v1, int v2) {
    }
}
