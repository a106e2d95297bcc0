/*
 * Builds and holds one greenDAO session over a single Database: for each of eleven entity types it
 * copies the shared DaoConfig, gives the copy an identity scope of the requested kind, creates the
 * matching DAO around that copy, and registers the DAO under its entity class. The session keeps
 * the configs so clear() can empty every identity cache at once. The getters hand out the same DAO
 * instances for the session's whole lifetime, and since each DAO receives this session, all of
 * them share its database and scope settings.
 */
package com.zenviria.lifelist.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Master of DAO: knows all DAOs.
*/
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the DAO configs; each carries the identity scope that clear() empties,
     * so these must stay the very objects the DAOs were built with.
     */
    private final DaoConfig addLifeListItemBeanDaoConfig;
    private final DaoConfig countdownBeanDaoConfig;
    private final DaoConfig dataBackupBeanDaoConfig;
    private final DaoConfig diaryBeanDaoConfig;
    private final DaoConfig habitBeanDaoConfig;
    private final DaoConfig habitRecordBeanDaoConfig;
    private final DaoConfig lifeListBeanDaoConfig;
    private final DaoConfig lifeListItemBeanDaoConfig;
    private final DaoConfig todoBeanDaoConfig;
    private final DaoConfig todoItemBeanDaoConfig;
    private final DaoConfig todoNotebookSQLBeanDaoConfig;

    /**
     * One DAO per entity type, created once in the constructor and returned unchanged by the
     * getters below.
     */
    private final AddLifeListItemBeanDao addLifeListItemBeanDao;
    private final CountdownBeanDao countdownBeanDao;
    private final DataBackupBeanDao dataBackupBeanDao;
    private final DiaryBeanDao diaryBeanDao;
    private final HabitBeanDao habitBeanDao;
    private final HabitRecordBeanDao habitRecordBeanDao;
    private final LifeListBeanDao lifeListBeanDao;
    private final LifeListItemBeanDao lifeListItemBeanDao;
    private final TodoBeanDao todoBeanDao;
    private final TodoItemBeanDao todoItemBeanDao;
    private final TodoNotebookSQLBeanDao todoNotebookSQLBeanDao;

    /**
     * daoConfigMap must hold an entry for every DAO class used here, since a missing key makes get
     * return null and the following clone throw NullPointerException. The type argument chooses
     * the cache kind, for example IdentityScopeType.None leaves the configs without a cache while
     * Session makes repeated loads of the same key within this session return the same object.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning leaves the shared map's config untouched, so several sessions built from one map
        // each get their own identity scope rather than sharing one cache.
        addLifeListItemBeanDaoConfig = daoConfigMap.get(AddLifeListItemBeanDao.class).clone();
        addLifeListItemBeanDaoConfig.initIdentityScope(type);

        countdownBeanDaoConfig = daoConfigMap.get(CountdownBeanDao.class).clone();
        countdownBeanDaoConfig.initIdentityScope(type);

        dataBackupBeanDaoConfig = daoConfigMap.get(DataBackupBeanDao.class).clone();
        dataBackupBeanDaoConfig.initIdentityScope(type);

        diaryBeanDaoConfig = daoConfigMap.get(DiaryBeanDao.class).clone();
        diaryBeanDaoConfig.initIdentityScope(type);

        habitBeanDaoConfig = daoConfigMap.get(HabitBeanDao.class).clone();
        habitBeanDaoConfig.initIdentityScope(type);

        habitRecordBeanDaoConfig = daoConfigMap.get(HabitRecordBeanDao.class).clone();
        habitRecordBeanDaoConfig.initIdentityScope(type);

        lifeListBeanDaoConfig = daoConfigMap.get(LifeListBeanDao.class).clone();
        lifeListBeanDaoConfig.initIdentityScope(type);

        lifeListItemBeanDaoConfig = daoConfigMap.get(LifeListItemBeanDao.class).clone();
        lifeListItemBeanDaoConfig.initIdentityScope(type);

        todoBeanDaoConfig = daoConfigMap.get(TodoBeanDao.class).clone();
        todoBeanDaoConfig.initIdentityScope(type);

        todoItemBeanDaoConfig = daoConfigMap.get(TodoItemBeanDao.class).clone();
        todoItemBeanDaoConfig.initIdentityScope(type);

        todoNotebookSQLBeanDaoConfig = daoConfigMap.get(TodoNotebookSQLBeanDao.class).clone();
        todoNotebookSQLBeanDaoConfig.initIdentityScope(type);

        // DAOs are created only after every config has its identity scope, because a greenDAO DAO
        // takes its config's scope when it is constructed.
        addLifeListItemBeanDao = new AddLifeListItemBeanDao(addLifeListItemBeanDaoConfig, this);
        countdownBeanDao = new CountdownBeanDao(countdownBeanDaoConfig, this);
        dataBackupBeanDao = new DataBackupBeanDao(dataBackupBeanDaoConfig, this);
        diaryBeanDao = new DiaryBeanDao(diaryBeanDaoConfig, this);
        habitBeanDao = new HabitBeanDao(habitBeanDaoConfig, this);
        habitRecordBeanDao = new HabitRecordBeanDao(habitRecordBeanDaoConfig, this);
        lifeListBeanDao = new LifeListBeanDao(lifeListBeanDaoConfig, this);
        lifeListItemBeanDao = new LifeListItemBeanDao(lifeListItemBeanDaoConfig, this);
        todoBeanDao = new TodoBeanDao(todoBeanDaoConfig, this);
        todoItemBeanDao = new TodoItemBeanDao(todoItemBeanDaoConfig, this);
        todoNotebookSQLBeanDao = new TodoNotebookSQLBeanDao(todoNotebookSQLBeanDaoConfig, this);

        // Registration maps each entity class to its DAO so the session's generic methods such as
        // insert(entity) or load(Class, key) find the right DAO; an entity class without a
        // registration fails in those calls.
        registerDao(AddLifeListItemBean.class, addLifeListItemBeanDao);
        registerDao(CountdownBean.class, countdownBeanDao);
        registerDao(DataBackupBean.class, dataBackupBeanDao);
        registerDao(DiaryBean.class, diaryBeanDao);
        registerDao(HabitBean.class, habitBeanDao);
        registerDao(HabitRecordBean.class, habitRecordBeanDao);
        registerDao(LifeListBean.class, lifeListBeanDao);
        registerDao(LifeListItemBean.class, lifeListItemBeanDao);
        registerDao(TodoBean.class, todoBeanDao);
        registerDao(TodoItemBean.class, todoItemBeanDao);
        registerDao(TodoNotebookSQLBean.class, todoNotebookSQLBeanDao);
    }
    
    /**
     * Empties every identity scope so later loads read rows from the database again instead of
     * returning cached objects; when the session was built with IdentityScopeType.None the configs
     * hold no scope and these calls have nothing to clear.
     */
    public void clear() {
        addLifeListItemBeanDaoConfig.clearIdentityScope();
        countdownBeanDaoConfig.clearIdentityScope();
        dataBackupBeanDaoConfig.clearIdentityScope();
        diaryBeanDaoConfig.clearIdentityScope();
        habitBeanDaoConfig.clearIdentityScope();
        habitRecordBeanDaoConfig.clearIdentityScope();
        lifeListBeanDaoConfig.clearIdentityScope();
        lifeListItemBeanDaoConfig.clearIdentityScope();
        todoBeanDaoConfig.clearIdentityScope();
        todoItemBeanDaoConfig.clearIdentityScope();
        todoNotebookSQLBeanDaoConfig.clearIdentityScope();
    }

    /**
     * The getters return the DAOs made in the constructor and never create new ones, so all
     * callers share one instance per entity type and its identity scope.
     */
    public AddLifeListItemBeanDao getAddLifeListItemBeanDao() {
        return addLifeListItemBeanDao;
    }

    public CountdownBeanDao getCountdownBeanDao() {
        return countdownBeanDao;
    }

    public DataBackupBeanDao getDataBackupBeanDao() {
        return dataBackupBeanDao;
    }

    public DiaryBeanDao getDiaryBeanDao() {
        return diaryBeanDao;
    }

    public HabitBeanDao getHabitBeanDao() {
        return habitBeanDao;
    }

    public HabitRecordBeanDao getHabitRecordBeanDao() {
        return habitRecordBeanDao;
    }

    public LifeListBeanDao getLifeListBeanDao() {
        return lifeListBeanDao;
    }

    public LifeListItemBeanDao getLifeListItemBeanDao() {
        return lifeListItemBeanDao;
    }

    public TodoBeanDao getTodoBeanDao() {
        return todoBeanDao;
    }

    public TodoItemBeanDao getTodoItemBeanDao() {
        return todoItemBeanDao;
    }

    public TodoNotebookSQLBeanDao getTodoNotebookSQLBeanDao() {
        return todoNotebookSQLBeanDao;
    }

}
