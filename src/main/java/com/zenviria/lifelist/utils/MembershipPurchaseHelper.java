/*
 * Runs the membership purchase flow: it fetches plans, shows them in a dialog, then creates a
 * prepay order for the picked plan and hands a signed request to the WeChat SDK. Each network
 * result arrives in a callback that first checks the activity is still alive, then reports
 * problems through short toasts. The order number is saved in PaymentManager just before the
 * WeChat request is sent and is cleared if sending fails, so a pending order stays only when the
 * SDK accepted the request.
 */
package com.zenviria.lifelist.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenviria.lifelist.R;
import com.zenviria.lifelist.adapter.VipPlanAdapter;
import com.zenviria.lifelist.model.PaymentManager;
import com.zenviria.lifelist.model.UserManager;
import com.zenviria.lifelist.model.VipPlan;
import com.zenviria.lifelist.model.WeChatPrepayResponse;
import com.zenviria.lifelist.network.MembershipApiClient;
import com.zenviria.lifelist.ui.fragment.main.BaseDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

/**
 * 统一的会员购买流程入口。
 */
public final class MembershipPurchaseHelper {

    /**
     * 弹出会员套餐选择对话框，并在用户选中套餐后直接补齐支付流程。
     *
     * @return 是否成功触发购买流程
     */
    public static boolean showPlanDialog(Activity activity) {
        // A true result only means the fetch was started; whether plans load is reported later
        // through toasts or the dialog.
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        Toast.makeText(activity, R.string.membership_plans_loading, Toast.LENGTH_SHORT).show();

        MembershipApiClient.getInstance().fetchMembershipPlans(
                "YOUR_WECHAT_APP_ID",
                new MembershipApiClient.PlansCallback() {
                    @Override
                    public void onSuccess(List<VipPlan> plans) {
                        if (activity.isFinishing()) {
                            return;
                        }
                        // Plans are stored locally before the empty check, so a null or empty
                        // response is passed to UserManager too.
                        UserManager.getInstance().updateLocalMembershipPlans(plans);
                        if (plans == null || plans.isEmpty()) {
                            Toast.makeText(activity, R.string.no_plans_available, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        showPlanDialogInternal(activity, plans);
                    }

                    @Override
                    public void onError(String message) {
                        if (activity.isFinishing()) {
                            return;
                        }
                        // A null or empty message falls back to a fixed failure text.
                        Toast.makeText(activity,
                                message == null || message.isEmpty() ? "加载套餐失败" : message,
                                Toast.LENGTH_SHORT).show();
                    }
                });
        return true;
    }

    private static void showPlanDialogInternal(Activity activity,
                                               List<VipPlan> plans) {
        BaseDialog planDialog = new BaseDialog(activity)
                .setCustomerContent(R.layout.dialog_membership_plans);
        RecyclerView rvPlans = planDialog.findViewById(R.id.rv_plans);
        TextView tvEmptyPlans = planDialog.findViewById(R.id.tv_empty_plans);
        TextView tvClose = planDialog.findViewById(R.id.tv_close);

        rvPlans.setVisibility(View.VISIBLE);
        tvEmptyPlans.setVisibility(View.GONE);
        rvPlans.setLayoutManager(new LinearLayoutManager(activity));

        // Converts 10 dp to pixels. At density 2.75 this gives 27, and the integer halves below
        // give 13 above and 13 below each item, so neighbours sit 26 px apart.
        final int gap = (int) (10 * activity.getResources().getDisplayMetrics().density);
        rvPlans.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect,
                                       View view,
                                       RecyclerView parent,
                                       RecyclerView.State state) {
                outRect.top = gap / 2;
                outRect.bottom = gap / 2;
            }
        });

        VipPlanAdapter adapter = new VipPlanAdapter(plans);
        // The dialog is closed first, then the payment flow starts with the tapped plan.
        adapter.setOnPlanClickListener(plan -> {
            planDialog.dismiss();
            startVipPayment(activity, plan);
        });
        rvPlans.setAdapter(adapter);

