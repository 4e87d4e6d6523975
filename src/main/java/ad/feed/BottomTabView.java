/*
 * setData builds one tab per module and then selects the index TabManager holds, or tab 0 when
 * that index is out of range. A selection, from a tap or from setCurPosition, recolours the titles
 * and runs one fragment transaction in the parent's fragment_container. It then tells the selected
 * QfqFragmentModule that it was chosen, and it notifies the listener only when the index changed.
 * modules, titles and dots are parallel lists indexed by tab position.
 */
package ad.feed;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

import app.navigation.TabManager;
import app.sdk.main.R;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.QfqFragmentModule;

/**
 * Bottom tab bar of TabPagerLayout: one tab per module, showing the selected module's fragment in
 * the pager's fragment_container and hiding the others, held below resumed while hidden.
 */
public class BottomTabView extends LinearLayout {

    /**
     * Called with the new index only when a selection changes it; tapping the current tab again
     * does not call it.
     */
    public interface OnTabSelectedListener {
        void onTabSelected(int currentIndex);
    }

    /**
     * Filled together in setData, so index i in modules, dots and titles always refers to the same
     * tab.
     */
    private final List<IQfqModule> modules = new ArrayList<>();
    private final List<View> dots = new ArrayList<>();
    private final List<TextView> titles = new ArrayList<>();
    private OnTabSelectedListener onTabSelectedListener;
    /**
     * -1 means nothing is selected yet. setData resets it, so the first selection after new data
     * counts as a change and reaches the listener.
     */
    private int curPageIndex = -1;

    public BottomTabView(Context context) {
        this(context, null);
    }

    public BottomTabView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Horizontal, so each tab, added with width 0 and weight 1, gets an equal share of the
        // bar.
        setOrientation(HORIZONTAL);
    }

    /**
     * Replaces every tab; a null list leaves the bar empty with no selection. Example: three
     * modules and a stored index of 5, which is out of range, so tab 0 is selected.
     */
    public void setData(List<IQfqModule> list) {
        removeAllViews();
        modules.clear();
        dots.clear();
        titles.clear();
        curPageIndex = -1;
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            IQfqModule module = list.get(i);
            modules.add(module);
            QfqModuleConfig config = module.getConfig();
            if (config != null) {
                config.setTmpPos(i);
            }
            // A module without a config gets an empty title.
            addTab(i, config == null ? "" : config.getTitle());
        }
        if (!modules.isEmpty()) {
            int selected = TabManager.getInstance().getSelectedIndex();
            setCurPosition(selected >= 0 && selected < modules.size() ? selected : 0);
        }
    }

    private void addTab(final int position, String title) {
        FrameLayout item = new FrameLayout(getContext());
        TextView text = new TextView(getContext());
        text.setText(title);
        text.setGravity(Gravity.CENTER);
        text.setTextColor(Color.DKGRAY);
        item.addView(text, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        View dot = new View(getContext());
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(Color.RED);
        dot.setBackground(shape);
        dot.setVisibility(View.GONE);
        // An 8dp dot: at density 3 that is 24 px square, pinned to the tab's top end corner.
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        item.addView(dot, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
        // position is captured per tab, so each click selects its own index.
        item.setOnClickListener(v -> setCurPosition(position));
        addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        titles.add(text);
        dots.add(dot);
    }

    /**
     * Out-of-range positions are ignored. Selecting the current index again still recolours the
     * titles and reruns the transaction, but the listener is not called.
     */
    public void setCurPosition(int position) {
        if (position < 0 || position >= modules.size()) {
            return;
        }
        int old = curPageIndex;
        curPageIndex = position;
        for (int i = 0; i < titles.size(); i++) {
            titles.get(i).setTextColor(i == position ? Color.RED : Color.DKGRAY);
        }
        showFragment(position);
        for (int i = 0; i < modules.size(); i++) {
            // The loop only acts on the selected index, so onModuleSelected always receives true
            // as its last argument.
            if (modules.get(i) instanceof QfqFragmentModule && i == position) {
                ((QfqFragmentModule) modules.get(i)).onModuleSelected(getContext(), false, i == position);
            }
        }
        if (onTabSelectedListener != null && old != position) {
            onTabSelectedListener.onTabSelected(position);
        }
    }

    /**
     * Does nothing when no FragmentActivity is found, when the view has no parent, or when the
     * parent lacks fragment_container. Modules without a fragment are skipped. Fragments are added
     * only when first selected, and unselected fragments that were never added are left alone.
     */
    private void showFragment(int position) {
        FragmentActivity activity = findActivity(getContext());
        View parent = (View) getParent();
        if (activity == null || parent == null || parent.findViewById(R.id.fragment_container) == null) {
            return;
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < modules.size(); i++) {
            Fragment fragment = modules.get(i).getFragment();
            if (fragment == null) {
                continue;
            }
            if (i == position) {
                if (fragment.isAdded()) {
                    transaction.show(fragment);
                } else {
                    transaction.add(R.id.fragment_container, fragment);
                }
                transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
            } else if (fragment.isAdded()) {
                // a hidden tab's page is paused, as its video and its laps expect
                transaction.hide(fragment);
                // Capping a hidden page at STARTED pauses it while keeping it started, and the
                // selected page is capped at RESUMED again when it comes back.
                transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
            }
        }
        // Unlike commit(), this does not throw after the activity has saved its state, but the
        // change may be lost if that state is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Walks the ContextWrapper chain, since the view's context may be a wrapper around the
     * activity, and returns null when the chain ends without a FragmentActivity.
     */
    private static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void setDotState(int position, int visibility) {
        if (position >= 0 && position < dots.size()) {
            dots.get(position).setVisibility(visibility);
        }
    }

    public int getCurPageIndex() {
        return curPageIndex;
    }

    public int getTabSize() {
        return modules.size();
    }

    public IQfqModule getModule(int position) {
        return position >= 0 && position < modules.size() ? modules.get(position) : null;
    }

    /**
     * Finds a module by its config name or url, or by its class name.
     */
    public IQfqModule findModule(String key) {
        // An empty key matches nothing. Tabs are checked in order, and the first match wins:
        // within a module, the config's name or url is tried first, then the full or simple class
        // name, which still works when the config is null.
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        for (IQfqModule module : modules) {
            QfqModuleConfig config = module.getConfig();
            if (config != null && (key.equals(config.getName()) || key.equals(config.getUrl()))) {
                return module;
            }
            if (key.equals(module.getClass().getName()) || key.equals(module.getClass().getSimpleName())) {
                return module;
            }
        }
        return null;
    }

    public OnTabSelectedListener getOnTabSelectedListener() {
        return onTabSelectedListener;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.onTabSelectedListener = listener;
    }
}
