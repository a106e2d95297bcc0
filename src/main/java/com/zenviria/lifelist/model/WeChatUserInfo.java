/*
 * Mutable holder of profile fields, each with a plain getter and setter. WeChatApiClient fills it
 * with a default Gson from the response's data object. JSON keys that match these field names set
 * them, and missing keys leave null or false.
 */
package com.zenviria.lifelist.model;

/**
 * 用户基础信息（昵称、头像、VIP 状态）
 */
public class WeChatUserInfo {

    private String nickname;

    private String avatarUrl;

    private boolean vip;

    /**
     * VIP 过期时间，非会员时可能为空
     */
    private String vipExpireTime;

    private String vipPlanName;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public String getVipExpireTime() {
        return vipExpireTime;
    }

    public void setVipExpireTime(String vipExpireTime) {
        this.vipExpireTime = vipExpireTime;
    }

    public String getVipPlanName() {
        return vipPlanName;
    }

    public void setVipPlanName(String vipPlanName) {
        this.vipPlanName = vipPlanName;
    }
}
