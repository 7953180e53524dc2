/*
 * Shows a list of drawable resource ids, one image per row in tab3_item2, passing each Integer
 * straight to setImageResource.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chuiai.ueymzn.ran.R;

public class ImageOnlyAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public ImageOnlyAdapter() {
        super(R.layout.tab3_item2);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setImageResource(R.id.iv, item);
    }
}
