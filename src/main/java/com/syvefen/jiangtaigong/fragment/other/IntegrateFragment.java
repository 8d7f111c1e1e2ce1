/*
 * Shows a tab bar whose three radio buttons swap child fragments in frag_container and retitle the
 * top-right button, hiding the search box except on the first tab. initView reads userId and key
 * from the private settings preferences, shifts the top bar down, creates the fragments, checks
 * the first button and wires the click handlers; initData then requests the user's info. The reply
 * is kept in dataInfo, which the top-right button reads when it falls through to recording: it
 * stays null until the request succeeds, so earlier clicks get the shorter recording limit.
 */
package com.syvefen.jiangtaigong.fragment.other;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.activity.login.WebViewActivity;
import com.syvefen.jiangtaigong.activity.other.SearchInteActivity;
import com.syvefen.jiangtaigong.base.BaselazyLoadFragment;
import com.syvefen.jiangtaigong.http.ShowApi;
import com.syvefen.jiangtaigong.http.Xutils;
import com.syvefen.jiangtaigong.model.Define;
import com.syvefen.jiangtaigong.model.Model;
import com.syvefen.jiangtaigong.tool.MySign;
import com.syvefen.jiangtaigong.txvideo.TCVideoRecordActivity;

public class IntegrateFragment extends BaselazyLoadFragment implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.btn_TopRight)
    TextView btnTopRight;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.radio_wj)
    RadioButton radioWJ;
    @BindView(R.id.radio_class)
    RadioButton radioClass;
    @BindView(R.id.radio_show)
    RadioButton radioShow;

    /**
     * Read once in initView; key only feeds the request signature and is never sent as a URL
     * parameter.
     */
    private SharedPreferences settings;
    private String userId, key;
    /**
     * Null until getJsonInfo's request succeeds; a failed request leaves it as it was.
     */
    private Define.getInfo dataInfo;

    private FragmentManager fragmentManager;//frgment管理器
    private FragmentTransaction beginTransaction;//frgment执行者,可以添加,替换等操作
    private WJFragment wjFragment;
    private ClassFragment classFragment;
    private ShowFragment showFragment;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_integrate;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        settings = getActivity().getSharedPreferences("settings", Context.MODE_PRIVATE);
        userId = settings.getString("userId", "");
        key = settings.getString("key", "");

        //Android 4.4 以上将顶部栏下移，避开状态栏
        if (Build.VERSION.SDK_INT > 19) {
            RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) rlTop.getLayoutParams();
            lp2.topMargin = 50;
            rlTop.setLayoutParams(lp2);
        }

        //监听radiogroup页面变化
        radioGroup.setOnCheckedChangeListener(this);
        fragmentManager = getChildFragmentManager();
        wjFragment = new WJFragment();//微剧
        classFragment = new ClassFragment();//课程
        showFragment = new ShowFragment();//秀场

        // The listener and fragments are set up first because checking this button fires
        // onCheckedChanged, which commits wjFragment and sets the first tab's button text and
        // search visibility.
        radioWJ = view.findViewById(R.id.radio_wj);
        radioWJ.setChecked(true);

        btnTopRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Branches on the button's current text, which onCheckedChanged sets per tab: only
                // the show tab's label opens the exhibition page, while the empty text on the
                // class tab and the first tab's label both fall through to recording.
                if (btnTopRight.getText().toString().equals("我要参展")) {
                    String url = ShowApi.API_BASE_URL + "/app/exhibition/join";
                    startActivity(new Intent(getContext(), WebViewActivity.class)
                            .putExtra("h5Url", url).putExtra("topTitle", "我要参展"));
                } else {
                    // is_vip must be exactly the string "1"; a null dataInfo or any other value
                    // takes the shorter branch.
                    if (dataInfo != null && "1".equals(dataInfo.is_vip)) {
                        //录小剧场视频
                        Intent intent = new Intent(getActivity(), TCVideoRecordActivity.class);
                        intent.putExtra("record_config_min_duration", 3000);
                        // 3 * 60 * 1000 = 180000 here against 30 * 1000 = 30000 in the else
                        // branch; every other extra is identical in both branches.
                        intent.putExtra("record_config_max_duration", 3 * 60 * 1000);
                        intent.putExtra("record_config_aspect_ratio", 0);
                        intent.putExtra("record_config_recommend_quality", 3);
                        intent.putExtra("record_config_home_orientation", 1);
                        intent.putExtra("record_config_go_editer", false);
                        startActivity(intent);
                    } else {
                        //录小视频：
                        Intent intent = new Intent(getActivity(), TCVideoRecordActivity.class);
                        intent.putExtra("record_config_min_duration", 3000);
                        intent.putExtra("record_config_max_duration", 30 * 1000);
                        intent.putExtra("record_config_aspect_ratio", 0);
                        intent.putExtra("record_config_recommend_quality", 3);
                        intent.putExtra("record_config_home_orientation", 1);
                        intent.putExtra("record_config_go_editer", false);
                        startActivity(intent);
                    }
                }
            }
        });

        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), SearchInteActivity.class).putExtra("userId", userId));
            }
        });

    }

    @Override
    protected void initData() {
        // Starts the user info request that fills dataInfo.
        getJsonInfo();
    }

    @Override
    protected void lazyVisible() {

    }

    @Override
    protected void lazyInVisible() {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Besides replacing the fragment, each case sets the top-right text that the click handler
        // tests, so that text and the visible tab stay in step.
        switch (checkedId) {
            case R.id.radio_wj:
                beginTransaction = fragmentManager.beginTransaction();
                beginTransaction.replace(R.id.frag_container, wjFragment);
                beginTransaction.commit();
                btnTopRight.setText("发布需求");
                tvSearch.setVisibility(View.VISIBLE);
                break;
            case R.id.radio_class:
                beginTransaction = fragmentManager.beginTransaction();
                beginTransaction.replace(R.id.frag_container, classFragment);
                beginTransaction.commit();
                btnTopRight.setText("");
                tvSearch.setVisibility(View.GONE);
                break;
            case R.id.radio_show:
                beginTransaction = fragmentManager.beginTransaction();
                beginTransaction.replace(R.id.frag_container, showFragment);
                beginTransaction.commit();
                btnTopRight.setText("我要参展");
                tvSearch.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * 获取用户信息
     */
    private void getJsonInfo() {
        // The signed string lists rand_str, target_user_id and user_id in alphabetical order, then
        // appends key; with rand_str 123 and userId u it is
        // rand_str=123&target_user_id=u&user_id=u&key= followed by the key, while the URL carries
        // the three values plus sign but not key.
        int rand_str = MySign.Randoms();
        String sign = MySign.Sign("rand_str=" + rand_str + "&target_user_id=" + userId + "&user_id=" + userId + "&key=" + key);

        // user_id and target_user_id are both the stored userId, so this asks for that user's own
        // info.
        String url = ShowApi.API_BASE_URL + ShowApi.GetUserInfo + "user_id=" + userId + "&target_user_id=" + userId + "&rand_str=" + rand_str + "&sign=" + sign;
        Xutils.getInstance().get(url, null, Model.GetInfoModel.class, new Xutils.XCallBack() {
            @Override
            public void onSuccess(Model.BaseModel<?> baseModel) {
                // The cast relies on GetInfoModel's data being a Define.getInfo.
                dataInfo = (Define.getInfo) baseModel.data;
            }

            @Override
            public void onFail(String err) {

            }
        });

    }

}
