/*
 * Shows history as a vertical list of groups, each with a tag line and a nested three-column grid
 * of covers. setItems swaps in a new list and refreshes everything. onBindViewHolder gives each
 * group row a fresh grid layout manager and a HistoryCoverAdapter over that group's items.
 */
package app.identify.main.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.core.main.R;

import app.redpacket.model.ListStateHolder;

import app.annotation.ApiNonNull;

public class HistoryAdapter2 extends RecyclerView.Adapter<HistoryAdapter2.HistoryViewHolder> {

    private Context context;

    private List<ListStateHolder> items;

    public HistoryAdapter2(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * The list is stored by reference, not copied. Passing null empties the view, because
     * getItemCount treats null as zero items.
     */
    public void setItems(List<ListStateHolder> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @ApiNonNull HistoryViewHolder holder, int position) {
        ListStateHolder listStateHolder = items.get(position);
        // A null group is skipped, so a recycled row keeps whatever it showed last.
        if (listStateHolder == null) {
            return;
        }
        // An empty or missing tag clears the text, so a recycled row does not keep an old date.
        if (StringUtils.isEmpty(listStateHolder.getTag())) {
            holder.dateView.setText("");
        } else {
            holder.dateView.setText(listStateHolder.getTag());
        }
        // A new layout manager and a new adapter are built on every bind, so the nested grid is
        // always rebuilt from the group's current items.
        holder.itemsView.setLayoutManager(new GridLayoutManager(context, 3));
        holder.itemsView.setAdapter(new HistoryCoverAdapter(context, listStateHolder.getItems()));
    }

    @NonNull
    @ApiNonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull @ApiNonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_history, parent, false);
        return new HistoryViewHolder(view);
    }


    public class HistoryViewHolder extends RecyclerView.ViewHolder {

        private TextView dateView;

        private RecyclerView itemsView;

        public HistoryViewHolder(@NonNull @ApiNonNull View itemView) {
            super(itemView);
            dateView = itemView.findViewById(R.id.tv_date);
            itemsView = itemView.findViewById(R.id.rv_item);
        }
    }
}
