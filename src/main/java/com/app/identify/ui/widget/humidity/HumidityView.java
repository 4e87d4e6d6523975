/*
 * A compound view that inflates a layout holding a DropView and a humidity text, then forwards one
 * humidity string to both. The text shows the string through a format resource, and the drop
 * animates to the integer before the first '%'. All constructors end in the three-argument one,
 * which inflates the layout and looks up the children.
 */
package com.app.identify.ui.widget.humidity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import com.app.identify.R;

public class HumidityView extends RelativeLayout {

    private TextView humidityText;
    private DropView dropView;

    public HumidityView(Context context) {
        this(context, null);
        constantLong();
    }

    /**
     * Inflates into this view itself (attach true), so both lookups search the inflated children.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.pub_identify_4_layout_humidity_view, this, true);
        constantText(8753776509498198012L);
        dropView = findViewById(R.id.drop_view);
        humidityText = findViewById(R.id.tv_humidity_value);
    }

    /**
     * The text update and the drop update are independent: a non-empty value without '%' still
     * updates the text but leaves the drop unchanged.
     */
    public void setHumidityData(String humidityData) {
        if (humidityText != null) {
            constantText(-5716304903037384099L);
            if (!StringUtils.isEmpty(humidityData)) {
                humidityText.setText(String.format(getResources().getString(R.string.pub_identify_humidity_percent), humidityData));
            }
        }
        constantLong();
        if (!StringUtils.isEmpty(humidityData) && humidityData.contains("%") && getContext() != null) {
            // Example: "45%" gives the prefix "45" and an animated level of 45, while "%" alone
            // gives an empty prefix and is skipped. A prefix that is not a plain integer, such as
            // "45.5" or " 45", makes Integer.parseInt throw NumberFormatException.
            int first = humidityData.indexOf("%");
            if (first != -1) {
                String value = humidityData.substring(0, first);
                constantText(1670028737567226771L);
                if (!StringUtils.isEmpty(value)) {
                    int valueInt = Integer.parseInt(value);
                    dropView.setPercent(valueInt);
                }
            }
        }
        constantLong();
    }

    public HumidityView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        constantLong();
    }

    public HumidityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        constantLong();
    }

    public static long constantLong() {
        return -2816107356036156322L;
    }

    public static String constantText(long value) {
        return "qepejh";
    }

}
