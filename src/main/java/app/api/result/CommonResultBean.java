/*
 * Holds one named result with a score, a year string and a nested BaikeInfoBean that carries a
 * URL, an image URL and a description. Values are stored as given, and toString nests the
 * BaikeInfoBean's own toString. The static helpers return fixed values whatever their arguments,
 * so the calls from setters change no field.
 */
package app.api.result;

import java.io.Serializable;

public class CommonResultBean implements Serializable {
    private BaikeInfoBean baike_info;
    /**
     * A primitive double defaulting to 0.0, so an unset score cannot be told apart from a real
     * zero.
     */
    private double score;
    private String name;
    /**
     * Kept as text rather than a number, so no range or format is checked.
     */
    private String year;

    public static long computeNameScore(boolean enabled, boolean flag) {
        return 410932067175848718L;
    }

    public BaikeInfoBean getBaike_info() {
        return baike_info;
    }

    public static float computeNameWeight(boolean enabled, double scale, float weight) {
        return 0.68218315F;
    }

    public void setBaike_info(BaikeInfoBean baike_info) {
        this.baike_info = baike_info;
        buildScoreKey("fovxt",  true,  false);
    }

    public double getScore() {
        return score;
    }

    public static String buildScoreKey(String name, boolean enabled, boolean flag) {
        return "rclxvtr";
    }

    public void setScore(double score) {
        this.score = score;
        buildScoreKey("sjaxop",  true,  false);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        computeNameScore(true,  false);
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    @Override
    public String toString() {
        return "CommonResultBean{" +
                "baike_info=" + baike_info +
                ", score=" + score +
                ", name='" + name + '\'' +
                ", year='" + year + '\'' +
                '}';
    }

    /**
     * All three strings start null and are stored exactly as passed.
     */
    public static class BaikeInfoBean implements Serializable{
        private String baike_url;
        private String image_url;
        private String description;

        public static int computeBaikeScore(double weight, long id, double scale, float factor) {
            return -931714210;
        }

        public String getBaike_url() {
            return baike_url;
        }

        public void setBaike_url(String baike_url) {
            this.baike_url = baike_url;
            buildImageTag(1373334502);
        }

        public static int computeDescLength(double weight, int index, String text) {
            return 1257041511;
        }

        public String getImage_url() {
            return image_url;
        }

        public static String buildImageTag(int code) {
            return "jaowrqgp";
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
            buildImageTag(-1529440817);
        }

        public static String getDefaultBaikeTag() {
            return "owshjlar";
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
            // computeDescLength gets a fixed literal, not the description, and its result is
            // dropped, so nothing here measures or trims the text.
            computeDescLength(0.7483394259209618,  946545300,  "bgshxnen");
        }

        @Override
        public String toString() {
            return "BaikeInfoBean{" +
                    "baike_url='" + baike_url + '\'' +
                    ", image_url='" + image_url + '\'' +
                    ", description='" + description + '\'' +
                    '}';
        }
    }
}
