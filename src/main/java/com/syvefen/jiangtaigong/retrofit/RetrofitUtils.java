/*
 * Builds one shared Retrofit client whose OkHttp chain signs every request and then logs it, and
 * offers helpers for the screens that read the answers. Each outgoing request first passes the
 * signing interceptor, which adds a random number and a signature to the query string, then the
 * logging interceptor, which records the final URL, headers, body and response text. Gson and
 * scalar converters turn bodies into objects, and callbacks are posted to the main looper. Callers
 * get an APIService from create() and then pass each retrofit2.Response to isSuccessful, which
 * checks both the HTTP code and the BaseBean status field.
 */
package com.syvefen.jiangtaigong.retrofit;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.library.ZLog;
import com.syvefen.jiangtaigong.http.ShowApi;
import com.syvefen.jiangtaigong.retrofit.response.BaseBean;
import com.syvefen.jiangtaigong.tool.MySign;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Set;
import java.util.TreeSet;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitUtils {
    public static final String BASE_URL = ShowApi.API_BASE_URL;
    /**
     * Volatile so the double-checked locking in getInstance never hands out a half-built instance
     * to another thread.
     */
    private static volatile RetrofitUtils mInstance;
    private Retrofit mRetrofit;

    public static RetrofitUtils getInstance() {
        if (mInstance == null) {
            synchronized (RetrofitUtils.class) {
                if (mInstance == null) {
                    mInstance = new RetrofitUtils();
                }
            }
        }
        return mInstance;
    }

    private RetrofitUtils() {
        initRetrofit();
    }

    private void initRetrofit() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //签名
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // One random value per request; the same number goes into the signed string and
                // into the URL, so the server can rebuild the input.
                int rand_str = MySign.Randoms();
                // Read again on every request, so a key stored later is used from the next call on
                // without rebuilding the client.
                String key = SPUtils.getInstance("settings").getString("key");
                Request request = chain.request();
                HttpUrl url = request.url();

                //签名算法：参数名排序后拼接，末尾附加key
                Set<String> paramNames = new TreeSet<>((o1, o2) -> o1.compareTo(o2));
                // The TreeSet sorts names and keeps a repeated name once, so rand_str takes its
                // place in the order like any query name.
                paramNames.add("rand_str");
                paramNames.addAll(url.queryParameterNames());

                // Example: query city_id=5&page=2 with rand_str 123 gives
                // "city_id=5&page=2&rand_str=123&key=K" before hashing by MySign.Sign.
                String string = "";
                for (Object item : paramNames) {
                    String param = String.valueOf(item);
                    if (!TextUtils.isEmpty(string)) {
                        string += "&";
                    }
                    if (param.equals("rand_str")) {
                        string += param + "=" + rand_str;
                    } else {
                        // HttpUrl.queryParameter returns the decoded first value, so for a
                        // repeated name only that first value is signed.
                        string += param + "=" + url.queryParameter(param);
                    }
                }
                // The key is appended after the sorted pairs, never sorted with them, and never
                // added to the URL.
                string += "&key=" + key;
                String sign = MySign.Sign(string);

                // sign is added only after it is computed, so it is not part of its own input.
                url = url.newBuilder()
                        .addEncodedQueryParameter("rand_str", String.valueOf(rand_str))
                        .addEncodedQueryParameter("sign", sign)
                        .build();
                request = request.newBuilder().url(url).build();
                return chain.proceed(request);
            }
        });

        // 日志拦截器
        builder.addInterceptor(new MyLoggingInterceptor());

        // Interceptors run in the order added, so the logger sees the URL that already carries
        // rand_str and sign.
        OkHttpClient okHttpClient = builder.build();
        //创建Retrofit对象
        mRetrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(ScalarsConverterFactory.create())      //通过ScalarsConverterFactory设置返回response为string
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                // Answers reach the screens on the main thread, as Retrofit's Android platform does.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }

    /**
     * @return 获取请求接口
     */
    public APIService create() {
        // Each call returns a new proxy, and all of them share the one OkHttp client and its
        // interceptors.
        return mRetrofit.create(APIService.class);
    }

    /**
     * 返回数据是否成功 (默认不展示错误信息)
     *
     * @param response 数据
     * @return 是否成功
     */
    public static boolean isSuccessful(retrofit2.Response response) {
        return isSuccessful(response, false);
    }

    /**
     * 返回数据是否成功
     *
     * @param response 数据
     * @param showErr  是否展示错误提示
     * @return 是否成功
     */
    public static boolean isSuccessful(retrofit2.Response response, boolean showErr) {
        // An HTTP error always shows a toast and logs the error body, whatever showErr is.
        if (!response.isSuccessful()) {
            try {
                String error = response.errorBody().string();
                ZLog.eee(response.toString());
                ZLog.eee(error);
                ToastUtils.showLong("请求失败");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (response.body() != null && ((BaseBean) response.body()).status != 1) {
            //业务状态码不为1时视为失败
            if (showErr) {
                ToastUtils.showLong(((BaseBean) response.body()).msg);
            }
            // HTTP succeeded but the business status was not 1, so this is failure even though the
            // transport worked.
            return false;
        }
        // Reached on HTTP failure (false) or on status 1 or a null body (true).
        return response.isSuccessful();
    }

    //--自定义网络请求日志拦截器
    public class MyLoggingInterceptor implements Interceptor {
        private static final String TAG = "MyLoggingInterceptor";

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // The request is logged only after the response returns, so both appear in one entry.
            Response response = chain.proceed(request);
            ZLog.eee(String.format("\n请求链接：%s\n请求头：%s\n请求参数：%s\n请求响应%s", request.url(), getRequestHeaders(request), getRequestInfo(request), getResponseInfo(response)));
            return response;
        }

        /**
         * 获取请求头部信息
         *
         * @param request Request
         * @return String
         */
        private String getRequestHeaders(Request request) {
            if (request == null) {
                return "";
            }
            Headers headers = request.headers();
            if (headers == null) {
                return "";
            }
            return headers.toString();
        }

        /**
         * 获取请求参数信息
         *
         * @param request Request
         * @return String
         */
        private String getRequestInfo(Request request) {
            if (request == null) {
                return "";
            }
            RequestBody body = request.body();
            if (body == null) {
                return "";
            }

            String result = "";
            try {
                Buffer buffer = new Buffer();
                // Copies the body into a buffer for reading; for multipart uploads this includes
                // the file bytes.
                body.writeTo(buffer);

                Charset charset = Charset.forName("utf-8");
                result = buffer.readString(charset);
            } catch (IOException e) {
                e.printStackTrace();
            }

            // 如果请求的实体内容超过200字，我们也不显示
            if (result.length() > 200) {
                return "";
            }
            return result;
        }

        /**
         * 获取响应结果信息
         *
         * @param response response
         * @return String
         */
        private String getResponseInfo(Response response) {
            String result = "";
            if (response != null && response.isSuccessful()) {
                ResponseBody body = response.body();
                long contentLength = body.contentLength();
                BufferedSource source = body.source();
                try {
                    // Buffers the whole response so it can be read without taking it from the
                    // caller.
                    source.request(Long.MAX_VALUE);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                Buffer buffer = source.buffer();
                Charset charset = Charset.forName("utf-8");

                if (contentLength != 0) {
                    // Reading a clone leaves the source buffer intact, so Retrofit's converter
                    // still gets the full body; an unknown length (-1) is read too.
                    result = buffer.clone().readString(charset);
                }
            }
            return result;
        }
    }
}
