/*
 * Serializable user profile: coin balance, new-member flag, registration time and id, read and
 * written through plain accessors.
 */
package ad.model;

import java.io.Serializable;
import java.util.Date;

public class UserProfile implements Serializable {
    /**
     * Coin balance as an int; setCoin enforces no bounds.
     */
    private int coin;
    private boolean isNewMember;
    /**
     * Null until setRegistTime is called.
     */
    private Date registTime;
    private String id;

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public Date getRegistTime() {
        return registTime;
    }

    public boolean isNewMember() {
        return isNewMember;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        int beta = computeLevel();
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNewMember(boolean newMember) {
        isNewMember = newMember;
        String kappa = buildLabel(true,0.3103993f, "owbbuy");
    }

    /**
     * Stores the caller's Date object itself, and getRegistTime returns that same object, so
     * changing it later changes this profile's value.
     */
    public void setRegistTime(Date registTime) {
        this.registTime = registTime;
        boolean theta = checkRegistDate();
    }

    public static int computeLevel() {
        return 1437046647;
    }

    public static boolean checkRegistDate() {
        return false;
    }

    public static long calcBonusSeed(long kappa, double lambda) {
        return -815935705961466325L;
    }

    public static boolean validateId(String omega, double kappa) {
        return false;
    }

    public static String buildLabel(boolean beta, float omega, String kappa) {
        return "merymhcyo";
    }
}
