package com.rennolix.library.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:adapter基类
 */
public abstract class BaseAdapter1<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * 上下文
     */
    protected Context mContext;
    /**
     * 数据列表
     */
    protected List<T> mDatas;
    /**
     * 布局填充
     */
    protected LayoutInflater mLayoutInflater;
    /**
     * 列表项事件监听
     */
    private OnItemClickListener<T> mOnItemClickListener;

    public BaseAdapter1(Context context) {
        this(context,null);
    }


    public BaseAdapter1(Context context, List<T> datas) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        // A non-null list is kept, not copied, so add, loadMore and refresh also change the
        // caller's list.
        mDatas = datas == null ? new ArrayList<T>() : datas;
    }

    /**
     * 获取共同的item布局文件的id
     * @return item布局文件id
     */
    protected abstract int getItemLayoutId();

    /**
     * 填充item项
     * @param viewHolder viewHolder
     * @param item 数据实体
     */
    protected abstract void convert(ViewHolder viewHolder, T item);
    protected void convert(ViewHolder viewHolder, T item, int position) {}

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ViewHolder.create(mLayoutInflater,getItemLayoutId(),parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        bindItemView(viewHolder,position);
    }

    /**
     * 将事件与交互动作封装
     * @param viewHolder viewHolder
     * @param position 位置
     */
    protected void bindItemView(final ViewHolder viewHolder, final int position){
        // Both overloads are called on every bind. Subclasses must implement the first and may
        // override the second when they need the position.
        convert(viewHolder,getItem(position));
        convert(viewHolder,getItem(position),position);
        // The click listener is read at bind time, so setting it later only affects rows bound
        // after that.
        if (mOnItemClickListener != null){
            viewHolder.getItemView().setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View v) {
                    // The position and holder are fixed when the row is bound, not looked up when
                    // the click happens.
                    mOnItemClickListener.onItemClick(viewHolder,getItem(position),position);
                }
            });
        }
    }

    /**
     * 返回某一项
     * @param position
     * @return
     */
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * 添加一条数据
     * @param data  数据
     */
    public void add(T data){
        mDatas.add(data);
        // The new item is last, so its index is size minus one. For example, adding to 4 items
        // notifies position 4.
        notifyItemInserted(mDatas.size() - 1);
    }

    /**
     * 加载更多数据
     * @param datas
     */
    public void loadMore(List<T> datas){
        if (!isEmpty(datas)){
            // The size before appending is the first new index. For example, 10 items plus 3
            // notifies positions 10 to 12.
            int positionStart = getItemCount();
            mDatas.addAll(datas);
            notifyItemRangeInserted(positionStart, datas.size());
        }

    }

    /**
     * 更新数据 全部
     * @param datas
     */
    public void refresh(List<T> datas){
        // Null clears the list. The new items are copied into the held list instead of replacing
        // it, through a copy, so the held list itself may be passed.
        datas = datas==null? new ArrayList<T>() : new ArrayList<T>(datas);
        mDatas.clear();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * 加载数据 刷新或加载更多
     * @param datas
     * @param isRefresh 是否是刷新
     */
    public void loadData(List<T> datas,boolean isRefresh){
        if (isRefresh){
            this.refresh(datas);
        }else {
            this.loadMore(datas);
        }
    }

    /**
     * 更新数据 单个
     * @param t
     */
    public void loadData(T t){
        // Null is ignored and nothing is added.
        if (t!=null){
            mDatas.add(t);
            notifyItemInserted(mDatas.size() - 1);
        }
    }

    /**
     * 获取数据集合
     * @return
     */
    public List<T> getDatas(){
        return mDatas;

    }

    /**
     * 判断是否为空
     * @param datas 数据集合
     * @return 是否为空
     */
    public boolean isEmpty(List<T> datas) {
        // Null and an empty list both count as empty, so loadMore ignores them.
        return datas == null || datas.size() == 0;
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * 点击item事件监听接口
     * @param <T> 数据实体类
     */
    public interface OnItemClickListener<T>{
        void onItemClick(ViewHolder viewHolder, T data, int position);
    }

}
