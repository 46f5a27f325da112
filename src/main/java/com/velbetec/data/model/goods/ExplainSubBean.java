/*
 * One explanation entry with a title and explanation text, made Parcelable so it can be passed
 * between Android components. The fields are read-only after creation.
 */
package com.velbetec.data.model.goods;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 说明条目
 */
public class ExplainSubBean implements Parcelable {

    private String title;
    private String explain;

    public ExplainSubBean() {
    }

    /**
     * Reads title and then explain, the same order writeToParcel writes them; swapping either side
     * alone would put each value in the other field.
     */
    protected ExplainSubBean(Parcel in) {
        title = in.readString();
        explain = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(explain);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ExplainSubBean> CREATOR = new Creator<ExplainSubBean>() {
        @Override
        public ExplainSubBean createFromParcel(Parcel in) {
            return new ExplainSubBean(in);
        }

        @Override
        public ExplainSubBean[] newArray(int size) {
            return new ExplainSubBean[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public String getExplain() {
        return explain;
    }

}
