/*
 * Shows a video's comments in a bottom sheet that is 65% of the screen height, loads them 100 per
 * page, and posts new comments or replies to a tapped comment. onCreateDialog inflates the layout
 * and then calls initView, which reads userId and the signing key from the "settings" preferences
 * and wires the list, input and send button. Only after that does initData fetch page one, so the
 * key is already set when the first signature is built. Scrolling to the bottom raises page and
 * appends the next batch while isDatas allows it. A successful post resets to page 1, reloads the
 * list, raises the shown count and, when a Handler was given, sends it the new total as the
 * message's what.
 */
package com.syvefen.jiangtaigong.fragment.other;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.library.ZLog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.adapter.other.CommentsListAdapter;
import com.syvefen.jiangtaigong.http.ShowApi;
import com.syvefen.jiangtaigong.http.Xutils;
import com.syvefen.jiangtaigong.model.Define;
import com.syvefen.jiangtaigong.model.Model;
import com.syvefen.jiangtaigong.tool.KeybordS;
import com.syvefen.jiangtaigong.tool.MySign;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 功能: 视频评论列表BottomSheetDialogFragment
 */
public class SheetDialogCommentFragment extends BottomSheetDialogFragment {
    /**
     * Holds the layout inflated in onCreateDialog; initView looks up every child view from it when
     * the dialog is created.
     */
    private View view;
    /**
     * Behavior of the container that wraps the inflated view. It is taken in onCreateDialog, which
     * runs before onStart. It expands the sheet on start and on item taps, and hides it on cancel.
     */
    private BottomSheetBehavior mBehavior;
    private TextView tvCancel,tvCommentNum;
    private RecyclerView commentRecycleView;
    private CommentsListAdapter<Define.CommentsList> mAdapter;
    private EditText etComment;
    private ImageView ivSend;
    /**
     * Read from preferences in initView and sent as from_user_id when posting; it is the empty
     * string when nothing was stored.
     */
    private String userId;
    private String videoId;//视频id
    private String comContnet;//评论文字
    /**
     * Set by tapping a comment. It is reset to "0" after each send and whenever the list starts
     * moving, so a reply target lasts only until one of those happens.
     */
    private String target_userId="0";//默认0，其他人评论为其userId
    private Context mContext;
    /**
     * The adapter's backing list. Pages are appended here and the adapter is notified; a
     * successful post clears it before page 1 is reloaded.
     */
    private List<Define.CommentsList> dataList = new ArrayList<>();
    /**
     * 1-based page sent with each request. The scroll listener increments it before loading, and
     * onFail steps it back so the same page is requested again on the next try.
     */
    private int page=1;
    /**
     * True only when the last page came back full (100 items) and no page is loading. Only then
     * does scrolling to the bottom request the next page.
     */
    private boolean isDatas;//是否有数据
    private SharedPreferences settings;
    /**
     * Signing key from preferences. It goes into the string that is signed but is never sent as a
     * parameter itself.
     */
    private String key;
    /**
     * Count as a string. It is shown in the header, saved across recreation, and parsed as an int
     * after a successful post, so it has to be numeric by then.
     */
    private String commentCount;
    /**
     * Optional receiver of the updated total; only the four-argument constructor sets it.
     */
    private Handler handler;

    /**
     * Keeps the context, video id and starting count. No Handler is set, so the new count after a
     * post is not reported to any caller.
     */
    public SheetDialogCommentFragment(Context mContext,String vid,String commentCount) {
        this.mContext = mContext;
        this.videoId = vid;
        this.commentCount = commentCount;
    }

    /**
     * Form the framework can use to recreate the fragment. onCreate then fills mContext from
     * getContext and restores videoId and commentCount from saved state.
     */
    public SheetDialogCommentFragment() {
    }
    public SheetDialogCommentFragment(Context mContext, String vid, String commentCount, Handler handler) {
        this.mContext = mContext;
        this.videoId = vid;
        this.commentCount = commentCount;
        this.handler = handler;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //定义弹出dialog的view
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        //设置透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        view = View.inflate(getContext(), R.layout.popup_comment, null);
        dialog.setContentView(view);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        //设置高度为屏幕的65%
        params.height = (int) (mContext.getResources().getDisplayMetrics().heightPixels * 0.65);
        view.setLayoutParams(params);
        // The behavior is taken from the parent that setContentView placed the view in, not from
        // the inflated view itself.
        mBehavior = BottomSheetBehavior.from((View) view.getParent());
        // initView and initData run once per dialog, using the view inflated above.
        initView();
        //请求视频评论
        initData();
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mContext == null) {
            mContext = getContext();
        }
        if (savedInstanceState != null) {
            videoId = savedInstanceState.getString("videoId");
            commentCount = savedInstanceState.getString("commentCount");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("videoId", videoId);
        outState.putString("commentCount", commentCount);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Opens the sheet fully expanded, instead of at its peek height, each time the fragment
        // starts.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        //设置弹出dialog的背景颜色
        ((View) view.getParent()).setBackgroundColor(Color.TRANSPARENT);

    }

