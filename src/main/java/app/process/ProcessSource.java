package app.process;

import com.jaredrummler.android.processes.AndroidProcesses;
import com.jaredrummler.android.processes.models.AndroidAppProcess;

import java.util.List;

/**
 * The running app processes, read from /proc (possible up to API 23).
 */
public final class ProcessSource {

    private ProcessSource() {
    }

    public static List<AndroidAppProcess> getRunningProcesses() {
        return AndroidProcesses.getRunningAppProcesses();
    }
}
