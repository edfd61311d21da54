/*
 * Holds the pieces of one share operation: activity, content, display list, target platform and
 * listeners. open shows a ShareBoard popup that lists the configured platforms, and share hands
 * content, platform and listener to the ShareManager singleton. Most setters return this so calls
 * can be chained. Content must be set before open, because open does nothing while it is null.
 */
package com.lib.share;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;

import com.lib.share.content.ShareContent;

import java.util.ArrayList;
import java.util.List;

public class ShareAction {

    private Activity mActivity;
    private ShareBoard mShareBoard;
    private ShareContent mShareContent;

    private List<SHARE_MEDIA> mShareMedias;
    private ShareBoard.ShareBoardlistener mShareBoardlistener;

    private ShareListener mListener;

    private int gravity = Gravity.BOTTOM;

    private View showatView;

    private SHARE_MEDIA mPlatform;


    public static final String COPY_URL="copyurl";

    public ShareAction(Activity activity) {
        this.mActivity = activity;
        mShareMedias=new ArrayList<>();
    }

    /**
     * Copies the given entries into the owned list rather than keeping the caller's reference.
     */
    public ShareAction setDisplayList(List<SHARE_MEDIA> displayList) {
        mShareMedias.clear();
        mShareMedias.addAll(displayList);
        return this;
    }

    public void open() {
        if (mShareContent != null) {
            mShareBoard = new ShareBoard(mActivity, mShareContent, mShareMedias);
            mShareBoard.setFocusable(true);
            mShareBoard.setBackgroundDrawable(new BitmapDrawable());
            mShareBoard.setShareboardclickCallback(mShareBoardlistener);
            // With no anchor given, the popup is anchored to the window's decor view at bottom
            // gravity with zero offset.
            if (showatView == null) {

                showatView = mActivity.getWindow().getDecorView();
            }
            mShareBoard.showAtLocation(showatView, gravity, 0, 0);
        }
    }

    public void close() {
        if (mShareBoard != null) {
            mShareBoard.dismiss();
            mShareBoard = null;
        }
    }

    /**
     * Unlike the other setters this returns void, so it has to end a chain.
     */
    public void setShareboardclickCallback(ShareBoard.ShareBoardlistener shareboardclickCallback) {
        this.mShareBoardlistener = shareboardclickCallback;

    }


    public ShareAction setPlatform(SHARE_MEDIA share_media) {
        this.mPlatform = share_media;
        return this;
    }

    public ShareAction setShareContent(ShareContent shareContent){
        this.mShareContent=shareContent;
        return this;
    }

    public ShareAction setCallback(ShareListener shareListener){
        this.mListener=shareListener;
        return this;
    }

    /**
     * The stored platform is passed on as is; one with no registered handler makes ShareManager
     * throw.
     */
    public void share() {
        ShareManager.getInstance().share(mActivity,mShareContent,mPlatform,mListener);

    }


}
