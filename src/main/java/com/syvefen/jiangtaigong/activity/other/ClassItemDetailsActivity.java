/*
 * Plays one course video and shows a paged, signed list of its comments, with a box for posting
 * new comments or replies. onCreate calls initView, which reads the stored credentials and the
 * course fields from the launching Intent, wires the list, refresh, comment and seek bar
 * listeners, and starts the player only when the VIP check passes. initDetailsData then refreshes
 * the play count, and initData loads the first comment page. The page, isLoading, target_userId
 * and comment list fields are shared by the scroll, refresh, reply and publish paths. mHandler
 * drives a once-per-second UPDATE_UI loop that keeps the seek bar and time labels in step with the
 * player.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.activity.mine.PersonMemberActivity;
import com.syvefen.jiangtaigong.adapter.other.ClassItemDetailAdapter;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.http.ShowApi;
import com.syvefen.jiangtaigong.http.Xutils;
import com.syvefen.jiangtaigong.model.Define;
import com.syvefen.jiangtaigong.model.Model;
import com.syvefen.jiangtaigong.tool.KeybordS;
import com.syvefen.jiangtaigong.tool.MySign;
import com.syvefen.jiangtaigong.tool.ScreenUtil;
import com.pili.pldroid.player.widget.PLVideoView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 视频界面
 */
public class ClassItemDetailsActivity extends BaseActivity {

    /**
     * Signing secret read from the "settings" preferences and appended as the last key=value pair
     * of every signed string.
     */
    private String key;

    /**
     * Course id from the Intent extra "id", sent as course_id in all three requests.
     */
    private String id;
    private String title;

    private String teacher;

    private String playCount;

    private String createdTime;

    /**
     * Used only to delay paging and pull-to-refresh reloads; the player loop runs on mHandler
     * instead.
     */
    private Handler handler = new Handler();
    private ClassItemDetailAdapter<Define.courseCommentById.list> mAdapter;

    @BindView(R.id.layout_topLeft)
    RelativeLayout layoutTopLeft;
    @BindView(R.id.tv_topTitle)
    TextView tv_topTitle;
    private SharedPreferences settings;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    private String videoUrl;
    @BindView(R.id.video_view)
    PLVideoView mPlayer;
    @BindView(R.id.LoadingView)
    LinearLayout mLoadingView;
    @BindView(R.id.tv_name)
    TextView mTvTeacher;
    @BindView(R.id.tv_play_num)
    TextView mTvPlayCount;
    @BindView(R.id.tv_time)
    TextView mTvCreateTime;
    /**
     * Backing list shared with mAdapter; each initData success appends a page to it, and a refresh
     * or a successful post empties it first.
     */
    private List<Define.courseCommentById.list> dataCommenttById = new ArrayList<>();
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.layout_refreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * 1-based comment page number; paging increments it, refresh and a successful post reset it to
     * 1, and a failed load of a later page rolls it back.
     */
    private int page = 1;


    /**
     * Starts true so scrolling cannot request another page before the first initData finishes; it
     * becomes false only after a non-empty page arrives.
     */
    private boolean isLoading = true;
    private String userId;
    /**
     * Reply target sent as target_user_id; "0" is sent when no comment has been tapped, and it is
     * put back to "0" after each send.
     */
    private String target_userId = "0";

    @BindView(R.id.et_comment)
    EditText mEtComment;
    @BindView(R.id.iv_send)
    ImageView ivSend;
    private String comContnet;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;

    /**
     * What value of the message that makes mHandler refresh the progress bar and the time labels.
     */
    private static final int UPDATE_UI = 1;

    /**
     * Created on the main thread, so handleMessage runs there and may touch views directly.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_UI:
                    // Positions and duration come from the player in milliseconds, which is also
                    // the seek bar's unit and the unit updateTime expects.
                    int currentPosition = (int) mPlayer.getCurrentPosition();
                    int totalPosition = (int) mPlayer.getDuration();
                    updateTime(currentTime, currentPosition);
                    updateTime(totalTime, totalPosition);
                    mSeekBar.setMax(totalPosition);
                    mSeekBar.setProgress(currentPosition);
                    // Re-posts itself, so a single UPDATE_UI keeps the loop ticking each second
                    // until removeMessages(UPDATE_UI) cancels it.
                    mHandler.sendEmptyMessageDelayed(UPDATE_UI, 1000);
                    break;
            }
        }
    };
    @BindView(R.id.rl_vip)
    RelativeLayout mRlVip;

    /**
     * Intent extra "video_isVip"; the value "2" lets the video play without membership.
     */
    private String videoIsVip;

