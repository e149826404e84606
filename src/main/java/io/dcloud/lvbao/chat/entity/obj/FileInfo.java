/*
 * Serializable holder of a file id, a file URL and a PDF URL, kept as public fields.
 */
package io.dcloud.lvbao.chat.entity.obj;

import java.io.Serializable;

public class FileInfo implements Serializable {
    public String fileId;
    public String fileUrl;
    public String pdfUrl;
}
