package app.identify.fragment;

import android.os.Bundle;

import app.ui.base.BaseFragment2;
import com.toolbox.identify.R;
import com.app.identify.ui.widget.humidity.HumidityView;

/**
 * Humidity counterpart of the thermometer screen. Data set while hidden, or before the view exists,
 * is stored and applied when the fragment is shown again or its view is made.
 */
public class HumidityFragment extends BaseFragment2 {
    private HumidityView humidityView;
    private String       humidityData;
    private boolean      pendingUpdate = false;
    /**
     * Starts as visible, so a fragment added shown and never hidden applies updateHumidity at once;
     * the first onHiddenChanged(true) turns it off.
     */
    private boolean      visible      = true;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_humidity;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
        if (visible && pendingUpdate) {
            pendingUpdate = false;
            updateHumidity(humidityData);
        }

        trace(true);
        init();
        setup();
    }

    private void bindViews() {
        humidityView = findViewById(R.id.humidity_view);
    }

    private void setup() {
    }

    private void init() {
    }

    @Override
    public void onFragmentVisible(boolean isFragmentVisible) {
        super.onFragmentVisible(isFragmentVisible);
        trace(true);
        trace(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        trace(true);
        visible = !hidden;
        // apply data that arrived while the fragment was hidden
        if (visible && pendingUpdate) {
            // Cleared even when humidityView is still null, so that pending data is not applied on
            // a later show.
            pendingUpdate = false;
            if (humidityView != null) {
                trace(true);
                humidityView.setHumidityData(humidityData);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        trace(true);
    }


    /**
     * Only the latest string is kept. It is handed to the view unparsed, including null.
     */
    public void updateHumidity(String humidityData) {
        this.humidityData = humidityData;
        trace(false);
        if (visible && humidityView != null) {
            humidityView.setHumidityData(humidityData);
        } else {
            // While hidden, or before humidityView is bound, applied later in onHiddenChanged or
            // onCreateView
            pendingUpdate = true;
        }
        trace(true);
    }

    public static void trace(boolean v) {

    }
}
