/*
 * Plain holder for a login session: two token strings plus nested user and membership objects.
 * Each has a getter and a setter that only return or store it. Nothing is validated, so any of
 * them can be null.
 */
package com.zenviria.lifelist.model;

/**
 * 登录会话数据（token + 用户信息 + 会员信息），由 UserManager 以 Gson JSON 持久化
 */
public class LoginData {

    private String token;

    private String refreshToken;

    private WeChatUserInfo userInfo;

    private MembershipInfo membershipInfo;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public WeChatUserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(WeChatUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public MembershipInfo getMembershipInfo() {
        return membershipInfo;
    }

    public void setMembershipInfo(MembershipInfo membershipInfo) {
        this.membershipInfo = membershipInfo;
    }
}
