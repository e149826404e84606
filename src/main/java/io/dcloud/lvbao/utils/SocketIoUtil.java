/*
 * Keeps one app-wide socket.io connection, plus a set of static timers that drive call signalling,
 * a signature-pad link, PC companion login, file upload sync and a payment notice. init creates
 * the socket for a fixed server and hands off to toAgainConnect, which registers the event
 * listeners and connects; onConnect then announces the user with a meeting login and a
 * bidconnection signin, and connect errors feed a delayed retry loop. Senders share one pattern:
 * recreate or reconnect the socket if needed, build a JSON payload keyed by the stored user id,
 * and emit it; the PC-facing ones emit only while the socket is connected. Incoming events are
 * handled on the UI thread and are mostly turned into local broadcasts for screens to act on. All
 * state is static, so init must run with a Context before any sender or listener reads preferences
 * or broadcasts. Handler-based timers repeat by reposting themselves until the matching stop
 * method removes their runnable.
 */
package io.dcloud.lvbao.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.os.Handler;
import android.telecom.Call;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.github.nkzawa.emitter.Emitter;
import com.github.nkzawa.socketio.client.IO;
import com.github.nkzawa.socketio.client.Socket;
import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.base.entity.res.VideoMeetMemberRes;
import io.dcloud.lvbao.base.entity.res.VideoMeetUrlRes;
import io.dcloud.lvbao.chat.entity.IntellectCaseFileBean;
import io.dcloud.lvbao.chat.entity.req.AddFileReq;
import io.dcloud.lvbao.chat.entity.req.VideoMeetUrlReq;
import io.dcloud.lvbao.imutils.BackgroundTasks;
import io.dcloud.lvbao.imutils.MediaPlayerUtil;
import com.tencent.qcloud.tuikit.tuichat.util.NetWorkUtils;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.listener.SocketListener;
import io.dcloud.lvbao.sign.SignNameActivity;

