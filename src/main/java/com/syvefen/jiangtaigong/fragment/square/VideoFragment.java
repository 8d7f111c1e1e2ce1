/*
 * Shows a vertical, one-video-per-screen feed of recommended short videos, and handles playback,
 * likes, follows, comments, sharing and reporting for the item on screen. Pages of five items come
 * from a signed GET in loadData and are appended to dataList, and each item's file is downloaded
 * into a local cache folder so that playVideo can later read it from disk. ViewPagerLayoutManager
 * callbacks tie scrolling to playback: a released page has its player reset, and a selected page
 * updates curPosition, refreshes its counts and plays. Reaching the second-to-last item requests
 * the next page. playVideo, pauseVideo and releaseVideo act on RecyclerView children by index,
 * with child 0 taken as the page on screen. Playback starts only while BottomActivity.currentItem
 * is 1, and lazyVisible, lazyInVisible, onResume and onPause keep the player in step with tab and
 * lifecycle changes.
 */
package com.syvefen.jiangtaigong.fragment.square;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.library.ZLog;
import com.google.gson.Gson;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.activity.login.BottomActivity;
import com.syvefen.jiangtaigong.activity.login.WebViewActivity;
import com.syvefen.jiangtaigong.activity.square.PersonDetailsActivity;
import com.syvefen.jiangtaigong.activity.square.ReportVideoActivity;
import com.syvefen.jiangtaigong.adapter.other.HomeVideoAdapter;
import com.syvefen.jiangtaigong.base.AppContext;
import com.syvefen.jiangtaigong.base.BaseFragment;
import com.syvefen.jiangtaigong.bean.MessageBean;
import com.syvefen.jiangtaigong.databinding.FragmentVideoListBinding;
import com.syvefen.jiangtaigong.fragment.other.SheetDialogCommentFragment;
import com.syvefen.jiangtaigong.http.ShowApi;
import com.syvefen.jiangtaigong.http.Xutils;
import com.syvefen.jiangtaigong.model.Define;
import com.syvefen.jiangtaigong.model.Model;
import com.syvefen.jiangtaigong.network.NetWorkUtils;
import com.syvefen.jiangtaigong.retrofit.RetrofitUtils;
import com.syvefen.jiangtaigong.retrofit.response.BaseBean;
import com.syvefen.jiangtaigong.retrofit.response.NullBean;
import com.syvefen.jiangtaigong.tool.AnimationsContainer;
import com.syvefen.jiangtaigong.tool.FileCacheUtil;
import com.syvefen.jiangtaigong.tool.FileFunction;
import com.syvefen.jiangtaigong.tool.MySign;
import com.syvefen.jiangtaigong.txvideo.TCVideoRecordActivity;
import com.syvefen.jiangtaigong.view.ViewPagerLayoutManager;
import com.tencent.liteav.demo.superplayer.SuperPlayerDef;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.x;

import retrofit2.Call;
import retrofit2.Response;

public class VideoFragment extends BaseFragment {

    private FragmentVideoListBinding binding;

    /**
     * Backing list shared with mAdapter and changed in place, so list index equals adapter
     * position; curPosition and every click handler index into it.
     */
    private List<Define.VideoList> dataList = new ArrayList<>();//数据
    private HomeVideoAdapter<Define.VideoList> mAdapter;

    /**
     * Created in getHomeView; initListener dereferences it, so it must exist before initListener
     * runs.
     */
    private ViewPagerLayoutManager layoutManager;

    private SharedPreferences settings;
    private String userId;//用户id
    /**
     * Appended as the final "key=" term of every string passed to MySign.Sign, but never sent as a
     * request parameter itself.
     */
    private String key;//加密
    /**
     * Set by playVideo to either the cached file path or the remote URL.
     */
    private String playUrlVideo;//播放链接

    private int mAspectRatio;
    private int mRecommendQuality;
    /**
     * Used only to delay pull-to-refresh reloads by one second.
     */
    private Handler handler = new Handler();
    /**
     * Built when the share button is tapped and reused by shareBoardlistener once a platform is
     * picked, so both refer to the same video.
     */
    private UMWeb web;

    /**
     * Overwritten by every bind and recomputed on every like tap, so between taps it reflects
     * whichever item was bound last.
     */
    private boolean mLikeEnabled = false;//默认，未点赞
    AnimationDrawable likeDrawable;//爱心动画
    /**
     * Index of the selected page, set in onPageSelected; the avatar, share, comment and report
     * actions and handler_comment all read this, not the bound position.
     */
    private int curPosition = 0;//记录当前位置

