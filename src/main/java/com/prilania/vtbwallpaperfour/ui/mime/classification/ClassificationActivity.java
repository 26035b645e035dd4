/*
 * Shows the wallpaper entries of one data type as two linked lists: a horizontal row holding one
 * entry per class, and a two-column grid of the entries in the selected class. initView reads the
 * "type" extra, builds both adapters, loads the entries through WallpaperDao and hands them to
 * setList, which removes duplicate classes and fills the grid with the first class. Tapping a
 * class refetches the grid from the dao. Tapping a grid item runs VTBEventMgr.statEventCommon, and
 * its callback opens WallpaperDetailsActivity with that entity. listOne and listTwo back the two
 * adapters, so the click positions index them directly.
 */
package com.prilania.vtbwallpaperfour.ui.mime.classification;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.vtbwallpaperfour.R;
import com.prilania.vtbwallpaperfour.databinding.ActivityClassificationBinding;
import com.prilania.vtbwallpaperfour.entitys.WallpaperEntity;
import com.prilania.vtbwallpaperfour.greendao.daoUtils.WallpaperDao;
import com.prilania.vtbwallpaperfour.ui.adapter.MainWallpaperAdapter;
import com.prilania.vtbwallpaperfour.ui.adapter.WallpaperTitleAdapter;
import com.prilania.vtbwallpaperfour.ui.mime.wallpaperDetails.WallpaperDetailsActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ClassificationActivity extends WrapperBaseActivity<ActivityClassificationBinding, BasePresenter> {


    /**
     * One entity per distinct class, in the order the dao returned them; a tap only reads its
     * vtbType and classes, so each one stands for its class.
     */
    private List<WallpaperEntity> listOne;
    /**
     * Entries of the selected class; grid item clicks index this list by position, so it must hold
     * what adapterTwo shows.
     */
    private List<WallpaperEntity> listTwo;
    private WallpaperTitleAdapter adapterOne;
    private MainWallpaperAdapter adapterTwo;
    /**
     * Taken from the "type" extra; it picks the data set, the toolbar title, the grid item layout
     * and which nft class setList drops.
     */
    private String type;
    private WallpaperDao dao;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_classification);

    }

    @Override
    public void initView() {
        dao = new WallpaperDao(mContext);
        // The extra may be null; every comparison puts the literal first, so a null type matches
        // no branch, setList is never called and both lists stay empty.
        type = getIntent().getStringExtra("type");

        listOne = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        binding.recycler.setLayoutManager(layoutManager);
        adapterOne = new WallpaperTitleAdapter(mContext, listOne, R.layout.item_main_wallpaper_title);
        binding.recycler.setAdapter(adapterOne);


        listTwo = new ArrayList<>();
        GridLayoutManager layoutManager1 = new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false);
        binding.recyclerTwo.setLayoutManager(layoutManager1);
        binding.recyclerTwo.addItemDecoration(new ItemDecorationPading(10));
        // Only new_wallpaper_data uses the item_main_wallpaper layout; every other type uses
        // item_main_wallpaper_two.
        if ("new_wallpaper_data".equals(type)) {
            adapterTwo = new MainWallpaperAdapter(mContext, listTwo, R.layout.item_main_wallpaper);
        } else {
            adapterTwo = new MainWallpaperAdapter(mContext, listTwo, R.layout.item_main_wallpaper_two);
        }
        binding.recyclerTwo.setAdapter(adapterTwo);


        if ("touxiang_wallpaper_data".equals(type)) {
            initToolBar("头像分类");
            // This type and new_wallpaper_data both put the nft_head_wallpaper_data entries ahead
            // of their own; setList then drops the nft class that belongs to the other type.
            List<WallpaperEntity> array = dao.getWallpaperInType("nft_head_wallpaper_data", false);
            array.addAll(dao.getWallpaperInType(type, false));
            setList(array);
        } else if ("new_wallpaper_data".equals(type)) {
            initToolBar("壁纸分类");
            List<WallpaperEntity> array = dao.getWallpaperInType("nft_head_wallpaper_data", false);
            array.addAll(dao.getWallpaperInType(type, false));
            setList(array);
        } else if ("biaoqing_bao_data".equals(type)) {
            initToolBar("配图分类");
            setList(dao.getWallpaperInType(type, false));
        }

        VTBEventMgr.getInstance().statEventBanner(this, binding.container);
        VTBEventMgr.getInstance().statEventActivity(this);
    }

    @Override
    public void bindEvent() {
        // Class tap: the selection is marked first, then the grid is refilled; listTwo is cleared
        // before refilling so entries of the previous class do not remain.
        adapterOne.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                adapterOne.setSelectedPosition(position);
                adapterOne.notifyDataSetChanged();
                listTwo.clear();
                listTwo.addAll(dao.getWallpaperInClass(listOne.get(position).getVtbType(), listOne.get(position).getClasses(), false));
                adapterTwo.addAllAndClear(listTwo);

            }
        });

        adapterTwo.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                // Opening the details waits until eventFinish; the grid position captured at tap
                // time indexes listTwo then.
                VTBEventMgr.getInstance().statEventCommon(ClassificationActivity.this,
                        new VTBEventMgr.EventCallback() {
                            @Override
                            public void eventFinish() {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("wallpaperDetails", listTwo.get(position));
                                skipAct(WallpaperDetailsActivity.class, bundle);
                            }
                        });

            }
        });
    }

    /**
     * Keeps the first entity of each class, using a HashSet of class names; for classes [A, B, A]
     * listOne becomes [first A, B]. A null list leaves listOne empty and both adapters still
     * refresh.
     */
    public void setList(List<WallpaperEntity> list) {
        listOne.clear();
        if (list != null) {
            Set<String> mSet = new HashSet<>();
            for (int i = 0; i < list.size(); i++) {
                // one entry per class, leaving out the nft class that belongs to the other type
                if (!(mSet.contains(list.get(i).getClasses())) && !(list.get(i).getClasses().equals("nft头像") && "new_wallpaper_data".equals(type)) && !(list.get(i).getClasses().equals("nft壁纸") && "touxiang_wallpaper_data".equals(type))) {
                    listOne.add(list.get(i));
                    mSet.add(list.get(i).getClasses());
                }
            }
        }
        adapterOne.addAllAndClear(listOne);
        // The grid starts on the first class; listTwo is not cleared here, so these entries are
        // appended to whatever it already holds.
        if (!listOne.isEmpty()) {
            listTwo.addAll(dao.getWallpaperInClass(listOne.get(0).getVtbType(), listOne.get(0).getClasses(), false));
        }
        adapterTwo.addAllAndClear(listTwo);
    }

    @Override    public void onClickCallback(View view) {

    }
}
