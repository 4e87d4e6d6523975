package cache;

/**
 * One junk path of an installed app, as JunkScanner collects it: the owning package, the path and,
 * once counted, its size in bytes. Built from a package name alone it stands for the app's cache
 * folder on shared storage, relative to the storage root until setFullPath makes it absolute.
 */
public class CacheEntry {

    private final String packageName;
    private String path;
    private long size;

    public CacheEntry(String packageName) {
        this(packageName, "/Android/data/" + packageName + "/cache");
    }

    public CacheEntry(String packageName, String path) {
        this.packageName = packageName;
        this.path = path;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPath() {
        return path;
    }

    /**
     * Replaces the path with its absolute form.
     */
    public void setFullPath(String fullPath) {
        this.path = fullPath;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
