package com.sr.clean.securitycenter.data.model

/**
 * What one function bar of the security centre shows: title, content line, optional mark and icon.
 */
class FunctionBarModel(
    val title: String,
    val content: String,
    val mark: String?,
    val iconRes: Int
)
