// Stand-in for the maker's private SDK plib.core (DayWithdrawDialog, its daily Alipay withdraw dialog); only the
// ad-result entry point is called, and nothing is paid out.
package plib.core.day.withdraw.ali.ui;

public class DayWithdrawDialog {
    /** The result of the ad the user watched for the withdrawal; the stand-in takes no action on it. */
    public void onAdResponse(boolean success, String reason) {
    }
}
