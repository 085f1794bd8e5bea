/*
 * Pairs a Long delay with the list of device addresses it covers.
 */
package com.sr.clean.securitycenter.function.model

class DeviceDelayInfo(var delay: Long, var deviceList: List<DeviceAddress>)
