/*
 * Wraps the content view of each activity in a shared layout that holds a Toolbar, and sets that
 * Toolbar as the support action bar. Each setContentView overload first builds this layout through
 * setupToolbarLayout, which also sets mToolbar, and then puts the page into the layout's content
 * container. The home button behaves like the back key.
 */
package com.rennolix.library.activity;

import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.rennolix.library.R;
import com.rennolix.library.contract.IPresenter;

/**
 * 带 Toolbar 的 Activity：setContentView 把页面内容放到 Toolbar 下方，Toolbar 作为 ActionBar。
 */
public abstract class ToolBarActivity<P extends IPresenter> extends BaseActivity<P> {

    protected Toolbar mToolbar;

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // attachToRoot true adds the inflated page to the container right away, so its layout
        // params are built for that container.
        getLayoutInflater().inflate(layoutResID, setupToolbarLayout(), true);
    }

    @Override
    public void setContentView(View view) {
        // With no params given, the view fills the container in both directions.
        setupToolbarLayout().addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        setupToolbarLayout().addView(view, params);
    }

    /**
     * 设置带 Toolbar 的根布局，返回放页面内容的容器
     */
    private ViewGroup setupToolbarLayout() {
        View root = getLayoutInflater().inflate(R.layout.activity_tool_bar, null);
        super.setContentView(root);
        // mToolbar is only set here, so setToolbarVisibility needs a setContentView call first.
        mToolbar = (Toolbar) root.findViewById(R.id.tool_bar);
        setSupportActionBar(mToolbar);
        return (ViewGroup) root.findViewById(R.id.layout_tool_bar_content);
    }

    /**
     * 显示返回按钮并设置其图标
     */
    protected void setHomeAsUpIndicator(@DrawableRes int resId) {
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(resId);
    }

    public void setToolbarVisibility(int visibility) {
        mToolbar.setVisibility(visibility);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // 返回按钮按系统返回键处理
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
