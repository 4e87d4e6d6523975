/*
 * Shows weather readings for one place in three tabbed fragments (temperature, air pressure,
 * humidity), plus a banner and a dialog of weather index items. setupPage adds the fragments,
 * shows a loading dialog and either starts a one-shot location fix or loads the default
 * coordinates at once. Every load goes through requestWeather; on success it stores the response
 * in weatherData, and applyWeatherData fills the fragments, the city label and both index lists
 * from it. A location fix is reverse-geocoded on a background thread before its own load. The city
 * picker reports back through onActivityResult, which reloads by coordinates or by location id,
 * and latitude, longitude, cityName, locationId and needRefresh decide whether a reload is needed.
 */
package app.citysearch;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import app.ui.base.BaseActivity2;
import com.tools.app.R;
import app.identify.fragment.AirPressureFragment;
import app.identify.fragment.TemperatureFragment;
import app.identify.fragment.HumidityFragment;
import app.ui.loading.LoadingDialog;
import app.ui.dialog.WeatherIndexDialog;
import app.identify.main.ui.main.adapter.WeatherBannerAdapter;
import app.api.result.WeatherIndexItem;
import app.api.result.CityWeatherBean;

import app.util2.AppToast;

import app.counting.WeatherApi;

import callback.JsonCallbackHelper;
import net.ApiCallbacks;

import app.annotation.NullableAnnotation;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Result screen with temperature, air pressure and humidity tabs for one location. It loads
 * weather for a GPS fix when fine-location permission is granted and the GPS provider is on,
 * starting from the stored default coordinates until the fix comes;
 * otherwise it uses the stored default coordinates. The city picker can later replace the
 * location.
 */
public class TemperatureResultActivity extends BaseActivity2 {

    private static final String TAG = "TemperatureResult";

    private ImageView backIcon;
    private TextView cityText;
    private TextView changeText;
    private RadioGroup tabGroup;
    private RadioButton thermometerRadio;
    private RadioButton airPressureRadio;
    private RadioButton humidityRadio;
    private FrameLayout containerLayout;

    private Banner indexBanner;
    private TextView remeasureText;

    private WeatherBannerAdapter bannerAdapter;
    /**
     * First three index items of the latest response, shown in the banner; null until a response
     * with indexes arrives, so the adapter is built with a null list.
     */
    private List<WeatherIndexItem> topIndexes;
    /**
     * Up to the first seven index items of the latest response, handed to the weather index
     * dialog; null before any response with indexes.
     */
    private List<WeatherIndexItem> weatherIndexes;
    /**
     * Created on first use and then reused, so isAdded can stop a second copy from being shown.
     */
    private WeatherIndexDialog indexDialog;

    private LoadingDialog loadingDialog;
    private TemperatureFragment temperatureFragment;
    private AirPressureFragment airPressureFragment;
    private HumidityFragment humidityFragment;
    private List<Fragment> fragments;

    /**
     * Coordinates for the next coordinate-based load, kept as strings because they go out as
     * request parameters and intent extras; a geocoded fix or a picker result of type 1 replaces
     * them.
     */
    private String latitude = "22.99657";
    private String longitude = "113.32713";
    /**
     * Set by geocoding or by the picker; onActivityResult compares a picked name with it to skip
     * reloading the same city.
     */
    private String cityName;
    /**
     * Id of the place last loaded, copied from the response or the picker as a string; a picked id
     * equal to it skips the reload.
     */
    private String locationId;
    private LocationManager locationManager;
    private boolean locationPending = false;
    private LocationListener locationListener;
    private CityWeatherBean weatherData;
    /**
     * Set after a load by location id, so a later coordinate pick reloads even when its city name
     * equals cityName; cleared when that reload is made.
     */
    private boolean needRefresh = false;


    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_temperature_result;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    /**
     * Views must be bound before bindEvents and setupPage use them, which fixes the call order
     * below.
     */
    @Override
    public void initViews(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        bindViews();
        bindEvents();
        setupPage();
    }

