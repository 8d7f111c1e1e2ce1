/*
 * Singleton helper with three jobs: it sends xUtils GET and POST requests and parses the string
 * reply into the requested Model.BaseModel subclass with Gson, it loads images into ImageViews
 * with Glide, and it downloads files with a lazily created OkHttpClient on a new thread. For get
 * and post, each map entry is added with addBodyParameter; for downloads, each entry becomes a URL
 * query parameter. Download progress and results are posted to a main-looper Handler, so download
 * callbacks run on the main thread in the order they were posted. The one instance holds the
 * shared Gson, Handler and download client.
 */
package com.syvefen.jiangtaigong.http;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.syvefen.jiangtaigong.model.Model;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * xUtils 网络请求的封装：get/post 的应答用 Gson 解析成 Model 的子类后回调；
 * 图片加载（Glide）；文件下载（OkHttp，回调在主线程）。
 */
public class Xutils {

    /**
     * volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    private static volatile Xutils instance;

    private final Gson gson = new Gson();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OkHttpClient downloadClient;

    private Xutils() {
    }

    /**
     * The unsynchronized first check skips the lock once the instance exists; the second check
     * inside the lock stops two racing threads from each building one.
     */
    public static Xutils getInstance() {
        if (instance == null) {
            synchronized (Xutils.class) {
                if (instance == null) {
                    instance = new Xutils();
                }
            }
        }
        return instance;
    }

    public Callback.Cancelable get(String url, Class<? extends Model.BaseModel> modelClass, XCallBack callBack) {
        // Same as the four-argument get, with no parameters.
        return get(url, null, modelClass, callBack);
    }

    public Callback.Cancelable get(String url, Map<String, String> params, Class<? extends Model.BaseModel> modelClass, XCallBack callBack) {
        return x.http().get(toParams(url, params), new ModelCallback(modelClass, callBack));
    }

    public Callback.Cancelable post(String url, Map<String, String> params, Class<? extends Model.BaseModel> modelClass, XCallBack callBack) {
        return x.http().post(toParams(url, params), new ModelCallback(modelClass, callBack));
    }

