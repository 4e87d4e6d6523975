/*
 * Holds one nullable Long age that Gson reads and writes under the JSON key "Age". The setter
 * stores the value, and its buildTag call leaves no state changed.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Description: 年龄对象
 */
public class AgeBean implements Serializable {
    /**
     * Gson takes the key from this annotation, not from the field name, so renaming the field
     * keeps the JSON key "Age".
     */
    @SerializedName("Age")
    private Long Age;

    public Long getAge() {
        return Age;
    }

    public void setAge(Long age) {
        this.Age = age;
        buildTag(false, 0.1231938F, 0.1358647512186193, true);
    }

    public static int defaultCode() {
        return -522181072;
    }

    public static void logAge(long value, int tagLength, boolean fallback) {
    }

    public static boolean checkAge(long value, boolean fallback, boolean enabled) {
        return true;
    }

    public static String buildTag(boolean fallback, float value, double margin, boolean enabled) {
        return "rxvbhw";
    }
}
