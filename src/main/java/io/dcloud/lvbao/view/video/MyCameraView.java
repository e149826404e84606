/*
 * Keeps three states in fields: preview, reviewing a picture (picture set) and recording (recorder
 * set), and the left and shutter buttons change meaning with them. The preview starts only once
 * both the camera and the surface exist, from onResume or surfaceCreated, whichever comes second.
 * A tap takes a picture, which is turned upright and either handed on at once or shown over the
 * preview for confirmation. A long press starts a recording that stops when the finger lifts.
 */
package io.dcloud.lvbao.view.video;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.media.ThumbnailUtils;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;

import io.dcloud.lvbao.view.video.listener.ClickListener;
import io.dcloud.lvbao.view.video.listener.ErrorListener;
import io.dcloud.lvbao.view.video.listener.JCameraListener;

/**
 * Camera preview with a shutter, on the platform camera (the first back-facing one). Features:
 * 257 photo only (tap), 258 video only (long press, recording until released), 259 both. A picture
 * is turned upright and handed to JCameraListener.captureSuccess, after 确定 when a confirmation is
 * needed (the default); a recording goes to recordSuccess with its file. The camera opens in
 * onResume and is let go in onPause or releaseCamera; when it can't be opened the ErrorListener
 * hears onError, when its permission is missing AudioPermissionError.
 */
public class MyCameraView extends FrameLayout implements SurfaceHolder.Callback {
    /**
     * Any other value, such as the default 259, allows both.
     */
    private static final int ONLY_CAPTURE = 257, ONLY_RECORDER = 258;
    private final SurfaceView surfaceView;
    private final ImageView photo;
    private final TextView tip, left, shutter;
    private Camera camera;
    /**
     * The sensor's angle from CameraInfo. It is used as is for the preview, the picture's rotation
     * and the recording's hint.
     */
    private int orientation;
    private boolean surfaceReady;
    private int features = 259;
    /**
     * Video bit rate in bits per second, handed to the MediaRecorder.
     */
    private int mediaQuality = 1600000;
    private boolean needSure = true;
    /**
     * Set while a picture waits for confirmation; the buttons then mean retake and confirm.
     */
    private Bitmap picture;
    /**
     * True from takePicture until its callback, so a second tap can't start another shot.
     */
    private boolean capturing;
    private MediaRecorder recorder;
    private File videoFile;
    private long recordStart;
    private ErrorListener errorListener;
    private JCameraListener jCameraListener;
    private ClickListener leftClickListener;

