/*
 * Shows the signed-in user's profile page and routes taps on its entries to other screens. Once
 * the view exists, every tappable view gets this fragment as its click listener, and the user is
 * fetched from the server. The user is fetched again on each resume, so returning from another
 * screen reloads the data. The response is kept in the shared field and drives two things: the
 * labels, icons and auth states shown on screen, and the checks the click handler makes before
 * opening the personal or company auth screens.
 */
package com.syvefen.jiangtaigong.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.activity.mine.AddressListActivity;
import com.syvefen.jiangtaigong.activity.mine.AuthComActivity;
import com.syvefen.jiangtaigong.activity.mine.AuthPersonActivity;
import com.syvefen.jiangtaigong.activity.mine.CodeScanActivity;
import com.syvefen.jiangtaigong.activity.mine.FanFollowListActivity;
import com.syvefen.jiangtaigong.activity.mine.FriendListActivity;
import com.syvefen.jiangtaigong.activity.mine.NeedListActivity;
import com.syvefen.jiangtaigong.activity.mine.OrderListActivity;
import com.syvefen.jiangtaigong.activity.mine.PersonInfoActivity;
import com.syvefen.jiangtaigong.activity.mine.PersonLearnActivity;
import com.syvefen.jiangtaigong.activity.mine.QrCodeActivity;
import com.syvefen.jiangtaigong.activity.mine.SettingActivity;
import com.syvefen.jiangtaigong.activity.mine.WorkThingListActivity;
import com.syvefen.jiangtaigong.base.BaseFragment;
import com.syvefen.jiangtaigong.databinding.FragmentMineBinding;
import com.syvefen.jiangtaigong.retrofit.RetrofitUtils;
import com.syvefen.jiangtaigong.retrofit.response.BaseBean;
import com.syvefen.jiangtaigong.retrofit.response.UserBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @类名 我的
 */
public class MineFragment extends BaseFragment implements View.OnClickListener {

    /**
     * View binding for the layout; created in onCreateView and read by the click setup and the
     * response callback.
     */
    private FragmentMineBinding binding;

    /**
     * Last user loaded from the server; null until the first successful response, which is why
     * several click branches test it first.
     */
    private UserBean bean;

