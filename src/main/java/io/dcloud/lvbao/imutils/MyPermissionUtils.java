/*
 * Wraps Android runtime-permission requests behind Chinese-language explanation dialogs, with one
 * entry method per feature: camera, storage, audio, video, call, location and calendar. Each entry
 * passes its permissions to the three-argument showDailog. That method skips the dialog when all
 * are already held and otherwise waits for the user's confirmation before running the SureCallBack
 * that starts an RxPermissions requestEach. Subscribers record each result in the shared fields
 * permiss, isOpen, pos and perMis, show a two-argument showDailog on denial, and call
 * PermissionCallBack.successCallBack once the required grants arrive. Storage requests branch on
 * SDK level: 30 and up use all-files access, 29 requests only read access, and lower levels
 * request read and write through RxPermissions; overloads without a callback return permiss as it
 * stands when they return.
 */
package io.dcloud.lvbao.imutils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class MyPermissionUtils {
    /**
     * Lazily created single instance returned by getInstance; every caller shares it, and with it
     * the request state held in the fields below, so a new request resets state that an earlier,
     * still-pending subscriber also writes.
     */
    static MyPermissionUtils myPermissionUtils;
    /**
     * Outcome of the most recent permission result seen by a subscriber or check; most requests
     * reset it to false first, and the boolean overloads return it.
     */
    boolean permiss = false;
    /**
     * Keeps successCallBack from firing more than once per request; it is set to true right before
     * the callback, or when all-files access is already held on SDK 30 and up.
     */
    boolean isOpen = false;
    /**
     * Holds the RxPermissions built for the latest request; each request replaces it with one
     * bound to the activity passed in.
     */
    RxPermissions rxPermission = null;
    private static final int REQUEST_CODE_STORAGE = 1;
    /**
     * Static context replaced on every getInstance call, so the dialog of the two-argument
     * showDailog and the local broadcast of the flagged showDailog use whichever context was
     * passed last.
     */
    static Context context;

    /**
     * Per-slot results for two-permission requests: slot 0 takes the first emission from
     * requestEach and slot 1 every later one; success needs both true.
     */
    boolean[] perMis = new boolean[]{false, false};
    /**
     * Index into perMis for the next emission; it starts at 0 and moves to 1 after the first
     * emission, never further.
     */
    int pos = 0;
    //申请权限 码

    private static final int REQ_PERMISSION_CODE = 0x100;

    /**
     * Creates the instance only on the first call but always overwrites the static context, so the
     * newest caller's context is used by later dialogs and broadcasts.
     */
    public static MyPermissionUtils getInstance(Context con) {
        if (myPermissionUtils == null) {
            myPermissionUtils = new MyPermissionUtils();
        }
        context = con;
        return myPermissionUtils;

    }

    /**
     * Action run by the three-argument showDailog, either at once when every listed permission is
     * already granted or when the user taps the positive button.
     */
    public interface SureCallBack {
        void agreeCallBack();
    }

    /**
     * 相机权限
     * @param callBack
     */
    public void isPerMissionCamera(Activity activity, PermissionCallBack callBack) {
        // State is reset inside agreeCallBack, so it happens only once the user confirms or the
        // permission is already held, right before requestEach; with one permission requested, the
        // subscriber sees a single result.
        showDailog(
                activity,
                "使用该功能，您需打开相机权限，通过相机拍摄照片或识别二维码！",
                new SureCallBack() {
                    @Override
                    public void agreeCallBack() {
                        permiss = false;
                        isOpen = false;
                        pos = 0;
                        rxPermission = new RxPermissions(activity);
                        rxPermission
                                .requestEach(
                                        Manifest.permission.CAMERA
                                )
                                .subscribe(new Consumer<Permission>() {
                                    @Override
                                    public void accept(Permission permission) throws Exception {
                                        // A grant sets permiss; a denial where the system would
                                        // still show its rationale tells the user to enable it in
                                        // settings, and any other denial repeats the explanation.
                                        // Both denial dialogs open the app's settings page when
                                        // confirmed.
                                        if (permission.granted) {
                                            permiss = true;
                                        } else if (permission.shouldShowRequestPermissionRationale) {
                                            showDailog(activity, "您拒绝了相机权限，请自行前往手机设置中打开相应权限！");
                                            permiss = false;
                                        } else {
                                            showDailog(activity, "使用该功能，您需打开相机权限，通过相机拍摄照片或识别二维码！");
                                            permiss = false;
                                        }
                                        // successCallBack fires only when the camera is granted;
                                        // isOpen limits it to one call per request. It is reset
                                        // above, before requesting.
                                        if (permiss && !isOpen) {
                                            isOpen = true;
                                            callBack.successCallBack();
                                        }
                                    }
                                });

                    }
                }, Manifest.permission.CAMERA);


    }

    /**
     * 读写权限
     * @param activity
     * @param view
     * @param callBack
     */
    public void isPerMissionReadAndWrite(Activity activity, View view, PermissionCallBack callBack) {
        // Reset before branching so a result left from an earlier request cannot trigger this
        // request's callback.
        permiss = false;
        isOpen = false;
        // SDK 30 and up: no runtime request is made and the result depends only on all-files
        // access. If it is missing, the flagged dialog sends the ALL_FILES_ACCESS_PERMISSION
        // broadcast when confirmed, and the callback is not called here.
        if (Build.VERSION.SDK_INT >= 30) {
            if (Environment.isExternalStorageManager()) {
                isOpen = true;
                callBack.successCallBack();
            } else {
                showDailog(activity, "为方便您选择照片或文件以发送给朋友、上传头像、上传文件到平台或保存文件到本地，请打开文件读写权限！", 1);
            }
        } else if (Build.VERSION.SDK_INT == 29) {
            // SDK 29: only READ_EXTERNAL_STORAGE is checked. If it is already held, showDailog
            // runs agreeCallBack at once and checkPermission returns true, so successCallBack
            // fires synchronously. Otherwise checkPermission starts a system request and returns
            // false, and the flagged dialog is shown without waiting for the user's answer.
            showDailog(activity, "为方便您选择照片或文件以发送给朋友、上传头像、上传文件到平台或保存文件到本地，请打开文件读写权限！", new SureCallBack() {
                @Override
                public void agreeCallBack() {
                    permiss = checkPermission(activity, 1);
                    if (permiss) {
                        callBack.successCallBack();
                    } else {
                        showDailog(activity, "为方便您选择照片或文件以发送给朋友、上传头像、上传文件到平台或保存文件到本地，请打开文件读写权限！", 1);
                    }
                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE);
        } else {
            // SDK 28 and below: read and write are requested together, and the callback needs both
            // granted.
            showDailog(activity, "为方便您选择照片或文件以发送给朋友、上传头像、上传文件到平台或保存文件到本地，请打开文件读写权限！", new SureCallBack() {
                @Override
                public void agreeCallBack() {
                    // Fresh slots and index for this request, so results from an earlier
                    // two-permission request cannot count toward this one.
                    perMis = new boolean[]{false, false};
                    pos = 0;
                    rxPermission = new RxPermissions(activity);
                    // requestEach emits one Permission per requested permission, and this
                    // subscriber runs once for each.
                    rxPermission.requestEach(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            if (permission.granted) {
                                permiss = true;
                                // pos routes the first emission to slot 0 and the second to slot
                                // 1. Example: first granted, second denied gives perMis {true,
                                // false}, so the check below stays false and no callback fires.
                                if (pos == 0) {
                                    perMis[0] = true;
                                    pos++;
                                } else {
                                    perMis[1] = true;
                                }
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                showDailog(activity, "您拒绝了文件读写权限，请自行前往手机设置中打开相应权限！");
                                permiss = false;
                                if (pos == 0) {
                                    perMis[0] = false;
                                    pos++;
                                } else {
                                    perMis[1] = false;
                                }
                            } else {
                                showDailog(activity, "为方便您选择照片或文件以发送给朋友、上传头像、上传文件到平台或保存文件到本地，请打开文件读写权限！");
                                permiss = false;
                                if (pos == 0) {
                                    perMis[0] = false;
                                    pos++;
                                } else {
                                    perMis[1] = false;
                                }
                            }
                            // Checked after each emission. After the first emission only slot 0
                            // can be set, so success can only be seen on the second; isOpen keeps
                            // it to one call.
                            if (perMis[0] && perMis[1]) {
                                if (!isOpen) {
                                    isOpen = true;
                                    callBack.successCallBack();
                                }
                            }
                        }
                    });


                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * 读写文件权限是否获取
     */
    public void isPerMissionReadFile(Activity activity, View view, PermissionCallBack callBack) {
        // Same SDK branches as the callback form of isPerMissionReadAndWrite, except that the SDK
        // 29 denial dialog is the settings-page variant and the code below 29 does not use perMis.
        permiss = false;
        isOpen = false;
        if (Build.VERSION.SDK_INT >= 30) {
            if (Environment.isExternalStorageManager()) {
                isOpen = true;
                callBack.successCallBack();
            } else {
                showDailog(activity, "为方便您选择照片或文件以发送给朋友、上传头像、上传文件到平台或保存文件到本地，请打开文件读写权限！", 1);
            }
        } else if (Build.VERSION.SDK_INT == 29) {
            showDailog(activity, "为方便您选择照片或文件以发送给朋友、上传头像、上传文件到平台或保存文件到本地，请打开文件读写权限！", new SureCallBack() {
                @Override
                public void agreeCallBack() {
                    permiss = checkPermission(activity, 1);
                    if (permiss) {
                        callBack.successCallBack();
                    } else {
                        showDailog(activity, "为方便您选择照片或文件以发送给朋友、上传头像、上传文件到平台或保存文件到本地，请打开文件读写权限！");
                    }
                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE);
        } else {
            showDailog(activity, "为方便您选择照片或文件以发送给朋友、上传头像、上传文件到平台或保存文件到本地，请打开文件读写权限！", new SureCallBack() {
                @Override
                public void agreeCallBack() {
                    // Only pos is reset; the subscriber below reads neither pos nor perMis.
                    pos = 0;
                    rxPermission = new RxPermissions(activity);
                    rxPermission.requestEach(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            if (permission.granted) {
                                permiss = true;
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                showDailog(activity, "您拒绝了文件读写权限，请自行前往手机设置中打开相应权限！");
                                permiss = false;
                            } else {
                                showDailog(activity, "为方便您选择照片或文件以发送给朋友、上传头像、上传文件到平台或保存文件到本地，请打开文件读写权限！");
                                permiss = false;
                            }
                            // Any single grant triggers the callback. Example: first emission
                            // granted, second denied: the first calls successCallBack and sets
                            // isOpen, so nothing on the second emission can call it again.
                            if (permiss) {
                                if (!isOpen) {
                                    isOpen = true;
                                    callBack.successCallBack();
                                }
                            }
                        }
                    });
                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Checks only READ_EXTERNAL_STORAGE. When it is missing, the system is asked directly with
     * request code 0x100 and false is returned without waiting, so the user's answer goes to the
     * activity's onRequestPermissionsResult and not back here.
     */
    public boolean checkPermission(Activity activity, int i) {
        List<String> list = new ArrayList<>();
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        // Logs the permissions still missing; the list is empty when read access is held.
        Log.i("tljpermission", "permissions:" + list.toString());
        if (list.size() != 0) {
            // The list holds at most one entry, so a one-element array fits it exactly.
            ActivityCompat.requestPermissions(activity, list.toArray(new String[1]), REQ_PERMISSION_CODE);
            return false;
        }
        return true;
    }


    /**
     * 是否开启短视频的录制权限
     */
    public void isPerMissionVideo(Activity activity, PermissionCallBack callBack) {

        // Video needs both camera and microphone; the state reset happens inside agreeCallBack,
        // right before requestEach.
        showDailog(activity, "使用该功能，需要您开启相机和录音功能！", new SureCallBack() {
            @Override
            public void agreeCallBack() {
                perMis = new boolean[]{false, false};
                permiss = false;
                isOpen = false;
                pos = 0;
                rxPermission = new RxPermissions(activity);
                rxPermission
                        .requestEach(
                                Manifest.permission.CAMERA,
                                Manifest.permission.RECORD_AUDIO)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.granted) {
                                    permiss = true;
                                    // The first emission fills slot 0 and moves pos to 1; the next
                                    // emission fills slot 1.
                                    if (pos == 0) {
                                        perMis[0] = true;
                                        pos++;
                                    } else {
                                        perMis[1] = true;
                                    }

                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    showDailog(activity, "您拒绝了相机|录音，请自行前往手机设置中打开相应权限！");
                                    permiss = false;
                                    if (pos == 0) {
                                        perMis[0] = false;
                                        pos++;
                                    } else {
                                        perMis[1] = false;
                                    }
                                } else {
                                    showDailog(activity, "使用该功能，需要您开启相机和录音功能！");
                                    permiss = false;
                                    if (pos == 0) {
                                        perMis[0] = false;
                                        pos++;
                                    } else {
                                        perMis[1] = false;
                                    }
                                }
                                // Both slots must be true. Example: first granted, second denied
                                // leaves {true, false}; the denial dialog is shown and the
                                // callback is not called.
                                if (perMis[0] && perMis[1]) {
                                    if (!isOpen) {
                                        isOpen = true;
                                        callBack.successCallBack();
                                    }
                                }
                            }


                        });

            }
        }, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);


    }


    /**
     * 是否开启录音的权限
     */
    public void isPerMissionAudio(Activity activity, PermissionCallBack callBack) {
        // Microphone with a callback: one permission, so no slots are used. Only permiss is reset
        // and there is no isOpen check, so the callback fires once for each granted emission.
        showDailog(activity, "使用该功能，需要获取您的麦克风权限，用以语音录入内容或进行其他Ai操作！", new SureCallBack() {
            @Override
            public void agreeCallBack() {
                permiss = false;
                rxPermission = new RxPermissions(activity);
                rxPermission
                        .requestEach(
                                Manifest.permission.RECORD_AUDIO)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.granted) {
                                    permiss = true;
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    showDailog(activity, "您拒绝了麦克风权限，请自行前往手机设置中打开相应权限！");
                                    permiss = false;
                                } else {
                                    showDailog(activity, "使用该功能，需要获取您的麦克风权限，语音录入内容或进行其他Ai操作！");
                                    permiss = false;
                                }
                                if (permiss) {
                                    callBack.successCallBack();
                                }

                            }
                        });
            }
        }, Manifest.permission.RECORD_AUDIO);

    }


    /**
     * 是否开启通话的权限
     */
    public void isPerMissionCall(Activity activity, PermissionCallBack callBack) {
        // Phone call uses the same pattern as the microphone request, except that the
        // RxPermissions instance is not stored in rxPermission.
        showDailog(activity, "使用该功能,需要您开启通话权限, 以实现拨打电话操作！", new SureCallBack() {
            @Override
            public void agreeCallBack() {
                permiss = false;
                new RxPermissions(activity)
                        .requestEach(
                                Manifest.permission.CALL_PHONE)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.granted) {
                                    permiss = true;
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    showDailog(activity, "您拒绝了通话权限，请自行前往手机设置中打开相应权限！");
                                    permiss = false;
                                } else {
                                    showDailog(activity, "使用该功能,需要您开启通话权限！");
                                    permiss = false;
                                }
                                if (permiss) {
                                    callBack.successCallBack();
                                }

                            }
                        });

            }
        }, Manifest.permission.CALL_PHONE);

    }


    /**
     * 是否开启定位的权限
     */
    public void isPerMissionLocation(Activity activity, PermissionCallBack callBack) {
        // Location requires both fine and coarse grants through the same two-slot scheme as video
        // and calendar. Example: fine denied and coarse granted gives {false, true}, and no
        // callback fires.
        showDailog(activity, "使用该功能，需要您开启定位权限，获取您的位置！", new SureCallBack() {
            @Override
            public void agreeCallBack() {
                perMis = new boolean[]{false, false};
                permiss = false;
                isOpen = false;
                pos = 0;
                new RxPermissions(activity)
                        .requestEach(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION)
                        .subscribe(new Consumer<Permission>() {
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
                                    showDailog(activity, "您拒绝了定位权限，请自行前往手机设置中打开相应权限！");
                                    permiss = false;
                                    if (pos == 0) {
                                        perMis[0] = false;
                                        pos++;
                                    } else {
                                        perMis[1] = false;
                                    }
                                } else {
                                    showDailog(activity, "使用该功能，需要您开启定位权限，获取您的位置！");
                                    permiss = false;
                                    if (pos == 0) {
                                        perMis[0] = false;
                                        pos++;
                                    } else {
                                        perMis[1] = false;
                                    }
                                }
                                if (perMis[0] && perMis[1]) {
                                    if (!isOpen) {
                                        isOpen = true;
                                        callBack.successCallBack();
                                    }
                                }
                            }


                        });

            }
        }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);

    }

    /**
     * 打开相机 二维码识别创建二维码
     *
     * @return
     */
    public boolean isPerMissionCamera(Activity activity) {
        // Camera without a callback. permiss is reset to false and returned when showDailog
        // returns; the requestEach subscriber sets it, so the returned value holds only results
        // delivered before the return.
        permiss = false;
        showDailog(activity, "使用该功能，您需打开相机权限，通过相机拍摄照片或识别二维码！", new SureCallBack() {
            @Override
            public void agreeCallBack() {

                rxPermission = new RxPermissions(activity);
                rxPermission
                        .requestEach(
                                Manifest.permission.CAMERA
                        )
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.granted) {
                                    permiss = true;
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    showDailog(activity, "您拒绝了相机权限，请自行前往手机设置中打开相应权限！");
                                    permiss = false;
                                } else {
                                    showDailog(activity, "使用该功能，您需打开相机权限，通过相机拍摄照片或识别二维码！！");
                                    permiss = false;
                                }
                            }
                        });

            }
        }, Manifest.permission.CAMERA);

        return permiss;

    }

    /**
     * 读写文件权限是否获取
     *
     * @return
     */
    public boolean isPerMissionReadAndWrite(Activity activity, View view) {
        // On SDK 30 and up the answer is known at once. On SDK 29 with read access already held,
        // agreeCallBack runs synchronously and permiss is true on return. Otherwise the value
        // depends on what agreeCallBack and the subscriber have set by the time showDailog
        // returns.
        permiss = false;
        if (Build.VERSION.SDK_INT >= 30) {
            if (Environment.isExternalStorageManager()) {
                isOpen = true;
                permiss = true;
            } else {
                showDailog(activity, "为方便您选择照片或文件以发送给朋友、上传头像、上传文件到平台或保存文件到本地，请打开文件读写权限！", 1);
                permiss = false;
            }
        } else if (Build.VERSION.SDK_INT == 29) {
            showDailog(activity, "为方便您选择照片或文件以发送给朋友、上传头像、上传文件到平台或保存文件到本地，请打开文件读写权限！", new SureCallBack() {
                @Override
                public void agreeCallBack() {
                    permiss = checkPermission(activity, 1);
                    if (permiss) {
                        isOpen = true;
                    } else {
                        showDailog(activity, "为方便您选择照片或文件以发送给朋友、上传头像、上传文件到平台或保存文件到本地，请打开文件读写权限！", 1);
                    }
                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE);
        } else {
            showDailog(activity, "为方便您选择照片或文件以发送给朋友、上传头像、上传文件到平台或保存文件到本地，请打开文件读写权限！", new SureCallBack() {
                @Override
                public void agreeCallBack() {
                    rxPermission = new RxPermissions(activity);
                    rxPermission.requestEach(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            // Each emission overwrites permiss, so the later of the two results
                            // wins. Example: read granted then write denied leaves false.
                            if (permission.granted) {
                                permiss = true;
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                showDailog(activity, "您拒绝了该权限，请自行前往手机设置中打开相应权限！");
                                permiss = false;
                            } else {
                                showDailog(activity, "为方便您选择照片或文件以发送给朋友、上传头像、上传文件到平台或保存文件到本地，请打开文件读写权限！");
                                permiss = false;
                            }
                        }
                    });
                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return permiss;

    }

    /**
     * Microphone without a callback; the return value follows the same timing as the camera
     * overload.
     */
    public boolean isPerMissionAudio(Activity activity) {
        permiss = false;
        showDailog(activity, "使用该功能，需要获取您的麦克风权限，用以语音录入内容或进行其他Ai操作！", new SureCallBack() {
            @Override
            public void agreeCallBack() {
                rxPermission = new RxPermissions(activity);
                rxPermission
                        .requestEach(
                                Manifest.permission.RECORD_AUDIO)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.granted) {
                                    permiss = true;
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    showDailog(activity, "您拒绝了麦克风权限，请自行前往手机设置中打开相应权限！");
                                    permiss = false;
                                } else {
                                    showDailog(activity, "使用该功能，需要获取您的麦克风权限，语音录入内容或进行其他Ai操作！");
                                    permiss = false;
                                }

                            }
                        });
            }
        }, Manifest.permission.RECORD_AUDIO);
        return permiss;
    }

    /**
     * Phone call without a callback; the return value follows the same timing as the other boolean
     * overloads.
     */
    public boolean isPerMissionCall(Activity activity) {
        permiss = false;
        showDailog(activity, "使用该功能,需要您开启通话权限,用以实现拨打电话操作!", new SureCallBack() {
            @Override
            public void agreeCallBack() {
                new RxPermissions(activity)
                        .requestEach(
                                Manifest.permission.CALL_PHONE)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.granted) {
                                    permiss = true;
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    showDailog(activity, "您拒绝了通话权限，请自行前往手机设置中打开相应权限！");
                                    permiss = false;
                                } else {
                                    showDailog(activity, "使用该功能,需要您开启通话权限！");
                                    permiss = false;
                                }

                            }
                        });
            }
        }, Manifest.permission.CALL_PHONE);
        return permiss;
    }

    /**
     * When StringUtil.isEmpty(msg) is true, the default prompt is used for both the first dialog
     * and the plain-denial dialog; the rationale dialog always shows its fixed text. Each emission
     * overwrites permiss, so the later emission decides the value.
     */
    public boolean isPerMissionLocation(Activity activity, String msg) {
        permiss = false;
        showDailog(activity, StringUtil.isEmpty(msg) ? "使用该功能,需要您开启定位权限,获取您的位置信息！" : msg, new SureCallBack() {
            @Override
            public void agreeCallBack() {
                new RxPermissions(activity)
                        .requestEach(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.granted) {
                                    permiss = true;
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    showDailog(activity, "您拒绝了定位权限，请自行前往手机设置中打开相应权限！");
                                    permiss = false;
                                } else {
                                    showDailog(activity, StringUtil.isEmpty(msg) ? "使用该功能,需要您开启定位权限,获取您的位置！" : msg);
                                    permiss = false;
                                }

                            }
                        });
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        return permiss;
    }

    /**
     * 日历权限
     *
     * @param activity
     * @param callBack
     */
    public void isPerMissionCalendar(Activity activity, PermissionCallBack callBack) {

        // Calendar needs both read and write, using the same reset, two-slot and isOpen pattern as
        // the video request.
        showDailog(activity, "使用该功能，需要获取您的日历权限，实现日历的同步！", new SureCallBack() {
            @Override
            public void agreeCallBack() {
                perMis = new boolean[]{false, false};
                permiss = false;
                isOpen = false;
                pos = 0;
                rxPermission = new RxPermissions(activity);
                rxPermission
                        .requestEach(
                                Manifest.permission.READ_CALENDAR,
                                Manifest.permission.WRITE_CALENDAR)
                        .subscribe(new Consumer<Permission>() {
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
                                    showDailog(activity, "您拒绝了日历权限，请自行前往手机设置中打开相应权限！");
                                    permiss = false;
                                    if (pos == 0) {
                                        perMis[0] = false;
                                        pos++;
                                    } else {
                                        perMis[1] = false;
                                    }
                                } else {
                                    showDailog(activity, "使用该功能，需要获取您的日历权限，实现日历的同步！");
                                    permiss = false;
                                    if (pos == 0) {
                                        perMis[0] = false;
                                        pos++;
                                    } else {
                                        perMis[1] = false;
                                    }
                                }
                                // Example: both granted gives {true, true} on the second emission,
                                // so the callback fires once and isOpen blocks any repeat.
                                if (perMis[0] && perMis[1]) {
                                    if (!isOpen) {
                                        isOpen = true;
                                        callBack.successCallBack();
                                    }
                                }
                            }


                        });

            }
        }, Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);

    }

    // 弹窗防抖：500ms 内只显示一次
    private long firstTime = 0;

    /**
     * Prompt shown after a denial. It is built on the shared static context, while the settings
     * screen is started from the activity; the negative button only closes the dialog.
     */
    public void showDailog(final Activity activity, String s) {
        long secondTime = System.currentTimeMillis();
        // Shares firstTime with the flagged variant: a call within 500 ms of the last shown dialog
        // is dropped. Example: shown at 1000, a call at 1300 gives 300 and is skipped, and one at
        // 1600 gives 600 and is shown. firstTime starts at 0, so the first call always shows.
        if (secondTime - firstTime > 500) {
            firstTime = secondTime;

            new TUIKitDialog(context)
                    .builder()
                    .setCancelable(true)
                    .setCancelOutside(true)
                    .setTopTitle("权限提示")
                    .setTitle(s)
                    .setDialogWidth((float) 0.75)
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Opens this app's own details page in system settings, addressed by a
                            // package URI built from the activity's package name.
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                            intent.setData(uri);
                            activity.startActivity(intent);
                        }
                    })
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    }).show();
        }
    }

    /**
     * Storage variant built on the activity rather than the static context, and debounced the same
     * way. On confirm, only flag 1 does anything: it sends a local broadcast with action
     * ALL_FILES_ACCESS_PERMISSION through the static context. Every call in this class passes 1.
     */
    public void showDailog(final Activity activity, String s, int flag) {
        long secondTime = System.currentTimeMillis();
        if (secondTime - firstTime > 500) {
            firstTime = secondTime;
            new TUIKitDialog(activity)
                    .builder()
                    .setCancelable(true)
                    .setCancelOutside(true)
                    .setTopTitle("权限提示")
                    .setTitle(s)
                    .setDialogWidth((float) 0.75)
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (flag == 1) {
                                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("ALL_FILES_ACCESS_PERMISSION"));
                            }
                        }
                    })
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    })
                    .show();
        }


    }

    /**
     * Runs before each request. When every listed permission is already granted, agreeCallBack
     * runs at once with no dialog, so the request starts synchronously. Otherwise the explanation
     * dialog is shown and agreeCallBack runs only on the positive button; cancelling or tapping
     * outside ends the flow with no callback. This variant has no debounce.
     */
    public void showDailog(final Activity activity, String s, final SureCallBack sureCallBack, String... permissions) {


        if (!checkPermission(activity, permissions)) {
            new TUIKitDialog(activity)
                    .builder()
                    .setCancelable(true)
                    .setCancelOutside(true)
                    .setTopTitle("权限提示")
                    .setTitle(s)
                    .setDialogWidth((float) 0.75)
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            sureCallBack.agreeCallBack();
                        }
                    })
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    })
                    .show();

        } else {
            sureCallBack.agreeCallBack();
        }

    }

    /**
     * 权限判断
     *
     * @param context
     * @param permissions
     * @return
     */
    private boolean checkPermission(Activity context, String... permissions) {
        // Starts true, so an empty permission list counts as all granted. Because &&
        // short-circuits, permissions after the first missing one are not checked.
        boolean isALlGranted = true;
        //增加权限判断
        for (String permission : permissions) {
            isALlGranted = isALlGranted && (ContextCompat.checkSelfPermission(context, permission)
                    == PackageManager.PERMISSION_GRANTED);
        }
        return isALlGranted;
    }
}
