/*
 * Collects a job-posting form and submits it through apiService.postNeedArtisan. Work type, city
 * and address are picked in other activities and come back as MessageBean events, and the tag on
 * each event decides which fields onMessageBean fills. Dates, pay range and pay period come from
 * three pickers that onCreate builds once. btnSubmit checks each field and stops at the first
 * empty one, then posts the form. Server codes 1001 and 1000 open a payment dialog that starts
 * PaySelectActivity with an order tagged "-2" or "-3", and events carrying those same tags run
 * btnSubmit again. The ids, coordinates and address parts are set only by events, so they stay
 * null until the matching screen reports back.
 */
package com.syvefen.jiangtaigong.activity.first;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.library.ZLog;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.activity.square.PaySelectActivity;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.bean.MessageBean;
import com.syvefen.jiangtaigong.databinding.ActivityReleaseNeedBinding;
import com.syvefen.jiangtaigong.retrofit.RetrofitUtils;
import com.syvefen.jiangtaigong.retrofit.response.BaseBean;
import com.syvefen.jiangtaigong.retrofit.response.NullBean;
import com.syvefen.jiangtaigong.retrofit.response.OrderSubmitBean;
import com.syvefen.jiangtaigong.tool.dialog.OnSureListener;
import com.syvefen.jiangtaigong.tool.dialog.WhiteModDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReleaseNeedActivity extends BaseActivity implements View.OnClickListener {

    private ActivityReleaseNeedBinding binding;
    /**
     * Flipped by the ivJi toggle; btnSubmit sends it as is_ji "1" when true and "0" otherwise.
     */
    private boolean isJi = false;
    /**
     * Copied from the b flag of the work-type selection event.
     */
    private boolean isHaveHot = false;

    /**
     * Year-month-day pattern used to write both chosen dates into their text views; btnSubmit
     * sends those strings as they are.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    /**
     * These values are filled only in onMessageBean and are sent by btnSubmit as they stand, so
     * each stays null until its selection screen has answered.
     */
    private String occupation_ids;
    private String city_id;
    private String lat;
    private String lng;
    private String address_name;
    private String address_detail;

    /**
     * Kept as Date objects so the picker callback can compare start against end; the text views
     * hold only the formatted strings.
     */
    private Date start_date, end_date;//开始结束时间
    /**
     * View id of whichever date field opened the shared time picker; the picker callback reads it
     * to decide which date to set.
     */
    private int now_id;
    private TimePickerView timePickerView;
    private OptionsPickerView payRangePickerView, payTypePickerView;
    /**
     * Option lists are built by the init methods and indexed by the wheel positions the select
     * callbacks receive.
     */
    private List<String> payRangeItems = new ArrayList<>();
    private List<String> payTypeItems = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        // The layout comes from view binding in onCreate, not from a resource id.
        return -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding must exist before any listener or picker below touches it.
        binding = ActivityReleaseNeedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setTitleHeight(binding.title);

        binding.title.tvTitle.setText("");

        binding.title.ivBack.setOnClickListener(v -> finish());

        // Each selection screen is opened with its own tag, and its result comes back to
        // onMessageBean under that same tag.
        binding.llSelectWorkType.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                openActivity(SelectArtisanTypeActivity.class, "select_art_type_need");
            }
        });
        binding.llSelectCity.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                openActivity(SelectCityActivity.class, "select_city_need");
            }
        });
        binding.llSelectAddress.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                openActivity(SelectLocActivity.class, "select_loc_need");
            }
        });

        // The pickers must be built before the click listeners below can call show on them.
        initTimePicker();
        initPayPicker();
        initPayTypePicker();

        // Both date fields share one picker. now_id records which field opened it, so the callback
        // writes to the right one.
        binding.tvStartTime.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                now_id = v.getId();
                timePickerView.setTitleText("请选择开始时间");
                timePickerView.show();
            }
        });
        binding.tvEndTime.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                now_id = v.getId();
                timePickerView.setTitleText("请选择结束时间");
                timePickerView.show();
            }
        });

        binding.llWorkPay.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                payRangePickerView.setTitleText("薪资范围（元）");
                payRangePickerView.show();
            }
        });

        binding.llSelectPayType.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                payTypePickerView.setTitleText("薪资周期");
                payTypePickerView.show();
            }
        });

        binding.btn.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                btnSubmit();
            }
        });

        // Toggles the flag and swaps the icon so the image always matches isJi.
        binding.ivJi.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                if (isJi) {
                    isJi = false;
                    binding.ivJi.setImageResource(R.mipmap.test_null);
                } else {
                    isJi = true;
                    binding.ivJi.setImageResource(R.mipmap.test_select);
                }
            }
        });

    }


    /**
     * Validates title, work type, city, address, phone, start and end date, both pay ends, pay
     * period and description in that order, and stops with a toast at the first empty one. Text
     * values are read from the views. City id, address parts, coordinates and occupation ids come
     * from fields that only onMessageBean sets. onMessageBean also calls this on the "-2" and "-3"
     * tags, so the form is re-posted with whatever it holds at that moment.
     */
    private void btnSubmit() {

        String title = binding.etTitle.getText().toString();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showLong("请输入标题");
            return;
        }

        String type = binding.tvSelectWorkType.getText().toString();
        if (TextUtils.isEmpty(type)) {
            ToastUtils.showLong("请选择工种");
            return;
        }

        String city = binding.tvSelectCity.getText().toString();
        if (TextUtils.isEmpty(city)) {
            ToastUtils.showLong("请选择城市");
            return;
        }
        String adress = binding.tvSelectAddress.getText().toString();
        if (TextUtils.isEmpty(adress)) {
            ToastUtils.showLong("请选择地址");
            return;
        }

        String phone = binding.etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showLong("请输入手机号");
            return;
        }

        String startTime = binding.tvStartTime.getText().toString();
        if (TextUtils.isEmpty(startTime)) {
            ToastUtils.showLong("请选择工作周期开始时间");
            return;
        }
        String endTime = binding.tvEndTime.getText().toString();
        if (TextUtils.isEmpty(endTime)) {
            ToastUtils.showLong("请选择工作周期结束时间");
            return;
        }

        String start_pay = binding.tvWorkStartPay.getText().toString();
        if (TextUtils.isEmpty(start_pay)) {
            ToastUtils.showLong("请选择期望薪资");
            return;
        }

        String end_pay = binding.tvWorkEndPay.getText().toString();
        if (TextUtils.isEmpty(end_pay)) {
            ToastUtils.showLong("请选择期望薪资");
            return;
        }
        String payType = binding.tvSelectPayType.getText().toString();
        if (TextUtils.isEmpty(payType)) {
            ToastUtils.showLong("请选择薪资周期");
            return;
        }
        // Only the exact label "日" maps to "day". Any other non-empty label, and the picker offers
        // only "月", is sent as "month".
        if (payType.equals("日")) {
            payType = "day";
        } else {
            payType = "month";
        }

        String des = binding.etDes.getText().toString();
        if (TextUtils.isEmpty(des)) {
            ToastUtils.showLong("请输入详细介绍");
            return;
        }

        // The user id is read from the "settings" preferences under the key "userId".
        String user_id = SPUtils.getInstance("settings").getString("userId");
        String is_ji = "0";
        if (isJi) {
            is_ji = "1";
        }

        // Every path through both callbacks dismisses this dialog.
        showProgressDialog();
        apiService.postNeedArtisan(user_id,
                title,
                city_id,
                address_name,
                address_detail,
                lat,
                lng,
                occupation_ids,
                phone,
                startTime,
                endTime,
                start_pay,
                end_pay,
                payType,
                is_ji,
                des)
                .enqueue(new Callback<BaseBean<List<NullBean>>>() {
                    @Override
                    public void onResponse(Call<BaseBean<List<NullBean>>> call, Response<BaseBean<List<NullBean>>> response) {
                        // The body code is checked only when the HTTP call succeeded. Codes 1001
                        // and 1000 open a payment prompt instead of closing the screen, and 1002
                        // shows the interval toast. Any other code goes to
                        // RetrofitUtils.isSuccessful, and the screen finishes only when that
                        // returns true.
                        if (response.isSuccessful()) {
                            WhiteModDialog whiteModDialog = new WhiteModDialog(getContext());
                            // Code 1001 prompts for a 19.9 payment. Confirming starts
                            // PaySelectActivity with an order tagged "-2".
                            if (response.body().code == 1001) {
                                whiteModDialog.setShowImage(true);
                                whiteModDialog.setContent("热门匠种发布\n需支付 19.9元/次");
                                whiteModDialog.setSureStr("立即开通");
                                whiteModDialog.showDialog(
                                        new OnSureListener() {
                                            @Override
                                            public void oClick() {
                                                // The tag set on this order, "-2" here and "-3"
                                                // below, matches the tags onMessageBean answers by
                                                // calling btnSubmit again.
                                                OrderSubmitBean orderSubmitBean = new OrderSubmitBean();
                                                orderSubmitBean.setPrice("19.9");
                                                orderSubmitBean.setIs_agree("1");
                                                orderSubmitBean.setUser_id(getUserId_2());
                                                orderSubmitBean.setTag("-2");
                                                openActivity(PaySelectActivity.class, orderSubmitBean);
                                                whiteModDialog.disDialog();
                                            }
                                        }, null, true);
                            } else if (response.body().code == 1000) {
                                whiteModDialog.setShowImage(true);
                                whiteModDialog.setContent("您选择了加急业务\n将加急48小时，需支付 9.9元/次");
                                whiteModDialog.setSureStr("立即开通");
                                whiteModDialog.showDialog(
                                        new OnSureListener() {
                                            @Override
                                            public void oClick() {
                                                OrderSubmitBean orderSubmitBean = new OrderSubmitBean();
                                                orderSubmitBean.setPrice("9.9");
                                                orderSubmitBean.setIs_agree("1");
                                                orderSubmitBean.setUser_id(getUserId_2());
                                                orderSubmitBean.setTag("-3");
                                                openActivity(PaySelectActivity.class, orderSubmitBean);
                                                whiteModDialog.disDialog();
                                            }
                                        }, null, true);
                            } else if (response.body().code == 1002) {
                                ToastUtils.showLong("两次发布间隔小于30秒");
                            } else {
                                ZLog.eee("发布测试成功 " + response.toString());
                                if (RetrofitUtils.isSuccessful(response, true)) {
                                    ToastUtils.showLong("发布成功");
                                    finish();
                                }
                            }
                        } else {
                            ZLog.eee("发布 请求失败 " + response.toString());

                            ToastUtils.showLong("请求失败");
                        }

                        // Runs after whichever branch above was taken, including the dialog
                        // branches, which leave the screen open.
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(Call<BaseBean<List<NullBean>>> call, Throwable t) {
                        ZLog.eee("发布 请求失败 " + t.toString());
                        ToastUtils.showLong("请求失败");
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Builds one picker with year, month and day wheels, shared by both date fields. The callback
     * compares the pick against the other stored date. A start later than the end, or an end
     * earlier than the start, is refused with a toast and the old value is kept. Equal dates pass.
     * For example, with an end already set, a start one day later is refused, while a start on
     * that same day is stored and shown.
     */
    private void initTimePicker() {
        timePickerView = new TimePickerBuilder(getActivity(), (Date date, View v) -> {
            if (now_id == R.id.tv_start_time) {
                // start may not be later than the chosen end date
                if (end_date != null && !date.before(end_date) && !date.equals(end_date)) {
                    ToastUtils.showLong("不能在结束时间之后");
                    return;
                }
                start_date = date;
                binding.tvStartTime.setText(TimeUtils.date2String(date, format));
            } else if (now_id == R.id.tv_end_time) {
                // end may not be earlier than the chosen start date
                if (start_date != null && !date.after(start_date) && !date.equals(start_date)) {
                    ToastUtils.showLong("不能在开始时间之前");
                    return;
                }
                end_date = date;
                binding.tvEndTime.setText(TimeUtils.date2String(date, format));
            }
        })
                .setLayoutRes(R.layout.pickerview_title_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout replaces the built-in buttons, so the confirm button
                        // must call returnData itself to deliver the wheel selection to the
                        // callback above before dismissing.
                        final TextView tvSubmit = v.findViewById(R.id.tv_ok);
                        final TextView tvCancel = v.findViewById(R.id.tv_quit);
                        tvSubmit.setOnClickListener(v1 -> {
                            timePickerView.returnData();
                            timePickerView.dismiss();
                        });
                        tvCancel.setOnClickListener(v1 -> timePickerView.dismiss());
                    }
                })
                .setDate(Calendar.getInstance())
                .setType(new boolean[]{true, true, true, false, false, false})
                .setTextColorCenter(Color.parseColor("#323232"))
                .setTextColorOut(Color.parseColor("#878787"))
                .setLineSpacingMultiplier(2.5f)
                .setItemVisibleCount(5)
                .setContentTextSize(17)
                .setTitleText("请选择时间")
                .build();
    }

    /**
     * Fills 28 options from 3000 to 30000 in steps of 1000 (i runs 3 to 30, times 1000) and shows
     * them on two wheels for the low and high end. The callback refuses a high index below the low
     * one. For example, options1 = 2 (5000) with options2 = 0 (3000) shows a toast and changes
     * nothing. Equal indices set both ends to the same amount.
     */
    private void initPayPicker() {
        // Clearing first keeps a second call from doubling the list.
        payRangeItems.clear();
        for (int i = 3; i <= 30; i++) {
            payRangeItems.add(String.valueOf(i * 1000));
        }

        payRangePickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (options2 < options1) {
                    ToastUtils.showLong("选择范围有误");
                } else {
                    binding.tvWorkStartPay.setText(payRangeItems.get(options1));
                    binding.tvWorkEndPay.setText(payRangeItems.get(options2));
                }
            }
        })
                .setLayoutRes(R.layout.pickerview_title_place, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = v.findViewById(R.id.tv_ok);
                        final TextView tvCancel = v.findViewById(R.id.tv_quit);
                        tvSubmit.setOnClickListener(v1 -> {
                            payRangePickerView.returnData();
                            payRangePickerView.dismiss();
                        });
                        tvCancel.setOnClickListener(v1 -> payRangePickerView.dismiss());
                    }
                })
                .setTextColorCenter(Color.parseColor("#323232"))
                .setTextColorOut(Color.parseColor("#878787"))
                .setLineSpacingMultiplier(2.5f)
                .setItemVisibleCount(5)
                .setContentTextSize(17)
                .build();
        // The same list feeds both wheels, with no third wheel. Each wheel moves on its own, so
        // the low-high order is checked only in the callback.
        payRangePickerView.setNPicker(payRangeItems, payRangeItems, null);
    }

    /**
     * Single-wheel picker with the two period labels. The chosen label goes to tvSelectPayType,
     * and btnSubmit later maps it to "day" or "month".
     */
    private void initPayTypePicker() {
        payTypeItems.clear();
        payTypeItems.add("日");
        payTypeItems.add("月");

        payTypePickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                binding.tvSelectPayType.setText(payTypeItems.get(options1));
            }
        })
                .setLayoutRes(R.layout.pickerview_title_place, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = v.findViewById(R.id.tv_ok);
                        final TextView tvCancel = v.findViewById(R.id.tv_quit);
                        tvSubmit.setOnClickListener(v1 -> {
                            payTypePickerView.returnData();
                            payTypePickerView.dismiss();
                        });
                        tvCancel.setOnClickListener(v1 -> payTypePickerView.dismiss());
                    }
                })
                .setTextColorCenter(Color.parseColor("#323232"))
                .setTextColorOut(Color.parseColor("#878787"))
                .setLineSpacingMultiplier(2.5f)
                .setItemVisibleCount(5)
                .setContentTextSize(17)
                .build();
        payTypePickerView.setNPicker(payTypeItems, null, null);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    /**
     * Handles each MessageBean event on the main thread. The tag picks which fields change, and
     * any other tag is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageBean(MessageBean messageBean) {
        if (messageBean.tag.equals("select_art_type_need")) {
            occupation_ids = messageBean.ids;
            binding.tvSelectWorkType.setText(messageBean.name);
            // Only this branch sets occupation_ids, which btnSubmit sends.
            isHaveHot = messageBean.b;
        } else if (messageBean.tag.equals("select_city_need")) {
            city_id = String.valueOf(messageBean.id);
            binding.tvSelectCity.setText(messageBean.name);
        } else if (messageBean.tag.equals("select_loc_need")) {
            city_id = String.valueOf(messageBean.id);
            binding.tvSelectCity.setText(messageBean.name);
            // For this tag the event's object is cast straight to PoiItem.
            PoiItem poiItem = (PoiItem) messageBean.object;
            lng = String.valueOf(poiItem.getLatLonPoint().getLongitude());
            lat = String.valueOf(poiItem.getLatLonPoint().getLatitude());
            address_name = poiItem.getTitle();
            binding.tvSelectAddress.setText(address_name);
            address_detail = poiItem.getSnippet();
        } else if (messageBean.tag.equals("-3")) {
            btnSubmit();
        } else if (messageBean.tag.equals("-2")) {
            btnSubmit();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }


}
