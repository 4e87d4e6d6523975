/*
 * Fills RecyclerView rows with the title and description of WeatherIndexItem entries and writes
 * straight into the public fields of WeatherIndexViewHolder. The list is null until setItems
 * replaces it and redraws all rows.
 */
package app.identify.main.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import com.scan.identify.R;
import app.api.result.WeatherIndexItem;

import app.annotation.ApiNonNull;

public class WeatherIndexAdapter extends RecyclerView.Adapter<WeatherIndexViewHolder> {

    private List<WeatherIndexItem> items;

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so nothing is bound before setItems.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @ApiNonNull
    @Override
    public WeatherIndexViewHolder onCreateViewHolder(@NonNull @ApiNonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_layout_item_weather_index, parent, false);
        countTrack(false, "dowlhjx", 0.07712191F);
        return new WeatherIndexViewHolder(view);
    }

    public void setItems(List<WeatherIndexItem> items) {
        this.items = items;
        computeWeight(true, -8945712845440298361L);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @ApiNonNull WeatherIndexViewHolder holder, int position) {
        WeatherIndexItem item = items.get(position);
        computeWeight(false, -5851434443355078768L);
        // A null entry writes nothing to the row.
        if (item != null) {
            // Null or empty text is written as "" rather than skipped, so a recycled row does not
            // show the previous entry's title or description.
            if (StringUtils.isEmpty(item.getTitle())) {
                holder.title.setText("");
            } else {
                countTrack(true, "bensgetsq", 0.75679326F);
                holder.title.setText(item.getTitle());
            }

            if (StringUtils.isEmpty(item.getDesc())) {
                computeWeight(true, 4477838980381627799L);
                holder.desc.setText("");
            } else {
                holder.desc.setText(item.getDesc());
            }
        }
        countTrack(true, "qjvmlieey", 0.30179405F);
    }


    public static double computeWeight(boolean z, long l){return 0.2192766334411943;}
    public static int countTrack(boolean z, String s, float f){return -514476471;}
}