    /**
     * The arguments bundle is set but left empty; the fragment needs no parameters.
     */
    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        // The view comes from the binding in onCreateView instead of a layout id.
        return -1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMineBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the status bar placeholder view to adjust the title area height.
        setTitleHeight(binding.vStatus);
        // Each view below sends its taps to onClick, which tells them apart by view id.
        binding.ivQrcode.setOnClickListener(this);
        binding.llQrcode.setOnClickListener(this);
        binding.ivUserAvatar.setOnClickListener(this);
        binding.ivUpdatePerson.setOnClickListener(this);
        binding.ivSetting.setOnClickListener(this);
        binding.tvNickName.setOnClickListener(this);
        binding.llLearnCard.setOnClickListener(this);
        binding.llOrderNo.setOnClickListener(this);
        binding.llOrder.setOnClickListener(this);
        binding.llOrderYes.setOnClickListener(this);
        binding.llAddress.setOnClickListener(this);
        binding.llWorkThing.setOnClickListener(this);
        binding.llNeedList.setOnClickListener(this);
        binding.llFriend.setOnClickListener(this);
        binding.llAuth.setOnClickListener(this);
        binding.llAuth2.setOnClickListener(this);
        binding.llFans.setOnClickListener(this);
        binding.llZan.setOnClickListener(this);
        binding.llLike.setOnClickListener(this);
        binding.llFollow.setOnClickListener(this);
        // Starts the first load as soon as the views and listeners are in place.
        getUser();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    /**
     * Asks the server for the current user and fills the profile views from the reply,
     * asynchronously.
     */
    private void getUser(){
        // The user id comes from the "settings" preferences file and is passed as both arguments
        // of the request.
        String userId = SPUtils.getInstance("settings").getString("userId");
        Call<BaseBean<UserBean>> call = apiService.getUser(userId,userId);

        call.enqueue(new Callback<BaseBean<UserBean>>() {
            @Override
            public void onResponse(Call<BaseBean<UserBean>> call, Response<BaseBean<UserBean>> response) {
                if (RetrofitUtils.isSuccessful(response)){
                    // Drops the reply when the fragment is no longer attached, so the views are
                    // not touched after it has left its activity.
                    if (getActivity() == null)return;
                    bean = response.body().data;
                    // Counts are numbers, so an empty string is appended to turn each into text
                    // for setText.
                    binding.tvFans.setText(bean.getFans_count() + "");
                    binding.tvZan.setText(bean.getBe_like_count() + "");
                    binding.tvLike.setText(bean.getLike_video_count() + "");
                    binding.tvFollow.setText(bean.getFollow_count() + "");
                    binding.tvNickName.setText(bean.getNickname());

                    // Gender "1" and "2" pick one of two icons; any other value, including null,
                    // hides the icon.
                    if ("1".equals(bean.getGender())){
                        binding.ivSex.setImageResource(R.mipmap.mine_sex_nan);
                        binding.ivSex.setVisibility(View.VISIBLE);
                    }else  if ("2".equals(bean.getGender())){
                        binding.ivSex.setImageResource(R.mipmap.mine_sex_nv);
                        binding.ivSex.setVisibility(View.VISIBLE);
                    }else {
                        binding.ivSex.setVisibility(View.GONE);
                    }

                    // Expired cards show the server's tip text; otherwise the label shows "学习卡 "
                    // followed by the expiry value.
                    if (bean.isTrain_learn_card_expired()){
                            binding.tvLearnCard.setText(bean.getTrain_learn_card_expired_at_tip());
                    }else {
                        binding.tvLearnCard.setText("学习卡 " + bean.getTrain_learn_card_expired_at());
                    }

                    // Personal auth status: "1" shows the level badge and name; "3" shows "under
                    // review" (审核中); "4" shows "not passed" (未通过); any other value shows an empty
                    // status text. The status text and the vAuth1 view are shown only when not
                    // verified.
                    if (bean.is_real_name_auth.equals("1")){
                        binding.llAuth.setVisibility(View.VISIBLE);
                        binding.llAuthName.setVisibility(View.VISIBLE);
                        binding.tvAuth.setVisibility(View.GONE);
                        // Only levels "1" to "3" have a badge image; any other index keeps
                        // whatever image the view already had.
                        switch (bean.real_name_auth_level_index){
                            case "1":
                                binding.ivNameLevel.setImageResource(R.mipmap.level_1);
                                break;
                            case "2":
                                binding.ivNameLevel.setImageResource(R.mipmap.level_2);
                                break;
                            case "3":
                                binding.ivNameLevel.setImageResource(R.mipmap.level_3);
                                break;
                        }
                        binding.tvAuthName.setText(bean.real_name_auth_level);
                        // INVISIBLE rather than GONE keeps the view's space in the layout while
                        // hiding it.
                        binding.vAuth1.setVisibility(View.INVISIBLE);
                    }else  if (bean.is_real_name_auth.equals("3")){
                        binding.llAuth.setVisibility(View.VISIBLE);
                        binding.llAuthName.setVisibility(View.GONE);
                        binding.tvAuth.setVisibility(View.VISIBLE);
                        binding.tvAuth.setText("审核中");
                        binding.vAuth1.setVisibility(View.VISIBLE);
                    } else  if (bean.is_real_name_auth.equals("4")){
                        binding.llAuth.setVisibility(View.VISIBLE);
                        binding.llAuthName.setVisibility(View.GONE);
                        binding.tvAuth.setVisibility(View.VISIBLE);
                        binding.tvAuth.setText("未通过");
                        binding.vAuth1.setVisibility(View.VISIBLE);
                    }else {
                        binding.llAuth.setVisibility(View.VISIBLE);
                        binding.llAuthName.setVisibility(View.GONE);
                        binding.tvAuth.setVisibility(View.VISIBLE);
                        binding.tvAuth.setText("");
                        binding.vAuth1.setVisibility(View.VISIBLE);
                    }

                    // Company auth uses the same status codes as personal auth, but the level is
                    // shown as a star count on a rating bar.
                    if (bean.is_real_company_auth.equals("1")){
                        binding.llAuth2.setVisibility(View.VISIBLE);
                        binding.llAuthCom.setVisibility(View.VISIBLE);
                        try {
                            // The level string is parsed to a star count: "0" hides the bar, "3"
                            // shows three stars. Text that is not a number, or null, throws and is
                            // caught below, which leaves the bar unchanged.
                            int level2 = Integer.parseInt(bean.real_company_auth_level_index);
                            if (level2 == 0){
                                binding.rbLevelCom.setVisibility(View.GONE);
                            }else {
                                binding.rbLevelCom.setVisibility(View.VISIBLE);
                            }
                            binding.rbLevelCom.setNumStars(level2);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        binding.tvAuth2.setVisibility(View.GONE);
                        binding.vAuth2.setVisibility(View.INVISIBLE);
                    }else if(bean.is_real_company_auth.equals("3")){
                        binding.llAuth2.setVisibility(View.VISIBLE);
                        binding.llAuthCom.setVisibility(View.GONE);
                        binding.tvAuth2.setVisibility(View.VISIBLE);
                        binding.tvAuth2.setText("审核中");
                        binding.vAuth2.setVisibility(View.VISIBLE);
                    }else if(bean.is_real_company_auth.equals("4")){
                        binding.llAuth2.setVisibility(View.VISIBLE);
                        binding.llAuthCom.setVisibility(View.GONE);
                        binding.tvAuth2.setVisibility(View.VISIBLE);
                        binding.tvAuth2.setText("未通过");
                        binding.vAuth2.setVisibility(View.VISIBLE);
                    }else  {
                        binding.llAuth2.setVisibility(View.VISIBLE);
                        binding.llAuthCom.setVisibility(View.GONE);
                        binding.tvAuth2.setVisibility(View.VISIBLE);
                        binding.tvAuth2.setText("");
                        binding.vAuth2.setVisibility(View.VISIBLE);
                    }
                    // The avatar is loaded only when a URL is present; otherwise the view keeps
                    // its current image.
                    if (!TextUtils.isEmpty(bean.getAvatar())){
                        // Rounds the corners by 5 dp, converted to pixels for the current screen
                        // density.
                        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(5)));
                        Glide.with(getContext()).load(bean.getAvatar())
                                .apply(options.placeholder(R.mipmap.default_photo)
                                        .error(R.mipmap.default_photo))
                                .into(binding.ivUserAvatar);
                    }
                }
                // Closes any progress dialog whether the reply succeeded or not; the failure path
                // does the same.
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<BaseBean<UserBean>> call, Throwable t) {
                dismissProgressDialog();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the profile each time the fragment becomes visible, so edits made on other
        // screens show up here.
        getUser();
    }

    @Override
    public void onClick(View v) {
        // Sends each tapped view to its screen by view id; several ids share one target through
        // fall-through cases.
        switch (v.getId()){
            case R.id.iv_qrcode://二维码扫描
                startActivity(new Intent(getContext(), CodeScanActivity.class));
                break;
            case R.id.ll_qrcode://我的二维码
                startActivity(new Intent(getContext(), QrCodeActivity.class));
                break;
            case R.id.iv_user_avatar://用户信息
            // Tapping the avatar or the edit icon opens the same profile editor.
            case R.id.iv_update_person://编辑资料
                startActivity(new Intent(getContext(), PersonInfoActivity.class));
                break;
            case R.id.iv_setting://设置
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
            case R.id.tv_nick_name://个人学习卡
            case R.id.ll_learn_card://个人学习卡
                // A card that has not expired only shows "learn card already bought"; an expired
                // one opens the purchase screen.
                if (!bean.isTrain_learn_card_expired()) {
                    ToastUtils.showLong("已购买学习卡");
                } else {
                    startActivity(new Intent(getContext(), PersonLearnActivity.class));
                }
                break;
            case R.id.ll_order_no://未结束订单
            // All three order entries open the same order list screen.
            case R.id.ll_order:
            case R.id.ll_order_yes:
                startActivity(new Intent(getContext(), OrderListActivity.class));
                break;
            case R.id.ll_address://收货地址
                startActivity(new Intent(getContext(), AddressListActivity.class));
                break;
            case R.id.ll_work_thing://我的作品
                // The work list screen is shared: "作品" here and "喜欢" for the like entry below
                // choose which list it shows.
                openActivity(WorkThingListActivity.class,"作品");
                break;
            case R.id.ll_need_list://需求管理
                startActivity(new Intent(getContext(), NeedListActivity.class));
                break;
            case R.id.ll_friend://我的好友
                startActivity(new Intent(getContext(), FriendListActivity.class));
                break;
            case R.id.ll_auth://个人
                // Ignores taps until a user has been loaded.
                if (bean == null) break;
                // Already verified ("1") does nothing, and under review ("3") only shows a
                // message. Any other status, including rejected "4", starts verification, but only
                // if a mobile number exists. Without one, the user is asked to complete it and is
                // sent to the profile editor.
                if (bean.getIs_real_name_auth().equals("1")){
                }else if (bean.getIs_real_name_auth().equals("3")){
                    ToastUtils.showLong("审核中");
                }else {
                    if (TextUtils.isEmpty(bean.getMobile())){
                        ToastUtils.showLong("请先完善手机号");
                        startActivity(new Intent(getContext(), PersonInfoActivity.class));
                    }else {
                        // The mobile number is passed to the auth screen as its argument.
                        openActivity(AuthPersonActivity.class,bean.getMobile());
                    }
                }
                break;
            case R.id.ll_auth2://企业定制
                if (bean == null) break;
                // Same rules as the personal auth entry, applied to the company auth status and
                // opening the company auth screen.
                if (bean.getIs_real_company_auth().equals("1")){
                }else if (bean.getIs_real_company_auth().equals("3")){
                    ToastUtils.showLong("审核中");
                }else {
                    if (TextUtils.isEmpty(bean.getMobile())){
                        ToastUtils.showLong("请先完善手机号");
                        startActivity(new Intent(getContext(), PersonInfoActivity.class));
                    }else {
                        openActivity(AuthComActivity.class,bean.getMobile());
                    }
                }
                break;
            case R.id.ll_fans://粉丝信息
                // The fans and follow entries open the same list screen, told apart by the
                // argument: "2" for fans, "1" for follows.
                openActivity(FanFollowListActivity.class,"2");
                break;
            case R.id.ll_zan://点赞信息
                if (bean == null) break;
                // Only shows a message with how many likes the user has received; no screen is
                // opened.
                ToastUtils.showLong("有" + bean.getBe_like_count() + "人为您点赞");
                break;
            case R.id.ll_like://喜欢
                openActivity(WorkThingListActivity.class,"喜欢");
                break;
            case R.id.ll_follow://关注
                openActivity(FanFollowListActivity.class,"1");
                break;
        }
    }
}
