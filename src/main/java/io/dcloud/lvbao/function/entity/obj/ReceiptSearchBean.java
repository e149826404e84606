/*
 * Holds the criteria of a receipt search as public mutable fields: start/end pairs for pay and
 * import, a min/max amount pair, text filters, id filters and several flags. It travels between
 * Android components through a Parcel: writeToParcel flattens it and CREATOR rebuilds it through
 * the protected constructor. Both must visit the same fields in the same order, because a Parcel
 * stores no field names. clear() puts every field back to the state a new instance starts in.
 */
package io.dcloud.lvbao.function.entity.obj;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 收款查询弹框
 */
public class ReceiptSearchBean implements Parcelable {
    /**
     * Range bounds are kept as strings exactly as callers set them; nothing here parses them or
     * checks that the start comes before the end.
     */
    public String payStart;
    public String payEnd;
    public String amtMin;
    public String amtMax;
    public String importStart;
    public String importEnd;
    public String customerName;
    public String caseName;
    public String caseNo;
    public String caseTypeId;
    public String invoiceStatusId;
    public String caseOwnerId;
    public String receiptTypeId;
    public String receiptLawyerId;
    public String tempLawyerId;
    public String distributeUserId;
    public String teamId;
    public String lawyerRoleId;
    public String handleLawyerId;
    public String bankName;
    public boolean bankLike;
    public String relationCaseFlag;
    public boolean cbTempReceipt;
    public boolean cbInvoiceUnpaid;
    public boolean cbNoRelation;

    /**
     * Leaves every string null and every flag false, the same state clear() produces.
     */
    public ReceiptSearchBean() {

    }

    /**
     * Reads in exactly the order writeToParcel writes. A read moved out of place shifts every
     * later value: for example, a readString where a byte was written would consume the wrong
     * bytes and garble all remaining fields.
     */
    protected ReceiptSearchBean(Parcel in) {
        payStart = in.readString();
        payEnd = in.readString();
        amtMin = in.readString();
        amtMax = in.readString();
        importStart = in.readString();
        importEnd = in.readString();
        customerName = in.readString();
        caseName = in.readString();
        caseNo = in.readString();
        caseTypeId = in.readString();
        invoiceStatusId = in.readString();
        caseOwnerId = in.readString();
        receiptTypeId = in.readString();
        receiptLawyerId = in.readString();
        tempLawyerId = in.readString();
        distributeUserId = in.readString();
        teamId = in.readString();
        lawyerRoleId = in.readString();
        handleLawyerId = in.readString();
        bankName = in.readString();
        // Any nonzero byte reads back as true, matching the 1 or 0 that writeToParcel writes.
        bankLike = in.readByte() != 0;
        relationCaseFlag = in.readString();
        cbTempReceipt = in.readByte() != 0;
        cbInvoiceUnpaid = in.readByte() != 0;
        cbNoRelation = in.readByte() != 0;
    }

    /**
     * The framework looks up this static CREATOR field to rebuild instances; newArray only
     * allocates an array of nulls.
     */
    public static final Creator<ReceiptSearchBean> CREATOR = new Creator<ReceiptSearchBean>() {
        @Override
        public ReceiptSearchBean createFromParcel(Parcel in) {
            return new ReceiptSearchBean(in);
        }

        @Override
        public ReceiptSearchBean[] newArray(int size) {
            return new ReceiptSearchBean[size];
        }
    };

    /**
     * Unlike the Parcel methods, the order of assignments here does not matter.
     */
    public void clear() {
        payStart = null;
        payEnd = null;
        importStart = null;
        importEnd = null;
        amtMin = null;
        amtMax = null;
        customerName = null;
        caseName = null;
        caseNo = null;
        caseTypeId = null;
        invoiceStatusId = null;
        caseOwnerId = null;
        receiptTypeId = null;
        receiptLawyerId = null;
        tempLawyerId = null;
        distributeUserId = null;
        teamId = null;
        lawyerRoleId = null;
        handleLawyerId = null;
        bankName = null;
        bankLike = false;
        relationCaseFlag = null;
        cbTempReceipt = false;
        cbInvoiceUnpaid = false;
        cbNoRelation = false;
    }

    @Override
    public int describeContents() {
        // Zero means the flattened form holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format; the Parcel constructor must read the same sequence,
        // with each boolean below written as a single byte of 1 or 0.
        dest.writeString(payStart);
        dest.writeString(payEnd);
        dest.writeString(amtMin);
        dest.writeString(amtMax);
        dest.writeString(importStart);
        dest.writeString(importEnd);
        dest.writeString(customerName);
        dest.writeString(caseName);
        dest.writeString(caseNo);
        dest.writeString(caseTypeId);
        dest.writeString(invoiceStatusId);
        dest.writeString(caseOwnerId);
        dest.writeString(receiptTypeId);
        dest.writeString(receiptLawyerId);
        dest.writeString(tempLawyerId);
        dest.writeString(distributeUserId);
        dest.writeString(teamId);
        dest.writeString(lawyerRoleId);
        dest.writeString(handleLawyerId);
        dest.writeString(bankName);
        dest.writeByte((byte) (bankLike ? 1 : 0));
        dest.writeString(relationCaseFlag);
        dest.writeByte((byte) (cbTempReceipt ? 1 : 0));
        dest.writeByte((byte) (cbInvoiceUnpaid ? 1 : 0));
        dest.writeByte((byte) (cbNoRelation ? 1 : 0));
    }
}
