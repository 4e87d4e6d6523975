// Stand-in for the maker's private SDK plib.core (phone_optimize ListActivityAdapter): the strip of selected
// files on a detail screen; tapping an entry reports it with its position.
package plib.core.audit.phone_optimize.ui.file_scan.list_detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import plib.core.audit.phone_optimize.R;
import plib.core.audit.phone_optimize.bean.FileItemModel;

public class ListActivityAdapter extends RecyclerView.Adapter<ListActivityAdapter.Holder> {

    public interface OnItemSelectListener {
        void onItemSelect(FileItemModel item, int position);
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View view) {
            super(view);
        }
    }

    private final List<FileItemModel> items = new ArrayList<>();
    private OnItemSelectListener listener;

    public ListActivityAdapter(List<FileItemModel> items) {
        setItems(items);
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    /** Replaces the entries; null clears them. */
    public void setItems(List<FileItemModel> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addItem(FileItemModel item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    public void removeItem(FileItemModel item) {
        int index = items.indexOf(item);
        if (index >= 0) {
            items.remove(index);
            notifyItemRemoved(index);
        }
    }

    public void updateItem(FileItemModel item) {
        int index = items.indexOf(item);
        if (index >= 0) {
            notifyItemChanged(index);
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_audit_4_item_selected_file, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        FileItemModel item = items.get(position);
        ((TextView) holder.itemView).setText(item.title);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemSelect(item, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
