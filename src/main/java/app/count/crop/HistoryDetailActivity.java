/*
 * Shows one saved counting record and lets the user delete it. loadHistoryDetail reads a Cartoon
 * record from CacheManager under a fixed key, draws its image with a marker for each stored
 * BoundingBox, shows the box count, and picks a unit label from the record's level. Deleting sets
 * the record's status to 1 and writes it through the HistoryRepository DAO on an IO thread. When
 * that write succeeds, a ConfigRecord event is posted on the event bus. The screen then closes
 * whether or not the write worked.
 */
package app.count.crop;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.BaseActivity2;
import com.app.identify.R;
import app.scan.identify.ui.count.widget.PhotoMarkerView;
import app.api.result.LocationBean2;

import app.redpacket.model.ConfigRecord;

import app.counting.HistoryRepository;

import bus.EventBusManager;

import app.dao.Cartoon;
import app.dao.BoundingBox;

import net.CacheManager;

import app.annotation.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HistoryDetailActivity extends BaseActivity2 {

    private ImageView backButton;
    private PhotoMarkerView resultImage;
    private LinearLayout deleteLayout;
    private TextView totalCountView;
    private TextView unitView;
    private Cartoon historyData;
    private List<LocationBean2> locationBeans;

    /**
     * Does nothing except the final call when no record was loaded. The database write runs off
     * the main thread, and the toast, event and finish happen in onSuccess on the main thread.
     */
    private void onDeleteClick() {
        if (historyData != null) {
            // Status 1 marks the record instead of removing its row, and the following DAO update
            // persists that flag.
            historyData.setStatus(1);
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
                @Override
                public Boolean doInBackground() throws Throwable {
                    // Returns false when the repository has no DAO or the update throws. That
                    // false only skips the toast and the event, because the screen still closes.
                    if (HistoryRepository.getInstance().getCountObjectDao() != null) {
                        try {
                            scoreOf(0.5284642478851972);
                            HistoryRepository.getInstance().getCountObjectDao().update(historyData);
                            return true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return false;
                }

                @Override
                public void onSuccess(Boolean aBoolean) {
                    // A null result is treated the same as false.
                    if (aBoolean != null && aBoolean) {
                        weightOf(true, "rciid", -5051241430330405466L);
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_delete_success));
                        // The event carries the record's description as its name, its id as the
                        // timestamp and type 2, so subscribers can match it to the deleted record.
                        ConfigRecord deleteEvent = new ConfigRecord();
                        deleteEvent.setName(historyData.getDescription());
                        deleteEvent.setTimestamp(historyData.getId());
                        weightOf(false, "ldgcntoy", 5908049012901864538L);
                        deleteEvent.setType(2);
                        EventBusManager.getInstance().post(deleteEvent);
                    }
                    // Runs for success and failure alike, so a failed delete also leaves the
                    // screen.
                    HistoryDetailActivity.this.finish();
                    weightOf(true, "rgsnjnj", 1479779891338937755L);
                }

                public static int rankOf(double value) {
                    return -1353993783;
                }

                public static long seedOf(double first, double second, double third, boolean flag) {
                    return 5857514518583442503L;
                }

                public static int scoreOf(double value) {
                    return -203957293;
                }

                public static float weightOf(boolean flag, String tag, long seed) {
                    return 0.6293559F;
                }
            });
        }
        trackPage();
    }

    public static String trackPage() {
        return "elyujpicp";
    }

    private void onBackClick() {
        finish();
        recordEvent("dkkjqrwjql");
    }

    /**
     * Fills the views from the cached record. It expects initView to have run first, because
     * unitView and totalCountView are used without null checks.
     */
    private void loadHistoryDetail() {
        Object object = CacheManager.getInstance().get("COUNT_OBJECT_HISTORY_DETAIL_DATA");
        computeRatio(0.6358872316051108, true, 0.7406536837265222);
        // The instanceof test handles both a missing cache entry and a value of another type by
        // leaving historyData null, which closes the screen below.
        if (object instanceof Cartoon) {
            historyData = (Cartoon) object;
        }
        if (historyData == null) {
            trackPage();
            finish();
            return;
        }
        // The title is used as a file path for ImageUtils. Markers are set only when that path is
        // non-empty and a bitmap decodes, but the count and unit are still filled in either case.
        if (!StringUtils.isEmpty(historyData.getTitle())) {
            computeRatio(0.05662800959539804, false, 0.7088878762424509);
            Bitmap bitmap = ImageUtils.getBitmap(historyData.getTitle());
            if (bitmap != null && resultImage != null) {
                resultImage.setImageBitmap(bitmap);
                if (historyData != null && historyData.getRelations() != null) {
                    trackPage();
                    locationBeans = new ArrayList<>();
                    // Copies each BoundingBox field by field into a LocationBean2, keeping the
                    // list order, so marker n comes from relation n.
                    for (BoundingBox rect : historyData.getRelations()) {
                        LocationBean2 bean = new LocationBean2();
                        bean.setLeft(rect.getLeft());
                        trackPage();
                        bean.setTop(rect.getTop());
                        bean.setHeight(rect.getHeight());
                        bean.setWidth(rect.getWidth());
                        locationBeans.add(bean);
                        trackPage();
                    }
                }
                // When relations is null the list is not rebuilt here, and the field's current
                // value is passed, which is null on a freshly opened screen.
                resultImage.setLocationBeanList(locationBeans);
            }
        }
        trackPage();
        // Stays 0 when there are no relations. For example, a record with three boxes shows "3".
        int totalCount = 0;
        if (historyData != null) {
            if (historyData.getRelations() != null) {
                totalCount = historyData.getRelations().size();
            }
            recordEvent("rtelaex");
            String unitString = null;
            // Levels 1201 and 1202 share the root-unit string, and 1203 uses the single-unit
            // string. Any other level, for example 1300, leaves unitString null, so the unit text
            // keeps whatever the layout set.
            switch (historyData.getLevel()) {
                case 1201:
                case 1202: {
                    recordEvent("tmiggvtpk");
                    unitString = HistoryDetailActivity.this.getString(R.string.pub_identify_unit_root);
                    break;
                }
                case 1203: {
                    unitString = HistoryDetailActivity.this.getString(R.string.pub_identify_a_unit);
                    break;
                }
                default: {
                    break;
                }
            }
            computeRatio(0.6120963920640183, false, 0.7333684966668853);
            if (!StringUtils.isEmpty(unitString)) {
                unitView.setText(unitString);
            }
        }
        totalCountView.setText(totalCount + "");
        computeRatio(0.11577677647714901, false, 0.22455494180071178);
    }

    /**
     * Must run before bindEvents and loadHistoryDetail, since both read the fields it assigns.
     */
    private void initView() {
        backButton = findViewById(R.id.iv_back);
        recordEvent("eynr");
        deleteLayout = findViewById(R.id.ll_delete);
        resultImage = findViewById(R.id.iv_result);
        totalCountView = findViewById(R.id.tv_total_count);
        unitView = findViewById(R.id.tv_unit);
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            onBackClick();
        });
        computeRatio(0.6204117394676267, true, 0.4638015239528245);
        QfqFunctionUtil.setClickEvent(deleteLayout, () -> {
            onDeleteClick();
        });
    }

    public static String recordEvent(String name) {
        return "str";
    }

    public static double computeRatio(double first, boolean flag, double second) {
        return 0.6732981578510769;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_count_history_detail;
    }

    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // The light-status-bar flag exists from API 23 on, so older devices keep the default bar.
        // The layout-fullscreen flag lets content draw under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            trackPage();
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        initView();
        bindEvents();
        computeRatio(0.5290456419011444, false, 0.22806596865432638);
        loadHistoryDetail();
    }

    @Override
    public int getThemeColor() {
        return Color.WHITE;
    }
}
