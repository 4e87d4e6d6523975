package app.listener;

/**
 * The window's status bar height, notch height and whether the screen has a notch, as handed to
 * an {@link app.notch.InsetsCallback}.
 */
public class InsetsHolder {
    private int statusBarHeight;
    private int notchHeight;
    private boolean notchScreen;

    public int getStatusBarHeight() {
        return statusBarHeight;
    }

    public void setStatusBarHeight(int statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
    }

    public int getNotchHeight() {
        return notchHeight;
    }

    public void setNotchHeight(int notchHeight) {
        this.notchHeight = notchHeight;
    }

    public boolean isNotchScreen() {
        return notchScreen;
    }

    public void setNotchScreen(boolean notchScreen) {
        this.notchScreen = notchScreen;
    }
}
