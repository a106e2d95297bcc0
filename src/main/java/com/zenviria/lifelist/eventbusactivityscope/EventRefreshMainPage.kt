package com.zenviria.lifelist.eventbusactivityscope

//刷新首页
class EventRefreshMainPage {
}
