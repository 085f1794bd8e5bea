package com.sr.clean.ui.automaticvirus.bean

/**
 * One time of day at which the automatic virus check runs, and whether it is switched on.
 */
class AutoKillTime(val hour: Int, val minute: Int, var isEnable: Boolean)
