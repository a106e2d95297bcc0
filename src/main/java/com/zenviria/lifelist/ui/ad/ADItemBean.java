/*
 * Holds one list entry as three final strings (a title line, a subtitle line and a URL), each set
 * once by the constructor.
 */
package com.zenviria.lifelist.ui.ad;

public class ADItemBean {
    public final String tip;
    public final String tip2;
    public final String url1;
    public ADItemBean(String tip, String tip2, String url1) {
        this.tip = tip;
        this.tip2 = tip2;
        this.url1 = url1;
    }
}
