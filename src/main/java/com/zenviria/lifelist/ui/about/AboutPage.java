/*
 * Builds the scrollable "me" page from one inflated layout. The constructor inflates the page and
 * adds two fixed entry rows. Every later addGroup or add… call appends a section header or row to
 * the same container, in call order. Most methods return this so calls can be chained. build fills
 * the header, profile card and membership entry, then wraps the whole page in a new ScrollView. It
 * is meant to run after all rows are added.
 */
package com.zenviria.lifelist.ui.about;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import com.zenviria.base.utils.ToastNativeLayoutUtils;
import com.zenviria.lifelist.R;
import com.zenviria.lifelist.databinding.AboutItemBinding;
import com.zenviria.lifelist.databinding.AboutSectionBinding;
import com.zenviria.lifelist.databinding.AboutpageBinding;
import com.zenviria.lifelist.eventbusactivityscope.EventAllDeleteData;
import com.zenviria.lifelist.model.UserManager;
import com.zenviria.lifelist.ui.AboutDeveloperActivity;
import com.zenviria.lifelist.ui.AboutMeActivity;
import com.zenviria.lifelist.ui.ad.FeatureCenterActivity;
import com.zenviria.lifelist.ui.ad.JDMallActivity;
import com.zenviria.lifelist.ui.ad.SettingsCenterActivity;
import com.zenviria.lifelist.utils.MembershipPurchaseHelper;
import com.zenviria.lifelist.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * “我的”页面的构建器：头部（应用名、版本）之后按调用顺序追加分组标题和条目，build() 返回可滚动的整页。
 */
public class AboutPage {

  /**
   * Used to inflate rows and to start every activity. build casts it to Activity for the
   * membership dialog.
   */
  private final Context mContext;
  private final LayoutInflater mInflater;
  private final AboutpageBinding mBinding;

  public AboutPage(Context context) {
    mContext = context;
    mInflater = LayoutInflater.from(context);
    mBinding = AboutpageBinding.inflate(mInflater);
    // These two rows are added before any caller's rows, so they always come first under the
    // header.
    addItem(mContext.getString(R.string.gongnengzhongxin),
        v -> mContext.startActivity(new Intent(mContext, FeatureCenterActivity.class)));
    addItem(mContext.getString(R.string.jingdongshangcheng),
        v -> mContext.startActivity(new Intent(mContext, JDMallActivity.class)));
  }

  public AboutPage addGroup(String name) {
    // Attaching to activityAbout right away puts the section after everything added before it.
    AboutSectionBinding section = AboutSectionBinding.inflate(mInflater, mBinding.activityAbout, true);
    section.title.setText(name);
    return this;
  }

  public AboutPage addItem(AboutItem item) {
    AboutItemBinding row = AboutItemBinding.inflate(mInflater, mBinding.activityAbout, true);
    row.title.setText(item.title);
    // A colour of 0 counts as unset and leaves the layout's text colour in place; the subtitle
    // colour below follows the same rule.
    if (item.titleColor != 0) {
      row.title.setTextColor(item.titleColor);
    }
    // A null subtitle hides its view; an empty string still leaves it visible.
    if (item.subtitle == null) {
      row.subtitle.setVisibility(View.GONE);
    } else {
      row.subtitle.setText(item.subtitle);
      if (item.subtitleColor != 0) {
        row.subtitle.setTextColor(item.subtitleColor);
      }
    }
    // A bitmap icon takes precedence over a resource id; with neither, the icon view is hidden.
    if (item.icon != null) {
      row.image.setImageBitmap(item.icon);
    } else if (item.iconIds != 0) {
      row.image.setImageResource(item.iconIds);
    } else {
      row.image.setVisibility(View.GONE);
    }
    item.setTitleView(row.title);
    item.setIconView(row.image);
    row.getRoot().setOnClickListener(item.clickListener);
    return this;
  }

  /**
   * Builds a row from just a title and a listener; every other field keeps AboutItem's defaults.
   */
  private AboutPage addItem(String title, View.OnClickListener listener) {
    AboutItem item = new AboutItem();
    item.title = title;
    item.clickListener = listener;
    return addItem(item);
  }

  /**
   * daoChuData, showAllDate, huifu, addDelete and addYinSi all just call the private addItem; only
   * the name used at the call site differs.
   */
  public AboutPage daoChuData(String title, View.OnClickListener listener) {
    return addItem(title, listener);
  }

  public AboutPage showAllDate(String title, View.OnClickListener listener) {
    return addItem(title, listener);
  }

  public AboutPage huifu(String title, View.OnClickListener listener) {
    return addItem(title, listener);
  }

  public AboutPage addDelete(String title, View.OnClickListener listener) {
    return addItem(title, listener);
  }

