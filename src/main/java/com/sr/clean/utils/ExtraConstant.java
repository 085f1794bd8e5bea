/*
 * String keys for values passed between screens, such as a title, the web source and URL, and an
 * image position.
 */
package com.sr.clean.utils;

public interface ExtraConstant {
    String TITLE = "title";
    String UNUSED = "unused";
    String WEB_FROM = "web_from";
    String WEB_URL = "web_url";


    /**
     * viewpager fragment 之间的传递值
     */
    String PREVIEW_IMAGE_POSITION = "preview_image_position";
}
