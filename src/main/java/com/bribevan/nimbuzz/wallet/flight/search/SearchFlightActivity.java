/*
 * Shows a domestic flight search form and opens a results screen when the search returns data.
 * onCreate binds the views and wires listeners in order: the spinner listeners store selected
 * positions and passenger counts in fields, and the one-way/two-way toggles set flightModeInt.
 * When the search button is tapped, those positions are mapped to airport and nationality codes
 * through placeArrayList and nationalityArrayList, and the request is posted to the search
 * endpoint. A successful response with non-null data starts ViewFlightDetailActivity with the
 * result body serialized as a string. A failed call shows a toast instead.
 */
package com.bribevan.nimbuzz.wallet.flight.search;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utilskuraakani.APIServicePay;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.utilskuraakani.GeneralUtil;
import com.bribevan.nimbuzz.utilskuraakani.GsonUtils;
import com.bribevan.nimbuzz.wallet.flight.search.flight_search.FlightSearchResponse;
import com.bribevan.nimbuzz.wallet.flight.view_flight.ViewFlightDetailActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fields below are shared between the view listeners, which write them, and the search click
 * handler, which reads them when the button is tapped.
 */
public class SearchFlightActivity extends BaseActivity {


	private final String TAG = getClass().getSimpleName();
	@BindView (R.id.cardView)
	CardView cardView;
	@BindView (R.id.card_view_search_flight)
	ImageView btnSearchSubmit;
	@BindView (R.id.radio_one_way)
	RadioButton radioOneWay;
	@BindView (R.id.radio_two_way)
	RadioButton radioTwoWay;
	@BindView (R.id.spinner_from)
	Spinner spinnerFrom;
	@BindView (R.id.spinner_header_from)
	TextView spinnerHeaderFrom;
	@BindView (R.id.spinner_to)
	Spinner spinnerTo;
	@BindView (R.id.spinner_header_to)
	TextView spinnerHeaderTo;
	@BindView (R.id.spinner_adult)
	Spinner spinnerAdult;
	@BindView (R.id.spinner_header_adult)
	TextView spinnerHeaderAdult;
	@BindView (R.id.spinner_children)
	Spinner spinnerChildren;
	@BindView (R.id.spinner_header_children)
	TextView spinnerHeaderChildren;
	@BindView (R.id.spinner_nationality)
	Spinner spinnerNationality;
	@BindView (R.id.spinner_header_nationality)
	TextView spinnerHeaderNationality;
	@BindView (R.id.text_view_departure_date)
	TextView etDepartureDate;
	@BindView (R.id.text_view_arrival_date)
	TextView etArrivalDate;
	@BindView (R.id.arrival_text_input)
	LinearLayout arrivalTextInput;
	@BindView (R.id.tv_oneWay)
	TextView tvOneWay;
	@BindView (R.id.tv_twoWay)
	TextView tvTwoWay;
	@BindView (R.id.passengers_onboarding)
	TextView passengerOnBoarding;
	@BindView (R.id.toolbar)
	Toolbar toolbar;

	/**
	 * Search mode sent as FlightMode: 1 is one way and 2 is two way. It starts at 1 to match the
	 * one-way text toggle selected in onCreate.
	 */
	int flightModeInt = 1;
	/**
	 * Raw spinner positions, not codes. clickSearchButton turns them into codes by indexing
	 * placeArrayList and nationalityArrayList.
	 */
	private int fromInt;
	private int toInt;
	private int nationalityInt;
	private String placeFrom;
	private String placeTo;
	private String nationality;
	/**
	 * Passenger counts set by the spinner listeners. Both stay 0 until a listener reports a
	 * selection.
	 */
	private int numberOfAdult;
	private int numberOfChildren;

	BasicProgressDialog mBasicProgressDialog;


	/**
	 * Code lists indexed by spinner position, so their order must match the string-array resources
	 * shown in the spinners.
	 */
	private ArrayList<String> placeArrayList = new ArrayList<>();
	private ArrayList<String> nationalityArrayList = new ArrayList<>();


	private String operationCode;
	/**
	 * Only arrivalDate is read, as the one-way request's ReturnDate. Every one-way toggle resets
	 * it to "", and nothing in this class assigns it another value.
	 */
	String arrivalDate, departureDate;
	private APIServicePay apiServicePay = ApiUtils.getAPIServicePay();




