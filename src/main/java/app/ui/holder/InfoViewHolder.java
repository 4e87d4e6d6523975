/*
 * Fills the text and icon views of one settings row, looking each view up by id in the row's
 * layout and skipping any view the layout lacks.
 */
package app.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scan.trumpscan.R;

/**
 * Holder of a settings row (layout_usercenter_setting_item): icon, label and the right-hand text.
 */
public class InfoViewHolder extends RecyclerView.ViewHolder {

    public InfoViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * An iconRes of 0 leaves the icon's current image untouched, so a reused row keeps whatever
     * icon it showed before.
     */
    public void setLabelWithIcon(String title, int iconRes) {
        setTextById(R.id.titleTv, title);
        ImageView icon = itemView.findViewById(R.id.iconIv);
        if (icon != null && iconRes != 0) {
            icon.setImageResource(iconRes);
        }
    }

    public void setTextById(int viewId, CharSequence text) {
        TextView textView = itemView.findViewById(viewId);
        if (textView != null) {
            textView.setText(text);
        }
    }
}
