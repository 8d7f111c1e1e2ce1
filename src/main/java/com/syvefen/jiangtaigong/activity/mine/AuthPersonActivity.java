/*
 * Runs the individual craftsman verification form, which collects a name, a level from
 * server-supplied options, a phone number with an SMS code, and picked images. Level options load
 * at creation through getRealNameAuth, which fills map, list and the level grid. Images are picked
 * through a permission check and then the gallery, and they land in list2. submit runs in two
 * passes: it first uploads every image through upPhoto, which gathers object keys in urlMap and
 * calls submit again once every image has one, and that second call posts the form. The code
 * button starts a one-second countdown on a shared scheduler, and onDestroy cancels it.
 */
package com.syvefen.jiangtaigong.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.syvefen.jiangtaigong.adapter.ItemClickListener;
import com.syvefen.jiangtaigong.adapter.first.SelectArtLevelRVAdapter;
import com.syvefen.jiangtaigong.adapter.mine.PicListRVAdapter;
import com.syvefen.jiangtaigong.base.AppContext;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.databinding.ActivityAuthPersonBinding;
import com.syvefen.jiangtaigong.retrofit.RetrofitUtils;
import com.syvefen.jiangtaigong.retrofit.response.BaseBean;
import com.syvefen.jiangtaigong.retrofit.response.ImageBean;
import com.syvefen.jiangtaigong.tool.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 我的-匠师认证-个人认证
 */
public class AuthPersonActivity extends BaseActivity implements View.OnClickListener {

    private ActivityAuthPersonBinding binding;

    /**
     * Picked images, replaced wholesale by each gallery result and shown by adapter2; its size is
     * the number of upload keys urlMap must reach before the form is posted.
     */
    private List<LocalMedia> list2 = new ArrayList<>();
    /**
     * Uploaded image keys named "images[0]", "images[1]" and so on. Once this map holds a key for
     * every picked image, submit posts the form instead of uploading.
     */
    private HashMap<String, String> urlMap = new HashMap<>();

    /**
     * Seconds left before another code may be requested; reset to 60 on each successful request,
     * decremented on the scheduler thread and read on the UI thread.
     */
    private int remainTime = 60;
    /**
     * Handle of the countdown task; cancelled when the count reaches zero and again in onDestroy.
     */
    private Future<?> timeThread;

    /**
     * Level key to display label as returned by the server; list holds the labels in this
     * HashMap's iteration order, which need not match the server's order.
     */
    private HashMap<String, String> map = new HashMap<>();
    private List<String> list = new ArrayList<>();

    private SelectArtLevelRVAdapter adapter;
    /**
     * Key of the tapped level; stays null until the user taps one, and submit refuses to continue
     * while it is empty.
     */
    private String select_level;

    private PicListRVAdapter adapter2;