	/**
	 * Position 0 of the nationality spinner maps to "NP" and position 1 maps to "IN". A resource
	 * array with more entries would make the lookup throw IndexOutOfBoundsException.
	 */
	private void addNationalityInArrayList() {
		nationalityArrayList.add("NP");
		nationalityArrayList.add("IN");
	}

	/**
	 * The list holds 26 codes. The from and to spinners show R.array.place_airport, and their
	 * positions index this list directly. Adding, removing or reordering an airport therefore
	 * means changing both in the same order.
	 */
	private void addPlaceInArrayList() {

		// Airport codes, indexed by the position selected in the place spinners
		placeArrayList.add("BDP");
		placeArrayList.add("BWA");
		placeArrayList.add("BHR");
		placeArrayList.add("BIR");
		placeArrayList.add("DHI");
		placeArrayList.add("DOP");
		placeArrayList.add("JKR");
		placeArrayList.add("JMO");
		placeArrayList.add("JUM");
		placeArrayList.add("KGL");
		placeArrayList.add("KTM");
		placeArrayList.add("LDN");
		placeArrayList.add("LUA");
		placeArrayList.add("NGX");
		placeArrayList.add("MEY");
		placeArrayList.add("MTN");
		placeArrayList.add("KEP");
		placeArrayList.add("PPL");
		placeArrayList.add("PKR");
		placeArrayList.add("RHP");
		placeArrayList.add("RUM");
		placeArrayList.add("SIF");
		placeArrayList.add("IMK");
		placeArrayList.add("SKH");
		placeArrayList.add("TAL");
		placeArrayList.add("TMI");


	}

