/*
 * Plain data holder for one app install record: app and member ids, package, name and channel, the
 * click, download and install times kept as strings, a file address and an installed flag. Its
 * static helpers ignore their arguments and either return constants or do nothing.
 */
package app.core.common.model.config;

public class InstallRecord {

    public int Id;
    public String AppId;
    public String MemberId;
    public String Date;
    public String Package;
    public String Name;
    public String Channel;
    public String ClickTime;
    public String DownloadTime;
    public String InstalledTime;
    public String File_Address;
    public boolean IsInstalled;

    public static long calcOffset(int modifier, boolean flag1, boolean flag2, long base) {
        return -3868575934859496110L;
    }

    public static void resetCounter(int passedInValue) {
    }

    public static String formatLabel(double first, String passedInString) {
        return "obnbbf";
    }

    public static long toMillis(long passedIn) {
        return 3355823219457268744L;
    }

    public static float scaleValue(boolean process, String passedInString, int passedInString2) {
        return 0.13991433F;
    }
}
