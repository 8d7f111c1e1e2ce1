/*
 * Lists the user's saved addresses and also serves as an address picker. onCreate wires the
 * adapter and click handling, then loads the list. getDataList fetches addresses for the userId in
 * the "settings" preferences and hands them to the adapter, and onRestart repeats the load when
 * the user comes back, for example after adding or editing. Tapping an item's edit icon opens
 * AddressAddActivity with that address; tapping elsewhere returns the address through EventBus
 * only when a "tag" extra was supplied.
 */
package com.syvefen.jiangtaigong.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.adapter.ItemClickListener;
import com.syvefen.jiangtaigong.adapter.mine.AddressListRVAdapter;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.bean.MessageBean;
import com.syvefen.jiangtaigong.databinding.ActivityAddressListBinding;
import com.syvefen.jiangtaigong.retrofit.RetrofitUtils;
import com.syvefen.jiangtaigong.retrofit.response.AddressBean;
import com.syvefen.jiangtaigong.retrofit.response.BaseBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddressListActivity extends BaseActivity implements View.OnClickListener {

    private ActivityAddressListBinding binding;
    /**
     * The click handler indexes this list by adapter position, so it must be the same list the
     * adapter displays; getDataList replaces both together.
     */
    private List<AddressBean> list = new ArrayList<>();
    private AddressListRVAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddressListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitleHeight(binding.title);

        binding.title.tvTitle.setText("地址管理");
        binding.title.ivBack.setOnClickListener(v -> finish());
        list.clear();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        binding.rvList.setLayoutManager(manager);
        adapter = new AddressListRVAdapter(getContext(), list);
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void itemClick(int viewId, int position) {

                switch (viewId) {
                    case R.id.iv_edit:
                        Intent intent = new Intent(getContext(), AddressAddActivity.class);
                        // The address goes over as a Parcelable "data" extra, which
                        // AddressAddActivity reads to enter edit mode.
                        intent.putExtra("data", (Parcelable) list.get(position));
                        startActivity(intent);
                        break;
                    default:
                        // Without a "tag" extra this is a plain management screen and item taps do
                        // nothing; with one, the address is posted under that tag and the picker
                        // closes.
                        if (getIntent().hasExtra("tag")) {
                            EventBus.getDefault().post(new MessageBean(getIntent().getStringExtra("tag")).setObject((Parcelable) list.get(position)));
                            finish();
                        }
                        break;
                }

            }
        });
        binding.rvList.setAdapter(adapter);
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(AddressAddActivity.class);
            }
        });
        getDataList();

    }

    private void getDataList() {

        String userId = SPUtils.getInstance("settings").getString("userId");
        showProgressDialog();
        apiService.getAddressList(userId).enqueue(new Callback<BaseBean<List<AddressBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<AddressBean>>> call, Response<BaseBean<List<AddressBean>>> response) {
                if (RetrofitUtils.isSuccessful(response)) {
                    // Skips updating the adapter if the activity is already gone.
                    if (getActivity() == null) {
                        return;
                    }
                    // The field is replaced rather than filled, so later taps read from the newly
                    // loaded list.
                    list = response.body().data;
                    adapter.setData(list);
                }
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<BaseBean<List<AddressBean>>> call, Throwable t) {
                t.printStackTrace();
                dismissProgressDialog();
            }
        });
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

        }

    }

    @Override
    protected int getLayoutId() {
        return -1;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads after returning from the add or edit screen so that changes show up.
        getDataList();
    }

}
