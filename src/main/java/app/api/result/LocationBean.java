/*
 * Holds one location entry: coordinates kept as strings, a city name, province and city ids, a
 * location name, a type code and a viewType for list display. Setters assign directly. markDirty
 * and computeViewWeight return fixed values that are discarded, so they leave the fields
 * unchanged. toString lists all eight fields.
 */
package app.api.result;

import java.io.Serializable;

public class LocationBean implements Serializable{
    private int type;
    /**
     * Coordinates stay as text; nothing here parses them or checks latitude or longitude ranges.
     */
    private String mLatitude;//纬度
    private String mLongitude;//经度
    private String cityName;//城市
    /**
     * The ids are primitive ints, so an unset id reads 0.
     */
    private int provinceId;//省份id
    private int locationId;//城市id
    private String locationName;

    private int viewType;//控制列表展示

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static float computeViewWeight(int level) {
        return 0.266281F;
    }

    public String getmLatitude() {
        return mLatitude;
    }

    public static int markDirty(long stamp) {
        return 512756495;
    }

    public void setmLatitude(String mLatitude) {
        this.mLatitude = mLatitude;
        markDirty(-5808879150725524070L);
    }

    public String getmLongitude() {
        return mLongitude;
    }

    public void setmLongitude(String mLongitude) {
        this.mLongitude = mLongitude;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
        markDirty(-6545079991764687978L);
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
        computeViewWeight(-1343811977);
    }

    public int getLocationId() {
        return locationId;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
        markDirty(1400124761557669182L);
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
        computeViewWeight(-2138611257);
    }

    @Override
    public String toString() {
        return "LocationBean{" +
                "type=" + type +
                ", mLatitude=" + mLatitude +
                ", mLongitude=" + mLongitude +
                ", cityName='" + cityName + '\'' +
                ", provinceId=" + provinceId +
                ", locationId=" + locationId +
                ", locationName='" + locationName + '\'' +
                ", viewType=" + viewType +
                '}';
    }
}
