/*
 * Shows a search box with keyword tags loaded from apiService.getArtisanKeys and hands the chosen
 * text back to whichever screen opened it. The IME go action, the search icon and a tag tap each
 * post a MessageBean on the default EventBus, carrying the intent's "tag" extra and the chosen
 * text as its name, and then finish. The caller tells results apart by that tag. tvClear finishes
 * without posting anything.
 */
package com.syvefen.jiangtaigong.activity.first;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.bean.MessageBean;
import com.syvefen.jiangtaigong.databinding.ActivitySearchArtisanBinding;
import com.syvefen.jiangtaigong.retrofit.RetrofitUtils;
import com.syvefen.jiangtaigong.retrofit.response.BaseBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchArtisanActivity extends BaseActivity implements View.OnClickListener {


    private ActivitySearchArtisanBinding binding;

    /**
     * Keywords shown as tags. The list starts empty and is replaced only when the request
     * succeeds.
     */
    private List<String> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySearchArtisanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setTitleHeight(binding.vStatus);

        BarUtils.setNavBarLightMode(getActivity(), true);
        // An empty tag area is shown at once, and getArtisanKeys below refills it.
        list.clear();

        setFlowLayoutData(list);


        // Closes the screen without posting, so the caller receives no event.
        binding.tvClear.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                finish();
            }
        });

        getArtisanKeys();

        binding.etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Action id 2 is EditorInfo.IME_ACTION_GO. Only that action posts the typed text
                // and closes, even when the text is empty. Every other action returns true and is
                // marked as handled.
                if (i == 2) {
                    EventBus.getDefault().post(new MessageBean(getIntent().getStringExtra("tag"))
                            .setName(binding.etContent.getText().toString()));
                    finish();

                    return false;
                }
                return true;
            }
        });
        binding.ivSearch.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                EventBus.getDefault().post(new MessageBean(getIntent().getStringExtra("tag"))
                        .setName(binding.etContent.getText().toString()));
                finish();
            }
        });
    }

    /**
     * On a successful response it replaces list with the returned keywords and rebuilds the tags.
     * On failure the existing tags stay, which are empty at first.
     */
    private void getArtisanKeys() {

        showProgressDialog();
        apiService.getArtisanKeys().enqueue(new Callback<BaseBean<List<String>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<String>>> call, Response<BaseBean<List<String>>> response) {
                if (RetrofitUtils.isSuccessful(response)) {
                    // If the activity is already gone, the tags are not touched.
                    if (getActivity() == null) {
                        return;
                    }
                    list.clear();
                    list.addAll(response.body().data);
                    setFlowLayoutData(list);
                }
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<BaseBean<List<String>>> call, Throwable t) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Rebuilds the tag flow for the given list. It clears the old views, builds an adapter that
     * inflates one item_flow view per keyword, and sets the click listener that returns the tapped
     * keyword.
     */
    private void setFlowLayoutData(List<String> list) {
        binding.tflLay.removeAllViews();
        TagAdapter tagAdapter;

        tagAdapter = new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View view = getLayoutInflater().inflate(R.layout.item_flow, binding.tflLay, false);
                TextView tv = view.findViewById(R.id.tv_name);
                tv.setText(s);
                return view;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
            }
        };

        // Posts the tapped keyword with the caller's tag. Any exception, such as a position
        // outside the list, is printed and the tap is dropped. Returning true marks the tap as
        // handled.
        binding.tflLay.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                try {
                    EventBus.getDefault().post(new MessageBean(getIntent().getStringExtra("tag"))
                            .setName(list.get(position)));
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        });
        binding.tflLay.setAdapter(tagAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }


}