    @Override
    protected int getLayoutId() {
        // The content view comes from view binding in onCreate, not from a layout id.
        return -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAuthPersonBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitleHeight(binding.title);

        binding.title.tvTitle.setText("匠师认证");
        binding.title.ivBack.setOnClickListener(view -> finish());
        binding.title.tvRight.setText("单位认证");
        // Switching to company verification forwards the same "tag" extra and closes this screen.
        binding.title.llRight.setOnClickListener(view -> {
            openActivity(AuthComActivity.class, getIntent().getStringExtra("tag"));
            finish();
        });
        binding.btnGetCode.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                getPhoneCode();
            }
        });
        binding.btnSubmit.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                submit();
            }
        });

        // The "tag" extra pre-fills the phone field.
        binding.etPhone.setText(getIntent().getStringExtra("tag"));

        list2.clear();
        binding.rvList2.setNestedScrollingEnabled(false);
        binding.rvList2.setHasFixedSize(true);
        GridLayoutManager manager2 = new GridLayoutManager(getActivity(), 3);
        binding.rvList2.setLayoutManager(manager2);
        adapter2 = new PicListRVAdapter(getContext(), list2);
        adapter2.setItemClickListener(new ItemClickListener() {
            @Override
            public void itemClick(int position, int what) {
                // Every tap, whatever the position, asks for camera and storage permissions first;
                // the gallery opens only when they are granted, otherwise a dialog explains what
                // is missing.
                PermissionUtils.permission(PermissionConstants.CAMERA, PermissionConstants.STORAGE)
                        .callback(new PermissionUtils.SimpleCallback() {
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
        binding.rvList2.setAdapter(adapter2);

        //获取实名认证基本配置（等级）
        getRealNameAuth();

    }

    /**
     * 获取实名认证基本配置（等级）
     */
    private void getRealNameAuth() {
        apiService.getRealNameAuth().enqueue(new Callback<BaseBean<HashMap<String, String>>>() {
            @Override
            public void onResponse(Call<BaseBean<HashMap<String, String>>> call, Response<BaseBean<HashMap<String, String>>> response) {
                if (RetrofitUtils.isSuccessful(response, true)) {
                    map = response.body().data;
                    list.clear();
                    for (Map.Entry<String, String> entry : map.entrySet()) {
                        list.add(entry.getValue());
                    }

                    // One column per level so all levels sit in a single row; for example, four
                    // levels give four columns.
                    GridLayoutManager manager = new GridLayoutManager(getContext(), list.size());
                    binding.rvList.setLayoutManager(manager);
                    adapter = new SelectArtLevelRVAdapter(getContext(), list);
                    adapter.setItemClickListener(new ItemClickListener() {
                        @Override
                        public void itemClick(int position, int what) {
                            // Maps the tapped label back to its key by comparing values, using
                            // what as the index into list; if two keys share a label, the last one
                            // in iteration order wins.
                            for (Map.Entry<String, String> entry : map.entrySet()) {
                                if (entry.getValue().equals(list.get(what))) {
                                    select_level = entry.getKey();
                                }
                            }
                        }
                    });
                    binding.rvList.setNestedScrollingEnabled(false);
                    binding.rvList.setHasFixedSize(true);
                    binding.rvList.setAdapter(adapter);
                }
            }

            // Failures are ignored, so no levels appear and submit cannot pass the level check.
            @Override
            public void onFailure(Call<BaseBean<HashMap<String, String>>> call, Throwable t) {

            }
        });
    }

    /**
     * 提交
     */
    private void submit() {
        String user_id = SPUtils.getInstance("settings").getString("userId");
        String name = binding.etName.getText().toString().trim();
        String phone = binding.etPhone.getText().toString().trim();
        String vcode = binding.etCode.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showLong("姓名不能为空");
            return;
        }
        if (TextUtils.isEmpty(select_level)) {
            ToastUtils.showLong("请选择匠师等级");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showLong("手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(vcode)) {
            ToastUtils.showLong("验证码不能为空");
            return;
        }
        // The post runs only when urlMap holds exactly one key per picked image; for example, 3
        // picked images and 3 keys post the form, while 3 images and 2 keys restart the uploads.
        if (urlMap != null && urlMap.size() != 0 && urlMap.size() == list2.size()) {
            showProgressDialog();
            apiService.postRealAuth(user_id, name, select_level, urlMap, vcode, phone, "1").enqueue(new Callback<BaseBean>() {
                @Override
                public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                    if (RetrofitUtils.isSuccessful(response, true)) {
                        ToastUtils.showLong(response.body().msg);
                        finish();
                    }
                    // The dialog is dismissed after every response; on success the screen also
                    // finishes.
                    dismissProgressDialog();
                }

                @Override
                public void onFailure(Call<BaseBean> call, Throwable t) {
                    dismissProgressDialog();
                    t.printStackTrace();
                }
            });

        } else {
            if (list2 != null && list2.size() != 0) {
                // Clearing first restarts the keys at images[0], so every image is uploaded again,
                // even ones that succeeded on an earlier try.
                urlMap.clear();
                for (int i = 0; i < list2.size(); i++) {
                    LocalMedia media = list2.get(i);
                    // A progress dialog is shown for each image; upPhoto dismisses it when the
                    // last response arrives or an upload fails.
                    showProgressDialog();
                    // The compressed path is used because selectImage turns compression on for
                    // every pick.
                    upPhoto(media.getCompressPath());
                }
            } else {
                ToastUtils.showLong("请上传身份证或荣誉证书");
            }
        }
    }

    /**
     * 获取验证码
     */
    private void getPhoneCode() {
        String phone = binding.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showLong("手机号不能为空");
            return;
        }
        // Checks only length and first character; a 10-character entry, or one that starts with 0,
        // is rejected.
        if (phone.length() != 11 || !phone.startsWith("1")) {
            ToastUtils.showLong("请输入正确的手机号");
            return;
        }
        showProgressDialog();
        apiService.postPhoneCode(phone, "6").enqueue(new Callback<BaseBean<List>>() {
            @Override
            public void onResponse(Call<BaseBean<List>> call, Response<BaseBean<List>> response) {
                if (RetrofitUtils.isSuccessful(response)) {
                    // Stops if the activity is already gone, so no countdown touches a dead view.
                    if (getActivity() == null) {
                        return;
                    }
                    ToastUtils.showLong(response.body().msg);
                    remainTime = 60;
                    // The first tick runs at once and then every 1000 ms; the first tick shows 59,
                    // and the 60th tick brings remainTime to 0, which re-enables the button and
                    // cancels the task.
                    timeThread = AppContext.getInstance().scheduleAtFixedRate(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The decrement happens on the scheduler thread, while all button
                                // changes are posted to the UI thread.
                                remainTime -= 1;
                                runOnUiThread(new Runnable() {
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
                    }, 0L, 1000L, TimeUnit.MILLISECONDS);
                }
                // Dismissed whether the request succeeded or not.
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<BaseBean<List>> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
            }
        });
    }

    /**
     * 从相册选择照片
     */
    private void selectImage() {
        // The gallery opens with the current list2 preselected and allows up to 10 images; a
        // minimum compress size of 0 means every image is compressed.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())//设置框架
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(10)
                .selectionData(list2)
                .isCompress(true)
                .minimumCompressSize(0)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> media) {
                        // The new selection replaces list2 and clears urlMap, so the next submit
                        // uploads the new set from scratch.
                        list2 = media;
                        urlMap.clear();
                        adapter2.setData(list2);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 上传图片
     */
    private void upPhoto(String path) {
        String user_id = SPUtils.getInstance("settings").getString("userId");
        File file = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The file is sent as a multipart part named "upload_file" along with the user id.
        MultipartBody.Part body = MultipartBody.Part.createFormData("upload_file", file.getName(), requestBody);
        apiService.uploadComCard(body, user_id).enqueue(new Callback<BaseBean<ImageBean>>() {
            @Override
            public void onResponse(Call<BaseBean<ImageBean>> call, Response<BaseBean<ImageBean>> response) {
                if (RetrofitUtils.isSuccessful(response)) {
                    if (getActivity() == null) {
                        return;
                    }
                    String url = response.body().data.getObject_key();
                    // Each key's index is the map's current size, so keys follow the order
                    // responses arrive, not list2's order; for example, the second response to
                    // return becomes images[1].
                    urlMap.put("images[" + (urlMap.size()) + "]", url);
                } else {
                    // After a failed upload urlMap stays short of list2, so no automatic submit
                    // happens; the user must press submit again, which clears the map and restarts
                    // every upload.
                    ToastUtils.showLong("上传图片失败，请检查网络！");
                    dismissProgressDialog();
                }
                // When the last key arrives the sizes match, and calling submit again takes the
                // posting branch.
                if (urlMap.size() == list2.size()) {
                    dismissProgressDialog();
                    submit();
                }
            }

            @Override
            public void onFailure(Call<BaseBean<ImageBean>> call, Throwable t) {
                // A network failure stops that image without a retry, and the remaining responses
                // can no longer complete the set.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer posts updates to this activity's views after it is
        // destroyed.
        if (timeThread != null) {
            timeThread.cancel(true);
        }
    }

}
