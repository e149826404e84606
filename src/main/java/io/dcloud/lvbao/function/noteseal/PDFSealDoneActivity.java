/*
 * Shows a document page preview scaled to the screen width and lets the user drag a seal image
 * over it, then returns the seal's position and size as fractions of that preview. In initView,
 * intent extras pick the background: a loaded image path, a bitmap passed through a binder, or a
 * default page drawable. They also fix basePro (screen pixels per page unit) and sealPro (the
 * scale applied to the seal). A runnable posted to layoutSeal sizes the background and seal views
 * after layout, and a touch listener moves layoutSeal inside the preview bounds. The right title
 * click measures window positions and finishes with the result.
 */
package io.dcloud.lvbao.function.noteseal;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.utils.BitmapBinder;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class PDFSealDoneActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.layout_seal_bg)
    FrameLayout layoutSealBg;
    @BindView(R.id.layout_seal)
    LinearLayout layoutSeal;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.img_seal_bg)
    ImageView imgSealBg;
    @BindView(R.id.img_seal)
    ImageView imgSeal;
    @BindView(R.id.loading)
    Loading loading;
    /**
     * Touch-down point inside layoutSeal, used as the anchor that each move offset is measured
     * from.
     */
    float downX;
    float downY;
    float sealX;
    float sealY;
    /**
     * Subtracted from the bottom drag limit; set in the posted runnable only when a support action
     * bar exists.
     */
    int actionBarHeight = 0;
    /**
     * Preview width in pixels: display width minus a 24dp margin.
     */
    int screenWidth;
    /**
     * Preview height in pixels: page height times basePro, so the page keeps its aspect ratio.
     */
    int screenHeight;
    int sealWidth;
    int sealHeight;
    String signImage;

    String pageFlag = null;
    Bitmap viewBitmap = null;
    int bitWidth = 0;
    int bitHeight = 0;
    ScaleGestureDetector mScaleGestureDetector = null;
    int pageWidth = 0;
    int pageHeight = 0;
    /**
     * Result fractions sent back: the seal's offset and size divided by the preview width or
     * height.
     */
    float x = 0;
    float y = 0;
    float w = 0;
    float h = 0;

    /**
     * Reference page size in page units for default mode, and the fixed square seal size on that
     * page.
     */
    int a4PageWidth = 595;
    int a4PageHeight = 841;
    int a4SealWidth = 121;
    int a4Sealheight = 121;

    /**
     * basePro is screen pixels per page unit; sealPro is the factor used to size the seal on
     * screen.
     */
    double basePro = 0;
    double sealPro = 1;

    String fileImg = null;
    boolean isPersonSeal = false;

    @Override
    protected int initLayout() {
        return R.layout.activity_pdf_sealdone;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        pageFlag = getIntent().getStringExtra("pageFlag");
        fileImg = getIntent().getStringExtra("fileImg");
        isPersonSeal = getIntent().getBooleanExtra("isPersonSeal", false);
        signImage= getIntent().getStringExtra("signImage");
        // In useSeal mode the caller also passes the page pixel size and a bitmap carried by a
        // BitmapBinder in the extras.
        if (pageFlag.equals("useSeal")) {
            bitWidth = getIntent().getIntExtra("bitWidth", 1);
            bitHeight = getIntent().getIntExtra("bitHeight", 1);
            viewBitmap = ((BitmapBinder) getIntent().getExtras().getBinder("bitmap")).getBitmap();
        }
        imgSealBg.setImageResource(R.drawable.img_default_sealfile);
        // Example: a 1080 px wide display at density 3 loses 72 px, so screenWidth is 1008.
        screenWidth = getDispaly(this).widthPixels - dp2px(this, 24);

        if (pageFlag.equals("useSeal")) {
            if (!StringUtil.isEmpty(fileImg)) {
                Glide.with(this).load(fileImg).into(imgSealBg);
            } else if (viewBitmap != null) {
                imgSealBg.setImageBitmap(viewBitmap);
            } else {
                ToastUtil.toastLongMessage("文件加载失败");
                PDFSealDoneActivity.this.finish();
                return;
            }
            // Adding 0.0 forces double division; e.g. 1008 / 1191 ≈ 0.846, and a 1684-high page
            // gives screenHeight ≈ 1425.
            basePro = screenWidth / (bitWidth + 0.0);
            screenHeight = (int) (bitHeight * basePro);
            // Taken for a portrait page larger than 595×841 in both sides, or a landscape page
            // smaller in both. Then sealPro works out to screenWidth / 595, e.g. 1008 / 595 ≈
            // 1.694, so the seal is sized as if on a 595-wide page.
            if ((bitHeight > bitWidth && bitWidth > a4PageWidth && bitHeight > a4PageHeight)
                    || (bitHeight < bitWidth && bitWidth < a4PageWidth && bitHeight < a4PageHeight)
                    ) {
                sealPro = basePro * (bitWidth / (a4PageWidth + 0.0));
            } else {
                sealPro = basePro;
            }
        } else {
            imgSealBg.setImageResource(R.drawable.img_default_sealfile);
            // Default mode treats the page as 595×841; with screenWidth 1008, basePro ≈ 1.694 and
            // screenHeight ≈ 1424.
            basePro = screenWidth / (a4PageWidth + 0.0);
            screenHeight = (int) (a4PageHeight * basePro);
            sealPro = basePro;
        }

        titleBar.setTitle("签章预设", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setTitle("确定", ITitleBarLayout.POSITION.RIGHT);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PDFSealDoneActivity.this.finish();
            }
        });
        titleBar.setOnRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The gap between the two window positions is the seal's pixel offset from the
                // page's top-left corner. Dividing by the preview size maps it to 0..1, e.g. 504
                // px across a 1008 px preview gives 0.5. The tiny added constant keeps the divisor
                // above zero.
                int[] locationWH = new int[2];
                imgSealBg.getLocationInWindow(locationWH);
                int[] locationSealWH = new int[2];
                imgSeal.getLocationInWindow(locationSealWH);
                x = (locationSealWH[0] - locationWH[0]) / (screenWidth + 0.00000000001f);
                y = (locationSealWH[1] - locationWH[1]) / (screenHeight + 0.00000000001f);
                w = pageWidth / (screenWidth + 0.00000000001f);
                h = pageHeight / (screenHeight + 0.00000000001f);
                setResult(RESULT_OK, new Intent().putExtra("sealX", x)
                        .putExtra("sealY", y).putExtra("sealW", w).putExtra("sealH", h));
                PDFSealDoneActivity.this.finish();
            }
        });

        // Posting defers sizing until after the first layout pass, so the action bar height can be
        // read.
        layoutSeal.post(new Runnable() {
            @Override
            public void run() {
                if (getSupportActionBar() != null) {
                    actionBarHeight = getSupportActionBar().getHeight();
                }

                if (!StringUtil.isEmpty(signImage)) {
                    // A personal seal keeps its own proportions: the decoded pixel size times
                    // sealPro, e.g. 200×100 at 1.694 becomes 338×169.
                    if (isPersonSeal) {//个人签章按图片原始尺寸缩放
                        Log.i("tljpageWH","signImage loading");
                        Glide.with(PDFSealDoneActivity.this).asBitmap().load(signImage).into(new Target<Bitmap>() {
                            @Override
                            public void onLoadStarted(Drawable placeholder) {

                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {

                            }

                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                Log.i("tljpageWH", "sealPro：" + sealPro);
                                Log.i("tljpageWH", resource.getWidth() + "==*==" + resource.getHeight());
                                pageWidth = (int) (resource.getWidth() * sealPro);
                                pageHeight = (int) (resource.getHeight() * sealPro);
                                Log.i("tljpageWH", pageWidth + "===" + pageHeight);
                                imgSeal.setImageBitmap(resource);
                                // The background frame is set to exactly screenWidth ×
                                // screenHeight, the same bounds the drag clamping and the result
                                // fractions use.
                                layoutSealBg.setLayoutParams(new FrameLayout.LayoutParams(screenWidth, screenHeight));
                                imgSeal.setLayoutParams(new LinearLayout.LayoutParams(pageWidth, pageHeight));
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {

                            }

                            @Override
                            public void getSize(SizeReadyCallback cb) {
                                // SIZE_ORIGINAL tells Glide not to resize, so the resource width
                                // and height are the image's own.
                                cb.onSizeReady(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                            }

                            @Override
                            public void removeCallback(SizeReadyCallback cb) {

                            }

                            @Override
                            public void setRequest(Request request) {

                            }

                            @Override
                            public Request getRequest() {
                                return null;
                            }

                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onStop() {

                            }

                            @Override
                            public void onDestroy() {

                            }
                        });
                    } else {
                        // Other seals use the fixed 121-unit square scaled by sealPro, e.g. 121 ×
                        // 1.694 ≈ 204 px; override loads the image at that size.
                        pageWidth = (int) (a4SealWidth * sealPro);
                        pageHeight = (int) (a4Sealheight * sealPro);
                        Log.i("tljpageWH", pageWidth + "==2==" + pageHeight);
                        layoutSealBg.setLayoutParams(new FrameLayout.LayoutParams(screenWidth, screenHeight));
                        imgSeal.setLayoutParams(new LinearLayout.LayoutParams(pageWidth, pageHeight));
                        Glide.with(PDFSealDoneActivity.this).load(signImage).override(pageWidth, pageHeight).into(imgSeal);
                    }
                } else {
                    // With no signImage given, the bundled default seal is shown at the same
                    // computed size.
                    pageWidth = (int) (a4SealWidth * sealPro);
                    pageHeight = (int) (a4Sealheight * sealPro);
                    layoutSealBg.setLayoutParams(new FrameLayout.LayoutParams(screenWidth, screenHeight));
                    imgSeal.setLayoutParams(new LinearLayout.LayoutParams(pageWidth, pageHeight));
                    Glide.with(PDFSealDoneActivity.this).load(R.drawable.img_default_seal).override(pageWidth, pageHeight).into(imgSeal);
                }

                sealWidth = layoutSeal.getWidth();
                sealHeight = layoutSeal.getHeight();
            }
        });

        // Returning true consumes every event, so the whole gesture is delivered here.
        layoutSeal.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        downY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        Log.e("kid", "ACTION_MOVE");
                        float distanceX = event.getX() - downX;
                        float distanceY = event.getY() - downY;
                        float move = 10;
                        // Moves of 10 px or less on both axes are ignored, which filters out small
                        // jitter.
                        if (Math.abs(distanceX) > move || Math.abs(distanceY) > move) {
                            // New bounds keep the view's size. They are clamped horizontally to
                            // 0..screenWidth and vertically to 0..screenHeight minus
                            // actionBarHeight, e.g. l = -15 becomes l = 0 with r = width.
                            int l = (int) (layoutSeal.getLeft() + distanceX);
                            int r = layoutSeal.getWidth() + l;
                            int t = (int) (layoutSeal.getTop() + distanceY);
                            int b = layoutSeal.getHeight() + t;
                            // 限制签章不超出文件区域
                            if (l < 0) {
                                l = 0;
                                r = l + layoutSeal.getWidth();
                            } else if (r > screenWidth) {
                                r = screenWidth;
                                l = r - layoutSeal.getWidth();
                            }
                            if (t < 0) {
                                t = 0;
                                b = t + layoutSeal.getHeight();
                            } else if (b > (screenHeight - actionBarHeight)) {
                                b = screenHeight - actionBarHeight;
                                t = b - layoutSeal.getHeight();
                            }
                            // Positions the view directly with layout() rather than through its
                            // layout params.
                            layoutSeal.layout(l, t, r, b);
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // Clears the pressed state when the finger lifts or the gesture is
                        // cancelled.
                        layoutSeal.setPressed(false);
                        break;
                }
                return true;
            }
        });

        // Records a usage log entry each time initView runs.
        SaveSysLogUtils.saveUsedLog("用章登记", "签章预设", "签章预设章拖动位置页");
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Returns the resources' display metrics; only widthPixels is read here.
     */
    public static DisplayMetrics getDispaly(Context context) {
        DisplayMetrics metric = context.getResources().getDisplayMetrics();
        return metric;
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel, e.g. 24dp at density 2.75 gives 66
     * + 0.5 → 67.
     */
    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
