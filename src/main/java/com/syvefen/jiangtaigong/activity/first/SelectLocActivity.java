/*
 * Lets the user pick a point on an AMap map and returns a nearby POI together with the current
 * city's id and name. A one-shot location fix centers the map and sets the city. Every time the
 * camera stops, a reverse geocode of the center lists nearby POIs, and tapping one posts it over
 * EventBus under the intent's tag and finishes. Typing asks for input tips, and tapping a tip
 * moves the camera, which starts the same reverse geocode. Choosing a city elsewhere arrives
 * through onMessageBean, is geocoded forward, and moves the camera too. City names map to ids
 * through a region tree cached per day in SPUtils. MapView lifecycle calls are passed through.
 */
package com.syvefen.jiangtaigong.activity.first;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.library.ZLog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syvefen.jiangtaigong.adapter.ItemClickListener;
import com.syvefen.jiangtaigong.adapter.first.SelectMapRVAdapter;
import com.syvefen.jiangtaigong.adapter.first.SelectMapTipRVAdapter;
import com.syvefen.jiangtaigong.base.AppContext;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.bean.MessageBean;
import com.syvefen.jiangtaigong.databinding.ActivitySelectLocBinding;
import com.syvefen.jiangtaigong.retrofit.RetrofitUtils;
import com.syvefen.jiangtaigong.retrofit.response.BaseBean;
import com.syvefen.jiangtaigong.retrofit.response.CityBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectLocActivity extends BaseActivity implements View.OnClickListener {

    private ActivitySelectLocBinding binding;

    @Override
    protected int getLayoutId() {
        return -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectLocBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setTitleHeight(binding.title);
        binding.title.tvTitle.setText("选择位置");
        binding.title.ivBack.setOnClickListener(v -> finish());

        // MapView needs its onCreate, onResume, onPause, onSaveInstanceState and onDestroy
        // forwarded from the activity; the matching calls appear in the lifecycle overrides below.
        binding.mvContent.onCreate(savedInstanceState);

        aMap = binding.mvContent.getMap();
        aMap.getUiSettings().setZoomControlsEnabled(false);

        // Location is asynchronous, so getCityList usually runs first while cityName is still
        // null, and getCityId gives 0 until the location callback looks the id up again.
        startLocation();

        getCityList();

        list.clear();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        binding.rvList.setLayoutManager(manager);
        adapter = new SelectMapRVAdapter(getContext(), list);
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void itemClick(int i1, int position) {
                // The selected PoiItem is cast to Parcelable for setObject, and the current cityId
                // and cityName ride along, so the receiver gets the city that was shown when the
                // tap happened.
                EventBus.getDefault().post(new MessageBean(getIntent().getStringExtra("tag")).setObject((Parcelable) list.get(position))
                        .setId(cityId).setName(cityName));
                finish();
            }
        });
        binding.rvList.setAdapter(adapter);

        list2.clear();
        LinearLayoutManager manager2 = new LinearLayoutManager(getActivity());
        binding.rvList2.setLayoutManager(manager2);
        adapter2 = new SelectMapTipRVAdapter(getContext(), list2);
        adapter2.setItemClickListener(new ItemClickListener() {
            @Override
            public void itemClick(int i1, int position) {
                // Moving the camera to the tip ends in onCameraChangeFinish, which reverse
                // geocodes the new center and refreshes the POI list, so the tip list only has to
                // hide itself.
                LatLonPoint point = list2.get(position).getPoint();
                CameraPosition mCameraPosition = new CameraPosition(new LatLng(point.getLatitude(), point.getLongitude()),
                        17, 0, 0);
                CameraUpdate mCameraUpdate = CameraUpdateFactory.newCameraPosition(mCameraPosition);
                aMap.moveCamera(mCameraUpdate);
                // Stopping location keeps a late fix from pulling the camera away from the tip the
                // user just chose.
                AppContext.getInstance().stopLocation();
                binding.rvList2.setVisibility(View.GONE);
            }
        });
        binding.rvList2.setAdapter(adapter2);

        binding.ivLoc.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                startLocation();
            }
        });

        aMap.addOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // The query looks 1000 metres around the map center, and extensions "all" asks for
                // the nearby POIs that onRegeocodeSearched puts in the list.
                RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude), 1000, GeocodeSearch.AMAP);
                query.setExtensions("all");
                geocoderSearch.getFromLocationAsyn(query);
            }
        });

        try {
            geocoderSearch = new GeocodeSearch(this);
        } catch (Exception e) {
            e.printStackTrace(); //GeocodeSearch 初始化失败
        }
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
                // Both 0 and 1000 are accepted as success codes here; only the first geocoded
                // address is used, and moving there leads to a reverse geocode of the new center.
                if ((rCode == 0 || rCode == 1000) && geocodeResult != null
                        && geocodeResult.getGeocodeAddressList() != null
                        && !geocodeResult.getGeocodeAddressList().isEmpty()) {
                    GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);
                    LatLonPoint latLonPoint = address.getLatLonPoint();

                    CameraPosition mCameraPosition = new CameraPosition(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()),
                            17, 0, 0);
                    CameraUpdate mCameraUpdate = CameraUpdateFactory.newCameraPosition(mCameraPosition);
                    aMap.moveCamera(mCameraUpdate);
                } else {
                    ZLog.eee("获取失败");
                }
            }

            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                // The same two result codes count as success as in the forward geocode.
                if (rCode == 0 || rCode == 1000) {
                    List<PoiItem> list1 = regeocodeResult.getRegeocodeAddress().getPois();

                    // Stripping "市" lets the name match entries in the region tree, e.g. "X市"
                    // becomes "X" before getCityId looks it up.
                    String city = regeocodeResult.getRegeocodeAddress().getCity().replace("市", "");
                    // When the city is locked, a center outside the current city only shows a
                    // dialog and keeps the old POI list; otherwise the geocoded city is adopted
                    // along with its id.
                    if (!isCanChangeCity) {
                        if (!cityName.equals(city)) {
                            showTipsDialog("该位置已经超过城市范围，请重新选点");
                            return;
                        }
                    } else {
                        cityName = city;
                        cityId = getCityId(cityName);
                        binding.tvCity.setText(cityName);
                    }

                    // The field is replaced so the POI click listener, which reads the field,
                    // indexes the same list the adapter shows.
                    list = list1;
                    // With no POIs the tip text and center marker keep whatever state they had.
                    if (list.size() > 0) {
                        binding.tvTip.setText(list.get(0).getTitle());
                        binding.tvTip.setVisibility(View.VISIBLE);
                        binding.ivCenter.setVisibility(View.VISIBLE);
                    }
                    // The first POI is highlighted, matching the title shown in tvTip.
                    adapter.setSelectIndex(0);
                    adapter.setData(list);
                } else {
                    ZLog.eee("获取失败");
                }
            }
        });

        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit sends a query, including the edit that empties the box; searchContent
                // drops answers to queries that were overtaken.
                searchContent(s.toString());
            }
        });
        binding.etContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                ZLog.eee("onFocusChange " + hasFocus);

            }
        });

        binding.tvCity.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                if (isCanChangeCity) {
                    openActivity(SelectCityActivity.class, "select_city_loc");
                }
            }
        });
    }

    private void searchContent(String content) {
        // The current city only steers the results, since setCityLimit(false) still allows tips
        // from other cities.
        InputtipsQuery inputquery = new InputtipsQuery(content, cityName);
        inputquery.setCityLimit(false);
        Inputtips inputTips = new Inputtips(getActivity(), inputquery);
        currentInputtips = inputTips;
        inputTips.setInputtipsListener(new Inputtips.InputtipsListener() {
            @Override
            public void onGetInputtips(List<Tip> list, int rCode) {
                // Each call replaces currentInputtips, so an answer from an earlier query is
                // ignored. For example, after typing "ab" then "abc", a late answer for "ab" is
                // dropped.
                if (inputTips != currentInputtips) {
                    return;
                }
                ZLog.eee("onGetInputtips=" + (list == null ? 0 : list.size()));
                if (rCode == 0 || rCode == 1000) {
                    list2 = list;
                    adapter2.setData(list2);
                    binding.rvList2.setVisibility(View.VISIBLE);
                    binding.rvList2.bringToFront();
                } else {
                    // On a failed code the tips are emptied, but the list's visibility is left as
                    // it was.
                    list2 = new ArrayList<>();
                    adapter2.setData(list2);
                }
            }
        });
        inputTips.requestInputtipsAsyn();
    }

    private List<PoiItem> list = new ArrayList<>();
    private List<Tip> list2 = new ArrayList<>();
    private Inputtips currentInputtips;
    private SelectMapRVAdapter adapter;
    private SelectMapTipRVAdapter adapter2;
    private GeocodeSearch geocoderSearch;
    private AMap aMap;
    /**
     * While true, a reverse geocode may change the city and tapping the city label opens the city
     * picker.
     */
    private boolean isCanChangeCity = true;

    private void startLocation() {
        AppContext.getInstance().startLocation(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // An error code of 0 means a usable fix. Either way location is stopped
                // afterwards, so each startLocation call yields at most one camera move.
                if (aMapLocation.getErrorCode() == 0) {
                    CameraPosition mCameraPosition = new CameraPosition(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()),
                            17, 0, 0);
                    CameraUpdate mCameraUpdate = CameraUpdateFactory.newCameraPosition(mCameraPosition);
                    cityName = aMapLocation.getCity().replace("市", "");
                    cityId = getCityId(cityName);
                    binding.tvCity.setText(cityName);
                    // getCityList runs again so the id is worked out once the region tree is
                    // loaded, because getCityId returns 0 while cityBeansAll is still null.
                    getCityList();
                    aMap.moveCamera(mCameraUpdate);
                    AppContext.getInstance().stopLocation();
                } else {
                    ToastUtils.showLong("定位失败");
                    AppContext.getInstance().stopLocation();
                }
            }
        });
    }

    /**
     * A cityId of 0 means the name was not found or the tree was not loaded yet.
     */
    private int cityId;
    private String cityName;

    private ArrayList<CityBean> cityBeansAll;

    private void getCityList() {
        // Uses the same daily cache as the other region screens: city_tag holds the yyyy-MM-dd
        // date the JSON in city_data was saved.
        boolean equalsCityTag = SPUtils.getInstance().getString("city_tag").equals(TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)));
        if (equalsCityTag) {
            String jsonString = SPUtils.getInstance().getString("city_data");
            Gson gson = new Gson();
            cityBeansAll = gson.fromJson(jsonString, new TypeToken<List<CityBean>>() {
            }.getType());
            cityId = getCityId(cityName);
        } else {
            showProgressDialog();
            Call<BaseBean<ArrayList<CityBean>>> call = apiService.getCityList();
            call.enqueue(new Callback<BaseBean<ArrayList<CityBean>>>() {
                @Override
                public void onResponse(Call<BaseBean<ArrayList<CityBean>>> call, Response<BaseBean<ArrayList<CityBean>>> response) {
                    if (RetrofitUtils.isSuccessful(response)) {
                        if (getActivity() == null) {
                            return;
                        }
                        cityBeansAll = response.body().data;
                        SPUtils.getInstance().put("city_tag", TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)));
                        SPUtils.getInstance().put("city_data", new Gson().toJson(cityBeansAll));
                        // cityName may already be set by a location fix that arrived before this
                        // response, so the id is looked up again here.
                        cityId = getCityId(cityName);
                    }
                    dismissProgressDialog();
                }

                @Override
                public void onFailure(Call<BaseBean<ArrayList<CityBean>>> call, Throwable t) {
                    dismissProgressDialog();
                }
            });
        }
    }

    /**
     * Only the second level of each province (its son entries) is searched. The first entry whose
     * name matches exactly gives its id, and no match gives 0, e.g. a name found under the second
     * province returns that entry's id.
     */
    public int getCityId(String cityName) {
        // the city list may not be loaded yet when a location result arrives
        if (cityBeansAll == null) {
            return 0;
        }
        for (CityBean cityBean : cityBeansAll) {
            for (CityBean.SonBean sonBean : cityBean.getSon()) {
                if (sonBean.getName().equals(cityName)) return sonBean.getId();
            }
        }
        return 0;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwarding resume and pause keeps the map's rendering in step with the activity.
        binding.mvContent.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mvContent.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map keep its own state along with the activity's state.
        binding.mvContent.onSaveInstanceState(outState);
    }

    @Override
    public void onClick(View v) {
        // The id is read and thrown away, so this listener changes nothing.
        v.getId();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.mvContent.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageBean(MessageBean bean) {
        // Only messages tagged "select_city_loc" are handled; the id and name from the city picker
        // are applied at once.
        if (bean.tag.equals("select_city_loc")) {
            cityId = bean.id;
            cityName = bean.name;
            binding.tvCity.setText(cityName);
            // Geocoding the city name moves the camera there, and the reverse geocode that follows
            // can then replace cityName and cityId with the city found at the new center.
            GeocodeQuery query = new GeocodeQuery(cityName, "");
            geocoderSearch.getFromLocationNameAsyn(query);
        }
    }
}
