/*
 * Shows one Invoice as a bottom sheet. getInstance stores it in the fragment arguments, which
 * survive the fragment being recreated, and onCreateView reads it back to fill the receipt.
 */
package com.bribevan.nimbuzz.showtime.ui.fragment.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.bribevan.nimbuzz.databinding.LayoutPaymentInvoiceBinding;
import com.bribevan.nimbuzz.showtime.model.Invoice;

/**
 * The receipt of a card payment (layout_payment_invoice).
 */
public class InvoiceBottomSheet extends BottomSheetDialogFragment {

    public static InvoiceBottomSheet getInstance(Invoice invoice) {
        InvoiceBottomSheet sheet = new InvoiceBottomSheet();
        Bundle args = new Bundle();
        args.putSerializable("invoice", invoice);
        sheet.setArguments(args);
        return sheet;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LayoutPaymentInvoiceBinding bind = LayoutPaymentInvoiceBinding.inflate(inflater, container, false);
        // requireArguments throws if the sheet was made without getInstance.
        Invoice invoice = (Invoice) requireArguments().getSerializable("invoice");
        bind.title.setText(invoice.getTitle());
        bind.statusText.setText(invoice.getStatus());
        bind.paymentId.setText(invoice.getPaymentId());
        // Amounts are shown as the currency symbol, a space, and the amount as the getter returns
        // it.
        bind.totalAmt.setText(invoice.getCurrencySymbol() + " " + invoice.getTotalAmount());
        bind.paidAmt.setText(invoice.getCurrencySymbol() + " " + invoice.getPaidAmount());
        // The coupon rows are shown only when a coupon was applied, though their text is set in
        // both cases.
        bind.couponCodeLayout.setVisibility(invoice.isCouponApplied() ? View.VISIBLE : View.GONE);
        bind.couponAmtLayout.setVisibility(invoice.isCouponApplied() ? View.VISIBLE : View.GONE);
        bind.couponCode.setText(invoice.getCouponCode());
        bind.couponAmt.setText(invoice.getCurrencySymbol() + " " + invoice.getCouponAmount());
        // The my-plans link is always hidden in this sheet.
        bind.myPlans.setVisibility(View.GONE);
        bind.dismiss.setOnClickListener(v -> dismiss());
        return bind.getRoot();
    }
}
