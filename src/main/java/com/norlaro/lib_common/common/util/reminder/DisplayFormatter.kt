/*
 * Formats values for display: emptyIfNull normalises missing text, the percent methods divide
 * current by total through ArithUtils and scale the quotient by 100, and getFaceModelFile maps an
 * index to a face model file name.
 */
package com.norlaro.lib_common.common.util.reminder

import android.text.TextUtils
import com.norlaro.lib_common.common.util.ArithUtils

object DisplayFormatter {
    // Callers reach this object as instance as well as INSTANCE
    @JvmField
    val instance = this

    fun emptyIfNull(content: String?): String? {
        // TextUtils.isEmpty covers both null and zero length, so the result is never null despite
        // the nullable return type.
        return if (TextUtils.isEmpty(content)) "" else content
    }

    /**
     * Format percentage
     *
     * current:Current data
     *
     * total:Total data
     */
    fun formatPercentDefault(current: Double, total: Double): String {
        // Fixes the precision argument at 3, the same value toPercentInt uses.
        return formatPercent(current, total, 3)
    }

    /**
     * Format percentage
     *
     * current:Current data
     *
     * total:Total data
     *
     * divisor:Decimal digits
     */
    fun formatPercent(current: Double, total: Double, divisor: Int): String {
        val percent = ArithUtils.divide(current, total, divisor)
        // BigDecimal times 100 then toInt truncates any fraction; if the quotient comes back as
        // 0.457, the product is 45.7 and the result is "45%".
        return (percent.toBigDecimal() * 100.toBigDecimal()).toInt().toString() + "%"
    }

    /**
     * Get percentage value
     *
     * current:Current data
     *
     * total:Total data
     */
    fun toPercentInt(current: Double, total: Double): Int {
        // Same arithmetic as formatPercent with 3 but returns the bare truncated number, so a
        // quotient of 0.5 gives 50.
        val percent = ArithUtils.divide(current, total, 3)
        return (percent.toBigDecimal() * 100.toBigDecimal()).toInt()
    }

    fun getFaceModelFile(endpoint: Int): String {
        // Indices 0 to 13 pair up: an even index picks the _d file and an odd one the _l file of
        // face number index / 2 + 1, so 5 gives face_cus_03_l.bin.
        when (endpoint) {
            0 -> {
                return "face_cus_01_d.bin"
            }
            1 -> {
                return "face_cus_01_l.bin"
            }
            2 -> {
                return "face_cus_02_d.bin"
            }
            3 -> {
                return "face_cus_02_l.bin"
            }
            4 -> {
                return "face_cus_03_d.bin"
            }
            5 -> {
                return "face_cus_03_l.bin"
            }
            6 -> {
                return "face_cus_04_d.bin"
            }
            7 -> {
                return "face_cus_04_l.bin"
            }
            8 -> {
                return "face_cus_05_d.bin"
            }
            9 -> {
                return "face_cus_05_l.bin"
            }
            10 -> {
                return "face_cus_06_d.bin"
            }
            11 -> {
                return "face_cus_06_l.bin"
            }
            12 -> {
                return "face_cus_07_d.bin"
            }
            13 -> {
                return "face_cus_07_l.bin"
            }
        }
        // Any index outside 0 to 13, negatives included, falls back to the same file as index 0.
        return "face_cus_01_d.bin"
    }
}
