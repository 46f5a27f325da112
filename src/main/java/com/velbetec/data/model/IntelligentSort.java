/*
 * Describes a sort option as a type code, a display label and a checked flag. Three static
 * factories build fixed option lists, each starting with its default option checked and the rest
 * unchecked.
 */
package com.velbetec.data.model;

import java.util.ArrayList;
import java.util.List;

public class IntelligentSort {

    private String type;
    private String name;
    private boolean isChecked;

    public IntelligentSort(String type, String name, boolean isChecked) {
        this.type = type;
        this.name = name;
        this.isChecked = isChecked;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * Labels are overall, popularity, price ascending and price descending, with codes 0 to 3.
     * Codes are not shared across factories: here 2 means price ascending, while in getList and
     * getFilter 2 means price high to low, and in getFilter 3 means popularity.
     */
    public static List<IntelligentSort> getIntelligentSorts(){
        List<IntelligentSort> list = new ArrayList<>();
        list.add(new IntelligentSort("0", "综合排序",true));
        list.add(new IntelligentSort("1", "人气", false));
        list.add(new IntelligentSort("2", "价格升", false));
        list.add(new IntelligentSort("3", "价格降", false));
        return list;
    }

    public static List<IntelligentSort> getList() {
        List<IntelligentSort> list = new ArrayList<>();
        list.add(new IntelligentSort("5", "默认", true));
        list.add(new IntelligentSort("2", "价格从高到低", false));
        list.add(new IntelligentSort("1", "价格从低到高", false));
        list.add(new IntelligentSort("6", "销量", false));
        return list;
    }

    /**
     * Repeats getList's four codes, labelling the default "综合" (overall), then adds popularity as
     * 3 and newest as 4.
     */
    public static List<IntelligentSort> getFilter() {
        List<IntelligentSort> list = new ArrayList<>();
        list.add(new IntelligentSort("5", "综合", true));
        list.add(new IntelligentSort("2", "价格从高到低", false));
        list.add(new IntelligentSort("1", "价格从低到高", false));
        list.add(new IntelligentSort("6", "销量", false));
        list.add(new IntelligentSort("3", "人气", false));
        list.add(new IntelligentSort("4", "最新", false));
        return list;
    }
}
