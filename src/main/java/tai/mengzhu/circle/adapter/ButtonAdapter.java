/*
 * Shows each string as a button label in home_btn_item and marks one button as selected by its
 * position.
 */
package tai.mengzhu.circle.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chuiai.ueymzn.ran.R;

public class ButtonAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Starts at 0, so the first label is shown selected before any call to setSelectedIndex.
     */
    private int selectedIndex = 0;

    public ButtonAdapter() {
        super(R.layout.home_btn_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv, item);
        View textView = helper.getView(R.id.tv);
        textView.setSelected(selectedIndex == getItemPosition(item));
    }

    /**
     * Any int is accepted, and a value that matches no position leaves every label unselected. The
     * whole list is rebound so that both the old and the new selection redraw.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }
}
