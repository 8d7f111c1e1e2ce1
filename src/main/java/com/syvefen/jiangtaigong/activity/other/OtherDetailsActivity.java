/*
 * Shows another user's profile and lets the viewer follow, chat with, report or block that user.
 * onCreate reads the viewed user's id and the viewer's id from the intent. initData then requests
 * the profile and sets up a two-page pager of works and likes that both tab strips share, and
 * initHuoZan builds the likes dialog. The profile response fills dataInfo and the header views on
 * the UI thread, and the chat button and follow icon depend on that state. The signing key is read
 * from preferences during the profile request and reused by the follow and block posts.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.activity.square.ReportUserActivity;
import com.syvefen.jiangtaigong.adapter.other.ViewPagerAdapter;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.fragment.other.MineLikeFragment;
import com.syvefen.jiangtaigong.fragment.other.MineWorksFragment;
import com.syvefen.jiangtaigong.http.ShowApi;
import com.syvefen.jiangtaigong.http.Xutils;
import com.syvefen.jiangtaigong.im.ChatActivity;
import com.syvefen.jiangtaigong.model.Define;
import com.syvefen.jiangtaigong.model.Model;
import com.syvefen.jiangtaigong.tool.MySign;
import com.syvefen.jiangtaigong.view.MyAlertDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class OtherDetailsActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_more_item)
    ImageView ivMoreItem;
    @BindView(R.id.rl_Top)
    RelativeLayout rlTop;

    @BindView(R.id.iv_user_avatar)
    ImageView tvUserAvatar;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_num)
    TextView tvUserNum;
    @BindView(R.id.iv_attention)
    ImageView ivAttention;

    @BindView(R.id.tv_intro)
    TextView tvIntro;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.tv_job1)
    TextView tvJob1;
    @BindView(R.id.tv_job2)
    TextView tvJob2;
    @BindView(R.id.tv_job3)
    TextView tvJob3;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.tv_chat)
    TextView mtvChat;

    @BindView(R.id.slid_bud_works)
    SlidingTabLayout slidBudWorks;
    @BindView(R.id.slid_bud_like)
    SlidingTabLayout slidBudLike;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private SharedPreferences settings;
    private String userId;
    /**
     * Id of the viewer. When it equals userId the profile is the viewer's own, and the follow and
     * more buttons are hidden.
     */
    private String myUserId;
    /**
     * Signing key from the settings preferences, empty if none is stored. It is set in getJsonInfo
     * and reused by every later signed request.
     */
    private String key;
    private Dialog dialogLike;
    private TextView tv_content;

    /**
     * True while the viewed user is shown as followed. It is set from is_follow, flipped on tap,
     * and restored when a follow request fails.
     */
    private boolean mAttentionEnabled = false;
    /**
     * Null until the profile request succeeds. The chat button refuses to open a chat while it is
     * null.
     */
    private Define.getInfo dataInfo;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_other_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On API levels above 19 the title bar is pushed down by 50 pixels. The cast requires the
        // parent of rl_Top to be a LinearLayout.
        if (Build.VERSION.SDK_INT > 19) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rlTop.getLayoutParams();
            params.topMargin = 50;
            rlTop.setLayoutParams(params);
        }

        // Both ids come from the starting intent. initData calls equals on userId, so the caller
        // has to supply it.
        userId = getIntent().getStringExtra("userId");
        myUserId = getIntent().getStringExtra("myUserId");

        initData();
        initHuoZan();
    }

    private void initData() {

        // Starts the profile request first, but its result arrives asynchronously, so the pager
        // below is built before any profile data is shown.
        getJsonInfo();

        List<String> titles = new ArrayList<>();
        List<Fragment> mFrgments = new ArrayList<>();
        titles.add("作 品");
        titles.add("喜 欢");

        mFrgments.add(MineWorksFragment.newInstance(userId));
        mFrgments.add(MineLikeFragment.newInstance(userId));

        // Page 0 is works and page 1 is likes, matching the titles list by index.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), mFrgments, titles);
        viewPager.setAdapter(adapter);

        // Both tab strips are attached to the same pager, so they always show the same selected
        // page.
        slidBudWorks.setViewPager(viewPager);
        slidBudLike.setViewPager(viewPager);

        //如果是本人
        if (userId.equals(myUserId)) {
            ivAttention.setVisibility(View.GONE);
            ivMoreItem.setVisibility(View.GONE);
        }
    }

    private void initHuoZan() {
        // The dialog is built once and reused. tv_content is kept in a field so the profile
        // callback can write the like count into it.
        dialogLike = new Dialog(this, R.style.edit_AlertDialog_style);
        dialogLike.setContentView(R.layout.mine_like_dialog);
        TextView tv_sure = dialogLike.findViewById(R.id.tv_sure);
        tv_content = dialogLike.findViewById(R.id.tv_content);
        dialogLike.setCanceledOnTouchOutside(true);
        Window w = dialogLike.getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        dialogLike.onWindowAttributesChanged(lp);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogLike.dismiss();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_attention, R.id.tv_like, R.id.tv_chat,
            R.id.tv_attention, R.id.tv_fans, R.id.iv_more_item})
    public void Onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_attention:
                // The flag and icon flip before the request is sent, and are set back if the
                // request fails. A now-followed state sends is_cancel "2", an unfollowed
                // one sends "1".
                mAttentionEnabled = !mAttentionEnabled;
                int icon = mAttentionEnabled ?
                        R.mipmap.other_attentioned : R.mipmap.other_attention;
                ivAttention.setImageResource(icon);
                if (mAttentionEnabled) {
                    cancelAttentionData("2");
                } else {
                    cancelAttentionData("1");
                }
                // Result code 2 with the original intent tells the caller a follow toggle
                // happened, set before the request has finished.
                setResult(2, getIntent());
                break;
            case R.id.tv_chat://聊天
                Intent it = new Intent(getApplicationContext(), ChatActivity.class);

                // conv_title gets the nickname and targetId gets the messaging username, both
                // taken from the loaded profile.
                if (dataInfo != null) {
                    it.putExtra("conv_title", dataInfo.nickname);
                    it.putExtra("targetId", dataInfo.jim_username);
                    startActivity(it);
                } else {
                    Toast.makeText(getBaseContext(), "获取用户信息失败，请检查网络", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.tv_like: //点击获赞
                dialogLike.show();
                break;
            case R.id.tv_attention://点击关注
                startActivity(new Intent(getBaseContext(), AttentionList2Activity.class)
                        .putExtra("tag", "关注")
                        .putExtra("userId", userId));
                break;
            case R.id.tv_fans://点击粉丝
                startActivity(new Intent(getBaseContext(), AttentionList2Activity.class)
                        .putExtra("tag", "粉丝")
                        .putExtra("userId", userId));
                break;
            case R.id.iv_more_item:
                // Index 0 reports and index 1 blocks, and the which values in the listener below
                // follow this order.
                String[] items = {"举报", "拉黑"};
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(null);
                builder.setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0: //举报
                                Intent it = new Intent(getBaseContext(), ReportUserActivity.class);
                                it.putExtra("userId",myUserId);//举报人id
                                it.putExtra("toUserId",userId);//被举报人id
                                startActivity(it);
                                break;
                            case 1: //拉黑
                                alertDialog();
                                break;
                        }
                    }
                });
                builder.show();
                break;
        }
    }

    /**
     * 获取个人详细
     */
    private void getJsonInfo() {
        // key defaults to an empty string when nothing is stored. It is saved to the field because
        // the follow and block posts sign with it as well.
        settings = getSharedPreferences("settings", MODE_PRIVATE);
        key = settings.getString("key", "");

        // A fresh random number is drawn per request. The signed text lists rand_str,
        // target_user_id and user_id in name order and appends key last, while the URL sends them
        // in another order together with the sign.
        int randomNumber = MySign.Randoms();
        String sign = MySign.Sign("rand_str=" + randomNumber + "&target_user_id=" + userId
                + "&user_id=" + myUserId + "&key=" + key);
        String url = ShowApi.API_BASE_URL + ShowApi.GetUserInfo
                + "user_id=" + myUserId + "&target_user_id=" + userId + "&rand_str=" + randomNumber
                + "&sign=" + sign;
        Log.i("===info=======", url);

        Xutils.getInstance().get(url, null, Model.GetInfoModel.class, new Xutils.XCallBack() {
            @Override
            public void onSuccess(Model.BaseModel<?> model) {
                // View updates are posted with runOnUiThread, so they run on the main thread
                // whatever thread delivers this callback.
                dataInfo = (Define.getInfo) model.data;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Xutils.getInstance().bindCircularImage(tvUserAvatar, dataInfo.avatar, true);

                        tvUserName.setText(dataInfo.nickname);
                        tvUserNum.setText("工匠号:" + dataInfo.jtg_no);
                        tv_content.setText("共获得" + dataInfo.be_like_count + "个赞");
                        // Only an is_follow value of "1" counts as followed. Any other value shows
                        // the unfollowed icon and leaves the flag false.
                        int icon = dataInfo.is_follow.equals("1") ?  //判断关注
                                R.mipmap.other_attentioned : R.mipmap.other_attention;
                        mAttentionEnabled = dataInfo.is_follow.equals("1");
                        ivAttention.setImageResource(icon);

                        //简介
                        if (!TextUtils.isEmpty(dataInfo.profile)) {
                            tvIntro.setText(dataInfo.profile);
                        } else {
                            tvIntro.setText("暂无简介");
                        }
                        //address
                        if (!TextUtils.isEmpty(dataInfo.city_name)) {
                            tvAddress.setVisibility(View.VISIBLE);
                            tvAddress.setText(dataInfo.city_name);
                        } else {
                            tvAddress.setVisibility(View.GONE);
                        }

                        //工作
                        if (!TextUtils.isEmpty(dataInfo.occupation_names)) {
                            // Up to three occupations are shown. For example "a,b" fills two
                            // labels and hides the third, while "a,b,c,d" fills all three labels
                            // and drops d.
                            String[] tempJob = dataInfo.occupation_names.split(",");
                            if (tempJob.length == 1) {
                                tvJob1.setText(tempJob[0]);
                                tvJob1.setVisibility(View.VISIBLE);
                                tvJob2.setVisibility(View.GONE);
                                tvJob3.setVisibility(View.GONE);
                            } else if (tempJob.length == 2) {
                                tvJob1.setVisibility(View.VISIBLE);
                                tvJob2.setVisibility(View.VISIBLE);
                                tvJob3.setVisibility(View.GONE);
                                tvJob1.setText(tempJob[0]);
                                tvJob2.setText(tempJob[1]);
                            } else {
                                tvJob1.setVisibility(View.VISIBLE);
                                tvJob2.setVisibility(View.VISIBLE);
                                tvJob3.setVisibility(View.VISIBLE);
                                tvJob1.setText(tempJob[0]);
                                tvJob2.setText(tempJob[1]);
                                tvJob3.setText(tempJob[2]);
                            }
                        } else {
                            tvJob1.setVisibility(View.GONE);
                            tvJob2.setVisibility(View.GONE);
                            tvJob3.setVisibility(View.GONE);
                        }

                        // The like count also appears in the dialog text set above, so the label
                        // and the dialog always come from the same response.
                        tvLike.setText(dataInfo.be_like_count + " 获赞");
                        tvAttention.setText(dataInfo.follow_count + " 关注");
                        tvFans.setText(dataInfo.fans_count + " 粉丝");
                    }
                });
            }

            // Failures are ignored, which leaves the layout defaults on screen and dataInfo null.
            @Override
            public void onFail(String msg) {
            }
        });
    }

    private void alertDialog() {
        MyAlertDialog.Builder builder = new MyAlertDialog.Builder(this);
        builder.setMessage("是否拉黑该用户？");
        builder.setPositiveButton("拉黑", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {

                    // Blocking is posted only after the positive button confirms it, and the
                    // dialog closes right away without waiting for the reply.
                    postBlockUser();
                    dialog.dismiss();
            }
        });
        builder.setNegativeButton("放弃", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    private void postBlockUser() {
        int randomNumber = MySign.Randoms();
        // Uses the same signed field order as the profile request, and relies on key having been
        // set earlier by getJsonInfo.
        String sign = MySign.Sign("rand_str=" + randomNumber
                + "&target_user_id=" + userId
                + "&user_id=" + myUserId
                + "&key=" + key);

        String url = ShowApi.API_BASE_URL + ShowApi.blockUser;
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("user_id", myUserId);
        params.addBodyParameter("target_user_id", userId);
        params.addBodyParameter("rand_str", randomNumber + "");
        params.addBodyParameter("sign", sign);
        // The reply is parsed as JSON with a status field, where status "1" means the block
        // succeeded.
        x.http().post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.getString("status");
                    // Both outcomes close the screen. Only an unparseable response leaves it open,
                    // and then a failure message is shown.
                    if (status.equals("1")) { //拉黑成功
                        Toast.makeText(getBaseContext(), "拉黑成功", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(getBaseContext(), "拉黑失败", Toast.LENGTH_SHORT).show();
                        finish();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(getBaseContext(), "拉黑失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A network or server error only shows the failure toast and keeps the screen
                // open.
                Toast.makeText(getBaseContext(), "拉黑失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * Puts the flag and the icon back to the given state after a follow request fails.
     */
    private void restoreAttention(boolean enabled) {
        mAttentionEnabled = enabled;
        ivAttention.setImageResource(enabled ? R.mipmap.other_attentioned : R.mipmap.other_attention);
    }

    //取消关注关注
    private void cancelAttentionData(final String isCancel) {
        int randomNumber = MySign.Randoms();
        // Fields are signed in name order (fans_id, follow_id, is_cancel, rand_str) with key
        // appended last.
        String sign = MySign.Sign("fans_id=" + myUserId
                + "&follow_id=" + userId
                + "&is_cancel=" + isCancel
                + "&rand_str=" + randomNumber
                + "&key=" + key);

        String url = ShowApi.API_BASE_URL + ShowApi.MangeFollow;
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("follow_id", userId);
        params.addBodyParameter("fans_id", myUserId);
        params.addBodyParameter("is_cancel", isCancel);
        params.addBodyParameter("rand_str", randomNumber + "");
        params.addBodyParameter("sign", sign);
        x.http().post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.getString("status");
                    // Success needs no action because the flag and icon were already flipped
                    // before the request was sent.
                    if (status.equals("1")) {

                    } else {
                        // Undoes the flip. A failed unfollow ("1") restores the followed state,
                        // and a failed follow ("2") restores the unfollowed one.
                        restoreAttention("1".equals(isCancel));
                    }

                } catch (JSONException e) {
                    // An unparseable reply leaves the flipped state in place.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Network errors undo the flip the same way a status other than "1" does.
                restoreAttention("1".equals(isCancel));
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
}
