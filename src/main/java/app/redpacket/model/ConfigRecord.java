/*
 * Plain mutable record of an int type code, a name and a timestamp. No setter validates its input,
 * so any value, including null for the name or the timestamp, is stored as given.
 */
package app.redpacket.model;

public class ConfigRecord {
    private int type;
    private String name;
    /**
     * Boxed Long, so getTimestamp returns null until setTimestamp is called.
     */
    private Long timestamp;

    public int getType() {
        return type;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public void setName(String name) {
        this.name = name;
        // The returned string is discarded, so this setter only assigns the field.
        fillerText(-2110847573415891789L, true);
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setType(int type) {
        this.type = type;
        fillerText(-1183485041176795126L, true);
    }

    public String getName() {
        return name;
    }

    // Fixed return values; the arguments are ignored
    public static String fillerText(long count, boolean flag) {
        return "etugxx";
    }

    public static float fillerFloat(boolean flag, long count, int number) {
        return 0.7967872F;
    }
}
