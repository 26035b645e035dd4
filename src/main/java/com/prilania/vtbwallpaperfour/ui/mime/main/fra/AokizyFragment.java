/*
 * Shows one wallpaper category in a two-column staggered grid and opens a detail screen for a
 * tapped item. The grid starts empty in initView. MainActivity fills it later through setList,
 * which copies into listAda and refreshes the adapter. Item taps go through
 * VTBEventMgr.statEventCommon, and WallpaperDetailsActivity opens only once that callback reports
 * eventFinish.
 */
package com.prilania.vtbwallpaperfour.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.vtbwallpaperfour.R;
import com.prilania.vtbwallpaperfour.databinding.FraMainAokizyBinding;
import com.prilania.vtbwallpaperfour.entitys.WallpaperEntity;
import com.prilania.vtbwallpaperfour.ui.adapter.MainWallpaperAdapter;
import com.prilania.vtbwallpaperfour.ui.mime.wallpaperDetails.WallpaperDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class AokizyFragment extends BaseFragment<FraMainAokizyBinding, BasePresenter> {

    /**
     * Passed to the adapter at construction and read by position on item taps. It stays null until
     * initView runs.
     */
    private List<WallpaperEntity> listAda;
    private MainWallpaperAdapter adapter;

    public static AokizyFragment newInstance() {
        return new AokizyFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_aokizy;
    }

    @Override
    public void initView() {
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With GAP_HANDLING_NONE the layout manager does not move items on its own, so the scroll
        // listener below calls invalidateSpanAssignments to let spans be recomputed as the grid
        // scrolls.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.recycler.setLayoutManager(staggeredGridLayoutManager);
        binding.recycler.setHasFixedSize(true);
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        listAda = new ArrayList<>();
        adapter = new MainWallpaperAdapter(mContext, listAda, R.layout.item_main_wallpaper);
        binding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (binding.recycler.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                    ((StaggeredGridLayoutManager) binding.recycler.getLayoutManager()).invalidateSpanAssignments();
                }

            }
        });
        binding.recycler.setAdapter(adapter);
        VTBEventMgr.getInstance().statEventBanner(getActivity(),binding.container);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only on first creation, so each return to this page is
        // reported again.
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB2);

    }


    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object data) {

                VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        // Reads the entity at the tapped position only after the event callback
                        // finishes, then opens its details.
                        startDetails(listAda.get(position));
                    }
                });
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
        }
    }


    private void startDetails(WallpaperEntity entity) {
        Bundle bundle = new Bundle();
        // Passed as a Serializable under the key wallpaperDetails, which must match the key the
        // detail screen looks up.
        bundle.putSerializable("wallpaperDetails", entity);
        skipAct(WallpaperDetailsActivity.class, bundle);
    }

    /**
     * Replaces the shown items with list. A null list is ignored. If initView has not run yet,
     * both fields are null, so the call changes nothing and the data is not kept.
     */
    public void setList(List<WallpaperEntity> list) {
        if (list == null) return;
        if (listAda != null) {
            listAda.clear();
            listAda.addAll(list);
        }
        if (adapter != null) {
            adapter.addAllAndClear(listAda);
        }

    }

}
