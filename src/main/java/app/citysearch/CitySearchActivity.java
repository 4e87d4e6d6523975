/*
 * A city picker screen that shows a grid of hot cities with a "current location" entry at its
 * head, lets the user search locations by text, and hands the chosen city back to the caller
 * through setResult before finishing. initViews reads the caller's extras, binds views and
 * listeners, then builds both lists, which starts the hot-city request; it can also load an
 * interstitial ad. One ConstraintSet switches between the hot-city panel and the search-result
 * panel and also records which panel is showing. When the location entry has no city yet, it takes
 * a single location fix, reverse-geocodes it on an IO thread, and writes the city and coordinates
 * into the first list entry and the activity fields.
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
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.ui.base.BaseActivity2;
import app.R;
import app.ui.loading.LoadingDialog;
import app.ui.dialog.LocationPermissionDialog;
import app.identify.main.ui.main.adapter.HotCityAdapter;
import app.identify.main.ui.main.adapter.SearchCityAdapter;
import qsc1.uwfan7.osvn6.kkobweor5.yreprak0.koouo6.GridEdgeSpacingDecoration;
import app.api.result.CityBean;
import app.api.result.LocationBean;

import app.counting.WeatherApi;

import ads.config.AdSlotBuilder;

import ads.listener.AdVideoListener;

import net.ApiCallbacks;
import net.AdManager;

import app.math.ResultListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CitySearchActivity extends BaseActivity2 {
    private ConstraintLayout parentLayout;
    private ImageView searchIcon;
    private EditText searchEdit;
    private TextView cancelView;
    private LinearLayout hotCityLayout;
    private RecyclerView hotCityList;
    private RelativeLayout searchResultLayout;
    private RecyclerView searchResultList;
    private TextView noResultView;
    /**
     * Cloned from parentLayout; onCancelClick reads visibility from this set rather than from the
     * views, so panel switches must be made through it and applied, or the cancel button acts on
     * stale state.
     */
    private ConstraintSet constraintSet;
    private LocationPermissionDialog locationPermissionDialog;
    private LoadingDialog loadingDialog;
    /**
     * Start from the intent extras and are replaced by reverseGeocode; a type 1 result sends these
     * values back.
     */
    private String currentCityName;
    private String latitude, longitude;
    private HotCityAdapter hotCityAdapter;
    private SearchCityAdapter searchResultAdapter;
    /**
     * Rebuilt by showHotCities; index 0 always holds the type 1 location entry, which
     * reverseGeocode edits in place.
     */
    private List<LocationBean> cityList;
    private boolean loadInterAd;
    /**
     * Kept as fields so the one-shot listener and onDestroy can both unregister the same listener
     * instance.
     */
    private LocationManager locationManager = null;
    private LocationListener locationListener;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_search_city;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    @Override
    public void initViews(@Nullable @app.annotation.NullableAnnotation Bundle savedInstanceState) {
        // Without an intent the city name and coordinates stay null and the ad flag stays false.
        if (getIntent() != null) {
            currentCityName = getIntent().getStringExtra("currentLocationCityName");
            latitude = getIntent().getStringExtra("latitude");
            longitude = getIntent().getStringExtra("longitude");
            loadInterAd = getIntent().getBooleanExtra("loadInterAd", false);
        }
        // The view lookups must run before bindListeners and initLists, which use these fields.
        findViews();

        bindListeners();

        initLists();
        if (loadInterAd) {
            showInterstitialAd();
        }
    }

    private void findViews() {
        parentLayout = findViewById(R.id.cl_parent);
        searchIcon = findViewById(R.id.iv_search_icon);
        searchEdit = findViewById(R.id.et_search);
        cancelView = findViewById(R.id.tv_cancel);
        hotCityLayout = findViewById(R.id.ll_hot_city);
        hotCityList = findViewById(R.id.rv_hot_city);
        searchResultLayout = findViewById(R.id.rl_search_result);
        searchResultList = findViewById(R.id.rv_search_result);
        noResultView = findViewById(R.id.tv_no_result);
        constraintSet = new ConstraintSet();
        // The clone captures the layout's starting constraints and visibilities, so later applyTo
        // calls change only what was set on the set.
        constraintSet.clone(parentLayout);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(cancelView, this::onCancelClick);

        QfqFunctionUtil.setClickEvent(searchIcon, this::onSearchClick);

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Consumes the search action even for empty input, so the keyboard does not run
                // its default action; other actions return false and fall through.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {  // 当按了搜索之后关闭软键盘
                    if (searchEdit != null) {
                        String searchStr = searchEdit.getText().toString().trim();
                        if (!StringUtils.isEmpty(searchStr)) {
                            KeyboardUtils.hideSoftInput(CitySearchActivity.this);
                            searchCity(searchStr);
                        } else {
                            ToastUtils.showShort(getResources().getString(R.string.pub_identify_search_city_hint));
                        }
                    }
                    return true;
                }
                return false;
            }
        });
    }

    private void onCancelClick() {
        // Two-step cancel: while results show, it returns to the hot-city panel and clears the
        // results and text; otherwise it closes the screen with no result set.
        if (constraintSet.getVisibility(searchResultLayout.getId()) == View.VISIBLE) {
            constraintSet.setVisibility(searchResultLayout.getId(), View.GONE);
            constraintSet.setVisibility(hotCityLayout.getId(), View.VISIBLE);
            constraintSet.applyTo(parentLayout);
            if (searchResultAdapter != null) {
                searchResultAdapter.clearCities();
            }
            searchEdit.setText("");
        } else {
            finish();
        }
    }

    private void onSearchClick() {
        // Trimmed, so input made only of spaces gets the hint toast instead of a request.
        String searchContent = searchEdit.getText().toString().trim();
        if (StringUtils.isEmpty(searchContent)) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_search_city_hint));
        } else {
            searchCity(searchContent);
        }
    }

    private void initLists() {
        locationManager = (LocationManager) getApplicationContext()
                .getSystemService(Context.LOCATION_SERVICE);

        // Three columns; the spacing decoration below is given the same span count of 3.
        hotCityList.setLayoutManager(new GridLayoutManager(this, 3));
        hotCityAdapter = new HotCityAdapter();
        hotCityAdapter.setCityListener(new ResultListener() {
            @Override
            public void onResult(LocationBean bean) {
                if (null != bean) {

                    // Type 1 is the location entry; with no known city it needs a fix, which
                    // requires fine location permission and an enabled GPS provider, else the
                    // permission dialog is shown.
                    if (bean.getType() == 1) {
                        if (StringUtils.isEmpty(currentCityName)) {

                            if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                                    && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                                locationManager = (LocationManager) getApplicationContext()
                                        .getSystemService(Context.LOCATION_SERVICE);
                                showLoading();
                                startLocationUpdates();
                            } else {
                                showLocationPermissionDialog();
                            }
                        } else {
                            // A known city returns at once with locationId -1 and the stored
                            // coordinates.
                            setCityResult(1, -1, currentCityName, latitude, longitude);
                        }

                    } else if (bean.getType() == 2) {
                        // Hot cities return their id and name without coordinates.
                        setCityResult(2, bean.getLocationId(), bean.getLocationName(), null, null);
                    }

                }
            }
        });
        hotCityList.setAdapter(hotCityAdapter);
        hotCityList.addItemDecoration(new GridEdgeSpacingDecoration(SizeUtils.dp2px(10), 3, false));

        searchResultList.setLayoutManager(new LinearLayoutManager(this));
        searchResultAdapter = new SearchCityAdapter();
        searchResultAdapter.setCityListener(new ResultListener() {
            @Override
            public void onResult(LocationBean bean) {
                if (null != bean) {
                    // Search results use type 3 so the caller can tell them from hot cities.
                    setCityResult(3, bean.getLocationId(), bean.getLocationName(), null, null);
                }
            }
        });
        searchResultList.setAdapter(searchResultAdapter);
        searchResultList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // Requested last so both adapters exist before any callback can use them.
        loadHotCities();
    }

    private void loadHotCities() {
        showLoading();
        WeatherApi.getInstance().requestHotCities(new ApiCallbacks.ApiCallback<CityBean>() {
            @Override
            public Class<CityBean> getClazz() {
                return CityBean.class;
            }

            @Override
            public void onSuccess(CityBean data) {
                showHotCities(data);
            }

            @Override
            public void onError(String msg) {
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                // On error the list is still built, so the location entry appears and the loading
                // dialog is closed.
                showHotCities(null);
            }
        });
    }

    /**
     * Fills the hot-city grid: each server city is tagged type 2 with the hot-city item layout,
     * then the location entry is inserted at index 0 with currentCityName, which may be null.
     * Example: five cities give six rows, location at 0 and cities at 1 to 5.
     */
    private void showHotCities(CityBean data) {
        if (cityList == null) {
            cityList = new ArrayList<>();
        }
        cityList.clear();
        if (null != data && data.getResult() != null && data.getResult().size() > 0) {
            for (LocationBean bean : data.getResult()) {
                bean.setType(2);
                bean.setViewType(R.layout.pub_identify_4_item_layout_hot_city);
                cityList.add(bean);
            }
        }
        LocationBean bean = new LocationBean();
        bean.setType(1);
        bean.setCityName(currentCityName);
        bean.setViewType(R.layout.pub_identify_4_item_layout_location);
        cityList.add(0, bean);
        hotCityAdapter.updateCities(cityList);

        dismissLoading();
    }

    /**
     * Clears old rows before the request so earlier results do not show while loading.
     */
    private void searchCity(String content) {
        showLoading();
        if (searchResultAdapter != null) {
            searchResultAdapter.clearCities();
        }
        WeatherApi.getInstance().searchLocations(content, new ApiCallbacks.ApiCallback<CityBean>() {
            @Override
            public Class<CityBean> getClazz() {
                return CityBean.class;
            }

            @Override
            public void onSuccess(CityBean data) {
                // The result panel is shown even for an empty answer, so the no-result text can
                // appear inside it.
                constraintSet.setVisibility(hotCityLayout.getId(), View.GONE);
                constraintSet.setVisibility(searchResultLayout.getId(), View.VISIBLE);
                constraintSet.applyTo(parentLayout);

                if (null != data && data.getResult() != null && data.getResult().size() > 0) {
                    searchResultList.setVisibility(View.VISIBLE);
                    noResultView.setVisibility(View.GONE);
                    searchResultAdapter.setCities(data.getResult());
                } else {
                    searchResultList.setVisibility(View.GONE);
                    noResultView.setVisibility(View.VISIBLE);
                }
                dismissLoading();
            }

            @Override
            public void onError(String msg) {
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }

                // An error leaves the current panel and old state as they are and only closes the
                // loading dialog.
                dismissLoading();
            }
        });
    }

    private void showLocationPermissionDialog() {
        // Created once and reused; a success report from the dialog goes straight to starting
        // location updates.
        if (locationPermissionDialog == null) {
            locationPermissionDialog = new LocationPermissionDialog();
            locationPermissionDialog.setListener(success -> {
                if (success) {
                    showLoading();
                    startLocationUpdates();
                }
            });
        }
        // Skips showing once the fragment manager is destroyed or while the dialog is already
        // added, so repeated taps do not stack copies.
        if (!getSupportFragmentManager().isDestroyed() && !locationPermissionDialog.isAdded()) {
            locationPermissionDialog.show(getSupportFragmentManager(), "locationPermissionTip");
        }
    }

    /**
     * One dialog instance is shared by all loads; calls while it is showing do nothing, so a
     * single dismissLoading closes it however many times showLoading ran.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loadingDialog");
        }
    }

    private void dismissLoading() {
        if (loadingDialog != null) {
            if (!getSupportFragmentManager().isDestroyed()) {
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * Callers reach this only after the permission check on the location tap or the permission
     * dialog reporting success.
     */
    @SuppressLint("MissingPermission")
    private void startLocationUpdates() {

        //获取可使用的位置获取提供者
        List<String> providers = locationManager.getProviders(true);
        String locationProvider = "";

        //gps可用时使用gps获取位置信息
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            locationProvider = LocationManager.GPS_PROVIDER;
        }

        //network可用时改用network获取网络位置信息
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            // Network overrides GPS when both are enabled; for enabled providers gps and network,
            // network is chosen.
            locationProvider = LocationManager.NETWORK_PROVIDER;
        }

        // With neither provider enabled, loading is closed and a failure toast shown instead of
        // registering.
        if (StringUtils.isEmpty(locationProvider)) {
            dismissLoading();
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_get_location_fail));
            return;
        }

        // One-shot listener: the first fix is passed to reverseGeocode and the listener then
        // removes itself.
        locationListener = new LocationListener() {
            //当位置发生改变的时候调用
            @Override
            public void onLocationChanged(@NonNull Location location) {
                if (location!=null)
                {
                    reverseGeocode(location);
                }
                locationManager.removeUpdates(locationListener);
            }

            //位置提供者状态发生改变的时候调用
            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            //用户打开位置提供者的时候调用
            @Override
            public void onProviderEnabled(@NonNull String provider) {
            }

            //用户关闭位置提供者的时候调用
            @Override
            public void onProviderDisabled(@NonNull String provider) {
            }
        };
        //注册一个定位监听器
        locationManager.requestLocationUpdates(locationProvider, 0, 0, locationListener);
    }

    //Reverse Geocoding步骤：
