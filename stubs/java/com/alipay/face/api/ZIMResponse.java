// Stand-in for Alipay/Aliyun face verification (com.alipay.face, native, not served here): the outcome
// of one verification (1000 passed; 1001 system error, used by the stand-in).
package com.alipay.face.api;

public class ZIMResponse {
    public int code;
    public String reason;
}
