/*
 * Mutable holder of user account values, with one plain setter and one getter per field and no
 * checks. Null strings and any numbers are stored and returned exactly as given. Until a setter
 * runs, strings read as null and numbers as 0 or 0.0.
 */
package app.core.common.model;

public class UserInfo {

    private String ts;
    private String sc;
    private int coin;
    private long today;
    private String token;
    private String uid;
    /**
     * A double, unlike the int coin, so this amount can carry a fractional part; today is a long,
     * which is wider than the int fields.
     */
    private double cash;
    private int ltype;
    private String systime;

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setSc(String sc) {
        this.sc = sc;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setToday(long today) {
        this.today = today;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setCash(double cash) {
        this.cash = cash;
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
    }

    public void setSystime(String systime) {
        this.systime = systime;
    }

    public String getTs() {
        return ts;
    }

    public String getSc() {
        return sc;
    }

    public int getCoin() {
        return coin;
    }

    public long getToday() {
        return today;
    }

    public String getToken() {
        return token;
    }

    public String getUid() {
        return uid;
    }

    public double getCash() {
        return cash;
    }

    public int getLtype() {
        return ltype;
    }

    public String getSystime() {
        return systime;
    }
}
