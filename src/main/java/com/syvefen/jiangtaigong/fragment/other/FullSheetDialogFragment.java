/*
 * Bottom sheet that lists songs from the server, previews a tapped song and, on a long press,
 * makes the chosen song available as a local file. onCreate starts the song-list request,
 * onCreateDialog inflates the sheet and captures its BottomSheetBehavior, and onStart expands it
 * and builds the views and adapter each time the sheet starts. A long press records the song's id
 * on the application, resolves the target path, asks for storage, camera and audio permissions,
 * then either reuses an existing file or downloads it. The path reaches the caller according to
 * currentItem, the sheet hides after a short delay, and backTabMain tells onDestroy that a choice
 * was made.
 */
package com.syvefen.jiangtaigong.fragment.other;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.adapter.other.MusicListAdapter;
import com.syvefen.jiangtaigong.base.AppContext;
import com.syvefen.jiangtaigong.http.ShowApi;
import com.syvefen.jiangtaigong.http.Xutils;
import com.syvefen.jiangtaigong.model.Define;
import com.syvefen.jiangtaigong.model.Model;
import com.syvefen.jiangtaigong.tool.FileFunction;
import com.syvefen.jiangtaigong.tool.MediaPlayerInfo;
import com.syvefen.jiangtaigong.tool.MySign;
import com.syvefen.jiangtaigong.tool.PermissionUtils;
import com.syvefen.jiangtaigong.txvideo.TCVideoRecordActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description:        选择背景音乐
 */
