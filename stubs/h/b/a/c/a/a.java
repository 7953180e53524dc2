package h.b.a.c.a;

import android.content.Context;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** Stand-in for the short name of BaseRecyclerViewAdapterHelper's BaseMultiItemQuickAdapter; hands on to it. */
public abstract class a<T extends MultiItemEntity, VH extends BaseViewHolder> extends BaseMultiItemQuickAdapter<T, VH> {
    protected void V(int type, int layoutResId) {
        addItemType(type, layoutResId);
    }

    protected abstract void j(VH holder, T item);

    @Override
    protected void convert(VH holder, T item) {
        j(holder, item);
    }

    public Context q() {
        return getContext();
    }

    public int A(T item) {
        return getItemPosition(item);
    }
}
