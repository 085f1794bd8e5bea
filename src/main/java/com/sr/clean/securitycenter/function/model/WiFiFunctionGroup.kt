package com.sr.clean.securitycenter.function.model

/**
 * A function group holding its WiFiChild rows.
 */
class WiFiFunctionGroup(var id: Long, var functionIcon: Int, var parentTitle: String,
                        var functionName: WiFiFunction, var wifiChild: List<WiFiChild>)
