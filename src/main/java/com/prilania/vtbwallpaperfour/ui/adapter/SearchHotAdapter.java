/*
 * Binds each SearchRecordsEntity as a numbered row, its 1-based rank followed by its vtbName.
 */
package com.prilania.vtbwallpaperfour.ui.adapter;

import android.content.Context;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.vtbwallpaperfour.R;
import com.prilania.vtbwallpaperfour.entitys.SearchRecordsEntity;

import java.util.List;

public class SearchHotAdapter extends BaseRecylerAdapter<SearchRecordsEntity> {


    public SearchHotAdapter(Context context, List<SearchRecordsEntity> mDatas, int resourceId) {
        super(context, mDatas, resourceId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Rank is position + 1 followed by two spaces, so position 2 shows "3  " and then the
        // name.
        holder.setText(R.id.tv_name,(position+1)+"  "+mDatas.get(position).getVtbName());
    }
}
