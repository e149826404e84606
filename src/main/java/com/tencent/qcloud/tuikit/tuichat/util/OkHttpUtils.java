/*
 * Wraps OkHttp for the app's server calls. Each public entry method builds a request, most with
 * token, platform and version headers, and enqueues it asynchronously. Transport failures go
 * through failHttp and responses through doHttp. Both paths end in RequestInterface callbacks
 * posted to the main thread through mainHandler, and errors arrive as a small JSON object with
 * code 1001, so callers parse success and error alike. getInstance runs before any request is
 * built: it checks the network and picks the timeouts from a kind number. The upload methods also
 * send a companyId header.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkHttpUtils  {

    /**
     * Connect, read and write timeouts in seconds, used by getInstance for any kind other than 1.
     * getUrlVersion also uses them for its own client.
     */
    public static final int CONNECT_TIMEOUT = 40;
    public static final int READ_TIMEOUT = 40;
    public static final int WRITE_TIMEOUT = 40;
    /**
     * Seconds used for all three timeouts when getInstance gets kind 1. postTime and the upload
     * methods pass kind 1, so they wait up to 180 seconds instead of 40.
     */
    public static final int FILE_TIME =180;



    /**
     * Builds a new client on every call; nothing is cached, despite the local's name. A null
     * return means the no-network error callback has already been posted, so callers only test for
     * null and stop. When context is null the second condition is false, so a client is built
     * whatever the network check returned. Only kind 1 changes the timeouts. Example: kind 2 from
     * getThird gives 40 seconds, the same as kind 0.
     */
    private static OkHttpClient getInstance(final Context context , int kind, final RequestInterface requestInterface) {
        OkHttpClient   sInstance = null;
        if (!NetWorkUtils.IsNetWorkEnable(context) && context!=null) {
            errorCallBack(true,requestInterface,"请检查您的网络是否通畅！","","");
            return null;
        }else {
            // Logs the connect timeout that the ternaries below will use, 180 for kind 1 and 40
            // otherwise.
            LogUtil.longLog("tljhttppost", "TIMEOUT:"+(kind == 1 ? FILE_TIME : CONNECT_TIMEOUT));
            sInstance = new OkHttpClient.Builder()
                    .connectTimeout(kind == 1 ? FILE_TIME : CONNECT_TIMEOUT, TimeUnit.SECONDS)//设置连接超时时间
                    .readTimeout(kind == 1 ? FILE_TIME : READ_TIMEOUT, TimeUnit.SECONDS)//设置读取超时时间
                    .writeTimeout(kind == 1 ? FILE_TIME : WRITE_TIMEOUT, TimeUnit.SECONDS)//设置写入超时时间
                    .build();
        }
        return sInstance;
    }


    /**
     * get
     * @param context
     * @param requestUrl
     * @param requestInterface 接口回调函数
     *
     */
    public static void get(final Context context , final String requestUrl, final RequestInterface requestInterface){
        // This first getInstance call is the network gate. If it returns null the user has already
        // been told, and no request is built.
        OkHttpClient httpClient = getInstance(context,0,requestInterface);
        if (httpClient!=null) {
            // The URL is ConstantUtils.URL followed by requestUrl, so requestUrl is a path
            // relative to the app's base address. The token comes from H5Util, and the version
            // header is the app's versionName, or "" without a context.
            Request request = new Request.Builder()
                    .addHeader("token", H5Util.getCurToken(context))
                    .addHeader("platform", "android")
                    .addHeader("version", context == null ? "" : getVersionName(context))
                    .url(ConstantUtils.URL + requestUrl)
                    .build();
            Log.i("tljhttpget", "requestUrl:" + ConstantUtils.URL + requestUrl);
            // OkHttp runs enqueued calls on its own dispatcher threads. Both callbacks below run
            // off the main thread, which is why doHttp and errorCallBack post to mainHandler
            // before touching the caller.
            getInstance(context, 0, requestInterface).newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    failHttp(requestInterface, e.toString(), requestUrl);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // Type 2 means any 200 body containing a 401 code sends the logout broadcast,
                    // with no path excluded.
                    doHttp(context, requestInterface, response, requestUrl, 2);
                }

            });
        }
    }

    /**
     * get
     * @param context
     * @param requestUrl
     * @param requestInterface 接口回调函数
     *
     */
    public static void getBaseURL(final Context context , final String requestUrl, final RequestInterface requestInterface){
        // Same flow as get, but the request goes to a fixed base host that is not
        // ConstantUtils.URL. Only the relative part is logged.
        OkHttpClient httpClientt = getInstance(context,0,requestInterface);
        if (httpClientt!=null) {
            Log.i("tljhttpget", "requestUrl:" + requestUrl);
            Request request = new Request.Builder()
                    .addHeader("token", H5Util.getCurToken(context))
                    .addHeader("platform", "android")
                    .addHeader("version", context == null ? "" : getVersionName(context))
                    .url("https://v.service.example/base/" + requestUrl)
                    .build();
            getInstance(context, 0, requestInterface).newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    failHttp(requestInterface, e.toString(), requestUrl);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    doHttp(context, requestInterface, response, requestUrl, 2);
                }

            });
        }
    }

    /**
     * get
     * @param context
     * @param requestUrl
     * @param requestInterface 接口回调函数
     *
     */
    public static void getThird(final Context context , final String requestUrl,long time, final RequestInterface requestInterface){
        Log.i("tljhttpget", "requestUrl:" + requestUrl);
        // Kind 2 is not 1, so this request gets the default 40-second timeouts. The URL is a fixed
        // host and port followed by requestUrl.
        OkHttpClient httpClient = getInstance(context,2,requestInterface);
        if (httpClient!=null) {
            Request request = new Request.Builder()
                    .addHeader("token", H5Util.getCurToken(context))
                    .addHeader("platform", "android")
                    .addHeader("version", context == null ? "" : getVersionName(context))
                    .url("https://query.service.example:5000/"+requestUrl)
                    .build();
            getInstance(context, 2, requestInterface).newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    failHttp(requestInterface, e.toString(), requestUrl);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    doHttp(context, requestInterface, response, requestUrl, 2);
                }

            });
        }
    }


    /**
     * get
     * @param context
     * @param requestUrl
     * @param requestInterface 接口回调函数
     *
     */
    public static void getUrl(final Context context , final String requestUrl, final RequestInterface requestInterface){
        // requestUrl is used as the complete URL, with nothing prefixed, while the same headers as
        // get are still sent.
        Log.i("tljhttpget", "requestUrl:" + requestUrl);
        OkHttpClient httpClient = getInstance(context,0,requestInterface);
        if (httpClient!=null) {
            Request request = new Request.Builder()
                    .addHeader("token", H5Util.getCurToken(context))
                    .addHeader("platform", "android")
                    .addHeader("version", context == null ? "" : getVersionName(context))
                    .url(requestUrl)
                    .build();
            getInstance(context, 0, requestInterface).newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    failHttp(requestInterface, e.toString(), requestUrl);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    doHttp(context, requestInterface, response, requestUrl, 2);
                }

            });
        }
    }

    /**
     * 请求不携带token等请求头
     * @param context
     * @param requestUrl
     * @param requestInterface 接口回调函数
     */
    public static void getUrlVersion(final Context context , final String requestUrl, final RequestInterface requestInterface){
        Log.i("tljhttpget", "requestUrl:" + requestUrl);
        // getInstance is used here only as the network gate. The call itself goes through a
        // separate client built below.
        OkHttpClient httpClient = getInstance(context,0,requestInterface);
        if (httpClient!=null) {
            // Built without token, platform or version headers. Only the URL is set, so servers
            // outside the app's API get a bare GET.
            Request request = new Request.Builder()
                    .url(requestUrl)
                    .build();
            OkHttpClient sInstance = null;
            // A separate client with the default 40-second timeouts carries this bare request.
            sInstance = new OkHttpClient.Builder()
                    .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)//设置连接超时时间
                    .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)//设置读取超时时间
                    .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)//设置写入超时时间
                    .build();
            sInstance.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    failHttp(requestInterface, e.toString(), requestUrl);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The response still goes through doHttp, so status mapping, the 401 body
                    // check and main-thread delivery work as they do for the other GETs.
                    doHttp(context, requestInterface, response, requestUrl, 2);
                }

            });
        }
    }


    /**
     * Returns the base address that get, post, postTime, postBaseURL and the upload methods put in
     * front of their relative paths.
     */
    public static String getConnectUrl(){
        String urlString= ConstantUtils.URL;
        return urlString;
    }

    /**
     * 传对象
     * @param context
     * @param requestUrl
     * @param bean
     * @param requestInterface 接口回调函数
     */
    public static void postBaseURL(final Context context , String requestUrl, Object bean, final RequestInterface requestInterface){
        // Posts bean as JSON to ConstantUtils.URL plus requestUrl, the same target as post. The
        // log line serializes bean once just for logging.
        LogUtil.longLog("tljhttppost", ConstantUtils.URL + requestUrl + "----" + new Gson().toJson(bean));
        OkHttpClient httpClient = getInstance(context,0,requestInterface);
        if (httpClient!=null) {
            String json = new Gson().toJson(bean);
            // The body is the Gson serialization of bean, sent as application/json in UTF-8. A
            // null bean becomes the JSON text null.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            Request request = new Request.Builder()
                    .addHeader("token", H5Util.getCurToken(context))
                    .addHeader("platform", "android")
                    .addHeader("version", context == null ? "" : getVersionName(context))
                    .url(ConstantUtils.URL + requestUrl)
                    .post(requestBody)
                    .build();
            getInstance(context, 0, requestInterface).newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    failHttp(requestInterface, e.toString(), requestUrl);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // Type 1 marks a POST to the app's own API. In doHttp, "sysLog/save" is then
                    // the one path whose 401 body does not trigger the logout broadcast.
                    doHttp(context, requestInterface, response, requestUrl, 1);
                }

            });
        }
    }

    /**
     * Same as post but with kind 1, so connect, read and write each wait up to 180 seconds. The
     * log shows only the relative path.
     */
    public static void postTime(final Context context , String requestUrl, Object bean, final RequestInterface requestInterface){
        LogUtil.longLog("tljhttppost",  requestUrl + "----" + new Gson().toJson(bean));
        OkHttpClient httpClient = getInstance(context,1,requestInterface);
        if (httpClient!=null) {
            String json = new Gson().toJson(bean);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            Request request = new Request.Builder()
                    .addHeader("token", H5Util.getCurToken(context))
                    .addHeader("platform", "android")
                    .addHeader("version", context == null ? "" : getVersionName(context))
                    .url(ConstantUtils.URL + requestUrl)
                    .post(requestBody)
                    .build();
            getInstance(context, 1, requestInterface).newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    failHttp(requestInterface, e.toString(), requestUrl);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    doHttp(context, requestInterface, response, requestUrl, 1);
                }

            });
        }
    }


    /**
     * Turns the IOException text from onFailure into an error callback. The checks run in order,
     * so the first substring found wins. Example: "java.net.SocketTimeoutException: timeout" has
     * no "closed" but has "timeout", so the timeout message is sent. A text with both words takes
     * the "closed" branch and gets an empty message. errorCallBack delivers its 1001 JSON whatever
     * showMessage is, so the caller hears of every case.
     */
    public static void failHttp(RequestInterface requestInterface, String str,String requestUrl){
        try {
            if (str.toString().contains("closed")) {
                errorCallBack(false, requestInterface,"","",requestUrl);
            }else  if (str.toString().contains("timeout")){
                errorCallBack(true, requestInterface,"连接超时，稍后重试！","timeout",requestUrl);
            }else  if (str.toString().contains("Failed to connect")){
                errorCallBack(true, requestInterface,"网络请求失败！","Failed to connect",requestUrl);
            }else {
                // Any other failure gets a generic message. The raw exception text goes only into
                // the error argument, which errorCallBack writes to the log and never hands to the
                // caller.
                errorCallBack(false, requestInterface,"网络请求失败","newwork error:"+str.toString(),requestUrl);
            }
        } catch (Exception e) {
            // Catches anything thrown while classifying or posting, so a failure here can't escape
            // into OkHttp's callback thread.
            e.printStackTrace();
            Log.i("tljhttperror", "failHttpException:" + e);
        }
    }
    /**
     * A 200 body goes to jsonAnalysis. With the network off, a listed error status, or any other
     * status (another 2xx, 503 and so on), a code 1001 message is delivered instead. The response
     * is closed when done.
     */
    public static void doHttp(final Context context, final RequestInterface requestInterface, Response response, String requestUrl, final int type){
        try {
            // Checked again when the response arrives. If the network has dropped meanwhile, the
            // response is dropped and the error callback is posted.
            if (!NetWorkUtils.IsNetWorkEnable(context)) {
                errorCallBack(true,requestInterface,"请检查您的网络是否通畅！","",requestUrl);
                return;
            }
			// codeMsg holds the status as text for the log and for the fallback branch. Example: a
			// 503 response gives "503", which becomes the error argument of the last
			// errorCallBack.
			String codeMsg = "response is null";
			if (response != null) {
                codeMsg = response.code()+"";
			}
            Log.i("tljhttpcode","response:" + codeMsg);
			// response is checked in every branch, so a null response falls through to the final
			// else and gets the error callback.
			if (response != null && response.code() == 400) {
                errorCallBack(true, requestInterface,"请求参数有误！","",requestUrl);
                return;
            } else if (response != null && response.code() == 401) {
                errorCallBack(true, requestInterface,"登录失效，请重新登录！","",requestUrl);
                return;
            } else if (response != null && response.code() == 403) {
                errorCallBack(true, requestInterface,"网络错误！","",requestUrl);
                return;
            } else if (response != null && response.code() == 404) {
                errorCallBack(true, requestInterface,"请求地址有误！","",requestUrl);
                return;
            } else if (response != null && (response.code() == 500 || response.code() == 502)) {
                errorCallBack(true, requestInterface,"网络异常，请稍后再试！","",requestUrl);
                return;
            } else if (response != null && response.code() == 200) {
                // With no callback there is no one to deliver to, so the body is never read. The
                // finally block still closes the response.
                if (requestInterface != null) {
                    try {
                        // The body must be read here, on the OkHttp thread. The finally block
                        // closes the response as soon as this method returns, well before the
                        // posted Runnable runs, so only the finished string is passed to the main
                        // thread.
                        final String  jsonStr = response.body().string();//服务器返回java对象String
                        // A plain substring test on the raw body text, not a JSON parse. For POSTs
                        // to the app's API (type 1) "sysLog/save" is exempt. For every other
                        // request (type 2) a match anywhere in the body sends the broadcast.
                        if (type == 1 && !requestUrl.equals("sysLog/save") && jsonStr.contains("\"code\":401")){
                            // Receivers registered with LocalBroadcastManager for the
                            // "APP_LOGINOUT" action handle the logout. The body is still delivered
                            // to jsonAnalysis below.
                            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("APP_LOGINOUT"));
                        }
                        else if (type == 2 && jsonStr.contains("\"code\":401")){
                            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("APP_LOGINOUT"));
                        }

                        // jsonAnalysis and callBack run in that order on the main thread. If
                        // jsonAnalysis throws, callBack is skipped and the exception is only
                        // logged by one of the catches below.
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    requestInterface.jsonAnalysis(jsonStr);
                                    requestInterface.callBack();
                                } catch (JsonSyntaxException e) {
                                    e.printStackTrace();
                                    Log.i("tljhttperror", requestUrl + "--11jsonAnalysis_Exception:" + e);
                                } catch (IllegalStateException e) {
                                    e.printStackTrace();
                                    Log.i("tljhttperror", requestUrl + "--22jsonAnalysis_Exception:" + e);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Log.i("tljhttperror", requestUrl + "--33jsonAnalysis_Exception:" + e);
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i("tljhttperror", requestUrl + "--doHttpException:" + e);
                    }
                }
            } else {
                // Any status not listed above, or a null response, ends here with the generic
                // network message and the status text from codeMsg.
                errorCallBack(true, requestInterface,"网络异常，请稍后再试！",codeMsg,requestUrl);
            }
        }catch (Exception e){
            e.printStackTrace();
            LogUtil.longLog("tljhttperror",  "doHttp_error:"+requestUrl+"---"+e);
        } finally {
            // Runs after every return above and after the catches. Closing releases the body and
            // its connection back to OkHttp's pool.
            if (response != null) {
                response.close();
            }
        }
    }

    /**
     * Delivers an error as JSON of the form {"msg":"...","code":1001}, so callers parse it with
     * the same code as a server reply and branch on code. msg is inserted by plain concatenation.
     * showMessage is not read, and error and requestUrl reach only the log. With a null
     * requestInterface only the log line happens.
     */
    public static void errorCallBack(boolean showMessage, RequestInterface requestInterface, String msg, String error, String requestUrl) {
        LogUtil.longLog("tljhttperror",  "callBackerror:"+requestUrl+"---"+error+"---"+msg+"---"+requestInterface);
        if (requestInterface != null){
            // Posted to the main looper, so the caller can update the UI from jsonAnalysis and
            // callBack, whichever thread raised the error.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                   requestInterface.jsonAnalysis("{\"msg\":\"" + msg + "\",\"code\":1001}");
                   requestInterface.callBack();
                }
            });

        }
    }

    /**
     * Created when the class is first loaded and bound to the main looper. Every delivery to a
     * RequestInterface in this class goes through it.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Serializes bean to JSON and posts it to ConstantUtils.URL plus requestUrl with kind 0
     * timeouts. The version header calls getVersionName directly, which itself returns "" for a
     * null context.
     */
    public static void post(final Context context , String requestUrl, Object bean, final RequestInterface requestInterface){
        LogUtil.longLog("tljhttppost", "ConstantUtils.URL:" + ConstantUtils.URL);
        LogUtil.longLog("tljhttppost", requestUrl + "----" + new Gson().toJson(bean));
        OkHttpClient httpClient = getInstance(context,0,requestInterface);
        if (httpClient!=null) {
            String json = new Gson().toJson(bean);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            Request request = new Request.Builder()
                    .addHeader("token", H5Util.getCurToken(context))
                    .addHeader("platform", "android")
                    .addHeader("version", getVersionName(context))
                    .url(ConstantUtils.URL + requestUrl)
                    .post(requestBody)
                    .build();
            getInstance(context, 0, requestInterface).newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    failHttp(requestInterface, e.toString(), requestUrl);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // Type 1: a 401 code in the body logs the user out unless the path is
                    // "sysLog/save".
                    doHttp(context, requestInterface, response, requestUrl, 1);
                }

            });
        }
    }


    /**
     * Like post, but requestUrl is a complete URL. The response is handled as type 2, so no path
     * is exempt from the 401 logout check.
     */
    public static void postUrl(final Context context, final String requestUrl, Object bean, final RequestInterface requestInterface) {
        OkHttpClient httpClient=getInstance(context,0,requestInterface);
        if (httpClient!=null) {
            Log.i("tljhttppost", "geturl:" + requestUrl);
            String json = new Gson().toJson(bean);
            MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
            Log.i("geturlhttp", requestUrl + "----" + json);
            RequestBody requestBody = RequestBody.create(mediaType, json);
            Request request = new Request.Builder()
                    .addHeader("token", H5Util.getCurToken(context))
                    .addHeader("platform", "android")
                    .addHeader("version", context == null ? "" : getVersionName(context))
                    .url(requestUrl)
                    .post(requestBody)
                    .build();
            getInstance(context, 0, requestInterface).newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    failHttp(requestInterface, e.toString(), requestUrl);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    doHttp(context, requestInterface, response, requestUrl, 2);
                }

            });
        }
    }


    /**
     * 上传文件
     * @param context
     * @param requestUrl
     * @param file
     * @param requestInterface 接口回调函数
     */
    public static void uploadFile(final Context context , final String requestUrl, File file, final RequestInterface requestInterface){
        // Uploads one file as a multipart form to ConstantUtils.URL plus requestUrl with the
        // 180-second timeouts. A null file or one over the size limit gets an error callback
        // before any client is built. Any exception on the way delivers the plain text "fail" to
        // jsonAnalysis, not JSON, and callBack is not called on that path.
        try {
            if (file==null){
                errorCallBack(true,requestInterface,"文件获取有误！","",requestUrl);
                return;
            }else if (FileUtil.FormetFileSize(FileUtil.getFileSize(file), 3)>ConstantUtils.FILESIZE){
                errorCallBack(true,requestInterface,"请选择"+ConstantUtils.FILESIZE+"M以内的文件！","",requestUrl);
                return;
            }else {
                Log.i("tljhttpupload", requestUrl + "----" + file.getName());
                String filename = file.getName();
                OkHttpClient httpClient = getInstance(context, 1, requestInterface);
                if (httpClient != null) {

                    // The extension is the text after the last dot, lowercased. With no dot,
                    // lastIndexOf gives -1, so the whole name is taken. Example: "Photo.JPG" gives
                    // "jpg", and "README" gives "readme".
                    String hzString = filename.substring(filename.lastIndexOf(".") + 1, filename.length()).toLowerCase(Locale.getDefault());
                    // The form field is named "file". The sent file name keeps only the extension
                    // on a fixed stem, so the original name never reaches the server.
                    RequestBody body1 = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("file", "filenames." + hzString, RequestBody.create(MediaType.parse("multipart/form-data;charset=utf-8"), file))
                            .build();
                    // Uploads add a companyId header from H5Util on top of the usual token,
                    // platform and version.
                    Request request = new Request.Builder()
                            .addHeader("companyId", H5Util.getCompanyId(context))
                            .addHeader("token", H5Util.getCurToken(context))
                            .addHeader("platform", "android")
                            .addHeader("version", context == null ? "" : getVersionName(context))
                            .url(ConstantUtils.URL + requestUrl)
                            .post(body1)
                            .build();

                    getInstance(context, 1, requestInterface).newCall(request).enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            Log.i("tljhttperror", "Exception:" + e);
                            failHttp(requestInterface, e.toString(), requestUrl);
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            doHttp(context, requestInterface, response, requestUrl, 2);
                        }

                    });

                }
            }
        }catch (Exception e){
            try {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (requestInterface != null) {
                            requestInterface.jsonAnalysis("fail");
                        }
                    }
                });
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            Log.i("tljhttperror", "Exception:" + e);
        }
    }

    /**
     * 上传文件
     * @param context
     * @param requestUrl
     * @param file
     * @param requestInterface 接口回调函数
     */
    public static void uploadFileBaseUrl(final Context context , final String requestUrl, File file, final RequestInterface requestInterface){
        // Same checks, body and headers as uploadFile, also sent to ConstantUtils.URL plus
        // requestUrl with the 180-second timeouts and type 2 response handling.
        try {
            if (file==null){
                errorCallBack(true,requestInterface,"文件获取有误！","",requestUrl);
                return;
            }else if (FileUtil.FormetFileSize(FileUtil.getFileSize(file), 3)>ConstantUtils.FILESIZE){
                errorCallBack(true,requestInterface,"请选择"+ConstantUtils.FILESIZE+"M以内的文件！","",requestUrl);
                return;
            }else {
                Log.i("tljhttpupload", requestUrl + "----" + file.getName());
                String filename = file.getName();
                OkHttpClient httpClient = getInstance(context, 1, requestInterface);
                if (httpClient != null) {

                    // Extension taken as in uploadFile. Example: "a.b.PNG" gives "png", since only
                    // the last dot counts.
                    String hzString = filename.substring(filename.lastIndexOf(".") + 1, filename.length()).toLowerCase(Locale.getDefault());
                    RequestBody body1 = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("file", "filenames." + hzString, RequestBody.create(MediaType.parse("multipart/form-data;charset=utf-8"), file))
                            .build();
                    Request request = new Request.Builder()
                            .addHeader("companyId", H5Util.getCompanyId(context))
                            .addHeader("token", H5Util.getCurToken(context))
                            .addHeader("platform", "android")
                            .addHeader("version", context == null ? "" : getVersionName(context))
                            .url(ConstantUtils.URL + requestUrl)
                            .post(body1)
                            .build();

                    getInstance(context, 1, requestInterface).newCall(request).enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            Log.i("tljhttperror", "Exception:" + e);
                            failHttp(requestInterface, e.toString(), requestUrl);
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            doHttp(context, requestInterface, response, requestUrl, 2);
                        }

                    });

                }
            }
        }catch (Exception e){
            // On any exception the caller gets the plain text "fail" in jsonAnalysis, with no
            // callBack, so its parser must handle non-JSON input.
            try {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (requestInterface != null) {
                            requestInterface.jsonAnalysis("fail");
                        }
                    }
                });
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            Log.i("tljhttperror", "Exception:" + e);
        }
    }

    /**
     * 上传文件(状态下)
     * @param requestUrl
     * @param file
     * @param requestInterface 接口回调函数
     */
    public static void uploadFileUrl(final Context context , final String requestUrl, File file, final RequestInterface requestInterface){
        // Uploads an image to a complete URL. There is no null or size check here. A null file
        // makes file.getName() throw, and the catch below then delivers "fail".
        try {
            Log.i("tljhttpupload", "geturl:" + requestUrl);
            String filename = file.getName();
            String contentType = "";
            OkHttpClient httpClient = getInstance(context, 1, requestInterface);
            if (httpClient != null) {

                String hzString = filename.substring(filename.lastIndexOf(".") + 1, filename.length()).toLowerCase(Locale.getDefault());
                // Maps the extension to the part's media type. jpg, jpeg and jfif give image/jpeg,
                // tif and tiff give image/tiff, and gif, webp and bmp keep their own names. Anything
                // else is sent as image/png. Example: "scan.TIF" gives tif, then image/tiff.
                if (hzString.equals("jpg") || hzString.equals("jpeg") || hzString.equals("jfif")) {
                    contentType = "jpeg";
                }else if (hzString.equals("tif") || hzString.equals("tiff")){
                    contentType = "tiff";
                }else if (hzString.equals("gif") || hzString.equals("webp") || hzString.equals("bmp")){
                    contentType = hzString;
                }else {
                    contentType = "png";
                }
                // Builds "image/" plus the mapped subtype. Example: "photo.jfif" gives contentType
                // "jpeg", so the part is sent as image/jpeg with the name "sssss.jfif".
                MediaType MEDIAL_TYPE = MediaType.parse("image/" + contentType);
                // The part name keeps the original extension after a fixed stem, while its media
                // type comes from the mapping above.
                MultipartBody body1 = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("file", "sssss." + hzString, RequestBody.create(MEDIAL_TYPE, file))
                        .build();

                // The request URL is requestUrl as given, with no base prefix. The headers match
                // the other upload methods.
                Request request = new Request.Builder()
                        .addHeader("companyId", H5Util.getCompanyId(context))//companyId
                        .addHeader("token", H5Util.getCurToken(context))
                        .addHeader("platform", "android")
                        .addHeader("version", context == null ? "" : getVersionName(context))
                        .url(requestUrl)
                        .post(body1)
                        .build();

                getInstance(context, 1, requestInterface).newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        failHttp(requestInterface, e.toString(), requestUrl);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        doHttp(context, requestInterface, response, requestUrl, 2);
                    }

                });
            }
        }catch (Exception e){
            // The fallback delivers "fail" to jsonAnalysis on the main thread. Exceptions from
            // posting it are swallowed, and only the original exception is logged.
            try {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (requestInterface != null) {
                            requestInterface.jsonAnalysis("fail");
                        }
                    }
                });
            } catch (Exception e1) {
            }
            Log.i("tljhttperror", "Exception:" + e);
        }
    }

    /**
     * 返回参数回调函数
     */
    public interface RequestInterface {//处理服务器

        //返回解析json
        void jsonAnalysis(String jsonStr);

        //错误信息提示
        void httpError(String msg);



        /**
         * In this class callBack always follows jsonAnalysis, both for a 200 body and for a 1001
         * error. It is not called after the "fail" text from the upload methods.
         */
        void callBack();
    }


    /**
     * 返回参数回调函数
     */
    public interface RequestDownInterface {//处理服务器

       void callBack(Response response);

       void httpError(String msg);
        //返回解析json
       void jsonAnalysis(String jsonStr);
    }



	/**
	 * Reads this app's versionName from PackageManager for the version request header. A null
	 * context gives "" at once.
	 */
	public static String getVersionName(Context context) {//获取版本号
		if (context==null){
			return "";
		}
		try {
			PackageInfo packageInfo = context.getPackageManager()
					.getPackageInfo(context.getPackageName(), 0);
			return packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// Reached only after NameNotFoundException for the app's own package name, and then
		// returns null instead of "".
		return null;
	}

	private  static  String bodyPostStr;



}