    public MyCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        photo = new ImageView(context);
        photo.setBackgroundColor(Color.BLACK);
        photo.setVisibility(GONE);
        addView(photo, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // Density is cut to an int, so 2.75 becomes 2 and every dp size below rounds down to a
        // whole multiple.
        int dp = (int) getResources().getDisplayMetrics().density;
        tip = new TextView(context);
        tip.setTextColor(Color.WHITE);
        tip.setGravity(Gravity.CENTER);
        tip.setText("轻触拍照，长按摄像");
        LayoutParams tipParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        // Puts the tip above the 64dp button bar.
        tipParams.bottomMargin = 72 * dp;
        addView(tip, tipParams);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        // Black with alpha 0x99, which is 153 of 255, about 60% opaque.
        bar.setBackgroundColor(0x99000000);
        left = button(bar, "返回", Color.TRANSPARENT, Color.WHITE);
        shutter = button(bar, "拍照", Color.WHITE, Color.BLACK);
        // An invisible third button takes the same share as the others, which keeps the shutter in
        // the middle.
        button(bar, "", Color.TRANSPARENT, Color.WHITE).setVisibility(INVISIBLE);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, 64 * dp, Gravity.BOTTOM));

        left.setOnClickListener(v -> {
            if (picture != null) {
                retake();
            } else if (leftClickListener != null) {
                leftClickListener.onClick();
            }
        });
        shutter.setOnClickListener(v -> {
            if (picture != null) {
                // retake() clears the field and restores the preview first, so the bitmap is held
                // in a local.
                Bitmap taken = picture;
                retake();
                if (jCameraListener != null) jCameraListener.captureSuccess(taken);
            } else if (features != ONLY_RECORDER) {
                takePicture();
            }
        });
        shutter.setOnLongClickListener(v -> {
            // Returning true ends the press here, so no click follows the long press.
            if (picture == null && features != ONLY_CAPTURE) startRecord();
            return true;
        });
        shutter.setOnTouchListener((v, event) -> {
            // Lifting or cancelling the finger ends a recording. Returning false lets the click
            // and long-press handling run as usual.
            if (recorder != null && (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)) {
                stopRecord();
            }
            return false;
        });
    }

    private static TextView button(LinearLayout bar, String text, int background, int textColor) {
        TextView button = new TextView(bar.getContext());
        button.setText(text);
        button.setTextColor(textColor);
        button.setBackgroundColor(background);
        button.setGravity(Gravity.CENTER);
        int dp = (int) bar.getResources().getDisplayMetrics().density;
        // Width 0 with weight 1: the three buttons share the bar equally, each 48dp tall with 24dp
        // on each side.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, 48 * dp, 1);
        params.leftMargin = params.rightMargin = 24 * dp;
        bar.addView(button, params);
        return button;
    }

    public void setFeatures(int features) {
        this.features = features;
        tip.setText(features == ONLY_CAPTURE ? "轻触拍照" : features == ONLY_RECORDER ? "长按摄像" : "轻触拍照，长按摄像");
    }

    public void setTip(String text) {
        tip.setText(text);
    }

    public void setMediaQuality(int quality) {
        this.mediaQuality = quality;
    }

    public void setIsNeedSure(boolean needSure) {
        this.needSure = needSure;
    }

    public void setErrorLisenter(ErrorListener listener) {
        this.errorListener = listener;
    }

    public void setJCameraLisenter(JCameraListener listener) {
        this.jCameraListener = listener;
    }

    public void setLeftClickListener(ClickListener listener) {
        this.leftClickListener = listener;
    }

    public void onResume() {
        // Already open, so a repeated onResume keeps the camera.
        if (camera != null) {
            return;
        }
        // Only checks; the permission is not requested here.
        if (!granted(Manifest.permission.CAMERA)) {
            if (errorListener != null) errorListener.AudioPermissionError();
            return;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Stops at the first back camera that opens. One that throws on open is skipped and the
        // next one is tried.
        for (int i = 0; i < Camera.getNumberOfCameras() && camera == null; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                try {
                    camera = Camera.open(i);
                    orientation = info.orientation;
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }
        if (camera == null) {
            if (errorListener != null) errorListener.onError();
            return;
        }
        camera.setDisplayOrientation(orientation);
        // If there is no surface yet, surfaceCreated starts the preview later.
        if (surfaceReady) startPreview();
    }

    public void onPause() {
        releaseCamera();
    }

    public void releaseCamera() {
        // The recorder goes first, since during recording the camera is unlocked to it.
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
            // Reset with the camera so the shutter works again after the camera reopens.
            capturing = false;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (camera != null) startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        // Only the preview stops; the camera stays open until onPause or releaseCamera.
        if (camera != null) camera.stopPreview();
    }

    private boolean granted(String permission) {
        return getContext().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    private void startPreview() {
        try {
            camera.setPreviewDisplay(surfaceView.getHolder());
            camera.startPreview();
        } catch (IOException e) {
            // The camera stays open, and the listener decides what to do.
            if (errorListener != null) errorListener.onError();
        }
    }

    private void takePicture() {
        if (camera == null || capturing) {
            return;
        }
        capturing = true;
        // Only the JPEG callback is given; the shutter and raw callbacks are null.
        camera.takePicture(null, null, (data, c) -> {
            capturing = false;
            Bitmap taken = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
            if (taken == null) {
                if (errorListener != null) errorListener.onError();
                return;
            }
            // the sensor lies across the phone: the picture is turned as the preview is
            if (orientation != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(orientation);
                // With orientation 90, a 4000×3000 picture becomes 3000×4000.
                taken = Bitmap.createBitmap(taken, 0, 0, taken.getWidth(), taken.getHeight(), matrix, true);
            }
            if (!needSure) {
                // Without confirmation, the picture goes straight out and the buttons keep their
                // labels.
                if (jCameraListener != null) jCameraListener.captureSuccess(taken);
                return;
            }
            picture = taken;
            photo.setImageBitmap(taken);
            photo.setVisibility(VISIBLE);
            left.setText("重拍");
            shutter.setText("确定");
        });
    }

    /** Drops the picture waiting for 确定 and goes back to the preview. */
    private void retake() {
        picture = null;
        photo.setImageBitmap(null);
        photo.setVisibility(GONE);
        left.setText("返回");
        shutter.setText("拍照");
        // Taking a picture stops the camera's preview, so it restarts here when the camera and the
        // surface both exist.
        if (camera != null && surfaceReady) camera.startPreview();
    }

    private void startRecord() {
        if (camera == null) {
            return;
        }
        // The recorder also captures sound from the microphone, so that permission is needed too.
        if (!granted(Manifest.permission.RECORD_AUDIO)) {
            if (errorListener != null) errorListener.AudioPermissionError();
            return;
        }
        File dir = new File(getContext().getExternalFilesDir(null), "JCamera");
        dir.mkdirs();
        // Named by the current time in milliseconds, inside the app's own external files folder.
        videoFile = new File(dir, System.currentTimeMillis() + ".mp4");
        // Unlocking hands the camera to the MediaRecorder, and it must come before setCamera.
        camera.unlock();
        recorder = new MediaRecorder();
        recorder.setCamera(camera);
        // MediaRecorder needs this order: sources, then output format, then encoders and the other
        // settings, then prepare().
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        recorder.setVideoEncodingBitRate(mediaQuality);
        recorder.setOrientationHint(orientation);
        recorder.setOutputFile(videoFile.getPath());
        recorder.setPreviewDisplay(surfaceView.getHolder().getSurface());
        try {
            recorder.prepare();
            recorder.start();
            // Start time for the duration that stopRecord reports.
            recordStart = SystemClock.elapsedRealtime();
        } catch (IOException | RuntimeException e) {
            recorder.release();
            recorder = null;
            // Takes the camera back from the failed recorder so the preview and pictures keep
            // working.
            camera.lock();
            if (errorListener != null) errorListener.onError();
        }
    }

    private void stopRecord() {
        // Milliseconds since recording started, taken before stop().
        long duration = SystemClock.elapsedRealtime() - recordStart;
        boolean recorded = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stopped before anything was recorded
            recorded = false;
        }
        recorder.release();
        recorder = null;
        // Relocked only after the recorder is released, which returns the camera for preview and
        // pictures.
        camera.lock();
        if (!recorded) {
            // The unusable file is removed.
            videoFile.delete();
            if (errorListener != null) errorListener.onError();
        } else if (jCameraListener != null) {
            // The thumbnail is made from the saved file and may be null if it can't be made.
            jCameraListener.recordSuccess(videoFile.getPath(),
                    ThumbnailUtils.createVideoThumbnail(videoFile.getPath(), MediaStore.Images.Thumbnails.MINI_KIND), duration);
        }
    }
}
