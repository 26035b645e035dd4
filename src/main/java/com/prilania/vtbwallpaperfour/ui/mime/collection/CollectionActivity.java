/*
 * Lists the named collection folders and works in one of two modes, chosen by the "startType"
 * extra. In "add" mode the add row is shown and the passed wallpaper can be linked to an existing
 * folder after a confirm dialog, or to a new folder created from the typed name. In any other
 * mode, tapping a folder opens ExhibitionCollectionActivity for it. CollectionDao stores the
 * folders, and WallpaperDao links wallpapers to a folder by the pair of the folder's vtbTime as a
 * string and its name. That same pair is used when deleting. The row delete button reaches
 * baseOnClick through the adapter, confirms, clears the links and removes the row.
 */
package com.prilania.vtbwallpaperfour.ui.mime.collection;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.vtbwallpaperfour.R;
import com.prilania.vtbwallpaperfour.databinding.ActivityCollectionBinding;
import com.prilania.vtbwallpaperfour.entitys.CollectionEntity;
import com.prilania.vtbwallpaperfour.entitys.WallpaperEntity;
import com.prilania.vtbwallpaperfour.greendao.daoUtils.CollectionDao;
import com.prilania.vtbwallpaperfour.greendao.daoUtils.WallpaperDao;
import com.prilania.vtbwallpaperfour.ui.adapter.CollectionAdapter;
import com.prilania.vtbwallpaperfour.ui.mime.exhibition.ExhibitionCollectionActivity;
import com.prilania.vtbwallpaperfour.utils.VTBTimeUtils;

import java.util.ArrayList;
import java.util.List;

public class CollectionActivity extends WrapperBaseActivity<ActivityCollectionBinding, BasePresenter> implements BaseAdapterOnClick {
    private CollectionAdapter adapter;
    private CollectionDao dao;
    /**
     * Backs the adapter; click positions index it. It is reloaded from the dao after a folder is
     * created and shrunk in place after a delete.
     */
    private List<CollectionEntity> list;
    /**
     * Only the exact value "add" selects add mode; null, empty or any other value gives browse
     * mode.
     */
    private String startType;
    /**
     * The wallpaper to file into a folder, read from the "wallpaperDetails" extra; both the folder
     * tap and tv_add in add mode use it.
     */
    private WallpaperEntity wallpaperEntity;
    private WallpaperDao waDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_collection);

    }

    @Override
    public void initView() {
        dao = new CollectionDao(mContext);
        waDao = new WallpaperDao(mContext);
        list = new ArrayList<>();
        list.addAll(dao.getCollectionAll());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        adapter = new CollectionAdapter(mContext, list, R.layout.item_collection, this);
        binding.recycler.setAdapter(adapter);
        startType = getIntent().getStringExtra("startType");
        wallpaperEntity = (WallpaperEntity) getIntent().getSerializableExtra("wallpaperDetails");
        if (TextUtils.isEmpty(startType) || !startType.equals("add")) {
            initToolBar("我的收藏");
        } else {
            binding.llAdd.setVisibility(View.VISIBLE);
            initToolBar("收藏");
        }

    }

    @Override
    public void bindEvent() {
        binding.ivSearchClear.setOnClickListener(this);
        binding.tvAdd.setOnClickListener(this);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                // Same mode test as in initView, so the tap behaviour always matches the toolbar
                // and add row shown.
                if (!TextUtils.isEmpty(startType) && startType.equals("add")) {
                    DialogUtil.showConfirmRreceiptDialog(mContext, "", "是否添加收藏？", new ConfirmDialog.OnDialogClickListener() {
                        @Override
                        public void confirm() {
                            // The folder is identified by its vtbTime turned into a string plus
                            // its name; deleting uses the same pair.
                            waDao.setWallpaperInCollection(wallpaperEntity, true, String.valueOf(list.get(position).getVtbTime()), list.get(position).getName());
                            ToastUtils.showShort("添加成功");
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                } else {
                    startExhibition(list.get(position));
                }
            }
        });
    }

    private void startExhibition(CollectionEntity collectionEntity) {
        Bundle bundle = new Bundle();
        bundle.putString("startType", "collection");
        bundle.putSerializable("collectionEntity", collectionEntity);
        skipAct(ExhibitionCollectionActivity.class, bundle);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_search_clear:
                binding.etAdd.setText("");
                break;
            case R.id.tv_add:
                String text = binding.etAdd.getText().toString().trim();
                // Text is trimmed first, so a name of only spaces counts as empty and is rejected.
                if (StringUtils.isEmpty(text)) {
                    ToastUtils.showShort("请先输入名称");
                } else if (dao.getCollection(text) != null) {
                    ToastUtils.showShort("此名称已经创建");
                } else {
                    CollectionEntity entity = new CollectionEntity();
                    entity.setName(text);
                    // The new folder takes the wallpaper's url as its own url.
                    entity.setUrl(wallpaperEntity.getUrl());
                    // The entity is inserted before the wallpaper is linked, and the link reads
                    // entity.getVtbTime(), so the stored time and the link key are the same value.
                    entity.setVtbTime(VTBTimeUtils.currentDateParserLong());
                    dao.insert(entity);
                    waDao.setWallpaperInCollection(wallpaperEntity, true, String.valueOf(entity.getVtbTime()), text);
                    // The whole list is reloaded from the dao instead of adding one row, so it
                    // matches the stored folders.
                    list.clear();
                    list.addAll(dao.getCollectionAll());
                    adapter.addAllAndClear(list);
                    ToastUtils.showShort("添加成功");
                }
                break;

        }
    }

    @Override
    public void baseOnClick(View view, int position, Object obj) {
        // Invoked by CollectionAdapter, which was given this activity as its listener; only the
        // iv_delete view is handled.
        if (view.getId() == R.id.iv_delete) {
            DialogUtil.showConfirmRreceiptDialog(mContext, "", "是否确定删除？", new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    // The wallpaper links are removed by the same time and name pair used when
                    // linking, and then the row is dropped at the position captured when the
                    // dialog opened.
                    waDao.deleteAllCollection(String.valueOf(list.get(position).getVtbTime()), list.get(position).getName());
                    ToastUtils.showShort("删除成功");
                    list.remove(position);
                    adapter.addAllAndClear(list);
                }

                @Override
                public void cancel() {

                }
            });
        }
    }
}
