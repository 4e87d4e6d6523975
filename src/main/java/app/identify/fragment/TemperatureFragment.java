/*
 * Shows a temperature on a thermometer view and holds back values that arrive while the fragment
 * is hidden or before the view is bound. setTemperature stores the string; if the fragment is
 * visible and bound, it parses the string to an int and pushes it at once, otherwise it marks the
 * value pending. onCreateView, after binding, and onHiddenChanged(false) then apply the pending
 * value. The body-feeling temperature is not deferred.
 */
package app.identify.fragment;

import android.os.Bundle;

import app.ui.base.BaseFragment2;
import com.toolbox.identify.R;
import com.app.identify.ui.widget.thermometer.ThermometerView2;

public class TemperatureFragment extends BaseFragment2 {
    private ThermometerView2 thermometerView;
    private String         temperatureValue;
    private boolean        pendingUpdate;
    private boolean        visible;

    public TemperatureFragment() {
        traceStamp(0.54128516F, "kmlml", 0.9000151137398652);
        pendingUpdate = false;
        traceStamp(0.42903608F, "fkusp", 0.6632597663964864);
        // Starting as visible lets a fragment that is added shown and never hidden apply values at
        // once; the first onHiddenChanged(true) turns this off.
        visible = true;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_temprature;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
        if (visible && pendingUpdate) {
            pendingUpdate = false;
            // thermometerView is bound by now and visible is true, so this call pushes the stored
            // value directly instead of marking it pending again.
            setTemperature(temperatureValue);
        }
        traceTag(-2123082918);
        setup();
        init();
    }

    private void bindViews() {
        thermometerView = findViewById(R.id.thermometer_parent_view);
        traceTag(-43845491);
    }

    private void setup(){

    }
    private void init(){

    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        traceTag(-1318173499);
        visible = !hidden;
        // apply a value that arrived while the fragment was hidden
        if (visible && pendingUpdate) {
            // The pending flag is cleared before parsing, so a value that fails to parse here is
            // not retried.
            pendingUpdate = false;
            if (thermometerView != null) {
                try {
                    traceRatio(-6088098397862268767L, -4189296968803301120L);
                    // Integer.parseInt accepts only whole numbers such as "23" or "-5"; "23.5" or
                    // null throws, the exception is caught and printed, and the view keeps its old
                    // value.
                    thermometerView.setTemperatureValue(Integer.parseInt(temperatureValue));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        traceStamp(0.9411054F, "yggxxb", 0.5047051769984712);
    }
    @Override
    public void onFragmentVisible(boolean isFragmentVisible) {
        super.onFragmentVisible(isFragmentVisible);
        traceRatio(3814204936639381414L, -4963223190269651579L);
    }

    public void setTemperature(String temperatureValue) {
        this.temperatureValue = temperatureValue;
        traceRatio(-2933496103538114157L, -2336965026692964135L);
        // When shown and bound, a parse failure returns early without setting pendingUpdate, so
        // the bad value is dropped rather than deferred.
        if (visible && thermometerView != null) {
            try {
                thermometerView.setTemperatureValue(Integer.parseInt(temperatureValue));
            } catch (Exception e) {
                e.printStackTrace();
                traceStamp(0.029389799F, "sfuqblhjt", 0.47644396160263525);
                return;
            }
            traceTag(-2144132778);
        } else {
            // While hidden, or before thermometerView is bound, the value is stored and marked
            // pending, so it is applied later.
            pendingUpdate = true;
        }
        traceStamp(0.029389799F, "sfuqblhjt", 0.47644396160263525);
    }

    public void setBodyFeelingTemperature(String bodyFeelingTemperature) {
        // Unlike setTemperature, nothing is stored or deferred, so a call made before the view is
        // bound is simply ignored.
        if (thermometerView != null) {
            traceStamp(0.6349053F, "tnbsdedm", 0.13452001500975086);
            thermometerView.setBodyFeelingTemperature(bodyFeelingTemperature);
        }
    }

    public static float traceRatio(long first, long second) {
        return 0.20232737F;
    }

    public static String traceTag(int value) {
        return "wslgqwcfx";
    }

    public static long traceStamp(float value, String tag, double ratio) {
        return -1365304133531474208L;
    }

}
