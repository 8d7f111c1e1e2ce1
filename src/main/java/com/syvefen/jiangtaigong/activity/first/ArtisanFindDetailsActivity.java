/*
 * Shows the detail screen for one artisan-needs post received as the "data" parcelable, first
 * filling the views from that copy and then refreshing them with two server calls. getUser_2 loads
 * the poster's profile into userBean, which the share and chat buttons need before they do
 * anything. getFindArtisanDetail replaces bean with the server's detail and sets the collect icon
 * from its flag. The phone row fetches the current user's own profile and opens one of two dialogs
 * depending on VIP status. Toggling the collect button flips the same bean flag and posts a
 * "need_coll" message on the default EventBus.
 */
package com.syvefen.jiangtaigong.activity.first;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.github.library.ZLog;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.activity.mine.PersonMemberActivity;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.bean.MessageBean;
import com.syvefen.jiangtaigong.databinding.ActivityArtisanFindDetailsBinding;
import com.syvefen.jiangtaigong.im.ChatActivity;
import com.syvefen.jiangtaigong.retrofit.RetrofitUtils;
import com.syvefen.jiangtaigong.retrofit.response.BaseBean;
import com.syvefen.jiangtaigong.retrofit.response.NeedArtisanBean;
import com.syvefen.jiangtaigong.retrofit.response.UserBean;
import com.syvefen.jiangtaigong.tool.dialog.OnSureListener;
import com.syvefen.jiangtaigong.tool.dialog.WhiteModDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ArtisanFindDetailsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Created from the layout inflater in onCreate and used as the content view, so every view
     * reference in the callbacks goes through it.
     */
    private ActivityArtisanFindDetailsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityArtisanFindDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Sizes the status-bar spacer view through the base class so the custom title bar sits
        // below the system status bar.
        setTitleHeight(binding.vStatus);
        BarUtils.setNavBarLightMode(getActivity(), true);

        binding.ivBack.setOnClickListener((v) -> finish());

        // bean is read straight from the intent extra and dereferenced on the next line, so
        // callers must always supply a NeedArtisanBean under the "data" key.
        bean = getIntent().getParcelableExtra("data");
        binding.tvTitle.setText(bean.getTitle());

        // A non-empty avatar is loaded with 5dp rounded corners, and default_photo is used both
        // while loading and on error. An empty avatar clears the image instead; getUser_2 later
        // redraws this view with the poster's own avatar.
        if (!TextUtils.isEmpty(bean.getAvatar())) {
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(5)));
            Glide.with(getContext()).load(bean.getAvatar())
                    .apply(options.placeholder(R.mipmap.default_photo).error(R.mipmap.default_photo))
                    .into(binding.ivPhoto);
        } else {
            binding.ivPhoto.setImageDrawable(null);
        }

        // The pay line is hidden only when both bounds are empty. With min "100", max "200" and
        // unit string U the text becomes "￥100-200/U". With only min "100" it becomes "￥100-/U".
        if (TextUtils.isEmpty(bean.getMin_salary()) && TextUtils.isEmpty(bean.getMax_salary())) {
            binding.tvPay.setVisibility(View.GONE);
        } else {
            binding.tvPay.setVisibility(View.VISIBLE);
            binding.tvPay.setText(String.format("￥%s-%s/%s", bean.getMin_salary(), bean.getMax_salary(), bean.getSalary_unit_str()));
        }
        binding.tvLoc.setText(bean.getCity_name() + " · " + bean.getAddress_name());
        // The emptiness check uses getWork_time_start/getWork_time_end, but the displayed text
        // comes from the getWork_time_start2/getWork_time_end2 getters.
        if (TextUtils.isEmpty(bean.getWork_time_start()) && TextUtils.isEmpty(bean.getWork_time_end())) {
            binding.tvTimeRange.setVisibility(View.GONE);
        } else {
            binding.tvTimeRange.setVisibility(View.VISIBLE);
            binding.tvTimeRange.setText(String.format("%s-%s", bean.getWork_time_start2(), bean.getWork_time_end2()));
        }
        binding.tvPhone.setText(bean.getMobile());


        // Debounced so rapid taps do not start several profile requests. The number itself is
        // revealed only through the dialog built in getMyUser.
        binding.llPhone.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                getMyUser();
            }
        });
        binding.tvDes.setText(bean.getContent());

        // Starts the poster-profile request. Until it succeeds userBean stays null, and the share
        // and chat listeners below return without doing anything.
        getUser_2();

        binding.ivRight1.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                if (userBean == null)
                    return;
                // The UMWeb wraps the poster's avatar URL, and the same URL serves as the
                // thumbnail. The share board callback reads this web field, so it must be assigned
                // before open() is called.
                web = new UMWeb(userBean.getAvatar());
                web.setTitle(bean.getTitle());
                web.setDescription(bean.getContent());
                UMImage thumb = new UMImage(getContext(), userBean.getAvatar());
                web.setThumb(thumb);
                new ShareAction(getActivity())
                        .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA)
                        .setShareboardclickCallback(shareBoardlistener)
                        .open();
            }
        });

        binding.tvBtn.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                if (userBean == null)
                    return;
                Intent intent = new Intent(getApplicationContext(), ChatActivity.class);
                intent.putExtra("conv_title", bean.getNickname());
                // The chat target is the poster's IM username from userBean, while the
                // conversation title comes from the post's nickname.
                intent.putExtra("targetId", String.valueOf(userBean.getJim_username()));
                startActivity(intent);
            }
        });
        
        binding.ivRight2.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                postNeedsCollect();
            }
        });

        // Runs in parallel with getUser_2. Each call shows the progress dialog and dismisses it in
        // its own callbacks.
        getFindArtisanDetail();

    }

    /**
     * Chooses the uncollect or collect endpoint from the current is_collected flag, sending the
     * current user id and needs_id as strings.
     */
    private void postNeedsCollect() {
        Call<BaseBean> call;
        if (bean.isIs_collected()) {
            call = apiService.postNeedsUnCollect(getUserId_2(), String.valueOf(bean.getNeeds_id()));
        } else {
            call = apiService.postNeedsCollect(getUserId_2(), String.valueOf(bean.getNeeds_id()));
        }
        call.enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                dismissProgressDialog();
                // On an unsuccessful response the flag and icon stay unchanged, so the next tap
                // retries the same endpoint.
                if (!RetrofitUtils.isSuccessful(response))
                    return;
                if (getActivity() == null)
                    return;
                // Reads the flag that chose the endpoint and inverts it only after success. A true
                // flag leads to the uncollect toast, false, and the need_details_add icon; a false
                // flag leads to the success toast, true, and collect_yes.
                if (bean.isIs_collected()) {
                    ToastUtils.showLong("取消收藏");
                    bean.setIs_collected(false);
                    binding.ivRight2.setImageResource(R.mipmap.need_details_add);
                } else {
                    ToastUtils.showLong("收藏成功");
                    bean.setIs_collected(true);
                    binding.ivRight2.setImageResource(R.mipmap.collect_yes);
                }
                // Posted after either direction of the toggle, so subscribers receive the same
                // "need_coll" message whether the post was added or removed.
                EventBus.getDefault().post(new MessageBean("need_coll"));
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                dismissProgressDialog();
            }
        });
    }

    private void getFindArtisanDetail() {
        showProgressDialog();
        apiService.getFindArtisanDetail(getUserId_2(), String.valueOf(bean.getNeeds_id())).enqueue(new Callback<BaseBean<NeedArtisanBean>>() {
            @Override
            public void onResponse(Call<BaseBean<NeedArtisanBean>> call, Response<BaseBean<NeedArtisanBean>> response) {
                dismissProgressDialog();
                if (!RetrofitUtils.isSuccessful(response))
                    return;
                if (getActivity() == null)
                    return;
                // The detail response's needs_id is overwritten with the one from the intent
                // before bean is replaced. For example, if the intent carried id 42, later collect
                // calls still send "42".
                response.body().data.setNeeds_id(bean.getNeeds_id());
                bean = response.body().data;
                // Only the collect icon is refreshed from the server detail. The title, pay and
                // other views keep the values drawn from the intent copy.
                if (bean.isIs_collected()) {
                    binding.ivRight2.setImageResource(R.mipmap.collect_yes);
                } else {
                    binding.ivRight2.setImageResource(R.mipmap.need_details_add);
                }
            }

            @Override
            public void onFailure(Call<BaseBean<NeedArtisanBean>> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
            }
        });
    }

    private void getMyUser() {
        showProgressDialog();
        // Passes the current user id as both arguments, so the response is the viewer's own
        // profile, used only to check VIP status.
        apiService.getUser(getUserId_2(), getUserId_2()).enqueue(new Callback<BaseBean<UserBean>>() {
            @Override
            public void onResponse(Call<BaseBean<UserBean>> call, Response<BaseBean<UserBean>> response) {
                if (RetrofitUtils.isSuccessful(response)) {
                    if (getActivity() == null)
                        return;
                    UserBean userBean = response.body().data;
                    WhiteModDialog dialog = new WhiteModDialog(getContext());
                    // Only is_vip == 1 counts as VIP. That branch shows the post's mobile with a
                    // tel icon, and confirming opens the dialer only when the number is non-empty.
                    if (userBean.getIs_vip() == 1) {
                        dialog.setShowImage(false);
                        dialog.setShowTelIcon(true);
                        dialog.setContent(bean.getMobile());
                        dialog.setSureStr("立即联系");
                        dialog.showDialog(new OnSureListener() {
                            @Override
                            public void oClick() {
                                if (!TextUtils.isEmpty(bean.getMobile())) {
                                    Intent intentPhone = new Intent(Intent.ACTION_DIAL);
                                    intentPhone.setData(Uri.parse("tel:" + bean.getMobile()));
                                    startActivity(intentPhone);
                                }
                            }
                        }, null, true);
                    } else {
                        // Any other is_vip value shows the image variant of the dialog, and
                        // confirming opens PersonMemberActivity.
                        dialog.setShowImage(true);
                        dialog.setContent("开通寻匠VIP\n获取联系电话 结识海量工匠");
                        dialog.setSureStr("立即开通");
                        dialog.showDialog(new OnSureListener() {
                            @Override
                            public void oClick() {
                                openActivity(PersonMemberActivity.class);
                            }
                        }, null, true);
                    }
                }
                // Runs after both success and unsuccessful responses, except when the activity is
                // gone and the early return skips it.
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<BaseBean<UserBean>> call, Throwable t) {
                t.printStackTrace();
                dismissProgressDialog();
            }
        });
    }

    private void getUser_2() {
        showProgressDialog();
        // Requests the poster's profile by bean.getUser_id(), passing the current user id as the
        // second argument.
        apiService.getUser(String.valueOf(bean.getUser_id()), getUserId_2()).enqueue(new Callback<BaseBean<UserBean>>() {
            @Override
            public void onResponse(Call<BaseBean<UserBean>> call, Response<BaseBean<UserBean>> response) {
                if (RetrofitUtils.isSuccessful(response)) {
                    if (getActivity() == null)
                        return;
                    // From here the share and chat buttons become active, because their null guard
                    // on userBean now passes.
                    userBean = response.body().data;

                    // The refresh time comes from bean, not from the profile. Because
                    // getFindArtisanDetail may already have replaced bean, this can show either
                    // the intent's or the server's value.
                    binding.tvUserDes.setText("更新于:" + bean.getRefreshed_at());
                    if (!TextUtils.isEmpty(userBean.getAvatar())) {
                        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(5)));
                        Glide.with(getContext()).load(userBean.getAvatar())
                                .apply(options.placeholder(R.mipmap.default_photo).error(R.mipmap.default_photo))
                                .into(binding.ivPhoto);
                    } else {
                        binding.ivPhoto.setImageDrawable(null);
                    }
                    binding.tvNickName.setText(userBean.getNickname());

                }
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<BaseBean<UserBean>> call, Throwable t) {
                t.printStackTrace();
                dismissProgressDialog();
            }
        });
    }

    /**
     * Starts as the intent copy and is replaced by the server detail. The collect toggle mutates
     * it in place.
     */
    private NeedArtisanBean bean;

    /**
     * The content view is set from the binding in onCreate, not from this id.
     */
    @Override
    protected int getLayoutId() {
        return -1;
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();

    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Assigned in the share button listener and read by shareBoardlistener when a platform is
     * picked.
     */
    private UMWeb web;

    /**
     * 自定义的Umeng分享的Item的UI面板
     * 点击回调
     */
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        // Shares the prepared web object to the chosen platform and reports the outcome to
        // umShareListener.
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            new ShareAction(getActivity()).withMedia(web)
                    .setPlatform(share_media)
                    .setCallback(umShareListener)
                    .share();
        }
    };

    /**
     * Null until getUser_2 succeeds. It gates sharing and chat.
     */
    UserBean userBean;

    /**
     * Every callback logs its stage. Only onResult shows a toast, and errors are printed without
     * informing the user.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA media) {
            ZLog.eee("onStart");

        }

        @Override
        public void onResult(SHARE_MEDIA media) {
            ZLog.eee("onResult");
            ToastUtils.showLong("分享成功");

        }

        @Override
        public void onError(SHARE_MEDIA media, Throwable throwable) {
            ZLog.eee("onError");
            throwable.printStackTrace();
        }

        @Override
        public void onCancel(SHARE_MEDIA media) {
            ZLog.eee("onCancel");
        }
    };
}
