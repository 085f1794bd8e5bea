package com.sr.clean.ui.main.model;

import com.sr.clean.base.BaseModel;

/**
 * Model of the cooling screen; it needs neither the activity nor the server.
 */
public class PhoneCoolingModel extends BaseModel {
}
