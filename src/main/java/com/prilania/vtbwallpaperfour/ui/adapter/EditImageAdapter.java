/*
 * Shows each EditImageEntity in the list as a center-cropped image loaded from its path, with no
 * text and no click handling.
 */
package com.prilania.vtbwallpaperfour.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.vtbwallpaperfour.R;
import com.prilania.vtbwallpaperfour.entitys.EditImageEntity;

import java.util.List;

public class EditImageAdapter extends BaseRecylerAdapter<EditImageEntity> {
    private Context context;

    public EditImageAdapter(Context context, List<EditImageEntity> mDatas, int resourceId) {
        super(context, mDatas, resourceId);
        this.context=context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // One drawable serves both while loading and on failure; ALL lets Glide keep both the
        // source and the transformed image on disk, so scrolling back does not reload from the
        // source.
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_base_error)      // 占位符
                .error(R.drawable.ic_base_error)            // 出错图片
                .priority(Priority.HIGH)                   // 优先级
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // The path string is handed to the holder as the image address, into iv_list_bg.
        holder.setImageByUrlHasTag(context, R.id.iv_list_bg,mDatas.get(position).getPath(), requestOptions);

    }
}
