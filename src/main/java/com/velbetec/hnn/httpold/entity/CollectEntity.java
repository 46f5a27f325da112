/*
 * Plain mutable holder for a favorite id, a type string and a RelatedEntity, Serializable through
 * BaseResultEntity; its accessors store and return values unchanged.
 */
package com.velbetec.hnn.httpold.entity;

public class CollectEntity extends BaseResultEntity {

    /**
     * 收藏Id
     */
    private String favId;
    private String type;
    /**
     * Null until setRelated is called; no default object is created.
     */
    private RelatedEntity related;


    public String getFavId() {
        return favId;
    }

    public void setFavId(String favId) {
        this.favId = favId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public RelatedEntity getRelated() {
        return related;
    }

    public void setRelated(RelatedEntity related) {
        this.related = related;
    }
}
