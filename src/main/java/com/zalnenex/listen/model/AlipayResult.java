/*
 * Copies three keys out of the raw payment result map into fields. All three stay null when the
 * map is null, and a single field stays null when its key is missing.
 */
package com.zalnenex.listen.model;

import java.util.Map;

/**
 * The result map of PayTask.payV2. resultStatus "9000" means paid.
 */
public class AlipayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public AlipayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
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
}
