/*
 * Shows a vertically paged, full-screen feed of short videos passed in through the intent, plays
 * the page on screen and lets the user like, comment on, share, report or delete it. The list and
 * start index come from the launching intent. Callbacks from the paging layout manager drive
 * playback: a page that leaves is reset, and a selected or laid-out page is started from the first
 * attached child. Each page selection also refreshes that video's counters from the server. Likes
 * and deletes go out as signed form posts, and the share count as an unsigned post. The
 * curPosition field is shared state that the comment, share, report and delete actions read, so it
 * must be current before they run.
 */
package com.syvefen.jiangtaigong.activity.mine;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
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

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.activity.login.WebViewActivity;
import com.syvefen.jiangtaigong.activity.other.OtherDetailsActivity;
import com.syvefen.jiangtaigong.activity.square.ReportVideoActivity;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.bean.MessageBean;
import com.syvefen.jiangtaigong.databinding.ActivityVideoPlayBinding;
import com.syvefen.jiangtaigong.fragment.other.SheetDialogCommentFragment;
import com.syvefen.jiangtaigong.http.ShowApi;
import com.syvefen.jiangtaigong.http.Xutils;
import com.syvefen.jiangtaigong.model.Model;
import com.syvefen.jiangtaigong.retrofit.response.WorkThingBean;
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

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * One activity hosts the paging RecyclerView, a single reusable player reference and the stored
 * user credentials that every signed request is built from.
 */
public class VideoPlayNewActivity extends BaseActivity {
    private ActivityVideoPlayBinding binding;

    /**
     * Loaded in initView; userId and key are read once there and are not reloaded while the
     * activity lives.
     */
    private SharedPreferences settings;
    private String userId;
    /**
     * Used only as the last part of each signature text; no request shown adds it as a parameter.
     */
    private String key;
    /**
     * Overwritten on every bind with the share_url of the item just bound, so it holds whichever
     * item was bound last, not the page on screen.
     */
    private String shareUrl;

    /**
     * Holds the latest refreshData request so that the next page selection can cancel it before it
     * starts a new one.
     */
    private Callback.Cancelable cancelable;
    /**
     * The like animation of the most recently tapped like button.
     */
    AnimationDrawable contentLoadingDrawable;
    /**
     * Replaced in onCreate by the list from the intent; adapter positions index straight into it,
     * and getItemCount is its size.
     */
    private List<WorkThingBean> listDatas = new ArrayList<>();
    private ViewPagerLayoutManager layoutManager;
    private MyAdapter mAdapter;
    /**
     * The start index from the intent; the refreshData2 callback reads it too, so that callback
     * always targets the start page.
     */
    private int position;
    /**
     * After a tap it holds the new like state: true means the tap turned the like on.
     */
    private boolean mLikeEnabled = false;
    /**
     * The holder that was bound last, which is not necessarily the one on screen.
     */
    private MyAdapter.ViewHolder holders;
    /**
     * Points at the player that playVideo or releaseVideo touched last; onPause stops this one and
     * the play/pause taps act on it.
     */
    private SuperPlayerView videoView;

    /**
     * No layout id is given here because onCreate sets the content view from the view binding.
     */
    @Override
    protected int getLayoutId() {
        return -1;
    }


