/*
 * Shows the signed-in user's QR code image fetched from the server, and lets the user save the
 * current screen to the gallery or open the code scanner. getData runs once from onCreate. It
 * reads userId from the "settings" preferences and decodes the raw response body into the image
 * view. Saving does the screenshot and MediaStore insert on the AppContext executor, with a
 * progress dialog shown until that work ends.
 */
package com.syvefen.jiangtaigong.activity.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.syvefen.jiangtaigong.base.AppContext;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.databinding.ActivityQrCodeBinding;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QrCodeActivity extends BaseActivity implements View.OnClickListener {

    private ActivityQrCodeBinding binding;

    @Override
    protected int getLayoutId() {
        return -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityQrCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitleHeight(binding.title);
        binding.title.tvTitle.setText("我的二维码");
        binding.title.ivBack.setOnClickListener(v -> finish());
        // The debouncing listener drops rapid repeat taps, so one press saves one image.
        binding.llSave.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                showProgressDialog();
                AppContext.getInstance().submit(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Bitmap bitmap = ScreenUtils.screenShot(getActivity(), true);
                            // The screenshot is stored with a fixed title and description. The
                            // returned URI is then broadcast for media scanning. Any exception in
                            // this chain shows the failure toast instead, and both branches
                            // dismiss the dialog.
                            String url = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "title", "description");
                            Intent localIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            Uri uri = Uri.parse(url);
                            localIntent.setData(uri);
                            sendBroadcast(localIntent);
                            ToastUtils.showLong("保存成功");
                            dismissProgressDialog();
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showLong("保存失败");
                            dismissProgressDialog();
                        }
                    }
                });
            }
        });
        // Also debounced, so a double tap opens one scanner screen.
        binding.llScan.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                openActivity(CodeScanActivity.class);
            }
        });
        getData();
    }

    private void getData() {
        final SPUtils spUtils = SPUtils.getInstance("settings");
        String userId = spUtils.getString("userId");
        showProgressDialog();
        apiService.getQrcode(userId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    // decodeStream returns null for bytes it cannot decode, which leaves the image
                    // view empty. The body is closed after decoding to release the connection.
                    Bitmap bitmap = BitmapFactory.decodeStream(response.body().byteStream());
                    response.body().close();
                    binding.ivCode.setImageBitmap(bitmap);
                } else {
                    ToastUtils.showLong("获取失败");
                }
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure only hides the dialog; no message is shown.
                dismissProgressDialog();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }

    }

}
