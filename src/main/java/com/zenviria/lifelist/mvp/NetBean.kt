/*
 * Immutable holder of six string fields; View receives lists of them.
 */
package com.zenviria.lifelist.mvp

data class NetBean(val image: String,val channel: String,val jdadurl: String,val title: String,val show_pay: String,val show_ad: String)
