/*
 * Shows a paged, filterable list of artisan entries under three tabs (recommended, nearby, newest)
 * and handles opening one entry. The tab, city, type, location and search choices live in fields;
 * picker screens are opened with a tag string, and their results come back through EventBus to
 * onMessageBean, which stores the choice and triggers a refresh. Each refresh or load-more goes to
 * getDataList, which picks the endpoint from the tab index and either replaces or extends the rows
 * by page. The nearby tab first gets one device location and reverse-geocodes it to label the area
 * button. Tapping a row asks the server for details, which either opens the detail screen or, when
 * a viewing limit is reported, offers to pay or share.
 */
package com.syvefen.jiangtaigong.fragment.first;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.syvefen.jiangtaigong.activity.first.ArtisanHaveDetailsActivity;
import com.syvefen.jiangtaigong.activity.first.SelectArtisanTypeActivity;
import com.syvefen.jiangtaigong.activity.first.SelectCityActivity;
import com.syvefen.jiangtaigong.activity.first.SelectLocActivity;
import com.syvefen.jiangtaigong.activity.mine.PersonInfoActivity;
import com.syvefen.jiangtaigong.activity.square.PaySelectActivity;
import com.syvefen.jiangtaigong.adapter.ItemClickListener;
import com.syvefen.jiangtaigong.adapter.first.ArtisanTitleRVAdapter;
import com.syvefen.jiangtaigong.adapter.first.HaveArtisanRVAdapter;
import com.syvefen.jiangtaigong.base.AppContext;
import com.syvefen.jiangtaigong.base.BaseFragment;
import com.syvefen.jiangtaigong.bean.MessageBean;
import com.syvefen.jiangtaigong.databinding.FragmentFirstHaveBinding;
import com.syvefen.jiangtaigong.retrofit.RetrofitUtils;
import com.syvefen.jiangtaigong.retrofit.response.BaseBean;
import com.syvefen.jiangtaigong.retrofit.response.HaveArtisanBean;
import com.syvefen.jiangtaigong.retrofit.response.ListBean;
import com.syvefen.jiangtaigong.retrofit.response.OrderSubmitBean;
import com.syvefen.jiangtaigong.retrofit.response.UserBean;
import com.syvefen.jiangtaigong.tool.dialog.OnQuitListener;
import com.syvefen.jiangtaigong.tool.dialog.OnSureListener;
import com.syvefen.jiangtaigong.tool.dialog.WhiteModDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FirstHaveFragment extends BaseFragment {

    /**
     * Set in onCreateView and cleared in onDestroy; async callbacks check it for null before
     * touching views.
     */
    private FragmentFirstHaveBinding binding;
    /**
     * Rows shown in the list; page 1 replaces the reference, later pages append, and row clicks
     * index into whatever it holds at that moment.
     */
    private List<HaveArtisanBean> list = new ArrayList<>();
    private HaveArtisanRVAdapter adapter;
    /**
     * Fixed tab titles; their positions 0, 1 and 2 are the values stored in tag and switched on in
     * getDataList.
     */
    private List<ListBean> list2 = new ArrayList<>();
    private ArtisanTitleRVAdapter adapter2;
    // 查询参数
    private String occupation_ids = "";
    /**
     * Empty until a city is picked, and sent to the server as is for the recommended and newest
     * tabs.
     */
    private String city_id = "";
    private String city_name = "";
    private String loc_name = "";
    /**
     * Kept as strings because the nearby request takes them as text; filled by a device fix or by
     * a picked location.
     */
    private String lng = "";
    private String lat = "";
    /**
     * One-based page number: refresh resets it to 1, load-more increments it before fetching, and
     * failures undo the increment.
     */
    private int page = 1;
    /**
     * Selected tab index, default 0 (recommended); it also decides which picker the area button
     * opens.
     */
    private int tag;
    /**
     * Becomes true on the first location callback of any kind, so later taps on the nearby tab
     * refresh without locating again.
     */
    private boolean isloc = false;
    /**
     * Stays null if its constructor throws in onViewCreated, in which case reverse geocoding is
     * skipped.
     */
    private GeocodeSearch geocoderSearch;

    /**
     * Search text sent with every list request; only the "search_key" event changes it.
     */
    private String search_key = "";

    public FirstHaveFragment() {
    }

    /**
     * The arguments bundle is empty; no parameters are passed in.
     */
    public static FirstHaveFragment newInstance() {
        FirstHaveFragment fragment = new FirstHaveFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; without it onMessageBean would never receive
        // picker results.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view comes from this binding rather than from a layout id, which is why getLayoutId
        // returns -1.
        binding = FragmentFirstHaveBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    // 页面初始化
    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return -1;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 初始化布局（不加载数据）
        list.clear();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.rvList.setLayoutManager(layoutManager);
        adapter = new HaveArtisanRVAdapter(getContext(), list);
        // Reads from the field list, so after a page-1 swap the click still resolves against the
        // rows the adapter shows.
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void itemClick(int view, int position) {
                getHaveArtisanDetails(list.get(position));
            }
        });
        binding.rvList.setAdapter(adapter);

        list2.clear();
        list2.add(new ListBean("推荐"));
        list2.add(new ListBean("附近"));
        list2.add(new ListBean("最新"));
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        binding.rvTitle.setLayoutManager(layoutManager2);
        adapter2 = new ArtisanTitleRVAdapter(getContext(), list2);
        adapter2.setItemClickListener(new ItemClickListener() {
            @Override
            public void itemClick(int view, int position) {
                // Stored before any fetch so that getDataList and the area button see the newly
                // chosen tab.
                tag = position;
                if (tag == 1) {
                    // Nearby tab: the area button shows the last place name, or the placeholder
                    // "位置" (location) with the pin hidden until a name exists.
                    if (TextUtils.isEmpty(loc_name)) {
                        binding.tvSelectArea.setText("位置");
                        binding.ivLocTag.setVisibility(View.GONE);
                    } else {
                        binding.tvSelectArea.setText(loc_name);
                        binding.ivLocTag.setVisibility(View.VISIBLE);
                    }
                    if (!isloc) {
                        // 开始定位
                        showProgressDialog();
                        // One-shot fix: the callback stops location on both outcomes, and the list
                        // is refreshed only on success.
                        AppContext.getInstance().startLocation(new AMapLocationListener() {
                            @Override
                            public void onLocationChanged(AMapLocation aMapLocation) {
                                isloc = true;
                                // AMap reports success with error code 0; a null result or any
                                // other code lands in the failure branch.
                                if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                                    dismissProgressDialog();
                                    //获取纬度
                                    lat = String.valueOf(aMapLocation.getLatitude());
                                    //获取经度
                                    lng = String.valueOf(aMapLocation.getLongitude());

                                    // 这里是逆地址编码
                                    RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude()), 1000, GeocodeSearch.AMAP);
                                    // Looks up places within 1000 metres of the fix and asks for
                                    // the extended result, whose POI list onRegeocodeSearched uses
                                    // for the place name.
                                    query.setExtensions("all");
                                    if (geocoderSearch != null) {
                                        geocoderSearch.getFromLocationAsyn(query);
                                    }

                                    // 获取数据
                                    if (binding != null) {
                                        binding.srlList.autoRefresh();
                                    }

                                    AppContext.getInstance().stopLocation();
                                } else {
                                    dismissProgressDialog();
                                    ToastUtils.showLong("定位失败");
                                    AppContext.getInstance().stopLocation();
                                }
                            }
                        });
                    } else {
                        // 获取数据
                        binding.srlList.autoRefresh();
                    }

                } else {
                    // 切换到其他标签
                    if (TextUtils.isEmpty(city_name)) {
                        binding.tvSelectArea.setText("城市");
                    } else {
                        binding.tvSelectArea.setText(city_name);
                    }
                    binding.ivLocTag.setVisibility(View.GONE);
                    // 获取数据
                    binding.srlList.autoRefresh();
                }
            }
        });
        binding.rvTitle.setAdapter(adapter2);

        // Each refresh, automatic or pulled, starts again from page 1; getDataList then replaces
        // the rows instead of appending.
        binding.srlList.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getDataList();
        });
        // Incremented first; if the fetch fails or returns nothing usable, getDataList decrements
        // it again, e.g. a failed load of page 3 leaves page at 2, so the next attempt asks for 3
        // again.
        binding.srlList.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getDataList();
        });

        // 工匠类型
        binding.tvSelectType.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // The tag string is how onMessageBean recognises the type picker's result.
                openActivity(SelectArtisanTypeActivity.class, "select_art_type_have");
            }
        });
        // 选择位置城市
        binding.tvSelectArea.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // The nearby tab opens the location picker; every other tab opens the city picker.
                // Their results come back as "select_loc_have" or "select_city_have".
                if (tag == 1) {
                    openActivity(SelectLocActivity.class, "select_loc_have");
                } else {
                    openActivity(SelectCityActivity.class, "select_city_have");
                }
            }
        });

        //逆地址编码初始化
        try {
            // If construction throws, the trace is printed and geocoderSearch stays null, so no
            // listener is attached and the area button keeps its placeholder.
            geocoderSearch = new GeocodeSearch(getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (geocoderSearch != null) geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                // The answer can arrive after onDestroy, when there are no views left to update.
                if (binding == null) {
                    return;
                }
                //根据逆地址编码查询得到的结果，拿到自己想要的结果。 i是错误码1000为成功
                if (i == 1000 || i == 0) {
                    List<PoiItem> poiItems = regeocodeResult.getRegeocodeAddress().getPois();
                    if (poiItems.size() > 0) {
                        // The first nearby POI's title is kept in loc_name so the label can be
                        // restored when the user returns to this tab.
                        loc_name = poiItems.get(0).getTitle();
                        binding.tvSelectArea.setText(poiItems.get(0).getTitle());
                        binding.ivLocTag.setVisibility(View.VISIBLE);
                    } else ZLog.eee("获取失败");
                } else {
                    ZLog.eee("获取失败");
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

            }
        });

        // 搜索
        binding.llSearch.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // The search bar does not search here; it first checks whether the user's profile
                // is complete.
                getMyUser();
            }
        });
    }

    // 获取用户资料，有无资料，无资料不准进来，弹窗提示
    private void getMyUser() {
        showProgressDialog();
        apiService.getUser(getUserId(), getUserId()).enqueue(new Callback<BaseBean<UserBean>>() {
            @Override
            public void onResponse(Call<BaseBean<UserBean>> call, Response<BaseBean<UserBean>> response) {
                if (RetrofitUtils.isSuccessful(response)) {
                    if (getActivity() == null) {
                        return;
                    }
                    // A non-empty mobile number counts as a complete profile and gets only a hint
                    // toast; otherwise a dialog offers to open the profile editor.
                    if (!TextUtils.isEmpty(response.body().data.getMobile())) {
                        ToastUtils.showLong("请到“我的”编辑“信息资料”发布");
                    } else {
                        WhiteModDialog dialog = new WhiteModDialog(getContext());
                        dialog.setContent("为确保平台信息真实无误\n请先完善资料");
                        dialog.setSureStr("前往填写");
                        dialog.showDialog(new OnSureListener() {
                            @Override
                            public void oClick() {
                                openActivity(PersonInfoActivity.class, "have_er");
                            }
                        }, null, true);
                    }
                }
                // Runs whether or not the response was successful, so the progress dialog is
                // always closed.
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<BaseBean<UserBean>> call, Throwable t) {
                t.printStackTrace();
                dismissProgressDialog();
            }
        });
    }

    // 第一次展示数据，判断有无
    public void onFirstData(){
        if (getActivity() == null) {
            return;
        }
        // Refreshes only when no rows are loaded yet, so repeated calls don't refetch a list that
        // is already filled.
        if (list == null || list.isEmpty()) {
            binding.srlList.autoRefresh();
        }
    }

    // 获取数据
    private void getDataList() {
        Call<BaseBean<List<HaveArtisanBean>>> call;
        // Tab 0 and any other index besides 1 use city_id; only tab 1 sends lat/lng, which stay
        // empty until a location is known.
        switch (tag) {
            case 0:
                //推荐
                call = apiService.getHaveArtisanListRecommend(String.valueOf(page), city_id, occupation_ids, search_key);
                break;
            case 1:
                // 附近
                call = apiService.getHaveArtisanListNear(String.valueOf(page), lat, lng, occupation_ids, search_key);
                break;
            default:
                // 最新
                call = apiService.getHaveArtisanListNew(String.valueOf(page), city_id, occupation_ids, search_key);
                break;
        }
        call.enqueue(new Callback<BaseBean<List<HaveArtisanBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<HaveArtisanBean>>> call, Response<BaseBean<List<HaveArtisanBean>>> response) {
                if (binding == null) {
                    return;
                }
                if (RetrofitUtils.isSuccessful(response, false)) {
                    if (getActivity() == null) {
                        return;
                    }
                    if (getActivity() == null) {
                        return;
                    }
                    // On page 1 a null data field becomes an empty list, so the empty view shows;
                    // on later pages a null page adds nothing.
                    List<HaveArtisanBean> list_all = response.body().data;
                    if (page == 1) {
                        list = list_all != null ? list_all : new ArrayList<>();
                    } else if (list_all != null) {
                        list.addAll(list_all);
                    }
                    adapter.setData(list);

                    // Switches between the list and the empty view; after an append the list is
                    // non-empty, so the list stays visible.
                    if (list == null || list.isEmpty()) {
                        binding.rvList.setVisibility(View.GONE);
                        binding.empty.getRoot().setVisibility(View.VISIBLE);
                    } else {
                        binding.rvList.setVisibility(View.VISIBLE);
                        binding.empty.getRoot().setVisibility(View.GONE);
                    }
                } else {
                    // 没有数据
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
                        page--;
                    }
                }
                // Both finishers run because this one callback serves pull-to-refresh and
                // load-more alike.
                dismissProgressDialog();
                binding.srlList.finishRefresh();
                binding.srlList.finishLoadMore();
            }

            @Override
            public void onFailure(Call<BaseBean<List<HaveArtisanBean>>> call, Throwable t) {
                t.printStackTrace();
                // Page 1 is not decremented, so it never drops to 0.
                if (page > 1) {
                    page--;
                }
                dismissProgressDialog();
                if (binding == null) {
                    return;
                }
                binding.srlList.finishRefresh();
                binding.srlList.finishLoadMore();
            }
        });
    }

    // 数据详情
    private void getHaveArtisanDetails(HaveArtisanBean bean) {
        showProgressDialog();
        // Sends the tapped row's user id with the current user's id; the server decides whether
        // viewing is allowed.
        apiService.getHaveArtisanDetails(String.valueOf(bean.getUser_id()), getUserId()).enqueue(new Callback<BaseBean<HaveArtisanBean>>() {
            @Override
            public void onResponse(Call<BaseBean<HaveArtisanBean>> call, Response<BaseBean<HaveArtisanBean>> response) {
                // Transport errors and non-2xx responses only dismiss the progress dialog, with no
                // message.
                if (response.isSuccessful()) {
                    // Code 1000 here means the viewing limit is reached; any other code opens the
                    // detail screen with the returned data.
                    if (response.body().code == 1000) {
                        // 弹出支付或者分享
                        WhiteModDialog dialog = new WhiteModDialog(getContext());
                        dialog.setShowImage(true);
                        dialog.setContent("查看次数已达上限，\n支付 9.9元或分享可继续查看");
                        dialog.setQuitStr("立即支付");
                        dialog.setSureStr("立即分享");
                        // The sure button shares and the quit button pays, matching the "立即分享"
                        // (share now) and "立即支付" (pay now) labels set above.
                        dialog.showDialog(new OnSureListener() {
                            @Override
                            public void oClick() {
                                goShare(bean);
                                dialog.disDialog();
                            }
                        }, new OnQuitListener() {
                            @Override
                            public void oClick() {
                                // 跳转支付
                                OrderSubmitBean bean = new OrderSubmitBean();
                                bean.setPrice("9.9");
                                bean.setIs_agree("1");
                                bean.setUser_id(getUserId());
                                bean.setTag("-1");
                                openActivity(PaySelectActivity.class, bean);
                            }
                        },true);
                    } else {
                        openActivity(ArtisanHaveDetailsActivity.class, response.body().data);
                    }
                }
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<BaseBean<HaveArtisanBean>> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
            }
        });
    }

    private UMWeb web;

    /**
     * Stores the web media in the field web so that shareBoardlistener can attach it once a
     * platform is picked; a share must start here.
     */
    private void goShare(HaveArtisanBean bean) {
        web = new UMWeb(bean.getAvatar());
        web.setTitle(bean.getNickname());
        web.setDescription(bean.getProfile());
        UMImage image = new UMImage(getContext(), bean.getAvatar());
        web.setThumb(image);
        // Opens a share board limited to QQ, Qzone, WeChat, WeChat Moments and Weibo; picking one
        // calls shareBoardlistener.
        new ShareAction(getActivity())
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA)
                .setShareboardclickCallback(shareBoardlistener)
                .open();
    }

    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            // Shares the last web built by goShare to the chosen platform, reporting to
            // umShareListener.
            new ShareAction(getActivity()).withMedia(web)
                    .setPlatform(share_media)
                    .setCallback(umShareListener)
                    .share();
        }
    };

    private UMShareListener umShareListener = new UMShareListener() {
        //分享开始的回调
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // A success toast appears right away, and again once the server accepts the share
            // record.
            ToastUtils.showLong("分享成功");
            // Records the share on the server with the current user's id; failures are ignored.
            apiService.postArtisanShare(getUserId()).enqueue(new Callback<BaseBean>() {
                @Override
                public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                    if (RetrofitUtils.isSuccessful(response)){
                        if (getActivity() == null) {
                            return;
                        }
                        ToastUtils.showLong("分享成功");
                    }
                }

                @Override
                public void onFailure(Call<BaseBean> call, Throwable t) {
                }
            });
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    // 获取首页选择数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageBean(MessageBean bean) {
        // Tags match the strings passed to openActivity here; bean.tag must not be null since
        // equals is called on it.
        if (bean.tag.equals("select_art_type_have")) {
            occupation_ids = bean.ids;
            binding.tvSelectType.setText(bean.name);
            binding.srlList.autoRefresh();
        } else if (bean.tag.equals("select_city_have")) {
            // Picking a city fills only city_id and city_name; lat/lng and the tab stay unchanged.
            city_id = String.valueOf(bean.id);
            city_name = bean.name;
            binding.tvSelectArea.setText(bean.name);
            binding.ivLocTag.setVisibility(View.GONE);
            binding.srlList.autoRefresh();
        } else if (bean.tag.equals("select_loc_have")) {
            // The location picker's event must carry a PoiItem in object, or this cast throws.
            PoiItem poiItem = (PoiItem) bean.object;
            lng = String.valueOf(poiItem.getLatLonPoint().getLongitude());
            lat = String.valueOf(poiItem.getLatLonPoint().getLatitude());
            loc_name = poiItem.getTitle();
            binding.tvSelectArea.setText(poiItem.getTitle());
            binding.ivLocTag.setVisibility(View.VISIBLE);
            binding.srlList.autoRefresh();
        } else if (bean.tag.equals("search_key")){
            // The search text is stored even when the activity is gone; only the refresh is
            // skipped then.
            search_key = bean.name;
            if (getActivity() == null) {
                return;
            }
            binding.srlList.autoRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Nulling the binding makes pending network and location callbacks return early instead of
        // touching released views.
        binding = null;
    }
}
