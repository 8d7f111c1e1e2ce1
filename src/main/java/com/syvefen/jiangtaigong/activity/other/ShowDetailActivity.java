/*
 * Shows one company's logo, name and description above a list of its products, and opens a product
 * screen when a row is tapped. The company id comes from the intent extra "id", and the signing
 * key from the "settings" preferences. initView reads both and builds the adapter; then initData
 * starts two independent signed GET requests, one for the header and one for the product list. The
 * two requests can finish in either order, because each fills only its own views.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.adapter.other.ShowDetailAdapter;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.http.ShowApi;
import com.syvefen.jiangtaigong.http.Xutils;
import com.syvefen.jiangtaigong.model.Define;
import com.syvefen.jiangtaigong.model.Model;
import com.syvefen.jiangtaigong.tool.MySign;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：企业展示详情界面
 */
public class ShowDetailActivity extends BaseActivity {

    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.layout_topLeft)
    RelativeLayout layoutTopLeft;
    @BindView(R.id.tv_topTitle)
    TextView tv_topTitle;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;

    @BindView(R.id.iv_logo)
    ImageView officeLogo;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_content)
    TextView mTvContent;

    private List<Define.showOfficeProduct.list> dataProductList = new ArrayList<>();
    private String id, key;
    private SharedPreferences settings;
    private ShowDetailAdapter<Define.showOfficeProduct.list> mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_show_detail;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Above KITKAT the title bar gets a top margin of 50 pixels.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlTop.getLayoutParams();
            params.topMargin = 50; // 设置距离顶部距离为50
            rlTop.setLayoutParams(params);
        }

        tv_topTitle.setText("公司详情");

        initView();
        initData();

        layoutTopLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void initView() {
        // id and key are set here, so initView has to run before initData, whose signatures use
        // them.
        id = getIntent().getStringExtra("id");

        settings = getSharedPreferences("settings", 0);
        key = settings.getString("key", "");

        // Rows read name, desc and cover from dataProductList by position, and the cover image is
        // loaded through Glide.
        mAdapter = new ShowDetailAdapter<Define.showOfficeProduct.list>(this, dataProductList) {
            @Override
            public void bindData(ItemViewHolder holder, int position, Define.showOfficeProduct.list item) {
                holder.tv_title.setText(dataProductList.get(position).name);
                holder.tv_content.setText(dataProductList.get(position).desc);

                Glide.with(getBaseContext()).load(dataProductList.get(position).cover).into(holder.office_cover);
            }

            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.adapter_office_detail_item;
            }
        };

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(mAdapter);

        // A tap passes the tapped product's id to ShowOfficeProductActivity; long presses are
        // ignored.
        mAdapter.setOnItemClickListener(new ShowDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getApplicationContext(), ShowOfficeProductActivity.class);
                intent.putExtra("id", dataProductList.get(position).id);
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    private void initData() {

        getShowDetail();
        getShowProduct();
    }
    private void getShowDetail() {

        // The signed string is company_id, rand_str, then key, while the URL sends company_id,
        // rand_str and sign without key. For company 12 and rand 305 the signed string is
        // "company_id=12&rand_str=305&key=" plus the stored key.
        int rand = MySign.Randoms();
        String params = "company_id=" + id + "&rand_str=" + rand + "&key=" + key;
        String sign = MySign.Sign(params);
        String url = ShowApi.API_BASE_URL + ShowApi.showOfficeDetail + "company_id="+ id + "&rand_str=" + rand + "&sign=" + sign;
        Xutils.getInstance().get(url, null, Model.toShowOfficeDetailModel.class, new Xutils.XCallBack() {
            @Override
            public void onSuccess(Model.BaseModel<?> model) {
                // model.data is cast to the detail type that matches the model class passed to
                // get.
                Define.showOfficeDetail data = (Define.showOfficeDetail) model.data;
                Glide.with(getApplication()).load(data.logo).into(officeLogo);
                mTvTitle.setText(data.name);
                mTvContent.setText(data.desc);
            }

            @Override
            public void onFail(String msg) {

            }
        });

    }

    private void getShowProduct() {

        int rand = MySign.Randoms();
        // page 1 and limit 99 appear both in the signed string and again in the URL, so a change
        // to either value has to be made in both places; one request asks for up to 99 products.
        String params = "company_id=" + id + "&limit=99&page=1&rand_str=" + rand + "&key=" + key;
        String sign = MySign.Sign(params);
        String url = ShowApi.API_BASE_URL + ShowApi.showOfficeProduct + "company_id=" + id +"&rand_str=" + rand + "&sign="+ sign  + "&page=1&limit=99";
        Xutils.getInstance().get(url, null, Model.toShowOfficeProductModel.class, new Xutils.XCallBack() {
            @Override
            public void onSuccess(Model.BaseModel<?> model) {
                Define.showOfficeProduct data = (Define.showOfficeProduct) model.data;
                List<Define.showOfficeProduct.list> tempDatas = data.list;
                // Items are appended to whatever the list already holds; getShowProduct is called
                // only once, from onCreate through initData.
                dataProductList.addAll(tempDatas);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }
}
