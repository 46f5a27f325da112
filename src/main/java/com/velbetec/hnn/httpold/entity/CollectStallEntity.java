/*
 * Holds one collected stall in two levels: favId identifies the collection record, and the nested
 * RelatedBean carries the stall's id, name, logo, address, VIP grade and categories. Both levels
 * offer getters only, with no setters or constructors taking values.
 */
package com.velbetec.hnn.httpold.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 收藏的档口：favId 是收藏记录，related 是档口信息.
 */
public class CollectStallEntity implements Serializable {
    private String favId;
    private RelatedBean related;

    public String getFavId() {
        return favId;
    }

    public RelatedBean getRelated() {
        return related;
    }

    /**
     * The collected stall.
     */
    public static class RelatedBean implements Serializable {
        private String id;
        private String name;
        private String logo;
        private String address;
        private int vipGrade;
        /**
         * Nothing here initializes the list, so it stays null when no categories were filled in;
         * callers should check before iterating.
         */
        private List<CategoriesEntity> categories;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public String getAddress() {
            return address;
        }

        public int getVipGrade() {
            return vipGrade;
        }

        public List<CategoriesEntity> getCategories() {
            return categories;
        }
    }
}
