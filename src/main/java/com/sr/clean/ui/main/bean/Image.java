package com.sr.clean.ui.main.bean;

/**
 * An image of the photo pager.
 */
public class Image {
}
