/*
 * Lets a user publish a recorded video with a title and text. On start it takes a frame of the
 * video as a cover, shows it and saves it to a file; two text watchers cap the title at 50
 * characters and the text at 200. Publishing then chains three asynchronous steps: the cover file
 * is posted to the server, the video is uploaded through OssService with progress sent as
 * broadcasts, and once that upload reports a result the signed publish request is posted. Fields
 * set on the main thread (title, text, music id, cover value) are read later by those callbacks.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.activity.login.BottomActivity;
import com.syvefen.jiangtaigong.base.AppContext;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.http.ShowApi;
import com.syvefen.jiangtaigong.model.Config;
import com.syvefen.jiangtaigong.oss.OssService;
import com.syvefen.jiangtaigong.tool.BitmapUtils;
import com.syvefen.jiangtaigong.tool.FileFunction;
import com.syvefen.jiangtaigong.tool.MySign;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class Publish2Activity extends BaseActivity {

  @BindView(R.id.layout_topLeft)
  RelativeLayout layoutTopLeft;

  @BindView(R.id.tv_topTitle)
  TextView tv_topTitle;
  @BindView(R.id.iv_movie_icon)
  ImageView ivMovieIcon;
  @BindView(R.id.btn_cancal)
  Button btnCancal;
  @BindView(R.id.btn_publish)
  Button btnPublish;
  @BindView(R.id.et_content)
  EditText etContent;
  @BindView(R.id.et_title)
  EditText etTitle;
  @BindView(R.id.content_textNum)
  TextView contentTextNum;
  @BindView(R.id.title_textNum)
  TextView titleTextNum;
  @BindView(R.id.rl_top)
  RelativeLayout rlTop;
  /**
   * Snapshot of the trimmed inputs, taken when publish is tapped; edits made afterwards do not
   * reach the request.
   */
  private String pubTitle;
  private String pubContent;

  /**
   * userId and key are read from here, and each defaults to the empty string when missing.
   */
  private SharedPreferences settings;

  private String key;
  private String musicId;
  private AppContext appContextApplication;
  /**
   * Local path of the video, taken from the launching Intent; it is the source of both the cover
   * frame and the upload.
   */
  private String mVideoPath;
  private String userId;
  /**
   * A fixed file name, so each run overwrites the previous cover file.
   */
  private String coverPath;
  /**
   * bitmap is the scaled cover that is shown and saved, and bmp is the raw frame; onDestroy
   * recycles both.
   */
  private Bitmap bitmap;
  private Bitmap bmp;
  private OssService ossService;
  /**
   * One Intent is reused for every broadcast, so extras put earlier, such as type, stay on it for
   * later sends.
   */
  private Intent intent;
  /**
   * Set only by a successful cover upload.
   */
  private String coverUrl;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_publish_zp;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Registered with AppContext so that closeActivitys can close it together with the other
    // registered screens.
    AppContext.getInstance().addActivity(this);
    // Any receiver must register for this action to get the progress values and the final publish
    // value.
    intent = new Intent("progress.broadcast.action");
    tv_topTitle.setText("发布");

    mVideoPath = getIntent().getStringExtra("mVideoPath");

    //顶部栏下移，为状态栏留出空间
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) rlTop.getLayoutParams();
        rlp.topMargin = 50;
        rlTop.setLayoutParams(rlp);
    }

    //获取sharedPreferences
    settings = getSharedPreferences("settings", Context.MODE_PRIVATE);
    userId = settings.getString("userId", "");
    key = settings.getString("key", "");

    appContextApplication = (AppContext) getApplication();


    //获得封面
    MediaMetadataRetriever media = new MediaMetadataRetriever();
    // Asks for the sync frame nearest to time zero, which avoids decoding an in-between frame.
    media.setDataSource(mVideoPath);
    bmp = media.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
    // release declares IOException, which is why it needs the try block.
    try {
      media.release();
    } catch (IOException e) {
      e.printStackTrace();
    }
    bitmap = BitmapUtils.zoomImg(bmp, 0, 0);
    ivMovieIcon.setImageBitmap(bitmap);
    coverPath = FileFunction.MusicPath + "/" + "cover.jpg";
    // This saved file is what getJsonPublishCover later posts.
    BitmapUtils.saveBitmapFile(bitmap, coverPath);

    etTitle.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Moves the cursor to the end on every change.
        etTitle.setSelection(charSequence.length());
        // Trimming calls setText, which fires this method again, and each pass drops one trailing
        // character until the length is 50. For example, pasting 53 characters runs three trims
        // (at 53, 52 and 51), and the pass at 50 shows "50/50". The characters removed are always
        // the last ones, not necessarily the ones just typed.
        if (charSequence.length() > 50) {
          etTitle.setText(charSequence.subSequence(0, charSequence.length() - 1));
        } else {
          titleTextNum.setText(charSequence.length() + "/50");
        }
      }

      @Override
      public void afterTextChanged(Editable editable) {

      }
    });

    etContent.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        etContent.setSelection(charSequence.length());
        // The same trimming loop as the title, with a 200-character limit.
        if (charSequence.length() > 200) {
          etContent.setText(charSequence.subSequence(0, charSequence.length() - 1));
        } else {
          contentTextNum.setText(charSequence.length() + "/200");

        }
      }

      @Override
      public void afterTextChanged(Editable editable) {

      }
    });

    etContent.setHint("请输入招聘信息...(不超过200字)" + "招聘：xxx，" + " 联系方式：xxx，" + " 工资:xxx...");

  }

  //获取uuid
  private String getMyUUID() {
    // A random UUID in its 36-character text form, used to build the uploaded video's object name.
    UUID uuid = UUID.randomUUID();
    String myUUID = uuid.toString();
    return myUUID;
  }

  @OnClick({R.id.layout_topLeft, R.id.iv_movie_icon, R.id.btn_cancal, R.id.btn_publish})
  public void OnClick(View view) {
    switch (view.getId()) {
      case R.id.layout_topLeft:
        finish();
        break;
      case R.id.btn_cancal:
        // Opens BottomActivity without finishing this screen.
        startActivity(new Intent(this, BottomActivity.class));
        break;
      // coverUrl is filled in asynchronously by the cover request. The OSS upload starts only
      // after the cover request succeeds, so getJsonPublish always sees the returned cover value.
      case R.id.btn_publish:
        // Read before the requests start, because the callbacks build the publish request from
        // these fields.
        pubTitle = etTitle.getText().toString().trim();
        pubContent = etContent.getText().toString().trim();
        musicId = appContextApplication.getMusicId();

        getJsonPublishCover();

        //关闭activity
        AppContext.getInstance().closeActivitys();
        break;
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    //释放里面的内存空间
    if (!bitmap.isRecycled()) {
      bitmap.recycle();
    }
    if (!bmp.isRecycled()) {
      bmp.recycle();
    }
  }

  //发布
  private void getJsonPublish(String myUUID2) {
    // The signed string lists the same parameters as the body, in alphabetical key order, with the
    // key appended last. The key itself is never sent, only the resulting sign. For example, url
    // is "video/" plus the name chosen in getOSSserver, giving "video/<uuid>.mp4".
    int rand = MySign.Randoms();
    String mySign = MySign.Sign("content=" + pubContent + "&cover=" + coverUrl + "&rand_str=" + rand + "&song_id=" + musicId + "&title=" + pubTitle + "&type=2&url=video/" + myUUID2 + "&user_id=" + userId + "&key=" + key);
    String pubUrl = ShowApi.API_BASE_URL + ShowApi.publish;
    RequestParams params = new RequestParams(pubUrl);
    params.addBodyParameter("user_id", userId);
    params.addBodyParameter("song_id", musicId);
    params.addBodyParameter("title", pubTitle);
    params.addBodyParameter("url", "video/" + myUUID2);
    params.addBodyParameter("cover", coverUrl);
    params.addBodyParameter("type", "2");
    params.addBodyParameter("content", pubContent);
    params.addBodyParameter("rand_str", "" + rand);
    params.addBodyParameter("sign", mySign);
    Log.i("==pubUrl=======", params + "");
    x.http().post(params, new Callback.CommonCallback<String>() {

      @Override
      public void onSuccess(String s) {
        try {
          JSONObject jsonObject = new JSONObject(s);
          String status = jsonObject.getString("status");
          // Only status "1" counts as success, and any other status shows the server's msg. A body
          // without status or msg throws JSONException, which is only printed.
          if (status.equals("1")) {
            // Sent on the shared Intent after the server accepts the publish, so it also carries
            // whatever type extra the upload progress callbacks last put on it.
            intent.putExtra("progress", 101);
            sendBroadcast(intent);
          } else {
            String msg = jsonObject.getString("msg");
            Toast.makeText(getBaseContext(), msg, Toast.LENGTH_SHORT).show();
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }

      }

      @Override
      public void onError(Throwable throwable, boolean b) {
        Log.i("==pubErr=======", throwable.toString());
        Toast.makeText(getBaseContext(), "发布失败", Toast.LENGTH_SHORT).show();
      }

      @Override
      public void onCancelled(CancelledException e) {

      }

      @Override
      public void onFinished() {

      }
    });
  }


  @Override
  public boolean onTouchEvent(MotionEvent event) {
    //如果有虚拟键盘在，就隐藏虚拟键盘
    InputMethodManager imManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    //获得当前的触摸事件并进行判断
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      //判断当前是否有获得焦点的控件
      if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
        //隐藏虚拟键盘
        imManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
      }
    }
    // Runs only for touches that reach the activity itself, meaning touches not consumed by a
    // child view; the event is then passed on to super.
    return super.onTouchEvent(event);
  }

  /**
   * 视频上传成功直接发布
   */
  private void getOSSserver() {
    // A new client is built for each publish, using credentials from Config.
    ossService = new OssService(getBaseContext(), Config.accessKeyId, Config.accessKeySecret,
        Config.endpoint, Config.bucket);
    ossService.initOSSClient();

    // The name is chosen here and captured, so the result callback publishes the same object name
    // that was uploaded.
    final String filename = getMyUUID() + ".mp4";

    String ossFile = mVideoPath;

    ossService.beginUpload(getBaseContext(), filename, ossFile);

    ossService.setProgressCallback(new OssService.ProgressCallback() {
      @Override
      public void onProgressCallback(double d) {
        intent.putExtra("type", "publish");
        // Each progress value is cast to int, which drops the fraction (42.7 becomes 42), and is
        // broadcast with type "publish".
        intent.putExtra("progress", (int) d);
        sendBroadcast(intent);
      }
    });

    ossService.setpicResultCallback(new OssService.picResultCallback() {
      @Override
      public void getPicData(PutObjectResult putObjectResult) {
        // When OssService reports the put result, the publish request is sent using the uploaded
        // file name.
        getJsonPublish(filename);
      }
    });

  }

  //上传视频，成功后用返回的地址发布
  private void getJsonPublishVideo() {
    int rand = MySign.Randoms();
    String mySign = MySign.Sign("rand_str=" + rand + "&upload_file=" + new File(mVideoPath) + "&user_id=" + userId + "&key=" + key);
    String strPubUrl = ShowApi.API_BASE_URL + ShowApi.videoPath;
    RequestParams pubParams = new RequestParams(strPubUrl);
    pubParams.setMultipart(true);
    pubParams.setConnectTimeout(5 * 60 * 1000);
    pubParams.addBodyParameter("user_id", userId);
    pubParams.addBodyParameter("upload_file", new File(mVideoPath));
    pubParams.addBodyParameter("rand_str", "" + rand);
    pubParams.addBodyParameter("sign", mySign);

    x.http().post(pubParams, new Callback.CommonCallback<String>() {

      @Override
      public void onSuccess(String s) {
        try {
          JSONObject jsonObject = new JSONObject(s);
          String status = jsonObject.getString("status");
          if (status.equals("1")) {
            JSONObject jsonObject2 = jsonObject.getJSONObject("data");
            final String myUUID2 = jsonObject2.getString("object_key");
            runOnUiThread(new Runnable() {
              @Override
              public void run() {
                getJsonPublish(myUUID2);
              }
            });
          } else {
            String msg = jsonObject.getString("msg");
            Toast.makeText(getBaseContext(), msg, Toast.LENGTH_SHORT).show();
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }

      }

      @Override
      public void onError(Throwable throwable, boolean b) {
        Log.i("==videoPublish====", throwable.toString());

      }

      @Override
      public void onCancelled(CancelledException e) {

      }

      @Override
      public void onFinished() {

      }
    });
  }

  /**
   * 上传封面，保存返回的封面地址
   */
  private void getJsonPublishCover() {

    int rand = MySign.Randoms();
    // This sign covers only rand_str and user_id, not the uploaded file.
    String mySign = MySign.Sign("rand_str=" + rand + "&user_id=" + userId + "&key=" + key);
    String strPubUrl = ShowApi.API_BASE_URL + ShowApi.coverPath;
    RequestParams pubParams = new RequestParams(strPubUrl);
    pubParams.setMultipart(true);
    pubParams.addBodyParameter("user_id", userId);
    // Posts the cover file written in onCreate.
    pubParams.addBodyParameter("upload_file", new File(coverPath));
    pubParams.addBodyParameter("rand_str", "" + rand);
    pubParams.addBodyParameter("sign", mySign);

    x.http().post(pubParams, new Callback.CommonCallback<String>() {

      @Override
      public void onSuccess(String s) {
        try {
          JSONObject jsonObject = new JSONObject(s);
          String status = jsonObject.getString("status");
          if (status.equals("1")) {
            JSONObject jsonObject2 = jsonObject.getJSONObject("data");
            // The server's object_key for the cover is the value getJsonPublish later sends as
            // cover.
            coverUrl = jsonObject2.getString("object_key");
            getOSSserver();
          } else {
            String msg = jsonObject.getString("msg");
            Toast.makeText(getBaseContext(), msg, Toast.LENGTH_SHORT).show();
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }

      }

      @Override
      public void onError(Throwable throwable, boolean b) {
        // On a network error the chain stops here, and no video upload or publish follows.
        Toast.makeText(getBaseContext(), "封面上传失败", Toast.LENGTH_SHORT).show();
      }

      @Override
      public void onCancelled(CancelledException e) {

      }

      @Override
      public void onFinished() {

      }
    });
  }
}
