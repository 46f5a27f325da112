/*
 * One logistics trace entry: a status, a description and an epoch-millisecond time that getTime
 * formats, or turns into an empty string when null.
 */
package com.velbetec.hnn.http.entity;

import com.xuexiang.xutil.data.DateUtils;

import java.io.Serializable;

public class LogisticsFullBean implements Serializable {

    public String logisticsStatus;

    public String desc;//轨迹描述

    public Long time;
    public String getTime() {
        return time != null ? DateUtils.millis2String(time, DateUtils.yyyyMMddHHmmss.get()) : "";
    }
}