	/**
	 * The arrival picker opens on the current month and year, with the day set to one more than
	 * today's day of the month.
	 */
	private void clickArrivalDate() {
		etArrivalDate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				final Calendar c = Calendar.getInstance();
				int day = c.get(Calendar.DAY_OF_MONTH) + 1;
				int month = c.get(Calendar.MONTH);
				int year = c.get(Calendar.YEAR);
				DatePickerDialog datePickerDialog = new DatePickerDialog(SearchFlightActivity.this, new DatePickerDialog.OnDateSetListener() {
					@Override
					public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {

						// The month from the picker is zero-based, so one is added (index 2
						// becomes 3). Year, month and day are joined with dashes without
						// zero-padding.
						String date = i + "-" + (i1 + 1) + "-" + i2;
						setArrivalDate(date);
					}
				}, year, month, day);
				datePickerDialog.show();
			}
		});
	}

	/**
	 * The departure picker opens on today's date. The chosen date only replaces the text view's
	 * text, and that text is what the search sends.
	 */
	private void clickDepartureDate() {
		etDepartureDate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				final Calendar c = Calendar.getInstance();
				int day = c.get(Calendar.DAY_OF_MONTH);
				int month = c.get(Calendar.MONTH);
				int year = c.get(Calendar.YEAR);
				DatePickerDialog datePickerDialog = new DatePickerDialog(SearchFlightActivity.this, new DatePickerDialog.OnDateSetListener() {
					@Override
					public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {

						String date = i + "-" + (i1 + 1) + "-" + i2;
						setDepartureDate(date);
					}
				}, year, month, day);
				datePickerDialog.show();
			}
		});
	}


	/**
	 * Each tap rebuilds the request from the current field values and view texts, so a search
	 * always reflects the latest selections.
	 */
	private void clickSearchButton() {
		btnSearchSubmit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// Converts spinner positions into codes. With the defaults, fromInt 10 gives "KTM"
				// and toInt 18 gives "PKR".
				placeFrom = placeArrayList.get(fromInt);
				placeTo = placeArrayList.get(toInt);
				nationality = nationalityArrayList.get(nationalityInt);

				Log.d(TAG, "FlightMode before : " + String.valueOf(flightModeInt) + " placeFrom: " + placeFrom + " placeTo: " + placeTo + " departureDate: " + etDepartureDate.getText().toString() + " arrivalDate: " + etArrivalDate.getText().toString() + " adult: " + String.valueOf(numberOfAdult) + " child: " + String.valueOf(numberOfChildren) + " nationality: " + nationality);

				// Any mode other than 1 goes to the two-way search, which also sends the arrival
				// text view's date.
				if (flightModeInt == 1) {

					searchOneWayFlightDetail(userID, String.valueOf(flightModeInt), placeFrom, placeTo, etDepartureDate.getText().toString(), String.valueOf(numberOfAdult), String.valueOf(numberOfChildren), nationality);
					Log.d(TAG, "FlightMode after oneway: " + String.valueOf(flightModeInt) + " placeFrom: " + placeFrom + " placeTo: " + placeTo + " departureDate: " + etDepartureDate.getText().toString() + " arrivalDate: " + etArrivalDate.getText().toString() + " adult: " + String.valueOf(numberOfAdult) + " child: " + String.valueOf(numberOfChildren) + " nationality: " + nationality);
				} else {

					searchTwoWayFlightDetail(userID, String.valueOf(flightModeInt), placeFrom, placeTo, etDepartureDate.getText().toString(), etArrivalDate.getText().toString(), String.valueOf(numberOfAdult), String.valueOf(numberOfChildren), nationality);
					Log.d(TAG, "FlightMode after two way : " + String.valueOf(flightModeInt) + " placeFrom: " + placeFrom + " placeTo: " + placeTo + " departureDate: " + etDepartureDate.getText().toString() + " arrivalDate: " + etArrivalDate.getText().toString() + " adult: " + String.valueOf(numberOfAdult) + " child: " + String.valueOf(numberOfChildren) + " nationality: " + nationality);
				}

			}
		});
	}

	/**
	 * Installs the adapters and listeners. Default selections are set here, after which the
	 * selection callbacks fill the position and count fields.
	 */
	private void initAllSpinner() {
		setPlaceFrom();
		setPlaceTo();
		setSpinnerNationality();
		setSpinnerAdult();
		setSpinnerChildren();
	}

	/**
	 * Starts in one-way layout: the arrival field is hidden and arrivalDate is cleared. This
	 * matches flightModeInt's initial 1.
	 */
	private void listenRadioButton() {
		arrivalDate = "";
		etArrivalDate.setVisibility(View.GONE);
		arrivalTextInput.setVisibility(View.GONE);
		radioOneWay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				arrivalDate = "";
				etArrivalDate.setVisibility(View.GONE);
				arrivalTextInput.setVisibility(View.GONE);
				flightModeInt = 1;
			}
		});
		// Choosing round trip shows the arrival input, fills it with GeneralUtil.tomorrowDate()
		// and sets the mode to 2. This radio button does not change the text toggles' selected
		// state.
		radioTwoWay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				etArrivalDate.setVisibility(View.VISIBLE);
				setArrivalDate(GeneralUtil.tomorrowDate());
				arrivalTextInput.setVisibility(View.VISIBLE);
				flightModeInt = 2;
			}
		});
		// The text toggles do the same mode switch as the radio buttons, and they also flip their
		// own selected state so one stays highlighted.
		tvTwoWay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				tvOneWay.setSelected(false);
				tvTwoWay.setSelected(true);
				etArrivalDate.setVisibility(View.VISIBLE);
				setArrivalDate(GeneralUtil.tomorrowDate());
				arrivalTextInput.setVisibility(View.VISIBLE);
				flightModeInt = 2;
			}
		});
		tvOneWay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				tvOneWay.setSelected(true);
				tvTwoWay.setSelected(false);
				arrivalDate = "";
				etArrivalDate.setVisibility(View.GONE);
				arrivalTextInput.setVisibility(View.GONE);
				flightModeInt = 1;
			}
		});

	}


	/**
	 * userID is passed to both search methods but never put into the request. serviceId and
	 * availableBalance come from the launching intent and are forwarded only by the one-way
	 * success path.
	 */
	String userID = "";
	String serviceId = "";
	String availableBalance = "0";
	/**
	 * Posts a one-way search. The progress dialog is shown before the request is built, and both
	 * callbacks dismiss it. The departure date comes from the argument, but ReturnDate comes from
	 * the arrivalDate field, which is "" in one-way mode.
	 */
	private void searchOneWayFlightDetail(String userId,
	                                      String flightMode,
	                                      String placeFrom,
	                                      String placeTo,
	                                      String departureDate,
	                                      String adult,
	                                      String child,
	                                      String nationality) {
		mBasicProgressDialog.show();
		// Each request carries the API key from resources and the signed-in user's token from
		// UserSingleton. The request relies on a user already being set there.
		HashMap<String, String> headersMap = new HashMap<>();
		headersMap.put("apikey", getResources().getString(R.string.api_key));
		headersMap.put("access-token", UserSingleton.getInstance().getUser().myToken);
		JSONObject jsonObject = new JSONObject();
		JsonObject sendObject = new JsonObject();
		JsonParser jsonParser = new JsonParser();

		try {

			jsonObject.put("FlightMode", flightMode); // 1 for one way, 2 for two way

			jsonObject.put("SectorFrom", placeFrom); // KTM
			jsonObject.put("SectorTo", placeTo); // PKR
			jsonObject.put("DepartureDate", departureDate); // yyyy-mm-dd
			// This reads the field, not a parameter, so a one-way request sends an empty
			// ReturnDate.
			jsonObject.put("ReturnDate", arrivalDate); // yyyy-mm-dd
			jsonObject.put("Adult", adult);
			jsonObject.put("Child", child);
			jsonObject.put("Nationality", nationality);

		} catch (JSONException e) {
			e.printStackTrace();
		}

		// The body is built with org.json and then reparsed into a Gson JsonObject, because the
		// service method takes the Gson type. If a put had failed, the partly filled object would
		// still be sent.
		sendObject = (JsonObject) jsonParser.parse(jsonObject.toString());

		apiServicePay.searchFlight("/api/v2/services/domesticFlight/search",
				headersMap,
				sendObject).enqueue(new Callback<FlightSearchResponse>() {
			@Override
			public void onResponse(Call<FlightSearchResponse> call, Response<FlightSearchResponse> response) {
				Log.v("avinash", response.code() + "," + "/api/v2/services/domesticFlight/search");
				mBasicProgressDialog.dismiss();

				// Non-2xx responses and successful ones with null data close the dialog and do
				// nothing else.
				if (response.isSuccessful()) {

					if (response.body().getData() != null) {
						Intent intent = new Intent(SearchFlightActivity.this, ViewFlightDetailActivity.class);
						intent.putExtra("result", GsonUtils.toString(response.body().getData().getBody()));
						// The detail screen gets the mode and adult count as ints, plus this
						// screen's categoryId and balance strings.
						intent.putExtra("flight_mode", flightModeInt);
						intent.putExtra("adult", numberOfAdult);
						intent.putExtra("categoryId", serviceId);
						intent.putExtra("balance",availableBalance);
						startActivity(intent);
					}

				}
			}

			@Override
			public void onFailure(Call<FlightSearchResponse> call, Throwable t) {
				timber.log.Timber.tag("SUMAN").d( t.getMessage());
				mBasicProgressDialog.dismiss();
				showToast(getString(R.string.something_wrong));
			}
		});
	}

	/**
	 * Two-way variant of the search. Its arrivalDate parameter hides the field, so ReturnDate is
	 * the arrival text view's text. The progress dialog appears only after the body is built.
	 */
	private void searchTwoWayFlightDetail(String userId,
	                                      String flightMode,
	                                      String placeFrom,
	                                      String placeTo,
	                                      String departureDate,
	                                      String arrivalDate,
	                                      String adult,
	                                      String child,
	                                      String nationality) {
		HashMap<String, String> headersMap = new HashMap<>();
		headersMap.put("apikey", getResources().getString(R.string.api_key));
		headersMap.put("access-token", UserSingleton.getInstance().getUser().myToken);
		JSONObject jsonObject = new JSONObject();
		JsonObject sendObject = new JsonObject();
		JsonParser jsonParser = new JsonParser();

		try {

			jsonObject.put("FlightMode", flightMode); // 1 for one way, 2 for two way

			jsonObject.put("SectorFrom", placeFrom); // KTM
			jsonObject.put("SectorTo", placeTo); // PKR
			jsonObject.put("DepartureDate", departureDate); // yyyy-mm-dd
			jsonObject.put("ReturnDate", arrivalDate); // yyyy-mm-dd
			jsonObject.put("Adult", adult);
			jsonObject.put("Child", child);
			jsonObject.put("Nationality", nationality);

		} catch (JSONException e) {
			e.printStackTrace();
		}

		sendObject = (JsonObject) jsonParser.parse(jsonObject.toString());

		// Showing the dialog just before enqueueing keeps it open only while the call is in
		// flight.
		mBasicProgressDialog.show();
		apiServicePay.searchFlight("/api/v2/services/domesticFlight/search",
				headersMap,
				sendObject).enqueue(new Callback<FlightSearchResponse>() {
			@Override
			public void onResponse(Call<FlightSearchResponse> call, Response<FlightSearchResponse> response) {
				Log.v("avinash", response.code() + "," + "/api/v2/services/domesticFlight/search");
				mBasicProgressDialog.dismiss();

				if (response.isSuccessful()) {

					if (response.body().getData() != null) {
						Intent intent = new Intent(SearchFlightActivity.this, ViewFlightDetailActivity.class);
						intent.putExtra("result", GsonUtils.toString(response.body().getData().getBody()));
						// Unlike the one-way path, no categoryId or balance extras are added here.
						intent.putExtra("flight_mode", flightModeInt);
						intent.putExtra("adult", numberOfAdult);

						startActivity(intent);
					}

				}
			}

			@Override
			public void onFailure(Call<FlightSearchResponse> call, Throwable t) {
				Log.v("avinash", "Testing" + t.getMessage());
				mBasicProgressDialog.dismiss();
				showToast(getString(R.string.something_wrong));
			}
		});
	}


	/**
	 * Only the text view changes. The search reads the date from the view, not from a field.
	 */
	private void setArrivalDate(String arrivalDate) {
		etArrivalDate.setText(arrivalDate);
	}

	private void setDepartureDate(String departureDate) {
		etDepartureDate.setText(departureDate);
	}

	/**
	 * Preselects position 10, which maps to "KTM" in placeArrayList. fromInt is updated on every
	 * selection change.
	 */
	private void setPlaceFrom() {
		ArrayAdapter<String> placeList = new ArrayAdapter<String>(SearchFlightActivity.this, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.place_airport));
		placeList.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinnerFrom.setAdapter(placeList);
		spinnerFrom.setSelection(10);
		spinnerFrom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

				fromInt = i;
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {

			}
		});
	}

	private void setPlaceTo() {
		ArrayAdapter<String> placeList = new ArrayAdapter<String>(SearchFlightActivity.this, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.place_airport));
		placeList.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinnerTo.setAdapter(placeList);
		// Position 18 maps to "PKR", so the default route is KTM to PKR.
		spinnerTo.setSelection(18);
		spinnerTo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
				toInt = i;
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {

			}
		});

	}

	/**
	 * The adult spinner starts at position 0. Its listener stores position plus one, so the first
	 * entry means one adult.
	 */
	private void setSpinnerAdult() {

		ArrayAdapter<String> numberList = new ArrayAdapter<String>(SearchFlightActivity.this, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.number_adult));
		numberList.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinnerAdult.setAdapter(numberList);
		spinnerAdult.setSelection(0);
		spinnerAdult.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

				// The offset keeps the adult count at least 1, for example position 2 gives 3
				// adults.
				numberOfAdult = i + 1;
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {

			}
		});
	}

	private void setSpinnerChildren() {
		ArrayAdapter<String> numberList = new ArrayAdapter<String>(SearchFlightActivity.this, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.number_child));
		numberList.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinnerChildren.setAdapter(numberList);
		spinnerChildren.setSelection(0);
		spinnerChildren.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

				// Children count equals the position, so position 0 means no children.
				numberOfChildren = i;
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {

			}
		});
	}

	/**
	 * No initial selection is set, so the spinner shows its first entry. nationalityInt also
	 * starts at 0, which maps to "NP".
	 */
	private void setSpinnerNationality() {
		ArrayAdapter<String> numberList = new ArrayAdapter<String>(SearchFlightActivity.this, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.nationality));
		numberList.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinnerNationality.setAdapter(numberList);
		spinnerNationality.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
				nationalityInt = i;
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {

			}
		});
	}


	/**
	 * The setup order matters. ButterKnife must bind before any view is touched, and the code
	 * lists must be filled before a search can run. The listeners are installed last, after the
	 * default dates are written.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.flight_layout);
		ButterKnife.bind( this );

		toolbar.setNavigationOnClickListener(view -> onBackPressed());

		Intent intent = getIntent();
		if (intent != null) {
			// Both extras become null if the launcher omits them. They are only forwarded to the
			// detail screen.
			serviceId = intent.getStringExtra("categoryId");
			availableBalance = getIntent().getStringExtra("balance");
		}
		tvOneWay.setSelected(true);
		tvTwoWay.setSelected(false);
		mBasicProgressDialog = new BasicProgressDialog(this);
		addPlaceInArrayList();
		addNationalityInArrayList();
		listenRadioButton();
		initAllSpinner();
		// The departure date defaults to GeneralUtil.currentDate(). The arrival text starts empty
		// because the screen opens in one-way mode.
		setDepartureDate(GeneralUtil.currentDate());
		setArrivalDate("");
		clickDepartureDate();
		clickArrivalDate();
		clickSearchButton();


	}

	/**
	 * Treats the action bar's up arrow the same as the system back button.
	 */
	@Override
	public boolean onSupportNavigateUp() {
		onBackPressed();
		return true;
	}

}
