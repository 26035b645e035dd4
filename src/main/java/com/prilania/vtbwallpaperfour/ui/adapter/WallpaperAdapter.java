/*
 * Shows each WallpaperEntity as a cropped, rounded image from its URL, labelled with its classes
 * value. There is no click handling.
 */
package com.prilania.vtbwallpaperfour.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.vtbwallpaperfour.R;
import com.prilania.vtbwallpaperfour.entitys.WallpaperEntity;

import java.util.List;

public class WallpaperAdapter extends BaseRecylerAdapter<WallpaperEntity> {
    private Context context;

    public WallpaperAdapter(Context context, List<WallpaperEntity> mDatas, int resourceId) {
        super(context, mDatas, resourceId);
        this.context=context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {

        // Corner radius in pixels, larger than the 10 used for the collection rows.
        RoundedCorners roundedCorners = new RoundedCorners(20);
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_base_error)      // 占位符
                .error(R.drawable.ic_base_error)            // 出错图片
                .priority(Priority.HIGH);                   // 优先级

        // transform applies CenterCrop first and rounding second, so the corners are cut on the
        // cropped bitmap; disk caching is turned off for these images.
        RequestOptions options = requestOptions.transform(new CenterCrop(), roundedCorners).diskCacheStrategy(DiskCacheStrategy.NONE);
        holder.setImageByUrlHasTag(context, R.id.iv_list_bg,mDatas.get(position).getUrl(), options);
        // The label is the category (classes), not the wallpaper name.
        holder.setText(R.id.tv_list_name,mDatas.get(position).getClasses());
    }
    }
