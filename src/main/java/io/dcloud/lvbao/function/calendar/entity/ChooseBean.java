/*
 * Selectable option with a key, display name and sort value, whose choose flag can be toggled
 * after construction.
 */
package io.dcloud.lvbao.function.calendar.entity;

public class ChooseBean {
    private boolean choose;
    private String key;
    private String name;
    private String sort;

    public ChooseBean(int sort, String name, String key, boolean choose) {
        // The int constructor turns sort into text, so 3 becomes "3" and both constructors store
        // it the same way.
        this.sort = String.valueOf(sort);
        this.name = name;
        this.key = key;
        this.choose = choose;
    }

    public ChooseBean(String sort, String name, String key, boolean choose) {
        this.sort = sort;
        this.name = name;
        this.key = key;
        this.choose = choose;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }
}
