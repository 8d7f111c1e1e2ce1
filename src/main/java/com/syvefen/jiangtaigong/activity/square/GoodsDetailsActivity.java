/*
 * Loads one goods item by the integer id in the intent and shows its title, description, cover,
 * price and a "new" tag. The bean field stays null until that request succeeds, and the buy,
 * support-chat and share buttons all check it first. Buying passes the loaded item to
 * OrderSubmitActivity. Sharing builds a web link for the share library, opens the platform board,
 * and sends the link to the chosen platform through the two listener fields.
 */
package com.syvefen.jiangtaigong.activity.square;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.databinding.ActivityGoodsDetailsBinding;
import com.syvefen.jiangtaigong.im.ChatActivity;
import com.syvefen.jiangtaigong.retrofit.RetrofitUtils;
import com.syvefen.jiangtaigong.retrofit.response.BaseBean;
import com.syvefen.jiangtaigong.retrofit.response.GoodsBean;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 描述：商品详情
 */
public class GoodsDetailsActivity extends BaseActivity implements View.OnClickListener {

    private ActivityGoodsDetailsBinding binding;
    /**
     * Filled only by a successful response; before that it stays null and the button handlers do
     * nothing.
     */
    private GoodsBean bean;

    @Override
    protected int getLayoutId() {
        return -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGoodsDetailsBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());
        // The status-bar spacer view is sized here, since this layout has its own back button
        // instead of the shared title bar.
        setTitleHeight(binding.vStatus);

        binding.llBack.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                finish();
            }
        });
        // Taps before the details arrive are ignored, so the order page always gets a loaded item.
        binding.btnSubmit.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                if (bean != null) {
                    openActivity(OrderSubmitActivity.class, bean);
                }
            }
        });
        binding.llKefu.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // The chat opens only when the item has a phone number, but it always goes to the
                // same fixed target and title, not to a contact taken from the item.
                if (bean != null && !TextUtils.isEmpty(bean.getTel())) {
                    Intent intent = new Intent(getContext(), ChatActivity.class);
                    intent.putExtra("targetId", "user-1");
                    intent.putExtra("conv_title", "工匠小助手");
                    startActivity(intent);
                }
            }
        });
        binding.llShare.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                if (bean == null) {
                    return;
                }
                /* 创建UMWeb对象 */
                web = new UMWeb(bean.getCover());
                web.setTitle(bean.getTitle());
                web.setDescription(bean.getDesc());
                UMImage thumb = new UMImage(getContext(), bean.getCover());
                web.setThumb(thumb);

                // This only opens the board; the actual share starts in shareBoardlistener once a
                // platform is picked.
                new ShareAction(getActivity())
                        .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA)
                        .setShareboardclickCallback(shareBoardlistener)
                        .open();
            }
        });

        getGoodsDetail();
    }

    private void getGoodsDetail() {
        // A missing "id" extra gives 0, which is still sent as "0".
        int id = getIntent().getIntExtra("id", 0);

        // The dialog is dismissed in every branch of both callbacks except the early return when
        // the activity is gone.
        showProgressDialog();
        apiService.getGoodsDetails(String.valueOf(id)).enqueue(new Callback<BaseBean<GoodsBean>>() {
            @Override
            public void onResponse(Call<BaseBean<GoodsBean>> call, Response<BaseBean<GoodsBean>> response) {
                if (!RetrofitUtils.isSuccessful(response)) {
                } else {
                    if (getActivity() == null) {
                        return;
                    }
                    // Assigning the bean here enables the buy, chat and share buttons.
                    bean = response.body().data;

                    binding.tvName.setText(bean.getTitle());
                    binding.tvDes.setText(bean.getDesc());

                    if (!TextUtils.isEmpty(bean.getCover())) {
                        Glide.with((Activity) getActivity())
                                .load(bean.getCover())
                                .into(binding.ivPhoto);
                    } else {
                        binding.ivPhoto.setImageDrawable(null);
                    }

                    // Only the value 1 shows the tag; any other value hides it.
                    if (bean.getIs_new() == 1) {
                        binding.tvNewTag.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvNewTag.setVisibility(View.GONE);
                    }

                    binding.tvPrice.setText(bean.getPrice());
                }
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<BaseBean<GoodsBean>> call, Throwable t) {
                dismissProgressDialog();
            }
        });
    }


    @Override
    protected void onRestart() {
        super.onRestart();
    }


    @Override
    public void onClick(View v) {
        v.getId();

    }

    /**
     * The link built by the share button; the board listener sends whatever was stored here last.
     */
    private UMWeb web;

    //友盟分享监听
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            new ShareAction(getActivity())
                    .withMedia(web)
                    .setPlatform(share_media)
                    .setCallback(umShareListener)
                    .share();
        }
    };


    //友盟分享回调
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtils.showLong("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    };

}
