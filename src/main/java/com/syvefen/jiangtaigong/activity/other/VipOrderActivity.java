/*
 * Shows the membership orders of the user whose id arrives in the launching intent, and opens the
 * matching detail screen when a row is tapped. onCreate reads that id and a stored key from the
 * "settings" preferences, builds the adapter, then fetches the orders once. The adapter and the
 * fetch callback share dataList: the callback refills it and notifies the adapter, and the click
 * handler reads the tapped row back from it.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.content.Context;
import android.content.Intent;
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
import com.syvefen.jiangtaigong.adapter.other.VipOrderListAdapter;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.http.ShowApi;
import com.syvefen.jiangtaigong.http.Xutils;
import com.syvefen.jiangtaigong.model.Define;
import com.syvefen.jiangtaigong.model.Model;
import com.syvefen.jiangtaigong.tool.MySign;
import com.syvefen.jiangtaigong.tool.TextViewImage;

import java.util.ArrayList;
import java.util.List;

public class VipOrderActivity extends BaseActivity {
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.layout_topLeft)
    RelativeLayout layoutTopLeft;
    @BindView(R.id.tv_topTitle)
    TextView tv_topTitle;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.tv_no_data)
    TextView tvNodata;
    private VipOrderListAdapter<Define.orderVipList> mAdapter;
    /**
     * Handed to the adapter in initView and refilled in place by loadData, so it must stay the
     * same list object.
     */
    private  List<Define.orderVipList> dataList = new ArrayList<>();

    private SharedPreferences setting;
    /**
     * userId comes from the intent extra "userId"; key defaults to an empty string when nothing is
     * stored.
     */
    private String userId,key;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_order;
    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only above API level 19 does the header get a 50-pixel top margin; the cast assumes
        // rlTop sits inside a RelativeLayout.
        if(Build.VERSION.SDK_INT>19){
            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) rlTop.getLayoutParams();
            param.topMargin = 50;
            rlTop.setLayoutParams(param);
        }

        tv_topTitle.setText("会员订单");
        userId = getIntent().getStringExtra("userId");
        setting = this.getSharedPreferences("settings", Context.MODE_PRIVATE);
        key = setting.getString("key", "");

        // initView runs first so mAdapter exists before loadData's callback calls
        // notifyDataSetChanged on it.
        initView();
        loadData();

        layoutTopLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initView() {
        mAdapter = new VipOrderListAdapter<Define.orderVipList>(this, dataList) {

            @Override
            public void bindData(ItemViewHolder holder, int position, Define.orderVipList item) {
                // Any type other than "2", null included, is shown as a group membership with the
                // group icon.
                String type = dataList.get(position).type; // 2 个人会员, 其他为团体会员
                String paytype = dataList.get(position).pay_type; // 2 支付宝, 其他为微信
                if (type!=null && type.equals("2"))
                {
                    holder.tvVipType.setText("个人会员");
                    //给textview设置左边的图片
                    TextViewImage.settingDrawableLeft(VipOrderActivity.this, holder.tvVipType, R.mipmap.vip_order_p,"个人会员");
                }else
                {
                    TextViewImage.settingDrawableLeft(VipOrderActivity.this, holder.tvVipType, R.mipmap.vip_order_g,"团体会员");
                }
                if (paytype.equals("2"))
                {
                    holder.tvBuyType.setText("支付方式：支付宝");
                }else
                {
                    holder.tvBuyType.setText("支付方式：微信");
                }
                // Price, purchase time and order number are shown as the server sent them, each
                // after its fixed label.
                holder.tvVipPrice.setText("￥"+dataList.get(position).final_pay);
                holder.tvBuyTime.setText("购买时间："+dataList.get(position).payed_at);
                holder.tvOrderNo.setText("订单编号："+dataList.get(position).out_trade_no);

            }

            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.adapter_vip_order_list;
            }

        };

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(mAdapter);

        // Type "2" orders open VipOrderDetailsActivity with the order id, user id and
        // is_get_insurance value; every other type opens GroupVipOrderDetailsActivity without the
        // insurance flag.
        mAdapter.setOnItemClickListener(new com.syvefen.jiangtaigong.adapter.other.VipOrderListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                String typeC = dataList.get(position).type; // 2 个人会员, 其他为团体会员
                String vipOrderId = dataList.get(position).id;
                String isGetBx = dataList.get(position).is_get_insurance;
                if (typeC.equals("2"))
                {
                    startActivity(new Intent(getBaseContext(), VipOrderDetailsActivity.class)
                            .putExtra("order_id",vipOrderId).putExtra("userId",userId).putExtra("is_get_bx",isGetBx));
                }else
                {
                    startActivity(new Intent(getBaseContext(), GroupVipOrderDetailsActivity.class)
                            .putExtra("order_id",vipOrderId).putExtra("userId",userId));
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    private void loadData() {
        int rand = MySign.Randoms();
        // The signed text lists limit, page, rand_str and user_id in alphabetical order and
        // appends the stored key last; for user 7 and random value 1234 it reads
        // limit=999&page=1&rand_str=1234&user_id=7&key= followed by the stored key.
        String sign_data = "limit=" + 999 + "&page=" + 1 + "&rand_str=" + rand + "&user_id=" + userId + "&key="+ key;
        String sign = MySign.Sign(sign_data);

        // The query sends the same values as the signed text but without key, plus the computed
        // sign; page 1 with limit 999 fetches up to 999 orders in one request, and nothing pages
        // further.
        String data = ShowApi.API_BASE_URL+ShowApi.payOrderList+"user_id="+userId+"&page="+1+"&limit="+999+"&rand_str="+rand+"&sign="+sign;
        Log.i("==vipOrderLists====",""+data);
        Xutils.getInstance().get(data, null, Model.orderVipListModel.class, new Xutils.XCallBack() {
            @Override
            public void onSuccess(Model.BaseModel<?> model) {
                // A successful reply replaces the list contents rather than appending, so a
                // repeated load does not duplicate rows; the empty-state label shows only when
                // zero orders came back.
                List<Define.orderVipList> info = (List<Define.orderVipList>) model.data;
                if(dataList!=null){
                    dataList.clear();
                }
                dataList.addAll(info);
                if(dataList.size()>0){
                    tvNodata.setVisibility(View.GONE);
                }else {
                    tvNodata.setVisibility(View.VISIBLE);
                }
                mAdapter.notifyDataSetChanged();
            }
            @Override
            public void onFail(String errmsg) {

            }
        });
    }
}
