/*
 * Builds the profile page: a three-column grid of saved collections, a count label, and rows that
 * open feedback, about, privacy, terms, downloads and viewing records. The collection list and
 * count are reloaded from CollectionDao on every onResume, so changes made in other screens show
 * up on return. Tapping a collection opens CollectionListActivity by name. Its delete icon removes
 * the entries through WallpaperDao after confirmation, then the list and count are refreshed.
 */
package com.prilania.vtbwallpaperfour.ui.mime.main.fra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.GridLayoutManager;

import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.vtbwallpaperfour.R;
import com.prilania.vtbwallpaperfour.common.App;
import com.prilania.vtbwallpaperfour.databinding.FraMainMineBinding;
import com.prilania.vtbwallpaperfour.entitys.CollectionEntity;
import com.prilania.vtbwallpaperfour.greendao.daoUtils.CollectionDao;
import com.prilania.vtbwallpaperfour.greendao.daoUtils.WallpaperDao;
import com.prilania.vtbwallpaperfour.ui.adapter.CollectionAdapter;
import com.prilania.vtbwallpaperfour.ui.mime.collection.CollectionListActivity;
import com.prilania.vtbwallpaperfour.ui.mime.exhibition.ExhibitionCollectionActivity;

import java.util.ArrayList;
import java.util.List;

public class MineMainFragment extends BaseFragment<FraMainMineBinding, BasePresenter> implements BaseAdapterOnClick {

    /**
     * Source of the collection list and of its total count.
     */
    private CollectionDao dao;
    /**
     * Used only to delete a collection's entries.
     */
    private WallpaperDao waDao;
    private List<CollectionEntity> listAda;
    private CollectionAdapter adapter;


    public static MineMainFragment newInstance() {
        return new MineMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_mine;
    }


    @Override
    public void initView() {
        dao = new CollectionDao(mContext);
        waDao = new WallpaperDao(mContext);
        listAda = new ArrayList<>();
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new ItemDecorationPading(6));
        // This fragment is passed as the BaseAdapterOnClick, so child-view clicks reported by the
        // adapter, such as the delete icon, reach baseOnClick.
        adapter = new CollectionAdapter(mContext, listAda, R.layout.item_collection_two, this);
        binding.recyclerView.setAdapter(adapter);
        VTBEventMgr.getInstance().statEventBanner(getActivity(),binding.container);

        // Each change of the switch forwards its new checked state to VTBEventMgr.
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                VTBEventMgr.getInstance().statEventPersonalType(getActivity(),isChecked);

            }
        });

    }


    @Override
    public void bindEvent() {
        // Each of these six row ids has a matching case in onClickCallback.
        binding.llMineMessage.setOnClickListener(this);
        binding.llMineDownload.setOnClickListener(this);
        binding.llMineAboutUs.setOnClickListener(this);
        binding.llMineYinsi.setOnClickListener(this);
        binding.llMineTiaokuan.setOnClickListener(this);
        binding.llMineRecords.setOnClickListener(this);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                Intent intent = new Intent(getContext(), CollectionListActivity.class);
                // The next screen identifies the collection only by its name, passed under the
                // extra key name.
                intent.putExtra("name", listAda.get(position).getName());
                startActivity(intent);
            }
        });
    }


    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ll_mine_message://意见反馈
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_download://我的下载
                // Downloads and records both open ExhibitionCollectionActivity and differ only by
                // the startType string that start passes.
                start("download");
                break;
            case R.id.ll_mine_about_us://关于
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_yinsi: {
                // The privacy page gets channel and app-privacy extras, while the terms page below
                // gets isPer instead. Both pass the type name from
                // UserPrivacyOrAgreementActivity.PRIVACY.
                Intent intent = new Intent(mContext, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "示例工作室");
                intent.putExtra("replayAppName", "Wallcraft壁纸");
                intent.putExtra("channelType", App.viterbi_app_channel);
                intent.putExtra("app_privacy", App.APP_PRIVACY);
                startActivity(intent);
            }
            break;
            case R.id.ll_mine_tiaokuan: {
                Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "示例工作室");
                intent.putExtra("replayAppName", "Wallcraft壁纸");
                intent.putExtra("isPer", true);
                startActivity(intent);
            }
            break;
            case R.id.ll_mine_records://观看记录
                start("records");
                break;
        }
    }

    private void start(String s) {
        Bundle bundle = new Bundle();
        bundle.putString("startType", s);
        skipAct(ExhibitionCollectionActivity.class, bundle);
    }


    @Override
    public void baseOnClick(View view, int position, Object obj) {

        switch (view.getId()) {
            case R.id.iv_delete:

                // Nothing is deleted unless the user confirms, and cancel does nothing.
                DialogUtil.showConfirmRreceiptDialog(mContext, "", "是否确定删除？", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        // Deletes by the item's vtbTime as a string plus its name, both read
                        // before the item is removed from listAda.
                        waDao.deleteAllCollection(String.valueOf(listAda.get(position).getVtbTime()), listAda.get(position).getName());
                        ToastUtils.showShort("删除成功");
                        // Removing the item locally and then recounting through dao keeps the grid
                        // and label in step without reloading the whole list.
                        listAda.remove(position);
                        adapter.addAllAndClear(listAda);
                        binding.tvCCount.setText(dao.getCollectionAllCount() + "条收藏");
                    }

                    @Override
                    public void cancel() {

                    }

                });

                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume. listAda is cleared first so entries are not duplicated across
        // repeated resumes.
        binding.tvCCount.setText(dao.getCollectionAllCount() + "条收藏");

        listAda.clear();
        listAda.addAll(dao.getCollectionAll());
        adapter.addAllAndClear(listAda);
    }

}
