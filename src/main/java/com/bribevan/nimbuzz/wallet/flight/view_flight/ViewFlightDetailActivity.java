/*
 * Shows the flight search results passed in as a JSON "result" extra and lets the user pick
 * flights, then opens BookFlightActivity with the chosen flights and the carried-over extras.
 * onCreate reads the extras, fills the route header from the first outbound flight and attaches
 * both lists. A tap on an outbound flight in mode 2 asks for confirmation and then swaps to the
 * inbound list. A confirmed inbound tap books both legs. In any other mode an outbound tap books
 * at once. The selection is shared across these steps through outBoundItem and inBoundItem.
 */
package com.bribevan.nimbuzz.wallet.flight.view_flight;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.dialogs.BasicDialog;
import com.bribevan.nimbuzz.utilskuraakani.GsonUtils;
import com.bribevan.nimbuzz.wallet.flight.book.BookFlightActivity;
import com.bribevan.nimbuzz.wallet.flight.search.adapter.OneWayFlightAdapter;
import com.bribevan.nimbuzz.wallet.flight.search.adapter.TwoWayFlightAdapter;
import com.bribevan.nimbuzz.wallet.flight.search.flight_search.FlightSearch;
import com.bribevan.nimbuzz.wallet.flight.search.flight_search.Inbound;
import com.bribevan.nimbuzz.wallet.flight.search.flight_search.Outbound;

import java.util.List;

public class ViewFlightDetailActivity extends BaseActivity {

    private final String TAG = getClass().getSimpleName();
    FlightSearch flightSearch;

    private OneWayFlightAdapter oneWayFlightAdapter;
    private TwoWayFlightAdapter twoWayFlightAdapter;
    /**
     * Read from the "flight_mode" extra; 1 means one-way, and only 2 sends an outbound tap through
     * the departure dialog.
     */
    private int flightMode;

    @BindView(R.id.oneWayFlightSearchRecyclerView)
    RecyclerView oneWayFlightSearchRecyclerView;

    @BindView(R.id.twoWayFlightSearchRecyclerView)
    RecyclerView twoWayFlightSearchRecyclerView;

    @BindView(R.id.oneWayLinear)
    LinearLayout oneWayLinear;

    @BindView(R.id.noFlight)
    TextView tv_noFlight;

    @BindView(R.id.fromCode)
    TextView fromCode;

    @BindView(R.id.fromName)
    TextView fromName;

    @BindView(R.id.toCode)
    TextView toCode;

    @BindView(R.id.toName)
    TextView toName;

    @BindView(R.id.date)
    TextView date;

    @BindView(R.id.wayName)
    TextView wayName;

