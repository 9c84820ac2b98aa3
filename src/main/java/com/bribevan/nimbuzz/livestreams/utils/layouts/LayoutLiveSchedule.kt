/*
 * Lets the user switch scheduling on and pick a date and a time. The picked strings are kept in
 * dates and times, and their combined getMilliFromDate value is kept in seconds. Both strings
 * start at the current date and 24-hour time, but seconds stays 0 until setValues runs.
 * onDateClicked calls setValues at once, and the picker callbacks call it after each pick. values
 * returns that number only while the switch is on; the switch state is saved under
 * scheduleStreamSwitch and restored by setChecked.
 */
package com.bribevan.nimbuzz.livestreams.utils.layouts

import android.content.Context
import com.bribevan.nimbuzz.BribevanApp
import com.bribevan.nimbuzz.databinding.LayoutLiveScheduleBinding
import com.bribevan.nimbuzz.livestreams.utils.DataRetrieve
import com.bribevan.nimbuzz.livestreams.utils.DatePickerListener
import com.bribevan.nimbuzz.livestreams.utils.TimePickedListener
import com.bribevan.nimbuzz.livestreams.utils.listeners.CalenderPickers
import com.bribevan.nimbuzz.nimbucks.utils.components.ViewHandler

class LayoutLiveSchedule(private val context: Context, private val bind: LayoutLiveScheduleBinding) {

    private var dates = ""
    private var times = ""
    private var seconds = 0L

    val values: Long
    get(){
        return if (isChecked) {
            this.seconds
        }else 0L
    }

    val isChecked: Boolean
    get(){
        return bind.switchBtn.isChecked
    }

    init {
        dates = ""
        times = ""
        bind.dateView.setText(CalenderPickers.convertDateFormat(CalenderPickers.getCurrentDate(), "dd MMM yyyy"))
        dates = CalenderPickers.convertDateFormat(CalenderPickers.getCurrentDate(), "dd MMM yyyy")
        bind.timeView.setText(CalenderPickers.getCurrentTime24Hrs())
        times = CalenderPickers.getCurrentTime24Hrs()
        bind.switchBtn.setOnCheckedChangeListener { _, isChecked ->
            checkCase()
            BribevanApp.getEnterpriseSharedPreferences()
                .setCustomBoolean("scheduleStreamSwitch", isChecked)
        }
    }

    private fun checkCase(){
        ViewHandler.checkView(isChecked, bind.calenderViewConstraint)
    }

    fun setChecked(){
        bind.switchBtn.isChecked =  BribevanApp.getEnterpriseSharedPreferences()
            .getCustomBoolean("scheduleStreamSwitch")
        // Needed because assigning isChecked fires the listener only when the state actually
        // changes.
        checkCase()
    }

    /**
     * Joins with a single space, so the date in dd MMM yyyy form comes first and the time follows;
     * getMilliFromDate is always given this combined form here.
     */
    internal fun concatDate(date: String, time: String): String{
        return "$date $time"
    }

    fun enableSwitch(isEnable: Boolean){
        bind.switchBtn.isEnabled = isEnable
    }

    internal fun setValues() {
        this.seconds = CalenderPickers.getMilliFromDate(concatDate(dates, times))
    }

    fun onDateClicked(dataRetrieve: DataRetrieve){
        // Computes seconds and reports the current date with its combined value before any click,
        // so the caller has a value without opening the picker.
        setValues()
        dataRetrieve.selectedData(CalenderPickers.getCurrentDate(),
            CalenderPickers.getMilliFromDate(concatDate(dates, times)))
        bind.dateView.setOnClickListener {
            CalenderPickers.showCalender(context, "dd MMM yyyy", object : DatePickerListener {
                override fun selectedDate(date: String, api: String) {
                    bind.dateView.setText(date)
                    dates = date
                    setValues()
                    dataRetrieve.selectedData(
                        api,
                        CalenderPickers.getMilliFromDate(concatDate(dates, times))
                    )
                }
            }, CalenderPickers.getCurrentDateInMillis())
        }
    }

    fun onTimeClicked(dataRetrieve: DataRetrieve){
        // Reports the current time at once but does not call setValues, so seconds keeps its
        // earlier value until a time is picked.
        dataRetrieve.selectedData(CalenderPickers.getCurrentTime24Hrs(),
            CalenderPickers.getMilliFromDate(concatDate(dates, times)))
        bind.timeView.setOnClickListener {
            CalenderPickers.timePickerDialog24(context, object : TimePickedListener{
                override fun selectedDate(timeFormatted: String, time24: String) {
                    times = time24
                    setValues()
                    // Unlike the date callback, the second argument here is the combined string,
                    // not the getMilliFromDate result.
                    dataRetrieve.selectedData(time24, concatDate(dates, times))
                    bind.timeView.setText(time24)
                }
            })
        }
    }
}
