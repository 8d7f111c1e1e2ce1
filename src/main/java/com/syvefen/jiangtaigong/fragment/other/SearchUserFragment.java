/*
 * Shows users matching a search keyword in a vertical list, with the keyword highlighted, and lets
 * the viewer follow or unfollow a row. initData reads the signed-in user id and key from the
 * settings preferences, then getData fetches all matches in one signed GET and refills listDatas,
 * the list the adapter draws from. Tapping a row opens that user's details. Tapping its attention
 * icon flips is_follow in the list at once and posts the change through cancelAttentionData, whose
 * error path restores the old value.
 */
package com.syvefen.jiangtaigong.fragment.other;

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
import com.syvefen.jiangtaigong.adapter.other.SearchUserAdapter;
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

public class SearchUserFragment extends BaseFragment {
    @BindView(R.id.rv_recycleView)
    RecyclerView rvRecycleView;
    @BindView(R.id.rl_noData)
    RelativeLayout rlNodata;
    @BindView(R.id.tv_noData)
    TextView tvNoData;

    /**
     * Set by newInstance and read by initData and by every row bind. Being static, it holds
     * whatever keyword the latest newInstance call passed.
     */
    private static String keyword;
    private String userId;
    /**
     * Created once in the constructor and handed to the adapter, so getData clears and refills
     * this same instance rather than replacing it.
     */
    private List<Define.SearchUser> listDatas;
    private SearchUserAdapter<Define.SearchUser> mAdapter;
    private SharedPreferences settings;
    /**
     * Read from preferences in initData and appended last to each signed string. It is not itself
     * put in any request shown here.
     */
    private String key;
    /**
     * One flag for all rows. Each row bind sets it from that row's is_follow, and an attention
     * click sets it to the opposite of that row's is_follow.
     */
    private boolean mStateEnabled;


    public static SearchUserFragment newInstance(String keywords) {
        SearchUserFragment fragment = new SearchUserFragment();
        keyword  = keywords;
        return fragment;
    }

