/*
 * Wraps the single-image list item, whose root is a LinearLayout holding one RoundImageView.
 * Callers obtain it either through inflate, which creates the view and optionally adds it to a
 * parent, or through bind on an existing view; both routes throw if the image view is absent.
 */
package com.prilania.vtbwallpaperfour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilania.vtbwallpaperfour.R;
import com.prilania.vtbwallpaperfour.widget.view.RoundImageView;

public final class ItemMainWallpaperTwoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundImageView ivListBg;

    /**
     * Only bind calls this, and it does so after confirming that ivListBg exists.
     */
    private ItemMainWallpaperTwoBinding(@NonNull LinearLayout rootView,
        @NonNull RoundImageView ivListBg) {
      this.rootView = rootView;
      this.ivListBg = ivListBg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ItemMainWallpaperTwoBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainWallpaperTwoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToParent true needs a non-null parent, since the view is added manually below.
      View root = inflater.inflate(R.layout.item_main_wallpaper_two, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ItemMainWallpaperTwoBinding bind(@NonNull View rootView) {
      int id;
      // A missing ivListBg breaks here with id set, and execution skips to the error below.
      missingId: {
        id = R.id.iv_list_bg;
        RoundImageView ivListBg = rootView.findViewById(id);
        if (ivListBg == null) {
          break missingId;
        }

        // The root has to be a LinearLayout for this cast to succeed.
        return new ItemMainWallpaperTwoBinding((LinearLayout) rootView, ivListBg);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
