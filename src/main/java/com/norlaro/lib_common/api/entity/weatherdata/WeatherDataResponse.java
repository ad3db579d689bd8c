/*
 * Gson-mapped weather answer. Temperatures are strings in both nested types, while realtime
 * pressure is a double. A key missing from the JSON leaves its field at the Java default: null for
 * objects and strings, 0.0 for pressure.
 */
package com.norlaro.lib_common.api.entity.weatherdata;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of weather/getWeatherData: the current weather and one entry per day starting today.
 * Daily temperatures come as "max,min,current".
 */
public class WeatherDataResponse {
    @SerializedName("weatherRealtime")
    private WeatherRealtimeDTO weatherRealtime;
    /**
     * Null, not empty, when the key is absent, so callers iterating it must check for that first.
     */
    @SerializedName("weatherDaily")
    private List<WeatherDailyDTO> weatherDaily;

    public WeatherRealtimeDTO getWeatherRealtime() {
        return weatherRealtime;
    }

    public List<WeatherDailyDTO> getWeatherDaily() {
        return weatherDaily;
    }

    public static class WeatherRealtimeDTO {
        @SerializedName("skycon")
        private String skycon;
        @SerializedName("pressure")
        private double pressure;
        @SerializedName("temperature")
        private String temperature;

        public String getSkycon() {
            return skycon;
        }

        public double getPressure() {
            return pressure;
        }

        public String getTemperature() {
            return temperature;
        }
    }

    public static class WeatherDailyDTO {
        @SerializedName("skycon")
        private String skycon;
        /**
         * Example: "30,22,25" split on commas gives index 0 = 30 (max), index 1 = 22 (min) and
         * index 2 = 25 (current).
         */
        @SerializedName("temperature")
        private String temperature;

        public String getSkycon() {
            return skycon;
        }

        public String getTemperature() {
            return temperature;
        }
    }
}