    public SearchUserFragment() {
       listDatas = new ArrayList<>();
       mStateEnabled= false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_video;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        mAdapter = new SearchUserAdapter<Define.SearchUser>(getContext(), listDatas) {
            @Override
            public void bindData(final ItemViewHolder holder, int position, Define.SearchUser dataBean) {
                // Rows are read from listDatas by position rather than from dataBean, so the click
                // handler below sees list changes made after binding.
                String avatar = listDatas.get(position).avatar;
                String is_follow =listDatas.get(position).is_follow;
                if (!TextUtils.isEmpty(avatar)) {
                    Xutils.getInstance().bindCircularImage(holder.ivPhoto, avatar, true);
                }

                // Occurrences of keyword in the nickname and in the prefixed jtg_no are drawn in
                // the highlight color. The server matched the keyword against both fields.
                holder.tvName.setSpecifiedTextsColor(listDatas.get(position).nickname , keyword, Color.parseColor("#ff2e7b"));
                holder.tvJtgNum.setSpecifiedTextsColor("工匠号："+listDatas.get(position).jtg_no, keyword, Color.parseColor("#ff2e7b"));
                // Only the exact string "1" counts as followed. Any other value, such as "0",
                // shows the unfollowed icon.
                int images = is_follow.equals("1") ?R.mipmap.search_atten :R.mipmap.search_unatten ;
                mStateEnabled = is_follow.equals("1") ? true : false;
                holder.ivAttention.setImageResource(images);
                // A new listener is set on every bind, replacing the one the recycled holder had.
                holder.ivAttention.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The icon changes right away, before the server answers. A failed
                        // request changes it back.
                        mStateEnabled = !"1".equals(listDatas.get(position).is_follow);
                        listDatas.get(position).is_follow = mStateEnabled ? "1" : "0";
                        int images = mStateEnabled ? R.mipmap.search_atten:R.mipmap.search_unatten;
                        holder.ivAttention.setImageResource(images);
                        // Example: a row with is_follow "0" gets mStateEnabled true, is_follow
                        // "1", the followed icon and is_cancel "2". A row with "1" ends as "0" and
                        // sends is_cancel "1".
                        if(mStateEnabled){
                            String user_id = listDatas.get(position).user_id ;
                            cancelAttentionData(user_id,"2");
                        }else{
                            String user_id = listDatas.get(position).user_id ;
                            cancelAttentionData(user_id,"1");
                        }
                    }
                });
            }

            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.adapter_search_user;
            }
        };

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rvRecycleView.setLayoutManager(manager);
        rvRecycleView.setAdapter(mAdapter);

        // Passes both the tapped row's user_id and the signed-in userId read in initData.
        mAdapter.setOnItemClickListener(new SearchUserAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getContext(), OtherDetailsActivity.class);
                intent.putExtra("userId",listDatas.get(position).user_id);
                intent.putExtra("myUserId",userId);
                startActivity(intent);

            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    @Override
    protected void initData() {
        // Both values must be loaded before getData, since its sign and URL use them. Missing
        // entries become empty strings.
        settings = getActivity().getSharedPreferences("settings", 0);
        userId = settings.getString("userId", "");
        key = settings.getString("key", "");
        getData(keyword);

    }
    private void getData(String searchText) {
        int random = MySign.Randoms(); // 随机字符串
        // Parameters are signed in alphabetical order with the raw keyword, then key is appended.
        // Example: keyword abc, random 42, user 7 signs
        // jtg_no=abc&limit=999&nickname=abc&page=1&rand_str=42&user_id=7&key=...
        String sign = MySign.Sign("jtg_no=" + searchText + "&limit=999&nickname=" + searchText + "&page=1&rand_str=" + random + "&user_id=" + userId + "&key=" + key);
        // The keyword goes out Uri-encoded as both nickname and jtg_no. Page 1 with limit 999 asks
        // for all matches in one response.
        String url = ShowApi.API_BASE_URL + ShowApi.searchUserList + "user_id=" + userId + "&nickname=" + Uri.encode(searchText) + "&jtg_no=" + Uri.encode(searchText) + "&page=1&limit=999&rand_str=" + random + "&sign=" + sign; // 連接地址

        Log.i("==user======", url);
        Xutils.getInstance().get(url, null, Model.SearchUserModel.class, new Xutils.XCallBack() {
            @Override
            public void onSuccess(Model.BaseModel<?> model) {
                List<Define.SearchUser> data = (List<Define.SearchUser>) model.data;
                if (listDatas != null) {
                    listDatas.clear();
                }
                // An empty result shows the no-data panel with its message; any result hides it.
                if (data.size() <= 0) {
                    rlNodata.setVisibility(View.VISIBLE);
                    tvNoData.setText("亲，未搜索到该用户~");
                } else {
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

    /**
     * is_cancel is "2" when the row was just set to followed and "1" when it was just unfollowed.
     * fans_id, follow_id, is_cancel and rand_str are signed alphabetically, then key. The same
     * values go into the POST body.
     */
    private void cancelAttentionData(String followId, String is_cancel) {
        int random = MySign.Randoms(); // 随机字符串
        String sign = MySign.Sign("fans_id=" + userId + "&follow_id=" + followId + "&is_cancel=" + is_cancel + "&rand_str=" + random + "&key=" + key);
        String url = ShowApi.API_BASE_URL + ShowApi.MangeFollow; // 連接地址
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("follow_id", followId);
        params.addBodyParameter("fans_id", userId);
        params.addBodyParameter("is_cancel", is_cancel);
        params.addBodyParameter("rand_str", random + "");
        params.addBodyParameter("sign", sign);

        x.http().post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String responString) {
                try {
                    JSONObject object = new JSONObject(responString);
                    // Either status shows the server's msg as a toast. A body that is not JSON or
                    // lacks status or msg is only printed as a stack trace.
                    if (object.getString("status").equals("1")) {
                            Toast.makeText(getContext(), object.getString("msg"), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getContext(), object.getString("msg"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // Every row with this user_id is set back: a failed follow ("2") returns to "0"
                // and a failed unfollow ("1") returns to "1". The redraw then restores the icon.
                for (Define.SearchUser user : listDatas) {
                    if (followId.equals(user.user_id)) {
                        user.is_follow = "2".equals(is_cancel) ? "0" : "1";
                    }
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
}
