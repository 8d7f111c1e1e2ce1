/*
 * Shows the profile of one artisan passed in the launching intent as a HaveArtisanBean under
 * "data", and pages through that artisan's published works in a three-column grid. onCreate fills
 * the header straight from the bean. It then starts a refresh that loads page 1 through
 * getDataList, and a separate getUser_2 request that fetches the artisan's user record. The chat
 * and phone buttons depend on that record, stored in userBean, and do nothing until it arrives.
 * Sharing builds a UMWeb in the web field on click; the share-board listener later sends it to the
 * chosen platform, and a successful share is reported to the server.
 */
package com.syvefen.jiangtaigong.activity.first;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.activity.mine.VideoPlayNewActivity;
import com.syvefen.jiangtaigong.adapter.ItemClickListener;
import com.syvefen.jiangtaigong.adapter.mine.WorkThingListRVAdapter;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.databinding.ActivityArtisanHaveDetailsBinding;
import com.syvefen.jiangtaigong.im.ChatActivity;
import com.syvefen.jiangtaigong.retrofit.RetrofitUtils;
import com.syvefen.jiangtaigong.retrofit.response.BaseBean;
import com.syvefen.jiangtaigong.retrofit.response.HaveArtisanBean;
import com.syvefen.jiangtaigong.retrofit.response.UserBean;
import com.syvefen.jiangtaigong.retrofit.response.WorkThingBean;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 匠人详情
 */
