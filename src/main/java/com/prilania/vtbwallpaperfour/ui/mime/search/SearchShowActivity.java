/*
 * Shows search results in three tabs backed by a ViewPager2, one SearchShowFragment per data type
 * (new_wallpaper_data, biaoqing_bao_data, touxiang_wallpaper_data). initView reads the query from
 * the searchKey extra and builds the tabs and fragments in initTabs. It then fills each fragment
 * through setList, which queries WallpaperDao once per type. A new search typed on this screen is
 * saved to history and, when the probe query finds anything, refills the same three fragments in
 * place. setList depends on the fragment fields, so initTabs has to run first.
 */
package com.prilania.vtbwallpaperfour.ui.mime.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.viterbi.common.utils.ToastUtils;
import com.prilania.vtbwallpaperfour.R;
import com.prilania.vtbwallpaperfour.databinding.ActivitySearchShowBinding;
import com.prilania.vtbwallpaperfour.greendao.daoUtils.SearchRecordsDao;
import com.prilania.vtbwallpaperfour.greendao.daoUtils.WallpaperDao;
import com.prilania.vtbwallpaperfour.ui.mime.search.fra.SearchShowFragment;
import com.prilania.vtbwallpaperfour.utils.VTBStringUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchShowActivity extends BaseActivity<ActivitySearchShowBinding, BasePresenter>{


    private WallpaperDao waDao;
    private SearchRecordsDao dao;
    private ViewPager2Adapter v2Adapter;
    /**
     * Kept as fields so setList can push new results into the pages without rebuilding the pager;
     * initTabs replaces each of them whenever it runs.
     */
    private SearchShowFragment fraOne;
    private SearchShowFragment fraTwo;
    private SearchShowFragment fraThree;
    /**
     * Held so a later initTabs call can detach the previous mediator before a new one is attached
     * to the same TabLayout and ViewPager2.
     */
    private TabLayoutMediator mMediator;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_search_show);
    }

    @Override
    public void initView() {
        waDao = new WallpaperDao(mContext);
        dao = new SearchRecordsDao(mContext);
        // The extra is passed to setList as it is, with no empty check here.
        String searchKey = getIntent().getStringExtra("searchKey");
        initTabs();
        setList(searchKey);
    }

    @Override
    public void bindEvent() {
        binding.tvSearchBack.setOnClickListener(this);
        binding.ivSearchClear.setOnClickListener(this);
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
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
            case R.id.iv_search_clear:
                binding.etSearch.setText("");
                break;
        }
    }

    /**
     * 初始化Tab
     */
    private void initTabs() {
        // The null check means the adapter, tab listener and pager setup happen once, while the
        // fragments, titles and mediator below are rebuilt on every call.
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(this);
            // With three pages, a limit of 3 keeps every page alive on either side of the current
            // one, so none is recreated while swiping.
            binding.viewpager.setOffscreenPageLimit(3);
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The cast relies on onConfigureTab giving each tab a TextView as its custom
                    // view; the selected tab turns colorPinkFEA and the deselected one goes back
                    // to black.
                    TextView view = ((TextView) tab.getCustomView());
                    view.setTextColor(getResources().getColor(R.color.colorPinkFEA, null));
                    view.setGravity(Gravity.CENTER);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView view = ((TextView) tab.getCustomView());
                    view.setTextColor(getResources().getColor(R.color.black, null));
                    view.setGravity(Gravity.CENTER);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            binding.viewpager.setAdapter(v2Adapter);
        }

        // Cleared before the three new fragments are added; their order must match mTitle, which
        // onConfigureTab indexes by position: 0 is 壁纸 with fraOne, 1 is 表情 with fraTwo, 2 is 头像
        // with fraThree.
        v2Adapter.clearAllFragment();
        final List<String> mTitle = new ArrayList<>();
        mTitle.add("壁纸");
        mTitle.add("表情");
        mTitle.add("头像");

        fraOne  = SearchShowFragment.newInstance("new_wallpaper_data");
        fraTwo  = SearchShowFragment.newInstance("biaoqing_bao_data");
        fraThree  = SearchShowFragment.newInstance("touxiang_wallpaper_data");

        v2Adapter.addFragment(fraOne);
        v2Adapter.addFragment(fraTwo);
        v2Adapter.addFragment(fraThree);

        if (null != mMediator) {
            mMediator.detach();
        }
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                TextView mView = new TextView(mContext);
                mView.setText(mTitle.get(position));
                mView.setTextColor(getResources().getColor(R.color.black, null));
                mView.setGravity(Gravity.CENTER);
                tab.setCustomView(mView);
            }
        });
        mMediator.attach();
        // Notifying after attach lets the mediator, which observes the adapter, regenerate the
        // tabs for the new pages.
        v2Adapter.notifyDataSetChanged();
    }

    private void search() {
        String content = binding.etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请先输入内容");
            return;
        }

        // As on the entry screen, the query is stored in history before the match check.
        dao.insertOrUp("ordinary", content);

        // On a miss the toast shows and the fragments keep their previous results; on a hit all
        // three pages are refilled, though any single type may still come back empty.
        if(waDao.getWallpaperInLike("", content).size() > 0) {
            setList(content);
        }else{
            ToastUtils.showShort("未搜索到相关内容.");
        }
    }

    /**
     * Needs initTabs to have created the three fragments; each fragment gets the result of a query
     * filtered by its own type string.
     */
    private void setList(String content) {
        fraOne.setList(waDao.getWallpaperInLike("new_wallpaper_data", content));
        fraTwo.setList(waDao.getWallpaperInLike("biaoqing_bao_data", content));
        fraThree.setList(waDao.getWallpaperInLike("touxiang_wallpaper_data", content));
    }
}
