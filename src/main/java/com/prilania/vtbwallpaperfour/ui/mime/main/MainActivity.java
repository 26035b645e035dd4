/*
 * Hosts a four-page ViewPager2 driven by four radio buttons and starts the wallpaper data load.
 * initView builds the fragments and buttons in matching index order and keeps tabs and pages in
 * sync in both directions. It then creates the presenter and asks it for every wallpaper list.
 * When the fetched map comes back, the activity stores it through WallpaperDao asynchronously.
 * Once that completes, it reads two categories back and pushes them into the first and second
 * pages.
 */
package com.prilania.vtbwallpaperfour.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.prilania.vtbwallpaperfour.R;
import com.prilania.vtbwallpaperfour.databinding.ActivityMainBinding;
import com.prilania.vtbwallpaperfour.entitys.WallpaperEntity;
import com.prilania.vtbwallpaperfour.greendao.daoUtils.WallpaperDao;
import com.prilania.vtbwallpaperfour.ui.adapter.MainPager2Adapter;
import com.prilania.vtbwallpaperfour.ui.mime.main.fra.AokizyFragment;
import com.prilania.vtbwallpaperfour.ui.mime.main.fra.MineMainFragment;
import com.prilania.vtbwallpaperfour.ui.mime.main.fra.OneMainFragment;
import com.prilania.vtbwallpaperfour.ui.mime.main.fra.TwoMainFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.async.AsyncOperation;
import org.greenrobot.greendao.async.AsyncOperationListener;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainContract.Presenter> implements MainContract.View {

    /**
     * Created in initView and used after the async insert to read stored wallpapers back by type.
     */
    private WallpaperDao dao;
    /**
     * Indexed by page position, so its order (one, two, three, mine) must match the fragment order
     * and the page numbers used in onCheckedChangeListener.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList=new ArrayList<>();
    private OneMainFragment oneFra;
    private AokizyFragment aokizyFragment;

    private TwoMainFragment twoFra;
    private MineMainFragment mineFra;


    /**
     * Maps a newly checked button to its page: rb_one to 0, rb_two to 1, rb_three to 2, rb_mine to
     * 3. Unchecked events are ignored, so only the button being selected moves the pager.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_three:
                        binding.mainPage.setCurrentItem(2);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_mine:
                        binding.mainPage.setCurrentItem(3);
                        break;
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }


    @Override
    public void initView() {
        dao = new WallpaperDao(mContext);
        oneFra = OneMainFragment.newInstance();
        aokizyFragment = AokizyFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        mineFra = MineMainFragment.newInstance();
        mFragmentList.add(oneFra);
        mFragmentList.add(aokizyFragment);
        mFragmentList.add(twoFra);
        mFragmentList.add(mineFra);

        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMine);

        MainPager2Adapter adaPager2 = new MainPager2Adapter(mContext, mFragmentList);
        // With four pages, a limit of 3 keeps every page alive beside the current one instead of
        // recreating pages on swipe.
        binding.mainPage.setOffscreenPageLimit(3);
        binding.mainPage.setAdapter(adaPager2);
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                //取消监听
                RadioButton radioButton = radiobuttons.get(position);
                // Detaching the listener first keeps setChecked from firing
                // onCheckedChangeListener, which would call setCurrentItem again for the page that
                // was just selected.
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });

        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMine.setOnCheckedChangeListener(onCheckedChangeListener);

        // The presenter must exist before the load request, and its result arrives later in
        // getWallpaperSuccess.
        createPresenter(new MainPresenter(this));
        presenter.getWallpaperAll();

    VTBEventMgr.getInstance().statEventFirst(this);

    }


    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void getWallpaperSuccess(Map<String, List<WallpaperEntity>> objMap) {
        // Shown here and hidden only in the completion listener, so the dialog covers the database
        // insert.
        showLoadingDialog();
        dao.insertWallpaperAll(objMap, new AsyncOperationListener() {
            @Override
            public void onAsyncOperationCompleted(AsyncOperation operation) {
                hideLoading();
                // The type strings are map keys set in MainPresenter. Only these two categories
                // are pushed to pages here, and twoFra and mineFra receive nothing from this load.
                oneFra.setList(dao.getWallpaperInType("nft_head_wallpaper_data", false));
                aokizyFragment.setList(dao.getWallpaperInType("aokizy_dataSource", false));
            }
        });
    }

    @Override
    public void bindEvent() {

    }


    @Override
    public void onClickCallback(View view) {

    }
}
