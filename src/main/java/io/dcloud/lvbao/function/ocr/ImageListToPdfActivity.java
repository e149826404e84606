/*
 * Lets the user review scanned images in a two-column grid, drag them into a new order, re-crop
 * any one through the scanner screen, and save them all as a PDF with one image per page. The
 * images arrive as a serialized list in the intent, and a placeholder entry named "end" is
 * appended as the last item. The save button asks for a file name, then turnToPdf writes the file
 * on a worker thread and reports back through the handler. On success the handler either returns
 * the file to the caller or, when pageFrom is "function", uploads it and broadcasts the stored
 * file record.
 */
package io.dcloud.lvbao.function.ocr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.intsig.imageprocessdemo.Constant;
import com.intsig.imageprocessdemo.ImageScannerActivity;
import com.intsig.scanner.ScannerSDK;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfWriter;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.ImageListShowActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.obj.OcrImageBean;
import io.dcloud.lvbao.chat.entity.ImgFileBean;
import io.dcloud.lvbao.chat.entity.req.AddFileReq;
import io.dcloud.lvbao.function.entity.res.UploadRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.TUIKitConstants;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.AlertEidtForPdfDialog;
import io.dcloud.lvbao.view.ChannelAdapter;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.ItemDragCallback;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ImageListToPdfActivity extends BaseActivity {

    /**
     * 图片列表
     */
    List<OcrImageBean> listData = new ArrayList<>();
    /**
     * 图片列表适配器
     */
    ChannelAdapter channelAdapter = null;
    /**
     * 标题
     */
    TitleBarLayout title_bar;
    /**
     * 图片列表区域
     */
    RecyclerView recyclerview_img;
    /**
     * pdf名称输入框
     */
    AlertEidtForPdfDialog etDialog = null;
    /**
     * 是否可保存
     */
    boolean canSave = true;
    /**
     * 生成的Pdf文件
     */
    File mOutputPdfFile = null;
    /**
     * 加载
     */
    Loading loading;
    /**
     * Message codes the worker thread posts to the handler. The switch has no case for
     * PDF_SAVE_START, so that message falls through to default and changes nothing.
     */
    private static final int PDF_SAVE_START = 1;
    private static final int PDF_SAVE_RESULT = 2;
    private static final int PDF_CREATE_ERROR = 3;

    /**
     * Set by turnToPdf before the worker thread starts. The worker writes to this path, and the
     * handler later reads it to build mOutputPdfFile, so it must be assigned first.
     */
    public String pdf_address = "";
    /**
     * Taken from the intent. Only the exact value "function" sends the finished PDF to uploadFile;
     * null or any other value returns it with result code 1.
     */
    public String pageFrom = "";

    /**
     * Filled by jsonAnalysis and read by callBack. It stays null until a response other than
     * "fail" has been parsed.
     */
    UploadRes uploadRes = null;

    @Override
    protected int initLayout() {
        return R.layout.activity_imglist_topdf;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 透明导航栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {

        // The SDK is initialized on a background thread. Nothing in this class waits for that to
        // finish; the scanner screen opens only later, when the user taps to re-crop an image.
        ScannerSDK mScannerSDK = new ScannerSDK();

        new Thread(new Runnable() {
            @Override
            public void run() {
                mScannerSDK.initSDK(ImageListToPdfActivity.this, Constant.APPKEY);
            }
        }).start();

        // The cast is unchecked. If the extra is missing the result is null, and the check below
        // then starts an empty list.
        listData = (List<OcrImageBean>) getIntent().getSerializableExtra("listData");

        pageFrom = getIntent().getStringExtra("pageFrom");

        LogUtil.longLog("tljimglist","listData:"+new Gson().toJson(listData));
        if (listData == null) {
            listData = new ArrayList<>();
        }
        // The placeholder must stay the last entry. Saving removes index size-1, and the preview
        // loop stops before it. With an empty incoming list, the grid holds only this entry.
        listData.add(new OcrImageBean("end", null));

        title_bar = findViewById(R.id.title_bar);
        recyclerview_img = findViewById(R.id.recyclerview_img);
        loading = findViewById(R.id.loading);
        title_bar.setTitle("预览列表", ITitleBarLayout.POSITION.MIDDLE);
        title_bar.setTitle("取消", ITitleBarLayout.POSITION.LEFT);
        title_bar.setTitle("保存", ITitleBarLayout.POSITION.RIGHT);
        title_bar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling still reports RESULT_OK, but with an empty intent.
                setResult(Activity.RESULT_OK, new Intent());
                finish();
            }
        });
        title_bar.setOnRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // canSave is false while a PDF is being built, so a second tap on save does
                // nothing until the handler resets the flag.
                if (canSave) {
                    //弹出输入文件名称弹框
                    etDialog = new AlertEidtForPdfDialog(ImageListToPdfActivity.this);
                    etDialog.builder().setMsg("提示").setDes("请输入PDF名称")
                            .setHintText("请输入PDF名称").setCancelable(false)
                            .setNegButton(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            })
                            .setPosButton(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    canSave = false;
                                    //保存并生成pdf
                                    //先把最后一张占位图删除了
                                    List<OcrImageBean> pdfList = new ArrayList<>(listData);
                                    int sizeLast = pdfList.size() - 1;
                                    // The placeholder is dropped so it does not become a page.
                                    // After this, pdfList holds only real images.
                                    pdfList.remove(sizeLast);
                                    // The dialog text is used as is: an input of "contract" is
                                    // written as office/contract.pdf under the save path. Loading
                                    // is shown after the thread has started, but this is safe
                                    // because the handler runs on the main thread and cannot hide
                                    // it until this click handler returns.
                                    turnToPdf(pdfList, etDialog.getInputText());

                                    loading.setVisibility(View.VISIBLE);
                                    loading.setText("正在生成PDF文件");
                                }
                            }).show();
                }
            }
        });
        channelAdapter = new ChannelAdapter(this, listData);
        ItemDragCallback callback = new ItemDragCallback(this, channelAdapter);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        recyclerview_img.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerview_img.setAdapter(channelAdapter);
        helper.attachToRecyclerView(recyclerview_img);

        channelAdapter.setOnItemClickListener(new ChannelAdapter.OnItemClickListener() {
            //判端当前位置是否是最后一位
            @Override
            public void OnItemClickListener(List<OcrImageBean> dataList, boolean isEnd, int selectPos) {
                // A tap on the placeholder ends the screen with result code 2 and the adapter's
                // current list.
                if (isEnd) {
                    setResult(2, new Intent().putExtra("listData", (Serializable) dataList));
                    finish();
                } else {
                    // The list is rebuilt on every tap, one entry for each real image; the loop
                    // stops before the last entry. The tapped position is sent as the string
                    // "fileId".
                    imgFileList.clear();
                    for (int i = 0; i < dataList.size() - 1; i++) {
                        imgFileList.add(new ImgFileBean(dataList.get(i).getImgPath(),dataList.get(i).getCutImgPath()));
                    }
                    //图片列表点击进去大图预览
                    startActivity(new Intent(ImageListToPdfActivity.this, ImageListShowActivity.class)
                            .putExtra("imgType","local").putExtra("fileId",""+selectPos)
                            .putExtra("imgFileList", (Serializable) imgFileList));
                }
            }

            @Override
            public void OnUpdateImgClickListener(List<OcrImageBean> dataList, int selectPos) {
                // Stored so onActivityResult knows which entry to update; request code 78 ties the
                // launch to that result.
                ImageListToPdfActivity.this.selectPos = selectPos;
                Intent intent = new Intent();
                intent.setClass(ImageListToPdfActivity.this, ImageScannerActivity.class);
                intent.putExtra(ImageScannerActivity.EXTRA_KEY_APP_KEY, "YOUR_APP_KEY");
                //导入图片
                intent.putExtra(ImageScannerActivity.EXTRA_IMPORT_IMG_TYPE, 2);
                //自动裁取
                intent.putExtra(ImageScannerActivity.EXTRA_TRIM_IMAGE_MAXSIDE, 0);


                // The timestamp gives each crop its own output file, so an earlier crop is not
                // overwritten.
                String resultPath = Environment.getExternalStorageDirectory().getAbsolutePath()
                        + File.separator
                        + "fox"
                        + File.separator
                        + "fox1"
                        + File.separator
                        + "111fox" + System.currentTimeMillis() + ".jpg";
                String imgPath = dataList.get(selectPos).getImgPath();
                intent.putExtra(ImageScannerActivity.EXTRA_KEY_INPUTFILE_DATA_PATH,imgPath);
                intent.putExtra(ImageScannerActivity.EXTRA_KEY_RESULT_DATA_PATH, resultPath);
                startActivityForResult(intent, 78);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 图片转pdf
     *
     * @param imgList  图片列表
     * @param fileName pdf名称
     */
    private void turnToPdf(List<OcrImageBean> imgList, String fileName) {

        // If mkdirs fails, opening the stream below throws FileNotFoundException, and the handler
        // receives PDF_CREATE_ERROR.
        File file = new File(TUIKitConstants.getSavePath(ImageListToPdfActivity.this) + "office/");
        //不存在就新建文件夹
        if (!file.exists()) {
            file.mkdirs();
        }

        pdf_address = TUIKitConstants.getSavePath(ImageListToPdfActivity.this) + "office/" + fileName + ".pdf";

        handler.sendEmptyMessage(PDF_SAVE_START);
        new Thread(new Runnable() {
            @Override
            public void run() {
                //第一步实例化一个document对象，代表pdf文档
                Document document = new Document(PageSize.A4, 15, 15, 20, 20);
                FileOutputStream out = null;
                boolean done = false;

                //第二步创建一个PdfWriter实例，通过PdfWriter对象将元素写入到文件中去
                try {
                    out = new FileOutputStream(pdf_address);
                    PdfWriter.getInstance(document, out);
                    //第三步使用document实例打开document文档
                    document.open();
                    //第四步填充文档内容，每张图片一页
                    for (int i = 0; i < imgList.size(); i++) {
                        // A new page is requested before each image. The library ignores a
                        // new-page request on a page that is still empty, so the first image lands
                        // on page one.
                        document.newPage();
                        //加载图片，优先使用裁剪后的图片
                        Image img = Image.getInstance(StringUtil.isEmpty(imgList.get(i).getCutImgPath()) ? imgList.get(i).getImgPath() : imgList.get(i).getCutImgPath());
                        // The image must fit a box of A4 height minus 40 and width minus 20, which
                        // is 802 by 575 points. A 1190x1684 image gives 575/1190 ≈ 0.483 and
                        // 802/1684 ≈ 0.476; the smaller ratio wins, so it is scaled to 48%.
                        int percent2 = getPercent2(img.getHeight(), img.getWidth(), PageSize.A4.getHeight() - 40, PageSize.A4.getWidth() - 20);
                        img.setAlignment(Image.ALIGN_CENTER);
                        img.scalePercent(percent2);
                        document.add(img);
                    }
                    //第五步关闭document文档
                    document.close();
                    // done is set only after close succeeds, so the finally block keeps a complete
                    // file and deletes only a partial one.
                    done = true;
                    // Posted from the worker thread; handleMessage then runs on the main thread,
                    // where the views may be touched.
                    handler.sendEmptyMessage(PDF_SAVE_RESULT);
                } catch (FileNotFoundException e) {
                    handler.sendEmptyMessage(PDF_CREATE_ERROR);
                    //文件找不到
                    e.printStackTrace();
                    Log.i("tljPdferror1", "error:" + e);
                } catch (DocumentException e) {
                    handler.sendEmptyMessage(PDF_CREATE_ERROR);
                    //pdf创建错误
                    e.printStackTrace();
                    Log.i("tljPdferror2", "error:" + e);
                } catch (IOException e) {
                    handler.sendEmptyMessage(PDF_CREATE_ERROR);
                    //读写异常
                    e.printStackTrace();
                    Log.i("tljPdferror3", "error:" + e);
                } catch (Exception e) {
                    handler.sendEmptyMessage(PDF_CREATE_ERROR);
                    //其他异常
                    e.printStackTrace();
                    Log.i("tljPdferror4", "error:" + e);
                } finally {
                    // A stream opened here is closed and its unfinished file removed. A file that
                    // could not be opened was not written, so it is left as it is.
                    if (!done && out != null) {
                        try {
                            out.close();
                        } catch (IOException ignored) {
                        }
                        new File(pdf_address).delete();
                    }
                }
            }
        }).start();


    }

    //声明pdf中文字体库
    public Font setChineseFont() {
        BaseFont baseFont = null;
        try {
            // Uses the STSong-Light CJK font with the UniGB-UCS2-H encoding, not embedded in the
            // PDF. If the font cannot be created, the method falls through and returns null.
            baseFont = BaseFont.createFont("STSong-Light", "UniGB-UCS2-H", false);
            return new Font(baseFont, 12, Font.NORMAL);
        } catch (DocumentException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * @param srcHeight 源图片高度
     * @param srcWidth  源图片宽度
     * @param maxHeight 缩略图期望高度
     * @param maxWidth  缩略图期望宽度
     */
    public static int getPercent2(float srcHeight, float srcWidth, float maxHeight, float maxWidth) {
        // Takes the smaller of the width and height ratios, so the whole image fits inside the
        // box, and turns it into a rounded percentage. Small images get more than 100: a 287.5x401
        // image in an 802x575 box gives 200.
        int p = 0;
        float p2 = 0.0f;
        float p3 = 0.0f;
        p2 = maxWidth / srcWidth;
        p3 = maxHeight / srcHeight;
        float p_k = p2 > p3 ? p3 : p2;
        p = Math.round(p_k * 100);
        return p;
    }

    //用于处理耗时操作的结果返回
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case PDF_SAVE_RESULT://保存完毕回调
                    loading.setVisibility(View.GONE);
                    // When the flag is set, the activity only reports the saved path and finishes;
                    // it sets no result and does not upload.
                    if (H5Util.isExpiryFlag()) {
                        ToastUtil.toastLongMessage("生成成功，已保存至：" + pdf_address);
                        finish();
                    } else {
                        canSave = true;
                        ToastUtil.toastLongMessage("PDF生成成功！");
                        mOutputPdfFile = new File(pdf_address);

                        // Only "function" triggers the upload. Every other caller receives the
                        // file through result code 1.
                        if ("function".equals(pageFrom)) {
                            //上传文件到文件夹
                            uploadFile(mOutputPdfFile);

                        } else {
                            if (mOutputPdfFile != null) {
                                setResult(1, new Intent().putExtra("pdfFile", mOutputPdfFile));
                                finish();
                            }
                        }
                    }
                    break;
                case PDF_CREATE_ERROR://保存异常
                    canSave = true;
                    loading.setVisibility(View.GONE);
                    ToastUtil.toastLongMessage("PDF生成失败！");
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    /**
     * 上传文件到文件夹
     */
    private void uploadFile(File file) {

        // The handler has just hidden loading, so this shows it again with the upload text.
        if (loading != null && loading.getVisibility() == View.GONE) {
            loading.setVisibility(View.VISIBLE);
            loading.setText(getString(R.string.tv_loading_upload));
        }

        // callBack builds the file record only when uploadRes holds a parsed response with code 0.
        OkHttpUtils.uploadFile("file/upload", file, new OkHttpUtils.RequestInterface() {
            @Override
            public void httpError(String text) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljaaa", "jsonStr:" + jsonStr);
                // The literal "fail" marks a failed upload; any other text is parsed as an
                // UploadRes.
                if (jsonStr.equals("fail")) {
                    ToastUtil.toastShortMessage("上传失败！");
                    loading.setVisibility(View.GONE);
                } else {
                    uploadRes = new Gson().fromJson(jsonStr, UploadRes.class);
                }

            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (uploadRes != null) {
                    if (uploadRes.code == 0) {
                        try {
                            AddFileReq vo = new AddFileReq();
                            vo.setFileUrl(uploadRes.fileUrl);
                            vo.setFileId(uploadRes.fileId);
                            if (!StringUtil.isEmpty(uploadRes.fileUrl)) {
                                // The suffix is the text after the last dot: "a/b/x.pdf" gives
                                // "pdf". With no dot, lastIndexOf returns -1 and the whole URL is
                                // used.
                                vo.setSuffix(uploadRes.fileUrl.substring(uploadRes.fileUrl.lastIndexOf(".") + 1));
                            }
                            // The local file name, for example "contract.pdf", is preferred; the
                            // last path segment of the URL is used only when that name is empty.
                            vo.setFileName(!StringUtil.isEmpty(file.getName()) ? file.getName() : uploadRes.fileUrl.substring(uploadRes.fileUrl.lastIndexOf("/") + 1));
                            vo.setName(!StringUtil.isEmpty(file.getName()) ? file.getName() : uploadRes.fileUrl.substring(uploadRes.fileUrl.lastIndexOf("/") + 1));
                            vo.setFileSize(uploadRes.fileSize);
                            vo.setSize(uploadRes.fileSize);
                            vo.setChoose(true);
                            vo.setUserId(H5Util.getCurUserId());
                            vo.setUserName(H5Util.getCurUserNick());
                            vo.setCompanyId(H5Util.getCompanyId());
                            vo.setTeamFileFlag(true);
                            // After this add the list has at least one entry, so the broadcast
                            // below is sent and the activity finishes.
                            listAdd.add(vo);
                            if (listAdd != null && listAdd.size() > 0) {
                                LocalBroadcastManager.getInstance(ImageListToPdfActivity.this).sendBroadcast(new Intent("ADDFILETOBOX").putExtra("fileList", (Serializable) listAdd));
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        ToastUtil.toastShortMessage(uploadRes.msg);
                        loading.setVisibility(View.GONE);
                    }
                }
            }
        });

    }

    /**
     * Holds the file records sent in the "ADDFILETOBOX" broadcast.
     */
    List<AddFileReq> listAdd = new ArrayList<>();
    /**
     * 当前选择的第几张图片
     */
    int selectPos = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful re-crop from request 78 is applied; a cancelled result leaves the
        // entry as it was. The crop path is stored on the selected entry, so turnToPdf uses it in
        // place of the original image.
        if (requestCode == 78 && resultCode == Activity.RESULT_OK) {
            listData.get(selectPos).setCutImgPath(data.getStringExtra(ImageScannerActivity.EXTRA_KEY_RESULT_DATA_PATH));
            channelAdapter.setDataList(listData);
        }
    }

    /**
     * Rebuilt on each image tap and passed to the full-screen preview.
     */
    List<ImgFileBean> imgFileList = new ArrayList<>();
}
