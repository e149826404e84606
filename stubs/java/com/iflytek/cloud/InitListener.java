// Stand-in for the iFlytek speech SDK (com.iflytek.cloud, native, not served here): told the outcome
// of creating a recognizer.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
