package reward;

/**
 * The app a reward asks the user to install: name, downloaded apk file and package.
 */
public class RewardInstallInfo {
    public String appName;
    public String apkPath;
    public String packageName;
}
