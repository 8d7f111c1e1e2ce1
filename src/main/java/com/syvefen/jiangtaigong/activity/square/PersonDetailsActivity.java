/*
 * Shows another user's profile with two tabbed work lists and lets the viewer chat with, follow,
 * unfollow, report or block that user. onCreate reads the target and viewer ids from the intent,
 * builds both tabs, schedules the first tab's load, and calls getUser_2 to fetch the profile into
 * bean. The chat, follow, report and block handlers all do nothing while bean is still null, so
 * they only act once that profile request has succeeded. Follow state is kept as the string "1"
 * (following) or "2" (not following) in bean and mirrored in the follow button's label.
 */
package com.syvefen.jiangtaigong.activity.square;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.github.library.ZLog;
import com.google.android.material.tabs.TabLayout;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.adapter.other.SectionsPagerAdapter;
import com.syvefen.jiangtaigong.base.AppContext;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.databinding.ActivityPersonDetailsBinding;
import com.syvefen.jiangtaigong.fragment.square.WorkThingListFragment;
import com.syvefen.jiangtaigong.http.ShowApi;
import com.syvefen.jiangtaigong.im.ChatActivity;
import com.syvefen.jiangtaigong.retrofit.RetrofitUtils;
import com.syvefen.jiangtaigong.retrofit.response.BaseBean;
import com.syvefen.jiangtaigong.retrofit.response.NullBean;
import com.syvefen.jiangtaigong.retrofit.response.UserBean;
import com.syvefen.jiangtaigong.tool.MySign;
import com.syvefen.jiangtaigong.view.MyAlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import retrofit2.Call;
import retrofit2.Response;

