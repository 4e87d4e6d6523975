/*
 * Shows a row of selectable logo icons for a QR code. The selected icon is drawn with a
 * highlighted circular background and the others with a plain one. The adapter never changes the
 * selection itself: a tap on an unselected icon only reports its position to
 * OnQrCodeClickListener. Any change in what is drawn depends on the caller updating each item's
 * isSelect flag and notifying the adapter. A notification that carries the background payload
 * redraws only the backgrounds.
 */
package app.identify.main.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.core.main.R;
import app.api.result.IconSelectItem;

import app.annotation.ApiNonNull;

public class QrCodeLogoAdapter extends RecyclerView.Adapter<QrCodeLogoAdapter.QrCodeLogoViewHolder> {

    private List<IconSelectItem> items;
    private Context context;
    private OnQrCodeClickListener listener;

    public QrCodeLogoAdapter(List<IconSelectItem> items, Context context, OnQrCodeClickListener listener){
        this.items = items;
        this.context = context;
        this.listener = listener;
    }


    public class QrCodeLogoViewHolder extends RecyclerView.ViewHolder {

        private ImageView logoView;

        public QrCodeLogoViewHolder(@NonNull @ApiNonNull View itemView) {
            super(itemView);
            logoView = itemView.findViewById(R.id.iv_logo);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @ApiNonNull QrCodeLogoViewHolder holder,final int position) {
        IconSelectItem iconSelectItem = items.get(position);
        if (iconSelectItem == null){
            return;
        }
        // Both the icon and the background are set on every full bind, so a recycled view shows
        // this item's state.
        holder.logoView.setImageResource(iconSelectItem.getIconResId());
        if (iconSelectItem.isSelect()){
            holder.logoView.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_1point5dp_8165ff_circle));
        } else {
            holder.logoView.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_05dp_ededed_circle));
        }
        // The click handler captures the item and its position at bind time, so the listener
        // receives the index from the most recent bind.
        holder.itemView.setOnClickListener(v -> handleItemClick(iconSelectItem,position,v));
    }

    @NonNull
    @ApiNonNull
    @Override
    public QrCodeLogoViewHolder onCreateViewHolder(@NonNull @ApiNonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_select_qr_code_logo, parent, false);
        return new QrCodeLogoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @ApiNonNull QrCodeLogoViewHolder holder, int position, @NonNull @ApiNonNull List<Object> payloads) {
        // Without payloads this falls through to the full bind. With payloads, only the background
        // is refreshed and the icon is left as it is.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (int i = 0; i < payloads.size(); i++) {
                if (payloads.get(i) instanceof String) {
                    // Only the background-update string payload is handled; other strings and
                    // non-string payloads are ignored. A null item ends the loop early.
                    if (payloads.get(i).equals("更新背景")){
                        IconSelectItem iconSelectItem = items.get(position);
                        if (iconSelectItem == null){
                            return;
                        }
                        if (iconSelectItem.isSelect()){
                            holder.logoView.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_1point5dp_8165ff_circle));
                        } else {
                            holder.logoView.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_05dp_ededed_circle));
                        }
                    }
                }
            }

        }
    }

    private void handleItemClick(IconSelectItem currentItem,int clickPosition,View view) {
        // Tapping the icon that is already selected does nothing, so the listener only hears about
        // changes of selection. With a null listener, every tap does nothing.
        if (currentItem.isSelect()){
            return;
        }
        if (listener != null){
            listener.onItemClick(clickPosition);
        }
    }

    public interface OnQrCodeClickListener {
        void onItemClick(int position);
    }
}
