// Stand-in for OkGo 2.x (com.lzy.okgo, not served here): a GET of one url, run on OkHttp's thread; the
// callback's methods are called on the main thread.
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;

import okhttp3.Request;

public class GetRequest {
    private final String url;

    public GetRequest(String url) {
        this.url = url;
    }

    public void execute(FileCallback callback) {
        Request request;
        try {
            request = new Request.Builder().url(url).get().build();
        } catch (IllegalArgumentException e) {
            callback.deliverError(null, null, e);
            return;
        }
        OkGo.getOkHttpClient().newCall(request).enqueue(callback);
    }
}
