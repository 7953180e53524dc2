package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chuiai.ueymzn.ran.R;

import tai.mengzhu.circle.entity.DataModel;

public class Tab2Adapter extends h.b.a.c.a.b<DataModel, BaseViewHolder> {
    public Tab2Adapter() {
        super(R.layout.tab2_item1);
    }

    /**
     * Binds only the image and title. Each item's img is loaded into R.id.img.
     */
    @Override
    protected void j(BaseViewHolder helper, DataModel item) {
        ((RequestBuilder) Glide.with(q())
                .load(item.img).placeholder(R.mipmap.ic_launcher))
                .into((ImageView) helper.findView(R.id.img));
        helper.setText(R.id.title, item.title);
    }
}
