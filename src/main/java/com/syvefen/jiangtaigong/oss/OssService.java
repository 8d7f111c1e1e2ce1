/*
 * Uploads local files to object storage through the library's asynchronous client and passes
 * progress and success to listeners on the main thread. The credentials, endpoint and bucket given
 * to the constructor are used by initOSSClient, which must run before beginUpload because it alone
 * creates the client. Listeners are plain fields read when each posted task runs, so they can be
 * set or replaced during an upload. A failure is logged and shown as a short toast, and neither
 * listener hears of it.
 */
package com.syvefen.jiangtaigong.oss;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

/**
 * 阿里云 OSS 上传：把本地文件异步上传到 bucket 的 objectKey，进度（0..100）与结果在主线程回调。
 */
public class OssService {

    private static final String TAG = "OssService";

    private final Context context;
    private final String accessKeyId;
    private final String accessKeySecret;
    private final String endpoint;
    private final String bucket;
    /**
     * Bound to the main looper, so every posted callback and toast runs on the UI thread whatever
     * thread the library reports from.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Null until initOSSClient runs; beginUpload dereferences it.
     */
    private OSS oss;
    private ProgressCallback progressCallback;
    private picResultCallback resultCallback;

    public OssService(Context context, String accessKeyId, String accessKeySecret, String endpoint, String bucket) {
        this.context = context;
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
        this.endpoint = endpoint;
        this.bucket = bucket;
    }

    public void initOSSClient() {
        OSSCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(accessKeyId, accessKeySecret);
        ClientConfiguration conf = new ClientConfiguration();
        // Allows 15 s to connect and 5 min of socket inactivity before a read or write fails, with
        // at most 2 retries of a failed request.
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(5 * 60 * 1000);
        conf.setMaxErrorRetry(2);
        // Calling this again replaces the client, so later uploads use the new one.
        oss = new OSSClient(context, endpoint, credentialProvider, conf);
    }

    /**
     * 上传本地文件 localFile 为 objectKey
     */
    public void beginUpload(final Context context, String objectKey, String localFile) {
        // objectKey is the object's path inside the bucket, and localFile is a file path the
        // library reads from disk.
        PutObjectRequest put = new PutObjectRequest(bucket, objectKey, localFile);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // Guards the division below, so an unknown or empty total produces no progress
                // event.
                if (totalSize <= 0) {
                    return;
                }
                // A percentage as a double. For example, 512 KB of 2 MB gives 524288 * 100.0 /
                // 2097152 = 25.0. The 100.0 forces floating point, so early fractions are not
                // truncated to 0.
                final double progress = currentSize * 100.0 / totalSize;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Read when the task runs, so a listener set after the upload began still
                        // gets later updates. With none set, the value is dropped.
                        if (progressCallback != null) {
                            progressCallback.onProgressCallback(progress);
                        }
                    }
                });
            }
        });
        // Returns at once; the outcome arrives later through one of the two methods below, on a
        // library thread.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, final PutObjectResult result) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (resultCallback != null) {
                            // Hands over the library's result object as received.
                            resultCallback.getPicData(result);
                        }
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // Uses the client-side message first, then the service error code with its raw
                // message, and otherwise an empty string.
                final String error = clientException != null ? clientException.getMessage()
                        : serviceException != null ? serviceException.getErrorCode() + " " + serviceException.getRawMessage() : "";
                Log.e(TAG, "upload failed: " + error);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Uses the context passed to beginUpload, which shadows the field of the
                        // same name.
                        Toast.makeText(context, "上传失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * Each setter keeps only the latest listener, and passing null silences that channel.
     */
    public void setProgressCallback(ProgressCallback progressCallback) {
        this.progressCallback = progressCallback;
    }

    public void setpicResultCallback(picResultCallback callback) {
        this.resultCallback = callback;
    }

    public interface ProgressCallback {
        void onProgressCallback(double progress);
    }

    public interface picResultCallback {
        void getPicData(PutObjectResult putObjectResult);
    }
}
