/*
 * Hosts the order list. On first creation it puts an OrderListFragment into fragment_container,
 * and navigateToOrderListFragment swaps in a fresh one with a back-stack entry, so Back returns to
 * the previous one. ShopViewModel is obtained with this activity as its owner, so it survives
 * configuration changes.
 */
package com.bribevan.nimbuzz.kkshops;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.kkshops.navigation.NavigationHandler;
import com.bribevan.nimbuzz.notification.ParentActivity;

public class OrderListActivity extends ParentActivity implements NavigationHandler{

    private ShopViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_order_list);


        viewModel = new ViewModelProvider(this).get(ShopViewModel.class);
        // After recreation the fragment manager restores the existing fragment, so adding another
        // one here would duplicate it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new OrderListFragment())
                    .commit();
        }
    }

    @Override
    public void navigateToOrderListFragment() {

        OrderListFragment checkoutFragment = new OrderListFragment();

        // 4097 is the fragment "open" transition; the transaction is added to the back stack
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, checkoutFragment)
                .setTransition(4097)
                .addToBackStack(null)
                .commit();

    }


    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }



}
