/*
 * Adds horizontal spacing between the columns of a grid and a top offset to every row except the
 * first.
 */
package tai.mengzhu.circle.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingDecoration extends RecyclerView.ItemDecoration {
    private int spanCount; // 列数
    private int topOffset; // 顶部偏移量
    private int spacing; // 间距

    public SpacingDecoration(int spanCount, int topOffset, int spacing) {
        this.spanCount = spanCount;
        this.topOffset = topOffset;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column

        // Each item takes a share of the gaps so that neighbouring items add up to spacing. With 3
        // columns and spacing 30, columns 0, 1 and 2 get left/right 0/20, 10/10 and 20/0, so each
        // inner gap is 20 + 10 = 30 and the outer edges get 0.
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;

        // Positions below spanCount form the first row, which keeps a top of 0.
        if (position >= spanCount) {
            outRect.top = topOffset; // item top
        }
    }
}
