/*
 * isSuccess is true only for code 200, so a response whose code is absent stays at 0 and counts as
 * failure; getPlans may return null.
 */
package com.zenviria.lifelist.network;

import com.zenviria.lifelist.model.VipPlan;

import java.util.List;

/**
 * 套餐列表接口返回：{ "code": 200, "message": "...", "data": [ 套餐... ] }
 */
public class MembershipPlansResponse {

  private int code;

  private String message;

  private List<VipPlan> data;

  public boolean isSuccess() {
    return code == 200;
  }

  public String getMessage() {
    return message;
  }

  public List<VipPlan> getPlans() {
    return data;
  }
}
