/*
 * Shows the wallpapers stored in one named collection as a vertical list and opens the details
 * screen for a tapped item. The collection name comes from the "name" extra and also sets the
 * toolbar title. bindEvent queries WallpaperDao on the io scheduler with RxJava and delivers the
 * result on the main thread to showCollectionDetailInfo, which replaces listAda and refreshes the
 * adapter. onError and onComplete do nothing, so a failed query leaves the list as it was.
 */
package com.prilania.vtbwallpaperfour.ui.mime.collection;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.vtbwallpaperfour.R;
import com.prilania.vtbwallpaperfour.databinding.ActivityCollectionListBinding;
import com.prilania.vtbwallpaperfour.entitys.WallpaperEntity;
import com.prilania.vtbwallpaperfour.greendao.daoUtils.WallpaperDao;
import com.prilania.vtbwallpaperfour.ui.adapter.MainWallpaperAdapter;
import com.prilania.vtbwallpaperfour.ui.mime.wallpaperDetails.WallpaperDetailsActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CollectionListActivity extends WrapperBaseActivity<ActivityCollectionListBinding, BasePresenter> implements BaseAdapterOnClick {
    private MainWallpaperAdapter adapter;
    private WallpaperDao dao;
    /**
     * Replaced by the "name" extra in initView, which may set it to null.
     */
    private String collectionName = "";
    /**
     * Shared by the adapter and the item click handler; its contents change only in
     * showCollectionDetailInfo, on the main thread.
     */
    private List<WallpaperEntity> listAda = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_collection_list);
    }

    @Override
    public void initView() {
        dao = new WallpaperDao(mContext);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        adapter = new MainWallpaperAdapter(mContext,listAda,R.layout.item_main_wallpaper);
        binding.recycler.setAdapter(adapter);
        collectionName = getIntent().getStringExtra("name");
        initToolBar(collectionName);
        VTBEventMgr.getInstance().statEventBanner(this, binding.container);
        VTBEventMgr.getInstance().statEventActivity(this);
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void baseOnClick(View view, int position, Object obj) {

    }

    @Override
    public void bindEvent() {

        // just(1) only triggers the chain and its value is ignored. subscribeOn runs the map query
        // on an io thread, and observeOn moves onNext to the main thread before any view is
        // touched. The query reads collectionName, so it needs initView to have set it first.
        Observable.just(1)
                .map(new Function<Integer, List<WallpaperEntity>>() {
                    @Override
                    public List<WallpaperEntity> apply(Integer integer) throws Throwable {
                        return dao.getWallpaperInCollectionwithName(collectionName,true);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<WallpaperEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<WallpaperEntity> wallpapers) {
                        showCollectionDetailInfo(wallpapers);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // The position indexes listAda, which holds the adapter's items once
        // showCollectionDetailInfo has run.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                startDetails(listAda.get(position));
            }
        });

    }

    private void startDetails(WallpaperEntity wallpaperEntity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("wallpaperDetails", wallpaperEntity);
        skipAct(WallpaperDetailsActivity.class, bundle);
    }

    /**
     * Copies the result into listAda, then refreshes the adapter from it and logs the count; an
     * empty result clears the list.
     */
    private void showCollectionDetailInfo(List<WallpaperEntity> list) {
        listAda.clear();
        listAda.addAll(list);
        adapter.addAllAndClear(listAda);
        Log.d("basecore", " size:" + list.size());
    }
}
