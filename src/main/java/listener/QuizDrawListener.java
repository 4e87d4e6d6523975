package listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.dp.IDPDrawListener;

import java.util.Map;

/**
 * Draw-feed listener of the quiz mode: the quiz view over each video comes from the subclass's
 * layout, and each page change is passed on with the index and the item's id.
 */
public abstract class QuizDrawListener extends IDPDrawListener {

    public abstract int getLayoutId();

    public void onPageChanged(int index, String id) {
    }

    @Override
    public View onCreateQuizView(ViewGroup container) {
        return LayoutInflater.from(container.getContext()).inflate(getLayoutId(), container, false);
    }

    @Override
    public void onDPPageChange(int position, Map<String, Object> map) {
        Object id = map == null ? null : map.get("group_id");
        onPageChanged(position, id == null ? null : String.valueOf(id));
    }
}
