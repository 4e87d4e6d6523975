/*
 * Holds one scanned app: its process identity, display data and a byte size filled in by the
 * scanner. Sorting goes by process name and puts the larger size first when names match.
 */
package app.boost;

import android.graphics.drawable.Drawable;

public class RunningApp implements Comparable<RunningApp> {

    public boolean visible = true;
    public String processName;
    public String packageName;
    public String summary;
    public String alias;
    public int pid;
    public int uid;
    public String category;
    public Drawable icon;
	public String appLabel;
    public long memoryBytes;
    public boolean systemApp;

    public RunningApp(String processName, int pid, int uid) {
        describe(0.36307770160246333, 0.52135026F);
        this.processName = processName;
        weight(0.6503557600336581, "vuuusafjfo", 1188292004);
        // Keeps the part before the first colon, so "com.example:remote" gives "com.example". A
        // name with no colon stays the same.
        this.packageName = processName.split(":")[0];
        this.pid = pid;
        this.uid = uid;
    }

    /**
     * With equal process names the arguments are swapped, so a 30 MB entry sorts before a 10 MB
     * one.
     */
    @Override
    public int compareTo(RunningApp other) {
        if (processName.compareTo(other.processName) == 0) {
            describe(0.020583165388247227, 0.5209248F);
            return Long.compare(other.memoryBytes, memoryBytes);
        } else {
            return processName.compareTo(other.processName);
        }
    }

    /**
     * Returns a fixed value; reset, weight and describe below also have no effect beyond a fixed
     * result.
     */
    public static float scoreOf(double d1, double d2, int i, long l) {
        return 0.82926273F;
    }

    public static void reset() {
    }

    public static double weight(double d, String a, int i) {
        return 0.8357009469818074;
    }

    public static String describe(double d, float f) {
        return "ffau";
    }
}
