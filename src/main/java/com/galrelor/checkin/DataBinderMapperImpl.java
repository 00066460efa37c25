/*
 * Maps this module's Android layout resource ids and view tags to concrete ViewDataBinding
 * classes. A layout id first goes through INTERNAL_LAYOUT_ID_LOOKUP to a small local code, and the
 * switch in getDataBinder uses that code to pick a binding class. The view's tag then chooses
 * between portrait and landscape variants where both exist, and rejects views from the wrong
 * layout. getLayoutId runs the other way, from a tag string back to a resource id, and
 * convertBrIdToString turns binding variable ids into names. All lookup tables are static and are
 * filled once when their class is initialized.
 */
package com.galrelor.checkin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrelor.checkin.databinding.DialogCheckedInBindingImpl;
import com.galrelor.checkin.databinding.DialogFullscreenBindingImpl;
import com.galrelor.checkin.databinding.DialogSelectLocationBindingImpl;
import com.galrelor.checkin.databinding.FragmentBusinessListBindingImpl;
import com.galrelor.checkin.databinding.FragmentClassListBindingImpl;
import com.galrelor.checkin.databinding.FragmentClassListBindingLandImpl;
import com.galrelor.checkin.databinding.FragmentClassRosterBindingImpl;
import com.galrelor.checkin.databinding.FragmentClassRosterBindingLandImpl;
import com.galrelor.checkin.databinding.FragmentClientListBindingImpl;
import com.galrelor.checkin.databinding.FragmentFtuBindingImpl;
import com.galrelor.checkin.databinding.FragmentLoginBindingImpl;
import com.galrelor.checkin.databinding.FragmentSplashBindingImpl;
import com.galrelor.checkin.databinding.ViewBusinessListItemBindingImpl;
import com.galrelor.checkin.databinding.ViewCardClientListItemBindingImpl;
import com.galrelor.checkin.databinding.ViewCheckedInHeaderBindingImpl;
import com.galrelor.checkin.databinding.ViewClassListItemBindingImpl;
import com.galrelor.checkin.databinding.ViewClientListItemBindingImpl;
import com.galrelor.checkin.databinding.ViewEndpointListItemBindingImpl;
import com.galrelor.checkin.databinding.ViewLoadingBindingImpl;
import com.galrelor.checkin.databinding.ViewLocationListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper, which the library queries to turn an
 * inflated layout into its binding object.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes run from 1 to 18 and never use 0, because SparseIntArray.get returns 0 for a
   * missing key and getDataBinder reads 0 as "not one of these layouts".
   */
  private static final int LAYOUT_DIALOGCHECKEDIN = 1;

  private static final int LAYOUT_DIALOGFULLSCREEN = 2;

  private static final int LAYOUT_DIALOGSELECTLOCATION = 3;

  private static final int LAYOUT_FRAGMENTBUSINESSLIST = 4;

  private static final int LAYOUT_FRAGMENTCLASSLIST = 5;

  private static final int LAYOUT_FRAGMENTCLASSROSTER = 6;

  private static final int LAYOUT_FRAGMENTCLIENTLIST = 7;

  private static final int LAYOUT_FRAGMENTFTU = 8;

  private static final int LAYOUT_FRAGMENTLOGIN = 9;

  private static final int LAYOUT_FRAGMENTSPLASH = 10;

  private static final int LAYOUT_VIEWBUSINESSLISTITEM = 11;

  private static final int LAYOUT_VIEWCARDCLIENTLISTITEM = 12;

  private static final int LAYOUT_VIEWCHECKEDINHEADER = 13;

  private static final int LAYOUT_VIEWCLASSLISTITEM = 14;

  private static final int LAYOUT_VIEWCLIENTLISTITEM = 15;

  private static final int LAYOUT_VIEWENDPOINTLISTITEM = 16;

  private static final int LAYOUT_VIEWLOADING = 17;

  private static final int LAYOUT_VIEWLOCATIONLISTITEM = 18;

  /**
   * Keys are R.layout resource ids and values are the local codes above; the capacity of 18 equals
   * the number of entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // A layout with a landscape variant still has one resource id and so gets one code; the view's
    // tag tells the two variants apart later.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_checked_in, LAYOUT_DIALOGCHECKEDIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fullscreen, LAYOUT_DIALOGFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_location, LAYOUT_DIALOGSELECTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_business_list, LAYOUT_FRAGMENTBUSINESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_class_list, LAYOUT_FRAGMENTCLASSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_class_roster, LAYOUT_FRAGMENTCLASSROSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_client_list, LAYOUT_FRAGMENTCLIENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ftu, LAYOUT_FRAGMENTFTU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_business_list_item, LAYOUT_VIEWBUSINESSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_card_client_list_item, LAYOUT_VIEWCARDCLIENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_checked_in_header, LAYOUT_VIEWCHECKEDINHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_class_list_item, LAYOUT_VIEWCLASSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_client_list_item, LAYOUT_VIEWCLIENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_endpoint_list_item, LAYOUT_VIEWENDPOINTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_loading, LAYOUT_VIEWLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_location_list_item, LAYOUT_VIEWLOCATIONLISTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // An unknown layout id gives 0 here, which skips the whole block and ends in the null return
    // at the bottom.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view of a bound layout carries a tag naming its layout folder and file; without
      // that tag the variant cannot be chosen, so the method fails instead of guessing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCHECKEDIN: {
          // The tag must match this string exactly; any other tag for this layout id throws
          // IllegalArgumentException rather than building a binding of the wrong shape.
          if("layout/dialog_checked_in_0".equals(tag)) {
            return new DialogCheckedInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_checked_in is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFULLSCREEN: {
          if("layout/dialog_fullscreen_0".equals(tag)) {
            return new DialogFullscreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fullscreen is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTLOCATION: {
          if("layout/dialog_select_location_0".equals(tag)) {
            return new DialogSelectLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUSINESSLIST: {
          if("layout/fragment_business_list_0".equals(tag)) {
            return new FragmentBusinessListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_business_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASSLIST: {
          // The landscape tag is tried first: a view tagged "layout-land/fragment_class_list_0"
          // gets the Land binding, a view tagged "layout/fragment_class_list_0" gets the default
          // binding, and any other tag throws.
          if("layout-land/fragment_class_list_0".equals(tag)) {
            return new FragmentClassListBindingLandImpl(component, view);
          }
          if("layout/fragment_class_list_0".equals(tag)) {
            return new FragmentClassListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_class_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASSROSTER: {
          // Same two-way choice as the class list: the landscape tag selects the Land binding, the
          // plain tag selects the default one, and anything else throws.
          if("layout-land/fragment_class_roster_0".equals(tag)) {
            return new FragmentClassRosterBindingLandImpl(component, view);
          }
          if("layout/fragment_class_roster_0".equals(tag)) {
            return new FragmentClassRosterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_class_roster is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLIENTLIST: {
          if("layout/fragment_client_list_0".equals(tag)) {
            return new FragmentClientListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_client_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFTU: {
          if("layout/fragment_ftu_0".equals(tag)) {
            return new FragmentFtuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ftu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBUSINESSLISTITEM: {
          if("layout/view_business_list_item_0".equals(tag)) {
            return new ViewBusinessListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_business_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCARDCLIENTLISTITEM: {
          if("layout/view_card_client_list_item_0".equals(tag)) {
            return new ViewCardClientListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_card_client_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHECKEDINHEADER: {
          if("layout/view_checked_in_header_0".equals(tag)) {
            return new ViewCheckedInHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_checked_in_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCLASSLISTITEM: {
          if("layout/view_class_list_item_0".equals(tag)) {
            return new ViewClassListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_class_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCLIENTLISTITEM: {
          if("layout/view_client_list_item_0".equals(tag)) {
            return new ViewClientListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_client_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWENDPOINTLISTITEM: {
          if("layout/view_endpoint_list_item_0".equals(tag)) {
            return new ViewEndpointListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_endpoint_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOADING: {
          if("layout/view_loading_0".equals(tag)) {
            return new ViewLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOCATIONLISTITEM: {
          if("layout/view_location_list_item_0".equals(tag)) {
            return new ViewLocationListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_location_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the lookup, because every known id above either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // With a null or empty array there is no first view whose tag could be read, so the method
    // returns null at once.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and for a known id it must be present; no layout codes
      // are switched on here, so a non-null tag still leads to null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both return 0, which callers receive as "no matching layout".
    if (tag == null) {
      return 0;
    }
    // Example: "layout-land/fragment_class_list_0" and "layout/fragment_class_list_0" both return
    // R.layout.fragment_class_list.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 8 return null, because SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list with two new mapper instances; the capacity of 2 matches the two
    // add calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galrelor.android.pas.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds binding variable ids 0 through 8 with their names; as a nested class, it is initialized
   * only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Id 0 is the catch-all name "_all", and the other names follow in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "error");
      sKeys.put(2, "loading");
      sKeys.put(3, "roomLayoutDescription");
      sKeys.put(4, "roomLayoutName");
      sKeys.put(5, "settingsViewModel");
      sKeys.put(6, "title");
      sKeys.put(7, "viewModel");
      sKeys.put(8, "viewState");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: it has 20 tags for 18 layouts, because each of the
   * two landscape variants adds a second tag for an existing resource id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      sKeys.put("layout/dialog_checked_in_0", R.layout.dialog_checked_in);
      sKeys.put("layout/dialog_fullscreen_0", R.layout.dialog_fullscreen);
      sKeys.put("layout/dialog_select_location_0", R.layout.dialog_select_location);
      sKeys.put("layout/fragment_business_list_0", R.layout.fragment_business_list);
      sKeys.put("layout-land/fragment_class_list_0", R.layout.fragment_class_list);
      sKeys.put("layout/fragment_class_list_0", R.layout.fragment_class_list);
      sKeys.put("layout-land/fragment_class_roster_0", R.layout.fragment_class_roster);
      sKeys.put("layout/fragment_class_roster_0", R.layout.fragment_class_roster);
      sKeys.put("layout/fragment_client_list_0", R.layout.fragment_client_list);
      sKeys.put("layout/fragment_ftu_0", R.layout.fragment_ftu);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/view_business_list_item_0", R.layout.view_business_list_item);
      sKeys.put("layout/view_card_client_list_item_0", R.layout.view_card_client_list_item);
      sKeys.put("layout/view_checked_in_header_0", R.layout.view_checked_in_header);
      sKeys.put("layout/view_class_list_item_0", R.layout.view_class_list_item);
      sKeys.put("layout/view_client_list_item_0", R.layout.view_client_list_item);
      sKeys.put("layout/view_endpoint_list_item_0", R.layout.view_endpoint_list_item);
      sKeys.put("layout/view_loading_0", R.layout.view_loading);
      sKeys.put("layout/view_location_list_item_0", R.layout.view_location_list_item);
    }
  }
}
