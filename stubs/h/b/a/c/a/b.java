package h.b.a.c.a;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/** Stand-in for the short name of BaseRecyclerViewAdapterHelper's BaseQuickAdapter; hands on to it. */
public abstract class b<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    public b(int layoutResId) {
        super(layoutResId);
    }

    public b(int layoutResId, List<T> data) {
        super(layoutResId, data);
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
