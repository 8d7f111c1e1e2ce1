/*
 * Shows the exhibition tab: a two-column grid of booths and a flipper that cycles through
 * announcements, each leading to its detail screen. Every request signs its parameters in name
 * order with the stored key appended and sends the same values in the query. initData starts the
 * banner and announcement requests, and they run independently. The banner response fills the
 * parallel path and id lists, then loads booths for the first exhibition id, so the grid shows
 * only that exhibition's booths. Tapping a booth opens its detail by id; tapping the announcement
 * area opens whichever announcement is showing, using the id stored in that child's tv_id text.
 */
package com.syvefen.jiangtaigong.fragment.other;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.activity.other.ShowDetailActivity;
import com.syvefen.jiangtaigong.activity.other.ShowDynamicListActivity;
import com.syvefen.jiangtaigong.activity.other.ShowDynamicListDetailActivity;
import com.syvefen.jiangtaigong.adapter.other.GridLayoutShowAdapter;
import com.syvefen.jiangtaigong.base.BaseFragment;
import com.syvefen.jiangtaigong.http.ShowApi;
import com.syvefen.jiangtaigong.http.Xutils;
import com.syvefen.jiangtaigong.model.Define;
import com.syvefen.jiangtaigong.model.Model;
import com.syvefen.jiangtaigong.tool.MySign;
import com.syvefen.jiangtaigong.tool.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/***************
 * 功能简述: “展会”
 */
public class ShowFragment extends BaseFragment{

    @BindView(R.id.recycleView)  RecyclerView recyclerView;
    @BindView(R.id.viewFlipper) ViewFlipper viewFlipper;      //展会动态公告
    /**
     * Latest inflated announcement view. Every one is added to the flipper, so this field holds
     * only the most recent.
     */
    private View childView;
    private GridLayoutShowAdapter<Define.showOffice.list> mAdapter;
    /**
     * The grid adapter's backing list, replaced in full on each booth response.
     */
    private List<Define.showOffice.list> dataList = new ArrayList<>();

