/*
 * Spaces grid cells so outer edges and inner gaps all equal spacing. The cell's column decides how
 * that spacing is split between its left and right sides.
 */
package util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Equal spacing around the cells of a grid with spanCount columns. */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;

    public GridSpacingDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Assumes cells fill rows left to right in adapter order, each taking one span.
        int column = parent.getChildAdapterPosition(view) % spanCount;
        // With 3 columns and spacing 30, columns 0, 1 and 2 get left 30, 20, 10 and right 10, 20,
        // 30. Each inner gap is then 10 + 20 = 30, the same as the outer edges.
        outRect.left = spacing - column * spacing / spanCount;
        outRect.right = (column + 1) * spacing / spanCount;
        // Only the first row gets top spacing; later rows are spaced by the bottom spacing of the
        // row above.
        outRect.top = parent.getChildAdapterPosition(view) < spanCount ? spacing : 0;
        outRect.bottom = spacing;
    }
}
