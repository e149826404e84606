/*
 * Binds a list of FileListBean items to rows of item_file_ai_compile, each showing a file entry
 * and the result of an AI contract review. The constructor's flag decides whether the file part
 * (icon, name, tap to open) is shown, while the review part is drawn for every row from the item's
 * aiCheckJson string. That JSON is read with Gson into AiCheckJsonBean for status, reasons and
 * version. When version is not "1" it is read again with fastjson as raw maps to list the clause
 * and subject entries. The adapter keeps the caller's list object itself, so setData and clear act
 * on that same list.
 */
package io.dcloud.lvbao.function.conflict;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public class FileListAiCompileAdapter extends RecyclerView.Adapter<FileListAiCompileAdapter.ViewHolder> {

    Context context;

    /**
     * Rows are drawn from this list. It is the object passed in, not a copy, so clear() also
     * empties the list the caller holds.
     */
    private List<FileListBean> dataList;
    protected LayoutInflater mInflater;

    /**
     * Set through setOnFileListener and null until then.
     */
    OnFileListener onFileListener = null;

    /**
     * Only 0 shows the file part of a row. Any other value hides it and leaves just the review
     * text.
     */
    int flag = 0;//0 显示文件 只显示智审风险

    /**
     * The context is kept because it is also used for colors and for opening files; the inflater
     * is created once here and reused for every row.
     */
    public FileListAiCompileAdapter(List<FileListBean> dataList, Context context, int flag) {
        this.dataList = dataList;
        this.context = context;

        this.flag = flag;

        mInflater = LayoutInflater.from(context);
    }

    public void setOnFileListener(OnFileListener onFileListener) {
        this.onFileListener = onFileListener;
    }

    /**
     * Replaces the list reference and redraws all rows. A null list is tolerated because
     * getItemCount then reports zero rows.
     */
    public void setData(List<FileListBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Returns the item's own viewType, but onCreateViewHolder ignores it, so every type gets the
     * same layout.
     */
    @Override
    public int getItemViewType(int position) {
        return dataList.get(position).getViewType();
    }

    @NonNull
    @Override
    public FileListAiCompileAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_file_ai_compile, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FileListAiCompileAdapter.ViewHolder holder, int position) {
        // The more icon and status text are hidden on every bind. Then the file part is filled
        // when flag is 0, and the review part is filled last.
        final FileListBean fileBean = dataList.get(position);
        holder.img_more.setVisibility(View.GONE);
        holder.tv_filestatus.setVisibility(View.GONE);

        if (flag == 0) {
            holder.layout_fileview.setVisibility(View.VISIBLE);

            holder.tv_filename.setText(StringUtil.isEmpty(fileBean.getFileName()) ? "未知文件" : fileBean.getFileName());

            // With no suffix, it is taken from the last dot of fileUrl to the end and lowercased,
            // e.g. "files/Contract.DOCX" gives ".docx". It is written back onto the bean, so later
            // binds of the same item skip this step. A URL without a dot leaves the suffix empty,
            // and the generic icon is used.
            if (StringUtil.isEmpty(fileBean.getSuffix())) {
                if (!StringUtil.isEmpty(fileBean.getFileUrl()) && fileBean.getFileUrl().lastIndexOf(".") >= 0) {
                    fileBean.setSuffix(fileBean.getFileUrl().substring(fileBean.getFileUrl().lastIndexOf("."), fileBean.getFileUrl().length()).toLowerCase(Locale.getDefault()));
                }
            }
            if (!StringUtil.isEmpty(fileBean.getSuffix())) {
                holder.tv_filename.setText(StringUtil.isEmpty(fileBean.getFileName()) ? "未知文件" : fileBean.getFileName());
                // The icon comes from the first FileUtil check that matches, in this order. A
                // suffix that matches none of them gets the generic icon.
                if (FileUtil.isMusic(fileBean.getSuffix())) {
                    holder.img_filetype.setImageResource(R.drawable.img_file_music);
                } else if (FileUtil.isVideo(fileBean.getSuffix())) {
                    holder.img_filetype.setImageResource(R.drawable.img_file_video);
                } else if (FileUtil.isImage(fileBean.getSuffix())) {
                    holder.img_filetype.setImageResource(R.drawable.img_file_image);
                } else if (FileUtil.isPPT(fileBean.getSuffix())) {
                    holder.img_filetype.setImageResource(R.drawable.img_file_ppt);
                } else if (FileUtil.isExcel(fileBean.getSuffix())) {
                    holder.img_filetype.setImageResource(R.drawable.img_file_excel);
                } else if (FileUtil.isWord(fileBean.getSuffix())) {
                    holder.img_filetype.setImageResource(R.drawable.img_file_word);
                } else if (FileUtil.isPDF(fileBean.getSuffix())) {
                    holder.img_filetype.setImageResource(R.drawable.img_file_pdf);
                } else if (FileUtil.isTxt(fileBean.getSuffix())) {
                    holder.img_filetype.setImageResource(R.drawable.img_file_txt);
                } else {
                    holder.img_filetype.setImageResource(R.drawable.img_file_other);
                }
            } else {
                holder.img_filetype.setImageResource(R.drawable.img_file_other);
            }

            holder.layout_fileview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the file only when ButtonUtils.isFastDoubleClick() returns true. The
                    // size is passed as text, and a null collectFlag counts as false.
                    if (ButtonUtils.isFastDoubleClick()) {
                        LBFileUtil.openFile(context, "compileFileListAdp", fileBean.getFileId(), fileBean.getFileUrl(), fileBean.getPdfUrl(),
                                fileBean.getFileName(), fileBean.getSuffix(), fileBean.getFileSize() + "", fileBean.getBusinessFileId(), 0,
                                fileBean.getCollectFlag() == null ? false : fileBean.getCollectFlag());
                    }
                }
            });
        } else {
            // With flag not 0 the file part is hidden and no click listener is set on it, so the
            // row shows only the review text.
            holder.layout_fileview.setVisibility(View.GONE);
        }

        //审查建议
        try {
            // Holders are reused, so the reason, badge and risk text are cleared first; with an
            // empty aiCheckJson they stay blank.
            holder.tv_reason.setText("");
            holder.tv_risk.setText("");
            holder.layout_risk.setBackground(null);
            holder.tv_risk_des.setText("");
            if (!StringUtil.isEmpty(fileBean.getAiCheckJson())) {
                LogUtil.longLog("tljAiCheckJson", "AiCheckJson： " + fileBean.getAiCheckJson());

                // Gson maps the JSON onto AiCheckJsonBean. Malformed JSON throws into the catch
                // below, and the cleared views then stay blank.
                AiCheckJsonBean aiCheckJsonBean = new Gson().fromJson(fileBean.getAiCheckJson(), AiCheckJsonBean.class);

                // Each field becomes "" when empty, so the checks and string joins below never
                // meet null.
                String status = StringUtil.isEmpty(aiCheckJsonBean.getStatus()) ? "" : aiCheckJsonBean.getStatus();
                String reason = StringUtil.isEmpty(aiCheckJsonBean.getReason()) ? "" : aiCheckJsonBean.getReason();
                String abnormalReason = StringUtil.isEmpty(aiCheckJsonBean.getAbnormalReason()) ? "" : aiCheckJsonBean.getAbnormalReason();
                String paymentClauseCheck = StringUtil.isEmpty(aiCheckJsonBean.getPaymentClauseCheck()) ? "" : aiCheckJsonBean.getPaymentClauseCheck();

                // abnormalReason is shown whenever it has text; reason is used only otherwise.
                holder.tv_reason.setText(!StringUtil.isEmpty(abnormalReason) ? abnormalReason : reason);

                // Only statuses "1", "2" and "3" fill the badge. Any other value leaves it blank.
                if (!StringUtil.isEmpty(status)) {
                    if (status.equals("1")) {
                        holder.tv_risk.setText("已通过");
                        holder.tv_risk.setTextColor(context.getResources().getColor(R.color.color17908E));
                        holder.layout_risk.setBackgroundResource(R.drawable.bg_btn17908e);
                    } else if (status.equals("2")) {
                        holder.tv_risk.setText("未通过");
                        holder.tv_risk.setTextColor(context.getResources().getColor(R.color.colorFF7C11));
                        holder.layout_risk.setBackgroundResource(R.drawable.bg_btnff7c11);
                    } else if (status.equals("3")) {
                        holder.tv_risk.setText("异常");
                        holder.tv_risk.setTextColor(context.getResources().getColor(R.color.colorE51D43));
                        holder.layout_risk.setBackgroundResource(R.drawable.bg_btnda361f);
                    }

                }

                StringBuilder sb = new StringBuilder();
                // Version "1" builds the text from the bean's typed objects via toString. The
                // payment clause check, when present, is followed by a blank line.
                if (!StringUtil.isEmpty(aiCheckJsonBean.getVersion()) && aiCheckJsonBean.getVersion().equals("1")) {
                    sb.append(aiCheckJsonBean.getKeyClauseComparison() == null ? "" : aiCheckJsonBean.getKeyClauseComparison().toString())
                            .append(StringUtil.isEmpty(paymentClauseCheck) ? "" : paymentClauseCheck + "\n\n");
                    sb.append(aiCheckJsonBean.getSubjectVerification() == null ? "" : aiCheckJsonBean.getSubjectVerification().toString());
                } else {
                    // Any other version, including a missing one, parses the same string again
                    // with fastjson so the two objects can be walked as key/value maps.
                    JSONObject aiwysj = JSON.parseObject(fileBean.getAiCheckJson());

                    StringBuilder sb1 = new StringBuilder();
                    JSONObject keyClauseComparison = aiwysj.getJSONObject("keyClauseComparison");
                    if (keyClauseComparison != null) {
                        // Each entry becomes the key, "：", a newline, the value and a blank line,
                        // so {"付款期限":"30天"} gives "付款期限：\n30天\n\n". Entries appear in the order
                        // the map returns them.
                        for (Map.Entry<String, Object> entry : keyClauseComparison.entrySet()) {
                            String key = entry.getKey();
                            Object value = entry.getValue();

                            sb1.append(key);
                            sb1.append("：");
                            sb1.append("\n");
                            sb1.append(value);
                            sb1.append("\n\n");
                        }
                    }

                    // subjectVerification goes into its own builder in the same format as above.
                    // The only difference is how array values are joined.
                    JSONObject subjectVerification = aiwysj.getJSONObject("subjectVerification");
                    StringBuilder sb2 = new StringBuilder();
                    if (subjectVerification != null) {
                        for (Map.Entry<String, Object> entry : subjectVerification.entrySet()) {
                            String key = entry.getKey();
                            Object value = entry.getValue();

                            // Array values are joined with " | ", so ["a","b"] becomes "a | b".
                            // fastjson gives a JSON array as a List. The surrounding format is the
                            // same as for plain values.
                            if (value instanceof Object[] || value instanceof List) {
                                Object[] valueArray = value instanceof List ? ((List<?>) value).toArray() : (Object[]) value;
                                StringBuilder valueStringBuilder = new StringBuilder();
                                for (int i = 0; i < valueArray.length; i++) {
                                    if (i > 0) {
                                        valueStringBuilder.append(" | ");
                                    }
                                    valueStringBuilder.append(valueArray[i]);
                                }

                                sb2.append(key);
                                sb2.append("：");
                                sb2.append("\n");
                                sb2.append(valueStringBuilder);
                                sb2.append("\n\n");
                            } else {
                                sb2.append(key);
                                sb2.append("：");
                                sb2.append("\n");
                                sb2.append(value);
                                sb2.append("\n\n");
                            }
                        }
                    }
                    // The final text runs clause entries first, then the payment clause check
                    // followed by a blank line, then subject entries.
                    sb.append(sb1).append(!StringUtil.isEmpty(paymentClauseCheck) ? paymentClauseCheck + "\n\n" : "").append(sb2);
                }

                holder.tv_risk_des.setText(sb.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.longLog("tljerror", "e: " + e.toString());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * Empties the held list in place and redraws. Because the same object is held, the caller's
     * list is emptied too.
     */
    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * Looks up the row's views once per inflated layout, so binds do not repeat findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_filename, tv_filestatus;
        ImageView img_filetype, img_more;
        LinearLayout layout_fileview;

        TextView tv_reason, tv_risk;
        ImageView img_risk;
        LinearLayout layout_risk;
        TextView tv_risk_des;

        ViewHolder(View itemView) {
            super(itemView);
            tv_filename = (TextView) itemView.findViewById(R.id.tv_filename);
            tv_filestatus = (TextView) itemView.findViewById(R.id.tv_filestatus);
            img_filetype = (ImageView) itemView.findViewById(R.id.img_filetype);
            img_more = (ImageView) itemView.findViewById(R.id.img_more);
            layout_fileview = (LinearLayout) itemView.findViewById(R.id.layout_fileview);

            tv_reason = (TextView) itemView.findViewById(R.id.tv_reason);
            tv_risk = (TextView) itemView.findViewById(R.id.tv_risk);
            img_risk = (ImageView) itemView.findViewById(R.id.img_risk);
            layout_risk = (LinearLayout) itemView.findViewById(R.id.layout_risk);
            tv_risk_des = (TextView) itemView.findViewById(R.id.tv_risk_des);
        }
    }

    /**
     * Callback carrying a position, a type code and the item for a delete action. It is registered
     * through setOnFileListener.
     */
    public interface OnFileListener {
        void deleteClick(int position, int type, FileListBean fileBean);
    }
}
