/*
 * Serializable pair of paths for an image and its cut version, both set by the constructor and
 * replaceable through setters.
 */
package io.dcloud.lvbao.base.entity.obj;

import java.io.Serializable;

public class OcrImageBean implements Serializable {


    private String imgPath;
    private String cutImgPath;

    /**
     * Neither path is checked, so null or empty strings are stored as given.
     */
    public OcrImageBean(String imgPath, String cutImgPath) {
        this.imgPath = imgPath;
        this.cutImgPath = cutImgPath;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getCutImgPath() {
        return cutImgPath;
    }

    public void setCutImgPath(String cutImgPath) {
        this.cutImgPath = cutImgPath;
    }
}
