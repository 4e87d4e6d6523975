/*
 * Carries one progress report from JunkScanner.calculateSizes through ToolkitManager.postToMain.
 * Its fields are fixed when it is created, and run forwards them to publishProgress.
 */
package app.junk;

import java.io.File;

public final class ProgressTask implements Runnable {
    public final JunkScanner scanner;
    public final int index;
    public final File file;
    public final long size;

    public ProgressTask(JunkScanner scanner, int index, File file, long size) {
        this.scanner = scanner;
        this.index = index;
        this.file = file;
        this.size = size;
    }

    @Override
    public final void run() {
        scanner.publishProgress(index, file, size);
    }
}
