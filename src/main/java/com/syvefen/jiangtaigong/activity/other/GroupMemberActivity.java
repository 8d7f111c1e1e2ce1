/*
 * Shows the three membership plans fetched from the server and leads on to two information screens
 * and, through the buy button, to the unit-details activity. onCreate reads userId from the intent
 * and the stored key before calling loadData, because the request signature is built from that
 * key. loadData signs a request, fetches the plan list and writes the first three entries into the
 * fixed rows of the layout.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.http.ShowApi;
import com.syvefen.jiangtaigong.http.Xutils;
import com.syvefen.jiangtaigong.model.Define;
import com.syvefen.jiangtaigong.model.Model;
import com.syvefen.jiangtaigong.tool.MySign;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberActivity extends BaseActivity {
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.layout_topLeft)
    RelativeLayout layoutTopLeft;
    @BindView(R.id.tv_topTitle)
    TextView tv_topTitle;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_6)
    TextView tv6;
    @BindView(R.id.tv_12)
    TextView tv12;
    @BindView(R.id.tv3_price)
    TextView tv3_price;
    @BindView(R.id.tv6_price)
    TextView tv6_price;
    @BindView(R.id.tv12_price)
    TextView tv12_price;
    @BindView(R.id.tv3_month_price)
    TextView tv3MonthPrice;
    @BindView(R.id.tv6_month_price)
    TextView tv6MonthPrice;
    @BindView(R.id.tv12_month_price)
    TextView tv12MonthPrice;
    @BindView(R.id.rl_bx)
    RelativeLayout rlBX;
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    private SharedPreferences setting;
    private String key;
    private String userId;
    private List<Define.VipTypeList> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API levels above KitKat (19), the top bar gets a fixed 50-pixel top margin; on 19 and
        // below, the layout's own margin stays.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) rlTop.getLayoutParams();
            linearParams.topMargin = 50;
            rlTop.setLayoutParams(linearParams);
        }
        tv_topTitle.setText("团体会员");
        userId = getIntent().getStringExtra("userId");
        setting = getSharedPreferences("settings", 0);
        key = setting.getString("key", "");//获取签名密码
        loadData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_member;
    }

    /**
     * One handler serves four ids: ButterKnife attaches it to each listed view, and the switch
     * picks the action by the clicked view's id.
     */
    @OnClick({R.id.layout_topLeft,R.id.rl_bx,R.id.rl_video,R.id.tv_buy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_topLeft:
                finish();
                break;
            case R.id.rl_bx:
                startActivity(new Intent(getBaseContext(),BXWealActivity.class));
                break;
            case R.id.rl_video:
                startActivity(new Intent(getBaseContext(),VideoWealActivity.class));
                break;
            case R.id.tv_buy:
                // Only this route forwards userId; the two information screens are started with no
                // extras.
                startActivity(new Intent(getBaseContext(),GroupMemUnitActivity.class).putExtra("userId",userId));
                break;
        }
    }

    private void loadData() {
        // The signed text is "rand_str=<rand>&key=<key>", while the URL carries rand_str and sign
        // but not key. The key therefore reaches the request only through sign. For rand 4821, the
        // same 4821 goes into both the signed text and the URL.
        int rand = MySign.Randoms();
        String map = "rand_str=" + rand + "&key=" + key;
        String sign = MySign.Sign(map);
        String vipUrl = ShowApi.API_BASE_URL + ShowApi.vipType + "&rand_str=" + rand + "&sign=" + sign;
        Log.i("==vipTypeUrl=======", vipUrl);
        Xutils.getInstance().get(vipUrl, null, Model.vipTypeModel.class, new Xutils.XCallBack() {
            @Override
            public void onSuccess(Model.BaseModel<?> o) {
                // The local name shadows the field, so the qualified
                // GroupMemberActivity.this.dataList is needed to append to the field.
                List<Define.VipTypeList> dataList = (List<Define.VipTypeList>) o.data;
                GroupMemberActivity.this.dataList.addAll(dataList);
                // Entries are read by position: index 0 fills the "3" row, 1 the "6" row and 2 the
                // "12" row, each with name, show_price and desc. The server's order therefore
                // decides which plan lands in which row.
                tv3.setText(dataList.get(0).name);
                tv3_price.setText(dataList.get(0).show_price);
                tv3MonthPrice.setText(dataList.get(0).desc);

                tv6.setText(dataList.get(1).name);
                tv6_price.setText(dataList.get(1).show_price);
                tv6MonthPrice.setText(dataList.get(1).desc);

                tv12.setText(dataList.get(2).name);
                tv12_price.setText(dataList.get(2).show_price);
                tv12MonthPrice.setText(dataList.get(2).desc);
            }

            // Failures are ignored, and the plan rows keep whatever text the layout gave them.
            @Override
            public void onFail(String str) {
            }
        });
    }
}
