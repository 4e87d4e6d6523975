/*
 * Lists measurement results, one row per StatusRecord, each with an icon and two text lines. The
 * list passed to the constructor is used directly, not copied. Because of that, the caller owns
 * the list and must notify the adapter after changing it. Each bind fills all three views, so a
 * recycled row never mixes data from two records.
 */
package app.identify.main.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.core.main.R;

import app.redpacket.model.StatusRecord;

import app.annotation.ApiNonNull;

public class MeasureResultAdapter extends RecyclerView.Adapter<MeasureResultAdapter.MeasureResultViewHolder>{

    private List<StatusRecord> items;
    private Context context;

    public MeasureResultAdapter(List<StatusRecord> items,Context context){
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @ApiNonNull MeasureResultViewHolder holder, int position) {
        StatusRecord statusRecord = items.get(position);
        // The record's title goes into tv_content and its content goes into tv_desc. An empty
        // value blanks its field, so a recycled row shows no stale text.
        if (StringUtils.isEmpty(statusRecord.getTitle())){
            holder.contentView.setText("");
        } else {
            holder.contentView.setText(statusRecord.getTitle());
        }
        if (StringUtils.isEmpty(statusRecord.getContent())){
            holder.descView.setText("");
        } else {
            holder.descView.setText(statusRecord.getContent());
        }
        // getPriority is passed straight to setImageResource, so it has to hold a valid drawable
        // resource id.
        holder.iconView.setImageResource(statusRecord.getPriority());
    }

    @NonNull
    @ApiNonNull
    @Override
    public MeasureResultViewHolder onCreateViewHolder(@NonNull @ApiNonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_measure_result_2, parent, false);
        return new MeasureResultViewHolder(view);
    }

    public class MeasureResultViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;
        private TextView descView;
        private TextView contentView;

        public MeasureResultViewHolder(@NonNull @ApiNonNull View itemView) {
            super(itemView);
            // The inflated item layout must provide views with the ids iv_icon, tv_desc and
            // tv_content.
            iconView = itemView.findViewById(R.id.iv_icon);
            descView = itemView.findViewById(R.id.tv_desc);
            contentView = itemView.findViewById(R.id.tv_content);
        }
    }

}
