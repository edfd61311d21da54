package com.rennolix.library.contract;

/**
 * Presenter 基类接口：取消请求，以及请求时进度框的设置
 */
public interface IPresenter {

    /**
     * 取消所有请求
     */
    void unsubscribe();

    /**
     * 请求时是否显示进度框
     */
    boolean isShowDialog();

    /**
     * 进度框能否取消
     */
    boolean isCanCancel();

    /**
     * 进度框文字，null 时用默认文字
     */
    String getDialogContent();
}
