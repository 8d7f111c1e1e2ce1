/*
 * All parsing happens once in the constructor, and the getters only read back the stored fields.
 * Any key that is not found leaves its field null.
 */
package com.syvefen.jiangtaigong.base;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝 AuthTask.authV2 的结果：resultStatus、memo、result；result 是 "a=b&c=d" 形式，
 * 从中取出 result_code（200 成功）、auth_code、alipay_open_id、user_id。
 * removeBrackets 为 true 时去掉值两边的引号/花括号。
 */
public class AuthResult {

    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;
    private String authCode;
    private String alipayOpenId;
    private String userId;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        // A null map leaves every field null.
        if (rawResult == null) {
            return;
        }
        for (Map.Entry<String, String> entry : rawResult.entrySet()) {
            if (TextUtils.equals(entry.getKey(), "resultStatus")) {
                resultStatus = entry.getValue();
            } else if (TextUtils.equals(entry.getKey(), "result")) {
                result = entry.getValue();
            } else if (TextUtils.equals(entry.getKey(), "memo")) {
                memo = entry.getValue();
            }
        }
        // Without a result string there is nothing to split, so the four parsed fields stay null.
        if (result == null) {
            return;
        }
        // Example: result "result_code=200&auth_code=\"A1\"" gives result_code 200 and auth_code
        // "A1", which removeBrackets turns into A1. Only the first '=' splits a pair, so a value
        // may itself contain '='. A pair without '=' is skipped, and a repeated name keeps its
        // last value.
        for (String pair : result.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String name = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            if (removeBrackets) {
                value = removeBrackets(value);
            }
            switch (name) {
                case "result_code":
                    resultCode = value;
                    break;
                case "auth_code":
                    authCode = value;
                    break;
                case "alipay_open_id":
                    alipayOpenId = value;
                    break;
                case "user_id":
                    userId = value;
                    break;
                default:
                    break;
            }
        }
    }

    private static String removeBrackets(String value) {
        // Strips at most one leading and one trailing character, each check on its own: "{ab}"
        // becomes ab, "\"ab" becomes ab, and an empty value comes back unchanged.
        if (value.startsWith("\"") || value.startsWith("{")) {
            value = value.substring(1);
        }
        if (value.endsWith("\"") || value.endsWith("}")) {
            value = value.substring(0, value.length() - 1);
        }
        return value;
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

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getAlipayOpenId() {
        return alipayOpenId;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        return "authCode={" + authCode + "}; resultStatus={" + resultStatus + "}; memo={" + memo + "}; result={" + result + "}";
    }
}
