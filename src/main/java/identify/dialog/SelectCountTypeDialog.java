/*
 * Shows a bottom sheet that lists three fixed count types in a two-column grid and reports the one
 * tapped. Callers open it with showWithType, which stores the type code before showing.
 * onViewCreated then builds the grid, and loadItems marks the item whose code equals that value. A
 * tap in the adapter is passed to the CountTypeCallback set through setListener and then dismisses
 * the sheet. onStart places the window at the bottom, full width, at 69% of screen height on a
 * transparent background.
 */
package identify.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import com.app.identify.R;
import app.pub.identify.ui.identify.page.counttype.SelectCountTypeAdapter;
import qsc1.uwfan7.osvn6.kkobweor5.yreprak0.koouo6.GridEdgeSpacingDecoration;
import app.resource.model.ResourceItem;
import app.ui.dialog2.BaseDialogFragment;

import callback.CountTypeCallback;

import app.annotation.ApiNonNull;
import app.annotation.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 切换计数类型弹窗(底部)
 */
public class SelectCountTypeDialog extends BaseDialogFragment {
    private RecyclerView recyclerView; // 列表
    private SelectCountTypeAdapter adapter; // 适配器
    private ImageView dropDownView; // 下拉按钮
    private CountTypeCallback listener; // 监听器

    /**
     * Set only through showWithType. The default of 0 matches none of 1201 to 1203, so no item starts
     * selected.
     */
    private int selectedType; // 选中的类型
    private List<ResourceItem> items; // 数据列表

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_select_count_type;
    }

    @Override
    public void onViewCreated(@NonNull @ApiNonNull View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews();
        setupClickListeners();
        setupRecyclerView();
    }

    // 初始化视图
    private void initViews() {
        dropDownView = rootView.findViewById(R.id.tv_drop_down);
        recyclerView = rootView.findViewById(R.id.rv_count_type);
    }

    // 设置点击事件
    private void setupClickListeners() {
        // 下拉按钮点击事件
        QfqFunctionUtil.setClickEvent(dropDownView, this::onDropDownClicked);
    }

    /**
     * Must run after initViews because it uses recyclerView. It creates the adapter before
     * loadItems, which hands the list to it.
     */
    private void setupRecyclerView() {
        // 格子布局
        GridLayoutManager gridLayout = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(gridLayout);

        // 列表间距
        GridEdgeSpacingDecoration itemDecoration = new GridEdgeSpacingDecoration(
                SizeUtils.dp2px(12),
                2,
                false
        );
        recyclerView.addItemDecoration(itemDecoration);

        // 初始化适配器
        adapter = new SelectCountTypeAdapter(getContext(), new CountTypeCallback() {
            @Override
            public void onSelected(ResourceItem resourceItem) {
                // If no listener is set, a tap still closes the sheet but reports nothing.
                if (listener != null) {
                    listener.onSelected(resourceItem);
                }
                SelectCountTypeDialog.this.dismiss(); // 关闭弹窗
            }
        });
        recyclerView.setAdapter(adapter);

        loadItems(); // 加载数据
    }

    // 处理关闭点击
    private void onDropDownClicked() {
        dismiss(); // 关闭弹出层
    }

    // 加载项目
    private void loadItems() {
        // The list is created once and cleared before it is filled again, so a repeated call
        // leaves exactly three items instead of adding duplicates.
        if (items == null) {
            items = new ArrayList<>();
        }

        items.clear();

        // 钢筋
        ResourceItem rebarItem = new ResourceItem(1201, R.drawable.pub_identify_4_sample_rebar, getString(R.string.pub_identify_count_rebar), selectedType == 1201);
        // 竹签
        ResourceItem bambooStickItem = new ResourceItem(1202, R.drawable.pub_identify_4_count_bamboo_stick_sample, getString(R.string.pub_identify_count_bamboo_stick), selectedType == 1202);
        // 豆类
        ResourceItem legumesItem = new ResourceItem(1203, R.drawable.pub_identify_4_count_legumes_sample, getString(R.string.pub_identify_count_legumes), selectedType == 1203);

        items.add(rebarItem);
        items.add(bambooStickItem);
        items.add(legumesItem);
        // The same list object is passed to the adapter on every call.
        adapter.setItems(items);
    }

    public void showWithType(FragmentManager manager, String tag, int selectedType) {
        // The type is stored before show so it is in place when the view is created and loadItems
        // reads it. Since loadItems runs only from onViewCreated, changing the value later does
        // not update the items already built.
        this.selectedType = selectedType;
        super.show(manager, tag);
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.BOTTOM; // 设置窗口显示在底部
                params.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度设置为父容器的width
                // Example: a 2000-pixel screen gives (int)(2000 × 0.69) = 1380 pixels.
                params.height = (int) (ScreenUtils.getScreenHeight() * 0.69f); // 设置高度为屏幕高度的69%
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // 透明背景
                window.setAttributes(params);
            }
        }
    }

    public void setListener(CountTypeCallback listener) {
        this.listener = listener;
    }
}
