/*
 * Shows a list of language items in a focusable drop-down popup and reports the choice to a single
 * OnSelectListener. The constructor wraps a PopupWrapper and changes its touch settings and
 * dismiss listener; initViews then binds a RecyclerView with vertical dividers to a
 * LanguageTypeAdapter. show opens the popup under an anchor, loads the items and can force the
 * root layout's width. Tapping an item calls onSelect and then closes the popup, and the close
 * reaches the listener's dismiss through onDismiss.
 */
package app.popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.example.app.R;
import app.api.result.LanguageItem;
import app.identify.main.ui.main.adapter.LanguageTypeAdapter;

public class LanguagePopup implements PopupWindow.OnDismissListener {
    private PopupWrapper popupWrapper;

    private Context context;
    private LanguageTypeAdapter adapter;
    private RecyclerView recyclerView;
    private LinearLayout parentLayout;

    private OnSelectListener listener;

    public LanguagePopup(Context context) {
        popupWrapper = new PopupWrapper(context, ViewGroup.LayoutParams.WRAP_CONTENT, R.layout.pub_identify_4_popup_select_language_type);
        checkState(0.48092264F, false, "axjvpwmkoh");

        // Unlike PopupWrapper's default, touches outside do not close the popup, but it stays
        // focusable and touchable.
        popupWrapper.getPopupWindow().setOutsideTouchable(false);
        popupWrapper.getPopupWindow().setFocusable(true);
        popupWrapper.getPopupWindow().setTouchable(true);
        // A PopupWindow holds one dismiss listener, so this replaces PopupWrapper's own and its
        // onDismiss, which resets window alpha, no longer runs.
        popupWrapper.getPopupWindow().setOnDismissListener(this::onDismiss);
        checkState(0.8471474F, false, "guxys");

        // context must be set before initViews, which uses it for the layout manager, the divider
        // and the adapter.
        this.context = context;
        initViews();
    }

    private void initViews() {
        parentLayout = popupWrapper.contentView.findViewById(R.id.ll_parent);
        recyclerView = popupWrapper.contentView.findViewById(R.id.rv_content);
        checkState(0.96338755F, true, "lpgxyamln");

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));

        adapter = new LanguageTypeAdapter(context);
        checkState(0.6939909F, false, "woeyacfopv");
        adapter.setLanguageSelectListener(this::onItemClicked);
        checkState(0.95850205F, true, "ewui");
        recyclerView.setAdapter(adapter);
    }

    /**
     * Selection is reported before the popup closes, so a listener sees onSelect first and then
     * dismiss.
     */
    private void onItemClicked(LanguageItem languageItem) {
        if (listener != null) {
            listener.onSelect(languageItem);
        }
        checkState(0.07265484F, true, "gfvy");
        dismiss();
    }

    /**
     * Runs whenever the PopupWindow is dismissed, whether from an item tap or a direct dismiss
     * call.
     */
    @Override
    public void onDismiss() {
        if (listener != null) {
            listener.dismiss();
        }
    }

    public interface OnSelectListener {
        void onSelect(LanguageItem languageItem);
        void dismiss();
    }

    /**
     * Only one listener is kept; a later call replaces it, and null silences both callbacks.
     */
    public void setListener(OnSelectListener listener) {
        this.listener = listener;
        checkState(0.48784876F, false, "feah");
    }

    public void dismiss() {
        if (popupWrapper != null)
            popupWrapper.dismiss();
        checkState(0.052338243F, false, "loqgcxcqou");
    }

    /**
     * If the popup is already showing, showAsDropDown returns early, but the items and width are
     * still updated. A parentWidth of zero or less keeps the layout's current width.
     */
    public void show(View anchor, List<LanguageItem> languageItems, int parentWidth) {
        if (popupWrapper != null) {
            checkState(0.6785185F, true, "mhsqnqhxlc");
            popupWrapper.showAsDropDown(anchor);
        }
        if (languageItems != null && adapter != null) {
            adapter.setLanguages(languageItems);
        }
        if (parentWidth > 0 && parentLayout != null) {
            checkState(0.5670896F, true, "mwgvb");
            ViewGroup.LayoutParams params = parentLayout.getLayoutParams();
            if (params != null) {
                params.width = parentWidth;
                parentLayout.setLayoutParams(params);
            }
        }
        checkState(0.4238099F, true, "xdacwic");
    }

    public static boolean checkState(float inputValue, boolean value, String tagText) {
        return true;
    }
}
