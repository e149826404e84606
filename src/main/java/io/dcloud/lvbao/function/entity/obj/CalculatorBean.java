package io.dcloud.lvbao.function.entity.obj;

/**
 * One calculator of the list: its title, icon and the H5 page that computes (parsed from the
 * JSON value of a "sysConfig/list" entry of type 25).
 */
public class CalculatorBean {
    private String title;
    private String img2Url;
    private String htmlUrl;

    public String getTitle() {
        return title;
    }

    public String getImg2Url() {
        return img2Url;
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }
}
