/*
 * Holds a label with start, end and repeat integers; nothing checks their ranges.
 */
package com.sr.clean.securitycenter.function.model

class LabelRange(var label: String, var start: Int, var end: Int, var repeat: Int)
