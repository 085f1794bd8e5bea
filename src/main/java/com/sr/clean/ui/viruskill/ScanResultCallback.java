/*
 * Callback through which a virus scan reports that it has finished, and hands over its items split
 * into a risk list and a no-risk list, once after items change and once after items are removed.
 */
package com.sr.clean.ui.viruskill;

import com.sr.clean.ui.viruskill.model.ScanTextItemModel;

import java.util.ArrayList;

public interface ScanResultCallback {
  void onScanComplete();

  void onItemsChanged(ArrayList<ScanTextItemModel> riskItems,
                      ArrayList<ScanTextItemModel> noRiskItems);

  void onItemsRemoved(ArrayList<ScanTextItemModel> riskItems,
                      ArrayList<ScanTextItemModel> noRiskItems);
}
