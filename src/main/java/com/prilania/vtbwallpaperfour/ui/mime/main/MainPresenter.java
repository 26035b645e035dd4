/*
 * Fetches five wallpaper JSON sources in parallel and combines them into one map for the view.
 * getWallpaperAll shows the loading dialog and zips the five requests. It converts each raw
 * response into a list of WallpaperEntity and delivers the resulting map through SimpleMyCallBack
 * to view.getWallpaperSuccess.
 */
package com.prilania.vtbwallpaperfour.ui.mime.main;

import com.google.gson.reflect.TypeToken;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;
import com.prilania.vtbwallpaperfour.entitys.WallpaperEntity;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function5;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainPresenter extends BaseCommonPresenter<MainContract.View>
        implements MainContract.Presenter {


    public MainPresenter(MainContract.View view) {
        super(view);
    }

    @Override
    public void getWallpaperAll() {
        view.showLoadingDialog();
        // Observable.zip waits until each of the five requests has emitted, then passes the
        // results to apply in the order the sources are listed. If any one request fails, no map
        // is produced.
        newMyConsumer(Observable.zip(
                mApiWrapper.commonRequest_get_object("https://wallpaper-static.example/moban/nft_head_wallpaper_data.json"),
                mApiWrapper.commonRequest_get_object("https://wallpaper-static.example/moban/jingtai_wallpaper_data.json"),
                mApiWrapper.commonRequest_get_object("https://wallpaper-static.example/moban/touxiang_wallpaper_data.json"),
                mApiWrapper.commonRequest_get_object("https://wallpaper-static.example/moban/biaoqing_bao_data.json"),
                mApiWrapper.commonRequest_get_object("https://wallpaper-static.example/moban/aokizy_dataSource.json"),
                new Function5<Object, Object, Object, Object, Object, Object>() {
                    @Override
                    public Object apply(Object nftData, Object newData, Object touxiangData, Object biaoqingData, Object aokizyData) throws Exception {
                        // Each response arrives as an untyped object. It is serialized back to
                        // JSON and parsed again with a TypeToken to get a typed
                        // List<WallpaperEntity>.
                        List<WallpaperEntity> nftList = mGson.fromJson(mGson.toJson(nftData), new TypeToken<List<WallpaperEntity>>() {
                        }.getType());
                        List<WallpaperEntity> newList = mGson.fromJson(mGson.toJson(newData), new TypeToken<List<WallpaperEntity>>() {
                        }.getType());
                        List<WallpaperEntity> touxiangList = mGson.fromJson(mGson.toJson(touxiangData), new TypeToken<List<WallpaperEntity>>() {
                        }.getType());
                        List<WallpaperEntity> biaoqingList = mGson.fromJson(mGson.toJson(biaoqingData), new TypeToken<List<WallpaperEntity>>() {
                        }.getType());
                        List<WallpaperEntity> aokizyList = mGson.fromJson(mGson.toJson(aokizyData), new TypeToken<List<WallpaperEntity>>() {
                        }.getType());

                        // The keys are the category names MainActivity later uses to query stored
                        // wallpapers, for example nft_head_wallpaper_data and aokizy_dataSource.
                        Map<String, List<WallpaperEntity>> map = new HashMap<>();
                        map.put("nft_head_wallpaper_data", nftList);
                        map.put("new_wallpaper_data", newList);
                        map.put("touxiang_wallpaper_data", touxiangList);
                        map.put("biaoqing_bao_data", biaoqingList);
                        map.put("aokizy_dataSource", aokizyList);


                        return map;
                    }
                }), new SimpleMyCallBack<Map<String, List<WallpaperEntity>>>() {

            @Override
            public void onNext(Map<String, List<WallpaperEntity>> objMap) {
                // Hands the combined map to the activity, which stores it before any page is
                // filled.
                view.getWallpaperSuccess(objMap);
            }
        });
    }
}
