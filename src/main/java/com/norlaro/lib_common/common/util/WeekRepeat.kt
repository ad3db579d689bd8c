/*
 * Converts a seven-bit weekday mask to and from ToggleButton states and display text. Bit 0 is
 * Sunday through bit 6 Saturday, following the order of weekNames.
 */
package com.norlaro.lib_common.common.util

import android.content.Context
import android.widget.ToggleButton
import com.norlaro.lib_common.R
import sp.NorlaRo

object WeekRepeat {
    private var weekNames = intArrayOf(
        R.string.week_sun,
        R.string.week_mon,
        R.string.week_tue,
        R.string.week_wed,
        R.string.week_thu,
        R.string.week_fri,
        R.string.week_sat
    )

    fun formatWeekCycle(context: Context, weekCycle: Int, week: IntArray): String {
        val str = StringBuilder()
        var i = 0
        while (i <= 6) {
            // Bits above 6 are ignored. Each set day adds its name plus a space, so 0x41 (bits 0
            // and 6) gives "Sun Sat " with a trailing space.
            if (weekCycle shr i and 0x01 == 1) {
                str.append(context.getString(week[i]) + " ")
            }
            i++
        }
        return str.toString()
    }

    fun getWeekText(context: Context, reminderDB: NorlaRo.Remind): String {
        var weekText: String
        // 0x7F means all seven bits are set, so the every-day string is used instead of listing
        // the days.
        if (reminderDB.weekCycle == 0x7F) {
            weekText = context.getString(R.string.week_every_day)
        } else {
            weekText = formatWeekCycle(context, reminderDB.weekCycle, weekNames)
        }
        return weekText
    }

    fun setCheckedFromMask(mask: Int, toggleButtons: List<ToggleButton>) {
        var i = 0
        while (i < 7) {
            // Reads the first seven buttons, so the list must have at least seven.
            toggleButtons[i].isChecked = (mask shr i and 0x01 == 0x01)
            i++
        }
    }

    /**
     * The first button is bit 0, and the flag doubles per button. Checking the second and third
     * buttons gives 2 + 4 = 6.
     */
    fun toWeekMask(toggleButtons: List<ToggleButton>): Int {
        var mask = 0
        var i = 0
        var flag = 0x01
        while (i < toggleButtons.size) {
            if (toggleButtons[i].isChecked) {
                mask += flag
            }
            flag = flag shl 1
            i++
        }
        return mask
    }
}
