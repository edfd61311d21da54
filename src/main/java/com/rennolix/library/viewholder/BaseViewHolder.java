/*
 * Base RecyclerView holder that caches child view lookups by id, keeps the item bound through
 * `setupDatas`, and passes that item to overridable click and long-click hooks.
 */
package com.rennolix.library.viewholder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    protected Context mContext;
    private SparseArray<View> mViews;

    private View mItemView;

    /**
     * 封装数据
     */
    protected T mDatas;

    public BaseViewHolder(View itemView, Context context) {
        super(itemView);
        this.mContext = context;
        this.mViews = new SparseArray<>();
        this.mItemView = itemView;
        // Called from the constructor, so a subclass override runs before the subclass's own
        // fields are initialized.
        if (isItemClickEnable()) {
            mItemView.setOnClickListener(this);
        }
        // Always registered; `onLongClick` returns the `isItemLongClick` value, and false leaves
        // the event unconsumed.
        mItemView.setOnLongClickListener(this);
    }

    protected View getView(int resourceId){
        View view = mViews.get(resourceId);
        // A missing id stores null, so later calls repeat the lookup.
        if (view == null) {
            view = mItemView.findViewById(resourceId);
            mViews.put(resourceId, view);
        }
        return view;
    }

    public View getItemView() {
        return mItemView;
    }

    public void setText(int resourceId, String text) {
        // The cast throws if the id refers to a view that is not a TextView.
        TextView view = (TextView) getView(resourceId);
        if (view != null) {
            view.setText(text);
        }
    }

    public void setupDatas(T datas){
        this.mDatas = datas;
    }

    @Override
    public final void onClick(View v) {
        // `mDatas` stays null until `setupDatas` is called.
        onItemClick(mDatas);
    }

    protected void onItemClick(T datas) {}

    protected boolean isItemClickEnable(){
        return false;
    }

    @Override
    public boolean onLongClick(View v) {
        onItemLongClick(mDatas);
        return isItemLongClick();
    }

    protected boolean isItemLongClick(){
        return false;
    }

    protected void onItemLongClick(T datas) {}
}