    /**
     * Created in initData, so it is null until then; the banner callback relies on it existing.
     */
    private ArrayList<String> list_banner_path;   //Banner数据源
    /**
     * Exhibition ids in the same order as list_banner_path; index 0 decides which booths the grid
     * shows.
     */
    private ArrayList<String> list_banner_id = new ArrayList<>();   //展会id
    private SharedPreferences settings;
    private String key;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_show;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        //读取share数据
        settings = getActivity().getSharedPreferences("settings", 0);
        key = settings.getString("key", "");
        mAdapter = new GridLayoutShowAdapter<Define.showOffice.list>(getContext(), dataList) {
            @Override
            public void bindData(ItemViewHolder ivh, int position, Define.showOffice.list info) {
                // Rows are read from dataList by position, so the adapter and this fragment must
                // share the same list.
                ivh.tvOfficeName.setText(dataList.get(position).name);
                Xutils.getInstance().bindCircularImage(ivh.ivLogo,dataList.get(position).logo,true);
            }
            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.adapter_item_show;
            }
        };
        mAdapter.setOnItemClickListener(new GridLayoutShowAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getContext(), ShowDetailActivity.class);
                // The detail screen receives the booth's id under "id".
                intent.putExtra("id",dataList.get(position).id);
                startActivity(intent);
            }
            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(15));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // A new list on each call, so banner paths from an earlier load are not carried over.
        list_banner_path=new ArrayList<>();
        //banner
        getBannerData();
        //dynamic
        getDynamicData();


    }
    //获取banner数据
    private void getBannerData() {
        int ran = MySign.Randoms();
        String str="limit=99&page=1&rand_str="+ran+"&key="+key;
        String url = ShowApi.API_BASE_URL + ShowApi.showBannerLists
                + "&rand_str=" + ran + "&sign=" + MySign.Sign(str) +
                "&page=1&limit=99";
        Xutils.getInstance().get(url, null, Model.toShowBannerModel.class, new Xutils.XCallBack() {
            @Override
            public void onSuccess(Model.BaseModel<?> result) {
                Define.showBanner shBanner = (Define.showBanner) result.data;
                List<Define.showBanner.list> temp = shBanner.list;
                //获取图片路径
                if (list_banner_path.size() > 0) {   //先清空
                    list_banner_path.clear();
                    list_banner_id.clear();
                }
                for (Define.showBanner.list ban : temp) {
                    list_banner_path.add(ban.cover);
                    list_banner_id.add(ban.id);
                }
                //获取展会数据
                if (!list_banner_id.isEmpty()) {
                    getOfficeListData(list_banner_id.get(0));
                }
                //初始化Banner
                initBanner();
            }
            @Override
            public void onFail(String message) {

            }
        });
    }
    //获取动态公告数据
    private void getDynamicData() {
        int ran = MySign.Randoms();
        String str="limit=99&page=1&rand_str="+ran+"&key="+key;
        String url = ShowApi.API_BASE_URL + ShowApi.showDynamicList
                + "&rand_str=" + ran + "&sign=" + MySign.Sign(str) +
                "&page=1&limit=99";
        Xutils.getInstance().get(url, null, Model.toShowDynamicListModel.class, new Xutils.XCallBack() {
            @Override
            public void onSuccess(Model.BaseModel<?> result) {
                Define.showDynamicList shDynamic = (Define.showDynamicList) result.data;
                List<Define.showDynamicList.list> temp = shDynamic.list;
                // Each announcement becomes one flipper child. Its id is written into tv_id so a
                // click can read it back from the child currently showing.
                for (Define.showDynamicList.list dy : temp) {
                    //公告列表轮播
                    childView = View.inflate(getContext(), R.layout.item_viewflipper, null);
                    ((TextView) childView.findViewById(R.id.tv_content)).setText(dy.title);
                    ((TextView) childView.findViewById(R.id.tv_time)).setText(dy.created_at);
                    ((TextView) childView.findViewById(R.id.tv_id)).setText(dy.id);
                    viewFlipper.addView(childView);
                }
            }
            @Override
            public void onFail(String message) {

            }
        });
    }

    //获取展会的展位列表
    private void getOfficeListData(String id) {
        int ran = MySign.Randoms();
        String str="exhibition_id="+id+"&limit=99&page=1&rand_str="+ran+"&key="+key;
        String url = ShowApi.API_BASE_URL + ShowApi.showOffice
                +"exhibition_id="+id+"&rand_str=" + ran + "&sign=" + MySign.Sign(str) +
                "&page=1&limit=99";
        Xutils.getInstance().get(url, null, Model.toShowOfficeModel.class, new Xutils.XCallBack() {
            @Override
            public void onSuccess(Model.BaseModel<?> result) {
                Define.showOffice shBanner = (Define.showOffice) result.data;
                List<Define.showOffice.list> temp = shBanner.list;
                // Replaces rather than appends, so one exhibition's booths take the place of any
                // earlier ones.
                if (dataList.size() > 0) {   //先清空
                    dataList.clear();
                }
                dataList.addAll(temp);
                mAdapter.notifyDataSetChanged();
            }
            @Override
            public void onFail(String message) {

            }
        });
    }

    @OnClick({R.id.rl_dynamic,R.id.tv_dynamic_more})
    public void Onclick(View view){
        switch (view.getId()){
            case R.id.tv_dynamic_more:    //动态公告列表
                Intent intent = new Intent(getContext(), ShowDynamicListActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_dynamic:    //当前公告详情
                // Before any announcement has loaded the flipper has no child, so the click does
                // nothing.
                if (viewFlipper.getCurrentView() == null) {
                    break;
                }
                Intent intent_dt = new Intent(getContext(), ShowDynamicListDetailActivity.class);
                // The id is read back as text from the current child's tv_id, where getDynamicData
                // put it.
                intent_dt.putExtra("id",((TextView) viewFlipper.getCurrentView().findViewById(R.id.tv_id)).getText().toString());
                startActivity(intent_dt);
                break;
        }
    }

    /*****************
     * Banner
     ******************/
    private void initBanner() {
    }

    public void OnBannerClick(int position) {
    }

}
