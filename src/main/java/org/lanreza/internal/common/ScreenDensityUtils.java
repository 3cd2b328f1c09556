/*
 * Converts between dp, sp and pixels using the display metrics of a Context's resources, rounding
 * each result to whole pixels. A null context falls back to a density of 1, so values pass through
 * rounded but unscaled.
 */
package org.lanreza.internal.common;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public final class ScreenDensityUtils {

    private ScreenDensityUtils() {
    }

    public static float getDensity(Context context) {
        if (context == null) {
            return 1.0f;
        }
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.density;
    }

    public static int dpToPx(Context context, float dp) {
        if (context == null) {
            return Math.round(dp);
        }

        // applyDimension multiplies dp by the screen density. At density 2.75, 16dp gives 44.0,
        // which rounds to 44 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public static int pxToDp(Context context, float px) {
        if (context == null) {
            return Math.round(px);
        }

        float density = context.getResources().getDisplayMetrics().density;
        // The negated comparison catches NaN as well as zero and negative densities, so the
        // division below never uses them.
        if (!(density > 0.0f)) {
            density = 1.0f;
        }
        return Math.round(px / density);
    }


    public static int spToPx(Context context, float sp) {
        if (context != null) {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            // SP scaling uses the scaled density, which includes the user's font scale, so the
            // same number can give more pixels here than dpToPx does.
            return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, displayMetrics));
        }

        return Math.round(sp);
    }
}
