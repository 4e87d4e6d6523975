package install;

/**
 * An app offered for install: its name, the address of its APK and its package name.
 */
public class InstallRequest {
    public String name;
    public String fileAddress;
    public String packageName;
}
