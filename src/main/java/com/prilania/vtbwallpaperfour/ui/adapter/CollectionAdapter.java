/*
 * Binds CollectionEntity items to list rows: a rounded thumbnail loaded from the item's URL, its
 * name, and its vtbTime formatted as a year-month-day date. Taps on the delete icon go to the
 * BaseAdapterOnClick given to the constructor, along with the tapped view, the row position and
 * that item; what the tap does is left to the caller.
 */
package com.prilania.vtbwallpaperfour.ui.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.prilania.vtbwallpaperfour.R;
import com.prilania.vtbwallpaperfour.entitys.CollectionEntity;
import com.prilania.vtbwallpaperfour.utils.VTBTimeUtils;

import java.util.List;

public class CollectionAdapter extends BaseRecylerAdapter<CollectionEntity> {
    /**
     * May be null; delete taps are then ignored.
     */
    private BaseAdapterOnClick onClick;
    private Context context;

    public CollectionAdapter(Context context, List<CollectionEntity> mDatas, int resourceId, BaseAdapterOnClick onClick) {
        super(context, mDatas, resourceId);
        this.context=context;
        this.onClick = onClick;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {

        // Glide's rounding radius, in pixels.
        RoundedCorners roundedCorners = new RoundedCorners(10);
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_base_error)      // 占位符
                .error(R.drawable.ic_base_error)            // 出错图片
                .priority(Priority.HIGH);                   // 优先级

        // bitmapTransform sets rounding as the only transformation, so this thumbnail is not
        // center-cropped, and NONE keeps Glide from caching it on disk.
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).diskCacheStrategy(DiskCacheStrategy.NONE);
        holder.setImageByUrlHasTag(context, R.id.iv_bg,mDatas.get(position).getUrl(), options);
        holder.setText(R.id.tv_name,mDatas.get(position).getName());
        // The pattern keeps only the date part of the time value, so items from the same day show
        // the same text.
        holder.setText(R.id.tv_time, VTBTimeUtils.formatDateTime(mDatas.get(position).getVtbTime(),"yyyy-MM-dd"));
        // A new listener is set on every bind, so a recycled row drops the previous item's
        // listener.
        holder.getImageView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClick!=null){
                    onClick.baseOnClick(v,position,mDatas.get(position));

                }
            }
        });
    }
    }
