/*
 * Shows one membership order's price, purchase time, payment method and order number, plus how
 * long the insurance can still be claimed and, when the order already has insurance, the insured
 * person's details. Order id, user id and the is_get_bx flag come from the intent. loadData first
 * sets the insurance panel's visibility from that flag, then requests the order detail and fills
 * the views in the callback. The claim image opens GetBxActivity for the same order.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.http.ShowApi;
import com.syvefen.jiangtaigong.http.Xutils;
import com.syvefen.jiangtaigong.model.Define;
import com.syvefen.jiangtaigong.model.Model;
import com.syvefen.jiangtaigong.tool.MySign;

public class VipOrderDetailsActivity extends BaseActivity {
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.layout_topLeft)
    RelativeLayout layoutTopLeft;
    @BindView(R.id.tv_topTitle)
    TextView tv_topTitle;

    @BindView(R.id.iv_getWeal)
    ImageView ivGetWeal;
    @BindView(R.id.ll_get_bx)
    LinearLayout llGetBx;
    @BindView(R.id.ll_no_get_bx)
    LinearLayout llNoGetBx;

    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_buy_time)
    TextView tvBuyTime;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_info_name)
    TextView tvInfoName;
    @BindView(R.id.tv_id_card)
    TextView tvInfoIdCard;
    @BindView(R.id.tv_phone)
    TextView tvInfoPhone;
    @BindView(R.id.tv_vip_type)
    TextView tvInfoVpType;
    @BindView(R.id.tv_bx_state)
    TextView tvInfoBxState;
    @BindView(R.id.tv_bx_date)
    TextView tvBxDate;
    @BindView(R.id.tv_getbx_time)
    TextView tvGetbxTime;


    private SharedPreferences setting;
    /**
     * orderId, userId and is_getBx are all intent extras; key is read from the "settings"
     * preferences with an empty default.
     */
    private String orderId,userId,key,is_getBx;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_order_details;
    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Same header adjustment as the order list: a 50-pixel top margin above API 19.
        if(Build.VERSION.SDK_INT>19){
            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) rlTop.getLayoutParams();
            param.topMargin = 50;
            rlTop.setLayoutParams(param);
        }

        tv_topTitle.setText("订单详情");
        orderId = getIntent().getStringExtra("order_id");
        userId = getIntent().getStringExtra("userId");
        is_getBx = getIntent().getStringExtra("is_get_bx");
        setting = this.getSharedPreferences("settings", Context.MODE_PRIVATE);
        key = setting.getString("key", "");

        loadData();
        ivGetWeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getBaseContext(), GetBxActivity.class)
                        .putExtra("userId",userId).putExtra("orderId",orderId));
            }
        });
        layoutTopLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void loadData() {
        // is_getBx must be non-null here since equals is called on it; "1" shows the insurance
        // panel and anything else hides it, while llNoGetBx ends up hidden in both branches.
        if (is_getBx.equals("1"))
        {
            llGetBx.setVisibility(View.VISIBLE);
            llNoGetBx.setVisibility(View.GONE);
        }else
        {
            llGetBx.setVisibility(View.GONE);
            llNoGetBx.setVisibility(View.GONE);
        }
        int rand = MySign.Randoms();
        // Signed fields are order_id, rand_str and user_id in alphabetical order with the stored
        // key appended; the request URL repeats them without key and adds the sign.
        String sign_data = "order_id=" + orderId + "&rand_str=" + rand + "&user_id=" + userId + "&key="+ key;
        String sign = MySign.Sign(sign_data);

        String data = ShowApi.API_BASE_URL+ShowApi.orderDetail+"user_id="+userId+"&order_id="+orderId+"&rand_str="+rand+"&sign="+sign;
        Log.i("==orderDetail====",""+data);
        Xutils.getInstance().get(data, null, Model.orderDetailModel.class, new Xutils.XCallBack() {
            @Override
            public void onSuccess(Model.BaseModel<?> model) {
                Define.orderDetail info = (Define.orderDetail) model.data;
                // The remaining days arrive as text and are parsed, so a non-numeric value throws
                // NumberFormatException before any view is filled.
                int daysnum = Integer.parseInt(info.order_info.get_insurance_remain_days);
                tvPrice.setText("￥"+info.order_info.final_pay);
                tvBuyTime.setText("购买时间："+info.order_info.payed_at);
                tvOrderNo.setText("订单编号："+info.order_info.out_trade_no);
                if (info.order_info.pay_type.equals("2"))
                {
                    tvPayType.setText("支付方式：支付宝");
                }else
                {
                    tvPayType.setText("支付方式：微信");
                }
                // Zero or negative days hide the claim image and show the expired text; for "3"
                // the label reads 将在3后失效！.
                if (daysnum<=0)
                {
                    ivGetWeal.setVisibility(View.GONE);
                    tvBxDate.setText("领取时间已过期！");
                }else
                {
                    tvBxDate.setText("将在"+daysnum+"后失效！");
                }
                // isShown is true only if llGetBx and its ancestors are visible, so this follows
                // the flag set at the start of loadData; only the first insurance_info entry is
                // displayed.
                if (llGetBx.isShown())
                {
                    tvInfoName.setText("姓名："+info.insurance_info.get(0).truename);
                    tvInfoIdCard.setText("身份证号码："+info.insurance_info.get(0).idcard);
                    tvInfoPhone.setText("手机号："+info.insurance_info.get(0).mobile);
                    tvInfoVpType.setText("会员种类："+info.insurance_info.get(0).vip_type_name);
                    tvGetbxTime.setText("领取保险时间："+info.insurance_info.get(0).created_at);
                    // Statuses other than "1" and "2" leave the state label's text unchanged.
                    if (info.insurance_info.get(0).status.equals("1"))
                    {
                        tvInfoBxState.setText("保险状态：办理中");
                    }else  if (info.insurance_info.get(0).status.equals("2"))
                    {
                        tvInfoBxState.setText("保险状态：已办理");
                    }
                }
            }
            @Override
            public void onFail(String errmsg) {

            }
        });
    }
}