    /**
     * Intent extra "user_isVip"; the value "1" lets every video play.
     */
    private String userIsVip;
    @BindView(R.id.rl_view)
    RelativeLayout mRlView;
    @BindView(R.id.rl_recycleview)
    RelativeLayout mRlRecycleview;
    @BindView(R.id.rl_top_bar)
    RelativeLayout mRlTopBar;
    @BindView(R.id.seekBar)
    SeekBar mSeekBar;
    @BindView(R.id.iv_play)
    ImageView mIvPlayOrStop;
    @BindView(R.id.currentTime)
    TextView currentTime;
    @BindView(R.id.totalTime)
    TextView totalTime;
    @BindView(R.id.rl_info_msg)
    RelativeLayout mRlInfoMsg;
    @BindView(R.id.rl_player)
    RelativeLayout mRlPlayer;
    @BindView(R.id.iv_fullscreen)
    ImageView mIvFullScreen;
    @BindView(R.id.iv_fullscreen_back)
    ImageView mIvFullScreenBack;
    /**
     * True while the landscape full-screen layout is shown; the iv_fullscreen button switches on
     * it.
     */
    private boolean isFullScreen = false;
    /**
     * Set in onPause when playback was allowed, so onResume knows to reload the stream.
     */
    private boolean playerStopped = false;
    private int screen_width;
    private int screen_height;

