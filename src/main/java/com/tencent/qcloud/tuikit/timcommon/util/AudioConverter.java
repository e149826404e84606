/*
 * Collects an input file, a target format and a callback through chained setters on an instance
 * from with(Context), then convert() checks them and works out the output path in the app's
 * external music directory. getConversionCommand turns the two paths and the format into an
 * FFmpeg-style argument array.
 */
package com.tencent.qcloud.tuikit.timcommon.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;

public class AudioConverter {

    // 格式枚举
    public enum AudioFormat {
        AMR,
        MP3
    }

    // 转换回调接口
    public interface ConversionCallback {
        void onConversionCompleted(String outputPath);

        void onConversionFailed(Exception e);
    }

    // 设置文件
    public AudioConverter setFile(File audioFile) {
        this.audioFile = audioFile;
        return this;
    }

    // 设置格式
    public AudioConverter setFormat(AudioFormat format) {
        this.format = format;
        return this;
    }

    // 设置回调
    public AudioConverter setCallback(ConversionCallback callback) {
        this.callback = callback;
        return this;
    }

    private Context mContext;
    private File audioFile;
    private AudioFormat format;
    private ConversionCallback callback;

    // 私有构造函数
    private AudioConverter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * The constructor is private, so each call here returns a fresh instance with no file, format
     * or callback set.
     */
    public static AudioConverter with(Context mContext) {
        return new AudioConverter(mContext);
    }

    public void convert() {
        // A missing setting throws instead of going to the callback, because the callback may
        // itself be the unset value.
        if (audioFile == null || format == null || callback == null) {
            throw new IllegalArgumentException("Incomplete conversion parameters.");
        }

        if (!audioFile.exists()) {
            callback.onConversionFailed(new FileNotFoundException("Audio file not found."));
            return;
        }

        File outputFile;
        File dir = mContext.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        // The output name is fixed per format, so every conversion to a format targets the same
        // file in the app's music directory.
        outputFile = new File(dir, format == AudioFormat.MP3 ? "output.mp3" : "output.amr");
        getConversionCommand(audioFile.getAbsolutePath(), outputFile.getAbsolutePath(), format);
    }

    /**
     * -y lets a rerun overwrite the fixed output file; the codec is libmp3lame for MP3 and
     * libopencore_amrnb for AMR, the only other enum value.
     */
    private String[] getConversionCommand(String inputPath, String outputPath, AudioFormat format) {
        // 根据不同的输出格式生成FFMPEG命令
        return new String[]{"-y", "-i", inputPath, "-c:a", format == AudioFormat.MP3 ? "libmp3lame" : "libopencore_amrnb", outputPath};
    }
}
