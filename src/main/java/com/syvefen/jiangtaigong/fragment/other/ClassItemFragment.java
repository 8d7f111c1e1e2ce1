/*
 * Shows the courses of one category (cardId) in a vertical list and opens either a document viewer
 * or a course-details screen when a row is tapped. The category's course list, a recommended
 * subset of it and the current user's profile are each fetched with a signed GET through Xutils,
 * and their callbacks fill fields that the click handlers read later. dataListById is shared by
 * the fragment and its adapter: getCourseList replaces its contents in place and then notifies the
 * adapter. Opening a video needs dataInfo, so the profile is fetched at start, on every resume and
 * again whenever a tap finds it missing.
 */
package com.syvefen.jiangtaigong.fragment.other;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.activity.extend.TrainDetailsPDFActivity;
import com.syvefen.jiangtaigong.activity.other.ClassItemDetailsActivity;
import com.syvefen.jiangtaigong.adapter.other.ClassItemAdapter;
import com.syvefen.jiangtaigong.base.BaseFragment;
import com.syvefen.jiangtaigong.http.ShowApi;
import com.syvefen.jiangtaigong.http.Xutils;
import com.syvefen.jiangtaigong.model.Define;
import com.syvefen.jiangtaigong.model.Model;
import com.syvefen.jiangtaigong.tool.MySign;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:        分类课程列表
 */
public class ClassItemFragment extends BaseFragment{

    private Context mContext;
    private int index;
    private String cardId, key, userId;
    private SharedPreferences settings;
    /**
     * Backs the recycler list; the adapter holds this same list object, so it is cleared and
     * refilled rather than replaced.
     */
    private List<Define.courseListsbyId.list> dataListById = new ArrayList<>();
    /**
     * Recommended courses from getCourseClass, read by position in OnBannerClick.
     */
    private List<Define.courseListsbyId.list> listDatas = new ArrayList<>();
    private int page = 1;
    private ClassItemAdapter<Define.courseListsbyId.list> mAdapter;
    /**
     * Cover URLs of the recommended courses, appended in the same order as listDatas.
     */
    private ArrayList<String> list_banner_path;
    /**
     * Null until getJsonInfo succeeds; item clicks that lead to a video check it first.
     */
    private Define.getInfo dataInfo;       //用户信息

    @BindView(R.id.recycleView)
    RecyclerView recyclerView;


