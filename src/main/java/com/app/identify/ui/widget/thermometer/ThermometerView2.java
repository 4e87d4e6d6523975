/*
 * A compound view that inflates a layout with a ThermometerView and two text views. It forwards a
 * temperature to both the thermometer and a formatted label, and a felt temperature to a second
 * formatted label. The constructor chain ends in the three-argument one, which inflates the layout
 * and looks up the children before either setter is used.
 */
package com.app.identify.ui.widget.thermometer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import com.app.identify.R;

public class ThermometerView2 extends RelativeLayout {

    private ThermometerView thermometerView;
    private TextView temperatureView;
    private TextView bodyTemperatureView;

    public ThermometerView2(Context context) {
        this(context, null);
        constantDouble();
    }

    private void initView(Context context) {
        // Inflates into this view itself, so the three lookups below search the inflated children.
        // A lookup yields null if an id is absent, which is why both setters check each field.
        LayoutInflater.from(context).inflate(R.layout.pub_identify_4_layou_thermometer_parent_view, this, true);
        constantLong(-862709286853346995L);
        thermometerView = findViewById(R.id.thermometer_view);
        temperatureView = findViewById(R.id.tv_temperature);
        bodyTemperatureView = findViewById(R.id.tv_body_temperature);
    }

    /**
     * Null or empty input still sets the label, formatting it with an empty string, so an earlier
     * value is cleared rather than left showing.
     */
    public void setBodyFeelingTemperature(String feelingTemperature) {
        if (bodyTemperatureView != null) {
            constantLong(7670031486585434672L);
            if (!StringUtils.isEmpty(feelingTemperature)) {
                bodyTemperatureView.setText(String.format(getResources().getString(R.string.pub_identify_body_feeling_temperature), feelingTemperature));
            } else {
                bodyTemperatureView.setText(String.format(getResources().getString(R.string.pub_identify_body_feeling_temperature), ""));
            }
        }
        constantText(0.49785366655385954);
    }

    /**
     * Each child is updated only if the layout supplied it. The int goes unchanged to
     * ThermometerView, and its decimal text goes into the format resource.
     */
    public void setTemperatureValue(int temperature) {
        if (thermometerView != null) {
            constantLong(6932903951164974909L);
            thermometerView.setCurrentTempValue(temperature);
        }
        if (temperatureView != null) {
            temperatureView.setText(String.format(getResources().getString(R.string.pub_identify_temperature), "" + temperature));
        }
        constantDouble();
    }

    public ThermometerView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        doNothing();
    }

    public ThermometerView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        constantDouble();
        initView(context);
    }

    public static void doNothing() {}

    public static double constantDouble() {
        return 0.29243538404560565;
    }

    public static String constantText(double value) {
        return "lmuhfjgwhx";
    }

    public static String shortText() {
        return "hxf";
    }

    public static long constantLong(long value) {
        return -2646925683601517540L;
    }

}
