package com.zenviria.lifelist.ui.fragment.data;

import android.content.Context;
import android.text.TextUtils;

import com.zenviria.base.utils.LogUtils;
import com.zenviria.lifelist.MyApplication;
import com.zenviria.lifelist.R;
import com.zenviria.lifelist.dao.LifeListBean;
import com.zenviria.lifelist.dao.LifeListBeanDaoUtils;
import com.zenviria.lifelist.dao.LifeListItemBeanDaoDt;
import com.zenviria.lifelist.dao.TodoNotebookSQLBean;
import com.zenviria.lifelist.dao.TodoNotebookSQLBeanUtils;
import com.zenviria.lifelist.mvp.WidgetItem;
import com.zenviria.lifelist.ui.adapter.AddChooseNoteBookBean;
import com.zenviria.lifelist.ui.adapter.ChooseNoteBookBean;
import com.zenviria.lifelist.utils.JsonUtils;
import com.zenviria.lifelist.utils.SPUtils;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONTokener;

public class LocallyStoredDataUtils {
    public static  final  String FILENAME = "items.json";
    /**
     * Cache shared by getAllTextData and getAllTextDataByNoteID, null until the first load; it
     * holds whatever the last refresh loaded, so getAllTextData(false) after
     * getAllTextDataByNoteID(true, 5L) returns notebook 5's items, not all items.
     */
    private static ArrayList<ToDoItem> mToDoItemsArrayList = null;

    /**
     * Returns the nine background choices in index order 0 to 8, the same indexes findImageType
     * maps; only index 0 is built with the extra true argument.
     */
    public static ArrayList<AddChooseNoteBookBean> getAllLocalBookBGData() {
        ArrayList<AddChooseNoteBookBean> arrayList = new ArrayList<>();
        arrayList.add(new AddChooseNoteBookBean(0, R.mipmap.notes0,true));
        arrayList.add(new AddChooseNoteBookBean(1, R.mipmap.notes1));
        arrayList.add(new AddChooseNoteBookBean(2, R.mipmap.notes2));
        arrayList.add(new AddChooseNoteBookBean(3, R.mipmap.notes3));
        arrayList.add(new AddChooseNoteBookBean(4, R.mipmap.notes4));
        arrayList.add(new AddChooseNoteBookBean(5, R.mipmap.note5));
        arrayList.add(new AddChooseNoteBookBean(6, R.mipmap.notes6));
        arrayList.add(new AddChooseNoteBookBean(7, R.mipmap.notes7));
        arrayList.add(new AddChooseNoteBookBean(8, R.mipmap.notes8));
        return arrayList;
    }

    /**
     * Maps a stored image type to its drawable; any value outside 0 to 8, for example -1 or 9,
     * falls back to notes0, the same as type 0.
     */
    public static int findImageType(int imageType) {
        if (imageType == 0) {
            return R.mipmap.notes0;
        } else if (imageType == 1) {
            return R.mipmap.notes1;
        } else if (imageType == 2) {
            return R.mipmap.notes2;
        } else if (imageType == 3) {
            return R.mipmap.notes3;
        } else if (imageType == 4) {
            return R.mipmap.notes4;
        } else if (imageType == 5) {
            return R.mipmap.note5;
        } else if (imageType == 6) {
            return R.mipmap.notes6;
        } else if (imageType == 7) {
            return R.mipmap.notes7;
        } else if (imageType == 8) {
            return R.mipmap.notes8;
        }
        return R.mipmap.notes0;
    }


