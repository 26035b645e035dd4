/*
 * Shows a list of wallpaper entities in a three-column grid and shows or hides a no-results
 * warning panel depending on whether that list is empty. The load string given at construction
 * picks the item layout. setList can run before or after initView: it fills listAda and refreshes
 * the adapter only once one exists, and initView reuses whatever listAda already holds. Tapping an
 * item opens WallpaperDetailsActivity with that entity and its type in a bundle.
 */
package com.prilania.vtbwallpaperfour.ui.mime.search.fra;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.vtbwallpaperfour.R;
import com.prilania.vtbwallpaperfour.databinding.FraSearchShowBinding;
import com.prilania.vtbwallpaperfour.entitys.WallpaperEntity;
import com.prilania.vtbwallpaperfour.ui.adapter.MainWallpaperAdapter;
import com.prilania.vtbwallpaperfour.ui.mime.wallpaperDetails.WallpaperDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchShowFragment extends BaseFragment<FraSearchShowBinding, BasePresenter> {

    /**
     * Set only through the one-argument constructor, so an instance made by the no-argument
     * constructor has it null and gets the item_expression layout.
     */
    private String load;//数据类型
    private MainWallpaperAdapter adapter;
    private List<WallpaperEntity> listAda;//总集合

    public static SearchShowFragment newInstance(String load) {
        return new SearchShowFragment(load);
    }

    public SearchShowFragment() {
    }

    public SearchShowFragment(String load) {
        this.load = load;
    }

    @Override
    public void initView() {
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        binding.rvAll.setLayoutManager(layoutManager);
        binding.rvAll.addItemDecoration(new ItemDecorationPading(4));
        // setList may already have created and filled the list before the view existed, so it is
        // kept rather than replaced.
        if (listAda == null) {
            listAda = new ArrayList<>();
        }
        // Only the exact key "new_wallpaper_data" uses item_main_wallpaper; any other value, null
        // included, falls to item_expression.
        if ("new_wallpaper_data".equals(load)) {
            adapter = new MainWallpaperAdapter(mContext, listAda, R.layout.item_main_wallpaper);
        } else {
            adapter = new MainWallpaperAdapter(mContext, listAda, R.layout.item_expression);
        }
        binding.rvAll.setAdapter(adapter);

        // Applies any warning state that setList could not apply earlier because binding was still
        // null.
        showWarn();
    }

    @Override
    public void onClickCallback(View view) {
    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                Bundle bundle = new Bundle();
                // The adapter was built on this same listAda, so a click position indexes it
                // directly; the key matches what WallpaperDetailsActivity reads.
                bundle.putSerializable("wallpaperDetails", listAda.get(position));
                bundle.putString("detailsType", listAda.get(position).getVtbType());
                skipAct(WallpaperDetailsActivity.class, bundle);
            }
        });
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_search_show;
    }

    public void setList(List<WallpaperEntity> list) {
        // A null list leaves the current contents alone, but the adapter below is still refreshed.
        if (list != null) {
            if (listAda == null) {
                listAda = new ArrayList<>();
            } else {
                // Clearing instead of reassigning keeps the same list instance the adapter was
                // built with.
                listAda.clear();
            }
            listAda.addAll(list);
            showWarn();
        }

        if (adapter != null)
            adapter.addAllAndClear(listAda);
    }


    /**
     * 有无搜索结果
     */
    private void showWarn() {
        // binding is null before initView, so in that case the warning is left for initView to
        // set.
        if (binding != null && binding.llSearchWarn != null) {
            if (listAda.size() > 0) {
                binding.llSearchWarn.setVisibility(View.GONE);
            } else {
                binding.llSearchWarn.setVisibility(View.VISIBLE);
            }
        }
    }
}
