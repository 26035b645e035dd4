/*
 * Binds each SearchRecordsEntity to a row showing only its vtbName.
 */
package com.prilania.vtbwallpaperfour.ui.adapter;

import android.content.Context;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.vtbwallpaperfour.R;
import com.prilania.vtbwallpaperfour.entitys.SearchRecordsEntity;

import java.util.List;

public class FlowAdapter extends BaseRecylerAdapter<SearchRecordsEntity> {


    public FlowAdapter(Context context, List<SearchRecordsEntity> mDatas, int resourceId) {
        super(context, mDatas, resourceId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // No click handling here; only the text is bound.
        holder.setText(R.id.tv_flow,mDatas.get(position).getVtbName());
    }
}
