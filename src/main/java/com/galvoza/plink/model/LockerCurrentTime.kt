/*
 * Holds the current time, date and day strings set through the constructor.
 */
package com.galvoza.plink.model

class LockerCurrentTime(currentTime: String, currentDate: String, currentDay: String) {
    var currentTime: String? = null
    var currentDate: String? = null
    var currentDay: String? = null

    init {
        this.currentTime = currentTime
        this.currentDate = currentDate
        this.currentDay = currentDay
    }
}
