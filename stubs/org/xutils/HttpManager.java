// Stand-in for xUtils3 (not served by the registry): runs x.http().get/post on OkHttp's threads and
// reports onSuccess(String body) / onError / onCancelled, then onFinished, on the main thread.
package org.xutils;

import android.os.Handler;
import android.os.Looper;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class HttpManager {

    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());

    HttpManager() {
    }

    public <T> Callback.Cancelable get(RequestParams params, Callback.CommonCallback<T> callback) {
        return request(params, false, callback);
    }

    public <T> Callback.Cancelable post(RequestParams params, Callback.CommonCallback<T> callback) {
        return request(params, true, callback);
    }

    private <T> Callback.Cancelable request(RequestParams params, boolean post, Callback.CommonCallback<T> callback) {
        Task<T> task = new Task<>(callback);
        Request request;
        try {
            request = post ? new Request.Builder().url(params.getUri()).post(body(params)).build()
                    : new Request.Builder().url(query(params)).get().build();
        } catch (RuntimeException e) {
            main.post(() -> task.finish(null, e));
            return task;
        }
        OkHttpClient c = client.newBuilder().connectTimeout(params.getConnectTimeout(), TimeUnit.MILLISECONDS).build();
        task.call = c.newCall(request);
        task.call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> task.finish(null, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body = null;
                IOException error = null;
                try {
                    body = response.body().string();
                    if (!response.isSuccessful()) {
                        // A non-2xx reply reaches onError as an IOException holding the code,
                        // message and body, where xUtils passes its own HttpException.
                        error = new IOException("HTTP " + response.code() + " " + response.message() + ": " + body);
                    }
                } catch (IOException e) {
                    error = e;
                } finally {
                    response.close();
                }
                String result = body;
                IOException failure = error;
                main.post(() -> task.finish(result, failure));
            }
        });
        return task;
    }

    private static HttpUrl query(RequestParams params) {
        HttpUrl url = HttpUrl.get(params.getUri());
        HttpUrl.Builder builder = url.newBuilder();
        for (Map.Entry<String, Object> p : params.getBodyParams()) {
            builder.addQueryParameter(p.getKey(), String.valueOf(p.getValue()));
        }
        return builder.build();
    }

    private static RequestBody body(RequestParams params) {
        boolean multipart = params.isMultipart();
        for (Map.Entry<String, Object> p : params.getBodyParams()) {
            multipart |= p.getValue() instanceof File;
        }
        if (!multipart) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> p : params.getBodyParams()) {
                form.add(p.getKey(), String.valueOf(p.getValue()));
            }
            return form.build();
        }
        MultipartBody.Builder parts = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> p : params.getBodyParams()) {
            if (p.getValue() instanceof File) {
                File file = (File) p.getValue();
                String type = URLConnection.guessContentTypeFromName(file.getName());
                parts.addFormDataPart(p.getKey(), file.getName(),
                        RequestBody.create(MediaType.parse(type != null ? type : "application/octet-stream"), file));
            } else {
                parts.addFormDataPart(p.getKey(), String.valueOf(p.getValue()));
            }
        }
        return parts.build();
    }

    private static final class Task<T> implements Callback.Cancelable {
        private final Callback.CommonCallback<T> callback;
        private volatile Call call;
        private volatile boolean cancelled;
        private boolean finished;

        Task(Callback.CommonCallback<T> callback) {
            this.callback = callback;
        }

        @SuppressWarnings("unchecked")
        void finish(String result, Throwable error) {
            if (finished) {
                return;
            }
            finished = true;
            if (cancelled) {
                callback.onCancelled(new Callback.CancelledException("cancelled by user"));
            } else if (error != null) {
                callback.onError(error, false);
            } else {
                try {
                    // Only a String body is given here, whereas xUtils converts the body to the
                    // callback's declared type (such as JSONObject or File); the erased cast
                    // passes the String on, so a callback of another type fails with a
                    // ClassCastException, which is reported as onError with isOnCallback true.
                    callback.onSuccess((T) result);
                } catch (Throwable e) {
                    callback.onError(e, true);
                }
            }
            callback.onFinished();
        }

        @Override
        public void cancel() {
            if (cancelled) {
                return;
            }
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
}
