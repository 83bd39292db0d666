package com.meldalio.oneapp.service.data.entities.managebusinesscalls

import app.ui.Weekday
import java.io.Serializable

/**
 * A day of the week in the time rule editor and whether the rule covers it.
 */
class WeekDay(val week: Weekday, var selected: Boolean) : Serializable
