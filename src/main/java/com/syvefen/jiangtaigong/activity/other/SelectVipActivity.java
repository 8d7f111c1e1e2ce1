/*
 * Shows the user's member contacts as a list with a tick per row, and hands the whole list back
 * through EventBus when the top-right button is pressed. The list comes from the intent extra
 * "data" when that holds items, and is shown as-is; otherwise it comes from a signed GET request.
 * Adding, editing or deleting a member triggers a fresh load. vipDatas is the one list read by
 * bindData, the loaders and the click handlers, and it is only ever cleared and refilled, never
 * reassigned. userId and key from the "settings" preferences are read before any request is built.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.adapter.other.SelectVipAdapter;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.http.ShowApi;
import com.syvefen.jiangtaigong.http.Xutils;
import com.syvefen.jiangtaigong.model.Define;
import com.syvefen.jiangtaigong.model.Model;
import com.syvefen.jiangtaigong.tool.KeybordS;
import com.syvefen.jiangtaigong.tool.MySign;
import com.syvefen.jiangtaigong.view.MyAlertDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 描述：选择会员联系人界面
 */
public class SelectVipActivity extends BaseActivity {
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.layout_topLeft)
    RelativeLayout layoutTopLeft;
    @BindView(R.id.tv_topTitle)
    TextView tv_topTitle;
    @BindView(R.id.tv_TopRight)
    TextView tv_TopRight;
    @BindView(R.id.tv_addVip)
    TextView tv_addVip;
    @BindView(R.id.tv_no_data)
    TextView tvNodata;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    /**
     * Backing list for the adapter; it is changed in place so bindData and the adapter constructor
     * argument stay the same instance.
     */
    private List<Define.toVipContact> vipDatas = new ArrayList<>();
    /**
     * Only receives the intent extra in onCreate; its items are copied into vipDatas.
     */
    private List<Define.toVipContact> selectDatas = new ArrayList<>();
    private SelectVipAdapter<Define.toVipContact> mAdapter;
    /**
     * Scratch flag written during binding and ticking; the state that matters is each item's own
     * isSelect.
     */
    private boolean mSelectEnabled = false;
    private String userId, key;
    private SharedPreferences settings;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_vip;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API levels above KITKAT the title bar gets a top margin of 50, and a LayoutParams
        // margin is in pixels.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlTop.getLayoutParams();
            params.topMargin = 50; // 设置距离顶部距离为50
            rlTop.setLayoutParams(params);
        }
        tv_topTitle.setText("选择会员");
        tv_TopRight.setText("完成");

        // loadData and deleteVipUser build their signatures from userId and key, so both are read
        // here, before either can run.
        settings = mContext.getSharedPreferences("settings", 0);
        userId = settings.getString("userId", "");
        key = settings.getString("key", "");

        // A non-empty list passed as "data" is shown unchanged, with each item's isSelect tick
        // kept, and no network load happens; a null or empty extra falls through to loadData.
        selectDatas = (List<Define.toVipContact>) getIntent().getSerializableExtra("data");

        // initView must run before the branch below because both paths end in
        // mAdapter.notifyDataSetChanged.
        initView();

        if (selectDatas != null && selectDatas.size() > 0) {
            tvNodata.setVisibility(View.GONE);
            vipDatas.clear();
            vipDatas.addAll(selectDatas);
            mAdapter.notifyDataSetChanged();
        } else {
            loadData();
        }
    }

    private void initView() {
        mAdapter = new SelectVipAdapter<Define.toVipContact>(SelectVipActivity.this, vipDatas) {
            @Override
            public void bindData(ItemViewHolder holder, int position, Define.toVipContact item) {
                // The icon comes from the item's own isSelect, so a recycled row shows the right
                // state for whichever item it is rebound to.
                mSelectEnabled = vipDatas.get(position).isSelect;
                holder.tv_name.setText(vipDatas.get(position).truename);
                String cardId = KeybordS.hideId(vipDatas.get(position).idcard);
                holder.tv_card_id.setText(cardId);
                holder.tv_vip_type.setText(vipDatas.get(position).vip_type_name);
                if (mSelectEnabled) {
                    holder.iv_is_select.setImageResource(R.mipmap.contact_select);
                } else {
                    holder.iv_is_select.setImageResource(R.mipmap.contact_unselect);
                }

                // Toggling flips isSelect on the item and swaps the icon directly on this holder
                // without notifying the adapter; the list posted by the Done button carries these
                // flags.
                holder.iv_is_select.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (vipDatas.get(position).isSelect) {
                            mSelectEnabled = false;
                            vipDatas.get(position).isSelect = false;
                            holder.iv_is_select.setImageResource(R.mipmap.contact_unselect);

                        } else {
                            mSelectEnabled = true;
                            vipDatas.get(position).isSelect = true;
                            holder.iv_is_select.setImageResource(R.mipmap.contact_select);
                        }
                    }
                });

                // Opens the edit screen for this item with request code 0; a result code of 2 from
                // it makes onActivityResult reload the list.
                holder.iv_update.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Define.toVipContact toVipContact = vipDatas.get(position);
                        startActivityForResult(new Intent(getBaseContext(), UpdateVipActivity.class)
                                .putExtra("userId", userId)
                                .putExtra("info", toVipContact)
                                , 0);
                    }
                });
            }

            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.adapter_select_vip;
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(mAdapter);


        // Plain taps do nothing; a long press asks for confirmation before deleting that member.
        mAdapter.setOnItemClickListener(new SelectVipAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }

            @Override
            public void onItemLongClick(View view, int position) {
                alertDialog(position);
            }
        });
    }

    @OnClick({R.id.layout_topLeft, R.id.tv_TopRight, R.id.tv_addVip})
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.layout_topLeft:
                finish();
                break;
            case R.id.tv_TopRight:
                // The whole list is posted, ticked and unticked items alike, so a receiver has to
                // filter on isSelect; the cast holds because vipDatas is an ArrayList.
                EventBus.getDefault().post((Serializable) vipDatas);
                finish();
                break;
            case R.id.tv_addVip:
                // Shares request code 0 with the edit screen, so both lead to the same reload in
                // onActivityResult.
                startActivityForResult(new Intent(getBaseContext(), AddVipActivity.class).putExtra("userId", userId), 0);
                break;
            default:
                break;
        }
    }

    // 弹出对话框 长按删除会员
    private void alertDialog(int position) {
        MyAlertDialog.Builder builder = new MyAlertDialog.Builder(this);
        builder.setMessage("确定要删除该会员人信息吗？");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                // Only the member's server id is sent; the visible list is refreshed by
                // deleteVipUser after a successful delete, not edited here.
                String id = vipDatas.get(position).id;
                deleteVipUser(id);
                dialog.dismiss();
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    private void loadData() {
        // The signed string lists rand_str, user_id and then key, while the URL carries user_id,
        // rand_str and the resulting sign but not key. For example, rand 4821 and user id 7 give
        // "rand_str=4821&user_id=7&key=" followed by the stored key.
        int rand = MySign.Randoms();
        String params = "rand_str=" + rand + "&user_id=" + userId + "&key=" + key;
        String sign = MySign.Sign(params);
        String url = ShowApi.API_BASE_URL + ShowApi.getVipContacts + "user_id=" + userId + "&rand_str=" + rand + "&sign=" + sign;
        Log.i("==viplist======", "" + url);
        Xutils.getInstance().get(url, null, Model.toVipContactModel.class, new Xutils.XCallBack() {
            @Override
            public void onSuccess(Model.BaseModel<?> model) {
                // model.data is cast to the list type that matches Model.toVipContactModel, the
                // class passed to get.
                List<Define.toVipContact> tempDatas = (List<Define.toVipContact>) model.data;
                if (vipDatas != null) {
                    vipDatas.clear();
                }

                vipDatas.addAll(tempDatas);
                // The empty-state text is shown only when the server returns no members.
                if (vipDatas.size() > 0) {
                    tvNodata.setVisibility(View.GONE);
                }else{
                    tvNodata.setVisibility(View.VISIBLE);
                }
                mAdapter.notifyDataSetChanged();

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    //删除会员
    private void deleteVipUser(String id) {
        // The signature covers id, rand_str, user_id and key in that order; the POST body carries
        // the first three plus sign, and leaves key out.
        int rand = MySign.Randoms();
        String params = "id=" + id + "&rand_str=" + rand + "&user_id=" + userId + "&key=" + key;
        String sign = MySign.Sign(params);

        String url = ShowApi.API_BASE_URL + ShowApi.deleteVipUser;
        RequestParams rp = new RequestParams(url);
        rp.addBodyParameter("id", id);
        rp.addBodyParameter("user_id", userId);
        rp.addBodyParameter("rand_str", rand + "");
        rp.addBodyParameter("sign", sign);

        x.http().post(rp, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.getString("status");
                    // Status "1" means deleted, and the list is then reloaded from the server
                    // rather than the row being removed locally; any other status shows the
                    // server's msg text.
                    if (status.equals("1")) {
                        Toast.makeText(getBaseContext(), "删除成功", Toast.LENGTH_SHORT).show();
                        loadData();

                    } else {
                        Toast.makeText(getBaseContext(), jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException error) {
                    error.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Network or server errors show a generic failure toast and leave the list
                // untouched.
                Toast.makeText(getBaseContext(), "删除失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is used by both the add and edit screens; only result code 2 triggers a
        // reload, and any other result leaves the list as it is.
        if (requestCode == 0 && resultCode == 2) {
            if (vipDatas != null) {
                loadData();
            }
        }
    }
}
