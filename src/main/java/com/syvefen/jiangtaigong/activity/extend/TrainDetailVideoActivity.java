/*
 * Shows one course video with its comment thread. onCreate reads a CourseBean from the intent
 * extra "data", fills the header, wires the comment list and starts a refresh that loads comment
 * page 1 through getDataList, while load-more advances the shared page counter. Playback begins
 * only when the start button is tapped, and the player's full-screen callbacks hide or restore the
 * surrounding views. Posting a comment through addCourseCommentWrite reloads page 1 afterwards,
 * and onDestroy releases the player.
 */
package com.syvefen.jiangtaigong.activity.extend;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.syvefen.jiangtaigong.adapter.ItemClickListener;
import com.syvefen.jiangtaigong.adapter.extend.CommentListRVAdapter;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.databinding.ActivityTrainDetailsVideoBinding;
import com.syvefen.jiangtaigong.retrofit.RetrofitUtils;
import com.syvefen.jiangtaigong.retrofit.response.BaseBean;
import com.syvefen.jiangtaigong.retrofit.response.CommentAllBean;
import com.syvefen.jiangtaigong.retrofit.response.CommentBean;
import com.syvefen.jiangtaigong.retrofit.response.CourseBean;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 视频详情
 */
public class TrainDetailVideoActivity extends BaseActivity implements View.OnClickListener {

    private ActivityTrainDetailsVideoBinding binding;

    /**
     * Backing list for the comment adapter; getDataList replaces this reference on a page-1 load
     * and appends to it on later pages, handing the current list to the adapter with setData each
     * time.
     */
    private List<CommentBean> list = new ArrayList<>();
    private CommentListRVAdapter adapter;

    /**
     * Course shown on this screen, read from the intent in onCreate; the name, cover, time, play
     * count, id and video url all come from it, so the extra must be present before anything else
     * runs.
     */
    private CourseBean bean;

