/*
 * Binds a list of MsgNoticeBean notices to recycled rows of item_notice_im_list. getView takes the
 * bean at the row position, resets every view it may change to a default state, then applies the
 * read flag, importance, status or end time, type, cleaned content and reader count. The pageTab
 * given at construction hides the read area on every row when it is "2". Row taps go to the
 * listener set through setOnItemSelectListener, and setDataList swaps the backing list and
 * redraws.
 */
package io.dcloud.lvbao.function.notice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.MsgNoticeBean;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.WorkPromissionUtil;

import java.util.List;

public class NoticeIMListAdapter extends BaseAdapter {
	/**
	 * Backing list read directly by getCount, getItem and getView, so it must be non-null before
	 * the adapter is first queried.
	 */
	List<MsgNoticeBean> dataList = null;
	Context context = null;
	String pageTab = "1";

	public NoticeIMListAdapter(Context context, List<MsgNoticeBean> dataList, String pageTab) {
		super();
		this.dataList = dataList;
		this.context = context;
		this.pageTab = pageTab;
	}

	/**
	 * Replaces the list reference, then calls notifyDataSetChanged so the host asks again for
	 * getCount and getView.
	 */
	public void setDataList(List<MsgNoticeBean> dataList) {
		this.dataList = dataList;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return dataList.size();
	}

	@Override
	public MsgNoticeBean getItem(int position) {
		return dataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		MyViewHolder holder;
		// View-holder pattern: a row is inflated and its holder stored as the tag only when no
		// recycled view is passed in. Otherwise the saved holder is reused, which avoids calling
		// findViewById again.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_notice_im_list, parent, false);
			holder = new MyViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (MyViewHolder) convertView.getTag();
		}

		final MsgNoticeBean msgNoticeBean = dataList.get(position);
		// A recycled row still carries the previous bean's state, so every view that the later
		// branches show, hide or recolour is reset first. Without this, an expired row's grey
		// title would carry over into a fresh row.
		holder.tv_notice_read.setVisibility(View.INVISIBLE);
		holder.tv_jump_page.setVisibility(View.VISIBLE);
		holder.tv_btn_jump_page.setVisibility(View.GONE);
		holder.tv_reader_count.setVisibility(View.GONE);
		holder.layout_notice_endtime.setVisibility(View.GONE);
		holder.tv_notice_title.setTextColor(context.getResources().getColor(R.color.color_case_titlevalue));
		holder.tv_notice_content.setTextColor(context.getResources().getColor(R.color.color_case_titlevalue));
		holder.layout_read_view.setVisibility(View.VISIBLE);
		if (pageTab.equals("2")) {
			holder.layout_read_view.setVisibility(View.GONE);
		}
		// The unread marker shows only when the flag is non-empty, is not "1" and the notice was
		// not created by the current user, so a user's own notices never show it.
		if (!StringUtil.isEmpty(msgNoticeBean.getFlag()) && !msgNoticeBean.getFlag().equals("1")
				&& !msgNoticeBean.getCreateUser().equals(H5Util.getCurUserId())) {
			holder.tv_notice_read.setVisibility(View.VISIBLE);
		}

