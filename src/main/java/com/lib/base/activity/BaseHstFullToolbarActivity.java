/*
 * Base toolbar activity that initializes ZhugeSDK, tints the menu through ActivityUtil and pushes
 * itself onto ActivityManager's stack in onCreate, popping it in onDestroy. Each of the three
 * setContentView overloads lets the superclass install the layout first. It then sets the back
 * icon as the up indicator, applies the toolbar background drawable and calls the
 * initToolBarChildView hook, so subclasses get a styled mToolbar in one place.
 */
package com.lib.base.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import com.lib.base.CustomMaterialDialog;
import com.lib.base.R;
import com.rennolix.library.activity.ToolBarActivity;
import com.rennolix.library.contract.IPresenter;
import com.rennolix.library.util.ActivityManager;
import com.rennolix.library.util.ActivityUtil;
import com.zhuge.analysis.stat.ZhugeSDK;

public abstract class BaseHstFullToolbarActivity<P extends IPresenter> extends
		ToolBarActivity<P>  {
	private  Dialog mAlertDialog;
	private CustomMaterialDialog mMaterialDialog;

	@Override
	protected void onResume() {
		super.onResume();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}
	
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Unlike BaseHstFullActivity, init here runs every time with no opt-out and no debug or
		// log switch, and there is no event-bus registration.
		ZhugeSDK.getInstance().init(getApplicationContext());
		ActivityManager.getInstance().push(this);
		ActivityUtil.setFragmentActivityMenuColor(this);
	}
	
	@Override
	public void setContentView(@LayoutRes int layoutResID) {
		// The superclass call comes first because mToolbar is used right after it; the other two
		// overloads repeat the same steps in the same order.
		super.setContentView(layoutResID);
		setHomeAsUpIndicator();
		mToolbar.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_tool_bar_bg));
		initToolBarChildView(mToolbar);
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		setHomeAsUpIndicator();
		mToolbar.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_tool_bar_bg));
		initToolBarChildView(mToolbar);
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		setHomeAsUpIndicator();
		mToolbar.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_tool_bar_bg));
		initToolBarChildView(mToolbar);
	}

	/**
	 * Empty hook, called last in each setContentView overload; override it to add or set up
	 * toolbar children after the background and up indicator are applied.
	 */
	protected void initToolBarChildView(Toolbar toolbar){

	}
	
	/**
	 * Passes the library's back icon to the inherited setHomeAsUpIndicator(int).
	 */
	private void  setHomeAsUpIndicator(){
		setHomeAsUpIndicator(R.mipmap.ic_back);
	}

	@Override
	protected void onDestroy() {
		ActivityManager.getInstance().pop(this);
		super.onDestroy();
	}
}
