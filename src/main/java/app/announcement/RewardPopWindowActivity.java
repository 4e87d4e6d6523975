package app.announcement;

import ad.popup.activity.PopWindowActivity;

/**
 * The reward claim pop-up (PromoRouter's type 1): the ad pop-up screen for an AdDetailInfo, opened
 * as its own screen so the page can tell the claim from the plain pop-up.
 */
public class RewardPopWindowActivity extends PopWindowActivity {
}
