/*
 * Turns a layout resource id plus a root view into the matching binding object for fifteen
 * layouts, and turns tag strings back into layout ids. In getDataBinder, INTERNAL_LAYOUT_ID_LOOKUP
 * first maps the resource id to a local id from 1 to 15. A switch then checks that the view tag
 * equals "layout/<name>_0" and builds the matching BindingImpl. getLayoutId does the reverse
 * through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. All tables are static,
 * filled once in static initializers, and only read afterwards, so every instance shares them.
 */
package com.prilania.vtbwallpaperfour;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilania.vtbwallpaperfour.databinding.ActivityClassificationBindingImpl;
import com.prilania.vtbwallpaperfour.databinding.ActivityCollectionBindingImpl;
import com.prilania.vtbwallpaperfour.databinding.ActivityCollectionListBindingImpl;
import com.prilania.vtbwallpaperfour.databinding.ActivityEditImageBindingImpl;
import com.prilania.vtbwallpaperfour.databinding.ActivityExhibitionCollectionBindingImpl;
import com.prilania.vtbwallpaperfour.databinding.ActivityLauncherBindingImpl;
import com.prilania.vtbwallpaperfour.databinding.ActivityMainBindingImpl;
import com.prilania.vtbwallpaperfour.databinding.ActivitySearchBindingImpl;
import com.prilania.vtbwallpaperfour.databinding.ActivitySearchShowBindingImpl;
import com.prilania.vtbwallpaperfour.databinding.ActivityWallpaperDetailsBindingImpl;
import com.prilania.vtbwallpaperfour.databinding.FraMainAokizyBindingImpl;
import com.prilania.vtbwallpaperfour.databinding.FraMainMineBindingImpl;
import com.prilania.vtbwallpaperfour.databinding.FraMainOneBindingImpl;
import com.prilania.vtbwallpaperfour.databinding.FraMainTwoBindingImpl;
import com.prilania.vtbwallpaperfour.databinding.FraSearchShowBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local ids run from 1 to 15, one per layout, and each must stay positive and distinct.
   * getDataBinder reads 0 as "layout not registered here", because that is what SparseIntArray.get
   * returns for a missing key.
   */
  private static final int LAYOUT_ACTIVITYCLASSIFICATION = 1;

  private static final int LAYOUT_ACTIVITYCOLLECTION = 2;

  private static final int LAYOUT_ACTIVITYCOLLECTIONLIST = 3;

  private static final int LAYOUT_ACTIVITYEDITIMAGE = 4;

  private static final int LAYOUT_ACTIVITYEXHIBITIONCOLLECTION = 5;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYSEARCH = 8;

  private static final int LAYOUT_ACTIVITYSEARCHSHOW = 9;

  private static final int LAYOUT_ACTIVITYWALLPAPERDETAILS = 10;

  private static final int LAYOUT_FRAMAINAOKIZY = 11;

  private static final int LAYOUT_FRAMAINMINE = 12;

  private static final int LAYOUT_FRAMAINONE = 13;

  private static final int LAYOUT_FRAMAINTWO = 14;

  /**
   * This is the highest local id. A new layout needs the next number, a lookup entry, a switch
   * case and a tag entry in InnerLayoutIdLookup, or it resolves to null.
   */
  private static final int LAYOUT_FRASEARCHSHOW = 15;

  /**
   * Maps R.layout resource ids to the local ids above. The initial capacity of 15 matches the
   * fifteen entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Each layout resource id is registered exactly once. A layout left out here makes
    // getDataBinder return null, even if a switch case exists for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilania.vtbwallpaperfour.R.layout.activity_classification, LAYOUT_ACTIVITYCLASSIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilania.vtbwallpaperfour.R.layout.activity_collection, LAYOUT_ACTIVITYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilania.vtbwallpaperfour.R.layout.activity_collection_list, LAYOUT_ACTIVITYCOLLECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilania.vtbwallpaperfour.R.layout.activity_edit_image, LAYOUT_ACTIVITYEDITIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilania.vtbwallpaperfour.R.layout.activity_exhibition_collection, LAYOUT_ACTIVITYEXHIBITIONCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilania.vtbwallpaperfour.R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilania.vtbwallpaperfour.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilania.vtbwallpaperfour.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilania.vtbwallpaperfour.R.layout.activity_search_show, LAYOUT_ACTIVITYSEARCHSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilania.vtbwallpaperfour.R.layout.activity_wallpaper_details, LAYOUT_ACTIVITYWALLPAPERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilania.vtbwallpaperfour.R.layout.fra_main_aokizy, LAYOUT_FRAMAINAOKIZY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilania.vtbwallpaperfour.R.layout.fra_main_mine, LAYOUT_FRAMAINMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilania.vtbwallpaperfour.R.layout.fra_main_one, LAYOUT_FRAMAINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilania.vtbwallpaperfour.R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilania.vtbwallpaperfour.R.layout.fra_search_show, LAYOUT_FRASEARCHSHOW);
  }

  /**
   * Builds the binding for one root view by going from resource id to local id, checking the tag,
   * then calling the constructor. For example, R.layout.activity_main maps to 7, so the tag must
   * be "layout/activity_main_0" and an ActivityMainBindingImpl is returned. An unregistered
   * layoutId returns null, and a registered id with a wrong tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields 0, so layouts this mapper does not know skip the tag check and return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so any registered layout whose view has no tag fails
      // with RuntimeException, whichever case would have matched.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns or throws, so control never falls from one case into the next.
      // There is no default branch because every local id from 1 to 15 has a case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCLASSIFICATION: {
          // equals is called on the string literal, so a tag that is not a String, or a different
          // string, simply fails the comparison instead of throwing NullPointerException or
          // ClassCastException. The IllegalArgumentException then prints the received tag.
          if ("layout/activity_classification_0".equals(tag)) {
            return new ActivityClassificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_classification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECTION: {
          if ("layout/activity_collection_0".equals(tag)) {
            return new ActivityCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECTIONLIST: {
          if ("layout/activity_collection_list_0".equals(tag)) {
            return new ActivityCollectionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collection_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITIMAGE: {
          if ("layout/activity_edit_image_0".equals(tag)) {
            return new ActivityEditImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXHIBITIONCOLLECTION: {
          if ("layout/activity_exhibition_collection_0".equals(tag)) {
            return new ActivityExhibitionCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exhibition_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHSHOW: {
          if ("layout/activity_search_show_0".equals(tag)) {
            return new ActivitySearchShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLPAPERDETAILS: {
          if ("layout/activity_wallpaper_details_0".equals(tag)) {
            return new ActivityWallpaperDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallpaper_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINAOKIZY: {
          if ("layout/fra_main_aokizy_0".equals(tag)) {
            return new FraMainAokizyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_aokizy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMINE: {
          if ("layout/fra_main_mine_0".equals(tag)) {
            return new FraMainMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINONE: {
          if ("layout/fra_main_one_0".equals(tag)) {
            return new FraMainOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTWO: {
          if ("layout/fra_main_two_0".equals(tag)) {
            return new FraMainTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRASEARCHSHOW: {
          if ("layout/fra_search_show_0".equals(tag)) {
            return new FraSearchShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_search_show is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, that is, when layoutId is not one of the fifteen
    // registered layouts.
    return null;
  }

  /**
   * Multi-view variant. A null or empty array returns null at once. Only views[0] is inspected: a
   * registered layout whose first view has no tag throws RuntimeException. Every other path
   * returns null, so no binding is ever built here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Resolves a tag string back to its layout resource id. A null tag returns 0 before any lookup.
   * A known tag such as "layout/fra_main_one_0" returns R.layout.fra_main_one. Any other string,
   * including one without the exact "_0" suffix, returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // tmpVal is auto-unboxed only after the null check, so an unknown tag yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding property id. Only id 0 is registered, giving "_all". Any other
   * id returns null, the SparseArray default for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new two-element list on each call, so callers may change it without touching any
   * shared state. The base adapters mapper comes first, then the com.viterbi.common mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class whose table is filled the first time sKeys is accessed, following Java class
   * initialization, so the lookup costs nothing until convertBrIdToString runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps tag strings to layout resource ids, the inverse of the tag checks in getDataBinder. Keys
   * must match those tag literals character for character, or getLayoutId returns 0 for a tag that
   * getDataBinder would accept.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // Each key has the form "layout/<layout name>_0" and is paired with that layout's resource
      // id. The fifteen entries fit the initial capacity of 15.
      sKeys.put("layout/activity_classification_0", com.prilania.vtbwallpaperfour.R.layout.activity_classification);
      sKeys.put("layout/activity_collection_0", com.prilania.vtbwallpaperfour.R.layout.activity_collection);
      sKeys.put("layout/activity_collection_list_0", com.prilania.vtbwallpaperfour.R.layout.activity_collection_list);
      sKeys.put("layout/activity_edit_image_0", com.prilania.vtbwallpaperfour.R.layout.activity_edit_image);
      sKeys.put("layout/activity_exhibition_collection_0", com.prilania.vtbwallpaperfour.R.layout.activity_exhibition_collection);
      sKeys.put("layout/activity_launcher_0", com.prilania.vtbwallpaperfour.R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", com.prilania.vtbwallpaperfour.R.layout.activity_main);
      sKeys.put("layout/activity_search_0", com.prilania.vtbwallpaperfour.R.layout.activity_search);
      sKeys.put("layout/activity_search_show_0", com.prilania.vtbwallpaperfour.R.layout.activity_search_show);
      sKeys.put("layout/activity_wallpaper_details_0", com.prilania.vtbwallpaperfour.R.layout.activity_wallpaper_details);
      sKeys.put("layout/fra_main_aokizy_0", com.prilania.vtbwallpaperfour.R.layout.fra_main_aokizy);
      sKeys.put("layout/fra_main_mine_0", com.prilania.vtbwallpaperfour.R.layout.fra_main_mine);
      sKeys.put("layout/fra_main_one_0", com.prilania.vtbwallpaperfour.R.layout.fra_main_one);
      sKeys.put("layout/fra_main_two_0", com.prilania.vtbwallpaperfour.R.layout.fra_main_two);
      sKeys.put("layout/fra_search_show_0", com.prilania.vtbwallpaperfour.R.layout.fra_search_show);
    }
  }
}
