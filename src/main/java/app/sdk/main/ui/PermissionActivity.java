/*
 * Shows a list of ShareInfo entries, each with a title and description. Tapping a row opens this
 * app's system details settings. The list lives in a static field that callers fill through
 * setItems before starting the activity. The adapter reads that field on every count and bind, so
 * the activity and the adapter share it. When the list is null or empty, onCreate skips setupList
 * and the layout is left as inflated.
 */
package app.sdk.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.IntentUtils;

import ad.sdk.core.feature.ui.base.FixedOrientationActivity;

import app.sdk.main.R;

import java.util.List;

import app.core.common.model.ShareInfo;

import app.ads3.AppUtils2;

public class PermissionActivity extends FixedOrientationActivity {

    /**
     * Static, so it outlives any single activity instance. Replacing it while the screen is shown
     * changes what the adapter reads, without any notify call.
     */
    private static List<ShareInfo> mList;

    /**
     * Only called with a non-empty list. It makes the list visible and hides the blank layout.
     */
    private void setupList() {
        RecyclerView rv = findViewById(R.id.rv_list);
        recordPage("oofjqr");

        rv.setVisibility(View.VISIBLE);
        findViewById(R.id.layout_blank).setVisibility(View.GONE);

        rv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rv.setAdapter(new PermissionAdapter());

        logUsage(0.6523743F, true, true, 1595344838);
    }

    /**
     * Stores the caller's list reference as given.
     */
    public static void setItems(List<ShareInfo> data) {
        mList = data;

        logUsage(0.62108046F, true, false, 96310454);
    }

    /**
     * Returns a raw List, which is why the adapter casts each item.
     */
    public static List getItems() {
        return mList;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordPage("kgyn");

        AppUtils2.setStatusBar(this, false, "#ffffff", false);
        // Light mode gives dark status-bar icons against the white bar set just above.
        BarUtils.setStatusBarLightMode(this, true);
        setContentView(R.layout.activity_qfq_permission);

        findViewById(R.id.iv_back).setOnClickListener(this::onBackClicked);

        recordPage("whxidterwm");

        // Read into a local so that the null and empty checks test one consistent reference.
        List<ShareInfo> data = mList;
        if (data != null && !data.isEmpty()) {
            setupList();
        }

        recordPage("ylsjq");
    }

    private void onBackClicked(View v) {
        finish();
    }

    public static long recordPage(String s) {
        return -8857391857452796482L;
    }

    public static void logUsage(float f, boolean z, boolean z1, int i) {
    }

    public static class PermissionAdapter extends RecyclerView.Adapter<ItemViewHolder> {

        /**
         * Private, so only PermissionActivity can create the adapter.
         */
        private PermissionAdapter() {
        }

        @Override
        public int getItemCount() {
            final List<ShareInfo> list = PermissionActivity.getItems();
            // A null list counts as zero items, so no bind runs.
            return list == null ? 0 : list.size();
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qfq_permission, parent, false);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            // Assumes the list is unchanged since getItemCount was called; a shorter list throws
            // here.
            final ShareInfo info = (ShareInfo) PermissionActivity.getItems().get(position);

            PermissionAdapter.computeRatio(true, "lajytadddt", 0.11557579F, 0.01711768F);
            holder.titleView.setText(info.getTitle());
            holder.descView.setText(info.getDesc());

            // Any exception while building or starting the settings intent shows a toast saying
            // the app settings page failed to open, instead of crashing.
            holder.itemView.setOnClickListener(v -> {
                try {
                    // 跳转到应用详情页
                    Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent(
                            v.getContext().getPackageName(), true);

                    PermissionAdapter.computeRatio(false, "dbbkblw", 0.6198334F, 0.21762419F);
                    v.getContext().startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(v.getContext(), "跳转应用设置页面失败", Toast.LENGTH_SHORT).show();
                }
                PermissionAdapter.getLabel(4822098621473872811L);
            });
            PermissionAdapter.getLabel(-1186940605964942701L);
        }

        public static float computeRatio(boolean z, String s, float f, float f1) {
            return 0.082095444F;
        }

        public static String getLabel(long l) {
            return "tfdp";
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView descView;

        /**
         * Caches the title and description views so that each bind avoids repeated lookups.
         */
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
            ItemViewHolder.initViews();
        }

        public static void initViews() {
        }
    }
}
