/*
 * Shows the result of a finished quiz. onCreate takes the answered ProblemBean list from the
 * "list" intent extra and times the attempt from start and end timestamps stored in SPUtils. It
 * counts wrong and right answers and picks one of eleven level images from the percentage right.
 * It then shows cumulative totals from SPUtils as a percentage and a two-part weighted bar. Reset
 * clears every answer and sends the same list back to TestIngActivity.
 */
package com.syvefen.jiangtaigong.activity.extend;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.databinding.ActivityTestEndBinding;
import com.syvefen.jiangtaigong.retrofit.response.ProblemBean;

import java.util.ArrayList;

/**
 * 考试结束，显示考试成绩
 */
public class TestEndActivity extends BaseActivity implements View.OnClickListener {

    private ActivityTestEndBinding binding;

    private ArrayList<ProblemBean> list = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //绑定布局
        binding = ActivityTestEndBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setTitleHeight(binding.title);
        binding.title.tvTitle.setText("考试成绩");
        binding.title.ivBack.setOnClickListener(view -> finish());


        // Every count and rate below iterates this list, so it must be present in the intent.
        list = getIntent().getParcelableArrayListExtra("list");

        long startTime = SPUtils.getInstance().getLong("test_start_time");
        long endTime = SPUtils.getInstance().getLong("test_end_time");

        // Elapsed milliseconds shown as minutes and seconds, e.g. 125000 ms gives 02:05.
        long userTime = endTime - startTime;
        String userTimeStr = TimeUtils.millis2String(userTime, "mm:ss");

        binding.tvUserTime.setText(userTimeStr);

        // isRight is -1 for wrong and 1 for right; any other value, such as the 0 set on reset,
        // falls in neither count, so the total shown leaves those questions out.
        int error = getErrorCount();
        int right = getRightCount();
        binding.tvErrorCount.setText(String.valueOf(error));
        binding.tvTotalCount.setText(String.valueOf(error + right));

        // Truncated percentage over the whole list, unanswered items included: 7 right out of 9
        // gives 77.7, shown as 77.
        int rightRate = (int) ((right / (float) list.size()) * 100);
        binding.tvRightRate1.setText(String.valueOf(rightRate));


        // Exactly 0 gives test_0, 1–14 test_1, 15–24 test_2, then one image per ten points, and 95
        // or more test_10.
        if (rightRate == 0) {
            binding.ivLevel.setImageResource(R.mipmap.test_0);
        } else if (rightRate < 15) {
            binding.ivLevel.setImageResource(R.mipmap.test_1);
        } else if (rightRate < 25) {
            binding.ivLevel.setImageResource(R.mipmap.test_2);
        } else if (rightRate < 35) {
            binding.ivLevel.setImageResource(R.mipmap.test_3);
        } else if (rightRate < 45) {
            binding.ivLevel.setImageResource(R.mipmap.test_4);
        } else if (rightRate < 55) {
            binding.ivLevel.setImageResource(R.mipmap.test_5);
        } else if (rightRate < 65) {
            binding.ivLevel.setImageResource(R.mipmap.test_6);
        } else if (rightRate < 75) {
            binding.ivLevel.setImageResource(R.mipmap.test_7);
        } else if (rightRate < 85) {
            binding.ivLevel.setImageResource(R.mipmap.test_8);
        } else if (rightRate < 95) {
            binding.ivLevel.setImageResource(R.mipmap.test_9);
        } else {
            binding.ivLevel.setImageResource(R.mipmap.test_10);
        }


        // Cumulative counts from SPUtils, 0 when never stored.
        int allTotal = SPUtils.getInstance().getInt("all_total_count", 0);
        int allUndone = SPUtils.getInstance().getInt("all_total_count_wd", 0);

        binding.tvTotalCountLj.setText(String.format("%s题", String.valueOf(allTotal)));
        binding.tvTotalCountWz.setText(String.format("未做题 %s 题", String.valueOf(allUndone)));

        // Share of all questions done: 200 total with 50 undone gives 75.
        int rightRate2 = (int) (((allTotal - allUndone) / (float) allTotal) * 100);
        binding.tvRightRate2.setText(rightRate2 + "%");


        // The two bar segments split a weight of 100, so a rate of 75 gives 75 parts to the first
        // and 25 to the second.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.vPro1.getLayoutParams();
        layoutParams.weight = rightRate2;
        binding.vPro1.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) binding.vPro2.getLayoutParams();
        layoutParams2.weight = 100 - layoutParams.weight;
        binding.vPro2.setLayoutParams(layoutParams2);


        binding.tvReset.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // Resets each answer to 0 so TestIngActivity gets the same questions unanswered;
                // this screen finishes so Back does not return to it.
                for (ProblemBean bean : list) {
                    bean.setIsRight(0);
                }

                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("list", list);
                openActivity(TestIngActivity.class, bundle);
                finish();
            }
        });

        binding.tvBack.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                finish();
            }
        });
    }


    /**
     * Linear scan over the list; an empty list gives 0.
     */
    private int getErrorCount() {
        int count = 0;
        for (ProblemBean bean : list) {
            if (bean.getIsRight() == -1) {
                count++;
            }
        }
        return count;
    }

    private int getRightCount() {
        int count = 0;
        for (ProblemBean bean : list) {
            if (bean.getIsRight() == 1) {
                count++;
            }
        }
        return count;
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
    }

    @Override
    protected int getLayoutId() {
        // The layout comes from the binding in onCreate.
        return -1;
    }


    @Override
    protected void onRestart() {
        super.onRestart();

    }
}
