/*
 * Holds a goods explanation, made of a title, a list of ExplainSubBean entries, a recruit flag and
 * a recruit link, and moves it through an Android Parcel. The Parcel constructor and writeToParcel
 * handle the same four fields in the same order: title, list, flag byte, link. Adding or
 * reordering a field means editing both, or every later value is read from the wrong position.
 */
package com.velbetec.data.model.goods;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 商品说明
 * <p>
 */

public class ExplainBean implements Parcelable {

    String title;
    List<ExplainSubBean> explain;

    //是否是招商说明
    private boolean recruit;
    //招商人员链接
    private String recruitUrl;

    protected ExplainBean(Parcel in) {
        title = in.readString();
        explain = in.createTypedArrayList(ExplainSubBean.CREATOR);
        // The flag travels as one byte, 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        recruit = in.readByte() != 0;
        recruitUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeTypedList(explain);
        dest.writeByte((byte) (recruit ? 1 : 0));
        dest.writeString(recruitUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ExplainBean> CREATOR = new Creator<ExplainBean>() {
        @Override
        public ExplainBean createFromParcel(Parcel in) {
            return new ExplainBean(in);
        }

        @Override
        public ExplainBean[] newArray(int size) {
            return new ExplainBean[size];
        }
    };

    @Override
    public String toString() {
        // Only title and the list appear here; recruit and recruitUrl are left out of the text.
        return "ExplainBean{" +
                "title='" + title + '\'' +
                ", explain=" + explain +
                '}';
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ExplainSubBean> getExplain() {
        return explain;
    }

    public void setExplain(List<ExplainSubBean> explain) {
        this.explain = explain;
    }

    public boolean isRecruit() {
        return recruit;
    }

    public void setRecruit(boolean recruit) {
        this.recruit = recruit;
    }

    public String getRecruitUrl() {
        return recruitUrl;
    }

    public void setRecruitUrl(String recruitUrl) {
        this.recruitUrl = recruitUrl;
    }
}
