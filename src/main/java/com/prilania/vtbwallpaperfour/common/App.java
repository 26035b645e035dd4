/*
 * Application class that publishes itself through a static accessor once onCreate runs. It records
 * every activity from its create callback to its destroy callback. It starts the utility library
 * only after privacy consent has been stored. If consent is missing at launch, initThirdSdk must
 * be called once the user agrees, or Utils stays uninitialised. exit relies on the tracked list to
 * finish all open screens before it ends the process.
 */
package com.prilania.vtbwallpaperfour.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.blankj.utilcode.util.Utils;
import com.viterbi.common.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class App extends Application {
    // 渠道名，交给事件SDK和隐私政策页
    public static final String viterbi_app_channel = "official";
    // 隐私政策页显示的本应用说明
    public static final String APP_PRIVACY = "本应用下载的壁纸列表、您建立的收藏、下载记录和浏览记录都只保存在您的设备上。"
            + "只有在您选择图片时，本应用才读取相册中您选中的那张图片。";

    /**
     * Null until onCreate runs, so a call to getInstance made before then returns null.
     */
    private static App instance;
    /**
     * Holds activities in creation order; entries leave only through onActivityDestroyed.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
        // 已同意隐私政策时，启动即初始化第三方库
        if (SharedPreferencesUtil.getArgeePrivacy(this)) {
            initThirdSdk();
        }
    }

    /** 初始化需要用户同意后才能启用的第三方库 */
    public void initThirdSdk() {
        Utils.init(this);
    }

    /** 关闭所有页面并结束应用 */
    public void exit() {
        // Iterates over a copy, so removals made by the destroy callback cannot disturb the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
