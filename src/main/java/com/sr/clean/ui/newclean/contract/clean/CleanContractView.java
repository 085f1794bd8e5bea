package com.sr.clean.ui.newclean.contract.clean;

/**
 * Model side of the clean screen.
 */
public interface CleanContractView {
}
