package com.ralrobex.adsdk.adLock.view

/**
 * The ad-lock news page, shown over the lock screen like every [BaseHolderActivity].
 */
class NewsActivity : BaseHolderActivity()
