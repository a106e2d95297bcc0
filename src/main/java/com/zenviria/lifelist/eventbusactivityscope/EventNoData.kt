/*
 * No fields or methods; only the class type carries meaning.
 */
package com.zenviria.lifelist.eventbusactivityscope

class EventNoData {
}
