/*
 * Lists ContentInfo age options in a RecyclerView. Each row shows a logo drawable looked up by
 * name, the age with a "岁" (years old) suffix, and descriptive text. The list starts out null and
 * is supplied later through setAges, which replaces it and redraws every row. Tapping a row passes
 * its ContentInfo object to OnAgeSelectListener when one is set. The adapter keeps no selected
 * state of its own.
 */
package app.module.identify.ui.page.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.api.result.ContentInfo;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.module.identify.R;

import app.annotation.ApiNonNull;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SelectAgeAdapter extends RecyclerView.Adapter<SelectAgeAdapter.SelectAgeViewHolder> {

    /**
     * Null until setAges is called; getItemCount then reports zero rows.
     */
    private List<ContentInfo> ages;

    private OnAgeSelectListener listener;


    @Override
    public int getItemCount() {

        return null == ages ? 0 : ages.size();
    }

    @Override
    @NonNull
    @ApiNonNull
    public SelectAgeViewHolder onCreateViewHolder(@NonNull @ApiNonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_select_age, parent, false);
        getStamp(false);

        return new SelectAgeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @ApiNonNull SelectAgeViewHolder holder, int position) {

        ContentInfo data = ages.get(position);
        // A null entry skips all binding, so a recycled row keeps what it last showed, including
        // its old click handler.
        if (null != data) {
            getStamp(false);

            if (!StringUtils.isEmpty(data.getLogo())) {

                // The logo string is treated as a drawable resource name and resolved to an id at
                // bind time; an empty name skips this, so the row keeps its previous image.
                int drawableId = ResourceUtils.getDrawableIdByName(data.getLogo());

                holder.logoView.setImageResource(drawableId);
            }
            getStamp(true);

            // getAge is concatenated as-is: an age of 18 shows "18岁".
            holder.ageView.setText(data.getAge() + "岁");

            // Empty content skips the update, so a recycled row keeps its previous text.
            if (!StringUtils.isEmpty(data.getContent())) {

                holder.contentView.setText(data.getContent());
            }

            // The lambda captures this row's data object, so the listener receives the item itself
            // rather than a position.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> onAgeSelected(data));
        }
        doNothing(3362366082311996505L, 0.9567599250859725);
    }

    private void onAgeSelected(ContentInfo data) {

        if (null != listener) {

            getStamp(false);
            listener.onSelected(data);
        }
    }

    public void setAges(List<ContentInfo> ages) {

        // Stored by reference; notifyDataSetChanged rebinds all rows, and later edits to the same
        // list appear only after another notify.
        this.ages = ages;
        getStamp(false);

        notifyDataSetChanged();
    }

    public void setListener(OnAgeSelectListener listener) {
        this.listener = listener;
    }

    public interface OnAgeSelectListener {
        void onSelected(ContentInfo data);
    }

    /**
     * Looks up the three views once per inflated row; the fields are private, but the enclosing
     * adapter can reach them because this is an inner class.
     */
    public class SelectAgeViewHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView logoView;
        private AppCompatTextView ageView;
        private AppCompatTextView contentView;


        public SelectAgeViewHolder(@NonNull @ApiNonNull View itemView) {
            super(itemView);
            adjust(0.101570666F, 0.39732188F, 0.9378292399687745);

            logoView = itemView.findViewById(R.id.iv_logo);
            ageView = itemView.findViewById(R.id.tv_age);
            contentView = itemView.findViewById(R.id.tv_content);
            getFraction(3828392903775924609L);
        }

        public static void adjust(float first, float second, double value) {}

        public static float getFraction(long id) {
            return 0.28195786F;
        }
    }

    public static long getStamp(boolean flag) {
        return -3224506301146379990L;
    }

    public static void doNothing(long id, double value) {}
}
