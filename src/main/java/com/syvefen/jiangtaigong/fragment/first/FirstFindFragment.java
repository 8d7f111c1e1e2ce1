/*
 * Lists artisan postings under three tabs (recommended, nearby, newest) with paging, filters and a
 * search keyword. The tab strip sets tag, and getDataList uses it to pick one of three endpoints:
 * recommended and newest filter by city_id, nearby by lat and lng, and all three by occupation_ids
 * and search_key. Filter values come back as EventBus MessageBean events from the picker screens
 * opened here and from search, and each one calls autoRefresh, which resets page to 1 and reloads.
 * The first time the nearby tab is chosen, a one-shot location fix supplies lat and lng, and a
 * reverse geocode of that point fills the area label. The fragment is registered with EventBus
 * from onCreate to onDestroy.
 */
package com.syvefen.jiangtaigong.fragment.first;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.library.ZLog;
import com.syvefen.jiangtaigong.activity.first.ArtisanFindDetailsActivity;
import com.syvefen.jiangtaigong.activity.first.ReleaseNeedActivity;
import com.syvefen.jiangtaigong.activity.first.SelectArtisanTypeActivity;
import com.syvefen.jiangtaigong.activity.first.SelectCityActivity;
import com.syvefen.jiangtaigong.activity.first.SelectLocActivity;
import com.syvefen.jiangtaigong.adapter.ItemClickListener;
import com.syvefen.jiangtaigong.adapter.first.ArtisanTitleRVAdapter;
import com.syvefen.jiangtaigong.adapter.first.FindArtisanRVAdapter;
import com.syvefen.jiangtaigong.base.AppContext;
import com.syvefen.jiangtaigong.base.BaseFragment;
import com.syvefen.jiangtaigong.bean.MessageBean;
import com.syvefen.jiangtaigong.databinding.FragmentFirstFindBinding;
import com.syvefen.jiangtaigong.retrofit.RetrofitUtils;
import com.syvefen.jiangtaigong.retrofit.response.BaseBean;
import com.syvefen.jiangtaigong.retrofit.response.ListBean;
import com.syvefen.jiangtaigong.retrofit.response.NeedArtisanBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FirstFindFragment extends BaseFragment {

    private FragmentFirstFindBinding binding;
    private FindArtisanRVAdapter adapter;
    private ArtisanTitleRVAdapter adapter2;
    /**
     * Rows shown by adapter; page 1 replaces it with a new list, later pages append to it.
     */
    private List<NeedArtisanBean> list = new ArrayList<>();
    /**
     * Tab labels; their positions 0, 1 and 2 become the values of tag.
     */
    private List<ListBean> list2 = new ArrayList<>();
    /**
     * 1-based page number; load-more raises it before the request, and a failed later page lowers
     * it again.
     */
    private int page = 1;
    private String occupation_ids = "";//选择的工种id
    private String city_id = "";//选择的城市id
    private String city_name = "";//选择的城市名称
    /**
     * Starts at 0, so the first load uses the recommended endpoint.
     */
    private int tag;//0推荐  1附近  2最新

    private String loc_name = "";//定位名称
    /**
     * Empty until a location fix or an address pick; sent unchanged to the nearby endpoint.
     */
    private String lng = "";
    private String lat = "";
    /**
     * Set on the first location callback whether the fix worked or not; after that, choosing the
     * nearby tab just refreshes with the current lat and lng.
     */
    private boolean isloc = false;//是否已尝试定位

    /**
     * Passed to all three endpoints; set by the search_key event.
     */
    private String search_key = "";//搜索key


    public static FirstFindFragment newInstance() {
        FirstFindFragment fragment = new FirstFindFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so picks made in the selection screens reach this
        // fragment while it is alive.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getLayoutId() {
        return -1;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView(View mRootView, Bundle savedInstanceState) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFirstFindBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Empties the rows when the view is rebuilt, so onFirstData loads again.
        list.clear();

        //创建线性布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        //为我们的RecyclerView指定布局管理器
        binding.rvList.setLayoutManager(layoutManager);
        adapter = new FindArtisanRVAdapter(getContext(), list);
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void itemClick(int tag, int pos) {
                // Reads the list field at tap time, so it always indexes the list last given to
                // the adapter.
                openActivity(ArtisanFindDetailsActivity.class, (Parcelable) list.get(pos));
            }
        });
        binding.rvList.setAdapter(adapter);


        list2.clear();
        list2.add(new ListBean("推荐"));
        list2.add(new ListBean("附近"));
        list2.add(new ListBean("最新"));

        //创建线性布局
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        //为我们的RecyclerView指定布局管理器
        binding.rvTitle.setLayoutManager(layoutManager2);
        adapter2 = new ArtisanTitleRVAdapter(getContext(), list2);
        adapter2.setItemClickListener(new ItemClickListener() {
            @Override
            public void itemClick(int type, int pos) {
                tag = pos;
                if (tag == 1) {//附近
                    // On the nearby tab the label shows the last place name, or the placeholder
                    // with the pin icon hidden.
                    if (TextUtils.isEmpty(loc_name)) {
                        binding.tvSelectArea.setText("位置");
                        binding.ivLocTag.setVisibility(View.GONE);
                    } else {
                        binding.tvSelectArea.setText(loc_name);
                        binding.ivLocTag.setVisibility(View.VISIBLE);
                    }

                    if (!isloc) {
                        showProgressDialog();
                        // The listener runs once per fix, and both branches stop location, so this
                        // is a single request rather than continuous tracking.
                        AppContext.getInstance().startLocation(new AMapLocationListener() {
                            @Override
                            public void onLocationChanged(AMapLocation location) {
                                isloc = true;
                                if (location != null && location.getErrorCode() == 0) {
                                    dismissProgressDialog();

                                    lat = String.valueOf(location.getLatitude());
                                    lng = String.valueOf(location.getLongitude());

                                    // The query asks for extensions "all" so the result includes
                                    // POIs, whose first title onRegeocodeSearched shows.
                                    RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(location.getLatitude(), location.getLongitude()), 1000, GeocodeSearch.AMAP);
                                    query.setExtensions("all");
                                    geocoderSearch.getFromLocationAsyn(query);

                                    // The list refreshes with the new coordinates at once; the
                                    // geocode result only updates the label later.
                                    if (binding != null) binding.srlList.autoRefresh();

                                    AppContext.getInstance().stopLocation();//定位成功停止定位
                                } else {
                                    dismissProgressDialog();
                                    ToastUtils.showLong("定位失败");
                                    AppContext.getInstance().stopLocation();//定位失败停止定位
                                }
                            }
                        });
                    } else {
                        binding.srlList.autoRefresh();
                    }
                } else {//推荐、最新,选择城市
                    // Both branches reload; they differ only in the label text, the city name or
                    // the placeholder.
                    if (TextUtils.isEmpty(city_name)) {
                        binding.tvSelectArea.setText("城市");
                        binding.ivLocTag.setVisibility(View.GONE);
                        binding.srlList.autoRefresh();
                    } else {
                        binding.tvSelectArea.setText(city_name);
                        binding.ivLocTag.setVisibility(View.GONE);
                        binding.srlList.autoRefresh();
                    }
                }
            }
        });
        binding.rvTitle.setAdapter(adapter2);


        binding.llBtn.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                openActivity(ReleaseNeedActivity.class);
            }
        });


        // A refresh always restarts at page 1, which makes getDataList replace the list instead of
        // appending.
        binding.srlList.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getDataList();
        });
        // Example: with page 1 shown, load-more sets page to 2 and requests it; if that fails,
        // page goes back to 1.
        binding.srlList.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getDataList();
        });


        binding.tvSelectType.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                openActivity(SelectArtisanTypeActivity.class, "select_art_type_find");
            }
        });
        binding.tvSelectArea.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // Each picker is given the tag that onMessageBean matches when the choice is
                // posted back.
                if (tag == 1) {//附近选择地址
                    openActivity(SelectLocActivity.class, "select_loc_find");
                } else {//其他选择城市
                    openActivity(SelectCityActivity.class, "select_city_find");
                }
            }
        });

        try {
            // Created again on each view creation; the location callback and the listener below
            // both use this field.
            geocoderSearch = new GeocodeSearch(getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

            }

            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                if (binding == null) return;
                // Both codes are treated as success; anything else only logs.
                if (rCode == 0 || rCode == 1000) {
                    List<PoiItem> poiItems = result.getRegeocodeAddress().getPois();
                    if (poiItems.size() > 0) {
                        // Kept so that coming back to the nearby tab restores this label.
                        loc_name = poiItems.get(0).getTitle();

                        binding.tvSelectArea.setText(poiItems.get(0).getTitle());
                        binding.ivLocTag.setVisibility(View.VISIBLE);
                    } else {
                        ZLog.eee("获取失败");
                    }
                } else {
                    ZLog.eee("获取失败");
                }
            }
        });
    }

    /**
     * Called by the parent page when this tab is selected; loads only if no rows are present.
     */
    public void onFirstData() {
        if (getActivity() != null) {
            if (list == null || list.isEmpty()) {
                binding.srlList.autoRefresh();
            }
        }
    }


    //**************************    Retrofit

    private void getDataList() {
        // tag picks the endpoint; any value other than 0 or 1 uses the newest endpoint. page is
        // sent as a string.
        Call<BaseBean<List<NeedArtisanBean>>> call = null;
        if (tag == 0) {
            call = apiService.getFindArtisanListRecommend(String.valueOf(page), city_id, occupation_ids, search_key);
        } else if (tag == 1) {
            call = apiService.getFindArtisanListNear(String.valueOf(page), lat, lng, occupation_ids, search_key);
        } else {
            call = apiService.getFindArtisanListNew(String.valueOf(page), city_id, occupation_ids, search_key);
        }

        call.enqueue(new Callback<BaseBean<List<NeedArtisanBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<NeedArtisanBean>>> call, Response<BaseBean<List<NeedArtisanBean>>> response) {
                // After onDestroy nothing is updated, not even the progress dialog.
                if (binding == null) return;
                if (RetrofitUtils.isSuccessful(response, false)) {
                    if (getActivity() == null) return;
                    if (getActivity() == null) return;

                    // This local name hides the tab-label field list2 inside the callback.
                    List<NeedArtisanBean> list2 = response.body().data;

                    // Example: 20 rows shown and page 2 returns 10, giving 30; on later pages null
                    // data leaves the rows unchanged.
                    if (page == 1) {
                        list = list2 != null ? list2 : new ArrayList<>();
                    } else if (list2 != null) {
                        list.addAll(list2);
                    }
                    adapter.setData(list);

                    if (list == null || list.isEmpty()) {
                        binding.rvList.setVisibility(View.GONE);
                        binding.empty.getRoot().setVisibility(View.VISIBLE);
                    } else {
                        binding.rvList.setVisibility(View.VISIBLE);
                        binding.empty.getRoot().setVisibility(View.GONE);
                    }
                } else {
                    // An unsuccessful first page clears the rows and shows the empty view.
                    if (page == 1) {
                        list.clear();
                        adapter.setData(list);

                        if (list == null || list.isEmpty()) {
                            binding.rvList.setVisibility(View.GONE);
                            binding.empty.getRoot().setVisibility(View.VISIBLE);
                        } else {
                            binding.rvList.setVisibility(View.VISIBLE);
                            binding.empty.getRoot().setVisibility(View.GONE);
                        }
                    } else {
                        // Example: page 3 is rejected, page drops to 2, so the next load-more asks
                        // for 3 again.
                        page--;
                    }
                }
                dismissProgressDialog();
                binding.srlList.finishRefresh();
                binding.srlList.finishLoadMore();
            }

            @Override
            public void onFailure(Call<BaseBean<List<NeedArtisanBean>>> call, Throwable t) {
                t.printStackTrace();
                // Done before the binding check so page stays consistent even when the view is
                // gone.
                if (page > 1) page--;
                if (binding == null) return;
                dismissProgressDialog();
                binding.srlList.finishRefresh();
                binding.srlList.finishLoadMore();
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageBean(MessageBean messageBean) {
        // Dispatches on the tag string that was handed to the picker or search screen.
        if (messageBean.tag.equals("select_art_type_find")) {//选择工种
            occupation_ids = messageBean.ids;
            binding.tvSelectType.setText(messageBean.name);
            binding.srlList.autoRefresh();
        } else if (messageBean.tag.equals("select_city_find")) {//选择城市
            // The id is stored as a string because the endpoints take string parameters.
            city_id = String.valueOf(messageBean.id);
            city_name = messageBean.name;
            binding.tvSelectArea.setText(messageBean.name);
            binding.ivLocTag.setVisibility(View.GONE);
            binding.srlList.autoRefresh();
        } else if (messageBean.tag.equals("select_loc_find")) {//选择地址
            // The location picker sends a PoiItem, whose point gives the coordinates for the
            // nearby endpoint.
            PoiItem poiItem = (PoiItem) messageBean.object;
            lng = String.valueOf(poiItem.getLatLonPoint().getLongitude());
            lat = String.valueOf(poiItem.getLatLonPoint().getLatitude());
            loc_name = poiItem.getTitle();
            binding.tvSelectArea.setText(poiItem.getTitle());
            binding.ivLocTag.setVisibility(View.VISIBLE);
            binding.srlList.autoRefresh();
        } else if (messageBean.tag.equals("search_key")) {//搜索key
            search_key = messageBean.name;
            // Only reloads while attached; the keyword is stored either way and used by the next
            // load.
            if (getActivity() != null) binding.srlList.autoRefresh();
        }
    }


    /**
     * Assigned in onViewCreated and used by the location callback to run the reverse geocode.
     */
    private GeocodeSearch geocoderSearch;

}
