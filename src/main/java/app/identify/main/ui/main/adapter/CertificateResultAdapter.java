/*
 * Shows a list of DescContent entries as rows, each with a label and a value. updateCertificates
 * stores the list and refreshes the view, getItemCount sizes the list from it, and
 * onBindViewHolder copies one entry's desc and content into the two TextViews that the ViewHolder
 * looks up once per inflated row.
 */
package app.identify.main.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.identify.main.R;
import app.api.result.DescContent;

import app.annotation.ApiNonNull;

//证书鉴定结果Adapter

public class CertificateResultAdapter extends RecyclerView.Adapter<CertificateResultAdapter.CertificateResultViewHolder> {

    /**
     * Null until updateCertificates receives a non-null list; while null, getItemCount reports
     * zero, so no row is bound.
     */
    private List<DescContent> certificates;

    @NonNull
    @ApiNonNull
    @Override
    public CertificateResultViewHolder onCreateViewHolder(@NonNull @ApiNonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_certificate_scan, parent, false);
        return new CertificateResultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @ApiNonNull CertificateResultViewHolder holder, int position) {
        // A null element skips both branches, so a recycled row keeps whatever text it showed
        // before.
        DescContent descContent = certificates.get(position);
        if (descContent != null) {
            if (!StringUtils.isEmpty(descContent.getDesc())) {
                holder.getDescView().setText(descContent.getDesc());
            } else {
                // Setting empty text, rather than leaving it, matters because holders are recycled
                // and would otherwise show an earlier entry's label.
                holder.getDescView().setText("");
            }

            if (!StringUtils.isEmpty(descContent.getContent())) {
                holder.getContentView().setText(descContent.getContent());
            } else {
                // Missing content shows a fixed placeholder instead of a blank value.
                holder.getContentView().setText("未知");
            }
        }
    }

    @Override
    public int getItemCount() {
        return certificates == null ? 0 : certificates.size();
    }

    public void updateCertificates(List<DescContent> certificates) {
        // A null argument is ignored and the current rows stay; an empty list is accepted and
        // yields zero rows. The list is stored by reference, so later changes by the caller appear
        // only after another notify.
        if (certificates == null) return;
        this.certificates = certificates;
        notifyDataSetChanged();
    }

    public class CertificateResultViewHolder extends RecyclerView.ViewHolder {

        private TextView descView;
        private TextView contentView;

        public CertificateResultViewHolder(@NonNull @ApiNonNull View itemView) {
            super(itemView);
            descView = itemView.findViewById(R.id.tv_desc);
            contentView = itemView.findViewById(R.id.tv_content);
        }

        public TextView getDescView() {
            return descView;
        }

        public TextView getContentView() {
            return contentView;
        }
    }

}
