/*
 * Fills a grid of feature tiles from GridItem data and routes taps to the matching screen. Each
 * item's view type is used directly as the layout resource to inflate, and its span is fed to the
 * grid's SpanSizeLookup, so one list can mix tile shapes and widths. Binding applies styling
 * picked by viewStyle, edits a per-holder ConstraintSet cloned from the tile layout, and then sets
 * icon, title, description and click handler. A tap dispatches on the item type: a few types open
 * their screen directly, and every other type first needs camera permission, falling back to
 * CameraPermissionDialog when it is missing.
 */
package app.identify.main.ui.main.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import com.app.identify.R;
import ai.cartoon.AiCartoonActivity;
import ai.cartoon.AgeSelectActivity;
import app.qrcode.ui.GenerateQrCodeIndexActivity;
import app.scan.result.ScanResultActivity;
import app.citysearch.TemperatureMeasureActivity;
import app.scanner.identify.ui.identify.dialog.CameraPermissionDialog;
import app.api.result.GridItem;

import app.annotation.ApiNonNull;

import app.counting.IdentifyManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyTypeAdapter extends RecyclerView.Adapter<IdentifyTypeAdapter.IdentifyTypeViewHolder>
{
    /**
     * Held weakly, so get() can return null once the fragment is gone; the early branches of
     * onItemClick check for that.
     */
    private WeakReference<Fragment> fragmentRef;
    /**
     * Only styles 2, 3 and 5 change how a tile is bound; any other value, including the default 1,
     * skips the style block.
     */
    private int viewStyle = 1;

    private List<GridItem> items;

    public IdentifyTypeAdapter(Fragment fragment, int viewStyle)
    {
        fragmentRef = new WeakReference<>(fragment);
        this.viewStyle = viewStyle;
    }

    /**
     * Type -1 does nothing. Types 9, 10 and 1 open their activity without any permission check,
     * and each returns before the camera check. All remaining types, including 12 for the album,
     * pass through hasCameraPermission.
     */
    private void onItemClick(GridItem item) {
        int identifyType = item.getType();
        if (identifyType == -1) {
            return;
        }

        if (identifyType == 9) {
            if (null != fragmentRef.get()) {
                Intent intent = new Intent(fragmentRef.get().getContext(), AgeSelectActivity.class);
                fragmentRef.get().getContext().startActivity(intent);
            }
            return;
        }

        if (identifyType == 10) {
            if (null != fragmentRef.get()) {
                Intent intent = new Intent(fragmentRef.get().getContext(), AiCartoonActivity.class);
                // Unlike the other branches, this one starts the activity through the Fragment
                // rather than through its Context.
                fragmentRef.get().startActivity(intent);
            }
            return;
        }

        if (identifyType == 1) {
            if (fragmentRef != null && fragmentRef.get() != null && fragmentRef.get().getContext() != null) {
                Intent intent = new Intent(fragmentRef.get().getContext(), GenerateQrCodeIndexActivity.class);
                fragmentRef.get().getContext().startActivity(intent);
            }
            return;
        }

        // Permission is re-read on every tap, so a grant made after an earlier refusal takes
        // effect on the next click.
        if (hasCameraPermission()) {
            if (item.getType() == 7) {//测距
                IdentifyManager.getInstance().startRanging(fragmentRef.get().getContext());
            } else if (item.getType() == 8) { //x射线写轴
                IdentifyManager.getInstance().startXRay(fragmentRef.get().getContext());
            } else if (item.getType() == 11) { //体温检测
                Intent intent = new Intent(fragmentRef.get().getContext(), TemperatureMeasureActivity.class);
                fragmentRef.get().getContext().startActivity(intent);
            } else if (item.getType() == 12) {
                openAlbum();
            } else if (item.getType() == 13) { //扫码
                Intent intent = new Intent(fragmentRef.get().getContext(), ScanResultActivity.class);
                fragmentRef.get().getContext().startActivity(intent);
            } else {
                IdentifyManager.getInstance().startIdentify(fragmentRef.get().getContext(), item.getType());
            }
        } else {
            // Without permission, the tapped type travels in the IDENTIFY_TYPE extra of the
            // CameraPermissionDialog intent.
            Intent intent = new Intent(fragmentRef.get().getContext(), CameraPermissionDialog.class);
            intent.putExtra("IDENTIFY_TYPE", item.getType());
            fragmentRef.get().startActivity(intent);
        }
    }

    private void openAlbum() {
        if (fragmentRef != null && fragmentRef.get() != null && fragmentRef.get().getContext() != null) {
            IdentifyManager.getInstance().openFeatureActivity(fragmentRef.get().getContext());
        }
    }

    private boolean hasCameraPermission() {
        return PermissionUtils.isGranted("CAMERA");
    }

    @Override
    public int getItemCount()
    {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        // The returned value is later inflated as a layout id in onCreateViewHolder, so every
        // GridItem must supply a valid layout resource as its view type.
        if (items != null && items.size() > 0) {
            return items.get(position).getViewType();
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView)
    {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The span lookup is installed only if a GridLayoutManager is already set when the adapter
        // is attached, so the layout manager must be assigned before setAdapter. An item whose
        // getSpan is 2 then takes two columns.
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager)layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position)
                {
                    return items == null ? 0 : items.get(position).getSpan();
                }
            });
        }
    }

    public void setItems(List<GridItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @ApiNonNull
    @Override
    public IdentifyTypeViewHolder onCreateViewHolder(@NonNull @ApiNonNull ViewGroup parent, int viewType)
    {
        // viewType is the layout id taken from GridItem.getViewType, so different tiles in one
        // grid can inflate different layouts.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(viewType, parent,false);
        return new IdentifyTypeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @ApiNonNull IdentifyTypeViewHolder holder, int position)
    {
        GridItem item = items.get(position);

        // Style 2 sets the tile background and the icon's aspect ratio: type 7 uses 349:199, and
        // every other type uses 236:208.
        if (viewStyle == 2) {
            if (null != holder.itemLayout) {
                holder.itemLayout.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
                if (null != holder.getConstraintSet()) {
                    if (item.getType() == 7) {
                        holder.getConstraintSet().setDimensionRatio(holder.iconView.getId(), "w,349:199");
                    } else {
                        holder.getConstraintSet().setDimensionRatio(holder.iconView.getId(),"w,236:208");
                    }
                    holder.getConstraintSet().applyTo(holder.itemLayout);
                }
            }
        } else if (viewStyle == 3) {
            if (null != holder.titleView) {
                holder.titleView.setTextColor(fragmentRef.get().getResources().getColor(R.color.pub_identify_ffffffff));
            }
            if (null != holder.itemLayout) {
                holder.itemLayout.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
            }
        } else if (viewStyle == 5) {
            // Style 5 uses white titles for types 11, 8 and 7 and dark titles for the rest. A
            // bgResId of 0 keeps the layout's own background.
            if (item.getType() == 11 || item.getType() == 8 || item.getType() == 7) {
                if (null != holder.titleView) {
                    holder.titleView.setTextColor(fragmentRef.get().getResources().getColor(R.color.pub_identify_ffffffff));
                }
            } else {
                if (null != holder.titleView) {
                    holder.titleView.setTextColor(fragmentRef.get().getResources().getColor(R.color.pub_identify_ff222222));
                }
            }
            if (null != holder.itemLayout && item.getBgResId() != 0) {
                holder.itemLayout.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
            }
        }
        // The new label is toggled through the ConstraintSet rather than on the view. The applyTo
        // call below writes the set's stored visibility back onto each child, which would undo a
        // change made directly on the view. Only type 11 shows it.
        if (item.getType() == 11) { //体温检测
            if (null != holder.getNewLabel() && null != holder.getConstraintSet()) {
                holder.getConstraintSet().setVisibility(holder.getNewLabel().getId(), View.VISIBLE);
            }
        } else {
            if (null != holder.getNewLabel() && null != holder.getConstraintSet()) {
                holder.getConstraintSet().setVisibility(holder.getNewLabel().getId(), View.GONE);
            }
        }

        // The set exists only when itemLayout was found, so applyTo always receives a non-null
        // layout here.
        if (null != holder.getConstraintSet()) {
            holder.getConstraintSet().applyTo(holder.itemLayout);
        }

        if (holder.iconView != null) {
            holder.iconView.setImageResource(item.getIconRes());
        }

        if (holder.titleView != null) {
            // An empty title or description is written as an empty string, which clears text left
            // from a recycled tile.
            if (TextUtils.isEmpty(item.getTitle())) {
                holder.titleView.setText("");
            } else {
                holder.titleView.setText(item.getTitle());
            }
        }

        if (holder.descView != null) {
            if (StringUtils.isEmpty(item.getDesc())) {
                holder.descView.setText("");
            } else {
                holder.descView.setText(item.getDesc());
            }
        }

        // The handler captures the item bound at this moment, so a tap acts on the data shown in
        // the tile.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            onItemClick(item);
        });
    }

    public class IdentifyTypeViewHolder extends RecyclerView.ViewHolder
    {
        public ImageView iconView;
        public TextView titleView;
        public TextView descView;
        public ConstraintLayout itemLayout;
        /**
         * Cloned once from itemLayout when the holder is built and reused by every later bind.
         * This is why each bind sets the ratio and the label visibility again instead of relying
         * on the inflated defaults.
         */
        private ConstraintSet constraintSet;
        /**
         * Optional view; layouts without tv_new_label leave this null, and the label step is then
         * skipped.
         */
        private TextView newLabel;

        public IdentifyTypeViewHolder(@NonNull @ApiNonNull View itemView)
        {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
            iconView = itemView.findViewById(R.id.iv_icon);
            itemLayout = itemView.findViewById(R.id.cl_parent);
            newLabel = itemView.findViewById(R.id.tv_new_label);
            if (null != itemLayout) {
                constraintSet = new ConstraintSet();
                constraintSet.clone(itemLayout);
            }
        }

        public ConstraintSet getConstraintSet()
        {
            return constraintSet;
        }

        private TextView getNewLabel() {
            return newLabel;
        }
    }
}
