/*
 * Feeds a RecyclerView with a chat between the user and an AI assistant, built from a list of
 * CaseAiBean. Every row inflates the same item layout, and onBindViewHolder picks what it shows.
 * Beans marked as files are hidden. User messages sit on the right with the current user's avatar
 * and, when flag is 0, a card for an attached file. Other roles sit on the left with a fixed
 * assistant avatar and a placeholder while a reply loads. Long-pressing a bubble reports its
 * position and shown text to the listener. The list is held by reference: setData swaps it and
 * clear empties it in place.
 */
package io.dcloud.lvbao.chat;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.TUIThemeManager;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.calendar.entity.CaseAiBean;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.util.ArrayList;
import java.util.List;

public class CaseAiListAdapter extends RecyclerView.Adapter<CaseAiListAdapter.ViewHolder> {
  /**
   * Not copied: the constructor and setData store the caller's list itself, so clear empties the
   * caller's list too.
   */
  List<CaseAiBean> dataList = new ArrayList<>();
  Context context;
  protected LayoutInflater mInflater;
  /**
   * 0 makes user rows show getContent plus any attached-file card; any other value shows
   * getUser_message and no card.
   */
  int flag = 0;
  public CaseAiListAdapter(List<CaseAiBean> dataList, Context context, int flag) {
    this.dataList = dataList;
    this.context = context;
    this.flag = flag;
    mInflater = LayoutInflater.from(context);

  }

  /**
   * Optional; long presses are still consumed but reported to no one while this is null.
   */
  private OnItemSelectListener onItemSelectListener;

