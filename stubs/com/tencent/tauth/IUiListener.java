// Stand-in for the QQ open SDK's IUiListener (com.tencent.tauth, not served): outcome of a QQ request.
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
