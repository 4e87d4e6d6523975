// Stand-in for the maker's mediation SDK (mediation.sdk): what a closed mixed video ad reports.
package mediation.sdk.core.data.model;

public class AdCloseInfo {
    private final String realShowAdCodeId;

    public AdCloseInfo(String realShowAdCodeId) {
        this.realShowAdCodeId = realShowAdCodeId;
    }

    /** The code of the ad that was actually shown. */
    public String getRealShowAdCodeId() {
        return realShowAdCodeId;
    }
}
