/*
 * Shows one wallpaper entity taken from the intent. Glide draws the picture, while the presenter
 * separately downloads the raw bytes, which getBitmapSuccess decodes into bitmap for saving and
 * sharing. On open, the entity is written to the browse records and isCollected is derived from
 * the entity flag or a DAO lookup. isCollected is recomputed in onResume because adding to the
 * collection happens in CollectionActivity. Download and share each request permissions first,
 * then save the bitmap to the gallery once and keep the returned path in saveFileName for later
 * taps.
 */
package com.prilania.vtbwallpaperfour.ui.mime.wallpaperDetails;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.VtbShareUtils;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.prilania.vtbwallpaperfour.R;
import com.prilania.vtbwallpaperfour.databinding.ActivityWallpaperDetailsBinding;
import com.prilania.vtbwallpaperfour.entitys.WallpaperEntity;
import com.prilania.vtbwallpaperfour.greendao.daoUtils.WallpaperDao;
import com.prilania.vtbwallpaperfour.ui.mime.collection.CollectionActivity;
import com.prilania.vtbwallpaperfour.utils.VTBTimeUtils;

import java.io.InputStream;

public class WallpaperDetailsActivity extends BaseActivity<ActivityWallpaperDetailsBinding, WallpaperDetailsContract.Presenter>
        implements WallpaperDetailsContract.View {

    /**
     * Read from the "wallpaperDetails" serializable extra, the same key SearchShowFragment writes.
     */
    private WallpaperEntity mWallpaper;
    /**
     * True when the entity flag is set or a matching collection record exists; it decides which
     * collection icon is shown.
     */
    private boolean isCollected = false;
    /**
     * Path from the first save; while empty, the next download or share writes a new file, and
     * after that both reuse this path.
     */
    private String saveFileName;
    private WallpaperDao dao;
    /**
     * Stays null until getBitmapSuccess decodes a non-null response stream; download checks it
     * before saving.
     */
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wallpaper_details);
    }

    @Override
    public void initView() {
        dao = new WallpaperDao(mContext);
        // The presenter must exist before getBitmap is called a few lines below.
        createPresenter(new WallpaperDetailsPresenter(this));
        mWallpaper = (WallpaperEntity) getIntent().getSerializableExtra("wallpaperDetails");
        String detailsType = mWallpaper.getVtbType();

        if ("new_wallpaper_data".equals(detailsType)) {
            binding.ivDetails.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        if (mWallpaper != null) {
            // Two separate fetches of the same URL: Glide for display, and the presenter for the
            // bitmap used in saving.
            presenter.getBitmap(mWallpaper.getUrl());//获取下载图片的bitmap
            Glide.with(mContext)
                    .load(mWallpaper.getUrl())
                    .into(binding.ivDetails);
            dao.setWallpaperInBrowseRecords(mWallpaper);//增加浏览记录
        }

        // A collection record counts only if type, name, classes and url all match with the flag
        // argument true; any hit marks the wallpaper as collected.
        if (mWallpaper.getIsCollection() || dao.getWallpaperInCollection(mWallpaper.getVtbType(), mWallpaper.getName(), mWallpaper.getClasses(), mWallpaper.getUrl(), true).size() > 0) {
            isCollected = true;
        }
        showCollection(detailsType);


        VTBEventMgr.getInstance().statEventBanner(this, binding.container);
        VTBEventMgr.getInstance().statEventActivity(this);
    }

    @Override
    public void bindEvent() {
        binding.ivDetailsBack.setOnClickListener(this);
        binding.ivDetailsShare.setOnClickListener(this);
        binding.ivDetailsCollection.setOnClickListener(this);
        binding.ivDetailsDownload.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_details_back:
                finish();
                break;
            case R.id.iv_details_collection://收藏
                // Removing from the collection needs confirmation and is done here; adding is
                // handed to CollectionActivity in the else branch.
                if (isCollected) {
                    DialogUtil.showConfirmRreceiptDialog(mContext, "", "是否取消收藏？", new ConfirmDialog.OnDialogClickListener() {
                        @Override
                        public void confirm() {
                            isCollected = !isCollected;
                            // The two empty strings go to the DAO together with the new false
                            // state.
                            dao.setWallpaperInCollection(mWallpaper, isCollected, "","");
                            showCollection(mWallpaper.getVtbType());
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                } else {
                    // Opens CollectionActivity with startType "add"; the icon updates when
                    // onResume re-reads the collection state on return.
                    Bundle bundle = new Bundle();
                    bundle.putString("startType", "add");
                    bundle.putSerializable("wallpaperDetails", mWallpaper);
                    skipAct(CollectionActivity.class, bundle);
                }
                break;
            case R.id.iv_details_download://下载图片
                if (mWallpaper == null) {
                    ToastUtils.showShort("图片打开出错,请返回重新打开.");
                    return;
                }
                XXPermissionManager.requestPersmissionsWithoutRepeat(mContext, true, false, new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isRequestSucceed) {
                        if (isRequestSucceed) {//权限请求成功
                            if (bitmap != null) {
                                // The file name is the current time plus ".jpg"; once a path is
                                // stored, a second tap shows the toast again without writing
                                // another file.
                                if (TextUtils.isEmpty(saveFileName))
                                    saveFileName = VtbFileUtil.saveImageToGalleryJPG(mContext, bitmap, "dearxy", VTBTimeUtils.currentDateParserLong() + ".jpg", true);
                                // Success is judged only by whether the save returned a non-empty
                                // path.
                                ToastUtils.showShort(!StringUtils.isEmpty(saveFileName) ? "图片保存成功" : "图片保存失败");
                                dao.setWallpaperInDownLoad(mWallpaper);
                            } else {
                                ToastUtils.showShort("图片下载失败,请重新打开");
                            }
                        }
                    }
                }, "android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.CAMERA");

                break;
            case R.id.iv_details_share:
                XXPermissionManager.requestPersmissionsWithoutRepeat(mContext, true, false, new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isRequestSucceed) {
                        if (isRequestSucceed) {//权限请求成功
                            if (mWallpaper == null) {
                                ToastUtils.showShort("图片打开出错,请返回重新打开.");
                                return;
                            }

                            // Share reuses the gallery file from an earlier download or share, or
                            // saves one now.
                            if (TextUtils.isEmpty(saveFileName))
                                saveFileName = VtbFileUtil.saveImageToGalleryJPG(mContext, bitmap, "dearxy", VTBTimeUtils.currentDateParserLong() + ".jpg", true);
                            if (StringUtils.isEmpty(saveFileName)) {
                                ToastUtils.showShort("图片保存失败");
                                return;
                            }

                            // Shares the saved file's path through the given file provider
                            // authority.
                            VtbShareUtils.shareFile(mContext, "com.wywall.craftpaper.fileProvider", saveFileName);
                        }
                    }
                }, "android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.CAMERA");

                break;
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void getBitmapSuccess(InputStream in) {
        // With a null stream bitmap stays null, so a later download tap reports failure instead of
        // saving.
        if (in != null) {
            bitmap = BitmapFactory.decodeStream(in);
        } else {
            ToastUtils.showShort("图片下载失败,请重新打开");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recomputed on every return because CollectionActivity may have added a record while this
        // screen was hidden.
        isCollected = mWallpaper.getIsCollection() || dao.getWallpaperInCollection(mWallpaper.getVtbType(), mWallpaper.getName(), mWallpaper.getClasses(), mWallpaper.getUrl(), true).size() > 0;
        showCollection(mWallpaper.getVtbType());
    }

    private void showCollection(String vtbType) {
        // Chooses the icon from isCollected alone.
        if (isCollected) {
            binding.ivDetailsCollection.setImageResource(R.mipmap.ic_collection_six);
        } else {
            binding.ivDetailsCollection.setImageResource(R.mipmap.ic_collection_three);
        }
    }
}
