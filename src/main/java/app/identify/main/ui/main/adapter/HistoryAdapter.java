/*
 * Shows history as a vertical list of groups, each row holding a label and a nested three-column
 * grid of that group's entries. setItems stores the list of ItemListHolder groups and refreshes
 * every row; onCreateViewHolder inflates the row layout, and HistoryViewHolder looks up the label
 * and grid views once. onBindViewHolder then fills them from the group at that position and hands
 * the group's own items to HistoryCoverAdapter.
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

import com.app.identify.R;

import app.redpacket.model.ItemListHolder;

import app.annotation.ApiNonNull;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {
    /**
     * Null until setItems is called; getItemCount then reports 0, so no bind reaches items.get.
     */
    private List<ItemListHolder> items;
    /**
     * Used to build each nested GridLayoutManager and HistoryCoverAdapter.
     */
    private Context context;
    public HistoryAdapter(Context context)
    {
        this.context = context;
    }

    @Override
    public int getItemCount()
    {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @ApiNonNull HistoryViewHolder holder, int position)
    {
        ItemListHolder item = items.get(position);
        // A null group is skipped, so neither the label nor the nested grid is rebound for that
        // row.
        if (item != null) {
            // A null or empty label is written as an empty string, which clears text left from a
            // recycled row.
            if (StringUtils.isEmpty(item.getLabel())) {
                holder.getDateView().setText("");
            } else {
                holder.getDateView().setText(item.getLabel());
            }
            // The nested grid gets a fresh layout manager and HistoryCoverAdapter on every bind,
            // built from this group's items.
            holder.getItemsView().setLayoutManager(new GridLayoutManager(context,3));
            holder.getItemsView().setAdapter(new HistoryCoverAdapter(context, item.getItems()));
        }
    }

    public void setItems(List<ItemListHolder> items) {
        // The list is kept by reference, not copied, and notifyDataSetChanged rebinds every row.
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @ApiNonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull @ApiNonNull ViewGroup parent, int viewType)
    {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_history,parent,false);
        return new HistoryViewHolder(itemView);
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder
    {
        private TextView dateView;
        private RecyclerView itemsView;
        public HistoryViewHolder(@NonNull @ApiNonNull View itemView)
        {
            super(itemView);
            // Both views are looked up once per holder, so the row layout must contain tv_date and
            // rv_item.
            dateView = itemView.findViewById(R.id.tv_date);
            itemsView = itemView.findViewById(R.id.rv_item);
        }

        public RecyclerView getItemsView()
        {
            return itemsView;
        }

        public TextView getDateView()
        {
            return dateView;
        }
    }
}
