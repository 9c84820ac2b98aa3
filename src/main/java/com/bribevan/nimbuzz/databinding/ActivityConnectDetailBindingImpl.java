/*
 * Connects the CV detail screen's layout to its binding class. On construction it collects every
 * view that has an id into a slot array, passes them to the superclass fields in that
 * constructor's parameter order, and tags the root view. The layout declares no binding variables
 * or expressions. So setVariable, onFieldChange and executeBindings only report or clear the dirty
 * flag and never touch a view.
 */
package com.bribevan.nimbuzz.databinding;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityConnectDetailBindingImpl extends ActivityConnectDetailBinding  {

    /**
     * sIncludes and sViewsWithIds are built once and shared by every instance, since every
     * instance inflates the same layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include layouts, so there are no child bindings to set up.
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root LinearLayout, so the ids take slots 1 to 58.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id feedbackToolbar lands in bindings[1], which the
        // constructor passes on as the Toolbar argument.
        sViewsWithIds.put(R.id.feedbackToolbar, 1);
        sViewsWithIds.put(R.id.address, 2);
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.avatarProgressBar, 4);
        sViewsWithIds.put(R.id.btn_export_pdf, 5);
        sViewsWithIds.put(R.id.certificates, 6);
        sViewsWithIds.put(R.id.citizen_ship, 7);
        sViewsWithIds.put(R.id.detail, 8);
        sViewsWithIds.put(R.id.download_cv, 9);
        sViewsWithIds.put(R.id.educationData, 10);
        sViewsWithIds.put(R.id.educationView, 11);
        sViewsWithIds.put(R.id.emailView, 12);
        sViewsWithIds.put(R.id.enterEmail, 13);
        sViewsWithIds.put(R.id.experienceData, 14);
        sViewsWithIds.put(R.id.experienceView, 15);
        sViewsWithIds.put(R.id.firstView, 16);
        sViewsWithIds.put(R.id.fullLineView, 17);
        sViewsWithIds.put(R.id.fullName, 18);
        sViewsWithIds.put(R.id.introduction, 19);
        sViewsWithIds.put(R.id.joiningDate, 20);
        sViewsWithIds.put(R.id.layoutLoading, 21);
        sViewsWithIds.put(R.id.license, 22);
        sViewsWithIds.put(R.id.mainView, 23);
        sViewsWithIds.put(R.id.passport, 24);
        sViewsWithIds.put(R.id.phone, 25);
        sViewsWithIds.put(R.id.reference, 26);
        sViewsWithIds.put(R.id.relativeForAvatar, 27);
        sViewsWithIds.put(R.id.resume, 28);
        sViewsWithIds.put(R.id.separatorBottom, 29);
        sViewsWithIds.put(R.id.separatorTop, 30);
        sViewsWithIds.put(R.id.settingsSV, 31);
        sViewsWithIds.put(R.id.share, 32);
        sViewsWithIds.put(R.id.shareDetail, 33);
        sViewsWithIds.put(R.id.skillData, 34);
        sViewsWithIds.put(R.id.skillView, 35);
        sViewsWithIds.put(R.id.skillViewName, 36);
        sViewsWithIds.put(R.id.tv_annual_leave, 37);
        sViewsWithIds.put(R.id.tv_current_gross_salary, 38);
        sViewsWithIds.put(R.id.tv_current_net_at, 39);
        sViewsWithIds.put(R.id.tv_current_net_thp, 40);
        sViewsWithIds.put(R.id.tv_expected_contract_period, 41);
        sViewsWithIds.put(R.id.tv_expected_gross_salary, 42);
        sViewsWithIds.put(R.id.tv_expected_gross_salary_at, 43);
        sViewsWithIds.put(R.id.tv_expected_gross_salary_thp, 44);
        sViewsWithIds.put(R.id.tv_festive_bonus, 45);
        sViewsWithIds.put(R.id.tv_fuel, 46);
        sViewsWithIds.put(R.id.tv_insurance, 47);
        sViewsWithIds.put(R.id.tv_laptop, 48);
        sViewsWithIds.put(R.id.tv_lunch, 49);
        sViewsWithIds.put(R.id.tv_mobile, 50);
        sViewsWithIds.put(R.id.tv_pension_fund, 51);
        sViewsWithIds.put(R.id.tv_performance_bonus, 52);
        sViewsWithIds.put(R.id.tv_ta_da, 53);
        sViewsWithIds.put(R.id.tv_travel_leave, 54);
        sViewsWithIds.put(R.id.tv_work_days, 55);
        sViewsWithIds.put(R.id.url, 56);
        sViewsWithIds.put(R.id.userCv, 57);
        sViewsWithIds.put(R.id.weblinkView, 58);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityConnectDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 59 is the array size: root slot 0 plus the 58 ids listed above. The array has to grow
        // with every id added to the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    private ActivityConnectDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. The casts follow the superclass
        // constructor's parameter order, not slot order: certificates, in slot 6, is passed first,
        // and address, in slot 2, is passed fourth.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.view.View) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[30]
            , (android.widget.ScrollView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.LinearLayout) bindings[58]
            );
        // Slot 0 is the root LinearLayout. Its tag is cleared after mapBindings has used it, and
        // setRootTag then attaches this binding to the root view so it can be found from that view
        // later.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0, the only flag in use, so requestRebind has pending work when it
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending. The field starts as all ones, and the
            // constructor's invalidateAll leaves it at 1 until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so any id gets true back and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change is handled and the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the flags under the lock is the whole job here. With no expressions
        // there is nothing to write to views, so dirtyFlags is not read afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
