/*
 * The four fields have getters only, so code cannot change them, and a plan built with new
 * VipPlan() keeps 0, null, 0.0 and 0.
 */
package com.zenviria.lifelist.model;

/**
 * 会员套餐（GET /api/app-membership/plans 返回的列表项）
 */
public class VipPlan {

    private int planId;

    private String planName;

    /**
     * 价格（元）
     */
    private double price;

    private int durationDays;

    public int getPlanId() {
        return planId;
    }

    public String getPlanName() {
        return planName;
    }

    public double getPrice() {
        return price;
    }

    public int getDurationDays() {
        return durationDays;
    }
}
