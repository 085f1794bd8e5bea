package com.sr.clean.securitycenter.function.model

/**
 * A function group holding its WiFiChild rows.
 */
class WiFiFunctionGroup(var id: Long, var functionIcon: Int, var parentTitle: String,
                        var functionName: WiFiFunction, var wifiChild: List<WiFiChild>) {
    /** The group's id is its kind's position, so each of the four groups keeps a stable id. */
    constructor(icon: Int, title: String, type: WiFiFunction, children: List<WiFiChild>) :
            this(type.ordinal.toLong(), icon, title, type, children)
}
