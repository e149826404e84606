/*
 * Describes one signature or seal placement on a document page. It holds a box in x, y, w and h, a
 * separate box for local display, page numbers, seal, certificate and seal-library ids, and
 * several type strings. Numeric fields are boxed, so they start out null. Each getter turns null
 * into 0 and each setter takes a primitive, so through the accessors an unset value reads as 0 and
 * cannot be reset to null. The constructors fill the box, image URL, type and chapter type
 * (optionally also seal id and diameter), or just the URL and the two type strings.
 */
package io.dcloud.lvbao.function.entity.obj;

import java.io.Serializable;

public class SignImgParam implements Serializable {

    /**
     * x, y, w and h stay null until a constructor or setter assigns them; nothing here checks that
     * width and height are positive.
     */
    private Float x;
    private Float y;
    private Float w;
    private Float h;
    private String signImgUrl;
    private String type;//手动签字：signByHand 提交印章后返回：signBySealType
    private String chapterType;//bg/zj/sz/ls
    private String sealId;//印章Id
    /**
     * diameter is kept as a string, not a number, and no getter converts it.
     */
    private String diameter;//直径


    private Integer pageNo;
    private String signType;//签名类型（0手写签名 1签名、2.签名+签章 3.签名 4 指定位置签字盖章 5 普通盖章 6 自定页骑缝章）
    /**
     * seamless is a primitive boolean, so unlike the numeric fields it starts as false rather than
     * null.
     */
    private boolean seamless;//是否骑缝章（7寸时，手动签字，false，签字是后返回：true）
    private String certificateId;//证书Id
    private String chapterSetId;//签章库事Id
    private String position;//签章位置（左L、中间M）
    private String printType;//印章类型（a.左右 ;b.骑缝章;c 上下）
    private Integer endPage;//结束页码
    private Integer startPage;//起始页码
    private Integer page;//所在页
    /**
     * The local box is stored apart from x, y, w and h; no method here converts between the two.
     */
    private Float localX;//图片在本地展示的X坐标
    private Float localY;//图片在本地展示的Y坐标
    private Float localW;//图片在本地展示的宽
    private Float localH;//图片在本地展示的高
    private String chapterTypeName;//签章类型名称

    public SignImgParam() {
    }

    /**
     * The float arguments are boxed into the Float fields; sealId, diameter and all page fields
     * stay null.
     */
    public SignImgParam(float x, float y, float w, float h, String signImgUrl, String type, String chapterType) {
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
        this.signImgUrl = signImgUrl;
        this.type = type;
        this.chapterType = chapterType;

    }

    public SignImgParam(float x, float y, float w, float h, String signImgUrl, String type, String chapterType, String sealId, String diameter) {
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
        this.signImgUrl = signImgUrl;
        this.type = type;
        this.chapterType = chapterType;
        this.sealId = sealId;
        this.diameter = diameter;
    }

    /**
     * Leaves the box unset, so getX, getY, getW and getH return 0f until their setters are called.
     */
    public SignImgParam(String signImgUrl, String type, String chapterType) {
        this.signImgUrl = signImgUrl;
        this.type = type;
        this.chapterType = chapterType;

    }

    public String getDiameter() {
        return diameter;
    }

    public void setDiameter(String diameter) {
        this.diameter = diameter;
    }

    public String getSealId() {
        return sealId;
    }

    public void setSealId(String sealId) {
        this.sealId = sealId;
    }


    /**
     * Example: on an instance from the no-arg constructor, startPage is null and this returns 0,
     * the same as after setStartPage(0).
     */
    public int getStartPage() {
        return startPage == null ? 0 : startPage;
    }

    /**
     * Takes a primitive, which is boxed on assignment; no setter here can put the field back to
     * null.
     */
    public void setStartPage(int startPage) {
        this.startPage = startPage;
    }

    public int getEndPage() {
        return endPage == null ? 0 : endPage;
    }

    public void setEndPage(int endPage) {
        this.endPage = endPage;
    }

    public String getPrintType() {
        return printType;
    }

    public void setPrintType(String printType) {
        this.printType = printType;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }


    public boolean isSeamless() {
        return seamless;
    }

    public void setSeamless(boolean seamless) {
        this.seamless = seamless;
    }

    public String getChapterSetId() {
        return chapterSetId;
    }

    public void setChapterSetId(String chapterSetId) {
        this.chapterSetId = chapterSetId;
    }


    /**
     * page, pageNo, startPage and endPage are separate fields; nothing in this class derives one
     * from another.
     */
    public int getPage() {
        return page == null ? 0 : page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public float getLocalX() {
        return localX == null ? 0f : localX;
    }

    public void setLocalX(float localX) {
        this.localX = localX;
    }

    public float getLocalY() {
        return localY == null ? 0f : localY;
    }

    public void setLocalY(float localY) {
        this.localY = localY;
    }

    public float getLocalW() {
        return localW == null ? 0f : localW;
    }

    public void setLocalW(float localW) {
        this.localW = localW;
    }

    public float getLocalH() {
        return localH == null ? 0f : localH;
    }

    public void setLocalH(float localH) {
        this.localH = localH;
    }

    public String getSignType() {
        return signType;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public String getChapterTypeName() {
        return chapterTypeName;
    }

    public void setChapterTypeName(String chapterTypeName) {
        this.chapterTypeName = chapterTypeName;
    }

    public int getPageNo() {
        return pageNo == null ? 0 : pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public String getSignImgUrl() {
        return signImgUrl;
    }

    public void setSignImgUrl(String signImgUrl) {
        this.signImgUrl = signImgUrl;
    }

    public float getX() {
        return x == null ? 0f : x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y == null ? 0f : y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public float getW() {
        return w == null ? 0f : w;
    }

    public void setW(float w) {
        this.w = w;
    }

    public float getH() {
        return h == null ? 0f : h;
    }

    public void setH(float h) {
        this.h = h;
    }


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getChapterType() {
        return chapterType;
    }

    public void setChapterType(String chapterType) {
        this.chapterType = chapterType;
    }

    public String getCertificateId() {
        return certificateId;
    }

    public void setCertificateId(String certificateId) {
        this.certificateId = certificateId;
    }


}
