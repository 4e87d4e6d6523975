/*
 * Lists LanguageItems by their CN name, showing the selected item in an accent color and the
 * others in black. Colors are resolved through a Context held weakly since construction. Tapping
 * an unselected item reports it to the LanguageSelectListener. This adapter never changes isSelect
 * itself, so a new selection shows only after the items are updated and setLanguages is called
 * again.
 */
package app.identify.main.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

import app.identify.main.R;
import app.api.result.LanguageItem;

import app.annotation.ApiNonNull;

public class LanguageTypeAdapter extends RecyclerView.Adapter<LanguageTypeAdapter.LanguageTypeViewHolder> {

    /**
     * Held weakly so the adapter does not keep the Context alive; onBindViewHolder dereferences
     * get() without a null check, so the Context must still exist while rows are bound.
     */
    private WeakReference<Context> contextRef;

    private List<LanguageItem> languages;
    private LanguageSelectListener listener;

    public LanguageTypeAdapter(Context context) {
        contextRef = new WeakReference<>(context);
    }

    @NonNull
    @ApiNonNull
    @Override
    public LanguageTypeViewHolder onCreateViewHolder(@NonNull @ApiNonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_language_type, parent, false);
        return new LanguageTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @ApiNonNull LanguageTypeViewHolder holder, int position) {
        LanguageItem language = languages.get(position);
        holder.contentView.setText(language.getCNName());

        if (language.isSelect()) {
            holder.contentView.setTextColor(contextRef.get().getResources().getColor(R.color.pub_identify_ff258eff));
        } else {
            holder.contentView.setTextColor(contextRef.get().getResources().getColor(R.color.pub_identify_ff000000));
        }

        // The listener is set again on every bind so that it refers to the item currently shown in
        // this recycled holder.
        holder.itemView.setOnClickListener(view -> onLanguageClicked(language, view));
    }

    @Override
    public int getItemCount() {
        return languages == null ? 0 : languages.size();
    }

    public void setLanguageSelectListener(LanguageSelectListener listener) {
        this.listener = listener;
    }

    private void onLanguageClicked(LanguageItem language, View view) {
        // Tapping the entry that is already selected does nothing.
        if (language.isSelect()) return;
        if (listener != null) listener.onLanguageSelected(language);
    }

    public void setLanguages(List<LanguageItem> languages) {
        // A null or empty list is ignored, and the previously shown languages remain.
        if (languages == null || languages.size() <= 0) return;
        this.languages = languages;
        notifyDataSetChanged();
    }

    public class LanguageTypeViewHolder extends RecyclerView.ViewHolder {

        public TextView contentView;

        public LanguageTypeViewHolder(@NonNull @ApiNonNull View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.tv_content);
        }
    }

    public interface LanguageSelectListener {

        void onLanguageSelected(LanguageItem language);
    }

}
