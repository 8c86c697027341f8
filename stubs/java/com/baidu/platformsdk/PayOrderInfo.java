/*
 * Stand-in for the platform SDK's order, which the game fills in before pay.
 */
package com.baidu.platformsdk;

import java.io.Serializable;

public class PayOrderInfo implements Serializable {
    private String cooperatorOrderSerial;
    private String productName;
    private long totalPriceCent;
    private int ratio;
    private String cpUid;

    // 1 to 64 letters, digits, '_' or '-'
    public boolean isCooperatorOrderSerialValid() {
        return cooperatorOrderSerial != null && cooperatorOrderSerial.matches("[A-Za-z0-9_-]{1,64}");
    }

    public void setCooperatorOrderSerial(String cooperatorOrderSerial) {
        this.cooperatorOrderSerial = cooperatorOrderSerial;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public long getTotalPriceCent() {
        return totalPriceCent;
    }

    public void setTotalPriceCent(long totalPriceCent) {
        this.totalPriceCent = totalPriceCent;
    }

    public int getRatio() {
        return ratio;
    }

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }

    public String getCpUid() {
        return cpUid;
    }

    public void setCpUid(String cpUid) {
        this.cpUid = cpUid;
    }
}
