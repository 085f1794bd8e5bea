/*
 * Wraps Glide to load images and GIFs into ImageViews and to preload images into its cache,
 * reporting each preload as a PreloadStatus. Each entry point returns quietly on missing arguments
 * and swallows exceptions thrown while starting Glide. preloadImages runs one preload per URL
 * through RxJava and gathers all the results into one list.
 */
package com.ralrobex.preload

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import io.reactivex.Observable

/**
 * If the context, a non-blank url or the view is missing, nothing is loaded; JvmOverloads also
 * gives Java callers a three-argument form with no listener.
 */
@JvmOverloads
fun loadImage(context: Context?, url: String?, imageView: ImageView?, listener: RequestListener<Drawable>? = null) {
    if (context == null || url.isNullOrBlank() || imageView == null) {
        return
    }
    
    try {
        Glide.with(context).load(url)
            .listener(listener)
            .into(imageView)
    } catch (t: Throwable) {
        // 静默处理异常
    }
}

fun loadImage(
    context: Context?,
    url: String?,
    imageView: ImageView?,
    listener: RequestListener<Drawable>?,
    options: RequestOptions?
) {
    // This form also requires options; without them nothing is loaded, and it does not fall back
    // to the plain form.
    if (context == null || url.isNullOrBlank() || imageView == null || options == null) {
        return
    }

    try {
        Glide.with(context).load(url)
            .apply(options)
            .listener(listener)
            .into(imageView)
    } catch (t: Throwable) {
        // 静默处理异常
    }
}

fun preloadImage(context: Context?, url: String?, loadListener: PreloadListener?) {
    if (context == null || url.isNullOrBlank()) {
        // Unlike the view loaders, a missing argument here is reported to the listener as a
        // failure.
        loadListener?.onFailed()
        return
    }
    
    try {
        Glide.with(context).load(url).addListener(object : RequestListener<Drawable> {
            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                // 读取图片尺寸，失败时宽度按0处理
                var width = 0
                var height = 0
                try {
                    width = resource?.intrinsicWidth ?: 0
                    height = resource?.intrinsicHeight ?: 0
                } catch (t: Throwable) {
                    // If reading the size throws, width is reset to 0 while height keeps whatever
                    // was read before the throw.
                    width = 0
                }
                val status = PreloadStatus(url, true, width, height)
                loadListener?.onSuccess(status)
                // Returning false lets Glide go on with its normal handling of the result;
                // preload() only fills the cache, with no view involved.
                return false
            }

            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                loadListener?.onFailed()
                return false
            }
        }).preload()
    } catch (t: Throwable) {
        // A failure to even start the request is reported the same way as a failed load.
        loadListener?.onFailed()
    }
}

fun preloadImages(context: Context?, urls: List<String>?, loadListener: BatchPreloadListener?) {
    // Only null arguments or a stream error reach onFailed; an empty list gives onSuccess with an
    // empty list.
    if (context == null || urls == null) {
        loadListener?.onFailed()
        return
    }
    
    Observable.fromIterable(urls.toList())
        .flatMap { url ->
            Observable.create<PreloadStatus> { emitter ->
                preloadImage(context, url, object : PreloadListener {
                    override fun onSuccess(preloadStatus: PreloadStatus) {
                        // Each inner Observable emits exactly one status and completes, so toList
                        // emits once every URL has finished.
                        emitter.onNext(preloadStatus)
                        emitter.onComplete()
                    }

                    override fun onFailed() {
                        // A failed URL becomes a status with success false and size 0 by 0 instead
                        // of an error, so one bad URL does not fail the batch.
                        emitter.onNext(PreloadStatus(url, false, 0, 0))
                        emitter.onComplete()
                    }
                })
            }
        }
        .toList()
        .subscribe(
            { statuses -> loadListener?.onSuccess(statuses) },
            { loadListener?.onFailed() }
        )
}

fun loadGif(context: Context?, url: String?, imageView: ImageView?, listener: RequestListener<GifDrawable>?) {
    if (context == null || url.isNullOrBlank() || imageView == null) {
        return
    }
    
    try {
        Glide.with(context)
            .asGif()
            .load(url)
            .addListener(listener)
            .into(imageView)
    } catch (e: Exception) {
        // 静默处理异常
    }
}
