/*
 * Shows drawable ids in tab3_item1, each with a label made of a fixed prefix and the row's
 * one-based number.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chuiai.ueymzn.ran.R;

public class NumberedImageAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public NumberedImageAdapter() {
        super(R.layout.tab3_item1);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setImageResource(R.id.iv, item);
        // The label adds 1 to getItemPosition(item), so 0 is shown as 笔1.
        helper.setText(R.id.tv, "笔"+(getItemPosition(item)+1));
    }
}