    public static ArrayList<ChooseNoteBookBean> getAllNotBookData() {
        // -1 is returned when no notebook ID was saved, and it selects the "all to-dos" entry
        // built below.
        long id = SPUtils.getLong(SPUtils.sp_file_name, SPUtils.NOTE_BOOK_ID, -1);
        ArrayList<ChooseNoteBookBean> chooseNoteBookBeans = new ArrayList<>();
        chooseNoteBookBeans.add(new ChooseNoteBookBean(1, MyApplication.instance.getString(R.string.xinjianbijiben), 0, 0,false));
        LogUtils.Sming("  getAllNotBookData noteBookId " + id);
        ChooseNoteBookBean chooseNoteBookBean;
        if (id == -1) {
             // The count is the number of type 0 rows in the whole database, because
             // getLocallyTextStoredData skips all other types.
             chooseNoteBookBean = new ChooseNoteBookBean(2, MyApplication.instance.getString(R.string.quanbudaiban), getLocallyTextStoredData().size(), R.mipmap.notes0,true);
        }else {
             chooseNoteBookBean = new ChooseNoteBookBean(2, MyApplication.instance.getString(R.string.quanbudaiban), getLocallyTextStoredData().size(), R.mipmap.notes0,false);
        }
        // ID -1 is the same sentinel getAllTextDataByNoteID treats as "load all notebooks".
        chooseNoteBookBean.setID(-1L);
        chooseNoteBookBean.setImageType(0);
        chooseNoteBookBeans.add(chooseNoteBookBean);
        List<TodoNotebookSQLBean> allData = TodoNotebookSQLBeanUtils.findAllData();
        for (TodoNotebookSQLBean allDatum : allData) {
            Long id1 = allDatum.getId();
            int imageType = allDatum.getImageType();
            int i = findImageType(imageType);
            List<LifeListBean> allDataByNoteID = LifeListBeanDaoUtils.findAllDataByNoteID(id1.longValue());
            // A null result from the DAO is shown as a count of zero rather than failing on
            // size().
            if (allDataByNoteID == null) {
                // id1.longValue() makes this a numeric comparison of primitives instead of
                // comparing Long objects.
                chooseNoteBookBean = new ChooseNoteBookBean(3, allDatum.getTitle(), 0, i, id == id1.longValue());

            } else {
                chooseNoteBookBean = new ChooseNoteBookBean(3, allDatum.getTitle(), allDataByNoteID.size(), i, id == id1.longValue());
            }
             // The raw type is stored alongside the drawable i resolved above, so the entry keeps
             // both the index and the resource.
             chooseNoteBookBean.setImageType(imageType);
            chooseNoteBookBean.setID(id1);
            chooseNoteBookBeans.add(chooseNoteBookBean);
        }

        LogUtils.Sming(  "  getAllNotBookData chooseNoteBookBeans 全部的代办 "  + JsonUtils.toJson(chooseNoteBookBeans));
        return chooseNoteBookBeans;
    }

    /**
     * Returns the cached list unless it is null or isRefresh is true. On a reload, ID -1 loads
     * every text to-do and any other ID loads that notebook's to-dos. A null id throws
     * NullPointerException when it is unboxed for the -1 check.
     */
    public static ArrayList<ToDoItem> getAllTextDataByNoteID(boolean isRefresh, Long id) {
        ArrayList<ToDoItem> ArrayList = mToDoItemsArrayList;
        if (ArrayList == null || isRefresh) {
            if (id == -1) {
                mToDoItemsArrayList = getLocallyTextStoredData();
            } else {
                mToDoItemsArrayList = getLocallyTextStoredDataByNoteID(id);
            }
            for (ToDoItem item : mToDoItemsArrayList) {
                // Each item's checklist children are looked up by its unique time and attached
                // only on reload; a cached list keeps the children from its last load.
                item.setLifeListItemBeans(LifeListItemBeanDaoDt.findByName(item.getmUniqueTime()));
            }
            return mToDoItemsArrayList;
        } else {
            return ArrayList;
        }

    }

