/*
 * Builds an order for one goods item passed under "data": it shows the item, keeps a quantity
 * between 1 and 999 with a matching total, and loads the user's default delivery address. The
 * address can be swapped by opening AddressListActivity, whose choice comes back as an event
 * tagged "order_select_address". Submitting requires an address and passes an OrderSubmitBean with
 * the total, ids and quantity to PaySelectActivity. The count field, the quantity box and the
 * total text are kept in step only through handlerCountChange.
 */
package com.syvefen.jiangtaigong.activity.square;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.syvefen.jiangtaigong.activity.mine.AddressListActivity;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.bean.MessageBean;
import com.syvefen.jiangtaigong.databinding.ActivityOrderSubmitBinding;
import com.syvefen.jiangtaigong.retrofit.RetrofitUtils;
import com.syvefen.jiangtaigong.retrofit.response.AddressBean;
import com.syvefen.jiangtaigong.retrofit.response.BaseBean;
import com.syvefen.jiangtaigong.retrofit.response.GoodsBean;
import com.syvefen.jiangtaigong.retrofit.response.OrderSubmitBean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderSubmitActivity extends BaseActivity implements View.OnClickListener {

    private ActivityOrderSubmitBinding binding;
    private GoodsBean goodsBean;
    /**
     * Null until the default-address request succeeds or an address is picked; submitting is
     * refused while it is null.
     */
    private AddressBean addressBean;


    @Override
    protected int getLayoutId() {
        return -1;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOrderSubmitBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());
        setTitleHeight(binding.title);
        binding.title.tvTitle.setText("提交订单");
        binding.title.ivBack.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                finish();
            }
        });

        // The item must be read before showGoodDetail, which reads it at once.
        goodsBean = getIntent().getParcelableExtra("data");

        showGoodDetail();

        getAddressDefault();

        binding.llAddress.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // The tag sent here is the one onMessageBean checks, so the chosen address is only
                // accepted when it comes back under this tag.
                openActivity(AddressListActivity.class, "order_select_address");
            }
        });

        binding.btnSubmit.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                if (addressBean == null) {
                    ToastUtils.showLong("请选择收货地址");
                    return;
                }
                OrderSubmitBean bean = new OrderSubmitBean();
                // The price sent is the total as currently displayed, that is, the single price or
                // unit price times quantity.
                bean.setPrice(binding.tvTotalPrice.getText().toString());
                bean.setUser_id(getUserId_2());
                bean.setGoods_id(String.valueOf(goodsBean.getId()));
                bean.setReceiver_id(String.valueOf(addressBean.getId()));
                bean.setBuy_count(String.valueOf(count));
                bean.setTag("1");
                openActivity(PaySelectActivity.class, bean);
            }
        });
    }

    /**
     * Starts at 1 to match the initial total, which is set to the single price.
     */
    private int count = 1;

    private void showGoodDetail() {
        if (!TextUtils.isEmpty(goodsBean.getCover())) {
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(5)));
            Glide.with(getActivity())
                    .load(goodsBean.getCover())
                    .apply(options)
                    .into(binding.ivPhoto);
        } else {
            binding.ivPhoto.setImageDrawable(null);
        }
        binding.tvGoodsName.setText(goodsBean.getTitle());
        binding.tvGoodsPrice.setText(goodsBean.getPrice());
        binding.tvGoodsPrice2.setText("￥" + goodsBean.getPrice());
        binding.tvTotalPrice.setText(goodsBean.getPrice());

        // Parses the typed quantity and defers to handlerCountChange only when it differs from the
        // field. That check ends the loop the handler's own setText would start: typing "5" sets
        // count to 5 and writes "5", which parses back to 5 and stops. Text that is not a number
        // becomes 1 with a toast; if count was already 1, nothing changes and the box stays as
        // typed.
        binding.etCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int count;
                try {
                    count = Integer.parseInt(s.toString());
                } catch (NumberFormatException e) {
                    count = 1;
                    ToastUtils.showLong("数字非法");
                    e.printStackTrace();
                }
                if (count != OrderSubmitActivity.this.count) {
                    OrderSubmitActivity.this.handlerCountChange(count);
                }
            }
        });

        // The field is raised first and then clamped, so tapping at 999 tries 1000 and is pulled
        // back to 999 with a toast.
        binding.tvBtnJia.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                count++;
                handlerCountChange(count);
            }
        });
        binding.tvBtnJian.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // At 1 this tries 0, which the handler resets to 1 with a toast.
                count--;
                handlerCountChange(count);
            }
        });
    }

    /**
     * Clamps the quantity to 1..999, stores it, writes it to the box and sets the total to the
     * numeric price times the quantity. With a price of 20 and a quantity of 3, the total shows 20
     * × 3. The field must be set before setText, because setText runs the text watcher again,
     * which compares against it.
     */
    private void handlerCountChange(int count) {
        if (count < 1) {
            count = 1;
            ToastUtils.showLong("商品数量至少为1");
        }
        if (count > 999) {
            count = 999;
            ToastUtils.showLong("商品数量至多为999");
        }
        this.count = count;
        binding.etCount.setText(String.valueOf(count));
        binding.tvTotalPrice.setText(String.valueOf(goodsBean.getPriceNum() * count));
    }


    private void getAddressDefault() {
        // The user id is read from the "settings" preferences under "userId".
        String userId = SPUtils.getInstance("settings").getString("userId");

        showProgressDialog();
        apiService.getAddressDefault(userId).enqueue(new Callback<BaseBean<AddressBean>>() {
            @Override
            public void onResponse(Call<BaseBean<AddressBean>> call, Response<BaseBean<AddressBean>> response) {
                if (!RetrofitUtils.isSuccessful(response)) {
                    ToastUtils.showLong("获取默认地址失败");
                } else {
                    if (getActivity() == null) {
                        return;
                    }
                    // Replaces any address already shown with the server's default.
                    addressBean = response.body().data;
                    showAddressData();
                }
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<BaseBean<AddressBean>> call, Throwable t) {
                t.printStackTrace();
                dismissProgressDialog();
            }
        });

    }

    private void showAddressData() {
        binding.tvAddressName.setText(addressBean.getTruename());
        binding.tvAddressPhone.setText(addressBean.getMobile());
        // The four address parts are joined with no separator between them.
        binding.tvAddressDetail.setText(String.format("%s%s%s%s", addressBean.getProvince(), addressBean.getCity(), addressBean.getDistrict(), addressBean.getAddress()));

    }


    @Override
    public void onClick(View v) {
        v.getId();

    }

    /**
     * Runs on the main thread. Only events tagged "order_select_address" are used; their payload
     * is cast to an address and replaces the current one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageBean(MessageBean messageBean) {
        if (messageBean.tag.equals("order_select_address")) {
            addressBean = (AddressBean) messageBean.object;
            showAddressData();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }


}
