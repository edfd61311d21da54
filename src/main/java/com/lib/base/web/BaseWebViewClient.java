/*
 * Keeps page navigation inside the WebView and replaces the WebView with an inflated error layout
 * when the main page fails to load. Both onReceivedError overloads pass the failing URL to
 * showErrorPage. That method hides the WebView and adds the layout to the same parent, and the
 * layout's retry text restores the WebView and reloads the remembered URL. isShowErrorPage reports
 * whether the error layout is currently shown.
 */
package com.lib.base.web;

import android.net.http.SslError;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lib.base.R;

public class BaseWebViewClient extends WebViewClient {

    private View mBadPageView;
    private boolean isShowErrorPage;

    /**
     * This is the URL that retry reloads. It is taken from the web view's original URL, falling
     * back to its current URL when that is empty.
     */
    private String mErrorUrl = "";

    public BaseWebViewClient() {
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // From API 21 this overload is also called for failing sub-resources such as images.
        // showErrorPage ignores those by comparing the failing URL with the page URL.
        showErrorPage(view, request.getUrl().toString());
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        showErrorPage(view, failingUrl);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Loading the URL in this same view and returning true keeps followed links inside this
        // WebView rather than handing them to another app.
        view.loadUrl(request.getUrl().toString());
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Cancelling refuses the load on any certificate error, so the page fails instead of
        // proceeding.
        handler.cancel();
    }

    private void showErrorPage(final WebView webView, String url) {
        mErrorUrl = webView.getOriginalUrl();
        if (TextUtils.isEmpty(mErrorUrl)) {
            mErrorUrl = webView.getUrl();
        }

        // only the main page's failure replaces the web view with the error layout
        if (mErrorUrl.equals(url)) {
            webView.stopLoading();
            webView.clearView();

            String preInnerHtml = "document.body.innerHTML=\"";
            String postInnerHtml = "\"";
            String data = "";

            webView.loadUrl("javascript:" + preInnerHtml + data + postInnerHtml);

            webView.setVisibility(View.GONE);
            isShowErrorPage = true;

            // The error layout is inflated once and reused on later failures.
            if (null == mBadPageView) {
                mBadPageView = LayoutInflater.from(webView.getContext()).inflate(R.layout.layout_bad_web, null);
            }

            final ViewGroup parent = (ViewGroup) webView.getParent();

            View txtReFresh = mBadPageView.findViewById(R.id.txt_retry_connect);
            txtReFresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    webView.setVisibility(View.VISIBLE);
                    isShowErrorPage = false;
                    webView.loadUrl(mErrorUrl);
                    parent.removeView(mBadPageView);
                }
            });

            // A clickable overlay with an empty listener consumes touches, so views beneath it
            // don't receive them.
            mBadPageView.setClickable(true);
            mBadPageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            // Removing before adding keeps the reused layout from being added while it still has a
            // parent, which addView rejects with an exception.
            parent.removeView(mBadPageView);
            parent.addView(mBadPageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public boolean isShowErrorPage() {
        return isShowErrorPage;
    }

}
