package com.syvefen.jiangtaigong.activity.extend;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.databinding.ActivityTrainDetailsPdfBinding;
import com.syvefen.jiangtaigong.retrofit.response.CourseBean;
import com.syvefen.jiangtaigong.tool.FileFunction;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 资料详情: shows a course's PDF. The course comes as a CourseBean under "data" (its doc is the
 * PDF address), or the address alone comes as "docUrl". The file is downloaded once into
 * FileFunction.pdfFilePath, named after the MD5 of its address, and read from there afterwards.
 */
public class TrainDetailsPDFActivity extends BaseActivity {

    private ActivityTrainDetailsPdfBinding binding;

    @Override
    protected int getLayoutId() {
        return -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTrainDetailsPdfBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitleHeight(binding.title);
        binding.title.ivBack.setOnClickListener(v -> finish());

        String url = getIntent().getStringExtra("docUrl");
        String title = "资料";
        CourseBean bean = getIntent().getParcelableExtra("data");
        if (bean != null) {
            url = bean.getDoc();
            title = bean.getName();
        }
        binding.title.tvTitle.setText(title);

        if (TextUtils.isEmpty(url)) {
            ToastUtils.showLong("暂无资料");
            return;
        }
        // The cache folder is set up after the start-up permissions; set it up here if that has
        // not happened yet.
        if (FileFunction.pdfFilePath == null) {
            FileFunction.InitStorage(getApplication());
        }
        File file = new File(FileFunction.pdfFilePath, EncryptUtils.encryptMD5ToString(url) + ".pdf");
        showProgressDialog();
        if (file.exists() && file.length() > 0) {
            showPdf(file);
        } else {
            downloadPdf(url, file);
        }
    }

    /**
     * Writes into a .tmp file first and renames it when complete, so a broken download never
     * looks like a cached document.
     */
    private void downloadPdf(String url, File file) {
        Request request = new Request.Builder().url(url).build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                e.printStackTrace();
                runOnUiThread(() -> onLoadFailed());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                File tmp = new File(file.getPath() + ".tmp");
                try (Response res = response) {
                    if (!res.isSuccessful() || res.body() == null) {
                        throw new IOException("HTTP " + res.code());
                    }
                    file.getParentFile().mkdirs();
                    try (InputStream in = res.body().byteStream(); OutputStream out = new FileOutputStream(tmp)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                    }
                    if (!tmp.renameTo(file)) {
                        throw new IOException("cannot rename " + tmp);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    tmp.delete();
                    runOnUiThread(() -> onLoadFailed());
                    return;
                }
                runOnUiThread(() -> showPdf(file));
            }
        });
    }

    private void showPdf(File file) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        binding.pdfView.fromFile(file)
                .defaultPage(0)
                .onLoad(nbPages -> dismissProgressDialog())
                .onError(t -> {
                    // An unreadable file is dropped from the cache so the next visit downloads it
                    // again.
                    t.printStackTrace();
                    file.delete();
                    onLoadFailed();
                })
                .load();
    }

    private void onLoadFailed() {
        dismissProgressDialog();
        if (isFinishing() || isDestroyed()) {
            return;
        }
        ToastUtils.showLong("资料加载失败");
    }
}
