/*
 * Shows one page of a document as a bitmap scaled to the screen width and lets the user place seal
 * images on it, keeping each placement as a SetSealBean in chooseSealList with its position and
 * size stored as fractions of the displayed page. Seals come from the server list fetched by
 * getSealSet, from UseSealActivity (request 101), or as a signType "1" entry configured in
 * QifengSealSetActivity (request 100). updateFlowSeal draws the placed seals as markers in
 * layoutSealGroup, and onClickUI moves the seal at nowPosition into the draggable overlay
 * layoutSeal. getXY must run before another seal is picked so that the dragged position is written
 * back. Confirming checks for overlaps, snapshots the markers and returns the list and the
 * snapshot bitmap to the caller.
 */
package io.dcloud.lvbao.function.noteseal;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.SetSealBean;
import io.dcloud.lvbao.function.entity.req.ChapterSetReq;
import io.dcloud.lvbao.function.entity.res.SetSealRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.BitmapBinder;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * onTouch drags the seal overlay. The touch handler, the click handlers, the network callback and
 * the activity results all share the fields below, so most methods read the selection state
 * (nowPosition, chapterSetId, layouSealDone) that the previous one left.
 */
public class NewPDFSealDoneActivitys extends BaseActivity implements View.OnTouchListener {

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.img_seal_bg)
    ImageView imgSealBg;
    @BindView(R.id.layout_seal_group)
    FrameLayout layoutSealGroup;
    @BindView(R.id.img_seal)
    ImageView imgSeal;
    @BindView(R.id.tv_seal)
    TextView tvSeal;
    @BindView(R.id.layout_seal_bg)
    FrameLayout layoutSealBg;
    @BindView(R.id.img_delete_seal)
    ImageView imgDeleteSeal;
    @BindView(R.id.layout_seal)
    FrameLayout layoutSeal;
    @BindView(R.id.ry_seal)
    RecyclerView rySeal;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.img_qifeng_seal)
    ImageView imgQifengSeal;
    @BindView(R.id.tv_see_qifeng)
    TextView tvSeeQifeng;
    @BindView(R.id.layout_qifeng_seal)
    LinearLayout layoutQifengSeal;
    @BindView(R.id.layout_seal_flow)
    LinearLayout layoutSealFlow;
    @BindView(R.id.layout_flow_view)
    RelativeLayout layoutFlowView;
    @BindView(R.id.tv_choose_seal)
    TextView tvChooseSeal;
    @BindView(R.id.layout_qifeng_seal_view)
    LinearLayout layoutQifengSealView;
    @BindView(R.id.img_person_seal)
    ImageView imgPersonSeal;
    @BindView(R.id.tv_celan)
    TextView tvCelan;

    /**
     * True while a signType "1" entry is in chooseSealList. It is set when the box is checked or
     * when getSealSet finds such an entry, and cleared on uncheck or when request 100 returns
     * without RESULT_OK.
     */
    boolean isQifeng = false;
    /**
     * Id of the seal now in the overlay. Null or empty means nothing is selected: getXY then
     * returns at once, and a marker click opens its seal directly.
     */
    String chapterSetId = null;
    /**
     * Index into chooseSealList of the seal in the overlay, and also the child index of its marker
     * in layoutSealGroup; -1 means none.
     */
    int nowPosition = 0;
    String chapterUrl = null;
    /**
     * The marker hidden while its seal is shown in the overlay. onClickUI hides it and, for
     * caseFile_sealAdress, copies its size.
     */
    FrameLayout layouSealDone = null;
    /**
     * screenWidth is the display width less 24 dp and is the on-screen width of the page.
     * screenHeight keeps the bitmap's aspect ratio, so a placement fraction times these sizes
     * gives pixels.
     */
    int screenWidth, screenHeight;
    int actionBarHeight = 0;
    String pageFrom = null;
    Bitmap viewBitmap = null;
    /**
     * bitWidth and bitHeight are the page bitmap's pixel size from the intent, defaulting to 1.
     * pageWidth and pageHeight are the default on-screen seal size, worked out after the first
     * layout.
     */
    int bitWidth = 0, bitHeight = 0, pageWidth = 0, pageHeight = 0;
    /**
     * Placement fractions of the displayed page: 0 is the left or top edge, and 1 is the full
     * width or height.
     */
    float localX = 0, localY = 0, localW = 0, localH = 0;
    /**
     * Page and seal sizes in shared units, used to turn the default seal size into screen pixels.
     * For caseFile_sealAdress the seal size becomes 100 by 46.
     */
    int pageNo = 1, a4PageWidth = 595, a4PageHeight = 841,
            a4SealWidth = 121, a4Sealheight = 121;
    /**
     * basePro is screen pixels per bitmap pixel. sealPro is screen pixels per unit of a4PageWidth,
     * so a4SealWidth * sealPro is the seal width on screen.
     */
    double basePro = 0, sealPro = 1;
    List<String> chapterTypeList = new ArrayList<>();
    /**
     * Finger position at ACTION_DOWN in layoutSeal's own coordinates. The view follows the finger,
     * so this point stays under it and needs no update during the drag.
     */
    float downX;
    float downY;
    float sealX, sealY;
    /**
     * Parsed server reply, written in jsonAnalysis and read in callBack of the same request.
     */
    SetSealRes setSealRes = null;
    ChooseSealAdapter chooseSealAdapter = null;
    /**
     * Seals offered in rySeal, each with a sealCount of how many times it has been placed.
     */
    List<SetSealBean> sealList = new ArrayList<>();
    /**
     * chooseSealList holds the entries on the current page plus any signType "1" entry.
     * otherChooseSealList holds entries moved out because their page differs from pageNo; they are
     * merged back on confirm.
     */
    List<SetSealBean> chooseSealList = new ArrayList<>();
    List<SetSealBean> otherChooseSealList = new ArrayList<>();
    /**
     * filePos is only passed back in the result. sealPos is the index of the signType "1" entry
     * that a request 100 result updates or removes.
     */
    int filePos = 0, pageNum = 0, sealPos = 0;
    /**
     * Settings of the signType "1" entry, sent to QifengSealSetActivity and replaced by its
     * result. "0", false and 0 are the reset values.
     */
    String position = "1", signPdfSrc;
    String printType = "0";
    String qiFengchapterSetId = "";
    boolean seamless = false;
    boolean isPersonSeal = false;
    /**
     * All extras of the starting intent, including the bitmap binder, forwarded to
     * UseSealActivity.
     */
    Bundle bundle = null;
    int pageCount = 0;
    String applyId = null, fileId = null, chapterType = null;

    /**
     * Set by updateFlowSeal: true only when chooseSealList has exactly one entry and pageFrom is
     * not caseFile_sealAdress. The single seal then goes straight into the overlay, and getXY
     * always clears the selection.
     */
    boolean onlyOneSeal = false;

    /**
     * 骑缝章开始页
     */
    int startPageNo = 0;
    /**
     * 骑缝章结束页
     */
    int endPageNo = 0;


    @Override
    protected int initLayout() {
        return R.layout.activity_newpdf_sealdone;
    }

    @Override
    protected void initView() {
        // ButterKnife fills the @BindView fields here, and every view access below depends on it.
        ButterKnife.bind(this);
        chapterTypeList = getIntent().getStringArrayListExtra("chapterTypeList");
        pageNum = getIntent().getIntExtra("pageNum", 1);
        pageNo = getIntent().getIntExtra("pageNo", 1);
        filePos = getIntent().getIntExtra("filePos", 0);
        pageFrom = getIntent().getStringExtra("pageFrom");
        bitWidth = getIntent().getIntExtra("bitWidth", 1);
        bitHeight = getIntent().getIntExtra("bitHeight", 1);
        // The cast is unchecked. A missing extra leaves an empty list; otherwise sealList starts
        // as a copy of the incoming entries until getSealSet replaces it.
        chooseSealList = (List<SetSealBean>) getIntent().getSerializableExtra("fileChapterSetList");
        if (chooseSealList == null) {
            chooseSealList = new ArrayList<>();
        } else {
            sealList.addAll(chooseSealList);
        }
        pageCount = getIntent().getIntExtra("pageCount", 1);
        applyId = getIntent().getStringExtra("applyId");
        fileId = getIntent().getStringExtra("fileId");
        signPdfSrc = getIntent().getStringExtra("signPdfSrc");
        chapterType = getIntent().getStringExtra("chapterType");
        LogUtil.longLog("tljgetType", chapterType + "====chapterTypeList: " + chapterTypeList);
        bundle = getIntent().getExtras();
        // The page bitmap arrives wrapped in a BitmapBinder stored under "bitmap"; a null bitmap
        // is handled below.
        viewBitmap = ((BitmapBinder) bundle.getBinder("bitmap")).getBitmap();

        // caseFile_sealAdress shows a 100 by 46 text box in place of the square seal image.
        if (!StringUtil.isEmpty(pageFrom) && pageFrom.equals("caseFile_sealAdress")) {
            a4SealWidth = 100;
            a4Sealheight = 46;
        }


        rySeal.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets mode 2 for caseFile_sealAdress and 0 otherwise.
        chooseSealAdapter = new ChooseSealAdapter(this, sealList,
                !StringUtil.isEmpty(pageFrom) && pageFrom.equals("caseFile_sealAdress") ? 2 : 0);
        rySeal.setAdapter(chooseSealAdapter);

        imgSealBg.setImageResource(R.drawable.img_default_sealfile);

        screenWidth = getDispaly(this).widthPixels - dp2px(this, 24);
        // Without a bitmap nothing can be scaled, so the screen shows a toast and finishes; the
        // return skips all setup below.
        if (viewBitmap == null) {
            ToastUtil.toastLongMessage("文件加载失败");
            finish();
            return;
        }
        imgSealBg.setImageBitmap(viewBitmap);

        // Example: a 1080 px display at density 3 gives screenWidth 1080 - 72 = 1008. A 1190 by
        // 1682 bitmap then gives basePro 1008 / 1190 ≈ 0.847 and screenHeight (int) (1682 * 0.847)
        // = 1424.
        basePro = screenWidth / (double) bitWidth;
        screenHeight = (int) (bitHeight * basePro);

        // This tests whether the bitmap is larger than the A4 units in both dimensions while
        // portrait, or smaller in both while landscape; if so, sealPro first rescales A4 units to
        // bitmap pixels. Example: 1190 by 1682 gives sealPro 2 * 0.847 ≈ 1.694, so pageWidth =
        // (int) (121 * 1.694) = 204. A 595 by 841 bitmap takes the else branch with basePro 1008 /
        // 595 ≈ 1.694 and gives the same 204.
        if ((bitHeight > bitWidth && bitWidth > a4PageWidth && bitHeight > a4PageHeight) ||
                (bitHeight < bitWidth && bitWidth < a4PageWidth && bitHeight < a4PageHeight)) {
            sealPro = (bitWidth / (double) a4PageWidth) * basePro;
        } else {
            sealPro = basePro;
        }
        titleBar.setTitle("签章预设", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Posted so it runs after the first layout pass. It sizes the page frame and the overlay
        // image or text box, then derives localW and localH, which new entries copy.
        layoutSeal.post(new Runnable() {
            @Override
            public void run() {

                if (getSupportActionBar() != null) {
                    actionBarHeight = getSupportActionBar().getHeight();
                }

                pageWidth = (int) (a4SealWidth * sealPro);
                pageHeight = (int) (a4Sealheight * sealPro);

                layoutSealBg.setLayoutParams(new FrameLayout.LayoutParams(screenWidth, screenHeight));
                if (!StringUtil.isEmpty(pageFrom) && pageFrom.equals("caseFile_sealAdress")) {
                    imgSeal.setVisibility(View.GONE);
                    tvSeal.setVisibility(View.VISIBLE);
                    tvSeal.setLayoutParams(new LinearLayout.LayoutParams(pageWidth, pageHeight));
                } else {
                    tvSeal.setVisibility(View.GONE);
                    imgSeal.setVisibility(View.VISIBLE);
                    imgPersonSeal.setVisibility(View.GONE);
                    imgSeal.setLayoutParams(new LinearLayout.LayoutParams(pageWidth, pageHeight));
                }
                // Example: 204 / 1008 ≈ 0.202. The tiny addend only changes the result when the
                // size is 0, where it gives a finite value instead of dividing by zero.
                localW = (float) pageWidth / (screenWidth + 0.00000000001f);
                localH = (float) pageHeight / (screenHeight + 0.00000000001f);
            }
        });

        layoutSeal.setOnTouchListener(this);
        // A tap in the chooser list adds a new entry that copies the seal's ids, URL and type. The
        // entry starts 10% from the left and 5% from the top, with the default size and the
        // current page. Its marker appears only when updateFlowSeal next runs, for example from
        // tv_sure_choose.
        chooseSealAdapter.setOnClickListener(new ChooseSealAdapter.OnClickListener() {
            @Override
            public void onClick(int pos, SetSealBean sealBean) {
                SetSealBean setSealBean = new SetSealBean();
                setSealBean.setChapterSetId(sealBean.getChapterSetId());
                setSealBean.setCertificateId(sealBean.getCertificateId());
                setSealBean.setChapterUrl(sealBean.getChapterUrl());
                setSealBean.setChapterType(sealBean.getChapterType());
                setSealBean.setChapterTypeName(sealBean.getChapterTypeName());
                setSealBean.setLocalX(0.1f);
                setSealBean.setLocalY(0.05f);
                setSealBean.setLocalW(localW);
                setSealBean.setLocalH(localH);
                setSealBean.setPageWidth(pageWidth);
                setSealBean.setPageHeight(pageHeight);
                setSealBean.setSignType("0");
                setSealBean.setPage(pageNo);
                setSealBean.setTimeMillis(System.currentTimeMillis());
                // The new entry records the running count (previous count plus one). The same
                // increment is stored on the list item so the adapter shows it.
                setSealBean.setSealCount(sealList.get(pos).getSealCount() + 1);

                chooseSealList.add(setSealBean);
                sealList.get(pos).setSealCount(sealList.get(pos).getSealCount() + 1);
                chooseSealAdapter.setData(sealList);

            }
        });
        layoutQifengSealView.setVisibility(View.GONE);

        // For caseFile_sealAdress the chooser holds a single fixed item, and every incoming entry
        // is titled and split by page. Decrementing i after remove keeps the loop from skipping
        // the entry that slid into slot i. Example: with pageNo 2 and entries on pages 1, 2, 1,
        // chooseSealList keeps the page 2 entry and otherChooseSealList gets both page 1 entries.
        if (!StringUtil.isEmpty(pageFrom) && pageFrom.equals("caseFile_sealAdress")) {
            otherChooseSealList.clear();
            sealList.clear();
            sealList.add(new SetSealBean("签章设置", "0011"));
            if (!StringUtil.isEmpty(chooseSealList)) {
                for (int i = 0; i < chooseSealList.size(); i++) {
                    chooseSealList.get(i).setTitle("签字处");
                    if (pageNo != chooseSealList.get(i).getPage()) {
                        otherChooseSealList.add(chooseSealList.get(i));
                        chooseSealList.remove(i);
                        i--;
                    }
                }
            }
            // The single item's count equals the number of entries left on this page.
            sealList.get(0).setSealCount(chooseSealList.size());
            chooseSealAdapter.setData(sealList);
            if (!StringUtil.isEmpty(chooseSealList)) {
                // Request type 1 makes the callback only rebuild the markers, leaving sealList as
                // set here.
                getSealSet(1);//需要标记当前的集合
            }
        } else {
            // Request type 2 makes the callback replace sealList with the server list and sort the
            // incoming entries by page.
            getSealSet(2);
        }

        // The scale listener resizes layoutSeal and records the factor on the entry at
        // nowPosition.
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleListener(layoutSealFlow, layoutSeal));

        SaveSysLogUtils.saveUsedLog("用章登记", "签章预设2", "签章预设章拖动位置页");

    }

    ScaleGestureDetector scaleGestureDetector = null;

    /**
     * Moves layoutSeal by the finger's offset from its down point and clamps it to the page frame.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {

        Log.e("tljpageWH", "ACTION_MOVE: " + event.getAction());
        //移动操作
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                isMoving = true;
                break;
            case MotionEvent.ACTION_MOVE:
                Log.i("tljpageWH", isMoving + "===" + event.getPointerCount());
                Log.i("kid", "ACTION_MOVE");
                float moveX = event.getX() - downX;
                float moveY = event.getY() - downY;
                // A move counts only when it exceeds 10 px on at least one axis; smaller steps
                // leave the overlay where it is.
                if (Math.abs(moveX) > 10 || Math.abs(moveY) > 10) {
                    int left = (int) (layoutSeal.getLeft() + moveX);//新的View距离父控件左边的距离
                    int right = left + layoutSeal.getWidth();//新的View距离父控件右边的距离
                    int top = (int) (layoutSeal.getTop() + moveY);//新的View距离父控件顶边的距离
                    int bottom = top + layoutSeal.getHeight();//新的View距离父控件底边的距离
                    // Example: left 100, width 204 and moveX 850 give left 950 and right 1154.
                    // That is past screenWidth 1008, so right becomes 1008 and left becomes 804.
                    if (left < 0) {
                        left = 0;
                        right = left + layoutSeal.getWidth();
                    } else if (right > screenWidth) {
                        right = screenWidth;
                        left = right - layoutSeal.getWidth();
                    }
                    if (top < 0) {
                        top = 0;
                        bottom = top + layoutSeal.getHeight();
                    } else if (bottom > screenHeight - actionBarHeight) {
                        bottom = screenHeight - actionBarHeight;
                        top = bottom - layoutSeal.getHeight();
                    }
                    // layout() moves the view without changing its layout params. getXY reads the
                    // result with getLocationInWindow, so the dragged position is what gets saved.
                    layoutSeal.layout(left, top, right, bottom);
                    sealX = layoutSeal.getX();
                    sealY = layoutSeal.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isMoving = false;
                layoutSeal.setPressed(false);
                break;
        }

        // Returning true keeps the MOVE and UP events of this gesture coming to this listener.
        return true;
    }

    /**
     * Set on ACTION_DOWN and cleared on UP or CANCEL.
     */
    boolean isMoving = false;
    /**
     * Overlap thresholds filled in by the check in tv_sure.
     */
    double localWS = 0.0;
    double localHS = 0.0;

    /**
     * Rebuilds every marker from chooseSealList. Child i of layoutSealGroup belongs to entry i and
     * its tags hold i. Entries that are not signType "0" still get a hidden child, so any change
     * to the list must be followed by this call before getXY or a marker click uses an index.
     */
    public void updateFlowSeal() {
        layoutSealGroup.removeAllViews();

        // With no entries the group stays empty and onlyOneSeal keeps its previous value.
        if (StringUtil.isEmpty(chooseSealList)) {
            return;
        }

        if (chooseSealList.size() > 1 || (!StringUtil.isEmpty(pageFrom) && pageFrom.equals("caseFile_sealAdress"))) {
            onlyOneSeal = false;
        } else {
            onlyOneSeal = true;
        }


        for (int i = 0; i < chooseSealList.size(); i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_flow_seal, null);
            FrameLayout layout = view.findViewById(R.id.layout_seal_flow_view);
            LinearLayout layoutSealFlows = view.findViewById(R.id.layout_seal_flows);
            TextView tvSealTitle = view.findViewById(R.id.tv_seals);
            ImageView imgSeals = view.findViewById(R.id.img_seals);
            ImageView imgDeleteSeals = view.findViewById(R.id.img_delete_seals);

            tvSealTitle.setVisibility(View.GONE);
            imgSeals.setVisibility(View.VISIBLE);
            imgDeleteSeals.setVisibility(View.GONE);
            layout.setVisibility(View.VISIBLE);

            view.setTag(i);
            layout.setTag(i);

            // Example for the margins below: localX 0.1 and localY 0.05 on a 1008 by 1424 page
            // give leftMargin 100 and topMargin 71.
            if (chooseSealList.get(i).getSignType().equals("0")) {
                Log.i("tljPageFrom", "pageFrom:" + pageFrom + "===" + new Gson().toJson(chooseSealList.get(i)));

                if (!StringUtil.isEmpty(pageFrom) && pageFrom.equals("caseFile_sealAdress")) {
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(pageWidth, pageHeight);
                    layoutParams.leftMargin = (int) (chooseSealList.get(i).getLocalX() * screenWidth);
                    layoutParams.topMargin = (int) (chooseSealList.get(i).getLocalY() * screenHeight);

                    layout.setLayoutParams(layoutParams);

                    tvSealTitle.setVisibility(View.VISIBLE);
                    tvSealTitle.setText("签字处");
                    imgSeals.setVisibility(View.GONE);

                    layoutSealFlows.setBackground(getResources().getDrawable(R.drawable.bg_btn_gray_border));
                } else {
                    layoutSealFlows.setBackground(getResources().getDrawable(R.drawable.bg_btn_grays_border));

                    // Entries with type "1" or chapterType "3" take their size from the image
                    // itself through personSealWH; the rest use the default pageWidth by
                    // pageHeight.
                    if ((!StringUtil.isEmpty(chooseSealList.get(i).getType()) && chooseSealList.get(i).getType().equals("1")) ||
                            (!StringUtil.isEmpty(chooseSealList.get(i).getChapterType()) && chooseSealList.get(i).getChapterType().equals("3"))) {
                        personSealWH(chooseSealList.get(i), 1, i, chooseSealList.get(i).getChapterUrl(), imgSeals, layout);
                    } else {
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(pageWidth, pageHeight);
                        layoutParams.leftMargin = (int) (chooseSealList.get(i).getLocalX() * screenWidth);
                        layoutParams.topMargin = (int) (chooseSealList.get(i).getLocalY() * screenHeight);

                        layout.setLayoutParams(layoutParams);
                        Glide.with(this).load(chooseSealList.get(i).getChapterUrl()).override(pageWidth, pageHeight).into(imgSeals);
                    }

                }
                // If another seal is in the overlay, getXY first writes its position back to its
                // marker and then opens the tapped one through the view tag. Otherwise the tapped
                // one opens directly.
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View viewSeal) {
                        layouSealDone = (FrameLayout) viewSeal;
                        Log.i("tljchooseSealList", "@@@@@@@@@@@@@@@@: " + chapterSetId);
                        if (!StringUtil.isEmpty(chapterSetId)) {
                            getXY(viewSeal, 0);
                        } else {
                            nowPosition = (int) viewSeal.getTag();
                            onClickUI();
                        }
                    }
                });
            } else {
                layout.setVisibility(View.GONE);
            }
            layoutSealGroup.addView(view);

            // With exactly one entry, that seal is placed straight into the overlay once its
            // marker is added; a seal already in the overlay is written back first.
            if (onlyOneSeal) {//有且只有一枚印章的时候直接放上去,不需要在到页面设置了
                layouSealDone = layout;
                nowPosition = 0;
                if (!StringUtil.isEmpty(chapterSetId)) {
                    getXY(layout, 0);
                } else {
                    nowPosition = 0;
                    onClickUI();
                }
            }
        }
    }

    /**
     * Loads entry nowPosition into the overlay and makes it the selection by setting chapterSetId
     * and chapterUrl. nowPosition must be a valid index. For caseFile_sealAdress layouSealDone
     * must also be set, because its size is copied. The matching marker is hidden at the end so
     * the seal is not drawn twice.
     */
    public void onClickUI() {

        Log.i("tljchooseSealList", "2222222222nowPosition: " + nowPosition);
        chapterSetId = chooseSealList.get(nowPosition).getChapterSetId();
        chapterUrl = chooseSealList.get(nowPosition).getChapterUrl();
        layoutSeal.setVisibility(View.VISIBLE);

        if (!StringUtil.isEmpty(pageFrom) && pageFrom.equals("caseFile_sealAdress")) {
            tvSeal.setVisibility(View.VISIBLE);
            imgSeal.setVisibility(View.GONE);
            imgPersonSeal.setVisibility(View.GONE);
            layoutSealFlow.setBackground(getResources().getDrawable(R.drawable.bg_btn_main_border_white));

            // The text box takes the marker's current size and sits at the entry's stored
            // fractions.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(layouSealDone.getWidth(),
                    layouSealDone.getHeight());
            layoutParams.leftMargin = (int) (chooseSealList.get(nowPosition).getLocalX() * screenWidth);
            layoutParams.topMargin = (int) (chooseSealList.get(nowPosition).getLocalY() * screenHeight);

            layoutSeal.setLayoutParams(layoutParams);
        } else {
            tvSeal.setVisibility(View.GONE);
            layoutSealFlow.setBackground(getResources().getDrawable(R.drawable.bg_btn_main_border));
            Log.i("tljPageFrom", "ChapterType: " + chooseSealList.get(nowPosition).getChapterType());
            // chapterType "3" seals are shown in imgPersonSeal and sized from their image; all
            // others use imgSeal at the default size.
            if (!StringUtil.isEmpty(chooseSealList.get(nowPosition).getChapterType()) && chooseSealList.get(nowPosition).getChapterType().equals("3")) {

                imgPersonSeal.setVisibility(View.VISIBLE);
                imgSeal.setVisibility(View.GONE);
                personSealWH(chooseSealList.get(nowPosition), 2, nowPosition, chooseSealList.get(nowPosition).getChapterUrl(), imgPersonSeal, layoutSeal);
            } else {
                imgPersonSeal.setVisibility(View.GONE);
                imgSeal.setVisibility(View.VISIBLE);

                Glide.with(this).load(chooseSealList.get(nowPosition).getChapterUrl()).override(pageWidth, pageHeight).into(imgSeal);

                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(pageWidth, pageHeight);
                layoutParams.leftMargin = (int) (chooseSealList.get(nowPosition).getLocalX() * screenWidth);
                layoutParams.topMargin = (int) (chooseSealList.get(nowPosition).getLocalY() * screenHeight);

                layoutSeal.setLayoutParams(layoutParams);
            }
        }


        Log.i("tljchooseSealList", "222chooseSealList：" + new Gson().toJson(chooseSealList));
        if (layouSealDone != null) {
            layouSealDone.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the seal image at full size, scales its pixel size by sealPro, and stores that size
     * and its page fractions on sealBean. It then shows the image at that size and moves the given
     * layout to the fractions of entry pos. All of this happens when the image arrives, so sizes
     * update after the call returns, and pos must be sealBean's index in chooseSealList. Example:
     * a 150 by 150 image with sealPro 1.694 becomes 254 by 254, with localW 254 / 1008 ≈ 0.252.
     */
    public void personSealWH(SetSealBean sealBean, int type, int pos, String sealUrl, ImageView imageView, FrameLayout layoutSeal) {

        Log.i("tljpageWH", "sealUrl: " + sealUrl);
        Glide.with(this)
                .asBitmap()
                .load(sealUrl)
                .into(new Target<Bitmap>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onStop() {

                    }

                    @Override
                    public void onDestroy() {

                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {

                    }

                    // A failed load leaves the bean's size and the layout unchanged.
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {

                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                        sealBean.setPageWidth((int) (resource.getWidth() * sealPro));
                        sealBean.setPageHeight((int) (resource.getHeight() * sealPro));
                        sealBean.setLocalW(sealBean.getPageWidth() / (screenWidth + 0.00000000001f));
                        sealBean.setLocalH(sealBean.getPageHeight() / (screenHeight + 0.00000000001f));
                        Log.i("tljpageWH", pos + "==>" + sealPro + "==>" + sealBean.getPageWidth()+"==*=="+sealBean.getPageHeight());

                        Glide.with(NewPDFSealDoneActivitys.this).load(sealUrl).override(sealBean.getPageWidth(), sealBean.getPageHeight()).
                                into(imageView);

                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(sealBean.getPageWidth(),
                                sealBean.getPageHeight());
                        // The position comes from chooseSealList rather than from sealBean, so
                        // both must be the same entry.
                        layoutParams.leftMargin = (int) (chooseSealList.get(pos).getLocalX() * screenWidth);
                        layoutParams.topMargin = (int) (chooseSealList.get(pos).getLocalY() * screenHeight);

                        layoutSeal.setLayoutParams(layoutParams);
                    }

                    @Override
                    public void getSize(@NonNull SizeReadyCallback cb) {
                        // Reporting SIZE_ORIGINAL makes Glide decode the image at its own size, so
                        // resource's width and height are the seal's real pixel size used for
                        // scaling.
                        cb.onSizeReady(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                    }

                    @Override
                    public void setRequest(@Nullable Request request) {

                    }

                    @Nullable
                    @Override
                    public Request getRequest() {
                        return null;
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void removeCallback(@NonNull SizeReadyCallback cb) {

                    }
                });
    }

    //记录当前印章位置；addOrSet 为 0 时随后清除当前选中
    public void getXY(View viewSeal, int addOrSet) {

        // Works only when a seal is selected. A cleared nowPosition, an empty chapterSetId, no
        // hidden marker, an empty list or an index past the end make it return without changes.
        try {
            if (nowPosition == -1 || StringUtil.isEmpty(chapterSetId) ||
                    layouSealDone == null || StringUtil.isEmpty(chooseSealList) || nowPosition > chooseSealList.size() - 1) {
                return;
            }
            // The position is the overlay frame's window location minus the page image's, divided
            // by the displayed page size. Example: page at (36, 300) and frame at (136, 371) give
            // localX 100 / 1008 ≈ 0.099 and localY 71 / 1424 ≈ 0.050.
            int[] locationPic = new int[2];
            imgSealBg.getLocationInWindow(locationPic);
            int[] locationSeal = new int[2];
            layoutSealFlow.getLocationInWindow(locationSeal);

            localX = (float) (locationSeal[0] - locationPic[0]) / (screenWidth + 0.00000000001f);
            localY = (float) (locationSeal[1] - locationPic[1]) / (screenHeight + 0.00000000001f);

            chooseSealList.get(nowPosition).setLocalX(localX);
            chooseSealList.get(nowPosition).setLocalY(localY);

            // The marker at the same index is shown again at the new fractions, with the image
            // reloaded at the entry's own size, and the overlay is hidden.
            if (!onlyOneSeal) {
                layoutSealGroup.getChildAt(nowPosition).
                        findViewById(R.id.layout_seal_flow_view).setVisibility(View.VISIBLE);
                Glide.with(this).load(chapterUrl).override(chooseSealList.get(nowPosition).getPageWidth(),
                        chooseSealList.get(nowPosition).getPageHeight()).into((ImageView) layoutSealGroup.getChildAt(nowPosition).
                        findViewById(R.id.img_seals));

                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) layoutSealGroup.getChildAt(nowPosition).
                        findViewById(R.id.layout_seal_flow_view).getLayoutParams();
                layoutParams.leftMargin = (int) (chooseSealList.get(nowPosition).getLocalX() * screenWidth);
                layoutParams.topMargin = (int) (chooseSealList.get(nowPosition).getLocalY() * screenHeight);

                layoutSealGroup.getChildAt(nowPosition).
                        findViewById(R.id.layout_seal_flow_view).setLayoutParams(layoutParams);
                layoutSeal.setVisibility(View.GONE);
                // addOrSet 0 clears the selection. tv_sure passes 1 and clears the selection
                // itself after its overlap check.
                if (addOrSet == 0) {
                    chapterUrl = null;
                    nowPosition = -1;
                }
            } else {//有且只有一枚印章的时候直接放上去,不需要在到页面设置了
                // With a single seal, index 0 is used and the selection is cleared whatever
                // addOrSet says.
                nowPosition = 0;
                layoutSealGroup.getChildAt(nowPosition).
                        findViewById(R.id.layout_seal_flow_view).setVisibility(View.VISIBLE);
                Glide.with(this).load(chapterUrl).override(chooseSealList.get(nowPosition).getPageWidth(),
                        chooseSealList.get(nowPosition).getPageHeight()).into((ImageView) layoutSealGroup.getChildAt(nowPosition).
                        findViewById(R.id.img_seals));

                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) layoutSealGroup.getChildAt(nowPosition).
                        findViewById(R.id.layout_seal_flow_view).getLayoutParams();
                layoutParams.leftMargin = (int) (chooseSealList.get(nowPosition).getLocalX() * screenWidth);
                layoutParams.topMargin = (int) (chooseSealList.get(nowPosition).getLocalY() * screenHeight);

                layoutSealGroup.getChildAt(nowPosition).
                        findViewById(R.id.layout_seal_flow_view).setLayoutParams(layoutParams);
                layoutSeal.setVisibility(View.GONE);

                chapterUrl = null;
                nowPosition = -1;
            }
            Log.i("tljchooseSealList", "1111chooseSealList：" + new Gson().toJson(chooseSealList));
            // A non-null view means a marker was tapped; its tag becomes the new selection, which
            // onClickUI opens.
            if (viewSeal != null) {
                nowPosition = (int) viewSeal.getTag();
                onClickUI();
            }
        } catch (Exception e) {
            // Any exception is printed and swallowed, leaving the fields updated only as far as
            // the code got.
            e.printStackTrace();
        }
    }

    @OnClick({R.id.img_qifeng_seal, R.id.tv_sure, R.id.tv_choose_seal, R.id.img_delete_seal,
            R.id.tv_see_qifeng, R.id.tv_cancel_choose, R.id.tv_sure_choose, R.id.layout_qifeng_seal,
            R.id.layout_flow_view, R.id.tv_celan})
    public void onViewClicked(View view) {

        // The switch runs only when ButtonUtils.isFastDoubleClick() returns true; otherwise the
        // tap does nothing.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.img_qifeng_seal://选择骑缝章
                case R.id.layout_qifeng_seal:
                    // Unchecking removes the 骑缝章 (signType "1") entry and resets its settings.
                    // Checking adds a signType "1" entry on page 0 and opens
                    // QifengSealSetActivity. Its result (request 100) either fills the entry or
                    // removes it.
                    if (isQifeng) {
                        isQifeng = false;
                        imgQifengSeal.setImageResource(R.drawable.img_law_notcheck);
                        tvSeeQifeng.setVisibility(View.GONE);
                        // Only the first signType "1" entry is removed, and the fields below go
                        // back to their reset values.
                        for (int i = 0; i < chooseSealList.size(); i++) {
                            if (chooseSealList.get(i).getSignType().equals("1")) {
                                chooseSealList.remove(i);
                                break;
                            }
                        }
                        qiFengchapterSetId = "";
                        position = "0";
                        printType = "0";
                        seamless = false;
                        startPageNo = 0;
                        endPageNo = 0;
                        isQifeng = false;
                    } else {
                        isQifeng = true;

                        imgQifengSeal.setImageResource(R.drawable.img_law_check);
                        tvSeeQifeng.setVisibility(View.VISIBLE);


                        SetSealBean setSealBean = new SetSealBean();
                        setSealBean.setSignType("1");

                        setSealBean.setPosition(position);
                        setSealBean.setPrintType(printType);
                        setSealBean.setSeamless(seamless);

                        // Zero means unset, so page bounds are copied only when an earlier result
                        // stored them.
                        if (startPageNo != 0) {
                            setSealBean.setStartPage(startPageNo);
                        }
                        if (endPageNo != 0) {
                            setSealBean.setEndPage(endPageNo);
                        }
                        //骑缝章默认页设置 0
                        setSealBean.setPage(0);
                        setSealBean.setFileId(null);
                        setSealBean.setManagerUserList(null);
                        setSealBean.setUserId(null);
                        setSealBean.setPageWidth(pageWidth);
                        setSealBean.setPageHeight(pageHeight);
                        setSealBean.setLocalW(localW);//需要根据值的百分比来设置
                        setSealBean.setLocalH(localH);//需要根据值的百分比来设置

                        chooseSealList.add(setSealBean);
                        // sealPos points at the new last entry so the request 100 result updates
                        // or removes exactly this one.
                        sealPos = chooseSealList.size() - 1;
                        // QifengSealSetActivity gets the current settings, with pageNum sent under
                        // the "pageCount" key.
                        startActivityForResult(new Intent(this, QifengSealSetActivity.class)
                                .putExtra("chooseSeal", true)
                                .putStringArrayListExtra("chapterTypeList", (ArrayList<String>) chapterTypeList)
                                .putExtra("chapterSetId", qiFengchapterSetId).putExtra("position", position)
                                .putExtra("printType", printType).putExtra("seamless", seamless)
                                .putExtra("startPageNo", startPageNo).putExtra("endPageNo", endPageNo)
                                .putExtra("pageCount", pageNum), 100);
                    }
                    break;

                case R.id.tv_sure://完成回传数据给发起页面
                    if (StringUtil.isEmpty(chooseSealList)) {
                        ToastUtil.toastLongMessage("请先选择签章");
                        return;
                    }
                    // Writes the overlay's position back without clearing the selection, so the
                    // check below sees the latest placement.
                    getXY(null, 1);
                    // Compares each pair of signType "0" entries. They overlap when their
                    // horizontal gap is under the width of the one further left and their vertical
                    // gap is under the height of the one higher up. Example: localX 0.10 and 0.25
                    // with width 0.202 give a gap of 0.15, and localY 0.05 and 0.10 with height
                    // 0.143 give 0.05. Both gaps are under their limits, so confirming stops with
                    // a toast.
                    for (int i = 0; i < chooseSealList.size(); i++) {
                        if (chooseSealList.get(i).getSignType().equals("0")) {
                            for (int j = i + 1; j < chooseSealList.size(); j++) {
                                if (chooseSealList.get(j).getSignType().equals("0")) {
                                    localWS = (chooseSealList.get(i).getLocalX() < chooseSealList.get(j).getLocalX() ?
                                            chooseSealList.get(i) : chooseSealList.get(j)).getLocalW();
                                    localHS = (chooseSealList.get(i).getLocalY() < chooseSealList.get(j).getLocalY() ?
                                            chooseSealList.get(i) : chooseSealList.get(j)).getLocalH();
                                    if (Math.abs(chooseSealList.get(i).getLocalX() - chooseSealList.get(j).getLocalX()) <
                                            localWS && Math.abs(chooseSealList.get(i).getLocalY() - chooseSealList.get(j).getLocalY()) < localHS) {
                                        ToastUtil.toastLongMessage("检测到盖章位置有覆盖，请调整后重试");
                                        return;
                                    }
                                }
                            }
                        }
                    }
                    chapterUrl = null;
                    nowPosition = -1;
                    // Entries for other pages rejoin the list so the result covers every page.
                    if (!StringUtil.isEmpty(otherChooseSealList)) {
                        chooseSealList.addAll(otherChooseSealList);
                    }
                    loading.setVisibility(View.VISIBLE);
                    // The result is sent 1200 ms later from the handler on the main thread, with
                    // the loading view shown meanwhile; message 1 is the only one the handler acts
                    // on.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(1200);
                                handler.sendEmptyMessage(1);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();

                    break;
                case R.id.tv_choose_seal://选择印章
                    // fileAdmin and caseFile_sealAdress pick seals in the in-page panel, which
                    // needs a non-empty sealList except for caseFile_sealAdress. The current
                    // overlay is written back and the selection cleared first.
                    if (!StringUtil.isEmpty(pageFrom) && (pageFrom.equals("fileAdmin") ||
                            pageFrom.equals("caseFile_sealAdress"))) {
                        if (StringUtil.isEmpty(sealList) && (StringUtil.isEmpty(pageFrom) || !pageFrom.equals("caseFile_sealAdress"))) {
                            ToastUtil.toastLongMessage("未获取到签章，请返回修改用章类型或联系管理员添加签章！");
                            return;
                        }
                        getXY(null, 0);
                        layoutFlowView.setVisibility(View.VISIBLE);
                        nowPosition = -1;
                        chapterSetId = null;
                    } else {
                        // Other sources pick one seal in UseSealActivity (request 101), forwarding
                        // the page extras including the bitmap binder. When there are entries, the
                        // current overlay is written back first.
                        if (!StringUtil.isEmpty(chooseSealList)) {
                            getXY(null, 0);
                        }
                        startActivityForResult(new Intent(this, UseSealActivity.class)
                                .putExtra("pageFrom", pageFrom).putStringArrayListExtra("chapterTypeList",
                                        (ArrayList<String>) chapterTypeList).putExtras(bundle)
                                .putExtra("bitWidth", bitWidth).putExtra("bitHeight", bitHeight).putExtra("pageNo", pageNo)
                                .putExtra("applyId", applyId).putExtra("fileId", fileId)
                                .putExtra("signPdfSrc", signPdfSrc).putExtra("pageCount", pageCount).putExtra("chapterType", ""), 101);
                    }
                    break;
                case R.id.img_delete_seal://删除选择的章
                    // Removes the entry at nowPosition only when its id still matches
                    // chapterSetId. It then lowers the count of the first chooser item with that
                    // id and rebuilds the markers so child indexes match the list again.
                    layoutSeal.setVisibility(View.GONE);
                    if (!(nowPosition == -1) && !StringUtil.isEmpty(chapterSetId)) {
                        if (chapterSetId.equals(chooseSealList.get(nowPosition).getChapterSetId())) {
                            chooseSealList.remove(nowPosition);
                        }
                    }
                    for (int i = 0; i < sealList.size(); i++) {
                        if (!StringUtil.isEmpty(chapterSetId)) {
                            if (chapterSetId.equals(sealList.get(i).getChapterSetId())) {
                                sealList.get(i).setSealCount(sealList.get(i).getSealCount() - 1);
                                break;
                            }
                        }
                    }

                    nowPosition = -1;
                    chapterSetId = null;
                    updateFlowSeal();
                    chooseSealAdapter.setData(sealList);
                    break;
                case R.id.tv_see_qifeng://查看骑缝章
                    // sealPos is set to the first signType "1" entry; if the dialog then returns
                    // without RESULT_OK, that entry is removed.
                    for (int i = 0; i < chooseSealList.size(); i++) {
                        if (chooseSealList.get(i).getSignType().equals("1")) {
                            sealPos = i;
                            break;
                        }
                    }
                    startActivityForResult(new Intent(this, QifengSealSetActivity.class)
                            .putExtra("chooseSeal", true)
                            .putStringArrayListExtra("chapterTypeList", (ArrayList<String>) chapterTypeList)
                            .putExtra("chapterSetId", qiFengchapterSetId).putExtra("position", position)
                            .putExtra("printType", printType).putExtra("seamless", seamless)
                            .putExtra("startPageNo", startPageNo).putExtra("endPageNo", endPageNo)
                            .putExtra("pageCount", pageNum), 100);
                    break;
                case R.id.tv_cancel_choose://关闭已选印章展示页
                case R.id.layout_flow_view:
                    layoutFlowView.setVisibility(View.GONE);
                    break;
                case R.id.tv_sure_choose://完成已选印章展示页
                    // Closing the panel rebuilds the markers, which shows the entries added by
                    // taps in the chooser.
                    if (chooseSealList.size() > 1 || (!StringUtil.isEmpty(pageFrom) && pageFrom.equals("caseFile_sealAdress"))) {
                        onlyOneSeal = false;
                    }
                    layoutFlowView.setVisibility(View.GONE);
                    layoutSeal.setVisibility(View.GONE);
                    updateFlowSeal();
                    break;
                case R.id.tv_celan:
                    // Clears the current page's entries, or all entries when pageNum is at most 1.
                    // It also hides the overlay, sets every chooser count to 0 and empties the
                    // marker group.
                    nowPosition = -1;
                    chapterSetId = null;

                    if (pageNum > 1) {
                        for (int i = 0; i < chooseSealList.size(); i++) {
                            if (pageNo == chooseSealList.get(i).getPage()) {
                                chooseSealList.remove(i);
                                i--;
                            }
                        }
                    } else {
                        chooseSealList.clear();
                    }


                    layoutSeal.setVisibility(View.GONE);
                    for (int i = 0; i < sealList.size(); i++) {
                        sealList.get(i).setSealCount(0);
                    }
                    chooseSealAdapter.setData(sealList);
                    layoutSealGroup.removeAllViews();
                    break;
            }
        }
    }

    public Bitmap getViewBitmap() {

        // Draws only the marker group, not the page image, into an ARGB_8888 bitmap of the group's
        // size. A zero width or height makes Bitmap.createBitmap throw; the handler's catch
        // swallows it, so no result is set and the screen stays open.
        Bitmap returnedBitmap = Bitmap.createBitmap(layoutSealGroup.getWidth(), layoutSealGroup.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        layoutSealGroup.draw(canvas);
        return returnedBitmap;
    }

    /**
     * On message 1 it hides the loading view and returns the full chooseSealList, filePos and the
     * marker snapshot (as a "returnBitmap" binder) with RESULT_OK, then finishes.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                loading.setVisibility(View.GONE);

                try {
                    Bitmap viewBitmap = getViewBitmap();
                    Bundle bundle1 = new Bundle();
                    if (viewBitmap != null) {
                        bundle1.putBinder("returnBitmap", new BitmapBinder(viewBitmap));
                    }

                    setResult(RESULT_OK, new Intent().putExtra("chooseSealList", (Serializable) chooseSealList).
                            putExtra("filePos", filePos).putExtra("filePos", filePos).putExtras(bundle1));
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * 获取签章设置列表
     */
    public void getSealSet(final int pageNoChange) {
        // pageNoChange goes into the request and also picks the callback path: 1 only rebuilds the
        // markers, and any other value rebuilds sealList from the reply. jsonAnalysis parses into
        // setSealRes before callBack reads it, and httpError only hides the loading view.
        loading.setVisibility(View.VISIBLE);
        loading.setText(getString(R.string.tv_loading_get));

        OkHttpUtils.post("user/chapter/set/list",
                new ChapterSetReq(pageNoChange, H5Util.getCompanyId(), H5Util.getCurUserId(), chapterTypeList),
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String s) {
                        LogUtil.longLog("tljchapter22", "jsonAnalysis:" + s);
                        setSealRes = new Gson().fromJson(s, SetSealRes.class);
                    }

                    @Override
                    public void httpError(String msg) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        loading.setText(null);

                        // Without a parsed reply nothing else changes.
                        if (setSealRes == null) return;
                        if (pageNoChange == 1) {
                            updateFlowSeal();
                            return;
                        }
                        // sealList is emptied before the reply code is checked, so it stays empty
                        // when the code is not 0.
                        sealList.clear();
                        if (setSealRes.getCode() == 0) {
                            if (!StringUtil.isEmpty(setSealRes.getList())) {
                                sealList.addAll(setSealRes.getList());


                                LogUtil.longLog("tljchooseSealList", "chooseSealList: " + new Gson().toJson(chooseSealList));
                                // This block runs only when pageNum > 1. Each ordinary entry
                                // copies its sealCount to the chooser item with the same id, then
                                // moves out if it is on another page, so the counts include other
                                // pages. A signType "1" entry restores the checkbox and all its
                                // settings, with null page bounds read as 0.
                                if (!StringUtil.isEmpty(chooseSealList)) {
                                    if (pageNum > 1) {
                                        for (int i = 0; i < chooseSealList.size(); i++) {
                                            if (!chooseSealList.get(i).getSignType().equals("1")) {
                                                for (int j = 0; j < sealList.size(); j++) {
                                                    if (chooseSealList.get(i).getChapterSetId().equals(sealList.get(j).getChapterSetId())) {
                                                        sealList.get(j).setSealCount(chooseSealList.get(i).getSealCount());
                                                        break;
                                                    }
                                                }
                                                if (pageNo != chooseSealList.get(i).getPage()) {
                                                    otherChooseSealList.add(chooseSealList.get(i));
                                                    chooseSealList.remove(i);
                                                    i--;
                                                }
                                            } else {
                                                isQifeng = true;
                                                imgQifengSeal.setImageResource(R.drawable.img_law_check);
                                                tvSeeQifeng.setVisibility(View.VISIBLE);
                                                position = chooseSealList.get(i).getPosition();
                                                printType = chooseSealList.get(i).getPrintType();
                                                qiFengchapterSetId = chooseSealList.get(i).getChapterSetId();
                                                seamless = chooseSealList.get(i).isSeamless();
                                                startPageNo = chooseSealList.get(i).getStartPage() == null ? 0 : chooseSealList.get(i).getStartPage();
                                                endPageNo = chooseSealList.get(i).getEndPage() == null ? 0 : chooseSealList.get(i).getEndPage();
                                            }
                                        }
                                    }

                                    // Markers are rebuilt whenever entries exist, on one-page
                                    // documents too.
                                    updateFlowSeal();
                                }
                            } else {
                                ToastUtil.toastLongMessage("未获取到签章，请返回修改用章类型或联系管理员添加签章！");
                            }
                            chooseSealAdapter.setData(sealList);
                        } else {
                            // A non-zero code shows the server's message.
                            ToastUtil.toastShortMessage(setSealRes.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    public static DisplayMetrics getDispaly(Context mContext) {
        return mContext.getResources().getDisplayMetrics();
    }

    /**
     * Adds 0.5 before truncating to round to the nearest pixel: 10 dp at density 2.75 is 27.5,
     * which gives 28.
     */
    public static int dp2px(Context mContext, float dp) {
        return (int) (dp * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {//骑缝章设置
            if (resultCode == RESULT_OK) {

                // On RESULT_OK the returned settings replace the fields and the entry at sealPos;
                // seamless defaults to true when its extra is absent.
                qiFengchapterSetId = data.getStringExtra("chapterSetId");
                position = data.getStringExtra("position");
                printType = data.getStringExtra("printType");
                seamless = data.getBooleanExtra("seamless", true);
                startPageNo = data.getIntExtra("startPageNo", 0);
                endPageNo = data.getIntExtra("endPageNo", 0);

                chooseSealList.get(sealPos).setChapterSetId(qiFengchapterSetId);
                chooseSealList.get(sealPos).setPosition(position);
                chooseSealList.get(sealPos).setPrintType(printType);
                chooseSealList.get(sealPos).setSeamless(seamless);
                chooseSealList.get(sealPos).setStartPage(startPageNo);
                chooseSealList.get(sealPos).setEndPage(endPageNo);
            } else {
                // Any other result resets the settings, unchecks the box and removes the entry at
                // sealPos, whether it was just added or only opened for viewing.
                qiFengchapterSetId = "";
                position = "0";
                printType = "0";
                seamless = false;
                startPageNo = 0;
                endPageNo = 0;
                isQifeng = false;
                imgQifengSeal.setImageResource(R.drawable.img_law_notcheck);
                tvSeeQifeng.setVisibility(View.GONE);
                chooseSealList.remove(sealPos);
            }
        } else if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                // Builds a new signType "0" entry on the current page from the seal picked in
                // UseSealActivity, at the default fractions and size, with isSignAll "3".
                SetSealBean setSealBean = new SetSealBean();
                setSealBean.setType(data.getStringExtra("type"));
                setSealBean.setTitle(data.getStringExtra("sealTitle"));
                setSealBean.setChapterSetId(data.getStringExtra("chapterSetId"));
                setSealBean.setCertificateId(data.getStringExtra("certificateId"));
                setSealBean.setChapterUrl(data.getStringExtra("signImage"));
                setSealBean.setChapterType(data.getStringExtra("chapterType"));
                setSealBean.setChapterTypeName(data.getStringExtra("chapterTypeName"));
                setSealBean.setDiameter(data.getStringExtra("diameter"));
                setSealBean.setSealId(data.getStringExtra("sealId"));
                setSealBean.setLocalX(0.1f);
                setSealBean.setLocalY(0.05f);
                setSealBean.setLocalW(localW);//需要根据值的百分比来设置
                setSealBean.setLocalH(localH);//需要根据值的百分比来设置
                setSealBean.setPageWidth(pageWidth);
                setSealBean.setPageHeight(pageHeight);
                setSealBean.setSignType("0");
                setSealBean.setIsSignAll("3");
                setSealBean.setPage(pageNo);
                setSealBean.setTimeMillis(System.currentTimeMillis());

                chooseSealList.add(setSealBean);
                LogUtil.longLog("tljChooseSeal", "sealBean :" + new Gson().toJson(setSealBean));
                // With chapterSetId cleared, no overlay seal is written back. updateFlowSeal then
                // draws the new marker, and opens it directly when it is the only entry.
                chapterSetId = null;
                updateFlowSeal();
            }
        }
    }

    //内部类ScaleListener用以响应用户的缩放动作
    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        /**
         * flowViews is the view whose scale changes; the activity passes layoutSeal.
         */
        private LinearLayout layoutSeals;
        private View flowViews;

        //图片原始比例缩放比例
        private float scaleFactor = 1.0f;

        public ScaleListener(LinearLayout layoutSeals, View flowViews) {
            super();
            this.layoutSeals = layoutSeals;
            this.flowViews = flowViews;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Factors accumulate across scale events and stay between 0.1 and 5: 4.5 times a step
            // of 1.2 would be 5.4 and is held at 5.
            scaleFactor *= detector.getScaleFactor();
            scaleFactor = Math.max(0.1f, Math.min(scaleFactor, 5.0f));
            //缩放图片
            flowViews.setScaleX(scaleFactor);
            flowViews.setScaleY(scaleFactor);
            Log.i("tljscaleFactor", "scaleFactor: " + scaleFactor);
            // The factor is stored on the entry at nowPosition, so a seal must be selected while
            // scaling.
            chooseSealList.get(nowPosition).setScaleFactor(scaleFactor);
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            return true;
        }
    }
}
