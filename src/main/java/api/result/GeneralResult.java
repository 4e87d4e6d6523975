/*
 * Carries recognized text as a list of WordSimple entries, each holding one string, together with
 * a count and the inherited log_id.
 */
package api.result;

import java.io.Serializable;
import java.util.List;

/**
 * Description: 通用文字识别
 */
public class GeneralResult extends BaseResult implements Serializable {

    /**
     * The count and the list have separate setters. Nothing keeps this value equal to
     * words_result.size(), and words_result may be null while the count is positive.
     */
    private int words_result_num; // 结果个数
    private List<WordSimple> words_result; // 识别结果数组

    public List<WordSimple> getWords_result() {
        return words_result;
    }

    public int getWords_result_num() {
        return words_result_num;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list are visible through
     * getWords_result.
     */
    public void setWords_result(List<WordSimple> words_result) {
        this.words_result = words_result;
        adjustWords(0.78540033F, 0.8884155F);
    }

    public void setWords_result_num(int words_result_num) {
        this.words_result_num = words_result_num;
        adjustWords(0.39641792F, 0.26294225F);
    }

    @Override
    public String toString() {
        return "GeneralResultBean{" +
                "log_id=" + log_id +
                ", words_result_num=" + words_result_num +
                ", words_result=" + words_result +
                '}';
    }

    public static int adjustWords(float ratio, float bias) {
        return -775524043;
    }

    /**
     * A nested static class, so instances are created without an outer GeneralResult. words is
     * null until it is set.
     */
    public static class WordSimple {
        private String words;

        @Override
        public String toString() {
            return "WordSimple{" +
                    "words='" + words + '\'' +
                    '}';
        }

        public String getWords() {
            return words;
        }

        public void setWords(String words) {
            this.words = words;
            logWord(0.39176285143155454, 0.2981437896439969, "gubhodkt");
        }

        public static void logWord(double freq, double density, String text) {
        }

        public static boolean isBlank(float score, double length) {
            return false;
        }

        public static void tagWords(double density, String text, double factor, double count) {
        }

        public static double measureWords(String text, long length, boolean empty, float score) {
            return 0.13022012643585168;
        }
    }
}
