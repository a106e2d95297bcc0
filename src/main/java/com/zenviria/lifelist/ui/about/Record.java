/*
 * Plain holder for one local backup file: its file name, its path and the number of lists in it,
 * all set through the setters without checks.
 */
package com.zenviria.lifelist.ui.about;

/**
 * 一个本地备份文件：文件名、路径和其中的清单条数
 */
public class Record {
  private String name;
  private String location;
  /**
   * Stays 0 until setNumber is called.
   */
  private int number;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getLocation() {
    return location;
  }

  public void setLocation(String location) {
    this.location = location;
  }

  public int getNumber() {
    return number;
  }

  public void setNumber(int number) {
    this.number = number;
  }
}