    private String shareUrl;//分享链接
    /**
     * Holds the most recent refreshData request; onPageSelected cancels it before starting the
     * request for the newly selected page.
     */
    private org.xutils.common.Callback.Cancelable cancelable;

    /**
     * Cover image of the item last passed to playVideo; the first-frame callback and lazyVisible
     * fade it out.
     */
    private ImageView imgThumb;
    private Dialog initDirect;
    private SharedPreferences.Editor editor;
    private AnimationsContainer.FramesSequenceAnimation animation;

    /**
     * Reassigned by playVideo, pauseVideo and releaseVideo, so it points at whichever item view
     * was touched last; onResume and lazyVisible read its player state.
     */
    private SuperPlayerView videoView;

    /**
     * Set when a page comes back empty; together with isBottom it makes onPageSelected show the
     * end-of-list toast.
     */
    private boolean noData;//判断有没有数据
    /**
     * Starts at 1, is incremented before a follow-up loadData, rolled back by one on failure and
     * reset to 1 by pull-to-refresh.
     */
    private int page = 1;//页码
    /**
     * Prevents onPageSelected from starting a second page request while one is in flight; both
     * loadData callbacks clear it.
     */
    private boolean loading;//列表请求进行中

    /*
	线程池
	 */
    private ExecutorService fixedThreadPool = Executors.newFixedThreadPool(5);
    /**
     * refreshData updates this holder's comment count only while it still shows the refreshed
     * position, because RecyclerView may have rebound it to another item.
     */
    private HomeVideoAdapter.ItemViewHolder holders;//记录当前评论viewholder

