/*
 * Adapter in which every row uses one layout. Each holder is inflated from getItemLayoutId and
 * built by newViewHolder, and each bind passes the item, its position and the adapter to the
 * holder's setUpView.
 */
package com.rennolix.library.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Description:单类型适配器
 */
public abstract class SingleTypeAdapter<T, VH extends SingleTypeViewHolder> extends BaseAdapter<T, VH> {


    public SingleTypeAdapter(Context context) {
        this(context, null);
    }

    public SingleTypeAdapter(Context context, List<T> datas) {
        super(context, datas);

    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the RecyclerView adds the row itself while parent still
        // supplies the layout parameters.
        View itemView = mInflater.inflate(getItemLayoutId(), parent, false);
        return newViewHolder(itemView);
    }

    /**
     * 生成新的ViewHolder
     *
     * @param itemView
     * @return
     */
    protected abstract VH newViewHolder(View itemView);

    @Override
    protected void bindViewHolder(VH holder, T datas, int position) {
        holder.setUpView(datas,position, this);
    }

    /**
     * 获取布局文件的id
     *
     * @return item布局文件id
     */
    protected abstract int getItemLayoutId();


}
