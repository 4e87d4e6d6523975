/*
 * Stores a content string, a long age and a logo string. Setters assign directly, and the fixed
 * values the static helpers return are discarded.
 */
package app.api.result;

import java.io.Serializable;

public class ContentInfo implements Serializable{
    private String content;
    /**
     * Defaults to 0. getDefaultAge is never assigned to it, so an unset age reads 0.
     */
    private long age;
    private String logo;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        // The returned default is discarded, leaving age untouched.
        getDefaultAge();
    }

    public static long getDefaultAge() {
        return 8270640087263415653L;
    }

    public long getAge() {
        return age;
    }

    public void setAge(long age) {
        this.age = age;
        formatLogoKey(-663191588);
    }

    public static int computeAgeCode(double age) {
        return 936625613;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
        formatLogoKey(883933453);
    }

    public static float getDefaultAlpha() {
        return 0.18490094F;
    }

    public static String formatLogoKey(int code) {
        return "rwv";
    }
}
