/*
 * Binds DataModel rows to one of two registered layouts, loading the image with Glide and filling
 * the title and description. The subtype and author lines are hidden when their text is empty and
 * are otherwise shown with a label prefix. The bg view's background rotates through three images
 * according to the row's position.
 */
package tai.mengzhu.circle.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chuiai.ueymzn.ran.R;

import tai.mengzhu.circle.entity.DataModel;

public class MultiTypeAdapter extends BaseMultiItemQuickAdapter<DataModel, BaseViewHolder> {
    public MultiTypeAdapter() {
        // Layouts are paired with keys 0 and 1. Both are bound by the same convert below, so each
        // layout needs the ids it sets.
        addItemType(0, R.layout.tab2_item2_one);
        addItemType(1, R.layout.tab2_item2_two);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataModel item) {
        Glide.with(getContext())
                .load(item.img).placeholder(R.mipmap.ic_launcher)
                .into((ImageView) helper.findView(R.id.img));
        helper.setText(R.id.title, item.title);
        // TextUtils.isEmpty is true for null as well as "", so both hide the view. Holders are
        // reused, so the else branch must make the view visible again.
        if (TextUtils.isEmpty(item.subType)) {
            helper.setGone(R.id.subType, true);
        } else {
            helper.setGone(R.id.subType, false);
            helper.setText(R.id.subType, "类型："+ item.subType);
        }
        if (TextUtils.isEmpty(item.author)) {
            helper.setGone(R.id.author, true);
        } else {
            helper.setGone(R.id.author, false);
            helper.setText(R.id.author, "作者："+ item.author);
        }
        helper.setText(R.id.des, item.des);
        View view = helper.getView(R.id.bg);
        int itemPosition = getItemPosition(item);
        // Backgrounds repeat every three rows: position 0 gets tab2_item_bg3, 1 gets tab2_item_bg1
        // and 2 gets tab2_item_bg2. Position 4 (4 % 3 = 1) gets tab2_item_bg1 again.
        switch (itemPosition % 3) {
            case 0:
                view.setBackgroundResource(R.mipmap.tab2_item_bg3);
                break;
            case 1:
                view.setBackgroundResource(R.mipmap.tab2_item_bg1);
                break;
            case 2:
                view.setBackgroundResource(R.mipmap.tab2_item_bg2);
                break;
        }

    }
}
