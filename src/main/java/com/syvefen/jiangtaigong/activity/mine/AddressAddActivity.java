/*
 * Form screen that creates a new address or edits an existing one. onCreate decides the mode: an
 * AddressBean passed as the "data" extra fills the fields and region ids and changes the title to
 * edit; otherwise the form starts empty. The region is picked in SelectCityThreeActivity and comes
 * back through onMessageBean, which stores the three ids that addAddress requires. addAddress
 * validates the form, sends either an add or an update request, and closes the screen once the
 * server reports success.
 */
package com.syvefen.jiangtaigong.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.syvefen.jiangtaigong.activity.first.SelectCityThreeActivity;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.bean.IdsBean;
import com.syvefen.jiangtaigong.bean.MessageBean;
import com.syvefen.jiangtaigong.databinding.ActivityAddressAddBinding;
import com.syvefen.jiangtaigong.retrofit.RetrofitUtils;
import com.syvefen.jiangtaigong.retrofit.response.AddressBean;
import com.syvefen.jiangtaigong.retrofit.response.BaseBean;
import com.syvefen.jiangtaigong.retrofit.response.NullBean;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddressAddActivity extends BaseActivity implements View.OnClickListener {

    private ActivityAddressAddBinding binding;

    /**
     * Region ids sent with the request; they are set from the edited bean or from the region
     * picker event, and checked for emptiness before submitting.
     */
    private String province_id;
    private String city_id;
    private String district_id;
    /**
     * Address being edited; null means add mode, and it also decides which API call addAddress
     * makes.
     */
    private AddressBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddressAddBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitleHeight(binding.title);

        binding.title.tvTitle.setText("新增地址");
        binding.title.ivBack.setOnClickListener(v -> finish());
        binding.tvSelectCity.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {

                // The same tag string is matched in onMessageBean; the two must stay equal for the
                // picked region to be applied.
                openActivity(SelectCityThreeActivity.class, "select_area_address");
            }
        });

        // Debouncing the submit button keeps a double tap from sending the request twice.
        binding.btnSubmit.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {

                addAddress();
            }
        });

        bean = getIntent().getParcelableExtra("data");
        if (bean != null) {

            binding.title.tvTitle.setText("编辑地址");
            binding.etName.setText(bean.getTruename());
            binding.etPhone.setText(bean.getMobile());
            binding.etAddress.setText(bean.getAddress());
            // The region label is the three names joined with no separator, e.g. "A", "B" and "C"
            // show as "ABC".
            binding.tvSelectCity.setText(bean.getProvince() + bean.getCity() + bean.getDistrict());
            province_id = bean.getProvince_id();
            city_id = bean.getCity_id();
            district_id = bean.getDistrict_id();
            binding.swDefault.setChecked(bean.getIs_default() == 1);
        }

    }

    private void addAddress() {

        // Checks run in the order name, phone, address, region and stop at the first empty one;
        // the field's own hint text is reused as the toast message.
        if (TextUtils.isEmpty(binding.etName.getText().toString())) {
            ToastUtils.showLong(binding.etName.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(binding.etPhone.getText().toString())) {
            ToastUtils.showLong(binding.etPhone.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(binding.etAddress.getText().toString())) {
            ToastUtils.showLong(binding.etAddress.getHint().toString());
            return;
        }
        // The region counts as chosen only when all three ids are non-empty.
        if (TextUtils.isEmpty(province_id) || TextUtils.isEmpty(city_id) || TextUtils.isEmpty(district_id)) {
            ToastUtils.showLong(binding.tvSelectCity.getHint().toString());
            return;
        }

        showProgressDialog();
        String userId = SPUtils.getInstance("settings").getString("userId");

        Call<BaseBean<List<NullBean>>> call;
        // Both calls take the same fields in the same order. Add sends the userId from
        // preferences, update sends the bean's id instead, and the default switch is sent as "1"
        // or "0".
        if (bean == null)
            call = apiService.postAddressAdd(userId, binding.etName.getText().toString(),
                    binding.etPhone.getText().toString(), province_id, city_id,
                    district_id, binding.etAddress.getText().toString()
                    , binding.swDefault.isChecked() ? "1" : "0");
        else
            call = apiService.postAddressUpdate(String.valueOf(bean.getId()), binding.etName.getText().toString(),
                    binding.etPhone.getText().toString(), province_id, city_id,
                    district_id, binding.etAddress.getText().toString()
                    , binding.swDefault.isChecked() ? "1" : "0");
        call.enqueue(new Callback<BaseBean<List<NullBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<NullBean>>> call, Response<BaseBean<List<NullBean>>> response) {
                // On success the server message is shown and the screen closes; the address list
                // picks up the change in its onRestart.
                if (RetrofitUtils.isSuccessful(response)) {
                    // Skips UI work if the activity is gone by the time the response arrives.
                    if (getActivity() == null) {
                        return;
                    }
                    ToastUtils.showLong(response.body().msg);
                    finish();
                }
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<BaseBean<List<NullBean>>> call, Throwable t) {
                t.printStackTrace();
                dismissProgressDialog();
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageBean(MessageBean bean) {

        // Events with other tags are ignored. For this tag the payload is an IdsBean whose id1,
        // id2 and id3 become the province, city and district ids, and the event's name becomes the
        // label.
        if (bean.tag.equals("select_area_address")) {

            IdsBean idsBean = (IdsBean) bean.object;
            province_id = String.valueOf(idsBean.id1);
            city_id = String.valueOf(idsBean.id2);
            district_id = String.valueOf(idsBean.id3);
            binding.tvSelectCity.setText(bean.name);
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

        }

    }

    @Override
    protected int getLayoutId() {
        // The layout comes from the binding set in onCreate, not from this value.
        return -1;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

}
