package com.zenviria.lifelist.ui.fragment.data;

import android.content.Context;

import com.zenviria.base.utils.LogUtils;
import com.zenviria.lifelist.MyApplication;
import com.zenviria.lifelist.R;
import com.zenviria.lifelist.dao.LifeListBean;
import com.zenviria.lifelist.dao.LifeListBeanDaoUtils;
import com.zenviria.lifelist.utils.JsonUtils;
import com.zenviria.lifelist.utils.SPUtils;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class StoreRetrieveData {

    /**
     * Opened with openFileInput, so it is a bare name inside the app's private files directory,
     * not a path.
     */
    private String mFileName;
    private Context mContext;

    public StoreRetrieveData(Context context, String fileName){
        mContext = context;
        mFileName = fileName;
    }

    public static JSONArray toJSONArray(ArrayList<ToDoItem> items) throws JSONException {

        JSONArray jsonArray = new JSONArray();
        for (ToDoItem toDoItem : items) {
            JSONObject jsonObject = toDoItem.toJSON();
            jsonArray.put(jsonObject);
        }
        return jsonArray;
    }

    /**
     * Upserts one row keyed by item.id. When findById returns null or an empty list, a new
     * LifeListBean is inserted; otherwise only the first match is updated. Image items return
     * early and never set the notebook fields. Word items also take the notebook id and name
     * currently stored in preferences.
     */
    public static void updateToNewFile(ToDoItem item) {

        LogUtils.Sming(" updateToNewFile  ***   "+ JsonUtils.toJson(item));

        // ItemType_IMAGE is 1; any other value, including ItemType_WORD (0), falls through to the
        // word path.
        if (item.getItemType() == ToDoItem.ItemType_IMAGE) {
            List<LifeListBean> lifeListBeans = LifeListBeanDaoUtils.findById(item.id);

            if (lifeListBeans == null || lifeListBeans.isEmpty()) {

                LifeListBean lifeListBean = new LifeListBean();
                lifeListBean.setColor(item.getmColor());
                lifeListBean.setImportant(item.isImportant());
                lifeListBean.setTitleName(item.getmTitleName());
                lifeListBean.setUniqueTime(item.getmUniqueTime());
                lifeListBean.setTodoIdentifier(item.getmTodoIdentifier().toString());
                lifeListBean.setType(item.getItemType());
                lifeListBean.setImageUrl(item.getImageUrl());
                LifeListBeanDaoUtils.insert(lifeListBean);
            } else {
                LifeListBean lifeListBean = lifeListBeans.get(0);
                lifeListBean.setColor(item.getmColor());
                lifeListBean.setImportant(item.isImportant());
                lifeListBean.setTitleName(item.getmTitleName());
                lifeListBean.setUniqueTime(item.getmUniqueTime());
                lifeListBean.setTodoIdentifier(item.getmTodoIdentifier().toString());
                lifeListBean.setType(item.getItemType());
                lifeListBean.setImageUrl(item.getImageUrl());
                LifeListBeanDaoUtils.update(lifeListBean);
            }

            return;
        }


        List<LifeListBean> lifeListBeans = LifeListBeanDaoUtils.findById(item.id);
        if (lifeListBeans == null || lifeListBeans.isEmpty()) {
            LogUtils.Sming(" updateToNewFile 22222  ***  插入数据  ");
            LifeListBean lifeListBean = new LifeListBean();
            lifeListBean.setColor(item.getmColor());
            lifeListBean.setImportant(item.isImportant());
            lifeListBean.setTitleName(item.getmTitleName());
            lifeListBean.setUniqueTime(item.getmUniqueTime());

            // When nothing is stored, the id defaults to -1 and the name defaults to the
            // quanbudaiban string.
            long noteBookId = SPUtils.getLong(SPUtils.sp_file_name, SPUtils.NOTE_BOOK_ID, -1L);
            String defaultValue = SPUtils.getString(SPUtils.sp_file_name, SPUtils.NOTE_BOOK_NAME, MyApplication.Companion.getContext().getString(R.string.quanbudaiban));

            LogUtils.Sming(" updateToNewFile 22222  ***  插入数据 noteBookId  "+noteBookId);
            LogUtils.Sming(" updateToNewFile 22222  ***  插入数据 noteBookName  "+defaultValue);

            // Math.toIntExact throws for ids outside the int range, and the empty catch then
            // leaves notebookTypeId at whatever value the bean already had. The default of -1 fits
            // in an int and is stored as -1.
            try {
                lifeListBean.setNotebookTypeId(Math.toIntExact(noteBookId));
            } catch (ArithmeticException e) {
            }

            lifeListBean.setNotebookName(defaultValue);
            lifeListBean.setImageUrl(item.getImageUrl());
            lifeListBean.setType(item.getItemType());
            lifeListBean.setTodoIdentifier(item.getmTodoIdentifier().toString());
            LifeListBeanDaoUtils.insert(lifeListBean);
        } else {

            LogUtils.Sming(" updateToNewFile 22222  ***  更新数据   ");
            // The update path rewrites the same fields as the insert path, so an existing row
            // follows the current notebook selection in preferences, whichever notebook it was
            // created under.
            LifeListBean lifeListBean = lifeListBeans.get(0);
            lifeListBean.setColor(item.getmColor());
            lifeListBean.setImportant(item.isImportant());
            lifeListBean.setTitleName(item.getmTitleName());
            lifeListBean.setUniqueTime(item.getmUniqueTime());

            lifeListBean.setImageUrl(item.getImageUrl());

            long noteBookId = SPUtils.getLong(SPUtils.sp_file_name, SPUtils.NOTE_BOOK_ID, -1L);
            String defaultValue = SPUtils.getString(SPUtils.sp_file_name, SPUtils.NOTE_BOOK_NAME, MyApplication.Companion.getContext().getString(R.string.quanbudaiban));

            LogUtils.Sming(" updateToNewFile 22222  ***  更新数据 noteBookId  "+noteBookId);
            LogUtils.Sming(" updateToNewFile 22222  ***  更新数据 noteBookName  "+defaultValue);

            try {
                lifeListBean.setNotebookTypeId(Math.toIntExact(noteBookId));
            } catch (ArithmeticException e) {
            }

            lifeListBean.setNotebookName(defaultValue);
            lifeListBean.setType(item.getItemType());
            lifeListBean.setTodoIdentifier(item.getmTodoIdentifier().toString());
            LifeListBeanDaoUtils.update(lifeListBean);
        }

    }

    /**
     * Matches rows by the item's unique time rather than by its id.
     */
    public void deleteToNewFile(ToDoItem item) {

        LifeListBeanDaoUtils.deleteByTime(item.getmUniqueTime());

    }


    /**
     * Replaces the stored rows for the given list. It first deletes by each item's unique time,
     * then inserts fresh beans from the last index to the first; for example, [A, B, C] is
     * inserted as C, B, A. Unlike updateToNewFile, it sets no notebook fields.
     */
    public void saveToNewOrderFile(ArrayList<ToDoItem> todo) throws JSONException, IOException {

        LogUtils.Sming(" saveToNewOrderFile 我需要存入的数据 ***   ");

        // All deletes run before any insert, so a row just inserted is never removed by a later
        // item's delete for the same unique time.
        for (ToDoItem item : todo) {
            LifeListBeanDaoUtils.deleteByTime(item.getmUniqueTime());
        }

        for (int i = todo.size() - 1; i >= 0; i--) {
            ToDoItem todoItem = todo.get(i);

            LifeListBean lifeListBean = new LifeListBean();
            lifeListBean.setColor(todoItem.getmColor());
            lifeListBean.setImportant(todoItem.isImportant());
            lifeListBean.setTitleName(todoItem.getmTitleName());
            lifeListBean.setUniqueTime(todoItem.getmUniqueTime());

            lifeListBean.setImageUrl(todoItem.getImageUrl());
            lifeListBean.setType(todoItem.getItemType());
            lifeListBean.setTodoIdentifier(todoItem.getmTodoIdentifier().toString());
            // The expand flag is kept here; saveToFile does not set it at all.
            lifeListBean.setIsExpand(todoItem.isExpand());

            LifeListBeanDaoUtils.insert(lifeListBean);
        }
    }


    /**
     * Performs the same two-pass replacement as saveToNewOrderFile: a delete for every item, then
     * inserts from the last index down to the first.
     */
    public void saveToFile(ArrayList<ToDoItem> toDoItem) throws JSONException, IOException {

        LogUtils.Sming(" saveToNewOrderFile saveToFile ***   "+ JsonUtils.toJson(toDoItem));

        for (ToDoItem item : toDoItem) {
            LifeListBeanDaoUtils.deleteByTime(item.getmUniqueTime());
        }

        for (int i = toDoItem.size() - 1; i >= 0; i--) {
            ToDoItem todoItem = toDoItem.get(i);

            LifeListBean lifeListBean = new LifeListBean();
            lifeListBean.setColor(todoItem.getmColor());
            lifeListBean.setImportant(todoItem.isImportant());
            lifeListBean.setTitleName(todoItem.getmTitleName());
            lifeListBean.setUniqueTime(todoItem.getmUniqueTime());

            lifeListBean.setImageUrl(todoItem.getImageUrl());
            lifeListBean.setType(todoItem.getItemType());
            lifeListBean.setTodoIdentifier(todoItem.getmTodoIdentifier().toString());

            LifeListBeanDaoUtils.insert(lifeListBean);
        }
    }

    public ArrayList<ToDoItem> loadFromFile() throws IOException, JSONException {

        ArrayList<ToDoItem> arrayList = new ArrayList<>();

        BufferedReader bufferedReader = null;
        FileInputStream fileInputStream = null;

        try {
            fileInputStream = mContext.openFileInput(mFileName);
            StringBuilder jsonString = new StringBuilder();
            bufferedReader = new BufferedReader(new InputStreamReader(fileInputStream));

            String line;
            while ((line = bufferedReader.readLine()) != null) {
                jsonString.append(line);
            }

            JSONArray jsonArray = (JSONArray) new JSONTokener(jsonString.toString()).nextValue();

            for (int i = 0; i < jsonArray.length(); i++) {
                ToDoItem toDoItem = new ToDoItem(jsonArray.getJSONObject(i));
                arrayList.add(toDoItem);
            }
        } catch (FileNotFoundException fileNotFoundException) {
            System.out.println("  fileNotFoundException ");
            fileNotFoundException.printStackTrace();
            LogUtils.Sming(" fileNotFoundException  ");

        } finally {
            // This block runs on success and on every exception, so the file handle is released
            // even when parsing throws.
            if (bufferedReader != null)
                bufferedReader.close();
            if (fileInputStream != null)
                fileInputStream.close();
        }

        return arrayList;
    }


}
