// Stand-in for the maker's base library com.viterbi.common: a confirm / cancel dialog.
package com.viterbi.common.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

/**
 * Shows a dialog whose confirm and cancel buttons call the listener; an empty title leaves it
 * untitled.
 */
public class DialogUtil {

    public static void showConfirmRreceiptDialog(Context context, String title, String message, final ConfirmDialog.OnDialogClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.confirm();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.cancel();
                    }
                });
        if (!TextUtils.isEmpty(title)) builder.setTitle(title);
        builder.show();
    }
}
