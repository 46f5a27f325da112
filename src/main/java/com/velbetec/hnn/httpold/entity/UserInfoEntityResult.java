package com.velbetec.hnn.httpold.entity;

/**
 * 用户信息接口 (passprot/selByToken) 的返回：外层 status/errMsg 之外的 data 用户信息.
 */
public class UserInfoEntityResult {
    private UserInfoEntity data;

    public UserInfoEntity getData() {
        return data;
    }
}
