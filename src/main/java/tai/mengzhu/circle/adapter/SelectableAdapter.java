/*
 * Base adapter that keeps one selected position for subclasses to read while binding, and rebinds
 * only the old and new rows when the selection changes.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class SelectableAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    protected int selectedPosition;

    public SelectableAdapter(int resId, List<T> data) {
        super(resId, data);
    }
    public int getSelectedPosition() {
        return selectedPosition;
    }
    /**
     * Returns false and changes nothing for a position outside 0..getItemCount()-1 or equal to the
     * current one. Example: moving from 2 to 5 rebinds rows 2 and 5 and returns true.
     */
    public boolean setSelectedPosition (int position) {
        if (position >= getItemCount() || position < 0) return false;
        if (selectedPosition == position) return false;
        int temp = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(temp);
        notifyItemChanged(selectedPosition);
        return true;
    }
}
