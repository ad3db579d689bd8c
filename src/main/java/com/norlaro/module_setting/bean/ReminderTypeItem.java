/*
 * Public fields describing one reminder type: its type, two icon resources and name.
 */
package com.norlaro.module_setting.bean;

import sp.NorlaRo;

public class ReminderTypeItem {
    public NorlaRo.Remind.Type type;
    public int selectedIcon;
    public int unselectedIcon;
    public String name;
}
