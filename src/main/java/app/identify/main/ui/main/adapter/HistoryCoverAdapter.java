/*
 * Renders one cover image per saved record from a list that mixes Album and Cartoon objects, and
 * picks the bind path from each element's runtime type. An Album cover is decoded with
 * BitmapFactory from the file path in getSummary. A Cartoon cover is loaded with ImageUtils from
 * the path in getTitle. When a path is empty or decoding returns no bitmap, the cover is cleared.
 * A tap first stores the record in CacheManager under a key for its type, then starts the matching
 * detail activity with a plain intent.
 */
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

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import com.scan.identify.R;
import app.count.crop.HistoryDetailActivity;
import app.pub.identify.ui.widget.RoundImageView;

import app.annotation.ApiNonNull;

import net.CacheManager;

import app.dao.Album;
import app.dao.Cartoon;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Shows cover images of saved Cartoon records (count history) or Album records (recognition
 * history, 鉴定记录). Tapping one opens the matching HistoryDetailActivity.
 */
public class HistoryCoverAdapter extends RecyclerView.Adapter<HistoryCoverAdapter.HistoryCoverItemViewHolder> {
    private Context context;
    /**
     * Wildcard type because the list mixes records; every element must be an Album or a Cartoon,
     * since any other type fails the cast in onBindViewHolder.
     */
    private List<?> items;

    /**
     * The list is kept by reference and this adapter has no setter for it, so the items are fixed
     * for the adapter's lifetime.
     */
    public HistoryCoverAdapter(Context context, List<?> items) {
        checkReady();
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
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
        Object item = items.get(position);
        if (item instanceof Album) {
            bindAlbum(holder, (Album) item);
            return;
        }
        // Anything that is not an Album is cast straight to Cartoon; a null element passes the
        // cast and is then skipped by the check below.
        Cartoon cartoon = (Cartoon) item;
        if (cartoon != null) {
            // Load errors are caught and printed, so a bad file does not stop binding, and the
            // click handler below is still attached.
            try {
                getPriority(7732839845517065519L, "agddoox", 0.017777562F);
                if (StringUtils.isEmpty(cartoon.getTitle())) {
                    HistoryCoverItemViewHolder.getCoverView(holder).setImageDrawable(null);
                } else {
                    // For a Cartoon, the title field holds the cover image path, not display text.
                    Bitmap bitmap = ImageUtils.getBitmap(cartoon.getTitle());
                    // If decoding returns null, the cover is cleared.
                    if (bitmap != null) {
                        checkReady();
                        HistoryCoverItemViewHolder.getCoverView(holder).setImageBitmap(bitmap);
                    } else {
                        HistoryCoverItemViewHolder.getCoverView(holder).setImageDrawable(null);
                    }
                }
            } catch (Exception e) {
                checkReady();
                e.printStackTrace();
            }
            // Set after the try block, so a Cartoon row stays tappable even when its cover failed
            // to load.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClicked(cartoon));
        }
        checkReady();
    }

    /**
     * The Cartoon is stored under its key before the activity is started.
     */
    private void onItemClicked(Cartoon cartoon) {
        CacheManager.getInstance().put("COUNT_OBJECT_HISTORY_DETAIL_DATA", cartoon);
        checkReady();
        // The intent carries no extras and no flags, so nothing in it holds the record, and
        // context must be able to start an activity without FLAG_ACTIVITY_NEW_TASK, as an Activity
        // can.
        Intent intent = new Intent(context, HistoryDetailActivity.class);
        context.startActivity(intent);
    }

    private void bindAlbum(HistoryCoverItemViewHolder holder, Album combineResult) {
        Bitmap bitmap = null;
        try {
            // No path clears the cover. A path that fails to decode also clears the cover.
            if (StringUtils.isEmpty(combineResult.getSummary())) {
                HistoryCoverItemViewHolder.getCoverView(holder).setImageDrawable(null);
            } else {
                // getSummary is read as an image file path; decodeFile returns null rather than
                // throwing when the file cannot be decoded.
                bitmap = BitmapFactory.decodeFile(combineResult.getSummary());
                if (bitmap != null) {
                    HistoryCoverItemViewHolder.getCoverView(holder).setImageBitmap(bitmap);
                } else {
                    HistoryCoverItemViewHolder.getCoverView(holder).setImageDrawable(null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        QfqFunctionUtil.setClickEvent(holder.itemView, () -> openHistoryDetail(combineResult));
    }

    private void openHistoryDetail(Album combineResult) {
        CacheManager.getInstance().put("HISTORY_DETAIL_DATA", combineResult);
        // Fully qualified because the imported HistoryDetailActivity is the one in app.count.crop
        // used for Cartoon records, while Album records open the one in app.history.
        Intent intent = new Intent(context, app.history.HistoryDetailActivity.class);
        context.startActivity(intent);
    }

    /**
     * Looks up the RoundImageView once per inflated row.
     */
    public static class HistoryCoverItemViewHolder extends RecyclerView.ViewHolder {
        private RoundImageView cover;

        public HistoryCoverItemViewHolder(@NonNull @ApiNonNull View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.iv_cover);
        }
        public static RoundImageView getCoverView(HistoryCoverItemViewHolder holder){ return holder.cover; }
        public static String getCoverLabel(){ return "rpdktwmns"; }
        public static long getStatus(int i,float j){ return 1290667487429841966L; }
        public static long getTimestamp(long i){ return 1474088149599619540L; }
    }



    public static boolean getPriority(long i, String s, float t){return false;}
    public static boolean checkReady(){return true;}
}
