/*
 * Pairs an ad switch flag with a versioned list of private ads.
 */
package com.ralrobex.adsdk.entity

import com.ralrobex.adsdk.http.bean.VerData

class AdInteractive(var adSwitch: Int, var adInteractive: VerData<List<AdPrivate>?>)
