/*
 * Plays a recorded video on a loop and lets the user discard it or accept it. The file path,
 * duration and tag come from the launching intent, and setupPreview wires the buttons and player
 * listener only when the path is non-empty. Cancel and the back key both delete the file. Confirm
 * wraps the file as a single media item, routes to the new-post editor and logs the step. Playback
 * pauses in onStop and resumes in onResume, and the activity stays in the shared registry from
 * onCreate until onDestroy.
 */
package com.solvivo.module_mela_camera;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solvivo.lib_apidata.entities.camera.CameraMedia;
import com.solvivo.lib_apidata.entities.category.TagChannelItem;
import com.solvivo.lib_apidata.utils.FileUtils;
import com.solvivo.lib_common.base.BaseActivity;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.report.LogReporter;
import com.solvivo.lib_common.utils.ActivityCleaner;

import java.util.ArrayList;

@Route(path = "/Snapmodule_vidcast_camera/PreviewActivity")
public class PreviewActivity extends BaseActivity implements MediaPlayer.OnPreparedListener {


    VideoView videoView;
    ImageView cancelButton;
    ImageView confirmButton;
    private String filePath;
    /**
     * 视频时长
     */
    private long videoTime;
    private TagChannelItem tagItem;

    @Override
    protected boolean isSupportRxBus() {
        return false;
    }

    @Override
    protected void onRxEvent(BusMessage event) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        ActivityCleaner.getInstance().addActivity("/Snapmodule_vidcast_camera/PreviewActivity",this);
        filePath = getIntent().getStringExtra("filePath");
        // The duration defaults to 0 when the intent carries none, and it is passed unchanged to
        // the media item.
        videoTime = getIntent().getLongExtra("video_time",0);
        tagItem = (TagChannelItem) getIntent().getSerializableExtra("tagBean");
        setupPreview(filePath);
    }

    private void setupPreview(final String path) {
        // The video view is looked up even for an empty path, because onResume and onStop call it
        // unconditionally.
        videoView = (VideoView) findViewById(R.id.preview);
        if (!TextUtils.isEmpty(path)) {
            cancelButton = (ImageView) findViewById(R.id.cancel);
            confirmButton = (ImageView) findViewById(R.id.confirm);
            videoView.setVideoPath(path);
            videoView.setOnPreparedListener(this);
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(path)) {
                        // Deleting before finish means a cancelled recording leaves no file
                        // behind.
                        FileUtils.delete(path);
                    }
                    finish();
                }
            });
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Postcard postcard =  ARouter.getInstance().build("/Snapsocial/NewEditPostActivity"); // 新建帖子
                    // The post editor takes a list, so the single clip is wrapped in a list of
                    // one.
                    ArrayList<CameraMedia> list=new ArrayList<>();
                    CameraMedia cameraMedia=new CameraMedia();
                    cameraMedia.setPath(path);
                    cameraMedia.setTagData(tagItem);
                    cameraMedia.setTime(videoTime);
                    cameraMedia.setForm(0);
                    list.add(cameraMedia);
                    postcard.withParcelableArrayList("mediaList", list);
                    postcard.navigation();
                    new LogReporter.LogReporterBuilder().build(mContext).report("camera_preview_next", "user_open", null);
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // resume is skipped while the clip is already playing. Otherwise it reopens the video, and
        // onPrepared then starts it again.
        if (!videoView.isPlaying()) {
            videoView.resume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        videoView.pause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back deletes the file just as cancel does, then falls through to the default handling,
        // which finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!TextUtils.isEmpty(filePath)) {
                FileUtils.delete(filePath);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCleaner.getInstance().removeActivity(this);
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // Scale-to-fit keeps the whole frame visible, and looping replays the clip until the user
        // decides.
        mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT);
        mediaPlayer.setLooping(true);
        mediaPlayer.start();
    }

}
