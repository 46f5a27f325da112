/*
 * Price breakdown from calcAllDomainPrice: item count, payable amount and each fee held as an int.
 */
package com.velbetec.hnn.http.entity;

import java.io.Serializable;

public class CalcPriceInfo implements Serializable {
    public int goodsNumber;
    public int payAmount;
    public int packFee;
    public int qualityFee;
    public int purchaseFee;
    public int handlingFee;
    public int expressFee;
}
