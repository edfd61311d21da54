/*
 * Exposes the library progress bar under this package. Its only constructor is the (Context,
 * AttributeSet) form that layout inflation calls.
 */
package com.rennolix.library.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 带数字的进度条，绘制由 com.daimajia.numberprogressbar.NumberProgressBar 完成
 */
public class NumberProgressBar extends com.daimajia.numberprogressbar.NumberProgressBar {

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
