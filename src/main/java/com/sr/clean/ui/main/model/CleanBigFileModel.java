package com.sr.clean.ui.main.model;

import com.sr.clean.base.BaseModel;

/**
 * Model of the big-file screen; it needs neither the activity nor the server.
 */
public class CleanBigFileModel extends BaseModel {
}
