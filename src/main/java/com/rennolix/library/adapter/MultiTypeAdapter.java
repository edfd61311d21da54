/*
 * Adapter for lists that mix row kinds. The subclass picks each row's view type, which is a layout
 * resource id. That layout is inflated and passed with the type to the factory, which builds the
 * holder.
 */
package com.rennolix.library.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 多类型item 适配器 基类
 */
public abstract class MultiTypeAdapter<T extends TypeFactory> extends BaseAdapter<Visitable, MultiTypeViewHolder> {

    private T mTypeFactory;

    public MultiTypeAdapter(Context context,T typeFactory) {
        super(context);
        mTypeFactory = typeFactory;
    }


    @Override
    public MultiTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is used directly as a layout resource id, so getItemViewType must return a
        // layout id, not a small index.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return mTypeFactory.createViewHolder(viewType,itemView);
    }

    @Override
    protected void bindViewHolder(MultiTypeViewHolder holder, Visitable datas, int position) {
        // The holder receives its item, its position and this adapter.
        holder.setUpView(getItem(position),position,  this);
    }

    @Override
    public final int getItemViewType(int position) {
        return getItemViewType(getItem(position),mTypeFactory);
    }

    public abstract int getItemViewType(Visitable visitable, T type);

}
