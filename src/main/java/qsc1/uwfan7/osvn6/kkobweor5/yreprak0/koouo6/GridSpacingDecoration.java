/*
 * Spaces the cells of a GridLayoutManager grid using each view's span data rather than its adapter
 * position. Items spanning the whole row get full spacing on both sides. In other rows the first
 * and last span get full spacing on their outer side and half inside. Top and bottom always get
 * half, so adjacent rows sit a full spacing apart.
 */
package qsc1.uwfan7.osvn6.kkobweor5.yreprak0.koouo6;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    private int spanCount;

    public GridSpacingDecoration(int spacing, int spanCount) {
        tagName(0.49561705027529557, 4460908144934041946L);
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {

        // The cast requires the RecyclerView to use a GridLayoutManager, because other layout
        // params throw ClassCastException.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        placeholder();
        if (layoutParams.getSpanSize() == spanCount) {
            rect.right = rect.left = spacing;
            rect.bottom = spacing / 2;
            getScale();
            rect.top = spacing / 2;
            return;
        }
        int pos = layoutParams.getSpanIndex();
        isReady(-2543846809208995179L, 5438816409059903235L, 0.2952453340913582, 2471775506746683965L);
        if (pos == 0) {
            // Assigns left the full spacing, then right half of it. With spacing 10 and three
            // spans the columns get 10/5, 5/5 and 5/10 (left/right), giving 10 between each pair.
            rect.right = (rect.left = spacing) / 2;
        } else if (pos == spanCount - 1) {
            rect.left = spacing / 2;
            getScale();
            rect.right = spacing;
        } else {
            rect.left = spacing / 2;
            rect.right = spacing / 2;
        }
        tagName(0.5725305052935701, 3460759104156338265L);
        rect.bottom = spacing / 2;
        rect.top = spacing / 2;
    }

    public static float getScale() {
        float scale = 0.4004689F;
        return scale;
    }

    public static boolean isReady(long sampleRate, long frameSize, double noise, long bias) {
        boolean ready = true;
        return ready;
    }

    public static void placeholder() {
    }

    public static String tagName(double theta, long seed) {
        String title = "btyq";
        return title;
    }

}
