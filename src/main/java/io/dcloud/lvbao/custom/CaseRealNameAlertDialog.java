/*
 * Shows a dialog that lists case people in three sections, for attorneys, parties and opposing
 * parties, and can open CasePersonAddActivity for a person the user taps. The caller runs builder,
 * sets titles and texts, supplies case details through setCaseInfo and lookup lists through
 * setDicDataList, then passes the people to setDataList and calls show. setDataList sorts the
 * people by identity code into three lists, each backing a PartyRealNameAdapter; tapping a row
 * closes the dialog and calls toRealName. pageFrom decides both the adapter mode and whether
 * toRealName starts anything, so setCaseInfo must be called before setDataList.
 */
package io.dcloud.lvbao.custom;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.cases.CasePersonAddActivity;
import io.dcloud.lvbao.function.cases.adapter.PartyRealNameAdapter;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.MyListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CaseRealNameAlertDialog {
    Context context;
    Dialog dialog;// 定义成员变量Dialog
    Display display;

    TextView tv_title;
    TextView tv_msg;
    TextView tv_attorney;
    TextView tv_attorney_prompt;
    MyListView lv_attorney_prompt;
    LinearLayout layout_attorney;
    TextView tv_party;
    TextView tv_party_prompt;
    MyListView lv_party_prompt;
    LinearLayout layout_party;
    TextView tv_opparty;
    TextView tv_opparty_prompt;
    MyListView lv_opparty_prompt;
    LinearLayout layout_opparty;


    TextView btn_neg;
    TextView btn_pos;
    LinearLayout lLayout_bg;
    View line;
    LinearLayout layout_conent;
    /**
     * realPersonList holds a copy of the list passed to setDataList; the three lists below hold
     * the same people split by identity code.
     */
    List<CustomerObj> realPersonList = new ArrayList();
    List<CustomerObj> listCustomerParty = new ArrayList();
    List<CustomerObj> listCustomerOPParty = new ArrayList();
    List<CustomerObj> listCustomerAttorney = new ArrayList();
    /**
     * These lists are passed unchanged to CasePersonAddActivity as extras; they start empty and
     * are replaced by setDicDataList.
     */
    List<String> dicKeyList = new ArrayList();
    List<String> dicValueList = new ArrayList();
    /**
     * setDataList creates an adapter only for a group that has people, so these stay null until
     * then.
     */
    PartyRealNameAdapter attorneyAdapter = null;
    PartyRealNameAdapter partyAdapter = null;
    PartyRealNameAdapter oPPartyAdapter = null;
    /**
     * Set by setCaseInfo; a pageFrom equal to createCase puts the adapters in mode 1 and lets
     * toRealName start the activity.
     */
    String pageFrom;
    String caseId;
    String caseClass;
    String caseType;
    String caseReasonName;
    String legalIdentity;
    List<CustomerObj> listCustomerList = new ArrayList<>();


    public CaseRealNameAlertDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Must run before any other method: it inflates the layout, finds every view, creates the
     * Dialog with the AlertDialogStyles theme and hides all three sections until setDataList gives
     * them people.
     */
    public CaseRealNameAlertDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_alertdialog_case_realname, null);

        // 获取自定义Dialog布局中的控件
        lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        layout_conent = (LinearLayout) view.findViewById(R.id.layout_conent);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_msg = (TextView) view.findViewById(R.id.tv_msg);

        tv_attorney = (TextView) view.findViewById(R.id.tv_attorney);
        tv_attorney_prompt = (TextView) view.findViewById(R.id.tv_attorney_prompt);
        lv_attorney_prompt = (MyListView) view.findViewById(R.id.lv_attorney_prompt);
        layout_attorney = (LinearLayout) view.findViewById(R.id.layout_attorney);

        tv_party = (TextView) view.findViewById(R.id.tv_party);
        tv_party_prompt = (TextView) view.findViewById(R.id.tv_party_prompt);
        lv_party_prompt = (MyListView) view.findViewById(R.id.lv_party_prompt);
        layout_party = (LinearLayout) view.findViewById(R.id.layout_party);

        tv_opparty = (TextView) view.findViewById(R.id.tv_opparty);
        tv_opparty_prompt = (TextView) view.findViewById(R.id.tv_opparty_prompt);
        lv_opparty_prompt = (MyListView) view.findViewById(R.id.lv_opparty_prompt);
        layout_opparty = (LinearLayout) view.findViewById(R.id.layout_opparty);
        line = view.findViewById(R.id.line);
        btn_pos = (TextView) view.findViewById(R.id.btn_pos);
        btn_neg = (TextView) view.findViewById(R.id.btn_neg);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyles);
        dialog.setContentView(view);
        // 调整dialog背景大小
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (display.getWidth() * 0.85), LayoutParams.WRAP_CONTENT));
        layout_attorney.setVisibility(View.GONE);
        layout_party.setVisibility(View.GONE);
        layout_opparty.setVisibility(View.GONE);
        return this;
    }

    public CaseRealNameAlertDialog setTitle(String title) {

        tv_title.setText(title);
        return this;
    }

    public CaseRealNameAlertDialog setTitleMsg(String msg) {
        tv_msg.setText(msg);
        return this;
    }

    /**
     * Stores the caller's lists as references, not copies, so any later change the caller makes
     * shows up in the extras that toRealName sends.
     */
    public CaseRealNameAlertDialog setDicDataList(List<String> dicKeyList, List<String> dicValueList, List<CustomerObj> listCustomerList) {
        this.dicKeyList = dicKeyList;
        this.dicValueList = dicValueList;
        this.listCustomerList = listCustomerList;
        return this;
    }

    /**
     * Rebuilds the three sections from scratch on every call. For example, identities 1, 4, 3 and
     * 2 put the first person in the party list, the second in the attorney list, skip the third,
     * and put the fourth in the opposing-party list, so all three sections are shown. People whose
     * identity StringUtil.isEmpty reports as empty are skipped as well.
     */
    public CaseRealNameAlertDialog setDataList(List<CustomerObj> List) {
        // Clearing and hiding first means a second call never shows people or sections left over
        // from the first.
        realPersonList.clear();
        listCustomerAttorney.clear();
        listCustomerParty.clear();
        listCustomerOPParty.clear();
        layout_attorney.setVisibility(View.GONE);
        layout_party.setVisibility(View.GONE);
        layout_opparty.setVisibility(View.GONE);

        if (!StringUtil.isEmpty(List)) {
            realPersonList.addAll(List);
            for (int i = 0; i < realPersonList.size(); i++) {
                if (!StringUtil.isEmpty(realPersonList.get(i).getIdentity())) {
                    if (realPersonList.get(i).getIdentity().equals("4")) {
                        listCustomerAttorney.add(realPersonList.get(i));
                    } else if (realPersonList.get(i).getIdentity().equals("1")) {
                        listCustomerParty.add(realPersonList.get(i));
                    } else if (realPersonList.get(i).getIdentity().equals("2")) {
                        listCustomerOPParty.add(realPersonList.get(i));
                    }
                }
            }
            if (!StringUtil.isEmpty(listCustomerAttorney)) {
                // The mode is 1 when pageFrom equals createCase and 0 otherwise, read at the
                // moment of this call; calling setCaseInfo later does not change adapters that
                // already exist.
                attorneyAdapter = new PartyRealNameAdapter(context, !StringUtil.isEmpty(pageFrom) && pageFrom.equals("createCase") ? 1 : 0, listCustomerAttorney);
                lv_attorney_prompt.setAdapter(attorneyAdapter);
                layout_attorney.setVisibility(View.VISIBLE);

                // The dialog is dismissed before toRealName so it closes ahead of the new screen;
                // the 4 passed on matches the identity code of this group.
                attorneyAdapter.setOnSelectClickListener(new PartyRealNameAdapter.OnSelectClickListener() {
                    @Override
                    public void onSelectClickListener(int position, CustomerObj customerObj) {
                        dialog.dismiss();
                        toRealName(4, customerObj);
                    }
                });
            }
            if (!StringUtil.isEmpty(listCustomerParty)) {
                partyAdapter = new PartyRealNameAdapter(context, !StringUtil.isEmpty(pageFrom) && pageFrom.equals("createCase") ? 1 : 0, listCustomerParty);
                lv_party_prompt.setAdapter(partyAdapter);
                layout_party.setVisibility(View.VISIBLE);
                partyAdapter.setOnSelectClickListener(new PartyRealNameAdapter.OnSelectClickListener() {
                    @Override
                    public void onSelectClickListener(int position, CustomerObj customerObj) {
                        dialog.dismiss();
                        toRealName(1, customerObj);
                    }
                });
            }
            if (!StringUtil.isEmpty(listCustomerOPParty)) {
                oPPartyAdapter = new PartyRealNameAdapter(context, !StringUtil.isEmpty(pageFrom) && pageFrom.equals("createCase") ? 1 : 0, listCustomerOPParty);
                lv_opparty_prompt.setAdapter(oPPartyAdapter);
                layout_opparty.setVisibility(View.VISIBLE);
                oPPartyAdapter.setOnSelectClickListener(new PartyRealNameAdapter.OnSelectClickListener() {
                    @Override
                    public void onSelectClickListener(int position, CustomerObj customerObj) {
                        dialog.dismiss();
                        toRealName(2, customerObj);
                    }
                });
            }
        }
        return this;
    }

    /**
     * Starts CasePersonAddActivity for a result only when pageFrom equals createCase and does
     * nothing for any other pageFrom. The cast requires the constructor's Context to be an
     * Activity; otherwise it throws ClassCastException. organType is 2 when getCompany returns
     * true, and 1 when it returns false or null. The three lists are cast to Serializable, so a
     * list given to setDicDataList that is not Serializable fails with ClassCastException here.
     */
    public void toRealName(int addType, CustomerObj customerObj) {
        if (!StringUtil.isEmpty(pageFrom) && pageFrom.equals("createCase")) {
            ((Activity) context).startActivityForResult(new Intent(context, CasePersonAddActivity.class)
                    .putExtra("legalIdentity", legalIdentity)
                    .putExtra("caseId", caseId)
                    .putExtra("customerParty", customerObj)
                    .putExtra("organType", customerObj.getCompany() != null && customerObj.getCompany() ? "2" : "1")
                    .putExtra("dicKeyList", (Serializable) dicKeyList)
                    .putExtra("dicValueList", (Serializable) dicValueList)
                    .putExtra("listCustomerList", (Serializable) listCustomerList)
                    .putExtra("customerId", customerObj.getCustomerId())
                    .putExtra("addType", addType)
                    .putExtra("partyPos", 0)
                    .putExtra("caseClass", caseClass)
                    .putExtra("caseType", caseType)
                    .putExtra("caseReason", caseReasonName)
                    .putExtra("pageFrom", "createCase"), 1502);
        }
    }

    /**
     * When title is empty, both texts keep what the layout already shows, even if msg is given.
     */
    public CaseRealNameAlertDialog setAttorneyMsg(String title, String msg) {
        if (!StringUtil.isEmpty(title)) {
            tv_attorney.setText(title);
            tv_attorney_prompt.setText(msg);
        }

        return this;
    }

    public CaseRealNameAlertDialog setPartyMsg(String title, String msg) {
        if (!StringUtil.isEmpty(title)) {
            tv_party.setText(title);
            tv_party_prompt.setText(msg);
        }

        return this;
    }

    /**
     * Must be called before setDataList so that pageFrom affects the adapters that setDataList
     * creates.
     */
    public CaseRealNameAlertDialog setCaseInfo(String pageFrom, String caseId, String caseClass, String caseType, String caseReasonName, String legalIdentity) {
        this.pageFrom = pageFrom;
        this.caseId = caseId;
        this.caseId = caseId;
        this.caseClass = caseClass;
        this.caseType = caseType;
        this.caseReasonName = caseReasonName;
        this.legalIdentity = legalIdentity;
        return this;
    }

    public CaseRealNameAlertDialog setOpPartyMsg(String title, String msg) {
        if (!StringUtil.isEmpty(title)) {
            tv_opparty.setText(title);
            tv_opparty_prompt.setText(msg);
        }
        return this;
    }

    /**
     * Sets whether the back key can cancel the dialog; builder must run first because dialog is
     * null before then.
     */
    public CaseRealNameAlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * The listener runs before the dialog closes; a null listener only throws when the button is
     * tapped.
     */
    public CaseRealNameAlertDialog setPosButton(String text, final View.OnClickListener listener) {
        btn_pos.setText(text);
        btn_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * 隐藏另一个按钮
     */
    public CaseRealNameAlertDialog setHideNegativeButton() {
        line.setVisibility(View.GONE);
        btn_neg.setVisibility(View.GONE);
        return this;
    }

    /**
     * Same pattern as setPosButton, for the negative button.
     */
    public CaseRealNameAlertDialog setNegButton(String text, final View.OnClickListener listener) {
        btn_neg.setText(text);
        btn_neg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * Shows whichever sections setDataList made visible; with no people, all three stay hidden and
     * only the title, message and buttons appear.
     */
    public void show() {
        dialog.show();
    }
}
