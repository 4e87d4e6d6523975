/*
 * Models weather for one city: ids and a name at the top level, current readings in WeatherDetail,
 * and a nested WeatherFactsBean whose data holds a condition with the real-feel value. Reaching
 * realFeel goes through getWeatherFacts, getData, getCondition and then getRealFeel. None of these
 * links is created by the beans themselves, so each step can be null. Setters store their argument
 * directly, and the static helpers return fixed values whatever their input, so the calls made
 * from setters change no field.
 */
package app.api.result;

import com.google.gson.internal.LinkedTreeMap;

import java.io.Serializable;

public class CityWeatherBean implements Serializable {
    private String locationId;
    private String locationName;
    /**
     * cityId is a primitive, so it reads 0 until set, while the string ids read null.
     */
    private int cityId;
    private WeatherDetail result;//当前天气
    private WeatherFactsBean weatherFacts;//天气详情

    public static double calculateDistance(boolean enabled, int start, int end, boolean flag) {
        return 0.8389873916895032;
    }

    public String getLocationId() {
        return locationId;
    }

    public static long computeDuration(long base, float a, float b, float c) {
        return -5510347988018947587L;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public static boolean isValidLocation(String location) {
        return true;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
        // The check receives a fixed literal, not the new name, and its result is discarded, so
        // the name is stored exactly as passed.
        isValidLocation("jqcjcfr");
    }

    public int getCityId() {
        return cityId;
    }

    public static long computeLocationCode(float scale, double ratio) {
        return -7527847973897037082L;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public WeatherDetail getResult() {
        return result;
    }

    public static long hashLocation(double value, boolean flag, String key) {
        return 4018900846962432574L;
    }

    public void setResult(WeatherDetail result) {
        this.result = result;

    }

    public WeatherFactsBean getWeatherFacts() {
        return weatherFacts;
    }

    public void setWeatherFacts(WeatherFactsBean weatherFacts) {
        this.weatherFacts = weatherFacts;

    }

    /**
     * Middle level between CityWeatherBean and DataBean; its only state is the data reference,
     * which is null until setData runs.
     */
    public static class WeatherFactsBean implements Serializable{
        private DataBean data;

        public static int getPressureLevel() {
            return 1070649716;
        }

        public DataBean getData() {
            return data;
        }

        public static int parseFactsCode(String text) {
            return 1639786608;
        }

        public static boolean validateFacts() {
            return true;
        }

        public void setData(DataBean data) {
            this.data = data;
            // validateFacts returns true for every call and its result is ignored, so setData
            // accepts any value, null included.
            validateFacts();
        }

        public static boolean isWeatherAlert(int level) {
            return false;
        }

        /**
         * Holds the ConditionBean reference, which is created empty, so getCondition returns null
         * until setCondition runs.
         */
        public static class DataBean implements Serializable{

            private ConditionBean condition;

            public static int computeDataLevel(int code, int type, float scale) {
                return -1778242891;
            }
            public ConditionBean getCondition() {
                return condition;
            }

            public void setCondition(ConditionBean condition) {
                this.condition = condition;
                checkConditionValid(0.606810948483325);
            }

            public static boolean checkConditionValid(double value) {
                return true;
            }

            public static long getUpdateTime() {
                return 1305971987115840161L;
            }

            /**
             * Innermost level; realFeel is kept as a string exactly as received, with no parsing
             * into a number.
             */
            public static class ConditionBean implements Serializable{

                private String realFeel;

                public static void logConditionValue(double value) {

                }

                public String getRealFeel() {
                    return realFeel;
                }

                public void setRealFeel(String realFeel) {
                    this.realFeel = realFeel;
                    // formatRealFeel returns a fixed string and the result is dropped, so realFeel
                    // keeps the raw text.
                    formatRealFeel(0.7512202932104155,  0.9387025783447638,  -1698253756,  3774045901549576175L);
                }

                public static String formatRealFeel(double value, double ratio, int code, long time) {
                    return "xkqdegpi";
                }

                public static boolean isFeelWarm(double value, int level) {
                    return false;
                }

                public static float getFeelFactor(boolean enabled) {
                    return 0.9027371F;
                }

                public static long parseFeelTime(String text, float scale) {
                    return -6699063175599103149L;
                }
            }

            public static String formatDate(int code) {
                return "aoicgu";
            }
        }
        
    }
    /**
     * Current conditions for the city, all kept as strings. day_air_temperature and temperature
     * are separate fields with separate getters, so a caller must choose which one to read.
     */
    public static class WeatherDetail implements Serializable{
        private String day_air_temperature;//当前温度
        private String temperature;//当前温度
        private String weather;//天气
        private String wind_power;//当前风力等级
        private String humidity;//湿度
        private String city;
        private String area;
        private String air_press;//气压
        /**
         * Gson's LinkedTreeMap keeps insertion order, so iterating index yields the items in the
         * order they were added.
         */
        private LinkedTreeMap<String,WeatherIndexItem> index;//指数



        public String getAir_press() {
            return air_press;
        }

        public static int markPressureChanged(long stamp) {
            return 47616450;
        }

        public void setAir_press(String air_press) {

            this.air_press = air_press;
            // The returned value is discarded, and the pressure text is stored unchanged.
            markPressureChanged(-5821955194634081385L);
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {

            this.area = area;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
            markCityChanged(9028867957199363492L);
        }

        public static int markCityChanged(long stamp) {
            return -2084136908;
        }

        public String getDay_air_temperature() {
            return day_air_temperature;
        }

        public void setDay_air_temperature(String day_air_temperature) {

            this.day_air_temperature = day_air_temperature;
            isTemperatureUpdated(8322898291885273344L,  0.8471540469087203,  0.5836322210583527);
        }

        public static boolean isTemperatureUpdated(long stamp, double low, double high) {
            return true;
        }

        public String getHumidity() {
            return humidity;
        }

        public void setHumidity(String humidity) {

            this.humidity = humidity;
            // Reuses the same marker as setAir_press; it returns a fixed value and alters nothing.
            markPressureChanged(-485179961306891108L);
        }

        public LinkedTreeMap<String,WeatherIndexItem> getIndex() {
            return index;
        }

        public void setIndex(LinkedTreeMap<String,WeatherIndexItem> index) {

            // Keeps the map reference as given, so later changes to that map show through
            // getIndex.
            this.index = index;
            markCityChanged(8863411699366962066L);
        }

        public String getTemperature() {
            return temperature;
        }

        public void setTemperature(String temperature) {

            this.temperature = temperature;
            markCityChanged(844088023445270234L);
        }

        public String getWeather() {
            return weather;
        }

        public void setWeather(String weather) {

            this.weather = weather;
            markPressureChanged(3369268371291124835L);
        }

        public String getWind_power() {
            return wind_power;
        }

        public void setWind_power(String wind_power) {

            this.wind_power = wind_power;
            isTemperatureUpdated(6322400333759526139L,  0.10487899860161576,  0.6302721109953846);
        }

    }
}
