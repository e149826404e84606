/*
 * Fills reused list rows from approval records: an approver's avatar, name, result label, time and
 * comment, or a line naming who still has to approve. The int passed as resource picks one of
 * three data shapes. -1 reads the record's own approval fields, 2 reads the first entry of
 * getAllUserList, and any other value reads getApprovalUserList and joins all the approver names.
 * setList swaps the backing list (and can also set the pending approver's name) and triggers a
 * redraw, which calls getView again for the visible rows. A tap on an avatar or a name opens a
 * chat with that approver through toChat.
 */
package io.dcloud.lvbao.function.adapter.compile;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.ApprovalUserListBean;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.TUIUtils;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.util.List;

public class CompileAdapter extends ArrayAdapter<CompileBean> {
    /**
     * The caller's list, replaced by setList. getCount, getItem and getView read this field, not
     * the list handed to super.
     */
    private List<CompileBean> dataList;
    /**
     * Mode selector fixed at construction: -1, 2 or any other value. It is not used as a layout
     * id, since getView always inflates item_compiledes.
     */
    int resource = 0;
    private LayoutInflater mInflater;
    private Context mContext;

    public CompileAdapter(Context context, int resource, List<CompileBean> datas) {
        super(context, resource, datas);
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        this.dataList = datas;
        this.resource = resource;
    }

    public void setList(List<CompileBean> bean) {
        this.dataList = bean;
        notifyDataSetChanged();
    }

    /**
     * waiteUser is kept until this overload is called again; the one-argument setList leaves it
     * unchanged.
     */
    public void setList(List<CompileBean> bean, String waiteUser) {
        this.dataList = bean;
        this.waiteUser = waiteUser;
        notifyDataSetChanged();

    }

