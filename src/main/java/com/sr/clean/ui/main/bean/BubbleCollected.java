package com.sr.clean.ui.main.bean;

import com.sr.clean.base.BaseEntity;

/**
 * The server's answer to collecting a gold bubble.
 */
public class BubbleCollected extends BaseEntity {
}