public class PersonDetailsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Tab titles, kept index-aligned with fragmentsList for SectionsPagerAdapter.
     */
    private List<String> stringsList;
    private List<Fragment> fragmentsList;
    /**
     * View binding for the screen, inflated in onCreate; the layout comes from this rather than
     * from getLayoutId.
     */
    private ActivityPersonDetailsBinding binding;
    /**
     * Id of the profile being viewed, from the "user_id" extra; it is passed to both tab fragments
     * and to getUser.
     */
    private String user_id;
    /**
     * Viewer's id from the "my_user_id" extra, sent with getUser.
     */
    private String my_user_id;
    /**
     * Profile returned by getUser_2; it stays null until that request succeeds.
     */
    private UserBean bean;

    @Override
    protected int getLayoutId() {
        // The layout is inflated through view binding in onCreate, so no layout resource id is
        // returned here.
        return -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPersonDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitleHeight(binding.vStatus);
        binding.ivBack.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {

                finish();
            }
        });
        BarUtils.setNavBarLightMode(getActivity(), true);

        // Both ids are read before the fragments are built, because each tab fragment is created
        // with user_id.
        user_id = getIntent().getStringExtra("user_id");
        my_user_id = getIntent().getStringExtra("my_user_id");
        fragmentsList = new ArrayList<>();
        stringsList = new ArrayList<>();
        // Both tabs use the same fragment class for the same user and differ only by the label
        // argument, which is also used as the tab title.
        fragmentsList.add(WorkThingListFragment.newInstance(user_id, "作品"));
        fragmentsList.add(WorkThingListFragment.newInstance(user_id, "喜欢"));
        stringsList.add("作品");
        stringsList.add("喜欢");
        binding.vpContent.setAdapter(new SectionsPagerAdapter(getSupportFragmentManager()
                , fragmentsList, stringsList));
        binding.tlTitle.setTabTextColors(ContextCompat.getColor(getContext(),R.color.black),
                ContextCompat.getColor(getContext(),R.color.theme));
        binding.tlTitle.setSelectedTabIndicatorColor(ColorUtils.getColor(R.color.theme));
        // Creates one tab per adapter page, titled from stringsList.
        binding.tlTitle.setupWithViewPager(binding.vpContent);

        binding.tlTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Assumes the tab's label TextView is the second child of the tab view; the
                // selected tab's text is shown in bold.
                TextView tabTextView = (TextView) tab.view.getChildAt(1);
                tabTextView.setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tabTextView = (TextView) tab.view.getChildAt(1);
                tabTextView.setTypeface(Typeface.DEFAULT);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The selection listener is added after setupWithViewPager has already selected tab 0, so
        // that first tab is bolded here by hand.
        TextView tabTextView = (TextView) binding.tlTitle.getTabAt(0).view.getChildAt(1);

        tabTextView.setTypeface(Typeface.DEFAULT_BOLD);
        binding.vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                ((WorkThingListFragment) fragmentsList.get(position)).onFirstData();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // onPageSelected does not fire for the starting page, so tab 0 is loaded here after a 333
        // ms delay. The delay runs off the main thread, so the load is posted back to the UI
        // thread.
        AppContext.getInstance().schedule(new Runnable() {
            @Override
            public void run() {

                // Guards against the activity already being gone when the delayed task runs.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ((WorkThingListFragment) fragmentsList.get(0)).onFirstData();
                    }
                });
            }
        }, 333, TimeUnit.MILLISECONDS);

        binding.tvRight.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                if (bean == null) {
                    return;
                }
                Intent intent = new Intent(getApplicationContext(), ChatActivity.class);
                /*
                 * 会话对方昵称
                 */
                intent.putExtra("conv_title", bean.getNickname());
                /*
                 * 对方jid
                 */
                intent.putExtra("targetId", String.valueOf(bean.getJim_username()));
                startActivity(intent);
            }
        });
        
        // Fills bean; until this returns, the chat, follow, report and block actions are ignored.
        getUser_2();

        binding.btnFan.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                if (bean == null) {
                    return;
                }
                // The second argument is the cancel flag. A user shown as followed ("1") is
                // unfollowed with "1", and anyone else is followed with "2".
                if (bean.getIs_follow().equals("1")){
                postFansFollow(String.valueOf(bean.getId()), "1");
            }else {
                    postFansFollow(String.valueOf(bean.getId()), "2");
                }
            }
        });

        binding.ivRight.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                String[] items = { "举报","拉黑" };
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle(null);
                builder.setItems(items, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which 下标从0开始
                        if (bean == null) {
                            return;
                        }
                        switch (which) {
                            case 0:
                                // Reports as the logged-in user (getUserId_2) against this
                                // profile's id; ReportUserActivity reads these two extras.
                                Intent intent = new Intent(getBaseContext(),ReportUserActivity.class)
                                        .putExtra("userId",getUserId_2())
                                        .putExtra("toUserId",String.valueOf(bean.getId()));
                                startActivity(intent);
                                break;
                            case 1:
                                // Blocking needs a second confirmation through alertDialog before
                                // any request is sent.
                                alertDialog();
                                break;
                        }

                    }
                });
                builder.show();// 显示

            }
        });
    }

    /**
     * 对话框
     */
    private void alertDialog() {
        final MyAlertDialog.Builder builder = new MyAlertDialog.Builder(this);
        builder.setMessage("是否拉黑该用户？");

        builder.setPositiveButton("拉黑", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // The dialog is dismissed right away while the block request continues
                // asynchronously.
                postBlockUser();
                dialog.dismiss();
            }

        });
        builder.setNegativeButton("放弃",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
    /**
     * Blocks the profile user. The request is signed with the shared "settings" key, and the
     * activity closes once the server answers with a readable status.
     */
    private void postBlockUser(){
        SPUtils setting = SPUtils.getInstance("settings");
        String key = setting.getString("key");
        int randStr = MySign.Randoms();
        // The signed string lists the fields alphabetically and then the key. The same randStr,
        // user id and target id must go in the body below, or the values the server checks would
        // not match the signature.
        String sign = MySign.Sign("rand_str=" + randStr + "&target_user_id=" + bean.getId() +
                "&user_id=" + getUserId_2() + "&key=" + key);
        String repUrl = ShowApi.API_BASE_URL + ShowApi.blockUser;
        RequestParams params = new RequestParams(repUrl);
        params.addBodyParameter("user_id", getUserId_2());
        params.addBodyParameter("target_user_id", String.valueOf(bean.getId()));
        params.addBodyParameter("rand_str", "" + randStr);
        params.addBodyParameter("sign", sign);

        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.getString("status");
                    // Only status "1" counts as success. Any other status shows a failure toast
                    // but still closes the screen.
                    if (status.equals("1")) {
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
                Toast.makeText(getBaseContext(), "拉黑失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });

    }

    /**
     * 关注
     *
     * @param targetUserId
     * @param isCancel
     */
    public void postFansFollow(String targetUserId, String isCancel) {
        // The progress dialog is dismissed in both onResponse and onFailure.
        showProgressDialog();
        apiService.postFansFollow(getUserId_2(), targetUserId, isCancel).enqueue(new retrofit2.Callback<BaseBean<List<NullBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<NullBean>>> call, Response<BaseBean<List<NullBean>>> response) {
                if (RetrofitUtils.isSuccessful(response)) {
                    if (getActivity() == null) {
                        return;
                    }
                    // The local state is updated from the flag that was sent, not from the reply.
                    // For example, isCancel "2" (follow) sets the label to "已关注" and is_follow to
                    // "1", so the next tap sends "1" (cancel).
                    if (isCancel.equals("2")) {

                        binding.btnFan.setText("已关注");
                        bean.setIs_follow("1");
                        ToastUtils.showLong("关注成功");
                    } else {
                        binding.btnFan.setText("关注");
                        bean.setIs_follow("2");
                        ToastUtils.showLong("取消成功");
                    }
                }
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<BaseBean<List<NullBean>>> call, Throwable throwable) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Loads the viewed profile as seen by my_user_id (which supplies is_follow) and fills the
     * header views. A response that is not successful leaves bean null and the header unfilled.
     */
    private void getUser_2() {
        showProgressDialog();
        apiService.getUser(user_id, my_user_id).enqueue(new retrofit2.Callback<BaseBean<UserBean>>() {
            @Override
            public void onResponse(Call<BaseBean<UserBean>> call, Response<BaseBean<UserBean>> response) {
                if (RetrofitUtils.isSuccessful(response)) {
                    if (getActivity() == null) {
                        return;
                    }
                    // From here on, bean is non-null and the click handlers above become active.
                    bean = response.body().data;
                    if (!TextUtils.isEmpty(bean.getAvatar())){
                        ZLog.eee("aaaa="+bean.getAvatar());
                        // Rounds the avatar corners by 5 dp and shows default_photo while loading
                        // or on error.
                        RequestOptions options = RequestOptions
                                .bitmapTransform(new RoundedCorners(SizeUtils.dp2px(5)));
                        Glide.with((Context) getContext())
                                .load(bean.getAvatar())
                                .apply(options
                                        .placeholder(R.mipmap.default_photo)
                                        .error(R.mipmap.default_photo))
                                .into(binding.ivPhoto);
                    }else {
                        // INVISIBLE hides the avatar but keeps its space in the layout.
                        binding.ivPhoto.setVisibility(View.INVISIBLE);
                    }
                    binding.tvName.setText(bean.getNickname());
                    binding.tvNum.setText("工匠号："+bean.getJtg_no());
                    // Only "1" shows as followed; any other value shows the follow label.
                    if (bean.getIs_follow().equals("1")) {
                        binding.btnFan.setText("已关注");
                    }else {
                        binding.btnFan.setText("关注");
                    }
                    binding.tvCountFan.setText(String.valueOf(bean.getFans_count()));
                    binding.tvCountGz.setText(String.valueOf(bean.getFollow_count()));
                    binding.tvCountZan.setText(String.valueOf(bean.getBe_like_count()));

                }
                dismissProgressDialog();

            }

            @Override
            public void onFailure(Call<BaseBean<UserBean>> call, Throwable throwable) {
                throwable.printStackTrace();
                dismissProgressDialog();

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }
}
