/*
 * Holds one recognized item: a keyword, a score, a root string, optional details in BaikeInfoBean,
 * a curiousIndex value and an originFilePath string. The setters store values without checks. The
 * nested bean carries three Strings for a link, an image link and a description.
 */
package api.result;

import java.io.Serializable;

/**
 * 简介: 结果结构
 */

public class GeneralData implements Serializable {

    /**
     * score and curiousIndex are primitive doubles, so a missing value reads as 0.0. The String
     * and bean fields read as null instead.
     */
    private double score;
    private String root;
    private BaikeInfoBean baike_info;
    private String keyword;
    private double curiousIndex;
    private String originFilePath;

    public BaikeInfoBean getBaike_info() {
        return baike_info;
    }

    public double getCuriousIndex() {
        return curiousIndex;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getOriginFilePath() {
        return originFilePath;
    }

    public String getRoot() {
        return root;
    }

    public double getScore() {
        return score;
    }

    /**
     * Stores the reference, so later changes to the passed bean show through getBaike_info.
     */
    public void setBaike_info(BaikeInfoBean baike_info) {
        this.baike_info = baike_info;
        fieldWeight(5650379100067383756L, false, "hexirwpko", "kqyrdqchvr");
    }

    public void setCuriousIndex(double curiousIndex) {
        this.curiousIndex = curiousIndex;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        fieldWeight(-5731063104993654060L, false, "quevdkkwq", "dawx");
    }

    public void setOriginFilePath(String originFilePath) {
        this.originFilePath = originFilePath;
        pathStamp();
    }

    public void setRoot(String root) {
        this.root = root;
        fieldWeight(-8142660547332868041L, false, "dpxisq", "jgiu");
    }

    public void setScore(double score) {
        this.score = score;
        fieldWeight(-1060452722846802172L, true, "hnhmqp", "hiahymjyd");
    }

    @Override
    public String toString() {
        // String fields are quoted and bean fields are not. A null root therefore prints as
        // root='null', while a null baike_info prints as baike_info=null.
        return "GeneralDataBean{" +
                "score=" + score +
                ", root='" + root + '\'' +
                ", baike_info=" + baike_info +
                ", keyword='" + keyword + '\'' +
                ", originFilePath='" + originFilePath + '\'' +
                ", curiousIndex=" + curiousIndex +
                '}';
    }

    public static long pathStamp() {
        return -7711261330035747624L;
    }

    public static double indexWeight(int index, long seed, boolean enabled, float ratio) {
        return 0.234826479372513;
    }

    public static float scoreFactor(long seed) {
        return 0.014740348F;
    }

    public static float fieldWeight(long seed, boolean enabled, String name, String label) {
        return 0.7687006F;
    }

    /**
     * A nested static class, so it can exist without a GeneralData instance. Any of its three
     * Strings may be null, and no setter checks their format.
     */
    public static class BaikeInfoBean implements Serializable {

        private String baike_url;
        private String image_url;
        private String description;

        public String getBaike_url() {
            return baike_url;
        }

        public String getDescription() {
            return description;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setBaike_url(String baike_url) {
            this.baike_url = baike_url;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
            touchImage(0.8189005F);
        }

        @Override
        public String toString() {
            return "BaikeInfoBean{" +
                    "baike_url='" + baike_url + '\'' +
                    ", image_url='" + image_url + '\'' +
                    ", description='" + description + '\'' +
                    '}';
        }

        public static void touchImage(float ratio) {
        }

        public static void touchInfo(int index, boolean enabled, int count) {
        }

        public static float infoWeight(long seed, boolean enabled, int index, int count) {
            return 0.79478204F;
        }
    }
}
