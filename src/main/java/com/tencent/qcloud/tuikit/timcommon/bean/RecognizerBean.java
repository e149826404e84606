/*
 * Read-only result holding a list of entries, each with one text, plus an audio duration; nothing
 * in the class assigns any field.
 */
package com.tencent.qcloud.tuikit.timcommon.bean;

import java.util.List;

public class RecognizerBean {
    private List<FlashResultBean> flash_result;
    private int audio_duration;

    public List<FlashResultBean> getFlash_result() {
        return flash_result;
    }

    public int getAudio_duration() {
        return audio_duration;
    }

    public static class FlashResultBean {
        private String text;

        public String getText() {
            return text;
        }
    }
}