  public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
    this.onItemSelectListener = onItemSelectListener;
  }

  /**
   * A null list is tolerated by getItemCount, which then reports 0 rows.
   */
  public void setData(List<CaseAiBean> mData) {
    this.dataList = mData;
    notifyDataSetChanged();
  }

  @NonNull
  @Override
  public CaseAiListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new CaseAiListAdapter.ViewHolder(mInflater.inflate(R.layout.item_case_aimsg, parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull CaseAiListAdapter.ViewHolder holder, int position) {
    CaseAiBean bean = dataList.get(position);

    // File beans stay in the list so positions keep matching, but their row content is hidden.
    if (bean.isFile()) {
      holder.layout_view.setVisibility(View.GONE);
    } else {
      holder.layout_view.setVisibility(View.VISIBLE);
      // Holders are recycled, so both avatars and the file card are reset on each bind; otherwise
      // views shown for one role would linger in a reused row of the other.
      holder.img_left_head.setVisibility(View.INVISIBLE);
      holder.img_right_head.setVisibility(View.INVISIBLE);
      holder.layout_file.setVisibility(View.GONE);
      // Only the exact role "user" is drawn on the right; every other role is drawn as the
      // assistant.
      if (bean.getRole().equals("user")) {
        holder.img_right_head.setVisibility(View.VISIBLE);
        GlideEngine.loadImageOrText(holder.img_right_head, H5Util.getCurUserImg(), H5Util.getCurUserNick());
        holder.tv_content.setText(flag == 0 ? bean.getContent() : bean.getUser_message());
        holder.layout_content_view.setGravity(Gravity.RIGHT);
        holder.layout_content.setBackground(context.getResources().getDrawable(TUIThemeManager.getAttrResId(context, R.attr.main_message_right_bg)));
        // Clears the toast listener a recycled assistant row may have left on the bubble.
        holder.layout_content.setOnClickListener(null);
        if (flag == 0) {
          // The attachment is stored as a JSON string of another CaseAiBean and parsed on each
          // bind to get its name, suffix and URL.
          if (!StringUtil.isEmpty(bean.getFileInfoStr())) {
            LogUtil.longLog("tljUrlAisss", "getFileInfoStr:" + bean.getFileInfoStr());
            CaseAiBean fileBean = new Gson().fromJson(bean.getFileInfoStr(), CaseAiBean.class);
            holder.layout_file.setVisibility(View.VISIBLE);
            holder.tv_file_name.setText(fileBean.getFileName());
            // The first suffix check that matches picks the icon; an empty suffix, or one no check
            // accepts, gets the generic icon.
            if (StringUtil.isEmpty(fileBean.getSuffix())) {
              holder.img_file_icon.setImageResource(R.drawable.img_file_other);
            } else if (FileUtil.isMusic(fileBean.getSuffix())) {
              holder.img_file_icon.setImageResource(R.drawable.img_file_music);
            } else if (FileUtil.isVideo(fileBean.getSuffix())) {
              holder.img_file_icon.setImageResource(R.drawable.img_file_video);
            } else if (FileUtil.isImage(fileBean.getSuffix())) {
              holder.img_file_icon.setImageResource(R.drawable.img_file_image);
            } else if (FileUtil.isPPT(fileBean.getSuffix())) {
              holder.img_file_icon.setImageResource(R.drawable.img_file_ppt);
            } else if (FileUtil.isExcel(fileBean.getSuffix())) {
              holder.img_file_icon.setImageResource(R.drawable.img_file_excel);
            } else if (FileUtil.isWord(fileBean.getSuffix())) {
              holder.img_file_icon.setImageResource(R.drawable.img_file_word);
            } else if (FileUtil.isPDF(fileBean.getSuffix())) {
              holder.img_file_icon.setImageResource(R.drawable.img_file_pdf);
            } else if (FileUtil.isTxt(fileBean.getSuffix())) {
              holder.img_file_icon.setImageResource(R.drawable.img_file_txt);
            } else {
              holder.img_file_icon.setImageResource(R.drawable.img_file_other);
            }
            // The listener captures this bind's fileBean and is replaced whenever a row with an
            // attachment is bound again.
            holder.layout_file.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                LBFileUtil.openFile(context, "lvbao_aifile", fileBean.getFileUrl(), fileBean.getFileName(), fileBean.getSuffix());
              }
            });
          }
        }
      } else {
        holder.img_left_head.setVisibility(View.VISIBLE);
        // The assistant avatar is a fixed drawable with 16-pixel rounded corners, loaded the same
        // way for every assistant row.
        Glide.with(context).load(com.tencent.qcloud.tuikit.tuiconversation.R.drawable.img_lvbao_ai).transform(new RoundedCorners(16)).into(holder.img_left_head);
        // The placeholder, meaning "Thinking...", shows only while loading with no text yet; once
        // any content arrives it is shown even if loading continues.
        if (bean.isLoad() && StringUtil.isEmpty(bean.getContent())) {
          holder.tv_content.setText("正在思考中...");
        } else {
          holder.tv_content.setText(bean.getContent());
        }
        holder.layout_content_view.setGravity(Gravity.LEFT);
        holder.layout_content.setBackground(context.getResources().getDrawable(TUIThemeManager.getAttrResId(context, R.attr.main_message_left_bg)));
        holder.layout_content.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            ToastUtil.toastLongMessage("查看文件");
          }
        });
      }
      // Reports the text on screen, so a still-loading assistant row reports the placeholder;
      // returning true consumes the press so no click follows it.
      holder.layout_content.setOnLongClickListener(new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
          if (onItemSelectListener != null) {
            onItemSelectListener.OnItemLongClick(v, position, holder.tv_content.getText().toString());
          }
          return true;
        }
      });
    }

  }

  /**
   * Reports 0 rather than failing when setData was given null.
   */
  public int getItemCount() {
    if (dataList != null) {
      return dataList.size();
    } else {
      return 0;
    }
  }

  /**
   * Looks each child view up once when the holder is created, so binds reuse the references
   * instead of searching the layout again.
   */
  class ViewHolder extends RecyclerView.ViewHolder {
    RelativeLayout layout_view;
    LinearLayout layout_content_view, layout_content, layout_file;
    TextView tv_content, tv_file_name;
    ImageView img_file_icon, img_left_head, img_right_head;

    ViewHolder(@NonNull View itemView) {
      super(itemView);
      layout_view = itemView.findViewById(R.id.layout_view);
      layout_content_view = itemView.findViewById(R.id.layout_content_view);
      layout_content = itemView.findViewById(R.id.layout_content);
      tv_content = itemView.findViewById(R.id.tv_content);
      layout_file = itemView.findViewById(R.id.layout_file);
      tv_file_name = itemView.findViewById(R.id.tv_file_name);
      img_file_icon = itemView.findViewById(R.id.img_file_icon);
      img_left_head = itemView.findViewById(R.id.img_left_head);
      img_right_head = itemView.findViewById(R.id.img_right_head);
    }
  }

  public interface OnItemSelectListener {
    void OnItemSelect(View view, int position, CaseAiBean data);

    void OnItemLongClick(View view, int position, String content);
  }

  /**
   * Empties the shared list in place and then redraws, leaving the adapter with no rows.
   */
  public void clear() {
    dataList.clear();
    notifyDataSetChanged();
  }
}