    /**
     * Play/pause also starts or stops the UPDATE_UI loop, so the seek bar does not advance while
     * paused.
     */
    @OnClick({R.id.iv_play, R.id.rl_open_vip, R.id.iv_fullscreen, R.id.iv_fullscreen_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_play:
                if (mPlayer.isPlaying()) {
                    mPlayer.pause();
                    mHandler.removeMessages(UPDATE_UI);
                    mIvPlayOrStop.setImageResource(R.mipmap.show_video_play);
                } else {
                    mPlayer.start();
                    // Sends right away, not delayed, so the labels update as soon as playback
                    // resumes.
                    mHandler.sendEmptyMessage(UPDATE_UI);
                    mIvPlayOrStop.setImageResource(R.mipmap.show_video_pause);
                }
                break;
            case R.id.rl_open_vip:
                startActivity(new Intent(getBaseContext(), PersonMemberActivity.class));
                finish();
                break;
            // Entering full screen forces landscape, fills the parent with the player and hides
            // the info, comment and top bars. Leaving it restores portrait and the fixed 210dp
            // player height.
            case R.id.iv_fullscreen:
                if (!isFullScreen) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    // Paved aspect ratio fills the whole landscape area; leaving full screen
                    // switches back to fit-parent.
                    mPlayer.setDisplayAspectRatio(PLVideoView.ASPECT_RATIO_PAVED_PARENT);
                    ViewGroup.LayoutParams layoutParams = mRlPlayer.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    mRlPlayer.setLayoutParams(layoutParams);
                    mRlInfoMsg.setVisibility(View.GONE);
                    mRlView.setVisibility(View.GONE);
                    mRlRecycleview.setVisibility(View.GONE);
                    mRlTopBar.setVisibility(View.GONE);
                    isFullScreen = true;
                    mIvFullScreen.setImageResource(R.mipmap.fullscreen);
                    mIvFullScreenBack.setVisibility(View.VISIBLE);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    mPlayer.setDisplayAspectRatio(PLVideoView.ASPECT_RATIO_FIT_PARENT);
                    ViewGroup.LayoutParams layoutParams = mRlPlayer.getLayoutParams();
                    layoutParams.height = ScreenUtil.dip2px(this, 210);
                    mRlPlayer.setLayoutParams(layoutParams);
                    mRlInfoMsg.setVisibility(View.VISIBLE);
                    mRlView.setVisibility(View.VISIBLE);
                    mRlRecycleview.setVisibility(View.VISIBLE);
                    mRlTopBar.setVisibility(View.VISIBLE);
                    isFullScreen = false;
                    mIvFullScreen.setImageResource(R.mipmap.fullscreen_propriate);
                    mIvFullScreenBack.setVisibility(View.GONE);
                }
                break;
            // Same restore steps as leaving full screen through iv_fullscreen, for the separate
            // back button shown only in full screen.
            case R.id.iv_fullscreen_back:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                mPlayer.setDisplayAspectRatio(PLVideoView.ASPECT_RATIO_FIT_PARENT);
                ViewGroup.LayoutParams layoutParams = mRlPlayer.getLayoutParams();
                layoutParams.height = ScreenUtil.dip2px(this, 210);
                mRlPlayer.setLayoutParams(layoutParams);
                mRlInfoMsg.setVisibility(View.VISIBLE);
                mRlView.setVisibility(View.VISIBLE);
                mRlRecycleview.setVisibility(View.VISIBLE);
                mRlTopBar.setVisibility(View.VISIBLE);
                isFullScreen = false;
                mIvFullScreen.setImageResource(R.mipmap.fullscreen_propriate);
                mIvFullScreenBack.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * rlTop and tv_topTitle are used as soon as super.onCreate returns, so the bound views must
     * exist by then. initView must run first because it sets id and key, which both requests below
     * need.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API levels above KitKat the top bar is pushed down 50 pixels.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlTop.getLayoutParams();
            params.topMargin = 50;
            rlTop.setLayoutParams(params);
        }
        tv_topTitle.setText("传承院详情");
        initView();
        initDetailsData();
        initData();
        layoutTopLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Fetches the course details only to overwrite the play count taken from the Intent; a failed
     * request leaves the Intent value on screen.
     */
    private void initDetailsData() {
        int rand = MySign.Randoms();
        // The signed string lists course_id, rand_str, then key; the URL carries the same values
        // plus the resulting sign.
        String sign = MySign.Sign("course_id=" + id + "&rand_str=" + rand + "&key=" + key);
        String url_video_data = ShowApi.API_BASE_URL + ShowApi.courseDetails + "&course_id=" + id + "&rand_str=" + rand + "&sign=" + sign;
        Xutils.getInstance().get(url_video_data, null, Model.toCourseDetailsByIdModel.class, new Xutils.XCallBack() {
            @Override
            public void onSuccess(Model.BaseModel<?> result) {
                Define.courseDetailsById data = (Define.courseDetailsById) result.data;
                mTvPlayCount.setText(data.play_count);
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * Must run before any request, since it fills id, key and userId from the Intent and
     * preferences.
     */
    private void initView() {
        settings = getSharedPreferences("settings", Context.MODE_PRIVATE);
        key = settings.getString("key", "");
        userId = settings.getString("userId", "");
        id = getIntent().getStringExtra("id");
        videoUrl = getIntent().getStringExtra("video");
        title = getIntent().getStringExtra("title");
        teacher = getIntent().getStringExtra("teacher");
        playCount = getIntent().getStringExtra("playCount");
        createdTime = getIntent().getStringExtra("createdTime");
        videoIsVip = getIntent().getStringExtra("video_isVip");
        userIsVip = getIntent().getStringExtra("user_isVip");
        mTvTitle.setText(title);
        mTvTeacher.setText(teacher);
        mTvPlayCount.setText(playCount);
        mTvCreateTime.setText(createdTime);

        screen_width = this.getResources().getDisplayMetrics().widthPixels;
        screen_height = this.getResources().getDisplayMetrics().heightPixels;

        // bindData reads each row from dataCommenttById by position. A row with a target nickname
        // shows "from 回复：target", and any other row shows only the sender's name.
        mAdapter = new ClassItemDetailAdapter<Define.courseCommentById.list>(this, dataCommenttById) {
            @Override
            public void bindData(ItemViewHolder holder, int position, Define.courseCommentById.list item) {
                if (dataCommenttById.get(position).target_user_nickname != null) {
                    holder.tv_name.setText(dataCommenttById.get(position).from_user_nickname + " 回复：" + dataCommenttById.get(position).target_user_nickname);
                } else {
                    holder.tv_name.setText(dataCommenttById.get(position).from_user_nickname);
                }

                holder.tv_content.setText(dataCommenttById.get(position).content);
                holder.tv_time.setText(dataCommenttById.get(position).created_at);
                Glide.with(getBaseContext()).load(dataCommenttById.get(position).from_user_avatar).into(holder.class_cover);
            }

            @Override
            public int getItemLayoutId(int position) {
                return R.layout.adapter_class_item_detail;
            }
        };
        // Swallows touches while the refresh spinner is shown, so the list cannot be scrolled
        // while it is being reloaded.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (swipeRefreshLayout.isRefreshing()) {
                    return true;
                } else {
                    return false;
                }

            }
        });
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new ClassItemDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping a comment makes the next post a reply to that comment's author and shows
                // that author's name in the hint.
                target_userId = dataCommenttById.get(position).from_user_id;
                mEtComment.setHint("回复" + dataCommenttById.get(position).from_user_nickname + "：");
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Converts the last visible index to a count: with 20 rows and row 19 visible,
                // lastItem is 20, which matches getItemCount, so page 2 is requested after 500 ms.
                int lastItem = layoutManager.findLastVisibleItemPosition() + 1;
                // isLoading is set at once so later scroll events do not queue duplicate requests
                // during the delay.
                if (lastItem == mAdapter.getItemCount() && !isLoading) {
                    isLoading = true;
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            page++;
                            mAdapter.loadingFood(false);
                            initData();
                        }
                    }, 500);
                }
            }
        });
        //下拉刷新
        swipeRefreshLayout = findViewById(R.id.layout_refreshLayout);
        /**
         * 设置进度条的颜色主题
         */
        swipeRefreshLayout.setColorSchemeResources(R.color.refresh1,
                R.color.refresh2, R.color.refresh3);

        // Posted so the spinner is shown once the layout is ready; the first initData call from
        // onCreate hides it when done.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
            }
        });
        // Pull-to-refresh waits 1000 ms, then empties the list and reloads from page 1.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dataCommenttById.clear();
                        page = 1;
                        mAdapter.loadingFood(false);
                        initData();
                    }
                }, 1000);
            }
        });

        // Playback starts when the user flag is "1" or, for a user with any flag, when the video
        // flag is "2". In any other case the membership overlay is shown and the player never
        // starts.
        if ((userIsVip != null) && (userIsVip.equals("1"))) {
            mRlVip.setVisibility(View.GONE);
            initPlayer();
        } else if ((userIsVip != null) && (videoIsVip.equals("2"))) {
            mRlVip.setVisibility(View.GONE);
            initPlayer();
        } else {
            mRlVip.setVisibility(View.VISIBLE);
        }

        mEtComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters just inserted, so any insertion shows the red
                // send icon and a change that only deletes shows the plain icon.
                if (count > 0) {
                    ivSend.setImageResource(R.mipmap.edit_send_red);
                } else {
                    ivSend.setImageResource(R.mipmap.edit_send);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The post request body is built inside getJsonPublishComment before it returns, so
        // resetting target_userId and the hint afterwards does not change the comment being sent.
        ivSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                comContnet = mEtComment.getText().toString();
                getJsonPublishComment();
                target_userId = "0";
                mEtComment.setHint("有爱评论，说点好听的~");
            }
        });
        // onProgressChanged fires for both the loop and user drags, so the current-time label
        // follows the thumb while it is dragged.
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                updateTime(currentTime, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Stops the loop so it does not move the thumb back while the user drags it.
                mHandler.removeMessages(UPDATE_UI);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks to the thumb's millisecond position, then restarts the loop.
                int progress = seekBar.getProgress();
                mPlayer.seekTo(progress);
                mHandler.sendEmptyMessage(UPDATE_UI);
            }
        });
    }

    /**
     * Shows mLoadingView while buffering and begins playback from videoUrl; the first UPDATE_UI
     * tick is sent one second later.
     */
    private void initPlayer() {
        mPlayer.setBufferingIndicator(mLoadingView);
        mPlayer.setDisplayAspectRatio(PLVideoView.ASPECT_RATIO_FIT_PARENT);
        mPlayer.setVideoPath(videoUrl);
        mPlayer.start();
        mHandler.sendEmptyMessageDelayed(UPDATE_UI, 1000);
    }

    /**
     * Loads one comment page of up to 99 entries and appends it. A non-empty page re-enables
     * scroll paging, and an empty page keeps paging blocked and passes true to loadingFood.
     */
    private void initData() {
        int rand = MySign.Randoms();
        // The signed parameters run in alphabetical order (course_id, limit, page, rand_str) with
        // key last, while the URL carries them in a different order plus sign.
        String sign = MySign.Sign("course_id=" + id + "&limit=99&page=" + page + "&rand_str=" + rand + "&key=" + key);
        String url_course_comment = ShowApi.API_BASE_URL + ShowApi.courseGetComment + "&course_id=" + id + "&rand_str=" + rand + "&sign=" + sign + "&page=" + page + "&limit=99";
        Xutils.getInstance().get(url_course_comment, null, Model.toCourseCommentByIdModel.class, new Xutils.XCallBack() {
            @Override
            public void onSuccess(Model.BaseModel<?> result) {
                Define.courseCommentById data = (Define.courseCommentById) result.data;
                List<Define.courseCommentById.list> list = data.list;
                if (list.size() > 0) {
                    isLoading = false;
                } else {
                    isLoading = true;
                    mAdapter.loadingFood(true);
                }
                // Appends instead of replacing, so callers that want page 1 alone clear the list
                // first, as refresh and a successful post do.
                dataCommenttById.addAll(list);
                mAdapter.notifyDataSetChanged();
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFail(String msg) {
                swipeRefreshLayout.setRefreshing(false);
                // On failure a later page is rolled back and paging reopened, so the next scroll
                // to the end retries the same page; a failed first page leaves isLoading as it
                // was.
                if (page > 1) {
                    page--;
                    isLoading = false;
                }
            }
        });
    }

    /**
     * Records whether playback had been allowed (overlay hidden) before stopping the stream and
     * the progress loop.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mPlayer != null) {
            playerStopped = mRlVip.getVisibility() == View.GONE;
            mPlayer.stopPlayback();
            mHandler.removeMessages(UPDATE_UI);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only a player that was allowed to play and was stopped in onPause is reloaded, through
        // initPlayer.
        if (mPlayer != null && playerStopped) {
            playerStopped = false;
            initPlayer();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_class_item_details;
    }


    /**
     * Formats milliseconds as mm:ss, or hh:mm:ss when an hour or more. For example, 95000 gives 95
     * s, hh 0, mm 1, ss 35, so "01:35"; 3725000 gives 3725 s, hh 1, mm 2, ss 5, so "01:02:05".
     */
    public void updateTime(TextView text, int millisecond) {
        int second = millisecond / 1000;
        int hh = second / 3600;
        int mm = second % 3600 / 60;
        int ss = second % 60;
        String str = "";
        if (hh != 0) {
            str = String.format("%02d:%02d:%02d", hh, mm, ss);
        } else {
            str = String.format("%02d:%02d", mm, ss);
        }
        text.setText(str);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int orientation = getResources().getConfiguration().orientation;
    }

    /**
     * 发表评论
     */
    private void getJsonPublishComment() {
        int rand = MySign.Randoms();
        // The signed fields appear in alphabetical order (content, course_id, from_user_id,
        // rand_str, target_user_id) with key last, and the same values plus sign go in the POST
        // body.
        String sign = MySign.Sign("content=" + comContnet + "&course_id=" + id + "&from_user_id=" + userId + "&rand_str=" + rand + "&target_user_id=" + target_userId + "&key=" + key);
        String url = ShowApi.API_BASE_URL + ShowApi.courseVideoComment;
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("from_user_id", userId);
        params.addBodyParameter("target_user_id", target_userId);
        params.addBodyParameter("course_id", id);
        params.addBodyParameter("content", comContnet);
        params.addBodyParameter("sign", sign);
        params.addBodyParameter("rand_str", rand + "");
        x.http().post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(result);
                    String status = jsonObject.getString("status");
                    // Status "1" means the post was accepted. The list then reloads from page 1 so
                    // the new comment appears, the keyboard closes and the input is cleared.
                    if (status.equals("1")) {
                        page = 1;
                        dataCommenttById.clear();
                        mAdapter.notifyDataSetChanged();
                        initData();
                        Toast.makeText(mContext, "评论成功", Toast.LENGTH_SHORT).show();
                        KeybordS.closeKeybord(mEtComment, mContext);
                        mEtComment.setText("");
                    } else {
                        Toast.makeText(mContext, "评论失败", Toast.LENGTH_SHORT).show();
                        KeybordS.closeKeybord(mEtComment, mContext);
                        mEtComment.setText("");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // A transport error only shows the failure toast, so the typed text stays in the box
            // for another try.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Toast.makeText(mContext, "评论失败", Toast.LENGTH_SHORT).show();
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
