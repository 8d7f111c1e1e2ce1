/*
 * Shows one group order: its price, purchase time, order number, payment label and unit details in
 * text views, plus the people it covers in a list. onCreate reads order_id and userId from the
 * intent and the key from preferences. It calls initView before loadData so that mAdapter, which
 * the success callback notifies, already exists. The adapter and this activity share one dataList,
 * so the callback refreshes the list by changing that list in place rather than handing over a new
 * one.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.adapter.other.GroupOrderDetailAdapter;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.http.ShowApi;
import com.syvefen.jiangtaigong.http.Xutils;
import com.syvefen.jiangtaigong.model.Define;
import com.syvefen.jiangtaigong.model.Model;
import com.syvefen.jiangtaigong.tool.MySign;

import java.util.ArrayList;
import java.util.List;

public class GroupVipOrderDetailsActivity extends BaseActivity {
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.layout_topLeft)
    RelativeLayout layoutTopLeft;
    @BindView(R.id.tv_topTitle)
    TextView tv_topTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_buy_time)
    TextView tvBuyTime;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_unit_name)
    TextView tvUnitName;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_unit_cardId)
    TextView tvUnitCardId;
    @BindView(R.id.tv_unit_address)
    TextView tvUnitAddress;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    /**
     * Typed on the order detail's insurance entries and built in initView around dataList.
     */
    private GroupOrderDetailAdapter<Define.orderDetail.insurance_info> mAdapter;
    private SharedPreferences setting;
    private String key;
    private String orderId;
    private String userId;
    /**
     * Shared with mAdapter and kept as the same instance for the activity's life; loadData only
     * clears and refills it.
     */
    private List<Define.orderDetail.insurance_info> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Above KitKat (API 19), the top bar is pushed down by a fixed 50 pixels.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) rlTop.getLayoutParams();
            linearParams.topMargin = 50;
            rlTop.setLayoutParams(linearParams);
        }
        tv_topTitle.setText("订单详情");
        orderId = getIntent().getStringExtra("order_id");
        userId = getIntent().getStringExtra("userId");
        setting = getSharedPreferences("settings", 0);
        key = setting.getString("key", "");//获取签名密码
        initView();
        loadData();
        // The back bar's listener is set by hand here, because this activity has no @OnClick
        // handler.
        layoutTopLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_vip_order_details;
    }

    private void initView() {
        // Anonymous subclass that supplies the row binding and the row layout for
        // GroupOrderDetailAdapter.
        mAdapter = new GroupOrderDetailAdapter<Define.orderDetail.insurance_info>(GroupVipOrderDetailsActivity.this, dataList) {
            @Override
            public void bindData(GroupOrderDetailAdapter.ItemViewHolder holder, int position, Define.orderDetail.insurance_info item) {
                // Reads the row's values from dataList by position rather than through the item
                // parameter.
                holder.Item_tvName.setText(dataList.get(position).truename);
                holder.Item_tvCardId.setText(dataList.get(position).idcard);
                holder.Item_tvMobile.setText(dataList.get(position).mobile);
                holder.Item_tvVipType.setText(dataList.get(position).vip_type_name);
                // Only status "2" shows the first label; any other value shows the second. A null
                // status would throw here, because equals is called on it.
                if (dataList.get(position).status.equals("2")) {
                    holder.Item_tvBxType.setText("已生效");
                } else {
                    holder.Item_tvBxType.setText("未生效");
                }
            }

            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.adapter_group_order_details;
            }
        };
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter);
    }

    private void loadData() {
        int rand = MySign.Randoms();
        // The signed text lists order_id, rand_str and user_id in name order with key last, such
        // as "order_id=<id>&rand_str=<rand>&user_id=<uid>&key=<key>". The URL sends the same
        // values in another order, adds sign and leaves key out.
        String map = "order_id=" + orderId + "&rand_str=" + rand + "&user_id=" + userId + "&key=" + key;
        String sign = MySign.Sign(map);
        String vipUrl = ShowApi.API_BASE_URL + ShowApi.orderDetail + "user_id=" + userId + "&order_id=" + orderId + "&rand_str=" + rand + "&sign=" + sign;
        Log.i("==GroupVip====", vipUrl + "");
        Xutils.getInstance().get(vipUrl, null, Model.orderDetailModel.class, new Xutils.XCallBack() {
            @Override
            public void onSuccess(Model.BaseModel<?> o) {
                Define.orderDetail data = (Define.orderDetail) o.data;
                tvPrice.setText("￥" + data.order_info.final_pay);
                tvBuyTime.setText("购买时间：" + data.order_info.payed_at);
                tvOrderNo.setText("订单编号：" + data.order_info.out_trade_no);
                tvUnitName.setText("单位名称：" + data.unit_info.name);
                // A pay_type of "2" selects the first payment label, and every other value selects
                // the second.
                if (data.order_info.pay_type.equals("2")) {
                    tvPayType.setText("支付方式：支付宝");
                } else {
                    tvPayType.setText("支付方式：微信");
                }
                tvUnitCardId.setText("统一代码：" + data.unit_info.code);
                tvUnitAddress.setText("单位地址：" + data.unit_info.address);
                // Clearing before addAll stops a repeated load from stacking a second copy of the
                // covered people; the size check only skips clearing a list that is already empty.
                if (dataList.size() > 0) {
                    dataList.clear();
                }
                dataList.addAll(data.insurance_info);
                // notifyDataSetChanged redraws every row, since the whole list content has been
                // replaced.
                mAdapter.notifyDataSetChanged();
            }

            // On failure nothing changes: the text views keep their layout text and the list stays
            // as it was.
            @Override
            public void onFail(String str) {
            }
        });
    }

}
