package io.dcloud.lvbao.function.entity.res;

/**
 * Answer of the OCR proxy's file upload: error "0" on success, and the server path of the image.
 */
public class BillUploadOcrRes {
    private String error;
    private ResultBean result;

    public String getError() {
        return error;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String path;

        public String getPath() {
            return path;
        }
    }
}
