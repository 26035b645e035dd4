/*
 * Shows one image whose file path arrives in the "path" intent extra, and offers close and share
 * buttons. initView stores the path and loads it with Glide into binding.ivIm. bindEvent sends
 * five buttons to onClickCallback. Three of them close the screen and two share the same stored
 * path.
 */
package com.prilania.vtbwallpaperfour.ui.mime.editImage;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.VtbShareUtils;
import com.prilania.vtbwallpaperfour.R;
import com.prilania.vtbwallpaperfour.databinding.ActivityEditImageBinding;

public class EditImageShowActivity extends BaseActivity<ActivityEditImageBinding, BasePresenter> {

    private String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_edit_image);
    }

    @Override
    public void initView() {

        // Kept in a field because the share buttons read it later; both the image load and the
        // share use this one value.
        path = getIntent().getStringExtra("path");


        RequestOptions requestOptions = new RequestOptions();
        // The same drawable serves as placeholder and error image, so a missing or unreadable path
        // looks like a still-loading one. DiskCacheStrategy.ALL caches both the source and the
        // cropped result.
        requestOptions
                .centerCrop()
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);


        Glide.with(this).load(path).apply(requestOptions).into(binding.ivIm);
    }

    @Override
    public void bindEvent() {


        binding.ivBack.setOnClickListener(this);
        binding.tvOk.setOnClickListener(this);
        binding.tvBack.setOnClickListener(this);
        binding.tvWechat.setOnClickListener(this);
        binding.tvQq.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {

        switch (v.getId()) {

            case R.id.iv_back:
            case R.id.tv_back:
            case R.id.tv_ok:

                finish();
                break;

            // Both share buttons run the same call; the authority string must match a FileProvider
            // declared for the app, or the path cannot be turned into a shareable content URI.
            case R.id.tv_wechat:

                VtbShareUtils.shareFile(mContext, "com.wywall.craftpaper.fileProvider", path);
                break;
            case R.id.tv_qq:

                VtbShareUtils.shareFile(mContext, "com.wywall.craftpaper.fileProvider", path);
                break;
        }
    }
}
