/*
 * Shows a dialog-style screen with an app's icon, name, version and developer, and passes the
 * user's confirm or cancel choice to GDTDownloadConfirmHelper. If the context or APK info is
 * missing, either in start or in onCreate, the download is confirmed without showing the screen.
 * Each button answers the helper and then finishes the screen.
 */
package com.ralrobex.adsdk.download.gdt

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ralrobex.adsdk.R
import com.ralrobex.adsdk.entity.GDTApkResponse.GDTApkInfo
import com.ralrobex.adsdk.util.WindowUtils
import com.ralrobex.preload.loadImage

/**
 * 广点通APK下载二次确认弹窗
 */
class GDTDownloadConfirmActivity : AppCompatActivity() {

    companion object {

        private const val EXTRA_APK_INFO = "key_apk_info"

        /**
         * The info is sent as a Parcelable extra, and onCreate reads it back with
         * getParcelableExtra.
         */
        fun start(context: Context?, info: GDTApkInfo?) {
            if (context == null || info == null) {
                GDTDownloadConfirmHelper.confirm()
                return
            }
            val intent = Intent(context, GDTDownloadConfirmActivity::class.java)
            intent.putExtra(EXTRA_APK_INFO, info)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.adsdk_activity_gdt_download_confirm)
        // set window params
        WindowUtils.setupWindow(window)

        // set animation
        overridePendingTransition(R.anim.adsdk_anim_dialog_show, R.anim.adsdk_anim_dialog_hide)
        // check intent
        val info = intent?.getParcelableExtra<GDTApkInfo?>(EXTRA_APK_INFO)
        // Without readable info, the download is confirmed and the screen closes before any view
        // is filled.
        if (info == null) {
            GDTDownloadConfirmHelper.confirm()
            finish()
            return
        }
        // 图标
        val ivIcon = findViewById<ImageView>(R.id.adsdk_iv_icon)
        loadImage(this, info.iconUrl, ivIcon)
        // 名称
        val tvName = findViewById<TextView>(R.id.adsdk_tv_name)
        tvName.text = info.appName
        // 版本
        val tvVersion = findViewById<TextView>(R.id.adsdk_tv_version)
        // A blank or null version hides the row rather than showing an empty label, and the author
        // row follows the same rule.
        if (!info.versionName.isNullOrBlank()) {
            tvVersion.text = "版本号：${info.versionName}"
            tvVersion.visibility = View.VISIBLE
        } else {
            tvVersion.visibility = View.GONE
        }
        // 开发者
        val tvAuthor = findViewById<TextView>(R.id.adsdk_tv_author)
        if (!info.authorName.isNullOrBlank()) {
            tvAuthor.text = "开发者：${info.authorName}"
            tvAuthor.visibility = View.VISIBLE
        } else {
            tvAuthor.visibility = View.GONE
        }
        // 确认
        findViewById<View>(R.id.adsdk_tv_confirm).setOnClickListener {
            GDTDownloadConfirmHelper.confirm()
            finish()
        }
        // 取消
        findViewById<View>(R.id.adsdk_tv_cancel).setOnClickListener {
            GDTDownloadConfirmHelper.cancel()
            finish()
        }
    }

    /**
     * reset clears the stored callback without calling it. If the screen closes without a button
     * press, the SDK gets neither onConfirm nor onCancel, but a new request can still start.
     */
    override fun onDestroy() {
        super.onDestroy()
        GDTDownloadConfirmHelper.reset()
    }

    /**
     * There is no super call, so the back key does nothing and the user must pick a button.
     */
    override fun onBackPressed() {
        // 禁用返回键
    }
}
