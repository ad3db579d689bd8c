/*
 * Maps layout resource ids and layout tag strings to the binding classes of this module's three
 * activity layouts. It also names the mappers of its dependencies so that lookups can fall through
 * to them. A layout id is first turned into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the expected
 * "layout/..._0" string before the matching binding is built. getLayoutId works in the other
 * direction, from tag string back to resource id, and convertBrIdToString resolves variable ids
 * through a one-entry table.
 */
package com.norlaro.module_bind;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module_bind.databinding.ActivityChooseproductsBindingImpl;
import com.norlaro.module_bind.databinding.ActivityQrcodescanBindingImpl;
import com.norlaro.module_bind.databinding.ActivitySearchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is
   * free to mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYCHOOSEPRODUCTS = 1;

  private static final int LAYOUT_ACTIVITYQRCODESCAN = 2;

  private static final int LAYOUT_ACTIVITYSEARCH = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chooseproducts, LAYOUT_ACTIVITYCHOOSEPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qrcodescan, LAYOUT_ACTIVITYQRCODESCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here, which skips the switch and falls through to the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag tells which layout variant inflated the view, and without it no binding class can
      // be chosen, so a missing tag throws rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHOOSEPRODUCTS: {
          // Only the _0 tag is accepted, so a view of this layout that carries any other tag
          // string is rejected with an exception.
          if ("layout/activity_chooseproducts_0".equals(tag)) {
            return new ActivityChooseproductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chooseproducts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRCODESCAN: {
          if ("layout/activity_qrcodescan_0".equals(tag)) {
            return new ActivityQrcodescanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qrcodescan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any layout lookup is done.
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

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value an unknown tag gets from the map below, so callers see
    // one sentinel for both cases.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is present, giving "_all"; any other id returns null from the SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Fresh mapper instances are built on each call, and the capacity of 2 matches the two entries
    // added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.norlaro.lib_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * As nested holder classes, these tables are filled only when first touched, not when the outer
   * class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * This is the inverse of INTERNAL_LAYOUT_ID_LOOKUP keyed by tag string; its keys must match
     * the literals checked in getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_chooseproducts_0", R.layout.activity_chooseproducts);
      sKeys.put("layout/activity_qrcodescan_0", R.layout.activity_qrcodescan);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
    }
  }
}
