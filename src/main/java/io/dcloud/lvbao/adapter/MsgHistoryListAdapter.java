/*
 * Shows chat history records as RecyclerView rows, and each row renders one of three ways
 * depending on the message type string: text ("1"), call record ("5"), or file. onBindViewHolder
 * first resets the recycled row and colours the sender line. It then renders the row and attaches
 * the click handlers. While binding it also writes back into the bean: the self flag, the type of
 * converted online-file messages, and the file name with its suffix added. Those bean changes are
 * what later binds of the same item see. A file row tap opens the file through LBFileUtil. The
 * download button calls the listener registered with setOnItemSelectListener.
 */
package io.dcloud.lvbao.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuichat.util.AutoLinKTextViewUtil;
import com.tencent.qcloud.tuikit.tuichat.util.LinkMovementClickMethod;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.chat.entity.obj.MsgHistoryBean;
import com.tencent.qcloud.tuikit.tuichat.model.CustomMeetMsgRes;
import io.dcloud.lvbao.utils.Utils;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MsgHistoryListAdapter extends RecyclerView.Adapter<MsgHistoryListAdapter.ViewHolder> {

    /**
     * The adapter keeps the caller's list object itself, from the constructor or setData, not a
     * copy. Both getItemCount and clear act on that same object.
     */
    List<MsgHistoryBean> dataList = new ArrayList<>();
    Context context;
    private OnItemSelectListener onItemSelectListener;

    public void setOnItemSelectListener( OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }
    /**
     * OnItemFileDown is called from the download button, with the position and bean captured when
     * the row was bound.
     */
    public interface OnItemSelectListener {
        void OnItemSelect(View view, int position, MsgHistoryBean item);
        void OnItemFileDown(View view, int position, MsgHistoryBean item);

    }

    /**
     * A null list is allowed here, because getItemCount reports zero rows for it.
     */
    public MsgHistoryListAdapter(List<MsgHistoryBean> data, Context context) {
        this.dataList = data;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Swaps in the new list reference and redraws every row, since there is no per-item diffing.
     */
    public void setData(List<MsgHistoryBean> data) {
        this.dataList = data;
        notifyDataSetChanged();
    }


    protected LayoutInflater mInflater;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent without attaching it, so the parent's layout
        // params apply and RecyclerView does the attaching.
        return new ViewHolder(mInflater.inflate(R.layout.item_msg_historylist, parent, false));

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        MsgHistoryBean msg = dataList.get(position);
        // Holders are recycled, so every content view is hidden and the text click listener is
        // removed first. Each branch below then shows only what it needs. Without this reset, a
        // row that once held styled text would keep that text's listener.
        holder.tv_text_content.setVisibility(View.GONE);
        holder.tv_text_content.setOnClickListener(null);
            holder.img_content.setVisibility(View.GONE);
        holder.layout_file.setVisibility(View.GONE);

        // A message counts as the user's own when the sender equals the current user id. It then
        // gets the grey colour, and the bean's self flag is set. The call-record branch reads that
        // flag to pick its wording.
        if (!StringUtil.isEmpty(msg.getSender())&&msg.getSender().equals(H5Util.getCurUserId()) ) {
            holder.tv_user_time.setTextColor(context.getResources().getColor(R.color.color666));
            msg.setSelf(true);
        } else {
            holder.tv_user_time.setTextColor(context.getResources().getColor(R.color.main_color));
            msg.setSelf(false);
        }
        // The header line is a label plus two spaces plus createTime. The senders "admin" and
        // "notice" map to fixed labels. Any other sender shows its sender name, or an empty string
        // when the name is empty.
        holder.tv_user_time.setText(("admin".equals(msg.getSender()) ? "系统消息" : "notice".equals(msg.getSender()) ? "所内公告" : StringUtil.isEmpty(msg.getSenderName()) ? "" : msg.getSenderName())
                + "  " + msg.getCreateTime());

        // Online file message: content is split into size, url, name, id and optional suffix
        if (!StringUtil.isEmpty(msg.getMsgType())&&msg.getMsgType().equals("1")&&msg.getContent()!=null&&msg.getContent().contains("#ater_onlinefile")
                &&msg.getContent().split("/#").length>4){
            // The type is changed to "2" on the bean itself, so later binds of this item skip this
            // parsing and go straight to the file branch. Example:
            // "#ater_onlinefile/#2048/#u/#a/#7" splits into 5 parts. Index 0 is ignored, giving
            // size 2048, url "u", name "a", id "7", and no suffix.
            msg.setMsgType("2");
            String[] strings = msg.getContent().split("/#");
            msg.setFileId(strings[4]);
            msg.setFileName(strings[3]);
            msg.setFileUrl(strings[2]);
            // A size that is not numeric becomes 0 instead of failing the bind.
            try {
                msg.setFileSize(Long.parseLong(strings[1]));
            } catch (NumberFormatException e) {
                msg.setFileSize(0L);
            }
            if (strings.length>5) {
                msg.setSuffix(strings[5]);

            }
        }

        // Text messages take the first matching case. Content with the schedule marker shows only
        // its leading part. Content with '@' gets mention ids replaced by names. Other content is
        // plain linked text, or spans styled from extraJson.
        if (!StringUtil.isEmpty(msg.getMsgType())&&msg.getMsgType().equals("1") ) {
            holder.tv_text_content.setVisibility(View.VISIBLE);
            if (msg.getContent().contains("lb://Schedule/")){
                // Keeps only the text before the first schedule marker. Content that starts with
                // the marker therefore shows an empty string.
                holder.tv_text_content.setText(msg.getContent().split("lb://Schedule/")[0]);

            }else
            if (msg.getContent().contains("@")) {
                // The literal "undefined" is removed first. For each piece after an '@', the token
                // before the first space is treated as a user id.
                String src=msg.getContent().replace("undefined","");
                String[] atArry = src.split("@");
                for (int i = 1; i < atArry.length; i++) {
                    // Splitting a piece made only of spaces gives an empty array, so such pieces
                    // are skipped.
                    if (atArry[i].split(" ").length == 0) {
                        continue;
                    }
                    // The current user's id becomes their nickname. Other ids become the name
                    // UserUtils returns, or stay unchanged when that lookup is empty.
                    // String.replace swaps every occurrence anywhere in the text. Example: "@u1
                    // hi", where u1 is the current user, becomes "@Nick hi".
                    if (atArry[i].split(" ")[0].trim().equals(H5Util.getCurUserId())) {
                        src = src.replace(atArry[i].split(" ")[0].trim(), H5Util.getCurUserNick());
                    }
                    else{
                        src = src.replace(atArry[i].split(" ")[0].trim(), (!TextUtils.isEmpty(UserUtils.queryNameById(atArry[i].split(" ")[0].trim().replace(" ", "")))) ? UserUtils.queryNameById(atArry[i].split(" ")[0].trim().replace(" ", "")) : atArry[i].split(" ")[0].trim());
                    }
                }
                holder.tv_text_content.setText(src);
            } else {
                if (StringUtil.isEmpty(msg.getExtraJson())){
                    // Without extraJson, the text goes through AutoLinKTextViewUtil, and
                    // LinkMovementClickMethod handles touches on the result.
                    AutoLinKTextViewUtil.getInstance().interceptHyperLink(false, msg.getContent(), holder.tv_text_content);
                            holder.tv_text_content.setMovementMethod(LinkMovementClickMethod.getInstance());
                }
                else{
                    // extraJson holds a style list. Each entry gives inclusive start and end
                    // indices plus bold, italic, underline, size and colour options.
                    CustomMeetMsgRes customMeetMsgRes=new Gson().fromJson(msg.getExtraJson(),CustomMeetMsgRes.class);
                    SpannableString spannableString = new SpannableString(msg.getContent());
                    if (!StringUtil.isEmpty(customMeetMsgRes.getStyleList())){
                        for (int i = 0; i < customMeetMsgRes.getStyleList().size(); i++) {
                            int startIndex=customMeetMsgRes.getStyleList().get(i).getStartIndex();
                            // The stored end index is inclusive, so 1 is added to get the
                            // exclusive span end. Example: start 0 and end 3 on "Hello" cover
                            // "Hell". Entries that reach outside the text or run backwards are
                            // skipped, which stops setSpan from throwing.
                            int endIndex=customMeetMsgRes.getStyleList().get(i).getEndIndex()+1;
                            if (startIndex < 0 || endIndex > spannableString.length() || startIndex > endIndex) {
                                continue;
                            }
                            if (customMeetMsgRes.getStyleList().get(i).isBold()){
                                spannableString.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex,
                                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            }
                            if (customMeetMsgRes.getStyleList().get(i).isItalics()){
                                spannableString.setSpan(new StyleSpan(Typeface.ITALIC), startIndex, endIndex,
                                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            }
                            if (customMeetMsgRes.getStyleList().get(i).isUnderline()){
                                spannableString.setSpan(new UnderlineSpan(), startIndex, endIndex,
                                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            }
                            // A font size of 0 means no size span. Any other value goes through
                            // Utils.dip2px before it becomes an absolute size.
                            if (customMeetMsgRes.getStyleList().get(i).getFontSize()!=0){
                                spannableString.setSpan(new AbsoluteSizeSpan(Utils.dip2px(context,customMeetMsgRes.getStyleList().get(i).getFontSize())), startIndex, endIndex,
                                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            }
                            // Every valid entry gets a colour span. It uses the entry's colour, or
                            // the fixed fallback colour when the entry has none. parseStyleColor
                            // also falls back when the colour string cannot be parsed.
                            if (!StringUtil.isEmpty(customMeetMsgRes.getStyleList().get(i).getColor())){
                                spannableString.setSpan(new ForegroundColorSpan(parseStyleColor(customMeetMsgRes.getStyleList().get(i).getColor())),
                                        startIndex, endIndex,
                                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            }
                            else{
                                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#7FB0FF")),
                                        startIndex, endIndex,
                                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            }

                        }
                    }
                    // LinkMovementMethod lets clickable spans in the text receive taps.
                    holder.tv_text_content.setMovementMethod(LinkMovementMethod.getInstance());
                    holder.tv_text_content.setText(spannableString);
                    // A tap on the text looks only at the first style entry's extra. The file type
                    // passed on is whatever follows the URL's last '.', lowercased. Example:
                    // ".../Report.PDF" gives "pdf". A URL with no dot gives the whole URL, because
                    // lastIndexOf returns -1 and adding 1 makes the start 0.
                    holder.tv_text_content.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!StringUtil.isEmpty(customMeetMsgRes.getStyleList())&&customMeetMsgRes.getStyleList().get(0).getExtra()!=null
                                    &&!StringUtil.isEmpty(customMeetMsgRes.getStyleList().get(0).getExtra().getFileUrl())){
                                LBFileUtil.openFile(context,"chatFile",customMeetMsgRes.getStyleList().get(0).getExtra().getFileId(),
                                        customMeetMsgRes.getStyleList().get(0).getExtra().getFileUrl(),"",customMeetMsgRes.
                                                getStyleList().get(0).getExtra().getFileName(),
                                        customMeetMsgRes.getStyleList().get(0).getExtra().getFileUrl().substring(customMeetMsgRes.getStyleList().get(0).getExtra().getFileUrl().lastIndexOf(".")+1,customMeetMsgRes.getStyleList().get(0).getExtra().getFileUrl().length()).toLowerCase(Locale.getDefault()),"","",0,false);
                            }

                        }
                    });
                }

            }


        }
        else if (!StringUtil.isEmpty(msg.getMsgType())&&msg.getMsgType().equals("5") ) {
            Log.i("tljauto11","msgBean.getContent()=="+msg.getContent());
            holder.tv_text_content.setVisibility(View.VISIBLE);
            // The text is cleared first, so content with none of the markers below shows an empty
            // row.
            holder.tv_text_content.setText("");
            String strsrc = "";
            // The markers are checked in this order and the first match wins. Each label pair is
            // chosen by the self flag set above.
            if (msg.getContent().contains("#ater_cancel*")) {
                strsrc = msg.isSelf() ? "已取消" : "对方已取消";
                holder.tv_text_content.setText("音/视频通话：" + strsrc);
            } else if (msg.getContent().contains("#ater_reject*")) {
                strsrc = msg.isSelf() ? "对方已拒绝" : "已拒绝";
                holder.tv_text_content.setText("音/视频通话：" + strsrc);
            } else if (msg.getContent().contains("#ater_overtime*")) {
                strsrc = msg.isSelf() ? "对方未处理" : "未接听";
                holder.tv_text_content.setText("音/视频通话：" + strsrc);
            } else if (msg.getContent().contains("#ater_callfinish*")) {
                // For a finished call, the part after the first '/' is shown as the duration.
                // Without one, talkTime is appended when it is present.
                String[] strebc = msg.getContent().split("/");
                if (strebc.length > 1) {
                    strsrc = strebc[1];
                    holder.tv_text_content.setText("音/视频通话，通话时长：" + strsrc);
                } else {
                    holder.tv_text_content.setText("音/视频通话，通话结束" + (!StringUtil.isEmpty(msg.getTalkTime()) ? "：" + msg.getTalkTime() : ""));
                }
            } else if (msg.getContent().contains("#ater_online*")) {
                strsrc = msg.isSelf() ? "对方忙线中" : "忙线未接听";
                holder.tv_text_content.setText("音/视频通话：" + strsrc);
            }

        } else {
            // Only types "2" and "3" make the file layout visible. Other types still get an icon
            // and name set below, but the layout stays hidden.
            if (!StringUtil.isEmpty(msg.getMsgType())&&msg.getMsgType().equals("2") ) {
                holder.layout_file.setVisibility(View.VISIBLE);
            }
            else if (!StringUtil.isEmpty(msg.getMsgType())&&msg.getMsgType().equals("3") ) {
                holder.layout_file.setVisibility(View.VISIBLE);
            }
            // The icon comes from the first FileUtil check that accepts the suffix, falling back
            // to a generic icon.
            if (FileUtil.isMusic(msg.getSuffix())) {
                holder.img_file.setImageResource(R.drawable.img_file_music);
            } else if (FileUtil.isVideo(msg.getSuffix())) {
                holder.img_file.setImageResource(R.drawable.img_file_video);
            } else if (FileUtil.isImage(msg.getSuffix())) {
                holder.img_file.setImageResource(R.drawable.img_file_image);
            } else if (FileUtil.isPPT(msg.getSuffix())) {
                holder.img_file.setImageResource(R.drawable.img_file_ppt);
            } else if (FileUtil.isExcel(msg.getSuffix())) {
                holder.img_file.setImageResource(R.drawable.img_file_excel);
            } else if (FileUtil.isWord(msg.getSuffix())) {
                holder.img_file.setImageResource(R.drawable.img_file_word);
            } else if (FileUtil.isPDF(msg.getSuffix())) {
                holder.img_file.setImageResource(R.drawable.img_file_pdf);
            } else if (FileUtil.isTxt(msg.getSuffix())) {
                holder.img_file.setImageResource(R.drawable.img_file_txt);
            } else {
                holder.img_file.setImageResource(R.drawable.img_file_other);
            }
            // The suffix is added to the bean's name only when the name does not already contain
            // it, so rebinding never adds it twice. Example: "report" with "pdf" becomes
            // "report.pdf". A name such as "pdfnotes" is left alone, because the check is contains
            // and not endsWith.
            if (!StringUtil.isEmpty(msg.getFileName())&&!StringUtil.isEmpty(msg.getSuffix())&&!msg.getFileName().contains(msg.getSuffix()) ){
                msg.setFileName(msg.getFileName()+"."+msg.getSuffix())  ;
            }
            holder.tv_file_name.setText(msg.getFileName());


        }

        holder.layout_msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemSelectListener != null) {
                }
            }
        });
        // Opens the file with the bean's stored fields. The size is passed as a string, so a
        // failed parse arrives as "0".
        holder.layout_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LBFileUtil.openFile(context,"fileListAdapter",msg.getFileId(),msg.getFileUrl(),msg.getPdfUrl(),msg.getFileName(),msg.getSuffix(),msg.getFileSize()+"","",0,false);
            }
        });

        // The position used is the one captured when this row was bound.
        holder.tv_file_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemSelectListener != null) {
                    onItemSelectListener.OnItemFileDown(v, position, msg);
                }
            }
        });

    }

    /**
     * Color.parseColor throws IllegalArgumentException for unknown strings. That case returns the
     * same fallback colour used for entries with no colour.
     */
    private int parseStyleColor(String color) {
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return Color.parseColor("#7FB0FF");
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return dataList != null ? dataList.size() : 0;
    }


    /**
     * Empties the caller's list object itself, so any other holder of that list sees it emptied
     * too.
     */
    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * Looks up each child view once per inflated row, so binds reuse the references.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layout_msg;
        TextView tv_user_time;
        TextView tv_text_content;
        ImageView img_content;

        LinearLayout layout_file;
        ImageView img_file;
        TextView tv_file_name;
        TextView tv_file_down;

        ViewHolder(final View itemView) {
            super(itemView);

            layout_msg = itemView.findViewById(R.id.layout_msg);
            tv_user_time = itemView.findViewById(R.id.tv_user_time);
            tv_text_content = itemView.findViewById(R.id.tv_text_content);
            img_content = itemView.findViewById(R.id.img_content);

            layout_file = itemView.findViewById(R.id.layout_file);
            img_file = itemView.findViewById(R.id.img_file);
            tv_file_name = itemView.findViewById(R.id.tv_file_name);
            tv_file_down = itemView.findViewById(R.id.tv_file_down);

        }

    }

}
