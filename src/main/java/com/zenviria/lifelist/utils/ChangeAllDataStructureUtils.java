package com.zenviria.lifelist.utils;

import com.zenviria.base.utils.LogUtils;
import com.zenviria.lifelist.dao.LifeListBean;
import com.zenviria.lifelist.dao.LifeListBeanDaoUtils;
import com.zenviria.lifelist.dao.LifeListItemBean;
import com.zenviria.lifelist.dao.LifeListItemBeanDaoDt;
import com.zenviria.lifelist.dao.TodoBean;
import com.zenviria.lifelist.dao.TodoBeanDaoUtils;
import com.zenviria.lifelist.dao.TodoItemBean;
import com.zenviria.lifelist.ui.fragment.data.ToDoItem;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ChangeAllDataStructureUtils {
    
    
    /**
     * Returns true when the stored flag is "1". A key that was never written also yields true,
     * because "1" is the default passed to SPUtils.
     */
    public static boolean isNeedUpdateDB(){
        String result = (String) SPUtils.getString(SPUtils.sp_file_name, SPUtils.app_update_db_bean, "1");
        if (result.equals("1")){
            return true;
        }else {
            return false;
        }
    }
    
    public static ArrayList<ToDoItem> queryAllImageType(){
        ArrayList<ToDoItem> newItems = new ArrayList<>();
        List<TodoBean> newTodoBeans=TodoBeanDaoUtils.queryAllImageType();
        for (int i = 0; i < newTodoBeans.size(); i++) {
            TodoBean todoBean=newTodoBeans.get(i);
            ToDoItem toDoItem=new ToDoItem();
            toDoItem.setmColor(todoBean.getMColor());
            toDoItem.setIsImportant(todoBean.getIsImportant());
            toDoItem.setmTitleName(todoBean.getMTitleName());
            toDoItem.setUniqueTime(todoBean.getMUniqueTime());
            toDoItem.setTodoIdentifier(todoBean.getMTodoIdentifier());
            toDoItem.setItemType(todoBean.getType());
            toDoItem.setImageUrl(todoBean.getImageUrl());
            toDoItem.id=todoBean.getId();
            toDoItem.setOrderID(todoBean.getOrderID());
            toDoItem.setNotebookTypeId(todoBean.getNotebookTypeId());
            toDoItem.setNotebookName(todoBean.getNotebookName());
            toDoItem.setIsExpand(todoBean.getIsExpand());
            // Inserting important items at index 0 puts them ahead of the rest, but in reverse
            // query order. For example, beans A (important), B and C (important) come out as [C,
            // A, B].
            if (todoBean.getIsImportant()) {
                newItems.add(0,toDoItem);
            }else {
                newItems.add(toDoItem);
            }
        }
        LogUtils.Sming(" queryAllImageType newItems  ******    "+ JsonUtils.toJson(newItems));
        return newItems;
    }

    /**
     * Copies the same fields as the loop in queryAllImageType, but leaves both child-item lists
     * unset.
     */
    public static ToDoItem getToDoItemByTodoBean(TodoBean todoBean){
        ToDoItem toDoItem=new ToDoItem();
        toDoItem.setmColor(todoBean.getMColor());
        toDoItem.setIsImportant(todoBean.getIsImportant());
        toDoItem.setmTitleName(todoBean.getMTitleName());
        toDoItem.setUniqueTime(todoBean.getMUniqueTime());
        toDoItem.setTodoIdentifier(todoBean.getMTodoIdentifier());
        toDoItem.setItemType(todoBean.getType());
        toDoItem.setImageUrl(todoBean.getImageUrl());
        toDoItem.id=todoBean.getId();
        toDoItem.setOrderID(todoBean.getOrderID());
        toDoItem.setNotebookTypeId(todoBean.getNotebookTypeId());
        toDoItem.setNotebookName(todoBean.getNotebookName());
        toDoItem.setIsExpand(todoBean.getIsExpand());
        return  toDoItem;
    }

    /**
     * 根据笔记本Id 获取该笔记本中类型为0的项目列表
     * @param noteBookId 传-1 展示所有的数据
     */
    public static ArrayList<ToDoItem> queryAllTodoWithItems(long noteBookId){
        // Only beans of type 0 are kept. If an exception is thrown partway through, it is logged
        // and the items built so far are returned.
        ArrayList<ToDoItem> newItems = new ArrayList<>();
        LogUtils.Sming(" queryAllTodoWithItems  ****** noteBookId    "+ noteBookId);
        List<TodoBean> newTodoBeans;
        if (noteBookId==-1){
            newTodoBeans=TodoBeanDaoUtils.queryAllTodoWithItems();
        }else {
            newTodoBeans=TodoBeanDaoUtils.queryByNotebookTypeId(noteBookId);
        }
        LogUtils.Sming(" queryAllTodoWithItems  ******    "+ JsonUtils.toJson(newTodoBeans));
        try {
            for (int i = 0; i < newTodoBeans.size(); i++) {
                TodoBean todoBean=newTodoBeans.get(i);
                //这里目前不考虑 朋友类型
                if (todoBean.getType()==0){
                    ToDoItem toDoItem=new ToDoItem();
                    toDoItem.setmColor(todoBean.getMColor());
                    toDoItem.setIsImportant(todoBean.getIsImportant());
                    toDoItem.setmTitleName(todoBean.getMTitleName());
                    toDoItem.setUniqueTime(todoBean.getMUniqueTime());
                    toDoItem.setTodoIdentifier(todoBean.getMTodoIdentifier());
                    toDoItem.setItemType(todoBean.getType());
                    toDoItem.setImageUrl(todoBean.getImageUrl());
                    toDoItem.id=todoBean.getId();
                    toDoItem.setOrderID(todoBean.getOrderID());
                    List<TodoItemBean> todoItemBeanList=todoBean.getTodoItemBeans();
                    // 为了适应现在的数据结构  这里重新构造了一个lifeListItemBeans
                    if (todoItemBeanList.isEmpty()){
                        toDoItem.setLifeListItemBeans(new ArrayList<>());
                        toDoItem.setTodoItemBeanLists(new ArrayList<>());
                    }else {
                        toDoItem.setTodoItemBeanLists(todoItemBeanList);
                        List<LifeListItemBean> lifeListItemBeans=new ArrayList<>();
                        for (int j = 0; j < todoItemBeanList.size(); j++) {
                            LifeListItemBean lifeListItemBean= convertTodoToLifeListItem(todoItemBeanList.get(j));
                            lifeListItemBeans.add(lifeListItemBean);
                        }
                        toDoItem.setLifeListItemBeans(lifeListItemBeans);
                    }
                    toDoItem.setNotebookTypeId(todoBean.getNotebookTypeId());
                    toDoItem.setNotebookName(todoBean.getNotebookName());
                    toDoItem.setIsExpand(todoBean.getIsExpand());
                    if (todoBean.getIsImportant()) {
                        newItems.add(0,toDoItem);
                    }else {
                        newItems.add(toDoItem);
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            LogUtils.SmingE(" error "+e.toString());
        }

        LogUtils.Sming(" queryAllTodoWithItems newItems  ******    "+ JsonUtils.toJson(newItems));
        return newItems;
    }

    /**
     *  把LifeListItemBean 转化成 TodoItemBean
     */
    public static TodoItemBean convertTodoToTodoItemBean(LifeListItemBean lifeListItemBean){
        // Copies the id as well, so the new bean keeps the same key as its source. The fields
        // copied are the same set as in convertTodoToLifeListItem, so a round trip through both
        // keeps them.
        TodoItemBean todoItemBean=new TodoItemBean();
        todoItemBean.setId(lifeListItemBean.getId());
        todoItemBean.setMHasReminder(lifeListItemBean.getMHasReminder());
        todoItemBean.setTitle(lifeListItemBean.getTitle());
        todoItemBean.setUniqueTime(lifeListItemBean.getUniqueTime());
        todoItemBean.setSortOrder(lifeListItemBean.getSortOrder());
        todoItemBean.setIsDone(lifeListItemBean.getIsDone());
        todoItemBean.setItemCompleteTime(lifeListItemBean.getItemCompleteTime());
        todoItemBean.setItemOtherFunction(lifeListItemBean.itemOtherFunction);
        todoItemBean.setItemOtherFunction1(lifeListItemBean.itemOtherFunction1);
        todoItemBean.setItemOtherFunction2(lifeListItemBean.itemOtherFunction2);
        todoItemBean.setItemOtherIntFunction(lifeListItemBean.itemOtherIntFunction);
        todoItemBean.setItemOtherIntFunction1(lifeListItemBean.itemOtherIntFunction1);
        todoItemBean.setItemOtherIntFunction2(lifeListItemBean.itemOtherIntFunction2);
        todoItemBean.setItemOtherLongFunction(lifeListItemBean.itemOtherLongFunction);
        todoItemBean.setItemOtherLongFunction1(lifeListItemBean.itemOtherLongFunction1);
        return todoItemBean;
    }

    /**
     *  把现在的TodoItemBean 转换成 LifeListItemBean
     */
    public static LifeListItemBean convertTodoToLifeListItem(TodoItemBean todoItemBean){
        LifeListItemBean lifeListItemBean=new LifeListItemBean();
        lifeListItemBean.setId(todoItemBean.getId());
        lifeListItemBean.setMHasReminder(todoItemBean.getMHasReminder());
        lifeListItemBean.setTitle(todoItemBean.getTitle());
        lifeListItemBean.setUniqueTime(todoItemBean.getUniqueTime());
        lifeListItemBean.setSortOrder(todoItemBean.getSortOrder());
        lifeListItemBean.setIsDone(todoItemBean.getIsDone());
        lifeListItemBean.setItemCompleteTime(todoItemBean.getItemCompleteTime());
        lifeListItemBean.setItemOtherFunction(todoItemBean.itemOtherFunction);
        lifeListItemBean.setItemOtherFunction1(todoItemBean.itemOtherFunction1);
        lifeListItemBean.setItemOtherFunction2(todoItemBean.itemOtherFunction2);
        lifeListItemBean.setItemOtherIntFunction(todoItemBean.itemOtherIntFunction);
        lifeListItemBean.setItemOtherIntFunction1(todoItemBean.itemOtherIntFunction1);
        lifeListItemBean.setItemOtherIntFunction2(todoItemBean.itemOtherIntFunction2);
        lifeListItemBean.setItemOtherLongFunction(todoItemBean.itemOtherLongFunction);
        lifeListItemBean.setItemOtherLongFunction1(todoItemBean.itemOtherLongFunction1);
        return lifeListItemBean;
    }

    /**
     * 把原来的数据结构的数据 转成现在的 并存入TodoBean 中去
     */
    public static Disposable toDoItems(Callback callback) {
        // The callable runs on the io scheduler, and the callback runs on the Android main thread.
        // The returned Disposable lets the caller cancel the work before the callback fires.
        Disposable disposable = Observable.fromCallable(() -> {
            ArrayList<ToDoItem> result = new ArrayList<>();
            List<LifeListBean> allData = LifeListBeanDaoUtils.findAllData();
            LogUtils.Sming("  allData getImportLocallyStoredData  ******    "+ JsonUtils.toJson(allData));
            for (int i = 0; i < allData.size(); i++) {
                LifeListBean lifeListBean =allData.get(i);
                ToDoItem toDoItem = getToDoItem(lifeListBean);
                // Gives the first record the highest order. With 3 records, the orders are 3, 2
                // and 1.
                toDoItem.setOrderID(allData.size()-i);
                // Type 0 records also carry their notebook fields and expand state. Type 1 records
                // get only the id. Any other type is never added to the result, so it is not
                // migrated.
                if (lifeListBean.getType() == 0) {
                    toDoItem.id = lifeListBean.getId();
                    toDoItem.setNotebookTypeId(lifeListBean.getNotebookTypeId());
                    toDoItem.setNotebookName(lifeListBean.getNotebookName());
                    toDoItem.setIsExpand(lifeListBean.getIsExpand());
                    if (lifeListBean.getIsImportant()) {
                        result.add(0, toDoItem);
                    } else {
                        result.add(toDoItem);
                    }
                }
                if (lifeListBean.getType() == 1) {
                    toDoItem.id = lifeListBean.getId();
                    if (lifeListBean.isImportant()) {
                        result.add(0, toDoItem);
                    } else {
                        result.add(toDoItem);
                    }
                }
            }
    
            // Items are attached in a second pass, matched by unique time. This runs after the
            // reordering, so it does not depend on where each item landed.
            for (ToDoItem toDoItem : result) {
                List<LifeListItemBean> byName = LifeListItemBeanDaoDt.findByName(toDoItem.getmUniqueTime());
                toDoItem.setLifeListItemBeans(byName);
            }
            LogUtils.Sming(" 我开始插入原来的数据  "+ JsonUtils.toJson(result));
            TodoBeanDaoUtils.insertNewAllTodoList(result);
    
            // RxJava 2's fromCallable treats a null return as an error, so an empty string serves
            // as the success value. The callback ignores it.
            return "";
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    // A null callback is allowed; the work still runs and the result is simply
                    // dropped.
                    if(callback != null){
                        callback.onResult();
                    }
                }, err -> {
                    if(callback != null){
                        callback.onError(err);
                    }
                });

        return disposable;
    }
    
    public static void init() {
        // On a first launch, the migration is skipped and marked done, so later launches never run
        // it.
        String showFistTime = (String) SPUtils.getString(SPUtils.sp_file_name, SPUtils.show_first_time, "1");
        if (showFistTime.equals("1")) {
            //第一次启动不用执行下面的逻辑
            SPUtils.saveValue(SPUtils.sp_file_name, SPUtils.app_update_db_bean, "0");
        } else {
            if (ChangeAllDataStructureUtils.isNeedUpdateDB()) {
                LogUtils.SmingE(" changeAllDataStructures 备份数据开始了  ");
                ChangeAllDataStructureUtils.toDoItems(new ChangeAllDataStructureUtils.Callback() {
                    @Override
                    public void onResult() {
                        LogUtils.SmingE(" changeAllDataStructures 备份数据结束了  ");
                        TodoBeanDaoUtils.queryAllTodoWithItems();
                        SPUtils.saveValue(SPUtils.sp_file_name, SPUtils.app_update_db_bean, "0");
                    }
        
                    @Override
                    public void onError(Throwable throwable) {
                        LogUtils.SmingE(" changeAllDataStructures throwable  "+throwable.toString());
                    }
                });
            }
        }
    }
    
    /**
     * Copies only the fields shared by both record types. The id, order, and notebook fields are
     * set by the caller.
     */
    private static ToDoItem getToDoItem(LifeListBean lifeListBean) {
        ToDoItem toDoItem=new ToDoItem();
        toDoItem.setmColor(lifeListBean.getColor());
        toDoItem.setIsImportant(lifeListBean.isImportant());
        toDoItem.setmTitleName(lifeListBean.getTitleName());
        toDoItem.setUniqueTime(lifeListBean.getUniqueTime());
        toDoItem.setTodoIdentifier(lifeListBean.getTodoIdentifier());
        toDoItem.setItemType(lifeListBean.getType());
        toDoItem.setImageUrl(lifeListBean.getImageUrl());
        return toDoItem;
    }
    
    public interface Callback {
        void onResult();
        
        void onError(Throwable throwable);
    }
    
    
}
