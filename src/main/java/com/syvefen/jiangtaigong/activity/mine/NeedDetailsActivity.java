/*
 * Shows the details of one posted need, received as the parcelable "data" extra, and offers
 * actions on it: dialing its mobile number, refreshing it, deleting it and expediting it. onCreate
 * fills the views straight from the need. It then calls getUser_2, which fetches the poster's
 * profile, replaces the photo with the poster's avatar and fills in the nickname and profile text.
 * Each action sends one request with the current user id and the need id while a progress dialog
 * is shown. A successful expedite check opens a payment dialog, and a successful delete broadcasts
 * "need_del" over EventBus and closes the screen.
 */
package com.syvefen.jiangtaigong.activity.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.activity.square.PaySelectActivity;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.bean.MessageBean;
import com.syvefen.jiangtaigong.databinding.ActivityNeedDetailsBinding;
import com.syvefen.jiangtaigong.retrofit.RetrofitUtils;
import com.syvefen.jiangtaigong.retrofit.response.BaseBean;
import com.syvefen.jiangtaigong.retrofit.response.NeedArtisanBean;
import com.syvefen.jiangtaigong.retrofit.response.OrderSubmitBean;
import com.syvefen.jiangtaigong.retrofit.response.UserBean;
import com.syvefen.jiangtaigong.tool.dialog.OnSureListener;
import com.syvefen.jiangtaigong.tool.dialog.WhiteModDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NeedDetailsActivity extends BaseActivity implements View.OnClickListener {
    private ActivityNeedDetailsBinding binding;
    private NeedArtisanBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNeedDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitleHeight(binding.title);
        binding.title.tvTitle.setText("需求详情");
        binding.title.ivBack.setOnClickListener(v -> finish());
        // The screen needs the need passed as the "data" extra. Every request below reads its id
        // from this field.
        bean = getIntent().getParcelableExtra("data");
        // This photo is provisional: getUser_2 replaces it with the poster's avatar when its
        // request succeeds.
        if (!TextUtils.isEmpty(bean.getAvatar())) {
            RequestOptions transform = RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(5)));
            Glide.with(getContext()).load(bean.getAvatar())
                    .apply(transform.placeholder(R.mipmap.default_photo).error(R.mipmap.default_photo))
                    .into(binding.ivPhoto);
        } else {
            binding.ivPhoto.setImageDrawable(null);
        }
        // Pay is hidden only when both bounds are empty. When only one is filled, the other prints
        // as it is, so min "100", max "" and unit "day" give "￥100-/day".
        if (TextUtils.isEmpty(bean.getMin_salary()) && TextUtils.isEmpty(bean.getMax_salary())) {
            binding.tvPay.setVisibility(View.GONE);
        } else {
            binding.tvPay.setVisibility(View.VISIBLE);
            binding.tvPay.setText(String.format("￥%s-%s/%s", bean.getMin_salary(), bean.getMax_salary(), bean.getSalary_unit_str()));
        }
        binding.tvLoc.setText(bean.getCity_name() + " · " + bean.getAddress_name());

        // The work-time range follows the same rule: it is hidden only when both ends are empty,
        // and otherwise shown as "start-end".
        if (TextUtils.isEmpty(bean.getWork_time_start()) && TextUtils.isEmpty(bean.getWork_time_end())) {
            binding.tvTimeRange.setVisibility(View.GONE);
        } else {
            binding.tvTimeRange.setVisibility(View.VISIBLE);
            binding.tvTimeRange.setText(String.format("%s-%s", bean.getWork_time_start(), bean.getWork_time_end()));
        }
        binding.tvPhone.setText(bean.getMobile());


        // The debounced click opens the dialer with the number already filled in, using
        // ACTION_DIAL, which needs no call permission. An empty number does nothing.
        binding.llPhone.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                if (!TextUtils.isEmpty(bean.getMobile())) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    //url:统一资源定位符
                    //uri:统一资源标示符（更广）
                    Uri data = Uri.parse("tel:" + bean.getMobile());
                    intent.setData(data);
                    startActivity(intent);
                }
            }
        });

        binding.tvDes.setText(bean.getContent());


        // Fetches the poster's profile for the header as soon as the screen opens. This request
        // shows its own progress dialog.
        getUser_2();

        binding.llShuaxin.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                postNeedRefresh();

            }
        });

        binding.tvDelete.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                postNeedDel();

            }
        });

        binding.tvJiaji.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                postNeedExpedite();
            }
        });

    }

    /**
     * Asks the server whether this need can be expedited. Code 1000 opens a dialog offering a paid
     * 48-hour expedite at 9.9 per use. Confirming builds an order with price "9.9", is_agree "1",
     * the current user id and tag "-3", opens PaySelectActivity with it and closes the dialog. Any
     * other code shows the server message as a toast, and an unsuccessful HTTP response shows
     * nothing.
     */
    private void postNeedExpedite() {
        showProgressDialog();
        apiService.postNeedExpedite(getUserId_2(), String.valueOf(bean.getId())).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().code == 1000) {
                        WhiteModDialog dialog = new WhiteModDialog(getContext());
                        dialog.setShowImage(true);
                        dialog.setContent("您选择了加急业务\n将加急48小时，需支付 9.9元/次");
                        dialog.setSureStr("立即开通");
                        dialog.showDialog(new OnSureListener() {
                            @Override
                            public void oClick() {
                                OrderSubmitBean orderSubmitBean = new OrderSubmitBean();
                                orderSubmitBean.setPrice("9.9");
                                orderSubmitBean.setIs_agree("1");
                                orderSubmitBean.setUser_id(getUserId_2());
                                orderSubmitBean.setTag("-3");
                                openActivity(PaySelectActivity.class, orderSubmitBean);
                                dialog.disDialog();
                            }
                        }, null, true);
                    } else {
                        ToastUtils.showLong(response.body().msg);
                    }
                }
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                t.printStackTrace();
                dismissProgressDialog();
            }
        });

    }

    /**
     * Delivered on the main thread when a MessageBean is posted. A tag of "-3", the same tag given
     * to the expedite order above, sends the expedite request again. The parameter hides the field
     * bean, but postNeedExpedite still reads the field.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageBean(MessageBean bean) {
        if (bean.tag.equals("-3")) {
            postNeedExpedite();
        }
    }

    /**
     * Deletes the need. On success it posts a MessageBean tagged "need_del" so subscribers can
     * react, shows the server message and finishes the screen.
     */
    private void postNeedDel() {
        showProgressDialog();
        apiService.postNeedDel(getUserId_2(), String.valueOf(bean.getId())).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                if (RetrofitUtils.isSuccessful(response)) {

                    if (getActivity() == null)
                        return;
                    EventBus.getDefault().post(new MessageBean("need_del"));
                    ToastUtils.showLong(response.body().msg);
                    finish();
                }
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                t.printStackTrace();
                dismissProgressDialog();
            }
        });
    }

    /**
     * Refreshes the need on the server. Success only shows the server message, and no views
     * change.
     */
    private void postNeedRefresh() {
        showProgressDialog();
        apiService.postNeedRefresh(getUserId_2(), String.valueOf(bean.getId())).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                if (RetrofitUtils.isSuccessful(response)) {

                    if (getActivity() == null)
                        return;
                    ToastUtils.showLong(response.body().msg);

                }
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                t.printStackTrace();
                dismissProgressDialog();
            }
        });
    }

    /**
     * Loads the user with the need's user_id, passing the current user id as the second argument,
     * then shows their avatar, nickname and profile. Unlike onCreate, an empty avatar here makes
     * the photo INVISIBLE instead of clearing its drawable.
     */
    private void getUser_2() {
        showProgressDialog();
        apiService.getUser(String.valueOf(bean.getUser_id()), getUserId_2()).enqueue(new Callback<BaseBean<UserBean>>() {
            @Override
            public void onResponse(Call<BaseBean<UserBean>> call, Response<BaseBean<UserBean>> response) {
                if (RetrofitUtils.isSuccessful(response)) {

                    if (getActivity() == null)
                        return;

                    // This local bean hides the need field inside the callback, so the getters
                    // below read the fetched user and not the need.
                    UserBean bean = response.body().data;
                    if (!TextUtils.isEmpty(bean.getAvatar())) {
                        RequestOptions transform = RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(5)));
                        Glide.with(getContext()).load(bean.getAvatar())
                                .apply(transform.placeholder(R.mipmap.default_photo).error(R.mipmap.default_photo))
                                .into(binding.ivPhoto);
                    } else {
                        binding.ivPhoto.setVisibility(View.INVISIBLE);
                    }
                    binding.tvNickName.setText(bean.getNickname());
                    binding.tvUserDes.setText(bean.getProfile());

                }
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<BaseBean<UserBean>> call, Throwable t) {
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
    }
}
