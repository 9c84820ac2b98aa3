/*
 * Package-private callback interface with three notifications: success carrying a money string,
 * intent loaded, and dismissal.
 */
package com.bribevan.nimbuzz;

interface VendorPaymentFragmentListener {
  void  onSuccess(String money);
  void  onIntentLoaded();
  void onDismiss();
}
