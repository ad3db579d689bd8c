package com.norlaro.lib_common.common.util

/**
 * Five heart-rate zones as shares of the maximum heart rate, 220 minus age for men (sex 1) and
 * 226 minus age for women. A bound of -1 means the zone is open on that side.
 */
object HeartRateZoneUtil {

    enum class HeartRateRangeType(val lower: Int, val upper: Int) {
        HeartRateRangeTypeLimitArea(90, -1),
        HeartRateRangeTypeAnaerobicArea(80, 90),
        HeartRateRangeTypeAerobicArea(70, 80),
        HeartRateRangeTypeFatBurnArea(60, 70),
        HeartRateRangeTypeWarmUpArea(50, 60)
    }

    private fun getMaxHeartRate(sex: Int, age: Int): Int {
        return if (sex == 1) 220 - age else 226 - age
    }

    fun getHeartRateZoneUpper(sex: Int, age: Int, type: HeartRateRangeType): Int {
        return if (type.upper == -1) -1 else getMaxHeartRate(sex, age) * type.upper / 100
    }

    fun getHeartRateZoneLower(sex: Int, age: Int, type: HeartRateRangeType): Int {
        return if (type.lower == -1) -1 else getMaxHeartRate(sex, age) * type.lower / 100
    }
}
