/*
 * Memberless class; an instance carries no data beyond its type.
 */
package com.zenviria.lifelist.eventbusactivityscope

class EventAllDeleteData {
}
