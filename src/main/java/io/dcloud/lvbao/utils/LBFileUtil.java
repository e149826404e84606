/*
 * Routes a file link to an in-app viewer, the system, or a local-file opener based on its
 * extension, and downloads files with OkGo into a folder once the name is checked to stay inside
 * that folder. Each openFile variant returns at once on an empty URL. Otherwise it chooses a
 * target only inside the success callback of the read/write permission request, so nothing opens
 * when permission is refused. The Loading overload of downFile stores its view in the static
 * loadView and drives it through the static handler, so that assignment must happen before any
 * message is sent.
 */
package io.dcloud.lvbao.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;

import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.OpenFileUtil;
import io.dcloud.lvbao.imutils.PermissionCallBack;
import io.dcloud.lvbao.main.FileShowWebActivity;
import io.dcloud.lvbao.main.TbsActivity;
import io.dcloud.lvbao.view.Loading;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

public class LBFileUtil {

    /**
     * Created during class initialisation with the no-argument constructor, so it runs on the
     * looper of the thread that first loads LBFileUtil. Messages 1 and 3 both hide the view and
     * message 2 shows it. Every branch dereferences the static loadView, which must already be
     * set.
     */
    public static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                loadView.setVisibility(View.GONE);
            } else if (msg.what == 2) {
                // Sent on every progress tick, so repeated messages only re-apply the same text
                // and visibility.
                loadView.setText("已加载中...");
                loadView.setVisibility(View.VISIBLE);
            } else if (msg.what == 3) {
                loadView.setVisibility(View.GONE);
            }
        }
    };

    /**
     * One shared slot for the whole app, set only by the Loading overload of downFile. A later
     * call replaces the view that an earlier, still-running download is updating.
     */
    static Loading loadView = null;

    /**
     * The context is cast to Activity both for the permission request and for
     * startActivityForResult, so passing a non-Activity context throws ClassCastException. The
     * request codes 1100 (FileShowWebActivity) and 1101 (TbsActivity) let the caller's
     * onActivityResult tell the two viewers apart.
     */
    public static void openFiless(final Context context, View view, final String pageFrom, final String fileId, final String fileUrl, final String fileName, final String fileEndName, final String fileSize, final String businessFileId, final int fileFlag) {
        if (StringUtil.isEmpty(fileUrl)) {
            return;
        }
        MyPermissionUtils.getInstance(context).isPerMissionReadAndWrite((Activity) context, view, new PermissionCallBack() {
            @Override
            public void successCallBack() {
                // With no extension to classify, the raw URL is handed to whatever app the system
                // picks for ACTION_VIEW.
                if (TextUtils.isEmpty(fileEndName) && !StringUtil.isEmpty(fileUrl)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setData(Uri.parse(fileUrl));
                    context.startActivity(intent);
                } else if (FileUtil.isImage(fileEndName) || FileUtil.isMusic(fileEndName) || FileUtil.isVideo(fileEndName)) {
                    ((Activity) context).startActivityForResult(new Intent(context, FileShowWebActivity.class).setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            .putExtra("pageFrom", pageFrom)
                            .putExtra("fileId", fileId)
                            .putExtra("fileUrl", fileUrl)
                            .putExtra("fileName", fileName)
                            .putExtra("fileSize", fileSize)
                            .putExtra("businessFileId", businessFileId)
                            .putExtra("fileFlag", fileFlag), 1100);
                } else if (FileUtil.isOffice(fileEndName)) {
                    // Only extensions that FileUtil.isOffice accepts reach TbsActivity here.
                    // Anything unmatched falls through to the chooser below.
                    Log.i("tljFilePath", "fileUrl:" + fileUrl);
                    ((Activity) context).startActivityForResult(new Intent(context, TbsActivity.class).setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            .putExtra("pageFrom", pageFrom)
                            .putExtra("fileId", fileId)
                            .putExtra("fileUrl", fileUrl)
                            .putExtra("fileName", fileName)
                            .putExtra("fileSize", fileSize)
                            .putExtra("businessFileId", businessFileId)
                            .putExtra("fileFlag", fileFlag), 1101);
                } else {
                    // Let the user pick an external app (e.g. a browser) to open the link
                    Intent intent = new Intent();
                    intent.setAction(android.content.Intent.ACTION_VIEW);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setData(Uri.parse(fileUrl));
                    // The chooser opens only when at least one app can handle the URI. Otherwise
                    // the call returns without feedback to the user.
                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                        intent.resolveActivity(context.getPackageManager());
                        context.startActivity(Intent.createChooser(intent, "请选择浏览器打开"));
                    }
                }
            }
        });


    }

    /**
     * This is the fullest variant. Branch order decides the viewer: empty extension goes to system
     * view, then media, then pages/numbers/key, then office or text, then local storage paths,
     * then system view. Only the pages/numbers/key branch forwards pdfUrl, and only the
     * TbsActivity branch forwards fileType and fileTypeName.
     */
    public static void openFile(final Context context, final String pageFrom, final String fileId, final String fileUrl, final String pdfUrl, final String fileName, final String fileEndName, final String fileSize, final String businessFileId, final String fileType, final String fileTypeName, final int fileFlag, final boolean collectflag) {
        if (StringUtil.isEmpty(fileUrl)) {
            return;
        }
        // Exceptions thrown while the permission request is made are printed and swallowed, so the
        // caller gets no signal that nothing opened.
        try {
            MyPermissionUtils.getInstance(context).isPerMissionReadAndWrite((Activity) context, null, new PermissionCallBack() {
                @Override
                public void successCallBack() {
                    // fileEndName is used exactly as passed: it is neither derived from the name
                    // or URL nor lower-cased.
                    if (TextUtils.isEmpty(fileEndName) && !StringUtil.isEmpty(fileUrl)) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.setData(Uri.parse(fileUrl));
                        context.startActivity(intent);
                    } else if (FileUtil.isImage(fileEndName) || FileUtil.isMusic(fileEndName) || FileUtil.isVideo(fileEndName)) {
                        ((Activity) context).startActivityForResult(new Intent(context, FileShowWebActivity.class).setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                .putExtra("pageFrom", pageFrom)
                                .putExtra("fileId", fileId)
                                .putExtra("fileUrl", fileUrl)
                                .putExtra("fileName", fileName)
                                .putExtra("fileSize", fileSize)
                                .putExtra("businessFileId", businessFileId)
                                .putExtra("fileFlag", fileFlag)
                                .putExtra("collectFlag", collectflag), 1100);
                    } else if (fileEndName.contains("pages") || fileEndName.contains("numbers") || fileEndName.contains("key")) {
                        ((Activity) context).startActivityForResult(new Intent(context, FileShowWebActivity.class).setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                .putExtra("pageFrom", pageFrom)
                                .putExtra("fileId", fileId)
                                .putExtra("fileUrl", fileUrl)
                                .putExtra("pdfUrl", pdfUrl)
                                .putExtra("fileName", fileName)
                                .putExtra("fileSize", fileSize)
                                .putExtra("businessFileId", businessFileId)
                                .putExtra("fileFlag", fileFlag)
                                .putExtra("collectFlag", collectflag), 1100);
                    } else if (FileUtil.isOffice(fileEndName) || FileUtil.isImage(fileEndName) || FileUtil.isMusic(fileEndName) || FileUtil.isVideo(fileEndName) || FileUtil.isOtherTxt(fileEndName)) {
                        ((Activity) context).startActivityForResult(new Intent(context, TbsActivity.class).setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                .putExtra("pageFrom", pageFrom)
                                .putExtra("fileId", fileId)
                                .putExtra("fileUrl", fileUrl)
                                .putExtra("fileName", fileName)
                                .putExtra("fileSize", fileSize)
                                .putExtra("businessFileId", businessFileId)
                                .putExtra("fileFlag", fileFlag)
                                .putExtra("collectFlag", collectflag)
                                .putExtra("fileType", fileType)
                                .putExtra("fileTypeName", fileTypeName), 1101);
                    } else if (fileUrl.contains("storage/")) {
                        // Reached only when the extension matched no viewer and the URL contains
                        // "storage/", for example "/storage/emulated/0/a.zip". The path is then
                        // opened as a local file.
                        openAssignFolder(context, fileUrl);
                    } else {
                        // Any other URL goes straight to the system's default handler without a
                        // chooser.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.setData(Uri.parse(fileUrl));
                        context.startActivity(intent);
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This variant matches the one above, except that it derives a missing extension from fileName
     * or fileUrl and sends no fileType or fileTypeName to TbsActivity.
     */
    public static void openFile(final Context context, final String pageFrom, final String fileId, final String fileUrl, final String pdfUrl, final String fileName, final String fileEndName, final String fileSize, final String businessFileId, final int fileFlag, final boolean collectflag) {
        if (StringUtil.isEmpty(fileUrl)) {
            return;
        }
        // A non-empty fileEndName is kept unchanged. Derivation happens only when it is empty, and
        // fileName wins over fileUrl when both are present.
        String flag = fileEndName;
        if (StringUtil.isEmpty(fileEndName) && !StringUtil.isEmpty(fileName)) {
            // Takes the text after the last dot and lower-cases it, e.g. "Report.DOCX" gives
            // "docx". With no dot, lastIndexOf is -1, so the whole name is used: "README" gives
            // "readme".
            flag = fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length()).toLowerCase(Locale.getDefault());
        } else if (StringUtil.isEmpty(fileEndName) && !StringUtil.isEmpty(fileUrl)) {
            flag = fileUrl.substring(fileUrl.lastIndexOf(".") + 1, fileUrl.length()).toLowerCase(Locale.getDefault());
        }
        try {
            // The anonymous callback can capture only effectively final locals, and flag is
            // reassigned above, so it is copied first.
            String finalFlag = flag;
            MyPermissionUtils.getInstance(context).isPerMissionReadAndWrite((Activity) context, null, new PermissionCallBack() {
                @Override
                public void successCallBack() {
                    // Because fileUrl is non-empty here, finalFlag is empty only when derivation
                    // produced empty text, such as a name ending in ".".
                    if (TextUtils.isEmpty(finalFlag) && !StringUtil.isEmpty(fileUrl)) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.setData(Uri.parse(fileUrl));
                        context.startActivity(intent);
                    } else if (FileUtil.isImage(finalFlag) || FileUtil.isMusic(finalFlag) || FileUtil.isVideo(finalFlag)) {
                        ((Activity) context).startActivityForResult(new Intent(context, FileShowWebActivity.class).setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                .putExtra("pageFrom", pageFrom)
                                .putExtra("fileId", fileId)
                                .putExtra("fileUrl", fileUrl)
                                .putExtra("fileName", fileName)
                                .putExtra("fileSize", fileSize)
                                .putExtra("businessFileId", businessFileId)
                                .putExtra("fileFlag", fileFlag)
                                .putExtra("collectFlag", collectflag), 1100);
                    } else if (finalFlag.contains("pages") || finalFlag.contains("numbers") || finalFlag.contains("key")) {
                        ((Activity) context).startActivityForResult(new Intent(context, FileShowWebActivity.class).setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                .putExtra("pageFrom", pageFrom)
                                .putExtra("fileId", fileId)
                                .putExtra("fileUrl", fileUrl)
                                .putExtra("pdfUrl", pdfUrl)
                                .putExtra("fileName", fileName)
                                .putExtra("fileSize", fileSize)
                                .putExtra("businessFileId", businessFileId)
                                .putExtra("fileFlag", fileFlag)
                                .putExtra("collectFlag", collectflag), 1100);
                    } else if (FileUtil.isOffice(finalFlag) || FileUtil.isImage(finalFlag) || FileUtil.isMusic(finalFlag) || FileUtil.isVideo(finalFlag) || FileUtil.isOtherTxt(finalFlag)) {
                        ((Activity) context).startActivityForResult(new Intent(context, TbsActivity.class).setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                .putExtra("pageFrom", pageFrom)
                                .putExtra("fileId", fileId)
                                .putExtra("fileUrl", fileUrl)
                                .putExtra("fileName", fileName)
                                .putExtra("fileSize", fileSize)
                                .putExtra("businessFileId", businessFileId)
                                .putExtra("fileFlag", fileFlag)
                                .putExtra("collectFlag", collectflag), 1101);
                    } else if (fileUrl.contains("storage/")) {
                        openAssignFolder(context, fileUrl);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.setData(Uri.parse(fileUrl));
                        context.startActivity(intent);
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Besides printing the stack trace, this variant also logs the exception text under
            // the "tljerror" tag.
            Log.i("tljerror","e:"+e.toString());
        }
    }

    /**
     * This shorter variant fills the viewer extras with placeholders: empty fileId, fileSize and
     * businessFileId, fileFlag 0 and collectFlag false. It has no pages/numbers/key branch, so
     * those extensions fall through to the office/text check and the later branches.
     */
    public static void openFile(final Context context, final String pageFrom, final String fileUrl, final String fileName, final String fileEndName) {
        if (StringUtil.isEmpty(fileUrl)) {
            return;
        }
        try {
            MyPermissionUtils.getInstance(context).isPerMissionReadAndWrite((Activity) context, null, new PermissionCallBack() {
                @Override
                public void successCallBack() {
                    if (TextUtils.isEmpty(fileEndName) && !StringUtil.isEmpty(fileUrl)) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.setData(Uri.parse(fileUrl));
                        context.startActivity(intent);
                    } else if (FileUtil.isImage(fileEndName) || FileUtil.isMusic(fileEndName) || FileUtil.isVideo(fileEndName)) {
                        ((Activity) context).startActivityForResult(new Intent(context, FileShowWebActivity.class).setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                .putExtra("pageFrom", pageFrom)
                                .putExtra("fileId", "")
                                .putExtra("fileUrl", fileUrl)
                                .putExtra("fileName", fileName)
                                .putExtra("fileSize", "")
                                .putExtra("businessFileId", "")
                                .putExtra("fileFlag", 0)
                                .putExtra("collectFlag", false), 1100);
                    } else if (FileUtil.isOffice(fileEndName) || FileUtil.isImage(fileEndName) || FileUtil.isMusic(fileEndName) || FileUtil.isVideo(fileEndName) || FileUtil.isOtherTxt(fileEndName)) {
                        ((Activity) context).startActivityForResult(new Intent(context, TbsActivity.class).setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                .putExtra("pageFrom", pageFrom)
                                .putExtra("fileId", "")
                                .putExtra("fileUrl", fileUrl)
                                .putExtra("fileName", fileName)
                                .putExtra("fileSize", "")
                                .putExtra("businessFileId", "")
                                .putExtra("fileFlag", 0)
                                .putExtra("collectFlag", false), 1101);
                    } else if (fileUrl.contains("storage/")) {
                        openAssignFolder(context, fileUrl);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.setData(Uri.parse(fileUrl));
                        context.startActivity(intent);
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callbacks are forwarded from OkGo's FileCallback. downloadProgress is forwarded only by the
     * downFile overload without a Loading view.
     */
    public interface FileDownInterface {
        void downSuccess(File file, Call call, Response response);

        void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed);

    }

    /**
     * 文件下载
     * @param context
     * @param fileUrl 文件地址
     * @param fileName 文件名
     * @param download 保存路径
     * @param showToast 下载成功是否要弹出文件保存路径提示框
     * @param fileDownInterface
     */
    public static void downFile(final Context context, String fileUrl, String fileName, final String download, final boolean showToast, final FileDownInterface fileDownInterface) {

        // This is the synchronous boolean form of the permission check. It does not wait for a
        // grant, so a first-time call without permission shows the toast and downloads nothing.
        if (MyPermissionUtils.getInstance(context).isPerMissionReadAndWrite((Activity) context, null)) {
            // Any URL containing "http" anywhere passes this check, including "https" URLs.
            if (StringUtil.isEmpty(fileUrl) || !fileUrl.contains("http")) {
                ToastUtil.toastLongMessage("文件地址有误！");
                return;
            }
            final String finalDocName = StringUtil.isEmpty(fileName) ? fileUrl.substring(fileUrl.lastIndexOf("/") + 1, fileUrl.length()) : fileName;
            // Refuses names that resolve outside download, such as "../a.pdf", before anything is
            // deleted or written.
            if (!isInsideFolder(download, finalDocName)) {
                ToastUtil.toastLongMessage("文件地址有误！");
                return;
            }
            // Any existing file with the same name is removed first, so a failed download does not
            // leave an old copy behind under the expected name.
            Utils.deleteFile(new File(download, finalDocName));
            Log.i("tljtbs", "fileUrl:" + fileUrl + "====" + finalDocName);
            OkGo.get(fileUrl)
                    .execute(new FileCallback(download, finalDocName) {
                        @Override
                        public void onSuccess(File file, Call call, Response response) {
                            if (showToast) {
                                // The message joins download and the name with no separator, so it
                                // reads as a path only when download ends in one.
                                ToastUtil.toastLongMessage("文件已保存到：" + download + finalDocName);
                            }
                            // fileDownInterface is called without a null check and must be
                            // supplied.
                            fileDownInterface.downSuccess(file, call, response);
                        }

                        @Override
                        public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                            fileDownInterface.downloadProgress(currentSize, totalSize, progress, networkSpeed);
                        }
                    });
        } else {
            ToastUtil.toastLongMessage("未获取到文件权限！");
        }
    }
    /**
     * 文件下载
     * @param context
     * @param fileUrl 文件地址
     * @param fileName 文件名
     * @param download 保存路径
     * @param showToast 下载成功是否要弹出文件保存路径提示框
     * @param loadView 下载过程中显示的加载视图
     * @param flag
     * @param fileDownInterface
     */
    public static void downFile(final Context context, String fileUrl, String fileName, final String download, final boolean showToast, Loading loadView, int flag, final FileDownInterface fileDownInterface) {

        // Unlike the overload above, a refused permission produces no toast and no callback here.
        if (MyPermissionUtils.getInstance(context).isPerMissionReadAndWrite((Activity) context, null)) {
            // The view is stored before the URL checks, so even a rejected URL replaces the shared
            // loadView.
            LBFileUtil.loadView = loadView;
            if (StringUtil.isEmpty(fileUrl) || !fileUrl.contains("http")) {
                ToastUtil.toastLongMessage("文件地址有误！");
                return;
            }
            final String finalDocName = StringUtil.isEmpty(fileName) ? fileUrl.substring(fileUrl.lastIndexOf("/") + 1, fileUrl.length()) : fileName;
            if (!isInsideFolder(download, finalDocName)) {
                ToastUtil.toastLongMessage("文件地址有误！");
                return;
            }
            // The existing file is cleared for the same reason as in the other overload.
            Utils.deleteFile(new File(download, finalDocName));
            OkGo.get(fileUrl)
                    .execute(new FileCallback(download, finalDocName) {
                        @Override
                        public void onSuccess(File file, Call call, Response response) {
                            if (showToast) {
                                ToastUtil.toastLongMessage("文件已保存到：" + download + finalDocName);
                            }
                            fileDownInterface.downSuccess(file, call, response);
                        }

                        @Override
                        public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                            // Progress only shows the loading view. This overload never calls
                            // fileDownInterface.downloadProgress; the view is hidden in onAfter.
                            handler.sendEmptyMessage(2);
                        }

                        @Override
                        public void onAfter(File file, Exception e) {
                            // Runs once the request has ended, after success or failure, so the
                            // loading view is hidden in both cases.
                            handler.sendEmptyMessage(1);
                        }
                    });
        }
    }
    /**
     * Both paths are canonicalised, which resolves ".." and symbolic links. The method then walks
     * up the target's parents to the filesystem root and returns true as soon as one equals the
     * base. For folder "/sdcard/dl": "a.pdf" and "sub/a.pdf" both pass, while "../a.pdf" becomes
     * "/sdcard/a.pdf", whose parents "/sdcard" and "/" never match. An IOException counts as
     * outside.
     */
    private static boolean isInsideFolder(String folder, String name) {
        try {
            // new File(folder, ".") canonicalises to the folder itself, giving a base in the same
            // form as the target's parents.
            File base = new File(folder, ".").getCanonicalFile();
            // An empty name canonicalises to the folder itself, whose parents start above base, so
            // it is rejected.
            File target = new File(folder, name).getCanonicalFile();
            for (File f = target.getParentFile(); f != null; f = f.getParentFile()) {
                if (f.equals(base)) {
                    return true;
                }
            }
            return false;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Called with the raw fileUrl of a "storage/" link. Empty paths and files that do not exist
     * are ignored silently.
     */
    private static void openAssignFolder(Context context, String path) {
        if (StringUtil.isEmpty(path)) {
            return;
        }
        try {
            File file = new File(path);
            if (!file.exists()) {
                return;
            }
            // The intent is built by OpenFileUtil.openFile. Any exception, such as no app to
            // handle the intent, is turned into an error toast.
            context.startActivity(OpenFileUtil.openFile(path));
        } catch (Exception e) {
            ToastUtil.toastLongMessage("文件读取出错");
            e.printStackTrace();
        }
    }

}
