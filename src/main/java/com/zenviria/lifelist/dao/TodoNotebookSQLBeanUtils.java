/*
 * Wraps the notebook DAO in static insert, update, delete and query calls, and builds the lists a
 * notebook picker shows. getAllNotBookData builds a fixed leading entry, then an all-items entry
 * with id -1, then one entry per stored notebook. It flags the entry whose id equals
 * NoteBookUtils.getNoteBookId(). findImageType turns a stored imageType index into a drawable, and
 * getAllLocalBookBGData offers the same nine drawables to choose from.
 */
package com.zenviria.lifelist.dao;

import com.zenviria.base.utils.LogUtils;
import com.zenviria.lifelist.MyApplication;
import com.zenviria.lifelist.R;
import com.zenviria.lifelist.ui.adapter.AddChooseNoteBookBean;
import com.zenviria.lifelist.ui.adapter.ChooseNoteBookBean;
import com.zenviria.lifelist.utils.JsonUtils;
import com.zenviria.lifelist.utils.NoteBookUtils;

import java.util.ArrayList;
import java.util.List;

public class TodoNotebookSQLBeanUtils {

    public static void insert(TodoNotebookSQLBean data) {
        // greenDAO's insert writes the new row id back into data through updateKeyAfterInsert.
        SqlEnu.Local.cn().getTodoNotebookSQLBeanDao().insert(data);
    }
    public static void update(TodoNotebookSQLBean data) {
        // Rows are matched by data's id, so data must carry the id of an existing row.
        SqlEnu.Local.cn().getTodoNotebookSQLBeanDao().update(data);
    }

    public static void delete(long id) {
        SqlEnu.Local.cn().getTodoNotebookSQLBeanDao().deleteByKey(id);
    }

    public static List<TodoNotebookSQLBean> findAllData() {
        // Descending id order lists the most recently inserted notebooks first, because
        // AUTOINCREMENT ids only grow.
        return  SqlEnu.Local.cn().getTodoNotebookSQLBeanDao().queryBuilder().orderDesc(TodoNotebookSQLBeanDao.Properties.Id).list();
    }

    /**
     * 获取所有笔记本
     */
    public  static  ArrayList<ChooseNoteBookBean> getAllNotBookData() {
        long noteId = NoteBookUtils .getNoteBookId();
        ArrayList<ChooseNoteBookBean> chooseNoteBookBeans = new ArrayList<>();
        // The leading entry is built with first argument 1, zero for both numbers and a false
        // flag, so it comes first and is never flagged.
        ChooseNoteBookBean chooseNoteBookBean1 = new ChooseNoteBookBean(1, MyApplication.instance.getString(R.string.xinjianbijiben), 0, 0, false);
        chooseNoteBookBeans.add(chooseNoteBookBean1);
        ChooseNoteBookBean chooseNoteBookBean;
        LogUtils.Sming("  getAllNotBookData noteBookId "+noteId);
        // The all-items entry gets id -1 below, so a current id of -1 flags it; e.g. noteId 4
        // leaves it unflagged and flags the notebook whose id is 4.
        if (noteId == -1) {
            chooseNoteBookBean = new ChooseNoteBookBean(2, MyApplication.instance.getString(R.string.quanbudaiban), TodoBeanDaoUtils.queryAllItemTypeWordSize(), R.mipmap.notes0, true);

        } else {
            chooseNoteBookBean = new ChooseNoteBookBean(2, MyApplication.instance.getString(R.string.quanbudaiban), TodoBeanDaoUtils.queryAllItemTypeWordSize(), R.mipmap.notes0, false);

        }
        // Must stay -1 to match the check above; AUTOINCREMENT ids start at 1, so this value
        // cannot collide with a stored notebook.
        chooseNoteBookBean.setID(-1L);
        chooseNoteBookBean.setImageType(0);
        chooseNoteBookBeans.add(chooseNoteBookBean);

        List<TodoNotebookSQLBean> all = TodoNotebookSQLBeanUtils.findAllData();
        for (TodoNotebookSQLBean data : all) {
            Long bookId = data.getId();
            int imageType = data.getImageType();
            // The drawable is used only for the constructor; setImageType below stores the raw 0-8
            // index back on the entry.
            imageType = findImageType(imageType);
            // This count is shown in the entry; one query runs for each stored notebook.
            int  noteSize = TodoBeanDaoUtils.findAllDataByNoteID(bookId);

            ChooseNoteBookBean chooseNoteBookBean3 = new ChooseNoteBookBean(3, data.getTitle(), noteSize, imageType, noteId == bookId);
            chooseNoteBookBean3.setImageType(data.getImageType());
            chooseNoteBookBean3.setID(bookId);
            chooseNoteBookBeans.add(chooseNoteBookBean3);
        }
        LogUtils.Sming("  getAllNotBookData chooseNoteBookBeans 全部的代办 " + JsonUtils.toJson(chooseNoteBookBeans));
        return chooseNoteBookBeans;
    }

    public static int findImageType(int imageType) {
        // Indexes 0 to 8 map to the nine picture resources in the order getAllLocalBookBGData
        // lists them; any other value, such as 12 or -1, falls back to notes0.
        if (imageType == 0){
            return R.mipmap.notes0;
        }else if (imageType == 1){
            return R.mipmap.notes1;
        }else if (imageType == 2){
            return R.mipmap.notes2;
        }else if (imageType == 3){
            return R.mipmap.notes3;
        }else if (imageType == 4){
            return R.mipmap.notes4;
        }else if (imageType == 5){
            return R.mipmap.note5;
        }else if (imageType == 6){
            return R.mipmap.notes6;
        }else if (imageType == 7){
            return R.mipmap.notes7;
        }else if (imageType == 8){
            return R.mipmap.notes8;
        }
        return R.mipmap.notes0;
    }


    public static ArrayList<AddChooseNoteBookBean> getAllLocalBookBGData() {
        ArrayList<AddChooseNoteBookBean> chooseNoteBookBeans = new ArrayList<>();
        // Each entry's position equals the imageType index that findImageType maps back, e.g.
        // entry 5 uses note5; only the first entry passes true.
        chooseNoteBookBeans.add(new AddChooseNoteBookBean(0, R.mipmap.notes0,true));
        chooseNoteBookBeans.add(new AddChooseNoteBookBean(1, R.mipmap.notes1));
        chooseNoteBookBeans.add(new AddChooseNoteBookBean(2, R.mipmap.notes2));
        chooseNoteBookBeans.add(new AddChooseNoteBookBean(3, R.mipmap.notes3));
        chooseNoteBookBeans.add(new AddChooseNoteBookBean(4, R.mipmap.notes4));
        chooseNoteBookBeans.add(new AddChooseNoteBookBean(5, R.mipmap.note5));
        chooseNoteBookBeans.add(new AddChooseNoteBookBean(6, R.mipmap.notes6));
        chooseNoteBookBeans.add(new AddChooseNoteBookBean(7, R.mipmap.notes7));
        chooseNoteBookBeans.add(new AddChooseNoteBookBean(8, R.mipmap.notes8));

        return chooseNoteBookBeans;
    }

}
