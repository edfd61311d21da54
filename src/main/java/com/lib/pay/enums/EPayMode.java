/*
 * Maps each payment channel to a numeric type and a display label, and converts a numeric string
 * back into the matching channel.
 */
package com.lib.pay.enums;

public enum EPayMode {

    UNKNOW(0, "未知"),
    //支付宝
    ALI(1, "支付宝"),
    //微信
    WECHAT(2, "微信"),
    //充值卡
    CARD(3, "充值卡");

    private final String mMode;
    private final int type;

    EPayMode(int type, String mode) {
        this.mMode = mode;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getMode() {
        return mMode;
    }

    /**
     * Text that fails to parse leaves type at -1, so null, non-numeric or unlisted input all give
     * UNKNOW; e.g. "2" gives WECHAT, while "0" or "x" gives UNKNOW.
     */
    public static EPayMode prase(String t) {
        int type = -1;
        try {
            type = Integer.parseInt(t);
        } catch (Exception e) {
            e.printStackTrace();
        }
        switch (type){
            case 1:
              return   EPayMode.ALI;
            case 2:
                return   EPayMode.WECHAT;
            case 3:
                return   EPayMode.CARD;
            default:
                return EPayMode.UNKNOW;
        }
    }
}
