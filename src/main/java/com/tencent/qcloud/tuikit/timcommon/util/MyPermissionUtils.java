/*
 * A process-wide singleton that runs Android runtime permission requests (camera, storage,
 * microphone, phone, location, calendar) behind explanation dialogs. Each public entry point first
 * calls the varargs showDailog, which skips the dialog when every listed permission is already
 * granted and otherwise waits for the user to confirm. It then asks through
 * RxPermissions.requestEach and records results in the shared fields permiss, isOpen, pos and
 * perMis, which every request overwrites. Denials lead to the two-argument showDailog, which opens
 * the app's system settings page; storage on API 30+ leads to the three-argument form, which sends
 * a local broadcast. getInstance must run before any dialog that reads the static context.
 */
package com.tencent.qcloud.tuikit.timcommon.util;

import static android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.qcloud.tuicore.permission.PermissionCallback;
import com.tencent.qcloud.tuikit.timcommon.component.dialog.TUIKitDialog;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class MyPermissionUtils {
    /**
     * Lazily created single instance, so every caller shares the request-state fields below and a
     * new request resets or overwrites what an earlier one left.
     */
    static MyPermissionUtils myPermissionUtils;
    /**
     * permiss holds the outcome of the latest emission or check. isOpen guards the
     * PermissionCallback so that a request which yields several emissions fires it at most once.
     */
    boolean permiss = false, isOpen = false;
    RxPermissions rxPermission = null;
    /**
     * Per-permission results for the two-permission requests. Slot 0 is the first emission from
     * requestEach and slot 1 is the second.
     */
    boolean[] perMis = new boolean[]{false, false};
    /**
     * Which perMis slot the next emission fills. It is 0 before the first emission and 1 after,
     * and it never goes past 1.
     */
    int pos = 0;

    /**
     * Returns the shared instance and, on every call, replaces the static context with the
     * argument, so the last caller's context is the one the dialogs later use.
     */
    public static MyPermissionUtils getInstance(Context mcontext) {
        if (myPermissionUtils == null)
            myPermissionUtils = new MyPermissionUtils();
        // The static field, not the method parameter, is what the two- and three-argument
        // showDailog read for the dialog or the broadcast, so this assignment has to come before
        // them.
        context = mcontext;
        return myPermissionUtils;
    }

    /**
     * 通过回调 监听 权限申请 拒绝，如果拒绝了权限弹出手机 设置手动开启
     *
     * @param context
     */
    public void isPerMissionCamera(final Activity context, final PermissionCallback callBack) {
        // The agree step runs at once when CAMERA is already granted, and otherwise only after the
        // user presses the positive button of the explanation dialog.
        showDailog(context, "使用该功能，您需打开相机权限，通过相机拍摄照片或识别二维码！", new SureCallBack() {

            @Override
            public void agreeCallBack() {
                permiss = false;
                isOpen = false;
                pos = 0;
                // A fresh RxPermissions is created for the given activity on each request and kept
                // in rxPermission until the next request replaces it.
                rxPermission = new RxPermissions(context);
                rxPermission.requestEach(Manifest.permission.CAMERA).subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            permiss = true;
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            //权限被拒绝
                            showDailog(context, "您拒绝了相机权限，请自行前往手机设置中打开相应权限！");
                            permiss = false;
                        } else {
                            //权限被拒绝且勾选了不再提示
                            showDailog(context, "使用该功能，您需打开相机权限，通过相机拍摄照片或识别二维码！");
                            permiss = false;
                        }
                        // Fires callBack.onDenied only when the camera is granted. isOpen
                        // keeps later emissions from firing it again within the same request.
                        if (permiss && !isOpen) {
                            isOpen = true;
                            callBack.onDenied();
                        }
                    }
                });
            }
        }, Manifest.permission.CAMERA);
    }

    /**
     * 通过回调 监听 权限申请 拒绝，如果拒绝了权限弹出手机 设置手动开启
     *
     * @param context
     */
    public void isPerMissionReadAndWrite(final Activity context, View bgLayout, final PermissionCallback callBack) {
        // Reset before branching so that neither the API 30+ path nor the API 29 path inherits a
        // grant from an earlier request.
        permiss = false;
        isOpen = false;
        // On API 30 and later, storage access is judged only by all-files-access
        // (Environment.isExternalStorageManager), not by the READ/WRITE runtime permissions.
        if (Build.VERSION.SDK_INT >= 30) {
            if (Environment.isExternalStorageManager()) {
                // Already managing external storage: the callback fires at once with no dialog,
                // and the method returns so the else-branches never run.
                isOpen = true;
                callBack.onDenied();
                return;
            } else {
                // Not yet granted: the dialog's positive button sends the all-files-access
                // broadcast rather than starting any permission request here.
                showDailog(context, "为方便您选择照片或文件以发送给朋友、上传头像、上传文件到平台或保存文件到本地，请打开文件读写权限！", PERMISSION_ALL_FILES_ACCESS);
            }
        } else if (Build.VERSION.SDK_INT == 29) {
            // The API 29 path checks and requests only READ_EXTERNAL_STORAGE. WRITE is not asked
            // for on this branch.
            showDailog(context, "为方便您选择照片或文件以发送给朋友、上传头像、上传文件到平台或保存文件到本地，请打开文件读写权限！", new SureCallBack() {
                @Override
                public void agreeCallBack() {
                    // When READ is missing, checkPermission issues a system request and returns
                    // false at once, so this call does not wait for the user's answer.
                    permiss = checkPermission(context, PERMISSION_ALL_FILES_ACCESS);
                    if (permiss) {
                        callBack.onDenied();
                    }else {
                        // Falls back to the broadcast dialog. If another dialog from this class
                        // opened within the last 500 ms, this one is dropped by the debounce.
                        showDailog(context, "为方便您选择照片或文件以发送给朋友、上传头像、上传文件到平台或保存文件到本地，请打开文件读写权限！",PERMISSION_ALL_FILES_ACCESS);
                    }
                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE);
        } else {
            showDailog(context, "为方便您选择照片或文件以发送给朋友、上传头像、上传文件到平台或保存文件到本地，请打开文件读写权限！", new SureCallBack() {
                @Override
                public void agreeCallBack() {
                    // perMis and pos are reset inside the agree step because only this branch uses
                    // them. isOpen was reset at method entry.
                    perMis = new boolean[]{false, false};
                    pos = 0;
                    rxPermission = new RxPermissions(context);
                    // requestEach emits one Permission per name, in this order, so READ fills
                    // perMis[0] and WRITE fills perMis[1].
                    rxPermission.requestEach(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            if (permission.granted) {
                                //允许权限，执行预期结果
                                permiss = true;
                                // The first emission goes to slot 0 and advances pos. Every later
                                // emission lands in slot 1, whether granted or denied.
                                if (pos == 0) {
                                    perMis[0] = true;
                                    pos++;
                                } else {
                                    perMis[1] = true;
                                }
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                //权限被拒绝
                                showDailog(context, "您拒绝了文件读写权限，请自行前往手机设置中打开相应权限！");
                                permiss = false;
                                if (pos == 0) {
                                    perMis[0] = false;
                                    pos++;
                                } else
                                    perMis[1] = false;
                            } else {
                                //权限被拒绝且勾选了不再提示
                                showDailog(context, "为方便您选择照片或文件以发送给朋友、上传头像、上传文件到平台或保存文件到本地，请打开文件读写权限！");
                                permiss = false;
                                if (pos == 0) {
                                    perMis[0] = false;
                                    pos++;
                                } else
                                    perMis[1] = false;
                            }
                            // The callback fires only once both slots are true. Example: READ
                            // granted, WRITE denied gives {true,false}, so no callback is made and
                            // a settings dialog appears instead.
                            if (perMis[0] && perMis[1] && !isOpen) {
                                isOpen = true;
                                callBack.onDenied();
                            }
                        }
                    });
                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * 通过回调 监听 权限申请 拒绝，如果拒绝了权限弹出手机 设置手动开启
     */
    public void isPerMissionReadFile(final Activity context, View bgLayout, final PermissionCallback callBack) {
        // Same API-level split as the read-and-write variant, but success on the pre-29 path needs
        // only one granted emission.
        permiss = false;
        isOpen = false;
        if (Build.VERSION.SDK_INT >= 30) {
            if (Environment.isExternalStorageManager()) {
                isOpen = true;
                callBack.onDenied();
                return;
            } else {
                // All-files-access is missing on API 30+: the positive button sends the local
                // broadcast.
                showDailog(context, "为方便您选择照片或文件以发送给朋友、上传头像、上传文件到平台或保存文件到本地，请打开文件读写权限！", PERMISSION_ALL_FILES_ACCESS);
            }
        } else if (Build.VERSION.SDK_INT == 29) {
            showDailog(context, "为方便您选择照片或文件以发送给朋友、上传头像、上传文件到平台或保存文件到本地，请打开文件读写权限！", new SureCallBack() {
                @Override
                public void agreeCallBack() {
                    permiss = checkPermission(context, PERMISSION_ALL_FILES_ACCESS);
                    if (permiss) {
                        callBack.onDenied();
                    } else {
                        // Here the fallback is the two-argument dialog, which opens the
                        // app-details settings page instead of sending the broadcast.
                        showDailog(context, "为方便您选择照片或文件以发送给朋友、上传头像、上传文件到平台或保存文件到本地，请打开文件读写权限！");
                    }
                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE);
        } else {
            showDailog(context, "为方便您选择照片或文件以发送给朋友、上传头像、上传文件到平台或保存文件到本地，请打开文件读写权限！", new SureCallBack() {
                @Override
                public void agreeCallBack() {
                    // Only pos is reset; this path never reads perMis. isOpen was cleared at
                    // method entry.
                    pos = 0;
                    rxPermission = new RxPermissions(context);
                    rxPermission.requestEach(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            if (permission.granted) {
                                //允许权限，执行预期结果
                                permiss = true;
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                //权限被拒绝
                                showDailog(context, "您拒绝了文件读写权限，请自行前往手机设置中打开相应权限！");
                                permiss = false;
                            } else {
                                //权限被拒绝且勾选了不再提示
                                showDailog(context, "为方便您选择照片或文件以发送给朋友、上传头像、上传文件到平台或保存文件到本地，请打开文件读写权限！");
                                permiss = false;
                            }
                            // Fires on the first granted emission. Example: READ granted, WRITE
                            // denied fires the callback after READ, then shows the denial dialog
                            // for WRITE without calling back again.
                            if (permiss && !isOpen) {
                                isOpen = true;
                                callBack.onDenied();
                            }
                        }
                    });
                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    private static final int REQUEST_CODE_STORAGE = 1;
    /**
     * Request code passed to ActivityCompat.requestPermissions, so the activity's
     * onRequestPermissionsResult receives the answer under this code.
     */
    private static final int REQ_PERMISSION_CODE = 0x100;

    /**
     * 检查读取存储权限，未授予时发起申请
     * @param activity
     * @param permission
     * @return
     */
    public boolean checkPermission(Activity activity, int permission) {
        // Collects the missing permissions; only READ_EXTERNAL_STORAGE is examined, whatever int
        // is passed.
        List<String> permissions = new ArrayList<>();
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        Log.i("tljpermission","permissions:"+permissions.toString());
        if (permissions.size() != 0) {
            // Starts an asynchronous system request. The array holds exactly one entry, because
            // the list holds at most READ_EXTERNAL_STORAGE.
            ActivityCompat.requestPermissions(activity,
                    permissions.toArray(new String[1]),
                    REQ_PERMISSION_CODE);
            // False means a request was just issued, not that the user refused. The outcome only
            // arrives through the activity's result callback.
            return false;
        }
        return true;
    }

    /**
     * 通过回调 监听 权限申请 拒绝，如果拒绝了权限弹出手机 设置手动开启
     *
     * @param context
     */
    public void isPerMissionVideo(final Activity context, final PermissionCallback callBack) {
        // The dialog is skipped when both CAMERA and RECORD_AUDIO are already granted.
        showDailog(context, "使用该功能，需要您开启相机和录音功能！", new SureCallBack() {
            @Override
            public void agreeCallBack() {
                // All four state fields are reset inside the agree step, because a dialog the user
                // confirms later must not see values left by another request.
                perMis = new boolean[]{false, false};
                permiss = false;
                isOpen = false;
                pos = 0;
                rxPermission = new RxPermissions(context);
                // Emission order decides the slots: CAMERA fills perMis[0] and RECORD_AUDIO fills
                // perMis[1].
                rxPermission.requestEach(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO).subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            //允许权限，执行预期结果
                            permiss = true;
                            if (pos == 0) {
                                perMis[0] = true;
                                pos++;
                            } else {
                                perMis[1] = true;
                            }
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            //权限被拒绝
                            showDailog(context, "您拒绝了相机|录音，请自行前往手机设置中打开相应权限！");
                            permiss = false;
                            if (pos == 0) {
                                perMis[0] = false;
                                pos++;
                            } else {
                                perMis[1] = false;
                            }
                        } else {
                            //权限被拒绝且勾选了不再提示
                            showDailog(context, "使用该功能，需要您开启相机和录音功能！");
                            permiss = false;
                            if (pos == 0) {
                                perMis[0] = false;
                                pos++;
                            } else {
                                perMis[1] = false;
                            }
                        }
                        // Both camera and audio must be granted before the callback fires. isOpen
                        // keeps any later emission from repeating it.
                        if (perMis[0] && perMis[1] && !isOpen) {
                            isOpen = true;
                            callBack.onDenied();
                        }
                    }
                });
            }
        }, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * 通过回调 监听 权限申请 拒绝，如果拒绝了权限弹出手机 设置手动开启
     *
     * @param context
     */
    public void isPerMissionAudio(final Activity context, final PermissionCallback callBack) {
        // Single-permission request. Only permiss is reset, and pos, perMis and isOpen are left as
        // they were.
        showDailog(context, "使用该功能，需要获取您的麦克风权限，用以语音录入内容或进行其他Ai操作！", new SureCallBack() {
            @Override
            public void agreeCallBack() {
                permiss = false;
                rxPermission = new RxPermissions(context);
                rxPermission.requestEach(Manifest.permission.RECORD_AUDIO).subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            //允许权限，执行预期结果
                            permiss = true;
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            //权限被拒绝
                            showDailog(context, "您拒绝了麦克风权限，请自行前往手机设置中打开相应权限！");
                            permiss = false;
                        } else {
                            //权限被拒绝且勾选了不再提示
                            showDailog(context, "使用该功能，需要获取您的麦克风权限，语音录入内容或进行其他Ai操作！");
                            permiss = false;
                        }
                        // No isOpen guard is needed here because requestEach with one name emits a
                        // single Permission per request.
                        if (permiss) {
                            callBack.onDenied();
                        }
                    }
                });
            }
        }, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * 通过回调 监听 权限申请 拒绝，如果拒绝了权限弹出手机 设置手动开启
     *
     * @param context
     */
    public void isPerMissionCall(final Activity context, final PermissionCallback callBack) {
        // The dialog is skipped when CALL_PHONE is already granted.
        showDailog(context, "使用该功能,需要您开启通话权限, 以实现拨打电话操作！", new SureCallBack() {
            @Override
            public void agreeCallBack() {
                permiss = false;
                // The RxPermissions instance is used inline and not stored in rxPermission.
                new RxPermissions(context).requestEach(Manifest.permission.CALL_PHONE).subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            //允许权限，执行预期结果
                            permiss = true;
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            //权限被拒绝
                            showDailog(context, "您拒绝了通话权限，请自行前往手机设置中打开相应权限！");
                            permiss = false;
                        } else {
                            //权限被拒绝且勾选了不再提示
                            showDailog(context, "使用该功能,需要您开启通话权限！");
                            permiss = false;
                        }
                        if (permiss) {
                            callBack.onDenied();
                        }
                    }
                });
            }
        }, Manifest.permission.CALL_PHONE);
    }

    /**
     * 通过回调 监听 权限申请 拒绝，如果拒绝了权限弹出手机 设置手动开启
     *
     * @param context
     */
    public void isPerMissionLocation(final Activity context, final PermissionCallback callBack) {
        showDailog(context, "使用该功能，需要您开启定位权限，获取您的位置！", new SureCallBack() {
            @Override
            public void agreeCallBack() {
                // Resets the pair-tracking state before the two location permissions are
                // requested.
                perMis = new boolean[]{false, false};
                permiss = false;
                isOpen = false;
                pos = 0;
                // ACCESS_FINE_LOCATION fills perMis[0] and ACCESS_COARSE_LOCATION fills perMis[1],
                // following emission order.
                new RxPermissions(context).requestEach(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            permiss = true;
                            if (pos == 0) {
                                perMis[0] = true;
                                pos++;
                            } else {
                                perMis[1] = true;
                            }
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            //权限被拒绝
                            showDailog(context, "您拒绝了定位权限，请自行前往手机设置中打开相应权限！");
                            permiss = false;
                            if (pos == 0) {
                                perMis[0] = false;
                                pos++;
                            } else {
                                perMis[1] = false;
                            }
                        } else {
                            //权限被拒绝且勾选了不再提示
                            showDailog(context, "使用该功能，需要您开启定位权限，获取您的位置！");
                            permiss = false;
                            if (pos == 0) {
                                perMis[0] = false;
                                pos++;
                            } else {
                                perMis[1] = false;
                            }
                        }
                        // The callback needs both fine and coarse location granted. Fine alone
                        // leaves perMis at {true,false}.
                        if (perMis[0] && perMis[1] && !isOpen) {
                            isOpen = true;
                            callBack.onDenied();
                        }
                    }
                });
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * 直接返回 权限申请是否通过
     *
     * @param context
     */
    public boolean isPerMissionCamera(final Activity context) {
        // Cleared before the dialog, so the returned value is false unless permiss is set true
        // before showDailog returns.
        permiss = false;
        showDailog(context, "使用该功能，您需打开相机权限，通过相机拍摄照片或识别二维码！", new SureCallBack() {
            @Override
            public void agreeCallBack() {
                rxPermission = new RxPermissions(context);
                rxPermission.requestEach(Manifest.permission.CAMERA).subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            //允许权限，执行预期结果
                            permiss = true;
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            //权限被拒绝
                            showDailog(context, "您拒绝了相机权限，请自行前往手机设置中打开相应权限！");
                            permiss = false;
                        } else {
                            //权限被拒绝且勾选了不再提示
                            showDailog(context, "使用该功能，您需打开相机权限，通过相机拍摄照片或识别二维码！！");
                            permiss = false;
                        }
                    }
                });
            }
        }, Manifest.permission.CAMERA);
        // Returns permiss as it stands when showDailog returns. Changes the subscriber makes after
        // that point are not reflected in this return value.
        return permiss;
    }

    /**
     * 直接返回 权限申请是否通过
     *
     * @param context
     */
    public boolean isPerMissionReadAndWrite(final Activity context, View bgLayout) {
        // The later branches do not assign permiss synchronously except on API 30+, so a
        // fallthrough returns the value set here unless the agree step changes it first.
        permiss = false;
        if (Build.VERSION.SDK_INT >= 30) {
            if (Environment.isExternalStorageManager()) {
                // On API 30+ with all-files-access held, this is the only path that returns true
                // without any dialog or request.
                permiss = true;
                isOpen = true;
                return true;
            }else{
                showDailog(context, "为方便您选择照片或文件以发送给朋友、上传头像、上传文件到平台或保存文件到本地，请打开文件读写权限！", PERMISSION_ALL_FILES_ACCESS);
                // Explicitly false: the broadcast dialog has only been shown, not answered.
                permiss = false;
            }
        } else if (Build.VERSION.SDK_INT == 29) {
            showDailog(context, "为方便您选择照片或文件以发送给朋友、上传头像、上传文件到平台或保存文件到本地，请打开文件读写权限！", new SureCallBack() {
                @Override
                public void agreeCallBack() {
                    // Because checkPermission returns false whenever it has to issue a request, a
                    // true result here means READ was already granted.
                    permiss = checkPermission(context, PERMISSION_ALL_FILES_ACCESS);
                    if (permiss) {
                        // Sets isOpen only; no callback exists in this overload.
                        isOpen = true;
                    } else {
                        showDailog(context, "为方便您选择照片或文件以发送给朋友、上传头像、上传文件到平台或保存文件到本地，请打开文件读写权限！", PERMISSION_ALL_FILES_ACCESS);
                    }
                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE);
        } else {
            showDailog(context, "为方便您选择照片或文件以发送给朋友、上传头像、上传文件到平台或保存文件到本地，请打开文件读写权限！", new SureCallBack() {
                @Override
                public void agreeCallBack() {
                    rxPermission = new RxPermissions(context);
                    rxPermission.requestEach(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            if (permission.granted) {
                                //允许权限，执行预期结果
                                permiss = true;
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                //权限被拒绝
                                showDailog(context, "您拒绝了该权限，请自行前往手机设置中打开相应权限！");
                                permiss = false;
                            } else {
                                //权限被拒绝且勾选了不再提示
                                showDailog(context, "为方便您选择照片或文件以发送给朋友、上传头像、上传文件到平台或保存文件到本地，请打开文件读写权限！");
                                permiss = false;
                            }
                        }
                    });
                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // Returns whichever branch value permiss held once the dialog call or the API 30+ check
        // finished.
        return permiss;
    }

    /**
     * 直接返回 权限申请是否通过
     *
     * @param context
     */
    public boolean isPerMissionAudio(final Activity context) {
        // Same flow as the callback audio variant, but the outcome is reported only through
        // permiss.
        permiss = false;
        showDailog(context, "使用该功能，需要获取您的麦克风权限，用以语音录入内容或进行其他Ai操作！", new SureCallBack() {
            @Override
            public void agreeCallBack() {
                rxPermission = new RxPermissions(context);
                rxPermission.requestEach(Manifest.permission.RECORD_AUDIO).subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            //允许权限，执行预期结果
                            permiss = true;
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            //权限被拒绝
                            showDailog(context, "您拒绝了麦克风权限，请自行前往手机设置中打开相应权限！");
                            permiss = false;
                        } else {
                            //权限被拒绝且勾选了不再提示
                            showDailog(context, "使用该功能，需要获取您的麦克风权限，语音录入内容或进行其他Ai操作！");
                            permiss = false;
                        }
                    }
                });
            }
        }, Manifest.permission.RECORD_AUDIO);
        // Reflects permiss as set before the dialog call returned.
        return permiss;
    }

    /**
     * 直接返回 权限申请是否通过
     *
     * @param context
     */
    public boolean isPerMissionCall(final Activity context) {
        // Reset so that an earlier request's grant cannot leak into this return value.
        permiss = false;
        showDailog(context, "使用该功能,需要您开启通话权限, 以实现拨打电话操作!", new SureCallBack() {
            @Override
            public void agreeCallBack() {
                new RxPermissions(context).requestEach(Manifest.permission.CALL_PHONE).subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            //允许权限，执行预期结果
                            permiss = true;
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            //权限被拒绝
                            showDailog(context, "您拒绝了通话权限，请自行前往手机设置中打开相应权限！");
                            permiss = false;
                        } else {
                            //权限被拒绝且勾选了不再提示
                            showDailog(context, "使用该功能,需要您开启通话权限！");
                            permiss = false;
                        }
                    }
                });
            }
        }, Manifest.permission.CALL_PHONE);
        // Reflects permiss as set before the dialog call returned.
        return permiss;
    }

    /**
     * 直接返回 权限申请是否通过
     *
     * @param context
     */
    public boolean isPerMissionLocation(final Activity context,String contentStr) {
        // contentStr replaces the default prompt in both the first dialog and the settings dialog;
        // null or empty falls back to the built-in text.
        permiss = false;
        showDailog(context, TextUtils.isEmpty(contentStr)?"使用该功能,需要您开启定位权限,获取您的位置！":contentStr, new SureCallBack() {
            @Override
            public void agreeCallBack() {
                // Each location emission overwrites permiss, so after both arrive it reflects the
                // second (coarse) result alone.
                new RxPermissions(context).requestEach(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            //允许权限，执行预期结果
                            permiss = true;
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            //权限被拒绝
                            showDailog(context, "您拒绝了定位权限，请自行前往手机设置中打开相应权限！");
                            permiss = false;

                        } else {
                            //权限被拒绝且勾选了不再提示
                            showDailog(context, TextUtils.isEmpty(contentStr)?
                                    "使用该功能,需要您开启定位权限,获取您的位置！":contentStr);
                            permiss = false;
                        }
                    }
                });
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Reflects permiss as set before the dialog call returned.
        return permiss;
    }

    /**
     * 通过回调 监听 权限申请 拒绝，如果拒绝了权限弹出手机 设置手动开启
     *
     * @param context
     */
    public void isPerMissionCalendar(final Activity context, final PermissionCallback callBack) {
        showDailog(context, "使用该功能，需要获取您的日历权限，实现日历的同步！", new SureCallBack() {
            @Override
            public void agreeCallBack() {
                // Resets the pair-tracking state before the calendar request, as the other
                // two-permission requests do.
                perMis = new boolean[]{false, false};
                permiss = false;
                isOpen = false;
                pos = 0;
                rxPermission = new RxPermissions(context);
                // READ_CALENDAR fills perMis[0] and WRITE_CALENDAR fills perMis[1].
                rxPermission.requestEach(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR).subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            permiss = true;
                            if (pos == 0) {
                                perMis[0] = true;
                                pos++;
                            } else {
                                perMis[1] = true;
                            }
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            //权限被拒绝
                            showDailog(context, "您拒绝了日历权限，请自行前往手机设置中打开相应权限！");
                            permiss = false;
                            if (pos == 0) {
                                perMis[0] = false;
                                pos++;
                            } else {
                                perMis[1] = false;
                            }
                        } else {
                            //权限被拒绝且勾选了不再提示
                            showDailog(context, "使用该功能，需要获取您的日历权限，实现日历的同步！");
                            permiss = false;
                            if (pos == 0) {
                                perMis[0] = false;
                                pos++;
                            } else {
                                perMis[1] = false;
                            }
                        }
                        // The callback fires once both calendar permissions are granted and has
                        // not already fired for this request.
                        if (perMis[0] && perMis[1] && !isOpen) {
                            isOpen = true;
                            callBack.onDenied();
                        }
                    }
                });
            }
        }, Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
    }

    /**
     * Time in milliseconds of the last settings or broadcast dialog that was actually shown. Both
     * the two- and three-argument showDailog share it as a debounce timestamp.
     */
    private long firstTime = 0;
    /**
     * Set by getInstance. It is used as the dialog context in the two-argument showDailog and as
     * the LocalBroadcastManager context in the three-argument one.
     */
    static Context context;

    /**
     * 权限缺失提醒弹窗，确定后跳转到应用详情设置页
     */
    public void showDailog(final Activity context, String msg) {
        // Debounce example: a dialog shown at t=1000 sets firstTime=1000. A call at t=1300 is
        // dropped (300 ≤ 500) and does not move firstTime. A call at t=1600 shows (600 > 500).
        long secondTime = System.currentTimeMillis();
        if (secondTime - firstTime > 500) {
            firstTime = secondTime;
            // The dialog is built on the static context from getInstance, while the settings
            // intent below uses the Activity parameter.
            new TUIKitDialog(MyPermissionUtils.context)
                    .builder()
                    .setCancelable(true)
                    .setCancelOutside(true)
                    .setTitle(msg)
                    .setDialogWidth(0.75f)
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens this app's system app-details settings page. The package name
                            // comes from the Activity passed in.
                            Intent intent = new Intent(ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                            intent.setData(uri);
                            context.startActivity(intent);
                        }
                    })
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    })
                    .show();
        }
    }

    /**
     * Key that makes the three-argument showDailog send the all-files-access broadcast.
     */
    static int PERMISSION_ALL_FILES_ACCESS = 1;

    /**
     * Same dialog and the same 500 ms debounce as the two-argument form, but the positive button's
     * action depends on keyCode rather than opening settings.
     */
    public void showDailog(final Activity context, String msg, final int keyCode) {
        long secondTime = System.currentTimeMillis();
        if (secondTime - firstTime > 500) {
            firstTime = secondTime;
            // Unlike the two-argument form, the dialog is built on the Activity parameter; the
            // broadcast below uses the static context.
            new TUIKitDialog(context)
                    .builder()
                    .setCancelable(true)
                    .setCancelOutside(true)
                    .setTitle(msg)
                    .setDialogWidth(0.75f)
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only for the PERMISSION_ALL_FILES_ACCESS key does the positive
                            // button send "ALL_FILES_ACCESS_PERMISSION" through
                            // LocalBroadcastManager, using the static context. Any other keyCode
                            // makes the button only close the dialog.
                            if (keyCode == PERMISSION_ALL_FILES_ACCESS) {
                                LocalBroadcastManager.getInstance(MyPermissionUtils.context).sendBroadcast(new Intent("ALL_FILES_ACCESS_PERMISSION"));
                            }
                        }
                    })
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    })
                    .show();
        }
    }

    /**
     * Gatekeeper for every request: it shows the explanation dialog only when at least one listed
     * permission is missing, and it has no debounce.
     */
    public void showDailog(final Activity context, String msg, SureCallBack sureCallBack, String... permissions) {
        // The private varargs checkPermission is chosen here by overload resolution, not the
        // public (Activity, int) one, so this check never issues a system request.
        if (!checkPermission(context, permissions)) {
            new TUIKitDialog(context)
                    .builder()
                    .setCancelable(true)
                    .setCancelOutside(true)
                    .setTitle(msg)
                    .setDialogWidth(0.75f)
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only the positive button proceeds. Cancelling, or dismissing by
                            // touching outside, runs nothing and leaves the shared state
                            // untouched.
                            sureCallBack.agreeCallBack();
                        }
                    })
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    })
                    .show();
        } else {
            // Every permission is already granted, so the agree step runs synchronously on the
            // calling thread.
            sureCallBack.agreeCallBack();
        }
    }

    /**
     * Continuation run once the user agrees, or at once when no dialog is needed.
     */
    public interface SureCallBack {
        void agreeCallBack();
    }

    // 所有权限均已授予时返回 true
    private boolean checkPermission(final Activity context, String... permissions) {
        // Starts true, so an empty permission list counts as fully granted.
        boolean flag = true;
        for (String permission : permissions) {
            // Because && short-circuits, once one permission is found missing the remaining ones
            // are not checked.
            flag = flag && (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(context, permission));
        }
        return flag;
    }
}
