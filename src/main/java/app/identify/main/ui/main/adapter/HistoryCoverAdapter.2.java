package app.identify.main.ui.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.identify.main.R;
import app.history.HistoryDetailActivity;
import app.pub.identify.ui.widget.RoundImageView;

import app.annotation.ApiNonNull;

import app.dao.Album;

import net.CacheManager;

import vch.qqf.common.utils.QfqFunctionUtil;

//鉴定记录Adapter

public class HistoryCoverAdapter extends RecyclerView.Adapter<HistoryCoverAdapter.HistoryCoverItemViewHolder> {

    /**
     * Held by reference from the constructor. Null gives zero items.
     */
    private List<Album> historyItems;
    private Context context;

    /**
     * The context is used to start the detail screen. It should be an Activity, because
     * startActivity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK throws.
     */
    public HistoryCoverAdapter(Context context, List<Album> historyItems) {
        this.context=context;
        this.historyItems = historyItems;
    }

    @NonNull
    @ApiNonNull
    @Override
    public HistoryCoverItemViewHolder onCreateViewHolder(@NonNull @ApiNonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_history_img, parent, false);
        return new HistoryCoverItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @ApiNonNull HistoryCoverItemViewHolder holder, int position) {
        // getSummary is treated as a local image file path here.
        Album combineResult = historyItems.get(position);
        if (combineResult != null) {
            Bitmap bitmap = null;
            try {
                // No path clears the cover. A path that fails to decode leaves the image views
                // untouched, including whatever the recycled holder showed before.
                if (StringUtils.isEmpty(combineResult.getSummary())) {
                    holder.getCoverView().setImageDrawable(null);
                } else {
                    bitmap = BitmapFactory.decodeFile(combineResult.getSummary());
                    if (bitmap != null) {
                        holder.getCoverView().setImageBitmap(bitmap);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            QfqFunctionUtil.setClickEvent(holder.itemView, () -> openHistoryDetail(combineResult));
        }
    }

    @Override
    public int getItemCount() {
        return historyItems == null ? 0 : historyItems.size();
    }

    public class HistoryCoverItemViewHolder extends RecyclerView.ViewHolder {

        private RoundImageView coverView;

        public HistoryCoverItemViewHolder(@NonNull @ApiNonNull View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.iv_cover);
        }

        public RoundImageView getCoverView() {
            return coverView;
        }
    }

    /**
     * The album goes through CacheManager instead of the Intent. The detail screen must read it
     * back under the same key, and nothing here removes it afterwards.
     */
    private void openHistoryDetail(Album combineResult) {
        CacheManager.getInstance().put("HISTORY_DETAIL_DATA", combineResult);
        Intent intent = new Intent(context, HistoryDetailActivity.class);
        context.startActivity(intent);
    }

}
