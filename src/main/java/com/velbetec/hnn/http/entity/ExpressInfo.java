/*
 * Shipping options returned by getOrderExpress: the express carriers, the send types, and the
 * daina fee sets with quality, handling and pack fees. The nested types are Serializable too,
 * which Java serialisation of the outer object needs once the lists hold elements.
 */
package com.velbetec.hnn.http.entity;

import java.io.Serializable;
import java.util.List;

public class ExpressInfo implements Serializable {
    public List<ExpressDataListBean> expressDataList;
    public List<SendTypeBean> sendType;
    public List<DainaBean> daina;

    public static class ExpressDataListBean implements Serializable {
        public String expressFullName;
        public int id;
        public String faceSheetName;
    }

    public static class SendTypeBean implements Serializable {
        public int sendTypeValue;
        public String sendTypeValueName;
    }

    public static class DainaBean implements Serializable {
        public int qualityFee;
        public int handlingFee;
        public int packFee;
        public int id;
    }
}