    /**
     * Signs limit, page, rand_str and video_id in name order, with the key appended, and sends the
     * same values in the query along with the sign. ran is drawn once so the signed string and the
     * query carry the same rand_str.
     */
    private void initData() {
        int ran = MySign.Randoms();
        String str="limit=100&page="+page+"&rand_str="+ran+"&video_id="+videoId
                + "&key="+key;
        String url=ShowApi.API_BASE_URL+ShowApi.videoComments+"video_id="+videoId
                +"&page="+page+"&limit=100"
                +"&rand_str="+ran+"&sign="+MySign.Sign(str);
        Log.i("==vComments=======",url);
        Xutils.getInstance().get(url,  null,Model.vCommentsListModel.class, new Xutils.XCallBack() {
            @Override
            public void onSuccess(Model.BaseModel<?> result) {
                List<Define.CommentsList> temps=(List<Define.CommentsList>) result.data;
                // Fewer than 100 items marks the last page and stops further loading; for example,
                // 37 rows sets false. Exactly 100 rows keeps paging on, even if the next page then
                // comes back empty.
                if(temps.size()<100){
                    isDatas=false;
                }else {
                    isDatas=true;
                }
                // Appends instead of replacing, so page 2 follows page 1. Code that wants a fresh
                // list must clear dataList and set page to 1 before calling initData.
                dataList.addAll(temps);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String message) {
                // A failed later page undoes the scroll listener's increment and turns paging back
                // on, so the next scroll to the bottom asks for that page again. A failed first
                // page leaves isDatas as it was.
                if (page > 1) {
                    page--;
                    isDatas = true;
                }
            }
        });
    }