        tvClose.setOnClickListener(v -> planDialog.dismiss());
        // Outside taps, the back key and the close label all dismiss the dialog without starting a
        // payment.
        planDialog.setCanceledOnTouchOutside(true);
        planDialog.setCancelable(true);
        planDialog.show();
    }

    /**
     * 启动微信支付会员开通流程。
     */
    public static void startVipPayment(Activity activity, VipPlan selectedPlan) {
        if (activity == null) {
            return;
        }
        // The installed-client check happens before any network call, so no prepay order is
        // created when WeChat is missing.
        IWXAPI wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", true);
        boolean isWXAppInstalled = wxApi.isWXAppInstalled();
        if (!isWXAppInstalled) {
            Toast.makeText(activity, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
            return;
        }
        // 调用微信支付
        Toast.makeText(activity, "正在获取支付信息", Toast.LENGTH_SHORT).show();

        // 创建预支付订单
        MembershipApiClient.getInstance().createWeChatPrepay(selectedPlan.getPlanId(), new MembershipApiClient.PrepayCallback() {
            @Override
            public void onSuccess(WeChatPrepayResponse prepayResponse) {
                // Callbacks may arrive after the screen has closed, and a finishing activity gets
                // no toast or payment request.
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                WeChatPrepayResponse.DataBean data = prepayResponse.getData();
                String orderNo = data != null ? data.getOrderNo() : null;
                // The order number is checked first because it is what gets stored as the pending
                // order below.
                if (orderNo == null || orderNo.isEmpty()) {
                    Toast.makeText(activity, "预下单失败：未返回订单号", Toast.LENGTH_SHORT).show();
                    return;
                }

                // 拉起微信 SDK 需要后端在 data 里返回 appId/partnerId/prepayId/packageValue/nonceStr/timestamp/sign 用于组装 PayReq
                if (data == null || data.getPrepayId() == null || data.getPrepayId().isEmpty()) {
                    Toast.makeText(activity,
                            "后端未返回微信支付参数(prepayId等)，请确认预下单接口已调用微信统一下单并返回 appId/partnerId/prepayId/sign",
                            Toast.LENGTH_SHORT).show();
                    return;
                }

                // The top-level pay timestamp is preferred, and the one inside data is used only
                // when that is null or empty; with neither present, no request is sent.
                String timestamp = prepayResponse.getTimestampForPay();
                if (timestamp == null || timestamp.isEmpty()) {
                    timestamp = data.getTimestamp();
                }
                if (timestamp == null || timestamp.isEmpty()) {
                    Toast.makeText(activity, "后端未返回 timestamp，微信 PayReq 必填项", Toast.LENGTH_SHORT).show();
                    return;
                }

                String packageValue = data.getPackageValue();
                if (packageValue == null || packageValue.isEmpty()) {
                    // A null or empty package value from the backend is replaced with this
                    // constant, because the request needs one.
                    packageValue = "Sign=WXPay";
                }

                PayReq payReq = new PayReq();
                payReq.appId = data.getAppId();
                payReq.partnerId = data.getPartnerId();
                payReq.prepayId = data.getPrepayId();
                payReq.packageValue = packageValue;
                payReq.nonceStr = data.getNonceStr();
                payReq.timeStamp = timestamp;
                payReq.sign = data.getSign();

                // Saved before sendReq so the order is recorded before WeChat can report back; the
                // failure branch below removes it again.
                PaymentManager.getInstance().savePendingOrder(orderNo);

                // A true result only means the request was handed to WeChat, not that the payment
                // succeeded.
                boolean wxSendOk = wxApi.sendReq(payReq);
                if (!wxSendOk) {
                    PaymentManager.getInstance().clearPending();
                    Toast.makeText(activity, "调起微信支付失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(String error) {
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
