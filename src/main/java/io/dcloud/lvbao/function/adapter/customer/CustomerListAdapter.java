/*
 * Shows customers as swipeable rows with the name and a short avatar label, and handles three
 * actions per row. Tapping a row opens the detail screen, the edit button opens the add/edit
 * screen, and the delete button asks for confirmation, then calls the delete endpoint and drops
 * the row when the server reports success. The static flag and recording values are shared by
 * every instance and are read at click time, so setFlags affects rows that are already shown.
 * getCount and getItem read dataList, which notifyData can replace.
 */
package io.dcloud.lvbao.function.adapter.customer;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.custom.AlertDialog;
import io.dcloud.lvbao.function.customer.NewCustomerAddActivity;
import io.dcloud.lvbao.function.customer.NewCustomerDetailActivity;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.res.CustomerDelRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.swipemenulib.SwipeMenuLayout;

import java.util.List;

public class CustomerListAdapter extends ArrayAdapter<CustomerObj> {
    private LayoutInflater mInflater;
    /**
     * The rows shown come from this list, not from ArrayAdapter's own storage. notifyData swaps
     * only this reference, and deletions remove from whichever list it currently holds.
     */
    private List<CustomerObj> dataList;
    private Context mContext;
    /**
     * Set by jsonAnalysis and read by callBack during a delete. Being a field, it keeps the last
     * parsed response between requests.
     */
    private CustomerDelRes customerDelRes;
    /**
     * Static, so one setFlags or setFlag call changes the behaviour of every adapter instance.
     */
    private static boolean mFlag;
    /**
     * 用户身份标识
     */
    private int identify;
    //跟踪录音
    private static String mRecordPhone;
    private static String mRecordPath;