    @Override
    public int getCount() {
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public CompileBean getItem(int position) {
        return dataList.get(position);
    }

    /**
     * Scratch values for the approval-user-list branch. As fields they carry over from row to row,
     * but that branch assigns all three before it reads them.
     */
    String userName = null;
    String userHead = null;
    String userHeadName = null;
    String waiteUser = null;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_compiledes, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        CompileBean itemListBean = dataList.get(position);
        // A recycled row keeps its old visibility, so the waiting line and the status icon start
        // hidden and each branch shows again what it needs.
        viewHolder.layout_waitcompile.setVisibility(View.GONE);
        viewHolder.img_compile_status.setVisibility(View.GONE);
        // The whole item is serialised to JSON with Gson on every bind, only for the log.
        LogUtil.longLog("tljaddCompile", "itemListBean:" + new Gson().toJson(itemListBean));
        if (resource == -1) {
            // getApprovalStatus is dereferenced directly, so every item needs a non-null status in
            // this mode. Status "1" hides the detail block, and nothing else is shown for that row
            // apart from the waiting line below.
            if (itemListBean.getApprovalStatus().equals("1")) {
                viewHolder.layout_tocompiledes.setVisibility(View.GONE);

            } else {
                viewHolder.layout_tocompiledes.setVisibility(View.VISIBLE);
                // Falls back to the item's own user name when no approved-user name is set.
                viewHolder.tv_compilename.setText(!StringUtil.isEmpty(itemListBean.getApprovedUserName()) ? itemListBean.getApprovedUserName() : itemListBean.getUserName());
                viewHolder.tv_text_head.setVisibility(View.GONE);
                viewHolder.img_compilehead.setVisibility(View.VISIBLE);
                // The text fallback for the avatar is read back from the name view, so this call
                // must come after the name is set above; an empty name passes null. The image
                // source likewise falls back from the approval user's head to the item's own head.
                GlideEngine.loadImageOrText(viewHolder.img_compilehead, (!StringUtil.isEmpty(itemListBean.getApprovalUserHead()) ? itemListBean.getApprovalUserHead() : itemListBean.getUserHead()), !TextUtils.isEmpty(viewHolder.tv_compilename.getText()) ? viewHolder.tv_compilename.getText() + "" : null);
                viewHolder.tv_compiletype.setVisibility(View.VISIBLE);
                viewHolder.tv_compile_type.setVisibility(View.GONE);
                // Status codes map to labels: "5" revoked and "6" transferred, both in grey with
                // no icon; "3" approved in green with img_sure_icon; "2" rejected in red with
                // img_return_icon. Any other code sets no label text here.
                if (itemListBean.getApprovalStatus().equals("5")) {
                    viewHolder.img_compile_status.setVisibility(View.GONE);
                    viewHolder.tv_compiletype.setText("已撤销");
                    viewHolder.tv_compiletype.setTextColor(mContext.getResources().getColor(R.color.color999));
                } else if (itemListBean.getApprovalStatus().equals("6")) {
                    viewHolder.img_compile_status.setVisibility(View.GONE);
                    viewHolder.tv_compiletype.setText("已转审");
                    viewHolder.tv_compiletype.setTextColor(mContext.getResources().getColor(R.color.color999));
                } else if (itemListBean.getApprovalStatus().equals("3")) {
                    viewHolder.tv_compiletype.setText("已通过");
                    viewHolder.tv_compiletype.setTextColor(mContext.getResources().getColor(R.color.color5bc695));
                    viewHolder.img_compile_status.setVisibility(View.VISIBLE);
                    viewHolder.img_compile_status.setImageResource(R.drawable.img_sure_icon);
                } else if (itemListBean.getApprovalStatus().equals("2")) {
                    viewHolder.tv_compiletype.setText("已驳回");
                    viewHolder.tv_compiletype.setTextColor(mContext.getResources().getColor(R.color.colorE51D43));
                    viewHolder.img_compile_status.setVisibility(View.VISIBLE);
                    viewHolder.img_compile_status.setImageResource(R.drawable.img_return_icon);
                }

                viewHolder.tv_compiletime.setText(DateUtil.strTimeToTime(itemListBean.getUpdateTime(), 8));

                // The placeholder 暂无意见 stands in when there is no approval comment.
                viewHolder.tv_compile_content.setText(!StringUtil.isEmpty(itemListBean.getApprovalComment()) ? itemListBean.getApprovalComment() : "暂无意见");
            }

            // The pending-approver line is added only under the last row. Example: with three
            // records and waiteUser "B", the third row ends with "B  审批".
            if (!StringUtil.isEmpty(waiteUser)) {
                if (position == dataList.size() - 1) {
                    viewHolder.layout_waitcompile.setVisibility(View.VISIBLE);
                    viewHolder.tv_waitcompile.setText(waiteUser + "  审批");


                }
            }
            // Both the avatar and the name open a chat with the approval user id and
            // getApprovedUserName, even when the shown name fell back to getUserName.
            viewHolder.img_compilehead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toChat(itemListBean.getApprovalUserId(), itemListBean.getApprovedUserName());

                }
            });
            viewHolder.tv_compilename.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toChat(itemListBean.getApprovalUserId(), itemListBean.getApprovedUserName());
                }
            });

        } else {
            // Only the first entry of getAllUserList() is shown. An empty or null list hides
            // the detail block for the row.
            if (resource == 2) {
                if (!StringUtil.isEmpty(itemListBean.getAllUserList())) {
                    viewHolder.layout_tocompiledes.setVisibility(View.VISIBLE);
                    viewHolder.tv_compilename.setText(itemListBean.getAllUserList().get(0).getUserName());
                    viewHolder.tv_text_head.setVisibility(View.GONE);
                    viewHolder.img_compilehead.setVisibility(View.VISIBLE);
                    GlideEngine.loadImageOrText(viewHolder.img_compilehead, itemListBean.getAllUserList().get(0).getUserHead(), itemListBean.getAllUserList().get(0).getUserName());
                    // Time, comment and status all come from the first user; the other entries of
                    // the list are not read.
                    viewHolder.tv_compiletime.setText(DateUtil.strTimeToTime(itemListBean.getAllUserList().get(0).getExamineTime(), 8));
                    viewHolder.tv_compile_content.setText(!StringUtil.isEmpty(itemListBean.getAllUserList().get(0).getApprovalComment()) ? itemListBean.getAllUserList().get(0).getApprovalComment() : "暂无意见");

                    LogUtil.longLog("tljaddCompile", "status:" + itemListBean.getAllUserList().get(0).getStatus());
                    // The result label is updated only when the first user has a status. The
                    // code-to-label mapping is the same as in the -1 mode.
                    if (!StringUtil.isEmpty(itemListBean.getAllUserList().get(0).getStatus())) {
                        viewHolder.tv_compiletype.setVisibility(View.VISIBLE);
                        viewHolder.tv_compile_type.setVisibility(View.GONE);
                        if (itemListBean.getAllUserList().get(0).getStatus().equals("5")) {
                            viewHolder.img_compile_status.setVisibility(View.GONE);
                            viewHolder.tv_compiletype.setText("已撤销");
                            viewHolder.tv_compiletype.setTextColor(mContext.getResources().getColor(R.color.color999));
                        } else if (itemListBean.getAllUserList().get(0).getStatus().equals("6")) {
                            viewHolder.img_compile_status.setVisibility(View.GONE);
                            viewHolder.tv_compiletype.setText("已转审");
                            viewHolder.tv_compiletype.setTextColor(mContext.getResources().getColor(R.color.color999));
                        } else if (itemListBean.getAllUserList().get(0).getStatus().equals("3")) {
                            viewHolder.tv_compiletype.setText("已通过");
                            viewHolder.tv_compiletype.setTextColor(mContext.getResources().getColor(R.color.color5bc695));
                            viewHolder.img_compile_status.setVisibility(View.VISIBLE);
                            viewHolder.img_compile_status.setImageResource(R.drawable.img_sure_icon);
                        } else if (itemListBean.getAllUserList().get(0).getStatus().equals("2")) {
                            viewHolder.tv_compiletype.setText("已驳回");
                            viewHolder.tv_compiletype.setTextColor(mContext.getResources().getColor(R.color.colorE51D43));
                            viewHolder.img_compile_status.setVisibility(View.VISIBLE);
                            viewHolder.img_compile_status.setImageResource(R.drawable.img_return_icon);
                        }
                    }

                    // Both listeners are set again on every bind, so they point at this row's
                    // first user rather than at the row the view last showed.
                    viewHolder.img_compilehead.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            toChat(itemListBean.getAllUserList().get(0).getUserId(), itemListBean.getAllUserList().get(0).getUserName());

                        }
                    });
                    viewHolder.tv_compilename.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            toChat(itemListBean.getAllUserList().get(0).getUserId(), itemListBean.getAllUserList().get(0).getUserName());

                        }
                    });
                } else {
                    viewHolder.layout_tocompiledes.setVisibility(View.GONE);
                }


            } else {
                // A null or empty approver list hides both the detail block and the waiting line.
                if (!StringUtil.isEmpty(itemListBean.getApprovalUserList())) {
                    ApprovalUserListBean userListBean = itemListBean.getApprovalUserList().get(0);
                    // Joins the names with a full-width comma; for example, approvers A, B and C
                    // give "A，B，C". The avatar and its fallback text always come from the first
                    // approver, since userListBean is the first entry on every pass.
                    if (itemListBean.getApprovalUserList().size() > 1) {
                        for (int i = 0; i < itemListBean.getApprovalUserList().size(); i++) {
                            userHead = userListBean.getPhoto();
                            userHeadName = userListBean.getUserName();

                            if (i == 0) {
                                userName = userListBean.getUserName();
                            } else {
                                userName = userName + "，" + itemListBean.getApprovalUserList().get(i).getUserName();
                            }
                        }
                    } else {
                        // A single approver supplies the avatar, the fallback text and the name
                        // directly.
                        userHead = userListBean.getPhoto();
                        userHeadName = userListBean.getUserName();
                        userName = userListBean.getUserName();

                    }
                    viewHolder.tv_text_head.setVisibility(View.GONE);
                    viewHolder.img_compilehead.setVisibility(View.VISIBLE);
                    GlideEngine.loadImageOrText(viewHolder.img_compilehead, userHead, userHeadName);
                    viewHolder.tv_compilename.setText(userName);

                    viewHolder.layout_tocompiledes.setVisibility(View.VISIBLE);
                    viewHolder.layout_waitcompile.setVisibility(View.GONE);
                    // Only the first approver's status drives the row, and getStatus must be
                    // non-null here. "0" and "4" hide both result labels. "1" replaces the detail
                    // block with the waiting line, which lists all the joined names followed by "
                    // 审批". "3", "2", "5" and "6" show the same labels and icons as the other
                    // modes.
                    if (!userListBean.getStatus().equals("0") && !userListBean.getStatus().equals("4")) {
                        if (userListBean.getStatus().equals("1")) {
                            viewHolder.tv_compiletype.setVisibility(View.GONE);
                            viewHolder.tv_compile_type.setVisibility(View.VISIBLE);
                            viewHolder.layout_tocompiledes.setVisibility(View.GONE);

                            viewHolder.layout_waitcompile.setVisibility(View.VISIBLE);
                            viewHolder.tv_waitcompile.setText(userName + "  审批");

                        } else if (userListBean.getStatus().equals("3")) {
                            viewHolder.tv_compiletype.setText("已通过");
                            viewHolder.tv_compiletype.setVisibility(View.VISIBLE);
                            viewHolder.tv_compile_type.setVisibility(View.GONE);
                            viewHolder.tv_compiletype.setTextColor(mContext.getResources().getColor(R.color.color5bc695));
                            viewHolder.img_compile_status.setVisibility(View.VISIBLE);
                            viewHolder.img_compile_status.setImageResource(R.drawable.img_sure_icon);
                        } else if (userListBean.getStatus().equals("2")) {
                            viewHolder.tv_compiletype.setText("已驳回");
                            viewHolder.tv_compiletype.setVisibility(View.VISIBLE);
                            viewHolder.tv_compile_type.setVisibility(View.GONE);
                            viewHolder.tv_compiletype.setTextColor(mContext.getResources().getColor(R.color.colorE51D43));
                            viewHolder.img_compile_status.setVisibility(View.VISIBLE);
                            viewHolder.img_compile_status.setImageResource(R.drawable.img_return_icon);
                        } else if (userListBean.getStatus().equals("5")) {
                            viewHolder.tv_compiletype.setVisibility(View.VISIBLE);
                            viewHolder.tv_compile_type.setVisibility(View.GONE);
                            viewHolder.img_compile_status.setVisibility(View.GONE);
                            viewHolder.tv_compiletype.setText("已撤销");
                            viewHolder.tv_compiletype.setTextColor(mContext.getResources().getColor(R.color.color999));
                        } else if (userListBean.getStatus().equals("6")) {
                            viewHolder.tv_compiletype.setVisibility(View.VISIBLE);
                            viewHolder.tv_compile_type.setVisibility(View.GONE);
                            viewHolder.img_compile_status.setVisibility(View.GONE);
                            viewHolder.tv_compiletype.setText("已转审");
                            viewHolder.tv_compiletype.setTextColor(mContext.getResources().getColor(R.color.color999));
                        }
                    } else {
                        viewHolder.tv_compiletype.setVisibility(View.GONE);
                        viewHolder.tv_compile_type.setVisibility(View.GONE);
                    }
                    // Time and comment also come from the first approver; a missing comment shows
                    // 暂无意见.
                    viewHolder.tv_compiletime.setText(DateUtil.strTimeToTime(userListBean.getExamineTime(), 8));

                    viewHolder.tv_compile_content.setText(!StringUtil.isEmpty(userListBean.getApprovalComment()) ? userListBean.getApprovalComment() : "暂无意见");
                } else {
                    viewHolder.layout_tocompiledes.setVisibility(View.GONE);
                    viewHolder.layout_waitcompile.setVisibility(View.GONE);
                }
            }

        }

        return convertView;

    }

    /**
     * Plain holder of the row's views, looked up once when the row is inflated and reused through
     * the view tag.
     */
    class ViewHolder {

        LinearLayout layout_tocompiledes;

        LinearLayout layout_waitcompile;
        TextView tv_waitcompile;
        LinearLayout layout_content;
        TextView tv_compile_content;
        TextView tv_compiletime;
        ImageView img_compilehead;
        ImageView img_compile_status;
        TextView tv_compilename;
        TextView tv_text_head;
        TextView tv_compiletype;
        TextView tv_compile_type;


        ViewHolder(View view) {
            layout_tocompiledes = view.findViewById(R.id.layout_tocompiledes);
            layout_waitcompile = view.findViewById(R.id.layout_waitcompile);
            tv_waitcompile = view.findViewById(R.id.tv_waitcompile);
            layout_content = view.findViewById(R.id.layout_content);
            tv_compile_content = view.findViewById(R.id.tv_compile_content);
            tv_compiletime = view.findViewById(R.id.tv_compiletime);
            img_compilehead = view.findViewById(R.id.img_compilehead);
            img_compile_status = view.findViewById(R.id.img_compile_status);
            tv_compilename = view.findViewById(R.id.tv_compilename);
            tv_text_head = view.findViewById(R.id.tv_text_head);
            tv_compiletype = view.findViewById(R.id.tv_compiletype);
            tv_compile_type = view.findViewById(R.id.tv_compile_type);
        }


    }

    /**
     * Opens a chat with the given user through TUIUtils.startChat, always passing 1 as the third
     * argument.
     */
    public void toChat(String receiverId, String receiverNum) {
        TUIUtils.startChat(receiverId, receiverNum, 1);

    }

}
