package com.rennolix.library.adapter;

import android.view.View;

/**
 * 多类型列表按 item 类型（布局 id）创建 ViewHolder
 */
public interface TypeFactory {

    MultiTypeViewHolder createViewHolder(int type, View itemView);
}