    private void initView() {
        //读取share数据
        settings = getActivity().getSharedPreferences("settings", 0);
        userId = settings.getString("userId", "");
        key = settings.getString("key", "");
        //关闭dialog监听
        tvCancel = view.findViewById(R.id.tv_cancel);
        commentRecycleView = view.findViewById(R.id.comment_recycleView);
        etComment = view.findViewById(R.id.et_comment);
        ivSend = view.findViewById(R.id.iv_send);
        tvCommentNum = view.findViewById(R.id.tv_commentNum);
        // Header shows the count that was passed in; for example, commentCount "12" shows 共12条评论.
        tvCommentNum.setText("共"+commentCount+"条评论");
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });
        //输入内容时切换发送按钮图标
        etComment.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // Any text left in the input keeps the active icon; an empty input brings back
                // the idle icon.
                if(s.length()>0){
                    ivSend.setImageResource(R.mipmap.edit_send_red);
                }else{
                    ivSend.setImageResource(R.mipmap.edit_send);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void afterTextChanged(Editable s) {}
        });

        // The text is captured before posting. Then the reply target and hint are reset at once,
        // without waiting for the result. The request still carries the old target_userId, because
        // getJsonPublishComment reads it synchronously before the reset.
        ivSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                comContnet = etComment.getText().toString();
                //调用发布评论方法
                getJsonPublishComment();
                target_userId="0";
                etComment.setHint("有爱评论，说点好听的~");
            }
        });
        //适配器
        mAdapter = new CommentsListAdapter<Define.CommentsList>(mContext, dataList) {
            @Override
            public void bindData(ItemViewHolder ivh, int position, Define.CommentsList info) {
                //用户头像
                String user_Avatar = dataList.get(position).from_avatar;
                Xutils.getInstance().bindCircularImage(ivh.ivAvatar,user_Avatar,true);
                //用户名
                ivh.tvName.setText(dataList.get(position).from_nickname);
                //评论内容
                ivh.tvConment.setText(dataList.get(position).content);
                ivh.tvCommentTime.setText(dataList.get(position).created_at);

            }
            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.adapter_comments_list;
            }

        };
        //条目点击事件
        mAdapter.setOnItemClickListener(new CommentsListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                // Makes the next send a reply to this comment's author and puts their nickname in
                // the hint before the keyboard opens on the input.
                target_userId=dataList.get(position).from_user_id;
                etComment.setHint("回复"+dataList.get(position).from_nickname+"：");
                KeybordS.openKeybord(etComment,mContext);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        commentRecycleView.setLayoutManager(layoutManager);
        commentRecycleView.setAdapter(mAdapter);

        //recyclerView滑动监听
        commentRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView == null) {
                    return;
                }
                // These are pixel values, not item positions. Offset plus visible extent reaches
                // the full range only when the list's bottom edge is on screen; for example,
                // offset 1500 plus extent 500 is at least range 2000, which triggers loading.
                int lastVisibleItemPosition = recyclerView.computeVerticalScrollOffset() + recyclerView.computeVerticalScrollExtent();
                int itemCount = recyclerView.computeVerticalScrollRange();
                //判断是否滑到了底部 || 最后一条是否显示完整
                if (lastVisibleItemPosition >= itemCount) {
                    // isDatas is cleared before the request so that repeated onScrolled calls do
                    // not load the same next page twice. onSuccess sets it again, and so does
                    // onFail, since page is above 1 here.
                    if (isDatas) {
                        isDatas = false;
                        page++;
                        initData();
                    }
                }
            }
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any drag or fling closes the keyboard and drops a pending reply target, so a
                // reply stays set only while the list is still.
                if(newState!= RecyclerView.SCROLL_STATE_IDLE){
                    KeybordS.closeKeybord(etComment, mContext); //关闭键盘
                    //恢复默认
                    target_userId="0";
                    etComment.setHint("有爱评论，说点好听的~");
                }
            }
        });


    }

    /**
     * Signs content, from_user_id, rand_str, target_user_id and video_id in name order, with the
     * key appended. It then posts the same fields as form parameters along with sign and rand_str.
     * The signed string uses the raw comment text, so it has to match the content field exactly.
     */
    private void getJsonPublishComment() {
        int ran = MySign.Randoms();
        String str="content="+comContnet+"&from_user_id="+userId+"&rand_str="+ran+"&target_user_id="+target_userId
                +"&video_id="+videoId+"&key="+key;
        String sign = MySign.Sign(str);
        String url=ShowApi.API_BASE_URL+ShowApi.toComment;
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("from_user_id", userId);
        params.addBodyParameter("target_user_id", target_userId);
        params.addBodyParameter("video_id", videoId);
        params.addBodyParameter("content", comContnet);
        params.addBodyParameter("sign", sign);
        params.addBodyParameter("rand_str", ran+"");
        Log.i("==params========",""+params);

        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    String status = object.getString("status");
                    ZLog.eee("评论接口:"+result);
                    // Status "1" means success. The list is cleared and page reset to 1 before
                    // reloading, so the list is rebuilt from page one instead of being appended to
                    // what was already loaded.
                    if (status.equals("1")) {
                        page = 1;
                        dataList.clear();
                        initData();
                        Toast.makeText(mContext, "评论成功", Toast.LENGTH_SHORT).show();
                        //关闭键盘
                        KeybordS.closeKeybord(etComment, mContext);
                        //清空评论框
                        etComment.setText("");
                        //底部评论总数
                        int numSum = Integer.parseInt(commentCount)+1;
                        // For example, a count of "12" becomes 13 and is stored back, so the next
                        // post counts from 13, and the handler receives 13 in what.
                        commentCount = String.valueOf(numSum);
                        tvCommentNum.setText("共" + numSum + "条评论");
                        //通知调用方评论数变化
                        Message message = new Message();
                        message.what = numSum;
                        if (handler != null) {
                            // A delay of 0 queues the message on the handler's thread instead of
                            // handling it within this callback.
                            handler.sendMessageDelayed(message, 0);
                        }

                    } else {
                        Toast.makeText(mContext, "评论失败", Toast.LENGTH_SHORT).show();
                        KeybordS.closeKeybord(etComment, mContext);
                        etComment.setText("");
                    }

                } catch (JSONException e) {
                    // A response that is not JSON or has no status is only logged. No toast is
                    // shown and the input keeps its text.
                    e.printStackTrace();
                }
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Network or server errors only show a toast; the typed text stays in the input.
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

    //关闭dialog
    public void closeDialog() {
        // Hides the sheet by moving it to the hidden state instead of calling dismiss.
        mBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
