/*
 * Holds one courier choice for a return shipment, a display name and a carrier code, plus sender
 * contact and address fields assigned later. getData builds the fixed selectable list, toString
 * supplies the label a list widget shows, and getAddressDetail joins the address parts.
 */
package com.velbetec.hnn.http.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 物流公司信息
 */
public class LogisticsBackInfo implements Serializable {

    /**
     * Display name of the carrier, which toString returns as the visible label.
     */
    public String expressShorName;
    public String expressCode;

    public String name;
    public String mobile;
    public String provinceName;
    public String cityName;
    public String districtName;
    public String address;

    /**
     * Only the carrier pair is set here; the contact and address fields stay null until assigned.
     */
    public LogisticsBackInfo(String expressShorName, String expressCode) {
        this.expressShorName = expressShorName;
        this.expressCode = expressCode;
    }

    /**
     * Joins the four parts with single spaces; String.format prints a null part as the word null,
     * so with only province and city set the result ends in "null null".
     */
    public String getAddressDetail() {
        return String.format("%s %s %s %s", provinceName, cityName, districtName, address);
    }

    @Override
    public String toString() {
        return expressShorName;
    }

    /**
     * Builds a new list on each call, so callers may change it freely; two display names share one
     * code, so a lookup by code finds whichever entry comes first.
     */
    public static List<LogisticsBackInfo> getData() {
        List<LogisticsBackInfo> list = new ArrayList<>();
        list.add(new LogisticsBackInfo("顺丰快递", "SF"));
        list.add(new LogisticsBackInfo("中通快递", "ZTO"));
        list.add(new LogisticsBackInfo("申通快递", "STO"));
        list.add(new LogisticsBackInfo("圆通快递", "YTO"));
        list.add(new LogisticsBackInfo("韵达快递", "YUNDA"));
        list.add(new LogisticsBackInfo("邮政快递", "EMS"));
        list.add(new LogisticsBackInfo("韵达快运", "YDKY"));
        list.add(new LogisticsBackInfo("天天快递", "TTKDEX"));
        list.add(new LogisticsBackInfo("京东快递", "JD"));
        list.add(new LogisticsBackInfo("中国邮政", "EMS"));
        list.add(new LogisticsBackInfo("德邦快递", "DBKD"));
        list.add(new LogisticsBackInfo("德邦物流", "DBL"));
        list.add(new LogisticsBackInfo("德邦快运", "DBKY"));
        list.add(new LogisticsBackInfo("速尔快运", "SURE"));
        list.add(new LogisticsBackInfo("优速快递", "UC"));
        list.add(new LogisticsBackInfo("极兔速递", "JT"));
        list.add(new LogisticsBackInfo("跨越速运", "KYE"));
        list.add(new LogisticsBackInfo("安能物流", "ANE56"));
        list.add(new LogisticsBackInfo("百世快运", "BESTQJT"));
        return list;
    }


}
