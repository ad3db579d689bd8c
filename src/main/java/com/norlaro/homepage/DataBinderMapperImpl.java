/*
 * Resolves data-binding objects for the twenty layouts of this module. getDataBinder turns an
 * R.layout id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the
 * root view's tag equals the matching "layout/<name>_0" string and constructs the binding class
 * for that case. getLayoutId runs the reverse path, from tag to R.layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns ids 0 and 1 into variable names. The two
 * tables and the switch must list the same layouts and tag strings, or a layout present in one is
 * missed or rejected by another.
 */
package com.norlaro.homepage;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlaro.homepage.databinding.EmailVerifyBinding;
import com.norlaro.homepage.databinding.LoginRegisterBinding;
import com.norlaro.homepage.databinding.HomepageBinding;
import com.norlaro.homepage.databinding.PersonalInfoBinding;
import com.norlaro.homepage.databinding.AgreementPageBindingImpl;
import com.norlaro.homepage.databinding.BackgroundTimingBindingImpl;
import com.norlaro.homepage.databinding.ContactFragmentBindingImpl;
import com.norlaro.homepage.databinding.ContactSearchBindingImpl;
import com.norlaro.homepage.databinding.CustomWatchFaceListBinding;
import com.norlaro.homepage.databinding.DatePickerListBinding;
import com.norlaro.homepage.databinding.HeartRateBindingImpl;
import com.norlaro.homepage.databinding.LoginRegisterBindingImpl;
import com.norlaro.homepage.databinding.MenstrualCalendarBindingImpl;
import com.norlaro.homepage.databinding.NewUpdateListBindingImpl;
import com.norlaro.homepage.databinding.PasswordResetBindingImpl;
import com.norlaro.homepage.databinding.PhoneVerifyBindingImpl;
import com.norlaro.homepage.databinding.ProfileEditBindingImpl;
import com.norlaro.homepage.databinding.SleepReportBindingImpl;
import com.norlaro.homepage.databinding.SportDetailBindingImpl;
import com.norlaro.homepage.databinding.WatchFaceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 20, with none at 0, because SparseIntArray.get yields 0 for a key it
   * lacks; getDataBinder therefore reads 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYCHECKPERMISSIONS = 1;

  private static final int LAYOUT_ACTIVITYCONTACT = 2;

  private static final int LAYOUT_ACTIVITYCUSTOMWATCHFACE = 3;

  private static final int LAYOUT_ACTIVITYDETAIL = 4;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORDRESET = 5;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORDVERIFICATIONCODE = 6;

  private static final int LAYOUT_ACTIVITYFOTGOTPASSWORD = 7;

  private static final int LAYOUT_ACTIVITYLOGIN = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYMENSTRUALPERIODDETAILS = 10;

  private static final int LAYOUT_ACTIVITYRECORDDETAILS = 11;

  private static final int LAYOUT_ACTIVITYREGISTER = 12;

  private static final int LAYOUT_ACTIVITYREGISTERINFORMATION = 13;

  private static final int LAYOUT_ACTIVITYSLEEPDETAILS = 14;

  private static final int LAYOUT_ACTIVITYUPDATEINFO = 15;

  private static final int LAYOUT_ACTIVITYWATCHFACEDETAILS = 16;

  private static final int LAYOUT_FRAGMENTCONTACT = 17;

  private static final int LAYOUT_FRAGMENTMOTION = 18;

  private static final int LAYOUT_FRAGMENTRECORD = 19;

  private static final int LAYOUT_FRAGMENTWATCHFACE = 20;

  /**
   * Keyed by R.layout resource id and holding the local constant; the capacity of 20 matches the
   * twenty entries put in the static block below, so the array need not grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Each put pairs one layout resource with its local constant; a layout added here also needs a
    // case in getDataBinder's switch and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.homepage.R.layout.activity_checkpermissions, LAYOUT_ACTIVITYCHECKPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.homepage.R.layout.activity_contact, LAYOUT_ACTIVITYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.homepage.R.layout.activity_customwatchface, LAYOUT_ACTIVITYCUSTOMWATCHFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.homepage.R.layout.activity_detail, LAYOUT_ACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.homepage.R.layout.activity_forgotpasswordreset, LAYOUT_ACTIVITYFORGOTPASSWORDRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.homepage.R.layout.activity_forgotpasswordverificationcode, LAYOUT_ACTIVITYFORGOTPASSWORDVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.homepage.R.layout.activity_fotgotpassword, LAYOUT_ACTIVITYFOTGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.homepage.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.homepage.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.homepage.R.layout.activity_menstrualperioddetails, LAYOUT_ACTIVITYMENSTRUALPERIODDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.homepage.R.layout.activity_recorddetails, LAYOUT_ACTIVITYRECORDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.homepage.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.homepage.R.layout.activity_registerinformation, LAYOUT_ACTIVITYREGISTERINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.homepage.R.layout.activity_sleepdetails, LAYOUT_ACTIVITYSLEEPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.homepage.R.layout.activity_updateinfo, LAYOUT_ACTIVITYUPDATEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.homepage.R.layout.activity_watchfacedetails, LAYOUT_ACTIVITYWATCHFACEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.homepage.R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.homepage.R.layout.fragment_motion, LAYOUT_FRAGMENTMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.homepage.R.layout.fragment_record, LAYOUT_FRAGMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.homepage.R.layout.fragment_watchface, LAYOUT_FRAGMENTWATCHFACE);
  }

  /**
   * Returns a fresh list holding two further mappers, the androidx base-adapters mapper and the
   * one from lib_common, declared as this module's dependencies; new instances are built on every
   * call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 fits exactly the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.norlaro.lib_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single-root layout, or returns null when layoutId is not one of this
   * mapper's twenty layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown layoutId gives 0 here; for example R.layout.activity_login gives 8, which is
    // LAYOUT_ACTIVITYLOGIN.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag confirms which layout the inflated view came from; a missing tag throws before any
      // binding object is created.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its exact "layout/<name>_0" string and otherwise throws
      // IllegalArgumentException quoting the received tag. A view from another layout, or a tag
      // that is not a String, is therefore rejected rather than bound with the wrong class, since
      // equals on the literal returns false for any non-matching object. For example, local id 8
      // with tag "layout/activity_login_0" returns a new LoginRegisterBinding.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHECKPERMISSIONS: {
          if ("layout/activity_checkpermissions_0".equals(tag)) {
            return new AgreementPageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_checkpermissions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACT: {
          if ("layout/activity_contact_0".equals(tag)) {
            return new ContactFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMWATCHFACE: {
          if ("layout/activity_customwatchface_0".equals(tag)) {
            return new BackgroundTimingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_customwatchface is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAIL: {
          if ("layout/activity_detail_0".equals(tag)) {
            return new HeartRateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORDRESET: {
          if ("layout/activity_forgotpasswordreset_0".equals(tag)) {
            return new PasswordResetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgotpasswordreset is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORDVERIFICATIONCODE: {
          if ("layout/activity_forgotpasswordverificationcode_0".equals(tag)) {
            return new PhoneVerifyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgotpasswordverificationcode is invalid. Received: " + tag);
        }
        // The literal keeps the layout's own spelling, activity_fotgotpassword; it must match the
        // layout name character for character, or every inflation of that layout throws here.
        case  LAYOUT_ACTIVITYFOTGOTPASSWORD: {
          if ("layout/activity_fotgotpassword_0".equals(tag)) {
            return new EmailVerifyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_fotgotpassword is invalid. Received: " + tag);
        }
        // activity_login builds LoginRegisterBinding, while activity_register below builds the
        // separate class LoginRegisterBindingImpl.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginRegisterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new HomepageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMENSTRUALPERIODDETAILS: {
          if ("layout/activity_menstrualperioddetails_0".equals(tag)) {
            return new MenstrualCalendarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_menstrualperioddetails is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDDETAILS: {
          if ("layout/activity_recorddetails_0".equals(tag)) {
            return new SportDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_recorddetails is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new LoginRegisterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERINFORMATION: {
          if ("layout/activity_registerinformation_0".equals(tag)) {
            return new PersonalInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_registerinformation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSLEEPDETAILS: {
          if ("layout/activity_sleepdetails_0".equals(tag)) {
            return new SleepReportBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sleepdetails is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEINFO: {
          if ("layout/activity_updateinfo_0".equals(tag)) {
            return new ProfileEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_updateinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWATCHFACEDETAILS: {
          if ("layout/activity_watchfacedetails_0".equals(tag)) {
            return new WatchFaceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_watchfacedetails is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACT: {
          if ("layout/fragment_contact_0".equals(tag)) {
            return new ContactSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOTION: {
          if ("layout/fragment_motion_0".equals(tag)) {
            return new NewUpdateListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_motion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORD: {
          if ("layout/fragment_record_0".equals(tag)) {
            return new DatePickerListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWATCHFACE: {
          if ("layout/fragment_watchface_0".equals(tag)) {
            return new CustomWatchFaceListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_watchface is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local id is 0, meaning the layout is not in this mapper's table; every
    // matched case above either returns or throws.
    return null;
  }

  /**
   * Maps a root tag back to its R.layout id, returning 0 for a null or unknown tag; for example
   * "layout/activity_main_0" returns R.layout.activity_main.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested holder class, so its table is built only when this method
    // first touches it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields null from the map, which becomes 0 here instead of failing on unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles layouts with several root views. None of the twenty layouts is mapped on this path, so
   * it returns null for every input, except that it throws when the first view of a known layout
   * has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array is answered with null before views[0] is read, so no index error can
    // occur.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag check mirrors the single-view method, so a known layout whose first root lacks a tag
    // fails here as well.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Looks up a variable name by id; ids other than 0 and 1 are absent from InnerBrLookup, so
   * SparseArray.get returns null for them.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Tag-to-layout table used only by getLayoutId. Its keys must be the same strings that the
   * switch in getDataBinder compares against, and its 20 entries match INTERNAL_LAYOUT_ID_LOOKUP
   * one for one.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      sKeys.put("layout/activity_checkpermissions_0", com.norlaro.homepage.R.layout.activity_checkpermissions);
      sKeys.put("layout/activity_contact_0", com.norlaro.homepage.R.layout.activity_contact);
      sKeys.put("layout/activity_customwatchface_0", com.norlaro.homepage.R.layout.activity_customwatchface);
      sKeys.put("layout/activity_detail_0", com.norlaro.homepage.R.layout.activity_detail);
      sKeys.put("layout/activity_forgotpasswordreset_0", com.norlaro.homepage.R.layout.activity_forgotpasswordreset);
      sKeys.put("layout/activity_forgotpasswordverificationcode_0", com.norlaro.homepage.R.layout.activity_forgotpasswordverificationcode);
      sKeys.put("layout/activity_fotgotpassword_0", com.norlaro.homepage.R.layout.activity_fotgotpassword);
      sKeys.put("layout/activity_login_0", com.norlaro.homepage.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.norlaro.homepage.R.layout.activity_main);
      sKeys.put("layout/activity_menstrualperioddetails_0", com.norlaro.homepage.R.layout.activity_menstrualperioddetails);
      sKeys.put("layout/activity_recorddetails_0", com.norlaro.homepage.R.layout.activity_recorddetails);
      sKeys.put("layout/activity_register_0", com.norlaro.homepage.R.layout.activity_register);
      sKeys.put("layout/activity_registerinformation_0", com.norlaro.homepage.R.layout.activity_registerinformation);
      sKeys.put("layout/activity_sleepdetails_0", com.norlaro.homepage.R.layout.activity_sleepdetails);
      sKeys.put("layout/activity_updateinfo_0", com.norlaro.homepage.R.layout.activity_updateinfo);
      sKeys.put("layout/activity_watchfacedetails_0", com.norlaro.homepage.R.layout.activity_watchfacedetails);
      sKeys.put("layout/fragment_contact_0", com.norlaro.homepage.R.layout.fragment_contact);
      sKeys.put("layout/fragment_motion_0", com.norlaro.homepage.R.layout.fragment_motion);
      sKeys.put("layout/fragment_record_0", com.norlaro.homepage.R.layout.fragment_record);
      sKeys.put("layout/fragment_watchface_0", com.norlaro.homepage.R.layout.fragment_watchface);
    }
  }

  /**
   * Holds the names for ids 0 and 1, the same values StateConstants defines as ALL_ID and
   * VIEW_MODEL_ID.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }
}
