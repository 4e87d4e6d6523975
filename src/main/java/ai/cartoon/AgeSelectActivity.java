/*
 * Shows a two-column grid of age choices read from a JSON asset and, when one is tapped, opens the
 * age-change page carrying that age and closes itself. The base class drives setup through
 * initViews(Bundle), which looks up the views, wires the back button and then builds the grid. The
 * chosen item travels from the adapter's listener into an Intent extra named "age".
 */
package ai.cartoon;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import app.ui.base.BaseActivity2;
import com.identify.main.R;
import app.api.result.ContentInfo;
import app.module.identify.ui.page.adapter.SelectAgeAdapter;
import app.scan.identify.ui.face.age.AgeChangeActivity;
import qsc1.uwfan7.osvn6.kkobweor5.yreprak0.koouo6.GridEdgeSpacingDecoration;

import app.annotation.NullableAnnotation;

import app.util2.FileUtils2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AgeSelectActivity extends BaseActivity2 {

    private AppCompatImageView backView;
    private RecyclerView recyclerView;

    private SelectAgeAdapter ageAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_select_age;
    }

    /**
     * Order matters: the view lookup must run first, because the listener binding and the grid
     * setup both dereference backView and recyclerView, which are null until then.
     */
    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {

        initViews();

        bindClickListeners();

        setupRecycler();

    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean shouldApplyStatusPadding() {
        return false;
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(backView, this::closePage);
    }

    private void initViews() {
        backView = findViewById(R.id.iv_back);
        recyclerView = findViewById(R.id.rv_content);
    }

    private void setupRecycler() {
        // The cast requires the back button's parent to be a RelativeLayout, or it throws
        // ClassCastException. The top margin is set to the status bar height, which pushes the
        // button below the status bar.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) backView.getLayoutParams();
        layoutParams.setMargins(0, BarUtils.getStatusBarHeight(), 0, 0);
        backView.setLayoutParams(layoutParams);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        // The 2 passed here matches the grid's span count, and 18dp is converted to pixels for the
        // current screen density.
        recyclerView.addItemDecoration(new GridEdgeSpacingDecoration(SizeUtils.dp2px(18), 2, false));

        ageAdapter = new SelectAgeAdapter();
        recyclerView.setAdapter(ageAdapter);

        ageAdapter.setListener(new SelectAgeAdapter.OnAgeSelectListener() {
            @Override
            public void onSelected(ContentInfo info) {
                // A null item is ignored. finish() after startActivity keeps this page out of the
                // back stack, so returning from the age-change page skips it.
                if (info != null) {
                    //携带所选年龄，跳转到上传照片页面
                    Intent intent = new Intent(AgeSelectActivity.this, AgeChangeActivity.class);
                    intent.putExtra("age", info.getAge());
                    startActivity(intent);
                    finish();
                }

            }
        });

        // Runs after the adapter is created, so the ageAdapter null check in loadAgeData passes.
        loadAgeData();

    }

    private void loadAgeData() {
        try {
            String txt = FileUtils2.readAssetText(getApplicationContext(), "data/selectAgeData.json");
            if (!StringUtils.isEmpty(txt)) {
                // The anonymous TypeToken subclass keeps the generic List<ContentInfo> type, which
                // Gson needs to build ContentInfo items rather than maps.
                Type listType = new TypeToken<List<ContentInfo>>() {
                }.getType();
                List<ContentInfo> list = GsonUtils.fromJson(txt, listType);
                if (ageAdapter != null) {
                    ageAdapter.setAges(list);
                }
            }
        } catch (Exception e) {
            // A missing asset, empty text or bad JSON leaves the grid empty without crashing.
            e.printStackTrace();
        }
    }

    private void closePage() {
        finish();
    }

}
