/*
 * Shows job tags from the server in a three-column grid and returns the tags the user picks to the
 * screen that started this one. onCreate sets up the title bar, then initData starts a signed
 * request and setRecyclerView builds the grid and the adapter. When the request succeeds,
 * mRequestCallBack appends the jobs to tagBeanList and refreshes the adapter. The adapter and the
 * span lookup read that same list. The top-right button sends the adapter's selection back under
 * "data" with result code 1. The back area finishes without setting a result.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.adapter.other.TagAdapter;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.bean.TagBean;
import com.syvefen.jiangtaigong.http.ShowApi;
import com.syvefen.jiangtaigong.http.Xutils;
import com.syvefen.jiangtaigong.model.Define;
import com.syvefen.jiangtaigong.model.Model;
import com.syvefen.jiangtaigong.tool.MySign;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JobTagActivity extends BaseActivity {
    private static final int MAX = 9;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.layout_topLeft)
    RelativeLayout layoutTopLeft;
    @BindView(R.id.tv_topTitle)
    TextView tv_topTitle;
    @BindView(R.id.btn_TopRight)
    Button btnTopRight;
    @BindView(R.id.tag_rv)
    RecyclerView tagRecyclerView;
    private SharedPreferences settings;

    private TagAdapter tagAdapter;
    private Intent intent;
    private String key;
    /**
     * Shared list: mRequestCallBack appends to it, while the adapter and the span lookup read it
     * by position.
     */
    private List<TagBean> tagBeanList = new ArrayList<>();
    private List<TagBean> selectList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_job_tag;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_topTitle.setText("职业");
        btnTopRight.setVisibility(View.VISIBLE);
        // On API levels above KITKAT (19), the title bar is pushed 50 pixels down. Layout margins
        // are in pixels, not dp.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlTop.getLayoutParams();
            params.topMargin = 50;
            rlTop.setLayoutParams(params);
        }
        intent = getIntent();
        initData();
        setRecyclerView();

        layoutTopLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnTopRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectList != null) {
                    selectList.clear();
                }
                selectList = tagAdapter.getSelectData();
                // putExtra needs a Serializable, so this cast succeeds only if the list returned
                // by getSelectData is serializable at runtime.
                intent.putExtra("data", (Serializable) selectList);
                // Result code 1 is sent with the intent that started this screen, which now
                // carries the selection under "data".
                setResult(1, intent);
                finish();

            }
        });
    }


    /**
     * The request is signed from a fresh random number and the stored "key" preference, which
     * defaults to "". For example, if Randoms returns 42, the text signed is "rand_str=42&key="
     * followed by the key. The URL then carries rand_str=42 and the resulting sign.
     */
    private void initData() {
        settings = getSharedPreferences("settings", Context.MODE_PRIVATE);
        key = settings.getString("key", "");
        int i = MySign.Randoms();
        String Sign = MySign.Sign("rand_str=" + i + "&key=" + key);
        String fullURL = ShowApi.API_BASE_URL + ShowApi.JobLists +
                "&rand_str=" + i + "&sign=" + Sign;

        // The response is parsed as JobListsModel and delivered to mRequestCallBack. It is not
        // handled inline.
        Xutils.getInstance().get(fullURL, null, Model.JobListsModel.class, mRequestCallBack);
    }


    /**
     * Handles the job list response by converting each entry into a TagBean (id, name) and
     * appending it. Entries are not deduplicated, and a repeated call would add them again.
     */
    Xutils.XCallBack mRequestCallBack = new Xutils.XCallBack() {
        @Override
        public void onSuccess(Model.BaseModel<?> model) {
            List<Define.JobLists> list = (List<Define.JobLists>) model.data;
            for (int i = 0; i < list.size(); i++) {
                tagBeanList.add(new TagBean(list.get(i).id, list.get(i).name));
            }
            // The adapter holds tagBeanList itself, so after appending it only needs a refresh.
            tagAdapter.notifyDataSetChanged();
        }

        @Override
        public void onFail(String error) {
        }
    };

    private void setRecyclerView() {
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(
                this, 3);
        //设置RecyclerView的setSpanSizeLookup属性，以得到我们的每一个item的显示类型
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            // With 3 columns, a tag name of 10 characters spans 2 columns and a 1-span tag can
            // still fit beside it. A second long tag right after it wraps to the next row.
            @Override
            public int getSpanSize(int position) {
                //判断标签内容的长度，长度大于9的占两格
                if (tagBeanList.get(position).getTag_name().length() > 9) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        tagRecyclerView.setLayoutManager(gridLayoutManager);
        //设置适配器
        tagAdapter = new TagAdapter(tagBeanList, this);
        tagRecyclerView.setAdapter(tagAdapter);
    }

}
