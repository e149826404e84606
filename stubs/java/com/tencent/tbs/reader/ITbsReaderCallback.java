// Stand-in for the TBS file reader (com.tencent.tbs.reader, not served here): events of an open
// document (page changes, errors).
package com.tencent.tbs.reader;

public interface ITbsReaderCallback {
    void onCallBackAction(Integer actionType, Object args, Object result);
}
