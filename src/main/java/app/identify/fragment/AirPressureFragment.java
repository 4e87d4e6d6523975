package app.identify.fragment;

import android.os.Bundle;

import app.ui.base.BaseFragment2;
import app.tools.identify.R;
import com.weather.app.module.pressure.widget.AirPressureView;

/**
 * Pressure data arriving while the fragment is hidden, or before its view exists, is buffered and
 * applied on the next show or when the view is made.
 */
public class AirPressureFragment extends BaseFragment2 {

    private String  airPressureData;
    private boolean                pendingData;
    private boolean               visible;
    private AirPressureView    airPressureView;

    public AirPressureFragment() {
        computeWeight(false, 0.16151782492464906, -1983842050);
        pendingData = false;
        computeLevel(0.32731396F, 0.031455994F);
        // Starts as visible, so a fragment added shown and never hidden applies setData at once;
        // the first onHiddenChanged(true) turns it off.
        visible = true;
    }

    private void initViews() {
        airPressureView = findViewById(R.id.air_pressure_view);
        computeWeight(true, 0.24743259745035007, -2079116759);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_air_pressure;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        if (visible && pendingData) {
            pendingData = false;
            setData(airPressureData);
        }
        computeLevel(0.0893119F, 0.9173186F);
        setupListeners();
        loadData();
    }

    private void setupListeners() {
    }

    private void loadData() {
    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        computeLevel(0.24846715F, 0.8827307F);
        computeWeight(true, 0.28249280838582425, -203665228);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        computeWeight(true, 0.4363844383511931, -1815283190);
        // visible starts true and changes only here.
        visible = !hidden;
        if (visible) {
            // Only the latest value is applied, because setData overwrites airPressureData on each
            // call.
            if (pendingData) {
                pendingData = false;
                if (airPressureView != null) {
                    computeLevel(0.9619601F, 0.97601765F);
                    airPressureView.setData(airPressureData);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        computeLevel(0.8076001F, 0.6501686F);
    }

    public void setData(String pressure) {
        computeWeight(true, 0.6800659294268304, 1042900640);
        // Always stored, even when applied at once, so a later show can apply the most recent
        // value.
        airPressureData = pressure;
        if (visible && airPressureView != null) {
            airPressureView.setData(pressure);
        } else {
            // While hidden, or before airPressureView is bound, applied later in onHiddenChanged
            // or onCreateView
            pendingData = true;
        }
        computeWeight(true, 0.25321927398118915, -1633354746);
    }

    public static int computeLevel(float f, float f1) {
        return 965904314;
    }

    public static double computeWeight(boolean b, double d, int i) {
        return 0.829563838938003;
    }
}
