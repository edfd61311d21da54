package com.rennolix.library.adapter;

/**
 * 多类型列表的数据项标记，类型由 MultiTypeAdapter.getItemViewType 决定
 */
public interface Visitable {
}
