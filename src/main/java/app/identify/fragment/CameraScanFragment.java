/*
 * Shows a vertical list of five identify categories built from two parallel resource arrays, and
 * gates the camera scanner behind a usage check and the camera permission. onCreateView binds the
 * RecyclerView, then setupList creates the adapter, fills it and may start a token fetch. The
 * adapter's scan callback runs the usage check, then checkCameraPermission. That method either
 * opens CameraScanActivity at once, requests the permission, or sends the user to system settings
 * with request code 30001. onActivityResult picks that code up and opens the scanner if the
 * permission is now granted.
 */
package app.identify.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.BaseFragment2;
import app.scanner.identify.R;
import app.api.result.GridItem;
import qsc1.uwfan7.osvn6.kkobweor5.yreprak0.koouo6.LinearSpacingDecoration;
import qsc1.uwfan7.osvn6.kkobweor5.osvn6.piw8.auditscan.CameraScanActivity;
import app.pub.identify.ui.identify.page.audit.ScanAuditAdapter;

import app.annotation.ApiNonNull;
import app.annotation.NullableAnnotation;

import app.counting.HistoryRepository;
import app.counting.PermissionSettings;
import app.counting.TokenManager;

public class CameraScanFragment extends BaseFragment2 {

    private RecyclerView recyclerView;
    private ScanAuditAdapter adapter;
    /**
     * Reused list: loadItems clears it and fills it again on each call rather than allocating a
     * new one.
     */
    private List<GridItem> items;
    // 图标对应的 drawable 与文字（使用索引映射）
    private int[] textIds = {
            R.string.pub_identify_identify_goods,
            R.string.pub_identify_identify_flowers_and_plants,
            R.string.pub_identify_identify_building,
            R.string.pub_identify_identify_landmark,
            R.string.pub_identify_identify_dishes
    };

    /**
     * Read at the same index as textIds, so entry i here is the icon for string i. loadItems loops
     * over textIds.length, so this array must be at least as long or the loop throws
     * ArrayIndexOutOfBoundsException.
     */
    private int[] iconIds = {
            R.drawable.pub_identify_4_goods_icon,
            R.drawable.pub_identify_4_flowers_plants_icon,
            R.drawable.pub_identify_4_building_icon,
            R.drawable.pub_identify_4_landmark_icon,
            R.drawable.pub_identify_4_dishes_icon
    };

    private void bindViews() {
        recyclerView = findViewById(R.id.rv_content);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_scan_audit;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // bindViews must run first, because setupList dereferences recyclerView right away.
        bindViews();
        prepareNothing();
        setupList();
    }

    private void prepareNothing() {
    }

    private void setupList() {
        adapter = new ScanAuditAdapter(new ScanAuditAdapter.ScanCallback() {
            @Override
            public void onScanAction() {
                // 达到使用次数上限时只提示，否则申请相机权限
                boolean limitReached = HistoryRepository.getInstance().hasEnoughRecordsToday(2, 15);
                // When HistoryRepository reports true, only a toast is shown and no permission
                // request or scanner launch happens.
                if (limitReached) {
                    ToastUtils.showShort(getString(R.string.pub_identify_reached_limit_tip));
                } else {
                    checkCameraPermission();
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // 13dp gap between rows, converted to pixels for this device.
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(13), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // Runs after the adapter is assigned, so the adapter != null branch in loadItems pushes
        // the items to it.
        loadItems();
        // The fetch gets a null callback, so its result is not observed here and the list shows no
        // matter what it returns.
        if(TokenManager.getInstance().isTokenExpired(2)) {
            // 尝试获取 token
            TokenManager.getInstance().fetchAccessToken(2, null);
        }
    }

    private void openScanner() {
        Intent intent = new Intent(getContext(), CameraScanActivity.class);
        startActivity(intent);
    }

    private void loadItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();
        for (int i = 0; i < textIds.length; i++) {
            // Each item takes -1 plus the i-th text and icon; for example, i = 1 pairs the
            // flowers-and-plants string with the flowers_plants icon.
            GridItem item = new GridItem(-1, getString(textIds[i]), iconIds[i]);
            items.add(item);
        }
        if (adapter != null) {
            adapter.setItems(items);
        }
    }

    /**
     * 申请相机权限
     */
    private void checkCameraPermission() {
        if (PermissionUtils.isGranted("CAMERA")) {
            openScanner();
        } else {
            // 判断权限是否被永久拒绝
            boolean showRequest = shouldShowRequestPermissionRationale("android.permission.CAMERA");
            PermissionUtils.permission("CAMERA")
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull @ApiNonNull List<String> granted) {
                            openScanner();
                        }

                        @Override
                        public void onDenied(@NonNull @ApiNonNull List<String> deniedForever, @NonNull @ApiNonNull List<String> denied) {
                            if (!showRequest && deniedForever.size() > 0){
                                // 引导用户至设置页面开启权限
                                PermissionSettings.getInstance().openPermissionSettingsFromFragment(CameraScanFragment.this, 30001);
                            }
                        }
                    })
                    .request();
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Same code that was passed to the settings opener. The permission is checked again
        // because the user may come back from settings without enabling it.
        if  (requestCode == 30001) {
            if(PermissionUtils.isGranted("CAMERA")){
                openScanner();
            }
        }
    }

    // ==================== newInstance ====================
    public static CameraScanFragment newInstance() {
        // Empty arguments; the fragment reads nothing from them.
        Bundle args = new Bundle();
        CameraScanFragment fragment = new CameraScanFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