//1、反向地理编码需要用到网络
//2、 而且是比较耗时的过程，所以我们要放在子线程中处理。
    private void reverseGeocode(Location location) {
        if (location != null) {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<Address>>() {
                @Override
                public List<Address> doInBackground() throws Throwable {
                    //构建反向地理编码器对象
                    Geocoder geocoder = new Geocoder(CitySearchActivity.this, Locale.getDefault());
                    // Asks for at most one address for the fix's coordinates.
                    List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    return addresses;
                }
                @Override
                public void onSuccess(List<Address> addresses) {
                    dismissLoading();

                    if (addresses != null && addresses.size() > 0) {
                        Address address = addresses.get(0);
                        if (address!=null)
                        {
                            // Only updates when index 0 is still the location entry; the city name
                            // changes only for a non-empty locality, while coordinates are always
                            // taken from the address.
                            if (cityList != null && cityList.size() > 0){
                                 LocationBean bean = cityList.get(0);
                                if (null !=bean) {
                                    if (bean.getType() == 1) {

                                        if (!StringUtils.isEmpty(address.getLocality())){
                                            bean.setCityName(address.getLocality());
                                            currentCityName = address.getLocality();
                                        }
                                        try {
                                            latitude = String.valueOf(address.getLatitude());
                                            longitude = String.valueOf(address.getLongitude());
                                            bean.setmLatitude(latitude);
                                            bean.setmLongitude(longitude);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        if (hotCityAdapter != null) {
                                            // The payload lets the adapter rebind just the
                                            // location row.
                                            hotCityAdapter.notifyItemChanged(0, "更新定位信息");
                                        }

                                    }
                                }
                            }
                            // A non-null address ends here without the failure toast, even when
                            // the list could not be updated.
                            return;
                        }
                    }
                    // Reached for a null or empty address list or a null first address.
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_get_location_fail));
                }
                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    dismissLoading();
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_get_location_fail));
                }
            });
        }
    }


    /**
     * Sends type 1 for location, 2 for hot city or 3 for search result, with result code 5001,
     * then finishes so the caller receives it at once.
     */
    private void setCityResult(int type, int locationId, String cityName, String latitude, String longitude) {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.putExtra("locationId", locationId);
        intent.putExtra("locationName", cityName);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        setResult(5001, intent);
        finish();
    }

    @Override
    public void onDestroy() {
        // Unregisters the listener when no fix arrived before the screen closed, so the location
        // manager holds no callback into this activity.
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }

    private void showInterstitialAd(){
        // Loads only when ads are enabled and an ad plugin is present; the load response is
        // ignored.
        if (AdManager.getInstance().isAdEnabled()) {
            if (AdManager.getAdPlugin() != null) {
                AdSlotBuilder adSlot = new AdSlotBuilder(this);
                adSlot.setPrimaryId("clickTab_interaction");

                AdManager.getAdPlugin().loadInteraction(adSlot, new AdVideoListener.InteractionListener() {
                    @Override
                    public void onResponse(boolean isSuccess) {

                    }
                });
            }
        }
    }


}
