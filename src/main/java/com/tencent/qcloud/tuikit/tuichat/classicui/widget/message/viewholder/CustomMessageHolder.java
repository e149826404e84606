package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.MessageCustom;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.ClassicUIService;
import com.tencent.qcloud.tuikit.tuichat.classicui.adapter.BudgetUserAdapter;
import com.tencent.qcloud.tuikit.tuichat.classicui.adapter.LikeMemberHeaderAdapter;
import com.tencent.qcloud.tuikit.tuichat.classicui.adapter.NoticeFileAdapter;
import com.tencent.qcloud.tuikit.tuichat.classicui.adapter.SealFileListAdapter;
import io.dcloud.lvbao.view.MyListView;
import com.tencent.qcloud.tuikit.tuichat.model.BudgetBean;
import com.tencent.qcloud.tuikit.tuichat.model.ChatToCompileBean;
import com.tencent.qcloud.tuikit.tuichat.model.ChatToCompileReq;
import com.tencent.qcloud.tuikit.tuichat.model.ChatToCompileRes;
import com.tencent.qcloud.tuikit.tuichat.model.CustomMeetMsgRes;
import com.tencent.qcloud.tuikit.tuichat.model.FileBeanRes;
import com.tencent.qcloud.tuikit.tuichat.model.FileInfoBean;
import com.tencent.qcloud.tuikit.tuichat.model.LogBean;
import com.tencent.qcloud.tuikit.tuichat.model.MsgNoticeBean;
import com.tencent.qcloud.tuikit.tuichat.model.MsgNoticeRes;
import com.tencent.qcloud.tuikit.tuichat.model.TaskBean;
import com.tencent.qcloud.tuikit.tuichat.util.AutoLinKTextViewUtil;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.utils.Utils;
import com.tencent.qcloud.tuikit.tuichat.util.FileUtil;
import com.tencent.qcloud.tuikit.tuichat.util.H5Util;
import com.tencent.qcloud.tuikit.tuichat.util.LinkMovementClickMethod;
import com.tencent.qcloud.tuikit.tuichat.util.LogUtil;
import com.tencent.qcloud.tuikit.tuichat.util.OkHttpUtils;
import com.tencent.qcloud.tuikit.tuichat.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Renders every custom IM message in the classic chat list: file cards, notices, approval, task,
 * budget and log cards, live cards and styled system text. RecyclerView reuses one holder for many
 * positions. Every bind therefore has to reset the views it may have shown before, and the
 * holder-level fields below that a bind does not clear first carry over until a branch overwrites them.
 */
public class CustomMessageHolder extends MessageContentHolder {
    public static final String TAG = "CustomMessageHolder";

    /**
     * Looks up each child view once, when the holder is created. RecyclerView reuses holders, so
     * later binds only change visibility, text and listeners on these cached references instead of
     * searching the view tree again.
     */
    public CustomMessageHolder(View itemView) {
        super(itemView);
        layout_applyview=(LinearLayout) itemView.findViewById(R.id.layout_applyview);
        img_applyhead=(ImageView) itemView.findViewById(R.id.img_applyhead);
        tv_apply_typename=(TextView) itemView.findViewById(R.id.tv_apply_typename);
         tv_msg_body=(TextView) itemView.findViewById(R.id.tv_msg_body);
         layout_feed_auto=(LinearLayout) itemView.findViewById(R.id.layout_feed_auto);
         tv_time_count=(TextView) itemView.findViewById(R.id.tv_time_count);
         tv_jump_page=(TextView) itemView.findViewById(R.id.tv_jump_page);
         tv_log_time=(TextView) itemView.findViewById(R.id.tv_log_time);
         tv_status=(TextView) itemView.findViewById(R.id.tv_status);
         line_status=itemView.findViewById(R.id.line_status);
         layout_msg_custom=(LinearLayout) itemView.findViewById(R.id.layout_msg_custom);
         layout_sysmeet=(LinearLayout) itemView.findViewById(R.id.layout_sysmeet);
         tv_joinmeet=(TextView) itemView.findViewById(R.id.tv_joinmeet);
         tv_copy_meeturl=(TextView) itemView.findViewById(R.id.tv_copy_meeturl);
         layout_live=(LinearLayout) itemView.findViewById(R.id.layout_live);
        img_live=(ImageView) itemView.findViewById(R.id.img_live);
         tv_live_title=(TextView) itemView.findViewById(R.id.tv_live_title);
         tv_live_time=(TextView) itemView.findViewById(R.id.tv_live_time);
        layout_compile=(LinearLayout) itemView.findViewById(R.id.layout_compile);
        img_compilehead=(ImageView) itemView.findViewById(R.id.img_compilehead);
        tv_compile_typename=(TextView) itemView.findViewById(R.id.tv_compile_typename);
        tv_compile_info=(TextView) itemView.findViewById(R.id.tv_compile_info);
        tv_complie_status=(TextView) itemView.findViewById(R.id.tv_complie_status);
        layout_lawyer=(LinearLayout) itemView.findViewById(R.id.layout_lawyer);
        tv_lawyer_value=(TextView) itemView.findViewById(R.id.tv_lawyer_value);
        layout_address=(LinearLayout) itemView.findViewById(R.id.layout_address);
        tv_address_value=(TextView) itemView.findViewById(R.id.tv_address_value);
        layout_compile_endtimedes=(LinearLayout) itemView.findViewById(R.id.layout_compile_endtimedes);
        tv_compile_endtime_des=(TextView) itemView.findViewById(R.id.tv_compile_endtime_des);
        tv_compile_endtime=(TextView) itemView.findViewById(R.id.tv_compile_endtime);
        layout_compile_info=(LinearLayout) itemView.findViewById(R.id.layout_compile_info);
        layout_compileuser=(LinearLayout) itemView.findViewById(R.id.layout_compileuser);
        tv_compileresondes=(TextView) itemView.findViewById(R.id.tv_compileresondes);
        tv_compilereson=(TextView) itemView.findViewById(R.id.tv_compilereson);
        layout_compile_starttimedes=(LinearLayout) itemView.findViewById(R.id.layout_compile_starttimedes);
        tv_compile_starttimedes=(TextView) itemView.findViewById(R.id.tv_compile_starttimedes);
        tv_compile_starttime=(TextView) itemView.findViewById(R.id.tv_compile_starttime);
        layout_compile_other=(LinearLayout) itemView.findViewById(R.id.layout_compile_other);
        tv_compile_otherdes=(TextView) itemView.findViewById(R.id.tv_compile_otherdes);
        tv_compile_other=(TextView) itemView.findViewById(R.id.tv_compile_other);
        layout_task_des=(LinearLayout) itemView.findViewById(R.id.layout_task_des);
        tv_task_des=(TextView) itemView.findViewById(R.id.tv_task_des);
        tv_task_status=(TextView) itemView.findViewById(R.id.tv_task_status);
        layout_case_finance=(LinearLayout) itemView.findViewById(R.id.layout_case_finance);
        layout_caseparty=(LinearLayout) itemView.findViewById(R.id.layout_caseparty);
        tv_casevs_one=(TextView) itemView.findViewById(R.id.tv_casevs_one);
        tv_casevs=(TextView) itemView.findViewById(R.id.tv_casevs);
        tv_casevs_two=(TextView) itemView.findViewById(R.id.tv_casevs_two);
        tv_case_reason=(TextView) itemView.findViewById(R.id.tv_case_reason);
        layout_money_one=(LinearLayout) itemView.findViewById(R.id.layout_money_one);
        tv_lawyer_fee=(TextView) itemView.findViewById(R.id.tv_lawyer_fee);
        tv_collect_moneydes=(TextView) itemView.findViewById(R.id.tv_collect_moneydes);
        tv_collect_money=(TextView) itemView.findViewById(R.id.tv_collect_money);
        layout_money_two=(LinearLayout) itemView.findViewById(R.id.layout_money_two);
        tv_wait_pay=(TextView) itemView.findViewById(R.id.tv_wait_pay);
        tv_open_ballot=(TextView) itemView.findViewById(R.id.tv_open_ballot);
        layout_come_pay=(LinearLayout) itemView.findViewById(R.id.layout_come_pay);
        tv_come_paydes=(TextView) itemView.findViewById(R.id.tv_come_paydes);
        tv_come_pay=(TextView) itemView.findViewById(R.id.tv_come_pay);
        layout_budget=(LinearLayout) itemView.findViewById(R.id.layout_budget);
        tv_budget_money=(TextView) itemView.findViewById(R.id.tv_budget_money);
        lv_budget_party=(MyListView) itemView.findViewById(R.id.lv_budget_party);
        layout_compile_status=(LinearLayout) itemView.findViewById(R.id.layout_compile_status);
        tv_complie_return=(TextView) itemView.findViewById(R.id.tv_complie_return);
        tv_complie_sure=(TextView) itemView.findViewById(R.id.tv_complie_sure);
       tv_complie_other=(TextView) itemView.findViewById(R.id.tv_complie_other);
        tv_case_principal=(TextView) itemView.findViewById(R.id.tv_case_principal);
        tvConflict=(TextView) itemView.findViewById(R.id.tv_conflict);
        tvNotConflict=(TextView) itemView.findViewById(R.id.tv_not_conflict);
        tvThirdConflict=(TextView) itemView.findViewById(R.id.tv_third_conflict);
        tvNotConflictfile=(TextView) itemView.findViewById(R.id.tv_not_conflictfile);
        tvSameCase=(TextView) itemView.findViewById(R.id.tv_same_case);
        tvConflictFile=(TextView) itemView.findViewById(R.id.tv_conflict_file);
        layoutConflict=(LinearLayout) itemView.findViewById(R.id.layout_conflict);
        layout_notice=(LinearLayout) itemView.findViewById(R.id.layout_notice);

        tv_notice_title=(TextView) itemView.findViewById(R.id.tv_notice_title);
        tv_notice_status=(TextView) itemView.findViewById(R.id.tv_notice_status);
        tv_notice_content=(TextView) itemView.findViewById(R.id.tv_notice_content);
        tv_reader_count=(TextView) itemView.findViewById(R.id.tv_reader_count);
         layout_read=(LinearLayout) itemView.findViewById(R.id.layout_read);
        recyc_read=(RecyclerView) itemView.findViewById(R.id.recyc_read);
        recycler_fileh=(RecyclerView) itemView.findViewById(R.id.recycler_fileh);
        lv_sealfile=(MyListView) itemView.findViewById(R.id.lv_sealfile);
        layout_online_file=(LinearLayout) itemView.findViewById(R.id.layout_online_file);
        img_file=(ImageView) itemView.findViewById(R.id.img_file);
        tv_file_name=(TextView) itemView.findViewById(R.id.tv_file_name);
        tv_file_size=(TextView) itemView.findViewById(R.id.tv_file_size);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.test_custom_message_layout;
    }
    /**
     * The beans, businessName, approvalFlag and chatShowText are holder state and not per-message
     * state. compileBean, taskBean and chatShowText are cleared at the start of each bind; otherwise
     * they are overwritten only on the branches that parse a payload, and the click
     * listeners read them at tap time, not at bind time.
     */
    LinearLayout layout_applyview;
    ChatToCompileBean  compileBean=null;
    TaskBean taskBean=null;
    String businessName="";
    boolean approvalFlag=false;
    String chatShowText=null;
    ImageView img_applyhead;
    TextView tv_apply_typename;
    TextView tv_msg_body;
    LinearLayout layout_feed_auto;
    TextView tv_time_count;
    TextView tv_jump_page;
    TextView tv_log_time;
    TextView tv_status;
    View line_status;

    LinearLayout layout_msg_custom;
    LinearLayout layout_sysmeet;
    TextView tv_joinmeet;
    TextView tv_copy_meeturl;

    LinearLayout layout_live;
    ImageView img_live;
    TextView tv_live_title;
    TextView tv_live_time;

    LinearLayout layout_compile;
    ImageView img_compilehead;
    TextView tv_compile_typename;
    TextView tv_compile_info;
    TextView tv_complie_status;

    LinearLayout layout_lawyer;
     TextView tv_lawyer_value;
    LinearLayout layout_address;
     TextView tv_address_value;
    LinearLayout layout_compile_endtimedes;
    TextView tv_compile_endtime_des;
    TextView tv_compile_endtime;

    LinearLayout layout_compile_info;

        LinearLayout layout_compileuser;
    TextView tv_compileresondes;
        TextView tv_compilereson;
    LinearLayout layout_compile_starttimedes;
    TextView tv_compile_starttimedes;
        TextView tv_compile_starttime;
    LinearLayout layout_compile_other;
    TextView tv_compile_otherdes;
        TextView tv_compile_other;

    LinearLayout layout_task_des;
    TextView tv_task_des;
        TextView tv_task_status;

        LinearLayout layout_case_finance;
         LinearLayout layout_caseparty;
        TextView tv_casevs_one;
            TextView tv_casevs;
            TextView tv_casevs_two;
         TextView tv_case_reason;
        LinearLayout layout_money_one;
            TextView tv_lawyer_fee;
            TextView tv_collect_moneydes;
            TextView tv_collect_money;
        LinearLayout layout_money_two;
                TextView tv_wait_pay;
                TextView tv_open_ballot;
        LinearLayout layout_come_pay;
                TextView tv_come_paydes;
                TextView tv_come_pay;

        LinearLayout layout_budget;
        TextView tv_budget_money;
         MyListView lv_budget_party;
    /**
     * Filled from the stored compile JSON on each type "66" bind that has it, and used right away
     * to fill the budget card. It is not cleared at bind start, so between such binds it still
     * holds the last budget shown.
     */
    BudgetBean budgetBean=null;
     /**
      * Rebuilt on each type "66" bind that has a non-empty allotment list and set on
      * lv_budget_party. The field keeps the latest one.
      */
     BudgetUserAdapter budgetUserAdapter=null;
    /**
     * Response slot shared by the two callbacks of listForSysChat. jsonAnalysis parses into it and
     * callBack reads it, so the callBack step depends on jsonAnalysis having run first for the
     * same request.
     */
    ChatToCompileRes chatToCompileRes=null;
    /**
     * Passed as the third argument of every ChatToCompileReq that listForSysChat builds. No code
     * in this class adds to it, so it goes out empty.
     */
    List<String> chatIdList=new ArrayList<>();
    /**
     * Response slot for listForNoticeChat. It is written in jsonAnalysis and read in callBack, the
     * same way chatToCompileRes is used for system detail.
     */
    MsgNoticeRes msgNoticeRes=null;

        LinearLayout layout_compile_status;
        TextView tv_complie_return;
            TextView tv_complie_sure;
        TextView     tv_complie_other;

    TextView   tv_case_principal;
     TextView   tvConflict;
     TextView   tvNotConflict;
     TextView   tvThirdConflict;
     TextView   tvNotConflictfile;
     TextView   tvSameCase;
    TextView   tvConflictFile;
    LinearLayout layoutConflict;

    LinearLayout layout_notice;

    TextView tv_notice_title;
        TextView tv_notice_status;
        TextView tv_notice_content;
    TextView tv_reader_count;
        LinearLayout layout_read;
        RecyclerView recyc_read;

                RecyclerView recycler_fileh;
                MyListView   lv_sealfile;

         LinearLayout layout_online_file;
        ImageView img_file;
        TextView tv_file_name;
        TextView tv_file_size;