    private static ArrayList<ToDoItem> getLocallyTextStoredDataByNoteID(long id) {

        ArrayList<ToDoItem> locallyStoredData = new ArrayList<>();
        List<LifeListBean> allData;
        try {
            allData = LifeListBeanDaoUtils.findAllDataByNoteID(Math.toIntExact(id));
        } catch (ArithmeticException e) {
            // Ids outside the int range yield an empty list
            return locallyStoredData;
        }
        for (int i = 0; i < allData.size(); i++) {
            LifeListBean lifeListBean = allData.get(i);
            if (lifeListBean.getType() != 0) {
                continue;
            }
            // Each kept row is passed to LifeListBeanDaoUtils.update before conversion, which the
            // all-notebooks path in getLocallyTextStoredData does not do.
            LifeListBeanDaoUtils.update(lifeListBean);

            ToDoItem newItem = new ToDoItem();
            newItem.setmColor(lifeListBean.getColor());
            newItem.setIsImportant(lifeListBean.isImportant());
            newItem.setmTitleName(lifeListBean.getTitleName());
            newItem.setUniqueTime(lifeListBean.getUniqueTime());
            newItem.setTodoIdentifier(lifeListBean.getTodoIdentifier());
            newItem.setItemType(lifeListBean.getType());
            newItem.setImageUrl(lifeListBean.getImageUrl());
            newItem.id = lifeListBean.getId();
            int notebookTypeId = lifeListBean.getNotebookTypeId();
            LogUtils.Sming(  "数据库中  notebookTypeId " + notebookTypeId );
            newItem.setNotebookTypeId(notebookTypeId);
            newItem.setNotebookName(lifeListBean.getNotebookName());
            newItem.setIsExpand(lifeListBean.getIsExpand());

            // Important items are inserted at index 0, so they end up in reverse database order
            // ahead of the rest: rows A (important), B, C (important) become C, A, B.
            if (lifeListBean.getIsImportant()) {
                locallyStoredData.add(0, newItem);
            } else {
                locallyStoredData.add(newItem);
            }
        }

        return locallyStoredData;
    }

    /**
     * Uses the same cache as getAllTextDataByNoteID but always reloads across all notebooks, then
     * attaches checklist children by unique time.
     */
    public static ArrayList<ToDoItem> getAllTextData(boolean isRefresh) {
        ArrayList<ToDoItem> ArrayList = mToDoItemsArrayList;
        if (ArrayList == null || isRefresh) {
            mToDoItemsArrayList = getLocallyTextStoredData();
            for (ToDoItem item : mToDoItemsArrayList) {
                item.setLifeListItemBeans(LifeListItemBeanDaoDt.findByName(item.getmUniqueTime()));
            }
            return mToDoItemsArrayList;
        } else {
            return ArrayList;
        }

    }

    /**
     * Converts every type 0 row in the database, regardless of notebook, without caching and
     * without attaching checklist children.
     */
    public static ArrayList<ToDoItem> getLocallyTextStoredData() {

        ArrayList<ToDoItem> locallyStoredData = new ArrayList<>();
        List<LifeListBean> allData = LifeListBeanDaoUtils.findAllData();
        LogUtils.Sming("  allData getImportLocallyStoredData  ******    " + JsonUtils.toJson(allData));
        for (int i = 0; i < allData.size(); i++) {
            LifeListBean lifeListBean = allData.get(i);
            if (lifeListBean.getType() != 0) {
                continue;
            }
            ToDoItem newItem = new ToDoItem();
            newItem.setmColor(lifeListBean.getColor());
            newItem.setIsImportant(lifeListBean.isImportant());
            newItem.setmTitleName(lifeListBean.getTitleName());
            newItem.setUniqueTime(lifeListBean.getUniqueTime());
            newItem.setTodoIdentifier(lifeListBean.getTodoIdentifier());
            newItem.setItemType(lifeListBean.getType());
            newItem.setImageUrl(lifeListBean.getImageUrl());
            newItem.id = lifeListBean.getId();
            newItem.setNotebookTypeId(lifeListBean.getNotebookTypeId());
            newItem.setNotebookName(lifeListBean.getNotebookName());
            newItem.setIsExpand(lifeListBean.getIsExpand());
            if (lifeListBean.getIsImportant()) {
                locallyStoredData.add(0, newItem);
            } else {
                locallyStoredData.add(newItem);
            }
        }

        return locallyStoredData;
    }