    public CustomerListAdapter(Context context, int resource, List<CustomerObj> customerObjs) {
        super(context, resource, customerObjs);
        this.dataList = customerObjs;
        mInflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // A list that StringUtil.isEmpty treats as empty gives zero rows, so getView and getItem
        // are not reached for it.
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public CustomerObj getItem(int position) {
        // No bounds check. Positions must stay below getCount.
        return dataList.get(position);
    }

    /**
     * Replaces the backing list and redraws. Later deletions remove from this new list.
     */
    public void notifyData(List<CustomerObj> list) {
        dataList = list;
        notifyDataSetChanged();
    }

    /**
     * The phone and path are sent to the detail screen only while the flag is true. They are read
     * when a row is clicked, not when it is bound.
     */
    public static void setFlags(boolean isFlags, String recordPhone, String recordPath) {
        mFlag = isFlags;
        mRecordPhone = recordPhone;
        mRecordPath = recordPath;
    }

    /**
     * Changes only the flag. The phone and path stored by an earlier setFlags call stay in place.
     */
    public static void setFlag(boolean isFlag) {
        mFlag = isFlag;
    }

    /**
     * Sent to the edit screen as the int extra "page" and as the string "organType". It is 0 if
     * never set.
     */
    public void setIdentify(int identify) {
        this.identify = identify;
    }

    /**
     * Reuses a recycled row when one is given and rebinds all listeners, because a recycled view
     * still holds listeners that captured the previous row's customer. The avatar label is the
     * last two characters of the name, so "张三丰" shows "三丰", while a name of two characters or
     * fewer, such as "李四", is shown whole.
     */
    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final CustomerObj customerObj = getItem(position);
        final ViewHolder holder;
        if (view == null) {
            // Inflated without a parent. The holder is stored as the view's tag so later binds
            // skip the findViewById lookups.
            view = mInflater.inflate(R.layout.activity_customer_list_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.name.setText(customerObj.getCustomerName());
        holder.viewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), NewCustomerDetailActivity.class);
                // The recording extras and customerName are added only in flagged mode. customerId
                // is always sent.
                if (mFlag) {
                    intent.putExtra("flag", mFlag);
                    intent.putExtra("recordPhone", mRecordPhone);
                    intent.putExtra("recordPath", mRecordPath);
                    intent.putExtra("customerName", customerObj.getCustomerName());
                }
                intent.putExtra("customerId", customerObj.getCustomerId());
                getContext().startActivity(intent);
            }
        });
        holder.btnDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the swipe menu before the confirmation dialog, so the row does not stay
                // slid open behind it.
                holder.swipeMenuLayout.smoothClose();
                showDel(customerObj, position);
            }
        });
        //设置彩色头像显示
        holder.tv_username.setText(customerObj.getCustomerName().length() > 2 ?
                customerObj.getCustomerName().substring(customerObj.getCustomerName().length() - 2, customerObj.getCustomerName().length())
                : customerObj.getCustomerName());
        //编辑
        holder.btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.swipeMenuLayout.smoothClose();
                Intent intent = new Intent(mContext, NewCustomerAddActivity.class);
                intent.putExtra("customerId", customerObj.getCustomerId());
                intent.putExtra("page", identify);
                // String form of identify, for example 2 becomes "2".
                intent.putExtra("organType", identify + "");
                intent.putExtra("addType", "");
                mContext.startActivity(intent);

            }
        });
        return view;
    }

    /**
     * Only the positive button starts the deletion. The negative button's listener does nothing,
     * and the dialog can be cancelled.
     */
    public void showDel(final CustomerObj customerObj, final int position) {
        new AlertDialog(getContext()).builder().setDes("您确定要删除吗？").setMsg("提示").setNegButton(new View.OnClickListener() {
            public void onClick(View v) {
            }
        }).setPosButton(new View.OnClickListener() {
            public void onClick(View v) {
                httpDel(customerObj, position);

            }
        }).setCancelable(true).show();
    }

    public void httpDel(final CustomerObj customerObj, final int position) {
        // The customer id is appended directly to the query string of the relative delete path.
        OkHttpUtils.get("user/customerInfo/delete?customerId=" + customerObj.getCustomerId(), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                // Parsing happens here, and callBack acts on the stored result.
                customerDelRes = new Gson().fromJson(json, CustomerDelRes.class);
            }

            @Override
            public void callBack() {
                // With nothing parsed there is no code or message to act on, so no toast is shown
                // and the list is left alone.
                if (customerDelRes == null) {
                    return;
                }
                // Code 0 means success. Only then is this customer's row removed.
                if (customerDelRes.code == 0) {
                    ToastUtil.toastShortMessage("删除" + customerObj.getCustomerName() + "成功");
                    // remove(Object) matches the customer by equals rather than by position, and
                    // the redraw then drops the row because getCount reads dataList.
                    dataList.remove(customerObj);
                    notifyDataSetChanged();
                } else {
                    // Any non-zero code shows the server's message and keeps the row.
                    ToastUtil.toastShortMessage(customerDelRes.msg);
                }
            }

            // A request error shows nothing and leaves the list unchanged.
            @Override
            public void httpError(String errorMsg) {
            }
        });
    }

    /**
     * Caches the row's child views, found once per inflated row.
     */
    class ViewHolder {
        public SwipeMenuLayout swipeMenuLayout;
        public ImageView header;
        public TextView name;
        public Button btnDel;
        public Button btnEdit;
        public LinearLayout viewLayout;
        public TextView tv_username;

        ViewHolder(View view) {
            swipeMenuLayout = (SwipeMenuLayout) view.findViewById(R.id.swipe_view);
            viewLayout = (LinearLayout) view.findViewById(R.id.ll_customer_view);
            header = (ImageView) view.findViewById(R.id.iv_header);
            name = (TextView) view.findViewById(R.id.tv_name);
            tv_username = (TextView) view.findViewById(R.id.tv_username);
            btnDel = (Button) view.findViewById(R.id.btn_del);
            btnEdit = (Button) view.findViewById(R.id.btn_edit);
        }
    }
}
