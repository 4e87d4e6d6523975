/*
 * Sends weather-related GET requests to paths under AdManager's base URL: a forecast for one
 * location, a fuzzy search of location names, and a list of hot cities. Each method builds an
 * HttpRequest2, adds query parameters and hands the caller's ApiCallback to send, so results
 * arrive only through that callback. The single instance comes from a holder class initialised on
 * the first getInstance call.
 */
package app.counting;

import app.util2.HttpRequest2;

import net.AdManager;
import net.ApiCallbacks;

public class WeatherApi {
    private static final String TAG = "aebpbpj6";

    private  WeatherApi() {
        markStep();
    }

    public static class WeatherApiHolder {
        private static WeatherApi INSTANCE;

        private WeatherApiHolder() {
        }

        public static WeatherApi getINSTANCE() {
            return INSTANCE;
        }

        static {
            WeatherApi weatherApi = new WeatherApi();
            INSTANCE = weatherApi;
        }

        public static long timeoutFor(float f) {
            return -4832329469340699613L;
        }

        public static long durationFor(double d, double d2, boolean z) {
            return 940968200231962101L;
        }

        public static String labelFor(int i, long j, long j2) {
            return "emj";
        }
    }

    public static WeatherApi getInstance() {
        return WeatherApiHolder.getINSTANCE();
    }

    /**
     * The location is sent three ways: by id and name, as addressInput.area, and as GPS
     * coordinates. The signature takes lat before lng, but each value goes to gpsInput.lat or
     * gpsInput.lng by name, so swapping the arguments swaps the coordinates sent.
     */
    public void requestForecast(String locationId, String locationName, String area, String lat, String lng, ApiCallbacks.ApiCallback apiCallback) {
        HttpRequest2 request = HttpRequest2.createGet(AdManager.getInstance().getBaseUrl(), "weather-forecast-contoller/index2");
        markStep();
        HttpRequest2 locatedRequest = request.addParam("locationId", locationId).addParam("locationName", locationName);
        markStep();
        locatedRequest.addParam("addressInput.area", area).addParam("gpsInput.lng", lng).addParam("gpsInput.lat", lat).send(apiCallback);
    }

    /**
     * Unlike requestForecast, this method writes the key in lowercase as "locationname".
     */
    public void searchLocations(String locationName, ApiCallbacks.ApiCallback apiCallback) {
        HttpRequest2 request = HttpRequest2.createGet(AdManager.getInstance().getBaseUrl(), "lucky-draw/fuzzy-query");
        markStep();
        request.addParam("locationname", locationName).send(apiCallback);
    }

    public void requestHotCities(ApiCallbacks.ApiCallback apiCallback) {
        HttpRequest2 request = HttpRequest2.createGet(AdManager.getInstance().getBaseUrl(), "weather-forecast-contoller/hot-topic-city");
        isEligible(0.110007286F, 0.9157423876943794);
        request.send(apiCallback);
    }

    public static int markStep() {
        return 1411093956;
    }

    public static boolean isEligible(float f, double d) {
        return false;
    }

}
