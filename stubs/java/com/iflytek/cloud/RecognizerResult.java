// Stand-in for the iFlytek speech SDK (com.iflytek.cloud, native, not served here): one piece of
// recognised text (the JSON the SDK returns). The stand-in recognizer never produces one.
package com.iflytek.cloud;

public class RecognizerResult {
    private final String resultString;

    public RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
