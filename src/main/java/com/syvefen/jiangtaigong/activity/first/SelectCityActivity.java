/*
 * Shows a city picker whose first group holds the device's located city and whose other groups
 * hold cities bucketed by the first letter of their pinyin. getCityList loads the province/city
 * tree, from a SharedPreferences cache if it was fetched today or from the server otherwise, and
 * passes it to handlerData. handlerData rebuilds the grouped list, the side-bar letters and the
 * adapter contents. The search box re-runs handlerData on a filtered copy of the tree, and the
 * AMap location callback patches the first group's single entry in place. Tapping a city with a
 * non-zero id posts its id and name through EventBus under the caller's "tag" extra and closes the
 * screen.
 */
package com.syvefen.jiangtaigong.activity.first;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.library.ZLog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syvefen.jiangtaigong.adapter.ItemClickChildListener;
import com.syvefen.jiangtaigong.adapter.ItemClickListener;
import com.syvefen.jiangtaigong.adapter.first.SelectCity1RVAdapter;
import com.syvefen.jiangtaigong.base.AppContext;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.bean.ListChildBean;
import com.syvefen.jiangtaigong.bean.MessageBean;
import com.syvefen.jiangtaigong.databinding.ActivitySelectCityBinding;
import com.syvefen.jiangtaigong.retrofit.RetrofitUtils;
import com.syvefen.jiangtaigong.retrofit.response.BaseBean;
import com.syvefen.jiangtaigong.retrofit.response.CityBean;
import com.syvefen.jiangtaigong.retrofit.response.ListBean;