public class ArtisanHaveDetailsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Inflated in onCreate and used as the content view, so every view access in this class goes
     * through it.
     */
    private ActivityArtisanHaveDetailsBinding binding;

    /**
     * Artisan passed in by the caller and read once in onCreate; its getters are called directly,
     * so the intent must carry it under "data".
     */
    HaveArtisanBean bean;
    /**
     * Backing data for the grid; getDataList replaces it on page 1 and appends to it on later
     * pages, then hands it to the adapter.
     */
    private ArrayList<WorkThingBean> list = new ArrayList<>();
    private WorkThingListRVAdapter adapter;
    /**
     * Page number sent to the server, starting at 1; the refresh listener resets it and load-more
     * increments it before fetching.
     */
    int page = 1;

    @Override
    protected int getLayoutId() {
        // Returns -1; the content view is set from the view binding in onCreate instead.
        return -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityArtisanHaveDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitleHeight(binding.vStatus);
        BarUtils.setNavBarLightMode(getActivity(), true);

        binding.ivBack.setOnClickListener(view -> finish());

        list.clear();
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        binding.rvList.setLayoutManager(layoutManager);
        adapter = new WorkThingListRVAdapter(getContext(), list);
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void itemClick(int type, int position) {
                // Reads the list field at click time, so the player receives whatever list the
                // latest load left there, along with the tapped index.
                startActivity(new Intent(getContext(), VideoPlayNewActivity.class)
                        .putExtra("position", position)
                        .putParcelableArrayListExtra("data", list)
                );
            }
        });
        binding.rvList.setAdapter(adapter);
        bean = getIntent().getParcelableExtra("data");
        // Without an avatar URL the image is cleared rather than loaded, so neither the picture
        // nor the placeholder is shown.
        if (!TextUtils.isEmpty(bean.getAvatar())) {
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(5)));
            Glide.with(getContext())
                    .load(bean.getAvatar())
                    .apply(requestOptions.placeholder(R.mipmap.default_photo).error(R.mipmap.default_photo))
                    .into(binding.ivPhoto);
        } else {
            binding.ivPhoto.setImageDrawable(null);
        }
        // The pay line is hidden only when both bounds are empty; with a min of 3000 and a max of
        // 5000 it reads ￥3000-5000/月.
        if (TextUtils.isEmpty(bean.getMin_except_salary()) && TextUtils.isEmpty(bean.getMax_except_salary())) {
            binding.tvPay.setVisibility(View.GONE);
        } else {
            binding.tvPay.setVisibility(View.VISIBLE);
            binding.tvPay.setText(String.format("￥%s-%s/月", bean.getMin_except_salary(), bean.getMax_except_salary()));
        }
        binding.tvLoc.setText(bean.getCity_name() + " · " + bean.getAddress_name());
        binding.tvTimeRange.setVisibility(View.VISIBLE);
        binding.tvTimeRange.setText(String.format("档期:%s-%s", bean.getFree_date_start(), bean.getFree_date_end()));
        binding.tvNickName.setText(bean.getNickname());
        binding.tvUserDes.setText(bean.getProfile());
        binding.tvDes.setText(bean.getProfile());
        binding.tvTitle.setText(bean.getOccupation_names());

        // Refresh and load-more share getDataList, and page must be set before the call because
        // the request reads it.
        binding.srlList.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getDataList();
        });
        binding.srlList.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getDataList();
        });
        // Starts a refresh that goes through the listener above, so the first page loads without
        // any user action.
        binding.srlList.autoRefresh();
        binding.ivRight1.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {//分享
                // Kept in a field because shareBoardlistener reads it later, when the user picks a
                // platform from the board this click opens.
                web = new UMWeb(bean.getAvatar());
                web.setTitle(bean.getNickname());
                web.setDescription(bean.getProfile());
                UMImage image = new UMImage(getContext(), bean.getAvatar());
                web.setThumb(image);
                new ShareAction(getActivity())
                        .setDisplayList(SHARE_MEDIA.QQ,
                                SHARE_MEDIA.QZONE,
                                SHARE_MEDIA.WEIXIN,
                                SHARE_MEDIA.WEIXIN_CIRCLE,
                                SHARE_MEDIA.SINA)
                        .setShareboardclickCallback(shareBoardlistener)
                        .open();
            }
        });
        binding.llChatOnline.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {//在线找他
            @Override
            public void onDebouncingClick(View v) {
                // userBean is set only by a successful getUser_2 response, so until then, or after
                // that request fails, this button does nothing.
                if (userBean == null) return;
                Intent intent = new Intent(getApplicationContext(), ChatActivity.class);
                intent.putExtra("conv_title", bean.getNickname());
                intent.putExtra("targetId", String.valueOf(userBean.getJim_username()));
                startActivity(intent);
            }
        });
        getUser_2();
        binding.llChatTel.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {//电话咨询
            @Override
            public void onDebouncingClick(View v) {
                if (userBean == null) return;
                if (!TextUtils.isEmpty(userBean.getMobile())) {
                    // ACTION_DIAL opens the dialer with the number filled in; it does not place
                    // the call itself.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + userBean.getMobile());
                    intent.setData(data);
                    startActivity(intent);
                } else {
                    ToastUtils.showLong("该账号暂无手机号");
                }
            }
        });
    }

    private UMWeb web;
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {

        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            // Shares whatever web object the most recent share-button click built, on the platform
            // the user tapped.
            new ShareAction(getActivity()).withMedia(web).setPlatform(share_media).setCallback(umShareListener).share();
        }
    };
    /**
     * 友盟分享的回调
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {//分享开始的回调
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtils.showLong("分享成功");
            // Runs after the share SDK reports success and records the share with the server,
            // passing the current user's id.
            apiService.postArtisanShare(getUserId_2())
                    .enqueue(new Callback<BaseBean>() {
                        @Override
                        public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                            if (RetrofitUtils.isSuccessful(response)) {
                                if (getActivity() == null) return;
                                ToastUtils.showLong("分享成功");
                            }
                        }

                        @Override
                        public void onFailure(Call<BaseBean> call, Throwable throwable) {
                        }
                    });
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    };
    /**
     * Filled by getUser_2; null until its response arrives, and stays null if that request fails.
     */
    UserBean userBean;

    private void getUser_2() {
        // The progress dialog opened here is dismissed in both callbacks, success or failure.
        showProgressDialog();
        // Asks for the artisan's user record by the bean's user_id, together with the current
        // user's id from getUserId_2.
        apiService.getUser(String.valueOf(bean.getUser_id()), getUserId_2())
                .enqueue(new Callback<BaseBean<UserBean>>() {
                    @Override
                    public void onResponse(Call<BaseBean<UserBean>> call, Response<BaseBean<UserBean>> response) {
                        if (RetrofitUtils.isSuccessful(response)) {
                            if (getActivity() == null) return;
                            userBean = response.body().data;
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

    private void getDataList() {
        String type;
        String status;
        String user_id;
        // Always asks for status "1" and type "0" works of this artisan, at the current page.
        user_id = String.valueOf(bean.getUser_id());
        status = "1";
        type = "0";
        apiService.getMyWorkThing(user_id, status, type, String.valueOf(page))
                .enqueue(new Callback<BaseBean<ArrayList<WorkThingBean>>>() {
                    @Override
                    public void onResponse(Call<BaseBean<ArrayList<WorkThingBean>>> call, Response<BaseBean<ArrayList<WorkThingBean>>> response) {
                        if (RetrofitUtils.isSuccessful(response)) {
                            // Skips all view updates, and the dismiss and finish calls below, if
                            // the activity is gone when the response arrives.
                            if (getActivity() == null) return;
                            ArrayList<WorkThingBean> data = response.body().data;
                            // Page 1 replaces the list, with an empty one if data is null; later
                            // pages append, and a null page adds nothing.
                            if (page == 1) {
                                list = data == null ? new ArrayList<>() : data;
                            } else if (data != null) {
                                list.addAll(data);
                            }
                            adapter.setData(list);
                            // The empty view shows whenever the list ends up empty, for example
                            // when a first page returns zero items.
                            if (list == null || list.isEmpty()) {
                                binding.rvList.setVisibility(View.GONE);
                                binding.empty.getRoot().setVisibility(View.VISIBLE);
                            } else {
                                binding.rvList.setVisibility(View.VISIBLE);
                                binding.empty.getRoot().setVisibility(View.GONE);
                            }
                        }
                        dismissProgressDialog();
                        // Both finish calls run after each handled response, so the spinner stops
                        // whether a refresh or a load-more started it.
                        binding.srlList.finishRefresh();
                        binding.srlList.finishLoadMore();
                    }

                    @Override
                    public void onFailure(Call<BaseBean<ArrayList<WorkThingBean>>> call, Throwable throwable) {
                        throwable.printStackTrace();
                        // Undoes the load-more increment so the next pull asks for the same page
                        // again; a failed page 3 leaves page at 2, and the next load-more requests
                        // 3. Page 1 is left as is.
                        if (page > 1) page--;
                        dismissProgressDialog();
                        binding.srlList.finishRefresh();
                        binding.srlList.finishLoadMore();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // The switch has no cases, so any click delivered here does nothing; the buttons set up in
        // onCreate use their own listeners.
        switch (v.getId()) {
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

}
