/*
 * Holds a carrier name, a waybill number and a trace block made of status text and a list of timed
 * trace entries.
 */
package com.velbetec.hnn.http.entity;

import com.google.gson.reflect.TypeToken;
import com.xuexiang.xpage.utils.GsonUtils;
import com.xuexiang.xutil.common.StringUtils;

import java.io.Serializable;
import java.util.List;

public class LogisticsInfo implements Serializable {

    public String excode_name;//快递名称

    public String waybill_no;//运单号

    public WaybillTrailsBean waybill_trails;

    public static class WaybillTrailsBean implements Serializable {

        public String logisticsStatusDesc;

        public String desc;

        public List<LogisticsFullBean> logisticsFullTraceList;

    }

    /**
     * Parses content as a JSON array and returns its first element; empty or null content, a null
     * parse result or an empty array give null, and any elements after the first are dropped.
     */
    public static LogisticsInfo getContentBean(String content) {
        List<LogisticsInfo> beans;
        if (!StringUtils.isEmpty(content)) {
            beans = GsonUtils.fromJson(content, new TypeToken<List<LogisticsInfo>>() {
            }.getType());
            if (beans != null && beans.size() > 0){
                return beans.get(0);
            }
        }
        return null;
    }

}