import java.text.Collator;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectCityActivity extends BaseActivity implements View.OnClickListener {
    private ActivitySelectCityBinding binding;
    private String tag;
    private List<ListBean> list = new ArrayList<>();
    /**
     * Letters present in the current grouped list. The side bar holds this list by reference, and
     * it is sorted at the end of handlerData.
     */
    private List<String> listP = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;
    private SelectCity1RVAdapter adapter;
    /**
     * Full, unfiltered province tree. It stays null until the cache or the server supplies it, and
     * getCityId and the search watcher check for that.
     */
    private ArrayList<CityBean> cityBeansAll;
    private String locationCityName;
    private int locationCityId;
    /**
     * The first group built by handlerData. Sorting compares it by identity to keep it on top, and
     * the location callback updates it in place.
     */
    private ListBean locationGroup;

    @Override
    protected int getLayoutId() {
        return -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectCityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setTitleHeight(binding.title);
        binding.title.tvTitle.setText("");
        binding.title.ivBack.setOnClickListener(v -> finish());

        tag = getIntent().getStringExtra("tag");

        list.clear();
        linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.rvList.setLayoutManager(linearLayoutManager);
        adapter = new SelectCity1RVAdapter(getContext(), list);
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void itemClick(int view, int position) {
            }
        });
        adapter.setItemClickChildListener(new ItemClickChildListener() {
            @Override
            public void itemClick(int view, int groupPosition, int childPosition) {
                // An id of 0 marks the location entry while its city is unknown or unresolved,
                // since getCityId returns 0 when nothing matches. Such taps are ignored.
                int id = list.get(groupPosition).getList().get(childPosition).getId();
                if (id == 0) return;
                String name = list.get(groupPosition).getList().get(childPosition).getName();
                EventBus.getDefault().post(new MessageBean(getIntent().getStringExtra("tag")).setId(id).setName(name));
                finish();
            }
        });
        binding.rvList.setAdapter(adapter);

        binding.side.setTextView(binding.tvSelect);
        binding.side.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                ZLog.eee(s + "==s");
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getName().equals(s)) {
                        linearLayoutManager.scrollToPosition(i);
                    }
                }
            }
        });

        // Gives the side bar the same listP object that handlerData fills later; handlerData
        // passes it again after sorting.
        listP.clear();
        binding.side.setB(listP);

        //监听输入变化
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // city list not loaded yet
                if (cityBeansAll == null) return;
                // Filters clones of each province so that cityBeansAll keeps every city: each
                // clone's son list is replaced by the cities whose name contains the trimmed text.
                // Provinces with no match stay but add no rows, because handlerData only walks the
                // sons. Clearing the box restores the full tree.
                try {
                    String trim = s.toString().trim();
                    if (!TextUtils.isEmpty(trim)) {
                        ArrayList<CityBean> bean1 = new ArrayList<>();
                        for (CityBean bean : cityBeansAll) {
                            CityBean a = bean.clone();
                            List<CityBean.SonBean> son = bean.getSon();
                            List<CityBean.SonBean> sonBeans = new ArrayList<>();
                            for (CityBean.SonBean sonBean : son) {
                                if (sonBean.getName().contains(trim)) {
                                    sonBeans.add(sonBean);
                                }
                            }
                            a.setSon(sonBeans);
                            bean1.add(a);
                        }
                        handlerData(bean1);
                    } else {
                        handlerData(cityBeansAll);
                    }
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
            }
        });

        // Requests the device location. The callback stops location after its first result, on
        // success or failure.
        AppContext.getInstance().startLocation(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Error code 0 means a usable fix. The city name loses its 市 character so it can
                // match names in the list, and getCityId turns it into an id, which is 0 if the
                // list has not loaded yet. handlerData recomputes the id from the stored name once
                // the list arrives.
                if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                    locationCityName = aMapLocation.getCity();
                    if (locationCityName.endsWith("市")) {
                        locationCityName = locationCityName.replace("市", "");
                    }
                    locationCityId = getCityId(locationCityName);

                    // A non-empty list means handlerData has already built locationGroup, so its
                    // single entry is updated in place. Otherwise handlerData picks up the stored
                    // name later.
                    if (list.size() > 0) {
                        locationGroup.getList().get(0).setName(locationCityName);
                        locationGroup.getList().get(0).setId(locationCityId);
                    }
                    adapter.setData(list);

                    AppContext.getInstance().stopLocation();
                } else {
                    // On failure the entry shows the failure text with id 0, which the child click
                    // listener ignores.
                    locationCityName = "定位失败";
                    locationCityId = 0;

                    if (list.size() > 0) {
                        locationGroup.getList().get(0).setName(locationCityName);
                        locationGroup.getList().get(0).setId(locationCityId);
                    }
                    adapter.setData(list);

                    ToastUtils.showLong("定位失败");
                    AppContext.getInstance().stopLocation();
                }
            }
        });
        getCityList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    private void getCityList() {
        // city_tag stores the date of the last successful fetch, formatted as yyyy-MM-dd. When it
        // equals today's date, the JSON in city_data is parsed instead of calling the server, so a
        // fetched tree is reused for the rest of that calendar day.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String city_tag = SPUtils.getInstance().getString("city_tag");
        if (city_tag.equals(TimeUtils.getNowString(format))) {
            String city_data = SPUtils.getInstance().getString("city_data");
            Gson gson = new Gson();
            ArrayList<CityBean> o = gson.fromJson(city_data, new TypeToken<List<CityBean>>() {
            }.getType());
            cityBeansAll = o;
            handlerData(o);
        } else {
            showProgressDialog();
            apiService.getCityList().enqueue(new Callback<BaseBean<ArrayList<CityBean>>>() {
                @Override
                public void onResponse(Call<BaseBean<ArrayList<CityBean>>> call, Response<BaseBean<ArrayList<CityBean>>> response) {
                    if (RetrofitUtils.isSuccessful(response)) {
                        if (getActivity() == null) return;
                        ArrayList<CityBean> data = response.body().data;
                        cityBeansAll = data;
                        // Stamps today's date and stores the tree as JSON, so later opens on the
                        // same day read the cache.
                        SPUtils.getInstance().put("city_tag", TimeUtils.getNowString(format));
                        SPUtils.getInstance().put("city_data", new Gson().toJson(cityBeansAll));
                        handlerData(data);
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

    private void handlerData(ArrayList<CityBean> data) {
        listP.clear();
        list.clear();

        // Re-resolves the located city's id, now that cityBeansAll may be available. A null name
        // means no fix has arrived yet, so a locating placeholder is shown.
        locationCityId = getCityId(locationCityName);
        ListBean listBean0 = locationGroup = new ListBean("定位城市");
        listBean0.getList().add(new ListChildBean(locationCityName == null ? "定位中..." : locationCityName, locationCityId));
        list.add(listBean0);

        // Buckets each city by the uppercased first character of its pinyin. The first city for a
        // letter creates a new group and records the letter in listP, and later cities are
        // appended to that group. For example, pinyin "beijing" lands in group "B".
        for (CityBean bean : data) {
            for (CityBean.SonBean sonBean : bean.getSon()) {
                String substring = sonBean.getPinyin().substring(0, 1).toUpperCase();
                if (listP.contains(substring)) {
                    for (ListBean listBean : list) {
                        if (listBean.getName().equals(substring)) {
                            listBean.getList().add(new ListChildBean(sonBean.getName(), sonBean.getId()));
                        }
                    }
                } else {
                    listP.add(substring);
                    ListBean listBean = new ListBean(substring);
                    listBean.getList().add(new ListChildBean(sonBean.getName(), sonBean.getId()));
                    list.add(listBean);
                }
            }
        }
        // Letters are sorted with the default Collator. Groups use the same ordering, except that
        // locationGroup, matched by identity, always sorts first.
        Collections.sort(listP, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return Collator.getInstance().getCollationKey(o1).compareTo(Collator.getInstance().getCollationKey(o2));
            }
        });
        Collections.sort(list, new Comparator<ListBean>() {
            @Override
            public int compare(ListBean o1, ListBean o2) {
                if (o1 == locationGroup) return o2 == locationGroup ? 0 : -1;
                if (o2 == locationGroup) return 1;
                return Collator.getInstance().getCollationKey(o1.getName()).compareTo(Collator.getInstance().getCollationKey(o2.getName()));
            }
        });

        binding.side.setB(listP);
        adapter.setData(list);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Searches every province's cities in order for an exact name match and returns the first
     * match's id, or 0 when nothing matches.
     */
    public int getCityId(String name) {
        // location may arrive before the city list is loaded
        if (cityBeansAll == null) return 0;
        for (CityBean bean : cityBeansAll) {
            for (CityBean.SonBean sonBean : bean.getSon()) {
                if (sonBean.getName().equals(name)) {
                    return sonBean.getId();
                }
            }
        }
        return 0;
    }
}