    private void bindViews() {
        backIcon = findViewById(R.id.iv_back);
        cityText = findViewById(R.id.tv_area);
        changeText = findViewById(R.id.tv_change);
        tabGroup = findViewById(R.id.rg_group);
        thermometerRadio = findViewById(R.id.rb_thermometer);
        airPressureRadio = findViewById(R.id.rb_air_pressure);
        humidityRadio = findViewById(R.id.rb_humidity);
        containerLayout = findViewById(R.id.fl_container);
        indexBanner = findViewById(R.id.weather_index_banner);
        remeasureText = findViewById(R.id.tv_remeasure);
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(backIcon, this::onBackClick);
        QfqFunctionUtil.setClickEvent(changeText, this::onChangeClick);
        QfqFunctionUtil.setClickEvent(cityText, this::onCityTextClick);
        // Enlarges the checked tab's label and shows the fragment at the matching position.
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Checked button gets size 18 and every other radio child gets 16, so only one
                // label stands out.
                if (radioGroup != null) {
                    for (int index = 0; index < radioGroup.getChildCount(); index++) {
                        View child = radioGroup.getChildAt(index);
                        if (child instanceof RadioButton) {
                            RadioButton radioButton = (RadioButton) child;
                            if (radioButton.getId() == checkedId) {
                                radioButton.setTextSize(18);
                            } else {
                                radioButton.setTextSize(16);
                            }
                        }
                    }
                }
                // Positions follow the order in which setupPage adds the fragments: temperature 0,
                // air pressure 1, humidity 2; an unknown id gives -1 and nothing is switched.
                int position;
                if (checkedId == R.id.rb_thermometer) {
                    position = 0;
                } else if (checkedId == R.id.rb_air_pressure) {
                    position = 1;
                } else if (checkedId == R.id.rb_humidity) {
                    position = 2;
                } else {
                    position = -1;
                }
                // Skips the switch for an unknown id or before setupPage has filled the list.
                if (position != -1 && fragments != null && position < fragments.size()) {
                    FragmentUtils.showHide(position, fragments);
                }
                QfqStatistics.create("measureTemper_function")
                        .params("measureTemper_function_desc","clickTab")
                        .send();
            }
        });
        QfqFunctionUtil.setClickEvent(remeasureText, this::onRemeasure);
    }

    private void setupPage() {
        // Application context, so the service lookup does not keep this activity.
        locationManager = (LocationManager) getApplicationContext()
                .getSystemService(Context.LOCATION_SERVICE);

        // topIndexes is still null here; applyWeatherData fills it later and passes it in through
        // setDatas.
        bannerAdapter = new WeatherBannerAdapter(topIndexes);
        indexBanner.setAdapter(bannerAdapter);
        bannerAdapter.setClickListener(new WeatherBannerAdapter.WeatherClickListener() {
            @Override
            public void onClick() {
                showWeatherIndex();
            }
        });

        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "resultPge")
                .send();

        // Each fragment is created only if missing, and the list is rebuilt in the fixed order the
        // tab mapping depends on.
        if (temperatureFragment == null) {
            temperatureFragment = new TemperatureFragment();
        }
        if (airPressureFragment == null) {
            airPressureFragment = new AirPressureFragment();
        }
        if (humidityFragment == null) {
            humidityFragment = new HumidityFragment();
        }
        if (fragments == null) {
            fragments = new ArrayList<>();
        }

        fragments.clear();
        fragments.add(temperatureFragment);
        fragments.add(airPressureFragment);
        fragments.add(humidityFragment);
        // Adds all three fragments to the container with index 0 (temperature) shown and the
        // others hidden.
        FragmentUtils.add(getSupportFragmentManager(), fragments, containerLayout.getId(), 0);

        // The loading dialog stays up until a requestWeather callback dismisses it.
        showLoading();

        // A fix is tried only when fine location is granted and GPS is on; otherwise the default
        // coordinates are loaded immediately.
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            startLocation();
            QfqStatistics.create("measureTemper_function")
                    .params("measureTemper_function_desc","location_permission_granted")
                    .send();
        } else {
            requestWeather(null,null,null,latitude,longitude);
        }
    }

    @SuppressLint("MissingPermission")
    private void startLocation() {
        // When both providers are enabled the network check runs last and wins, so network is
        // chosen over GPS.
        String provider = "";
        try {
            List<String> providers = locationManager.getProviders(true);
            if (providers.contains(LocationManager.GPS_PROVIDER)) {
                provider = LocationManager.GPS_PROVIDER;
            }
            if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                provider = LocationManager.NETWORK_PROVIDER;
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {
                // The listener removes itself after the first callback, so only one fix is ever
                // geocoded and loaded.
                if (location != null) {
                    reverseGeocode(location);
                }
                locationManager.removeUpdates(locationListener);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {

            }

            @Override
            public void onProviderEnabled(@NonNull String provider) {

            }

            @Override
            public void onProviderDisabled(@NonNull String provider) {

            }
        };
        // Zero minimum time and distance ask for updates as soon as the provider has them; only
        // the first one is used.
        locationManager.requestLocationUpdates(provider, 0, 0, locationListener);
        // A fix may never come (indoors), so the default coordinates are loaded now; a later fix
        // loads its own place.
        requestWeather(null, null, null, latitude, longitude);
    }

    private void reverseGeocode(Location location) {
        if (location != null) {
            // getFromLocation blocks, so it runs on an IO thread; onSuccess and onFail run on the
            // main thread, where views can be touched.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<Address>>() {
                @Override
                public List<Address> doInBackground() throws Throwable {
                    Geocoder geocoder = new Geocoder(TemperatureResultActivity.this, Locale.getDefault());
                    // At most one address is asked for, and onSuccess reads only the first.
                    List<Address> result = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    return result;
                }

                @Override
                public void onSuccess(List<Address> result) {
                    // With no address the coordinates stay as they were, so the load below repeats
                    // the previous coordinates.
                    if (result != null && result.size() > 0) {
                        Address address = result.get(0);
                        if (address != null) {
                            // The label and cityName change only for a non-empty locality, but the
                            // coordinates are always replaced by the address's.
                            if (!StringUtils.isEmpty(address.getLocality())) {
                                cityName = address.getLocality();
                                cityText.setText(address.getLocality());

                            }
                            latitude = String.valueOf(address.getLatitude());
                            longitude = String.valueOf(address.getLongitude());
                            QfqStatistics.create("measureTemper_function")
                                    .params("measureTemper_function_desc","showDate_success")
                                    .send();
                        }
                    }
                    // Every successful geocode ends in a load, whether or not an address was
                    // found.
                    requestWeather(null, null, null, latitude, longitude);
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    // A geocoding failure still loads the current coordinates, so the screen is
                    // not left without data.
                    requestWeather(null, null, null, latitude, longitude);
                }
            });

        }

    }


    private void onBackClick() {
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc","clickback")
                .send();
        navigateToMeasure();
    }

    private void onChangeClick() {
        openChangeCity();
    }

    private void onCityTextClick() {
        openChangeCity();
    }

    private void openChangeCity() {
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc","changeCity")
                .send();
        // The picker gets the current city and coordinates; request code 5000 is what
        // onActivityResult accepts back.
        Intent intent = new Intent(this, CitySearchActivity.class);
        intent.putExtra("loadInterAd",true);
        intent.putExtra("currentLocationCityName", cityName);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        startActivityForResult(intent, 5000);
    }

    private void navigateToMeasure() {
        // finish removes this screen, so returning from the measure screen does not come back
        // here.
        Intent intent = new Intent(this, TemperatureMeasureActivity.class);
        intent.putExtra("loadInterAd",true);
        startActivity(intent);
        finish();
    }

    private void showWeatherIndex() {
        if (indexDialog == null) {
            indexDialog = new WeatherIndexDialog();
        }
        // Showing a dialog on a destroyed fragment manager would throw, so the call is dropped.
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }
        // An already added dialog is not shown again, which stops duplicates on repeated clicks.
        if (indexDialog.isAdded()) {
            return;
        }
        // weatherIndexes is null if no response with indexes has arrived yet.
        indexDialog.showWithItems(getSupportFragmentManager(), "weatherIndexDialog", weatherIndexes);
    }

    private void onRemeasure() {
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc","remeasureTemper")
                .send();
        navigateToMeasure();
    }

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        // Same guards as the index dialog: no show on a destroyed manager, no second show while
        // added.
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }
        if (loadingDialog.isAdded()) {
            return;
        }
        loadingDialog.show(getSupportFragmentManager(), "loading");
    }

    private void dismissLoading() {
        // Dismisses only an added dialog, so a callback that arrives before the dialog was shown
        // does nothing.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Copies weatherData into the screen: location id, city label, the three fragment readings,
     * the real-feel value and the two index lists.
     */
    private void applyWeatherData() {
        if (weatherData != null) {
            locationId = weatherData.getLocationId();
            if (weatherData.getResult() != null) {
                // City label falls back from the result's city to the location name and then to an
                // empty string.
                if (!StringUtils.isEmpty(weatherData.getResult().getCity())) {
                    cityText.setText(weatherData.getResult().getCity());
                } else if (!StringUtils.isEmpty(weatherData.getLocationName())) {
                    cityText.setText(weatherData.getLocationName());
                } else {
                    cityText.setText("");
                }
                //温度、湿度、气压数据
                if (temperatureFragment != null && temperatureFragment.isAdded()) {
                    temperatureFragment.setTemperature(weatherData.getResult().getTemperature());
                }
                if (airPressureFragment != null && airPressureFragment.isAdded()) {
                    airPressureFragment.setData(weatherData.getResult().getAir_press());
                }
                if (humidityFragment != null && humidityFragment.isAdded()) {
                    humidityFragment.updateHumidity(weatherData.getResult().getHumidity());
                }

            }
            //体感
            if (weatherData.getWeatherFacts() != null
                    && weatherData.getWeatherFacts().getData() != null
                    && weatherData.getWeatherFacts().getData().getCondition() != null) {
                // Real feel is passed only when the whole chain of facts, data and condition is
                // present; otherwise null is passed in the else branch below.
                if (temperatureFragment != null && temperatureFragment.isAdded()) {
                    temperatureFragment.setBodyFeelingTemperature(weatherData.getWeatherFacts().getData().getCondition().getRealFeel());
                }
            } else {
                temperatureFragment.setBodyFeelingTemperature(null);
            }
        }
        //生活详细列表数据
        if (weatherData != null && weatherData.getResult() != null
                && weatherData.getResult().getIndex() != null) {
            // Items are collected in the index map's iteration order, each given its map key; null
            // values are still added to the list.
            List<WeatherIndexItem> allItems = new ArrayList<>();
            for (Map.Entry<String, WeatherIndexItem> entry : weatherData.getResult().getIndex().entrySet()) {
                WeatherIndexItem item = entry.getValue();
                if (item != null) {
                    item.setKey(entry.getKey());
                }
                allItems.add(item);
            }

            if (topIndexes == null) {
                topIndexes = new ArrayList<>();
            }
            topIndexes.clear();

            if (weatherIndexes == null) {
                weatherIndexes = new ArrayList<>();
            }
            weatherIndexes.clear();
            // Example with ten items: indexes 0 to 2 go to topIndexes, 0 to 6 go to
            // weatherIndexes, and the loop stops at i = 7; with two items both lists get both.
            for (int i = 0; i < allItems.size(); i++) {
                if (i < 3) {
                    topIndexes.add(allItems.get(i));
                }
                if (i >= 7) {
                    break;
                }
                weatherIndexes.add(allItems.get(i));
            }
            // The banner adapter gets the refreshed top list and redraws.
            if (bannerAdapter != null) {
                bannerAdapter.setDatas(topIndexes);
                bannerAdapter.notifyDataSetChanged();

            }

        }

    }

    /**
     * The parameters shadow the fields of the same names; callers pass either id and name or
     * latitude and longitude, with the rest null.
     */
    private void requestWeather(String locationId,
                                String locationName,
                                String locationScenicCode,
                                String latitude,
                                String longitude) {
        WeatherApi.getInstance().requestForecast(locationId, locationName, locationScenicCode, latitude, longitude, new ApiCallbacks.ApiCallback<CityWeatherBean>() {
            @Override
            public Class<CityWeatherBean> getClazz() {
                return CityWeatherBean.class;
            }

            @Override
            public void onSuccess(CityWeatherBean result) {
                // A null result keeps the previous weatherData on screen; loading is dismissed
                // either way.
                if (result != null) {
                    weatherData = result;
                    applyWeatherData();
                }
                dismissLoading();
            }

            @Override
            public void onError(String msg) {
                dismissLoading();
                // Failures always dismiss loading, but a toast appears only for a non-empty
                // message.
                if (!StringUtils.isEmpty(msg)) {
                    AppToast.showShortToast(msg);
                }
            }

            @Override
            public void onExtResponse(JSONObject object) {
                // Extra response data and completion are handed to JsonCallbackHelper with this
                // callback.
                JsonCallbackHelper.onExtResponse(this, object);
            }

            @Override
            public void onFinish(boolean success) {
                JsonCallbackHelper.onFinish(this, success);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results with result code 5001 are handled; any other result leaves the
        // screen as it is.
        if (requestCode == 5000 && resultCode == 5001) {
            if (data != null) {
                // Type 1 carries coordinates; types 2 and 3 carry a numeric location id, with -1
                // meaning the extra was missing.
                int frag = data.getIntExtra("type", -1);
                int locationId = data.getIntExtra("locationId", -1);
                String cityName = data.getStringExtra("locationName");
                String latitude = data.getStringExtra("latitude");
                String longitude = data.getStringExtra("longitude");
                if (frag == 1) {
                    // A coordinate result with either value empty is ignored.
                    if (!StringUtils.isEmpty(latitude) && !StringUtils.isEmpty(longitude)) {
                        this.latitude = latitude;
                        this.longitude = longitude;
                        // With no city known yet, the picked name is stored and the coordinates
                        // are always loaded.
                        if (StringUtils.isEmpty(this.cityName)) {
                            this.cityName = cityName;
                            requestWeather(null, null, null, this.latitude, this.longitude);
                        } else {
                            if (!StringUtils.isEmpty(cityName)) {
                                // Same name and no pending refresh: coordinates are updated but no
                                // reload is made; an empty picked name also skips the reload.
                                if (!this.cityName.equals(cityName) || needRefresh) {
                                    needRefresh = false;
                                    requestWeather(null, null, null, this.latitude, this.longitude);
                                }
                            }
                        }
                    }
                } else if (frag == 2 || frag == 3) {
                    if (locationId != -1) {
                        if (StringUtils.isEmpty(this.locationId)) {
                            this.locationId = locationId + "";
                            needRefresh = true;
                            requestWeather(this.locationId, cityName, null, null, null);
                        } else {
                            // A picked id equal to the current one returns without reloading.
                            if (this.locationId.equals(locationId + "")) {
                                return;
                            }
                            this.locationId = locationId + "";
                        }
                        // needRefresh makes a later coordinate pick reload even when its city name
                        // matches cityName.
                        needRefresh = true;
                        requestWeather(this.locationId, cityName, null, null, null);
                    }

                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Removes the listener if a fix never came, so it is not called after the activity is
        // gone.
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }


}
