/*
 * Forms a three-level region tree, province to city to area, each level holding a code, a label
 * and the next level's list. Every level implements IPickerViewItem and returns its label, so the
 * same objects can feed a linked wheel picker directly.
 */
package com.velbetec.hnn.http.entity;

import com.xuexiang.xui.widget.picker.wheelview.interfaces.IPickerViewItem;

import java.io.Serializable;
import java.util.List;

public class ProvinceInfo implements IPickerViewItem, Serializable {

    public String code;
    public String label;

    public List<CityBean> list;

    public String getCode() {
        return code;
    }

    public List<CityBean> getCityBeans() {
        return list;
    }

    @Override
    public String getPickerViewText() {
        return label;
    }

    /**
     * Includes the nested city list; CityBean does not override toString, so its elements print as
     * the default class name and hash.
     */
    @Override
    public String toString() {
        return "ProvinceInfo{" +
                "code='" + code + '\'' +
                ", label='" + label + '\'' +
                ", list=" + list +
                '}';
    }

    public static class CityBean implements IPickerViewItem, Serializable {
        public String code;
        public String label;

        public List<AreaBean> list;

        public String getCode() {
            return code;
        }

        public List<AreaBean> getAreaBeans() {
            return list;
        }

        @Override
        public String getPickerViewText() {
            return label;
        }

        /**
         * The leaf level, with no child list.
         */
        public static class AreaBean implements IPickerViewItem, Serializable {
            public String code;
            public String label;

            public String getCode() {
                return code;
            }

            @Override
            public String getPickerViewText() {
                return label;
            }

        }

    }

}
