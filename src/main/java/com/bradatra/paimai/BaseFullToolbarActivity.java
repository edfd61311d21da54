/*
 * Abstract base activity for toolbar screens that carry a presenter type P. It acts as the click
 * listener and closes the screen through ActivityManager when the view with id img_close_bar is
 * clicked. onCreate and setContentView only pass through to the parent, and the toolbar child-view
 * hook is left empty.
 */
package com.bradatra.paimai;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.lib.base.activity.BaseHstFullToolbarActivity;
import com.rennolix.library.contract.IPresenter;
import com.rennolix.library.util.ActivityManager;

public abstract class BaseFullToolbarActivity<P extends IPresenter> extends BaseHstFullToolbarActivity<P> implements View.OnClickListener {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initToolBarChildView(Toolbar toolbar) {
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
    }

    @Override
    public void onClick(View v) {
        // Any other id is ignored, so a subclass that adds clickable views must call super.onClick
        // to keep the close button working.
        int id = v.getId();
        if (id == R.id.img_close_bar) {      //关闭
            ActivityManager.getInstance().finishActivity(this);
        }
    }
}
