/*
 * Holder for rows of a SingleTypeAdapter, whose bind step calls setUpView with the item, its
 * position and the adapter.
 */
package com.rennolix.library.adapter;

import android.content.Context;
import android.view.View;

/**
 * 单类型 ViewHolder
 */
public abstract class SingleTypeViewHolder<T> extends BaseViewHolder<T> {

    public SingleTypeViewHolder(View itemView, Context context) {
        super(itemView, context);
    }

    public abstract void setUpView(T datas,int position,SingleTypeAdapter adapter);
}
