/*
 * Wraps an inflated layout holding a text view and an AirPressureArcView and feeds both from one
 * string. setData shows the full string, such as "981.4 hPa", in the text view, then parses the
 * part before the first space as a float and passes it to the arc view, which animates its pointer
 * to it.
 */
package com.weather.app.module.pressure.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import com.weather.app.R;

@SuppressWarnings("all")
public class AirPressureView extends RelativeLayout {

    private TextView valueText ;
    private AirPressureArcView arcView ;

    public AirPressureView(Context context) {
        this( context , null );
    }

    public AirPressureView(Context context,
                           AttributeSet attrs) {
        this( context , attrs , 0 );
    }

    public AirPressureView(Context context,
                           AttributeSet attrs,
                           int defStyleAttr) {
        super( context , attrs , defStyleAttr );
        init( context );
    }

    private void init(Context context) {
        LayoutInflater.from( context ).inflate( R.layout.pub_identify_4_layout_air_pressure_view , this , true );
        valueText = findViewById( R.id.tv_air_pressure_value );
        arcView = findViewById( R.id.air_pressure_arc_view );
    }

    /**
     * 气压数据格式如 981.4 hPa，空格前的数值用于表盘
     */
    public void setData(String data) {
        if ( !StringUtils.isEmpty( data ) ) {
            if ( valueText != null ) {
                valueText.setText( data );
            }
            // Only strings with a space reach the dial: "981.4" alone is shown as text but leaves
            // the dial unchanged, and " 981" splits to an empty first part that is skipped.
            if ( data.contains( " " ) ) {//取空格前的数值
                String[] divider = data.split( " " );
                if ( divider != null && divider.length > 0 ) {
                    String value = divider[ 0 ];
                    if ( !StringUtils.isEmpty( value ) && arcView != null ) {
                        // A part that is not a number, such as "n/a hPa", is logged and ignored,
                        // while the text view still shows the string.
                        try {
                            arcView.setData( Float.parseFloat( value ) );
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

        }
    }
}
