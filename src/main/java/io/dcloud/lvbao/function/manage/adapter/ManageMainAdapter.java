/*
 * Shows a list of customer records in a RecyclerView, one item_manage_cluelist row per
 * ClueListBean, and turns row taps into callbacks or phone actions. Because holders are reused for
 * other beans, onBindViewHolder first resets each optional section to a default visibility. It
 * then reveals sections according to the bean's status string, its first follow user's status and
 * its optional dates. Row, collect and playback taps are forwarded to the OnItemSelectListener set
 * by the host. The call, copy and message buttons act directly and then post a feedback record
 * through saveData. setData replaces the list and clear empties it, each followed by a full
 * refresh.
 */
package io.dcloud.lvbao.function.manage.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.ClueListBean;
import io.dcloud.lvbao.function.entity.obj.CrmUserBean;
import io.dcloud.lvbao.function.entity.obj.FeedBean;
import io.dcloud.lvbao.function.entity.res.CreateFeedRes;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.Utils;

import java.util.List;

public class ManageMainAdapter extends RecyclerView.Adapter<ManageMainAdapter.ViewHolder> {
    Context context;
    /**
     * Page-level status from the constructor. It is only handed back through OnItemSelect and
     * never decides what a row shows; that depends on each bean's own status.
     */
    String status = null;
    /**
     * Last parsed feedback response, shared by every saveData request: jsonAnalysis writes it and
     * callBack reads it.
     */
    CreateFeedRes createFeedRes = null;
    protected LayoutInflater mInflater;
    /**
     * Kept by reference, not copied, so clear() empties the list object the caller passed in. It
     * may be null, which getItemCount treats as an empty list.
     */
    private List<ClueListBean> dataList; // 数据列表

    public ManageMainAdapter(List<ClueListBean> dataList, Context context, String status) {
        this.dataList = dataList;
        this.context = context;
        this.status = status;
        this.mInflater = LayoutInflater.from(context);
    }

    // 自定义接口，用于回调点击事件
    public interface OnItemSelectListener {
        void OnItemSelect(View view, int pos, ClueListBean clueListBean, String status); // 点击事件的回调方法
        void onAutoPlay(int pos, FeedBean followAutoInfo);
        /**
         * isCollect is the bean's flag before the tap. The adapter neither flips it nor redraws
         * the icon, so the host must update the bean and rebind the row.
         */
        void OnItemCollect(View view, int pos, ClueListBean clueListBean, boolean isCollect);
    }

