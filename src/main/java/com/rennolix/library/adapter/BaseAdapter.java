package com.rennolix.library.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:RecyclerView Adapter 基类
 */
public abstract class BaseAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {


    /**
     * 上下文
     */
    protected Context mContext;
    /**
     * 数据列表
     */
    private List<T> mDatas = new ArrayList<>();
    /**
     * 布局填充
     */
    protected LayoutInflater mInflater;

    public BaseAdapter(Context context) {
        this(context, null);
    }

    public BaseAdapter(Context context, List<T> datas) {
        mContext = context;
        // A non-null list is kept, not copied, so refresh and append change the caller's list too.
        mDatas = datas == null ? new ArrayList<T>() : datas;
        mInflater = LayoutInflater.from(context);
    }

    private RecyclerView mRecyclerView;

    /**
     * 关联 RecyclerView
     *
     * @param recyclerView
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;

    }

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        T datas = getItem(position);
        holder.setupDatas(datas);
        bindViewHolder(holder, datas, position);
    }

    protected abstract void bindViewHolder(VH holder, T datas, int position);

    /**
     * 返回某一项
     *
     * @param position
     * @return
     */
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * 更新数据 全部 默认是全部刷新
     *
     * @param datas
     */
    public void refresh(List<T> datas) {
        refresh(datas, true);
    }

    /**
     * 更新数据
     *
     * @param datas
     * @param isRefresh 是否是刷新
     */
    public void refresh(List<T> datas, boolean isRefresh) {
        // A refresh copies the new items into the held list, redraws everything and scrolls back
        // to the top. An append with a null or empty list does nothing.
        if (isRefresh) {
            // Copied first, so the held list itself may be passed.
            datas = datas == null ? new ArrayList<T>() : new ArrayList<T>(datas);
            mDatas.clear();
            mDatas.addAll(datas);
            notifyDataSetChanged();
            // mRecyclerView is only set in onAttachedToRecyclerView, so there is no scroll before
            // the adapter is attached.
            if (mRecyclerView != null) {
                mRecyclerView.smoothScrollToPosition(0);
            }
        } else if (datas != null && datas.size() != 0) {
            // The size before appending is the first new index. For example, 10 items plus 3
            // notifies positions 10 to 12.
            int positionStart = getItemCount();
            mDatas.addAll(datas);
            notifyItemRangeInserted(positionStart, datas.size());
        }
    }

    /**
     * 获取数据集合
     *
     * @return
     */
    public List<T> getDatas() {
        return mDatas;
    }

}
