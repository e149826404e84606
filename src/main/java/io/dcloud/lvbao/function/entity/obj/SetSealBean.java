/*
 * Holds the settings for placing a seal or signature image on a document. It covers which pages
 * (as text page numbers and as nullable Integers), where on the page (position codes plus float
 * coordinates and size), the seal image and its ids, and display names beside several codes. The
 * constructors fill different subsets, and every field a constructor skips keeps its Java default,
 * so an object's content depends on which one built it. signImageList nests beans of this same
 * type, and signImgParam2 holds a single SignImgParam next to the list form. The bean does no
 * checking or conversion between related fields.
 */
package io.dcloud.lvbao.function.entity.obj;

import java.io.Serializable;
import java.util.List;

public class SetSealBean implements Serializable {
    private String signType;
    /**
     * Page numbers are held here as Strings, while startPage and endPage below are nullable
     * Integers; the two pairs are separate, and setting one pair leaves the other unchanged.
     */
    private String startPageNo;
    private String endPageNo;
    /**
     * Placement coordinates and size are floats defaulting to 0, stored as given, with no scaling
     * against pageWidth, pageHeight or scaleFactor.
     */
    private float localX;
    private float localY;
    private String chapterSetId;
    private String chapterType;
    private String sealId;
    private String chapterUrl;
    /**
     * Page dimensions are ints, 0 until set.
     */
    private int pageWidth;
    private int pageHeight;
    /**
     * Stays 0 unless the page-range constructor or setSealCount sets it.
     */
    private int sealCount;
    private String type;
    private String diameter;
    /**
     * Entries of this same type, so one bean can carry several images; null until setSignImageList
     * is called.
     */
    private List<SetSealBean> signImageList;
    private String title;
    private String chapterTypeName;
    /**
     * A single SignImgParam, kept apart from signImgParamList; the constructors that take a
     * SignImgParam fill only this field.
     */
    private SignImgParam signImgParam2;
    private String certificateId;
    /**
     * Plain int, 0 until set; nothing here checks it against startPage or endPage.
     */
    private int page;
    private String signImage;
    private String printType;
    private float localW;
    private float localH;
    private boolean seamless;
    /**
     * Integer rather than int, so these can be null, and unboxing a null into an int throws
     * NullPointerException.
     */
    private Integer startPage;
    private Integer endPage;
    /**
     * A String flag, not a boolean, so callers compare its text; no logic here ties it to
     * startPageNo or endPageNo.
     */
    private String isSignAll;
    private int imagePos;
    private String position;
    private String pageSpace;
    private float scaleFactor;
    private String printTypeName;
    private boolean open;
    private String positionName;
    private String userId;
    private long timeMillis;
    private String signImageName;
    /**
     * choose and chooseCount are separate; setChoose does not update chooseCount, so code tracking
     * a count must change both.
     */
    private boolean choose;
    private String fileId;
    private List<String> managerUserList;
    private int chooseCount;
    private String applyId;
    private String signPdfSrc;
    private List<SignImgParam> signImgParamList;
    private String companyId;

    /**
     * Empty bean for setters to fill; every field starts null, 0 or false.
     */
    public SetSealBean() {
    }

    /**
     * Sets only title and type; all page and placement fields keep their defaults.
     */
    public SetSealBean(String title, String type) {
        this.title = title;
        this.type = type;
    }

    /**
     * Sets companyId, userId, title, type and chapterUrl; no page or placement field is set.
     */
    public SetSealBean(String companyId, String userId, String title, String type, String chapterUrl) {
        this.companyId = companyId;
        this.userId = userId;
        this.title = title;
        this.type = type;
        this.chapterUrl = chapterUrl;
    }

    /**
     * Same fields as the 13-parameter constructor below, minus chapterType and chapterTypeName. It
     * has 11 parameters like the next constructor, and Java tells the two apart by type: this one
     * starts with a boolean and ends with a SignImgParam, while the next starts with a String and
     * ends with an int.
     */
    public SetSealBean(boolean open, String type, String signType, String isSignAll, String startPageNo, String position, String positionName, String printType, String printTypeName, boolean seamless, SignImgParam signImgParam2) {
        this.open = open;
        this.signType = signType;
        this.type = type;
        this.isSignAll = isSignAll;
        this.startPageNo = startPageNo;
        this.position = position;
        this.positionName = positionName;
        this.printType = printType;
        this.printTypeName = printTypeName;
        this.seamless = seamless;
        this.signImgParam2 = signImgParam2;
    }

    /**
     * Page-range form: sets endPageNo and sealCount, and leaves open false and signImgParam2 null.
     * Its argument order differs from the other constructors: type comes before signType, seamless
     * is fourth, and startPageNo follows printTypeName. Most arguments are Strings, so a swapped
     * pair still compiles.
     */
    public SetSealBean(String type, String signType, String isSignAll, boolean seamless, String position, String positionName, String printType, String printTypeName, String startPageNo, String endPageNo, int sealCount) {
        this.signType = signType;
        this.type = type;
        this.isSignAll = isSignAll;
        this.seamless = seamless;
        this.position = position;
        this.positionName = positionName;
        this.printType = printType;
        this.printTypeName = printTypeName;
        this.startPageNo = startPageNo;
        this.endPageNo = endPageNo;
        this.sealCount = sealCount;
    }

