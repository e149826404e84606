// Stand-in for Alipay/Aliyun face verification (com.alipay.face, native, not served here): hands out the
// ZIMFacade.
package com.alipay.face.api;

import android.content.Context;

public class ZIMFacadeBuilder {
    public static ZIMFacade create(Context context) {
        return new ZIMFacade();
    }
}
