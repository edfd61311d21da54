/*
 * Converts dp to whole pixels using the display density, rounding to nearest; 10dp at density 1.5
 * gives 15.
 */
package com.rennolix.library.view.materialedittext;

import android.content.Context;
import android.util.TypedValue;

class Density {

    public static int dp2px(Context context, float dp) {
        final float scale =
                TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
        return Math.round(scale);
    }
}
