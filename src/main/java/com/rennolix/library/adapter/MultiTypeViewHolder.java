/*
 * Holder for rows of a MultiTypeAdapter; setUpView gets the row's item, position and owning
 * adapter on each bind.
 */
package com.rennolix.library.adapter;

import android.content.Context;
import android.view.View;

/**
 * 多类型 ViewHolder
 */
public abstract class MultiTypeViewHolder<T extends Visitable> extends BaseViewHolder<T> {

    public MultiTypeViewHolder(View itemView, Context context) {
        super(itemView, context);
    }

    public abstract void setUpView(T datas,int position,MultiTypeAdapter adapter);
}
