/*
 * A scan presenter whose onScanStarted does nothing at all.
 */
package com.sr.clean.ui.viruskill.model;

import com.sr.clean.ui.viruskill.contract.VirusScanContract;

public class EmptyVirusScanListener implements VirusScanContract.ScanPresenter {
    @Override
    public void onScanStarted() {

    }

}