    /**
     * A non-empty change_data flag means the database already holds the data, so all rows of every
     * type are read. Unlike the text loaders, notebook fields are not copied. With an empty flag,
     * items are read from the old file, inserted into the database and read back.
     */
    public static ArrayList<ToDoItem> getLocallyStoredData(StoreRetrieveData storeRetrieveData) {
        String change_data = SPUtils.getString(SPUtils.fileName, SPUtils.change_data, "");
        LogUtils.Sming(" getLocallyStoredData 插入数据成功 needChangeData  " + change_data);

        ArrayList<ToDoItem> locallyStoredData = new ArrayList<>();
        if (!TextUtils.isEmpty(change_data)) {
            List<LifeListBean> allData = LifeListBeanDaoUtils.findAllData();
            LogUtils.Sming(" getLocallyStoredData  ******    " + JsonUtils.toJson(allData));
            for (int i = 0; i < allData.size(); i++) {
                LifeListBean lifeListBean = allData.get(i);
                ToDoItem newItem = new ToDoItem();
                newItem.setmColor(lifeListBean.getColor());
                newItem.setIsImportant(lifeListBean.isImportant());
                newItem.setmTitleName(lifeListBean.getTitleName());
                newItem.setUniqueTime(lifeListBean.getUniqueTime());
                newItem.setTodoIdentifier(lifeListBean.getTodoIdentifier());
                newItem.setItemType(lifeListBean.getType());
                newItem.setImageUrl(lifeListBean.getImageUrl());
                newItem.id = lifeListBean.getId();
                newItem.setIsExpand(lifeListBean.getIsExpand());
                if (lifeListBean.getIsImportant()) {
                    locallyStoredData.add(0, newItem);
                } else {
                    locallyStoredData.add(newItem);
                }
            }
        } else {
            ArrayList<ToDoItem> oldData = getOLDData(storeRetrieveData);
            // The flag is set before any insert, so an old file that is empty or fails to load
            // still ends the migration. In that case this call returns an empty list, and later
            // calls read the database.
            SPUtils.saveValue(SPUtils.fileName, SPUtils.change_data, "1");
            if (!oldData.isEmpty()) {
                if (TextUtils.isEmpty(change_data)) {
                    for (int i = 0; i < oldData.size(); i++) {

                        // Iterates from the last item to the first: with 3 items, indexes 2, 1 and
                        // 0 are inserted in that order.
                        ToDoItem toDoItem = oldData.get(oldData.size() - 1 - i);
                        LifeListBean lifeListBean = new LifeListBean();
                        lifeListBean.setColor(toDoItem.getmColor());
                        lifeListBean.setImportant(toDoItem.isImportant());
                        lifeListBean.setTitleName(toDoItem.getmTitleName());
                        lifeListBean.setUniqueTime(toDoItem.getmUniqueTime());
                        // The identifier is stored as its string form, and only color, importance,
                        // title, unique time and identifier are copied into the new row.
                        lifeListBean.setTodoIdentifier(toDoItem.getmTodoIdentifier().toString());
                        LifeListBeanDaoUtils.insert(lifeListBean);
                    }

                    LogUtils.Sming(" getLocallyStoredData 插入数据成功 ");
                    SPUtils.saveValue(SPUtils.fileName, SPUtils.change_data, "1");
                }

                List<LifeListBean> allData = LifeListBeanDaoUtils.findAllData();
                LogUtils.Sming("  allData 我开始在组装新的数据  ******    " + JsonUtils.toJson(allData));
                for (int i = 0; i < allData.size(); i++) {
                    LifeListBean lifeListBean = allData.get(i);
                    ToDoItem newItem = new ToDoItem();
                    newItem.setmColor(lifeListBean.getColor());
                    newItem.setIsImportant(lifeListBean.isImportant());
                    newItem.setmTitleName(lifeListBean.getTitleName());
                    newItem.setUniqueTime(lifeListBean.getUniqueTime());
                    newItem.setTodoIdentifier(lifeListBean.getTodoIdentifier());
                    newItem.setItemType(lifeListBean.getType());
                    newItem.setImageUrl(lifeListBean.getImageUrl());
                    newItem.id = lifeListBean.getId();

                    if (lifeListBean.getIsImportant()) {
                        locallyStoredData.add(0, newItem);
                    } else {
                        locallyStoredData.add(newItem);
                    }
                }
            }
        }
        return locallyStoredData;
    }

