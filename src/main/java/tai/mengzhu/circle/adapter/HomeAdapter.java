/*
 * Binds DataModel rows to home_item. Glide loads item.img into the image view and shows the
 * launcher icon until the image arrives, and the title and the HTML content fill the two text
 * views.
 */
package tai.mengzhu.circle.adapter;

import android.text.Html;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chuiai.ueymzn.ran.R;

import tai.mengzhu.circle.entity.DataModel;

public class HomeAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public HomeAdapter() {
        super(R.layout.home_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataModel item) {
        Glide.with(getContext())
                .load(item.img).placeholder(R.mipmap.ic_launcher)
                .into((ImageView) helper.findView(R.id.img));
        helper.setText(R.id.title, item.title);
        // Html.fromHtml turns the markup in content into styled text, so tags are rendered rather
        // than shown as raw text.
        helper.setText(R.id.des, Html.fromHtml(item.content));
    }
}
