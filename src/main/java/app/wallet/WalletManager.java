package app.wallet;

/**
 * The signed-in user's coin and cash balance, mirrored from the server's ext whenever it arrives.
 */
public class WalletManager {

    private static final WalletManager INSTANCE = new WalletManager();

    private int coin;
    private double cash;

    public static WalletManager getInstance() {
        return INSTANCE;
    }

    public synchronized void setCoin(int coin) {
        this.coin = coin;
    }

    public synchronized void setCash(double cash) {
        this.cash = cash;
    }
}
