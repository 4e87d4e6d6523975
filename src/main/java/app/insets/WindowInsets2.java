/*
 * Immutable holder for a labelled set of window insets: four edge values plus one extra integer,
 * fixed by the constructor and read back through getters, with no setters.
 */
package app.insets;

public class WindowInsets2 {
    private int bottom;
    private int extra;
    private int left;
    private String label;
    private int right;
    private int top;

    /**
     * Edges are taken in top, right, bottom, left order, which differs from the field declaration
     * order, so swapped arguments silently mix up edges.
     */
    public WindowInsets2(String label, int top, int right, int bottom, int left, int extra) {
        this.label = label;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.left = left;
        this.extra = extra;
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
