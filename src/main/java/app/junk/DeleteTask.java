/*
 * Deletes a list of file or directory trees on an executor and reports start and finish to a
 * DeleteListener through ToolkitManager.postToMain. JunkManager stops it with setRunning(false).
 * The flag is checked before starting and between top-level paths, so a stop takes effect only
 * after the current path's tree is deleted.
 */
package app.junk;

import java.io.File;
import java.util.List;

import app.promo.ToolkitManager;

public class DeleteTask implements Runnable {

    private List<String> paths;
    private DeleteListener callback;
    // True from construction, so a stop made while the task is still queued keeps it from running.
    private volatile boolean running = true;

    public DeleteTask(List<String> paths, DeleteListener callback) {
        this.paths = paths;
        this.callback = callback;
    }


    /**
     * Used only when the path list is null; the listener then gets onFinish without a preceding
     * onStart.
     */
    private void notifyNothingToDelete() {
        callback.onFinish();
    }


    private void notifyStart() {
        callback.onStart();
    }


    /**
     * 递归删除所有文件
     */
    private void deleteRecursive(File file) {
        if (file == null || !file.exists()) {
            return;
        }

        // 如果非目录，则直接删除就可以
        if (!file.isDirectory()) {
            // The boolean result of delete is ignored, so a file that cannot be removed is skipped
            // silently and the walk continues.
            file.delete();
            return;
        }

        // 如果是目录，先遍历删除子文件，空目录直接删除
        File[] files = file.listFiles();
        if (files != null && files.length > 0) {
            for (File f : files) {
                deleteRecursive(f);
            }
        }
        file.delete();
    }


    private void notifyFinish() {
        callback.onFinish();
    }


    @Override
    public void run() {
        // A task stopped before it started deletes nothing and reports nothing.
        if (!running) {
            return;
        }
        if (paths == null) {
            if (callback != null) {
                ToolkitManager.getInstance().postToMain(() -> notifyNothingToDelete());
            }
            return;
        }

        if (callback != null) {
            ToolkitManager.getInstance().postToMain(() -> notifyStart());
        }

        for (String path : paths) {
            // Returning here posts no onFinish, so the listener of a stopped task sees only
            // onStart.
            if (!running) {
                return;
            }
            deleteRecursive(new File(path));
        }

        if (callback != null) {
            ToolkitManager.getInstance().postToMain(() -> notifyFinish());
        }
    }


    public void setRunning(boolean running) {
        this.running = running;
    }
}
