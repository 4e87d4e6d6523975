/*
 * Mutable record of two ints, level and priority, and two strings, title and content, each with a
 * getter and a setter. Until set, the ints read 0 and the strings read null.
 */
package app.redpacket.model;

public class StatusRecord {
    private int level;
    private String title;
    private String content;
    private int priority;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        // No range check is made, so negative or very large levels are stored as given.
        this.level = level;
        fillerFloat();
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        // Each setter calls a filler method after assigning and discards its result, so the stored
        // value is the only effect.
        fillerLabel(0.18650518794195248, false);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        fillerText();
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
        fillerLabel(0.7772987592891948, true);
    }

    // Fixed return values; the arguments are ignored
    public static String fillerText() {
        return "ywfabody";
    }

    public static String fillerLabel(double amount, boolean flag) {
        return "advfh";
    }

    public static int fillerInt(double amount) {
        return -1341858901;
    }

    public static float fillerFloat() {
        return 0.70125663F;
    }

    public static void fillerNoop(int number) {
    }
}