		// The time is formatted by DateUtil.strTimeToTime with mode 2. GlideEngine gets both the
		// avatar URL and the creator's name. The name is then shown followed by 发布.
		holder.tv_notice_time.setText(DateUtil.strTimeToTime(msgNoticeBean.getCreateTime(), 2));
		GlideEngine.loadImageOrText(context, holder.img_notice_head, msgNoticeBean.getCreateUserHeadImg(), msgNoticeBean.getCreateUserName());
		holder.tv_notice_userinfo.setText(msgNoticeBean.getCreateUserName() + "发布");
		holder.tv_creator_team_name.setText(msgNoticeBean.getCreatorTeamName());
		holder.tv_notice_important.setVisibility(View.GONE);
		if (msgNoticeBean.isImportant()) {
			holder.tv_notice_important.setVisibility(View.VISIBLE);
			holder.tv_notice_important.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_red_22k));
			holder.tv_notice_important.setTextColor(context.getResources().getColor(R.color.red));
		}

		holder.tv_notice_status.setVisibility(View.VISIBLE);
		holder.tv_notice_status.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_gray_22k));
		holder.tv_notice_status.setTextColor(context.getResources().getColor(R.color.colorBCC0C8));
		// Picks one of three status cases. Status "2" shows 已废弃 with the grey defaults. Otherwise
		// a non-empty end time is checked with DateUtil.nowDayDifference. An empty end time shows
		// 长期 with darker styling and the button-style jump link.
		if (!StringUtil.isEmpty(msgNoticeBean.getStatus()) && msgNoticeBean.getStatus().equals("2")) {
			holder.tv_notice_status.setText("已废弃");
		} else {
			if (!StringUtil.isEmpty(msgNoticeBean.getEndTimeStr())) {
				// A negative difference hides the status tag, swaps the text link for the button
				// link and shows the end time followed by 过期. Any other value labels the row 已过期
				// and greys the title and content.
				if (DateUtil.nowDayDifference(msgNoticeBean.getEndTimeStr()) < 0) {
					holder.tv_notice_status.setVisibility(View.GONE);
					holder.tv_jump_page.setVisibility(View.GONE);
					holder.tv_btn_jump_page.setVisibility(View.VISIBLE);
					holder.layout_notice_endtime.setVisibility(View.VISIBLE);
					holder.tv_notice_endtime.setText(msgNoticeBean.getEndTimeStr() + "过期");
				} else {
					holder.tv_notice_status.setText("已过期");
					holder.tv_notice_title.setTextColor(context.getResources().getColor(R.color.color999));
					holder.tv_notice_content.setTextColor(context.getResources().getColor(R.color.color999));
				}
			} else {
				holder.tv_notice_status.setText("长期");
				holder.tv_notice_status.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_grays_22k));
				holder.tv_notice_status.setTextColor(context.getResources().getColor(R.color.color666));
				holder.tv_jump_page.setVisibility(View.GONE);
				holder.tv_btn_jump_page.setVisibility(View.VISIBLE);
			}

		}

		holder.tv_notice_title.setText(msgNoticeBean.getTitle());
		holder.tv_notice_type.setVisibility(View.GONE);
		// The type label shows only when a type name exists, prefixed with '#'; for example, the
		// name "Policy" gives "#Policy".
		if (!StringUtil.isEmpty(msgNoticeBean.getBulletinTypeName())) {
			holder.tv_notice_type.setVisibility(View.VISIBLE);
			holder.tv_notice_type.setText("#" + msgNoticeBean.getBulletinTypeName());
		}
		// The non-greedy pattern removes each <...> tag but keeps the text between tags, so "<p>Hi
		// <b>all</b></p>" becomes "Hi all".
		holder.tv_notice_content.setText(msgNoticeBean.getContent().replaceAll("\\<.*?\\>", ""));
		// Holders of the fixed work-permission key and the notice's creator see the reader count.
		// It shows read over read plus unread; for example, 3 read and 2 unread gives "3/5 已读".
		if (WorkPromissionUtil.isWorkPromis(context, "5be133d2-c653-11ef-a08d-0242ac110002") || msgNoticeBean.getCreateUser().equals(H5Util.getCurUserId())) {
			holder.tv_reader_count.setVisibility(View.VISIBLE);
			holder.tv_reader_count.setText(msgNoticeBean.getReadCount() + "/" + (msgNoticeBean.getReadCount() + msgNoticeBean.getUnReadCount()) + " 已读");
		}

		// A new listener is attached on every bind, so a recycled row reports the current position
		// and bean rather than those it was first built for. Nothing happens if no listener is
		// set.
		holder.layout_notice.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (onItemSelectListener != null) {
					onItemSelectListener.OnItemSelect(view, position, msgNoticeBean);
				}
			}
		});
		return convertView;
	}

	private class MyViewHolder {

		FrameLayout layout_notice;
		TextView tv_notice_title;
		TextView tv_notice_status;
		TextView tv_notice_endtime;
		LinearLayout layout_notice_endtime;
		TextView tv_notice_content;
		TextView tv_reader_count;
		ImageView img_notice_head;
		TextView tv_notice_userinfo;
		TextView tv_creator_team_name;
		TextView tv_notice_important;
		TextView tv_notice_type;
		TextView tv_notice_time;
		TextView tv_jump_page;
		TextView tv_btn_jump_page;
		TextView tv_notice_read;
		LinearLayout layout_read_view;


		public MyViewHolder(View view) {

			layout_notice = (FrameLayout) view.findViewById(R.id.layout_notice);
			tv_notice_title = (TextView) view.findViewById(R.id.tv_notice_title);
			tv_notice_status = (TextView) view.findViewById(R.id.tv_notice_status);
			layout_notice_endtime = (LinearLayout) view.findViewById(R.id.layout_notice_endtime);
			tv_notice_endtime = (TextView) view.findViewById(R.id.tv_notice_endtime);
			tv_notice_content = (TextView) view.findViewById(R.id.tv_notice_content);
			tv_reader_count = (TextView) view.findViewById(R.id.tv_reader_count);
			img_notice_head = (ImageView) view.findViewById(R.id.img_notice_head);
			tv_notice_userinfo = (TextView) view.findViewById(R.id.tv_notice_userinfo);
			tv_creator_team_name = (TextView) view.findViewById(R.id.tv_creator_team_name);
			tv_notice_important = (TextView) view.findViewById(R.id.tv_notice_important);
			tv_notice_type = (TextView) view.findViewById(R.id.tv_notice_type);
			tv_notice_time = (TextView) view.findViewById(R.id.tv_notice_time);
			tv_jump_page = (TextView) view.findViewById(R.id.tv_jump_page);
			tv_btn_jump_page = (TextView) view.findViewById(R.id.tv_btn_jump_page);
			tv_notice_read = (TextView) view.findViewById(R.id.tv_notice_read);
			layout_read_view = (LinearLayout) view.findViewById(R.id.layout_read_view);
		}
	}


	private OnItemSelectListener onItemSelectListener;

	public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
		this.onItemSelectListener = onItemSelectListener;
	}

	/**
	 * Callback for a tap on a row's layout_notice area, with the tapped view, its position and its
	 * bean.
	 */
	public interface OnItemSelectListener {
		void OnItemSelect(View view, int position, MsgNoticeBean msgNoticeBean);
	}

}
