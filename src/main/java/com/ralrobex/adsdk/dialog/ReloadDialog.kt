/*
 * Builds a retry prompt dialog with an optional title, icon, message and confirm text, and reports
 * confirm, close and dismiss actions through ReloadDialogListener. The setters store values and
 * return the same instance so calls can be chained. The dialog reads those values only in
 * onCreate, which runs on the first show, so they must be set before show is first called. Both
 * buttons route to onViewClick, which dismisses the dialog before calling the matching listener,
 * and without a context no dialog is built and show does nothing.
 */
package com.ralrobex.adsdk.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ralrobex.adsdk.R
import com.ralrobex.view.click.ClickCallback
import com.ralrobex.view.click.DebouncedClickListener
import com.ralrobex.preload.util.ActivityUtils

internal class ReloadDialog(context: Context?) : ClickCallback {

    interface ReloadDialogListener {
        fun onAction(dialog: ReloadDialog)
    }

    private var context: Context? = null

    private var dialog: Dialog? = null

    private var title: CharSequence? = null

    private var icon: Drawable? = null

    /**
     * This default message stays unless content is given a non-empty value.
     */
    private var content: CharSequence? = "网络异常，请点击重试"

    /** Gravity of the message text. */
    private var contentGravity = Gravity.LEFT

    /**
     * While this is null, the confirm view keeps the text from the layout.
     */
    private var confirmText: CharSequence? = null

    /**
     * Only cancelable() changes this, and only to true; it controls both outside-touch cancelling
     * and back-press cancelling.
     */
    private var cancelable = false

    private var confirmListener: ReloadDialogListener? = null

    private var closeListener: ReloadDialogListener? = null

    /**
     * This listener takes effect only if it is set before onCreate runs, because onCreate decides
     * whether to install the dismiss hook.
     */
    private var dismissListener: ReloadDialogListener? = null

    init {
        if (context != null) {
            this.context = context
            @SuppressLint("InflateParams")
            val content = LayoutInflater.from(context).inflate(R.layout.adsdk_dialog_video_reload, null)
            val titleView = content.findViewById<TextView>(R.id.adsdk_tv_title)
            val iconView = content.findViewById<ImageView>(R.id.adsdk_iv_content)
            val contentView = content.findViewById<TextView>(R.id.adsdk_tv_content)
            val confirmView = content.findViewById<TextView>(R.id.adsdk_tv_confirm)
            val closeView = content.findViewById<ImageView>(R.id.adsdk_iv_close)

            dialog = object : Dialog(context, R.style.AdSdkTrafficDialogStyle) {
                override fun onCreate(savedInstanceState: Bundle?) {
                    super.onCreate(savedInstanceState)
                    setContentView(content)
                    setCanceledOnTouchOutside(cancelable)
                    setCancelable(cancelable)

                    // region 标题
                    val titleContent = title
                    // A blank title hides the view: a title of three spaces passes the setter's
                    // empty check, but the view still ends up gone.
                    if (titleContent.isNullOrBlank()) {
                        titleView.visibility = View.GONE
                    } else {
                        titleView.text = titleContent
                        titleView.visibility = View.VISIBLE
                    }

                    // endregion

                    // region 图标
                    val iconContent = icon
                    if (iconContent == null) {
                        iconView.visibility = View.GONE
                    } else {
                        iconView.setImageDrawable(iconContent)
                        iconView.visibility = View.VISIBLE
                    }
                    // endregion

                    // region 内容
                    val contentText = this@ReloadDialog.content
                    if (contentText.isNullOrBlank()) {
                        contentView.visibility = View.GONE
                    } else {
                        contentView.text = contentText
                        contentView.gravity = contentGravity
                        contentView.visibility = View.VISIBLE
                    }
                    // endregion

                    // region 确认
                    val confirm = confirmText
                    if (!confirm.isNullOrBlank()) {
                        confirmView.text = confirm
                    }

                    // Both clicks reach onViewClick through a DebouncedClickListener that wraps
                    // this dialog.
                    confirmView.setOnClickListener(DebouncedClickListener(this@ReloadDialog))
                    closeView.setOnClickListener(DebouncedClickListener(this@ReloadDialog))
                    // endregion

                    if (dismissListener != null) {
                        // Once installed, the hook runs for every dismissal, including the ones
                        // made when confirm or close is tapped.
                        setOnDismissListener {
                            dismissListener?.onAction(this@ReloadDialog)
                        }
                    }
                }
            }
        }
    }

    override fun onViewClick(v: View) {
        // The dialog is dismissed first and then the matching listener runs; clicks on any other
        // view id are ignored.
        when (v.id) {
            R.id.adsdk_tv_confirm -> {
                dismissDialog()
                confirmListener?.onAction(this)
            }

            R.id.adsdk_iv_close -> {
                dismissDialog()
                closeListener?.onAction(this)
            }
        }
    }

    private fun dismissDialog() {
        try {
            if (dialog?.isShowing == true) {
                dialog?.dismiss()
            }
        } catch (e: Throwable) {
            // ignore
        }
    }

    fun title(title: CharSequence?): ReloadDialog {
        // Null or empty input is ignored and the earlier value is kept; icon differs, because
        // passing null there clears the icon.
        if (!title.isNullOrEmpty()) {
            this.title = title
        }
        return this
    }

    fun icon(icon: Drawable?): ReloadDialog {
        this.icon = icon
        return this
    }

    fun content(content: CharSequence?): ReloadDialog {
        if (!content.isNullOrEmpty()) {
            this.content = content
        }
        return this
    }

    fun contentGravity(contentGravity: Int): ReloadDialog {
        this.contentGravity = contentGravity
        return this
    }

    fun confirmText(confirmText: CharSequence?): ReloadDialog {
        if (!confirmText.isNullOrEmpty()) {
            this.confirmText = confirmText
        }
        return this
    }

    fun cancelable(): ReloadDialog {
        this.cancelable = true
        return this
    }

    fun confirmListener(confirmListener: ReloadDialogListener?): ReloadDialog {
        this.confirmListener = confirmListener
        return this
    }

    fun closeListener(closeListener: ReloadDialogListener?): ReloadDialog {
        this.closeListener = closeListener
        return this
    }

    fun dismissListener(dismissListener: ReloadDialogListener?): ReloadDialog {
        this.dismissListener = dismissListener
        return this
    }

    /**
     * Needs a live Activity context according to ActivityUtils and skips the call when the dialog
     * is already showing; any throw is swallowed, so a failed show passes nothing back to the
     * caller.
     */
    fun show() {
        try {
            if (!ActivityUtils.isActivityAlive(context as? Activity)) {
                return
            }
            if (dialog?.isShowing != true) {
                dialog?.show()
            }
        } catch (e: Throwable) {
            // ignore
        }
    }
}
