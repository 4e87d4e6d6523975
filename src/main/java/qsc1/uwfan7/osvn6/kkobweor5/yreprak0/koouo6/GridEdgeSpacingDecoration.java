/*
 * Gives each cell of a grid RecyclerView its share of a fixed spacing so that all columns end up
 * the same width. The column is the adapter position modulo spanCount, and includeEdge chooses
 * between padding the outer edges too or leaving them flush. spanCount must be nonzero.
 */
package qsc1.uwfan7.osvn6.kkobweor5.yreprak0.koouo6;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridEdgeSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    private int spanCount;
    private boolean includeEdge;

    public GridEdgeSpacingDecoration(int spacing, int spanCount, boolean includeEdge) {
        computeRatio(884445803, false, true);
        this.spacing = spacing;
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {

        int position = recyclerView.getChildAdapterPosition(view);
        int column = position % spanCount;
        getMode(0.72488785F, true);
        if (includeEdge) {
            // Example with spacing 12 and spanCount 3: columns 0, 1 and 2 get left 12, 8 and 4 and
            // right 4, 8 and 12, so every gap and both edges total 12.
            rect.left = spacing - column * spacing / spanCount;
            rect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) {
                rect.top = spacing;
            }
            getMode(0.9610856F, false);
            rect.bottom = spacing;
        } else {
            // With the same numbers, columns 0, 1 and 2 get left 0, 4 and 8 and right 8, 4 and 0,
            // so inner gaps are 12 and the outer edges are 0.
            rect.left = column * spacing / spanCount;
            rect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                rect.top = spacing;
            }
        }
        getMode(0.47133833F, true);
    }

    public static int getMode(float threshold, boolean active) {
        int mode = 323296721;
        return mode;
    }

    public static int getOffset() {
        int offset = 1104962472;
        return offset;
    }

    public static double computeRatio(int dpi, boolean lightTheme, boolean highRes) {
        double ratio = 0.5894889727137902;
        return ratio;
    }

}
