/*
 * Shows a vertical, page-at-a-time feed of the videos passed in through the Intent. The page in
 * view plays, and the user can like, comment on, share, report or delete it.
 * ViewPagerLayoutManager callbacks drive playback: releaseVideo resets a page that is leaving, and
 * a selected page gets a fresh detail request from refreshData and starts in playVideo. MyAdapter
 * binds each Define.VideoList item to a page, while avatar, comment and share taps act on
 * curPosition rather than on the tapped holder's position. Like, detail and delete calls sign
 * their parameters with MySign and the stored key, and write the returned counts back into
 * listDatas, which is the state every page is drawn from.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.activity.login.WebViewActivity;
import com.syvefen.jiangtaigong.activity.square.ReportVideoActivity;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.fragment.other.SheetDialogCommentFragment;
import com.syvefen.jiangtaigong.http.ShowApi;
import com.syvefen.jiangtaigong.http.Xutils;
import com.syvefen.jiangtaigong.model.Define;
import com.syvefen.jiangtaigong.model.Model;
import com.syvefen.jiangtaigong.tool.MySign;
import com.syvefen.jiangtaigong.view.MyAlertDialog;
import com.syvefen.jiangtaigong.view.ViewPagerLayoutManager;
import com.tencent.liteav.demo.superplayer.SuperPlayerDef;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class VideoPlayActivity extends BaseActivity {

    @BindView(R.id.iv_finish)
    ImageView ivFinish;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;

    /**
     * Replaced in onCreate by the list passed as the "data" extra. Pages, click handlers and
     * server replies all read and write items of this list by adapter position, so its order must
     * match the adapter's.
     */
    private List<Define.VideoList> listDatas = new ArrayList<>();
    /**
     * Index of the page to open on, from the "position" extra with a default of 0. It is never
     * changed afterwards, and refreshData2 uses it to know which item to update.
     */
    private int position;

    private ViewPagerLayoutManager layoutManager;
    private MyAdapter mAdapter;
    /**
     * Holds the player of the page most recently passed to playVideo or releaseVideo. onPause
     * stops whichever player it holds, and the tap toggles in playVideo act on it.
     */
    private SuperPlayerView videoView;
    /**
     * Holds the like animation last started by a like tap.
     */
    AnimationDrawable contentLoadingDrawable;
    /**
     * A single flag shared by all pages. It is written on every bind, on each like tap and by
     * refreshData2, so it reflects whichever of these ran last, not necessarily the page in view.
     */
    private boolean mLikeEnabled = false;
    private String userId;
    /**
     * Read from the "settings" preferences and appended last to every string passed to
     * MySign.Sign. It is never sent as a request field itself.
     */
    private String key;
    private SharedPreferences settings;
    private String shareUrl;
    /**
     * Handle of the newest refreshData request, kept so onPageSelected can cancel it when the user
     * moves on before it returns.
     */
    private org.xutils.common.Callback.Cancelable cancelable;
    /**
     * Overwritten on every bind, so it points at the last holder the adapter filled. The
     * Updates to a single page use that page's own holder.
     */
    private MyAdapter.ViewHolder holders;

    /**
     * Receives the comment count from the comment sheet as msg.what and shows it on the holder
     * of the current page.
     */
    private Handler handler_comment = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // msg.what carries the count as an int. For example, a sheet reporting 12 stores "12"
            // in the item, so later binds of that page also show it.
            listDatas.get(curPosition).setComment_count(String.valueOf(msg.what));
            // The lookup returns null when the page is not attached; in that case only the stored
            // count changes.
            MyAdapter.ViewHolder holder = (MyAdapter.ViewHolder) recyclerView.findViewHolderForAdapterPosition(curPosition);
            if (holder != null) {
                holder.tv_comment.setText(msg.what + "");
            }

        }
    };
    private int curPosition = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_play;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        listDatas = (List<Define.VideoList>) getIntent().getSerializableExtra("data");
        position = getIntent().getIntExtra("position", 0);
        // curPosition starts at the opening index, so actions taken before any page change target
        // that item.
        curPosition = position;
        // initView must run before initListener, which attaches callbacks to the layout manager
        // created in initView.
        initView();
        initListener();

        ivFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The delete button is shown only when the caller marks the list as the user's own works.
        if (getIntent().getBooleanExtra("mineWorks", false)) {
            ivDelete.setVisibility(View.VISIBLE);
        }

        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog();
            }
        });

        // With an empty list there is no item to refresh. Otherwise the opening item's counts and
        // like state are fetched once here.
        if (listDatas.size() > 0) {
            refreshData2(listDatas.get(position).id);
        }

    }

    private void initView() {
        //本地数据初始化
        settings = getSharedPreferences("settings", Context.MODE_PRIVATE);
        // userId and key are read once here and used by every signed request below.
        userId = settings.getString("userId", "");
        key = settings.getString("key", "");

        recyclerView = findViewById(R.id.recycleView);
        //创建viewpaper布局的管理器
        layoutManager = new ViewPagerLayoutManager(this, OrientationHelper.VERTICAL);
        mAdapter = new MyAdapter();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        // Scrolls to the opening page before the first layout, so that item is the one placed on
        // screen.
        recyclerView.scrollToPosition(position);
    }

    private void initListener() {
        layoutManager.setOnViewPagerListener(new ViewPagerLayoutManager.OnViewPagerListener() {
            @Override
            public void onPageRelease(boolean isNext, int position) {
                //释放播放的布局
                int index = 0;
                // When moving to the next page, the page being left is taken as child 0 of the
                // RecyclerView, otherwise as child 1. releaseVideo resets whichever view sits at
                // that index.
                if (isNext) {
                    index = 0;
                } else {
                    index = 1;
                }
                releaseVideo(index);
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                //播放视频
                curPosition = position;
                // Cancels the previous page's detail request if it is still running, so only the
                // new page's request stays active.
                if (cancelable != null && !cancelable.isCancelled()) {
                    cancelable.cancel();
                }
                // refreshData only updates the list item. The new counts reach the screen when the
                // page is bound again, for example after onResume calls notifyDataSetChanged.
                refreshData(listDatas.get(position).id, position);
                playVideo();
            }

            @Override
            public void onLayoutComplete() {
                //播放视频
                playVideo();
            }
        });
    }

    /**
     * Takes child 0 as the visible page and plays listDatas[curPosition] in it. Both must refer to
     * the same page, so curPosition has to be set before this runs, as onPageSelected does.
     */
    public void playVideo() {
        if (recyclerView == null)
            return;
        //因为是刚开始，所以默认播放的是第一个条目，就写了0，如果要根据位置播放，那么既可以根据当前可见holder的位置得到，如果想指定具体位置，那就直接传下标
        View itemView = recyclerView.getChildAt(0);
        if (itemView == null)
            return;
        // Storing this view in the field lets onPause and the tap toggles below reach the player
        // that is playing.
        videoView = itemView.findViewById(R.id.video_view);
        ImageView img_play = itemView.findViewById(R.id.img_play);
        ImageView img_thumb = itemView.findViewById(R.id.img_thumb);
        SuperPlayerModel model = new SuperPlayerModel();
        model.url = listDatas.get(curPosition).url;
        videoView.playWithModel(model);
        img_play.animate().alpha(0f).start();
        // Loop and render mode are set on the underlying TXVodPlayer through SuperPlayerView's
        // fields, after playWithModel has been called.
        videoView.mSuperPlayer.mVodPlayer.setLoop(true);
        videoView.mSuperPlayer.mVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
        videoView.mSuperPlayer.mVodPlayer.setVodListener(new ITXVodPlayListener() {
            @Override
            public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
                // The cover stays on top until the first key frame arrives, then fades out over
                // 400 ms.
                if (event == TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME) {
                    img_thumb.animate().alpha(0).setDuration(400).start();
                }
            }

            @Override
            public void onNetStatus(TXVodPlayer player, Bundle status) {

            }
        });
        // Tapping the play icon pauses the player and shows the icon when the player reports
        // PLAYING. In any other state the tap resumes the player and hides the icon.
        img_play.setOnClickListener(new View.OnClickListener() {
            boolean isPlaying = true;

            @Override
            public void onClick(View v) {
                if (videoView.getPlayerState() == SuperPlayerDef.PlayerState.PLAYING) {
                    img_play.animate().alpha(1.0f).start();
                    videoView.onPause();
                    isPlaying = false;
                } else {
                    img_play.animate().alpha(0.0f).start();
                    videoView.onResume();
                    isPlaying = true;
                }
            }
        });
        // Uses the same toggle as the play icon, so a tap anywhere on the cover also pauses and
        // resumes.
        img_thumb.setOnClickListener(new View.OnClickListener() {
            boolean isPlaying = true;

            @Override
            public void onClick(View v) {
                if (videoView.getPlayerState() == SuperPlayerDef.PlayerState.PLAYING) {
                    img_play.animate().alpha(1.0f).start();
                    videoView.onPause();
                    isPlaying = false;
                } else {
                    img_play.animate().alpha(0.0f).start();
                    videoView.onResume();
                    isPlaying = true;
                }
            }
        });
    }

    /**
     * Undoes playVideo for the page at the given child index: it resets the player, brings the
     * cover back to full opacity and hides the play icon. It also points videoView at this
     * released player until the next playVideo.
     */
    public void releaseVideo(int index) {
        if (recyclerView == null)
            return;
        View itemView = recyclerView.getChildAt(index);
        if (itemView == null)
            return;
        videoView = itemView.findViewById(R.id.video_view);
        ImageView img_thumb = itemView.findViewById(R.id.img_thumb);
        ImageView img_play = itemView.findViewById(R.id.img_play);
        videoView.resetPlayer();
        img_thumb.animate().alpha(1).start();
        img_play.animate().alpha(0f).start();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Rebinds all pages so counts changed by refreshData or the comment sheet while the screen
        // was away are shown.
        mAdapter.notifyDataSetChanged();
        updateCurrentLight();
    }

    private void updateCurrentLight() {
        try {
            // A missing setting yields -1 and leaves the brightness to the system. Otherwise the
            // 0–255 value is divided by 255, so 128 gives about 0.50. A stored 0 or below is
            // raised to 1, giving about 0.004 instead of 0.
            float brightness = Settings.System.getInt(mContext.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1);
            // mContext is cast to Activity. Any exception, including a failed cast or a settings
            // lookup error, is printed and the window is left unchanged.
            Window window = ((Activity) mContext).getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            if (brightness == -1) {
                lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
            } else {

                if (brightness <= 0) {
                    brightness = 1;
                }
                lp.screenBrightness = brightness / 255f;

            }

            window.setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the last player touched by playVideo or releaseVideo. onResume does not restart it
        // itself.
        if (videoView != null) {
            videoView.stopPlay();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results so the share SDK can finish shares that returned from another
        // app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);//回调
    }


    /**
     * Creates one full-screen page per list item, inflated from adapter_video_play_item.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

        @Override
        public MyAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_video_play_item, viewGroup, false);
            return new MyAdapter.ViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(@NonNull MyAdapter.ViewHolder holder, final int position) {
            holders = holder;
            String cover = listDatas.get(position).cover;
            String url = listDatas.get(position).url;
            String avatar = listDatas.get(position).avatar;
            String isLike = listDatas.get(position).is_like;
            // shareUrl is overwritten on each bind. The share button builds its link from
            // curPosition's item instead.
            shareUrl = listDatas.get(position).share_url;
            String goodsName = listDatas.get(position).goods_name;
            // goodsUrl is captured as final, so the click opens this item's link even after other
            // items are bound.
            final String goodsUrl = listDatas.get(position).goods_url;

            Xutils.getInstance().bindCommonImage(holder.img_thumb, cover, false);
            holder.tv_name.setText("@" + listDatas.get(position).nickname);
            holder.tv_title.setText(listDatas.get(position).title);

            // The view is shown for items with content and hidden for items without content.
            if (!TextUtils.isEmpty(listDatas.get(position).content)){
                holder.tv_content.setVisibility(View.VISIBLE);
                holder.tv_content.setText(listDatas.get(position).content);
            } else {
                holder.tv_content.setVisibility(View.GONE);
            }

            holder.tv_like.setText(listDatas.get(position).getLike_count());
            holder.tv_comment.setText(listDatas.get(position).getComment_count());
            holder.tv_share.setText(listDatas.get(position).getShare_count());
            if (!TextUtils.isEmpty(avatar)) {
                Xutils.getInstance().bindCircularImage(holder.iv_avatar, avatar, true);
            } else {
                holder.iv_avatar.setImageDrawable(null);
            }
            if (!TextUtils.isEmpty(goodsName)) {
                holder.rl_goodName.setVisibility(View.VISIBLE);
                holder.tv_goodName.setText(listDatas.get(position).goods_name);
                holder.tv_goodName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the goods link in the in-app web view with a fixed page title.
                        startActivity(new Intent(getBaseContext(), WebViewActivity.class).putExtra("h5Url", goodsUrl).putExtra("topTitle", "商品外链"));
                    }
                });
            } else {
                holder.rl_goodName.setVisibility(View.GONE);
            }
            // A null is_like, or any value other than "1", counts as not liked. For example, "2"
            // shows the plain icon.
            int isLikeImg = R.mipmap.like;
            if (listDatas.get(position).getIs_like() != null) {
                if (listDatas.get(position).getIs_like().equals("1")) {
                    isLikeImg = R.mipmap.red_like;
                }
            }
            mLikeEnabled = listDatas.get(position).getIs_like() != null
                    && listDatas.get(position).getIs_like().equals("1");
            holder.iv_like.setImageResource(isLikeImg);
            // These three views share one listener that acts on curPosition, not on this holder's
            // position.
            holder.iv_avatar.setOnClickListener(mButtonClickListener);
            holder.tv_comment.setOnClickListener(mButtonClickListener);
            holder.tv_share.setOnClickListener(mButtonClickListener);

            // Sets the flag to the opposite of the item's is_like first, then shows the result at
            // once and sends the request. The
            // item's is_like is stored before the server answers. Only the like count waits for
            // the reply.
            holder.rl_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Computed from the stored is_like rather than the shared flag, so each tap
                    // flips this item. For example, a stored "1" gives false (unlike), and
                    // anything else gives true.
                    mLikeEnabled = !"1".equals(listDatas.get(position).getIs_like());
                    String videoId = listDatas.get(position).id;

                    //设置likeImg
                    if (mLikeEnabled) {
                        // The like animation is set to play once; an unlike swaps straight back to
                        // the plain icon.
                        holder.iv_like.setImageResource(R.drawable.like_animation);
                        contentLoadingDrawable = (AnimationDrawable) holder.iv_like.getDrawable();
                        contentLoadingDrawable.setOneShot(true);
                        contentLoadingDrawable.start();
                    } else {
                        holder.iv_like.setImageResource(R.mipmap.like);
                    }

                    // A like sends is_cancel "2" and stores is_like "1"; an unlike sends "1" and
                    // stores "2".
                    if (mLikeEnabled) {
                        cancelLike("2", videoId, holder, position);
                        listDatas.get(position).setIs_like("1");
                    } else {
                        cancelLike("1", videoId, holder, position);
                        listDatas.get(position).setIs_like("2");
                    }

                }
            });
        }


        /**
         * Link built by the share button for the page in view. The board listener shares this same
         * object once a platform is picked.
         */
        private UMWeb web;

        private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {


            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                // A null platform means one of the board's own buttons was picked. Only the
                // "btn_report" keyword added in the share case is handled, and it opens the report
                // screen for the page in view.
                if (share_media == null) {
                    if (snsPlatform.mKeyword.equals("btn_report")) {
                        startActivity(new Intent(getBaseContext(), ReportVideoActivity.class).putExtra("userId", userId).putExtra("videoId", listDatas.get(curPosition).id));
                    }
                } else {
                    // Platform buttons share the link prepared by the share case, and
                    // umShareListener is told of the outcome.
                    new ShareAction(VideoPlayActivity.this).withMedia(web)
                            .setPlatform(share_media)
                            .setCallback(umShareListener)
                            .share();
                }
            }
        };

        @Override
        public int getItemCount() {
            return listDatas.size();
        }


        private View.OnClickListener mButtonClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                switch (id) {

                    case R.id.iv_avatar://头像点击
                        // Opens the profile of the page's author and also passes the signed-in
                        // user's id.
                        startActivity(new Intent(getBaseContext(), OtherDetailsActivity.class).putExtra("userId", listDatas.get(curPosition).user_id).putExtra("myUserId", userId));
                        break;
                    case R.id.tv_comment://评论点击
                        String videoId = listDatas.get(curPosition).id;
                        String userId = listDatas.get(curPosition).user_id;
                        String commentCount = listDatas.get(curPosition).comment_count;
                        // handler_comment is passed in so the sheet can report the new count back
                        // to this screen.
                        SheetDialogCommentFragment dialogCommentFragment = new SheetDialogCommentFragment(VideoPlayActivity.this, videoId, commentCount, handler_comment);
                        dialogCommentFragment.show(getSupportFragmentManager(), "dialog");//第二个参数是用来做标签的
                        break;
                    case R.id.tv_share://分享点击

                        // The title falls back to the author's nickname when it is empty. The
                        // description is a few spaces, and the cover URL becomes the thumbnail.
                        web = new UMWeb(listDatas.get(curPosition).share_url); //链接
                        if (!TextUtils.isEmpty(listDatas.get(curPosition).title)) {
                            web.setTitle(listDatas.get(curPosition).title);//标题
                        } else {
                            web.setTitle(listDatas.get(curPosition).nickname);//标题
                        }
                        web.setDescription("   ");//描述
                        UMImage image = new UMImage(VideoPlayActivity.this, listDatas.get(curPosition).cover);//网络图片
                        web.setThumb(image);  //缩略图

                        // Shows five platforms plus a report button. The button's keyword
                        // "btn_report" must match the check in shareBoardlistener.
                        new ShareAction(VideoPlayActivity.this).setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA)
                                .addButton("举报", "btn_report", "work_report", "work_report").setShareboardclickCallback(shareBoardlistener).open();

                        break;
                }
            }
        };

        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView img_thumb;
            SuperPlayerView videoView;
            ImageView img_play;
            TextView tv_name;
            TextView tv_title;
            TextView tv_content;
            ImageView iv_avatar;
            TextView tv_like;
            TextView tv_comment;
            TextView tv_share;
            ImageView iv_like;
            RelativeLayout rl_like;
            TextView tv_goodName;
            RelativeLayout rl_goodName;

            /**
             * Looks up every child view once per inflated page, so binding and the click handlers
             * reuse these references.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                img_thumb = itemView.findViewById(R.id.img_thumb);
                videoView = itemView.findViewById(R.id.video_view);
                img_play = itemView.findViewById(R.id.img_play);
                tv_name = itemView.findViewById(R.id.tv_name);
                tv_title = itemView.findViewById(R.id.tv_title);
                tv_content = itemView.findViewById(R.id.tv_content);
                iv_avatar = itemView.findViewById(R.id.iv_avatar);
                tv_like = itemView.findViewById(R.id.tv_like);
                tv_comment = itemView.findViewById(R.id.tv_comment);
                tv_share = itemView.findViewById(R.id.tv_share);
                iv_like = itemView.findViewById(R.id.iv_like);
                rl_like = itemView.findViewById(R.id.rl_like);
                tv_goodName = itemView.findViewById(R.id.tv_goodName);
                rl_goodName = itemView.findViewById(R.id.rl_goodName);
            }
        }
    }


    /**
     * Asks for confirmation and deletes the page in view only on the positive button. The negative
     * button just closes the dialog.
     */
    private void alertDialog() {
        MyAlertDialog.Builder builder = new MyAlertDialog.Builder(this);
        //设置提示框的内容
        builder.setMessage("是否删除该作品？");
        //删除按钮，删除当前作品后关闭提示框
        builder.setPositiveButton("删除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deleteVideo(curPosition);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("放弃", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Sends a like or unlike for one video. The reply's like_count is written into the given
     * holder and list item.
     */
    private void cancelLike(String isCancel, String videoId, MyAdapter.ViewHolder holder, int position) {

        int rand = MySign.Randoms();
        // The fields are joined in alphabetical order with the key last, and exactly these values
        // are sent in the body. The signed string and the body fields must therefore change
        // together.
        String sign = MySign.Sign("is_cancel=" + isCancel + "&rand_str=" + rand + "&user_id=" + userId + "&video_id=" + videoId + "&key=" + key);
        String modelUrl = ShowApi.API_BASE_URL + ShowApi.VideoLike;
        RequestParams params = new RequestParams(modelUrl);
        params.addBodyParameter("user_id", userId);
        params.addBodyParameter("video_id", videoId);
        params.addBodyParameter("is_cancel", isCancel);
        params.addBodyParameter("rand_str", rand + "");
        params.addBodyParameter("sign", sign);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(result);
                    String status = jsonObject.getString("status");
                    // Only status "1" updates the count. Other statuses, network errors and
                    // cancellations leave the icon and the stored is_like as already set, and a
                    // malformed reply is only printed.
                    if (status.equals("1")) {
                        JSONObject object = jsonObject.getJSONObject("data");
                        String like_count = object.getString("like_count");
                        holder.tv_like.setText(like_count);
                        listDatas.get(position).setLike_count(like_count);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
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
     * Fetches fresh counts and like state for one page and stores them in that list item. Nothing
     * on screen changes until the page is bound again.
     */
    private void refreshData(String videoId, final int position) {

        int rand = MySign.Randoms();
        String sign = MySign.Sign("rand_str=" + rand + "&user_id=" + userId + "&video_id=" + videoId + "&key=" + key);
        // Unlike the POST calls, the parameters and signature go in the query string, appended
        // directly to ShowApi.refreshDetails.
        String modelUrl = ShowApi.API_BASE_URL + ShowApi.refreshDetails + "user_id=" + userId + "&video_id=" + videoId + "&rand_str=" + rand + "&sign=" + sign;
        // The returned Cancelable replaces the previous one, so onPageSelected can cancel only the
        // newest detail request.
        cancelable = Xutils.getInstance().get(modelUrl, Model.VideoDetailModel.class, new Xutils.XCallBack() {

            @Override
            public void onSuccess(Model.BaseModel<?> baseModel) {
                Define.VideoList data = (Define.VideoList) baseModel.data;
                listDatas.get(position).setLike_count(data.like_count);
                listDatas.get(position).setIs_like(data.is_like);
                listDatas.get(position).setComment_count(data.comment_count);
                listDatas.get(position).setShare_count(data.share_count);
            }

            @Override
            public void onFail(String msg) {

            }
        });


    }

    /**
     * Used only on first open. It stores the server's counts and like state in the list and shows
     * them on the opening item's holder when it is attached.
     */
    private void refreshData2(String videoId) {

        int rand = MySign.Randoms();
        String sign = MySign.Sign("rand_str=" + rand + "&user_id=" + userId + "&video_id=" + videoId + "&key=" + key);
        String modelUrl = ShowApi.API_BASE_URL + ShowApi.refreshDetails + "user_id=" + userId + "&video_id=" + videoId + "&rand_str=" + rand + "&sign=" + sign;
        // Signed the same way as refreshData, but this request is not kept in cancelable and so is
        // never cancelled on a page change.
        Xutils.getInstance().get(modelUrl, Model.VideoDetailModel.class, new Xutils.XCallBack() {

            @Override
            public void onSuccess(Model.BaseModel<?> baseModel) {
                Define.VideoList data = (Define.VideoList) baseModel.data;
                listDatas.get(position).setLike_count(data.like_count);
                listDatas.get(position).setIs_like(data.is_like);
                listDatas.get(position).setComment_count(data.comment_count);
                listDatas.get(position).setShare_count(data.share_count);
                // Looks up the opening page's own holder. When it is not yet attached, the values
                // live only in the list until the next bind.
                MyAdapter.ViewHolder holders = (MyAdapter.ViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
                if (holders == null) {
                    return;
                }
                holders.tv_like.setText(data.like_count);
                int isLikeImg = R.mipmap.like;
                // is_like "1" shows the red icon and sets the shared flag; any other value shows
                // the plain icon and clears the flag.
                if (data.is_like.equals("1")) {
                    isLikeImg = R.mipmap.red_like;
                    mLikeEnabled = true;
                } else {
                    mLikeEnabled = false;
                }
                holders.iv_like.setImageResource(isLikeImg);
                holders.tv_share.setText(data.share_count);
                holders.tv_comment.setText(data.comment_count);
            }

            @Override
            public void onFail(String msg) {

            }
        });


    }

    /**
     * Deletes the item at position on the server; alertDialog passes curPosition. On status "1"
     * the item is dropped from the list and the screen closes; any other reply changes nothing.
     */
    private void deleteVideo(int position) {

        int rand = MySign.Randoms();
        // Signed over rand_str, user_id and video_id in that order, with the key last, matching
        // the body fields sent below.
        String sign = MySign.Sign("rand_str=" + rand + "&user_id=" + userId + "&video_id=" + listDatas.get(position).id + "&key=" + key);
        String modelUrl = ShowApi.API_BASE_URL + ShowApi.videoDelete;
        RequestParams params = new RequestParams(modelUrl);
        params.addBodyParameter("user_id", userId);
        params.addBodyParameter("video_id", listDatas.get(position).id);
        params.addBodyParameter("rand_str", rand + "");
        params.addBodyParameter("sign", sign);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(result);
                    String status = jsonObject.getString("status");
                    if (status.equals("1")) {

                        listDatas.remove(curPosition);
                        mAdapter.notifyDataSetChanged();
                        finish();

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }


    //分享监听
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        // Each completed share asks the server to count it for the page in view. The shown share
        // count is not changed here, and errors and cancels do nothing.
        @Override
        public void onResult(SHARE_MEDIA platform) {
            incVideoShares(curPosition);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    /**
     * Posts only the video id, with no user id or signature, and ignores the reply.
     */
    private void incVideoShares(int position) {

        String modelUrl = ShowApi.API_BASE_URL + ShowApi.incShareCount;
        RequestParams params = new RequestParams(modelUrl);
        params.addBodyParameter("video_id", listDatas.get(position).id);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }
}
