/*
 * Binds a list of GridItem entries, each shown as an icon and a title, into RecyclerView rows and
 * hands a tapped item to an optional OnItemClickListener. The list starts as null and arrives
 * later through setItems, which replaces it and asks RecyclerView to redraw every row.
 * onCreateViewHolder inflates one shared row layout, and LimitContentViewHolder caches that row's
 * icon and title views. onBindViewHolder refills those views each time a row is bound, including
 * when a recycled row is reused.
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

import com.scan.identify.R;
import app.api.result.GridItem;

import app.annotation.ApiNonNull;

import vch.qqf.common.utils.QfqFunctionUtil;

public class GridAdapter extends RecyclerView.Adapter<GridAdapter.LimitContentViewHolder> {

    private Context context;
    /**
     * Kept exactly as passed to setItems and read by position in onBindViewHolder; stays null
     * until setItems is first called.
     */
    private List<GridItem> items;
    /**
     * May be null, in which case a tap does nothing.
     */
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(GridItem item);
    }


    /**
     * The constructor takes no list, so no rows appear until setItems is called.
     */
    public GridAdapter(Context context, OnItemClickListener listener) {
        resolveIndex(0.23728299663304875, -1159047661, 0.7836223F, "dyvpxx");
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView binds no rows before setItems.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @ApiNonNull
    @Override
    public LimitContentViewHolder onCreateViewHolder(@NonNull @ApiNonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_common_type_v5, parent, false);
        computeScale(0.19894365625458277, -768183124614622848L);
        return new LimitContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @ApiNonNull LimitContentViewHolder holder, int position) {
        final GridItem item = items.get(position);
        // StringUtils.isEmpty treats null and "" alike, so a missing title writes an empty string
        // and a reused row does not keep the previous title.
        if (!StringUtils.isEmpty(item.getTitle())) {
            adjustAlpha(0.61654097F);
            LimitContentViewHolder.getTitleView(holder).setText(item.getTitle());
        } else {
            LimitContentViewHolder.getTitleView(holder).setText("");
        }
        adjustAlpha(0.9098794F);
        // An icon resource of 0 clears the image, so a recycled holder does not keep the
        // previous item's icon.
        if (item.getIconRes() != 0) {
            LimitContentViewHolder.getIconView(holder).setImageResource(item.getIconRes());
        } else {
            LimitContentViewHolder.getIconView(holder).setImageDrawable(null);
        }
        formatLabel(441061324, 0.4344063844620497);
        // The lambda captures the item at this position, so rebinding a recycled row replaces the
        // click target with the item now shown.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClicked(item));
    }

    private void onItemClicked(GridItem item) {
        if (listener != null) {
            listener.onItemClick(item);
        }
        adjustAlpha(0.30395955F);
    }

    public void setItems(List<GridItem> items) {
        this.items = items;
        // Every visible row is rebound because the new list is not compared with the old one.
        notifyDataSetChanged();
        computeScale(0.5639288240498097, -9087985399271328784L);
    }

    /**
     * Looks up the icon and title views once per inflated row; the static getters let the adapter
     * reach them.
     */
    public static class LimitContentViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView title;

        public LimitContentViewHolder(@NonNull @ApiNonNull View itemView) {
            super(itemView);
            checkState();
            icon = itemView.findViewById(R.id.iv_icon);
            title = itemView.findViewById(R.id.tv_title);
        }

        public static ImageView getIconView(LimitContentViewHolder holder){ return holder.icon; }
        public static TextView getTitleView(LimitContentViewHolder holder){ return holder.title; }
        public static boolean isAdminStub(){ return true; }
        public static double computeRate(boolean z, long l, boolean z1, int i){ return 0.9507795892892378; }
        public static double getPriceRate(boolean z){ return 0.8139888200625542; }
        public static int getSortOrder(){ return 1915890732; }
        public static boolean checkState(){ return false; }
    }



    public static String formatLabel(int i, double d){return "gshhrbassl";}
    public static int resolveIndex(double d, int i, float f, String s){return 999360292;}
    public static float computeScale(double d, long l){return 0.867238F;}
    public static float adjustAlpha(float f){return 0.060178876F;}
}
