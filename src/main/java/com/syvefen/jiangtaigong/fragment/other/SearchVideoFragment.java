/*
 * Shows videos whose title matches a search keyword in a three-column grid, with the keyword
 * highlighted in each title. The preferences key read in initView signs the GET that getData sends
 * from initData. That request asks for up to 999 results and refills listDatas, the list the
 * adapter draws from. Tapping a cell opens the player with the tapped position and the whole
 * result list.
 */
package com.syvefen.jiangtaigong.fragment.other;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.activity.other.VideoPlayActivity;
import com.syvefen.jiangtaigong.adapter.other.GridLayoutSearchVideoAdapter;
import com.syvefen.jiangtaigong.base.BaseFragment;
import com.syvefen.jiangtaigong.http.ShowApi;
import com.syvefen.jiangtaigong.http.Xutils;
import com.syvefen.jiangtaigong.model.Define;
import com.syvefen.jiangtaigong.model.Model;
import com.syvefen.jiangtaigong.tool.MySign;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchVideoFragment extends BaseFragment {
    @BindView(R.id.rv_recycleView)
    RecyclerView rvRecycleView;
    @BindView(R.id.rl_noData)
    RelativeLayout rlNodata;
    @BindView(R.id.tv_noData)
    TextView tvNoData;

    /**
     * Static; set by newInstance and read by getData and by each title bind.
     */
    private static String keyword;
    private List<Define.VideoList> listDatas;
    private GridLayoutSearchVideoAdapter<Define.VideoList> mAdapter;
    private SharedPreferences setting;
    private String key;


    public static SearchVideoFragment newInstance(String keywords) {
        SearchVideoFragment fragment = new SearchVideoFragment();
        keyword  = keywords;
        return fragment;
    }

    public SearchVideoFragment() {
        listDatas = new ArrayList<>();
    }



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_video;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // getData's sign ends with this key, so it must be read before the request is built. A
        // missing entry gives an empty string.
        setting = getActivity().getSharedPreferences("settings", Activity.MODE_PRIVATE);
        key = setting.getString("key","");

        mAdapter = new GridLayoutSearchVideoAdapter<Define.VideoList>(getContext(), listDatas) {
            @Override
            public void bindData(ItemViewHolder holder, int position, Define.VideoList dataBean) {
                String ivCover = listDatas.get(position).cover;
                String iv_avatar = listDatas.get(position).avatar;
                // Empty or null cover and avatar URLs skip image loading for that cell.
                if (!TextUtils.isEmpty(ivCover)) {
                    Xutils.getInstance().bindCommonImage(holder.ivCover,ivCover,false);
                }
                 if (!TextUtils.isEmpty(iv_avatar)) {
                    Xutils.getInstance().bindCircularImage(holder.iv_avatar,iv_avatar,true);
                }

                // Only the title is highlighted, matching the title parameter of the search
                // request. Name and like count are plain text.
                holder.tv_title.setSpecifiedTextsColor(listDatas.get(position).title , keyword, Color.parseColor("#ff2e7b"));
                holder.tv_name.setText(listDatas.get(position).nickname);
                holder.tv_likes.setText(listDatas.get(position).like_count);
            }

            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.adapter_search_video;
            }
        };
        mAdapter.setOnItemClickListener(new GridLayoutSearchVideoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The extras carry the index within listDatas, the full list cast to Serializable,
                // and the source tag searchVideo.
                startActivity(new Intent(getContext(), VideoPlayActivity.class).
                        putExtra("position",position).
                        putExtra("data", (Serializable) listDatas).
                        putExtra("mineWorks","searchVideo"));
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        rvRecycleView.setLayoutManager(manager);
        rvRecycleView.setAdapter(mAdapter);

    }

    @Override
    protected void initData() {
        getData(keyword);
    }

    private void getData(String searchText) {
        int random = MySign.Randoms(); // 随机字符串
        // Parameters are signed in alphabetical order with the raw title, then key; the URL sends
        // the title through Uri.encode. Example: title abc with random 42 signs
        // limit=999&page=1&rand_str=42&title=abc&key=...
        String sign = MySign.Sign("limit=999&page=1&rand_str=" + random + "&title=" + searchText+"&key="+key);
        String url = ShowApi.API_BASE_URL + ShowApi.VideoList + "title=" + Uri.encode(searchText) + "&page=1&limit=999&rand_str=" + random + "&sign=" + sign; // 連接地址

        Xutils.getInstance().get(url, null, Model.VideoListModel.class, new Xutils.XCallBack() {
            @Override
            public void onSuccess(Model.BaseModel<?> model) {
                List<Define.VideoList> data = (List<Define.VideoList>) model.data;
                // The list is cleared before adding, so each search replaces the previous results
                // rather than appending to them.
                if (listDatas != null) {
                    listDatas.clear();
                }
                // An empty result shows the no-data panel and its message; any result hides it.
                if (data.size()<=0){
                    rlNodata.setVisibility(View.VISIBLE);
                    tvNoData.setText("亲，未搜索到该视频~");
                }else {
                    rlNodata.setVisibility(View.GONE);
                }
                listDatas.addAll(data);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String error) {

            }
        });
    }


}