    /**
     * Binds one message into the holder. It first resets, then collapses the submitted-materials
     * case, then picks one of three paths by what the custom element carries: extension JSON, a
     * bare description, or data bytes. Only the extension path builds cards and installs tap
     * handlers. It does this inside one try, so a parse or index error ends with the handlers
     * removed. position is captured by the listeners and forwarded in broadcasts and long-click
     * callbacks.
     */
    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Hides the payload cards, the voice row and the budget block before any branch runs. A
        // holder that last showed an approval, notice or budget card therefore starts blank, and
        // the branches below turn back on what they fill.
        layout_compile.setVisibility(View.GONE);
        layout_compile_info.setVisibility(View.GONE);
        layout_notice.setVisibility(View.GONE);
        layout_compile_status.setVisibility(View.GONE);
        layout_feed_auto.setVisibility(View.GONE);
        tv_time_count.setVisibility(View.GONE);
        layout_budget.setVisibility(View.GONE);
        // Clears just the strike-through bit that the deleted-notice branch sets and leaves the
        // other paint flags. For example, ANTI_ALIAS 0x01 plus STRIKE_THRU 0x10 gives 0x11, which
        // becomes 0x01.
        tv_msg_body.setPaintFlags(tv_msg_body.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        taskBean=null;
        compileBean=null;
        chatShowText=null;

        // A message that is not a CustomMessageBean gets only the resets above.
        if (msg instanceof CustomMessageBean) {
            CustomMessageBean customMessage = (CustomMessageBean) msg;
            // The custom element carries three parts that are read below: description text,
            // optional extension bytes holding the JSON that drives the cards, and data bytes used
            // as the display text.
            V2TIMCustomElem customEle=customMessage.getV2TIMMessage().getCustomElem();
            LogUtil.longLog("tljIMCustomer","customMsg:"+new Gson().toJson(customMessage) );
                // Each custom message starts with the content frame shown and the time label
                // hidden. The branch just below may hide the frame again.
                msgContentFrame.setVisibility(View.VISIBLE);
                chatTimeText.setVisibility(View.GONE);
            // An incoming message whose description is exactly "已提交材料" is collapsed: the avatar
            // and the content frame are hidden and no JSON is parsed. The same description on
            // one's own message takes the normal paths below.
            if(!customMessage.isSelf()
                    && !StringUtil.isEmpty(customEle.getDescription())  && customEle.getDescription().equals("已提交材料")){
                leftUserIcon.setVisibility(View.GONE);
                msgContentFrame.setVisibility(View.GONE);
                tv_msg_body.setText(customEle.getDescription());
            }else{
                // The path is chosen by presence, in order: extension bytes first, then a
                // non-empty description, then data bytes. A message with both an extension and a
                // description therefore never shows its description through the second path.
                if(customEle.getExtension()!=null){
                    // new String(bytes) decodes with the platform default charset, which is UTF-8
                    // on Android. The same conversion is used for every payload read in this
                    // method.
                    Log.i("tljgetData","11getData:"+customEle.getDescription()+"===Extension:"+new String(customEle.getExtension()));

                    try {

                        // Gson returns null for empty JSON and throws on malformed JSON.
                        // customMeetMsgRes may therefore be null, and most checks below test it. A
                        // throw goes to the catch that closes this try.
                        final CustomMeetMsgRes customMeetMsgRes = new Gson().fromJson((new String(customEle.getExtension())), CustomMeetMsgRes.class);
                        LogUtil.longLog("tljExtension", customEle.getDescription() + "===Extension:" + new String(customEle.getExtension()));
                        // The meeting and live rows are hidden on every extension bind. Only type
                        // "0" and type "25" turn them back on.
                        layout_sysmeet.setVisibility(View.GONE);
                        layout_live.setVisibility(View.GONE);
                        // Text colour depends on the side. One's own messages use white for both
                        // body and link; others use the dark body colour and the main colour for
                        // the link. Both views are repainted on each reuse.
                        if(customMessage.isSelf()){
                            tv_msg_body.setTextColor(TUIChatService.getAppContext().getResources().getColor(R.color.white));
                            tv_jump_page.setTextColor(TUIChatService.getAppContext().getResources().getColor(R.color.white));
                        }else{
                            tv_msg_body.setTextColor(TUIChatService.getAppContext().getResources().getColor(R.color.color333));
                            tv_jump_page.setTextColor(TUIChatService.getAppContext().getResources().getColor(R.color.colorMain));
                        }
                        // The data bytes are the text that the style ranges index into. When data
                        // is null, no styling is done and spannableString stays null for the
                        // branches below.
                        final SpannableString spannableString = customEle.getData() == null ? null : new SpannableString(new String(customEle.getData()));
                        // Each style entry gives an inclusive character range plus flags. All
                        // spans go onto the same SpannableString, so overlapping entries stack
                        // rather than replace one another.
                        if (customMeetMsgRes != null && !StringUtil.isEmpty(customMeetMsgRes.getStyleList()) && spannableString != null) {
                            LogUtil.longLog("tljStyleList", "StyleList:" + customMeetMsgRes.getStyleList() + "\n\t" + spannableString);
                            for (int i = 0; i < customMeetMsgRes.getStyleList().size(); i++) {
                                int startIndex = customMeetMsgRes.getStyleList().get(i).getStartIndex();
                                int endIndex;
                                // The stored end index is inclusive, so one is added to get
                                // setSpan's exclusive end, and the result is clamped to the text
                                // length. With a 10-character text, entry 2..4 gives end 5,
                                // covering characters 2, 3 and 4. Entry 3..12 gives end 10. The
                                // start is used as given.
                                if(customMeetMsgRes.getStyleList().get(i).getEndIndex()+1>spannableString.length()){
                                    endIndex = spannableString.length();
                                }else{
                                    endIndex = customMeetMsgRes.getStyleList().get(i).getEndIndex()+1;
                                }

                                LogUtil.longLog("tljStyleList",startIndex+"===="+i+"===="+endIndex);
                                // The try covers one entry. A start past the end, a negative index
                                // or a bad colour string throws from setSpan or parseColor, and
                                // only the rest of that entry is skipped. Later entries are still
                                // applied.
                                try {
                                    // Bold, italic and underline are independent flags, each
                                    // adding its own span. An entry with both bold and italic gets
                                    // two StyleSpans over the same range.
                                    if(customMeetMsgRes.getStyleList().get(i).isBold()){
                                        spannableString.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                                    }
                                    if(customMeetMsgRes.getStyleList().get(i).isItalics()){
                                        spannableString.setSpan(new StyleSpan(Typeface.ITALIC), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                                    }
                                    if(customMeetMsgRes.getStyleList().get(i).isUnderline()){
                                        spannableString.setSpan(new UnderlineSpan(), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                                    }

                                    // A non-zero font size is passed through Utils.dip2px with the
                                    // app context. The result goes into an AbsoluteSizeSpan, which
                                    // takes pixels. Zero means no size change for the range.
                                    if(customMeetMsgRes.getStyleList().get(i).getFontSize()!=0){
                                        int size = Utils.dip2px(TUIChatService.getAppContext(), customMeetMsgRes.getStyleList().get(i).getFontSize());
                                        spannableString.setSpan(new AbsoluteSizeSpan(size), startIndex, endIndex , Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                                    }
                                    // Extra actions turn a range into a link. Action "1" with a
                                    // file URL becomes a clickable URL span, and action "2"
                                    // becomes a dial span. Other actions, or action "1" without a
                                    // URL, add no click behaviour, only the colour below.
                                    if(customMeetMsgRes.getStyleList().get(i).getExtra()!=null) {

                                    if (!StringUtil.isEmpty(customMeetMsgRes.getStyleList().get(i).getExtra().getAction())
                                            && "1".equals(customMeetMsgRes.getStyleList().get(i).getExtra().getAction())) {
                                        if (!StringUtil.isEmpty(customMeetMsgRes.getStyleList().get(i).getExtra().getFileUrl())) {
                                            // The anonymous URLSpan keeps the URL for getURL but
                                            // replaces the default click with the type and scheme
                                            // checks below.
                                            spannableString.setSpan(new URLSpan(customMeetMsgRes.getStyleList().get(i).getExtra().getFileUrl()) {

                                                @Override
                                                public void onClick(View widget) {
                                                    if (customMeetMsgRes != null && !StringUtil.isEmpty(customMeetMsgRes.getType()) && (customMeetMsgRes.getType().equals("26")||customMeetMsgRes.getType().equals("35"))) {
                                                        return;
                                                    }
                                                    // 此处进行点击后的操作，可以跳转Html界面
                                                    if (!StringUtil.isEmpty(this.getURL()) && isWebUri(Uri.parse(this.getURL()))) {
                                                        Uri uri = Uri.parse(this.getURL());
                                                        Context context = widget.getContext();
                                                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                                        intent.putExtra("com.android.browser.application_id", context.getPackageName());
                                                        // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed
                                                        // even when the view's context is not an Activity.
                                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                        context.startActivity(intent);
                                                    } else {
                                                        ToastUtil.toastShortMessage("未获取到文件地址!");
                                                    }
                                                }
                                            }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                                        }

                                    } else if (!StringUtil.isEmpty(customMeetMsgRes.getStyleList().get(i).getExtra().getAction())
                                            && "2".equals(customMeetMsgRes.getStyleList().get(i).getExtra().getAction())) {
                                                // The stored link is the styled range prefixed
                                                // with "tel:".
                                                String phoneText = "tel:" + new String(customEle.getData()).substring(startIndex,endIndex);
                                                        spannableString.setSpan(new URLSpan(phoneText) {
                                                            @Override
                                                            public void onClick(View widget) {
                                                                // The number is cut again from the data bytes at tap
                                                                // time, using the same start and end. These are
                                                                // effectively final locals captured by this span.
                                                                // For the text "call 12345" with range 5..9, end
                                                                // becomes 10 and the dial URI is "tel:12345".
                                                                Intent intent2 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+new String(customEle.getData()).substring(startIndex, endIndex)));
                                                                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                                widget.getContext().startActivity(intent2);
                                                            }
                                                        }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                                                        // A dial range gets this fixed colour first. Then,
                                                        // like every entry, it gets the colour span chosen
                                                        // below over the same range.
                                                        int phoneColor = Color.parseColor("#465253");
                                                        spannableString.setSpan(new ForegroundColorSpan(phoneColor), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                                    }
                                    }
                                    // Color.parseColor accepts forms such as "#RRGGBB". With no
                                    // colour, the entry gets a fixed default colour, so every
                                    // range that reaches this step ends up tinted.
                                    if(!StringUtil.isEmpty(customMeetMsgRes.getStyleList().get(i).getColor())){
                                        int link_color = Color.parseColor(customMeetMsgRes.getStyleList().get(i).getColor());
                                        spannableString.setSpan(new ForegroundColorSpan(link_color), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                                    }else{
                                        spannableString.setSpan(new ForegroundColorSpan(-8408833), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                                    }

                                    } catch (Exception e) { e.printStackTrace(); }
                            }

                        }
                        // These views belong to the log, approval, file and conflict cards. Hiding
                        // them here stops a reused holder from showing them for a message whose
                        // branch does not fill them.
                        layout_applyview.setVisibility(View.GONE);
                        line_status.setVisibility(View.GONE);
                        tv_log_time.setVisibility(View.GONE);
                        tv_status.setVisibility(View.GONE);
                        tv_jump_page.setVisibility(View.GONE);
                        tv_notice_status.setVisibility(View.GONE);
                        recycler_fileh.setVisibility(View.GONE);
                        layout_compile_starttimedes.setVisibility(View.GONE);
                        layout_compile_other.setVisibility(View.GONE);
                        layoutConflict.setVisibility(View.GONE);
                        tvNotConflict.setVisibility(View.GONE);
                        tvConflict.setVisibility(View.GONE);
                        tv_case_principal.setVisibility(View.GONE);
                        layout_online_file.setVisibility(View.GONE);
                        LogUtil.longLog("tljnotice",customMessage.getSender());
                        // A "file" type wins over the sender checks: a message of that type from
                        // any sender gets the file card instead of body text.
                        if(customMeetMsgRes!=null && !StringUtil.isEmpty(customMeetMsgRes.getType()) && customMeetMsgRes.getType().equals("file")){
                            if(!customMessage.isSelf()){

                            }
                            tv_msg_body.setVisibility(View.GONE);
                            layout_online_file.setVisibility(View.VISIBLE);
                            // The icon comes from the first FileUtil suffix check that matches,
                            // tested in this order: music, video, image, PPT, Excel, Word, PDF,
                            // text. No match gives the generic file icon.
                            if(FileUtil.isMusic(customMeetMsgRes.getSuffix())){
                                img_file.setImageResource(R.drawable.img_file_music);
                            }else if(FileUtil.isVideo(customMeetMsgRes.getSuffix())){
                                img_file.setImageResource(R.drawable.img_file_video);
                            }else if(FileUtil.isImage(customMeetMsgRes.getSuffix())){
                                img_file.setImageResource(R.drawable.img_file_image);
                            }else if(FileUtil.isPPT(customMeetMsgRes.getSuffix())){
                                img_file.setImageResource(R.drawable.img_file_ppt);
                            }else if(FileUtil.isExcel(customMeetMsgRes.getSuffix())){
                                img_file.setImageResource(R.drawable.img_file_excel);
                            }else if(FileUtil.isWord(customMeetMsgRes.getSuffix())){
                                img_file.setImageResource(R.drawable.img_file_word);
                            }else if(FileUtil.isPDF(customMeetMsgRes.getSuffix())){
                                img_file.setImageResource(R.drawable.img_file_pdf);
                            }else if(FileUtil.isTxt(customMeetMsgRes.getSuffix())){
                                img_file.setImageResource(R.drawable.img_file_txt);
                            }else{
                                img_file.setImageResource(R.drawable.img_file_other);
                            }
                            tv_file_name.setText(customMeetMsgRes.getFileName());
                            tv_file_size.setText(FileUtil.FormetFileSize(customMeetMsgRes.getFileSize()));
                            // Tapping the card broadcasts PERMISSION_TBSOPENOFFICES with the
                            // file's URL, name, id and suffix. This holder does not open the file
                            // itself.
                            layout_online_file.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    LocalBroadcastManager.getInstance(ClassicUIService.getAppContext())
                                            .sendBroadcast(new Intent("PERMISSION_TBSOPENOFFICES")
                                                    .putExtra("fileUrl",customMeetMsgRes.getFileUrl())
                                                    .putExtra("fileName", customMeetMsgRes.getFileName())
                                                    .putExtra("fileId", customMeetMsgRes.getFileId())
                                                    .putExtra("suffix",customMeetMsgRes.getSuffix()));
                                }
                            });

                            // A long press passes kind 1, with the file name and URL, to the
                            // inherited onItemClickListener. It returns true, so the press counts
                            // as handled even when no listener is set.
                            layout_online_file.setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    if(onItemClickListener != null){
                                        Log.i("tljfileinfo",customMeetMsgRes.getFileName()+"==="+customMeetMsgRes.getFileUrl());
                                        onItemClickListener.onMessageLongClick(v,position,1,customMeetMsgRes.getFileName(),
                                                customMeetMsgRes.getFileUrl(),customMessage);
                                    }
                                    return true;
                                }
                            });
                        }else if(!StringUtil.isEmpty(customMessage.getSender()) && customMessage.getSender().equals("notice")){
                            rightUserIcon.setVisibility(View.GONE);

                            // The fetch is asynchronous, so this bind still shows the text or card
                            // below from what the message held when the bind began.
                            // listForNoticeChat marks the message loaded only after a usable
                            // response.
                            if(customMeetMsgRes!=null && !customMessage.isLoad()){
                                listForNoticeChat(0,0, customMessage,customMeetMsgRes.getNoticeId(),position);
                            }
                            // Precedence runs in order: stored notice JSON shows the card;
                            // otherwise the deleted flag shows struck-through text; otherwise
                            // plain text is shown. removeHtmlTags returns a String, so styling
                            // from the style list is dropped in both text cases.
                            if(!StringUtil.isEmpty(customMessage.getNoticeJson())){
                                updateNoticeUI(1, customMessage,position);
                            }else if(customMessage.isDeleteNoticeJson()){
                                tv_msg_body.setVisibility(View.VISIBLE);
                              // The strike-through set here is removed again at the start of the
                              // next bind.
                              tv_msg_body.setPaintFlags(tv_msg_body.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                              tv_msg_body.setText(removeHtmlTags(""+spannableString.toString()));
                                layout_notice.setVisibility(View.GONE);
                            }else {
                                tv_msg_body.setVisibility(View.VISIBLE);
                                tv_msg_body.setText(spannableString==null?"":removeHtmlTags(""+spannableString.toString()));
                                layout_notice.setVisibility(View.GONE);
                            }
                        }else if(!StringUtil.isEmpty(customMessage.getSender()) && (customMessage.getSender().equals("admin")
                                       ||customMessage.getSender().equals("approvalAdmin")
                                    ||customMessage.getSender().equals("businessAdmin")
                                    ||customMessage.getSender().equals("administrationAdmin")
                                ||customMessage.getSender().equals("financeAdmin"))){
                            rightUserIcon.setVisibility(View.GONE);
                            if(customMeetMsgRes !=null && !StringUtil.isEmpty(customMeetMsgRes.getType()) && customMeetMsgRes.getType().equals("0")){
                                    layout_sysmeet.setVisibility(View.VISIBLE);
                                    tv_msg_body.setVisibility(View.VISIBLE);
                                    tv_msg_body.setText(spannableString);
                            }else if(customMeetMsgRes !=null && !StringUtil.isEmpty(customMeetMsgRes.getType()) &&(customMeetMsgRes.getType().equals("10")||customMeetMsgRes.getType().equals("64")
                            ||customMeetMsgRes.getType().equals("54")||customMeetMsgRes.getType().equals("55")||customMeetMsgRes.getType().equals("78")||customMeetMsgRes.getType().equals("91"))){
                                tv_msg_body.setVisibility(View.VISIBLE);
                                tv_msg_body.setText(spannableString);
                                tv_jump_page.setVisibility(View.VISIBLE);
                                tv_jump_page.setText("查看详情");
                            }
                            else if(customMeetMsgRes!=null && !StringUtil.isEmpty(customMeetMsgRes.getType()) && customMeetMsgRes.getType().equals("13")){
                                    if(!customMessage.isLoad()){
                                        listForSysChat(1,0,position, customMessage,customMeetMsgRes.getFlowApprovalId(),customMeetMsgRes.getFlowItemId(),
                                                customMeetMsgRes.getTab(),customMeetMsgRes.getType(),customMeetMsgRes.getTaskDetailId());
                                    }
                                    if(!StringUtil.isEmpty(customMessage.getCompileJson())){
                                        updateSysUI(0,customMeetMsgRes, customMessage,position);
                                    }else {
                                        tv_msg_body.setVisibility(View.VISIBLE);
                                        // Until the detail arrives, the text is shown without
                                        // style spans, because toString drops them.
                                        tv_msg_body.setText(spannableString==null?"":spannableString.toString());
                                        layout_notice.setVisibility(View.GONE);
                                    }
                            }else if(customMeetMsgRes!=null && !StringUtil.isEmpty(customMeetMsgRes.getType()) && customMeetMsgRes.getType().equals("21")){
                                tv_msg_body.setVisibility(View.VISIBLE);
                                tv_msg_body.setText(Html.fromHtml("您有一份信件到达前台！"));
                                tv_jump_page.setVisibility(View.VISIBLE);
                                tv_jump_page.setText("查看详情");
                            }else if(customMeetMsgRes!=null && !StringUtil.isEmpty(customMeetMsgRes.getType()) && customMeetMsgRes.getType().equals("25")){
                                // Type "25" shows the live card. Glide loads the cover with
                                // rounded corners of radius 10 and falls back to the bundled live
                                // image on error.
                                layout_live.setVisibility(View.VISIBLE);
                                tv_msg_body.setVisibility(View.GONE);
                                Glide.with(TUIChatService.getAppContext())
                                        .load(customMeetMsgRes.getInfo().getCoverUrl())
                                        .error(R.drawable.img_live)
                                        .transform(new RoundedCorners(10))
                                        .into(img_live);
                                tv_live_title.setText(customMeetMsgRes.getInfo().getAnchorName()+"："+customMeetMsgRes.getInfo().getConferenceTitle());
                                // The title is the anchor name, a full-width colon, then the
                                // conference title. The time keeps characters 5 through 15 of the
                                // formatted timestamp, 11 characters in all. A shorter string
                                // throws into the outer catch.
                                tv_live_time.setText(DateUtil.stampToTime(customMeetMsgRes.getInfo().getStartTime(),1).substring(5,16));
                            }else if(customMeetMsgRes!=null && !StringUtil.isEmpty(customMeetMsgRes.getType()) && (customMeetMsgRes.getType().equals("29")||customMeetMsgRes.getType().equals("30"))){
                                tv_msg_body.setVisibility(View.VISIBLE);
                                tv_msg_body.setText(spannableString);
                                tv_jump_page.setVisibility(View.VISIBLE);
                                tv_jump_page.setText("查看详情");
                            }else if(customMeetMsgRes!=null && !StringUtil.isEmpty(customMeetMsgRes.getType()) && customMeetMsgRes.getType().equals("31")){
                                tv_msg_body.setVisibility(View.VISIBLE);
                                tv_msg_body.setText(spannableString);
                                tv_jump_page.setVisibility(View.VISIBLE);
                                tv_jump_page.setText("查看详情");
                            }else if(customMeetMsgRes!=null && !StringUtil.isEmpty(customMeetMsgRes.getType()) && customMeetMsgRes.getType().equals("32")){
                                tv_msg_body.setVisibility(View.VISIBLE);
                                tv_msg_body.setText(spannableString);
                                tv_jump_page.setVisibility(View.VISIBLE);
                                tv_jump_page.setText("查看详情");
                            }else if(customMeetMsgRes!=null && !StringUtil.isEmpty(customMeetMsgRes.getType()) && customMeetMsgRes.getType().equals("33")){
                                tv_msg_body.setVisibility(View.VISIBLE);
                                tv_msg_body.setText(spannableString);
                                tv_jump_page.setVisibility(View.VISIBLE);
                                tv_jump_page.setText("查看详情");
                            }else if(customMeetMsgRes!=null && !StringUtil.isEmpty(customMeetMsgRes.getType()) && customMeetMsgRes.getType().equals("66")){
                                tv_msg_body.setVisibility(View.VISIBLE);
                                tv_msg_body.setText(spannableString);
                                tv_jump_page.setVisibility(View.VISIBLE);
                                if(!customMessage.isLoad()){
                                    listForSysChat(6,0,position, customMessage,null,null,
                                            customMeetMsgRes.getBudgetId(),
                                            customMeetMsgRes.getType(),
                                             new Gson().toJson(customMeetMsgRes));
                                }else if(!StringUtil.isEmpty(customMessage.getCompileJson())){

                                    // The budget card hides the text and link and shows the header
                                    // and budget block. The approval info and button rows stay
                                    // hidden.
                                    tv_jump_page.setVisibility(View.GONE);
                                    tv_msg_body.setVisibility(View.GONE);
                                    tv_complie_status.setVisibility(View.GONE);
                                    layout_compile.setVisibility(View.VISIBLE);
                                    layout_compile_info.setVisibility(View.GONE);
                                    layout_compile_status.setVisibility(View.GONE);
                                    layout_budget.setVisibility(View.VISIBLE);

                                    // Clears the detail rows that the approval and task cards
                                    // fill, since this card leaves them unused.
                                    tv_compileresondes.setText(null);
                                    tv_compilereson.setText(null);
                                    tv_compile_starttimedes.setText(null);
                                    tv_compile_starttime.setText(null);
                                    tv_compile_otherdes.setText(null);
                                    tv_compile_other.setText(null);

                                    // budgetBean is read from the allotment JSON that
                                    // listForSysChat's callback stored on the message.
                                    budgetBean = new Gson().fromJson(customMessage.getCompileJson(), BudgetBean.class);
                                    LogUtil.longLog("tljCompileJson", "getCompileJson:" + new Gson().toJson(budgetBean));

                                    // GlideEngine.loadImageOrText gets "**" in place of an empty
                                    // applicant name.
                                    GlideEngine.loadImageOrText(TUIChatService.getAppContext(), img_compilehead, budgetBean.getApplyUserPhoto(),
                                            !StringUtil.isEmpty(budgetBean.getApplyUserName())? budgetBean.getApplyUserName():"**");

                                    tv_compile_typename.setText(budgetBean.getBusinessName());
                                    tv_compile_info.setText(budgetBean.getDirectTeamName());
                                    layout_case_finance.setVisibility(View.VISIBLE);

                                    // Case class "1" shows party versus opposite party. A name
                                    // longer than 9 characters is cut to 8 plus "...", so a
                                    // 12-character name shows as 8 characters and dots, while a
                                    // 9-character name stays whole. Other classes show only the
                                    // principal.
                                    if(!StringUtil.isEmpty(budgetBean.getCaseClass()) && budgetBean.getCaseClass().equals("1")){
                                        tv_casevs.setVisibility(View.VISIBLE);
                                        tv_casevs_two.setVisibility(View.VISIBLE);
                                        tv_casevs_one.setText( StringUtil.isEmpty(budgetBean.getParty())?"--":budgetBean.getParty().length()>9? budgetBean.getParty().substring(0,8)+"...":budgetBean.getParty());
                                        tv_casevs_two.setText( StringUtil.isEmpty(budgetBean.getOppositeParty())?"--":budgetBean.getOppositeParty().length()>9? budgetBean.getOppositeParty().substring(0,8)+"...":budgetBean.getOppositeParty() );
                                    }else{
                                        tv_casevs.setVisibility(View.GONE);
                                        tv_casevs_two.setVisibility(View.GONE);
                                        tv_casevs_one.setText( StringUtil.isEmpty(budgetBean.getPrincipal())?"--":budgetBean.getPrincipal());
                                    }
                                    // Shows the case number, then "--" and the case reason when
                                    // there is one.
                                    tv_case_reason.setText( budgetBean.getCaseNo()+( StringUtil.isEmpty(budgetBean.getCaseReason())?"":"--"+budgetBean.getCaseReason()));

                                    // The money rows come only from the first financial entry.
                                    // Each figure goes through StringUtil.getFormatMoney and gets
                                    // the "元" suffix.
                                    if(!StringUtil.isEmpty(budgetBean.getCaseFinancialList())){
                                        tv_lawyer_fee.setText(StringUtil.getFormatMoney(budgetBean.getCaseFinancialList().get(0).getAgencyFeeTotal()+"")+"元");
                                        if(budgetBean.getCaseFinancialList().get(0).getChargedFeeTotal()==0){
                                            tv_collect_money.setText(StringUtil.getFormatMoney(budgetBean.getCaseFinancialList().get(0).getChargedFeeTotal()+"")+"元");
                                        }else{
                                            tv_collect_money.setText(StringUtil.getFormatMoney(budgetBean.getCaseFinancialList().get(0).getChargedFeeTotal()+"")+"元");
                                        }
                                        tv_lawyer_fee.setText(StringUtil.getFormatMoney(budgetBean.getCaseFinancialList().get(0).getAgencyFeeTotal()+"")+"元");
                                        tv_collect_money.setText(StringUtil.getFormatMoney(budgetBean.getCaseFinancialList().get(0).getChargedFeeTotal()+"")+"元");
                                        layout_money_two.setVisibility(View.VISIBLE);
                                        tv_wait_pay.setText(StringUtil.getFormatMoney(budgetBean.getCaseFinancialList().get(0).getSurplusAmount()+"")+"元");
                                        tv_open_ballot.setText(StringUtil.getFormatMoney(budgetBean.getCaseFinancialList().get(0).getInvoicedTotal()+"")+"元");
                                        layout_come_pay.setVisibility(View.VISIBLE);
                                        tv_come_pay.setText( StringUtil.getFormatMoney(budgetBean.getCaseFinancialList().get(0).getExpendTotal()+"")+"元");
                                        }
                                    // Shows the amount requested in this budget application, after
                                    // a fixed label.
                                    tv_budget_money.setText("本次收款金额："+StringUtil.getFormatMoney(budgetBean.getApplyAmount()+"")+"元");

                                        // Only a non-empty allotment list replaces
                                        // lv_budget_party's adapter.
                                        if(!StringUtil.isEmpty(budgetBean.getBudgetUserAllotList())){
                                            budgetUserAdapter=new BudgetUserAdapter(TUIChatService.getAppContext(),0,budgetBean.getBudgetUserAllotList());
                                            lv_budget_party.setAdapter(budgetUserAdapter);
                                        }

                                }else{
                                    tv_msg_body.setVisibility(View.VISIBLE);
                                    tv_msg_body.setText(spannableString);
                                }
                            }else if(customMeetMsgRes!=null && !StringUtil.isEmpty(customMeetMsgRes.getType()) &&
                                    (customMeetMsgRes.getType().equals("52")||
                                            customMeetMsgRes.getType().equals("71"))){
                                tv_msg_body.setVisibility(View.VISIBLE);
                                tv_msg_body.setText(spannableString);
                                tv_jump_page.setVisibility(View.VISIBLE);
                                tv_jump_page.setText("查看详情");
                                if(!customMessage.isLoad()){
                                    listForSysChat(5,0,position, customMessage,customMeetMsgRes.getLogId(),
                                            customMeetMsgRes.getLogId(),
                                            customMeetMsgRes.getTab(),
                                            customMeetMsgRes.getType(),
                                            customMeetMsgRes.getLogId());
                                }else if(!StringUtil.isEmpty(customMessage.getCompileJson())){

                                    compileBean = new Gson().fromJson(customMessage.getCompileJson(), ChatToCompileBean.class);
                                    tv_msg_body.setText(compileBean.getRemark());
                                    layout_applyview.setVisibility(View.VISIBLE);

                                    GlideEngine.loadImageOrText(TUIChatService.getAppContext(), img_applyhead, compileBean.getApplyUserPhoto(),
                                            !StringUtil.isEmpty(compileBean.getApplyUserName())?compileBean.getApplyUserName():"**");
                                    // The header is the applicant name followed by a fixed report
                                    // suffix, with the valid duration on the time line.
                                    tv_apply_typename.setText(compileBean.getApplyUserName()+"的日志汇报");
                                    tv_log_time.setVisibility(View.VISIBLE);
                                    tv_status.setVisibility(View.VISIBLE);
                                    line_status.setVisibility(View.VISIBLE);
                                    tv_log_time.setText("时长："+compileBean.getValidHourMinuteText());
                                    // Status "1" shows the pending badge only when
                                    // ConstantUtils.logApprovalFlag is on. Statuses "2" and "3"
                                    // always get their badges. Any other status, or "1" with the
                                    // flag off, hides the badge.
                                    if (ConstantUtils.logApprovalFlag && !StringUtil.isEmpty(compileBean.getBusinessStatus()) && compileBean.getBusinessStatus().equals("1")) {
                                        tv_status.setText("待审核");
                                        tv_status.setTextColor(TUIChatService.getAppContext().getResources().getColor(R.color.colorFF7C11));
                                        tv_status.setBackgroundResource(R.drawable.bg_btnff7c11);
                                    } else if (!StringUtil.isEmpty(compileBean.getBusinessStatus()) && compileBean.getBusinessStatus().equals("2")) {
                                        tv_status.setText("已驳回");
                                        tv_status.setTextColor(TUIChatService.getAppContext().getResources().getColor(R.color.colorE51D43));
                                        tv_status.setBackgroundResource(R.drawable.bg_btnda361f);
                                    } else if (!StringUtil.isEmpty(compileBean.getBusinessStatus()) && compileBean.getBusinessStatus().equals("3")) {
                                        tv_status.setText("已通过");
                                        tv_status.setTextColor(TUIChatService.getAppContext().getResources().getColor(R.color.colorMain));
                                        tv_status.setBackgroundResource(R.drawable.bg_btnmain);
                                    } else {
                                        tv_status.setVisibility(View.GONE);
                                    }
                                }
                            }else if(customMeetMsgRes!=null && !StringUtil.isEmpty(customMeetMsgRes.getType()) && customMeetMsgRes.getType().equals("34")){
                                tv_msg_body.setVisibility(View.VISIBLE);
                                tv_msg_body.setText(""+spannableString);
                                tv_jump_page.setVisibility(View.VISIBLE);
                                tv_jump_page.setText("查看详情");
                                businessName=spannableString==null? "":spannableString.toString().substring(spannableString.toString().indexOf("：")+1,spannableString.toString().length());
                            }else if(customMeetMsgRes !=null && !StringUtil.isEmpty(customMeetMsgRes.getType()) &&(customMeetMsgRes.getType().equals("37")
                                    ||customMeetMsgRes.getType().equals("38"))){
                                tv_msg_body.setVisibility(View.VISIBLE);
                                tv_msg_body.setText(""+spannableString);
                                tv_jump_page.setVisibility(View.VISIBLE);
                                tv_jump_page.setText("查看详情");
                            }else if (customMeetMsgRes != null && !StringUtil.isEmpty(customMeetMsgRes.getType()) && customMeetMsgRes.getType().equals("44")) {

                                if(!customMessage.isLoad()){
                                    listForSysChat(4,0,position, customMessage,customMeetMsgRes.getFlowApprovalId(),
                                            customMeetMsgRes.getFlowItemId(),
                                            customMeetMsgRes.getTab(),
                                            customMeetMsgRes.getType(),
                                            customMeetMsgRes.getTaskDetailId());
                                }
                                LogUtil.longLog("tljlistForChat","CompileJson:"+new Gson().toJson(customMessage.getCompileJson()));
                                if(!StringUtil.isEmpty(customMessage.getCompileJson())){

                                    // The task card hides the text and link and shows the header,
                                    // info and button rows.
                                    tv_jump_page.setVisibility(View.GONE);
                                    tv_msg_body.setVisibility(View.GONE);
                                    tv_complie_status.setVisibility(View.GONE);
                                    layout_compile.setVisibility(View.VISIBLE);
                                    layout_compile_info.setVisibility(View.VISIBLE);
                                    layout_compile_status.setVisibility(View.VISIBLE);

                                    tv_compileresondes.setText(null);
                                    tv_compilereson.setText(null);
                                    tv_compile_starttimedes.setText(null);
                                    tv_compile_starttime.setText(null);
                                    tv_compile_otherdes.setText(null);
                                    tv_compile_other.setText(null);

                                    taskBean = new Gson().fromJson(customMessage.getCompileJson(), TaskBean.class);
                                    GlideEngine.loadImageOrText(TUIChatService.getAppContext(), img_compilehead, taskBean.getApplyUserPhoto(),
                                            !StringUtil.isEmpty(taskBean.getApplyUserName())?taskBean.getApplyUserName():"**");
                                    // The header is the applicant name followed by a fixed
                                    // assignment sentence. The team name goes in the info line.
                                    tv_compile_typename.setText(taskBean.getApplyUserName()+"已将待办指派给您,请及时办理");
                                    tv_compile_info.setText(taskBean.getDirectTeamName());

                                    // Every optional row starts hidden, and the button labels are
                                    // set, before the task fields decide what to show.
                                    layout_compileuser.setVisibility(View.GONE);
                                    tv_complie_return.setVisibility(View.GONE);
                                    tv_complie_sure.setVisibility(View.GONE);
                                    layout_case_finance.setVisibility(View.GONE);
                                    layout_task_des.setVisibility(View.GONE);
                                    tv_task_status.setVisibility(View.GONE);
                                    tv_complie_other.setVisibility(View.GONE);
                                    tv_complie_return.setText("拒绝");
                                    tv_complie_sure.setText( "接受");

                                    // The business name row appears only when there is a name. The
                                    // priority badge also needs priority "1".
                                    if(!StringUtil.isEmpty(taskBean.getBusinessName())){
                                        layout_task_des.setVisibility(View.VISIBLE);
                                        tv_task_des.setText(taskBean.getBusinessName());
                                        if(!StringUtil.isEmpty(taskBean.getPriority()) && taskBean.getPriority().equals("1")){
                                            tv_task_status.setVisibility(View.VISIBLE);
                                        }
                                    }

                                    if (!StringUtil.isEmpty(taskBean.getRemark())) {
                                        layout_compileuser.setVisibility(View.VISIBLE);
                                        tv_compileresondes.setText(taskBean.getRemark());
                                    }
                                    // The principal is preferred and the case number is the
                                    // fallback. With neither, the row stays hidden, as set earlier
                                    // in this path.
                                    if(!StringUtil.isEmpty(taskBean.getPrincipal())){
                                        tv_case_principal.setVisibility(View.VISIBLE);
                                        tv_case_principal.setText(taskBean.getPrincipal());
                                    }else if(!StringUtil.isEmpty(taskBean.getCaseNo())){
                                        tv_case_principal.setVisibility(View.VISIBLE);
                                        tv_case_principal.setText(taskBean.getCaseNo());
                                    }
                                   // The buttons appear when approvalFlag is set or when there is
                                   // no chatShowText; the label appears only with chatShowText. So
                                   // flag off with text shows only the label, flag on with text
                                   // shows both, and no text shows the buttons alone.
                                   if(taskBean.isApprovalFlag()){
                                       tv_complie_return.setVisibility(View.VISIBLE);
                                       tv_complie_sure.setVisibility(View.VISIBLE);
                                   }
                                    if(!StringUtil.isEmpty(taskBean.getChatShowText())){
                                        tv_complie_other.setVisibility(View.VISIBLE);
                                        tv_complie_other.setText(taskBean.getChatShowText());
                                    }else{
                                        tv_complie_return.setVisibility(View.VISIBLE);
                                        tv_complie_sure.setVisibility(View.VISIBLE);
                                        tv_complie_other.setVisibility(View.GONE);
                                    }

                                    // Reject broadcasts feedbackStatus "2" and accept broadcasts
                                    // "1". Each sends the applicant, the task's business id as
                                    // taskDetailId, the message key and the position.
                                    tv_complie_return.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            LocalBroadcastManager.getInstance(TUIChatService.getAppContext()).sendBroadcast(new Intent("UPDATE_SYSMSG_TASK")
                                                    .putExtra("msgToCompile", customMessage)
                                                    .putExtra("feedbackStatus","2")
                                                    .putExtra("fromUser",taskBean.getApplyUser())
                                                    .putExtra("taskDetailId",taskBean.getBusinessId())
                                                    .putExtra("msgId",taskBean.getMsgKey())
                                                    .putExtra("position",position));
                                        }
                                    });
                                    tv_complie_sure.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            LocalBroadcastManager.getInstance(TUIChatService.getAppContext()).sendBroadcast(new Intent("UPDATE_SYSMSG_TASK")
                                                    .putExtra("msgToCompile", customMessage)
                                                    .putExtra("feedbackStatus","1")
                                                    .putExtra("fromUser",taskBean.getApplyUser())
                                                    .putExtra("taskDetailId",taskBean.getBusinessId())
                                                    .putExtra("msgId",taskBean.getMsgKey())
                                                    .putExtra("position",position));
                                        }
                                    });
                                }else{
                                    // Without stored task JSON, the message shows its text and the
                                    // details link.
                                    tv_msg_body.setVisibility(View.VISIBLE);
                                    tv_msg_body.setText(spannableString);
                                    tv_jump_page.setVisibility(View.VISIBLE);
                                    tv_jump_page.setText("查看详情");
                                }
                            }else if(customMeetMsgRes!=null && !StringUtil.isEmpty(customMeetMsgRes.getType()) && customMeetMsgRes.getType().equals("46")){
                                tv_msg_body.setVisibility(View.VISIBLE);
                                tv_msg_body.setText( ""+spannableString);
                                tv_jump_page.setVisibility(View.VISIBLE);
                                tv_jump_page.setText("查看详情");
                            }else if(customMeetMsgRes!=null && !StringUtil.isEmpty(customMeetMsgRes.getType()) && customMeetMsgRes.getType().equals("56")){
                                tv_msg_body.setVisibility(View.VISIBLE);
                                tv_msg_body.setText(spannableString);
                                tv_jump_page.setVisibility(View.VISIBLE);
                                tv_jump_page.setText("查看详情");
                            }else if(customMeetMsgRes!=null && !StringUtil.isEmpty(customMeetMsgRes.getType()) && customMeetMsgRes.getType().equals("57")){
                                tv_msg_body.setVisibility(View.VISIBLE);
                                if(!StringUtil.isEmpty(customMeetMsgRes.getContentType()) && customMeetMsgRes.getContentType().equals("2")
                                    && !TextUtils.isEmpty(""+spannableString)) {
                                    layout_feed_auto.setVisibility(View.VISIBLE);
                                    tv_time_count.setVisibility(View.VISIBLE);
                                    tv_msg_body.setText((""+spannableString).substring(0,(""+spannableString).indexOf("内容如下："))+"内容如下：");
                                    // The value from FileUtil.getDuration is shown after "00:",
                                    // with a leading zero below 10: 7 gives "00:07" and 42 gives
                                    // "00:42".
                                    tv_time_count.setText("00:" + (FileUtil.getDuration(customMeetMsgRes.getContent())<10?"0"+FileUtil.getDuration(customMeetMsgRes.getContent()):FileUtil.getDuration(customMeetMsgRes.getContent())));
                                    // Tapping the row broadcasts MANAGE_BACK_AUTO with the content
                                    // as fileUrl. It does nothing when the content is empty.
                                    layout_feed_auto.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if(!StringUtil.isEmpty(customMeetMsgRes.getContent())){
                                                LocalBroadcastManager.getInstance(TUIChatService.getAppContext()).sendBroadcast(new Intent("MANAGE_BACK_AUTO")
                                                        .putExtra("fileUrl",customMeetMsgRes.getContent())
                                                );
                                            }
                                        }
                                    });
                                }else {
                                    tv_msg_body.setText(spannableString);
                                }
                            }
                            else{
                                Log.i("tljdddddCustomDD","formatString:"+spannableString);
                                tv_msg_body.setVisibility(View.VISIBLE);
                                tv_msg_body.setText(spannableString);
                                tv_msg_body.setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View v) {
                                        if (onItemClickListener != null) {
                                            onItemClickListener.onMessageLongClick(v, position, 2, TextUtils.isEmpty(tv_msg_body.getText())?"":tv_msg_body.getText().toString(),"",customMessage);
                                        }
                                        return true;
                                    }
                                });
                                if(!StringUtil.isEmpty(customMeetMsgRes.getType()) &&(customMeetMsgRes.getType().equals("96")||customMeetMsgRes.getType().equals("97"))){
                                    tv_jump_page.setVisibility(View.VISIBLE);
                                    tv_jump_page.setText("查看详情");
                                }
                            }
                        }

                    // When the raw data contains "http", the body's current text is passed as a
                    // plain String to AutoLinKTextViewUtil together with the view. This runs after
                    // the branch above has set that text.
                    if (spannableString != null && !StringUtil.isEmpty(spannableString.toString()) && spannableString.toString().contains("http")) {
                        AutoLinKTextViewUtil.getInstance().interceptHyperLink(false, tv_msg_body.getText().toString(), tv_msg_body);
                    }
                    // A link-aware movement method is needed for the URL spans above to receive
                    // taps. Without one, a TextView does not send clicks to its ClickableSpans.
                    tv_msg_body.setMovementMethod(LinkMovementClickMethod.getInstance());
                    msgContentFrame.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(taskBean!=null){
                                chatShowText=taskBean.getChatShowText();
                                approvalFlag=taskBean.isApprovalFlag();
                            }
                            toDoClick(customMessage,customMeetMsgRes,compileBean,businessName,
                                    customMessage.isSelf(),0,position);
                        }
                    });

                    tv_msg_body.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(taskBean!=null){
                                chatShowText=taskBean.getChatShowText();
                                approvalFlag=taskBean.isApprovalFlag();
                            }
                            toDoClick(customMessage,customMeetMsgRes,compileBean,businessName,
                                    customMessage.isSelf(),0,position);
                        }
                    });
                    layout_msg_custom.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(taskBean!=null){
                                chatShowText=taskBean.getChatShowText();
                                approvalFlag=taskBean.isApprovalFlag();
                            }
                            toDoClick(customMessage,customMeetMsgRes,compileBean,businessName,
                                    customMessage.isSelf(),0,position);
                        }
                    });


                    layout_case_finance.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(taskBean!=null){
                                chatShowText=taskBean.getChatShowText();
                                approvalFlag=taskBean.isApprovalFlag();
                            }
                            toDoClick(customMessage,customMeetMsgRes,compileBean,businessName,
                                    customMessage.isSelf(),1,position);
                        }
                    });
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i("tljgetData","11e:"+e.toString());
                        msgContentFrame.setOnClickListener(null);
                        tv_msg_body.setOnClickListener(null);
                        layout_msg_custom.setOnClickListener(null);
                        layout_case_finance.setOnClickListener(null);
                    }

                }else if(!StringUtil.isEmpty(customEle.getDescription())){
                    Log.i("tljgetData","22getData:"+customEle.getDescription());
                    tv_msg_body.setText(customEle.getDescription());
                }else if(customEle.getData()!=null){
                    // Otherwise the data bytes must be MessageCustom JSON. The result is the
                    // quoted operator followed by the content, e.g. opUser X and content " left"
                    // give "\"X\" left". Empty data or data that is no such JSON lands in the
                    // catch, as a bad extension does above.
                    try {
                        MessageCustom messageCustom = new Gson().fromJson(new String(customEle.getData()), MessageCustom.class);
                        Log.i("tljgetData","33getData:"+new String(customEle.getData()));
                        tv_msg_body.setText("\"" + messageCustom.opUser + "\"" + messageCustom.content);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        }
    }
    /**
     * Maps a tap to a broadcast, and does nothing for a null payload. The notice sender opens the
     * notice by id. Other senders go through a chain on the type code, where "0", "25", "36" and
     * unlisted codes do nothing. clickFlag changes only type "13", and chatShowText changes only
     * types "30" and "44". Exceptions are logged and swallowed.
     */
    public void toDoClick(CustomMessageBean customMessage, CustomMeetMsgRes customMeetMsgRes
            , ChatToCompileBean compileBean, String businessName, boolean self,int clickFlag,int position){
        if(customMeetMsgRes==null){
            return;
        }
        try {
            LogUtil.longLog("tljchatShowText",approvalFlag+"----"+chatShowText);
            LogUtil.longLog("tljchatShowText",customMessage.getSender()+"----"+new Gson().toJson(customMeetMsgRes));
            // A notice tap needs both the fetched notice JSON and the notice id. A message whose
            // fetch never succeeded is treated as deleted and gets a toast.
            if(customMessage.getSender().equals("notice")){
                if(StringUtil.isEmpty(customMessage.getNoticeJson()) || StringUtil.isEmpty(customMeetMsgRes.getNoticeId())){
                    ToastUtil.toastLongMessage("该公告已删除！");
                    return;
                }
                // Tapping a stored notice sends MSGNOTICE with the notice id.
                LocalBroadcastManager.getInstance(TUIChatService.getAppContext()).sendBroadcast(new Intent("MSGNOTICE")
                        .putExtra("noticeId", customMeetMsgRes.getNoticeId()));
            }else{
               LogUtil.longLog("tljgetType","getType:"+customMeetMsgRes.getType());
                if(!StringUtil.isEmpty(customMeetMsgRes.getType()) && customMeetMsgRes.getType().equals("0") ){

                }else if(!StringUtil.isEmpty(customMeetMsgRes.getType()) && (customMeetMsgRes.getType().equals("10") || customMeetMsgRes.getType().equals("64")||customMeetMsgRes.getType().equals("54")||customMeetMsgRes.getType().equals("55"))){
                    LocalBroadcastManager.getInstance(TUIChatService.getAppContext()).sendBroadcast(new Intent("TOOPENSCHEDULE")
                            .putExtra("msgToCompile", customMessage)
                            .putExtra("jumpTarget",customMeetMsgRes.getJumpTarget())
                            .putExtra("date",customMeetMsgRes.getDate())
                            .putExtra("caseId",customMeetMsgRes.getCaseId())
                            .putExtra("caseType",customMeetMsgRes.getCaseType())
                            .putExtra("caseClass",customMeetMsgRes.getCaseClass())
                            .putExtra("businessId",customMeetMsgRes.getBusinessId())
                            .putExtra("remindSetId",customMeetMsgRes.getRemindSetId())
                            .putExtra("remindItemSetId",customMeetMsgRes.getRemindItemSetId())
                            .putExtra("taskDetailId",customMeetMsgRes.getTaskDetailId())
                            .putExtra("type",customMeetMsgRes.getType())
                            .putExtra("scheduleId",customMeetMsgRes.getScheduleId()));
                }else if(!StringUtil.isEmpty(customMeetMsgRes.getType()) && customMeetMsgRes.getType().equals("13") ){

                        // The case details broadcast goes out when the approval's own type is "1"
                        // or "2", or when the case finance block was tapped. It needs compileBean,
                        // so a tap before the approval detail has loaded takes the else branch.
                        if (compileBean != null && ((!StringUtil.isEmpty(compileBean.getType()) && (compileBean.getType().equals("1")||compileBean.getType().equals("2"))) || clickFlag==1)) {

                            // flag is "0" for approval types "1" and "2" and "4" otherwise, which
                            // covers finance-block taps. pageTab is "2" when the approval status
                            // is empty or one of 2, 3, 5 or 6, and "1" otherwise. Status "1" gives
                            // "1"; status "3" gives "2".
                            LocalBroadcastManager.getInstance(TUIChatService.getAppContext()).sendBroadcast(new Intent("TOOPENLAWDES")
                                    .putExtra("msgToCompile", customMessage)
                                    .putExtra("caseId", compileBean.getCaseId())
                                    .putExtra("caseType", compileBean.getCaseType())
                                    .putExtra("caseClass", compileBean.getCaseClass())
                                    .putExtra("flowApprovalId", compileBean.getFlowApprovalId())
                                    .putExtra("flowItemId", compileBean.getFlowItemId())
                                    .putExtra("applyUser", compileBean.getApplyUser())
                                    .putExtra("businessId", compileBean.getBusinessId())
                                    .putExtra("approvalStatus", compileBean.getApprovalStatus())
                                    .putExtra("type",!StringUtil.isEmpty(compileBean.getType())?compileBean.getType():"")
                                    .putExtra("flag",
                                            (!StringUtil.isEmpty(compileBean.getType()) && (compileBean.getType().equals("1")||compileBean.getType().equals("2")))?"0":"4")
                                    .putExtra("pageTab",
                                            StringUtil.isEmpty(compileBean.getApprovalStatus())||compileBean.getApprovalStatus().equals("2")
                                            ||compileBean.getApprovalStatus().equals("3")||compileBean.getApprovalStatus().equals("5")
                                            ||compileBean.getApprovalStatus().equals("6")
                                            ?"2":"1")
                                    .putExtra("msgId",compileBean.getMsgKey())
                                    .putExtra("tab", customMeetMsgRes.getTab())
                                    .putExtra("approvalType", customMeetMsgRes.getApprovalType())
                                    .putExtra("position",position));
                        } else {
                            // Without a usable compileBean, type and msgId go out empty and the
                            // ids come from the payload instead.
                            LogUtil.longLog("tljApprovalStatus","compileBean:"+new Gson().toJson(compileBean));
                            LocalBroadcastManager.getInstance(TUIChatService.getAppContext()).sendBroadcast(new Intent("TOOPENCOMPILEDES")
                                    .putExtra("msgToCompile", customMessage)
                                    .putExtra("applyType", customMeetMsgRes.getApprovalType())
                                    .putExtra("flowItemId", customMeetMsgRes.getFlowItemId())
                                    .putExtra("flowApprovalId", customMeetMsgRes.getFlowApprovalId())
                                    .putExtra("type",compileBean!=null?compileBean.getTab():"")
                                    .putExtra("msgId",compileBean!=null?compileBean.getMsgKey():"")
                                    .putExtra("tab", customMeetMsgRes.getTab())
                                    .putExtra("approvalType", customMeetMsgRes.getApprovalType())
                                    .putExtra("position",position));
                        }
                }else if(!StringUtil.isEmpty(customMeetMsgRes.getType()) && customMeetMsgRes.getType().equals("15") ){
                    // Type "15" opens case details straight from the payload's case id, type and
                    // class.
                    LocalBroadcastManager.getInstance(TUIChatService.getAppContext()).sendBroadcast(new Intent("TOOPENLAWDES")
                            .putExtra("msgToCompile", customMessage)
                            .putExtra("caseId", customMeetMsgRes.getCaseId())
                            .putExtra("caseType", customMeetMsgRes.getCaseType())
                            .putExtra("caseClass", customMeetMsgRes.getCaseClass()));
                }else if(!StringUtil.isEmpty(customMeetMsgRes.getType()) && customMeetMsgRes.getType().equals("25") ){

                }else if(!StringUtil.isEmpty(customMeetMsgRes.getType()) && (customMeetMsgRes.getType().equals("26")||customMeetMsgRes.getType().equals("35")) ){
                // Types "26" and "35" open the first style entry's file. A URL is opened directly,
                // with the suffix taken after the last dot and lower-cased: ".../Report.PDF" gives
                // "pdf", and a URL with no dot gives the whole URL lower-cased. With only a file
                // id, getNewFileUrl fetches the URL first.
                if(!StringUtil.isEmpty(customMeetMsgRes.getStyleList()) && customMeetMsgRes.getStyleList().get(0).getExtra() != null
                        && !StringUtil.isEmpty(customMeetMsgRes.getStyleList().get(0).getExtra().getFileUrl())){
                    LocalBroadcastManager.getInstance(TUIChatService.getAppContext()).sendBroadcast(new Intent("PERMISSION_TBSOPENOFFICES")
                            .putExtra("fileUrl",customMeetMsgRes.getStyleList().get(0).getExtra().getFileUrl())
                            .putExtra("fileName", customMeetMsgRes.getStyleList().get(0).getExtra().getFileName())
                            .putExtra("suffix",customMeetMsgRes.getStyleList().get(0).getExtra().getFileUrl().substring(customMeetMsgRes.getStyleList().get(0).getExtra().getFileUrl().lastIndexOf(".")+1,customMeetMsgRes.getStyleList().get(0).getExtra().getFileUrl().length()).toLowerCase(Locale.getDefault()))
                            .putExtra("fileId", customMeetMsgRes.getStyleList().get(0).getExtra().getFileId()));
                }else if(!StringUtil.isEmpty(customMeetMsgRes.getStyleList()) && customMeetMsgRes.getStyleList().get(0).getExtra() != null
                        && !StringUtil.isEmpty(customMeetMsgRes.getStyleList().get(0).getExtra().getFileId())){
                    getNewFileUrl(customMeetMsgRes.getStyleList().get(0).getExtra().getFileId());
                }else{
                    ToastUtil.toastShortMessage("未获取到文件地址！");
                }
                }else if(!(!StringUtil.isEmpty(chatShowText) && chatShowText.equals("已拒绝")) && !StringUtil.isEmpty(customMeetMsgRes.getType()) && (customMeetMsgRes.getType().equals("30") || customMeetMsgRes.getType().equals("44"))){
                    LocalBroadcastManager.getInstance(TUIChatService.getAppContext()).sendBroadcast(new Intent("TOOPENTASKDES")
                            .putExtra("msgToCompile", customMessage)
                            .putExtra("caseId", customMeetMsgRes.getCaseId())
                            .putExtra("caseType", customMeetMsgRes.getCaseType())
                            .putExtra("caseClass", customMeetMsgRes.getCaseClass())
                            .putExtra("taskDetailId", customMeetMsgRes.getTaskDetailId()));
                }else if(!StringUtil.isEmpty(customMeetMsgRes.getType()) && (customMeetMsgRes.getType().equals("31"))){
                    // showNavi is a Boolean that may be absent; null is sent as false.
                    LocalBroadcastManager.getInstance(TUIChatService.getAppContext()).sendBroadcast(new Intent("YEAR_BILL")
                            .putExtra("showNavi",customMeetMsgRes.getShowNavi()!=null?customMeetMsgRes.getShowNavi().booleanValue():false)
                            .putExtra("title",customMeetMsgRes.getTitle())
                            .putExtra("url",customMeetMsgRes.getUrl()));
                }else if(!StringUtil.isEmpty(customMeetMsgRes.getType()) && (customMeetMsgRes.getType().equals("32"))) {

                    LocalBroadcastManager.getInstance(TUIChatService.getAppContext()).sendBroadcast(new Intent("TOOPENCUSTOMERDES")
                            .putExtra("customerId", customMeetMsgRes.getCustomerId()));

                }else if(!StringUtil.isEmpty(customMeetMsgRes.getType()) && (customMeetMsgRes.getType().equals("33")||customMeetMsgRes.getType().equals("52"))) {

                    // A type "33" bind leaves compileBean null, so auditStatus goes out empty.
                    // Type "52" sends the business status of the loaded log.
                    LocalBroadcastManager.getInstance(TUIChatService.getAppContext()).sendBroadcast(new Intent("TOOPENJOURNALDES")
                            .putExtra("msgToCompile", customMessage)
                            .putExtra("logId", customMeetMsgRes.getLogId())
                            .putExtra("auditStatus", compileBean!=null?compileBean.getBusinessStatus():"")
                    );

                }else if(!StringUtil.isEmpty(customMeetMsgRes.getType()) && (customMeetMsgRes.getType().equals("71"))) {

                    // Type "71" sends only the message and the log id, without a review status.
                    LocalBroadcastManager.getInstance(TUIChatService.getAppContext()).sendBroadcast(new Intent("TOOPEN_KPILOG_DES")
                            .putExtra("msgToCompile", customMessage)
                            .putExtra("logId", customMeetMsgRes.getLogId())
                    );

                }else if(!StringUtil.isEmpty(customMeetMsgRes.getType()) && (customMeetMsgRes.getType().equals("34"))) {
                    // publicCatalog true opens the public file view. businessName comes from the
                    // payload or, failing that, from the text cut at bind time. False or null
                    // opens the share view with the recipients as JSON.
                    if(customMeetMsgRes.getPublicCatalog()!=null && customMeetMsgRes.getPublicCatalog()){

                        LocalBroadcastManager.getInstance(TUIChatService.getAppContext()).sendBroadcast(new Intent("TOOPENSPUBLICFILE")
                                 .putExtra("businessId", customMeetMsgRes.getBusinessId())
                                .putExtra("businessName",StringUtil.isEmpty(customMeetMsgRes.getBusinessName())?businessName:customMeetMsgRes.getBusinessName())
                                .putExtra("businessType", customMeetMsgRes.getBusinessType())
                        );
                    }else{
                        LocalBroadcastManager.getInstance(TUIChatService.getAppContext()).sendBroadcast(new Intent("TOOPENSHAREFILE")
                                .putExtra("toUsers",new Gson().toJson(customMeetMsgRes.getToUsers()))
                        );
                    }
                }else if(!StringUtil.isEmpty(customMeetMsgRes.getType()) && (customMeetMsgRes.getType().equals("36"))) {
                }else if(!StringUtil.isEmpty(customMeetMsgRes.getType()) && (customMeetMsgRes.getType().equals("37"))) {

                    // Types "37" and "78" both send a bill id, each under its own action.
                    LocalBroadcastManager.getInstance(TUIChatService.getAppContext()).sendBroadcast(new Intent("TOLAWYERINCOME")
                            .putExtra("billId",customMeetMsgRes.getBillId())
                    );

                }else if(!StringUtil.isEmpty(customMeetMsgRes.getType()) && (customMeetMsgRes.getType().equals("29"))) {
                    // The static ConstantUtils.lawSchool is set before the broadcast goes out: "1"
                    // for type "29", and "0" for types "38" and "46".
                    ConstantUtils.lawSchool="1";
                    LocalBroadcastManager.getInstance(TUIChatService.getAppContext()).sendBroadcast(new Intent("TOMAINCIRCLE")
                    );
                }else if(!StringUtil.isEmpty(customMeetMsgRes.getType()) && (customMeetMsgRes.getType().equals("38"))) {
                    ConstantUtils.lawSchool="0";
                    LocalBroadcastManager.getInstance(TUIChatService.getAppContext()).sendBroadcast(new Intent("TOMAINCIRCLE")
                    );
                }else if(!StringUtil.isEmpty(customMeetMsgRes.getType()) && (customMeetMsgRes.getType().equals("46"))) {
                    ConstantUtils.lawSchool="0";
                    LocalBroadcastManager.getInstance(TUIChatService.getAppContext()).sendBroadcast(new Intent("SEAL_MANAGE")
                            .putExtra("crmCustomerId",customMeetMsgRes.getCrmCustomerId())
                    );
                }else if(!StringUtil.isEmpty(customMeetMsgRes.getType()) && (customMeetMsgRes.getType().equals("56"))) {
                    //行政转交流程
                    LocalBroadcastManager.getInstance(TUIChatService.getAppContext()).sendBroadcast(new Intent("MANAGE_TRANS_LIST")
                            .putExtra("transferId",customMeetMsgRes.getTransferId())
                    );
                }else if(!StringUtil.isEmpty(customMeetMsgRes.getType()) && (customMeetMsgRes.getType().equals("66"))) {
                    //预算审批
                    LocalBroadcastManager.getInstance(TUIChatService.getAppContext()).sendBroadcast(new Intent("IM_BUDGET_DES")
                            .putExtra("caseId",customMeetMsgRes.getCaseId())
                            .putExtra("budgetId",customMeetMsgRes.getBudgetId())
                            .putExtra("customMeetMsgResStr",new Gson().toJson(customMeetMsgRes))
                            .putExtra("msgToCompile",customMessage)
                    );
                }else if(!StringUtil.isEmpty(customMeetMsgRes.getType()) && (customMeetMsgRes.getType().equals("78"))) {
                    //工资审批
                    LocalBroadcastManager.getInstance(TUIChatService.getAppContext()).sendBroadcast(new Intent("TOWAGESBILL")
                            .putExtra("billId",customMeetMsgRes.getBillId())
                    );
                }else if(!StringUtil.isEmpty(customMeetMsgRes.getType()) && (customMeetMsgRes.getType().equals("91"))) {
                    // Types "91", "96" and "97" each forward a single id: the notice case id or
                    // the service id.
                    LocalBroadcastManager.getInstance(TUIChatService.getAppContext()).sendBroadcast(new Intent("TO_CASE_SQUARE")
                            .putExtra("noticeCaseId",customMeetMsgRes.getNoticeCaseId())
                    );
                }else if(!StringUtil.isEmpty(customMeetMsgRes.getType()) && (customMeetMsgRes.getType().equals("96")||customMeetMsgRes.getType().equals("97"))) {
                    LocalBroadcastManager.getInstance(TUIChatService.getAppContext()).sendBroadcast(new Intent("TO_ORDER_GRAB")
                            .putExtra("serviceId",customMeetMsgRes.getServiceId())
                    );
                }
            }
        } catch (Exception e) {
            // Any exception while building a broadcast is logged, and the tap is dropped.
            e.printStackTrace();
            LogUtil.longLog("tljlistForChat","e:"+e.toString());
        }
    }

    /**
     * Fetches approval, task, log or budget detail for one message and stores it on the message.
     * The request holds one item whose fields depend on type. Types 1, 2 and 3 send the ids as
     * given, type 4 sends the task detail id with code "44", and types 5 and 6 use their own
     * constructors. Any other type builds nothing and returns without a request.
     */
    public void listForSysChat(int type,
                               int status,
                               int position,
                               CustomMessageBean customMsg,
                               String flowApprovalId,
                               String flowItemId,
                               String tabCode,
                               String typeCode,
                               String taskDetailId){
        List<ChatToCompileReq.CompileBean> compileList=new ArrayList<>();
        if(type==1){
            // Type 1 is what the type "13" bind passes.
            compileList.add(new ChatToCompileReq.CompileBean(customMsg.getV2TIMMessage().getMsgID(),flowApprovalId,flowItemId,tabCode,typeCode,taskDetailId));
        }else if(type==2 || type==3){
            compileList.add(new ChatToCompileReq.CompileBean(customMsg.getV2TIMMessage().getMsgID(),flowApprovalId,flowItemId,tabCode,typeCode,taskDetailId));
        }else if(type==4){
            // Type 4 comes from the type "44" bind. It sends the task detail id with an empty slot
            // and the fixed code "44".
            compileList.add(new ChatToCompileReq.CompileBean(customMsg.getV2TIMMessage().getMsgID(),taskDetailId,"","44"));
        }else if(type==5){
            // Type 5 comes from the log types, and its last argument is a fixed 0.
            compileList.add(new ChatToCompileReq.CompileBean(customMsg.getV2TIMMessage().getMsgID(),
                    typeCode,tabCode,flowApprovalId,0));
        }else if(type==6){
            // Type 6 comes from the budget type. Its first argument is a fixed 1, and the payload
            // JSON goes in the last slot.
            compileList.add(new ChatToCompileReq.CompileBean(1,customMsg.getV2TIMMessage().getMsgID(),
                    typeCode,tabCode,taskDetailId));
        }

        // Reached only for a type outside 1 to 6.
        if( StringUtil.isEmpty(compileList)){
            return;
        }
        // The false flag and the empty chatIdList go out with every request built here.
        ChatToCompileReq chatToCompileReq=new ChatToCompileReq(false,compileList,chatIdList);

        OkHttpUtils.post(TUIChatService.getAppContext(),
                "approval/listForChat",
                chatToCompileReq, new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("tljlistForChat","jsonStr:"+jsonStr);
                        // The body is parsed into the holder field that callBack reads next.
                        chatToCompileRes = new Gson().fromJson(jsonStr, ChatToCompileRes.class);
                    }

                    @Override
                    public void callBack() {
                        try {
                             // On a parsed response, the message is marked loaded first. It then
                             // gets the first element of the list that matches the type: the task
                             // list for 4, the log list for 5, the allot list for 6, the approval
                             // list otherwise. If that list is empty, get(0) throws after
                             // setLoad(true). The message then stays loaded without compile JSON,
                             // no broadcast is sent, and later binds keep the plain-text fallback.
                             if(chatToCompileRes!=null ){
                                 customMsg.setLoad(true);
                                 customMsg.setCompileJson(type==4?
                                         new Gson().toJson(chatToCompileRes.getTaskList().get(0))
                                         :type==5?new Gson().toJson(chatToCompileRes.getLogList().get(0))
                                         :type==6?new Gson().toJson(chatToCompileRes.getAllotList().get(0))
                                         :new Gson().toJson(chatToCompileRes.getList().get(0)));
                                 LogUtil.longLog("tljlistForChat22","msg:"+new Gson().toJson(customMsg));
                                 // The broadcast carries the updated message and its position. The
                                 // card itself is drawn when that message is bound again and has
                                 // its compile JSON.
                                 LocalBroadcastManager.getInstance(ClassicUIService.getAppContext()).sendBroadcast(new Intent("MSG_SYSTO_COMPILE")
                                         .putExtra("msgToCompile", customMsg)
                                         .putExtra("position",position)
                                 );
                             }
                            compileList.clear();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // httpError leaves the message untouched. Its load flag stays as it was, so a
                    // later bind of an unloaded message asks again.
                    @Override
                    public void httpError(String errMsg) {
                    }
                });
    }
    /**
     * Fetches one notice by id and stores it on the message as notice JSON. An empty id returns
     * without a request. jsonAnalysis catches parse errors itself. callBack stores the notice only
     * when the code is 0 and the list is non-empty; any other outcome leaves the message unloaded,
     * so each bind asks again.
     */
    public void listForNoticeChat(int type,
                               int status,
                               CustomMessageBean customMsg,
                               String noticeId,
                                  int position){
        if(StringUtil.isEmpty(noticeId)){
            return;
        }
        List<String> compileList=new ArrayList<>();
        compileList.add(noticeId);
        OkHttpUtils.post(TUIChatService.getAppContext(),
                "system/noticeInfo/listById",
                new ChatToCompileReq(compileList), new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        try {
                            LogUtil.longLog("tljlistFornoticeChat","jsonStr:"+jsonStr);
                            msgNoticeRes = new Gson().fromJson(jsonStr, MsgNoticeRes.class);
                        } catch (Exception e) {
                            Log.i("tljcloud","error:"+e);
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void callBack() {
                        try {
                            if(msgNoticeRes!=null && msgNoticeRes.getCode()==0 ){
                                if(!StringUtil.isEmpty(msgNoticeRes.getList())){
                                    customMsg.setLoad(true);
                                    // Only the first notice is kept. The broadcast carries the
                                    // message and its position.
                                    customMsg.setNoticeJson(new Gson().toJson(msgNoticeRes.getList().get(0)));
                                    LocalBroadcastManager.getInstance(ClassicUIService.getAppContext()).sendBroadcast(new Intent("MSG_TO_NOTICE")
                                            .putExtra("msgNoticeBean", customMsg).putExtra("position",position)
                                    );
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void httpError(String errMsg) {

                    }
                });
    }
    /**
     * Renders the notice card from the notice JSON stored on the message. It reuses the approval
     * header views for the creator's avatar, name and publish time, and fills the notice title,
     * type badge, content and read statistics.
     */
    public void updateNoticeUI(int status,CustomMessageBean msg,int position) {
        // The JSON is parsed again on each bind that shows the card. listForNoticeChat's callback
        // wrote it.
        MsgNoticeBean msgNoticeBean = new Gson().fromJson(msg.getNoticeJson(), MsgNoticeBean.class);
        tv_msg_body.setVisibility(View.GONE);
        layout_compile.setVisibility(View.VISIBLE);
        layout_notice.setVisibility(View.VISIBLE);
        GlideEngine.loadImageOrText(TUIChatService.getAppContext(), img_compilehead,
                msgNoticeBean.getCreateUserHeadImg(),msgNoticeBean.getCreateUserName());
        tv_compile_typename.setText(msgNoticeBean.getCreateUserName());
        // The creation time goes through DateUtil.strTimeToTime with format code 2 and gets the
        // publish suffix.
        tv_compile_info.setText(DateUtil.strTimeToTime(msgNoticeBean.getCreateTime(),2)+" 发布");
        tv_complie_status.setVisibility(View.GONE);
        // The expiry label shows when DateUtil.dateCompare, given today's date and the end date,
        // returns less than 1. With no end date the label stays hidden.
        if(!StringUtil.isEmpty(msgNoticeBean.getEndTimeStr()) && DateUtil.dateCompare(DateUtil.strToDate(DateUtil.getData()),
                DateUtil.strToDate(msgNoticeBean.getEndTimeStr())) < 1){
            tv_complie_status.setText(msgNoticeBean.getEndTimeStr()+"过期");
            tv_complie_status.setVisibility(View.VISIBLE);
        }

       tv_notice_title.setText(msgNoticeBean.getTitle());
        // The bulletin type badge is shown only when there is a type name. Otherwise it stays
        // hidden from the reset in the extension path.
        if(!StringUtil.isEmpty(msgNoticeBean.getBulletinTypeName())){
            tv_notice_status.setVisibility(View.VISIBLE);
            tv_notice_status.setText(msgNoticeBean.getBulletinTypeName() );
        }

        if(!StringUtil.isEmpty(msgNoticeBean.getContent())){
            String  textContent=msgNoticeBean.getContent().replaceAll("</p><p>", "\n").replaceAll("\\<[^>]*>","");
        }

       // The content is rendered from its HTML markup as styled text.
       tv_notice_content.setText(Html.fromHtml(msgNoticeBean.getContent()));

        // Read statistics appear only for the creator, and only once someone has read the notice.
        // They show avatars in a horizontal list and "read/total", where total is read plus
        // unread: 3 read and 7 unread give "3/10".
        if(msgNoticeBean.getReadCount()>0 && msgNoticeBean.getCreateUser()
                .equals(H5Util.getCurUserId(TUIChatService.getAppContext()))){
            layout_read.setVisibility(View.VISIBLE);
            recyc_read.setLayoutManager(new LinearLayoutManager(TUIChatService.getAppContext(), LinearLayoutManager.HORIZONTAL, false));
            recyc_read.setAdapter(new LikeMemberHeaderAdapter(msgNoticeBean.getUserPhotoList(),TUIChatService.getAppContext()));
            tv_reader_count.setText(msgNoticeBean.getReadCount()+"/"+(msgNoticeBean.getReadCount()+msgNoticeBean.getUnReadCount())+" 已阅读");
        }else{
            layout_read.setVisibility(View.GONE);
        }
    }
    /**
     * Renders the approval card from the compile JSON stored on the message and sets the holder's
     * compileBean, which the conflict-file and approve/reject handlers read. With from 0, the only
     * value passed in this class, an empty JSON returns at once. The order is: reset rows, header
     * and status, shared strings, file lists, checkConflict, then detail rows by approval type.
     */
    public void updateSysUI(int from,CustomMeetMsgRes customMeetMsgRes,CustomMessageBean msg,int position){
        if(from==0 && StringUtil.isEmpty(msg.getCompileJson())){
            return;
        }
        LogUtil.longLog("tljlistForChat13","Json:"+new Gson().toJson(msg.getCompileJson()));
        if(!StringUtil.isEmpty(msg.getCompileJson())){
            tv_jump_page.setVisibility(View.GONE);
            tv_msg_body.setVisibility(View.GONE);
            layout_compile.setVisibility(View.VISIBLE);
            layout_compile_info.setVisibility(View.VISIBLE);
            layout_compile_status.setVisibility(View.VISIBLE);
            // Resets every row this card may have shown for another approval. tvSameCase is made
            // INVISIBLE rather than GONE here, so it keeps its space unless checkConflict changes
            // it.
            layout_lawyer.setVisibility(View.GONE);
            layout_address.setVisibility(View.GONE);
            layout_compile_endtimedes.setVisibility(View.GONE);
            layoutConflict.setVisibility(View.GONE);
            tvConflict.setVisibility(View.GONE);
            tvNotConflict.setVisibility(View.GONE);
            tvNotConflictfile.setVisibility(View.GONE);
            tvSameCase.setVisibility(View.INVISIBLE);
            tvConflictFile.setVisibility(View.GONE);

            tv_compileresondes.setText(null);
            tv_compilereson.setText(null);
            tv_compile_starttimedes.setText(null);
            tv_compile_starttime.setText(null);
            tv_compile_otherdes.setText(null);
            tv_compile_other.setText(null);
            // compileBean is reassigned on the holder here, replacing the null set by the bind
            // reset.
            compileBean = new Gson().fromJson(msg.getCompileJson(), ChatToCompileBean.class);
            GlideEngine.loadImageOrText(TUIChatService.getAppContext(), img_compilehead, compileBean.getApplyUserPhoto(),
                    StringUtil.isEmpty(compileBean.getApplyUserName())?"**":compileBean.getApplyUserName());
            tv_compile_typename.setText(compileBean.getApplyUserName() + "的" + compileBean.getTypeName());
            tv_compile_info.setText(compileBean.getDirectTeamName());
            // The reason row is on by default. The case approval types hide it again, with type
            // "39" then restoring it, and type "41" decides it from the remark.
            layout_compileuser.setVisibility(View.VISIBLE);
            tv_complie_return.setVisibility(View.GONE);
            tv_complie_sure.setVisibility(View.GONE);
            tv_complie_other.setVisibility(View.VISIBLE);

            layout_case_finance.setVisibility(View.GONE);
            layout_task_des.setVisibility(View.GONE);
            tv_complie_return.setText("驳回");
            tv_complie_sure.setText( "同意");
            tv_complie_other.setText(null);
            // Statuses "2", "5", "6" and "3" get a finished label and a matching badge, with the
            // buttons hidden. Any other status is pending. Its buttons show unless the viewer is
            // not the applicant and the approval carries chatShowText; in that case the text is
            // shown instead.
            if (compileBean.getApprovalStatus().equals("2")) {
                tv_complie_other.setText("已驳回");
                tv_complie_status.setText("已驳回");
                tv_complie_status.setTextColor(TUIChatService.getAppContext().getResources().getColor(R.color.colorE51D43));
                tv_complie_status.setBackgroundResource(R.drawable.bg_btnda361f);
            }else if(compileBean.getApprovalStatus().equals("5")){
                tv_complie_other.setText("已撤销");
                tv_complie_status.setText("已撤销");
                tv_complie_status.setTextColor(TUIChatService.getAppContext().getResources().getColor(R.color.colorB5B5B5));
                tv_complie_status.setBackgroundResource(R.drawable.bg_btnb5b5b5);
            }else if(compileBean.getApprovalStatus().equals("6")){
                tv_complie_other.setText("已转审");
                tv_complie_status.setText("已转审");
                tv_complie_status.setTextColor(TUIChatService.getAppContext().getResources().getColor(R.color.colorB5B5B5));
                tv_complie_status.setBackgroundResource(R.drawable.bg_btnb5b5b5);
            }else if((compileBean.getApprovalStatus().equals("3"))){
                tv_complie_other.setText("已通过");
                tv_complie_status.setText("已通过");
                tv_complie_status.setTextColor(TUIChatService.getAppContext().getResources().getColor(R.color.colorMain));
                tv_complie_status.setBackgroundResource(R.drawable.bg_btnmain);
            }
            else{
                tv_complie_status.setText("待审核");
                tv_complie_status.setTextColor(TUIChatService.getAppContext().getResources().getColor(R.color.colorFF7C11));
                tv_complie_status.setBackgroundResource(R.drawable.bg_btnff7c11);

                if(!compileBean.getApplyUser().equals(H5Util.getCurUserId(TUIChatService.getAppContext())) && !StringUtil.isEmpty(compileBean.getChatShowText())){
                    tv_complie_other.setText(compileBean.getChatShowText());
                }else{
                    tv_complie_return.setVisibility(View.VISIBLE);
                    tv_complie_sure.setVisibility(View.VISIBLE);
                    tv_complie_other.setVisibility(View.GONE);
                }
            }
            tv_compileresondes.setText(null);
            tv_compilereson.setText(null);
            tv_compile_starttimedes.setText(null);
            tv_compile_starttime.setText(null);
            tv_compile_otherdes.setText(null);
            tv_compile_other.setText(null);

            // Shared strings for the type rows below. Empty fields become "" or "--", and the
            // amount becomes "¥ 0" or "¥ " plus formatted money. The apply time goes through
            // DateUtil.strTimeToTime with code 3. Start and end dates keep at most their first 16
            // characters, so a 19-character value loses its last 3.
            String subTypeName=StringUtil.isEmpty(compileBean.getSubTypeName())?"":compileBean.getSubTypeName();
            String businessName=StringUtil.isEmpty(compileBean.getBusinessName())?"":compileBean.getBusinessName();
            String applyAmount=StringUtil.isEmpty(compileBean.getApplyAmount())?"¥ 0":"¥ "+StringUtil.getFormatMoney(""+compileBean.getApplyAmount());
            String applyTime=StringUtil.isEmpty(compileBean.getApplyTime())?"--": DateUtil.strTimeToTime(compileBean.getApplyTime(),3);
            String startDate="";
            if(!StringUtil.isEmpty(compileBean.getStartDate())){
                startDate=compileBean.getStartDate().length()>16?compileBean.getStartDate().substring(0,16):compileBean.getStartDate();
            }
            String endDate="";
            if(!StringUtil.isEmpty(compileBean.getEndDate())){
                endDate=compileBean.getEndDate().length()>16?compileBean.getEndDate().substring(0,16):compileBean.getEndDate();
            }
            // At most the first three attachments are shown: with 5 files, items 0 to 2. The
            // subList is copied into a new list before it reaches the adapter, and a new vertical
            // layout manager and adapter are set on each bind.
            if(!StringUtil.isEmpty(compileBean.getFileList()) ){
                recycler_fileh.setVisibility(View.VISIBLE);
                List<FileInfoBean> list=new ArrayList<>();
                list.addAll(compileBean.getFileList().size()>3?compileBean.getFileList().subList(0,3):compileBean.getFileList());
                recycler_fileh.setLayoutManager(new LinearLayoutManager(TUIChatService.getAppContext(), LinearLayoutManager.VERTICAL, false));
                NoticeFileAdapter adapter = new NoticeFileAdapter(list, TUIChatService.getAppContext());
                recycler_fileh.setAdapter(adapter);
            }
            // Seal files are capped at three the same way.
            if(!StringUtil.isEmpty(compileBean.getChapterFileList())){
                List<FileInfoBean> list=new ArrayList<>();
                list.addAll(compileBean.getChapterFileList().size()>3?compileBean.getChapterFileList().subList(0,3):compileBean.getChapterFileList());
                SealFileListAdapter  adapter=new SealFileListAdapter(TUIChatService.getAppContext(), 0,list);
                lv_sealfile.setAdapter(adapter);
            }

            checkConflict( compileBean);
            LogUtil.longLog("tljcompileBean","compileBean: "+new Gson().toJson(compileBean));
            // Approval types "1", "2", "3" and "39" are case approvals, and the reason row goes.
            // Type "2" shows the release reason and date, with the date falling back to the apply
            // time. Type "3" shows the title and an optional description, and type "39" shows the
            // applicant. All four then show the case finance block.
            if(!StringUtil.isEmpty(compileBean.getType()) && (compileBean.getType().equals("1")||compileBean.getType().equals("2")||compileBean.getType().equals("3")||compileBean.getType().equals("39"))){
                tv_jump_page.setVisibility(View.GONE);
                tv_msg_body.setVisibility(View.GONE);
                layout_compile.setVisibility(View.VISIBLE);
                layout_compile_info.setVisibility(View.VISIBLE);
                tv_compileresondes.setText(null);
                tv_compilereson.setText(null);
                tv_compile_starttimedes.setText(null);
                tv_compile_starttime.setText(null);
                tv_compile_otherdes.setText(null);
                tv_compile_other.setText(null);
                layout_compileuser.setVisibility(View.GONE);

                    if(!compileBean.getType().equals("1")){
                        if(compileBean.getType().equals("2")){
                            layout_compile_starttimedes.setVisibility(View.VISIBLE);
                            tv_compile_starttimedes.setText("解除原因");
                            tv_compile_starttime.setText( !StringUtil.isEmpty(compileBean.getCloseResult())?compileBean.getCloseResult():"--");
                            layout_compile_other.setVisibility(View.VISIBLE);
                            tv_compile_otherdes.setText("解除日期");
                            tv_compile_other.setText(DateUtil.strTimeToTime( !StringUtil.isEmpty(compileBean.getCloseTime())?compileBean.getCloseTime():compileBean.getApplyTime(),3));
                        }else if(compileBean.getType().equals("3")){
                            layout_compile_starttimedes.setVisibility(View.VISIBLE);
                            tv_compile_starttimedes.setText("标题");
                            tv_compile_starttime.setText( !StringUtil.isEmpty(compileBean.getBusinessName())?compileBean.getBusinessName():"--");
                            if (!StringUtil.isEmpty(compileBean.getRemark())) {
                                layout_compile_other.setVisibility(View.VISIBLE);
                                tv_compile_otherdes.setText("描述");
                                tv_compile_other.setText(compileBean.getRemark());
                            }
                    }else if(compileBean.getType().equals("39")){
                        layout_compileuser.setVisibility(View.VISIBLE);
                            tv_compileresondes.setText("申请人");
                            tv_compilereson.setText(StringUtil.isEmpty(compileBean.getApplyUserName())?"--":compileBean.getApplyUserName());
                    }
                }

            layout_case_finance.setVisibility(View.VISIBLE);
                // The parties follow the same rule as the budget card: versus with names cut after
                // 8 characters for class "1", the principal otherwise.
                if(!StringUtil.isEmpty(compileBean.getCaseClass()) && compileBean.getCaseClass().equals("1")){
                    tv_casevs.setVisibility(View.VISIBLE);
                    tv_casevs_two.setVisibility(View.VISIBLE);
                    tv_casevs_one.setText( StringUtil.isEmpty(compileBean.getParty())?"--":compileBean.getParty().length()>9? compileBean.getParty().substring(0,8)+"...":compileBean.getParty());
                    tv_casevs_two.setText( StringUtil.isEmpty(compileBean.getOppositeParty())?"--":compileBean.getOppositeParty().length()>9? compileBean.getOppositeParty().substring(0,8)+"...":compileBean.getOppositeParty() );
                }else{
                    tv_casevs.setVisibility(View.GONE);
                    tv_casevs_two.setVisibility(View.GONE);
                    tv_casevs_one.setText( StringUtil.isEmpty(compileBean.getPrincipal())?"--":compileBean.getPrincipal());
                }
                   tv_case_reason.setText( compileBean.getCaseNo()+( StringUtil.isEmpty(compileBean.getCaseReason())?"":"--"+compileBean.getCaseReason()));
                if(!StringUtil.isEmpty(compileBean.getCaseFinancialList())){
                    tv_lawyer_fee.setText(StringUtil.getFormatMoney(compileBean.getCaseFinancialList().get(0).getAgencyFeeTotal()+"")+"元");
                    if(compileBean.getCaseFinancialList().get(0).getChargedFeeTotal()==0){
                        tv_collect_money.setText(StringUtil.getFormatMoney(compileBean.getCaseFinancialList().get(0).getChargedFeeTotal()+"")+"元");
                    }else{
                        tv_collect_money.setText(StringUtil.getFormatMoney(compileBean.getCaseFinancialList().get(0).getChargedFeeTotal()+"")+"元");
                    }
                    tv_lawyer_fee.setText(StringUtil.getFormatMoney(compileBean.getCaseFinancialList().get(0).getAgencyFeeTotal()+"")+"元");
                    tv_collect_money.setText(StringUtil.getFormatMoney(compileBean.getCaseFinancialList().get(0).getChargedFeeTotal()+"")+"元");
                    layout_money_two.setVisibility(View.VISIBLE);
                    tv_wait_pay.setText(StringUtil.getFormatMoney(compileBean.getCaseFinancialList().get(0).getSurplusAmount()+"")+"元");
                    tv_open_ballot.setText(StringUtil.getFormatMoney(compileBean.getCaseFinancialList().get(0).getInvoicedTotal()+"")+"元");
                }
            }else if(!StringUtil.isEmpty(compileBean.getType()) && compileBean.getType().equals("15")){
                tv_compileresondes.setText("采购事由");
                tv_compilereson.setText(businessName);
                layout_compile_starttimedes.setVisibility(View.VISIBLE);
                tv_compile_starttimedes.setText("申请日期");
                tv_compile_starttime.setText(applyTime);
            }else if(!StringUtil.isEmpty(compileBean.getType()) && compileBean.getType().equals("17")){
                tv_compileresondes.setText("外出事由");
                tv_compilereson.setText(businessName);
                layout_compile_starttimedes.setVisibility(View.VISIBLE);
                tv_compile_starttimedes.setText("开始时间");
                tv_compile_starttime.setText(startDate);
                layout_compile_other.setVisibility(View.VISIBLE);
                tv_compile_otherdes.setText("结束时间");
                tv_compile_other.setText(endDate);
            }else if(!StringUtil.isEmpty(compileBean.getType()) && compileBean.getType().equals("18")){
                tv_compileresondes.setText("用章类型");
                tv_compilereson.setText(subTypeName);
                layout_compile_starttimedes.setVisibility(View.VISIBLE);
                tv_compile_starttimedes.setText("用章时间");
                tv_compile_starttime.setText(applyTime);

                // Seal use, type "18", adds the related case and the case block only when the case
                // id is present and is not the literal text "null". Its money area then swaps the
                // second money row for the stamped copy count.
                if(!StringUtil.isEmpty(compileBean.getCaseId()) && !compileBean.getCaseId().equals("null")){
                    if(!StringUtil.isEmpty(compileBean.getCaseId()) && !compileBean.getCaseId().equals("null")){
                        layout_compile_other.setVisibility(View.VISIBLE);
                        tv_compile_otherdes.setText("相关案件");
                        tv_compile_other.setText((StringUtil.isEmpty(compileBean.getCaseTypeName())?"  ":"【" + compileBean.getCaseTypeName()+ "】") +
                                compileBean.getCaseNo() +(StringUtil.isEmpty(compileBean.getPrincipal())?"":"--"+compileBean.getPrincipal()));
                    }
                    layout_case_finance.setVisibility(View.VISIBLE);
                    if(!StringUtil.isEmpty(compileBean.getCaseClass()) && compileBean.getCaseClass().equals("1")){
                        tv_casevs.setVisibility(View.VISIBLE);
                        tv_casevs_two.setVisibility(View.VISIBLE);
                        tv_casevs_one.setText( StringUtil.isEmpty(compileBean.getParty())?"--":compileBean.getParty().length()>9? compileBean.getParty().substring(0,8)+"...":compileBean.getParty());
                        tv_casevs_two.setText( StringUtil.isEmpty(compileBean.getOppositeParty())?"--":compileBean.getOppositeParty().length()>9? compileBean.getOppositeParty().substring(0,8)+"...":compileBean.getOppositeParty() );
                    }else{
                        tv_casevs.setVisibility(View.GONE);
                        tv_casevs_two.setVisibility(View.GONE);
                        tv_casevs_one.setText( StringUtil.isEmpty(compileBean.getPrincipal())?"--":compileBean.getPrincipal());
                    }
                    tv_case_reason.setText( compileBean.getCaseNo()+( StringUtil.isEmpty(compileBean.getCaseReason())?"":"--"+compileBean.getCaseReason()));
                    if(!StringUtil.isEmpty(compileBean.getCaseFinancialList())){
                        tv_lawyer_fee.setText(StringUtil.getFormatMoney(compileBean.getCaseFinancialList().get(0).getAgencyFeeTotal()+"")+"元");
                        if(compileBean.getCaseFinancialList().get(0).getChargedFeeTotal()==0){
                            tv_collect_money.setText(StringUtil.getFormatMoney(compileBean.getCaseFinancialList().get(0).getChargedFeeTotal()+"")+"元");
                        }else{
                            tv_collect_money.setText(StringUtil.getFormatMoney(compileBean.getCaseFinancialList().get(0).getChargedFeeTotal()+"")+"元");
                        }
                    }
                    layout_money_two.setVisibility(View.GONE);
                    layout_come_pay.setVisibility(View.VISIBLE);
                    tv_come_paydes.setText("已盖章：");
                    // The stamped count is shown with the copy suffix "份".
                    tv_come_pay.setText(compileBean.getChapterCount()+"份");
                }
            }else if(!StringUtil.isEmpty(compileBean.getType()) && compileBean.getType().equals("20")){
                tv_compileresondes.setText("用车事由");
                tv_compilereson.setText(businessName);
                layout_compile_starttimedes.setVisibility(View.VISIBLE);
                tv_compile_starttimedes.setText("开始时间");
                tv_compile_starttime.setText(startDate);
                layout_compile_other.setVisibility(View.VISIBLE);
                tv_compile_otherdes.setText("结束时间");
                tv_compile_other.setText(endDate);
            }else if(!StringUtil.isEmpty(compileBean.getType()) &&
                    (compileBean.getType().equals("12")||compileBean.getType().equals("13")
                            ||compileBean.getType().equals("19")||compileBean.getType().equals("21")
                            ||compileBean.getType().equals("cost_invoice")||compileBean.getType().equals("50"))){
                if(compileBean.getType().equals("12")) {
                    tv_compileresondes.setText("报销类型");
                    tv_compilereson.setText(subTypeName);
                    layout_compile_starttimedes.setVisibility(View.VISIBLE);
                    tv_compile_starttimedes.setText("报销事由");
                    tv_compile_starttime.setText(businessName);
                    layout_compile_other.setVisibility(View.VISIBLE);
                    tv_compile_otherdes.setText("报销金额");
                    tv_compile_other.setText(applyAmount);
                }else if(compileBean.getType().equals("13")){
                    tv_compileresondes.setText("支出类型");
                    tv_compilereson.setText(subTypeName);
                    layout_compile_starttimedes.setVisibility(View.VISIBLE);
                    tv_compile_starttimedes.setText("支出金额");
                    tv_compile_starttime.setText(applyAmount);
                }else if(compileBean.getType().equals("19")){
                    tv_compileresondes.setText("付款事由");
                    tv_compilereson.setText(businessName);
                    layout_compile_starttimedes.setVisibility(View.VISIBLE);
                    tv_compile_starttimedes.setText("付款金额");
                    tv_compile_starttime.setText(applyAmount);
                }else if(compileBean.getType().equals("50")){
                    if(compileBean.getCaseAllotInfoEntity() !=null){
                        tv_compileresondes.setText("申请时间");
                        tv_compilereson.setText(StringUtil.isEmpty(compileBean.getApplyTime())?"":DateUtil.forMatterTime(compileBean.getApplyTime(),3));
                        layout_compile_starttimedes.setVisibility(View.VISIBLE);
                        tv_compile_starttimedes.setText("申请人");
                        tv_compile_starttime.setText(compileBean.getCaseAllotInfoEntity().getApplyUserName());
                        layout_compile_endtimedes.setVisibility(View.VISIBLE);
                        tv_compile_endtime_des.setText("申请年月");
                        tv_compile_endtime.setText(compileBean.getCaseAllotInfoEntity().getAllotDate());
                        layout_compile_other.setVisibility(View.VISIBLE);
                        tv_compile_otherdes.setText("申请金额");
                        tv_compile_other.setText(StringUtil.isEmpty(compileBean.getCaseAllotInfoEntity().getAllotAmount())?"":
                                StringUtil.removeLastZero(compileBean.getCaseAllotInfoEntity().getAllotAmount())+"元");
                     }
                }else{
                    tv_compileresondes.setText("发票类型");
                    tv_compilereson.setText(subTypeName);
                    layout_compile_starttimedes.setVisibility(View.VISIBLE);
                    tv_compile_starttimedes.setText("发票金额");
                    tv_compile_starttime.setText(applyAmount);
                }

                // With a real case id, these types show the case block. Type "50" skips the
                // related case line because its last row already holds the amount.
                if(!StringUtil.isEmpty(compileBean.getCaseId()) && !compileBean.getCaseId().equals("null")){
                    if(!compileBean.getType().equals("50")) {
                        layout_compile_other.setVisibility(View.VISIBLE);
                        tv_compile_otherdes.setText("相关案件");
                        tv_compile_other.setText((StringUtil.isEmpty(compileBean.getCaseTypeName()) ? "  " : "【" + compileBean.getCaseTypeName() + "】") +
                                compileBean.getCaseNo() + (StringUtil.isEmpty(compileBean.getPrincipal()) ? "" : "--" + compileBean.getPrincipal()));
                    }

                    layout_case_finance.setVisibility(View.VISIBLE);
                    if(!StringUtil.isEmpty(compileBean.getCaseClass()) && compileBean.getCaseClass().equals("1")){
                        tv_casevs.setVisibility(View.VISIBLE);
                        tv_casevs_two.setVisibility(View.VISIBLE);
                        tv_casevs_one.setText( StringUtil.isEmpty(compileBean.getParty())?"--":compileBean.getParty().length()>9? compileBean.getParty().substring(0,8)+"...":compileBean.getParty());
                        tv_casevs_two.setText( StringUtil.isEmpty(compileBean.getOppositeParty())?"--":compileBean.getOppositeParty().length()>9? compileBean.getOppositeParty().substring(0,8)+"...":compileBean.getOppositeParty() );
                    }else{
                        tv_casevs.setVisibility(View.GONE);
                        tv_casevs_two.setVisibility(View.GONE);
                        tv_casevs_one.setText( StringUtil.isEmpty(compileBean.getPrincipal())?"--":compileBean.getPrincipal());
                    }
                    tv_case_reason.setText( compileBean.getCaseNo()+( StringUtil.isEmpty(compileBean.getCaseReason())?"":"--"+compileBean.getCaseReason()));
                    if(!StringUtil.isEmpty(compileBean.getCaseFinancialList())){
                        tv_lawyer_fee.setText(StringUtil.getFormatMoney(compileBean.getCaseFinancialList().get(0).getAgencyFeeTotal()+"")+"元");
                        if(compileBean.getCaseFinancialList().get(0).getChargedFeeTotal()==0){
                            tv_collect_money.setText(StringUtil.getFormatMoney(compileBean.getCaseFinancialList().get(0).getChargedFeeTotal()+"")+"元");
                        }else{
                            tv_collect_money.setText(StringUtil.getFormatMoney(compileBean.getCaseFinancialList().get(0).getChargedFeeTotal()+"")+"元");
                        }
                        tv_lawyer_fee.setText(StringUtil.getFormatMoney(compileBean.getCaseFinancialList().get(0).getAgencyFeeTotal()+"")+"元");
                        tv_collect_money.setText(StringUtil.getFormatMoney(compileBean.getCaseFinancialList().get(0).getChargedFeeTotal()+"")+"元");
                        layout_money_two.setVisibility(View.VISIBLE);
                        tv_wait_pay.setText(StringUtil.getFormatMoney(compileBean.getCaseFinancialList().get(0).getSurplusAmount()+"")+"元");
                        tv_open_ballot.setText(StringUtil.getFormatMoney(compileBean.getCaseFinancialList().get(0).getInvoicedTotal()+"")+"元");
                    }
                }
            }else if(!StringUtil.isEmpty(compileBean.getType()) && compileBean.getType().equals("24")){
                tv_compileresondes.setText("会议事由");
                tv_compilereson.setText(businessName);
                layout_compile_starttimedes.setVisibility(View.VISIBLE);
                tv_compile_starttimedes.setText("开始时间");
                tv_compile_starttime.setText(startDate);
                layout_compile_other.setVisibility(View.VISIBLE);
                tv_compile_otherdes.setText("结束时间");
                tv_compile_other.setText(endDate);
            }else if(!StringUtil.isEmpty(compileBean.getType()) && compileBean.getType().equals("23")){
                tv_compileresondes.setText("文件类型");
                tv_compilereson.setText(subTypeName);
                layout_compile_starttimedes.setVisibility(View.VISIBLE);
                tv_compile_starttimedes.setText("申请时间");
                tv_compile_starttime.setText(applyTime);
            }else if(!StringUtil.isEmpty(compileBean.getType()) && compileBean.getType().equals("11")){
                tv_compileresondes.setText("请假类型");
                tv_compilereson.setText(subTypeName);
                layout_compile_starttimedes.setVisibility(View.VISIBLE);
                tv_compile_starttimedes.setText("开始时间");
                tv_compile_starttime.setText(startDate);
                layout_compile_other.setVisibility(View.VISIBLE);
                tv_compile_otherdes.setText("结束时间");
                tv_compile_other.setText(endDate);
            }else if(!StringUtil.isEmpty(compileBean.getType()) && compileBean.getType().equals("30")){
                tv_compileresondes.setText("客户名称");
                tv_compilereson.setText(!StringUtil.isEmpty(compileBean.getCustomerName())?compileBean.getCustomerName():"");
                layout_compile_starttimedes.setVisibility(View.VISIBLE);
                tv_compile_starttimedes.setText("退款金额");
                tv_compile_starttime.setText(applyAmount);
            }else if(!StringUtil.isEmpty(compileBean.getType()) && compileBean.getType().equals("35")){
                tv_compileresondes.setText("客户名称");
                tv_compilereson.setText(!StringUtil.isEmpty(compileBean.getCustomerName())?compileBean.getCustomerName():"");
            }
            else if(!StringUtil.isEmpty(compileBean.getType()) && compileBean.getType().equals("37")){
                // Type "37" reads the tender name from inviteTendersInfo and leaves the cleared
                // row empty when that object is absent.
                if(compileBean.getInviteTendersInfo() !=null ){
                    tv_compileresondes.setText("招标名称");
                    tv_compilereson.setText(!StringUtil.isEmpty(compileBean.getInviteTendersInfo().getContext())?compileBean.getInviteTendersInfo().getContext():"--");
                }
            }else if(!StringUtil.isEmpty(compileBean.getType()) && compileBean.getType().equals("52")){
                if(!StringUtil.isEmpty(compileBean.getSubTypeName())){
                    tv_compileresondes.setText("类型");
                    tv_compilereson.setText(compileBean.getSubTypeName());
                }
                // Type "52" shows its agency reason, its return reason and up to three files, each
                // only when present.
                if(compileBean.getFilingApply()!=null ){
                    if(!StringUtil.isEmpty(compileBean.getFilingApply().getReasonsForAgency()) ){
                        layout_compile_starttimedes.setVisibility(View.VISIBLE);
                        tv_compile_starttimedes.setText("律师申请代理理由");
                        tv_compile_starttime.setText(compileBean.getFilingApply().getReasonsForAgency());
                    }
                    if(!StringUtil.isEmpty(compileBean.getFilingApply().getReasonsForReturn()) ){
                        layout_compile_endtimedes.setVisibility(View.VISIBLE);
                        tv_compile_endtime_des.setText("总部不予立案理由");
                        tv_compile_endtime.setText(compileBean.getFilingApply().getReasonsForReturn());
                    }
                    if(!StringUtil.isEmpty(compileBean.getFilingApply().getFileList()) ){
                        recycler_fileh.setVisibility(View.VISIBLE);
                        List<FileInfoBean> list=new ArrayList<>();
                        list.addAll(compileBean.getFilingApply().getFileList().size()>3?compileBean.getFilingApply().getFileList().subList(0,3):compileBean.getFilingApply().getFileList());
                        recycler_fileh.setLayoutManager(new LinearLayoutManager(TUIChatService.getAppContext(), LinearLayoutManager.VERTICAL, false));
                        NoticeFileAdapter adapter = new NoticeFileAdapter(list, TUIChatService.getAppContext());
                        recycler_fileh.setAdapter(adapter);
                    }
                }
            }else if(!StringUtil.isEmpty(compileBean.getType()) && compileBean.getType().equals("41")){
                // Type "41" shows the reason row only when there is a remark. It formats start and
                // end with DateUtil.forMatterTime after the 16-character cut, and shows "--" when
                // either is missing.
                layout_compileuser.setVisibility(View.GONE);
                if (!StringUtil.isEmpty(compileBean.getRemark())) {
                    layout_compileuser.setVisibility(View.VISIBLE);
                    tv_compileresondes.setText("备注");
                    tv_compilereson.setText(compileBean.getRemark());
                }
                layout_compile_starttimedes.setVisibility(View.VISIBLE);
                tv_compile_starttimedes.setText("开始时间");
                tv_compile_starttime.setText( StringUtil.isEmpty(startDate)?"--": DateUtil.forMatterTime(startDate,3));
                layout_compile_other.setVisibility(View.VISIBLE);
                tv_compile_otherdes.setText("结束时间");
                tv_compile_other.setText(!StringUtil.isEmpty(endDate)? DateUtil.forMatterTime(endDate,3):"--");
            }else if(!StringUtil.isEmpty(compileBean.getType()) && compileBean.getType().equals("inclusion")){
                tv_compileresondes.setText("客户名称");
                tv_compilereson.setText(compileBean.getCustomerName());
                layout_lawyer.setVisibility(View.VISIBLE);
                layout_address.setVisibility(View.VISIBLE);
                layout_compile_endtimedes.setVisibility(View.VISIBLE);
                tv_lawyer_value.setText(compileBean.getLawyerName());
                tv_address_value.setText(compileBean.getBankAddress());

                layout_compile_starttimedes.setVisibility(View.VISIBLE);
                tv_compile_starttimedes.setText("有效期开始");
                tv_compile_starttime.setText( !StringUtil.isEmpty(compileBean.getStartDate())?compileBean.getStartDate().length()>10?compileBean.getStartDate().substring(0,10):compileBean.getStartDate():"");
                tv_compile_endtime.setText(!StringUtil.isEmpty(compileBean.getEndDate())?compileBean.getEndDate().length()>10?compileBean.getEndDate().substring(0,10):compileBean.getEndDate():"");

                layout_compile_other.setVisibility(View.VISIBLE);
                tv_compile_otherdes.setText("委托范围");
                tv_compile_other.setText(compileBean.getApplyReason());
            }else if (!StringUtil.isEmpty(compileBean.getType()) && compileBean.getType().indexOf("c") != -1) {
                tv_compileresondes.setText("内容");
                tv_compilereson.setText(businessName);
                layout_compile_starttimedes.setVisibility(View.VISIBLE);
                tv_compile_starttimedes.setText("申请日期");
                tv_compile_starttime.setText(applyTime);
            }
            // Opens the conflict file with the suffix after the last dot, lower-cased. A conflict
            // file without a URL shows a toast, and no conflict file does nothing. compileBean is
            // read from the holder at tap time.
            tvConflictFile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        LogUtil.longLog("tljConflictFile", "ConflictFile:" + new Gson().toJson(compileBean.getConflictFile()));
                        if (compileBean.getConflictFile() != null) {
                            if (compileBean.getConflictFile() != null && !StringUtil.isEmpty(compileBean.getConflictFile().getFileUrl())) {
                                LocalBroadcastManager.getInstance(TUIChatService.getAppContext()).sendBroadcast(new Intent("PERMISSION_TBSOPENOFFICES")
                                        .putExtra("fileUrl", compileBean.getConflictFile().getFileUrl())
                                        .putExtra("fileName", compileBean.getConflictFile().getFileName())
                                        .putExtra("suffix", compileBean.getConflictFile().getFileUrl().substring(compileBean.getConflictFile().getFileUrl().lastIndexOf(".") + 1, compileBean.getConflictFile().getFileUrl().length()).toLowerCase(Locale.getDefault()))
                                        .putExtra("fileId", compileBean.getConflictFile().getFileId()));
                            } else {
                                ToastUtil.toastShortMessage("未获取到文件地址！");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


            });


            // These handlers replace any task handlers set earlier on the same buttons. Reject
            // sends approvalStatus "2" and approve sends "3", along with whether comments are
            // required and the approval ids. Without a payload they only show a toast.
            tv_complie_return.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(customMeetMsgRes==null){
                        ToastUtil.toastShortMessage("操作失败！");
                        return;
                    }
                    LocalBroadcastManager.getInstance(TUIChatService.getAppContext()).sendBroadcast(new Intent("UPDATE_SYSMSG_COMPILE")
                            .putExtra("msgToCompile", msg)
                            .putExtra("approvalStatus", "2")
                            .putExtra("isApprovalCommentsMust",compileBean.isApprovalCommentsMust())
                            .putExtra("applyUser",compileBean.getApplyUser())
                            .putExtra("businessId",compileBean.getBusinessId())
                            .putExtra("flowApprovalId",compileBean.getFlowApprovalId())
                            .putExtra("flowItemId",compileBean.getFlowItemId())
                            .putExtra("type", !StringUtil.isEmpty(compileBean.getType())?compileBean.getType():"")
                            .putExtra("msgId",compileBean.getMsgKey())
                            .putExtra("tab", customMeetMsgRes.getTab())
                            .putExtra("approvalType", customMeetMsgRes.getApprovalType())
                            .putExtra("position",position));
                }
            });

            tv_complie_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(customMeetMsgRes==null){
                        ToastUtil.toastShortMessage("操作失败！");
                        return;
                    }
                    LocalBroadcastManager.getInstance(TUIChatService.getAppContext()).sendBroadcast(new Intent("UPDATE_SYSMSG_COMPILE")
                            .putExtra("msgToCompile", msg)
                            .putExtra("approvalStatus", "3")
                            .putExtra("isApprovalCommentsMust",compileBean.isApprovalCommentsMust())
                            .putExtra("applyUser",compileBean.getApplyUser())
                            .putExtra("businessId",compileBean.getBusinessId())
                            .putExtra("flowApprovalId",compileBean.getFlowApprovalId())
                            .putExtra("flowItemId",compileBean.getFlowItemId())
                            .putExtra("type", !StringUtil.isEmpty(compileBean.getType())?compileBean.getType():"")
                            .putExtra("msgId",compileBean.getMsgKey())
                            .putExtra("tab", customMeetMsgRes.getTab())
                            .putExtra("approvalType", customMeetMsgRes.getApprovalType())
                            .putExtra("position",position));
                }
            });
        }
    }

    FileBeanRes newFileUrlRes=null;
    /**
     * Looks up a file by id and opens it through the same PERMISSION_TBSOPENOFFICES broadcast used
     * for a direct URL. An empty id shows a toast and returns. The POST carries an empty LogBean
     * body, and the result passes through the newFileUrlRes field between jsonAnalysis and
     * callBack.
     */
    public void getNewFileUrl(String fileId){
        if(StringUtil.isEmpty(fileId)) {
            ToastUtil.toastLongMessage("未获取文件Id");
            return;
        }
        Log.i("tljfileInfo","fileId:"+fileId);
        OkHttpUtils.post(TUIChatService.getAppContext(),
                "document/fileInfo/info/"+fileId,
                new LogBean(),new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {

                        Log.i("tljfileInfo","jsonStr:"+jsonStr);
                        newFileUrlRes = new Gson().fromJson(jsonStr, FileBeanRes.class);
                    }

                    @Override
                    public void callBack() {
                        if(newFileUrlRes==null){
                            return;
                        }
                        if(newFileUrlRes.getCode() ==0 ) {
                            if(newFileUrlRes.getInfo() !=null){
                                LocalBroadcastManager.getInstance(TUIChatService.getAppContext()).sendBroadcast(new Intent("PERMISSION_TBSOPENOFFICES")
                                        .putExtra("fileUrl", newFileUrlRes.getInfo().getFileUrl())
                                        .putExtra("fileName",newFileUrlRes.getInfo().getFileName())
                                        .putExtra("suffix",newFileUrlRes.getInfo().getFileUrl()
                                                .substring(newFileUrlRes.getInfo().getFileUrl().lastIndexOf(".")+1,newFileUrlRes.getInfo().getFileUrl().length()).toLowerCase(Locale.getDefault()))
                                        .putExtra("fileId", newFileUrlRes.getInfo().getFileId()));
                            }

                        }else{
                            ToastUtil.toastLongMessage(newFileUrlRes.getMsg());
                        }
                    }
                    @Override
                    public void httpError(String errMsg) {

                    }
                });
    }
    /**
     * Decides the conflict-check section of an approval card from compileBean's flags. It hides
     * the section and the third-party label first. It then returns early when the check is
     * ignored, or when there is no conflict flag but a conflict file exists. Otherwise it shows
     * the section for a true flag or for certain types, then adjusts labels by flag and file.
     */
    public void checkConflict(ChatToCompileBean compileBean){

        layoutConflict.setVisibility(View.GONE);
        tvThirdConflict.setVisibility(View.GONE);
        if(compileBean.getConflictIgnore()){
            return;
        }
        // Java's && binds tighter than ||, so the next condition reads: flag non-null and true, or
        // type 1, 37, 39, 42 or inclusion, or type 18 with parties. A false or null flag on any
        // other type leaves the section hidden.
        if(compileBean.getConflictFlag()==null && compileBean.getConflictFile()!=null){
            return;
        }else if(compileBean.getConflictFlag()!=null && compileBean.getConflictFlag() || compileBean.getType().equals("1")
                || compileBean.getType().equals("37") || compileBean.getType().equals("39")|| compileBean.getType().equals("42")
                || compileBean.getType().equals("inclusion") ||
                (compileBean.getType().equals("18") && !StringUtil.isEmpty(compileBean.getPartyList()))){
            // Reached for a type 18 without parties when the flag is true; the section stays
            // hidden.
            if(!StringUtil.isEmpty(compileBean.getType()) && compileBean.getType().equals("18") && StringUtil.isEmpty(compileBean.getPartyList())){
                layoutConflict.setVisibility(View.GONE);
                return;
            }
            layoutConflict.setVisibility(View.VISIBLE);
            // The same-case label needs both customerSearch and customerExistFlag. The third-party
            // flag swaps the no-conflict label for the third-party label.
            if(compileBean.getCustomerSearch() && compileBean.getCustomerExistFlag()){
                tvSameCase.setVisibility(View.VISIBLE);
            }
            tvNotConflict.setVisibility(View.VISIBLE);
            if(compileBean.getThirdConflictFlag()){
                tvThirdConflict.setVisibility(View.VISIBLE);
                tvNotConflict.setVisibility(View.GONE);
            }
        }else{
            return;
        }
        // Flag adjustments after showing: a null flag hides the no-conflict and same-case labels,
        // and a true flag shows the conflict label and hides the other two. False keeps what was
        // set above.
        if(compileBean.getConflictFlag()==null){
            tvNotConflict.setVisibility(View.GONE);
            tvSameCase.setVisibility(View.GONE);
        }else if(compileBean.getConflictFlag() ){
            tvConflict.setVisibility(View.VISIBLE);
            tvNotConflict.setVisibility(View.GONE);
            tvThirdConflict.setVisibility(View.GONE);
        }

        // A conflict file with a business file id shows the file link. A file without one shows
        // neither the link nor the no-file label, and no file at all shows the no-file label.
        if(compileBean.getConflictFile()!=null){
            if(!StringUtil.isEmpty( compileBean.getConflictFile().getBusinessFileId())){
                tvConflictFile.setVisibility(View.VISIBLE);
            }
        }else{
            tvNotConflictfile.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns true only for an http or https scheme, in any letter case. A URI without a scheme
     * gives null, and equalsIgnoreCase(null) is false.
     */
    private static boolean isWebUri(Uri uri) {
        String scheme = uri.getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    /**
     * Strips anything shaped like a tag and keeps the text between, returning "" for null or empty
     * input. "<p>a</p><p>b</p>" becomes "ab". Entities such as &amp; stay as written.
     */
    public static String removeHtmlTags(String html) {
        // 去除字段中的HTML标签
        if (html == null || html.isEmpty()) {
            return "";
        }

        // The lazy <.*?> stops at the first '>', so "<b>x</b>" gives two tag matches rather than
        // one match of the whole string. '.' does not match line breaks, so a tag split across
        // lines is kept.
        Pattern pattern = Pattern.compile("<.*?>");
        Matcher matcher = pattern.matcher(html);
        while (matcher.find()) {
            String tag = matcher.group();
            // replace removes every copy of the matched tag at once. The matcher still scans the
            // original text, so a later match of a tag already removed replaces nothing.
            html = html.replace(tag, "");
        }
        return html;
    }

}
