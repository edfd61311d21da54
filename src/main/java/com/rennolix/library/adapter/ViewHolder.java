/*
 * Minimal RecyclerView holder that caches no child views: callers find children through
 * getItemView.
 */
package com.rennolix.library.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * BaseAdapter1 使用的通用 ViewHolder
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    public ViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * 按布局 id 填充 item，不添加到 parent（由 RecyclerView 添加）
     */
    public static ViewHolder create(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        // Passing parent lets the inflater build the root's layout params from the parent.
        return new ViewHolder(inflater.inflate(layoutId, parent, false));
    }

    public View getItemView() {
        return itemView;
    }
}
