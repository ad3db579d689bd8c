/*
 * Maps this module's data-binding layouts to their generated binding classes. A static
 * SparseIntArray turns each R.layout id into a local constant from 1 to 23. getDataBinder switches
 * on that constant, checks the root view's tag string and builds the matching binding. getLayoutId
 * goes the other way, from the tag string to the R.layout id, through a lazily built HashMap.
 * Layout ids not in the table give null or 0, leaving them to the mappers that collectDependencies
 * returns. The only BR name mapped is "_all" at id 0.
 */
package com.norlaro.module_setting;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module_setting.binding.HeartRateSettingBinding;
import com.norlaro.module_setting.binding.DisplaySettingBindingImpl;
import com.norlaro.module_setting.binding.FeedbackBindingImpl;
import com.norlaro.module_setting.binding.GoalsBindingImpl;
import com.norlaro.module_setting.binding.InactivityAlertBindingImpl;
import com.norlaro.module_setting.binding.LimitZoneSettingBinding;
import com.norlaro.module_setting.binding.NotificationSettingBinding;
import com.norlaro.module_setting.binding.NotificationsBindingImpl;
import com.norlaro.module_setting.binding.OtaUpgradeBinding;
import com.norlaro.module_setting.binding.PasswordChangeBindingImpl;
import com.norlaro.module_setting.binding.RecyclerBindingImpl;
import com.norlaro.module_setting.binding.RecyclerListBindingImpl;
import com.norlaro.module_setting.binding.RecyclerPageBindingImpl;
import com.norlaro.module_setting.binding.RecyclerSettingBinding;
import com.norlaro.module_setting.binding.ScheduleEditBindingImpl;
import com.norlaro.module_setting.binding.SedentaryAlertBindingImpl;
import com.norlaro.module_setting.binding.SettingsListBindingImpl;
import com.norlaro.module_setting.binding.SwipeListBindingImpl;
import com.norlaro.module_setting.binding.SwipeRecyclerBindingImpl;
import com.norlaro.module_setting.binding.TemperatureBindingImpl;
import com.norlaro.module_setting.binding.TipsRecyclerBindingImpl;
import com.norlaro.module_setting.binding.UserAgreementBindingImpl;
import com.norlaro.module_setting.binding.WeekScheduleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids run from 1 to 23 and none is 0, because SparseIntArray.get returns 0 for a missing
     * key. getDataBinder reads 0 as "not one of this module's layouts", so a constant of 0 would
     * make its layout unreachable.
     */
    private static final int LAYOUT_ACTIVITYABOUT = 1;

    private static final int LAYOUT_ACTIVITYALARM = 2;

    private static final int LAYOUT_ACTIVITYALARMDETAILS = 3;

    private static final int LAYOUT_ACTIVITYDEVICES = 4;

    private static final int LAYOUT_ACTIVITYDOCKSETTING = 5;

    private static final int LAYOUT_ACTIVITYFAQ = 6;

    private static final int LAYOUT_ACTIVITYFEEDBACK = 7;

    private static final int LAYOUT_ACTIVITYGOALS = 8;

    private static final int LAYOUT_ACTIVITYHANDWASHALERT = 9;

    private static final int LAYOUT_ACTIVITYHEARTRATEZONE = 10;

    private static final int LAYOUT_ACTIVITYHRANDPRESSURE = 11;

    private static final int LAYOUT_ACTIVITYNOTIFICATION = 12;

    private static final int LAYOUT_ACTIVITYOTA = 13;

    private static final int LAYOUT_ACTIVITYPERMISSIONSETTING = 14;

    private static final int LAYOUT_ACTIVITYREMINDERS = 15;

    private static final int LAYOUT_ACTIVITYREMINDERSDETAILS = 16;

    private static final int LAYOUT_ACTIVITYRESETPASSWORD = 17;

    private static final int LAYOUT_ACTIVITYSEDENTARY = 18;

    private static final int LAYOUT_ACTIVITYSETTING = 19;

    private static final int LAYOUT_ACTIVITYSMSQUICKYREPLY = 20;

    private static final int LAYOUT_ACTIVITYSOCIALMEDIA = 21;

    private static final int LAYOUT_ACTIVITYTEMPERATURE = 22;

    private static final int LAYOUT_ACTIVITYTOOL = 23;

    /**
     * Initial capacity 23 equals the number of layouts put in the static block, so the array does
     * not grow while it is filled.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

    static {
        // Keys are resource ids and values are the local constants above. Adding a layout needs a
        // new constant, a put here, a case in getDataBinder and a tag entry in
        // InnerLayoutIdLookup, all using the same layout name.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarm, LAYOUT_ACTIVITYALARM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarmdetails, LAYOUT_ACTIVITYALARMDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_devices, LAYOUT_ACTIVITYDEVICES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_docksetting, LAYOUT_ACTIVITYDOCKSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faq, LAYOUT_ACTIVITYFAQ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goals, LAYOUT_ACTIVITYGOALS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_handwashalert, LAYOUT_ACTIVITYHANDWASHALERT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_heart_rate_zone, LAYOUT_ACTIVITYHEARTRATEZONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hrandpressure, LAYOUT_ACTIVITYHRANDPRESSURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ota, LAYOUT_ACTIVITYOTA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_setting, LAYOUT_ACTIVITYPERMISSIONSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reminders, LAYOUT_ACTIVITYREMINDERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remindersdetails, LAYOUT_ACTIVITYREMINDERSDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resetpassword, LAYOUT_ACTIVITYRESETPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sedentary, LAYOUT_ACTIVITYSEDENTARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smsquickyreply, LAYOUT_ACTIVITYSMSQUICKYREPLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_socialmedia, LAYOUT_ACTIVITYSOCIALMEDIA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_temperature, LAYOUT_ACTIVITYTEMPERATURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tool, LAYOUT_ACTIVITYTOOL);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.activity_goals maps to 8, the LAYOUT_ACTIVITYGOALS case checks for
        // the tag "layout/activity_goals_0" and returns a GoalsBindingImpl. A layout id from
        // another module maps to 0, skips the switch and returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only for layouts this module knows. A missing tag throws a
            // RuntimeException, and a tag that does not match the expected one throws an
            // IllegalArgumentException naming the layout and the tag received.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                // Each case accepts exactly one tag, the layout name wrapped as "layout/<name>_0",
                // and builds one fixed binding class. Here activity_about pairs with
                // UserAgreementBindingImpl; the class names throughout do not follow the layout
                // names, so the switch is the only place that pairing is recorded.
                case  LAYOUT_ACTIVITYABOUT: {
                    if ("layout/activity_about_0".equals(tag)) {
                        return new UserAgreementBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYALARM: {
                    if ("layout/activity_alarm_0".equals(tag)) {
                        return new SwipeListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_alarm is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYALARMDETAILS: {
                    if ("layout/activity_alarmdetails_0".equals(tag)) {
                        return new WeekScheduleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_alarmdetails is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDEVICES: {
                    if ("layout/activity_devices_0".equals(tag)) {
                        return new DisplaySettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_devices is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDOCKSETTING: {
                    if ("layout/activity_docksetting_0".equals(tag)) {
                        return new RecyclerPageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_docksetting is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFAQ: {
                    if ("layout/activity_faq_0".equals(tag)) {
                        return new RecyclerListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFEEDBACK: {
                    if ("layout/activity_feedback_0".equals(tag)) {
                        return new FeedbackBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYGOALS: {
                    if ("layout/activity_goals_0".equals(tag)) {
                        return new GoalsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_goals is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHANDWASHALERT: {
                    if ("layout/activity_handwashalert_0".equals(tag)) {
                        return new InactivityAlertBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_handwashalert is invalid. Received: " + tag);
                }
                // This case and the next three build classes without the Impl suffix
                // (LimitZoneSettingBinding, HeartRateSettingBinding, NotificationSettingBinding,
                // OtaUpgradeBinding), constructed directly with the component and view like the
                // rest.
                case  LAYOUT_ACTIVITYHEARTRATEZONE: {
                    if ("layout/activity_heart_rate_zone_0".equals(tag)) {
                        return new LimitZoneSettingBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_heart_rate_zone is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHRANDPRESSURE: {
                    if ("layout/activity_hrandpressure_0".equals(tag)) {
                        return new HeartRateSettingBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_hrandpressure is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYNOTIFICATION: {
                    if ("layout/activity_notification_0".equals(tag)) {
                        return new NotificationSettingBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYOTA: {
                    if ("layout/activity_ota_0".equals(tag)) {
                        return new OtaUpgradeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_ota is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPERMISSIONSETTING: {
                    if ("layout/activity_permission_setting_0".equals(tag)) {
                        return new TipsRecyclerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_permission_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREMINDERS: {
                    if ("layout/activity_reminders_0".equals(tag)) {
                        return new SwipeRecyclerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_reminders is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREMINDERSDETAILS: {
                    if ("layout/activity_remindersdetails_0".equals(tag)) {
                        return new ScheduleEditBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_remindersdetails is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYRESETPASSWORD: {
                    if ("layout/activity_resetpassword_0".equals(tag)) {
                        return new PasswordChangeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_resetpassword is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSEDENTARY: {
                    if ("layout/activity_sedentary_0".equals(tag)) {
                        return new SedentaryAlertBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sedentary is invalid. Received: " + tag);
                }
                // The tag string checked here must equal the key for activity_setting in
                // InnerLayoutIdLookup, or getLayoutId and getDataBinder will disagree about the
                // same view.
                case  LAYOUT_ACTIVITYSETTING: {
                    if ("layout/activity_setting_0".equals(tag)) {
                        return new SettingsListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSMSQUICKYREPLY: {
                    if ("layout/activity_smsquickyreply_0".equals(tag)) {
                        return new RecyclerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_smsquickyreply is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSOCIALMEDIA: {
                    if ("layout/activity_socialmedia_0".equals(tag)) {
                        return new NotificationsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_socialmedia is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTEMPERATURE: {
                    if ("layout/activity_temperature_0".equals(tag)) {
                        return new TemperatureBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_temperature is invalid. Received: " + tag);
                }
                // Last case. A local constant with no case here would fall out of the switch and
                // return null without checking the tag.
                case  LAYOUT_ACTIVITYTOOL: {
                    if ("layout/activity_tool_0".equals(tag)) {
                        return new RecyclerSettingBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_tool is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The multi-root variant returns null for a null or empty array. For a known layout it
        // only checks that the first view has a tag and throws if not. It constructs no binding in
        // any case, so each of these layouts is only bound through the single-view overload.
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
        // A null tag gives 0 at once, before the map is touched.
        if (tag == null) {
            return 0;
        }
        // Touching InnerLayoutIdLookup here is what first builds its map. For example,
        // "layout/activity_ota_0" yields R.layout.activity_ota, and any unknown tag yields 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for a missing key, so every id except 0 gives null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 2 matches the two mappers added: the AndroidX base-adapters mapper and
        // the mapper from lib_common. Layouts and BR ids not found here are looked up in these.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.norlaro.lib_common.DataBinderMapperImpl());
        return result;
    }

    /**
     * As a nested holder class it is initialized on first use, which is the first
     * convertBrIdToString call. It holds one entry, "_all" at key 0.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    /**
     * Initial capacity 23 rounds up to a 32-slot table with a resize threshold of 24 at the
     * default load factor of 0.75, so the 23 puts below never trigger a rehash. Like
     * InnerBrLookup, the map is built on the first getLayoutId call with a non-null tag.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

        static {
            // Each key must match, character for character, the tag that getDataBinder checks for
            // the same layout, and each value is the resource id that INTERNAL_LAYOUT_ID_LOOKUP
            // maps to a local constant.
            sKeys.put("layout/activity_about_0", R.layout.activity_about);
            sKeys.put("layout/activity_alarm_0", R.layout.activity_alarm);
            sKeys.put("layout/activity_alarmdetails_0", R.layout.activity_alarmdetails);
            sKeys.put("layout/activity_devices_0", R.layout.activity_devices);
            sKeys.put("layout/activity_docksetting_0", R.layout.activity_docksetting);
            sKeys.put("layout/activity_faq_0", R.layout.activity_faq);
            sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
            sKeys.put("layout/activity_goals_0", R.layout.activity_goals);
            sKeys.put("layout/activity_handwashalert_0", R.layout.activity_handwashalert);
            sKeys.put("layout/activity_heart_rate_zone_0", R.layout.activity_heart_rate_zone);
            sKeys.put("layout/activity_hrandpressure_0", R.layout.activity_hrandpressure);
            sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
            sKeys.put("layout/activity_ota_0", R.layout.activity_ota);
            sKeys.put("layout/activity_permission_setting_0", R.layout.activity_permission_setting);
            sKeys.put("layout/activity_reminders_0", R.layout.activity_reminders);
            sKeys.put("layout/activity_remindersdetails_0", R.layout.activity_remindersdetails);
            sKeys.put("layout/activity_resetpassword_0", R.layout.activity_resetpassword);
            sKeys.put("layout/activity_sedentary_0", R.layout.activity_sedentary);
            sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
            sKeys.put("layout/activity_smsquickyreply_0", R.layout.activity_smsquickyreply);
            sKeys.put("layout/activity_socialmedia_0", R.layout.activity_socialmedia);
            sKeys.put("layout/activity_temperature_0", R.layout.activity_temperature);
            sKeys.put("layout/activity_tool_0", R.layout.activity_tool);
        }
    }
}