    private OnItemSelectListener onItemSelectListener; // 声明接口变量

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.onItemSelectListener = listener;
    }

    /**
     * Swaps in a new list reference and redraws every row; passing null leaves an empty list on
     * screen.
     */
    public void setData(List<ClueListBean> clueList) {
        this.dataList = clueList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself; parent is
        // still passed so the row's layout parameters are resolved.
        return new ViewHolder(mInflater.inflate(R.layout.item_manage_cluelist, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final copies let the click listeners below capture the position and bean as they were at
        // bind time.
        final int pos = position;
        final ClueListBean bean = dataList.get(pos);
        //隐藏所有的动态功能
        holder.layoutAppointmentTime.setVisibility(View.GONE);
        holder.layoutAppointmentUser.setVisibility(View.GONE);
        holder.imgCallCustomer.setVisibility(View.GONE);
        holder.imgAddmsgCustomer.setVisibility(View.GONE);
        holder.imgAddchatCustomer.setVisibility(View.GONE);
        holder.tvAgreeFee.setVisibility(View.GONE);
        holder.layoutIntention.setVisibility(View.GONE);
        holder.layoutFollowTime.setVisibility(View.GONE);
        holder.imgRemind.setVisibility(View.GONE);
        holder.layoutCollectmoney.setVisibility(View.GONE);
        holder.layoutWaitmoney.setVisibility(View.GONE);
        holder.layoutFollowInfo.setVisibility(View.GONE);
        holder.tvFollowTimes.setVisibility(View.GONE);
        holder.tvFollowInfoValue.setVisibility(View.GONE);
        holder.layoutFeedAuto.setVisibility(View.GONE);
        holder.tvFollowStatus.setVisibility(View.GONE);
        holder.layoutFollowUser.setVisibility(View.GONE);
        holder.layoutTalkUser.setVisibility(View.GONE);
        holder.layoutTime.setVisibility(View.GONE);
        // Rows that status "3" or "4" hide are shown again, as the holder may be recycled.
        holder.layoutDes.setVisibility(View.VISIBLE);
        holder.layoutCaseInfo.setVisibility(View.VISIBLE);
        holder.layoutCreateUser.setVisibility(View.VISIBLE);

        // When status is null, none of the branches runs, so the row keeps only the defaults set
        // above plus the common fields set below.
        if (bean.getStatus() != null) {
            if (bean.getStatus().equals("0")) {
                holder.layoutIntention.setVisibility(View.GONE);
                holder.tvDesValue.setText(bean.getComment());
            } else if (bean.getStatus().equals("1")) {
                holder.tvDesValue.setText(bean.getComment());
            } else if (bean.getStatus().equals("2")) {
                // Status "2" shows the most: the intention, the latest follow record, the contact
                // buttons and any appointment.
                holder.layoutIntention.setVisibility(View.VISIBLE);
                holder.tvDesValue.setText(bean.getComment());
                holder.layoutFollowInfo.setVisibility(View.VISIBLE);
                holder.tvFollowInfoValue.setVisibility(View.VISIBLE);
                if (bean.getLastFollowInfo() != null) {
                    // A last follow record with content type "2" shows its duration in
                    // tvTimeCount, formatted from seconds by DateUtil.second2Time, and a tappable
                    // layoutFeedAuto in place of the text value. Any other type shows the record's
                    // text.
                    if (bean.getLastFollowInfo().getContentType() != null && bean.getLastFollowInfo().getContentType().equals("2")) {
                        holder.layoutFeedAuto.setVisibility(View.VISIBLE);
                        holder.tvFollowInfoValue.setVisibility(View.GONE);
                        Log.i("tljsecond", "11Second:" + new Gson().toJson(bean.getLastFollowInfo()));
                        holder.tvTimeCount.setText(DateUtil.second2Time(bean.getLastFollowInfo().getSeconds()));
                        holder.layoutFeedAuto.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Playback is forwarded only when a listener is set and
                                // ButtonUtils.isFastDoubleClick() returns true, passing the row
                                // position and the record itself.
                                if (onItemSelectListener != null && ButtonUtils.isFastDoubleClick()) {
                                    Log.i("tljsecond", "11Second:" + bean.getLastFollowInfo().getSeconds());
                                    onItemSelectListener.onAutoPlay(pos, bean.getLastFollowInfo());
                                }
                            }
                        });
                    } else {
                        holder.tvFollowInfoValue.setText(bean.getLastFollowInfo().getContent());
                    }
                } else {
                    // Without a last follow record, the bean's own content is shown instead.
                    holder.tvFollowInfoValue.setText(bean.getContent());
                }
                holder.tvFollowInfo.setText("跟进记录");
                // The call and message buttons depend only on a non-empty phone number, and the
                // copy button only on a non-empty WeChat number. Other statuses leave all three
                // hidden.
                if (!StringUtil.isEmpty(bean.getPhoneNo())) {
                    holder.imgCallCustomer.setVisibility(View.VISIBLE);
                    holder.imgAddmsgCustomer.setVisibility(View.VISIBLE);
                }
                if (!StringUtil.isEmpty(bean.getWechatNo())) {
                    holder.imgAddchatCustomer.setVisibility(View.VISIBLE);
                }
                // An appointment record fills both appointment rows, with the date reformatted by
                // DateUtil.strTimeToTime with argument 2.
                if (bean.getAppointmentRecord() != null) {
                    holder.layoutAppointmentTime.setVisibility(View.VISIBLE);
                    holder.layoutAppointmentUser.setVisibility(View.VISIBLE);
                    holder.tvAppointmentTime.setText(DateUtil.strTimeToTime(bean.getAppointmentRecord().getAppointmentDate(), 2));
                    holder.tvAppointmentUser.setText(bean.getAppointmentRecord().getLawyerName());
                }
            } else if (bean.getStatus().equals("3")) {
                // Status "3" shows the follow-user, talk-user and time sections and hides the
                // intention and creator sections. It also relabels the follow section so that it
                // shows the bean's content as feedback.
                holder.layoutFollowUser.setVisibility(View.VISIBLE);
                holder.layoutTalkUser.setVisibility(View.VISIBLE);
                holder.layoutTime.setVisibility(View.VISIBLE);
                holder.layoutIntention.setVisibility(View.GONE);
                holder.layoutCreateUser.setVisibility(View.GONE);
                holder.tvFollowInfo.setText("反馈内容");
                holder.layoutFollowInfo.setVisibility(View.VISIBLE);
                holder.tvFollowInfoValue.setVisibility(View.VISIBLE);
                holder.tvFollowInfoValue.setText(bean.getContent());
                holder.tvDesValue.setText(bean.getComment());
            } else if (bean.getStatus().equals("4")) {
                // Status "4" hides the description, case-info and creator sections and shows the
                // two money rows, each value followed by the " 万元" unit text.
                holder.layoutIntention.setVisibility(View.GONE);
                holder.layoutCreateUser.setVisibility(View.GONE);
                holder.layoutDes.setVisibility(View.GONE);
                holder.layoutTime.setVisibility(View.GONE);
                holder.layoutCaseInfo.setVisibility(View.GONE);
                holder.tvDesValue.setText(bean.getComment());
                holder.layoutCollectmoney.setVisibility(View.VISIBLE);
                holder.layoutWaitmoney.setVisibility(View.VISIBLE);
                holder.tvCollectmoney.setText(bean.getChargedFeeTotal() + " 万元");
                holder.tvWaitmoney.setText(bean.getSurplusAmount() + " 万元");
            }
        }
        // Only the first follow user is shown. An empty list or an empty name clears the text, so
        // a recycled row does not keep an earlier name.
        if (!StringUtil.isEmpty(bean.getFollowUserList())) {
            holder.tvFollowUser.setText((StringUtil.isEmpty(bean.getFollowUserList().get(0).getUserName()) ? null : bean.getFollowUserList().get(0).getUserName()));
        } else {
            holder.tvFollowUser.setText(null);
        }
        if (!StringUtil.isEmpty(bean.getServiceUserList()) && !StringUtil.isEmpty(bean.getServiceUserList().get(0).getUserName())) {
            // Example: a first service user named "A" with talkStatus null or 0 gives "A--未谈案",
            // and any other value gives "A--已谈案". A missing list or an empty first name clears the
            // text.
            holder.tvTalkUser.setText(bean.getServiceUserList().get(0).getUserName() + "--" + ((bean.getTalkStatus() == null || bean.getTalkStatus() == 0) ? "未谈案" : "已谈案"));
        } else {
            holder.tvTalkUser.setText(null);
        }
        holder.tvCustomerName.setText(bean.getCustomerName());
        holder.tvCustomerNo.setText("【" + bean.getCustomerNo() + "】");
        // The collect icon is reset from isCollectFlag on every bind; this is the only place the
        // icon changes.
        if (bean.isCollectFlag()) {
            holder.imgCollect.setImageResource(R.drawable.img_task_attention);
        } else {
            holder.imgCollect.setImageResource(R.drawable.img_task_notattention);
        }
        holder.tvPhone.setText(bean.getPhoneNo());
        Log.i("tljstatus", "bean.getStatus():" + bean.getStatus());
        // The follow-status label appears only for status "0" or "2" with at least one follow
        // user. Its text and color come from that first user's own status "1", "2" or "3".
        if (!StringUtil.isEmpty(bean.getFollowUserList()) && (bean.getStatus() != null && (bean.getStatus().equals("0") || bean.getStatus().equals("2")))) {
            holder.layoutFollowUser.setVisibility(View.VISIBLE);
            holder.tvFollowStatus.setVisibility(View.VISIBLE);
            if (bean.getFollowUserList().get(0).getStatus().equals("1")) {
                holder.tvFollowStatus.setText("待处理");
                holder.tvFollowStatus.setTextColor(context.getResources().getColor(R.color.colorFF7C11));
                // The remind icon is shown only when the pending follow user is the signed-in user
                // returned by H5Util.getCurUserId.
                if (H5Util.getCurUserId().equals(bean.getFollowUserList().get(0).getUserId())) {
                    holder.imgRemind.setVisibility(View.VISIBLE);
                    // The drawable must be an animation list, because the next line casts it to
                    // AnimationDrawable to start it. In every other case imgRemind was already
                    // hidden at the top of the bind.
                    holder.imgRemind.setImageResource(R.drawable.anim_start_clue);
                    ((AnimationDrawable) holder.imgRemind.getDrawable()).start();
                }
            } else if (bean.getFollowUserList().get(0).getStatus().equals("2")) {
                holder.tvFollowStatus.setText("已拒绝");
                holder.tvFollowStatus.setTextColor(context.getResources().getColor(R.color.colorE51D43));
            } else if (bean.getFollowUserList().get(0).getStatus().equals("3")) {
                holder.tvFollowStatus.setText("跟进中");
                holder.tvFollowStatus.setTextColor(context.getResources().getColor(R.color.color17908E));
            }
        }
        holder.tvCustomerTag.setText(!StringUtil.isEmpty(bean.getCustomerLabelName()) ? bean.getCustomerLabelName() : "--");
        // Hidden first, so a recycled row that matched earlier does not keep its badge. The block
        // below reveals it under the same condition as the follow-status label.
        holder.tvCompileType.setVisibility(View.GONE);
        if (!StringUtil.isEmpty(bean.getFollowUserList()) && (bean.getStatus() != null && (bean.getStatus().equals("0") || bean.getStatus().equals("2")))) {
            holder.tvCompileType.setVisibility(View.VISIBLE);
            if (bean.getFollowUserList().get(0).getStatus().equals("1")) {
                holder.tvCompileType.setText("待处理");
                holder.tvCompileType.setTextColor(context.getResources().getColor(R.color.colorFF7C11));
                holder.tvCompileType.setBackground(context.getResources().getDrawable(R.drawable.bg_btnff7c11));
            } else if (bean.getFollowUserList().get(0).getStatus().equals("2")) {
                holder.tvCompileType.setText("已拒绝");
                holder.tvCompileType.setTextColor(context.getResources().getColor(R.color.colorE51D43));
                holder.tvCompileType.setBackground(context.getResources().getDrawable(R.drawable.bg_btnda361f));
            } else if (bean.getFollowUserList().get(0).getStatus().equals("3")) {
                holder.tvCompileType.setText("跟进中");
                holder.tvCompileType.setTextColor(context.getResources().getColor(R.color.color17908E));
                holder.tvCompileType.setBackground(context.getResources().getDrawable(R.drawable.bg_btn17908e));
            } else {
                // A first follow user whose status is not "1", "2" or "3" gets no badge.
                holder.tvCompileType.setVisibility(View.GONE);
            }
        }
        // Example: intentionLevel 1 shows "强", 2 shows "弱", and any other non-null value such as 3
        // shows "不需要". The text is set only for status "2".
        if (bean.getIntentionLevel() != null && "2".equals(bean.getStatus())) {
            holder.layoutIntention.setVisibility(View.VISIBLE);
            holder.tvIntention.setText(bean.getIntentionLevel() == 1 ? "强" : (bean.getIntentionLevel() == 2 ? "弱" : "不需要"));
        }
        if (!StringUtil.isEmpty(bean.getLastFollowTime()) && "2".equals(bean.getStatus())) {
            holder.layoutFollowTime.setVisibility(View.VISIBLE);
            holder.tvFollowTimes.setVisibility(View.VISIBLE);
            String followTime = DateUtil.getDataTimes();
            // The code needs getDistanceTime to return three comma-separated integers, day, hour
            // and minute, between now and the last follow time. A part that is not an integer
            // makes parseInt throw.
            String distanceTime = DateUtil.getDistanceTime(followTime, bean.getLastFollowTime());
            String[] strings = distanceTime.split(",");
            int day = Integer.parseInt(strings[0]);
            int hour = Integer.parseInt(strings[1]);
            int minute = Integer.parseInt(strings[2]);
            // Example: "0,0,0" gives the just-followed text, "0,0,12" gives 12 minutes, "0,2,5"
            // gives 2 hours 5 minutes, and "3,1,0" gives 3 days 1 hour 0 minutes.
            if (day == 0 && hour == 0 && minute < 1) {
                holder.tvFollowTimes.setText("刚刚跟进");
            } else if (day == 0 && hour == 0 && minute >= 1) {
                holder.tvFollowTimes.setText(minute + "分钟前跟进");
            } else if (day == 0 && hour > 0) {
                holder.tvFollowTimes.setText(hour + "小时" + minute + "分钟前跟进");
            } else if (day > 0) {
                holder.tvFollowTimes.setText(day + "天" + hour + "小时" + minute + "分钟前跟进");
            }
        }
        // The last service time is filled in only for status "3", which already made layoutTime
        // visible. For other statuses the section stays hidden.
        if (!StringUtil.isEmpty(bean.getLastServiceTime()) && "3".equals(bean.getStatus())) {
            holder.layoutTime.setVisibility(View.VISIBLE);
            holder.tvTime.setText(DateUtil.strTimeToTime(bean.getLastServiceTime(), 2));
        }
        // Falls back to a name looked up from the creator id by UserUtils.queryNameById when the
        // bean carries no creator name.
        holder.tvCreateUser.setText(StringUtil.isEmpty(bean.getCreateUserName()) ? UserUtils.queryNameById(bean.getCreateUser()) : bean.getCreateUserName());
        holder.layoutView.setOnClickListener(new View.OnClickListener() {
            // 注册点击事件的监听器
            @Override
            public void onClick(View view) {
                if (onItemSelectListener != null) {
                    // Passes the adapter's constructor status, so every row in this adapter
                    // reports the same status value whatever its bean's own status.
                    onItemSelectListener.OnItemSelect(view, pos, bean, status); // 调用接口方法，通知点击事件
                }
            }
        });
        holder.imgCollect.setOnClickListener(new View.OnClickListener() {
            // 注册点击事件的监听器
            @Override
            public void onClick(View view) {
                if (onItemSelectListener != null) {
                    onItemSelectListener.OnItemCollect(view, pos, bean, bean.isCollectFlag()); // 调用接口方法，通知点击事件
                }
            }
        });
        holder.imgCallCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null locked flag counts as unlocked. A locked customer gets a toast, with no
                // dial and no feedback record.
                if (bean.getLocked() != null && bean.getLocked()) {
                    ToastUtil.toastShortMessage("该客户已被其他人锁定");
                    return;
                }
                //调取原生拨号
                Utils.toCall(context, bean.getPhoneNo());
                // Unlike the copy and message buttons, this one does not check for an empty phone
                // number; it is made visible only for status "2" rows that have one. Each action
                // posts a feedback record: type "3" here, "4" for copy and "6" for message.
                saveData(bean.getCrmCustomerId(), "3");
            }
        });
        holder.imgAddchatCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The WeChat number is checked before the lock, so an empty number shows its own
                // toast even for a locked customer.
                if (StringUtil.isEmpty(bean.getWechatNo())) {
                    ToastUtil.toastShortMessage("微信号码为空");
                    return;
                }
                if (bean.getLocked() != null && bean.getLocked()) {
                    ToastUtil.toastShortMessage("该客户已被其他人锁定");
                    return;
                }
                //复制微信号码
                Utils.copyToClipboard(context, bean.getWechatNo());
                saveData(bean.getCrmCustomerId(), "4");
            }
        });
        holder.imgAddmsgCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (StringUtil.isEmpty(bean.getPhoneNo())) {
                    ToastUtil.toastShortMessage("电话号码为空");
                    return;
                }
                if (bean.getLocked() != null && bean.getLocked()) {
                    ToastUtil.toastShortMessage("该客户已被其他人锁定");
                    return;
                }
                //发送短信
                Utils.sendMsg(context, bean.getPhoneNo());
                saveData(bean.getCrmCustomerId(), "6");
            }
        });
    }

    /**
     * 生成跟进记录
     */
    public void saveData(String crmCustomerId, String followType) {
        //上传参数
        FeedBean feedBean = new FeedBean(crmCustomerId, "1", followType, "", 1, "");
        // Posts a new FeedBean for the customer to crm/crmfeedbackinfo/generate. Only the customer
        // id and follow type vary; the other constructor arguments are fixed. Nothing is returned,
        // and the result appears only as a toast when the server reports a non-zero code.
        OkHttpUtils.post("crm/crmfeedbackinfo/generate", feedBean, new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljcrmplaninfo", "jsonStr:" + jsonStr);
                // Stored in the adapter field shared with callBack, which reads it.
                createFeedRes = new Gson().fromJson(jsonStr, CreateFeedRes.class);
            }

            @Override
            public void callBack() {
                // Code 0 shows nothing; any other code shows the server's message as a long toast.
                if (createFeedRes.getCode() != 0) {
                    ToastUtil.toastLongMessage(createFeedRes.getMsg());
                }
            }

            // Network errors are ignored, with no toast and no retry.
            @Override
            public void httpError(String error) {
            }

        });
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * 清空列表
     */
    public void clear() {
        // Empties the list object held by reference, so the caller's list is emptied too. A list
        // must have been set first.
        dataList.clear();
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_view)
        LinearLayout layoutView;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.tv_customer_no)
        TextView tvCustomerNo;
        @BindView(R.id.tv_compile_type)
        TextView tvCompileType;
        @BindView(R.id.img_collect)
        ImageView imgCollect;
        @BindView(R.id.img_remind)
        ImageView imgRemind;
        @BindView(R.id.tv_customer_tag)
        TextView tvCustomerTag;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.img_call_customer)
        ImageView imgCallCustomer;
        @BindView(R.id.img_addchat_customer)
        ImageView imgAddchatCustomer;
        @BindView(R.id.img_addmsg_customer)
        ImageView imgAddmsgCustomer;
        @BindView(R.id.layout_follow_user)
        LinearLayout layoutFollowUser;
        @BindView(R.id.tv_follow_user_des)
        TextView tvFollowUserDes;
        @BindView(R.id.tv_follow_user)
        TextView tvFollowUser;
        @BindView(R.id.tv_follow_status)
        TextView tvFollowStatus;
        @BindView(R.id.layout_talk_user)
        LinearLayout layoutTalkUser;
        @BindView(R.id.tv_talk_user_des)
        TextView tvTalkUserDes;
        @BindView(R.id.tv_talk_user)
        TextView tvTalkUser;
        @BindView(R.id.tv_talk_status)
        TextView tvTalkStatus;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_time_des)
        TextView tvTimeDes;
        @BindView(R.id.layout_time)
        LinearLayout layoutTime;
        @BindView(R.id.tv_intention)
        TextView tvIntention;
        @BindView(R.id.layout_intention)
        LinearLayout layoutIntention;
        @BindView(R.id.layout_create_user)
        LinearLayout layoutCreateUser;
        @BindView(R.id.img_create_user)
        ImageView imgCreateUser;
        @BindView(R.id.tv_create_user)
        TextView tvCreateUser;
        @BindView(R.id.tv_agree_fee)
        TextView tvAgreeFee;
        @BindView(R.id.layout_case_info)
        LinearLayout layoutCaseInfo;
        @BindView(R.id.tv_des)
        TextView tvDes;
        @BindView(R.id.tv_des_value)
        TextView tvDesValue;
        @BindView(R.id.layout_des)
        LinearLayout layoutDes;
        @BindView(R.id.layout_follow_info)
        LinearLayout layoutFollowInfo;
        @BindView(R.id.tv_follow_info)
        TextView tvFollowInfo;
        @BindView(R.id.tv_follow_info_value)
        TextView tvFollowInfoValue;
        @BindView(R.id.layout_feed_auto)
        LinearLayout layoutFeedAuto;
        @BindView(R.id.img_feed_auto)
        ImageView imgFeedAuto;
        @BindView(R.id.tv_time_count)
        TextView tvTimeCount;
        @BindView(R.id.tv_follow_times)
        TextView tvFollowTimes;
        @BindView(R.id.layout_follow_time)
        LinearLayout layoutFollowTime;
        @BindView(R.id.tv_appointment_user)
        TextView tvAppointmentUser;
        @BindView(R.id.layout_appointment_user)
        LinearLayout layoutAppointmentUser;
        @BindView(R.id.tv_appointment_time)
        TextView tvAppointmentTime;
        @BindView(R.id.layout_appointment_time)
        LinearLayout layoutAppointmentTime;
        @BindView(R.id.tv_collectmoney)
        TextView tvCollectmoney;
        @BindView(R.id.layout_collectmoney)
        LinearLayout layoutCollectmoney;
        @BindView(R.id.tv_waitmoney)
        TextView tvWaitmoney;
        @BindView(R.id.layout_waitmoney)
        LinearLayout layoutWaitmoney;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
