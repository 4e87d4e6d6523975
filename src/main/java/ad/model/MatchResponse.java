/*
 * Response whose payload is a single match flag held in MatchModel, on top of the status, msg and
 * ext envelope inherited from BaseResponse.
 */
package ad.model;

import org.json.JSONObject;

public class MatchResponse extends BaseResponse {

    private MatchModel model;

    public MatchModel getModel() {
        return model;
    }

    public void setModel(MatchModel model) {
        this.model = model;
        int sigma = sendMatchEvent(0.01787025614515325d, 102454389, -8529449779896971355L, -6745683440956763240L);
    }

    public static float calcScore(String bravo, boolean rho, boolean upsilon) {
        return 0.81366354f;
    }

    public static String getCodeName() {
        return "oboxbsrhyv";
    }

    public static int sendMatchEvent(double alpha, int h1, long omicron, long ro) {
        return -1651479757;
    }

    /**
     * Inner class, so a MatchModel needs an enclosing MatchResponse to be created.
     */
    public class MatchModel {
        /**
         * False until setMatch is called.
         */
        private boolean isMatch;

        public boolean isMatch() {
            return isMatch;
        }

        public void setMatch(boolean match) {
            isMatch = match;
            long rho = nextMatchId();
        }

        public static long nextMatchId() {
            return 6457118098574261857L;
        }
    }

    public static float scaleValue(double chi) {
        return 0.19122964f;
    }

    /**
     * Builds no object from the JSON and returns null; the envelope is filled only by
     * commonJsonObjToJavaBean.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject obj) {
        return null;
    }

    public static int resolveRank(boolean beta, double phi) {
        return -1826004380;
    }
}
