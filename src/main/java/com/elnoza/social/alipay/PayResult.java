/*
 * Reads the three keys once from the SDK's result map. A null map, or a missing key, leaves the
 * matching field null.
 */
package com.elnoza.social.alipay;

import java.util.Map;

/** The Alipay SDK's payV2/authV2 answer: the map's resultStatus ("9000" = paid), result and memo. */
public class PayResult {
    private final String resultStatus;
    private final String result;
    private final String memo;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
        result = rawResult == null ? null : rawResult.get("result");
        memo = rawResult == null ? null : rawResult.get("memo");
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
