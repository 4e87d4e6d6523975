package ads.core;

import ad.model.UserProfile;

/**
 * The reward state AdLoaderAdapter reports to its video listeners: whether a reward was granted,
 * and the account's coin balance shown on the reward dialogs.
 */
public class RewardManager {
    private static final RewardManager INSTANCE = new RewardManager();

    private volatile boolean rewardGranted;

    public static RewardManager getInstance() {
        return INSTANCE;
    }

    public boolean isRewardGranted() {
        return rewardGranted;
    }

    /** The bound account's coins; 0 coins while no user is bound. */
    public static Account getAccount() {
        UserProfile profile = new ads.interstitial.RewardManager().getUserProfile();
        return new Account(profile == null ? 0 : profile.getCoin());
    }

    public static class Account {
        private final int coinBalance;

        Account(int coinBalance) {
            this.coinBalance = coinBalance;
        }

        public int getCoinBalance() {
            return coinBalance;
        }
    }
}
