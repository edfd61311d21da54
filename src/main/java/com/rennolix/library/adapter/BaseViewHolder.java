/*
 * Holds one list row's view, caches its child views by id, and keeps the item last bound to the
 * row so that click and long-click callbacks receive it. Subclasses turn on row clicks by
 * overriding isItemClickEnable and consume long clicks by overriding isItemLongClick.
 */
package com.rennolix.library.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * ViewHolder 基类
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    protected Context mContext;
    /**
     * Set through setupDatas, which BaseAdapter.onBindViewHolder calls before each bind, so the
     * click callbacks get the row's current item.
     */
    protected T mDatas;

    /**
     * 将findViewById()的结果缓存, 避免重复定位.
     */
    private SparseArray<View> mViews;
    /**
     * ItemView
     */
    private View mItemView;


    public BaseViewHolder(View itemView, Context context) {
        super(itemView);
        mContext = context;
        mViews = new SparseArray<>();
        mItemView = itemView;
        // Called from the constructor, so an override runs before the subclass's own fields are
        // set and must not read them. With the default false, no click listener is attached.
        if (isItemClickEnable()){
            mItemView.setOnClickListener(this);
        }
        mItemView.setOnLongClickListener(this);
    }

    /**
     * 将控件缓存在mViews中，并通过viewId返回view
     *
     * @param viewId 控件id
     * @return 控件
     */
    protected View getView(int viewId) {
        View view = mViews.get(viewId);
        // A missing id stores null, which SparseArray returns just like an absent key, so that id
        // is searched again on every call.
        if (view == null) {
            view = mItemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return view;
    }

    /**
     * 返回 item 根布局
     *
     * @return 控件
     */
    public View getItemView() {
        return mItemView;
    }


    public void setText(int viewId, String text) {
        // Throws ClassCastException if the id belongs to a view that is not a TextView. A missing
        // id is skipped.
        TextView view = (TextView) getView(viewId);
        if (view != null) {
            view.setText(text);
        }
    }

    public void setupDatas(T datas) {
        this.mDatas = datas;
    }

    @Override
    public final void onClick(View v) {
        // Calls only the one-argument onItemClick; the variant with a position is not called from
        // here.
        onItemClick(mDatas);
    }

    /**
     * 普通item点击事件
     * @param datas 数据实体
     */
    protected void onItemClick(T datas) {

    }

    /**
     * 带位置的item点击事件
     * @param position 位置
     * @param datas 数据实体
     */
    protected void onItemClick(int position, T datas) {

    }

    /**
     * 是否开启item点击功能
     * @return
     */
    protected boolean isItemClickEnable(){
        return false;
    }

    @Override
    public boolean onLongClick(View v) {
        onItemLongClick(mDatas);
        // Returning false leaves the long press unconsumed, so the view still handles it after
        // onItemLongClick runs.
        return isItemLongClick();
    }

    /**
     * 是否设置长按点击事件
     * @return
     */
    protected boolean isItemLongClick() {
        return false;
    }

    /**
     * 长按item点击事件
     * @param datas 数据实体
     */
    protected void onItemLongClick(T datas) {

    }
}
