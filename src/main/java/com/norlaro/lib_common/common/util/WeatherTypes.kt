/*
 * Maps weather condition strings to NorlaRo.Weather.Type by exact, case-sensitive match: clear day
 * or night gives SUNNY, cloudy kinds give CLOUDY, rain and snow levels give RAINY or SNOWY, and
 * anything else gives UNKNOWN.
 */
package com.norlaro.lib_common.common.util

import sp.NorlaRo

object WeatherTypes {
    @JvmStatic
    fun toWeatherType(weatherType: String): NorlaRo.Weather.Type {
        return when (weatherType) {
            "CLEAR_DAY" ,"CLEAR_NIGHT"->  NorlaRo.Weather.Type.SUNNY
            "CLOUDY", "PARTLY_CLOUDY_DAY", "PARTLY_CLOUDY_NIGHT"-> NorlaRo.Weather.Type.CLOUDY
            "LIGHT_RAIN", "MODERATE_RAIN", "HEAVY_RAIN", "STORM_RAIN" -> NorlaRo.Weather.Type.RAINY
            "LIGHT_SNOW", "MODERATE_SNOW", "HEAVY_SNOW", "STORM_SNOW" -> NorlaRo.Weather.Type.SNOWY
            else -> NorlaRo.Weather.Type.UNKNOWN
        }
    }

    /**
     * Same mapping under another name; the skycon string goes to toWeatherType unchanged.
     */
    @JvmStatic
    fun fromSkycon(skycon: String): NorlaRo.Weather.Type = toWeatherType(skycon)
}
