/*
 * Copies three keys out of the raw payment map at construction; a key missing from the map leaves
 * its field null, and the getters only read these copies.
 */
package com.lib.pay.ali;

import java.util.Map;

/**
 * The map returned by PayTask.payV2: resultStatus, result and memo.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
