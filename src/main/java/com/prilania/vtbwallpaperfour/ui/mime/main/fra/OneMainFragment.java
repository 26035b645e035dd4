/*
 * Shows a two-column staggered grid of wallpapers filtered from a list supplied from outside, and
 * routes taps to the search, category and detail screens. initView builds the layout manager,
 * backing list and adapter. bindEvent dereferences adapter, so it needs initView to have run
 * first. setList is the only way data arrives: it refills listAda with matching entries and hands
 * them to the adapter. Item taps and two of the three category buttons go through
 * VTBEventMgr.statEventCommon first, and navigate only from its eventFinish callback.
 */
package com.prilania.vtbwallpaperfour.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.vtbwallpaperfour.R;
import com.prilania.vtbwallpaperfour.databinding.FraMainOneBinding;
import com.prilania.vtbwallpaperfour.entitys.WallpaperEntity;
import com.prilania.vtbwallpaperfour.ui.adapter.MainWallpaperAdapter;
import com.prilania.vtbwallpaperfour.ui.mime.classification.ClassificationActivity;
import com.prilania.vtbwallpaperfour.ui.mime.search.SearchActivity;
import com.prilania.vtbwallpaperfour.ui.mime.wallpaperDetails.WallpaperDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter> {

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    private MainWallpaperAdapter adapter;
    /**
     * Item clicks index into this list by adapter position, so it must hold the same entries in
     * the same order as the adapter shows.
     */
    private List<WallpaperEntity> listAda;

    @Override
    public void initView() {
        // Two vertical columns; items of different heights stack into the columns independently
        // rather than in fixed rows.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With gap handling off, the grid never shifts items to close gaps on its own, which is
        // why the scroll listener below clears span assignments.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.recycler.setLayoutManager(staggeredGridLayoutManager);
        binding.recycler.setHasFixedSize(true);
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        
        listAda = new ArrayList<>();
        adapter = new MainWallpaperAdapter(mContext, listAda, R.layout.item_main_wallpaper);
        binding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Clearing the cached span assignments on every scroll callback makes the next
                // layout pass place items into columns again.
                if (binding.recycler.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                    ((StaggeredGridLayoutManager) binding.recycler.getLayoutManager()).invalidateSpanAssignments();
                }
            }
        });
        binding.recycler.setAdapter(adapter);

        VTBEventMgr.getInstance().statEventBanner(getActivity(), binding.container);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, not only the first, so each return to this tab is reported again.
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB1);

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }

    @Override
    public void bindEvent() {
        binding.llTitleSearch.setOnClickListener(this);
        binding.tvOne.setOnClickListener(this);
        binding.tvTwo.setOnClickListener(this);
        binding.tvThree.setOnClickListener(this);
        // The adapter position indexes listAda inside eventFinish, so the list is read when the
        // callback fires rather than at tap time.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object data) {

                VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        startDetails(listAda.get(position));
                    }
                });

            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ll_title_search:
                skipAct(SearchActivity.class);
                break;
            // Unlike tv_two and tv_three, this button opens the category screen at once without
            // waiting for eventFinish.
            case R.id.tv_one:
                startClass("touxiang_wallpaper_data");
                break;
            case R.id.tv_two:
                VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        startClass("new_wallpaper_data");
                    }
                });
                break;
            case R.id.tv_three:
                VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        startClass("biaoqing_bao_data");
                    }
                });
                break;
            default:
                break;
        }
    }

    private void startDetails(WallpaperEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("wallpaperDetails", entity);
        skipAct(WallpaperDetailsActivity.class, bundle);
    }

    /**
     * The type string is stored in the extras under "type"; the only values passed are the three
     * literals in onClickCallback.
     */
    private void startClass(String type) {

        Bundle bundle = new Bundle();
        bundle.putSerializable("type", type);
        skipAct(ClassificationActivity.class, bundle);
        
    }

    /**
     * A null listEntity does nothing. If this is called before initView, listAda and adapter are
     * still null and the data is dropped. Otherwise only entries whose getClasses() equals "nft壁纸"
     * are kept, in input order. For example, five entries with two matches leave listAda holding
     * those two. No matches leave the grid empty, because the clear runs first.
     */
    public void setList(List<WallpaperEntity> listEntity) {
        if (listEntity != null) {
            if (listAda != null) {
                listAda.clear();
                if (listEntity != null && listEntity.size() > 0) {
                    for (int i = 0; i < listEntity.size(); i++) {
                        if (listEntity.get(i).getClasses().equals("nft壁纸")) {
                            listAda.add(listEntity.get(i));
                        }
                    }
                }
            }
            if (adapter != null) {
                // The adapter receives the whole filtered list in place of its current contents.
                adapter.addAllAndClear(listAda);
            }
        }
        
    }
}
