// Stand-in for the maker's base library com.viterbi.common: the first-run consent dialog, built in code.
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds the first-run consent dialog in code; it cannot be cancelled, its two links call onYinsi
 * and onXieyi, and the refuse and agree buttons call onNo and onYes and then dismiss it, sharing
 * their row equally.
 */
public class PermissionsDialog extends Dialog {

    public interface Callback {
        void onYes();

        void onNo();

        void onYinsi();

        void onXieyi();
    }

    public PermissionsDialog(Context context, final Callback callback) {
        super(context);
        setCancelable(false);
        CharSequence app = context.getApplicationInfo().loadLabel(context.getPackageManager());
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(context);
        title.setText("用户协议与隐私政策");
        title.setTextSize(18);
        root.addView(title);
        TextView message = new TextView(context);
        message.setText("欢迎使用" + app + "！我们非常重视您的个人信息和隐私保护。"
                + "在您同意之前，" + app + "不会读取或保存任何数据；同意后，它只在本设备上读取和保存使用所需的数据，如下载的图片、收藏和浏览记录。"
                + "请阅读《隐私政策》和《用户协议》，点击“同意”即表示您已阅读并接受。");
        message.setPadding(0, pad, 0, pad);
        root.addView(message);
        LinearLayout links = new LinearLayout(context);
        root.addView(links);
        addLink(links, "《隐私政策》", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onYinsi();
            }
        });
        addLink(links, "《用户协议》", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onXieyi();
            }
        });
        LinearLayout buttons = new LinearLayout(context);
        root.addView(buttons);
        addButton(buttons, "不同意", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onNo();
                dismiss();
            }
        });
        addButton(buttons, "同意", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onYes();
                dismiss();
            }
        });
        setContentView(root);
    }

    private static void addLink(LinearLayout parent, String text, View.OnClickListener listener) {
        TextView link = new TextView(parent.getContext());
        link.setText(text);
        link.setTextColor(Color.BLUE);
        link.setOnClickListener(listener);
        parent.addView(link);
    }

    private static void addButton(LinearLayout parent, String text, View.OnClickListener listener) {
        Button button = new Button(parent.getContext());
        button.setText(text);
        button.setOnClickListener(listener);
        parent.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
    }
}