    private static RequestParams toParams(String url, Map<String, String> params) {
        // A null map gives a request that carries only the URL; entries are added in the map's own
        // iteration order.
        RequestParams requestParams = new RequestParams(url);
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                requestParams.addBodyParameter(entry.getKey(), entry.getValue());
            }
        }
        return requestParams;
    }

    /**
     * Adapts xUtils' string callback to XCallBack. A parsed reply goes to onSuccess, while a parse
     * exception, a null model and a transport error all go to onFail. onCancelled is empty, so a
     * cancelled request calls neither onSuccess nor onFail.
     */
    private class ModelCallback implements Callback.CommonCallback<String> {
        private final Class<? extends Model.BaseModel> modelClass;
        private final XCallBack callBack;

        ModelCallback(Class<? extends Model.BaseModel> modelClass, XCallBack callBack) {
            this.modelClass = modelClass;
            this.callBack = callBack;
        }

        @Override
        public void onSuccess(String result) {
            Model.BaseModel<?> model;
            try {
                // Both JsonParseException and other runtime errors from parse are caught here, so
                // the caller gets onFail with the exception message, which may be null.
                model = parse(result, modelClass);
            } catch (RuntimeException e) {
                callBack.onFail(e.getMessage());
                return;
            }
            // Gson returns null when the body is, for example, the JSON literal null; this reaches
            // the caller as onFail rather than as a null onSuccess.
            if (model == null) {
                callBack.onFail("返回数据为空");
                return;
            }
            callBack.onSuccess(model);
        }

        @Override
        public void onError(Throwable ex, boolean isOnCallback) {
            if (isOnCallback) {
                // 异常来自调用者的 onSuccess（xUtils 把它转成 onError）
                Log.e("Xutils", "onSuccess failed", ex);
            }
            // The message passed on can be null for exceptions that were built without one.
            callBack.onFail(ex.getMessage());
        }

        @Override
        public void onCancelled(Callback.CancelledException cex) {
        }

        @Override
        public void onFinished() {
        }
    }

    /**
     * 解析应答；失败的应答（status 不是 1）里 data 的形状常与成功时不同（如 "" 或 []），
     * 这时去掉 data 再解析，调用者仍能读到 status 和 msg
     */
    private Model.BaseModel<?> parse(String json, Class<? extends Model.BaseModel> modelClass) {
        // The first attempt parses the whole reply; if data has a shape the model class cannot
        // take, Gson throws and the fallback below runs.
        try {
            return gson.fromJson(json, modelClass);
        } catch (JsonParseException e) {
            // Reparsed as a tree; malformed text throws here as well, and that exception goes on
            // to the catch in onSuccess.
            JsonElement element = JsonParser.parseString(json);
            // Only a JSON object that has a data member can be retried; anything else rethrows the
            // original exception.
            if (!element.isJsonObject() || !element.getAsJsonObject().has("data")) {
                throw e;
            }
            JsonObject object = element.getAsJsonObject();
            // Example: {"status":0,"msg":"x","data":""} with an object-typed data fails the first
            // parse; without data, the model parses with status 0, msg "x" and data null.
            object.remove("data");
            // If some other field also mismatches, this second parse throws and onSuccess turns
            // that into onFail.
            return gson.fromJson(object, modelClass);
        }
    }

    /**
     * 普通图片；option 为 true 时加载过程中显示灰色占位
     */
    public void bindCommonImage(ImageView iv, String url, boolean option) {
        // Glide.with(iv) ties the request to the lifecycle of the view's host.
        RequestBuilder<Drawable> builder = Glide.with(iv).load(url);
        if (option) {
            builder = builder.placeholder(new ColorDrawable(Color.LTGRAY));
        }
        builder.into(iv);
    }

    /**
     * 普通图片，加载结果交给 callback（成功时带上图片）
     */
    public void bindCommonImage(ImageView iv, String url, final Callback.CommonCallback<Drawable> callback) {
        // Each branch calls the callback and then onFinished; returning false lets Glide go on
        // with its normal handling, so iv still gets the image or the failure.
        Glide.with(iv).load(url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Glide may pass a null exception, so a substitute IOException that names the
                // model keeps onError's argument non-null.
                callback.onError(e != null ? e : new IOException("load failed: " + model), false);
                callback.onFinished();
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                callback.onSuccess(resource);
                callback.onFinished();
                return false;
            }
        }).into(iv);
    }

    /**
     * 圆形图片（头像）；option 为 true 时加载过程中显示灰色占位
     */
    public void bindCircularImage(ImageView iv, String url, boolean option) {
        RequestBuilder<Drawable> builder = Glide.with(iv).load(url).circleCrop();
        if (option) {
            builder = builder.placeholder(new ColorDrawable(Color.LTGRAY));
        }
        builder.into(iv);
    }

    /**
     * 下载 url 到 filePath（params 作为查询参数附加），在后台线程下载，回调在主线程：
     * onLoading 进度，成功 onResponse(文件)，失败 onFail，最后 onFinished。
     */
    public Callback.Cancelable downLoadFile(String url, final String filePath, Map<String, String> params, final XDownLoadCallBack callBack) {
        // The task is returned before any network work, so the caller can cancel; cancel reaches
        // OkHttp only once call has been set.
        final DownloadTask task = new DownloadTask();
        Request request;
        try {
            // HttpUrl.get throws IllegalArgumentException for a malformed URL; the catch posts
            // that failure so the callback still runs on the main thread, after this method has
            // returned.
            okhttp3.HttpUrl.Builder urlBuilder = okhttp3.HttpUrl.get(url).newBuilder();
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
                }
            }
            request = new Request.Builder().url(urlBuilder.build()).get().build();
        } catch (RuntimeException e) {
            handler.post(() -> {
                callBack.onFail(e.getMessage());
                callBack.onFinished();
            });
            // This task has no call, so cancelling it only sets the flag.
            return task;
        }
        // call is assigned before the thread starts, so the thread always sees a non-null call.
        task.call = client().newCall(request);
        new Thread(() -> {
            File target = new File(filePath);
            // Bytes go to a .tmp sibling first and are renamed to filePath only after the whole
            // body has been read.
            File temp = new File(filePath + ".tmp");
            String error = null;
            try (Response response = task.call.execute()) {
                ResponseBody body = response.body();
                // A non-2xx status or a missing body becomes an IOException, so it takes the
                // common failure path below.
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code() + " " + response.message());
                }
                File dir = target.getParentFile();
                // The result of mkdirs is ignored; if the folder cannot be made, opening the temp
                // file fails and is reported through onFail.
                if (dir != null && !dir.exists()) {
                    dir.mkdirs();
                }
                // contentLength is -1 when the length is unknown, and it is passed to onLoading
                // unchanged while downloading.
                final long total = body.contentLength();
                long current = 0;
                long lastReport = 0;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                        current += len;
                        // Progress is posted at most once per 64 KiB. With full 8 KiB reads, a 200
                        // KiB body posts at 64, 128 and 192 KiB, followed by the final post at 200
                        // KiB.
                        if (current - lastReport >= 64 * 1024) {
                            lastReport = current;
                            final long done = current;
                            handler.post(() -> callBack.onLoading(total, done, true));
                        }
                    }
                }
                // The old target is deleted first, because File.renameTo over an existing file
                // depends on the platform.
                if (target.exists()) {
                    target.delete();
                }
                if (!temp.renameTo(target)) {
                    throw new IOException("cannot write " + filePath);
                }
                final long done = current;
                // The final progress call has isDownloading false; when the length is unknown,
                // total is reported as the byte count, so total equals current.
                handler.post(() -> callBack.onLoading(total < 0 ? done : total, done, false));
            } catch (IOException | RuntimeException e) {
                temp.delete();
                // A cancelled call makes execute or the read throw; that case is reported as
                // "cancelled" and not as the exception text.
                error = task.isCancelled() ? "cancelled" : String.valueOf(e.getMessage());
            }
            final String failure = error;
            // The result is posted after every progress post, so it arrives last: exactly one of
            // onResponse or onFail, then onFinished.
            handler.post(() -> {
                if (failure == null) {
                    callBack.onResponse(target);
                } else {
                    callBack.onFail(failure);
                }
                callBack.onFinished();
            });
        }, "Xutils-download").start();
        return task;
    }

    /**
     * synchronized so concurrent downloads create only one client and then share it.
     */
    private synchronized OkHttpClient client() {
        if (downloadClient == null) {
            downloadClient = new OkHttpClient();
        }
        return downloadClient;
    }

    /**
     * Cancel handle for one download. cancelled is set before call.cancel so that, when the
     * download thread catches the resulting exception, isCancelled is already true.
     */
    private static class DownloadTask implements Callback.Cancelable {
        volatile Call call;
        volatile boolean cancelled;

        @Override
        public void cancel() {
            cancelled = true;
            if (call != null) {
                call.cancel();
            }
        }

        @Override
        public boolean isCancelled() {
            return cancelled;
        }
    }

    /**
     * onSuccess is used only for get and post results, and downLoadFile never calls it; the string
     * passed to onFail may be null.
     */
    public interface XCallBack {
        void onSuccess(Model.BaseModel<?> result);

        void onFail(String result);
    }

    public interface XDownLoadCallBack extends XCallBack {
        void onResponse(File file);

        /**
         * total is the server-given length or -1 while downloading; current is the number of bytes
         * written so far.
         */
        void onLoading(long total, long current, boolean isDownloading);

        void onFinished();
    }
}
