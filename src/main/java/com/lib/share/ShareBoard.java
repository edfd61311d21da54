/*
 * Popup window that shows a grid of share targets and reports which one was tapped. The
 * constructor inflates the layout, turns the requested SHARE_MEDIA list into SharePlatformInfo
 * entries, feeds them to GradAdapter, and makes the cancel text and the shade view dismiss the
 * popup. A grid tap dismisses the popup and then passes the entry and its media to the
 * ShareBoardlistener, so a listener has to be set before the first tap.
 */
package com.lib.share;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lib.share.content.ShareContent;
import com.lib.share.content.WebShareContent;

import java.util.ArrayList;
import java.util.List;

public class ShareBoard extends PopupWindow {
    private GradAdapter mGradAdapter;
    private ShareContent mShareContent;
    private ShareBoard.ShareBoardlistener mShareboardclickCallback;

    public ShareBoard(Context context, ShareContent shareContent, List<SHARE_MEDIA> displayList) {
        super(context);
        mShareContent = shareContent;
        // Match-parent in both directions, so the inflated layout, including its shade view, spans
        // the window.
        setWindowLayoutMode(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_share, null);
        List<SharePlatformInfo> lists = getSharePlatforms(displayList);
        GridView gridView = (GridView) view.findViewById(R.id.grid_view);
        mGradAdapter = new GradAdapter(context, lists);
        gridView.setAdapter(mGradAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Dismissing first means the board is already gone by the time the listener starts
                // a share or copies the link.
                dismiss();
                SharePlatformInfo sharePlatformInfo = (SharePlatformInfo) adapterView.getItemAtPosition(i);
                // For the copy-link entry the media is null, so listeners must tell entries apart
                // by mShowWord rather than by media.
                mShareboardclickCallback.onclick(sharePlatformInfo, sharePlatformInfo.mShareMedia);

            }
        });


        view.findViewById(R.id.txt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();

            }
        });
        view.findViewById(R.id.view_shade).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();

            }
        });
        setContentView(view);
        setFocusable(true);//设置窗体可获取焦点


    }


    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
    }

    public void setShareboardclickCallback(ShareBoardlistener shareboardclickCallback) {
        mShareboardclickCallback = shareboardclickCallback;
    }

    /**
     * Media outside the five known ones keep an empty name and are dropped, and entries keep the
     * input order. For web content a copy-link entry with null media and the COPY_URL marker is
     * appended last; e.g. [QZONE, QQ] becomes QZONE, QQ, then copy link.
     */
    private List<SharePlatformInfo> getSharePlatforms(List<SHARE_MEDIA> displayList) {
        List<SharePlatformInfo> sharePlatformInfos = new ArrayList<>();
        for (SHARE_MEDIA share_media : displayList) {
            String name = "";
            int icon = 0;
            if (share_media == SHARE_MEDIA.QQ) {
                name = "QQ";
                icon = R.drawable.ic_socialize_qq;
            } else if (share_media == SHARE_MEDIA.WEIXIN) {
                name = "微信";
                icon = R.drawable.ic_socialize_wechat;
            } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                name = "朋友圈";
                icon = R.drawable.ic_socialize_wxcircle;
            } else if (share_media == SHARE_MEDIA.QZONE) {
                name = "QQ空间";
                icon = R.drawable.ic_socialize_qzone;
            } else if (share_media == SHARE_MEDIA.SINA_WEIBO) {
                name = "微博";
                icon = R.drawable.ic_socialize_sina_weibo;
            }
            if (!TextUtils.isEmpty(name)) {
                sharePlatformInfos.add(new SharePlatformInfo(share_media, icon, name, ""));
            }
        }
        if (mShareContent instanceof WebShareContent) {
            sharePlatformInfos.add(new SharePlatformInfo(null, R.drawable.ic_socialize_copyurl, "复制连接",ShareAction.COPY_URL));
        }
        return sharePlatformInfos;
    }


    /**
     * Serves the prepared entries to the grid; an item's id is simply its position.
     */
    private class GradAdapter extends BaseAdapter {
        List<SharePlatformInfo> mSharePlatformInfos;
        LayoutInflater mInflater;


        public GradAdapter(Context context, List<SharePlatformInfo> sharePlatformInfos) {
            mSharePlatformInfos = sharePlatformInfos;
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return mSharePlatformInfos.size();
        }

        @Override
        public SharePlatformInfo getItem(int i) {
            return mSharePlatformInfos.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Inflates a new cell on every call without reusing the passed view, then fills its icon
         * and label from the entry.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            SharePlatformInfo sharePlatformInfo = getItem(i);
            view = mInflater.inflate(R.layout.item_share_board, viewGroup, false);
            ImageView imgIcon = (ImageView) view.findViewById(R.id.img_icon);
            TextView txtText = (TextView) view.findViewById(R.id.txt_text);
            imgIcon.setImageResource(sharePlatformInfo.resId);
            txtText.setText(sharePlatformInfo.text);
            return view;
        }


    }

    /**
     * One grid entry: a drawable, a label, a marker word (empty for platforms, COPY_URL for the
     * copy entry) and the media, which is null for the copy entry.
     */
    public static class SharePlatformInfo {
        @DrawableRes
        int resId;
        String text;
        String mShowWord;

        SHARE_MEDIA mShareMedia;

        public SharePlatformInfo(SHARE_MEDIA share_media, int icon, String name,String showword) {
            this.mShareMedia = share_media;
            this.resId = icon;
            this.text = name;
            this.mShowWord=showword;
        }
    }

    /**
     * The second argument is the same value as the entry's mShareMedia.
     */
    public interface ShareBoardlistener {
        void onclick(ShareBoard.SharePlatformInfo sharePlatformInfo, SHARE_MEDIA share_media);
    }
}
