/*
 * Holds the signed-in user's LoginData in memory behind a lazily created singleton and mirrors it
 * as Gson JSON in a private SharedPreferences file. The constructor restores that JSON once. Each
 * mutating method changes the in-memory object and then rewrites the whole JSON, and logout drops
 * both copies. Getters read only the in-memory copy and fall back to empty strings, null or false
 * when no one is logged in.
 */
package com.zenviria.lifelist.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.zenviria.lifelist.MyApplication;

import java.util.List;

public class UserManager {

    private static final String SP_NAME = "user_manager";
    public static final String KEY_LOGIN_DATA = "login_data";

    private static volatile UserManager instance;

    private final Gson gson;
    private final SharedPreferences sp;

    /* ---------------- 当前内存态 ---------------- */

    private LoginData loginData;

    private UserManager() {
        gson = new Gson();
        sp = MyApplication.Companion.getContext()
                .getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);

        // 启动时从磁盘恢复
        loadFromDisk();
    }

    /* ================= 单例 ================= */

    public static UserManager getInstance() {
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new UserManager();
                }
            }
        }
        return instance;
    }

    /* ================= 核心生命周期 ================= */

    /**
     * 登录成功
     */
    public void onLoginSuccess(LoginData loginData) {
        // The caller's object is kept by reference, so later updates through this class modify
        // that same object before saving it.
        this.loginData = loginData;
        saveToDisk();
    }

    /**
     * 更新用户基础信息
     */
    public void updateUserInfo(WeChatUserInfo userInfo) {
        // Without a session this is a no-op, so user info alone never creates a login state.
        if (loginData == null || userInfo == null){
            return;
        }

        // 更新用户信息
        if (loginData.getUserInfo() != null) {
            loginData.getUserInfo().setVip(userInfo.isVip());
            loginData.getUserInfo().setVipExpireTime(userInfo.getVipExpireTime());
            loginData.getUserInfo().setVipPlanName(userInfo.getVipPlanName());
            loginData.getUserInfo().setNickname(userInfo.getNickname());
            loginData.getUserInfo().setAvatarUrl(userInfo.getAvatarUrl());
        } else {
            loginData.setUserInfo(userInfo);
        }

        // 同步更新会员信息
        MembershipInfo membershipInfo = loginData.getMembershipInfo();
        // The membership VIP flag and expiry are kept in step with the user info so both views
        // report the same status.
        if (membershipInfo != null) {
            membershipInfo.setVip(userInfo.isVip());
            membershipInfo.setVipExpireTime(userInfo.getVipExpireTime());
        }

        saveToDisk();
    }

    /**
     * 更新 Token
     */
    public void updateToken(String token, String refreshToken) {
        if (loginData == null) return;

        // A null or empty token is ignored, so a call that passes only one of the two tokens keeps
        // the other one unchanged.
        if (token != null && !token.isEmpty()) {
            loginData.setToken(token);
        }

        if (refreshToken != null && !refreshToken.isEmpty()) {
            loginData.setRefreshToken(refreshToken);
        }

        saveToDisk();
    }

    /**
     * 退出登录
     */
    public void logout() {
        // Memory is cleared first, so isLoggedIn turns false at once even though apply() removes
        // the stored JSON asynchronously.
        loginData = null;
        sp.edit().remove(KEY_LOGIN_DATA).apply();
    }

    /* ================= 状态判断 ================= */

    public boolean isLoggedIn() {
        // All three must hold; for example, restored data with a token but no user info counts as
        // logged out.
        return loginData != null
                && !TextUtils.isEmpty(loginData.getToken())
                && loginData.getUserInfo() != null;
    }

    /* ================= Getter ================= */

    public LoginData getLoginData() {
        return loginData;
    }

    public WeChatUserInfo getUserInfo() {
        return loginData != null ? loginData.getUserInfo() : null;
    }

    public String getToken() {
        // Without a session the getters return "", not null, for the token fields.
        return loginData != null ? loginData.getToken() : "";
    }

    public String getRefreshToken() {
        return loginData != null ? loginData.getRefreshToken() : "";
    }

    public String getNickname() {
        WeChatUserInfo info = getUserInfo();
        return info != null ? info.getNickname() : "";
    }

    public String getAvatarUrl() {
        WeChatUserInfo info = getUserInfo();
        return info != null ? info.getAvatarUrl() : "";
    }

    /**
     * 是否为 VIP
     */
    public boolean isVip() {
        WeChatUserInfo info = getUserInfo();
        return info != null && info.isVip();
    }

    /**
     * VIP 过期时间（为空时返回 null）
     */
    public String getVipExpireTime() {
        WeChatUserInfo info = getUserInfo();
        // An empty expiry string is turned into null, so callers only need one check.
        if (info == null
                || info.getVipExpireTime() == null
                || info.getVipExpireTime().isEmpty()) {
            return null;
        }
        return info.getVipExpireTime();
    }

    /**
     * VIP 套餐名称
     */
    public String getVipPlanName() {
        WeChatUserInfo info = getUserInfo();
        return info != null ? info.getVipPlanName() : null;
    }

    /**
     * 获取会员详情
     */
    public MembershipInfo getMembershipInfo() {
        return loginData != null ? loginData.getMembershipInfo() : null;
    }

    /* ================= 私有工具 ================= */

    private void saveToDisk() {
        // The whole LoginData is serialized every time, replacing the previous JSON rather than
        // merging with it.
        String json = gson.toJson(loginData);
        sp.edit().putString(KEY_LOGIN_DATA, json).apply();
    }

    private void loadFromDisk() {
        String json = sp.getString(KEY_LOGIN_DATA, "");
        if (!TextUtils.isEmpty(json)) {
            try {
                loginData = gson.fromJson(json, LoginData.class);
            } catch (Exception e) {
                loginData = null; // 数据损坏则清空
            }
        }
    }


    /**
     * 更新本地会员计划价格
     * @param plans 最新价格列表
     */
    public void updateLocalMembershipPlans(List<VipPlan> plans) {
        // Without a session or with a null list nothing changes.
        if (loginData == null || plans == null) return;

        MembershipInfo memberInfo = loginData.getMembershipInfo();
        if (memberInfo == null) {
            // A missing MembershipInfo is created so plans can be cached before any membership
            // details are known.
            memberInfo = new MembershipInfo();
            loginData.setMembershipInfo(memberInfo);
        }

        // 直接覆盖本地缓存
        memberInfo.setPlans(plans);
        // The plan list is replaced wholesale, not merged with the old one.
        saveToDisk();
    }
}
