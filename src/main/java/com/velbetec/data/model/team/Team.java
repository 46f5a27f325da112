/*
 * Team reference made of a name and an id that can be parceled between components. A static helper
 * fetches the full team list. The Parcel constructor reads teamName before teamId, matching
 * writeToParcel.
 */
package com.velbetec.data.model.team;

import android.os.Parcel;
import android.os.Parcelable;

import com.frame.core.util.RxUtils;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.net.RetroFactory;

import java.util.List;

/**
 * 代发团队
 */
public class Team implements Parcelable {

    private String teamName;
    private String teamId;

    public Team() {
    }

    /**
     * The order must match writeToParcel. Both fields are Strings, so swapping them would exchange
     * name and id without any error.
     */
    protected Team(Parcel in) {
        teamName = in.readString();
        teamId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(teamName);
        dest.writeString(teamId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Team> CREATOR = new Creator<Team>() {
        @Override
        public Team createFromParcel(Parcel in) {
            return new Team(in);
        }

        @Override
        public Team[] newArray(int size) {
            return new Team[size];
        }
    };

    public String getTeamName() {
        return teamName;
    }

    public String getTeamId() {
        return teamId;
    }

    //代发团队列表
    public static void getTeams(CommJsonObserver<List<Team>> observer, NetworkConsumer consumer) {
        // Takes no user or filter argument, only the constant 0. Every caller receives the same
        // list request.
        RetroFactory.getInstance().getTeams(0)
                .doOnSubscribe(consumer)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(observer);
    }
}
