package com.bradatra.paimai;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bradatra.paimai.image.ImageLoder;
import com.bradatra.paimai.mvp.contract.LaunchContract;
import com.bradatra.paimai.mvp.presenter.LaunchPresenter;
import com.bradatra.paimai.service.APPStartService;
import com.lib.base.activity.BaseHstFullActivity;

/**
 * The launcher screen: shows the launch image, starts APPStartService and asks for the start-up
 * config; LaunchPresenter opens MainActivity once it answers.
 */
public class LaunchActivity extends BaseHstFullActivity<LaunchContract.Presenter> implements LaunchContract.View {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);
        ImageLoder.INSTANCE.loadLauncherImage((ImageView) findViewById(R.id.img_launch));
        APPStartService.startIn(this);
        new LaunchPresenter(this);
        mPresenter.doStartUp();
    }

    /**
     * The launch screen has nothing of its own to refresh; an update is shown by MainActivity.
     */
    @Override
    public void onUpdate() {
    }
}
