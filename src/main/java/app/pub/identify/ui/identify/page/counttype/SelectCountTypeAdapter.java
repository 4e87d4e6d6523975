/*
 * Lists ResourceItem entries with a cover image, a name and a use-status button, and reports a
 * choice of an item not yet in use to a CountTypeCallback. setItems replaces the list and
 * refreshes all rows; each bind reads the item's isInUse flag to pick the button's text, colour
 * and background. Tapping the button calls selectItem, which forwards only items not in use, so
 * tapping the current one does nothing. The Context is held weakly and read on every bind for
 * strings, colours and drawables.
 */
package app.pub.identify.ui.identify.page.counttype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import app.pub.identify.R;
import app.resource.model.ResourceItem;

import callback.CountTypeCallback;

import app.annotation.ApiNonNull;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SelectCountTypeAdapter extends RecyclerView.Adapter<SelectCountTypeAdapter.CountTypeViewHolder> {

    /**
     * Held weakly so the adapter alone does not keep the Context alive; each bind reads it to load
     * resources.
     */
    private WeakReference<Context> contextRef;
    private List<ResourceItem> items;
    /**
     * May be null, in which case selections are dropped.
     */
    private CountTypeCallback listener;

    public SelectCountTypeAdapter(Context context, CountTypeCallback listener) {
        this.contextRef = new WeakReference<>(context);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return null == items ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @ApiNonNull CountTypeViewHolder holder, int position) {
        ResourceItem resourceItem = items.get(position);

        //设置封面
        if (resourceItem.getResId() != 0) {
            CountTypeViewHolder.getCoverView(holder).setImageResource(resourceItem.getResId());
        } else {
            // A resId of 0 clears the cover, so a recycled holder does not keep its earlier one.
            CountTypeViewHolder.getCoverView(holder).setImageDrawable(null);
        }
        //设置名称
        if (!StringUtils.isEmpty(resourceItem.getName())) {
            CountTypeViewHolder.getCountTypeNameView(holder).setText(resourceItem.getName());
        } else {
            CountTypeViewHolder.getCountTypeNameView(holder).setText("");
        }
        //设置在使用状态
        if (resourceItem.isInUse()) {
            CountTypeViewHolder.getUseStatusView(holder).setText(contextRef.get().getString(R.string.pub_identify_in_use));
            CountTypeViewHolder.getUseStatusView(holder).setTextColor(contextRef.get().getColor(R.color.pub_identify_ffadadad));
            CountTypeViewHolder.getUseStatusView(holder).setBackground(contextRef.get().getDrawable(R.drawable.pub_identify_4_radius_6dp_ffe5e5e5_bg));

        } else {
            CountTypeViewHolder.getUseStatusView(holder).setText(contextRef.get().getString(R.string.pub_identify_use));
            CountTypeViewHolder.getUseStatusView(holder).setTextColor(contextRef.get().getColor(R.color.pub_identify_ffffffff));
            CountTypeViewHolder.getUseStatusView(holder).setBackground(contextRef.get().getDrawable(R.drawable.pub_identify_4_radius_6dp_ff4389ff_to_ff3755ff_bg));
        }
        //点击
        QfqFunctionUtil.setClickEvent(CountTypeViewHolder.getUseStatusView(holder), () -> selectItem(resourceItem));
    }

    @NonNull
    @Override
    @ApiNonNull
    public CountTypeViewHolder onCreateViewHolder(@NonNull @ApiNonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_select_count_type, parent, false);
        return new CountTypeViewHolder(itemView);
    }

    public void setItems(List<ResourceItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    //使用
    private void selectItem(ResourceItem resourceItem) {
        // Example: with one item in use and one not, tapping the first does nothing and tapping
        // the second calls onSelected with it. The adapter changes no flag and redraws nothing
        // here.
        if (!resourceItem.isInUse()) {

            if (null != listener) {
                listener.onSelected(resourceItem);
            }
        }

    }


    /**
     * Caches the cover, name and status views once per inflated row for the static getters used
     * during binding.
     */
    public class CountTypeViewHolder extends RecyclerView.ViewHolder {


        private ImageView coverView;

        private TextView countTypeNameView;

        private TextView useStatusView;

        public CountTypeViewHolder(@NonNull @ApiNonNull View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.iv_cover);
            countTypeNameView = itemView.findViewById(R.id.tv_count_type_name);
            useStatusView = itemView.findViewById(R.id.tv_use_status);
        }

        public static TextView getCountTypeNameView(CountTypeViewHolder holder){
            return holder.countTypeNameView;
        }

        public static TextView getUseStatusView(CountTypeViewHolder holder){
            return holder.useStatusView;
        }

        public static ImageView getCoverView(CountTypeViewHolder holder){
            return holder.coverView;
        }
    }
}
