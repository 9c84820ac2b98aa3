/*
 * Binds TicketDetailActivity's view fields to the views of its layout and clears them again. Each
 * required lookup finds a view by id under the source view and casts it to the field's type.
 * ButterKnife's Utils uses the quoted field description in the error it raises when a view is
 * missing or of the wrong type. The field flightNo is filled from the view with id flightNoText.
 * unbind nulls every bound field and the stored target, so the activity holds no view references
 * afterwards.
 */
package com.bribevan.nimbuzz.wallet.flight.ticketdetail;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.nimbuzz.R;

public class TicketDetailActivity_ViewBinding implements Unbinder {
    private TicketDetailActivity target;

    /**
     * Uses the window's decor view as the search root, so setContentView must already have run.
     */
    public TicketDetailActivity_ViewBinding(TicketDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TicketDetailActivity_ViewBinding(TicketDetailActivity target, View source) {
        this.target = target;

        target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
        target.btnDownload = Utils.findRequiredViewAsType(source, R.id.btnDownload, "field 'btnDownload'", Button.class);
        target.contactFullName = Utils.findRequiredViewAsType(source, R.id.contactFullName, "field 'contactFullName'", TextView.class);
        target.contactEmail = Utils.findRequiredViewAsType(source, R.id.contactEmail, "field 'contactEmail'", TextView.class);
        target.contactNumber = Utils.findRequiredViewAsType(source, R.id.contactNumber, "field 'contactNumber'", TextView.class);
        target.amountText = Utils.findRequiredViewAsType(source, R.id.amountText, "field 'amountText'", TextView.class);
        target.airlinesText = Utils.findRequiredViewAsType(source, R.id.airlinesText, "field 'airlinesText'", TextView.class);
        target.pnrNoText = Utils.findRequiredViewAsType(source, R.id.pnrNoText, "field 'pnrNoText'", TextView.class);
        target.sectorText = Utils.findRequiredViewAsType(source, R.id.sectorText, "field 'sectorText'", TextView.class);
        target.flightNo = Utils.findRequiredViewAsType(source, R.id.flightNoText, "field 'flightNo'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        TicketDetailActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnConfirm = null;
        target.btnDownload = null;
        target.contactFullName = null;
        target.contactEmail = null;
        target.contactNumber = null;
        target.amountText = null;
        target.airlinesText = null;
        target.pnrNoText = null;
        target.sectorText = null;
        target.flightNo = null;
        target.toolbar = null;
    }
}
