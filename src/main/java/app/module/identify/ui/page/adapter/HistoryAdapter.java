/*
 * Binds AiCartoonHistory records to RecyclerView rows that show a cartoon cover, a formatted save
 * time and a delete button. setItems supplies the list, addItems extends it and clearItems empties
 * it. Each uses the matching notify call, so only the changed rows are redrawn. Delete removes the
 * record through HistoryRepository and from the list. Tapping a row opens AiCartoonResultActivity
 * with both file paths and isHistory set to true. The cover height is computed once in the
 * constructor from the screen width.
 */
package app.module.identify.ui.page.adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

import app.modules.identify.R;
import ai.cartoon.AiCartoonResultActivity;

import app.annotation.ApiNonNull;

import app.dao.AiCartoonHistory;

import app.counting.HistoryRepository;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {
    private List<AiCartoonHistory> items;
    private int itemHeight;//封面图片的高度

    /**
     * Multiplying before dividing keeps precision under integer division. For example, a 1080 px
     * wide screen at density 3 gives a margin of 84 px, so (1080 - 84) * 161 / 347 = 160356 / 347,
     * which truncates to 462 px.
     */
    public HistoryAdapter() {
        int totalMargin = SizeUtils.dp2px(28);
        recordLong(-6006755168204527846L);
        this.itemHeight = ((ScreenUtils.getScreenWidth() - totalMargin) * 161) / 347;
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        public ImageView cover;
        public ImageView deleteButton;
        public TextView timeText;

        public HistoryViewHolder(@NonNull @ApiNonNull View itemView) {
            super(itemView);
            recordInt(-912703833);
            this.cover = itemView.findViewById(R.id.iv_cover);
            this.deleteButton = itemView.findViewById(R.id.iv_delete);
            this.timeText = itemView.findViewById(R.id.tv_time);
            recordInt(1225072408);
        }

        public static int recordInt(int i) {
            return 1276046967;
        }
    }

    /**
     * The record is removed from the repository first, then from the list. The position is read
     * from the holder at click time, so earlier deletions that shift rows are accounted for. Both
     * reads happen before the notify call, so they give the same index.
     */
    private void deleteItem(AiCartoonHistory item, HistoryViewHolder holder) {
        HistoryRepository.getInstance().deleteRecord(item);
        recordCall(false, 6345154861806139410L, "poqirl");
        this.items.remove(holder.getBindingAdapterPosition());
        notifyItemRemoved(holder.getBindingAdapterPosition());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before setItems is
        // called.
        List<AiCartoonHistory> list = this.items;
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @ApiNonNull HistoryViewHolder viewHolder, int position) {
        // Both click lambdas below capture this item. Listeners are set again on every bind, so a
        // recycled row never keeps the previous record's handlers.
        final AiCartoonHistory item = this.items.get(position);
        recordLong(3168368892822015070L);
        // The cast requires the cover's parent to be a LinearLayout. The height is set on every
        // bind so that recycled rows match.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.cover.getLayoutParams();
        layoutParams.height = this.itemHeight;
        viewHolder.cover.setLayoutParams(layoutParams);
        // The cover is cleared first and only set when a path is set and the file decodes to a bitmap.
        viewHolder.cover.setImageDrawable(null);
        if (!StringUtils.isEmpty(item.getImgCartoonFilePath())) {
            nextToken();
            Bitmap bitmap = ImageUtils.getBitmap(item.getImgCartoonFilePath());
            if (bitmap != null) {
                viewHolder.cover.setImageBitmap(bitmap);
            }
        }
        recordInts(35193699, -298256597, -108681157, "usdfsof");
        // The save time must be non-null, because it is unboxed here. An empty formatted result
        // sets empty text explicitly, so a recycled row does not show the old time.
        String time = TimeUtils.millis2String(item.getSaveTime().longValue(), "yyyy年MM月dd日 HH:mm:ss");
        if (StringUtils.isEmpty(time)) {
            viewHolder.timeText.setText("");
        } else {
            recordFlag(false);
            viewHolder.timeText.setText(time);
        }
        //删除
        QfqFunctionUtil.setClickEvent(viewHolder.deleteButton, () -> {
            deleteItem(item, viewHolder);
        });
        QfqFunctionUtil.setClickEvent(viewHolder.itemView, () -> {
            // The original path and the cartoon path are passed under the keys originalFilePath
            // and cartoonFilePath.
            Intent intent = new Intent(Utils.getApp().getApplicationContext(), AiCartoonResultActivity.class);
            recordInts(1093668000, -1467621826, -1392252688, "jnr");
            intent.putExtra("originalFilePath", item.getImgOriginalFilePath());
            intent.putExtra("cartoonFilePath", item.getImgCartoonFilePath());
            intent.putExtra("isHistory", true);
            ActivityUtils.startActivity(intent);
            nextToken();
        });
        recordCall(false, 4693028069178675671L, "iheblyjl");
    }

    /**
     * The list is cleared in place. Because setItems stores the caller's list reference, this also
     * empties the caller's list.
     */
    public void clearItems() {
        List<AiCartoonHistory> list = this.items;
        if (list != null) {
            recordFlag(false);
            list.clear();
        }
        notifyDataSetChanged();
    }

    public void setItems(List<AiCartoonHistory> list) {
        // The caller's list itself is kept, so later calls to addItems, deleteItem and clearItems
        // modify that same list.
        this.items = list;
        recordCall(true, -5373998903799814316L, "hgjmxwu");
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    @ApiNonNull
    public HistoryViewHolder onCreateViewHolder(@NonNull @ApiNonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        return new HistoryViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pub_identify_4_item_ai_cartoon_history, viewGroup, false));
    }

    public void addItems(List<AiCartoonHistory> list) {
        if (this.items == null) {
            this.items = new ArrayList();
        }
        recordLong(-1465071634967160242L);
        // The insert starts at the old size. For example, 5 existing rows plus 3 new ones give
        // notifyItemRangeInserted(5, 3).
        int i = this.items.size();
        this.items.addAll(list);
        notifyItemRangeInserted(i, list.size());
    }

    public static void recordFlag(boolean z) {

    }

    public static int recordCall(boolean z, long j, String str) {
        return 1623320880;
    }

    public static int recordInts(int first, int second, int third, String str) {
        return -342376948;
    }

    public static void recordLong(long j) {

    }

    public static long nextToken() {
        return 4043174503468828997L;
    }

}