    /**
     * Stores index and cardId both in fields and in the arguments Bundle, because a fragment
     * recreated by the system through its no-arg constructor keeps only the Bundle; initView reads
     * them back from there.
     */
    public static Fragment newInstance(int index, String cardId) {
        ClassItemFragment fragment = new ClassItemFragment();
        fragment.index = index;
        fragment.cardId = cardId;
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putString("cardId", cardId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_class_item;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        if (getArguments() != null) {
            index = getArguments().getInt("index");
            cardId = getArguments().getString("cardId");
        }
        // key and userId default to an empty string when nothing is stored; both go into every
        // signed request below.
        settings = getActivity().getSharedPreferences("settings", 0);
        key = settings.getString("key", "");
        userId = settings.getString("userId", "");
        list_banner_path = new ArrayList<>();

        mAdapter = new ClassItemAdapter<Define.courseListsbyId.list>(getContext(),dataListById) {
            @Override
            public void bindData(ItemViewHolder holder, int position, Define.courseListsbyId.list item) {
                // Reads by position from dataListById, the list the adapter was built with, so
                // item and dataListById.get(position) name the same course.
                holder.tv_title.setText(dataListById.get(position).name);
                holder.tv_name.setText(dataListById.get(position).teacher);
                holder.tv_play_num.setText(dataListById.get(position).play_count);
                holder.tv_time.setText(dataListById.get(position).created_at);

                Glide.with(ClassItemFragment.this.getContext())
                        .load(dataListById.get(position).cover)
                        .into(holder.class_cover);
            }

            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.adapter_class_item;
            }
        };
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new ClassItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A course with a non-empty doc URL opens as a document; only courses whose doc is
                // empty or null go to the video screen.
                String doc = dataListById.get(position).doc;
                if(!TextUtils.isEmpty(doc)){
                    Intent intent = new Intent(getContext(), TrainDetailsPDFActivity.class);
                    intent.putExtra("docUrl", doc);
                    startActivity(intent);
                }else{
                    // Without the user profile the user's VIP flag cannot be passed, so the tap is
                    // dropped and the profile re-requested; a later tap goes through once
                    // getJsonInfo has filled dataInfo.
                    if (dataInfo == null) {
                        getJsonInfo();
                        return;
                    }
                    Intent intent = new Intent(getContext(), ClassItemDetailsActivity.class);
                    intent.putExtra("id", dataListById.get(position).id);
                    intent.putExtra("video", dataListById.get(position).video);
                    intent.putExtra("title", dataListById.get(position).name);
                    intent.putExtra("teacher", dataListById.get(position).teacher);
                    intent.putExtra("playCount", dataListById.get(position).play_count);
                    intent.putExtra("createdTime", dataListById.get(position).created_at);
                    intent.putExtra("video_isVip", dataListById.get(position).is_vip);      // 是否为vip
                    intent.putExtra("user_isVip", dataInfo.is_vip);                         // 是否为vip
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    @Override
    protected void initData() {
        getCourseClass();
        getCourseList();
        getJsonInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        getCourseList();
        getJsonInfo();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void initBanner() {
    }

    //点击事件
    public void OnBannerClick(int position) {

        // Indexes listDatas, the recommended list, so position must refer to that list rather than
        // to the rows in the recycler.
        Intent intent = new Intent(getContext(), ClassItemDetailsActivity.class);
        intent.putExtra("id", listDatas.get(position).id);
        intent.putExtra("video", listDatas.get(position).video);
        intent.putExtra("title", listDatas.get(position).name);
        intent.putExtra("teacher", listDatas.get(position).teacher);
        intent.putExtra("playCount", listDatas.get(position).play_count);
        intent.putExtra("createdTime", listDatas.get(position).created_at);
        startActivity(intent);
    }

    private void getCourseClass() {
        int randStr = MySign.Randoms();
        // The signed text names the same parameters as the URL, sorted by name with key appended
        // last, while the URL puts them in another order; a parameter added to the URL but not
        // here leaves the signature covering a different set.
        String sign = MySign.Sign("cate_id=" + cardId + "&is_recommend=1&limit=99&page=" + page + "&rand_str=" + randStr + "&key=" + key);

        // is_recommend=1 is what sets this request apart from getCourseList; page is never changed
        // in this class, so both ask for the first page with limit=99.
        String url = ShowApi.API_BASE_URL + ShowApi.courseLists
                + "&cate_id=" + cardId
                + "&is_recommend=1"
                + "&rand_str=" + randStr
                + "&sign=" + sign + "&page=" + page + "&limit=99";

        Xutils.getInstance().get(url, null, Model.toCourseListsByIdModel.class, new Xutils.XCallBack() {

            @Override
            public void onSuccess(Model.BaseModel<?> result) {
                Define.courseListsbyId data = (Define.courseListsbyId) result.data;
                // Clearing before adding keeps listDatas equal to the latest response instead of
                // accumulating across calls.
                if (listDatas.size() > 0){
                    listDatas.clear();
                }
                listDatas.addAll(data.list);
                for (Define.courseListsbyId.list item : listDatas) {
                    list_banner_path.add(item.cover);
                }
                initBanner();
            }

            @Override
            public void onFail(String cause) {
            }
        });
    }

    //课程列表
    private void getCourseList() {
        int randStr = MySign.Randoms();
        // Same signing rule as getCourseClass, without is_recommend.
        String sign = MySign.Sign("cate_id=" + cardId + "&limit=99&page=" + page + "&rand_str=" + randStr + "&key=" + key);

        String url = ShowApi.API_BASE_URL + ShowApi.courseLists
                + "&cate_id=" + cardId
                + "&rand_str=" + randStr
                + "&sign=" + sign + "&page=" + page + "&limit=99";

        Xutils.getInstance().get(url, null, Model.toCourseListsByIdModel.class, new Xutils.XCallBack() {

            @Override
            public void onSuccess(Model.BaseModel<?> result) {
                Define.courseListsbyId data = (Define.courseListsbyId) result.data;
                List<Define.courseListsbyId.list> dataList = data.list;
                if (dataListById.size() > 0){
                    dataListById.clear();
                }
                dataListById.addAll(dataList);
                // The adapter must be notified after the in-place change, otherwise the recycler
                // keeps showing the old rows.
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String cause) {
            }
        });
    }

    //用户信息
    private void getJsonInfo() {
        int randStr = MySign.Randoms();
        // target_user_id and user_id are both the stored userId, so this asks for the caller's own
        // profile; the names are again listed in sorted order with key last.
        String sign = MySign.Sign("rand_str=" + randStr
                + "&target_user_id=" + userId + "&user_id=" + userId
                + "&key=" + key);
        String url = ShowApi.API_BASE_URL + ShowApi.GetUserInfo
                + "user_id=" + userId
                + "&target_user_id=" + userId
                + "&rand_str=" + randStr + "&sign=" + sign;
        Xutils.getInstance().get(url,
                null, Model.GetInfoModel.class, new Xutils.XCallBack() {
            @Override
            public void onSuccess(Model.BaseModel<?> result) {
                // Failures leave dataInfo untouched, so a profile loaded earlier survives a failed
                // refresh.
                dataInfo = (Define.getInfo) result.data;
            }

            @Override
            public void onFail(String cause) {
            }
        });
    }
}
