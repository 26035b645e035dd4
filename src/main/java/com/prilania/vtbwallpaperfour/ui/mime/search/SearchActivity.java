/*
 * Runs the search entry screen with two lists. One shows the stored query history (type
 * "ordinary") in a wrapping flow layout, and the other shows the "hot" records in a two-column
 * staggered grid. onResume reloads both from SearchRecordsDao. Tapping an item in either list
 * copies its name into the search box and runs search(), and so does the keyboard's search action.
 * search() saves the query to history, opens SearchShowActivity only when the wallpaper DAO finds
 * a match, then reloads the history list. The lists and adapters are fields created in initView,
 * so bindEvent and onResume rely on initView having run first.
 */
package com.prilania.vtbwallpaperfour.ui.mime.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.vtbwallpaperfour.R;
import com.prilania.vtbwallpaperfour.databinding.ActivitySearchBinding;
import com.prilania.vtbwallpaperfour.entitys.SearchRecordsEntity;
import com.prilania.vtbwallpaperfour.greendao.daoUtils.SearchRecordsDao;
import com.prilania.vtbwallpaperfour.greendao.daoUtils.WallpaperDao;
import com.prilania.vtbwallpaperfour.ui.adapter.FlowAdapter;
import com.prilania.vtbwallpaperfour.ui.adapter.SearchHotAdapter;
import com.prilania.vtbwallpaperfour.utils.VTBStringUtils;
import com.prilania.vtbwallpaperfour.widget.view.AutoLineFeedLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity<ActivitySearchBinding, BasePresenter> {


    /**
     * Adapter for the hot-record grid; it is paired with listTwo the same way adapter is paired
     * with listOne.
     */
    private SearchHotAdapter adapter2;
    private SearchRecordsDao dao;
    private WallpaperDao waDao;
    /**
     * Backing lists for the history and hot adapters; each refresh clears and refills them in
     * place, so the same list object keeps being handed to the adapter.
     */
    private List<SearchRecordsEntity> listOne;
    private List<SearchRecordsEntity> listTwo;
    private FlowAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_search);
    }

    @Override
    public void initView() {
        dao = new SearchRecordsDao(mContext);
        waDao = new WallpaperDao(mContext);
        // The null checks keep an existing list if initView runs again, so the adapters built
        // below still share the list that the refresh methods fill.
        if (listOne == null) {
            listOne = new ArrayList<>();
        }

        AutoLineFeedLayoutManager manager = new AutoLineFeedLayoutManager();
        //如果设置为true，那么recyclerview的宽度就不会延伸到最大，只会到内容那么宽
        manager.setAutoMeasureEnabled(true);
        binding.recyclerSearchOne.setLayoutManager(manager);
        binding.recyclerSearchOne.addItemDecoration(new ItemDecorationPading(2));
        adapter = new FlowAdapter(mContext, listOne, R.layout.item_flow_search);
        binding.recyclerSearchOne.setAdapter(adapter);

        if (listTwo == null) {
            listTwo = new ArrayList<>();
        }
        StaggeredGridLayoutManager manager1 = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With GAP_HANDLING_NONE the grid never moves items on its own to close gaps between
        // columns of uneven height; the scroll listener below compensates by requesting span
        // reassignment on every scroll.
        manager1.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.recyclerSearchTwo.setLayoutManager(manager1);
        binding.recyclerSearchTwo.setHasFixedSize(true);
        binding.recyclerSearchTwo.addItemDecoration(new ItemDecorationPading(2));
        adapter2 = new SearchHotAdapter(mContext, listTwo, R.layout.item_hot_search);
        binding.recyclerSearchTwo.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The instanceof check guards the cast in case a different layout manager is set
                // on this list later.
                if (binding.recyclerSearchTwo.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                    ((StaggeredGridLayoutManager) binding.recyclerSearchTwo.getLayoutManager()).invalidateSpanAssignments();
                }
            }
        });
        binding.recyclerSearchTwo.setAdapter(adapter2);

        VTBEventMgr.getInstance().statEventBanner(this, binding.container);

    }

    @Override
    public void bindEvent() {
        binding.tvSearchBack.setOnClickListener(this);
        binding.ivSearchDelete.setOnClickListener(this);
        binding.ivSearchClear.setOnClickListener(this);


        // Both click listeners index the backing list by adapter position, so that list must match
        // what the adapter shows; the text goes into the box first because search() reads the
        // query from there.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object obj) {
                binding.etSearch.setText(listOne.get(position).getVtbName());
                search();
            }
        });

        adapter2.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object obj) {
                binding.etSearch.setText(listTwo.get(position).getVtbName());
                search();
            }
        });


        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_ACTION_SEARCH comes from the soft keyboard's search key and IME_NULL from
                // Enter on a hardware keyboard; returning false lets default handling run as well.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_NULL) {
                    search();
                    VTBStringUtils.closeSoftKeyboard(mContext);
                }
                return false;
            }
        });

    }


    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tv_search_back:
                finish();
                break;
            case R.id.iv_search_delete:
                // Only confirm() acts: it deletes every "ordinary" record, then empties the
                // in-memory list and hands it to the adapter, so the screen matches storage
                // without a reload; cancel does nothing.
                DialogUtil.showConfirmRreceiptDialog(mContext, "", "是否清空所有历史搜索？", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        dao.deleteAll("ordinary");
                        listOne.clear();
                        adapter.addAllAndClear(listOne);
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            case R.id.iv_search_clear:
                binding.etSearch.setText("");
                break;
        }
    }

    private void search() {
        String content = binding.etSearch.getText().toString().trim();
        // Whitespace-only input trims to empty, so for example "   " shows the prompt toast and
        // stores nothing.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请先输入内容");
            return;
        }

        // The query is saved before the match check, so queries that find nothing still appear in
        // the history list.
        dao.insertOrUp("ordinary", content);

        // This probe only decides whether to open the results page; SearchShowActivity runs its
        // own per-type queries from the searchKey extra.
        if(waDao.getWallpaperInLike("", content).size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putString("searchKey", content);
            skipAct(SearchShowActivity.class, bundle);
        }else{
            ToastUtils.showShort("未搜索到相关内容.");
        }

        // Reloading here makes the just-saved query show in history at once; it also runs after
        // skipAct, while this screen stays behind the results page.
        showListOne();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up history added on the results screen, whose own search
        // also writes "ordinary" records.
        showListOne();
        showListTwo();
    }

    private void showListOne() {
        listOne.clear();
        listOne.addAll(dao.getSearchRecordsAllInType("ordinary"));
        adapter.addAllAndClear(listOne);

    }

    private void showListTwo() {
        listTwo.clear();
        listTwo.addAll(dao.getSearchRecordsAllInType("hot"));
        adapter2.addAllAndClear(listTwo);
    }

}
