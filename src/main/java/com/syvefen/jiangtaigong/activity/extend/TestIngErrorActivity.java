/*
 * Runs a timed review of problems received through the intent under "list". It shows one problem
 * at a time, grades the selected options against the problem's right_select indices, and stores
 * the outcome on that ProblemBean with setIsRight. indexProblem and showResult are shared by the
 * title-bar button, option clicks, the bottom grid and the delete button, and showNowProblem must
 * run after any change to indexProblem. A 300 ms repeating task counts down 45 minutes from a
 * stored start time and submits automatically when time runs out. Submitting adds to running
 * totals in SPUtils and passes the list to TestEndActivity.
 */
package com.syvefen.jiangtaigong.activity.extend;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.library.ZLog;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.adapter.ItemClickListener;
import com.syvefen.jiangtaigong.adapter.extend.SelectListBottomRVAdapter;
import com.syvefen.jiangtaigong.adapter.extend.SelectListRVAdapter;
import com.syvefen.jiangtaigong.base.AppContext;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.databinding.ActivityTestIngErrorBinding;
import com.syvefen.jiangtaigong.retrofit.response.ListBean;
import com.syvefen.jiangtaigong.retrofit.response.ProblemBean;
import com.syvefen.jiangtaigong.view.MyAlertDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

//考试中
public class TestIngErrorActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Options of the problem on screen, rebuilt by showNowProblem from its all_select strings, so
     * any earlier selection is lost whenever a problem is shown again.
     */
    private List<ListBean> listOptions = new ArrayList<ListBean>();
    /**
     * Problems under review, from the intent; the bottom grid adapter is built from this same list
     * and is refreshed after deletions.
     */
    private ArrayList<ProblemBean> list = new ArrayList<>();
    /**
     * Zero-based position in list of the problem on screen; it must stay below list.size()
     * whenever showNowProblem or checkProblem runs.
     */
    private int indexProblem=0;


    /**
     * True once the current problem has been graded and its tip is visible; it decides whether the
     * title-bar button grades or moves on.
     */
    private boolean showResult = false;
    private ActivityTestIngErrorBinding binding;
    private SelectListRVAdapter adapter;
    private SelectListBottomRVAdapter adapterb;
    /**
     * Handle of the countdown task, kept so it can be cancelled on expiry and in onDestroy.
     */
    private Future<?> timeThread;

    @Override
    protected int getLayoutId() {
        // The view is inflated through ActivityTestIngErrorBinding in onCreate instead of from a
        // layout id.
        return -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTestIngErrorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitleHeight(binding.title);
        binding.title.tvTitle.setText("倒计时 45:00");
        binding.title.ivBack.setOnClickListener(v -> onBackPressed());

        // The list is read before any adapter is created because both adapters and showNowProblem
        // index into it.
        list = getIntent().getParcelableArrayListExtra("list");
        ZLog.eee("list.size=" + list.size());

        //布局修改
        LinearLayout.LayoutParams tsParams = (LinearLayout.LayoutParams) binding.title.tvTitle.getLayoutParams();
        // Weight 1 lets the countdown title take the free width so the right-hand button sits at
        // the end of the bar.
        tsParams.weight = 1;
        binding.title.tvTitle.setLayoutParams(tsParams);

        binding.title.tvRight.setText("下一题");
        binding.title.tvRight.setBackgroundResource(R.drawable.btn_bg);
        binding.title.tvRight.setTextColor(ColorUtils.getColor(R.color.white));
        LinearLayout.LayoutParams rParams = (LinearLayout.LayoutParams) binding.title.tvRight.getLayoutParams();
        rParams.rightMargin = SizeUtils.dp2px(15);
        binding.title.tvRight.setPadding(SizeUtils.dp2px(15), SizeUtils.dp2px(5), SizeUtils.dp2px(15), SizeUtils.dp2px(5));
        binding.title.tvRight.setLayoutParams(rParams);
        binding.title.tvRight.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // First press grades the current answer, second press advances; the two states
                // alternate through showResult.
                if (!showResult) {
                    binding.title.tvRight.setText("下一题");
                    checkProblem();
                } else {
                    // Reset before advancing so the next problem is shown unanswered with its tip
                    // hidden.
                    showResult = false;
                    indexProblem++;
                    if (indexProblem < list.size()) {
                        showNowProblem();
                    } else {
                        //结束答题
                        MyAlertDialog.Builder builder = new MyAlertDialog.Builder(getContext());
                        builder.setMessage("是否交卷");
                        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                //结束答题
                                ToTestEndActivity();
                            }
                        });
                        builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Undoes the increment above so indexProblem points back at the
                                // last problem, which is already graded, so the next press offers
                                // submission again.
                                indexProblem--;
                                showResult = true;
                                dialog.dismiss();
                            }
                        });
                        builder.create().show();
                    }
                }
            }
        });


        listOptions.clear();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        binding.rvList.setLayoutManager(manager);
        adapter = new SelectListRVAdapter(getContext(), listOptions);
        //设置页面点击事件
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void itemClick(int section, int position) {
                // Single choice: the tapped option toggles and every other option is cleared, so
                // at most one stays selected, and grading happens right away.
                if (list.get(indexProblem).isOneSelect()) {
                    for (int i = 0; i < listOptions.size(); i++) {
                        ListBean lb = listOptions.get(i);
                        if (i == position) {
                            lb.setSelected(!lb.isSelected());
                        } else {
                            lb.setSelected(false);
                        }
                    }

                    if (!showResult) {
                        checkProblem();
                    }
                } else {
                    // Multiple choice only toggles the tapped option; grading waits for the
                    // title-bar button, labelled 完成 by showNowProblem.
                    for (int i = 0; i < listOptions.size(); i++) {
                        ListBean lb = listOptions.get(i);
                        if (i == position) {
                            lb.setSelected(!lb.isSelected());
                        }
                    }
                }

                // Pushes the changed selection flags back to the adapter so the rows redraw.
                adapter.setData(listOptions);
            }
        });
        binding.rvList.setAdapter(adapter);
        binding.rvList.setHasFixedSize(true);
        binding.rvList.setNestedScrollingEnabled(false);

        //底部导航
        binding.btn.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                if (binding.rvList2.getVisibility() == View.VISIBLE) {
                    binding.rvList2.setVisibility(View.GONE);
                } else {
                    binding.rvList2.setVisibility(View.VISIBLE);
                }
            }
        });
        //底部导航
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 6);
        binding.rvList2.setLayoutManager(gridLayoutManager);
        adapterb = new SelectListBottomRVAdapter(getContext(), list);
        //设置页面点击事件
        adapterb.setItemClickListener(new ItemClickListener() {
            @Override
            public void itemClick(int section, int position) {
                // Jumping to a problem shows it ungraded with fresh options, though its stored
                // isRight value is kept.
                indexProblem = position;
                showResult = false;
                showNowProblem();


                adapterb.setSelectIndex(indexProblem);


            }
        });
        binding.rvList2.setAdapter(adapterb);
        adapterb.setSelectIndex(indexProblem);


        binding.llDelete.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // Removes the problem currently on screen.
                list.remove(indexProblem);
                // After removal the next problem shifts into indexProblem, so it is shown in
                // place; if the removed one was last, the view wraps to the first. Example: three
                // problems, index 2 deleted, size becomes 2, 2 > 2 fails, index becomes 0.
                adapterb.setData(list);
                if(list.size()>indexProblem){
                    showResult = false;
                    showNowProblem();
                }else{
                    if(list.size()>0){
                        indexProblem = 0;
                        showResult = false;
                        showNowProblem();
                        adapterb.setSelectIndex(indexProblem);
                    }else{
                        // No problems remain, so the screen closes.
                        ToastUtils.showLong("本次错题修改完毕");
                        finish();
                    }
                }
            }
        });



        // Shows the first problem, index 0, once both adapters exist.
        showNowProblem();

        //开启倒计时
        startCountTime();
    }

    private void checkProblem() {
        // Grading requires at least one selected option; otherwise only a toast is shown and
        // nothing changes.
        boolean isChecked = false;
        for (ListBean lb : listOptions) {
            if (lb.isSelected()) {
                isChecked = true;
                break;
            }
        }
        if (!isChecked) {
            ToastUtils.showLong("至少选择一个选项");
        } else {
            // Keeps a count of distinct days on which an answer was graded: test_date_time is
            // incremented only when today's date differs from the stored test_date_new, then today
            // is stored.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            String nowDateString = TimeUtils.getNowString(dateFormat);
            String dateOld = SPUtils.getInstance().getString("test_date_new");
            if (!nowDateString.equals(dateOld)) {
                int nowCount = SPUtils.getInstance().getInt("test_date_time", 0);
                SPUtils.getInstance().put("test_date_time", nowCount + 1);
            }
            SPUtils.getInstance().put("test_date_new", nowDateString);
            showResult = true;
            binding.tvTips.setVisibility(View.VISIBLE);

            // right_select holds option positions as numeric strings, matched against zero-based
            // indexes in listOptions. Example: right_select ["0","2"] with only option 0 selected
            // gives states 1, 0, 1 and sets hasRight, because option 2 is correct but unselected.
            List<String> rightSelect = list.get(indexProblem).getRight_select();
            boolean hasRight = false;
            for (int i = 0; i < listOptions.size(); i++) {
                ListBean lb = listOptions.get(i);
                boolean isSelected = false;
                for (String s : rightSelect) {
                    if (Integer.parseInt(s) == i) {
                        isSelected = true;
                        break;
                    }
                }
                // State 1 marks a correct option whether chosen or not, -1 a wrong choice, 0 an
                // unchosen wrong option; hasRight is set by any wrong choice or any missed correct
                // option.
                if (lb.isSelected()) {
                    if (isSelected) {
                        lb.setSelectState(1);
                    } else {
                        hasRight = true;
                        lb.setSelectState(-1);
                    }
                } else {
                    if (isSelected) {
                        hasRight = true;
                        lb.setSelectState(1);
                    } else {
                        lb.setSelectState(0);
                    }
                }
            }
            adapter.setData(listOptions);
            adapter.setOnlyShow(true);
            // isRight becomes -1 when hasRight is set and 1 otherwise; 0 is left for problems
            // never graded, which getNullCount counts.
            if (hasRight) {
                list.get(indexProblem).setIsRight(-1);
            } else {
                list.get(indexProblem).setIsRight(1);
            }
            handleCount();
        }
    }

    /**
     * Counts problems with isRight 0, the ones never graded in this session.
     */
    private int getNullCount(){
        int errorCount = 0;
        for (ProblemBean bean : list) {
            if (bean.getIsRight() == 0) {
                errorCount++;
            }
        }
        return  errorCount;
    }

    private void handleCount() {
        int rightCount = 0;
        int errorCount = 0;
        for (ProblemBean bean : list) {
            if (bean.getIsRight() == 1) {
                rightCount++;
            } else if (bean.getIsRight() == -1) {
                errorCount++;
            }
        }
        // A zero count leaves the label's previous text in place.
        if(rightCount>0){
            binding.tvRightCount.setText(String.valueOf(rightCount));
        }
        if(errorCount>0){
            binding.tvErrorCount.setText(String.valueOf(errorCount));
        }
    }

    private void startCountTime() {
        // Runs every 300 ms but posts its work to the UI thread, since it reads and updates views.
        timeThread = AppContext.getInstance().scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                long nowLongTime = System.currentTimeMillis();
                                long lastLongTime = SPUtils.getInstance().getLong("test_start_time");
                                // Remaining time is 45 minutes minus the time since
                                // test_start_time, which TestStartActivity writes when an exam
                                // begins. Example: started 10 minutes ago gives a diff of
                                // 2,100,000 ms, shown as 35:00. A difference of zero or less, or
                                // of 45 minutes or more, submits the paper.
                                if (nowLongTime - lastLongTime > 0 && nowLongTime - lastLongTime < 45 * 60 * 1000) {
                                    long testLongTime = 45 * 60 * 1000; //45分钟
                                    long diff = testLongTime - (nowLongTime - lastLongTime);
                                    String dateStr = TimeUtils.millis2String(diff, "mm:ss");
                                    binding.title.tvTitle.setText("倒计时 " + dateStr);
                                } else {
                                    binding.title.tvTitle.setText("倒计时 00:00");
                                    ToastUtils.showLong("答卷时间已用完，自动提交试卷");
                                    // Cancelled before submitting so the next tick does not submit
                                    // again.
                                    if (timeThread != null && !timeThread.isCancelled()) {
                                        timeThread.cancel(true);
                                    }
                                    btnSubmit();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 300, 300, TimeUnit.MILLISECONDS);
    }

    private void btnSubmit() {
        ToTestEndActivity();
    }

    private void ToTestEndActivity() {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("list", list);
        // The end time is stored for later screens, alongside running totals: all problems in this
        // list are added to all_total_count and ungraded ones to all_total_count_wd.
        SPUtils.getInstance().put("test_end_time", System.currentTimeMillis());

        int all_total_count = SPUtils.getInstance().getInt("all_total_count", 0);
        int all_total_count_wd = SPUtils.getInstance().getInt("all_total_count_wd", 0);

        SPUtils.getInstance().put("all_total_count", all_total_count + list.size());
        SPUtils.getInstance().put("all_total_count_wd", all_total_count_wd + getNullCount());

        openActivity(TestEndActivity.class, bundle);
        // Closing this screen leaves TestEndActivity on top; onDestroy then stops the timer.
        finish();
    }

    private void showNowProblem() {
        // Callers must keep indexProblem within the list, or get throws.
        ProblemBean bean = list.get(indexProblem);
        // A white-coloured prefix is placed before the title, rendered through Html.fromHtml.
        String title = "<font color='#ffffff'>占位,</font>" + bean.getTitle();
        binding.tvTitleTest.setText(Html.fromHtml(title));
        binding.tvTips.setText(bean.getTip());
        if (showResult) {
            binding.tvTips.setVisibility(View.VISIBLE);
        } else {
            binding.tvTips.setVisibility(View.GONE);
        }
        if (showResult) {
            binding.tvTips.setVisibility(View.VISIBLE);
            binding.title.tvRight.setText("下一题");
        } else {
            binding.tvTips.setVisibility(View.GONE);
            // An ungraded single-choice problem is graded by tapping an option, so the button
            // keeps 下一题; multiple choice shows 完成 for explicit grading.
            if (bean.isOneSelect()) {
                binding.title.tvRight.setText("下一题");
            } else {
                binding.title.tvRight.setText("完成");
            }
        }
        listOptions.clear();
        for (String select : bean.getAll_select()) {
            listOptions.add(new ListBean(select));
        }
        adapter.setData(listOptions);
        // Options become clickable again for the new problem.
        adapter.setOnlyShow(false);

        // Types 1, 2 and 3 set a label and background; any other type leaves those of the previous
        // problem.
        switch (bean.getType()) {
            case 1:
                binding.tvTestType.setText("单选题");
                binding.tvTestType.setBackgroundResource(R.drawable.select_list_1);
                break;
            case 2:
                binding.tvTestType.setText("多选题");
                binding.tvTestType.setBackgroundResource(R.drawable.select_list_2);
                break;
            case 3:
                binding.tvTestType.setText("判断题");
                binding.tvTestType.setBackgroundResource(R.drawable.select_list_1);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the repeating task so it no longer updates this activity's views or submits after
        // the screen is gone.
        if (timeThread != null) {
            timeThread.cancel(true);
        }
    }
}