    @Override
    protected int getLayoutId() {
        // The content view comes from the view binding inflated in onCreate rather than from a
        // layout id.
        return -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTrainDetailsVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitleHeight(binding.title);

        bean = getIntent().getParcelableExtra("data");

        binding.title.tvTitle.setText(bean.getName());
        binding.title.ivBack.setOnClickListener(v -> finish());
        binding.tvName.setText(bean.getName());
        if (!TextUtils.isEmpty(bean.getCover())) {
            Glide.with(getActivity()).load(bean.getCover()).into(binding.ivPhoto);
        } else {
            binding.ivPhoto.setImageDrawable(null);
        }

        binding.tvTime.setText(bean.getCreated_at());
        binding.tvUserCount.setText(String.valueOf(bean.getPlay_count()));

        list.clear();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.rvList.setLayoutManager(linearLayoutManager);
        adapter = new CommentListRVAdapter(getContext(), list);
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void itemClick(int position, int type) {
            }
        });
        binding.rvList.setAdapter(adapter);

        // Pull-to-refresh restarts at page 1; load-more bumps page before fetching, and
        // getDataList undoes the bump if that request fails.
        binding.srlList.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getDataList();
        });
        binding.srlList.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getDataList();
        });
        // Fires the refresh listener above, which is what loads the first page of comments, so it
        // has to come after the adapter and listeners are set.
        binding.srlList.autoRefresh();

        // Debounced so a quick double tap doesn't post the same comment twice; empty input only
        // shows a toast.
        binding.ivBtn.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                String content = binding.etContent.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showLong("请输入评论");
                    return;
                }
                addCourseCommentWrite(content);
            }
        });

        binding.spvContent.mSuperPlayer.mVodPlayer.setRenderMode(0);//视频画面填充模式, 不会出现黑边
        // The two full-screen callbacks act as a pair on the same seven views and the video
        // container: entering hides the views and lets the container wrap the player, leaving
        // shows them again, restores the fixed 210dp height and reapplies the status bar colour
        // and light navigation bar.
        binding.spvContent.setPlayerViewCallback(new SuperPlayerView.OnSuperPlayerViewCallback() {
            @Override
            public void onStartFullScreenPlay() {   //全屏播放/非全屏播放
                binding.title.llTitle.setVisibility(View.GONE);
                binding.vDiv1.setVisibility(View.GONE);
                binding.vDiv2.setVisibility(View.GONE);
                binding.vDiv3.setVisibility(View.GONE);
                binding.llContentTop.setVisibility(View.GONE);
                binding.llComment.setVisibility(View.GONE);
                binding.srlList.setVisibility(View.GONE);
                // The cast requires the video container to sit inside a LinearLayout.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.rlVideo.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                binding.rlVideo.setLayoutParams(layoutParams);
            }

            @Override
            public void onStopFullScreenPlay() {
                binding.title.llTitle.setVisibility(View.VISIBLE);
                binding.vDiv1.setVisibility(View.VISIBLE);
                binding.vDiv2.setVisibility(View.VISIBLE);
                binding.vDiv3.setVisibility(View.VISIBLE);
                binding.llContentTop.setVisibility(View.VISIBLE);
                binding.llComment.setVisibility(View.VISIBLE);
                binding.srlList.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.rlVideo.getLayoutParams();
                layoutParams.height = SizeUtils.dp2px(210);
                binding.rlVideo.setLayoutParams(layoutParams);
                setStatusBarColor();
                BarUtils.setNavBarLightMode(getActivity(), true);
            }

            @Override
            public void onClickFloatCloseBtn() {  //点击悬浮窗关闭按钮/点击悬浮窗返回按钮

            }

            @Override
            public void onClickSmallReturnBtn() {

            }

            @Override
            public void onStartFloatWindowPlay() {  //开始悬浮窗播放

            }
        });


        // Playback starts only on this tap: the model takes the course video url and name, then
        // the cover image and button are hidden so the player shows through.
        binding.tvStartPlay.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                SuperPlayerModel model = new SuperPlayerModel();
                model.url = bean.getVideo();
                model.title = bean.getName();
                binding.spvContent.playWithModel(model);
                binding.ivPhoto.setVisibility(View.GONE);
                binding.tvStartPlay.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Posts the text against this course id and the current user. On a successful response the
     * input is cleared and the server's message toasted, and the list is reloaded from page 1
     * either way; a network failure only hides the progress dialog.
     */
    private void addCourseCommentWrite(String content) {
        showProgressDialog();
        apiService.addCourseCommentWrite(String.valueOf(bean.getId()), getUserId_2(), content).enqueue(new Callback<BaseBean<CommentAllBean>>() {
            @Override
            public void onResponse(Call<BaseBean<CommentAllBean>> call, Response<BaseBean<CommentAllBean>> response) {
                dismissProgressDialog();
                if (RetrofitUtils.isSuccessful(response)) {
                    if (getActivity() == null)
                        return;

                    binding.etContent.setText("");

                    ToastUtils.showLong(response.body().msg);
                }

                // Runs whether or not posting succeeded. It reloads page 1, so a new comment shows
                // up at the top of a fresh list (autoRefresh would do nothing while the last refresh
                // is still finishing).
                page = 1;
                getDataList();
            }

            @Override
            public void onFailure(Call<BaseBean<CommentAllBean>> call, Throwable t) {
                t.printStackTrace();
                dismissProgressDialog();
            }
        });
    }

    private int page = 1;

    private void getDataList() {
        // Captures the page this request is for, so a late response can be checked against the
        // counter as it stands when the response arrives.
        final int requestPage = page;
        apiService.getCourseCommentList(String.valueOf(requestPage), String.valueOf(bean.getId())).enqueue(new Callback<BaseBean<CommentAllBean>>() {
            @Override
            public void onResponse(Call<BaseBean<CommentAllBean>> call, Response<BaseBean<CommentAllBean>> response) {
                if (RetrofitUtils.isSuccessful(response)) {
                    if (getActivity() == null)
                        return;

                    if (getActivity() == null)
                        return;
                    List<CommentBean> list1 = response.body().data.getList();
                    // Page 1 replaces the list, with an empty list if the server sends none. A
                    // later page is appended only if page still equals requestPage: if load-more
                    // asked for page 3 and a refresh then set page back to 1, the page-3 response
                    // is dropped instead of being added to the fresh list.
                    if (requestPage == 1) {
                        page = 1;
                        list = list1 != null ? list1 : new ArrayList<>();
                    } else if (requestPage == page && list1 != null) {
                        list.addAll(list1);
                    }
                    adapter.setData(list);

                    if (list == null || list.isEmpty()) {
                        binding.rvList.setVisibility(View.GONE);
                        binding.empty.getRoot().setVisibility(View.VISIBLE);
                    } else {
                        binding.rvList.setVisibility(View.VISIBLE);
                        binding.empty.getRoot().setVisibility(View.GONE);
                    }
                }
                // Both finish calls run on every response, successful or not, so whichever
                // indicator was active stops.
                dismissProgressDialog();
                binding.srlList.finishRefresh();
                binding.srlList.finishLoadMore();
            }

            @Override
            public void onFailure(Call<BaseBean<CommentAllBean>> call, Throwable t) {
                t.printStackTrace();
                // Rolls back the load-more increment only if no refresh or newer load has moved
                // the counter meanwhile: a failed page-2 load puts page back to 1, so the next
                // load-more asks for page 2 again.
                if (requestPage > 1 && page == requestPage) {
                    page--;
                }
                dismissProgressDialog();
                binding.srlList.finishRefresh();
                binding.srlList.finishLoadMore();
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

    @Override
    protected void onDestroy() {

        // Player cleanup is wrapped so that an exception there still lets super.onDestroy run.
        try {
            binding.spvContent.release();
            binding.spvContent.resetPlayer();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
