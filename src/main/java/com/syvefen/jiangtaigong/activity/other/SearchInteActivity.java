/*
 * Combined search screen that lists matching videos in a RecyclerView and lets the user follow or
 * unfollow each video's author. A submitted keyword goes to initData, which sends one signed GET
 * and refills listDatas in place before notifying the adapter. Each row's follow icon flips
 * is_follow at once and posts a signed request through cancelAttentionData; a failed or rejected
 * response calls revertAttention to restore the row. Both requests are signed with userId from the
 * intent and key from preferences, which onCreate reads before any listener can run. Tapping a row
 * opens the player with just that video.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.adapter.other.InteSearchListAdapter;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.http.ShowApi;
import com.syvefen.jiangtaigong.http.Xutils;
import com.syvefen.jiangtaigong.model.Define;
import com.syvefen.jiangtaigong.model.Model;
import com.syvefen.jiangtaigong.tool.MySign;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/***
 * 检索页 （综合）
 */
public class SearchInteActivity extends BaseActivity {

    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.layout_topLeft)
    RelativeLayout layoutTopLeft;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.search_ETxt)
    EditText searchETxt;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rl_noData)
    RelativeLayout rlNodata;

    /**
     * userId comes from the starting intent and key from the "settings" preferences. Both go into
     * every request signature, and userId is also compared with each row's owner.
     */
    private SharedPreferences setting;
    private String key;
    private String userId; //用户ID
    /**
     * Holds the last submitted keyword. bindData reads it to highlight matches in titles, so it is
     * set before initData runs.
     */
    private String searchStr;
    private InteSearchListAdapter<Define.VideoList> mAdapter;
    /**
     * The adapter is built on this exact list, so results are swapped in place with clear then
     * addAll instead of by assigning a new list.
     */
    private List<Define.VideoList> listDatas = new ArrayList<>(); //列表信息对象
    /**
     * Scratch list that holds only the tapped row and is passed to the player as its whole data
     * set.
     */
    private List<Define.VideoList> listData = new ArrayList<>(); //列表信息对象
    /**
     * This single flag is shared by all rows: each bind overwrites it with that row's is_follow,
     * and each follow click sets it from the clicked row's is_follow.
     */
    private boolean mAttentionEnabled = false; //是否关注

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_inte;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast assumes rlTop's parent is a LinearLayout; with any other parent it throws
        // ClassCastException.
        if (Build.VERSION.SDK_INT > 19) {
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) rlTop.getLayoutParams(); //取控件rlTop当前的布局参数
            linearParams.topMargin = 50;// 上边距设成50象素
            rlTop.setLayoutParams(linearParams); //使设置好的布局参数应用到控件rlTop
        }


        //取出上一页传的数据
        Intent intent = getIntent();
        userId = intent.getStringExtra("userId");
        setting = this.getSharedPreferences("settings", Context.MODE_PRIVATE);
        key = setting.getString("key", "");

        initView();

        layoutTopLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    private void initView() {
        // The adapter holds listDatas and calls bindData to fill each row from it. getItemLayoutId
        // returns one row layout for every view type.
        mAdapter = new InteSearchListAdapter<Define.VideoList>(getBaseContext(), listDatas) {
            @Override
            public void bindData(InteSearchListAdapter.ItemViewHolder holder, final int position, Define.VideoList model) {

                // Fields are read from listDatas at the bound position, not from the model
                // argument.
                String coverUrl = listDatas.get(position).cover;
                String title = listDatas.get(position).title;
                String content = listDatas.get(position).content;
                String name = listDatas.get(position).nickname;
                String time = listDatas.get(position).created_at;
                String avaterUrl = listDatas.get(position).avatar;

                Xutils.getInstance().bindCommonImage(holder.ivVideoConver, coverUrl, false);//视频缩略图
                Xutils.getInstance().bindCircularImage(holder.ivPhoto, avaterUrl, true);//头像
                holder.tvTitle.setSpecifiedTextsColor(title, searchStr, Color.parseColor("#ff2e7b"));

                holder.tvContent.setText(content);
                holder.tvName.setText(name);
                holder.tvTime.setText(time);

                // An is_follow of "1" means followed; any other value shows the unfollowed icon. A
                // null is_follow throws here.
                int imageId = listDatas.get(position).is_follow.equals("1") ? R.mipmap.other_attentioned : R.mipmap.other_attention;
                mAttentionEnabled = listDatas.get(position).is_follow.equals("1") ? true : false;
                holder.ivAttention.setImageResource(imageId);

                //判断当前用户是否为自己，如果是自己则关注不显示可操作
                if (userId.equals(listDatas.get(position).user_id)) {
                    holder.ivAttention.setVisibility(View.GONE);
                } else {
                    holder.ivAttention.setVisibility(View.VISIBLE);
                }

                //头像点击跳转个人主页
                holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getBaseContext(), OtherDetailsActivity.class);
                        intent.putExtra("userId", listDatas.get(position).user_id);
                        intent.putExtra("myUserId", userId);
                        startActivity(intent);
                    }
                });

                //关注点击处理
                holder.ivAttention.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mAttentionEnabled = !listDatas.get(position).is_follow.equals("1");
                        listDatas.get(position).is_follow = mAttentionEnabled ? "1" : "0";
                        int imageId = mAttentionEnabled ? R.mipmap.other_attentioned : R.mipmap.other_attention;
                        holder.ivAttention.setImageResource(imageId);

                        if (mAttentionEnabled == true) {
                            cancelAttentionData("2", listDatas.get(position).user_id);
                        } else {
                            cancelAttentionData("1", listDatas.get(position).user_id);
                        }
                    }
                });
            }

            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.adapter_integrate;
            }
        };

        mAdapter.setOnItemClickListener(new InteSearchListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The list is cleared each time, so the player always gets exactly one item,
                // opened at position "0".
                if (listData != null) {
                    listData.clear();
                }
                listData.add(listDatas.get(position));
                startActivity(new Intent(getBaseContext(), VideoPlayActivity.class)
                        .putExtra("position", "0")
                        .putExtra("data", (Serializable) listData));
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(mAdapter);

        //搜索点击搜索
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) tvSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                searchStr = searchETxt.getText().toString().trim();
                // A blank entry only shows the empty-content toast and leaves the current results
                // on screen.
                if (TextUtils.isEmpty(searchStr)) {
                    Toast.makeText(getBaseContext(), "搜索内容不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    initData(searchStr);
                }
            }
        });

        //监听搜索（手机）
        searchETxt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed, and it repeats the search
                // button's steps. Other actions return false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) searchETxt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    searchStr = searchETxt.getText().toString().trim();
                    if (TextUtils.isEmpty(searchStr)) {
                        Toast.makeText(getBaseContext(), "搜索内容不能为空", Toast.LENGTH_SHORT).show();
                    } else {
                        initData(searchStr);
                    }
                    return true;
                }
                return false;
            }
        });
    }


    //获取搜索结果
    private void initData(String searchStr) {

        // The signature input lists the query fields in alphabetical key order and appends the key
        // last. It takes the raw keyword, while the URL below carries the encoded one.
        int randomStr = MySign.Randoms();//随机数
        String sign = MySign.Sign("limit=" + 999 + "&page=" + 1 + "&rand_str=" + randomStr + "&title=" + searchStr + "&type=" + 2 + "&user_id=" + userId + "&key=" + key);

        // This is a single request for page 1 with limit 999, so there is no paging. searchStr
        // goes into the URL trimmed and encoded.
        String searchInteUrl = ShowApi.API_BASE_URL + ShowApi.VideoList +
                "user_id=" + userId +
                "&title=" + Uri.encode(searchStr) +
                "&type=" + 2 +
                "&page=" + 1 +
                "&limit=" + 999 +
                "&rand_str=" + randomStr +
                "&sign=" + sign;
        Log.i("==searchInteUrl=====", searchInteUrl);
        Xutils.getInstance().get(searchInteUrl, null, Model.VideoListModel.class, new Xutils.XCallBack() {
            @Override
            public void onSuccess(Model.BaseModel<?> result) {
                // The unchecked cast assumes the VideoListModel response holds a list of
                // Define.VideoList.
                List<Define.VideoList> data = (List<Define.VideoList>) result.data;
                // Old results are cleared only on success. onFail does nothing, so after a failure
                // the previous list and no-data state stay.
                if (listDatas != null) {
                    listDatas.clear();
                }

                listDatas.addAll(data);

                // An empty result shows the no-data layout instead of a blank list.
                if (listDatas.size() > 0) {
                    rlNodata.setVisibility(View.GONE);
                } else {
                    rlNodata.setVisibility(View.VISIBLE);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String typeUrl) {

            }
        });
    }


    //关注或取消关注
    private void cancelAttentionData(String isCancel, String userIds) {
        int ran = MySign.Randoms();
        // The signature fields again follow alphabetical key order (fans_id, follow_id, is_cancel,
        // rand_str) with the key last. The POST body carries the same values plus the sign.
        String sign = MySign.Sign("fans_id=" + userId + "&follow_id=" + userIds + "&is_cancel=" + isCancel + "&rand_str=" + ran + "&key=" + key);
        String VideoUrl = ShowApi.API_BASE_URL + ShowApi.MangeFollow;
        RequestParams params = new RequestParams(VideoUrl);
        params.addBodyParameter("follow_id", userIds);
        params.addBodyParameter("fans_id", userId);
        params.addBodyParameter("is_cancel", isCancel);
        params.addBodyParameter("rand_str", ran + "");
        params.addBodyParameter("sign", sign);
        // The click has already set the icon; a failed response puts it back.
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject obj = new JSONObject(result);
                    // Any status other than "1" undoes the change. A body that is not JSON or has
                    // no status only prints the stack trace and keeps the new state.
                    if (!obj.getString("status").equals("1")) {
                        revertAttention(isCancel, userIds);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A transport error also undoes the change; a cancelled request does not.
                revertAttention(isCancel, userIds);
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
     * Undoes an optimistic toggle by user id. After a follow request (is_cancel "2") matching rows
     * go back to "0", and after an unfollow ("1") they go back to "1". Every row by that user is
     * updated, then the whole list is rebound.
     */
    private void revertAttention(String isCancel, String userIds) {
        for (Define.VideoList item : listDatas) {
            if (userIds.equals(item.user_id)) {
                item.is_follow = "2".equals(isCancel) ? "0" : "1";
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    //点击屏幕任意位置隐藏软键盘
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Activity.onTouchEvent only receives touches that no view consumed, so a press on empty
        // area hides the keyboard.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);//得到InputMethodManager的实例
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 如果软键盘已显示，则隐藏
            if (getCurrentFocus() != null) {
                if (getCurrentFocus().getWindowToken() != null) {
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
        return super.onTouchEvent(event);
    }
}
