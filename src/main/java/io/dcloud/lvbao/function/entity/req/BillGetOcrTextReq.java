package io.dcloud.lvbao.function.entity.req;

/**
 * Asks the invoice OCR for the text of an image already uploaded; path is the server path the
 * upload answered.
 */
public class BillGetOcrTextReq {
    private String path;

    public BillGetOcrTextReq(String path) {
        this.path = path;
    }
}