    /**
     * Fullest constructor: the 11-argument open-first form plus chapterType and chapterTypeName,
     * which are passed right after type. endPageNo and sealCount stay unset.
     */
    public SetSealBean(boolean open, String type, String chapterType, String chapterTypeName, String signType, String isSignAll, String startPageNo, String position, String positionName, String printType, String printTypeName, boolean seamless, SignImgParam signImgParam2) {
        this.open = open;
        this.signType = signType;
        this.chapterType = chapterType;
        this.chapterTypeName = chapterTypeName;
        this.type = type;
        this.isSignAll = isSignAll;
        this.startPageNo = startPageNo;
        this.position = position;
        this.positionName = positionName;
        this.printType = printType;
        this.printTypeName = printTypeName;
        this.seamless = seamless;
        this.signImgParam2 = signImgParam2;
    }

    public String getSignType() {
        return signType;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public String getStartPageNo() {
        return startPageNo;
    }

    public void setStartPageNo(String startPageNo) {
        this.startPageNo = startPageNo;
    }

    public String getEndPageNo() {
        return endPageNo;
    }

    public void setEndPageNo(String endPageNo) {
        this.endPageNo = endPageNo;
    }

    public float getLocalX() {
        return localX;
    }

    public void setLocalX(float localX) {
        this.localX = localX;
    }

    public float getLocalY() {
        return localY;
    }

    public void setLocalY(float localY) {
        this.localY = localY;
    }

    public String getChapterSetId() {
        return chapterSetId;
    }

    public void setChapterSetId(String chapterSetId) {
        this.chapterSetId = chapterSetId;
    }

    public String getChapterType() {
        return chapterType;
    }

    public void setChapterType(String chapterType) {
        this.chapterType = chapterType;
    }

    public String getSealId() {
        return sealId;
    }

    public void setSealId(String sealId) {
        this.sealId = sealId;
    }

    public String getChapterUrl() {
        return chapterUrl;
    }

    public void setChapterUrl(String chapterUrl) {
        this.chapterUrl = chapterUrl;
    }

    public int getPageWidth() {
        return pageWidth;
    }

    public void setPageWidth(int pageWidth) {
        this.pageWidth = pageWidth;
    }

    public int getPageHeight() {
        return pageHeight;
    }

    public void setPageHeight(int pageHeight) {
        this.pageHeight = pageHeight;
    }

    public int getSealCount() {
        return sealCount;
    }

    public void setSealCount(int sealCount) {
        this.sealCount = sealCount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDiameter() {
        return diameter;
    }

    public void setDiameter(String diameter) {
        this.diameter = diameter;
    }

    public List<SetSealBean> getSignImageList() {
        return signImageList;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show up in this
     * bean.
     */
    public void setSignImageList(List<SetSealBean> signImageList) {
        this.signImageList = signImageList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getChapterTypeName() {
        return chapterTypeName;
    }

    public void setChapterTypeName(String chapterTypeName) {
        this.chapterTypeName = chapterTypeName;
    }

    public SignImgParam getSignImgParam2() {
        return signImgParam2;
    }

    public void setSignImgParam2(SignImgParam signImgParam2) {
        this.signImgParam2 = signImgParam2;
    }

    public String getCertificateId() {
        return certificateId;
    }

    public void setCertificateId(String certificateId) {
        this.certificateId = certificateId;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getSignImage() {
        return signImage;
    }

    public void setSignImage(String signImage) {
        this.signImage = signImage;
    }

    public String getPrintType() {
        return printType;
    }

    public void setPrintType(String printType) {
        this.printType = printType;
    }

    public float getLocalW() {
        return localW;
    }

    public void setLocalW(float localW) {
        this.localW = localW;
    }

    public float getLocalH() {
        return localH;
    }

    public void setLocalH(float localH) {
        this.localH = localH;
    }

    public boolean isSeamless() {
        return seamless;
    }

    public void setSeamless(boolean seamless) {
        this.seamless = seamless;
    }

    public Integer getStartPage() {
        return startPage;
    }

    public void setStartPage(Integer startPage) {
        this.startPage = startPage;
    }

    public Integer getEndPage() {
        return endPage;
    }

    public void setEndPage(Integer endPage) {
        this.endPage = endPage;
    }

    public String getIsSignAll() {
        return isSignAll;
    }

    public void setIsSignAll(String isSignAll) {
        this.isSignAll = isSignAll;
    }

    public int getImagePos() {
        return imagePos;
    }

    public void setImagePos(int imagePos) {
        this.imagePos = imagePos;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPageSpace() {
        return pageSpace;
    }

    public void setPageSpace(String pageSpace) {
        this.pageSpace = pageSpace;
    }

    public float getScaleFactor() {
        return scaleFactor;
    }

    /**
     * 0 until set; the bean only stores it and applies it to nothing.
     */
    public void setScaleFactor(float scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    public String getPrintTypeName() {
        return printTypeName;
    }

    public void setPrintTypeName(String printTypeName) {
        this.printTypeName = printTypeName;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    public String getSignImageName() {
        return signImageName;
    }

    public void setSignImageName(String signImageName) {
        this.signImageName = signImageName;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setManagerUserList(List<String> managerUserList) {
        this.managerUserList = managerUserList;
    }

    public int getChooseCount() {
        return chooseCount;
    }

    /**
     * Set independently of choose; see the note on the choose field.
     */
    public void setChooseCount(int chooseCount) {
        this.chooseCount = chooseCount;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public void setSignPdfSrc(String signPdfSrc) {
        this.signPdfSrc = signPdfSrc;
    }

    /**
     * Stores the caller's list reference as is, separate from signImgParam2.
     */
    public void setSignImgParamList(List<SignImgParam> signImgParamList) {
        this.signImgParamList = signImgParamList;
    }
}
