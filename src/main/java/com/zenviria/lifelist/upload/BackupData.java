package com.zenviria.lifelist.upload;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.zenviria.base.utils.LogUtils;
import com.zenviria.base.utils.ToastNativeLayoutUtils;
import com.zenviria.lifelist.R;
import com.zenviria.lifelist.dao.DiaryBean;
import com.zenviria.lifelist.dao.DiaryBeanDaoUtils;
import com.zenviria.lifelist.dao.GreenDaoHelper;
import com.zenviria.lifelist.dao.HabitBean;
import com.zenviria.lifelist.dao.HabitRecordBean;
import com.zenviria.lifelist.dao.TodoBean;
import com.zenviria.lifelist.dao.TodoBeanDaoUtils;
import com.zenviria.lifelist.eventbusactivityscope.EventAllDeleteData;
import com.zenviria.lifelist.utils.JsonUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class BackupData {
    /**
     * These field names are the JSON keys Gson reads and writes, so renaming one stops existing
     * backup files from filling that list.
     */
    public List<DiaryBean> diaryList;
    public List<TodoBean> todoList;
    public List<HabitBean> habitList;
    public List<HabitRecordBean> habitRecordList;

    public BackupData(List<DiaryBean> diaryList, List<TodoBean> todoList) {
        this.diaryList = diaryList;
        this.todoList = todoList;
    }

    public BackupData(List<DiaryBean> diaryList, List<TodoBean> todoList, List<HabitBean> habitList, List<HabitRecordBean> habitRecordList) {
        this.diaryList = diaryList;
        this.todoList = todoList;
        this.habitList = habitList;
        this.habitRecordList = habitRecordList;
    }

    /**
     * Any exception is caught, so this returns null when the file can't be opened or isn't valid
     * JSON; a file with no content also yields null from Gson.
     */
    public static BackupData parseBackupFile(File file) {
        try {
            BufferedReader reader = new BufferedReader(new FileReader(file));
            Gson gson = new Gson();
            return gson.fromJson(reader, BackupData.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public interface BackupCallback {
        void onSuccess();
    }

    /**
     * Each list is restored only when it is present in the file. An exception stops the restore
     * part way, keeps the rows already inserted and skips the toast, the callback and the event.
     * The method returns null on every path, so callers learn of success only through the
     * callback.
     */
    public static BackupData recoverData(AppCompatActivity appCompatActivity, File file, BackupCallback callback) {
        try {
            BufferedReader reader = new BufferedReader(new FileReader(file));
            Gson gson = new Gson();
            BackupData backupData = gson.fromJson(reader, BackupData.class);

            LogUtils.Sming(" 需要恢复数据  recoverData  " + JsonUtils.toJson(backupData));
            if (backupData != null && backupData.diaryList != null) {
                DiaryBeanDaoUtils.insertOLDData(backupData.diaryList);
            }
            if (backupData != null && backupData.todoList != null) {
                TodoBeanDaoUtils.insertTodoBeans(backupData.todoList);
                LogUtils.SmingE(" 恢复数据成功 里面数据集合   数据储存成功  ");
            }
            // 习惯恢复后得到新的 id，打卡记录要跟着指向新的 id
            Map<Long, Long> newHabitIds = new HashMap<>();
            if (backupData != null && backupData.habitList != null) {
                for (HabitBean habitBean : backupData.habitList) {
                    // Clearing the id before insert lets the DAO assign a fresh key, so restored
                    // habits don't collide with existing rows; insert returns that key, which is
                    // mapped from the old id.
                    Long oldId = habitBean.getId();
                    habitBean.setId(null);
                    newHabitIds.put(oldId, GreenDaoHelper.getDaoSession().getHabitBeanDao().insert(habitBean));
                }
                LogUtils.SmingE("" + backupData.habitList.size() + "");
            }
            if (backupData != null && backupData.habitRecordList != null) {
                for (HabitRecordBean habitRecordBean : backupData.habitRecordList) {
                    habitRecordBean.setId(null);
                    // A record is remapped through the old-to-new id map, so habits must be
                    // inserted first. For example, a habit saved as 7 and inserted as 12 turns a
                    // record with habitId 7 into habitId 12. A record whose habit isn't in the
                    // file gets a null habit id.
                    habitRecordBean.setHabitId(newHabitIds.get(habitRecordBean.getHabitId()));
                    GreenDaoHelper.getDaoSession().getHabitRecordBeanDao().insert(habitRecordBean);
                }
                LogUtils.SmingE("" + backupData.habitRecordList.size() + "");
            }
            // The toast, callback and event are reached only after every insert above has
            // succeeded, and the event is posted after the callback returns.
            ToastNativeLayoutUtils.INSTANCE.toast(appCompatActivity, appCompatActivity.getString(R.string.huifuchengong));
            callback.onSuccess();
            EventBus.getDefault().post(new EventAllDeleteData());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
