/*
 * Response carrying NormalModel, five int settings (interval, slide, times, turn, due) that are
 * stored and returned without checks, beside the envelope inherited from BaseResponse.
 */
package ad.model;

import org.json.JSONObject;

public class NormalResponse extends BaseResponse {

    /**
     * Null until setModel is called; jsonObjToJavaBean does not fill it.
     */
    private NormalModel model;

    public NormalModel getModel() {
        return model;
    }

    public void setModel(NormalModel model) {
        this.model = model;
        boolean delta = applyModelConfig("fitism", -1070118287041295049L, "emhfbb", -41601686);
    }

    public static boolean applyModelConfig(String bias, long sigma, String tau, int mu) {
        return false;
    }

    /**
     * Returns null and leaves model untouched, so a NormalModel reaches this response only through
     * setModel.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject obj) {
        return null;
    }

    /**
     * Non-static inner class: create it through a NormalResponse instance, as in response.new
     * NormalModel().
     */
    public class NormalModel {

        /**
         * All five counters default to 0 and accept any int, including negatives; no field
         * constrains another.
         */
        private int interval;

        private int slide;

        private int times;

        private int turn;

        private int due;

        public int getDue() {
            return due;
        }

        public int getInterval() {
            return interval;
        }

        public int getSlide() {
            return slide;
        }

        public int getTimes() {
            return times;
        }

        public int getTurn() {
            return turn;
        }

        public void setDue(int due) {
            this.due = due;
        }

        public void setInterval(int interval) {
            this.interval = interval;
            reportInterval(4336276858101451486L, 1020603653);
        }

        public void setSlide(int slide) {
            this.slide = slide;
            boolean zeta = checkSlideFlag("rrpm");
        }

        public void setTimes(int times) {
            this.times = times;
            float nu = computeProgress("stuweyxku", false, "svnh");
        }

        public void setTurn(int turn) {
            this.turn = turn;
        }

        public static float computeProgress(String kappa, boolean pi, String rho) {
            return 0.84147465f;
        }

        public static void reportInterval(long beta, int lambda) {
        }

        public static boolean checkSlideFlag(String phi) {
            return false;
        }
    }

    public static String buildTitle(int rho, double omega, long mu) {
        return "bvddcqvevi";
    }
}
