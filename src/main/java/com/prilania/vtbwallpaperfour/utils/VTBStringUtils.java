/*
 * Hides the soft keyboard for an activity's focused view.
 */
package com.prilania.vtbwallpaperfour.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class VTBStringUtils {

    /** 收起当前页面的软键盘 */
    public static void closeSoftKeyboard(Context context) {
        // Only an Activity has a focused view to supply a window token. Any other context, or an
        // activity with no focused view, does nothing.
        if (context instanceof Activity) {
            View view = ((Activity) context).getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }
}
