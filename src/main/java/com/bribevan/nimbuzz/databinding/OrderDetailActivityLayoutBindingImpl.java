/*
 * Concrete binding for the order detail layout. A static table maps 39 view ids to slots 3 through
 * 41. The public constructor has ViewDataBinding.mapBindings walk the root and fill a 42-slot
 * array, and the private constructor casts each slot into a field inherited from
 * OrderDetailActivityLayoutBinding. Slot 0 is the root, and slots 1 and 2, when filled, go to the
 * bind methods of two included-layout bindings. With no variables or observable fields, the
 * dirty-flag cycle tracks a single bit: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.bribevan.nimbuzz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings({"unchecked", "deprecation"})
public class OrderDetailActivityLayoutBindingImpl extends OrderDetailActivityLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view resource ids and values are slot indexes in the array that mapBindings
        // fills. For example, R.id.toolbar maps to 3, so the private constructor reads bindings[3]
        // and casts it to Toolbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.toolbar, 3);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.toolbarTitle, 4);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.return_tv, 5);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.vewOne, 6);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.vewTwo, 7);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.orderstatusView, 8);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.fullLineView, 9);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.orderId, 10);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.purchaseDate, 11);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.status, 12);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.lltOrderCancel, 13);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.lltOrderConfirmed, 14);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.orderLinePost, 15);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.orderConfirmed, 16);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.orderConfirmedinfo, 17);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.lltAcknowledged, 18);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.previousAcknowledgeLine, 19);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.postAcknowledgeLine, 20);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.acknowledgeText, 21);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.acknowledgeTextInfo, 22);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.lltOrderProcessed, 23);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.previousConfirmLine, 24);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.postConfirmLine, 25);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.confirmText, 26);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.confirmTextInfo, 27);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.llrOrderDelivered, 28);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.previousDeliveryLine, 29);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.lltOrderDelivered, 30);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.deliveryText, 31);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.layoutDataView, 32);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.deliveryTextInfo, 33);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.moreProducts, 34);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.recyclerView, 35);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.txvQty, 36);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.txvDeliveryCost, 37);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.txvPaymentMethod, 38);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.txvPaymentStatus, 39);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.txvTotalAmount, 40);
        // The highest slot is 41, which is why the public constructor asks mapBindings for 42
        // entries. A new entry with a higher slot would also need that count raised.
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.compose_view, 41);
    }
    // included layouts
    private final LayoutLoadingBinding mboundView01;
    private final LayoutErrorLoadingBinding mboundView02;

    public OrderDetailActivityLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the whole tree once, then delegates to the private constructor with the resulting
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private OrderDetailActivityLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A 0 for the local field count means no observable fields are watched. Each cast reads
        // the slot the static table assigned, for example bindings[21] for acknowledgeText and
        // bindings[41] for composeView, and the arguments follow the superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (androidx.compose.ui.platform.ComposeView) bindings[41]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (com.bribevan.nimbuzz.view.CustomTextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.bribevan.nimbuzz.view.CustomTextView) bindings[4]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[40]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            );
        // Clears the plain tag on the root. setRootTag below then records this binding on the
        // root, so DataBindingUtil.getBinding can find it from that view.
        this.main.setTag(null);
        Object lockLoading = bindings[1];
        // The null check keeps bind from receiving a null view when slot 1 is empty. The same
        // pattern applies to slot 2 two lines below.
        this.mboundView01 = ((lockLoading != null) ? com.bribevan.nimbuzz.databinding.LayoutLoadingBinding.bind((android.view.View)lockLoading) : null);
        Object lockError = bindings[2];
        this.mboundView02 = ((lockError != null) ? com.bribevan.nimbuzz.databinding.LayoutErrorLoadingBinding.bind((android.view.View)lockError) : null);
        setRootTag(root);
        // Marks the single dirty bit so that a first executeBindings pass gets scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in this class takes the lock on this, so the set
        // here cannot interleave with the clear in executeBindings.
        synchronized(this) {
                // Bit 0 is the only flag in use, because there is no variable to give a bit of its
                // own.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later instead of running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending. That includes the all-ones initial value, so a
            // binding that has never run reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id without storing the value, since this class has no
        // variable field to hold it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change notification can mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags. No view property is set from data here, so the views keep
            // whatever values callers write through the public fields.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
