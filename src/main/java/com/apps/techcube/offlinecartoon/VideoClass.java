/*
 * Plays one of five bundled episode videos in a VideoView with standard playback controls.
 * onCreate reads the episode index string passed under "epno" and maps it to an android.resource
 * URI for the matching raw file. It hands that URI to the VideoView, then attaches a
 * MediaController anchored to the same view. The surface callbacks are empty, so playback is
 * driven entirely by the VideoView and its controller.
 */
package com.apps.techcube.offlinecartoon;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.MediaController;
import android.widget.VideoView;

public class VideoClass extends Activity implements SurfaceHolder.Callback{
    SurfaceView surfaceView;
    SurfaceHolder surfaceHolder;
    MediaPlayer mediaPlayer ;
    boolean pausing = false;
    String videono= null;
    String videoPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.playit);
        Bundle getdata= getIntent().getExtras();
        if(getdata!=null){
            // The adapter sends the zero-based page position as text, so "0" selects episode1 and
            // "3" selects episode4; any other value, including "4", falls through to episode5.
            videono=getIntent().getStringExtra("epno");

            // pick the bundled raw video for the selected episode
            if(videono.equals("0")) videoPath = "android.resource://" + getPackageName() + "/" + R.raw.episode1;
            else if(videono.equals("1")) videoPath = "android.resource://" + getPackageName() + "/" + R.raw.episode2;
            else if(videono.equals("2")) videoPath = "android.resource://" + getPackageName() + "/" + R.raw.episode3;
            else if(videono.equals("3")) videoPath = "android.resource://" + getPackageName() + "/" + R.raw.episode4;
            else videoPath = "android.resource://" + getPackageName() + "/" + R.raw.episode5;
        }
        getWindow().setFormat(PixelFormat.UNKNOWN);
        VideoView videoView = (VideoView) findViewById(R.id.videoview);
        Uri uri = Uri.parse(videoPath);
        videoView.setVideoURI(uri);
        MediaController mediaController =
                new MediaController(this);
        videoView.setMediaController(mediaController);
        mediaController.setAnchorView(videoView);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }
}
