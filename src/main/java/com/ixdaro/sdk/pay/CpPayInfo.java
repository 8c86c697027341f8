/*
 * Public fields the game fills before calling PayActivity.start.
 */
package com.ixdaro.sdk.pay;

/**
 * 游戏方要购买的商品
 */
public class CpPayInfo {
    public float price;
    public String cp_product_name;
    public String cp_product_description;
}
