/*
 * Gson model of a server response carrying the parameters needed to start a WeChat payment.
 * Success needs code 200 and a present data block. The outer timestamp is in milliseconds, and
 * getTimestampForPay turns it into whole seconds as a string. DataBean holds the per-order fields
 * and exposes them through getters only.
 */
package com.zenviria.lifelist.model;

import com.google.gson.annotations.SerializedName;

/**
 * 微信预支付各个参数
 * */
public class WeChatPrepayResponse {
    @SerializedName("code")
    private int code;

    /**
     * 毫秒时间戳（注意：不是微信要的秒）
     */
    @SerializedName("timestamp")
    private Long timestamp;

    @SerializedName("data")
    private DataBean data;

    @SerializedName("message")
    private String message;

    public boolean isSuccess() {
        // A code of 200 with no data block still counts as a failure.
        return code == 200 && data != null;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getTimestampForPay() {
        if (timestamp == null) return null;
        // Integer division truncates, so 1234567 ms gives "1234".
        return String.valueOf(timestamp / 1000); // 转秒
    }


    public static class DataBean {

        @SerializedName("amount")
        private double amount;
        @SerializedName("appId")
        private String appId;
        @SerializedName("durationDays")
        private int durationDays;
        @SerializedName("nonceStr")
        private String nonceStr;

        /**
         * Typed as Number so both whole and fractional JSON values bind; getOrderNo falls back to
         * it.
         */
        @SerializedName("orderId")
        private Number orderId;

        @SerializedName("orderNo")
        private String orderNo;

        /**
         * "package" is a Java keyword, so the JSON key is mapped to packageValue.
         */
        @SerializedName("package")
        private String packageValue;
        @SerializedName("partnerId")
        private String partnerId;
        @SerializedName("planName")
        private String planName;
        @SerializedName("prepayId")
        private String prepayId;
        @SerializedName("sign")
        private String sign;
        @SerializedName("status")
        private String status;
        /**
         * Unlike the outer Long in milliseconds, this timestamp is a string and is returned
         * exactly as received.
         */
        @SerializedName("timestamp")
        private String timestamp;


        public String getOrderNo() {
            // orderNo wins when present; orderId is used only without it, and null is returned
            // when both are missing.
            if (orderNo != null) return orderNo;
            if (orderId != null) return String.valueOf(orderId);
            return null;
        }

        public String getPlanName() {
            return planName;
        }

        public double getAmount() {
            return amount;
        }

        public int getDurationDays() {
            return durationDays;
        }

        public String getStatus() {
            return status;
        }

        public String getAppId() {
            return appId;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getNonceStr() {
            return nonceStr;
        }


        public String getTimestamp() {
            return timestamp;
        }


        public String getSign() {
            return sign;
        }
    }
}
