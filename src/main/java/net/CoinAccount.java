package net;

import api.UserStatus;

/**
 * The signed-in user's coins as the reward screens show them, in coins and in yuan (10000 coins a
 * yuan); read from the registered api.UserStatus, 0 before one is registered.
 */
public class CoinAccount {

    public static final int COINS_PER_YUAN = 10000;

    private static final CoinAccount INSTANCE = new CoinAccount();

    public static CoinAccount getInstance() {
        return INSTANCE;
    }

    public int getCoins() {
        UserStatus status = AdManager.getUserStatus();
        return status == null ? 0 : status.getCoins();
    }

    public double getCoinsYuan() {
        return getCoins() / (double) COINS_PER_YUAN;
    }
}
