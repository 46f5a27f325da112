/*
 * Holds one status name with its order count; packageOrderNum folds a list of these into a fixed
 * five-slot count array by matching each name to a slot.
 */
package com.velbetec.hnn.http.entity;

import java.io.Serializable;
import java.util.List;

public class OrderSummaryInfo implements Serializable {

    public String statusName;//订单状态名称
    public int statusCount;//订单数

    //0-待付款 1-待发货 2-待收货 3-退货退款 4-已完成
    public static int[] packageOrderNum(List<OrderSummaryInfo> list) {
        // Slots start at 0, so absent statuses, unknown names and a null or empty list all leave
        // zeros; a repeated name keeps its last count, and a null statusName makes the switch
        // throw NullPointerException.
        int[] orderNum = new int[5];
        if (list != null && list.size() > 0) {
            for (OrderSummaryInfo data : list) {
                switch (data.statusName) {
                    case "待付款":
                        orderNum[0] = data.statusCount;
                        break;
                    case "待发货":
                        orderNum[1] = data.statusCount;
                        break;
                    case "待收货":
                        orderNum[2] = data.statusCount;
                        break;
                    case "退货退款":
                        orderNum[3] = data.statusCount;
                        break;
                    case "已完成":
                        orderNum[4] = data.statusCount;
                        break;
                }
            }
        }
        return orderNum;
    }

}
