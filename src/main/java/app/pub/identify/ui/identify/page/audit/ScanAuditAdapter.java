/*
 * Feeds a list of GridItem entries into a RecyclerView, each row showing a title and an optional
 * icon from the item layout. setItems swaps the list and redraws every row; onCreateViewHolder
 * inflates a row and caches its two views in the holder, and onBindViewHolder fills them for each
 * position. A click on any row reaches the same ScanCallback.onScanAction, so the callback learns
 * neither the item nor the position.
 */
package app.pub.identify.ui.identify.page.audit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.pub.identify.R;
import app.api.result.GridItem;

import app.annotation.ApiNonNull;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ScanAuditAdapter extends RecyclerView.Adapter<ScanAuditAdapter.AuditScanViewHolder> {

    /**
     * Stored as passed by setItems; null until then, which getItemCount reports as zero rows.
     */
    private List<GridItem> items;
    /**
     * May be null, in which case onItemClicked drops clicks; it can be replaced at any time
     * through setCallback.
     */
    private ScanAuditAdapter.ScanCallback callback;

    public ScanAuditAdapter(ScanCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return null == items ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @ApiNonNull AuditScanViewHolder holder, final int position) {
        final GridItem item = items.get(position);
        // An empty title is written as an empty string so a recycled row does not show the text of
        // the item it held before.
        if (StringUtils.isEmpty(item.getTitle())) {
            AuditScanViewHolder.getTypeView(holder).setText("");
        } else {
            AuditScanViewHolder.getTypeView(holder).setText(item.getTitle());
        }
        // 设置图标
        if (item.getIconRes() != 0) {
            AuditScanViewHolder.getIconView(holder).setImageResource(item.getIconRes());
        } else {
            // An icon res of 0 clears the image, so a recycled holder does not keep its old icon.
            AuditScanViewHolder.getIconView(holder).setImageDrawable(null);
        }
        // The listener is attached again on each bind and ignores the item, so every row triggers
        // the same action.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClicked());
    }

    @NonNull
    @Override
    @ApiNonNull
    public AuditScanViewHolder onCreateViewHolder(@NonNull @ApiNonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_scan_audit, parent, false);
        return new AuditScanViewHolder(itemView);
    }

    public void setCallback(ScanCallback callback) {
        this.callback = callback;
    }

    /**
     * Calls notifyDataSetChanged rather than a finer notification, so each call rebinds the whole
     * list.
     */
    public void setItems(List<GridItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    private void onItemClicked() {
        if (null != callback) {
            callback.onScanAction();
        }
    }


    /**
     * Looks up the icon and title views once per inflated row so that binding does not search the
     * layout again.
     */
    public class AuditScanViewHolder extends RecyclerView.ViewHolder {


        private ImageView iconView;


        private TextView typeView;

        public AuditScanViewHolder(@NonNull @ApiNonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
            typeView = itemView.findViewById(R.id.tv_type);
        }

        public static ImageView getIconView(AuditScanViewHolder holder){
            return holder.iconView;
        }

        public static TextView getTypeView(AuditScanViewHolder holder){
            return holder.typeView;
        }
    }

    public interface ScanCallback {
        void onScanAction();
    }
}
