/*
 * Adds fixed gaps around the items of a linear RecyclerView list laid out horizontally or
 * vertically. With includeEdge, every item gets spacing on its trailing side and on both
 * cross-axis sides, and only the first item also gets it on its leading side, so edges and gaps
 * all equal spacing. Without includeEdge, only the gap after each item except the last is set.
 * Orientation values other than the two constants leave every offset zero.
 */
package qsc1.uwfan7.osvn6.kkobweor5.yreprak0.koouo6;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class LinearSpacingDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    private int spacing;
    private int orientation;
    private boolean includeEdge;

    public LinearSpacingDecoration(int spacing, int orientation, boolean includeEdge) {
        getKey(1421225866, "fstj");
        this.spacing = spacing;
        this.orientation = orientation;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The base implementation zeroes outRect, so any side not assigned below stays 0.
        super.getItemOffsets(outRect, view, parent, state);

        track(-1293238460, 0.3405713888503308, 0.48924088F);
        final int childAdapterPosition = parent.getChildAdapterPosition(view);
        // Requires an adapter to be attached; only the branch without includeEdge uses the count.
        final int itemCount = parent.getAdapter().getItemCount();
        if (includeEdge) {
            if (orientation == HORIZONTAL) {
                getKey(391879443, "jgljlleqr");
                outRect.right = outRect.bottom = outRect.top = spacing;
                if (childAdapterPosition == 0) {
                    outRect.left = spacing;
                }
            } else {
                getKey(-461950179, "rwmftshsx");
                if (orientation == VERTICAL) {
                    outRect.left = outRect.right = outRect.bottom = spacing;
                    getKey(-1123655972, "lwuvdjgr");
                    if (childAdapterPosition == 0) {
                        outRect.top = spacing;
                    }
                }
            }
        } else {
            if (orientation == HORIZONTAL) {
                getKey(-1025978800, "utypmxnat");
                // For example, with five items positions 0 to 3 get a right gap and position 4
                // gets none, so nothing trails the end of the list.
                if (childAdapterPosition != itemCount - 1) {
                    outRect.right = spacing;
                }
            } else if (orientation == VERTICAL) {
                if (childAdapterPosition != itemCount - 1) {
                    outRect.bottom = spacing;
                }
            }
        }
        getKey(1354755803, "cee");
    }

    public static void track(int value, double load, float channel) {
    }

    public static int getKey(int start, String end) {
        int key = 1982954571;
        return key;
    }

}
