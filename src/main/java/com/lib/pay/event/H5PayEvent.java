/*
 * Carries the outcome of a payment to whoever receives it: whether the recharge succeeded, the
 * channel used, an error message and a result or status text, plus an optional phone number.
 */
package com.lib.pay.event;

import com.lib.pay.enums.EPayMode;

public class H5PayEvent {

    private boolean isRechargeSuccessed;

    private EPayMode mEPayMode;

    private String errorMsg;
    private String result;
    private String resultStatus;
    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Success shortcut: the error message becomes an empty string.
     */
    public H5PayEvent(EPayMode ePayMode, String result) {
        this(true, ePayMode,result,"");
    }

    public H5PayEvent(boolean isRechargeSuccessed, EPayMode mEPayMode, String result, String errorMsg) {
        this.isRechargeSuccessed = isRechargeSuccessed;
        this.mEPayMode = mEPayMode;
        this.errorMsg = errorMsg;
        // The one result argument is routed by the success flag: on success it goes to result,
        // otherwise to resultStatus, and the other field stays null.
        if(isRechargeSuccessed)
            this.result = result;
        else
            this.resultStatus=result;
    }

    public String getMsg()
    {
        return errorMsg;
    }

    public boolean isRechargeSuccessed() {
        return isRechargeSuccessed;
    }

    public EPayMode getEPayMode() {
        return mEPayMode;
    }
    public String getResultStatus()
    {
        return resultStatus;
    }
    public String getResult()
    {
        return result;
    }
}
