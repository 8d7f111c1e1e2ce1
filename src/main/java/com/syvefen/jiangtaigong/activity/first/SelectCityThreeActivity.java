/*
 * Lets the user pick a province, city and district from three linked lists, then sends the chosen
 * path to whoever opened the screen. The region tree comes from apiService.getCityList() and is
 * cached in SPUtils as JSON with the day it was stored, so later opens on the same day read the
 * cache instead of the network. Tapping a province fills the middle list with its son entries and
 * clears the city and district; tapping a city fills the last list and clears the district. The
 * six id and name fields hold the current path. The confirm button posts that path over EventBus
 * under the tag passed in the intent, then finishes.
 */
package com.syvefen.jiangtaigong.activity.first;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syvefen.jiangtaigong.adapter.ItemClickListener;
import com.syvefen.jiangtaigong.adapter.first.SelectLoc1RVAdapter;
import com.syvefen.jiangtaigong.adapter.first.SelectLoc2RVAdapter;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.bean.IdsBean;
import com.syvefen.jiangtaigong.bean.MessageBean;
import com.syvefen.jiangtaigong.databinding.ActivitySelectCityThirdBinding;
import com.syvefen.jiangtaigong.retrofit.RetrofitUtils;
import com.syvefen.jiangtaigong.retrofit.response.BaseBean;
import com.syvefen.jiangtaigong.retrofit.response.CityBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectCityThreeActivity extends BaseActivity implements View.OnClickListener {

    private ActivitySelectCityThirdBinding binding;

    @Override
    protected int getLayoutId() {
        return -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectCityThirdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setTitleHeight(binding.title);
        binding.title.tvTitle.setText("选择位置");
        binding.title.ivBack.setOnClickListener(v -> finish());

        // All three adapters must exist before getCityList runs: on a cache hit it calls
        // adapter.setData right away, and each click listener updates the adapters of the lists
        // below it.
        initRVList1();
        initRVList2();
        initRVList3();

        getCityList();

        binding.tvClear.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // Resetting the ids is enough to block confirm; the names are left stale but are
                // only read once every id is set again.
                province_id = "";
                city_id = "";
                district_id = "";

                // New lists are assigned instead of calling clear(), because list2 and list3 can
                // be the very son lists held inside the loaded tree, and clearing them would erase
                // that data from list.
                list2 = new ArrayList<>();
                list3 = new ArrayList<>();
                adapter2.setData(list2);
                adapter3.setData(list3);
                adapter.setSelectIndex(-1);
                adapter2.setSelectIndex(-1);
                adapter3.setSelectIndex(-1);
            }
        });

        binding.tvBtn.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // Nothing happens until all three levels are chosen; TextUtils.isEmpty also covers
                // the null ids present before the first tap.
                if (TextUtils.isEmpty(province_id) || TextUtils.isEmpty(city_id) || TextUtils.isEmpty(district_id)) {
                    return;
                }
                // The display name joins the three names with no separator, e.g. province "A",
                // city "B", district "C" give "ABC"; the ids travel separately in an IdsBean.
                EventBus.getDefault().post(new MessageBean(getIntent().getStringExtra("tag"))
                        .setName(province_name + city_name + district_name)
                        .setObject(new IdsBean(province_id, city_id, district_id)));
                finish();
            }
        });
    }

    private ArrayList<CityBean> list = new ArrayList<>();
    private SelectLoc1RVAdapter adapter;

    private void getCityList() {
        // The cache counts only when city_tag equals today's date in yyyy-MM-dd form, so the tree
        // is fetched again on the first open of each new day.
        boolean equalsCityTag = SPUtils.getInstance().getString("city_tag").equals(TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)));
        if (equalsCityTag) {
            String jsonString = SPUtils.getInstance().getString("city_data");
            Gson gson = new Gson();
            // This replaces the list field rather than filling it; the province click listener
            // reads the field, so a position indexes the same data the adapter was given.
            list = gson.fromJson(jsonString, new TypeToken<List<CityBean>>() {
            }.getType());
            adapter.setData(list);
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
                        list = response.body().data;
                        // Saving today's date with the JSON makes later opens on the same day take
                        // the cache branch above.
                        SPUtils.getInstance().put("city_tag", TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)));
                        SPUtils.getInstance().put("city_data", new Gson().toJson(list));
                        adapter.setData(list);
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

    private void initRVList1() {
        list.clear();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        binding.rvList1.setLayoutManager(manager);
        adapter = new SelectLoc1RVAdapter(getContext(), list);
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void itemClick(int i1, int position) {
                // position indexes the current list field, and the province's son list becomes the
                // middle list as is, without a copy.
                list2 = list.get(position).getSon();
                adapter2.setData(list2);
                province_id = String.valueOf(list.get(position).getId());
                province_name = String.valueOf(list.get(position).getName());
                // Earlier city and district picks belong to another province, so they are cleared
                // and their highlights removed.
                city_id = "";
                adapter2.setSelectIndex(-1);
                district_id = "";
                list3 = new ArrayList<>();
                adapter3.setSelectIndex(-1);
                adapter3.setData(list3);
            }
        });
        binding.rvList1.setAdapter(adapter);
    }

    private List<CityBean.SonBean> list2 = new ArrayList<>();
    private SelectLoc2RVAdapter adapter2;

    private void initRVList2() {
        list2.clear();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        binding.rvList2.setLayoutManager(manager);
        adapter2 = new SelectLoc2RVAdapter(getContext(), list2);
        adapter2.setItemClickListener(new ItemClickListener() {
            @Override
            public void itemClick(int i1, int position) {
                // The district list shows the chosen city's own son list, the same sharing as the
                // province step, which is why resets assign new lists.
                list3 = list2.get(position).getSon();
                adapter3.setData(list3);
                city_id = String.valueOf(list2.get(position).getId());
                city_name = String.valueOf(list2.get(position).getName());
                // A new city makes any district pick invalid; the district list itself was already
                // swapped by setData just above.
                district_id = "";
                adapter3.setSelectIndex(-1);
            }
        });
        binding.rvList2.setAdapter(adapter2);
    }

    private List<CityBean.SonBean> list3 = new ArrayList<>();
    private SelectLoc2RVAdapter adapter3;

    private void initRVList3() {
        list3.clear();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        binding.rvList3.setLayoutManager(manager);
        adapter3 = new SelectLoc2RVAdapter(getContext(), list3);
        adapter3.setItemClickListener(new ItemClickListener() {
            @Override
            public void itemClick(int i1, int position) {
                // Only this tap completes the path; it changes no other list.
                district_id = String.valueOf(list3.get(position).getId());
                district_name = String.valueOf(list3.get(position).getName());
            }
        });
        binding.rvList3.setAdapter(adapter3);
    }

    /**
     * All six start null. Ids become String.valueOf of the bean ids and go back to "" on clear or
     * when a higher level is tapped.
     */
    private String province_id, province_name, city_id, city_name, district_id, district_name;

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public void onClick(View v) {
        // The id is read and thrown away, so this listener changes nothing.
        v.getId();
    }
}
