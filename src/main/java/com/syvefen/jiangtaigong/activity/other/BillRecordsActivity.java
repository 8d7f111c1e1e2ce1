/*
 * Shows a list of bill records for the user id passed in the launching Intent. onCreate sets the
 * title and back button, initView wires the adapter, touch blocking and pull-to-refresh, and
 * loadData sends one signed GET for page 1 with a limit of 999. The response callback replaces
 * dataList, toggles the empty-list text and stops the refresh spinner. A pull clears the list
 * after a delay and calls loadData again. dataList is shared by the adapter and both callbacks, so
 * every change to it is followed by notifyDataSetChanged.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.adapter.other.BillRecordsAdapter;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.http.ShowApi;
import com.syvefen.jiangtaigong.http.Xutils;
import com.syvefen.jiangtaigong.model.Define;
import com.syvefen.jiangtaigong.model.Model;
import com.syvefen.jiangtaigong.tool.MySign;

import java.util.ArrayList;
import java.util.List;

public class BillRecordsActivity extends BaseActivity {


    @BindView(R.id.layout_topLeft)
    RelativeLayout layoutTopLeft;
    @BindView(R.id.tv_topTitle)
    TextView tv_topTitle;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_no_data)
    TextView tvNodata;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    /**
     * The adapter and bindData read rows from this same instance, so it is only changed in place
     * with clear and addAll and is never reassigned.
     */
    private List<Define.BillRecords> dataList = new ArrayList<>();
    private BillRecordsAdapter<Define.BillRecords> mAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;//刷新
    /**
     * userId comes from the Intent extra and key from the "settings" preferences; both go into the
     * request signature.
     */
    private String userId,key;
    private SharedPreferences setting;
    /**
     * Built on the thread that constructs the activity, the main thread, so the delayed refresh
     * runnable runs there and may touch views.
     */
    private Handler handler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound view fields are used right after this call, so they must already be bound when
        // super.onCreate returns.
        super.onCreate(savedInstanceState);
        tv_topTitle.setText("我的账单");
        // Above API 19 the top bar is moved down by a top margin of 50 pixels.
        if (Build.VERSION.SDK_INT > 19) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rlTop.getLayoutParams();
            lp.topMargin = 50;
            rlTop.setLayoutParams(lp);
        }
        layoutTopLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // initView must run before loadData, because the load callback uses mAdapter and
        // mSwipeRefreshLayout, which initView assigns.
        initView();
        loadData();
    }



    private void initView() {
        setting = getSharedPreferences("settings", Context.MODE_PRIVATE);
        key = setting.getString("key", "");
        userId = getIntent().getStringExtra("userId");
        mAdapter = new BillRecordsAdapter<Define.BillRecords>(this, dataList) {

            @Override
            public void bindData(ItemViewHolder holder, int position, Define.BillRecords billRecords) {
                // Values are read from dataList by position rather than from the billRecords
                // argument; money gets a yuan sign and a space, so "12.50" shows as "¥ 12.50".
                holder.tvBillWay.setText(dataList.get(position).bank_name);
                holder.tvBillTime.setText(dataList.get(position).created_at);
                holder.tvBillState.setText(dataList.get(position).status);
                holder.tvBillMoney.setText("¥ " + dataList.get(position).money );
            }

            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.adapter_bill_records;
            }

        };

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(mAdapter);

        // mSwipeRefreshLayout is read only when a touch arrives, by which time the findViewById
        // assignment below has run; returning false passes the event on to the RecyclerView.
        recycleView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 正在刷新时，RecyclerView不可滑动
                if (mSwipeRefreshLayout.isRefreshing()) {
                    return true;
                } else {
                    return false;
                }
            }
        });

        // Found with findViewById, not through the bound fields, so the binding class does not set
        // or clear it.
        mSwipeRefreshLayout = findViewById(R.id.layout_refreshLayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh1, R.color.refresh2, R.color.refresh3);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The list is cleared here, after a 1 s delay, and reloaded. onSuccess replaces
                // the contents, so a late response cannot double any entry.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(dataList!=null){
                            dataList.clear();
                            mAdapter.notifyDataSetChanged();
                        }
                        loadData();
                    }
                }, 1000);
            }
        });

    }

    private void loadData() {

        // With rand 7 and userId "42", the string to sign is
        // "limit=999&page=1&rand_str=7&user_id=42&key=" followed by the stored key: parameters in
        // alphabetical order, key last.
        int rand=MySign.Randoms();
        String sign="limit="+999+"&page="+1+"&rand_str="+rand+"&user_id="+userId+"&key="+key;
        sign=MySign.Sign(sign);
        // The query sends the same values in a different order plus the sign; the key itself is
        // never put in the URL.
        String url = ShowApi.API_BASE_URL + ShowApi.billRecords + "user_id=" + userId + "&page=" + 1 + "&limit=" + 999 + "&rand_str=" + rand + "&sign=" + sign;
        Log.i("==bill=======",url);
        Xutils.getInstance().get(url, null, Model.BillRecordsModel.class, new Xutils.XCallBack() {
            @Override
            public void onSuccess(Model.BaseModel<?> result) {
                // result.data is cast to the bill list type expected from Model.BillRecordsModel.
                List<Define.BillRecords> reProlist=(List<Define.BillRecords>)result.data;
                // This replaces the current contents with the response.
                dataList.clear();
                dataList.addAll(reProlist);
                // With zero rows the empty-list message is set and shown; otherwise it is hidden.
                if(dataList.size()>0){
                    tvNodata.setVisibility(View.GONE);
                }else{
                    tvNodata.setText("亲，您还没有账单记录！");
                    tvNodata.setVisibility(View.VISIBLE);
                }
                mAdapter.notifyDataSetChanged();
                // Stops the spinner for a pulled refresh; the call also runs after the first load
                // from onCreate.
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFail(String result) {
                // On failure the list keeps whatever it held (empty after a pull) and only the
                // spinner is stopped.
                mSwipeRefreshLayout.setRefreshing(false);
            }

        });

    }

    @Override
    protected int getLayoutId() {
        // Supplies this screen's layout resource through the base class's getLayoutId contract.
        return R.layout.activity_bill_records;
    }
}
