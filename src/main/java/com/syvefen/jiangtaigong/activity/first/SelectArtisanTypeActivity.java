/*
 * Lets the user pick an occupation from a two-level list loaded from the server and returns the
 * choice through EventBus. onCreate sets up a RecyclerView adapter over the list field, then
 * getData fills that field from getArtTypeList. The click listeners and the confirm button all
 * read that same field, so they see the server data once it arrives. Group taps flip a group's
 * selected flag, and child taps keep at most one child selected across all groups. The confirm
 * button gathers the selected children into a MessageBean tagged with the caller's "tag" extra and
 * then closes the screen.
 */
package com.syvefen.jiangtaigong.activity.first;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.adapter.ItemClickChildListener;
import com.syvefen.jiangtaigong.adapter.ItemClickListener;
import com.syvefen.jiangtaigong.adapter.first.SelectArtType1RVAdapter;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.bean.MessageBean;
import com.syvefen.jiangtaigong.databinding.ActivitySelectArtisanTypeBinding;
import com.syvefen.jiangtaigong.retrofit.RetrofitUtils;
import com.syvefen.jiangtaigong.retrofit.response.ArtTypeBean;
import com.syvefen.jiangtaigong.retrofit.response.BaseBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectArtisanTypeActivity extends BaseActivity implements View.OnClickListener {
    private ActivitySelectArtisanTypeBinding binding;
    private List<ArtTypeBean> list = new ArrayList<>();
    private SelectArtType1RVAdapter adapter;

    /**
     * No layout resource id is given here; onCreate inflates the view binding and installs its
     * root as the content view itself.
     */
    @Override
    protected int getLayoutId() {
        return -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectArtisanTypeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setTitleHeight(binding.title);
        binding.title.tvTitle.setText("");
        binding.title.ivBack.setOnClickListener(v -> finish());

        list.clear();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.rvList.setLayoutManager(linearLayoutManager);
        adapter = new SelectArtType1RVAdapter(getContext(), list);
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void itemClick(int view, int position) {
                // Only taps on the tv_more view count. They flip the group's selected flag and
                // hand the list back to the adapter so the row redraws.
                if (view == R.id.tv_more) {
                    ArtTypeBean artTypeBean = list.get(position);
                    artTypeBean.setSelect(!artTypeBean.isSelect());
                    adapter.setData(list);
                }
            }
        });
        adapter.setItemClickChildListener(new ItemClickChildListener() {
            @Override
            public void itemClick(int view, int groupPosition, int childPosition) {
                // Makes child selection single-choice across every group: the tapped child toggles
                // and all others are cleared. For example, with group 1 child 2 selected, tapping
                // group 0 child 0 leaves only that child selected, and tapping it again leaves
                // nothing selected.
                for (int i = 0; i < list.size(); i++) {
                    List<ArtTypeBean.SonBean> son = list.get(i).getSon();
                    for (int j = 0; j < son.size(); j++) {
                        ArtTypeBean.SonBean sonBean = son.get(j);
                        if (i == groupPosition && j == childPosition) {
                            sonBean.setSelect(!sonBean.isSelect());
                        } else {
                            sonBean.setSelect(false);
                        }
                    }
                }

                adapter.setData(list);
            }
        });
        binding.rvList.setAdapter(adapter);

        getData();

        binding.btn.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                // Joins the ids and names of every selected child with commas, adding a comma only
                // once the string is non-empty, so ids 5 and 9 give "5,9". isHot becomes true if
                // any selected child has is_hot equal to 1.
                String ids = "";
                String name = "";
                boolean isHot = false;
                for (ArtTypeBean model : list) {
                    List<ArtTypeBean.SonBean> son = model.getSon();
                    for (ArtTypeBean.SonBean sonBean : son) {
                        if (sonBean.isSelect()) {
                            ids += (TextUtils.isEmpty(ids) ? "" : ",") + sonBean.getId();
                            name += (TextUtils.isEmpty(name) ? "" : ",") + sonBean.getName();
                            if (sonBean.getIs_hot() == 1) {
                                isHot = true;
                            }
                        }
                    }
                }
                // An empty id string means nothing was selected; the toast is shown and the screen
                // stays open.
                if (TextUtils.isEmpty(ids)) {
                    ToastUtils.showLong("至少选择一个职业");
                } else {
                    // The event carries the "tag" extra that the caller passed in, so the receiver
                    // can match it to its own request.
                    EventBus.getDefault().post(new MessageBean(getIntent().getStringExtra("tag"))
                            .setIds(ids).setName(name).setB(isHot));
                    finish();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }


    private void getData() {
        showProgressDialog();
        apiService.getArtTypeList().enqueue(new Callback<BaseBean<ArrayList<ArtTypeBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<ArrayList<ArtTypeBean>>> call, Response<BaseBean<ArrayList<ArtTypeBean>>> response) {
                if (RetrofitUtils.isSuccessful(response)) {
                    // Returns early, without touching the list or the adapter, when getActivity()
                    // yields null.
                    if (getActivity() == null) return;
                    BaseBean<ArrayList<ArtTypeBean>> bean = response.body();
                    // Replaces the list field with the server data rather than filling the old
                    // list. The click listeners and the confirm button read the field, so they
                    // pick up this new list.
                    list = bean.data;
                    adapter.setData(list);
                }
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<BaseBean<ArrayList<ArtTypeBean>>> call, Throwable t) {
                t.printStackTrace();
                dismissProgressDialog();
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }
}