    @BindView(R.id.wayIcon)
    ImageView wayIcon;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.twoWayLinear)
    LinearLayout twoWayLinear;

    private List<Inbound> inboundList = null;
    private List<Outbound> outboundList = null;
    /**
     * Set by an outbound tap, including one whose dialog is then cancelled; the inbound tap
     * handler does nothing while it is null.
     */
    private Outbound outBoundItem = null;
    /**
     * Stays null on the one-way path, so only the outbound flight carries data to the booking
     * screen there.
     */
    private Inbound inBoundItem = null;

    /**
     * Both defaults are replaced whenever an intent exists, even by null if the caller left the
     * extra out.
     */
    String serviceId = "";
    String availableBalance = "0";

    int adultno;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_flight_detail);
        // Must run before any bound view is touched, since the toolbar listener on the next line
        // uses one.
        ButterKnife.bind(this);

        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        Intent intent = getIntent();
        if(intent != null){
            serviceId = intent.getStringExtra("categoryId");
            availableBalance = getIntent().getStringExtra("balance");
        }

        flightSearch = new FlightSearch();
        String TwoWayFLightResult = getIntent().getStringExtra("result");
        // getInt yields 0 when the key is absent, and 0 is treated as two-way by
        // validateRecyclerView and the header.
        flightMode = getIntent().getExtras().getInt("flight_mode");
        adultno = getIntent().getExtras().getInt("adult");

        // Replaces the empty FlightSearch created above with the parsed result.
        flightSearch = GsonUtils.toObject(TwoWayFLightResult, FlightSearch.class);

        // Placed after flightMode is read because validateRecyclerView branches on it.
        validateRecyclerView();

        Log.d(TAG," TwoWayFlightResult" + GsonUtils.toString(flightSearch));
        Log.d(TAG," FlightModeACCC: " + flightMode);

        inboundList = flightSearch.getInbound();
        outboundList = flightSearch.getOutbound();

        // The header is filled only when there is at least one outbound flight, using the first
        // one for names and date.
        if (outboundList != null && outboundList.size() > 0) {
            fromCode.setText("" + flightSearch.getSectorFrom());
            toCode.setText("" + flightSearch.getSectorTo());
            fromName.setText("" + outboundList.get(0).getDeparture());
            toName.setText("" + outboundList.get(0).getArrival());
            date.setText("" + outboundList.get(0).getFlightDate());

            // For example, mode 1 shows "One Way", while mode 2 or a missing mode of 0 shows "Two
            // Way".
            if (flightMode == 1) {
                wayName.setText("One Way");
                wayIcon.setImageResource(R.drawable.ic_oneway_icon);
            } else {
                wayName.setText("Two Way");
                wayIcon.setImageResource(R.drawable.ic_twoway_icon);
            }
        }

        Log.d(TAG, "TwoWayFlightResult OutBound" + GsonUtils.toString(inboundList));
        Log.d(TAG, "TwoWayFlightResult Inbound" + GsonUtils.toString(outboundList));

        oneWayFlightAdapter = new OneWayFlightAdapter(this, outboundList, new OneWayFlightAdapter.OnItemClick() {
            @Override
            public void data(Outbound data) {

                outBoundItem = data;
                // In mode 2 the outbound choice is held while the user confirms it; the inbound
                // leg is chosen afterwards.
                if (flightMode == 2) {
                    showDepartureDialog();
                } else {
                    Intent intent = new Intent(ViewFlightDetailActivity.this, BookFlightActivity.class);
                    intent.putExtra("flight_mode", flightMode);
                    intent.putExtra("flight_code_from", flightSearch.getSectorFrom());
                    intent.putExtra("flight_code_to", flightSearch.getSectorTo());
                    intent.putExtra("outbound_flight", GsonUtils.toString(outBoundItem));
                    intent.putExtra("inbound_flight", GsonUtils.toString(inBoundItem));
                    intent.putExtra("adult", adultno);
                    intent.putExtra("categoryId", serviceId);
                    intent.putExtra("balance", availableBalance);
                    startActivity(intent);
                    // Finishing removes this screen, so going back from booking does not return
                    // here.
                    finish();
                }
            }
        });

        // Picking an inbound flight opens the confirmation only once an outbound flight has been
        // chosen in the earlier step; taps before that are ignored.
        twoWayFlightAdapter = new TwoWayFlightAdapter(this, inboundList, new TwoWayFlightAdapter.OnItemClick() {
            @Override
            public void data(Inbound data) {
                if (outBoundItem == null) return;
                inBoundItem = data;
                showArrivalDialog();
            }
        });


        // With no outbound flights neither list gets its adapter, so inbound results stay hidden
        // even when present.
        if (outboundList == null || outboundList.size() == 0)
            tv_noFlight.setVisibility(View.VISIBLE);
        else {
            setOneWaySearchRecyclerView();
            setTwoWaySearchRecyclerView();
        }

    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        // Returning true tells the support action bar that up navigation was handled.
        return true;
    }

    /**
     * This method will set up RecyclerView of One Way Adapter
     */
    private void setOneWaySearchRecyclerView() {
        // use a linear layout manager
        oneWayFlightSearchRecyclerView.hasFixedSize();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        oneWayFlightSearchRecyclerView.setLayoutManager(layoutManager);
        // specify an adapter
        oneWayFlightSearchRecyclerView.setAdapter(oneWayFlightAdapter);
        // The adapter was built with its list in onCreate, so this only forces a first full bind.
        oneWayFlightAdapter.notifyDataSetChanged();

    }

    /**
     * This method will set up RecyclerView of Two Way Adapter
     */
    private void setTwoWaySearchRecyclerView() {

        // use a linear layout manager
        twoWayFlightSearchRecyclerView.hasFixedSize();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        twoWayFlightSearchRecyclerView.setLayoutManager(layoutManager);
        // specify an adapter
        twoWayFlightSearchRecyclerView.setAdapter(twoWayFlightAdapter);
        // Called only when outbound flights exist, alongside the outbound list setup.
        twoWayFlightAdapter.notifyDataSetChanged();

    }

    /**
     * This method will ask to confirm the selected arrival flight
     */
    private void showArrivalDialog() {

        final BasicDialog builder = BasicDialog.startTwoButtonDialog(getActivity(), "Arrival Flight", "Are you sure about this flight? \n Click Back if you want to select Departure Flight again.");
        builder.setButtonsText(getString(R.string.no), getString(R.string.yes));
        builder.setTwoButtonListener(new BasicDialog.TwoButtonDialogListener() {
            @Override
            public void onCancelClicked(BasicDialog dialog) {
                // Declining goes back to the outbound list while keeping both earlier selections
                // until new taps replace them.
                dialog.dismiss();
                oneWayLinear.setVisibility(View.VISIBLE);
                twoWayLinear.setVisibility(View.GONE);
            }

            @Override
            public void onOkClicked(BasicDialog dialog) {
                dialog.dismiss();
                // Restores the outbound panel before launching booking, the same layout the cancel
                // path leaves.
                twoWayLinear.setVisibility(View.GONE);
                oneWayLinear.setVisibility(View.VISIBLE);
                Intent intent = new Intent(ViewFlightDetailActivity.this, BookFlightActivity.class);
                intent.putExtra("flight_mode", flightMode);
                intent.putExtra("flight_code_from", flightSearch.getSectorFrom());
                intent.putExtra("flight_code_to", flightSearch.getSectorTo());
                intent.putExtra("outbound_flight", GsonUtils.toString(outBoundItem));
                intent.putExtra("inbound_flight", GsonUtils.toString(inBoundItem));
                intent.putExtra("adult", adultno);
                intent.putExtra("categoryId", serviceId);
                intent.putExtra("balance", availableBalance);
                startActivity(intent);
                finish();
            }
        });


    }

    /**
     * This method will ask to confirm the selected departure flight
     */
    private void showDepartureDialog() {

        final BasicDialog builder = BasicDialog.startTwoButtonDialog(getActivity(), "Departure Flight", "Are you sure about this flight?\n Click Yes to select Arrival Flight.");
        builder.setButtonsText(getString(R.string.no), getString(R.string.yes));
        builder.setTwoButtonListener(new BasicDialog.TwoButtonDialogListener() {
            @Override
            public void onCancelClicked(BasicDialog dialog) {
                // Only the dialog closes, but outBoundItem keeps the tapped flight.
                dialog.dismiss();
            }

            @Override
            public void onOkClicked(BasicDialog dialog) {
                dialog.dismiss();
                // Confirming swaps panels so the user now picks from the inbound list.
                oneWayLinear.setVisibility(View.GONE);
                twoWayLinear.setVisibility(View.VISIBLE);

            }
        });


    }

    /**
     * This method will set One way or Two Way search on the basis of flight mode i.e 1 = One Way , 2 = Two Way
     */
    public void validateRecyclerView() {

        // Only the inbound panel is toggled; the outbound panel keeps its layout visibility.
        if (flightMode == 1) {
            twoWayLinear.setVisibility(View.GONE);
        } else {
            twoWayLinear.setVisibility(View.VISIBLE);
        }

    }

}
