/*
 * Lists users whose occupation matches a search keyword and lets the viewer follow or unfollow
 * each one from its row. newInstance stores the keyword, and initData reads the user id and
 * signing key from shared preferences, then runs one search for up to 999 users on page 1. Each
 * response replaces listDatas, the list the adapter draws. A tap on the follow icon changes the
 * row at once and posts the change through cancelAttentionData; a network error puts the row back
 * through revertFollow. A tap elsewhere on the row opens that user's details.
 */
package com.syvefen.jiangtaigong.fragment.other;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.activity.other.OtherDetailsActivity;
import com.syvefen.jiangtaigong.adapter.other.SearchJobAdapter;
import com.syvefen.jiangtaigong.base.BaseFragment;
import com.syvefen.jiangtaigong.http.ShowApi;
import com.syvefen.jiangtaigong.http.Xutils;
import com.syvefen.jiangtaigong.model.Define;
import com.syvefen.jiangtaigong.model.Model;
import com.syvefen.jiangtaigong.tool.MySign;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class SearchJobFragment extends BaseFragment {


    @BindView(R.id.rv_recycleView)
    RecyclerView rvRecycleView;
    @BindView(R.id.rl_noData)
    RelativeLayout rlNodata;
    @BindView(R.id.tv_noData)
    TextView tvNoData;

    private List<Define.SearchUser> listDatas = new ArrayList<>();
    /**
     * Holds the follow state last set by bindData or a click; each click recomputes it from the
     * row's is_follow before use.
     */
    private boolean mStateEnabled = false;
    private SearchJobAdapter<Define.SearchUser> mAdapter;
    private SharedPreferences settings;
    private String userId;
    /**
     * Static, so all instances share it and the last newInstance call decides what every instance
     * searches for and highlights.
     */
    private static String keyword;
    private String key;

    public static SearchJobFragment newInstance(String string) {
        SearchJobFragment fragment = new SearchJobFragment();
        keyword = string;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_video;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        mAdapter = new SearchJobAdapter<Define.SearchUser>(getContext(), listDatas) {

            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.adapter_search_job;
            }

            @Override
            public void bindData(ItemViewHolder holder, int position, Define.SearchUser item) {

                String headImg = listDatas.get(position).avatar;
                String is_follow = listDatas.get(position).is_follow;
                if (!TextUtils.isEmpty(headImg)) {
                    Xutils.getInstance().bindCircularImage(holder.ivPhoto, headImg, true);
                }
                holder.tvName.setText(listDatas.get(position).nickname);
                holder.tvJtgNum.setText("工匠号：" + listDatas.get(position).jtg_no);
                // The keyword is handed with a colour to the occupation view, together with the
                // row's occupation_names.
                holder.tvJob.setSpecifiedTextsColor(listDatas.get(position).occupation_names, keyword, Color.parseColor("#ff2e7b"));

                // Only "1" counts as followed; any other value shows the unfollowed icon.
                int ivid = is_follow.equals("1") ? R.mipmap.search_atten : R.mipmap.search_unatten;
                mStateEnabled = is_follow.equals("1");
                holder.ivAttention.setImageResource(ivid);

                holder.ivAttention.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The icon flips before the request is sent. Becoming followed sends
                        // is_cancel "2" and becoming unfollowed sends "1". The icon is
                        // reverted only if the request fails with a network error.
                        mStateEnabled = !listDatas.get(position).is_follow.equals("1");
                        listDatas.get(position).is_follow = mStateEnabled ? "1" : "0";
                        int ivid = mStateEnabled ? R.mipmap.search_atten : R.mipmap.search_unatten;
                        holder.ivAttention.setImageResource(ivid);
                        if (mStateEnabled) {
                            String id = listDatas.get(position).user_id;
                            cancelAttentionData(id, "2");
                        } else {
                            String id = listDatas.get(position).user_id;
                            cancelAttentionData(id, "1");
                        }
                    }
                });
            }
        };

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvRecycleView.setLayoutManager(layoutManager);
        rvRecycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new SearchJobAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the tapped user's details, passing both that user's id and the viewer's
                // own id.
                Intent jumpIntent = new Intent(getContext(), OtherDetailsActivity.class);
                jumpIntent.putExtra("userId", listDatas.get(position).user_id);
                jumpIntent.putExtra("myUserId", userId);
                startActivity(jumpIntent);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    @Override
    protected void initData() {
        settings = getActivity().getSharedPreferences("settings", Context.MODE_PRIVATE);
        userId = settings.getString("userId", "");
        key = settings.getString("key", "");

        getData(keyword);
    }

    private void getData(String occupation) {

        // The signed string holds limit, occu_name, page, rand_str and user_id in alphabetical
        // order with key last and the raw occupation; the URL sends the occupation through
        // Uri.encode and leaves key out.
        int rand_str = MySign.Randoms();
        String sign = MySign.Sign("limit=" + 999 + "&" +
                "occu_name=" + occupation + "&" +
                "page=" + 1 + "&" +
                "rand_str=" + rand_str + "&" +
                "user_id=" + userId + "&" +
                "key=" + key);
        String searchUrl = ShowApi.API_BASE_URL + ShowApi.searchUserList + "user_id=" + userId + "&" + "occu_name=" + Uri.encode(occupation) + "&" + "page=" + 1 + "&" + "limit=" + 999 + "&" + "rand_str=" + rand_str + "&" + "sign=" + sign;
        Log.i("==job======", searchUrl);

        Xutils.getInstance().get(searchUrl, null, Model.SearchUserModel.class, new Xutils.XCallBack() {
            @Override
            public void onSuccess(Model.BaseModel<?> result) {
                List<Define.SearchUser> listData = (List<Define.SearchUser>) result.data;
                // Each response replaces the previous results; one request with limit 999 on page
                // 1 makes up the whole search.
                if (listDatas != null) {
                    listDatas.clear();
                }

                // An empty result shows the no-data view with a search-specific message; any rows
                // hide it.
                if (listData.size() <= 0) {
                    rlNodata.setVisibility(View.VISIBLE);
                    tvNoData.setText("亲，未搜索到该职业~");
                } else {
                    rlNodata.setVisibility(View.GONE);
                }

                listDatas.addAll(listData);
                mAdapter.notifyDataSetChanged();
            }

            // A failed search leaves the list and the no-data view as they were.
            @Override
            public void onFail(String err) {

            }
        });
    }

    /**
     * 关注 or 取消关注
     *
     * @param followid 被关注用户的ID
     * @param status   is_cancel 参数值
     */
    private void cancelAttentionData(final String followid, final String status) {

        // The signed string holds fans_id, follow_id, is_cancel and rand_str in alphabetical order
        // with key last; the POST body sends those four values plus sign, without key.
        int rand_str = MySign.Randoms();
        String sign = MySign.Sign("fans_id=" + userId + "&" + "follow_id=" + followid + "&" + "is_cancel=" + status + "&" + "rand_str=" + rand_str + "&key=" + key);
        String urlGet = ShowApi.API_BASE_URL + ShowApi.MangeFollow;

        RequestParams reqPar = new RequestParams(urlGet);
        reqPar.addBodyParameter("follow_id", followid);
        reqPar.addBodyParameter("fans_id", userId);
        reqPar.addBodyParameter("is_cancel", status);
        reqPar.addBodyParameter("rand_str", "" + rand_str);
        reqPar.addBodyParameter("sign", sign);
        x.http().post(reqPar, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Either status shows the server's msg; a body that is not valid JSON is only
                    // logged, and the icon stays as the click set it.
                    if (jsonObject.getString("status").equals("1")) {
                        Toast.makeText(getContext(), jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getContext(), jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Network errors revert the row's follow state and tell the user.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                revertFollow(followid, status);
                Toast.makeText(getContext(), "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Undoes the flip for every row with that user id: status "2" was a follow, so the row goes
     * back to "0"; status "1" was an unfollow, so it goes back to "1". The whole list is then
     * redrawn.
     */
    private void revertFollow(String followid, String status) {
        for (Define.SearchUser user : listDatas) {
            if (TextUtils.equals(followid, user.user_id)) {
                user.is_follow = "2".equals(status) ? "0" : "1";
            }
        }
        mAdapter.notifyDataSetChanged();
    }
}
