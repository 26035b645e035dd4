/*
 * Binds WallpaperEntity items as a row of category tabs, each with a title taken from classes and
 * an image from the URL. One row is highlighted with orange text and a background shape; the row
 * comes from selectedPosition, which the caller sets through setSelectedPosition.
 */
package com.prilania.vtbwallpaperfour.ui.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.vtbwallpaperfour.R;
import com.prilania.vtbwallpaperfour.entitys.WallpaperEntity;

import java.util.List;

public class WallpaperTitleAdapter extends BaseRecylerAdapter<WallpaperEntity> {
    private Context context;
    //选中位置
    private int selectedPosition=0;

    public WallpaperTitleAdapter(Context context, List<WallpaperEntity> mDatas, int resourceId) {
        super(context, mDatas, resourceId);
        this.context=context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        String classes = mDatas.get(position).getClasses();
        // Two fixed classes values share one fixed display title; any other value is shown as it
        // is.
        if (classes.equals("nft壁纸")||classes.equals("nft头像")){
            holder.setText(R.id.tv_list_title,"潮流猿");

        }else {
            holder.setText(R.id.tv_list_title, classes);
        }
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_base_error)      // 占位符
                .error(R.drawable.ic_base_error)            // 出错图片
                .priority(Priority.HIGH)                   // 优先级
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        holder.setImageByUrlHasTag(context, R.id.iv_title,mDatas.get(position).getUrl(), requestOptions);
        // Both branches set text color and background, because a recycled holder would otherwise
        // keep the previous row's highlight.
        if (position== selectedPosition){
            holder.setTextColor(R.id.tv_list_title,ContextCompat.getColor(context,R.color.colorOrangeFBA));
            holder.getImageView(R.id.iv_title).setBackground(ContextCompat.getDrawable(context,R.drawable.shape_bg_class));
        }else {
            holder.getImageView(R.id.iv_title).setBackground(null);
            holder.setTextColor(R.id.tv_list_title,ContextCompat.getColor(context,R.color.black));
        }
        }
    /**
     * Only stores the index; rows show the new highlight once convert binds them again.
     */
    public void setSelectedPosition(int position){
        this.selectedPosition=position;

    }
    }
