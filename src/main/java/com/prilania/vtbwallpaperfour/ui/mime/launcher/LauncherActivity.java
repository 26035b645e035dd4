/*
 * Splash screen that waits about two seconds and then handles the privacy consent before moving to
 * the main screen. If consent was stored earlier, it asks the presenter to initialise at once.
 * Otherwise it shows the consent dialog, whose accept path initialises the third-party SDK and the
 * presenter and saves the consent. The presenter reports back through toMain, which initialises
 * VTBEventMgr, runs its splash event in binding.container, then opens MainActivity and finishes.
 * The presenter must be created before the timer completes, since the completion path uses it.
 */
package com.prilania.vtbwallpaperfour.ui.mime.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;
import com.prilania.vtbwallpaperfour.R;
import com.prilania.vtbwallpaperfour.common.App;
import com.prilania.vtbwallpaperfour.databinding.ActivityLauncherBinding;
import com.prilania.vtbwallpaperfour.ui.mime.main.MainActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding,LauncherContract.Presenter> implements LauncherContract.View{


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        // 把当前页面的View层与Presenter进行绑定，这句不能少
        createPresenter(new LauncherPresenter(this));

        // Emits 0, 1, 2 at zero, one and two seconds; observed on the main thread so the dialog
        // and presenter calls run there.
        Observable.interval(0,1,TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long increaseTime) throws Exception {

                        // Counts down: 0→2, 1→1, 2→0. onNext ignores the values, so only the delay
                        // matters.
                        return 2 - increaseTime.intValue();

                    }
                }).take(3)
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer integer) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // 本地权限检查
                        permissionsCheck();

                    }
                });

    }


    private void start() {

        VTBEventMgr.getInstance().statEventSplash(this, binding.container, new VTBEventMgr.EventCallback() {
            @Override
            public void eventFinish() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                // Finishing after the start keeps the splash out of the back stack.
                finish();
            }
        });
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }

    /**
     * 本地权限检查
     */
    private void permissionsCheck() {
        // 判断是否已经执行隐私协议，默认没有执行
        if (!SharedPreferencesUtil.getArgeePrivacy(this)) {
            // 弹出权限申请dialog，进入授权流程
            showPermissionsDialog();
        } else {
            // 隐私协议已经同意，直接进行初始化
            presenter.initWithPermissions();
        }
    }

    /**
     * Exactly one of the four callbacks runs per user choice; the two document links leave the
     * dialog flow to its own handling.
     */
    private void showPermissionsDialog() {// 用户核心隐私授权弹窗
        PermissionsDialog mDialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onYes() {
                //用户同意授权
                //        初始化第三方sdk
                App.getInstance().initThirdSdk();
                // Persisting after initialising means consent is remembered only once the accept
                // path has started.
                presenter.initWithPermissions();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this,true);
            }

            @Override
            public void onNo() {
                //用户拒绝授权
                App.getInstance().exit();
            }

            @Override
            public void onYinsi() {
                //隐私政策
                Intent mIntent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                // The two document screens share one activity, told apart by the enum name in
                // "type".
                mIntent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                mIntent.putExtra("replayCompanyName", "Example Studio Ltd.");
                mIntent.putExtra("replayAppName", "Wallcraft壁纸");
                mIntent.putExtra("channelType", App.viterbi_app_channel);
                mIntent.putExtra("app_privacy", App.APP_PRIVACY);
                LauncherActivity.this.startActivity(mIntent);
            }

            @Override
            public void onXieyi() {
                // 用户协议
                Intent mIntent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                mIntent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                mIntent.putExtra("replayCompanyName", "Example Studio Ltd.");
                mIntent.putExtra("replayAppName", "Wallcraft壁纸");
                // Unlike the privacy screen, this one passes "isPer" and no channel or privacy
                // extras.
                mIntent.putExtra("isPer", true);
                LauncherActivity.this.startActivity(mIntent);
            }
        });
        // Skipped when the activity is already finishing, because attaching a dialog window to a
        // finishing activity can fail.
        if (!mContext.isFinishing()) {
            mDialog.show();
        }
    }

    @Override
    public void toMain() {
        // Called by the presenter once initialisation is done; start runs only after the event
        // manager reports its setup finished.
        VTBEventMgr.getInstance().init(this, App.viterbi_app_channel, new VTBEventMgr.VTBCoreInitCallback() {
            @Override
            public void initFinish() {
                start();
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
