/*
 * Shows weather index entries in a vertical RecyclerView inside a bottom-anchored dialog that
 * closes from its close icon. Callers use showWithItems, which stores the list and, if the adapter
 * is already built, passes it straight in. Otherwise setupRecyclerView hands the stored list to
 * the new adapter when the view is created. The window is sized in onStart to full width and most
 * of the screen height.
 */
package app.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

import app.identify.main.R;
import app.identify.main.ui.main.adapter.WeatherIndexAdapter;
import qsc1.uwfan7.osvn6.kkobweor5.yreprak0.koouo6.LinearSpacingDecoration;
import app.api.result.WeatherIndexItem;
import app.ui.dialog2.BaseDialogFragment;

import app.annotation.ApiNonNull;
import app.annotation.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WeatherIndexDialog extends BaseDialogFragment {

    private ImageView closeButton;
    private RecyclerView recyclerView;

    private List<WeatherIndexItem> items;

    private WeatherIndexAdapter adapter;

    @Nullable
    @NullableAnnotation
    @Override
    public View onCreateView(@NonNull @ApiNonNull LayoutInflater inflater, @Nullable @NullableAnnotation ViewGroup container, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window settings are applied in onStart, when the dialog window exists, and every start
        // applies them again. The height is 68% of the screen: a 2000 px screen gives 1360 px. The
        // transparent background lets the layout's own background show.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.gravity = Gravity.BOTTOM;
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.height = (int) (ScreenUtils.getScreenHeight() * 0.68f);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(attributes);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_weather_index;
    }

    @Override
    public void onViewCreated(@NonNull @ApiNonNull View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        setupClicks();
        setupRecyclerView();
    }

    private void bindViews() {
        recyclerView = rootView.findViewById(R.id.rv_content);
        closeButton = rootView.findViewById(R.id.iv_close);
    }

    private void setupClicks() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> {
            dismissAndReset();
        });
    }

    private void setupRecyclerView() {
        adapter = new WeatherIndexAdapter();
        // A null list means no items are set on the adapter here.
        if (items != null) {
            adapter.setItems(items);
        }
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds 15 dp of spacing between rows, converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(15), DividerItemDecoration.VERTICAL, false));
    }

    private void dismissAndReset() {
        dismiss();
    }

    public void showWithItems(FragmentManager fragmentManager, String tag, List<WeatherIndexItem> items) {
        // show only commits a fragment transaction, so the view normally does not exist yet; items
        // stored afterwards still reach setupRecyclerView. The adapter check covers a dialog whose
        // view is already built.
        this.show(fragmentManager, tag);
        this.items = items;
        if (adapter != null) {
            adapter.setItems(items);
        }
    }

}
