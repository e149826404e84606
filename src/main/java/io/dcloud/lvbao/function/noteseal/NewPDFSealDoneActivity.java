/*
 * Lets the user place seals on one page of a document shown as a bitmap, then returns the
 * placements to the caller. initView sizes the page to the screen and works out a pixel scale, and
 * getSealSet or updateFlowSeal then lay out one static child view in layoutSealGroup for each
 * entry of chooseSealList. Tapping a child calls getXY, which writes the seal in the draggable,
 * pinch-scalable overlay (layoutSeal) back into its SetSealBean. onClickUI then moves the tapped
 * entry into that overlay. nowPosition, chapterSetId, chapterUrl and layouSealDone together mark
 * which entry the overlay holds. Positions and sizes are stored as fractions of the displayed
 * page, and the tv_sure path checks them for overlap before returning the list and a snapshot
 * bitmap.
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
 * Listens to touches on layoutSeal itself, so one drag handler serves whichever seal is currently
 * opened in the overlay.
 */
public class NewPDFSealDoneActivity extends BaseActivity implements View.OnTouchListener {

    @BindView(R.id.img_seal_bg)
    ImageView imgSealBg;
    @BindView(R.id.layout_seal_bg)
    FrameLayout layoutSealBg;
    @BindView(R.id.img_seal)
    ImageView imgSeal;
    @BindView(R.id.tv_seal)
    TextView tvSeal;
    @BindView(R.id.layout_seal)
    FrameLayout layoutSeal;
    @BindView(R.id.tv_celan)
    TextView tvCelan;
    @BindView(R.id.img_delete_seal)
    ImageView imgDeleteSeal;
    @BindView(R.id.layout_seal_flow)
    LinearLayout layoutSealFlow;
    @BindView(R.id.layout_seal_group)
    FrameLayout layoutSealGroup;
    @BindView(R.id.layout_qifeng_seal)
    LinearLayout layoutQifengSeal;
    @BindView(R.id.img_qifeng_seal)
    ImageView imgQifengSeal;
    @BindView(R.id.tv_see_qifeng)
    TextView tvSeeQifeng;
    @BindView(R.id.tv_choose_seal)
    TextView tvChooseSeal;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.ry_seal)
    RecyclerView rySeal;
    @BindView(R.id.layout_flow_view)
    RelativeLayout layoutFlowView;
    @BindView(R.id.layout_qifeng_seal_view)
    LinearLayout layoutQifengSealView;
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.img_person_seal)
    ImageView imgPersonSeal;
    @BindView(R.id.loading)
    Loading loading;

    /**
     * True while chooseSealList holds the entry with signType "1" that the layout_qifeng_seal
     * toggle adds, or that getSealSet restores from the incoming list.
     */
    boolean isQifeng = false;
    /**
     * Id of the seal now open in the overlay; a non-empty value is what makes getXY and the child
     * click handlers treat the overlay as holding a seal that still has to be committed.
     */
    String chapterSetId=null;
    /**
     * Index into chooseSealList of the seal in the overlay, with -1 meaning none; ScaleListener,
     * getXY and the delete button all index the list with it.
     */
    int nowPosition=0;
    /**
     * Image URL of the overlay seal, reused by getXY to redraw the static child at its committed
     * size.
     */
    String chapterUrl=null;
    /**
     * Static child view whose seal is open in the overlay; onClickUI hides it, and getXY reads its
     * presence as part of its guard.
     */
    FrameLayout layouSealDone=null;
    /**
     * Subtracted from the bottom drag limit in onTouch; it stays 0 when there is no support action
     * bar.
     */
    int actionBarHeight=0;
    String pageFrom=null;
    Bitmap viewBitmap=null;
    /**
     * Pixel size of the page bitmap as passed by the caller; the defaults of 1 keep the divisions
     * in initView from dividing by zero.
     */
    int bitWidth=0,bitHeight=0;
    /**
     * Default seal size in screen pixels, derived from the reference seal box and sealPro once the
     * first layout pass runs.
     */
    int pageWidth=0,pageHeight=0;
    /**
     * localW and localH hold the default seal size as fractions of the displayed page; localX and
     * localY are not read in the code shown.
     */
    float localX=0f,localY=0f,localW=0f,localH=0f;
    int pageNo=1;
    /**
     * Reference page of 595 by 841 units and a reference seal box of 121 by 121 units; the
     * caseFile_sealAdress mode narrows the box to 100 by 46.
     */
    int a4PageWidth=595,a4PageHeight=841,a4SealWidth=121,a4Sealheight=121;
    /**
     * basePro maps bitmap pixels to screen pixels, and sealPro maps reference units to screen
     * pixels; initView sets both before any seal is sized.
     */
    double basePro=0d,sealPro=1d;
    List<String> chapterTypeList=new ArrayList<>();
    SetSealRes setSealRes=null;
    ChooseSealAdapter chooseSealAdapter=null;
    /**
     * Catalog rows shown in the chooser, each carrying a count of how many times it has been
     * placed.
     */
    List<SetSealBean> sealList=new ArrayList<>();
    /**
     * Seals placed on the current page plus any signType "1" entry; its order must match the child
     * order of layoutSealGroup.
     */
    List<SetSealBean> chooseSealList=new ArrayList<>();
    /**
     * Entries for other pages, set aside so this screen shows only the current page and appended
     * back onto chooseSealList when tv_sure confirms.
     */
    List<SetSealBean> otherChooseSealList=new ArrayList<>();
    int filePos=0;
    int pageNum=0;
    /**
     * Index of the signType "1" entry in chooseSealList; every removal of an earlier entry has to
     * decrement it so it keeps pointing at that entry.
     */
    int sealPos=0;
    /**
     * position, printType, qiFengchapterSetId, seamless, startPageNo and endPageNo are the
     * signType "1" settings sent to QifengSealSetActivity and copied back from its result.
     */
    String position="1";
    String printType="0";
    String qiFengchapterSetId="";
    boolean seamless=false;
    int startPageNo,endPageNo;
    boolean isPersonSeal=false;
    Bundle bundle=null;
    int pageCount=0;
    String applyId=null;
    String fileId=null;
    String signPdfSrc=null;
    String chapterType=null;
    /**
     * True only when one seal is placed outside caseFile_sealAdress mode; that single seal then
     * stays open in the overlay instead of waiting for a tap.
     */
    boolean onlyOneSeal=false;
    ScaleGestureDetector scaleGestureDetector=null;
    boolean isMoving;
    float downX,downY;
    float sealX,sealY;
    /**
     * Size of the displayed page in pixels, used as the denominator for every stored fraction and
     * as the drag bounds.
     */
    int screenWidth,screenHeight;
    /**
     * Per-pair overlap thresholds used by the tv_sure check.
     */
    double localWS=0d,localHS=0d;
    @Override
    protected void initView() {
        // Views must be bound before any of them is touched below.
        ButterKnife.bind(this);
        chapterTypeList=getIntent().getStringArrayListExtra("chapterTypeList");
        // pageNum (default 1) decides whether seals are filtered by page and is sent as
        // "pageCount" to QifengSealSetActivity, while pageCount is only forwarded to
        // UseSealActivity.
        pageNum=getIntent().getIntExtra("pageNum",1);
        pageNo=getIntent().getIntExtra("pageNo",1);
        filePos=getIntent().getIntExtra("filePos",0);
        pageFrom=getIntent().getStringExtra("pageFrom");
        bitWidth=getIntent().getIntExtra("bitWidth",1);
        bitHeight=getIntent().getIntExtra("bitHeight",1);
        // A missing extra gives an empty list; when the extra is present its entries also seed the
        // chooser until the caseFile branch below or the getSealSet response replaces sealList.
        chooseSealList=(List<SetSealBean>) getIntent().getSerializableExtra("fileChapterSetList");
        if(chooseSealList==null){
            chooseSealList=new ArrayList<>();
        }else{
            sealList.addAll(chooseSealList);
        }
        pageCount=getIntent().getIntExtra("pageCount",1);
        applyId=getIntent().getStringExtra("applyId");
        fileId=getIntent().getStringExtra("fileId");
        signPdfSrc=getIntent().getStringExtra("signPdfSrc");
        chapterType=getIntent().getStringExtra("chapterType");
        bundle=getIntent().getExtras();
        // The page bitmap comes through a binder in the extras, and the same bundle is forwarded
        // unchanged when UseSealActivity is opened.
        BitmapBinder binder=(BitmapBinder) bundle.getBinder("bitmap");
        viewBitmap=binder.getBitmap();
        if(!StringUtil.isEmpty(pageFrom)&&pageFrom.equals("caseFile_sealAdress")){
            a4SealWidth=100;a4Sealheight=46;
        }
        rySeal.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built in mode 2 for caseFile_sealAdress and mode 0 otherwise.
        chooseSealAdapter=new ChooseSealAdapter(this,sealList,(!StringUtil.isEmpty(pageFrom)&&pageFrom.equals("caseFile_sealAdress"))? 2:0);
        rySeal.setAdapter(chooseSealAdapter);
        imgSealBg.setImageResource(R.drawable.img_default_sealfile);
        // The page is shown at full display width less 24dp; for example, 1080 px at density 1
        // gives 1056 px.
        screenWidth = getDispaly(this).widthPixels - dp2px(this, 24);
        if(viewBitmap!=null){
            imgSealBg.setImageBitmap(viewBitmap);
            // For example, a 1190 by 1684 bitmap on a 1056 px width gives basePro about 0.887 and
            // screenHeight 1494.
            basePro=(double)screenWidth/bitWidth;
            screenHeight= (int) (bitHeight*basePro);

            // When the bitmap is portrait and larger than the reference page in both directions,
            // or landscape and smaller in both, sealPro works out to screenWidth / 595. For 1056
            // px that is about 1.775, so a 121 unit seal becomes 214 px. In every other case one
            // reference unit is one bitmap pixel.
            if((bitHeight>bitWidth&&bitWidth>a4PageWidth&&bitHeight>a4PageHeight)||(bitHeight<bitWidth&&bitWidth<a4PageWidth&&bitHeight<a4PageHeight)){
                sealPro=(double)bitWidth/a4PageWidth*basePro;
            }else{
                sealPro=basePro;
            }
        }else{
            // Without a bitmap nothing can be scaled, so the screen closes and the return skips
            // the rest of the setup.
            ToastUtil.toastLongMessage("文件加载失败");
            finish();
            return;
        }
        titleBar.setTitle("签章预设", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Runs after the first layout pass, so actionBarHeight can be read. pageWidth, pageHeight,
        // localW and localH stay 0 until this runnable has run.
        layoutSeal.post(new Runnable() {
            @Override
            public void run() {
                if (getSupportActionBar() != null) {
                    actionBarHeight = getSupportActionBar().getHeight();
                }
                pageWidth=(int)(a4SealWidth*sealPro);
                pageHeight=(int)(a4Sealheight*sealPro);
                // Sizes the page container to the scaled page, so child margins computed as
                // fraction times screen size land on the page.
                layoutSealBg.setLayoutParams(new FrameLayout.LayoutParams(screenWidth,screenHeight));
                                if(!StringUtil.isEmpty(pageFrom)&& pageFrom.equals("caseFile_sealAdress")){
                    imgSeal.setVisibility(View.GONE);
                    tvSeal.setVisibility(View.VISIBLE);
                    tvSeal.setLayoutParams(new LinearLayout.LayoutParams(pageWidth,pageHeight));
                }else{
                    tvSeal.setVisibility(View.GONE);
                    imgSeal.setVisibility(View.VISIBLE);
                    imgPersonSeal.setVisibility(View.GONE);
                    imgSeal.setLayoutParams(new LinearLayout.LayoutParams(pageWidth,pageHeight));
                }
                // A fraction of the displayed page, such as 214 / 1056 ≈ 0.203; the tiny addend
                // keeps the denominator from being exactly zero.
                localW=pageWidth/(screenWidth+0.00000000001f);
                localH=pageHeight/(screenHeight+0.00000000001f);
            }
        });
        //拖动事件
        layoutSeal.setOnTouchListener(this);
        // Picking a catalog row appends a fresh copy of that seal at the default spot (10% across,
        // 5% down) with the default size and scale 1 on the current page. It also raises that
        // row's count. The new seal is drawn only when updateFlowSeal next runs, as tv_sure_choose
        // does.
        chooseSealAdapter.setOnClickListener(new ChooseSealAdapter.OnClickListener() {
            @Override
            public void onClick(int position, SetSealBean bean) {
                SetSealBean bean2=new SetSealBean();
                bean2.setChapterSetId(bean.getChapterSetId());
                bean2.setCertificateId(bean.getCertificateId());
                bean2.setChapterUrl(bean.getChapterUrl());
                bean2.setChapterType(bean.getChapterType());
                bean2.setChapterTypeName(bean.getChapterTypeName());
                bean2.setScaleFactor(1);
                bean2.setLocalX(0.1f);
                bean2.setLocalY(0.05f);
                bean2.setLocalW(localW);
                bean2.setLocalH(localH);
                bean2.setPageWidth(pageWidth);
                bean2.setPageHeight(pageHeight);
                bean2.setSignType("0");
                bean2.setPage(pageNo);
                bean2.setTimeMillis(System.currentTimeMillis());
                // The new bean stores what the row's count will be after this pick; getSealSet
                // later copies that value back into the catalog.
                bean2.setSealCount(sealList.get(position).getSealCount()+1);
                chooseSealList.add(bean2);
                sealList.get(position).setSealCount(sealList.get(position).getSealCount()+1);
                chooseSealAdapter.setData(sealList);
            }
        });
        layoutQifengSealView.setVisibility(View.GONE);
        // In caseFile_sealAdress mode the catalog becomes a single placeholder row, and every
        // incoming entry becomes a signing spot titled for that purpose. Entries on other pages
        // are moved to otherChooseSealList, and the row count equals the spots left on this page.
        if(!StringUtil.isEmpty(pageFrom)&& pageFrom.equals("caseFile_sealAdress")){
            otherChooseSealList.clear();
            sealList.clear();
            sealList.add(new SetSealBean("签章设置", "0011"));
            if(!StringUtil.isEmpty(chooseSealList)){
                for(int i=0;i<chooseSealList.size();i++){
                    chooseSealList.get(i).setTitle("签字处");
                    if(pageNo!=chooseSealList.get(i).getPage()){
                        otherChooseSealList.add(chooseSealList.get(i));
                        // Removing shifts the following entries down, so i is stepped back to
                        // avoid skipping the next one.
                        chooseSealList.remove(i);
                        i--;
                    }
                }
            }
            sealList.get(0).setSealCount(chooseSealList.size());
            chooseSealAdapter.setData(sealList);
            if(!StringUtil.isEmpty(chooseSealList)){
                // Type 1 only triggers a redraw of the kept spots once the request finishes; type
                // 2 loads the seal catalog.
                getSealSet(1);
            }
        }else{
            getSealSet(2);
        }
        // Pinch scaling is applied to layoutSeal, the same view the drag handler moves.
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleListener(layoutSealFlow,layoutSeal));
        SaveSysLogUtils.saveUsedLog("用章登记","签章预设2", "签章预设章拖动位置页");
    }

    /**
     * One instance serves every seal, so scaleFactor keeps its running value from one seal to the
     * next. Each pinch step multiplies it, clamps it to 0.1 through 5, applies it to the view and
     * stores it on the bean at nowPosition.
     */
    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        private LinearLayout layoutSeals;
        private View flowViews;
        private float scaleFactor = 1.0f;

        public ScaleListener(LinearLayout layout,View flowView) {
            layoutSeals = layout;
            flowViews=flowView;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // For example, a running factor of 1.2 and a step of 1.5 give 1.8; a result of 6 would
            // be clamped to 5.
            scaleFactor *= detector.getScaleFactor();
            scaleFactor = Math.max(0.1f, Math.min(scaleFactor, 5.0f));
            flowViews.setScaleX(scaleFactor);
            flowViews.setScaleY(scaleFactor);
            Log.i("tljscaleFactor", nowPosition+"==scaleFactor: " + scaleFactor);
            chooseSealList.get(nowPosition).setScaleFactor(scaleFactor);
            return true;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Log.e("tljpageWH","ACTION_MOVE: "+ event.getAction());
        scaleGestureDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 触摸按下时的处理
                downX = event.getX();
                downY = event.getY();
                isMoving = true;
                break;
            case MotionEvent.ACTION_MOVE:
                // 触摸移动时的处理
                Log.i("tljpageWH", isMoving + "===" + event.getPointerCount());
                float moveX = event.getX() - downX;
                float moveY = event.getY() - downY;
                // Movements of 10 px or less are ignored, which keeps a pinch or a tap from
                // nudging the seal.
                if (Math.abs(moveX) > 10 || Math.abs(moveY) > 10) {
                    int l = (int) (layoutSeal.getLeft() + moveX);
                    int r = l + layoutSeal.getWidth();
                    int t = (int) (layoutSeal.getTop() + moveY);
                    int b = t + layoutSeal.getHeight();
                    // Keeps the seal inside the page. For example, left 900 with width 214 on a
                    // 1056 px page is pulled back to 842. getWidth ignores setScaleX, so the clamp
                    // uses the unscaled size.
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
                    } else if (b > screenHeight - actionBarHeight) {
                        b = screenHeight - actionBarHeight;
                        t = b - layoutSeal.getHeight();
                    }
                    // layout() moves the view without touching its layout params; getXY later
                    // reads the position drawn on screen.
                    layoutSeal.layout(l, t, r, b);
                    sealX = layoutSeal.getX();
                    sealY = layoutSeal.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 触摸抬起或取消时的处理
                isMoving = false;
                layoutSeal.setPressed(false);
                break;
        }
        return true;
    }
    /**
     * Rebuilds layoutSealGroup with one child per chooseSealList entry, in order, so child i
     * always belongs to entry i. Entries whose signType is not "0" get a hidden child only to keep
     * that alignment. Each child's tag is its index.
     */
    public void updateFlowSeal(){
        layoutSealGroup.removeAllViews();
        if(StringUtil.isEmpty(chooseSealList)){
            return;
        }
        // onlyOneSeal ends up true only for exactly one entry outside caseFile_sealAdress mode,
        // because an empty list already returned above.
        if(chooseSealList.size()>1||(!StringUtil.isEmpty(pageFrom)&& pageFrom.equals("caseFile_sealAdress"))){
            onlyOneSeal=false;
        }else{
            onlyOneSeal=true;
        }
        for(int i=0;i<chooseSealList.size();i++){
            View flowView=LayoutInflater.from(context).inflate(R.layout.layout_flow_seal,null);
            FrameLayout layoutSealFlowView=flowView.findViewById(R.id.layout_seal_flow_view);
            LinearLayout layoutSealFlows=flowView.findViewById(R.id.layout_seal_flows);
            TextView tvSeals=flowView.findViewById(R.id.tv_seals);
            ImageView imgSeals=flowView.findViewById(R.id.img_seals);
            ImageView imgDeleteSeals=flowView.findViewById(R.id.img_delete_seals);
            tvSeals.setVisibility(View.GONE);
            imgSeals.setVisibility(View.VISIBLE);
            imgDeleteSeals.setVisibility(View.GONE);
            layoutSealFlowView.setVisibility(View.VISIBLE);
            flowView.setTag(i);
            layoutSealFlowView.setTag(i);
            if(chooseSealList.get(i).getSignType().equals("0")){
                // Signing spots are drawn as labelled boxes of the default size at the stored
                // fraction of the page.
                if(!StringUtil.isEmpty(pageFrom)&& pageFrom.equals("caseFile_sealAdress")){
                    FrameLayout.LayoutParams layoutParams=new FrameLayout.LayoutParams(pageWidth,pageHeight);
                    layoutParams.leftMargin= (int) (chooseSealList.get(i).getLocalX()*screenWidth);
                    layoutParams.topMargin= (int) (chooseSealList.get(i).getLocalY()*screenHeight);
                    layoutSealFlowView.setLayoutParams(layoutParams);
                    tvSeals.setVisibility(View.VISIBLE);
                    tvSeals.setText("签字处");
                    imgSeals.setVisibility(View.GONE);
                    layoutSealFlows.setBackground(getResources().getDrawable(R.drawable.bg_btn_gray_border));
                }else{
                    layoutSealFlows.setBackground(getResources().getDrawable(R.drawable.bg_btn_grays_border));
                    // Entries with type "1" or chapterType "3" are sized from their own image by
                    // personSealWH; other seals use the default size.
                    if((!StringUtil.isEmpty(chooseSealList.get(i).getType()) && chooseSealList.get(i).getType().equals("1"))||(!StringUtil.isEmpty(chooseSealList.get(i).getChapterType())&&chooseSealList.get(i).getChapterType().equals("3"))){
                        personSealWH(chooseSealList.get(i),1,i,chooseSealList.get(i).getChapterUrl(),imgSeals,layoutSealFlowView);
                    }else {
                        FrameLayout.LayoutParams layoutParams=new FrameLayout.LayoutParams(pageWidth,pageHeight);
                        layoutParams.leftMargin= (int) (chooseSealList.get(i).getLocalX()*screenWidth);
                        layoutParams.topMargin= (int) (chooseSealList.get(i).getLocalY()*screenHeight);
                        layoutSealFlowView.setLayoutParams(layoutParams);
                        Glide.with(this)
                                .load(chooseSealList.get(i).getChapterUrl())
                                .override(pageWidth, pageHeight)
                                .into(imgSeals);
                    }
                }
                // If another seal is open in the overlay, getXY first commits it and then opens
                // the tapped one through the view tag; otherwise the tapped one opens directly.
                layoutSealFlowView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        layouSealDone=(FrameLayout) view;
                        Log.i("tljchooseSealList","chapterSetId: "+chapterSetId);
                        if(!StringUtil.isEmpty(chapterSetId)){
                            getXY(view,0);
                        }else{
                            nowPosition=(int)view.getTag();
                            onClickUI();
                        }
                    }
                });
            }else{
                layoutSealFlowView.setVisibility(View.GONE);
            }
            layoutSealGroup.addView(flowView);
            // With a single seal the loop runs once, and that seal opens in the overlay at once,
            // after any open seal is committed.
            if(onlyOneSeal){
                layouSealDone=layoutSealFlowView;
                nowPosition=0;
                if(!StringUtil.isEmpty(chapterSetId)){
                    getXY(layoutSealFlowView,0);
                }else{
                    nowPosition=0;
                    onClickUI();
                }
            }
        }
    }
    /**
     * Loads entry nowPosition into the draggable overlay and records its id and URL, which mark
     * the overlay as occupied. The overlay is placed at the stored fractions times the page size,
     * and the static twin is hidden. Callers set layouSealDone first, which the caseFile branch
     * reads for its size.
     */
    public void onClickUI(){
        Log.i("tljchooseSealList","nowPosition: "+nowPosition);
        chapterSetId=chooseSealList.get(nowPosition).getChapterSetId();
        chapterUrl=chooseSealList.get(nowPosition).getChapterUrl();
        layoutSeal.setVisibility(View.VISIBLE);
        if(!StringUtil.isEmpty(pageFrom)&& pageFrom.equals("caseFile_sealAdress")){
            tvSeal.setVisibility(View.VISIBLE);
            imgSeal.setVisibility(View.GONE);
            imgPersonSeal.setVisibility(View.GONE);
            layoutSealFlow.setBackground(getResources().getDrawable(R.drawable.bg_btn_main_border_white));
            // Signing spots reuse the static box's current size, so the overlay matches what the
            // user tapped.
            FrameLayout.LayoutParams layoutParams=new FrameLayout.LayoutParams(layouSealDone.getWidth(),layouSealDone.getHeight());
            layoutParams.leftMargin= (int) (chooseSealList.get(nowPosition).getLocalX()*screenWidth);
            layoutParams.topMargin= (int) (chooseSealList.get(nowPosition).getLocalY()*screenHeight);
            layoutSeal.setLayoutParams(layoutParams);
        }else{
            tvSeal.setVisibility(View.GONE);
            layoutSealFlow.setBackground(getResources().getDrawable(R.drawable.bg_btn_main_border));
            if ((!StringUtil.isEmpty(chooseSealList.get(nowPosition).getType()) && chooseSealList.get(nowPosition).getType().equals("1"))||(!StringUtil.isEmpty(chooseSealList.get(nowPosition).getChapterType()) && chooseSealList.get(nowPosition).getChapterType().equals("3"))){
                imgPersonSeal.setVisibility(View.VISIBLE);
                imgSeal.setVisibility(View.GONE);
                // Own-image seals show in imgPersonSeal, and personSealWH sizes and places
                // layoutSeal once the image has loaded.
                personSealWH(chooseSealList.get(nowPosition),2,nowPosition,chooseSealList.get(nowPosition).getChapterUrl(),imgPersonSeal,layoutSeal);
            }else{
                imgPersonSeal.setVisibility(View.GONE);
                imgSeal.setVisibility(View.VISIBLE);
                Glide.with(this)
                        .load(chooseSealList.get(nowPosition).getChapterUrl())
                        .override(chooseSealList.get(nowPosition).getPageWidth(), chooseSealList.get(nowPosition).getPageHeight())
                        .into(imgSeal);
                // For other seals the overlay wraps imgSeal, whose params were set to the default
                // seal size in initView.
                FrameLayout.LayoutParams layoutParams=new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.leftMargin= (int) (chooseSealList.get(nowPosition).getLocalX()*screenWidth);
                layoutParams.topMargin= (int) (chooseSealList.get(nowPosition).getLocalY()*screenHeight);
                layoutSeal.setLayoutParams(layoutParams);
            }
        }

        if(layouSealDone!=null){
            layouSealDone.setVisibility(View.GONE);
        }
    }
    /**
     * Loads the seal image at its original size and multiplies its pixels by sealPro. For example,
     * 200 by 100 at 1.775 becomes 355 by 177. The size and its page fractions go into sealBean,
     * and the image is then drawn at that size into imageView. The result arrives after the method
     * returns.
     */
    public void personSealWH(SetSealBean sealBean,int type,int pos,String sealUrl,ImageView imageView,FrameLayout layout){
        Log.i("tljpageWH","sealUrl: "+sealUrl);
        Glide.with(this)
                .asBitmap()
                .load(sealUrl)
                .into(new Target<Bitmap>() {
                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {

                    }

                    // Only this callback and getSize do anything, so a failed load leaves the bean
                    // and views unchanged.
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        sealBean.setPageWidth((int) (resource.getWidth()*sealPro));
                        sealBean.setPageHeight((int)(resource.getHeight()*sealPro));
                        sealBean.setLocalW(sealBean.getPageWidth()/(screenWidth+0.00000000001f));
                        sealBean.setLocalH(sealBean.getPageHeight()/(screenHeight+0.00000000001f));
                        Log.i("tljpageWH",pos+"==>"+sealPro+"==>"+sealBean.getPageWidth()+"==*=="+sealBean.getPageHeight());
                        Glide.with(NewPDFSealDoneActivity.this)
                                .load(sealUrl)
                                .override(sealBean.getPageWidth(), sealBean.getPageHeight())
                                .into(imageView);
                        FrameLayout.LayoutParams layoutParams1=new FrameLayout.LayoutParams(sealBean.getPageWidth(),sealBean.getPageHeight());
                        // Both callers pass chooseSealList.get(pos) as sealBean, so this reads the
                        // position from the same bean.
                        layoutParams1.leftMargin= (int) (chooseSealList.get(pos).getLocalX()*screenWidth);
                        layoutParams1.topMargin= (int) (chooseSealList.get(pos).getLocalY()*screenHeight);
                        layout.setLayoutParams(layoutParams1);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void getSize(@NonNull SizeReadyCallback cb) {
                        // Asking for SIZE_ORIGINAL makes Glide hand over the bitmap at its source
                        // size, which the scaling above depends on.
                        cb.onSizeReady(SIZE_ORIGINAL, SIZE_ORIGINAL);
                    }

                    @Override
                    public void removeCallback(@NonNull SizeReadyCallback cb) {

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
                    public void onStart() {

                    }

                    @Override
                    public void onStop() {

                    }

                    @Override
                    public void onDestroy() {

                    }
                });
    }
    /**
     * Writes the overlay seal back into its bean and redraws its static child there. type 0 then
     * marks the overlay empty by clearing chapterUrl and nowPosition, while type 1, from tv_sure,
     * leaves them set. A non-null view then opens that view's seal. chapterSetId is not cleared
     * here.
     */
    public void getXY(View view, int type){
        try{
            // Returns with nothing changed when no seal is open or nowPosition is outside the
            // list.
            if(nowPosition==-1||StringUtil.isEmpty(chapterSetId)||layouSealDone==null||StringUtil.isEmpty(chooseSealList)||nowPosition>chooseSealList.size()-1){
                return;
            }
            int[] location1 = new int[2];
            imgSealBg.getLocationInWindow(location1);
            int[] location = new int[2];
            layoutSealFlow.getLocationInWindow(location);
            // Position is the seal's window offset from the page image over the page size. For
            // example, seal at x 300 and page at x 36 on a 1056 px page gives 264 / 1056 = 0.25.
            float newX=(location[0]-location1[0])/(screenWidth+0.00000000001f);
            float newY=(location[1]-location1[1])/(screenHeight+0.00000000001f);
            chooseSealList.get(nowPosition).setLocalX(newX);
            chooseSealList.get(nowPosition).setLocalY(newY);
            if(!onlyOneSeal){
                layoutSealGroup.getChildAt(nowPosition).findViewById(R.id.layout_seal_flow_view).setVisibility(View.VISIBLE);
                // With several seals, the committed size is the base seal size multiplied by that
                // seal's pinch scale, and localW/localH are recomputed from it. The base is the
                // reference seal size, or for a seal sized from its own image (as updateFlowSeal
                // sizes it) the image size that onClickUI stored. The static child is then redrawn
                // at the stored position and the draggable overlay is hidden.
                boolean ownSize=(!StringUtil.isEmpty(chooseSealList.get(nowPosition).getType()) && chooseSealList.get(nowPosition).getType().equals("1"))||(!StringUtil.isEmpty(chooseSealList.get(nowPosition).getChapterType())&&chooseSealList.get(nowPosition).getChapterType().equals("3"));
                chooseSealList.get(nowPosition).setPageWidth((int) ((ownSize?chooseSealList.get(nowPosition).getPageWidth():pageWidth)*chooseSealList.get(nowPosition).getScaleFactor()));
                chooseSealList.get(nowPosition).setPageHeight((int)((ownSize?chooseSealList.get(nowPosition).getPageHeight():pageHeight)*chooseSealList.get(nowPosition).getScaleFactor()));
                chooseSealList.get(nowPosition).setLocalW(chooseSealList.get(nowPosition).getPageWidth()/(screenWidth+0.00000000001f));
                chooseSealList.get(nowPosition).setLocalH(chooseSealList.get(nowPosition).getPageHeight()/(screenHeight+0.00000000001f));
                Glide.with(this)
                        .load(chapterUrl)
                        .override(chooseSealList.get(nowPosition).getPageWidth(), chooseSealList.get(nowPosition).getPageHeight())
                        .into((ImageView) layoutSealGroup.getChildAt(nowPosition).findViewById(R.id.img_seals));

                FrameLayout.LayoutParams layoutParams=new FrameLayout.LayoutParams(chooseSealList.get(nowPosition).getPageWidth(),chooseSealList.get(nowPosition).getPageHeight());
                layoutParams.leftMargin= (int) (chooseSealList.get(nowPosition).getLocalX()*screenWidth);
                layoutParams.topMargin= (int) (chooseSealList.get(nowPosition).getLocalY()*screenHeight);
                layoutSealGroup.getChildAt(nowPosition).findViewById(R.id.layout_seal_flow_view).setLayoutParams(layoutParams);

                // Drops the overlay's image request so the next seal opened does not briefly show
                // the previous image.
                Glide.with(context).clear(imgSeal);
                layoutSeal.setVisibility(View.GONE);
                if(type==0){
                    chapterUrl=null;
                    nowPosition=-1;
                }
            }else{
                // With one seal the size is not recomputed from the scale; only the position is
                // written and the existing params are reused with new margins.
                nowPosition=0;
                layoutSealGroup.getChildAt(0).findViewById(R.id.layout_seal_flow_view).setVisibility(View.VISIBLE);
                Glide.with(this)
                        .load(chapterUrl)
                        .override(chooseSealList.get(nowPosition).getPageWidth(), chooseSealList.get(nowPosition).getPageHeight())
                        .into((ImageView) layoutSealGroup.getChildAt(nowPosition).findViewById(R.id.img_seals));
                FrameLayout.LayoutParams layoutParams=(FrameLayout.LayoutParams)layoutSealGroup.getChildAt(nowPosition).findViewById(R.id.layout_seal_flow_view).getLayoutParams();
                layoutParams.leftMargin= (int) (chooseSealList.get(nowPosition).getLocalX()*screenWidth);
                layoutParams.topMargin= (int) (chooseSealList.get(nowPosition).getLocalY()*screenHeight);
                layoutSealGroup.getChildAt(nowPosition).findViewById(R.id.layout_seal_flow_view).setLayoutParams(layoutParams);
                layoutSeal.setVisibility(View.GONE);
                chapterUrl=null;
                nowPosition=-1;
            }
            if(view!=null){
                nowPosition=(int)view.getTag();
                onClickUI();
            }
        }catch (Exception e){
            // Any exception is printed and swallowed, leaving whatever was already updated in
            // place.
            e.printStackTrace();
        }

    }
    /**
     * Returns the scale of the seal at nowPosition, treating a stored 0 as 1.
     */
    public float getscaleFactor(){
        return chooseSealList.get(nowPosition).getScaleFactor()==0?1:chooseSealList.get(nowPosition).getScaleFactor();
    }
    @OnClick({R.id.tv_cancel_choose, R.id.tv_celan, R.id.tv_sure_choose, R.id.img_delete_seal, R.id.tv_sure, R.id.layout_qifeng_seal, R.id.img_qifeng_seal, R.id.tv_see_qifeng, R.id.tv_choose_seal,R.id.layout_flow_view})
    public void onViewClicked(View view) {
        // The switch runs only when ButtonUtils.isFastDoubleClick() returns true.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.tv_cancel_choose://取消
                case R.id.layout_flow_view:
                    layoutFlowView.setVisibility(View.GONE);
                    break;
                case R.id.tv_celan://清空
                    nowPosition=-1;
                    chapterSetId=null;
                    // On multi-page documents only entries of the current page go; the signType
                    // "1" entry has page 0 and stays unless the current page is 0. For example,
                    // [A, B, Q] with sealPos 2 loses A and B, leaving sealPos 0.
                    if(pageNum>1){
                        for(int i=0;i<chooseSealList.size();i++){
                            if(pageNo==chooseSealList.get(i).getPage()){
                                chooseSealList.remove(i);
                                if(i<sealPos) sealPos--;
                                i--;
                            }
                        }
                    }else{
                        chooseSealList.clear();
                    }
                    layoutSeal.setVisibility(View.GONE);
                    // Every catalog count drops to 0 and all static views are removed.
                    for(int i=0;i<sealList.size();i++){
                        sealList.get(i).setSealCount(0);
                    }
                    chooseSealAdapter.setData(sealList);
                    layoutSealGroup.removeAllViews();
                    break;
                case R.id.tv_sure_choose://确定
                    // Hides the chooser and draws whatever the adapter clicks added.
                    if(chooseSealList.size()>1||(!StringUtil.isEmpty(pageFrom)&&pageFrom.equals("caseFile_sealAdress"))){
                        onlyOneSeal=false;
                    }
                    layoutFlowView.setVisibility(View.GONE);
                    layoutSeal.setVisibility(View.GONE);
                    updateFlowSeal();
                    break;
                case R.id.img_delete_seal://删除盖章
                    layoutSeal.setVisibility(View.GONE);
                    // The entry is removed only when the overlay's id still matches the entry at
                    // nowPosition; the first catalog row with that id loses one from its count.
                    if(nowPosition!=-1&&!StringUtil.isEmpty(chapterSetId)&&chapterSetId.equals(chooseSealList.get(nowPosition).getChapterSetId())){
                        chooseSealList.remove(nowPosition);
                        if(nowPosition<sealPos) sealPos--;
                    }
                    for(int i=0;i<sealList.size();i++){
                        if(!StringUtil.isEmpty(chapterSetId)&&chapterSetId.equals(sealList.get(i).getChapterSetId())){
                            sealList.get(i).setSealCount(sealList.get(i).getSealCount()-1);
                            break;
                        }
                    }
                    nowPosition=-1;
                    chapterSetId=null;
                    updateFlowSeal();
                    chooseSealAdapter.setData(sealList);
                    break;
                case R.id.tv_see_qifeng://更多设置
                    // sealPos is re-found as the first signType "1" entry before its settings are
                    // edited, so the result in onActivityResult lands on that entry.
                    for(int i=0;i<chooseSealList.size();i++){
                        if(chooseSealList.get(i).getSignType().equals("1")){
                            sealPos=i;
                            break;
                        }
                    }
                    startActivityForResult(new Intent(this, QifengSealSetActivity.class).putExtra("chooseSeal",true)
                            .putStringArrayListExtra("chapterTypeList",(ArrayList<String>) chapterTypeList)
                            .putExtra("chapterSetId",qiFengchapterSetId)
                            .putExtra("position",position)
                            .putExtra("printType",printType)
                            .putExtra("seamless",seamless)
                            .putExtra("startPageNo",startPageNo)
                            .putExtra("endPageNo",endPageNo)
                            .putExtra("pageCount",pageNum), 100);
                    break;
                case R.id.img_qifeng_seal://骑逢章
                case R.id.layout_qifeng_seal:
                    if(isQifeng){
                        isQifeng = false;
                        imgQifengSeal.setImageResource(R.drawable.img_law_notcheck);
                        tvSeeQifeng.setVisibility(View.GONE);
                        // Unchecking removes the entry at sealPos and restores the default
                        // settings.
                        chooseSealList.remove(sealPos);
                        qiFengchapterSetId="";
                        position="0";
                        printType="0";
                        seamless=false;
                        startPageNo=endPageNo=0;
                        isQifeng = false;
                    } else {
                        isQifeng = true;
                        imgQifengSeal.setImageResource(R.drawable.img_law_check);
                        tvSeeQifeng.setVisibility(View.VISIBLE);
                        // Checking appends a signType "1" entry with the current settings, page 0
                        // and the default size, points sealPos at it, and opens the settings
                        // screen.
                        SetSealBean setSealBean=new SetSealBean();
                        setSealBean.setSignType("1");
                        setSealBean.setPosition(position);
                        setSealBean.setPrintType(printType);
                        setSealBean.setSeamless(seamless);
                        // Start and end pages of 0 mean unset and are left off the bean.
                        if(startPageNo!=0)
                            setSealBean.setStartPage(startPageNo);
                        if(endPageNo!=0)
                            setSealBean.setEndPage(endPageNo);
                        setSealBean.setPage(0);
                        setSealBean.setFileId(null);
                        setSealBean.setManagerUserList(null);
                        setSealBean.setUserId(null);
                        setSealBean.setPageWidth(pageWidth);
                        setSealBean.setPageHeight(pageHeight);
                        setSealBean.setLocalW(localW);
                        setSealBean.setLocalH(localH);
                        chooseSealList.add(setSealBean);
                        sealPos=chooseSealList.size()-1;
                        startActivityForResult(new Intent(this, QifengSealSetActivity.class).putExtra("chooseSeal",true)
                                .putStringArrayListExtra("chapterTypeList",(ArrayList<String>) chapterTypeList)
                                .putExtra("chapterSetId",qiFengchapterSetId)
                                .putExtra("position",position)
                                .putExtra("printType",printType)
                                .putExtra("seamless",seamless)
                                .putExtra("startPageNo",startPageNo)
                                .putExtra("endPageNo",endPageNo)
                                .putExtra("pageCount",pageNum), 100);
                    }
                    break;
                case R.id.tv_choose_seal://选择印章
                    // For fileAdmin and caseFile_sealAdress the chooser opens in place after any
                    // open seal is committed; nowPosition and chapterSetId are reset so no seal
                    // counts as open.
                    if(!StringUtil.isEmpty(pageFrom)&&(pageFrom.equals("fileAdmin")||pageFrom.equals("caseFile_sealAdress"))){
                        // caseFile_sealAdress always has its placeholder row, so the empty-catalog
                        // message applies only to fileAdmin.
                        if(StringUtil.isEmpty(sealList)&&!StringUtil.isEmpty(pageFrom) && !pageFrom.equals("caseFile_sealAdress")){
                            ToastUtil.toastLongMessage("未获取到签章，请返回修改用章类型或联系管理员添加签章！");
                            return;
                        }
                        getXY(null,0);
                        layoutFlowView.setVisibility(View.VISIBLE);
                        nowPosition=-1;
                        chapterSetId=null;
                    }else{
                        // Other sources commit any open seal and pick from UseSealActivity; its
                        // result, request 101, becomes a new entry in onActivityResult.
                        if(!StringUtil.isEmpty(chooseSealList))
                            getXY(null,0);
                        startActivityForResult(new Intent(this, UseSealActivity.class)
                                .putExtra("pageFrom",pageFrom)
                                .putStringArrayListExtra("chapterTypeList",(ArrayList<String>) chapterTypeList)
                                .putExtras(bundle)
                                .putExtra("bitWidth",bitWidth)
                                .putExtra("bitHeight",bitHeight)
                                .putExtra("pageNo",pageNo)
                                .putExtra("applyId",applyId)
                                .putExtra("fileId",fileId)
                                .putExtra("signPdfSrc",signPdfSrc)
                                .putExtra("pageCount",pageCount)
                                .putExtra("chapterType",""),101);
                    }
                    break;
                case R.id.tv_sure://确定
                    if(StringUtil.isEmpty(chooseSealList)){
                        ToastUtil.toastLongMessage("请先选择签章");
                        return;
                    }
                    // Commits the open seal (type 1) so its latest position and size take part in
                    // the check below.
                    getXY(null,1);
                    // Each pair of signType "0" entries is compared. The leftmost one's width and
                    // the topmost one's height are the thresholds, and the pair overlaps when both
                    // gaps are below them. For example, x 0.10 and 0.25 with width 0.20, and y
                    // 0.05 and 0.10 with height 0.09, overlap.
                    for(int i=0;i<chooseSealList.size();i++){
                        if(chooseSealList.get(i).getSignType().equals("0")){
                            for(int j=i+1;j<chooseSealList.size();j++){
                                if(chooseSealList.get(j).getSignType().equals("0")){
                                    localWS=chooseSealList.get(i).getLocalX()<chooseSealList.get(j).getLocalX()?chooseSealList.get(i).getLocalW():chooseSealList.get(j).getLocalW();
                                    localHS=chooseSealList.get(i).getLocalY()<chooseSealList.get(j).getLocalY()?chooseSealList.get(i).getLocalH():chooseSealList.get(j).getLocalH();
                                    if(Math.abs(chooseSealList.get(i).getLocalX()-chooseSealList.get(j).getLocalX())<localWS&&Math.abs(chooseSealList.get(i).getLocalY()-chooseSealList.get(j).getLocalY())<localHS){
                                        ToastUtil.toastLongMessage("检测到盖章位置有覆盖，请调整后重试");
                                        return;
                                    }
                                }
                            }
                        }
                    }
                    chapterUrl=null;
                    nowPosition=-1;
                    // Only the current page's seals were checked; entries set aside for other
                    // pages are added back afterwards.
                    if(!StringUtil.isEmpty(otherChooseSealList)){
                        chooseSealList.addAll(otherChooseSealList);
                    }
                    loading.setVisibility(View.VISIBLE);
                    // A background thread waits 1.2 s and then hands control to handler, which
                    // builds and returns the result on the thread that created handler.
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
            }
        }
    }
    /**
     * Created as a field, so it is bound to the thread that builds the activity. Message 1 hides
     * the loading view, snapshots the seal layer, returns chooseSealList, filePos and the bitmap,
     * and finishes.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==1){
                loading.setVisibility(View.GONE);
                try{
                    // A failed snapshot is caught below, so no result is set and the screen stays
                    // open.
                    Bitmap viewBitmap=getViewBitmap();
                    Bundle bundle=new Bundle();
                    if(viewBitmap!=null){
                        bundle.putBinder("returnBitmap",new BitmapBinder(viewBitmap));
                    }
                    setResult(RESULT_OK,new Intent().putExtra("chooseSealList",(Serializable) chooseSealList).putExtra("filePos",filePos).putExtras(bundle));
                    finish();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    };
    /**
     * Draws layoutSealGroup and its children into a new ARGB_8888 bitmap of the group's size;
     * createBitmap throws when that width or height is 0.
     */
    public Bitmap getViewBitmap(){
        Bitmap screenshot = Bitmap.createBitmap(layoutSealGroup.getWidth(), layoutSealGroup.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screenshot);
        layoutSealGroup.draw(canvas);
        return screenshot;
    }
    //获取签章列表
    public void getSealSet(int type) {
        loading.setVisibility(View.VISIBLE);
        loading.setText(getString(R.string.tv_loading_get));
        OkHttpUtils.post("user/chapter/set/list", new ChapterSetReq(type,
                H5Util.getCompanyId(), H5Util.getCurUserId(),chapterTypeList), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonString) {
                LogUtil.longLog("tljchapter22","jsonAnalysis:"+jsonString);
                setSealRes = new Gson().fromJson(jsonString, SetSealRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                loading.setText(null);
                // No parsed response means nothing is changed beyond hiding the loading view.
                if (setSealRes == null) {
                    return;
                }
                if (type == 1) {
                    updateFlowSeal();
                } else {
                    sealList.clear();
                    switch (setSealRes.getCode()) {
                        case 0:
                            if (!StringUtil.isEmpty(setSealRes.getList())) {
                                sealList.addAll(setSealRes.getList());
                                // 打印JSON
                                LogUtil.longLog("tljchooseSealList","List: "+new Gson().toJson(chooseSealList));
                                if(!StringUtil.isEmpty(chooseSealList)){
                                    // Only multi-page documents restore counts, set other-page
                                    // seals aside and restore the signType "1" settings;
                                    // single-page ones draw every entry as given.
                                    if (pageNum > 1) {
                                        for (int i=0;i<chooseSealList.size();i++) {
                                            if (!chooseSealList.get(i).getSignType().equals("1")){
                                                for (int j=0;j<sealList.size();j++) {
                                                    // Each placed seal copies its stored count onto the
                                                    // first catalog row with the same id.
                                                    if (chooseSealList.get(i).getChapterSetId().equals(sealList.get(j).getChapterSetId())) {
                                                        sealList.get(j).setSealCount(chooseSealList.get(i).getSealCount());
                                                        break;
                                                    }
                                                }
                                                if(pageNo!=chooseSealList.get(i).getPage()){
                                                    otherChooseSealList.add(chooseSealList.get(i));
                                                    chooseSealList.remove(i);
                                                    i--;
                                                }
                                            } else {
                                                isQifeng = true;
                                                imgQifengSeal.setImageResource(R.drawable.img_law_check);
                                                tvSeeQifeng.setVisibility(View.VISIBLE);
                                                position=chooseSealList.get(i).getPosition();
                                                sealPos=i;
                                                printType=chooseSealList.get(i).getPrintType();
                                                qiFengchapterSetId=chooseSealList.get(i).getChapterSetId();
                                                seamless=chooseSealList.get(i).isSeamless();
                                                // Missing start or end pages become 0, which the
                                                // toggle treats as unset.
                                                startPageNo=chooseSealList.get(i).getStartPage()==null?0:chooseSealList.get(i).getStartPage();
                                                endPageNo=chooseSealList.get(i).getEndPage()==null?0:chooseSealList.get(i).getEndPage();
                                            }
                                        }
                                    }
                                    updateFlowSeal();
                                }
                            }else{
                                ToastUtil.toastLongMessage("未获取到签章，请返回修改用章类型或联系管理员添加签章！");
                            }
                            chooseSealAdapter.setData(sealList);
                            break;
                        default:
                            // Any non-zero code shows the server's message and leaves the catalog
                            // empty.
                            ToastUtil.toastShortMessage(setSealRes.getMsg());
                    }
                }
            }
        });
    }
    @Override
    protected int initLayout() {
        return R.layout.activity_newpdf_sealdone;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    // 转换dp为px单位
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
    // 获取手机分辨率对象
    public static DisplayMetrics getDispaly(Context context) {
        return context.getResources().getDisplayMetrics();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 is the signType "1" settings screen. OK copies the settings into the entry
        // at sealPos, and seamless defaults to true when the extra is absent.
        if(requestCode==100){
            if(resultCode==RESULT_OK){
                qiFengchapterSetId=data.getStringExtra("chapterSetId");
                position=data.getStringExtra("position");
                printType=data.getStringExtra("printType");
                seamless=data.getBooleanExtra("seamless",true);
                startPageNo=data.getIntExtra("startPageNo",0);
                endPageNo=data.getIntExtra("endPageNo",0);
                chooseSealList.get(sealPos).setChapterSetId(qiFengchapterSetId);
                chooseSealList.get(sealPos).setPosition(position);
                chooseSealList.get(sealPos).setPrintType(printType);
                chooseSealList.get(sealPos).setSeamless(seamless);
                chooseSealList.get(sealPos).setStartPage(startPageNo);
                chooseSealList.get(sealPos).setEndPage(endPageNo);
            }else{
                // Any other result is treated as a cancel: it unchecks the toggle and removes the
                // entry at sealPos without reading data.
                qiFengchapterSetId="";
                position="0";
                printType="0";
                seamless=false;
                startPageNo=endPageNo=0;
                isQifeng = false;
                imgQifengSeal.setImageResource(R.drawable.img_law_notcheck);
                tvSeeQifeng.setVisibility(View.GONE);
                chooseSealList.remove(sealPos);
            }
        } else if (requestCode==101) {
            if(resultCode==RESULT_OK){
                SetSealBean setSealBean=new SetSealBean();
                setSealBean.setType(data.getStringExtra("type"));
                setSealBean.setTitle(data.getStringExtra("sealTitle"));
                setSealBean.setChapterSetId(data.getStringExtra("chapterSetId"));
                setSealBean.setCertificateId(data.getStringExtra("certificateId"));
                setSealBean.setChapterUrl(data.getStringExtra("signImage"));
                setSealBean.setChapterType(data.getStringExtra("chapterType"));
                setSealBean.setChapterTypeName(data.getStringExtra("chapterTypeName"));
                setSealBean.setDiameter(data.getStringExtra("diameter"));
                setSealBean.setSealId(data.getStringExtra("sealId"));
                setSealBean.setScaleFactor(1);
                setSealBean.setLocalX(0.1f);
                setSealBean.setLocalY(0.05f);
                setSealBean.setLocalW(localW);
                setSealBean.setLocalH(localH);
                setSealBean.setPageWidth(pageWidth);
                setSealBean.setPageHeight(pageHeight);
                setSealBean.setSignType("0");
                setSealBean.setIsSignAll("3");
                setSealBean.setPage(pageNo);
                setSealBean.setTimeMillis(System.currentTimeMillis());
                chooseSealList.add(setSealBean);
                 // Clearing chapterSetId makes the redraw treat the overlay as empty, so a sole
                 // seal opens without any prior commit.
                 chapterSetId=null;
                updateFlowSeal();
            }
        }
    }
}
