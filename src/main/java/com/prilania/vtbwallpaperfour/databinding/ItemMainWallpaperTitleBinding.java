/*
 * Binds the title row layout by resolving a RoundImageView and a title TextView from its root into
 * final fields. The two inflate overloads pass through bind, which checks the views in a fixed
 * order and throws NullPointerException naming the first one it cannot find.
 */
package com.prilania.vtbwallpaperfour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prilania.vtbwallpaperfour.R;
import com.prilania.vtbwallpaperfour.widget.view.RoundImageView;

/**
 * Instances exist only after bind has confirmed that both children are present, so neither field
 * is ever null.
 */
public final class ItemMainWallpaperTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundImageView ivTitle;

    @NonNull
    public final TextView tvListTitle;

    private ItemMainWallpaperTitleBinding(@NonNull ConstraintLayout rootView,
        @NonNull RoundImageView ivTitle, @NonNull TextView tvListTitle) {
      this.rootView = rootView;
      this.ivTitle = ivTitle;
      this.tvListTitle = tvListTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ItemMainWallpaperTitleBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainWallpaperTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with attachToParent false and then calling addView gives the same result as
      // attaching, but passing true with a null parent throws at addView.
      View root = inflater.inflate(R.layout.item_main_wallpaper_title, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ItemMainWallpaperTitleBinding bind(@NonNull View rootView) {
      int id;
      // id is reassigned before each lookup so the break leaves it on the failing view. If ivTitle
      // is missing, tvListTitle is never looked up.
      missingId: {
        id = R.id.iv_title;
        RoundImageView ivTitle = rootView.findViewById(id);
        if (ivTitle == null) {
          break missingId;
        }

        id = R.id.tv_list_title;
        TextView tvListTitle = rootView.findViewById(id);
        if (tvListTitle == null) {
          break missingId;
        }

        // The root must be a ConstraintLayout or this cast throws ClassCastException.
        return new ItemMainWallpaperTitleBinding((ConstraintLayout) rootView, ivTitle,
            tvListTitle);
      }
      // The id is resolved to its resource name only on the failure path, for the exception text.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
