/*
 * Lists measuring tips, each drawn as one text line with a red highlighted span and a check icon
 * at the end. setMessages stores the strings together with a highlightFirst flag and refreshes the
 * list. onBindViewHolder appends a " img" placeholder to each message, colors a fixed character
 * range starting at index 8, and replaces the placeholder with a 16dp icon through
 * CenteredImageSpan.
 */
package app.identify.main.ui.main.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import com.app.identify.R;

import app.annotation.ApiNonNull;

import span.CenteredImageSpan;

public class MeasureHelpAdapter extends RecyclerView.Adapter<MeasureHelpAdapter.MeasureHelpViewHolder> {
    private List<String> messages;
    private Context context;
    /**
     * When false, the first row highlights four characters instead of two. When true, every row
     * highlights two.
     */
    private boolean highlightFirst;

    public MeasureHelpAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount()
    {
        return messages == null ? 0 : messages.size();
    }

    @NonNull
    @ApiNonNull
    @Override
    public MeasureHelpViewHolder onCreateViewHolder(@NonNull @ApiNonNull ViewGroup parent, int viewType)
    {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_measure_help,parent,false);
        return new MeasureHelpViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @ApiNonNull MeasureHelpViewHolder holder, int position)
    {
        // Example: a 12-character message becomes a 16-character string. Characters 8 to 10 are
        // colored, or 8 to 12 for row 0 when highlightFirst is false, and characters 13 to 16
        // become the icon.
        String msg = messages.get(position) + " img";
        if (StringUtils.isEmpty(msg)) {
            holder.contentView.setText("");
        } else {
            int highlightLen = 2;
            if (!highlightFirst && position == 0) {
                highlightLen = 4;
            }
            // A message too short for the range starting at index 8 makes setSpan throw. The
            // exception is printed, and this row's text is not set.
            try {
                SpannableString spannableString = new SpannableString(msg);
                spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.pub_identify_ffef2626)), 8, 8 + highlightLen, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                Drawable d = context.getResources().getDrawable(R.drawable.pub_identify_4_sure_icon);
                // Bounds must be set before the drawable goes into an image span; here the icon is
                // 16dp square.
                d.setBounds(0, 0, SizeUtils.dp2px(16), SizeUtils.dp2px(16));
                // the trailing "img" placeholder is shown as the check icon
                CenteredImageSpan span = new CenteredImageSpan(d);
                spannableString.setSpan(span, msg.length() - 3, msg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.contentView.setText(spannableString);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setMessages(List<String> messages, boolean highlightFirst)
    {
        this.highlightFirst = highlightFirst;
        this.messages = messages;
        notifyDataSetChanged();
    }

    public class MeasureHelpViewHolder extends RecyclerView.ViewHolder
    {
        public TextView contentView;
        public MeasureHelpViewHolder(@NonNull @ApiNonNull View itemView)
        {
            super(itemView);
            contentView = itemView.findViewById(R.id.tv_content);
        }
    }
}
