package com.zenviria.lifelist.newui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import com.zenviria.lifelist.AppTest;
import com.zenviria.lifelist.LEDNewMainActivity;
import com.zenviria.lifelist.R;
import com.zenviria.lifelist.dao.LifeListBean;
import com.zenviria.lifelist.dao.LifeListBeanDaoUtils;
import com.zenviria.lifelist.dao.LifeListItemBean;
import com.zenviria.lifelist.dao.LifeListItemBeanDaoDt;
import com.zenviria.lifelist.ui.ad.JDMallActivity;
import com.zenviria.lifelist.ui.fragment.data.FileUtils;
import com.zenviria.lifelist.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * The Me tab as the launcher creates it (MeFragment), driven through the rows its AboutPage builds.
 */
public class MeTabTest extends AppTest {

    /** Starts the app's launcher (consent given) and opens its Me tab, the last in the default order. */
    public static MeFragment startMeTab() {
        SPUtils.saveValue(SPUtils.sp_file_name, SPUtils.show_first_time, "0");
        LEDNewMainActivity main = Robolectric.buildActivity(LEDNewMainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.layout_shopping_list_tab_layout);
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MeFragment) return (MeFragment) fragment;
        }
        throw new AssertionError("no Me tab");
    }

    /** Clicks the row (the nearest clickable parent) of the visible text. */
    public static void click(View root, String text) {
        View view = find(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    public static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void exportWritesTheListsAndShowAllListsThem() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        SPUtils.saveValue(SPUtils.fileName, SPUtils.change_data, "1");
        LifeListBean list = new LifeListBean();
        list.setTitleName("周末");
        list.setUniqueTime("t1");
        LifeListBeanDaoUtils.insert(list);
        LifeListItemBean item = new LifeListItemBean();
        item.setTitle("买菜");
        item.setUniqueTime("t1");
        item.setIsDone(false);
        LifeListItemBeanDaoDt.insert(item);
        MeFragment fragment = startMeTab();
        View page = fragment.requireView();

        click(page, app.getString(R.string.shengchengbeifengwenjian));
        fragment.getPopWindowTip().getContentView().findViewById(R.id.btn_submit).performClick();
        List<String> files = FileUtils.getDataByType(Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), ".json");
        assertEquals(1, files.size());
        String json = FileUtils.readString(files.get(0), "utf-8");
        assertTrue(json, json.contains("\"title\":\"周末\"") && json.contains("\"title\":\"买菜\""));

        click(page, app.getString(R.string.xianshisuoyoudeshijian));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("标题:周末\n1:买菜 未完成\n\n",
                ((TextView) dialog.findViewById(R.id.alltext)).getText().toString());
    }

    @Test
    public void theShopRowOpensTheJdMall() {
        MeFragment fragment = startMeTab();
        click(fragment.requireView(), "京东商城");
        assertEquals(JDMallActivity.class.getName(), shadowOf(fragment.requireActivity())
                .getNextStartedActivity().getComponent().getClassName());
    }
}
