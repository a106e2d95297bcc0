/*
 * All three fields have setters only, and each setter stores its argument as given, including the
 * plan list reference.
 */
package com.zenviria.lifelist.model;

import java.util.List;

/**
 * 会员详情：VIP 状态 + 本地缓存的套餐价格
 */
public class MembershipInfo {

    private boolean vip;

    private String vipExpireTime;

    private List<VipPlan> plans;

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public void setVipExpireTime(String vipExpireTime) {
        this.vipExpireTime = vipExpireTime;
    }

    public void setPlans(List<VipPlan> plans) {
        this.plans = plans;
    }
}
