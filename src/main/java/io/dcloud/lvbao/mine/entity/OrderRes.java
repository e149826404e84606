/*
 * Carries the result of an order request. It extends BaseResult with a payment id, an app
 * signature string and a set of list-valued response fields. Each field is reached only through
 * its matching getter and setter pair, with no checks or conversion, so whoever builds the bean
 * fills it and readers take it back field by field.
 */
package io.dcloud.lvbao.mine.entity;

import io.dcloud.lvbao.base.entity.res.BaseResult;

import java.io.Serializable;
import java.util.List;

public class OrderRes extends BaseResult implements Serializable {

    private String paymentId;
    private String signforAPP;
    /**
     * These response fields hold a list of strings rather than one string. A field that is never
     * set stays null, so readers must check it before taking an element.
     */
    private List<String> return_code;
    private List<String> return_msg;
    private List<String> result_code;
    private List<String>  prepay_id;
    // base
    private List<String>  appid;
    private List<String>  mch_id;
    private List<String>  nonce_str;
    private List<String>  sign;
    // detail
    private List<String>  trade_type;
    public String getSignforAPP() {
        return signforAPP;
    }

    public void setSignforAPP(String signforAPP) {
        this.signforAPP = signforAPP;
    }
    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public List<String>  getReturn_code() {
        return return_code;
    }

    /**
     * Keeps the caller's list reference without copying it, so later changes to that list show
     * through this object and its getter.
     */
    public void setReturn_code(List<String>  return_code) {
        this.return_code = return_code;
    }

    public List<String>  getReturn_msg() {
        return return_msg;
    }

    public void setReturn_msg(List<String>  return_msg) {
        this.return_msg = return_msg;
    }

    public List<String>  getResult_code() {
        return result_code;
    }

    public void setResult_code(List<String>  result_code) {
        this.result_code = result_code;
    }

    public List<String>  getMch_id() {
        return mch_id;
    }

    public void setMch_id(List<String>   mch_id) {
        this.mch_id =  mch_id;
    }

    public List<String>  getAppid() {
        return appid;
    }

    public void setAppid(List<String>   appid) {
        this.appid =  appid;
    }

    public List<String>  getNonce_str() {
        return nonce_str;
    }

    public void setNonce_str(List<String>   nonce_str) {
        this.nonce_str =  nonce_str;
    }

    public List<String>  getSign() {
        return sign;
    }

    public void setSign(List<String>   sign) {
        this.sign =  sign;
    }

    public List<String>  getPrepay_id() {
        return prepay_id;
    }

    public void setPrepay_id(List<String>   prepay_id) {
        this.prepay_id =  prepay_id;
    }

    public List<String>  getTrade_type() {
        return trade_type;
    }

    public void setTrade_type(List<String>  trade_type) {
        this.trade_type = trade_type;
    }

}
