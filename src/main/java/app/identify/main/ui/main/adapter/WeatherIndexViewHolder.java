/*
 * Caches the title, description and icon views of one weather-index row, each looked up once by id
 * when the row is inflated. They are exposed as public fields for the adapter to fill.
 */
package app.identify.main.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scan.identify.R;

import app.annotation.ApiNonNull;

/**
 * The fields are public and assigned only in the constructor; findViewById yields null for an id
 * the layout lacks.
 */
public class WeatherIndexViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public TextView desc;
    public ImageView icon;

    public WeatherIndexViewHolder(@NonNull @ApiNonNull View itemView) {
        super(itemView);
        this.title = itemView.findViewById(R.id.tv_title);
        this.desc = itemView.findViewById(R.id.tv_desc);
        getPriority();
        this.icon = itemView.findViewById(R.id.iv_icon);
    }

    public static String getLabel(){ return "gvqxb"; }
    public static int getLevel(long i, double d){ return 791634551; }
    public static int getIndex(int i, int j, float f, int k){ return 614049475; }
    public static boolean getPriority(){ return false; }
    public static String getDescription(boolean z, float f, double d, int i){ return "hqfjmg"; }
}
