/*
 * Fills a two-column wallpaper grid from a source picked by the "startType" extra. "new" and
 * "exhibition" both take random picks from one stored type. "collection", "records" and "download"
 * load the matching saved lists from WallpaperDao. listAda is the shared list: it is filled,
 * handed to the adapter, and indexed by item clicks. A tap opens WallpaperDetailsActivity with the
 * tapped entity under "wallpaperDetails".
 */
package com.prilania.vtbwallpaperfour.ui.mime.exhibition;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.vtbwallpaperfour.R;
import com.prilania.vtbwallpaperfour.databinding.ActivityExhibitionCollectionBinding;
import com.prilania.vtbwallpaperfour.entitys.CollectionEntity;
import com.prilania.vtbwallpaperfour.entitys.WallpaperEntity;
import com.prilania.vtbwallpaperfour.greendao.daoUtils.WallpaperDao;
import com.prilania.vtbwallpaperfour.ui.adapter.WallpaperAdapter;
import com.prilania.vtbwallpaperfour.ui.mime.wallpaperDetails.WallpaperDetailsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ExhibitionCollectionActivity extends WrapperBaseActivity<ActivityExhibitionCollectionBinding, BasePresenter> {


    private WallpaperDao waDao;
    private WallpaperAdapter adapter;
    private List<WallpaperEntity> listAda;
    private CollectionEntity collectionEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_exhibition_collection);
    }

    @Override
    public void initView() {

        waDao = new WallpaperDao(mContext);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        binding.rvAll.setLayoutManager(gridLayoutManager);
        binding.rvAll.addItemDecoration(new ItemDecorationPading(4));
        listAda = new ArrayList<>();
        adapter = new WallpaperAdapter(mContext, listAda, R.layout.item_main_wallpaper_three);
        binding.rvAll.setAdapter(adapter);

        String startType = getIntent().getStringExtra("startType");

        // Read by the "collection" branch only, which calls its getters directly, so that start
        // type needs this extra.
        collectionEntity = (CollectionEntity) getIntent().getSerializableExtra("collectionEntity");


        // A missing or unknown startType matches no branch, which leaves the toolbar untitled and
        // the grid empty.
        start(startType);
    }

    @Override
    public void bindEvent() {


        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                // The position indexes listAda, so listAda must stay in the same order as the
                // adapter's items.
                startDetails(listAda.get(position));

            }
        });

    }

    private void startDetails(WallpaperEntity wallpaperEntity) {

        Bundle bundle = new Bundle();
        bundle.putSerializable("wallpaperDetails", wallpaperEntity);
        skipAct(WallpaperDetailsActivity.class, bundle);

    }

    @Override
    public void onClickCallback(View view) {


    }


    private void start(String startType) {

        if ("new".equals(startType)) {
            initToolBar("最新");
            setList();
        } else if ("exhibition".equals(startType)) {
            initToolBar("推荐");
            setList();

        } else if ("collection".equals(startType)) {

            initToolBar("我的收藏");


            binding.llName.setVisibility(View.VISIBLE);

            // The bar with the name and count is shown only for a collection; other start types
            // leave it as the layout sets it.
            binding.tvName.setText(collectionEntity.getName());

            listAda.clear();

            // The collection is looked up by its vtbTime turned into a string, so that value acts
            // as its key.
            listAda.addAll(waDao.getWallpaperInCollectionOnAll(String.valueOf(collectionEntity.getVtbTime())));


            adapter.addAllAndClear(listAda);

            // The count is taken after loading, e.g. 7 stored wallpapers gives "7张图片".
            binding.tvCount.setText(listAda.size() + "张图片");


        } else if ("records".equals(startType)) {

            initToolBar("浏览记录");

            listAda.clear();

            listAda.addAll(waDao.getWallpaperInBrowseRecords());

            adapter.addAllAndClear(listAda);


        } else if ("download".equals(startType)) {
            initToolBar("下载记录");

            listAda.clear();

            listAda.addAll(waDao.getWallpaperInDownLoad());

            adapter.addAllAndClear(listAda);


        }


    }


    private void setList() {


        List<WallpaperEntity> list = waDao.getWallpaperInType("new_wallpaper_data", false);

        // A null or empty result adds nothing, so the grid stays empty and nextInt never gets a
        // zero bound.
        if (list != null && list.size() > 0) {
            // The bound is inclusive, so this makes 51 picks with replacement; a 10-item list
            // still yields 51 entries, with repeats.
            for (int i = 0; i <= 50; i++) {
                int random = new Random().nextInt(list.size());
                listAda.add(list.get(random));
            }
            adapter.addAllAndClear(listAda);
        }
    }

}
