/*
 * Holds the fields of one payment request as plain mutable values, set and read through setters
 * and getters that store what they are given without checks. It is Serializable, with the default
 * serialVersionUID computed from the class shape. toString prints only a subset of the fields.
 */
package model;

import java.io.Serializable;

public class PayRequestMsg implements Serializable {
	private String outTradeNo;
	private String appId;
	/**
	 * A double, so decimal amounts are stored as the nearest binary value: 0.1 is not exact, and
	 * 0.1 + 0.2 gives 0.30000000000000004.
	 */
	private double money;
	private String body;
	private String signKey;
	private String notifyUrl;
	private String payUrl;
	private String mchId;
	private String sign;
	private String partner;
	private String appKey;
	private String tradeType;
	private String deviceInfo;
	private String subject;
	private String productId;
	private String clientIp;
	private String timeExpire;
	private String attach;
	private String payType;
	private String channel;
	/**
	 * Boxed, so it reads null until setFeeType is called; unboxing that null into an int throws
	 * NullPointerException.
	 */
	private Integer feeType;
	private String tokenId;

	public String getTokenId() {
		return tokenId;
	}

	public void setTokenId(String tokenId) {
		this.tokenId = tokenId;
	}

	public String getPayUrl() {
		return payUrl;
	}

	/**
	 * Stored as given, with no rounding or sign check.
	 */
	public void setMoney(double money) {
		this.money = money;
	}

	public void setFeeType(Integer feeType) {
		this.feeType = feeType;
	}

	public void setPayUrl(String payUrl) {
		this.payUrl = payUrl;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public String getAttach() {
		return attach;
	}

	public void setAttach(String attach) {
		this.attach = attach;
	}

	public Integer getFeeType() {
		return feeType;
	}

	public void setTimeExpire(String timeExpire) {
		this.timeExpire = timeExpire;
	}

	public String getClientIp() {
		return clientIp;
	}

	public void setClientIp(String clientIp) {
		this.clientIp = clientIp;
	}

	public String getTimeExpire() {
		return timeExpire;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getProductId() {
		return productId;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getDeviceInfo() {
		return deviceInfo;
	}

	public void setDeviceInfo(String deviceInfo) {
		this.deviceInfo = deviceInfo;
	}

	public String getSubject() {
		return subject;
	}

	public void setTradeType(String tradeType) {
		this.tradeType = tradeType;
	}

	public String getTradeType() {
		return tradeType;
	}

	public void setPartner(String partner) {
		this.partner = partner;
	}

	public String getPartner() {
		return partner;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	public String getAppKey() {
		return appKey;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public String getSign() {
		return sign;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getAppId() {
		return appId;
	}

	public void setSignKey(String signKey) {
		this.signKey = signKey;
	}

	public String getOutTradeNo() {
		return outTradeNo;
	}

	public void setOutTradeNo(String outTradeNo) {
		this.outTradeNo = outTradeNo;
	}

	public String getSignKey() {
		return signKey;
	}

	public void setNotifyUrl(String notifyUrl) {
		this.notifyUrl = notifyUrl;
	}

	public String getMchId() {
		return mchId;
	}

	public void setMchId(String mchId) {
		this.mchId = mchId;
	}

	public String getNotifyUrl() {
		return notifyUrl;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public double getMoney() {
		return money;
	}


	/**
	 * Lists ten fields in the order mchId, money, body, notifyUrl, outTradeNo, signKey, sign,
	 * partner, appKey, appId. It leaves out the rest, such as payUrl, channel and tokenId, and the
	 * label reads RequestMsg, not the class name. Money goes through Double.toString, so 12.5
	 * prints as 12.5 and 10000000 as 1.0E7.
	 */
	@Override
	public String toString() {
		return "RequestMsg [mchId=" + mchId + ", money=" + money + ", body="
				+ body + ", notifyUrl=" + notifyUrl + ", outTradeNo="
				+ outTradeNo + ", signKey=" + signKey + ", sign=" + sign
				+ ", partner=" + partner + ", appKey=" + appKey + ", appId="
				+ appId + "]";
	}

	public String getBody() {
		return body;
	}
}
