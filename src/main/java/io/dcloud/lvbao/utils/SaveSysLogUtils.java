/*
 * Sends usage and error records to the "sysLog/save" endpoint as fire-and-forget posts tagged with
 * the current user id. The reply is only written to the log and failures are ignored, so callers
 * get no result or error.
 */
package io.dcloud.lvbao.utils;

import android.util.Log;

import io.dcloud.lvbao.function.entity.req.BaseReqObj;
import io.dcloud.lvbao.imutils.OkHttpUtils;

public class SaveSysLogUtils {
    public static void saveUsedLog(String operateContent, String operateFunction, String operateUserDesc){
        OkHttpUtils.post("sysLog/save", new BaseReqObj(H5Util.getCurUserId(),operateContent, operateFunction, operateUserDesc), new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String json) {
                // Logs the raw response body under the tag tljInformation.
                Log.i("tljInformation", "" + json);
            }

            @Override
            public void callBack() {
            }

            // Network errors are dropped silently.
            @Override
            public void httpError(String erroMsg) {
            }
        });
    }


    public static void saveErrorLog(String operateContent, String operateFunction, String operateUserDesc,String errorMsg){
        // Sends the same request as saveUsedLog, with errorMsg added to the request object.
        OkHttpUtils.post("sysLog/save", new BaseReqObj(H5Util.getCurUserId(),operateContent, operateFunction, operateUserDesc,errorMsg), new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String json) {
                Log.i("tljInformation", "" + json);
            }

            @Override
            public void callBack() {
            }

            @Override
            public void httpError(String erroMsg) {
            }
        });
    }
}
