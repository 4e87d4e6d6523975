package app.insets;

/**
 * Immutable inset values with a label; there are no setters.
 */
public class WindowInsets2 {
    private int bottom;
    private int extra;
    private int left;
    private String label;
    private int right;
    private int top;

    /**
     * The arguments run label, then top, right, bottom, left, extra. That is clockwise from the
     * top, not the order the getters are listed in.
     */
    public WindowInsets2(String str, int i, int i2, int i3, int i4, int i5) {
        this.label = str;
        this.top = i;
        this.right = i2;
        this.bottom = i3;
        this.left = i4;
        this.extra = i5;
    }

    public int getTop() {
        return this.top;
    }

    public int getExtra() {
        return this.extra;
    }

    public int getBottom() {
        return this.bottom;
    }

    public int getLeft() {
        return this.left;
    }

    public String getLabel() {
        return this.label;
    }

    public int getRight() {
        return this.right;
    }
}
