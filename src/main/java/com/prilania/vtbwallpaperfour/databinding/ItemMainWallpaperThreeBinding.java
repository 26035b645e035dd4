/*
 * Inflates the list item layout, or wraps an already inflated one, and exposes its image view and
 * name text view as typed fields so that callers skip repeated view lookups. Both inflate
 * overloads end in bind, which is the single place where the required child views are resolved and
 * checked.
 */
package com.prilania.vtbwallpaperfour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prilania.vtbwallpaperfour.R;

/**
 * Holds the root and both children for one inflated item; instances are only built by bind after
 * every lookup has succeeded.
 */
public final class ItemMainWallpaperThreeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivListBg;

    @NonNull
    public final TextView tvListName;

    private ItemMainWallpaperThreeBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView ivListBg, @NonNull TextView tvListName) {
      this.rootView = rootView;
      this.ivListBg = ivListBg;
      this.tvListName = tvListName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ItemMainWallpaperThreeBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainWallpaperThreeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // The layout is inflated unattached and added by hand, so an attachToParent of true needs a
      // non-null parent.
      View root = inflater.inflate(R.layout.item_main_wallpaper_three, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ItemMainWallpaperThreeBinding bind(@NonNull View rootView) {
      int id;
      // Each failed lookup breaks out of this labeled block with id still set to the view that was
      // missing. The code after the block then reports that view.
      missingId: {
        id = R.id.iv_list_bg;
        ImageView ivListBg = rootView.findViewById(id);
        if (ivListBg == null) {
          break missingId;
        }

        id = R.id.tv_list_name;
        TextView tvListName = rootView.findViewById(id);
        if (tvListName == null) {
          break missingId;
        }

        // The cast requires the layout root to be a ConstraintLayout; any other root type fails
        // with ClassCastException.
        return new ItemMainWallpaperThreeBinding((ConstraintLayout) rootView, ivListBg,
            tvListName);
      }
      // getResourceName turns the numeric id into its package, type and name form for the error
      // message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