  public AboutPage addYinSi(String title, View.OnClickListener listener) {
    return addItem(title, listener);
  }

  /**
   * 只显示未完成的待办：切换 show_success_data，并让列表按新的设置重新加载
   */
  public AboutPage addShowOnlyNoDoneData() {
    // show_success_data flips between "no" and "yes". A missing value counts as "no", so the first
    // tap stores "yes". Any value other than "no" flips back to "no".
    return addItem(mContext.getString(R.string.zhixianshiweiwancheng), v -> {
      if ("no".equals(SPUtils.getString(SPUtils.sp_file_name, SPUtils.show_success_data, "no"))) {
        SPUtils.saveValue(SPUtils.sp_file_name, SPUtils.show_success_data, "yes");
        ToastNativeLayoutUtils.INSTANCE.toast(mContext, R.string.yingchang_wanchengde_success);
      } else {
        SPUtils.saveValue(SPUtils.sp_file_name, SPUtils.show_success_data, "no");
        ToastNativeLayoutUtils.INSTANCE.toast(mContext, R.string.yingchang_wanchengde_displayed_success);
      }
      EventBus.getDefault().post(new EventAllDeleteData());
    });
  }

  public AboutPage addQQ(String title) {
    return addItem(title, v -> {
      try {
        String url =
            "mqqapi://card/show_pslcard?card_type=group&source=qrcode&qzone=1&uin=000000000";
        // If no installed app handles this URL, startActivity throws ActivityNotFoundException and
        // the toast below is shown instead.
        mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
      } catch (ActivityNotFoundException ae) {
        Toast.makeText(mContext, "未安装QQ客户端", Toast.LENGTH_SHORT).show();
      }
    });
  }

  public AboutPage addDeveloper(String title) {
    return addItem(title, v -> mContext.startActivity(new Intent(mContext, AboutDeveloperActivity.class)));
  }

  public AboutPage addRate(String title) {
    return addItem(title, v -> {
      try {
        mContext.startActivity(new Intent(Intent.ACTION_VIEW,
            Uri.parse("market://details?id=" + mContext.getPackageName())));
      } catch (ActivityNotFoundException e) {
        Toast.makeText(mContext, R.string.about_page_rate_failed, Toast.LENGTH_SHORT).show();
      }
    });
  }

  public AboutPage addEmail(String title, String email) {
    return addItem(title, v -> {
      try {
        mContext.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email)));
      } catch (ActivityNotFoundException e) {
        // When no app can send mail, the address itself is shown in a toast so the user can still
        // read it.
        Toast.makeText(mContext, email, Toast.LENGTH_SHORT).show();
      }
    });
  }

  public View build() {
    mBinding.appName.setText(R.string.app_name);
    try {
      // versionName comes from the installed package; if the lookup fails, the version view is
      // hidden rather than left with the layout's text.
      mBinding.appVersion.setText(mContext.getPackageManager()
          .getPackageInfo(mContext.getPackageName(), 0).versionName);
    } catch (PackageManager.NameNotFoundException e) {
      mBinding.appVersion.setVisibility(View.GONE);
    }
    // 头部进入“关于”页
    mBinding.headerWrapper.setOnClickListener(
        v -> mContext.startActivity(new Intent(mContext, AboutMeActivity.class)));
    // 头像卡片上的设置按钮进入设置中心
    mBinding.profileSettingsBtn.setOnClickListener(
        v -> mContext.startActivity(new Intent(mContext, SettingsCenterActivity.class)));
    // 头像卡片显示登录用户和会员状态
    UserManager user = UserManager.getInstance();
    mBinding.profileName.setText(user.isLoggedIn() ? user.getNickname() : mContext.getString(R.string.weidenglu));
    // Members see the expiry time formatted into the huiyuandaoqi string; everyone else gets an
    // empty subtitle.
    mBinding.profileSubtitle.setText(user.isVip() ? mContext.getString(R.string.huiyuandaoqi, user.getVipExpireTime()) : "");
    mBinding.profileVipBadge.setVisibility(user.isVip() ? View.VISIBLE : View.GONE);
    mBinding.profileVipBadgeText.setText(R.string.vip);
    // 会员入口：选择会员套餐并购买
    mBinding.membershipItemTitle.setText(R.string.kaitonghuiyuan);
    mBinding.membershipItemWrapper.setOnClickListener(
        v -> MembershipPurchaseHelper.showPlanDialog((Activity) mContext));
    ScrollView scrollView = new ScrollView(mContext);
    // A view can have only one parent, so a second build call on the same AboutPage fails here.
    scrollView.addView(mBinding.getRoot());
    return scrollView;
  }
}