import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SocketIoUtil {
    /**
     * Delay in milliseconds before each scheduled reconnect attempt made by startReConntect.
     */
    private static final long CONNECT_TIMEOUT = 5000L;
    /**
     * A Handler built without a Looper argument binds to the Looper of the thread that loads this
     * class, so the class has to be first used on a thread that has one; every repeating runnable
     * below runs on that thread.
     */
    static final Handler mHandlers = new Handler();
    static final Handler signHandlers = new Handler();
    static final Handler reConnectHandlers = new Handler();
    /**
     * Counts reconnect attempts made by the retry runnable; only toAgainConnect resets it to 0,
     * and only when it tears down a live connection.
     */
    static int reConnectcount = 0;
    /**
     * Pending reconnect runnable; non-null from its creation in startReConntect until
     * stopReConntect removes and clears it.
     */
    static Runnable reConnectRunnables = null;
    /**
     * Call-duration counter started by startTaskTimer; null while no call is being timed.
     */
    static MyRunnable mRunnable = null;
    /**
     * Current call status heartbeat built by startStatus with four arguments and removed by
     * stopStatus(String).
     */
    static Runnable runnables = null;
    /**
     * Current signature-pad heartbeat, replaced on each accepted startSignListen call.
     */
    static Runnable signRunnables = null;
    /**
     * Time of the last accepted startStatus call, used for its 400 ms debounce.
     */
    private static long exitTime;
    /**
     * Time of the last accepted startSignListen call, used for its 1000 ms debounce.
     */
    private static long signExitTime;
    static Call call;
    static int count;
    /**
     * Context stored by init and used for every preference read, activity start and broadcast,
     * including those made from timers and listeners.
     */
    private static Context mActivity;
    /**
     * The single shared socket; stays null until init has built one.
     */
    private static Socket mSocket;
    private static long callTime;
    /**
     * Peer of the last outgoing call, kept by commitVideoMeet so the countdown's timeout handler
     * knows whom the unanswered call went to.
     */
    static String toUserId = null;
    static boolean toAudio = false;
    static boolean thisIsRoom = false;
    /**
     * Id of the current meeting peer; set when a call is accepted, and cleared to "" by
     * sendAterReject, by stopStatus once a heartbeat exists, and one second after an invitation is
     * sent.
     */
    public static String nowMeetId = "";
    public static boolean isCall = false;
    /**
     * True while the call status heartbeat is running; its first run sets it, stopStatus clears
     * it, and while it is true startStatus does nothing.
     */
    public static boolean isOnline = false;
    public static String lineId = "";
    static int aaa = 0;
    /**
     * 60-second unanswered-call countdown; it is kept after it finishes so commitVideoMeet can
     * restart it, and only stopMeetCountTime sets it back to null.
     */
    private static CountDownTimer meetCountDownTimer = null;
    /**
     * Time of the last accepted file-upload heartbeat start, used for its 400 ms debounce.
     */
    private static long fileExitTime = 0;
    static Runnable fileRunnables = null;
    static final Handler fileHandlers = new Handler();
    /**
     * 30-second PC companion window, restarted on each bidconnection message and cleared by
     * stopLoginPCCountTime.
     */
    private static CountDownTimer loginPCCountDownTimer = null;
    /**
     * A cancelled java.util.Timer cannot schedule again, which is why setuploadFileDownTimer
     * replaces this instance before each use.
     */
    static Timer loadFileTimer = new Timer();
    static TimerTask loadFileTask;
    /**
     * Last parsed response of the conference URL request, written in jsonAnalysis and read in
     * callBack.
     */
    private static VideoMeetUrlRes videoMeetUrlRes;
    /**
     * URL taken from the last successful conference request and handed to the listener by
     * commitVideoMeet.
     */
    private static String videoMeetUrl;
    public static VideoMeetMemberRes videoMeetMemberRes;
    private static SocketListener mListener;

    /**
     * Records the context and builds a new socket for the fixed server; the socket id is normally
     * known only once connected, so onConnect and toAgainConnect copy it into ConstantUtils.SID
     * again later.
     */
    public static void init(Context mActivity){
        SocketIoUtil.mActivity = mActivity;
        mSocket = null;
        try {
            mSocket = IO.socket("https://chat.example:8091");
            Log.i("tljsocket", "init——Socket.id:" + mSocket.id());
            if (mSocket!=null&&mSocket.id()!=null){
                ConstantUtils.SID=mSocket.id();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Besides the stack trace, the failure is reported through the SYSLOG_SAVE broadcast
            // sent by toSaveErrorLog.
            toSaveErrorLog("socket_init",e.toString());
        }
        toAgainConnect();
    }

    /**
     * json组合
     * @return
     */
    private static JSONObject paramsObjMeet() {
        // Builds the meeting identity as userId set to the stored id plus "_app"; a missing stored
        // id still gives "_app". It is sent as login on connect and as logout from offSocket with
        // type 1.
        JSONObject jsonObject =new JSONObject();
        try {
            SharedPreferences sharedPreferences =   mActivity.getSharedPreferences("user_info",
                    Context.MODE_PRIVATE);
            String userId =  sharedPreferences.getString("userId", "");
            jsonObject.put("userId", userId + "_app");
        } catch (JSONException e) {
            e.printStackTrace();
            toSaveErrorLog("paramsObjMeet",e.toString());
        }
        return jsonObject;
    }

    /**
     * json组合
     * @return
     */
    private static JSONObject paramsObjLoginPC() {
        // Builds the PC companion signin sent on connect: the stored id appears twice with
        // different suffixes, under userId and userid, alongside platform android, action signin
        // and an empty type. Later bidconnection packets use only the userid form.
        JSONObject jsonObject =new JSONObject();
        try {
            SharedPreferences sharedPreferences =   mActivity.getSharedPreferences("user_info",
                    Context.MODE_PRIVATE);
            String userId =  sharedPreferences.getString("userId", "");
            jsonObject.put("userId", userId + "_app");
            jsonObject.put("userid", userId + "_lvbao");
            jsonObject.put("platform", "android");
            jsonObject.put("action", "signin");
            jsonObject.put("type", "");
        } catch (JSONException e) {
            e.printStackTrace();
            toSaveErrorLog("paramsObjLoginPC",e.toString());
        }
        return jsonObject;
    }

    /**
     * Runs after each successful connection, the first one and every reconnect alike.
     */
    private static Emitter.Listener onConnect = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            // Socket callbacks arrive on the socket client's own threads, so each listener here
            // reposts its work to the UI thread through BackgroundTasks before touching shared
            // state or broadcasting.
            BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Cancelling the pending retry first keeps it from calling connect on a socket
                    // that is already up; stopReConntect also clears the runnable, so a later
                    // error builds a fresh one.
                    stopReConntect();
                    Log.i("tljsocket", mSocket.id()+"---onConnect:" + new Gson().toJson(args));
                    // The id is available once connected, so SID is refreshed here before the
                    // meeting login and the PC signin go out.
                    if (mSocket!=null&&mSocket.id()!=null){
                        ConstantUtils.SID=mSocket.id();
                    }
                    //一、视频会议
                    mSocket.emit("login", paramsObjMeet());
                    //二、登陆pc辅助端
                    mSocket.emit("bidconnection", paramsObjLoginPC());
                }
            });
        }
    };

    /**
     * 断开连接
     */
    private static Emitter.Listener onDisconnect = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Reconnects at once, without the 5-second retry delay, but only while a user
                    // id is stored; with no stored id the socket stays down after a disconnect.
                    SharedPreferences sharedPreferences =   mActivity.getSharedPreferences("user_info",
                            Context.MODE_PRIVATE);
                    String userId =  sharedPreferences.getString("userId", "");
                    if (!TextUtils.isEmpty(userId)){
                        mSocket.connect();
                    }
                }
            });
        }
    };

    /**
     * Fired by the client when a connection attempt fails.
     */
    private static Emitter.Listener onConnectError = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Each error is logged and schedules one more attempt; the retry runnable does
                    // not repost itself, so the loop goes on only as long as failed attempts keep
                    // raising this event or the timeout event.
                    Log.i("tljsocket", "11onConnectError"+new Gson().toJson(args));
                    toSaveErrorLog("onConnectError",new Gson().toJson(args));
                    //断线重连
                    startReConntect();
                }
            });
        }
    };

    private static Emitter.Listener onConnectTimeOut = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A timeout takes the same recovery path as a connect error.
                    toSaveErrorLog("连接超时",new Gson().toJson(args));
                    //断线重连
                    startReConntect();
                }
            });
        }
    };

    /**
     * 对方取消呼叫
     */
    private static Emitter.Listener aterCancel = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject jsonObject = (JSONObject) args[0];
                        String userId = jsonObject.getString("userId");
                        if (lineId.equals(userId)) {//判断是不是对应线路的取消呼叫
                            MediaPlayerUtil.getInstance().stopMusic();
                            stopStatus("utilaterCancel");
                            if (thisIsRoom||!TextUtils.isEmpty(nowMeetId)) {
                                Intent intent = new Intent();
                                intent.setAction("ROOMOTHERCALLOF");
                                intent.putExtra("from", "已取消aterCancel");
                                LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
                            } else {
                                Intent intent = new Intent();
                                intent.setAction("OTHERCALLOF");
                                intent.putExtra("from", "已取消aterCancel");
                                LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        toSaveErrorLog("aterCancel",e.toString());
                    }
                }
            });
        }
    };


    /**
     * 对方拒绝接听
     */
    private static Emitter.Listener aterReject = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.i("tljsoc_aterReject", "对方已拒绝" + "info:" + args[0]);
                    nowMeetId = "";
                }
            });
        }
    };


    /**
     * 对方无响应
     */
    private static Emitter.Listener aterOvertime = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.i("tljsoc_aterOvertim", "对方无应答" + "info:" + args[0]);
                    nowMeetId = "";
                    MediaPlayerUtil.getInstance().stopMusic();
                    stopStatus("utilaterOvertime");
                    Intent intent = new Intent();
                    intent.setAction("OTHERCALLOF");
                    intent.putExtra("from", "未接听aterOvertime");
                    LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
                }
            });
        }
    };

    private static Emitter.Listener aterCallFinish = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }
    };


    private static Emitter.Listener aterOnline = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }
    };

    /**
     * 对方接收
     */
    private static Emitter.Listener aterStartCall = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.i("tljsoc_aterStartCall", "对方接通" + "info:" + args[0]);
                    nowMeetId = H5Util.getCurUserId();
                    MediaPlayerUtil.getInstance().stopMusic();
                    startTaskTimer();
                    stopMeetCountTime();
                    Intent intent = new Intent();
                    intent.setAction("STOPTIMER");
                    LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
                }
            });
        }
    };

    /**
     * 每秒检测
     */
    private static Emitter.Listener aterStatus = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.i("tljsoc_aterStatus", "这里是定时检测" + "info:" + args[0]);
                    if (args == null || new Gson().toJson(args).equals("[null]")) {//没有收到数据
                        stopStatus("aterStatus");
                        Intent intent = new Intent();
                        ToastUtil.toastShortMessage("通话已结束");
                        MediaPlayerUtil.getInstance().stopMusic();
                        stopStatus("aterSelf");
                        intent.setAction("OTHERCALLOF");
                        intent.putExtra("from", "PC与APP同时收到aterSelf");
                        LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
                    }
                }
            });
        }
    };


    /**
     * 已在其它端操作
     */
    private static Emitter.Listener aterSelf = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.i("tljsoc_aterSelf", "已在其它端操作" + "info:" + args[0]);
                    ToastUtil.toastShortMessage("已在其它端操作");
                    MediaPlayerUtil.getInstance().stopMusic();
                    stopStatus("aterSelf");
                    Intent intent = new Intent();
                    intent.setAction("OTHERCALLOF");
                    intent.putExtra("from", "PC与APP同时收到aterSelf");
                    LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
                }
            });
        }
    };

    /**
     * 打开pc端人员列表
     */
    private static Emitter.Listener openInvite = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only reports the event with a toast and a log entry; no state changes and
                    // nothing is broadcast.
                    ToastUtil.toastShortMessage("收到了打开人员列表的信号");
                    Log.i("tljsoc_openInvite", "收到了打开人员列表的信号" + "info:" + args[0]);
                }
            });
        }
    };

    /**
     * 监听签字版页面反馈
     */
    private static Emitter.Listener signPageListen = new Emitter.Listener() {
        // Reacts to the PC side opening or closing a signature pad for this user.
        @Override
        public void call(final Object... args) {
            BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The cast sits outside the try block, so only the JSON reads below are
                    // covered by the catch.
                    JSONObject jsonObject = (JSONObject) args[0];
                    try {
                        Log.i("tljsoc_signPageListen", "签字版监听" + "info:" + (new Gson().toJson(jsonObject)));
                        String status = jsonObject.getString("status");//0:签字版开启中，1：签字版已关闭
                        String docName = jsonObject.getString("docname");
                        // Status "0" opens the signature activity and starts the five-second
                        // sign_match heartbeat with "0", unless the document is the personal-seal
                        // entry. Status "1" asks an open pad to close through STOPSIGNNAME and
                        // stops the heartbeat, without the final "1" that stopSignListen sends.
                        // Any other status is ignored.
                        if(status.equals("0")&&!docName.equals("个人签章")){
                            //打开签字版
                            mActivity.startActivity(new Intent(mActivity, SignNameActivity.class).putExtra("pageFrom", "signNameSocket"));
                            startSignListen("0");

                        }else if (status.equals("1")) {
                            Intent intentBroad = new Intent();
                            intentBroad.setAction("STOPSIGNNAME");
                            LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intentBroad);
                            if (signRunnables != null && signHandlers != null) {
                                signHandlers.removeCallbacks(signRunnables);
                            }
                        }
                    } catch (Exception e) {
                        Log.i("tljSign11bbbbb", "error:" + e);
                        e.printStackTrace();
                    }
                }
            });
        }
    };


    /**
     * 查看该事件是好友还是群组变更
     */
    private static Emitter.Listener updateGroupOrFriend = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.i("tljsoc_updateGroupOr", "好友变更通知" + "info:" + (new Gson().toJson(args)));
                    // Reading "to" and, when the serialized payload mentions a groupId key,
                    // msg.groupId only checks that they exist: if a key is missing, a
                    // JSONException skips the refresh. Only action "1" has an effect, reloading
                    // and storing the friend list through H5Util; "2" is accepted and ignored.
                    JSONObject jsonObject = (JSONObject) args[0];
                    try {
                        JSONObject msgJson = jsonObject.getJSONObject("msg");
                        jsonObject.getJSONArray("to");
                        String action = msgJson.getString("action");//1: 好友  2: 群组
                        if (new Gson().toJson(jsonObject).toString().contains("\"groupId\"")) {
                            msgJson.getString("groupId");
                        }
                        if (action.equals("1")) {//好友变更,再去请求获取用户列表,然后存入本地
                            H5Util.storeLocalFriend();
                        } else if (action.equals("2")) {//群组
                        }
                    } catch (Exception e) {
                        Log.i("tljSign11bbbbb", "error:" + e);
                        e.printStackTrace();
                    }
                }
            });
        }
    };


    /**
     * 断线重连
     */
    public static void startReConntect() {
        // The cap of 50 is checked only when a new runnable is built; while one exists from an
        // earlier error it is posted again as it is, and every run that reaches connect raises
        // reConnectcount.
        if (reConnectRunnables == null && reConnectcount < 50) {
            reConnectRunnables = new Runnable() {
                @Override
                public void run() {
                    //检查网络重连
                    if (NetWorkUtils.IsNetWorkEnable(mActivity)) {
                        // Cancels the PC companion countdown so it cannot send its close broadcast
                        // while the link is being rebuilt.
                        stopLoginPCCountTime();
                        Log.i("tljsocket", "socket断开了，Socket.connected:" + mSocket.connected());
                        if (mSocket != null) {
                            reConnectcount++;
                            mSocket.connect();
                        } else {
                            //走这里说明mSocket是null，
                            init(mActivity);
                        }
                        Log.i("tljsocket", "socket断线重连");
                    }
                }
            };
        }

        // Each call posts the runnable 5 seconds ahead; for example, an error at t=0 gives an
        // attempt at t=5 s, and if that attempt fails, its error event leads to another attempt
        // around t=10 s.
        reConnectHandlers.postDelayed(reConnectRunnables, CONNECT_TIMEOUT);
    }


    /**
     * 停止重新连接
     */
    public static void stopReConntect() {
        // Acts only when a retry exists; clearing the field lets the next connect error build a
        // new runnable and check the 50-attempt cap again.
        if (reConnectRunnables != null) {
            Log.i("tljstop", "stop断线重连");
            toSaveErrorLog("stopReConntect","");
            if (reConnectHandlers != null) {
                reConnectHandlers.removeCallbacks(reConnectRunnables);
                reConnectRunnables = null;
            }
        }
    }

    /**
     * 发送拒绝接听
     */
    public static void sendAterReject(String toUserId, String userName, boolean toAudio) {
        // Clears the meeting peer and stops any telecom call and the ringtone before the reject
        // goes out.
        nowMeetId = "";
        disconnectCall();
        MediaPlayerUtil.getInstance().stopMusic();
        // Recreates the socket if needed and starts a connect when it is down; connect returns at
        // once, and the socket.io client buffers the emit below until the connection is up.
        if (mSocket == null) {
            init(mActivity);
        }
        if (!mSocket.connected()) {//未连接时重新连接
            mSocket.connect();
        }
        JSONObject jsonObject = new JSONObject();
        JSONObject msgObject = new JSONObject();
        JSONObject pathObject = new JSONObject();
        JSONArray targetArr = new JSONArray();
        //拒绝
        try {
            msgObject.put("title", "对方已拒绝，已拒绝");
            msgObject.put("userId", H5Util.getCurUserId());
            msgObject.put("flag", userName);
            msgObject.put("audio", toAudio);

            targetArr.put(toUserId);
            pathObject.put("device", "android");
            pathObject.put("name", "app");
            jsonObject.put("platform", pathObject);
            jsonObject.put("msg", msgObject);
            jsonObject.put("to", targetArr);
            // The payload carries title, own id, the caller name as flag and the audio flag in
            // msg, one target in to, and the device in platform; ispush is 0 here, whereas the
            // invitation from commitVideoMeet sends 1.
            jsonObject.put("ispush", 0);
        } catch (Exception e) {
            e.printStackTrace();
            toSaveErrorLog("sendAterReject",e.toString());
        }
        mSocket.emit("ater_reject", jsonObject);
    }

    public static void sendAterCallFinish(int timeLong, String myMeetId, String userName, boolean toAudio) {
        Log.i("tljsocket","发送aterCallFinish");
    }

    /**
     * 发送对方接听信号
     */
    public static void sendAterStartCall(String toUserId, String myMeetId, String userName, boolean toAudio) {
        // Accepting stops the ring, records the caller as nowMeetId and sends ater_startcall with
        // the room derived by getRoom, so myMeetId must be a plain room id or a path with at least
        // four slash-separated parts.
        MediaPlayerUtil.getInstance().stopMusic();//停接听音乐
        if (mSocket == null) {
            init(mActivity);
        }
        if (!mSocket.connected()) {//未连接时重新连接
            mSocket.connect();
        }
        JSONObject jsonObject = new JSONObject();
        JSONObject msgObject = new JSONObject();
        JSONObject pathObject = new JSONObject();
        JSONArray targetArr = new JSONArray();
        nowMeetId = toUserId;
        try {
            msgObject.put("title", "对方已接听");
            msgObject.put("userId", H5Util.getCurUserId());
            msgObject.put("room", getRoom(myMeetId));
            msgObject.put("flag", userName);
            msgObject.put("audio", toAudio);
            targetArr.put(toUserId);
            pathObject.put("device", "android");
            pathObject.put("name", "app");
            jsonObject.put("platform", pathObject);
            jsonObject.put("msg", msgObject);
            jsonObject.put("to", targetArr);
            jsonObject.put("ispush", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mSocket.emit("ater_startcall", jsonObject);
    }

    /**
     * 启动通话状态定时发送
     */
    public static void startStatus(String toUserId, String myMeetId, String fromId, String fromName) {
        Log.i("tljsoc", "isOnline:" + isOnline);
        // A live heartbeat makes repeated calls return here; for example, a call at t=0 posts the
        // runnable, its first run sets isOnline, and a second call at t=1 s stops at this check.
        if (isOnline) {
            return;
        }
        // Calls within 400 ms of the last accepted one are dropped too, which covers the short gap
        // before the first run has set isOnline.
        if ((System.currentTimeMillis() - exitTime) > 400) {
            exitTime = System.currentTimeMillis();
            runnables = new Runnable() {
                @Override
                public void run() {
                    // Emits a status packet at once and then every second on the thread of
                    // mHandlers, until stopStatus removes the callback.
                    isOnline = true;
                    sendAterStatus(toUserId, myMeetId, fromId, fromName);
                    mHandlers.postDelayed(this, 1000);
                }
            };
            mHandlers.postDelayed(runnables,0);
        }
    }

    /**
     * 停止通话状态定时发送
     */
    public static void stopStatus(String from) {
        // Acts only after a heartbeat has been built; the runnable is never cleared, so every
        // later call still resets isOnline and nowMeetId. The from tag is only logged.
        if (runnables != null) {
            isOnline = false;
            Log.i("tljstop", "stopStatus:" + from);
            if (mHandlers != null) {
                mHandlers.removeCallbacks(runnables);
            }
            nowMeetId = "";
        }
    }

    /**
     * 发送实时检查
     */
    public static void sendAterStatus(String toUserId, String myMeetId, String userId, String userName) {
        // Uses the same socket recovery as sendAterReject, once per second while the heartbeat
        // runs.
        if (mSocket == null) {
            init(mActivity);
        }
        if (!mSocket.connected()) {//未连接时重新连接
            mSocket.connect();
        }
        JSONObject jsonObject = new JSONObject();
        JSONObject msgObject = new JSONObject();
        JSONObject pathObject = new JSONObject();
        JSONArray targetArr = new JSONArray();
        try {
            // Falls back to the stored user id when H5Util holds none, and writes it back so later
            // packets reuse it.
            if (TextUtils.isEmpty(H5Util.getCurUserId())) {
                SharedPreferences sharedPreferences =mActivity.getSharedPreferences("user_info",
                        Context.MODE_PRIVATE);
                String userId1 =  sharedPreferences.getString("userId", "");
                H5Util.setCurUserId(userId1);
            }
            msgObject.put("title", H5Util.getCurUserId() + "加入视频会议啦！");
            msgObject.put("userId", H5Util.getCurUserId());
            msgObject.put("room", getRoom(myMeetId));
            // The target is the toUserId argument; commitVideoMeet passes the caller's own id
            // here, and the caller name and id also travel in platform as fromUserName and
            // fromUserId.
            targetArr.put(toUserId);
            pathObject.put("device", "android");
            pathObject.put("name", "app");
            pathObject.put("fromUserName", userName);//这个是用户名
            pathObject.put("fromUserId", userId);
            pathObject.put("name", "app");
            jsonObject.put("platform", pathObject);
            jsonObject.put("msg", msgObject);
            jsonObject.put("to", targetArr);
            jsonObject.put("ispush", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.i("tljSend", "定时检测组合：" + new Gson().toJson(jsonObject));
        mSocket.emit("status", jsonObject);
    }

    public static String getRoom(String room) {
        if (room.contains("/")) {
            String[] membersArr = room.split("/");
            return membersArr[3];
        }
        return room;
    }

    /**
     * 启动签字板状态定时发送
     */
    public static void startSignListen(String status) {
        Log.i("tljSign2222", new Gson().toJson(status));
        // Calls less than a second after the last accepted one are ignored; otherwise any running
        // heartbeat is removed and replaced, so the newest status is the one repeated.
        if ((System.currentTimeMillis() - signExitTime) > 1000) {
            signExitTime = System.currentTimeMillis();
            if (signRunnables != null) {
                signHandlers.removeCallbacks(signRunnables);
            }
            signRunnables = new Runnable() {
                @Override
                public void run() {
                    // Sends the status immediately and then every five seconds until
                    // stopSignListen or the close branch in signPageListen removes it.
                    sendSignLine(status);
                    signHandlers.postDelayed(this, 5000);
                }
            };
            signHandlers.postDelayed(signRunnables,0);
        }
    }

    /**
     * 停止
     */
    public static void stopSignListen(String from) {
        // Stops the heartbeat if one was built, then always sends a final "1", marking the pad
        // closed even when no heartbeat ran.
        if (signRunnables != null) {
            Log.i("tljstop", "stopStatus:" + from);
            if (signHandlers != null) {
                signHandlers.removeCallbacks(signRunnables);
            }
        }
        sendSignLine("1");//不管是什么都再发一个1
    }

    /**
     * 上传签字板在线状态
     */
    public static void sendSignLine(String status) {
        if (mSocket == null) {
            init(mActivity);
        }
        if (!mSocket.connected()) {//未连接时重新连接
            mSocket.connect();
        }
        try {
            JSONObject jsonObject = new JSONObject();
            JSONObject msgObject = new JSONObject();
            JSONArray targetArr = new JSONArray();
            if (TextUtils.isEmpty(H5Util.getCurUserId())) {
                SharedPreferences sharedPreferences =   mActivity.getSharedPreferences("user_info",
                        Context.MODE_PRIVATE);
                String userId =  sharedPreferences.getString("userId", "");
                H5Util.setCurUserId(userId);
            }
            msgObject.put("userId", H5Util.getCurUserId());
            msgObject.put("status", status);
            // Both the sender and the only target are the user's own id, not another user's.
            targetArr.put(H5Util.getCurUserId());
            jsonObject.put("to", targetArr);
            jsonObject.put("msg", msgObject);
            mSocket.emit("sign_match", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("tljSign3333", "" + e);
        }

    }

    /**
     * 返回签字接口
     */
    public static void returnSignResult(String signData) {
        // Sends the captured signature data on sign_data, addressed to the user's own id like
        // sendSignLine; the emit runs even if building the JSON threw, carrying whatever fields
        // were set.
        if (mSocket == null) {
            init(mActivity);
        }
        if (!mSocket.connected()) {//未连接时重新连接
            mSocket.connect();
        }
        JSONObject jsonObject = new JSONObject();
        JSONObject msgObject = new JSONObject();
        JSONArray targetArr = new JSONArray();
        try {
            if (TextUtils.isEmpty(H5Util.getCurUserId())) {
                SharedPreferences sharedPreferences =  mActivity. getSharedPreferences("user_info",
                        Context.MODE_PRIVATE);
                String userId =  sharedPreferences.getString("userId", "");
                H5Util.setCurUserId(userId);
            }
            msgObject.put("userId", H5Util.getCurUserId());
            msgObject.put("signdata", signData);
            jsonObject.put("msg", msgObject);

            targetArr.put(H5Util.getCurUserId());
            jsonObject.put("to", targetArr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mSocket.emit("sign_data", jsonObject);
    }


    public static void closeSocket() {
        // Only a connected socket is closed; mSocket keeps the same instance and its listeners,
        // unlike offSocket, which also calls off.
        if (mSocket != null && mSocket.connected()) {
            mSocket.disconnect();
            mSocket.close();
        }
    }

    /**
     * 发起视频会议
     */
    public static void commitVideoMeet(String meetId, boolean toAudio, String toUserId, boolean thisIsRoom) {
        // Refuses a new call while a meeting is shown in picture-in-picture mode; otherwise makes
        // sure a socket exists and is connecting.
        if (ConstantUtils.isInPictureInPictureMode){
            ToastUtil.toastLongMessage("您正在视频会议中");
            return;
        }else if (mSocket == null) {
            init(mActivity);
        }
        if (!mSocket.connected()) {//未连接时重新连接
            mSocket.connect();
        }
        try {
            // Marks a call in progress and starts the status heartbeat, addressed to the caller's
            // own id, before the invitation is built.
            isCall = true;
            SocketIoUtil.count = 0;
            SharedPreferences sharedPreferences =mActivity.getSharedPreferences("user_info",
                    Context.MODE_PRIVATE);
            String userName =  sharedPreferences.getString("userName", "");
            String userPhoto =  sharedPreferences.getString("userPhoto", "");
            StringBuilder sb = new StringBuilder(userName);
            startStatus(H5Util.getCurUserId(), meetId, H5Util.getCurUserId(), userName);
            if (!toAudio) {
                sb.append("邀请你进行视频会议");
            } else {
                sb.append("邀请你进行语音通话");
            }
            JSONObject jsonObject = new JSONObject();
            JSONObject msgObject = new JSONObject();
            JSONObject pathObject = new JSONObject();
            JSONArray targetArr = new JSONArray();
            msgObject.put("title", sb.toString());
            msgObject.put("userName", userName);
            msgObject.put("headUrl", userPhoto);
            msgObject.put("type", "0");
            msgObject.put("isRoom", thisIsRoom);//所属房间
            msgObject.put("userId", H5Util.getCurUserId());
            msgObject.put("room", getRoom(meetId));
            msgObject.put("url", meetId);
            msgObject.put("audio", toAudio);
            // msgTime is in whole seconds, so integer division drops the milliseconds, e.g. 12345
            // ms gives 12.
            msgObject.put("msgTime", System.currentTimeMillis()/1000);//推送时间（时间戳：秒）
            // A one-to-one call targets toUserId as given; a room splits it on commas, e.g.
            // "a,b,c" gives three targets, while an empty string leaves the target list empty.
            if (!thisIsRoom) {//如果不是房间
                targetArr.put(toUserId);
            } else {
                if (!TextUtils.isEmpty(toUserId)) {
                    String[] toUserIdArr = toUserId.split(",");
                    for (int i = 0; i < toUserIdArr.length; i++) {
                        targetArr.put(toUserIdArr[i]);
                    }
                }
            }
            pathObject.put("device", "android");
            pathObject.put("name", "app");
            jsonObject.put("platform", pathObject);
            jsonObject.put("msg", msgObject);
            jsonObject.put("to", targetArr);
            // ispush 1 appears only on this invitation; the other call packets send 0.
            jsonObject.put("ispush", 1);

            // Plays the outgoing ring and remembers the peer and audio flag for the timeout
            // handler built in setmeetCountDownTimer.
            MediaPlayerUtil.getInstance().openAssetMusics(mActivity, "makeCallAudio.mp3");//打开等待音乐
            SocketIoUtil.toUserId = toUserId;
            SocketIoUtil.toAudio = toAudio;
            // The listener receives videoMeetUrl, the URL last fetched by inviteVideoMeet, not the
            // meetId argument; when this method is called directly, that field may still hold an
            // earlier URL or null.
            if (mListener!=null){
                mListener.onStartVideoMeet(videoMeetUrl);
            }
            // An existing countdown is started again from 60 s; otherwise a new one is created and
            // started through setmeetCountDownTimer(1).
            if (meetCountDownTimer != null) {//已有倒计时则重新开始
                meetCountDownTimer.start();
            } else {//启动倒计时
                setmeetCountDownTimer(1);
            }
            // The invitation goes out from a new thread after one second; clearing nowMeetId and
            // recording thisIsRoom also happen there, so for that second both still hold the
            // previous call's values.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(1000);
                        nowMeetId = "";
                        SocketIoUtil.thisIsRoom = thisIsRoom;
                        Log.i("tljVideoMeet",SocketIoUtil.thisIsRoom+"====="+new Gson().toJson(jsonObject));
                        mSocket.emit("msg", jsonObject);//发送组合完成的数据
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).start();

        } catch (Exception e) {
            Log.i("tljException", "Exception:" + e);
            e.printStackTrace();
        }
    }

    /**
     * 邀请视频会议
     */
    public static void inviteVideoMeet(boolean toAudio, String toUserId) {
        // Asks the server for a conference URL, then places a one-to-one call with it. callBack
        // reads the response stored by jsonAnalysis: a null response ends quietly, code "0" starts
        // the call, and any other code is shown as a toast; HTTP errors are ignored, so no call is
        // made.
        OkHttpUtils.post("file/conference",new VideoMeetUrlReq(),new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljVideoMeet","jsonStr:"+jsonStr);
                videoMeetUrlRes = new Gson().fromJson(jsonStr, VideoMeetUrlRes.class);
            }

            @Override
            public void callBack() {
                if (videoMeetUrlRes==null){
                    return;
                }
                if ("0".equals(videoMeetUrlRes.code)) {
                    videoMeetUrl = videoMeetUrlRes.url;
                    commitVideoMeet(videoMeetUrl, toAudio, toUserId, false);
                } else ToastUtil.toastShortMessage(videoMeetUrlRes.msg);
            }

            @Override
            public void httpError(String httpError) {

            }
        });
    }

    /**
     * Only one listener is held; a later call replaces the earlier one, and null turns off the
     * start notice.
     */
    public static void setOnSocketListener(SocketListener socketListener){
        mListener =  socketListener;
    }

    /**
     * time counts elapsed call seconds as advanced by MyRunnable; timeEnd keeps the value last
     * returned by stopTaskTimer.
     */
    public static long timeEnd = 0;
    public static long time = 0;

    /**
     * 停止计时器
     */
    public static String stopTaskTimer(int tpyes) {//0:已接听1：未接听
        // Removes the counter, returns the elapsed time as text and resets the count; for example,
        // time 75 gives "01:15".
        if (mRunnable != null) {
            mHandler.removeCallbacks(mRunnable);
            mRunnable = null;
        }
        timeEnd = time;
        time = 0;
        return formatTimeS(timeEnd);
    }

    /**
     * Though written after its first use, this is initialised with the other statics when the
     * class loads, before any method can run.
     */
    static Handler mHandler = new Handler();

    /**
     * 开启计时器
     */
    public static void startTaskTimer() {
        // Resets the count but posts a counter only when none is running, so calling it mid-call
        // restarts the reading from zero without adding a second ticker.
        time = 0L;
        if (mRunnable == null) {
            mRunnable = new MyRunnable();
            // The first run happens at once and adds 1, so after n whole seconds time is n + 1;
            // for example, stopping 2.5 s after the start reads 3.
            mHandler.postDelayed(mRunnable, 0);
        }
    }

    /**
     * 时间小时，分钟，秒格式化
     *
     * @param time 秒
     */
    public static String formatTimeS(long time) {
        // Hours appear only from 3600 s, padded to two digits; 3725 gives hour 1 and leaves 125 s,
        // i.e. minute 2 and second 5, so "01:02:05", while 75 gives "01:15". 100 hours or more
        // print every hour digit.
        StringBuffer sb = new StringBuffer();
        if (time >= 3600) {
            long hour = time / 3600;
            sb.append((hour < 10 ? "0" + (int) hour : (int) hour) + ":");
            changeSeconds(time, (int) ((time % 3600) / 60), sb);
        } else {
            changeSeconds(time, (int) ((time % 3600) / 60), sb);
        }
        return sb.toString();
    }

    /**
     * Appends the minutes from time2, then reuses time2 for the seconds taken as time % 3600 % 60,
     * each padded to two digits.
     */
    private static void changeSeconds(long time, int time2, StringBuffer sb) {
        sb.append((time2 < 10 ? "0" + time2 : "" + time2) + ":");
        time2 = (int) ((time % 3600) % 60);
        sb.append((time2 < 10 ? "0" + time2 : "" + time2));
    }

    /**
     * Adds one to time and reposts itself every second on mHandler until stopTaskTimer removes it.
     */
    public static class MyRunnable implements Runnable {
        @Override
        public void run() {
            time += 1;
            mHandler.postDelayed(this, 1000);
        }
    }


    /**
     * 发起邀约倒计时
     */
    public static void setmeetCountDownTimer(int type) {
        // Builds a 60-second countdown whose 1-second ticks do nothing; only type 1 starts it, and
        // any other value leaves it built but idle until commitVideoMeet restarts it.
        meetCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // When nobody answers within the minute, it tells the user, signals overtime to
                // the remembered peer, stops the status heartbeat and broadcasts OTHERCALLOF.
                meetCountDownTimer.cancel();//结束计时取消
                ToastUtil.toastShortMessage("通话未接听");
                sendAterOvertime(toUserId, "超时未接", toAudio);
                stopStatus("myJonFinish");
                Intent intent = new Intent();
                intent.setAction("OTHERCALLOF");
                intent.putExtra("from", "倒计时Overtime");
                LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
            }
        };
        if (type == 1) {
            meetCountDownTimer.start();
        }
    }

    /**
     * 停止倒计时
     */
    public static void stopMeetCountTime() {
        // Clearing the field makes the next commitVideoMeet build a new countdown instead of
        // restarting this one.
        if (meetCountDownTimer != null) {
            meetCountDownTimer.cancel();
            meetCountDownTimer = null;
        }
    }

    /**
     * 发送计时暂停
     */
    public static void timePause(Context context,String logId) {
        // A missing socket is built from the given context, but the pause goes out only when the
        // socket is already connected; a socket created just now is still connecting, so the pause
        // is dropped.
        if (mSocket == null) {
            init(context);
        }
        if (mSocket.connected()) {
            JSONObject jsonObject = new JSONObject();
            try {
                SharedPreferences sharedPreferences =  mActivity.getSharedPreferences("user_info",
                        Context.MODE_PRIVATE);
                String userId =  sharedPreferences.getString("userId", "");
                jsonObject.put("userid", userId + "_lvbao");
                jsonObject.put("platform", "android");
                jsonObject.put("action", "time_pause");
                jsonObject.put("type", "0");
                jsonObject.put("logId", logId);
            } catch (JSONException e) {
                Log.i("tljsocketPC", "mSocket.id():" + e);
                e.printStackTrace();
            }
            mSocket.emit("bidconnection", jsonObject);
        }
    }

    /**
     * 发送人脸校验结果
     */
    public static void setVerifyResult(Context context, String status,String bizId) {
        // Follows the same create-then-send-only-if-connected rule as timePause, reporting the
        // face verification status and bizId under action userVerifyResult.
        if (mSocket == null) {
            init(context);
        }
        if (mSocket.connected()) {
            JSONObject jsonObject = new JSONObject();
            try {
                SharedPreferences sharedPreferences = mActivity.getSharedPreferences("user_info",
                        Context.MODE_PRIVATE);
                String userId = sharedPreferences.getString("userId", "");
                jsonObject.put("userid", userId + "_lvbao");
                jsonObject.put("platform", "android");
                jsonObject.put("action", "userVerifyResult");
                jsonObject.put("status", status);
                jsonObject.put("bizId", bizId);
            } catch (JSONException e) {
                Log.i("tljsocketPC", "mSocket.id():" + e);
                e.printStackTrace();
            }
            mSocket.emit("bidconnection", jsonObject);
        }
    }

    /**
     * 通知已收到人脸校验请求
     */
    public static void stopSendVerify() {
        // Acknowledges a verification request with action didReceiveUserVerify; it never creates
        // the socket, so init must have run first.
        if (mSocket.connected()) {
            JSONObject jsonObject = new JSONObject();
            try {
                SharedPreferences sharedPreferences = mActivity.getSharedPreferences("user_info",
                        Context.MODE_PRIVATE);
                String userId = sharedPreferences.getString("userId", "");
                jsonObject.put("userid", userId + "_lvbao");
                jsonObject.put("platform", "android");
                jsonObject.put("action", "didReceiveUserVerify");
            } catch (JSONException e) {
                Log.i("tljsocketPC", "mSocket.id():" + e);
                e.printStackTrace();
            }
            mSocket.emit("bidconnection", jsonObject);
        }
    }

    public static void appLogOut() {
        // Tells the PC channel the account is switching, then stops the PC countdown and closes
        // the socket; when not connected, nothing is sent and nothing is stopped.
        if (mSocket != null && mSocket.connected()) {
            JSONObject jsonObject = new JSONObject();
            try {
                SharedPreferences sharedPreferences = mActivity.getSharedPreferences("user_info",
                        Context.MODE_PRIVATE);
                String userId = sharedPreferences.getString("userId", "");
                jsonObject.put("userid", userId + "_lvbao");
                jsonObject.put("platform", "android");
                jsonObject.put("action", "swichaccount");
                jsonObject.put("type", "");
            } catch (JSONException e) {
                Log.i("tljsocketPC", "mSocket.id():" + e);
                e.printStackTrace();
            }
            mSocket.emit("bidconnection", jsonObject);
            stopLoginPCCountTime();
            closeSocket();
        }
    }
    /**
     * 退出登录
     */
    public static void appSetPCLogOut() {
        // Sends a logout action to the PC channel but leaves the socket open; it needs init to
        // have run.
        if (mSocket.connected()) {
            JSONObject jsonObject = new JSONObject();
            try {
                SharedPreferences sharedPreferences =   mActivity.getSharedPreferences("user_info",
                        Context.MODE_PRIVATE);
                String userId =  sharedPreferences.getString("userId", "");

                jsonObject.put("userid", userId + "_lvbao");
                jsonObject.put("platform", "android");
                jsonObject.put("action", "logout");
                jsonObject.put("type", "");
            } catch (JSONException e) {
                Log.i("tljsocketPC", "mSocket.id():" + e);
                e.printStackTrace();
            }
            mSocket.emit("bidconnection", jsonObject);
        }
    }

    /**
     * 启动倒计时
     */
    public static void setLoginPCCountDownTimer(int type) {
        try {
            // Creates the 30-second PC countdown once and restarts it on later calls;
            // isPCConnection calls this for every bidconnection message, so each message pushes
            // the deadline 30 s further out.
            if (loginPCCountDownTimer==null){
                loginPCCountDownTimer = new CountDownTimer(30 * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }
                    @Override
                    public void onFinish() {
                        // On expiry it broadcasts PCLOGINSIGN with action close and an empty
                        // platform, and clears the timer through stopLoginPCCountTime so the next
                        // call builds a fresh one.
                        if (loginPCCountDownTimer != null) {
                            loginPCCountDownTimer.cancel();
                        }
                        Intent intent = new Intent();
                        intent.setAction("PCLOGINSIGN");
                        intent.putExtra("platform", "");
                        intent.putExtra("action", "close");
                        stopLoginPCCountTime();
                        LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
                    }
                };
                loginPCCountDownTimer.start();
            }else {
                loginPCCountDownTimer.start();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 停止倒计时
     */
    public static void stopLoginPCCountTime() {
        // Cancelling and clearing means a later setLoginPCCountDownTimer call starts a new
        // 30-second window.
        if (loginPCCountDownTimer != null) {
            loginPCCountDownTimer.cancel();
            loginPCCountDownTimer = null;
        }
    }

    /**
     * 启动文件上传定时器
     */
    public static void setuploadFileDownTimer() {
        // The old timer is cancelled and replaced before scheduling, because a cancelled Timer
        // throws on schedule; the task first runs after 1 s and then every 3 s.
        loadFileTimer.cancel();
        loadFileTimer = new Timer();
        loadFileTask = new TimerTask() {
            @Override
            public void run() {
            }
        };
        loadFileTimer.schedule(loadFileTask, 1000, 3000);
    }

    /**
     * 停止文件上传定时器
     */
    public static void stopuploadFileDownTimer() {
        // Cancels the timer without replacing it, which is fine because setuploadFileDownTimer
        // always makes a new one before scheduling; it also stops the file heartbeat and
        // broadcasts FILEUPLOADFORPC.
        loadFileTimer.cancel();
        Intent intent = new Intent();
        intent.setAction("FILEUPLOADFORPC");
        intent.putExtra("platform", "");
        stopStatus();
        LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
    }

    public static void appLoginForPrinter(String type) {
        try {
            // Confirms a scanned login for the given type on login_scaned; every error, including
            // JSON or emit failures, is caught and only printed.
            if (mSocket != null && mSocket.connected()) {
                JSONObject jsonObject = new JSONObject();
                try {
                    SharedPreferences sharedPreferences = mActivity.getSharedPreferences("user_info",
                            Context.MODE_PRIVATE);
                    String userId = sharedPreferences.getString("userId", "");
                    jsonObject.put("userid", userId);
                    // Unlike the bidconnection packets, userid here carries no suffix, and the
                    // session token from H5Util is included.
                    jsonObject.put("userToken", H5Util.getCurToken());
                    jsonObject.put("platform", "android");
                    jsonObject.put("type", type);
                } catch (JSONException e) {
                    Log.i("tljsocketPC", "mSocket.id():" + e);
                    e.printStackTrace();
                }
                mSocket.emit("login_scaned", jsonObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 启动文件上传在线检测
     */
    public static void startStatus() {
        // Kept apart from the call heartbeat with its own handler, runnable and debounce; for
        // example, calls at 0 and 300 ms start one heartbeat, but a further call at 500 ms starts
        // a second one while the first keeps running, since the earlier runnable is not removed.
        if ((System.currentTimeMillis() - fileExitTime) > 400) {
            fileExitTime = System.currentTimeMillis();
            fileRunnables = new Runnable() {
                @Override
                public void run() {
                    uploadAppStatus();
                    fileHandlers.postDelayed(this, 1000);
                }
            };
            fileHandlers.postDelayed(fileRunnables,0);
        }
    }

    /**
     * 停止文件上传在线检测
     */
    public static void stopStatus() {
        // Removes only the runnable currently held in fileRunnables and leaves the field set.
        if (fileRunnables != null) {
            Log.i("tljloadFile", "stopStatus:停止文件上传在线检测");
            if (fileHandlers != null) {
                fileHandlers.removeCallbacks(fileRunnables);
            }
        }
    }

    /**
     * app每秒在线
     */
    public static void uploadAppStatus() {
        try {
            // Emits the per-second upload_app_status packet only while connected; any error is
            // logged, and the next tick tries again.
            if (mSocket != null && mSocket.connected()) {
                JSONObject jsonObject = new JSONObject();
                SharedPreferences sharedPreferences =  mActivity. getSharedPreferences("user_info",
                        Context.MODE_PRIVATE);
                String userId =  sharedPreferences.getString("userId", "");
                jsonObject.put("userid", userId + "_lvbao");
                jsonObject.put("platform", "android");
                jsonObject.put("action", "upload_app_status");
                mSocket.emit("bidconnection", jsonObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("error", "e:" + e);
        }
    }



    /**
     * 发送文件列表，未连接时返回false
     */
    public static boolean fileUpload(List<AddFileReq> list) {
        // Returns false only when the socket is down; when connected it returns true even if
        // building or emitting the packet threw.
        if (mSocket != null && mSocket.connected()) {
            JSONObject jsonObject = new JSONObject();
            try {
                SharedPreferences sharedPreferences =   mActivity.getSharedPreferences("user_info",
                        Context.MODE_PRIVATE);
                String userId = sharedPreferences.getString("userId", "");
                jsonObject.put("userid", userId + "_lvbao");
                jsonObject.put("platform", "android");
                jsonObject.put("action", "fileupload");
                jsonObject.put("type", "");
                // fileArray holds the Gson JSON text of the list, so the receiver gets a string
                // containing a JSON array rather than a nested array.
                jsonObject.put("fileArray", new Gson().toJson(list));
                Log.i("tljloadFile", "jsonObject:" + new Gson().toJson(jsonObject));
                mSocket.emit("bidconnection", jsonObject);
                // After sending, the upload timer and the file heartbeat stop and FILEUPLOADFORPC
                // is broadcast.
                stopuploadFileDownTimer();
                Intent intent = new Intent();
                intent.setAction("FILEUPLOADFORPC");
                intent.putExtra("platform", "");
                LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
            } catch (Exception e) {
                Log.i("tljsocketPC", "mSocket.id():" + e);
                e.printStackTrace();
            }
        } else {
            Log.i("tljloadFile", "jsonObject:同步链接已断开，请关闭页面重试！");
            return false;
        }
        return true;
    }

    /**
     * 取消文件上传
     */
    public static void cancelFileUpload() {
        // Sends upload_app_cancel, then stops the upload timer and the heartbeat; when
        // disconnected, nothing is sent or stopped.
        if (mSocket != null && mSocket.connected()) {
            JSONObject jsonObject = new JSONObject();
            try {
                SharedPreferences sharedPreferences = mActivity.getSharedPreferences("user_info",
                        Context.MODE_PRIVATE);
                String userId = sharedPreferences.getString("userId", "");
                jsonObject.put("userid", userId + "_lvbao");
                jsonObject.put("platform", "android");
                jsonObject.put("action", "upload_app_cancel");
                mSocket.emit("bidconnection", jsonObject);
                Log.i("tljcancel", "jsonObject:" + new Gson().toJson(jsonObject));
                stopuploadFileDownTimer();
            } catch (Exception e) {
                Log.i("tljsocketPC", "mSocket.id():" + e);
                e.printStackTrace();
            }
        }
    }

    public static void sendAterCancel(String toUserId, String userName, boolean toAudio, boolean thisIsRoom) {
    }

    public static void disconnectCall() {
        // Ends the stored android.telecom.Call when one is set; otherwise does nothing.
        if (call != null) {
            Log.i("tljaaaa", "Call.STATE_ACTIVE=" + Call.STATE_ACTIVE);
            call.disconnect();
        }
    }

    /**
     * 停止socket（两个状态，包括主动退出登录以及一般状态的停用）
     */
    public static void offSocket(int type) {
        // Type 1 first sends the meeting logout with the _app identity; any type then disconnects,
        // closes and removes every listener, so toAgainConnect must run before events arrive
        // again. A socket that is already down is left as it is.
        if (mSocket != null && mSocket.connected()) {
            if (type == 1) {
                mSocket.emit("logout", paramsObjMeet());//此时离线信息
            }
            mSocket.disconnect();
            mSocket.close();
            mSocket.off();
        }

    }

    public static void sendAterOvertime(String toUserId, String userName, boolean toAudio) {
    }


    public static void toAgainConnect() {
        // On an existing connected socket, the connection is torn down and stripped of listeners
        // first, so registering them again below does not attach duplicates.
        if (mSocket != null) {
            //已连接则关闭当前连接和事件
            if (mSocket.connected()) {
                reConnectcount = 0;
                mSocket.disconnect();
                mSocket.close();
                mSocket.off();
            }
            stopLoginPCCountTime();
            // Listeners are attached before connect, so the connect event itself reaches
            // onConnect.
            mSocket.on(Socket.EVENT_CONNECT, onConnect);//socket连接
            mSocket.on(Socket.EVENT_DISCONNECT, onDisconnect);//socket断开
            mSocket.on(Socket.EVENT_CONNECT_ERROR, onConnectError);//socket连接错误
            mSocket.on(Socket.EVENT_CONNECT_TIMEOUT, onConnectTimeOut);//socket连接超时
            mSocket.on("open_invite", openInvite);//打开邀约图标
            mSocket.on("sign_listen", signPageListen);//监听签字版
            mSocket.on("command", updateGroupOrFriend);//查看该事件是好友还是群组变更
            //二、登录pc辅助端
            mSocket.on("bidconnection", isPCConnection);
            mSocket.on("payed", wxPayEd);//支付结果
            mSocket.connect();
        } else {
            // Without a socket, init builds one and then calls this method again.
            if (mSocket == null) {
                //走这里说明mSocket是null，
                init(mActivity);
            }
        }
        // SID is refreshed here too, though the id is normally filled only once onConnect has run.
        Log.i("tljsocket", "mSocket.id():" + mSocket.id());
        if (mSocket!=null&&mSocket.id()!=null){
            ConstantUtils.SID=mSocket.id();
        }
    }
    /**
     * PC辅助端消息
     */
    private static Emitter.Listener isPCConnection = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Log.i("tljsoc_isPCConnection", "PC端是否登录" + "info:" + (new Gson().toJson(args)));
                        // Every bidconnection message restarts the 30-second PC countdown before
                        // it is parsed.
                        setLoginPCCountDownTimer(1);
                        JSONObject jsonObject = (JSONObject) args[0];
                        String action = jsonObject.getString("action");
                        // status and close are forwarded as PCLOGINSIGN with the sending platform
                        // and the action.
                        if (action.equals("status")||action.equals("close")) {
                            String platForm =   jsonObject.getString("from_platform");
                            Intent intent = new Intent();
                            intent.setAction("PCLOGINSIGN");
                            intent.putExtra("platform",platForm);
                            intent.putExtra("action", action);
                            // close also closes the QR page and stops the countdown that was just
                            // restarted above.
                            if (action.equals("close")){//关闭pc二维码页面
                                LocalBroadcastManager.getInstance(mActivity).sendBroadcast(new Intent("CLOSEPCLOGINPAGE"));
                                stopLoginPCCountTime();
                            }
                            LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
                        }
                        else if (action.equals("upload_web_status")){//有端打开了文件上传二维码
                            // upload_web_status restarts the upload timer every time, but opens
                            // the upload helper only while isOpenHelpFile is false, then sets the
                            // flag so repeats do not open it again; nothing here clears the flag.
                            setuploadFileDownTimer();
                            Log.i("tljsoc_isPCConnection11", "PC端是否登录" + "info:" + ConstantUtils.isOpenHelpFile);
                            if (!ConstantUtils.isOpenHelpFile){
                                ConstantUtils.isOpenHelpFile = true;
                                LocalBroadcastManager.getInstance(mActivity).sendBroadcast(new Intent("HELPPC_UPLOAD_FILE"));
                            }
                        }
                        else if (action.equals("callappupload")){//pc点击上传按钮
                            // A PC upload click opens the same helper under the same flag, without
                            // touching the timer.
                            if (!ConstantUtils.isOpenHelpFile){
                                ConstantUtils.isOpenHelpFile = true;
                                LocalBroadcastManager.getInstance(mActivity).sendBroadcast(new Intent("HELPPC_UPLOAD_FILE"));
                            }
                        }
                        else if (action.contains("reLogin")){//审核通过
                            // From here on, actions are matched with contains, so a substring is
                            // enough and the first matching branch wins.
                            Log.i("tljsocketPC", "您的账号认证已经通过审核");
                            LocalBroadcastManager.getInstance(mActivity).sendBroadcast(new Intent().setAction("ACCOUNT_COMPILE"));
                        }
                        else if (action.contains("payed")){//微信支付成功
                            Log.i("tljsocketPC", "支付成了");
                            LocalBroadcastManager.getInstance(mActivity).sendBroadcast(new Intent().setAction("ACCOUNT_WXPAY_SUCCESS"));
                        }
                        else if (action.contains("userNeedVerify")){//跳转人脸识别界面
                            LocalBroadcastManager.getInstance(mActivity).sendBroadcast(new Intent().setAction("ACCOUNT_NEED_VERIFY"));
                        }
                        else if (action.contains("distinguishFile")){
                            // casePhase is optional, and without it the broadcast carries an empty
                            // casePhaseStr; the broadcast goes out only when
                            // ButtonUtils.isFastDoubleClick returns true.
                            IntellectCaseFileBean caseFileBean = new Gson().fromJson(jsonObject.getJSONObject("msg").toString(), IntellectCaseFileBean.class);
                            JSONObject casePhase = jsonObject.optJSONObject("casePhase");
                            Log.i("tljsoc_isPCConnection","发送广播");
                            if (ButtonUtils.isFastDoubleClick()){
                                if (casePhase!=null){
                                    LocalBroadcastManager.getInstance(mActivity).sendBroadcast(new Intent().setAction("CASEFILE_DISTINGUISH")
                                            .putExtra("caseFileBean",caseFileBean)
                                            .putExtra("casePhaseStr",jsonObject.getJSONObject("casePhase").toString()));
                                }else {
                                    LocalBroadcastManager.getInstance(mActivity).sendBroadcast(new Intent().setAction("CASEFILE_DISTINGUISH")
                                            .putExtra("caseFileBean",caseFileBean).putExtra("casePhaseStr",""));
                                }
                            }
                        }
                        else if (action.contains("time_pause")){
                            // A time_pause reply triggers SELECT_LOG_TIME, asking listeners to
                            // refresh the logged time.
                            Log.i("tljsoc_time_pause","args："+new Gson().toJson(args));
                            LocalBroadcastManager.getInstance(mActivity).sendBroadcast(new Intent().setAction("SELECT_LOG_TIME"));
                        }
                    } catch (Exception e) {
                        // A payload that is not a JSONObject, or one that lacks action or
                        // from_platform where needed, is logged and dropped.
                        Log.i("tljsocketPC", e.toString());
                        e.printStackTrace();
                    }
                }
            });
        }
    };

    /**
     * 微信支付结果
     */
    private static Emitter.Listener wxPayEd = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.i("tljsoc_wxPayEd", "支付结果"+":" + (new Gson().toJson(args)));
                    try {
                        // 支付成功
                        if (args!=null&&Arrays.toString(args).contains("OK")){
                            // Success is judged by the text "OK" appearing anywhere in the string
                            // form of the arguments, e.g. a payload with "status":"OK" matches;
                            // any other result is ignored.
                            LocalBroadcastManager.getInstance(mActivity).sendBroadcast(new Intent().setAction("BROADCAST_ACTION_WEIXIN_PAY_SUCCESS"));
                        }
                    } catch (Exception e) {
                        Log.i("tljsocketPC", e.toString());
                        e.printStackTrace();
                    }
                }
            });
        }
    };

    /**
     * 日志保存
     */
    public static void toSaveErrorLog(String des,String content) {
        // Sends the entry as a SYSLOG_SAVE broadcast tagged Socket with an empty api field;
        // failures, such as having no context before init, are only logged.
        try {
            LocalBroadcastManager.getInstance(mActivity).sendBroadcast(new Intent("SYSLOG_SAVE")
                    .putExtra("from", "Socket")
                    .putExtra("api","")
                    .putExtra("des",des)
                    .putExtra("content",content));
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("tljsocketPC", "toSaveErrorLog" + e);
        }
    }
}
