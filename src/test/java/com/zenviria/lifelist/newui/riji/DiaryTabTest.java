package com.zenviria.lifelist.newui.riji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zenviria.lifelist.AppTest;
import com.zenviria.lifelist.R;
import com.zenviria.lifelist.dao.DiaryBean;
import com.zenviria.lifelist.dao.DiaryBeanDaoUtils;
import com.zenviria.lifelist.ui.adapter.RiJiHomeAdapter;
import com.zenviria.lifelist.ui.view.DashedLineView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * The diary tab, started as the launcher starts it (a new RiJiHomeFragment in the host activity),
 * then its add button, cards, search icon and the screens they open.
 */
public class DiaryTabTest extends AppTest {

    private AppCompatActivity host;

    private View startTab() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RiJiHomeFragment fragment = new RiJiHomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment.requireView();
    }

    private static DiaryBean diary(String title, String text, int orderIndex, boolean favourite) {
        DiaryBean bean = new DiaryBean();
        bean.setTitle(title);
        bean.setFirstText(text);
        bean.setContents(text);
        bean.setViews("ET!@#" + text);
        bean.setCreationDate(1700000000000L);
        bean.setOrderIndex(orderIndex);
        bean.setOrderBoolean(favourite);
        DiaryBeanDaoUtils.insert(bean);
        return bean;
    }

    private static RecyclerView laidOut(View root) {
        RecyclerView rv = root.findViewById(R.id.toDoRecyclerView);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        return rv;
    }

    private static String cardTitle(RecyclerView rv, int position) {
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.mTitleTipTextView)).getText().toString();
    }

    private <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Dialog dialog() {
        idle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        return d;
    }

    @Test
    public void listShowsFavouritesFirstAndTheCountAndOpensADiary() {
        diary("早", "a", 1, false);
        diary("午", "b", 2, true);
        DiaryBean evening = diary("晚", "c", 3, false);
        View root = startTab();
        RecyclerView rv = laidOut(root);
        assertEquals("共 3 篇日记", ((TextView) root.findViewById(R.id.beiwangluo_num)).getText().toString());
        assertEquals("午", cardTitle(rv, 0));
        assertEquals("晚", cardTitle(rv, 1));
        assertEquals("早", cardTitle(rv, 2));

        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.diary_adapter_item_layout_bg).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(DiaryDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals((long) evening.getId(), intent.getLongExtra("diaryId", -1));
    }

    @Test
    public void manageModeDragIsKeptAfterARestart() {
        diary("一", "a", 1, false);
        diary("二", "b", 2, false);
        diary("三", "c", 3, false);
        View root = startTab();
        RecyclerView rv = laidOut(root);
        root.findViewById(R.id.remove_item).performClick();
        // the drag of the top card to the bottom, as ItemTouchHelper reports it
        ((RiJiHomeAdapter) rv.getAdapter()).onItemMoved(0, 2);
        root.findViewById(R.id.home_tip_tuozhuai_layout_back).performClick();

        View again = startTab();
        RecyclerView rv2 = laidOut(again);
        assertEquals("二", cardTitle(rv2, 0));
        assertEquals("一", cardTitle(rv2, 1));
        assertEquals("三", cardTitle(rv2, 2));
    }

    private static EditText firstEditText(Activity editor) {
        LinearLayout contents = editor.findViewById(R.id.cLayout);
        for (int i = 0; i < contents.getChildCount(); i++) {
            if (contents.getChildAt(i) instanceof EditText) return (EditText) contents.getChildAt(i);
        }
        return null;
    }

    @Test
    public void writeANewDiaryWithStylesAndReadItBack() {
        View root = startTab();
        root.findViewById(R.id.mFloatingActionButtonText).performClick();
        DiaryEditActivity editor = next(DiaryEditActivity.class);
        ((EditText) editor.findViewById(R.id.userToDoDescription_add_diary_layout)).setText("周末");
        EditText et = firstEditText(editor);
        et.setText("今天很好");
        editor.findViewById(R.id.wenzijuzhong).performClick();
        editor.findViewById(R.id.wenzijiachu).performClick();
        editor.findViewById(R.id.wenzixiamianjiaxian).performClick();
        editor.findViewById(R.id.text_config_layout_text_size_add).performClick();
        editor.findViewById(R.id.fenggexian).performClick();
        ((android.widget.Spinner) editor.findViewById(R.id.mood_spinner)).setSelection(1);
        editor.onOptionsItemSelected(new RoboMenuItem(R.id.baocun_riji));
        assertTrue(editor.isFinishing());

        List<DiaryBean> all = DiaryBeanDaoUtils.findAllData();
        assertEquals(1, all.size());
        DiaryBean saved = all.get(0);
        assertEquals("ET!@#今天很好!@#19!@#" + et.getCurrentTextColor()
                + "!@#true!@#false!@#true!@#true!@#false!@#false!@#true!@#false_,!DLV", saved.getViews());
        assertEquals("周末", saved.getTitle());
        assertEquals("今天很好", saved.getContents());
        assertEquals("今天很好", saved.getFirstText());
        assertEquals(1, saved.getMood());
        assertEquals(0, saved.getOrderIndex());
        // the list was told to reload
        assertEquals("共 1 篇日记", ((TextView) root.findViewById(R.id.beiwangluo_num)).getText().toString());

        laidOut(root).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.diary_adapter_item_layout_bg).performClick();
        DiaryDetailsActivity details = next(DiaryDetailsActivity.class);
        LinearLayout shown = details.findViewById(R.id.cLayout);
        TextView text = (TextView) shown.getChildAt(0);
        assertEquals("今天很好", text.getText().toString());
        assertEquals(Typeface.BOLD, text.getTypeface().getStyle());
        assertEquals(1, ((Spanned) text.getText()).getSpans(0, 4, UnderlineSpan.class).length);
        assertTrue(shown.getChildAt(1) instanceof DashedLineView);
        assertEquals("周末", ((TextView) details.findViewById(R.id.biaoti)).getText().toString());
        assertTrue(((TextView) details.findViewById(R.id.qingxu)).getText().toString().contains("开心"));
        assertTrue(((TextView) details.findViewById(R.id.zongzishu)).getText().toString().contains("4"));
    }

    @Test
    public void editFromTheDiaryPageUpdatesIt() {
        DiaryBean bean = diary("旧", "旧的内容", 5, false);
        Intent open = new Intent(app, DiaryDetailsActivity.class).putExtra("diaryId", (long) bean.getId());
        DiaryDetailsActivity details = Robolectric.buildActivity(DiaryDetailsActivity.class, open).setup().get();
        details.onOptionsItemSelected(new RoboMenuItem(R.id.open_edit_riji));
        Intent intent = shadowOf(details).getNextStartedActivity();
        DiaryEditActivity editor = Robolectric.buildActivity(DiaryEditActivity.class, intent).setup().get();
        EditText et = firstEditText(editor);
        assertEquals("旧的内容", et.getText().toString());
        et.setText("新的内容");
        editor.onOptionsItemSelected(new RoboMenuItem(R.id.baocun_riji));

        DiaryBean saved = DiaryBeanDaoUtils.findById(bean.getId());
        assertEquals("新的内容", saved.getContents());
        assertEquals(5, saved.getOrderIndex());
        assertEquals(1, DiaryBeanDaoUtils.findAllData().size());
        TextView shown = (TextView) ((LinearLayout) details.findViewById(R.id.cLayout)).getChildAt(0);
        assertEquals("新的内容", shown.getText().toString());
    }
}
