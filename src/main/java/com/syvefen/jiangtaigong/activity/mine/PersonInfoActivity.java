/*
 * Shows and edits the signed-in user's profile. On create it fetches the user record through
 * apiService and fills the bound views. Fields keep what the views can't hold: ids, dates, the
 * avatar URL and the coordinates. Click handlers open pickers, dialogs, the gallery or other
 * selection screens, and picker callbacks and EventBus MessageBean events write back into those
 * same fields and views. Picking a photo uploads it at once through xUtils and stores the returned
 * URL in avatar. Saving reads the views and fields together, posts them in one postUser call and
 * closes the screen only when that call succeeds.
 */
package com.syvefen.jiangtaigong.activity.mine;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.amap.api.services.core.PoiItem;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.activity.first.SelectArtisanTypeActivity;
import com.syvefen.jiangtaigong.activity.first.SelectCityActivity;
import com.syvefen.jiangtaigong.activity.first.SelectLocActivity;
import com.syvefen.jiangtaigong.base.AppContext;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.bean.MessageBean;
import com.syvefen.jiangtaigong.bean.TagBean;
import com.syvefen.jiangtaigong.databinding.ActivityPersonInfoBinding;
import com.syvefen.jiangtaigong.http.ShowApi;
import com.syvefen.jiangtaigong.model.Define;
import com.syvefen.jiangtaigong.retrofit.RetrofitUtils;
import com.syvefen.jiangtaigong.retrofit.response.BaseBean;
import com.syvefen.jiangtaigong.retrofit.response.NullBean;
import com.syvefen.jiangtaigong.retrofit.response.UserBean;
import com.syvefen.jiangtaigong.tool.GlideEngine;
import com.syvefen.jiangtaigong.view.MyAlertDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.x;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PersonInfoActivity extends BaseActivity {

    private ActivityPersonInfoBinding binding;
    /**
     * format is used both to show dates in the start and end views and to parse the server's free
     * dates, while format_api is the yyyy-MM-dd pattern that getJsonCompete sends back.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
    private SimpleDateFormat format_api = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    /**
     * Both dates stay null until the server supplies them or the user picks them. The time picker
     * keeps start_date no later than end_date whenever both are set, and getJsonCompete sends an
     * empty string for a null date.
     */
    private Date start_date, end_date;
    /**
     * Id of the last clicked view, written first in OnClick. The single shared time picker reads
     * it to decide whether a picked date is the start or the end.
     */
    private int now_id;
    /**
     * Last user record loaded by getUser_2.
     */
    private UserBean bean;
    /**
     * avatar starts as the server's URL and is replaced only by a successful upload. city_id and
     * art_type_ids are set only by MessageBean events, so they stay null when the user picks
     * nothing, and postUser then receives null for them.
     */
    private String avatar, city_id, art_type_ids;
    private OptionsPickerView payRangePickerView;
    /**
     * Holds 28 salary strings, "3000" through "30000" in steps of 1000. The same list feeds both
     * wheels of the pay range picker, so one index means the same amount on either wheel.
     */
    private List<String> payRangeItems = new ArrayList<>();
    /**
     * Index 0 is turned into gender "1" and index 1 into gender "2" by getJsonCompete, matching
     * the reverse mapping in getUser_2.
     */
    String[] sexArry = new String[]{"男", "女"};
    /**
     * Request code passed to requestPermissions for the storage permission and matched again in
     * onRequestPermissionsResult.
     */
    private final int PERMISSIONS_REQUEST_READ_CONTACTS = 8;
    private List<TagBean> selectList = new ArrayList<>();
    private List<Define.CityDatas> CityDatas = new ArrayList<>();
    /**
     * Coordinates are kept as strings and sent unchanged at save time. They come from
     * String.valueOf on the server record, or from the PoiItem of a location event.
     */
    private String lat, lng, address_name, address_detail;

    @Override
    protected int getLayoutId() {
        // The content view comes from ActivityPersonInfoBinding in onCreate rather than from a
        // layout id.
        return -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPersonInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.setTitleHeight(binding.title);
        binding.title.tvTitle.setText("个人资料");
        binding.title.ivBack.setOnClickListener(v -> finish());
        // Every clickable view is routed to OnClick, which dispatches on the view id.
        binding.tvSelectSex.setOnClickListener(this::OnClick);
        binding.tvSelectJob.setOnClickListener(this::OnClick);
        binding.ivPhoto.setOnClickListener(this::OnClick);
        binding.ivCamera.setOnClickListener(this::OnClick);
        binding.tvSelectCity.setOnClickListener(this::OnClick);
        binding.tvSelectLocation.setOnClickListener(this::OnClick);
        binding.tvBindPhone.setOnClickListener(this::OnClick);
        binding.tvStartTime.setOnClickListener(this::OnClick);
        binding.tvEndTime.setOnClickListener(this::OnClick);
        binding.tvBindPhone.setOnClickListener(this::OnClick);
        binding.tvPayRange.setOnClickListener(this::OnClick);
        binding.button.setOnClickListener(this::OnClick);
        // Both pickers are built before any click can show them. The user fetch comes last, after
        // the binding exists, because its callback writes into the views.
        initTimePicker();
        initPayPicker();
        getUser_2();
    }

    /**
     * Reads userId from the "settings" preferences and passes it as both request arguments. Only a
     * response that RetrofitUtils accepts fills the screen, and the progress dialog is dismissed
     * on every outcome.
     */
    private void getUser_2() {
        String userId = SPUtils.getInstance("settings").getString("userId");
        apiService.getUser(userId, userId).enqueue(new Callback<BaseBean<UserBean>>() {
            @Override
            public void onResponse(Call<BaseBean<UserBean>> call, Response<BaseBean<UserBean>> response) {
                if (RetrofitUtils.isSuccessful(response)) {
                    //防止崩溃,非空判断
                    if (getActivity() == null) return;
                    if (getActivity() == null) return;
                    // From here on, the fields keep copies of server values that the save call
                    // later sends back unchanged unless the user edits them.
                    bean = response.body().data;
                    avatar = bean.getAvatar();
                    // A non-empty avatar URL is loaded with 5dp rounded corners and the camera
                    // overlay is hidden. With no avatar, the overlay stays visible as the prompt
                    // to pick one.
                    if (!TextUtils.isEmpty(bean.getAvatar())) {
                        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(5)));
                        Glide.with(AppContext.getAppContext())
                                .load(bean.getAvatar())
                                .apply(options.placeholder(R.mipmap.default_photo)
                                        .error(R.mipmap.default_photo))
                                .into(binding.ivPhoto);
                        binding.ivCamera.setVisibility(View.GONE);
                    } else {
                        binding.ivCamera.setVisibility(View.VISIBLE);
                    }
                    //信息编号
                    binding.tvInfoNum.setText(bean.getJtg_no());
                    binding.etInfoName.setText(bean.getNickname());
                    // Gender "1" and "2" map to the two sexArry labels. Any other value leaves the
                    // text blank, which getJsonCompete later turns into "3".
                    if (bean.getGender().equals("1")) {
                        binding.tvSelectSex.setText("男");
                    } else if (bean.getGender().equals("2")) {
                        binding.tvSelectSex.setText("女");
                    } else {
                        binding.tvSelectSex.setText("");
                    }
                    binding.tvSelectJob.setText(bean.getOccupation_names());
                    binding.tvSelectCity.setText(bean.getCity_name());
                    binding.tvBindPhone.setText(bean.getMobile());
                    // Server dates are parsed with the display pattern and shown again in that
                    // same pattern, so the picker's ordering check has starting values.
                    if (!TextUtils.isEmpty(bean.getFree_date_start())) {
                        start_date = TimeUtils.string2Date(bean.getFree_date_start(), format);
                        binding.tvStartTime.setText(TimeUtils.date2String(start_date, format));
                    }
                    if (!TextUtils.isEmpty(bean.getFree_date_end())) {
                        end_date = TimeUtils.string2Date(bean.getFree_date_end(), format);
                        binding.tvEndTime.setText(TimeUtils.date2String(end_date, format));
                    }
                    // Shown as "min-max", for example "3000-8000", the same form that
                    // getJsonCompete splits on "-".
                    if (!TextUtils.isEmpty(bean.getMin_except_salary())) {
                        String pay = String.format("%s-%s", bean.getMin_except_salary(), bean.getMax_except_salary());
                        binding.tvPayRange.setText(pay);
                    }
                    binding.etProfile.setText(bean.getProfile());
                    // Kept even when the user never touches the location, so a save sends the
                    // server's own coordinates back.
                    lat = String.valueOf(bean.getLat());
                    lng = String.valueOf(bean.getLng());
                    address_name = bean.getAddress_name();
                    binding.tvSelectLocation.setText(address_name);
                    address_detail = bean.getAddress_detail();
                }
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<BaseBean<UserBean>> call, Throwable t) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Stores the clicked id before dispatching, because the time picker callback runs later and
     * needs to know which date field opened it.
     */
    public void OnClick(View v) {
        now_id = v.getId();
        switch (v.getId()) {
            case R.id.button:
                alertDialog();
                break;
            case R.id.iv_camera:
            case R.id.iv_photo:
                initPermissions();
                break;
            case R.id.tv_selectSex:
                showChooseDialog();
                break;
            case R.id.tv_SelectJob:
                // Each selection screen is opened with a tag string. Its result arrives as a
                // MessageBean carrying the same tag and is handled in onMessageBean.
                openActivity(SelectArtisanTypeActivity.class, "select_art_type");
                break;
            case R.id.tv_select_city:
                openActivity(SelectCityActivity.class, "select_city_user");
                break;
            case R.id.tv_select_location:
                openActivity(SelectLocActivity.class, "select_loc_user");
                break;
            case R.id.tv_bindPhone:
                // The phone screen gets the number currently shown. A changed number comes back as
                // a "bind_phone" event.
                startActivity(new Intent(getBaseContext(), PhoneActivity.class)
                        .putExtra("mobile", binding.tvBindPhone.getText().toString()));
                break;
            case R.id.tv_start_time:
                // One picker serves both date fields, so only its title changes here and now_id
                // decides where the result goes.
                timePickerView.setTitleText("请选择开始时间");
                timePickerView.show();
                break;
            case R.id.tv_end_time:
                timePickerView.setTitleText("请选择结束时间");
                timePickerView.show();
                break;
            case R.id.tv_pay_range:
                payRangePickerView.setTitleText("薪资范围（元）");
                payRangePickerView.show();
                break;
        }
    }

    /**
     * Asks for confirmation before saving. The positive button runs getJsonCompete and the
     * negative button only closes the dialog, leaving the edits on screen.
     */
    private void alertDialog() {
        MyAlertDialog.Builder builder = new MyAlertDialog.Builder(this);
        builder.setMessage("是否保存修改");
        builder.setPositiveButton("修改",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getJsonCompete();
                        dialog.dismiss();
                    }
                });
        builder.setNegativeButton("放弃",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();

    }

    private TimePickerView timePickerView;

    /**
     * The select callback enforces the order of the two dates. For example, with an end date
     * already set, picking a start date after it shows a toast and leaves start_date and its text
     * unchanged. An equal date is accepted, and when the other bound is null any date is accepted.
     */
    private void initTimePicker() {
        timePickerView = new TimePickerBuilder(getActivity(), (date, v) -> {
            if (now_id == R.id.tv_start_time) {
                if (end_date != null) {
                    if (date.before(end_date) || date.equals(end_date)) {
                        this.start_date = date;
                        binding.tvStartTime.setText(TimeUtils.date2String(date, format));
                    } else {
                        ToastUtils.showLong("不能在结束时间之后");
                    }
                } else {
                    this.start_date = date;
                    binding.tvStartTime.setText(TimeUtils.date2String(date, format));
                }
            } else if (now_id == R.id.tv_end_time) {
                if (start_date != null) {
                    if (date.after(start_date) || date.equals(start_date)) {
                        this.end_date = date;
                        binding.tvEndTime.setText(TimeUtils.date2String(date, format));
                    } else {
                        ToastUtils.showLong("不能在开始时间之前");
                    }
                } else {
                    this.end_date = date;
                    binding.tvEndTime.setText(TimeUtils.date2String(date, format));
                }
            }
        }).setLayoutRes(R.layout.pickerview_title_time, v -> {
            TextView tvOk = v.findViewById(R.id.tv_ok);
            TextView tvQuit = v.findViewById(R.id.tv_quit);
            tvOk.setOnClickListener(view -> {
                timePickerView.returnData();
                timePickerView.dismiss();
            });
            tvQuit.setOnClickListener(view -> timePickerView.dismiss());

        }).setDate(Calendar.getInstance())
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
     * Clears first so the list stays at 28 entries if this runs again. The loop turns i=3 into
     * "3000" and i=30 into "30000".
     */
    private void initPayPicker() {
        payRangeItems.clear();
        for (int i = 3; i <= 30; i++) {
            payRangeItems.add(String.valueOf(i * 1000));
        }
        payRangePickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is the minimum wheel and options2 the maximum. Indices 5 and 2 mean
                // 8000 and 5000, so that pick is rejected with a toast and the text is kept. Equal
                // indices such as "5000-5000" are accepted.
                if (options2 < options1) {
                    ToastUtils.showLong("选择范围有误");
                    return;
                }
                binding.tvPayRange.setText(payRangeItems.get(options1) + "-" + payRangeItems.get(options2));
            }
        }).setLayoutRes(R.layout.pickerview_title_place, v -> {
            TextView tvOk = v.findViewById(R.id.tv_ok);
            TextView tvQuit = v.findViewById(R.id.tv_quit);
            tvOk.setOnClickListener(view -> {
                payRangePickerView.returnData();
                payRangePickerView.dismiss();
            });
            tvQuit.setOnClickListener(view -> payRangePickerView.dismiss());
        })
                .setTextColorCenter(Color.parseColor("#323232"))
                .setTextColorOut(Color.parseColor("#878787"))
                .setLineSpacingMultiplier(2.5f)
                .setItemVisibleCount(5)
                .setContentTextSize(17)
                .build();
        // Two independent wheels over the same list and no third wheel, so the two picks can be
        // compared by index.
        payRangePickerView.setNPicker(payRangeItems, payRangeItems, null);
    }

    private void showChooseDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PersonInfoActivity.this);
        // The dialog always opens with the first option checked, whatever the view currently
        // shows. A tap writes the label and closes the dialog.
        builder.setSingleChoiceItems(sexArry, 0, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int i) {
                binding.tvSelectSex.setText(sexArry[i]);
                dialog.dismiss();
            }

        });
        builder.show();
    }

    /**
     * With storage permission granted, the gallery opens at once. Otherwise, if the system says a
     * rationale should be shown, only a toast appears and nothing is requested. In the remaining
     * case the request is made and the flow continues in onRequestPermissionsResult.
     */
    private void initPermissions() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Toast.makeText(this,
                        "请在 设置-应用管理 中开启此应用的储存授权。",
                        Toast.LENGTH_SHORT).show();
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        PERMISSIONS_REQUEST_READ_CONTACTS);
            }
        } else {
            ImageSelect();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Continues to the gallery only when the first result is granted. A denial does nothing
        // further.
        if (requestCode == PERMISSIONS_REQUEST_READ_CONTACTS) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ImageSelect();
            }
        }
    }

    private void ImageSelect() {
        // Opens the gallery for a single image, compressed and cropped to a square (1:1). The
        // first result drives both the preview and the upload.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .isCompress(true)
                //设置图片裁剪
                .isEnableCrop(true)
                //设置图片裁剪宽高比
                .withAspectRatio(1, 1)
                .minimumCompressSize(0)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // An empty result list is ignored, leaving the current photo and overlay
                        // as they were.
                        if (!result.isEmpty()) {
                            LocalMedia localMedia = result.get(0);
                            // When there is no compressed path, the camera icon stays visible and
                            // no upload is started.
                            if (!TextUtils.isEmpty(localMedia.getCompressPath())) {
                                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(5)));
                                Glide.with((Context) getContext())
                                        .load(new File(localMedia.getCompressPath()))
                                        .apply(options.placeholder(R.mipmap.default_photo)
                                                .error(R.mipmap.default_photo))
                                        .into(binding.ivPhoto);
                                binding.ivCamera.setVisibility(View.GONE);
                            } else {
                                binding.ivCamera.setVisibility(View.VISIBLE);
                            }
                            // The preview is shown before the upload finishes. avatar changes only
                            // in upHeadPhoto's success branch, so a save made before then sends
                            // the previous URL.
                            if (!TextUtils.isEmpty(localMedia.getCompressPath())) {
                                upHeadPhoto(localMedia.getCompressPath());
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Collects every editable value from the views and fields, checks that a phone number is
     * shown, then sends one postUser request.
     */
    private void getJsonCompete() {
        //头像
        String avatar = this.avatar;
        //姓名
        String name = binding.etInfoName.getText().toString();
        //性别
        String tvSex = binding.tvSelectSex.getText().toString();
        // Any text other than the two sexArry labels, including the empty text left by an unknown
        // gender, is sent as "3".
        String gender;
        if ("男".equals(tvSex)) {
            gender = "1";
        } else if ("女".equals(tvSex)) {
            gender = "2";
        } else {
            gender = "3";
        }
        //所在城市
        String cityId = this.city_id;
        //所选工种IDs
        String occId = this.art_type_ids;
        //空档期开始日期，Y-m-d 格式
        String free_date_start = "";
        // Dates go out in yyyy-MM-dd, and an unset date goes out as an empty string.
        if (start_date != null) {
            free_date_start = TimeUtils.date2String(start_date, format_api);
        }
        //空档期结束日期，Y-m-d 格式
        String free_date_end = "";
        if (end_date != null) {
            free_date_end = TimeUtils.date2String(end_date, format_api);
        }
        //期望薪资(元)
        String payRange = binding.tvPayRange.getText().toString();
        String min_except_salary = "";
        String max_except_salary = "";
        // Splits "3000-8000" into min "3000" and max "8000". An empty range sends both as empty
        // strings.
        if (!TextUtils.isEmpty(payRange)) {
            String[] split = payRange.split("-");
            min_except_salary = split[0];
            max_except_salary = split[1];
        }
        //个人简介介绍
        String profile = binding.etProfile.getText().toString();
        String userId = SPUtils.getInstance("settings").getString("userId");

        // A phone number is required. If it is empty, a toast shows the view's hint and nothing is
        // sent or shown as progress.
        if (TextUtils.isEmpty(binding.tvBindPhone.getText())) {
            ToastUtils.showLong(binding.tvBindPhone.getHint());
            return;
        }
        showProgressDialog();
        // Arguments are positional in the order postUser declares, with lng passed before lat. The
        // user id travels last.
        apiService.postUser(name, avatar, gender, cityId, occId, free_date_start, free_date_end, min_except_salary, max_except_salary, profile, lng, lat, address_name, address_detail, userId).enqueue(new Callback<BaseBean<NullBean>>() {
            @Override
            public void onResponse(Call<BaseBean<NullBean>> call, Response<BaseBean<NullBean>> response) {
                // A failed status dismisses the dialog and shows a toast. A network failure in
                // onFailure only dismisses the dialog, with no message.
                if (RetrofitUtils.isSuccessful(response)) {
                    if (getActivity() == null) return;
                    dismissProgressDialog();
                    // The screen closes only after a successful save.
                    finish();
                    return;
                }
                dismissProgressDialog();
                ToastUtils.showLong("保存失败");
            }

            @Override
            public void onFailure(Call<BaseBean<NullBean>> call, Throwable t) {
                dismissProgressDialog();
            }
        });
    }

    // 上传头像
    private void upHeadPhoto(String photoUrl) {
        // Sends a multipart POST to API_BASE_URL plus UpdatePhoto, with the user id and the
        // compressed file as upload_file, and parses the String response as JSON.
        String userId = SPUtils.getInstance("settings").getString("userId");
        String url = ShowApi.API_BASE_URL + ShowApi.UpdatePhoto;
        RequestParams rp = new RequestParams(url);
        rp.setMultipart(true);
        rp.addBodyParameter("user_id", userId);
        rp.addBodyParameter("upload_file", new File(photoUrl));

        Log.i("==photourl========", rp + "==" + photoUrl);
        x.http().post(rp, new org.xutils.common.Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    // A missing status or data key throws JSONException, which lands in the catch
                    // below with the same failure toast.
                    String code = json.getString("status");
                    JSONObject out = json.getJSONObject("data");

                    // A status of "1" with a non-null data.url counts as success. If data is not
                    // an object, getJSONObject throws, and the user is told the upload failed.
                    if (code.equals("1")) {
                        if (!out.isNull("url")) {
                            // The new URL is held only in this field until the next save sends it.
                            avatar = out.getString("url");
                            Toast.makeText(getBaseContext(), "图片上传成功！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getBaseContext(), "上传图片失败，请检查网络！", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getBaseContext(), "上传图片失败，请检查网络！", Toast.LENGTH_SHORT).show();
                    }


                } catch (JSONException e) {
                    // Parse errors keep the previous avatar, so the screen may preview a photo
                    // whose URL was never stored.
                    e.printStackTrace();
                    Toast.makeText(getBaseContext(), "上传图片失败，请检查网络！", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // 上传失败
                Toast.makeText(getBaseContext(), "上传图片失败，请检查网络！", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {
                // 上传取消
            }

            @Override
            public void onFinished() {
                // 上传结束
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to the superclass. The selection screens report back through MessageBean
        // events instead.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs on the main thread because it writes to views. It dispatches on bean.tag, matching the
     * tags passed when each screen was opened, and ignores any other tag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageBean(MessageBean bean) {
        if (bean.tag.equals("select_art_type")) {
            // Stores the ids string that getJsonCompete sends as occId, and shows the matching
            // names.
            art_type_ids = bean.ids;
            binding.tvSelectJob.setText(bean.name);
        } else if (bean.tag.equals("select_city_user")) {
            city_id = String.valueOf(bean.id);
            binding.tvSelectCity.setText(bean.name);
        } else if (bean.tag.equals("select_loc_user")) {
            // A location event also sets city_id and the city text from the same bean. Then it
            // casts bean.object to PoiItem and takes longitude, latitude, title and snippet from
            // it.
            city_id = String.valueOf(bean.id);
            binding.tvSelectCity.setText(bean.name);
            PoiItem object = (PoiItem) bean.object;
            lng = String.valueOf(object.getLatLonPoint().getLongitude());
            lat = String.valueOf(object.getLatLonPoint().getLatitude());
            address_name = object.getTitle();
            binding.tvSelectLocation.setText(address_name);
            address_detail = object.getSnippet();
        } else if (bean.tag.equals("bind_phone")) {
            // Shows the number from the phone screen. getJsonCompete only checks that this text is
            // non-empty and does not send it.
            binding.tvBindPhone.setText(bean.name);
        }
    }
}
