// Stand-in for the maker's base library com.viterbi.common: shows the privacy policy or user agreement, built in code.
package com.viterbi.common.baseUi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the privacy policy when the "type" extra is "privacy", else the user agreement, as fixed
 * text filled with the app and company extras, in a scroll view whose Up button finishes the
 * screen.
 */
public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    public enum PRIVACY { privacy, agreement }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String app = intent.getStringExtra("replayAppName");
        String company = intent.getStringExtra("replayCompanyName");
        String text;
        if (PRIVACY.privacy.name().equals(intent.getStringExtra("type"))) {
            setTitle("隐私政策");
            String appPrivacy = intent.getStringExtra("app_privacy");
            text = (TextUtils.isEmpty(appPrivacy) ? "" : appPrivacy + "\n\n")
                    + app + "（以下简称“本应用”）由" + company + "提供。本政策说明本应用如何处理您的信息。\n\n"
                    + "1. 本应用只在您同意本政策后，在您的设备上保存您下载和制作的图片、收藏、浏览和搜索记录。\n"
                    + "2. 这些数据只保存在本设备上，不会上传，也不会提供给他人。\n"
                    + "3. 相机和存储权限只在您使用相关功能时申请，您可以随时在系统设置中关闭。\n"
                    + "4. 卸载本应用即删除以上数据。\n\n"
                    + "如有疑问，请通过应用内的“意见反馈”联系" + company + "。";
        } else {
            setTitle("用户协议");
            text = "欢迎使用" + app + "。本协议是您与" + company + "之间关于使用本应用的约定。\n\n"
                    + "1. 本应用向您提供壁纸浏览、收藏、下载、分享和图片制作功能。\n"
                    + "2. 请合法使用本应用，不得用其内容侵害他人的合法权益。\n"
                    + "3. 应用中的图片仅供个人使用，版权归其权利人所有。\n"
                    + "4. " + company + "可能更新本协议，更新后继续使用即视为接受。\n\n"
                    + "使用本应用即表示您同意本协议。";
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        TextView content = new TextView(this);
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        content.setPadding(pad, pad, pad, pad);
        content.setText(text);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(content);
        setContentView(scroll);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
