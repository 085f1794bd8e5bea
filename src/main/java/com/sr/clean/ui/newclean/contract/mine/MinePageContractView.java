package com.sr.clean.ui.newclean.contract.mine;

/**
 * Model side of the junk list.
 */
public interface MinePageContractView {
}