public class FullSheetDialogFragment extends BottomSheetDialogFragment {
    private View view;
    private AppContext appContextApplication;
    private RelativeLayout rlTakePhoto;
    private TextView tvTakePhoto, btn_cancel;
    private RecyclerView music_recycleView;
    private BottomSheetBehavior mBehavior;
    private SharedPreferences setting;
    /**
     * Remote URL of the song last long-pressed; musicName and musicDownPath are derived from it.
     */
    private String selectMusicUrl;
    private OnItemClickListener mListener;
    private String key;
    private MusicListAdapter<Define.SongList> mAdapter;
    private List<Define.SongList> dataList = new ArrayList<>();
    private String musicName;
    private String musicDownPath;
    private MediaPlayerInfo mediaPlayerInfo;
    /**
     * Set when a song is chosen or the take-photo action completes; onDestroy resumes the home
     * video only while it is still false.
     */
    private boolean backTabMain = false;
    /**
     * Given by the caller; 8 and 10 select how the song path is delivered, and 0 lets onDestroy
     * resume the home video.
     */
    private int currentItem;
    /**
     * Requested as one group with request code 1 each time an action in the sheet needs them.
     */
    final static String[] PERMISSION = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
    };

    private HomeFragment homeFragment;
    private Context mContext;

    /**
     * This form leaves homeFragment and mContext null and currentItem 0; the homeFragment null
     * checks in initView and onDestroy cover that case.
     */
    public FullSheetDialogFragment() {

    }

    public FullSheetDialogFragment(Context mContext, HomeFragment homeFragment, int currentItem) {
        this.mContext = mContext;
        this.homeFragment = homeFragment;
        this.currentItem = currentItem;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        view = View.inflate(getContext(), R.layout.popup_music_select, null);
        dialog.setContentView(view);
        // The behavior belongs to the container the dialog wraps around the content, hence
        // view.getParent(), which exists only after setContentView.
        mBehavior = BottomSheetBehavior.from((View) view.getParent());
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Created once and reused on later starts; onDestroy stops it.
        if (mediaPlayerInfo == null) { // new一个出来
            mediaPlayerInfo = new MediaPlayerInfo();
        }
        // Expanding here opens the sheet at full height instead of its peek height.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        ((View) view.getParent()).setBackgroundColor(Color.TRANSPARENT);     // 设置背景透明
        // Depends on view from onCreateDialog; it rebinds listeners and builds a new adapter on
        // every start.
        initView();

        appContextApplication = (AppContext) getActivity().getApplication();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setting = getActivity().getSharedPreferences("settings", 0);
        key = setting.getString("key", "");
        initData();
    }

    private void initData() {
        int randStr = MySign.Randoms();
        // Fetches everything in one call as page 1 with limit 999; the signed text lists the
        // parameters sorted by name with key last.
        String sign = MySign.Sign("limit=999&page=1&rand_str=" + randStr + "&key=" + key);
        String Url = ShowApi.API_BASE_URL + ShowApi.SongList + "page=1"
                + "&limit=999"
                + "&rand_str=" + randStr
                + "&sign=" + sign;
        Log.i("==songs=======", Url);
        Xutils.getInstance().get(Url, null, Model.SongListModel.class, new Xutils.XCallBack() {
            @Override
            public void onSuccess(Model.BaseModel<?> result) {
                // Replaces dataList's contents in place because the adapter holds the same list
                // object.
                List<Define.SongList> dataList1 = (List<Define.SongList>) result.data;
                if (FullSheetDialogFragment.this.dataList != null) {
                    FullSheetDialogFragment.this.dataList.clear();
                }
                FullSheetDialogFragment.this.dataList.addAll(dataList1);
                mAdapter.notifyDataSetChanged();

            }

            @Override
            public void onFail(String cause) {
                if (getContext() != null) {
                    Toast.makeText(getContext(), "音乐列表加载失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void initView() {
        if (homeFragment != null) {
            // Pauses the home video while the sheet is up; onDestroy resumes it if nothing was
            // chosen.
            homeFragment.pauseVideo(1);
        }
        btn_cancel = view.findViewById(R.id.btn_cancel);
        music_recycleView = view.findViewById(R.id.music_recycleView);
        tvTakePhoto = view.findViewById(R.id.tv_takePhoto);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the sheet closes the dialog; the listener gets "cancel" instead of a
                // path.
                mBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                if (mListener != null) {
                    mListener.onClickBGMSetting("cancel");
                }
            }
        });
        tvTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // false means no song: permissions are still requested and the sheet then closes,
                // while the cleared music id records that no background music is used.
                setPermissions(false);
                appContextApplication.setMusicId("");
                if (mediaPlayerInfo.isPlaying()) {
                    mediaPlayerInfo.pause();
                }
            }
        });

        mAdapter = new MusicListAdapter<Define.SongList>(mContext, dataList) {
            @Override
            public void bindData(ItemViewHolder holder, int position, Define.SongList item) {
                String url = dataList.get(position).cover;
                if (!TextUtils.isEmpty(url)) {
                    Xutils.getInstance().bindCommonImage(holder.ivCover, url, false);
                }
                holder.tvSongName.setText(dataList.get(position).name);
                holder.tvSongTime.setText(dataList.get(position).time);
                holder.tvSongCreate.setText(dataList.get(position).creator);
            }

            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.adapter_music_list;
            }
        };
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        music_recycleView.setLayoutManager(manager);
        music_recycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MusicListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // rl_take_photo is looked up inside the tapped row; when it is visible the tap
                // only pauses the preview, otherwise that row's song starts playing.
                rlTakePhoto = view.findViewById(R.id.rl_take_photo);
                if (rlTakePhoto.getVisibility() == View.VISIBLE) {
                    if (mediaPlayerInfo != null && mediaPlayerInfo.isPlaying()) {
                        mediaPlayerInfo.pause();
                    }
                } else {
                    playMusic(position);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                selectMusicUrl = dataList.get(position).url;
                if (selectMusicUrl != null) {
                    // Takes the text after the last slash, e.g. ".../bgm/song.mp3" gives
                    // "song.mp3" and the path FileFunction.MusicPath + "/song.mp3"; a URL with no
                    // slash is used whole, since lastIndexOf returns -1 and +1 makes the start 0.
                    musicName = selectMusicUrl.substring(selectMusicUrl.lastIndexOf("/") + 1).trim();
                    musicDownPath = FileFunction.MusicPath + "/" + musicName;
                }
                // When url is null, musicDownPath keeps whatever value it already had.
                setPermissions(true);
                appContextApplication.setMusicId(dataList.get(position).id);
                if (mediaPlayerInfo.isPlaying()) {
                    mediaPlayerInfo.pause();
                }
            }
        });
    }

    public void closeDialog() {
        // The Handler binds to the calling thread's looper, so the caller must be on a thread with
        // a Looper such as the main thread; the 800 ms delay keeps the sheet visible briefly
        // before it hides.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // mBehavior is set in onCreateDialog; the check covers a call before that.
                if (mBehavior != null) {
                    mBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
            }
        }, 800);
    }


    private void playMusic(int i) {
        mediaPlayerInfo.initMediaPlayer(dataList.get(i).url);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards results so PermissionUtils can call the listener passed in setPermissions.
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void setPermissions(Boolean selectMusic) {
        PermissionUtils.requestPermissions(mContext, 1, PERMISSION, new PermissionUtils.OnPermissionListener() {
            @Override
            public void onPermissionGranted() {
                if (selectMusic) {
                    // A file already at musicDownPath is reused without downloading again; the
                    // same delivery steps then run as in downMusic's onFinished.
                    if (FileFunction.fileIsExists(musicDownPath)) {
                        backTabMain = true;
                        // With 8 the path is handed over through a static field on
                        // TCVideoRecordActivity; with 10 it goes to mListener, which must be set
                        // for that case.
                        if (currentItem == 8) {
                            TCVideoRecordActivity.mBGMPath = musicDownPath;
                        }
                        if (currentItem == 10) {
                            mListener.onClickBGMSetting(musicDownPath);
                        }
                        closeDialog();
                    } else {
                        downMusic();
                    }
                } else {
                    backTabMain = true;
                    closeDialog();
                }
            }

            @Override
            public void onPermissionDenied() {
                // Opens this app's system settings page so the permissions can be granted by hand;
                // FLAG_ACTIVITY_NEW_TASK lets it start from a non-activity context.
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
                startActivity(intent);
            }
        });
    }

    private void downMusic() {
        // Writes to musicDownPath, so the name derived in onItemLongClick decides where the song
        // lands and whether later selections find it as an existing file.
        Xutils.getInstance().downLoadFile(selectMusicUrl, musicDownPath, null, new Xutils.XDownLoadCallBack() {

            @Override
            public void onSuccess(Model.BaseModel<?> baseModel) {

            }

            @Override
            public void onResponse(File file) {

            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {

            }

            @Override
            public void onFinished() {
                // Delivery runs from onFinished and mirrors the existing-file branch of
                // setPermissions.
                backTabMain = true;
                if (currentItem == 8) {
                    TCVideoRecordActivity.mBGMPath = musicDownPath;
                }
                if (currentItem == 10) {
                    mListener.onClickBGMSetting(musicDownPath);
                }
                closeDialog();
            }

            @Override
            public void onFail(String cause) {
                if (getContext() != null) {
                    Toast.makeText(getContext(), "音乐下载失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any preview when the sheet goes away.
        if (mediaPlayerInfo != null) {
            mediaPlayerInfo.stop();
        }
        // Resumes the home video only when nothing was chosen, the sheet was opened with
        // currentItem 0 and a home fragment was given.
        if (!backTabMain && currentItem == 0 && homeFragment != null) {
            homeFragment.playVideo();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Receives a local file path for the chosen song, or "cancel" when the cancel button closes
     * the sheet.
     */
    public interface OnItemClickListener {
        void onClickBGMSetting(String musicPath);
    }
}
