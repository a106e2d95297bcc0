/*
 * Checks the diary queries on an empty table each time. Favourites sort first, then higher
 * orderIndex. getLastOrderIndex gives the index a new diary should take, and search matches a
 * substring of title or contents.
 */
package com.zenviria.lifelist.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zenviria.lifelist.AppTest;

import org.junit.Test;

import java.util.List;

/**
 * The rules the diary list and search rest on: favourites first, then the highest orderIndex; a new
 * diary goes on top; search matches title or contents.
 */
public class DiaryBeanDaoUtilsTest extends AppTest {

    /**
     * Inserts one diary with the given order fields; favourite maps to orderBoolean.
     */
    private static void diary(String title, String contents, int orderIndex, boolean favourite) {
        DiaryBean bean = new DiaryBean();
        bean.setTitle(title);
        bean.setContents(contents);
        bean.setOrderIndex(orderIndex);
        bean.setOrderBoolean(favourite);
        DiaryBeanDaoUtils.insert(bean);
    }

    private static String titles(List<DiaryBean> list) {
        StringBuilder sb = new StringBuilder();
        for (DiaryBean bean : list) sb.append(bean.getTitle());
        return sb.toString();
    }

    @Test
    public void favouritesFirstThenHighestOrderIndexAndANewDiaryGoesOnTop() {
        // On an empty table the next order index is 0.
        assertEquals(0, DiaryBeanDaoUtils.getLastOrderIndex());
        diary("甲", "", 4, false);
        diary("乙", "", 1, true);
        diary("丙", "", 7, false);
        diary("丁", "", 3, true);
        // Favourites 丁 (3) and 乙 (1) come first by descending index, then the others 丙 (7) and 甲
        // (4).
        assertEquals("丁乙丙甲", titles(DiaryBeanDaoUtils.findAllDataByOrderIndex()));
        // The highest index, 7, plus one gives 8, so a new diary sorts above every existing one.
        assertEquals(8, DiaryBeanDaoUtils.getLastOrderIndex());
    }

    @Test
    public void searchMatchesTitleOrContentsAnywhere() {
        diary("春游", "公园", 1, false);
        diary("读书", "看了春天的书", 2, false);
        diary("跑步", "五公里", 3, true);
        // "春" matches 春游 by title and 读书 by its contents; both are non-favourites, so index 2
        // comes before index 1.
        assertEquals("读书春游", titles(DiaryBeanDaoUtils.findAllDataByOrderIndexAndSearchText("春")));
        // "公" matches the contents 公园 and 五公里; the favourite 跑步 leads even though it is the only
        // one with the higher index.
        assertEquals("跑步春游", titles(DiaryBeanDaoUtils.findAllDataByOrderIndexAndSearchText("公")));
        assertTrue(DiaryBeanDaoUtils.findAllDataByOrderIndexAndSearchText("游泳").isEmpty());
        // An empty search text returns no rows rather than every diary.
        assertTrue(DiaryBeanDaoUtils.findAllDataByOrderIndexAndSearchText("").isEmpty());
    }
}
