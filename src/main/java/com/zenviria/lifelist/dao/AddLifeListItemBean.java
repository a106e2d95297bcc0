package com.zenviria.lifelist.dao;

/**
 * Row of ADD_LIFE_LIST_ITEM_BEAN. The code reads nothing from it but its id: LifeListItemBeanDao
 * joins it on the item's own id (getSelectDeep, loadCurrentDeep).
 */
public class AddLifeListItemBean {
    private Long id;

    /**
     * A null id lets SQLite assign one on insert, and the DAO then writes it back.
     */
    public AddLifeListItemBean(Long id) {
        this.id = id;
    }

    public AddLifeListItemBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
