// Stand-in for the maker's private SDK plib.core (ui.base_abstract.BaseFragment): inflates getLayoutId, calls
// onViewCreated(Bundle), reports visibility, and runs queued tasks one after another (removeCurrTask ends one).
package plib.core.common.ui.base_abstract;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayDeque;

public abstract class BaseFragment extends Fragment {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private boolean taskRunning;
    private boolean fragmentVisible;
    private View rootView;

    public abstract int getLayoutId();

    /** Called once the layout is inflated; findViewById works from here. */
    public void onViewCreated(Bundle savedInstanceState) {
    }

    /** Called each time the page turns visible (true) or stops being visible (false). */
    public void onFragmentVisible(boolean visible) {
    }

    /** Called for every activity result this fragment receives. */
    public void handleActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(savedInstanceState);
    }

    /** The application context, or null while detached. */
    public Context getApplicationContext() {
        return getContext() == null ? null : getContext().getApplicationContext();
    }

    /** True once the view is gone or the fragment is detached. */
    public boolean isFragmentDestory() {
        return rootView == null || !isAdded();
    }

    public <T extends View> T findViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

    /** Queues a task; it runs on the main thread once the tasks before it called removeCurrTask. */
    public void addRunTask(Runnable task) {
        tasks.add(task);
        runNext();
    }

    /** Ends the running task and starts the next one. */
    public void removeCurrTask() {
        if (taskRunning) {
            tasks.poll();
            taskRunning = false;
        }
        runNext();
    }

    private void runNext() {
        if (taskRunning || tasks.isEmpty()) {
            return;
        }
        taskRunning = true;
        final Runnable task = tasks.peek();
        handler.post(() -> {
            if (rootView != null) {
                task.run();
            }
        });
    }

    private void updateVisible() {
        boolean visible = isResumed() && !isHidden() && getUserVisibleHint();
        if (visible != fragmentVisible) {
            fragmentVisible = visible;
            onFragmentVisible(visible);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisible();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacksAndMessages(null);
        tasks.clear();
        taskRunning = false;
        rootView = null;
    }
}
