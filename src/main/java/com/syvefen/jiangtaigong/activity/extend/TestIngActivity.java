/*
 * Runs a timed multiple-choice quiz over a list of ProblemBean items passed in the launching
 * intent under "list", showing one problem at a time. showNowProblem rebuilds the shared option
 * list for the current index; taps and the title-bar button change selections, and checkProblem
 * grades them and stores the result on the problem. A repeating task polled every 300 ms counts
 * down 45 minutes from a start time kept in SPUtils and submits when time runs out. Submitting,
 * from the dialog, the last problem or the timer, updates running totals in SPUtils and opens
 * TestEndActivity with the graded list.
 */
package com.syvefen.jiangtaigong.activity.extend;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.adapter.ItemClickListener;
import com.syvefen.jiangtaigong.adapter.extend.SelectListRVAdapter;
import com.syvefen.jiangtaigong.base.AppContext;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.databinding.ActivityTestIngBinding;
import com.syvefen.jiangtaigong.db.ProblemBeanDaoOpe;
import com.syvefen.jiangtaigong.retrofit.response.ListBean;
import com.syvefen.jiangtaigong.retrofit.response.ProblemBean;
import com.syvefen.jiangtaigong.view.MyAlertDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class TestIngActivity extends BaseActivity implements View.OnClickListener {

    private ActivityTestIngBinding binding;

    /**
     * Option rows for the current problem; the adapter is given this same list, and every change
     * to it is followed by adapter.setData.
     */
    private List<ListBean> listOptions = new ArrayList<>();
    private SelectListRVAdapter adapter;

    /**
     * Handle for the countdown task, kept so the tick can cancel itself on timeout and onDestroy
     * can stop it.
     */
    private Future<?> timeThread;

    /**
     * Replaced in onCreate by the intent's "list"; showNowProblem needs it to hold an entry at
     * indexProblem.
     */
    private ArrayList<ProblemBean> list = new ArrayList<>();

    private int indexProblem = 0;
    /**
     * True once the current problem has been graded; the title-bar button then advances instead of
     * grading.
     */
    private boolean showResult = false;

    @Override
    protected int getLayoutId() {
        return -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityTestIngBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setTitleHeight(binding.title);

        binding.title.tvTitle.setText("倒计时 45:00");
        binding.title.ivBack.setOnClickListener(v -> onBackPressed());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.title.tvTitle.getLayoutParams();
        layoutParams.weight = 1f;
        binding.title.tvTitle.setLayoutParams(layoutParams);

        binding.title.tvRight.setText("下一题");
        binding.title.tvRight.setBackgroundResource(R.drawable.btn_bg);
        binding.title.tvRight.setTextColor(ColorUtils.getColor(R.color.white));
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) binding.title.tvRight.getLayoutParams();
        layoutParams2.rightMargin = SizeUtils.dp2px(15f);
        binding.title.tvRight.setPadding(SizeUtils.dp2px(15f), SizeUtils.dp2px(5f), SizeUtils.dp2px(15f), SizeUtils.dp2px(5f));
        binding.title.tvRight.setLayoutParams(layoutParams2);
        // Debounced so a fast double tap cannot grade and skip in one go. If checkProblem returns
        // early because nothing is selected, showResult stays false and the next tap grades again.
        binding.title.tvRight.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                if (!showResult) {
                    checkProblem();
                    binding.title.tvRight.setText("下一题");
                } else {
                    showResult = false;

                    indexProblem++;
                    // Past the last problem the quiz is submitted the same way as from the submit
                    // dialog.
                    if (indexProblem < list.size()) {
                        showNowProblem();
                    } else {
                        ToastUtils.showLong("答题完成");
                        ToTestEndActivity();
                    }
                }
            }
        });

        listOptions.clear();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.rvList.setLayoutManager(linearLayoutManager);
        adapter = new SelectListRVAdapter(getContext(), listOptions);
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void itemClick(int viewId, int position) {
                // Single-select problems clear every other option and grade at once; multi-select
                // problems only toggle the tapped option and wait for the title-bar button.
                boolean oneSelect = list.get(indexProblem).isOneSelect();
                if (oneSelect) {
                    for (int i = 0; i < listOptions.size(); i++) {
                        ListBean listBean = listOptions.get(i);
                        if (i == position) {
                            listBean.setSelected(!listBean.isSelected());
                        } else {
                            listBean.setSelected(false);
                        }
                    }
                    // Guarded so that, once graded, tapping again does not grade a second time or
                    // bump the daily counter.
                    if (!showResult) {
                        checkProblem();
                    }
                } else {
                    for (int i = 0; i < listOptions.size(); i++) {
                        ListBean listBean = listOptions.get(i);
                        if (i == position) {
                            listBean.setSelected(!listBean.isSelected());
                        }
                    }
                }

                adapter.setData(listOptions);
            }
        });
        binding.rvList.setAdapter(adapter);
        binding.rvList.setHasFixedSize(true);
        binding.rvList.setNestedScrollingEnabled(false);

        // Must run before showNowProblem, which reads list at indexProblem.
        list = getIntent().getParcelableArrayListExtra("list");

        // Asks for confirmation before submitting early; unanswered problems still count toward
        // all_total_count_wd.
        binding.btn.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                MyAlertDialog.Builder builder = new MyAlertDialog.Builder(getContext());
                builder.setMessage("是否交卷");
                builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ToTestEndActivity();
                    }
                });
                builder.setNegativeButton("否",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                builder.create().show();
            }
        });

        showNowProblem();
        startCountTime();
    }

    /**
     * Grades the current problem from listOptions and right_select, marking every row and
     * recording 1 or -1 on the problem. Needs at least one selected option; otherwise it only
     * shows a toast and changes nothing.
     */
    private void checkProblem() {
        boolean isRight = true;

        boolean flag = false;
        for (ListBean bean : listOptions) {
            if (bean.isSelected()) {
                flag = true;
                break;
            }
        }
        if (!flag) {
            ToastUtils.showLong("至少选择一个选项");
            return;
        }

        // Counts quiz days: test_date_time goes up only when the stored date differs from today.
        // For example, if test_date_new holds yesterday and test_date_time is 3, the first graded
        // answer today makes it 4 and later answers today leave it at 4.
        String todayString = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
        if (!todayString.equals(SPUtils.getInstance().getString("test_date_new"))) {
            int test_date_time = SPUtils.getInstance().getInt("test_date_time", 0);
            SPUtils.getInstance().put("test_date_time", ++test_date_time);
        }
        SPUtils.getInstance().put("test_date_new", todayString);

        showResult = true;
        binding.tvTips.setVisibility(View.VISIBLE);

        // Entries of right_select are parsed as zero-based option positions.
        List<String> right_select = list.get(indexProblem).getRight_select();
        for (int i = 0; i < listOptions.size(); i++) {
            ListBean bean = listOptions.get(i);
            boolean isRightBean = false;
            for (String s : right_select) {
                if (Integer.parseInt(s) == i) {
                    isRightBean = true;
                    break;
                }
            }

            // Selected and correct gives 1, selected and wrong gives -1, unselected and wrong
            // gives 0, and an unselected correct option also gives 1 so it is shown but the answer
            // fails. For example, with right_select ["0","2"] and only option 0 chosen, the states
            // are 1, 0, 1 and isRight ends false.
            if (bean.isSelected()) {
                if (isRightBean) {
                    bean.setSelectState(1);
                } else {
                    bean.setSelectState(-1);
                    isRight = false;
                }
            } else {
                if (!isRightBean) {
                    bean.setSelectState(0);
                } else {
                    bean.setSelectState(1);
                    isRight = false;
                }
            }
        }
        adapter.setData(listOptions);
        // Switches the adapter to display mode for the graded options; showNowProblem switches it
        // back.
        adapter.setOnlyShow(true);

        if (!isRight) {
            // Only wrongly answered problems are written through ProblemBeanDaoOpe; correct ones
            // are only marked in memory.
            list.get(indexProblem).setIsRight(-1);
            ProblemBeanDaoOpe.insertData(getContext(), list.get(indexProblem));
        } else {
            list.get(indexProblem).setIsRight(1);
        }

        handleCount();
    }

    /**
     * Records the end time, adds the number of problems to all_total_count and the number never
     * graded to all_total_count_wd, then hands the list to TestEndActivity and closes this screen.
     */
    private void ToTestEndActivity() {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("list", list);

        SPUtils.getInstance().put("test_end_time", System.currentTimeMillis());

        int all_total_count = SPUtils.getInstance().getInt("all_total_count", 0);
        int all_total_count_wd = SPUtils.getInstance().getInt("all_total_count_wd", 0);

        SPUtils.getInstance().put("all_total_count", all_total_count + list.size());
        SPUtils.getInstance().put("all_total_count_wd", all_total_count_wd + getNullCount());

        openActivity(TestEndActivity.class, bundle);

        finish();
    }

    /**
     * Counts problems whose isRight is 0, a value checkProblem never writes, so graded problems
     * are excluded.
     */
    private int getNullCount() {
        int nullCount = 0;
        for (ProblemBean problemBean : list) {
            if (problemBean.getIsRight() == 0) nullCount++;
        }
        return nullCount;
    }

    /**
     * Recounts over the whole list instead of adjusting counters, so it gives the same result
     * however often it runs. Labels are set only when a count is above zero, so they keep their
     * layout text until the first right or wrong answer.
     */
    private void handleCount() {
        int rightCount = 0;
        int errorCount = 0;
        for (ProblemBean problemBean : list) {
            if (problemBean.getIsRight() == 1) {
                rightCount++;
            } else if (problemBean.getIsRight() == -1) {
                errorCount++;
            }
        }
        if (rightCount > 0) binding.tvRightCount.setText(String.valueOf(rightCount));
        if (errorCount > 0) binding.tvErrorCount.setText(String.valueOf(errorCount));
    }

    /**
     * Ticks every 300 ms after a 300 ms delay; the work is posted to the UI thread because it
     * updates views and may finish the activity.
     */
    private void startCountTime() {
        timeThread = AppContext.getInstance().scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Elapsed time is measured from test_start_time in SPUtils, which
                                // this class reads but never writes.
                                long test_start_time = SPUtils.getInstance().getLong("test_start_time");
                                long time = System.currentTimeMillis();

                                time = time - test_start_time;

                                // 45 minutes to answer the test
                                long date = 45 * 60 * 1000;
                                // With 600000 ms elapsed, 2700000 - 600000 = 2100000 ms remain and
                                // the title shows "35:00". An elapsed time of zero or less, or of
                                // 45 minutes or more, takes the timeout path.
                                if (time > 0 && time < date) {
                                    String s = TimeUtils.millis2String(date - time, "mm:ss");
                                    binding.title.tvTitle.setText("倒计时 " + s);
                                } else {
                                    binding.title.tvTitle.setText("倒计时 00:00");
                                    ToastUtils.showLong("答卷时间已用完，自动提交试卷");
                                    // Cancelled before submitting so the tick does not keep
                                    // submitting.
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

    /**
     * Shows the problem at indexProblem, resets its options to unselected rows and sets the type
     * badge; the button reads "完成" for an ungraded multi-select problem and "下一题" otherwise.
     */
    private void showNowProblem() {
        ProblemBean problemBean = list.get(indexProblem);
        // The title is prefixed with a white-coloured fragment and parsed as HTML, so markup in
        // getTitle is rendered too.
        String title = "<font color='#ffffff'>占位,</font>" + problemBean.getTitle();
        binding.tvTitleTest.setText(Html.fromHtml(title));
        binding.tvTips.setText(problemBean.getTip());
        if (showResult) {
            binding.tvTips.setVisibility(View.VISIBLE);
            binding.title.tvRight.setText("下一题");
        } else {
            binding.tvTips.setVisibility(View.GONE);
            if (problemBean.isOneSelect()) {
                binding.title.tvRight.setText("下一题");
            } else {
                binding.title.tvRight.setText("完成");
            }
        }

        // New ListBean rows are built each time, so selections and grading marks from the previous
        // problem are dropped.
        listOptions.clear();
        for (String s : problemBean.getAll_select()) {
            listOptions.add(new ListBean(s));
        }
        adapter.setData(listOptions);
        adapter.setOnlyShow(false);

        int type = problemBean.getType();
        // Type 1 and 3 share one badge background and type 2 uses another; any other type leaves
        // the badge from the previous problem unchanged.
        switch (type) {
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
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    /**
     * Leaving through this dialog finishes without ToTestEndActivity, so no totals or end time are
     * recorded.
     */
    @Override
    public void onBackPressed() {
        MyAlertDialog.Builder builder = new MyAlertDialog.Builder(this);
        builder.setMessage("是否放弃答卷");
        builder.setPositiveButton("是",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                        dialog.dismiss();
                    }
                });
        builder.setNegativeButton("否",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it cannot submit or touch views after the activity is gone.
        if (timeThread != null) timeThread.cancel(true);
    }

}
