/*
 * Lists the friends a user has invited. initView reads the user id and key, then attaches an
 * adapter over a shared list. loadData then requests up to 999 records in one signed call. On
 * success, the shared list's contents are replaced and the adapter is told to redraw, so that list
 * instance must stay the one the adapter was built with.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.adapter.other.TaskInviteAdapter;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.http.ShowApi;
import com.syvefen.jiangtaigong.http.Xutils;
import com.syvefen.jiangtaigong.model.Define;
import com.syvefen.jiangtaigong.model.Model;
import com.syvefen.jiangtaigong.tool.MySign;

import java.util.ArrayList;
import java.util.List;

/**
 * 赚钱任务 -- 邀请记录
 */
public class TaskInviteListActivity extends BaseActivity {

    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.layout_topLeft)
    RelativeLayout layoutTopLeft;
    @BindView(R.id.tv_topTitle)
    TextView tv_topTitle;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;

    private SharedPreferences setting;

    private String userId;
    private String key;

    /**
     * The same instance is handed to the adapter, so it is refilled in place rather than
     * reassigned.
     */
    private List<Define.InviteFriend> dataList = new ArrayList<>();
    private TaskInviteAdapter<Define.InviteFriend> mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_invite_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tv_topTitle.setText("邀请记录");
        if (Build.VERSION.SDK_INT > 19) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlTop.getLayoutParams();
            layoutParams.topMargin = 50;
            rlTop.setLayoutParams(layoutParams);
        }

        layoutTopLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The order matters: loadData needs the userId and key that initView reads, and the
        // adapter initView creates.
        initView();
        loadData();
    }

    private void initView(){
        userId = getIntent().getStringExtra("userId");
        setting = getSharedPreferences("settings", Context.MODE_PRIVATE);
        key = setting.getString("key","");

        mAdapter = new TaskInviteAdapter<Define.InviteFriend>(this, dataList) {

            @Override
            public void bindData(ItemViewHolder holder, int position, Define.InviteFriend element) {
                // Reads each row from the shared list by position instead of using the element
                // argument; both refer to the same list.
                holder.tvTaskName.setText(dataList.get(position).nickname);
                holder.tvTaskTime.setText(dataList.get(position).created_at);
                // Shows the money value with a prefix and suffix, so a money of 5 is displayed as
                // 获得5元.
                holder.tvTaskMoney.setText("获得" + dataList.get(position).money + "元");
            }

            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.adapter_task_invite;
            }
        };

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
    }

    private void loadData(){
        int Rand_str = MySign.Randoms();
        // The signed text lists limit, page, rand_str and user_id, then key. It uses the same
        // values as the URL, but the URL puts the parameters in a different order.
        final String sign = MySign.Sign("limit=999&page=1&rand_str=" + Rand_str +
                "&user_id=" + userId + "&key=" + key);
        // "user_id=" is appended straight after the endpoint constant with no leading "&", unlike
        // the flipper requests.
        String url = ShowApi.API_BASE_URL + ShowApi.inviteFriendList +
                "user_id=" + userId + "&page=1&limit=999&rand_str=" +
                Rand_str + "&sign=" + sign;
        Xutils.getInstance().get(url, null, Model.InviteFriendModel.class, new Xutils.XCallBack() {
            @Override
            public void onSuccess(Model.BaseModel<?> result) {
                // The result data is cast without a check to the row type expected from
                // InviteFriendModel.
                List<Define.InviteFriend> dataList = (List<Define.InviteFriend>) result.data;
                if (TaskInviteListActivity.this.dataList != null){
                    // The list is cleared before new rows are added, so repeated loads replace the
                    // rows instead of duplicating them.
                    TaskInviteListActivity.this.dataList.clear();
                }

                TaskInviteListActivity.this.dataList.addAll(dataList);
                // A full refresh is used, because both the row count and the contents may have
                // changed.
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String failMsg) {

            }
        });

    }
}
