// Stand-in for Alipay/Aliyun face verification (com.alipay.face, native, not served here): told the
// outcome of a verification.
package com.alipay.face.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
