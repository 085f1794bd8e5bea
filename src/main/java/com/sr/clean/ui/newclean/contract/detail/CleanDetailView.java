package com.sr.clean.ui.newclean.contract.detail;

/**
 * Model side of the scan screen.
 */
public interface CleanDetailView {
}
