/*
 * Lists edited images kept in a local database in a two-column grid, and lets the user pick one
 * photo, edit it in EditImageActivity and save the result as a new record. The add button checks
 * camera and storage permission, asking through a dialog when it is missing, then opens a
 * one-photo album picker. The chosen path goes to handleSelectFromAlbum, which starts the editor
 * through launcher. When the editor returns OK with an output path, the fragment opens a preview
 * screen, inserts an EditImageEntity through dao and reloads the grid. onResume also reloads the
 * grid from dao, so returning to the tab shows the stored records.
 */
package com.prilania.vtbwallpaperfour.ui.mime.main.fra;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.vtbwallpaperfour.R;
import com.prilania.vtbwallpaperfour.databinding.FraMainTwoBinding;
import com.prilania.vtbwallpaperfour.entitys.EditImageEntity;
import com.prilania.vtbwallpaperfour.greendao.daoUtils.EditImageDao;
import com.prilania.vtbwallpaperfour.ui.adapter.EditImageAdapter;
import com.prilania.vtbwallpaperfour.ui.mime.editImage.EditImageShowActivity;
import com.prilania.vtbwallpaperfour.utils.GlideEngine;
import com.prilania.vtbwallpaperfour.utils.VTBTimeUtils;
import com.xinlan.imageeditlibrary.editimage.EditImageActivity;

import java.util.ArrayList;
import java.util.List;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> {

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }
    
    private EditImageAdapter adapter;
    private List<EditImageEntity> listAda;
    /**
     * Created in initView. onResume and the launcher callback both use it, so both depend on
     * initView having run.
     */
    private EditImageDao dao;
    @Override
    public void initView() {
        dao = new EditImageDao(mContext);
        // A fixed two-column grid with uniform rows, unlike the staggered grid on the first tab.
        GridLayoutManager manager = new GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.setHasFixedSize(true);
        binding.recycler.addItemDecoration(new ItemDecorationPading(4));
        listAda = new ArrayList<>();
        adapter = new EditImageAdapter(mContext, listAda, R.layout.item_main_wallpaper);
        binding.recycler.setAdapter(adapter);

        VTBEventMgr.getInstance().statEventExpress(getActivity(), binding.container5);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }

    @Override
    public void bindEvent() {
        binding.ivAdd.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_add:
                // Both permissions go into one check; when it fails, a confirmation dialog
                // explains the need before any request is made.
                if (!XXPermissionManager.isGranted(mContext, Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) {
                    DialogUtil.showConfirmRreceiptDialog(mContext, "", "添加作图内容需要获取相机和文件存储权限,点击确定获取权限", new ConfirmDialog.OnDialogClickListener() {
                        @Override
                        public void confirm() {
                            // Requests the same two permissions. The album opens only when the
                            // result reports success; a refusal, or cancelling the dialog, leaves
                            // the screen unchanged.
                            XXPermissionManager.requestPersmissionsWithoutRepeat(mContext, true, false, new XXPermissionManager.PermissionListener() {
                                @Override
                                public void requestResult(boolean success) {
                                    if (success) {

                                        // The picker is limited to one photo, which is why
                                        // onResult reads only the first entry.
                                        EasyPhotos.createAlbum(mContext, false, false, GlideEngine.getInstance())
                                                .setCount(1)
                                                .setFileProviderAuthority("com.wywall.craftpaper.fileProvider")
                                                .start(new SelectCallback() {
                                                    @Override
                                                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                                        String filepath = photos.get(0).path;
                                                        handleSelectFromAlbum(filepath);
                                                    }

                                                    @Override
                                                    public void onCancel() {

                                                    }
                                                });

                                    }
                                }
                            }, Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                } else {

                    // This is the same picker as in the request path, opened directly when the
                    // permissions are already held.
                    EasyPhotos.createAlbum(mContext, false, false, GlideEngine.getInstance())
                            .setCount(1)
                            .setFileProviderAuthority("com.wywall.craftpaper.fileProvider")
                            .start(new SelectCallback() {
                                @Override
                                public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                    String filepath = photos.get(0).path;
                                    handleSelectFromAlbum(filepath);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });

                }
                break;
        }
    }
    /**
     * Sends the picked file as "file_path" and a target path as "extra_output". The editor's
     * result is handled by launcher, not here.
     */
    private void handleSelectFromAlbum(String filepath) {
        Intent intent = new Intent(mContext, EditImageActivity.class);
        intent.putExtra("file_path", filepath);
        // The target is a .jpg file under the "dearxy" base directory, named by the value of
        // currentDateParserLong().
        intent.putExtra("extra_output", VtbFileUtil.getBaseFilePath(mContext, "dearxy") + "/" + VTBTimeUtils.currentDateParserLong() + ".jpg");
        launcher.launch(intent);
    }
    /**
     * Registered as a field initializer so the launcher exists before the fragment is created,
     * which AndroidX requires of registerForActivityResult.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {

            if (result.getResultCode() == Activity.RESULT_OK) {
                if (result.getData() != null) {
                    // The saved path is read back from the returned intent rather than reused from
                    // handleSelectFromAlbum. A null or empty value skips both the preview and the
                    // save.
                    String outpath = result.getData().getStringExtra("extra_output");
                    if (!StringUtils.isEmpty(outpath)) {

                        LogUtil.e("----------------------", "存储路径" + outpath);
                        Bundle bundle = new Bundle();
                        bundle.putString("path", outpath);
                        // The preview screen is started before the record is written; the insert
                        // and reload below still run in this same callback.
                        skipAct(EditImageShowActivity.class, bundle);

                        EditImageEntity imageEntity = new EditImageEntity();
                        // createTime comes from a fresh currentDateParserLong() call, so it can
                        // differ from the value used in the file name.
                        imageEntity.setCreateTime(VTBTimeUtils.currentDateParserLong());
                        imageEntity.setPath(outpath);
                        dao.insert(imageEntity);
                        // Rebuilds the list from every stored record instead of appending the new
                        // one, so the grid follows whatever order getImageAll returns.
                        listAda.clear();
                        listAda.addAll(dao.getImageAll());
                        adapter.addAllAndClear(listAda);
                    }
                }

            }
        }
    });
    
    @Override
    public void onResume() {
        super.onResume();

        // Performs the same full reload as after a save, so records stored while this tab was away
        // appear on return.
        listAda.clear();
        listAda.addAll(dao.getImageAll());
        adapter.addAllAndClear(listAda);

        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB3);
    }
}
