/*
 * Shows a pull-to-refresh list of fan messages for the stored user and opens the sender's profile
 * when a row is tapped. onCreate sets up the adapter and the refresh layout, then starts a refresh
 * whose listener calls getDataList. Its callback replaces the shared list and hands it to the
 * adapter, then switches between the list and the empty view. The "tag" extra only picks the title
 * and is passed on to the adapter.
 */
package com.syvefen.jiangtaigong.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.syvefen.jiangtaigong.activity.square.PersonDetailsActivity;
import com.syvefen.jiangtaigong.adapter.ItemClickListener;
import com.syvefen.jiangtaigong.adapter.message.FanMsgRVAdapter;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.databinding.ActivitySrlListThemeBinding;
import com.syvefen.jiangtaigong.retrofit.RetrofitUtils;
import com.syvefen.jiangtaigong.retrofit.response.BaseBean;
import com.syvefen.jiangtaigong.retrofit.response.MessageFanBean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FanMsgListActivity extends BaseActivity implements View.OnClickListener {

    private ActivitySrlListThemeBinding binding;

    /**
     * The click handler reads this field, so it follows the replacement made on each refresh.
     */
    private List<MessageFanBean> list = new ArrayList<>();
    private FanMsgRVAdapter adapter;

    private int page = 1;
    private String tag = "2";//2：粉丝 其他：关注

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySrlListThemeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitleHeight(binding.title);
        binding.title.ivBack.setOnClickListener(v -> finish());

        if (getIntent().hasExtra("tag")) {
            tag = getIntent().getStringExtra("tag");
        }
        if (tag.equals("2")) {
            binding.title.tvTitle.setText("粉丝");
        } else {
            binding.title.tvTitle.setText("关注");
        }

        list.clear();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.rvList.setLayoutManager(layoutManager);
        adapter = new FanMsgRVAdapter(getContext(), list);
        adapter.setTag(tag);
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void itemClick(int id, int position) {
                // The profile opened is the row's fans_id.
                Intent intent = new Intent(getContext(), PersonDetailsActivity.class);
                intent.putExtra("user_id", String.valueOf(list.get(position).getFans_id()));
                intent.putExtra("my_user_id", getUserId_2());
                startActivity(intent);
            }
        });
        binding.rvList.setAdapter(adapter);

        // Only pull-to-refresh is enabled, so page stays 1 in practice and each response replaces
        // the list. The load-more listener below has nothing to trigger it while load-more is off.
        binding.srlList.setEnableLoadMore(false);
        binding.srlList.setEnableRefresh(true);
        binding.srlList.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getDataList();
        });
        binding.srlList.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getDataList();
        });
        binding.srlList.autoRefresh();
    }

    private void getDataList() {
        SPUtils sp = SPUtils.getInstance("settings");
        String userId = sp.getString("userId");
        // The request carries only the user id, with no page or size, so the whole result arrives
        // in one response.
        apiService.getMessageFan(userId).enqueue(new Callback<BaseBean<List<MessageFanBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<MessageFanBean>>> call, Response<BaseBean<List<MessageFanBean>>> response) {
                if (RetrofitUtils.isSuccessful(response)) {
                    if (getActivity () == null){
                        return;
                    }

                    final List<MessageFanBean> data = response.body().data;
                    // On page 1 the response list is used as is. A null data leaves list null,
                    // which the check below treats the same as empty.
                    if (page == 1) {
                        list = data;
                    } else {
                        list.addAll(data);
                    }
                    adapter.setData(list);

                    if (list == null || list.isEmpty()) {
                        binding.rvList.setVisibility(View.GONE);
                        binding.empty.getRoot().setVisibility(View.VISIBLE);
                    } else {
                        binding.rvList.setVisibility(View.VISIBLE);
                        binding.empty.getRoot().setVisibility(View.GONE);
                    }
                }
                dismissProgressDialog();
                binding.srlList.finishRefresh();
                binding.srlList.finishLoadMore();
            }

            @Override
            public void onFailure(Call<BaseBean<List<MessageFanBean>>> call, Throwable t) {
                // On failure the current list stays shown; only the dialog and the refresh
                // indicators are closed.
                t.printStackTrace();
                dismissProgressDialog();
                binding.srlList.finishRefresh();
                binding.srlList.finishLoadMore();
            }
        });
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * The layout comes from the view binding in onCreate, so no id is returned.
     */
    @Override
    protected int getLayoutId() {
        return -1;
    }

}
