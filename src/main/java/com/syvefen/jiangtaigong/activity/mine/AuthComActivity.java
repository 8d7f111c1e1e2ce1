/*
 * Company verification screen: the user enters a company name, phone and SMS code, picks a level
 * on a rating bar and picks images before submitting. The level is checked against a map of
 * allowed keys fetched from the server, and the picked images are the ones uploaded. Submit
 * validates the fields, then either posts the verification or first uploads every picked image.
 * Each upload callback stores the returned object key, and once there are as many keys as images
 * it calls submit again, which now posts. Requesting an SMS code starts a once-per-second
 * countdown on a shared scheduler that disables the code button until it ends.
 */
package com.syvefen.jiangtaigong.activity.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RatingBar;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.syvefen.jiangtaigong.adapter.ItemClickListener;
import com.syvefen.jiangtaigong.adapter.mine.PicListRVAdapter;
import com.syvefen.jiangtaigong.base.AppContext;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.databinding.ActivityAuthComBinding;
import com.syvefen.jiangtaigong.retrofit.RetrofitUtils;
import com.syvefen.jiangtaigong.retrofit.response.BaseBean;
import com.syvefen.jiangtaigong.retrofit.response.ImageBean;
import com.syvefen.jiangtaigong.tool.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AuthComActivity extends BaseActivity implements View.OnClickListener {
    private ActivityAuthComBinding binding;
    /**
     * Allowed levels, keyed by the rating value as a string such as "1" or "3". It stays empty
     * until getRealCompanyAuth succeeds, and an empty map makes the rating listener and submit
     * fetch it again.
     */
    private HashMap<String, String> map = new HashMap<>();
    /**
     * Images chosen in the picker, shown by the adapter. The picker result replaces the whole
     * list, and its size is the count urlMap must reach before submit posts.
     */
    private List<LocalMedia> list = new ArrayList<>();
    private PicListRVAdapter adapter;
    /**
     * Uploaded image keys under "images[0]", "images[1]" and so on. Once this holds a key for every
     * picked image, submit posts these keys and does not upload again.
     */
    private HashMap<String, String> urlMap = new HashMap<>();
    /**
     * Handle of the countdown task, cancelled when the count reaches zero and in onDestroy.
     */
    private Future<?> timeThread;
    /**
     * Seconds left in the countdown. It is reset to 60 on each successful code request,
     * decremented on the scheduler thread and read on the UI thread.
     */
    private int remainTime = 60;

    @Override
    protected int getLayoutId() {
        return -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAuthComBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitleHeight(binding.title);
        binding.title.tvTitle.setText("单位认证");
        binding.title.ivBack.setOnClickListener(v -> finish());
        binding.title.tvRight.setText("匠师认证");
        // The same "tag" extra that prefills the phone field below is passed on to the person
        // verification screen.
        binding.title.llRight.setOnClickListener(v -> {
            openActivity(AuthPersonActivity.class, getIntent().getStringExtra("tag"));
            finish();
        });
        // Debounced listeners keep rapid taps from sending duplicate code or submit requests.
        binding.btnGetCode.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                getPhoneCode();
            }
        });
        binding.btnSubmit.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                submit();
            }
        });

        binding.etPhone.setText(getIntent().getStringExtra("tag"));
        // The rating is cut to an int before lookup, so 3.5 is checked as "3". A value with no key
        // is reset to 1. The setRating calls elsewhere in this class also pass through this
        // listener.
        binding.rbLevel.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                if (map.isEmpty()) {
                    getRealCompanyAuth();
                } else {
                    if (!map.containsKey(String.valueOf((int) rating))) {
                        ToastUtils.showLong("您选择的值不合法");
                        binding.rbLevel.setRating(1);
                    }
                }
            }
        });
        list.clear();
        binding.rvList.setNestedScrollingEnabled(false);
        binding.rvList.setHasFixedSize(true);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        binding.rvList.setLayoutManager(manager);
        adapter = new PicListRVAdapter(getContext(), list);
        // A tap on any item, whatever its position, asks for camera and storage permission before
        // opening the picker. A denial shows the missing-permission dialog.
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void itemClick(int position, int field) {
                PermissionUtils.permission(PermissionConstants.CAMERA, PermissionConstants.STORAGE).callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        selectImage();
                    }

                    @Override
                    public void onDenied() {
                        showMissingPermissionDialog();
                    }
                }).request();
            }
        });
        binding.rvList.setAdapter(adapter);

        getRealCompanyAuth();
    }

    /**
     * On success this replaces map with the server's data and resets the rating bar to 0. A
     * failure is ignored, so map stays empty and the next rating change or submit retries the
     * fetch.
     */
    private void getRealCompanyAuth() {
        apiService.getRealCompanyAuth().enqueue(new Callback<BaseBean<HashMap<String, String>>>() {
            @Override
            public void onResponse(Call<BaseBean<HashMap<String, String>>> call, Response<BaseBean<HashMap<String, String>>> response) {
                if (RetrofitUtils.isSuccessful(response, true)) {
                    map = response.body().data;
                    binding.rbLevel.setRating(0);
                }
            }

            @Override
            public void onFailure(Call<BaseBean<HashMap<String, String>>> call, Throwable t) {
            }
        });
    }


    /**
     * The company name is checked first. If levels are not loaded yet, this only starts the fetch
     * and returns without submitting. Otherwise it checks the level, mobile and code in that
     * order, then posts or uploads.
     */
    private void submit() {
        String userId = SPUtils.getInstance("settings").getString("userId");
        String company_name = binding.etName.getText().toString().trim();
        String mobile = binding.etPhone.getText().toString().trim();
        String code = binding.etCode.getText().toString().trim();

        if (TextUtils.isEmpty(company_name)) {
            ToastUtils.showLong("公司名称不能为空");
            return;
        }
        // The int cast drops any half star, matching the check in the rating listener.
        int check = (int) binding.rbLevel.getRating();
        if (map.isEmpty()) {
            getRealCompanyAuth();
        } else {
            if (!map.containsKey(String.valueOf(check))) {
                ToastUtils.showLong("您选择的值不合法");
                return;
            }
            if (TextUtils.isEmpty(mobile)) {
                ToastUtils.showLong("手机号不能为空");
                return;
            }
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showLong("验证码不能为空");
                return;
            }
            // The post happens only when there is one key per picked image. For example, with 3
            // images picked and 3 keys stored, the keys are sent as the image fields of the
            // request.
            if (urlMap != null && urlMap.size() != 0 && urlMap.size() == list.size()) {
                showProgressDialog();
                apiService.postRealAuth(userId, company_name, String.valueOf(check), urlMap, code, mobile, "2").enqueue(new Callback<BaseBean>() {
                    @Override
                    public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                        // On success the server message is shown and the screen closes. The
                        // progress dialog is dismissed either way.
                        if (RetrofitUtils.isSuccessful(response, true)) {
                            ToastUtils.showLong(response.body().msg);
                            finish();
                        }
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(Call<BaseBean> call, Throwable t) {
                        dismissProgressDialog();
                        t.printStackTrace();
                    }
                });
            } else if (list != null && list.size() != 0) {
                urlMap.clear();
                for (int i = 0; i < list.size(); i++) {
                    LocalMedia localMedia = list.get(i);
                    showProgressDialog();
                    upPhoto(localMedia.getCompressPath());
                }
            } else {
                // No images have been picked, so the user is asked to add the business licence and
                // company documents.
                ToastUtils.showLong("请上传公司营业执照和单位资料");
            }
        }
    }

    /**
     * A number passes only if it has 11 characters and starts with "1". A number of "1" followed
     * by ten digits is accepted, while one of 10 or 12 characters, or starting with "2", is
     * rejected with a toast.
     */
    private void getPhoneCode() {
        String phone = binding.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showLong("手机号不能为空");
        } else if (phone.length() != 11 || !phone.startsWith("1")) {
            ToastUtils.showLong("请输入正确的手机号");
        } else {
            showProgressDialog();
            apiService.postPhoneCode(phone, "6").enqueue(new Callback<BaseBean<List>>() {
                @Override
                public void onResponse(Call<BaseBean<List>> call, Response<BaseBean<List>> response) {
                    if (RetrofitUtils.isSuccessful(response)) {
                        // The response can arrive after the activity is gone. In that case the
                        // countdown is not started on its views.
                        if (getActivity() == null) {
                            return;
                        }
                        ToastUtils.showLong(response.body().msg);
                        remainTime = 60;
                        // The task runs with no initial delay and then every 1000 ms, so the
                        // button shows 59 at once. After 60 ticks remainTime is 0, the button is
                        // re-enabled and the task cancels itself.
                        timeThread = AppContext.getInstance().scheduleAtFixedRate(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    remainTime--;
                                    // The task runs on a scheduler thread, so button changes are
                                    // posted to the main thread.
                                    runOnUiThread(new Runnable() {
                                        @SuppressLint("SetTextI18n")
                                        @Override
                                        public void run() {
                                            if (remainTime <= 0) {
                                                binding.btnGetCode.setEnabled(true);
                                                binding.btnGetCode.setClickable(true);
                                                binding.btnGetCode.setText("重新获取验证码");
                                                if (timeThread != null) {
                                                    timeThread.cancel(true);
                                                }
                                            } else {
                                                binding.btnGetCode.setEnabled(false);
                                                binding.btnGetCode.setClickable(false);
                                                binding.btnGetCode.setText(remainTime + "秒后重新发送");
                                            }
                                        }
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }, 0, 1000, TimeUnit.MILLISECONDS);
                    }
                    // Dismissed on every response, successful or not.
                    dismissProgressDialog();
                }

                @Override
                public void onFailure(Call<BaseBean<List>> call, Throwable t) {
                    dismissProgressDialog();
                    t.printStackTrace();
                }
            });
        }
    }

    /**
     * The picker opens with the current list preselected, allows up to 10 images and compresses
     * all of them. On cancel, the list and keys are left as they were.
     */
    private void selectImage() {
        // 进入相册
        PictureSelector.create(AuthComActivity.this)
                .openGallery(PictureMimeType.ofImage())// 只选图片
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .selectionMode(2)// 多选
                .maxSelectNum(10)//最大选择张数
                .selectionData(list)
                .isCompress(true)
                .minimumCompressSize(0) // 所有图片都压缩
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // A new selection makes stored keys stale, so urlMap is cleared and the
                        // next submit uploads the new set.
                        list = result;
                        urlMap.clear();
                        adapter.setData(list);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Uploads the compressed file as the "upload_file" multipart part along with the user id. On
     * success the returned object key is stored under the next free index. With two keys stored,
     * the next one goes in as "images[2]", so the index follows the order in which uploads finish,
     * not positions in list.
     */
    private void upPhoto(String path) {
        String userId = SPUtils.getInstance("settings").getString("userId");
        File file = new File(path);
        // 创建 RequestBody
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // MultipartBody.Part 和后端约定好Key，这里的partName是用upload_file
        MultipartBody.Part part = MultipartBody.Part.createFormData("upload_file", file.getName(), requestBody);
        apiService.uploadComCard(part, userId).enqueue(new Callback<BaseBean<ImageBean>>() {
            @Override
            public void onResponse(Call<BaseBean<ImageBean>> call, Response<BaseBean<ImageBean>> response) {
                if (RetrofitUtils.isSuccessful(response)) {
                    if (getActivity() == null) {
                        return;
                    }
                    // The activity check above keeps a late response from touching a destroyed
                    // screen.
                    String upload = response.body().data.getObject_key();
                    urlMap.put("images[" + urlMap.size() + "]", upload);
                } else {
                    // A failed upload adds no key, so urlMap never reaches the list size and
                    // nothing is posted. The next tap on submit clears the keys and uploads all
                    // images again.
                    ToastUtils.showLong("上传图片失败，请检查网络！");
                    dismissProgressDialog();
                }
                // This check runs after failed responses too. It only passes once the last
                // successful upload brings the key count up to the list size, and then it hands
                // control back to submit.
                if (urlMap.size() == list.size()) {
                    dismissProgressDialog();
                    submit();
                }
            }

            @Override
            public void onFailure(Call<BaseBean<ImageBean>> call, Throwable t) {
                ToastUtils.showLong("上传图片失败，请检查网络！");
                dismissProgressDialog();
                t.printStackTrace();
            }
        });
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

    /**
     * Stops the countdown so the scheduler stops posting updates to this screen's views.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timeThread != null) {
            timeThread.cancel(true);
        }
    }
}
