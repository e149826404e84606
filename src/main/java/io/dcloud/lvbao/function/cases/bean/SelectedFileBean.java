/*
 * Selection entry with a flag and a name. The two-argument constructor leaves id and url null; the
 * four-argument one takes id and url first.
 */
package io.dcloud.lvbao.function.cases.bean;

public class SelectedFileBean {
    private String selectedFileFlag;
    private String name;
    private String id;
    private String url;

    public SelectedFileBean(String selectedFileFlag, String name) {
        this.selectedFileFlag = selectedFileFlag;
        this.name = name;
    }

    public SelectedFileBean(String id, String url, String selectedFileFlag, String name) {
        this.id = id;
        this.url = url;
        this.selectedFileFlag = selectedFileFlag;
        this.name = name;
    }
}
