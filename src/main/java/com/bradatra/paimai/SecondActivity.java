package com.bradatra.paimai;

import android.content.Context;
import android.content.Intent;

import com.rennolix.library.contract.IPresenter;

/**
 * A web screen for links that open in a new page: not the home page, so the toolbar and its
 * close button show, and a whitelisted link goes back to MainActivity.
 */
public class SecondActivity extends BaseWebActivity<IPresenter> {

    private static final String EXTRA_URL = "url";

    public static void launch(Context context, String url) {
        Intent intent = new Intent(context, SecondActivity.class);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }

    @Override
    protected String getUrl() {
        return getIntent().getStringExtra(EXTRA_URL);
    }

    @Override
    protected boolean isHomePage() {
        return false;
    }
}
