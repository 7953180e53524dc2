/*
 * Shows drawable ids in item_model and makes the v_item view visible only on the row whose
 * position equals the selection kept by SelectableAdapter.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chuiai.ueymzn.ran.R;

import java.util.List;

public class ModelAdapter extends SelectableAdapter<Integer, BaseViewHolder> {

    public ModelAdapter(List<Integer> data) {
        super(R.layout.item_model, data);
        // -1 matches no position, so no row shows v_item until a selection is set.
        selectedPosition =  -1;
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setImageResource(R.id.iv_item, item);
        helper.setVisible(R.id.v_item, getItemPosition(item) == selectedPosition);
    }
}
