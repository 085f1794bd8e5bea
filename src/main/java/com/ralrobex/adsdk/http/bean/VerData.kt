/*
 * Pairs any value with an integer version number; both fields can be reassigned.
 */
package com.ralrobex.adsdk.http.bean

class VerData<T>(
    var ver: Int,
    var data: T
)