    /**
     * The comment sheet is given this handler and msg.what is taken as the new comment count, e.g.
     * what 7 stores "7" on the item at curPosition and shows 7 on that page.
     */
    private Handler handler_comment = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The list is updated first so that a later rebind shows the same count even when the
            // page's holder cannot be found.
            listDatas.get(curPosition).setComment_count(String.valueOf(msg.what));
            RecyclerView.ViewHolder vh = binding.recycleView.findViewHolderForAdapterPosition(curPosition);
            if (vh instanceof MyAdapter.ViewHolder) {
                // Writes to the holder of the page currently shown.
                ((MyAdapter.ViewHolder) vh).tv_comment.setText("" + msg.what);
            }
        }
    };
    /**
     * Index of the page on screen; it starts at the intent's position and then follows
     * onPageSelected.
     */
    private int curPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The intent must carry a serializable list under "data"; it replaces the empty list the
        // field started with.
        listDatas = (List<WorkThingBean>) getIntent().getSerializableExtra("data");
        position = getIntent().getIntExtra("position", 0);
        // Seeded here so that the actions and playVideo point at the right item before any
        // page-selected callback has fired.
        curPosition = position;

        binding = ActivityVideoPlayBinding.inflate(getLayoutInflater());
        setTitleHeight(binding.vStatus);
        setContentView(binding.getRoot());

        //返回
        binding.ivFinish.setOnClickListener(view -> finish());


        // initView must come first, because initListener attaches to the layout manager that
        // initView creates.
        initView();
        initListener();

        // The delete icon is made visible only when the caller marks the list as the user's own
        // works; the click listener below is attached either way.
        if (getIntent().getBooleanExtra("mineWorks", false)) {
            binding.ivDelete.setVisibility(View.VISIBLE);
        }

        //删除视频
        binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog();
            }
        });

        // The size check keeps an empty list from indexing position; refreshData2 loads fresh
        // counters for the start page.
        if (listDatas.size() > 0) {
            //更新UI
            refreshData2(String.valueOf(listDatas.get(position).id));
        }
    }

    /**
     * Reads the credentials before any request can be built, then installs the vertical paging
     * layout manager and jumps straight to the start item.
     */
    private void initView() {
        settings = getSharedPreferences("settings", Context.MODE_PRIVATE);
        userId = settings.getString("userId", "");
        key = settings.getString("key", "");

        layoutManager = new ViewPagerLayoutManager(this, OrientationHelper.VERTICAL);
        mAdapter = new MyAdapter();
        binding.recycleView.setLayoutManager(layoutManager);
        binding.recycleView.setAdapter(mAdapter);
        binding.recycleView.scrollToPosition(position);
    }

    private void initListener() {
        layoutManager.setOnViewPagerListener(new ViewPagerLayoutManager.OnViewPagerListener() {


            @Override
            public void onPageRelease(boolean isNext, int position) {
                //释放当前视频
                int index = 0;
                if (isNext) {
                    index = 0;
                } else {
                    index = 1;
                }
                releaseVideo(index);
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // Set before playVideo, which reads curPosition to choose the URL to play.
                curPosition = position;

                // Cancels an unfinished refresh from an earlier page, so that only the newest
                // page's detail request stays in flight.
                if (cancelable != null) {
                    if (!cancelable.isCancelled()) {
                        cancelable.cancel();
                    }
                }
                // Updates the counters in the list only; the views show them on the next bind,
                // e.g. in onResume.
                refreshData(String.valueOf(listDatas.get(position).id), position);


                playVideo();
            }

            @Override
            public void onLayoutComplete() {
                // playVideo is called from this callback as well as from page selection.
                playVideo();
            }
        });


    }

    /**
     * Takes the first attached child as the page on screen, plays the URL of
     * listDatas[curPosition] in its player with looping on, and wires that page's tap-to-pause; it
     * returns silently when there is no view or child.
     */
    public void playVideo() {
        if (binding.recycleView == null) {
            return;
        }

        // With full-screen pages the first attached child is the visible page, and this child is
        // paired with curPosition to pick the URL.
        View itemView = binding.recycleView.getChildAt(0);

        if (itemView == null) {
            return;
        }
        // Assigned to the field so that onPause and the tap handlers below act on this page's
        // player.
        videoView = itemView.findViewById(R.id.video_view);

        ImageView imgPlay = itemView.findViewById(R.id.img_play);
        ImageView imgThumb = itemView.findViewById(R.id.img_thumb);

        SuperPlayerModel model = new SuperPlayerModel();
        model.url = listDatas.get(curPosition).url;

        videoView.playWithModel(model);
        imgPlay.animate().alpha(0.f).start();

        // Reaches into the player's inner VOD player directly to set looping and to listen for
        // events.
        videoView.mSuperPlayer.mVodPlayer.setLoop(true);

        videoView.mSuperPlayer.mVodPlayer.setVodListener(new ITXVodPlayListener() {
            @Override
            public void onPlayEvent(TXVodPlayer player, int event, Bundle bundle) {
                switch (event) {
                    case TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED:
                        // Picks the render mode from the frame size: 1280x720 is wider than tall
                        // and gets ADJUST_RESOLUTION, while 720x1280 or a square frame gets
                        // FULL_FILL_SCREEN.
                        if (player.getWidth() > player.getHeight()) {
                            player.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
                        } else {
                            player.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
                        }
                        break;
                    case TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME:
                        // The cover stays up until the first frame has arrived, then fades out
                        // over 400 ms.
                        imgThumb.animate().alpha(0).setDuration(400).start();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

            }
        });

        // The toggle checks the player's real state rather than the local flag; the play icon is
        // shown while paused and hidden while playing.
        imgPlay.setOnClickListener(new View.OnClickListener() {
            boolean isPlaying = true;

            @Override
            public void onClick(View v) {

                if (videoView.getPlayerState() == SuperPlayerDef.PlayerState.PLAYING) {
                    imgPlay.animate().alpha(1).start();
                    videoView.onPause();
                    isPlaying = false;
                } else {
                    imgPlay.animate().alpha(0.f).start();
                    videoView.onResume();
                    isPlaying = true;
                }
            }
        });

        // A tap on the cover image does the same pause/resume toggle as a tap on the play icon.
        imgThumb.setOnClickListener(new View.OnClickListener() {
            boolean isPlaying = true;

            @Override
            public void onClick(View v) {
                if (videoView.getPlayerState() == SuperPlayerDef.PlayerState.PLAYING) {
                    imgPlay.animate().alpha(1).start();
                    videoView.onPause();
                    isPlaying = false;
                } else {
                    imgPlay.animate().alpha(0).start();
                    videoView.onResume();
                    isPlaying = true;
                }
            }
        });
    }

    /**
     * Resets the player of the child at index and brings its cover back, so that a page scrolled
     * back into view starts from its thumbnail; it also repoints the videoView field at that
     * player.
     */
    public void releaseVideo(int index) {

        if (binding.recycleView == null) {
            return;
        }

        View itemView = binding.recycleView.getChildAt(index);

        if (itemView == null) {
            return;
        }

        videoView = itemView.findViewById(R.id.video_view);
        ImageView imgThumb = itemView.findViewById(R.id.img_thumb);
        ImageView imgPlay = itemView.findViewById(R.id.img_play);

        videoView.resetPlayer();
        imgThumb.animate().alpha(1).start();
        imgPlay.animate().alpha(0).start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinds every item from listDatas, so that counters written in the background by
        // refreshData become visible.
        mAdapter.notifyDataSetChanged();
        updateCurrentLight();

    }

    /**
     * Copies the system brightness (0 to 255) into this window as a fraction, e.g. 128 becomes
     * 128/255, about 0.502. A stored value of 0 or less is raised to 1, which gives about 0.0039,
     * so the window never gets 0. A missing setting gives -1, and -1 lets the window follow the
     * system.
     */
    private void updateCurrentLight() {
        try {
            float brightness = Settings.System.getInt(mContext.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1);
            // Any failure here, including a context that is not an Activity, is caught and only
            // printed.
            Activity activity = (Activity) mContext;
            Window w = activity.getWindow();
            WindowManager.LayoutParams lp = w.getAttributes();
            if (brightness == -1) {
                lp.screenBrightness = -1;
            } else {
                if (brightness <= 0) {
                    brightness = 1;
                }
                lp.screenBrightness = brightness / 255f;
            }
            w.setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Binds one full-screen page per list item. The avatar, comment and share actions and the
     * share board read curPosition rather than the holder's position, so they always act on the
     * page that is showing.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
        private UMWeb web;

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_video_play_item, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            // Records the last bound holder in the activity field.
            holders = holder;

            String thumb = listDatas.get(position).cover;
            String videoUrl = listDatas.get(position).url;

            String avatar = listDatas.get(position).avatar;
            String str_isLike = String.valueOf(listDatas.get(position).is_like);

            shareUrl = listDatas.get(position).share_url;
            String goods_name = listDatas.get(position).goods_name;

            String goodsUrl = listDatas.get(position).goods_url;



            // A landscape cover such as 1920x1080 gets FIT_CENTER so it is shown whole, while a
            // portrait or square cover gets CENTER_CROP to fill the page.
            Xutils.getInstance().bindCommonImage(holder.img_thumb, thumb, new Callback.CommonCallback<Drawable>() {
                @Override
                public void onSuccess(Drawable result) {

                    if (result.getIntrinsicWidth() > result.getIntrinsicHeight()) {
                        holder.img_thumb.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    } else {
                        holder.img_thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {

                }

                @Override
                public void onCancelled(CancelledException cex) {

                }

                @Override
                public void onFinished() {

                }
            });


            holder.tv_name.setText("@" + listDatas.get(position).nickname);
            holder.tv_title.setText(listDatas.get(position).title);
            // The content line is hidden when the text is null or empty.
            if (!TextUtils.isEmpty(listDatas.get(position).content)) {
                holder.tv_content.setVisibility(View.VISIBLE);
                holder.tv_content.setText(listDatas.get(position).content);
            } else {
                holder.tv_content.setVisibility(View.GONE);
            }

            holder.tv_like.setText(listDatas.get(position).getLike_count());
            holder.tv_comment.setText(listDatas.get(position).getComment_count());
            holder.tv_share.setText(listDatas.get(position).getShare_count());

            // The avatar is loaded only when a URL is present.
            if (!TextUtils.isEmpty(avatar)) {
                Xutils.getInstance().bindCircularImage(holder.iv_avatar, avatar, true);
            }

            // The goods row appears only when a goods name exists, and tapping it opens goodsUrl
            // in WebViewActivity.
            if (!TextUtils.isEmpty(goods_name)) {
                holder.rl_goodName.setVisibility(View.VISIBLE);
                holder.tv_goodName.setText(listDatas.get(position).goods_name);

                holder.tv_goodName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getBaseContext(), WebViewActivity.class).putExtra("h5Url", goodsUrl).putExtra("topTitle", "商品外链"));
                    }
                });
            } else {
                holder.rl_goodName.setVisibility(View.GONE);
            }

            // An is_like of 1 means liked and shows the red icon; any other value shows the plain
            // one.
            int resId = R.mipmap.like;

            if (listDatas.get(position).getIs_like() == 1) {
                resId = R.mipmap.red_like;
            }

            mLikeEnabled = listDatas.get(position).getIs_like() == 1;

            holder.iv_like.setImageResource(resId);

            // These three share one listener that switches on the view id.
            holder.iv_avatar.setOnClickListener(mButtonClickListener);
            holder.tv_comment.setOnClickListener(mButtonClickListener);
            holder.tv_share.setOnClickListener(mButtonClickListener);

            holder.rl_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The new state is the inverse of the stored one. For example, stored 2 gives
                    // true, so the animation plays, is_cancel "2" is sent and the list is set to
                    // 1; stored 1 gives false, so the plain icon is shown, is_cancel "1" is sent
                    // and the list is set to 2. The local flag changes at once, and the count
                    // changes only when the server answers.
                    mLikeEnabled = listDatas.get(holder.getAdapterPosition()).getIs_like() != 1;
                    String videoId = String.valueOf(listDatas.get(holder.getAdapterPosition()).id);
                    if (mLikeEnabled) {
                        holder.iv_like.setImageResource(R.drawable.like_animation);
                        // The like_animation drawable must be an animation list for this cast to
                        // work; it is set to one shot so that it plays a single time.
                        contentLoadingDrawable = (AnimationDrawable) holder.iv_like.getDrawable();
                        contentLoadingDrawable.setOneShot(true);
                        contentLoadingDrawable.start();
                    } else {
                        holder.iv_like.setImageResource(R.mipmap.like);
                    }

                    if (mLikeEnabled) {
                        cancelLike("2", videoId, holder, holder.getAdapterPosition());
                        listDatas.get(holder.getAdapterPosition()).setIs_like(1);
                    } else {
                        cancelLike("1", videoId, holder, holder.getAdapterPosition());
                        listDatas.get(holder.getAdapterPosition()).setIs_like(2);
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            return listDatas.size();
        }

        /**
         * Looks up every child view once, when the holder is created.
         */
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
            TextView tv_goodName; //商品名称

            RelativeLayout rl_goodName;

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

        /**
         * Each case reads the item at curPosition at the moment of the tap.
         */
        private View.OnClickListener mButtonClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.iv_avatar:
                        Intent intent = new Intent(getBaseContext(), OtherDetailsActivity.class);
                        // Passes both the video owner's id and the viewer's id to the profile
                        // screen.
                        intent.putExtra("userId", listDatas.get(curPosition).user_id);
                        intent.putExtra("myUserId", userId);
                        startActivity(intent);
                        break;
                    case R.id.tv_comment:
                        String videoId = String.valueOf(listDatas.get(curPosition).id);
                        String myUserId = String.valueOf(listDatas.get(curPosition).user_id);
                        String number = String.valueOf(listDatas.get(curPosition).comment_count);

                        // The sheet is given handler_comment, through which comment count changes
                        // come back.
                        SheetDialogCommentFragment dialogFragment = new SheetDialogCommentFragment(VideoPlayNewActivity.this, videoId, number, handler_comment);
                        dialogFragment.show(getSupportFragmentManager(), "dialog");


                        break;
                    case R.id.tv_share:


                        // Kept in the adapter field so that shareBoardlistener can reuse it after
                        // the user picks a platform; the title falls back to the nickname when the
                        // video has no title.
                        web = new UMWeb(listDatas.get(curPosition).share_url);
                        if (!TextUtils.isEmpty(listDatas.get(curPosition).title)) {
                            web.setTitle(listDatas.get(curPosition).title);
                        } else {
                            web.setTitle(listDatas.get(curPosition).nickname);
                        }

                        web.setDescription("   ");


                        UMImage image = new UMImage(VideoPlayNewActivity.this, listDatas.get(curPosition).cover);
                        web.setThumb(image);  //缩略图

                        // The board offers five platforms plus a custom report button, whose
                        // keyword "btn_report" is what shareBoardlistener matches on.
                        new ShareAction(VideoPlayNewActivity.this)
                                .setDisplayList(
                                        SHARE_MEDIA.QQ,
                                        SHARE_MEDIA.QZONE,
                                        SHARE_MEDIA.WEIXIN,
                                        SHARE_MEDIA.WEIXIN_CIRCLE,
                                        SHARE_MEDIA.SINA
                                )
                                .addButton("举报", "btn_report", "work_report", "work_report")
                                .setShareboardclickCallback(shareBoardlistener)
                                .open();

                        break;
                }
            }
        };
        private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {

            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                // The custom button arrives with a null platform and is recognised by its keyword.
                if (share_media == null) {
                    //点击“举报”后执行
                    if (snsPlatform.mKeyword.equals("btn_report")) {

                        startActivity(new Intent(getBaseContext(), ReportVideoActivity.class).putExtra("userId", userId).putExtra("videoId", listDatas.get(curPosition).id));

                    }
                } else {
                    //分享
                    new ShareAction(VideoPlayNewActivity.this).withMedia(web).setPlatform(share_media).setCallback(umShareListener).share();

                }
            }

        };
    }

    /**
     * Only a successful share does anything: it reports one more share for the video at
     * curPosition, read at the time the result arrives.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA shareMedia) {

        }

        @Override
        public void onResult(SHARE_MEDIA shareMedia) {

            incVideoShares(curPosition);

        }

        @Override
        public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA shareMedia) {

        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        // Stays null until a page has been played or released, so nothing is stopped before then.
        if (videoView != null) {
            videoView.stopPlay();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the share SDK so that it receives the callbacks from the platform
        // apps.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Asks for confirmation, then deletes the video at curPosition.
     */
    private void alertDialog() {
        MyAlertDialog.Builder normalDialog = new MyAlertDialog.Builder(VideoPlayNewActivity.this);
        normalDialog.setMessage("是否删除该作品？");
        normalDialog.setPositiveButton("删除",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteVideo(curPosition);
                        dialog.dismiss();
                    }
                });
        normalDialog.setNegativeButton("放弃",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        normalDialog.create().show();
    }


    /**
     * Posts a like or unlike for videoId. The signature covers is_cancel, rand_str, user_id and
     * video_id in that order followed by the key. On status "1" the returned like_count is written
     * to the holder and to listDatas[position], where position is the one captured at the time of
     * the tap; every other outcome is ignored.
     */
    private void cancelLike(String isCancel, String videoId, MyAdapter.ViewHolder holder, int position) {
        int rand = MySign.Randoms();
        // The field order in this text must match what the server signs; the random value changes
        // the signature on each call.
        String token = MySign.Sign("is_cancel=" + isCancel + "&rand_str=" + rand + "&user_id=" + userId + "&video_id=" + videoId + "&key=" + key);
        String url = ShowApi.API_BASE_URL + ShowApi.VideoLike;

        RequestParams params = new RequestParams(url);
        // 添加必要参数
        params.addBodyParameter("user_id", userId);
        params.addBodyParameter("video_id", videoId);
        params.addBodyParameter("is_cancel", isCancel);
        params.addBodyParameter("rand_str", rand + "");
        params.addBodyParameter("sign", token);

        x.http().post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jb = new JSONObject(result);
                    String status = jb.getString("status");
                    if (status.equals("1")) {
                        JSONObject data = jb.getJSONObject("data");
                        String like_count = data.getString("like_count");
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
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }


        });

    }

    /**
     * 更新某一条数据
     */
    private void refreshData(String id, int position) {
        int rand = MySign.Randoms();
        String token = MySign.Sign("rand_str=" + rand + "&user_id=" + userId + "&video_id=" + id + "&key=" + key);
        // The same fields as the signature are sent in the query string.
        String url = ShowApi.API_BASE_URL + ShowApi.refreshDetails + "user_id=" + userId + "&video_id=" + id + "&rand_str=" + rand + "&sign=" + token;

        cancelable = Xutils.getInstance().get(url, Model.WorkDetailModel.class, new Xutils.XCallBack() {
            @Override
            public void onSuccess(Model.BaseModel<?> result) {
                // Writes only into the list; the views change when the item is next bound.
                WorkThingBean d = (WorkThingBean) result.data;

                listDatas.get(position).setLike_count(d.like_count);
                listDatas.get(position).setIs_like(d.is_like);
                listDatas.get(position).setComment_count(d.comment_count);
                listDatas.get(position).setShare_count(d.share_count);
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * 更新某一条UI
     */
    private void refreshData2(String id) {
        // Writes the result into the list and into the views of the page at position. This
        // request is not tracked, so it is never cancelled.
        int rand = MySign.Randoms();
        String token = MySign.Sign("rand_str=" + rand + "&user_id=" + userId + "&video_id=" + id + "&key=" + key);
        String url = ShowApi.API_BASE_URL + ShowApi.refreshDetails + "user_id=" + userId + "&video_id=" + id + "&rand_str=" + rand + "&sign=" + token;

        Xutils.getInstance().get(url, Model.WorkDetailModel.class, new Xutils.XCallBack() {
            @Override
            public void onSuccess(Model.BaseModel<?> result) {
                WorkThingBean d = (WorkThingBean) result.data;
                int resId = R.mipmap.like;
                // The list's like state is updated before the holder check, so it is kept even
                // when the page is not laid out yet.
                mLikeEnabled = d.is_like == 1;
                listDatas.get(position).setIs_like(d.is_like);
                MyAdapter.ViewHolder holders = (MyAdapter.ViewHolder) binding.recycleView.findViewHolderForAdapterPosition(position);
                // When the start page has no holder yet, the views are left alone.
                if (holders == null) {
                    return;
                }

                holders.tv_like.setText(d.like_count);

                if (d.is_like == 1) {
                    resId = R.mipmap.red_like;
                }

                holders.iv_like.setImageResource(resId);

                holders.tv_share.setText(d.share_count);

                holders.tv_comment.setText(d.comment_count);

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * Sends a signed delete for the item at position. On status "1" it posts a "video_del" message
     * on the default EventBus and closes the activity, and any other status leaves the screen as
     * it is.
     */
    private void deleteVideo(int position) {
        int rand = MySign.Randoms();
        String token = MySign.Sign("rand_str=" + rand + "&user_id=" + userId + "&video_id=" + listDatas.get(position).id + "&key=" + key);
        String url = ShowApi.API_BASE_URL + ShowApi.videoDelete;

        RequestParams params = new RequestParams(url);
        // 添加必要参数
        params.addBodyParameter("user_id", userId);
        params.addBodyParameter("video_id", String.valueOf(listDatas.get(position).id));
        params.addBodyParameter("rand_str", rand + "");
        params.addBodyParameter("sign", token);

        x.http().post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jb = new JSONObject(result);
                    String status = jb.getString("status");

                    if (status.equals("1")) {
                        // The message is posted before finish so that subscribers hear about the
                        // deletion even as this screen closes.
                        EventBus.getDefault().post(new MessageBean("video_del"));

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
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }


        });

    }

    //视频分享+1
    private void incVideoShares(int position) {
        // Sends only video_id with no signature, and the response is ignored; the share count
        // shown on the page is not changed here.
        String url = ShowApi.API_BASE_URL + ShowApi.incShareCount;

        RequestParams params = new RequestParams(url);
        // 添加必要参数
        params.addBodyParameter("video_id", String.valueOf(listDatas.get(position).id));

        x.http().post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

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