    /**
     * Arguments are an empty Bundle; the fragment reads nothing from them.
     */
    public static VideoFragment newInstance() {
        VideoFragment fragment = new VideoFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        // The view is inflated in onCreateView through FragmentVideoListBinding, not from a layout
        // id.
        return -1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        binding = FragmentVideoListBinding.inflate(inflater, container, false);
        // Registered here and unregistered in onDestroyView, so each created view has exactly one
        // registration for onMessageBean.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: getHomeView creates layoutManager and mAdapter, initListener then
        // attaches to layoutManager, and only then does loadData fill the list.
        getHomeView();
        initListener();
        loadData();

        //状态栏高度
        setTitleHeight(binding.vStatus);

        //短视频
        binding.llAdd.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // The recorder gets a 3000 ms minimum. The maximum is 180000 ms when isVip is
                // exactly "1"; a null or any other value gives 30000 ms.
                String isVip = AppContext.getInstance().getIsVip();
                mAspectRatio = 0;
                mRecommendQuality = 3;
                Intent intent = new Intent(getActivity(), TCVideoRecordActivity.class);
                intent.putExtra("record_config_min_duration", 3 * 1000);

                if (isVip != null && isVip.equals("1")){
                    //VIP用户，180秒
                    intent.putExtra("record_config_max_duration", 180 * 1000);
                }else {
                    //非VIP用户 ，30秒
                    intent.putExtra("record_config_max_duration", 30 * 1000);
                }

                intent.putExtra("record_config_aspect_ratio", mAspectRatio);
                intent.putExtra("record_config_recommend_quality", mRecommendQuality);
                intent.putExtra("record_config_home_orientation", 1);
                intent.putExtra("record_config_go_editer", false);
                startActivity(intent);
                // Overlay 1 keeps the paused frame visible with the play button shown while the
                // recorder is open.
                pauseVideo(1);
            }

        });

        //底部发布按钮短视频 进度条
        binding.sbPro.setClickable(false);
        binding.sbPro.setSelected(false);
        binding.sbPro.setFocusable(false);
        binding.sbPro.setVisibility(View.GONE);
    }

    /*
	清除缓存
	 */
    private void cleanCache() {
        // The folder size is in bytes and is divided twice by 1024 with integer division, so the
        // whole folder is deleted only from 101 MiB up. For example, 105,906,176 bytes gives 101 >
        // 100 and is deleted, while 100.9 MiB truncates to 100 and is kept. Errors are printed and
        // ignored.
        if (FileFunction.VideoPathCache != null) {
            try {
                long fileSize = FileCacheUtil.getFolderSize(new File(FileFunction.VideoPathCache));
                //获取缓存文件是否大于100M，大于则删除
                if (fileSize / 1024 / 1024 > 100) {
                    FileCacheUtil.deleteFilesByDirectory(new File(FileFunction.VideoPathCache));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Connects page snapping to playback: releasing a page resets its player and checks the cache
     * size, selecting a page plays it and may load more, and the first layout plays item 0.
     */
    private void initListener() {
        layoutManager.setOnViewPagerListener(new ViewPagerLayoutManager.OnViewPagerListener() {
            @Override
            public void onPageRelease(boolean isNext, int position) {
                // A forward scroll releases child 0 and a backward scroll releases child 1, except
                // that a backward release reported at position 0 uses child 0.
                int index = 0;
                //这里本来是根据滑动来判定是 上滑还是下滑，1表示上滑 ，0 表示下滑
                if (isNext) {
                    index = 0;
                } else {
                    index = 1;
                }
                if (!isNext && position == 0) {
                    releaseVideo(0);
                } else {
                    releaseVideo(index);
                }
                // Runs on every page release, so the cache-size check happens on each page change.
                cleanCache();
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // Set before playVideo because playVideo reads the URL at curPosition while taking
                // the view from child 0.
                curPosition = position;
                //页面选择的时候需要传入当前页面的position，方便刷新指定的item局部刷新
                if (cancelable != null && !cancelable.isCancelled()) {
                    cancelable.cancel();
                }
                // Guards against get(position) on an empty list, for example right after
                // pull-to-refresh has cleared it.
                if (dataList.size() <= 0)
                    return;
                refreshData(dataList.get(position).id, position);
                ZLog.eee("playVideo");
                playVideo();

                // With five items per page, a page is requested when the second-to-last item is
                // selected: with 5 items loaded, selecting position 3 loads page 2. The loading
                // flag stops a duplicate request, and at the bottom with noData set only a toast
                // is shown.
                if (isBottom && noData) {
                    Toast.makeText(getContext(), "已拉到底了~", Toast.LENGTH_SHORT).show();
                } else if (position == dataList.size() - 2 && !loading){
                    page++;
                    loadData();
                }
            }

            @Override
            public void onLayoutComplete() {
                // Refreshes the counts of item 0. With an empty list playVideo finds no child view
                // and returns.
                if (dataList != null && dataList.size() > 0) {
                    refreshData(dataList.get(0).id, 0);
                }
                ZLog.eee("playVideo");
                playVideo();
            }
        });
    }

    /**
     * Reads userId and key from the private "settings" preferences, defaulting to "" when absent,
     * then builds the adapter, the pager layout and the pull-to-refresh wiring.
     */
    private void getHomeView() {
        //初始化xml配置
        settings = getActivity().getSharedPreferences("settings", Context.MODE_PRIVATE);
        editor = settings.edit();
        userId = settings.getString("userId", "");
        key = settings.getString("key", "");

        mAdapter = new HomeVideoAdapter<Define.VideoList>(getContext(), dataList) {
            @Override
            public void bindData(final HomeVideoAdapter.ItemViewHolder holder, final int position, Define.VideoList item) {
                // Each field is read from dataList by position, so edits made to the list by click
                // handlers show on the next bind.
                final String cover = dataList.get(position).cover;
                final String url = dataList.get(position).url;
                final String is_like = dataList.get(position).is_like;//是否喜欢
                final String is_follow = dataList.get(position).is_follow;//是否关注
                final String avatar = dataList.get(position).avatar;//头像
                shareUrl = dataList.get(position).share_url;//视频分享链接
                String goods_name = dataList.get(position).goods_name;//商品链接名称
                final String goodsUrl = dataList.get(position).goods_url;//商品链接

                Xutils.getInstance().bindCommonImage(holder.img_thumb, cover, new org.xutils.common.Callback.CommonCallback<Drawable>() {
                    @Override
                    public void onSuccess(Drawable drawable) {
                        // Landscape covers (width > height) use FIT_CENTER so the whole frame
                        // shows; square and portrait covers use CENTER_CROP. A 1280×720 cover is
                        // fitted, a 720×1280 one is cropped to fill.
                        if (drawable.getIntrinsicWidth() > drawable.getIntrinsicHeight()) {
                            holder.img_thumb.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        } else {
                            holder.img_thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable, boolean b) {

                    }

                    @Override
                    public void onCancelled(org.xutils.common.Callback.CancelledException e) {

                    }

                    @Override
                    public void onFinished() {

                    }
                });


                if (!TextUtils.isEmpty(avatar))
                    Xutils.getInstance().bindCircularImage(holder.iv_avatar, avatar, true);

                //显示商品链接
                if (!TextUtils.isEmpty(goods_name)) {
                    holder.rl_goodName.setVisibility(View.VISIBLE);
                    holder.tv_goodName.setText(dataList.get(position).goods_name);
                    holder.tv_goodName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(getContext(), WebViewActivity.class)
                                    .putExtra("h5Url", goodsUrl)
                                    .putExtra("topTitle", "商品外链"));
                        }
                    });
                } else {
                    holder.rl_goodName.setVisibility(View.GONE);
                }

                holder.tv_name.setText("@" + dataList.get(position).nickname);
                holder.tv_des.setText(dataList.get(position).title);
                holder.tv_like.setText(dataList.get(position).getLike_count());
                holder.tv_comment.setText(dataList.get(position).getComment_count());
                holder.tv_share.setText(dataList.get(position).getShare_count());

                // "1" means liked or followed; any other value shows the unliked heart or the
                // add-follow icon.
                int likeImgId = is_like.equals("1") ? R.mipmap.red_like : R.mipmap.like;
                int followImgId = is_follow.equals("1") ? R.mipmap.follow_ed : R.mipmap.follow_add;

                //为mLikeEnable属性赋值，mLikeEnable属性是标识爱心是否亮起来的动画
                mLikeEnabled = is_like.equals("1");

                holder.iv_like.setImageResource(likeImgId);
                holder.iv_follow.setImageResource(followImgId);


                // These two share mButtonClickListener, which acts on curPosition rather than on
                // this holder's position.
                holder.iv_avatar.setOnClickListener(mButtonClickListener);
                holder.tv_share.setOnClickListener(mButtonClickListener);

                holder.tv_comment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Passes handler_comment to the sheet so that it can trigger a count
                        // refresh, and stores the holder so that refreshData can update its
                        // comment count.
                        String videoId = dataList.get(curPosition).id;
                        String userUd = dataList.get(curPosition).user_id;
                        String comment_count = dataList.get(curPosition).comment_count;
                        //评论列表
                        new SheetDialogCommentFragment(getActivity(), videoId, comment_count, handler_comment).show(getActivity().getSupportFragmentManager(), "dialog");
                        holders = holder;
                    }
                });



                holder.iv_follow.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                    @Override
                    public void onDebouncingClick(View view) {
                        // Only a stored state of "2" (not followed) does anything. The icon and
                        // list flag switch to followed before the server replies, and
                        // postFansFollow is sent with "2" as is_cancel; further taps see "1" and
                        // are ignored.
                        Define.VideoList data = dataList.get(position);
                        if (data.is_follow.equals("2")) {
                            //添加关注
                            holder.iv_follow.setImageResource(R.mipmap.follow_ed);//界面上显示已经关注
                            postFansFollow(data.user_id, "2");
                            //更新数组数据
                            dataList.get(position).setIs_follow("1");
                        }
                    }
                });

                //点赞
                holder.rl_like.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The target state is the opposite of the stored is_like, so each tap
                        // toggles it. Liking plays the one-shot heart animation, and unliking
                        // shows the plain icon at once.
                        mLikeEnabled = !dataList.get(position).is_like.equals("1");
                        final String videoId = dataList.get(position).id;
                        if (mLikeEnabled) {
                            //如果是点赞，那就开始播放动画
                            holder.iv_like.setImageResource(R.drawable.like_animation);
                            likeDrawable = (AnimationDrawable) holder.iv_like.getDrawable();
                            likeDrawable.setOneShot(true);
                            likeDrawable.start();
                        } else {
                            //如果是取消点赞，就显示没有点赞的图片
                            holder.iv_like.setImageResource(R.mipmap.like);
                        }

                        // Liking sends is_cancel "2" and unliking sends "1". The list flag changes
                        // immediately, but the count text changes only when cancelLike's response
                        // arrives.
                        if (mLikeEnabled) {
                            //添加点赞
                            cancelLike("2", videoId, holder, position);
                            //更新数组数据
                            dataList.get(position).setIs_like("1");
                        } else {
                            cancelLike("1", videoId, holder, position);
                            //更新数组数据
                            dataList.get(position).setIs_like("2");
                        }
                    }
                });
            }

            @Override
            public int getItemLayoutId(int i) {
                return R.layout.adapter_videolist_item;
            }
        };
        // Vertical pager: each item fills the screen and snaps, which is what lets child 0 stand
        // for the visible page.
        layoutManager = new ViewPagerLayoutManager(getActivity(), RecyclerView.VERTICAL);
        binding.rvList.setLayoutManager(layoutManager);
        binding.rvList.setAdapter(mAdapter);
        //刷新中屏蔽列表触摸
        binding.rvList.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch, so the list cannot be scrolled while the
                // refresh spinner is showing.
                if (binding.srlList.isRefreshing()) {
                    return true;
                }
                return false;
            }
        });
        binding.rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        binding.srlList.setColorSchemeResources(R.color.refresh1, R.color.refresh2, R.color.refresh3);
        // Posted so the spinner is switched off after the layout has been attached.
        binding.srlList.post(new Runnable() {
            @Override
            public void run() {
                binding.srlList.setRefreshing(false);
            }
        });
        //下拉刷新
        binding.srlList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Waits one second, then, if online, clears the list, notifies the adapter, resets
                // page to 1 and reloads. When offline it only stops the spinner and keeps the
                // current items.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (NetWorkUtils.isNetworkConnected(getContext())) {
                            dataList.clear();
                            mAdapter.notifyDataSetChanged();
                            page = 1;
                            loadData();
                        } else {
                            binding.srlList.setRefreshing(false);
                        }
                    }
                }, 1000);
            }
        });

    }

    /*
    下载视频
     */
    private void doDownLoadVideo(String videoUrl) {
        // The cache name is the text after the last '/', so ".../v/abc.mp4" is stored as
        // VideoPathCache/abc.mp4. playVideo derives the same path to find it, and an existing file
        // is not downloaded again.
        String fileNames = videoUrl.substring(videoUrl.lastIndexOf("/") + 1).trim();
        String filePath = FileFunction.VideoPathCache + "/" + fileNames;
        if (!FileFunction.fileIsExists(filePath)) {
            Xutils.getInstance().downLoadFile(videoUrl, filePath, null, new Xutils.XDownLoadCallBack() {
                @Override
                public void onResponse(File file) {

                }

                @Override
                public void onSuccess(Model.BaseModel<?> baseModel) {

                }

                @Override
                public void onFail(String str) {

                }

                @Override
                public void onFinished() {

                }

                @Override
                public void onLoading(long total, long current, boolean isDownloading) {

                }
            });
        }
    }
    /*
    首页视频列表全部视频
     */
    private void loadData() {
        // The signed string lists the parameters alphabetically with key last, for example
        // "is_recommend=1&limit=5&page=2&rand_str=<r>&user_id=<id>&key=<key>". The URL carries the
        // same values plus sign, but not key.
        int rand_str = MySign.Randoms();
        String sign = MySign.Sign("is_recommend=1&limit=5&page=" + page + "&rand_str=" + rand_str + "&user_id=" + userId + "&key=" + key);
        String url = ShowApi.API_BASE_URL + ShowApi.VideoList + "user_id=" + userId + "&is_recommend=" + 1 + "&page=" + page + "&limit=5" + "&rand_str=" + rand_str + "&sign=" + sign;
        Log.i("=====url=====video==", url + "==");
        loading = true;
        Xutils.getInstance().get(url, null, Model.VideoListModel.class, new Xutils.XCallBack() {
            @Override
            public void onSuccess(Model.BaseModel<?> baseModel) {
                loading = false;
                // If the fragment is detached, the response is dropped; loading has already been
                // cleared.
                if (getActivity() == null) {
                    return;
                }
                List<Define.VideoList> resultList = (List<Define.VideoList>) baseModel.data;//数据
                // An empty page marks the end of the feed and stops the spinner, leaving the list
                // unchanged.
                if (resultList.size() <= 0) {
                    noData = true;
                    binding.srlList.setRefreshing(false);
                    return;
                }
                //下载视频
                for (Define.VideoList video : resultList) {
                    // Each task only hops back to the UI thread and hands the URL to
                    // doDownLoadVideo, which starts the transfer through Xutils. It is skipped if
                    // the fragment has been detached by then.
                    fixedThreadPool.execute(new Runnable() {
                        @Override
                        public void run() {
                            if (getActivity() == null) {
                                return;
                            }
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    doDownLoadVideo(video.url);
                                }
                            });
                        }
                    });
                }
                noData = false;
                // New items are appended after the existing ones; pull-to-refresh empties the list
                // first, so a refresh starts from page 1.
                dataList.addAll(resultList);
                mAdapter.notifyDataSetChanged();
                binding.srlList.setRefreshing(false);
            }

            @Override
            public void onFail(String string) {
                loading = false;
                // Rolls page back so the same page is retried next time, never going below 1. For
                // example, a failed page 3 leaves page at 2, and the next trigger increments it to
                // 3 again.
                if (page > 1) {
                    page--;
                }
                binding.srlList.setRefreshing(false);
                if (!NetWorkUtils.isNetworkConnected(getContext())) {
                    Toast.makeText(getContext(), "网络不可用", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageBean(MessageBean bean) {
        // For publish_progress, bean.id carries the progress. Any value above 100 hides the bar
        // and reports success, so 100 still shows the bar and 101 hides it. Exceptions are printed
        // and ignored.
        if (bean.tag.equals("publish_progress")) {
            try {
                binding.sbPro.setProgress(bean.id);
                if (bean.id > 100) {
                    binding.sbPro.setVisibility(View.GONE);
                    ToastUtils.showLong("发布成功");
                } else {
                    binding.sbPro.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (bean.tag.equals("bottom_tab")) {
        }
    }


    /**
     * Called when the tab becomes visible: it plays child 0 and hides the last known cover. If the
     * player is still not playing afterwards, every item is rebound.
     */
    public void lazyVisible() {
        ZLog.eee("playVideo");
        playVideo();
        if (imgThumb != null)
            imgThumb.animate().alpha(0).start();
        if (videoView != null && videoView.getPlayerState() != SuperPlayerDef.PlayerState.PLAYING) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Pauses with overlay 0 so the cover thumbnail covers the paused video while the tab is away.
     */
    public void lazyInVisible() {
        if (dataList == null) {
            return;
        }
        pauseVideo(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoView == null) return;
        // Resumes only if a player view was found earlier and the feed tab (currentItem 1) is
        // selected, and only when it is not already playing.
        if ((videoView.getPlayerState() != SuperPlayerDef.PlayerState.PLAYING) && BottomActivity.currentItem == 1) {
            ZLog.eee("playVideo");
            playVideo();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Resets child 0's player rather than pausing it, so on return playVideo loads the model
        // again.
        releaseVideo(0);

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }

    private View.OnClickListener mButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The avatar opens PersonDetailsActivity with the author's id and the signed-in user's
            // id. The share button builds the UMWeb for the current video, using the nickname as
            // the title when the title is empty, and opens the share board with an extra
            // "btn_report" button.
            switch (v.getId()) {
                case R.id.iv_avatar:
                    //用户详情  User_id 被关注用户id,my_user_id 本人id
                    Intent intent = new Intent(getContext(), PersonDetailsActivity.class);
                    intent.putExtra("user_id", dataList.get(curPosition).user_id);
                    intent.putExtra("my_user_id", userId);
                    startActivity(intent);
                    break;
                case R.id.tv_share:
                    web = new UMWeb(dataList.get(curPosition).share_url);
                    //标题
                    if (!TextUtils.isEmpty(dataList.get(curPosition).title)) {
                        web.setTitle(dataList.get(curPosition).title);
                    } else {
                        web.setTitle(dataList.get(curPosition).nickname);
                    }
                    //描述
                    web.setDescription("   ");
                    //分享的图标
                    UMImage image = new UMImage(getContext(), dataList.get(curPosition).cover);
                    web.setThumb(image);
                    //分享
                    new ShareAction(getActivity())
                            .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE,
                                    SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                                    SHARE_MEDIA.SINA)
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
            // A null platform means the custom board button was tapped, and only "btn_report" is
            // handled. Any real platform shares the previously built web.
            if (share_media == null) {
                if (snsPlatform.mKeyword.equals("btn_report")) {

                    startActivity(new Intent(getContext(), ReportVideoActivity.class)
                            .putExtra("userId", userId)
                            .putExtra("videoId", dataList.get(curPosition).id)
                    );

                }
            } else {
                new ShareAction(getActivity()).withMedia(web)
                        .setPlatform(share_media)
                        .setCallback(umShareListener).share();
            }
        }
    };

    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // A completed share asks the server to increment the share count of the video at
            // curPosition; the shown count changes only after a later refreshData and rebind.
            incVideoShares(curPosition);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };


    /**
     * 播放视频
     */
    public void playVideo() {
        ZLog.eee("playVideo");
        // Nothing plays unless the feed tab is selected, a list exists and a child view is
        // attached.
        if (BottomActivity.currentItem != 1) {
            return;
        }
        ZLog.eee("playVideo");
        if (binding.rvList == null) {
            return;
        }
        View itemView = binding.rvList.getChildAt(0);
        if (itemView == null) {
            return;
        }
        videoView = itemView.findViewById(R.id.video_view);
        imgThumb = itemView.findViewById(R.id.img_thumb);
        final ImageView imgPlay = itemView.findViewById(R.id.img_play);
        // The URL comes from curPosition while the views come from child 0; these match only once
        // the pager has settled on the selected page.
        final String url = dataList.get(curPosition).url;

        //缓存路径
        String fileNames = url.substring(url.lastIndexOf("/") + 1).trim();
        String filePath = FileFunction.VideoPathCache + "/" + fileNames;
        // Uses the cached file when doDownLoadVideo has already saved it, for example
        // VideoPathCache/abc.mp4 for a URL ending in /abc.mp4; otherwise it streams from the
        // remote URL.
        if (FileFunction.fileIsExists(filePath)) {
            playUrlVideo = filePath;
        } else {
            playUrlVideo = url;
        }

        SuperPlayerModel playerModel = new SuperPlayerModel();
        playerModel.url = playUrlVideo;
        videoView.playWithModel(playerModel);
        imgPlay.animate().alpha(0).start();
        //循环播放
        videoView.mSuperPlayer.mVodPlayer.setLoop(true);

        videoView.mSuperPlayer.mVodPlayer.setVodListener(new ITXVodPlayListener() {
            @Override
            public void onPlayEvent(TXVodPlayer txVodPlayer, int i, Bundle bundle) {
                // The first received I-frame fades the cover out over 400 ms, so the cover stays
                // until real video is on screen.
                if (i == TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME) {

                    ZLog.eee("getWidth=" + txVodPlayer.getWidth());
                    ZLog.eee("getHeight=" + txVodPlayer.getHeight());

                    imgThumb.animate().alpha(0).setDuration(400).start();

                } else if (i == TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED) {

                    //横竖屏 适配
                    int videoHeigh = txVodPlayer.getHeight();
                    int videoWidth = txVodPlayer.getWidth();
                    // Landscape videos (width > height) keep their aspect ratio, while portrait
                    // and square videos fill the screen.
                    if (videoWidth > videoHeigh){
                        //横屏
                        txVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
                    }else{
                        //竖屏
                        txVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
                    }
                }
            }

            @Override
            public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

            }
        });

        imgPlay.setOnClickListener(new View.OnClickListener() {
            boolean isPlaying = true;

            @Override
            public void onClick(View view) {
                // Tapping the play icon or the cover toggles by actual player state: playing
                // pauses and shows the play icon, otherwise playback resumes and the icon fades
                // out.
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
        imgThumb.setOnClickListener(new View.OnClickListener() {
            boolean isPlaying = true;

            @Override
            public void onClick(View view) {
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
     * 销毁视频
     *
     * @param index 0销毁当前页的视频，1销毁上一页的视频
     */
    public void releaseVideo(int index) {
        // Resets the chosen child's player, shows its cover and hides the play icon, so a page
        // scrolled back into view starts from the cover.
        if (binding.rvList == null) {
            return;
        }
        View  itemView = binding.rvList.getChildAt(index);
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

    /**
     * The item is always taken from child 0, the page on screen. overlay chooses what shows over
     * it: 0 shows the cover thumbnail, used when the tab is being left. Any
     * other value keeps the paused frame visible and shows the play button, used when opening the
     * recorder.
     */
    public void pauseVideo(int overlay) {
        if (binding.rvList == null) {
            return;
        }
        View itemView = binding.rvList.getChildAt(0);
        if (itemView == null) {
            return;
        }
        videoView = itemView.findViewById(R.id.video_view);
        // Pauses without resetting, unlike releaseVideo, so the loaded video stays available for
        // onResume.
        videoView.onPause();

        ImageView imgThumb = itemView.findViewById(R.id.img_thumb);
        ImageView imgPlay = itemView.findViewById(R.id.img_play);
        if (overlay == 0) {
            imgThumb.animate().alpha(1).start();
            imgPlay.animate().alpha(0).start();
        } else {
            imgThumb.animate().alpha(0).start();
            imgPlay.animate().alpha(1).start();
        }
    }


    private void initDirect() {
        // Builds a full-screen dialog showing a frame animation that is created once and reused.
        // Tapping the image stores isOncelogin as "2", stops and clears the animation, then
        // dismisses the dialog.
        initDirect = new Dialog(getContext(), R.style.edit_AlertDialog_style);
        initDirect.setContentView(R.layout.direct_dialog);
        final ImageView iv_direct = initDirect.findViewById(R.id.iv_direct);
        if (animation == null) {
            animation = AnimationsContainer.getInstance(R.array.direct_anim, 4).createProgressDialogAnim(iv_direct);
        }
        animation.start();
        initDirect.setCanceledOnTouchOutside(true);
        Window window = initDirect.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        initDirect.onWindowAttributesChanged(params);
        initDirect.show();

        iv_direct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editor.putString("isOncelogin", "2").commit();
                animation.stop();
                animation = null;
                initDirect.dismiss();
            }
        });
    }

    public void postFansFollow(String followed_user_id, String is_cancel) {
        // Sent through the Retrofit service with the signed-in user's id. A success toast shows
        // only while attached, failures are silent, and the icon has already been switched by the
        // caller.
        apiService.postFansFollow(getUserId(),
                followed_user_id,
                is_cancel)
                .enqueue(new retrofit2.Callback<BaseBean<List<NullBean>>>() {
                    @Override
                    public void onResponse(Call<BaseBean<List<NullBean>>> call, Response<BaseBean<List<NullBean>>> response) {
                        if (RetrofitUtils.isSuccessful(response)) {
                            if (getActivity() == null) {
                                return;
                            }
                            ToastUtils.showLong("关注成功");
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean<List<NullBean>>> call, Throwable t) {

                    }
                });
    }

    private void cancelLike(String is_cancel, String videoId, final HomeVideoAdapter.ItemViewHolder holder, int pos) {
        String url = ShowApi.API_BASE_URL + ShowApi.VideoLike;
        RequestParams params = new RequestParams(url);
        int rand_str = MySign.Randoms();
        // is_cancel "2" adds a like and "1" removes it, as chosen by the like handler. The
        // signature covers the body parameters alphabetically with key last.
        String sign = MySign.Sign("is_cancel=" + is_cancel + "&rand_str=" + rand_str + "&user_id=" + userId + "&video_id=" + videoId + "&key=" + key);
        params.addBodyParameter("user_id", userId);
        params.addBodyParameter("video_id", videoId);
        params.addBodyParameter("is_cancel", is_cancel);
        params.addBodyParameter("rand_str", rand_str + "");
        params.addBodyParameter("sign", sign);
        x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.getString("status");
                    // Only status "1" is applied: the server's like_count is written to both the
                    // holder and the list item. Malformed JSON is printed and ignored.
                    if (status.equals("1")) {
                        JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                        String like_count = jsonObject1.getString("like_count");
                        holder.tv_like.setText(like_count);
                        dataList.get(pos).setLike_count(like_count);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 递增分享次数
     */
    private void incVideoShares(int pos) {
        String url = ShowApi.API_BASE_URL + ShowApi.incShareCount;
        RequestParams params = new RequestParams(url);
        int rand_str = MySign.Randoms();
        // Only rand_str and video_id are signed and sent; no user id is included.
        String sign = MySign.Sign("rand_str=" + rand_str + "&video_id=" + dataList.get(pos).id + "&key=" + key);
        params.addBodyParameter("video_id", dataList.get(pos).id);
        params.addBodyParameter("rand_str", rand_str + "");
        params.addBodyParameter("sign", sign);
        x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    private Handler handler_comment = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any message from the comment sheet refreshes the counts of the current video, which
            // in turn updates the remembered holder's comment count.
            refreshData(dataList.get(curPosition).id, curPosition);
        }
    };

    /**
     * 刷新视频详情接口
     */
    private void refreshData(String videoId, int pos) {
        ZLog.eee("refreshData");
        //视频详情
        int rand_str = MySign.Randoms();
        // Detail request signed over rand_str, user_id and video_id with key last; the response
        // replaces the like, comment and share counts of item pos.
        String sign = MySign.Sign("rand_str=" + rand_str + "&user_id=" + userId + "&video_id=" + videoId + "&key=" + key);
        String url = ShowApi.API_BASE_URL + ShowApi.refreshDetails
                + "user_id=" + userId
                + "&video_id=" + videoId
                + "&rand_str=" + rand_str
                + "&sign=" + sign;
        cancelable = Xutils.getInstance().get(url, Model.VideoDetailModel.class, new Xutils.XCallBack() {
            @Override
            public void onSuccess(Model.BaseModel<?> baseModel) {
                //视频详情,返回数据
                Define.VideoList data = (Define.VideoList) baseModel.data;
                dataList.get(pos).setLike_count(data.like_count);
                dataList.get(pos).setComment_count(data.comment_count);
                dataList.get(pos).setShare_count(data.share_count);
                ZLog.eee("视频详情接口:" + new Gson().toJson(baseModel));
                //刷新
                if (holders != null && holders.tv_comment != null && holders.getAdapterPosition() == pos) {
                    ZLog.eee("holders != null " + data.comment_count);
                    holders.tv_comment.setText(data.comment_count);
                }
            }

            @Override
            public void onFail(String string) {
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in onCreateView so no events arrive after the view is gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // shutdown lets queued download tasks run but accepts no new ones; those tasks return
        // early once getActivity is null.
        fixedThreadPool.shutdown();
        super.onDestroy();
    }
}
