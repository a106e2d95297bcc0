package com.zenviria.lifelist.dao;

/**
 * Holder the home page fragments create and hand to HomePageAdapter; no caller invokes a member on
 * it, so it has none.
 */
public class AddLifeListItemBeanDt {
}
