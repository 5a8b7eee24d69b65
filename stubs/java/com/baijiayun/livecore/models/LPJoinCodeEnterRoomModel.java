// Stands in for the BaijiaYun live core SDK's LPJoinCodeEnterRoomModel: a request to enter a live room.
package com.baijiayun.livecore.models;

/** The join code of a live room and the name to enter it under. */
public class LPJoinCodeEnterRoomModel {
    private final String joinCode;
    private final String userName;

    public LPJoinCodeEnterRoomModel(String joinCode, String userName) {
        this.joinCode = joinCode;
        this.userName = userName;
    }

    public String getJoinCode() {
        return joinCode;
    }

    public String getUserName() {
        return userName;
    }
}
