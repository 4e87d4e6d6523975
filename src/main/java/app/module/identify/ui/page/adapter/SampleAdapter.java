/*
 * Binds a list of SelectItem sample images to a RecyclerView, numbering each cell and marking the
 * selected one with a stroked background and a visible overlay. The adapter never changes the
 * selection itself. A tap on an unselected item only reports its position to
 * OnSampleSelectListener, so the selection changes only when the owner updates the items and
 * notifies the adapter. A notification carrying the "更新选中状态" payload goes through the partial
 * bind, which refreshes only the highlight instead of reloading the image and text. Each holder
 * keeps a ConstraintSet cloned from its layout, and both bind paths edit that set and apply it
 * back.
 */
package app.module.identify.ui.page.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import app.api.result.SelectItem;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.module.identify.R;
import app.pub.identify.ui.widget.RoundImageView;

import app.annotation.ApiNonNull;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SampleAdapter extends RecyclerView.Adapter<SampleAdapter.SampleViewHolder> {

    /**
     * Held by reference, not copied, so the owner's edits appear on the next bind; a null list
     * gives zero items.
     */
    private List<SelectItem> items;
    private Context context;
    private OnSampleSelectListener listener;


    public SampleAdapter(Context context, List<SelectItem> items, OnSampleSelectListener listener) {
        getLogCode("optqb", "pfkxitk");
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {

        return null == items ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @ApiNonNull SampleViewHolder holder, int position) {

        // position comes from RecyclerView and is in range only while the list size matches the
        // count last notified.
        SelectItem item = items.get(position);
        getElevation();
        holder.contentImage.setImageResource(item.getResId());

        // Both branches set the background and the overlay, because a recycled holder still
        // carries the previous item's state.
        if (item.isSelect()) {
            holder.parentLayout.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_radius_5dp_stroke_2dp_a17eff_bg));
            // Visibility is set on the ConstraintSet, not on the view, because applyTo writes the
            // set's stored visibility back onto the child.
            holder.constraintSet.setVisibility(holder.selectedLayout.getId(), View.VISIBLE);
        } else {
            getLogCode("stjhxjnf", "xbiirmvm");
            holder.parentLayout.setBackground(null);
            holder.constraintSet.setVisibility(holder.selectedLayout.getId(), View.INVISIBLE);
        }

        getLogCode("nreig", "rynlhdwvq");
        // Labels are 1-based: position 0 is formatted with 1, and position 4 with 5.
        String content = String.format(context.getResources().getString(R.string.pub_identify_simple), (position + 1));
        if (!StringUtils.isEmpty(content)) {
            holder.contentText.setText(content);
        } else {
            getElevation();
            // An empty result still sets "", so a recycled view does not keep the previous label.
            holder.contentText.setText("");
        }

        // Applies the edited constraints and visibility to the layout; without this call the
        // overlay change never reaches the view.
        holder.constraintSet.applyTo(holder.parentLayout);
        getTag2("cyqqrbsey");

        // item and position are captured at bind time, so the reported index is valid only while
        // the list has not shifted since this bind.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClicked(item, position));
        getElevation();
    }

    @Override
    @NonNull
    @ApiNonNull
    public SampleViewHolder onCreateViewHolder(@NonNull @ApiNonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_cartoon_sample, parent, false);

        SampleViewHolder holder = new SampleViewHolder(view);
        getTag2("jjqswhytv");
        return holder;
    }

    /**
     * Partial bind: with no payloads it falls back to the full bind through super, which calls the
     * two-argument onBindViewHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull @ApiNonNull SampleViewHolder holder, int position, @NonNull @ApiNonNull List<Object> payloads) {


        if (payloads.isEmpty()) {

            super.onBindViewHolder(holder, position, payloads);
        } else {
            getElevation();

            SelectItem item = items.get(position);

            // Several payloads can be merged into one call; each string equal to "更新选中状态" (update
            // selected state) re-applies only the highlight, and other payloads are skipped.
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    getWeight2(0.050217031571353266, 0.8815417F, 1638123957, 0.000426054F);

                    if (((String) payload).equals("更新选中状态")) {
                        if (item.isSelect()) {
                            holder.parentLayout.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_radius_5dp_stroke_2dp_a17eff_bg));
                            holder.constraintSet.setVisibility(holder.selectedLayout.getId(), View.VISIBLE);
                        } else {
                            getWeight2(0.3935661891824398, 0.124225795F, -82199091, 0.08313948F);

                            holder.parentLayout.setBackground(null);
                            holder.constraintSet.setVisibility(holder.selectedLayout.getId(), View.INVISIBLE);
                        }

                        // Needed after each refresh so the visibility change in the set reaches
                        // selectedLayout.
                        holder.constraintSet.applyTo(holder.parentLayout);
                    }
                }
                getTag2("etesrxohe");
            }

        }
    }

    /**
     * 图片点击
     *
     * @param item 样例选项
     * @param position 下标
     */
    private void onItemClicked(SelectItem item, int position) {

        // Tapping the item that is already selected does nothing, so the listener hears only about
        // changes.
        if (item.isSelect())
            return;

        if (null != listener) {
            getLogCode("ubkirta", "rtyhsammb");
            listener.onSelected(position);
        }
    }

    public interface OnSampleSelectListener {
        void onSelected(int position);
    }


    /**
     * Caches the cell's views and a ConstraintSet copied once from parentLayout, so each bind only
     * flips visibility in the set instead of rebuilding constraints.
     */
    public class SampleViewHolder extends RecyclerView.ViewHolder {

        public ConstraintLayout parentLayout;
        public RoundImageView contentImage;
        public LinearLayout selectedLayout;
        public TextView contentText;
        public ConstraintSet constraintSet;

        public SampleViewHolder(@NonNull @ApiNonNull View itemView) {
            super(itemView);
            getLabel();

            parentLayout = itemView.findViewById(R.id.cl_parent);
            contentImage = itemView.findViewById(R.id.iv_content);
            selectedLayout = itemView.findViewById(R.id.ll_selected);
            getToken(-533424350, false, 679160689);
            contentText = itemView.findViewById(R.id.tv_content);

            constraintSet = new ConstraintSet();
            // clone copies parentLayout's current constraints, including child visibility, as the
            // baseline that both bind methods modify.
            constraintSet.clone(parentLayout);
            record(true, 373691617, -1367151625934256964L);
        }

        public static long getToken(int first, boolean flag, int second) {
            return -530270377882019661L;
        }

        public static double getRate(int value) {
            return 0.4284177376067112;
        }

        public static String getLabel() {
            return "aawlqyd";
        }

        public static void record(boolean flag, int value, long id) {}

        public static long getStartTime() {
            return 5043190872944223906L;
        }
    }

    public static double getWeight2(double value, float first, int count, float second) {
        return 0.6070334387426937;
    }

    public static int getLogCode(String first, String second) {
        return 1816045523;
    }

    public static float getElevation() {
        return 0.63622427F;
    }

    public static String getTag2(String name) {
        return "xqvf";
    }
}
