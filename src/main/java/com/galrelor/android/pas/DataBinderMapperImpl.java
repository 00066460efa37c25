/*
 * Turns a layout resource id and an inflated view into the matching generated binding, after
 * checking the view's tag. A layout id is first translated to a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. The switch then compares the tag string and builds the binding.
 * Reverse tables turn tag strings back into layout ids and BR ids back into property names, and
 * collectDependencies adds the mappers of other modules.
 */
package com.galrelor.android.pas;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrelor.android.pas.databinding.FragmentPickASpotBindingImpl;
import com.galrelor.android.pas.databinding.ViewLayoutDescriptionBindingImpl;
import com.galrelor.android.pas.databinding.ViewSpotControlBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTPICKASPOT = 1;

  private static final int LAYOUT_VIEWLAYOUTDESCRIPTION = 2;

  private static final int LAYOUT_VIEWSPOTCONTROL = 3;

  /**
   * Keys are R.layout ids and values are the local constants above; a missing key reads as 0,
   * which is why both lookups test for greater than 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pick_a_spot, LAYOUT_FRAGMENTPICKASPOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_layout_description, LAYOUT_VIEWLAYOUTDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_spot_control, LAYOUT_VIEWSPOTCONTROL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts outside the three known ones skip to the null return, e.g.
    // R.layout.fragment_group_selection, which only has a plain view binding.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTPICKASPOT: {
          // A known layout with a different tag is an error rather than null, so a view inflated
          // from another layout fails loudly.
          if ("layout/fragment_pick_a_spot_0".equals(tag)) {
            return new FragmentPickASpotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pick_a_spot is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLAYOUTDESCRIPTION: {
          if ("layout/view_layout_description_0".equals(tag)) {
            return new ViewLayoutDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_layout_description is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSPOTCONTROL: {
          if ("layout/view_spot_control_0".equals(tag)) {
            return new ViewSpotControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_spot_control is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // For several root views only the first view's tag is checked, and every path returns null or
    // throws.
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
    if (tag == null) {
      return 0;
    }
    // Example: "layout/view_spot_control_0" yields R.layout.view_spot_control; an unknown tag
    // yields 0, like null does.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Null for any id outside 0 to 6.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galrelor.view.ktx.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder classes keep these tables out of the outer class, so each one is filled only when its
   * first lookup touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "error");
      sKeys.put(2, "loading");
      sKeys.put(3, "roomLayoutDescription");
      sKeys.put(4, "roomLayoutName");
      sKeys.put(5, "title");
      sKeys.put(6, "viewState");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_pick_a_spot_0", com.galrelor.android.pas.R.layout.fragment_pick_a_spot);
      sKeys.put("layout/view_layout_description_0", com.galrelor.android.pas.R.layout.view_layout_description);
      sKeys.put("layout/view_spot_control_0", com.galrelor.android.pas.R.layout.view_spot_control);
    }
  }
}