    /**
     * Reads the old items through storeRetrieveData.loadFromFile and puts important ones first. A
     * null result counts as no items, and an IOException or JSONException is logged and yields the
     * empty list.
     */
    private static ArrayList<ToDoItem> getOLDData(StoreRetrieveData storeRetrieveData) {
        ArrayList<ToDoItem> locallyStoredData;
        locallyStoredData = new ArrayList<>();
        LogUtils.Sming(" uuid " + UUID.randomUUID().toString());
        ArrayList<ToDoItem> items;
        try {
            items = storeRetrieveData.loadFromFile();
            LogUtils.Sming(" getLocallyStoredData  " + " " + JsonUtils.toJson(items));
            if (items == null) {
                items = new ArrayList<>();
            }
            for (ToDoItem item : items) {
                if (item.isImportant()) {
                    locallyStoredData.add(0, item);
                } else {
                    locallyStoredData.add(item);
                }
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            System.out.println(" JSONException ");
            LogUtils.Sming(" JSONException   " + e.toString());
        }
        LogUtils.Sming(" getLocallyStoredData  items.siez " + locallyStoredData.size());
        return locallyStoredData;
    }

    /**
     * Reads the old file and keeps only items whose unique time equals uniqueTime exactly. Every
     * match is returned, with important matches first, and a read failure is logged and returns an
     * empty list.
     */
    public static ArrayList<ToDoItem> getLocallyStoredDataByTitle(StoreRetrieveData storeRetrieveData, String uniqueTime) {
        ArrayList<ToDoItem> items;
        ArrayList<ToDoItem> locallyStoredData = new ArrayList<>();
        try {
            items = storeRetrieveData.loadFromFile();
            LogUtils.Sming(" getLocallyStoredData   " + items);
            if (items == null) {
                items = new ArrayList<>();
            }
            for (ToDoItem item : items) {
                if (item.getmUniqueTime().equals(uniqueTime)) {
                    if (item.isImportant()) {
                        locallyStoredData.add(0, item);
                    } else {
                        locallyStoredData.add(item);
                    }
                }
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            System.out.println(" JSONException ");
            LogUtils.Sming(" JSONException   " + e.toString());
        }
        LogUtils.Sming(" getLocallyStoredData  items.siez " + locallyStoredData.size());
        return locallyStoredData;
    }


    /**
     * Collects every row flagged important, of any type. They stay in database order because no
     * reordering is needed when all of them are important.
     */
    public static ArrayList<ToDoItem> getImportLocallyStoredData() {

        ArrayList<ToDoItem> locallyStoredData = new ArrayList<>();
        List<LifeListBean> allData = LifeListBeanDaoUtils.findAllData();
        LogUtils.Sming("  allData getImportLocallyStoredData  ******    " + JsonUtils.toJson(allData));
        for (int i = 0; i < allData.size(); i++) {
            LifeListBean lifeListBean = allData.get(i);

            if (lifeListBean.getIsImportant()) {
                ToDoItem newItem = new ToDoItem();
                newItem.setmColor(lifeListBean.getColor());
                newItem.setIsImportant(lifeListBean.isImportant());
                newItem.setmTitleName(lifeListBean.getTitleName());
                newItem.setUniqueTime(lifeListBean.getUniqueTime());
                newItem.setTodoIdentifier(lifeListBean.getTodoIdentifier());
                newItem.setItemType(lifeListBean.getType());
                newItem.setImageUrl(lifeListBean.getImageUrl());
                newItem.id = lifeListBean.getId();
                locallyStoredData.add(newItem);
            }
        }

        return locallyStoredData;
    }

    /**
     * Collects type 1 (image) rows with the same field mapping as the text loaders, important ones
     * first in reverse database order.
     */
    public static ArrayList<ToDoItem> getImageItem() {
        ArrayList<ToDoItem> locallyStoredData = new ArrayList<>();
        List<LifeListBean> allData = LifeListBeanDaoUtils.findAllData();
        for (int i = 0; i < allData.size(); i++) {
            LifeListBean lifeListBean = allData.get(i);
            if (lifeListBean.getType() != 1) {
                continue;
            }
            ToDoItem newItem = new ToDoItem();
            newItem.setmColor(lifeListBean.getColor());
            newItem.setIsImportant(lifeListBean.isImportant());
            newItem.setmTitleName(lifeListBean.getTitleName());
            newItem.setUniqueTime(lifeListBean.getUniqueTime());
            newItem.setTodoIdentifier(lifeListBean.getTodoIdentifier());
            newItem.setItemType(lifeListBean.getType());
            newItem.setImageUrl(lifeListBean.getImageUrl());
            newItem.id = lifeListBean.getId();

            if (lifeListBean.isImportant()) {
                locallyStoredData.add(0, newItem);
            } else {
                locallyStoredData.add(newItem);
            }
        }
        LogUtils.Sming("  getImageItem  获取的长度是 ******    " + locallyStoredData.size());
        return locallyStoredData;
    }


    /**
     * Reads the whole widget file, joining lines with no separator, parses the top-level JSON
     * array and builds one WidgetItem per object. Any exception inside the try is logged and ends
     * the loop, and the items parsed so far are returned. This includes a missing file, or a
     * top-level value that is not an array, which gives a ClassCastException.
     */
    public static ArrayList<WidgetItem> loadFromFile(Context mContext) throws IOException, JSONException {
        ArrayList<WidgetItem> arrItems = new ArrayList<WidgetItem>();
        BufferedReader reader = null;
        FileInputStream fis = null;
        try {
            fis = mContext.openFileInput("widget_json");
            StringBuilder sb = new StringBuilder();
            reader = new BufferedReader(new InputStreamReader(fis));
            String line = null;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            // Parsing the string representation into JSONArray
            JSONArray jsonArray = (JSONArray) new JSONTokener(sb.toString())
                    .nextValue();
            for (int i = 0; i < jsonArray.length(); i++) {
                arrItems.add(new WidgetItem(jsonArray
                        .getJSONObject(i)));
            }
        } catch (Exception e) {
            System.out.println("  fileNotFoundException ");
            e.printStackTrace();
            LogUtils.Sming(" fileNotFoundException  ");
        } finally {
            if (reader != null) {
                reader.close();
            }
            if (fis != null) {
                fis.close();
            }
        }
        return arrItems;
    }

    /**
     * Rewrites the widget file without the entries whose mWidgetId equals widgetID. If nothing
     * matches, the same entries are written back. If the file is missing or unreadable,
     * loadFromFile returns an empty list, so an empty array "[]" is written.
     */
    public static void deleteLoadFromFile(Context mContext, int widgetID) {
        try {
            ArrayList<WidgetItem> arrItems = new ArrayList<WidgetItem>();
            for (WidgetItem widget : loadFromFile(mContext)) {
                if (widget.mWidgetId != widgetID) {
                    arrItems.add(widget);
                }
            }
            saveToFile(mContext, arrItems);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same body as the static saveToFile but needs an instance to call. It overwrites
     * "widget_json" with the serialized list.
     */
    public void saveToWidgetItemFile(Context context, ArrayList<WidgetItem> arrItems)
            throws JSONException, IOException {
        FileOutputStream fos = context.openFileOutput("widget_json",
                Context.MODE_PRIVATE);
        OutputStreamWriter writer = new OutputStreamWriter(fos);
        writer.write(toJSONArray(arrItems).toString());
        writer.close();
        fos.close();
    }

    /**
     * MODE_PRIVATE replaces the file's previous contents rather than appending, so arrItems
     * becomes the complete stored widget list.
     */
    public static void saveToFile(Context mContext, ArrayList<WidgetItem> arrItems) throws JSONException,
            IOException {
        FileOutputStream fos = mContext.openFileOutput("widget_json",
                Context.MODE_PRIVATE);
        OutputStreamWriter writer = new OutputStreamWriter(fos);
        writer.write(toJSONArray(arrItems).toString());
        writer.close();
        fos.close();
    }

    /**
     * Serializes each WidgetItem through its toJSON in list order; an empty list gives an empty
     * array.
     */
    public static JSONArray toJSONArray(ArrayList<WidgetItem> arrItems)
            throws JSONException {
        JSONArray jsonArray = new JSONArray();
        for (WidgetItem widget : arrItems) {
            jsonArray.put(widget.toJSON());
        }
        return jsonArray;
    }

}
