/*
 * Static helpers shared across screens: caching user lists, formatting dates, validating input,
 * building labelled form rows, styling TextView text with clickable mentions, hashtags and a Read
 * More link, blurring and cropping bitmaps, and writing images or media entries to shared storage.
 * Several helpers share static state: getEditTextView and getSpinnerView store their widgets so
 * that getEditText and getSpinner can return them later. setNearByData and setConnectData must run
 * before UpdatedNearByData and UpdatedConnectData have anything to mark. getDescription waits for
 * layout, cuts the text to three lines, rewrites mention markers and links them through makeLinks,
 * links hashtags, and adds a Read More link that calls getDescription1 to show the full text with
 * the same styling.
 */
package com.bribevan.nimbuzz.utilskuraakani;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.google.gson.GsonBuilder;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.UserDetailsActivity;
import com.bribevan.nimbuzz.chat.mention.Mention;
import com.bribevan.nimbuzz.chat.mention.SocialAutoCompleteTextView;
import com.bribevan.nimbuzz.connect.model.Datum;
import com.bribevan.nimbuzz.lifestyle.LifestyleActivity;
import com.bribevan.nimbuzz.lifestyle.model.TagInfo;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.nearBy.model.User;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.MySpannable;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.wallet.model.locationdata.LocationResponse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


/**
 * Every member is static except statusCheck, buildAlertMessageNoGps and isMobileDataEabled, which
 * need an instance. The static fields are shared by the whole process, so a second screen that
 * builds a form row or replaces a cached list overwrites what the first one stored.
 */
public class GeneralUtil {

    /**
     * getEditTextView replaces this on every call, so getEditText can only reach the field from
     * the most recent call.
     */
    public static EditText etDescriptionValue;
    /**
     * getSpinnerView replaces this on every call, so getSpinner returns the spinner from the most
     * recent call.
     */
    public static Spinner spinner;
    /**
     * Holds a private copy of the list last passed to setNearByData and stays null until then. The
     * getter returns it directly, so changes a caller makes to it are seen everywhere.
     */
    public static List<User> nearByArrayList;
    /**
     * Connect-screen counterpart of nearByArrayList. setConnectData fills it and
     * UpdatedConnectData changes its elements in place.
     */
    public static List<Datum> connectArrayList;

    /**
     * Returns the cached list itself rather than a copy, so callers see the flags that
     * UpdatedNearByData sets later.
     */
    public static List<User> getNearByData() {
        return nearByArrayList;
    }

    /**
     * The new ArrayList keeps later additions to or removals from the caller's list out of the
     * cache. The User objects themselves are shared, though, so setting a flag on one shows up in
     * both lists. A null argument makes addAll throw.
     */
    public static void setNearByData(List<User> nearByList) {
        nearByArrayList = new ArrayList<>();
        nearByArrayList.addAll(nearByList);
    }
    /**
     * Returns the cached connect list itself, or null if setConnectData has never run.
     */
    public static List<Datum> getConnectData() {
        return connectArrayList;
    }
    /**
     * Copies the references into a fresh list, like setNearByData, so the caller's list and the
     * cache can change size independently.
     */
    public static void setConnectData(List<Datum> nearByList) {
        connectArrayList = new ArrayList<>();
        connectArrayList.addAll(nearByList);
    }

    /**
     * Sets the friend-request-sent flag on every cached user whose friend id equals friendId, not
     * only the first match, and returns the same list instance. With no cache it returns null and
     * changes nothing. Each cached element must have a non-null friend id, because equals is
     * called on that value.
     */
    public static List<User> UpdatedNearByData(String friendId) {
        if (nearByArrayList != null)
        {
            for (int i = 0; i<nearByArrayList.size(); i++) {

                if (nearByArrayList.get(i).getFriendid().equals(friendId)) {

                    nearByArrayList.get(i).setIsfriendrequestsent(true);

                }
            }
        }
        return nearByArrayList;
    }
    /**
     * Applies the same in-place flagging as UpdatedNearByData to the connect list. It returns null
     * when setConnectData has not run.
     */
    public static List<Datum> UpdatedConnectData(String friendId) {
        if (connectArrayList != null)
        {
            for (int i = 0; i<connectArrayList.size(); i++) {

                if (connectArrayList.get(i).getFriendid().equals(friendId)) {

                    connectArrayList.get(i).setIsfriendrequestsent(true);

                }
            }
        }
        return connectArrayList;
    }
    /**
     * Returns null until getSpinnerView has inflated a spinner.
     */
    public static Spinner getSpinner() {
        if (spinner != null) {
            return spinner;
        }
        return null;
    }

    /**
     * Returns null until getEditTextView has inflated a row, and otherwise the field from the last
     * row built.
     */
    public static EditText getEditText() {
        if (etDescriptionValue != null) {
            return etDescriptionValue;
        }
        return null;
    }

    /**
     * Builds year-month-day text from the device clock in the default time zone. Months are not
     * padded, and Calendar counts months from zero, hence the +1: a Calendar month of 2 and a day
     * of 5 give "<year>-3-5".
     */
    public static String currentDate() {
        Calendar calendar = Calendar.getInstance();
        Integer date = calendar.get(Calendar.DATE);
        Integer month = calendar.get(Calendar.MONTH) + 1;
        return calendar.get(Calendar.YEAR) + "-" + (month) + "-" + date;
    }

    /**
     * Same unpadded format as currentDate, but for the day after today.
     */
    public static String tomorrowDate() {
        Calendar calendar = Calendar.getInstance();
        // Let the calendar roll over month and year ends
        calendar.add(Calendar.DATE, 1);
        Integer date = calendar.get(Calendar.DATE);
        Integer month = calendar.get(Calendar.MONTH) + 1;
        return calendar.get(Calendar.YEAR) + "-" + (month) + "-" + date;
    }

    /**
     * Inflates the row with no parent, so the caller has to attach the returned view itself.
     * Stores the field in etDescriptionValue so its text can be read later through getEditText.
     */
    public static View getEditTextView(Context context, String labelText, String description) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View convertView = inflater.inflate(R.layout.view_general_edittext_layout, null);

        TextView tvDescriptionLabel = convertView.findViewById(R.id.tvDescriptionLabel);
        etDescriptionValue = convertView.findViewById(R.id.etDescriptionValue);

        tvDescriptionLabel.setText(labelText);
        etDescriptionValue.setHint(description);
        return convertView;
    }

    /**
     * Fills the spinner from typeArray using the platform's single-line list item, one row per
     * array element, and keeps a reference in the static spinner field.
     */
    public static View getSpinnerView(Context context, String labelText, String description, String[] typeArray) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View convertView = inflater.inflate(R.layout.view_general_spinner_layout, null);

        TextView tvDescriptionLabel = convertView.findViewById(R.id.tvDescriptionLabel);
        spinner = convertView.findViewById(R.id.spinnerValue);

        // The adapter's rows come from typeArray in order, so the selected position maps straight
        // back to the array index.
        ArrayAdapter<String> typeAdapter = new ArrayAdapter<String>(context,
                android.R.layout.simple_list_item_1, typeArray);


        spinner.setAdapter(typeAdapter);


        tvDescriptionLabel.setText(labelText);
        return convertView;
    }

    /**
     * Returns a context whose resources use lang_code. It also calls Locale.setDefault, which
     * changes the default for every later locale-dependent formatter in the process, including the
     * SimpleDateFormat instances in this class.
     */
    public static ContextWrapper changeLang(Context context, String lang_code) {
        Configuration config = context.getResources().getConfiguration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Locale sysLocale = config.getLocales().get(0);
        } else {
            Locale sysLocale = config.locale;
        }
        // An empty code leaves both the context and the default locale alone and only wraps the
        // context. A null code throws when equals is called on it.
        if (!lang_code.equals("")) {
            Locale local = new Locale(lang_code);
            Locale.setDefault(local);
            // API 24 and later go through setLocale, and older releases write the locale field
            // directly. Either way the Configuration taken from the current resources is changed
            // in place before createConfigurationContext builds the new context.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                config.setLocale(local);
            } else {
                config.locale = local;
            }
            context = context.createConfigurationContext(config);
        }
        return new ContextWrapper(context);
    }


    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the default time zone and returns epoch milliseconds. If
     * parsing fails, the stack trace is printed and the current time is returned, so a caller gets
     * the present moment instead of an error.
     */
    public static Long getDateAndTimeInMIllis(String dt) {
        String date = dt;

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date showTime = new Date();
        try {
            showTime = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return showTime.getTime();
    }

    /**
     * Formats epoch milliseconds as year, abbreviated month name and day, with the month name in
     * the default locale. A null argument fails while being unboxed inside the try block, so the
     * current time is formatted instead.
     */
    public static String convertDate(Long l_date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date showTime = new Date();
        try {
            showTime.setTime(l_date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Calendar calendarTime = Calendar.getInstance();
        calendarTime.setTime(showTime);
        return new SimpleDateFormat("yyyy-MMM-dd").format(calendarTime.getTime());
    }
    /**
     * Like convertDate, but adds 12-hour clock time with an AM/PM marker. It formats the current
     * time when the argument is null.
     */
    public static String convertDateAndTime(Long l_date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date showTime = new Date();
        try {
            showTime.setTime(l_date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Calendar calendarTime = Calendar.getInstance();
        calendarTime.setTime(showTime);

        return new SimpleDateFormat("yyyy-MMM-dd hh:mm a").format(calendarTime.getTime());
    }

    /**
     * Gives a relative label for items less than a day old and an absolute one otherwise. Minutes
     * and hours are truncated: 90 minutes gives diffmins 90, which is not under 60, so 90/60 = 1
     * and the result is "1 hrs ago". 59 minutes gives "59 mins ago". Anything 24 hours or older
     * uses the "MMM dd 'at' HH:mm" form.
     */
    public static String convertDateAndTimeOrderListSection(Long l_date) {
        long currSecond = System.currentTimeMillis();
        SimpleDateFormat dayMonth =new SimpleDateFormat("MMM dd 'at' HH:mm");
        // One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
        long mhour = 24 * 60 * 60*1000;
        String dateStr = "";
        // A timestamp later than now makes this difference negative, which is still below mhour,
        // so it takes the minutes branch.
        if(currSecond - l_date < mhour){
            long diffmins = (currSecond - l_date) / (1000 * 60);
            if(diffmins < 60){
                dateStr = diffmins+" mins ago";
            }
            else
            {
                long diffhrs = diffmins / (60);
                dateStr = diffhrs+" hrs ago";
            }
        }else {
            dateStr = dayMonth.format(new Date(l_date));
        }
        return dateStr;
    }

    /**
     * Puts the two-digit day above the abbreviated month name, with a newline between them, for a
     * two-line badge. Day 5 prints as "05".
     */
    public static String convertDateNotification(Long l_date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date showTime = new Date();
        try {
            showTime.setTime(l_date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Calendar calendarTime = Calendar.getInstance();
        calendarTime.setTime(showTime);

        return new SimpleDateFormat("dd\nMMM").format(calendarTime.getTime());
    }

    /**
     * Reads an entire asset into a String decoded as UTF-8, sizing the buffer from available(). An
     * IOException, such as a missing asset, prints the trace and returns null.
     */
    private static String loadJSONFromAsset(Context context, String fileName) {
        try {
            InputStream is = context.getAssets().open(fileName);
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            return new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Parses the bundled LocationData.json asset into a LocationResponse with Gson. If the asset
     * cannot be read, the null string makes Gson return null. Any exception thrown during parsing,
     * such as malformed JSON, also returns null.
     */
    public static LocationResponse loadLocationData(Context context) {
        try {
            return new GsonBuilder().create()
                    .fromJson(loadJSONFromAsset(context, "LocationData.json"), LocationResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * countryCode is the libphonenumber region used for numbers written without a leading '+'. A
     * number that fails to parse prints to stderr and returns false. A number that parses but is
     * not valid for its region also returns false.
     */
    public static boolean isPhoneNumberValid(String phoneNumber, String countryCode) {
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        try {
            Phonenumber.PhoneNumber phNumber = phoneUtil.parse(phoneNumber, countryCode);
            return phoneUtil.isValidNumber(phNumber);
        } catch (NumberParseException e) {
            System.err.println("NumberParseException was thrown: " + e.toString());
            return false;
        }
    }

    /**
     * Accepts only a bare host name: letters, digits, hyphens and dots followed by one of five
     * endings, written either all lower case or all upper case. A string with a scheme or path
     * fails because ':' and '/' are outside the character class. A mixed-case ending such as
     * ".Com" also fails.
     */
    public static boolean isValidUrl(String urlString) {
        String regex = "^[a-zA-Z0-9\\-\\.]+\\.(com|org|net|mil|edu|COM|ORG|NET|MIL|EDU)$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(urlString);
        if (matcher.matches()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Read-only counterpart of getEditTextView. It fills both the label and the value and keeps no
     * static reference to either.
     */
    public static View getTextView(Context context, String labelText, String description) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View convertView = inflater.inflate(R.layout.view_general_textview_layout, null);

        TextView tvDescriptionLabel = convertView.findViewById(R.id.tvDescriptionLabel);
        TextView tvDescriptionValue = convertView.findViewById(R.id.tvDescriptionValue);

        tvDescriptionLabel.setText(labelText);
        tvDescriptionValue.setText(description);
        return convertView;
    }

    /**
     * The pattern is a local part of word characters, dots and hyphens, then one or more
     * dot-terminated domain labels, then a 2–4 letter ending, matched without regard to case. A
     * '+' in the local part fails, and so does a five-letter ending. A null email throws from
     * matcher.
     */
    public static boolean isEmailValid(String email) {
        String regExpn =
                "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$";


        Pattern pattern = Pattern.compile(regExpn, Pattern.CASE_INSENSITIVE);

        Matcher matcher = pattern.matcher(email);

        return matcher.matches();
    }
    /**
     * Returns true only when an active network exists and reports that it is connected. With no
     * active network, getActiveNetworkInfo returns null and the result is false.
     */
    public static Boolean isNetworkAvailable(Context context) {

        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager
                .getActiveNetworkInfo();

        boolean isAvailable = activeNetworkInfo!=null && activeNetworkInfo.isConnected();

        if (isAvailable == true) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * Multiplies by the display density and truncates toward zero. For example, 10 dp at density
     * 2.625 is 26.25, which returns 26. Negative values truncate toward zero as well.
     */
    public static int dpToPx(int value, Context context) {
        final float scale = context.getResources().getDisplayMetrics().density;
        int dpAsPixels = (int) (value * scale);
        return dpAsPixels;
    }


    /**
     * Converts "HH:mm" in 24-hour form to 12-hour text. "18:05" gives hr 18 and min 5, which
     * becomes "6:05 PM". "00:30" becomes "12:30 AM" and "12:00" stays "12:00 PM". Minutes are
     * padded to two digits but hours are not. Anything after a second colon is ignored. Input
     * without a colon throws ArrayIndexOutOfBoundsException, and non-numeric parts throw
     * NumberFormatException.
     */
    public static String getFormattedTime(String s) {

        String sHr = s.split(":")[0];
        String sMin = s.split(":")[1];
        long hr = Long.parseLong(sHr);
        long min = Long.parseLong(sMin);

        String AM_PM;

        if (hr > 12) {
            AM_PM = "PM";
            hr = hr - 12;
        } else if (hr == 0) {
            AM_PM = "AM";
            hr = hr + 12;
        } else if (hr == 12) {
            AM_PM = "PM";
        } else {
            AM_PM = "AM";
        }
        String time = hr + ":" + (min < 10 ? "0" + min : String.valueOf(min)) + " " + AM_PM;

        return time;
    }

    /**
     * Checks only the GPS provider, so the prompt appears whenever GPS is off, even if network
     * location is on. The context is used to build and show a dialog, so it has to be one that can
     * host a dialog.
     */
    public void statusCheck(Context context) {
        final LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            buildAlertMessageNoGps(context);
        }
    }


    /**
     * The dialog cannot be cancelled, so Back and taps outside it do nothing. The user has to
     * choose Yes, which opens the system location settings from the given context, or No, which
     * just closes the dialog.
     */
    private void buildAlertMessageNoGps(Context context) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("Your location seems to be disabled, do you want to enable it?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();
                    }
                });
        final AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Generates a 2048-bit RSA pair and returns both keys in their standard encoded forms,
     * Base64-encoded: index 0 holds the public key and index 1 the private key. Base64.DEFAULT
     * inserts line breaks, so both strings contain newlines, and whatever decodes them must accept
     * that. Returns null if no RSA provider is available.
     */
    public static String[] GenerateRsaKeyPair() {
        try {

            String[] key = new String[2];
            KeyPairGenerator keyPairGen = KeyPairGenerator.getInstance("RSA");
            keyPairGen.initialize(2048);
            KeyPair keyPair = keyPairGen.genKeyPair();
            PrivateKey privateKey = keyPair.getPrivate();
            PublicKey publicKey = keyPair.getPublic();
            String privatekeyString = Base64.encodeToString(privateKey.getEncoded(), Base64.DEFAULT);
            String publickeyString = Base64.encodeToString(publicKey.getEncoded(), Base64.DEFAULT);

            key[0] = publickeyString;
            key[1] = privatekeyString;

            System.out.println("rsa key pair generated\n");

            return key;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Copies pixels through an int array into a new ARGB_8888 bitmap of the same size, whatever
     * the source config. This gives the blur four bytes per pixel to match U8_4. The array uses
     * width × height × 4 bytes, so a 1000×1000 image needs about 4 MB on top of both bitmaps.
     */
    private static Bitmap RGB565toARGB888(Bitmap img) throws Exception {
        int numPixels = img.getWidth() * img.getHeight();
        int[] pixels = new int[numPixels];

        //Get the pixels. Each int is the color value of one pixel.
        img.getPixels(pixels, 0, img.getWidth(), 0, 0, img.getWidth(), img.getHeight());

        //Create a Bitmap of the appropriate format.
        Bitmap result = Bitmap.createBitmap(img.getWidth(), img.getHeight(), Bitmap.Config.ARGB_8888);

        //Set RGB pixels.
        result.setPixels(pixels, 0, result.getWidth(), 0, 0, result.getWidth(), result.getHeight());
        return result;
    }

    /**
     * Blurs a copy and returns a new bitmap of the same size, leaving the input unchanged. If the
     * ARGB conversion throws, the input bitmap is used as it is. Each call creates its own
     * RenderScript context and destroys it at the end, so no native state carries over between
     * calls.
     */
    @SuppressLint("NewApi")
    public static Bitmap blurRenderScript(Context context, Bitmap smallBitmap, int radius) {
        try {
            smallBitmap = RGB565toARGB888(smallBitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Bitmap bitmap = Bitmap.createBitmap(
                smallBitmap.getWidth(), smallBitmap.getHeight(),
                Bitmap.Config.ARGB_8888);

        RenderScript renderScript = RenderScript.create(context);

        // The input and output allocations are bound to the two bitmaps, so both must have the
        // same dimensions, which createBitmap above guarantees.
        Allocation blurInput = Allocation.createFromBitmap(renderScript, smallBitmap);
        Allocation blurOutput = Allocation.createFromBitmap(renderScript, bitmap);

        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(renderScript,
                Element.U8_4(renderScript));
        blur.setInput(blurInput);
        blur.setRadius(radius); // radius must be 0 < r <= 25
        blur.forEach(blurOutput);

        // Copies the result into the bitmap. This has to happen before destroy, which releases the
        // context these allocations belong to.
        blurOutput.copyTo(bitmap);
        renderScript.destroy();

        return bitmap;

    }

    /**
     * Decodes in two passes: the first reads only the dimensions, and the second decodes pixels at
     * a power-of-two sample size. For a 4000×3000 file with requiredSize 500, the loop halves to
     * 2000×1500 (scale 2), then 1000×750 (scale 4), and stops because 375 < 500, so the image
     * decodes at about 1000×750. requiredSize must be positive, since zero makes the division
     * below throw ArithmeticException. A missing file returns null.
     */
    public static Bitmap decodeImageFile(String path, int requiredSize) {
        try {
            File file = new File(path);
            // Read only the image bounds first
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            int scale = 1;
            bounds.inJustDecodeBounds = true;
            // A new stream is opened for each pass because the bounds pass has already consumed
            // the first one.
            BitmapFactory.decodeStream(new FileInputStream(file), null, bounds);
            int width = bounds.outWidth;
            int height = bounds.outHeight;
            bounds.inSampleSize = Math.max(width / requiredSize, height / requiredSize);
            // Halve the size while both sides stay at least requiredSize
            while (width / 2 >= requiredSize && height / 2 >= requiredSize) {
                width /= 2;
                height /= 2;
                scale *= 2;
            }
            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            decodeOptions.inSampleSize = scale;
            return BitmapFactory.decodeStream(new FileInputStream(file), null, decodeOptions);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns a new ARGB bitmap in which pixels outside a circle are transparent. The circle is
     * centred on the image, and its radius is half the width. For a 200×300 bitmap, the circle has
     * radius 100 and is centred at (100,150), so the top and bottom 50 rows end up fully
     * transparent.
     */
    public static Bitmap getCroppedBitmap(Bitmap bitmap) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        paint.setAntiAlias(true);
        // Starts from fully transparent pixels so that everything outside the circle stays
        // see-through.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff424242);
        // Draw a circle, then keep only the part of the bitmap inside it
        canvas.drawCircle(bitmap.getWidth() / 2, bitmap.getHeight() / 2, bitmap.getWidth() / 2, paint);
        // SRC_IN draws the bitmap only where the circle has already painted pixels, so the circle
        // acts as the mask. Drawing the bitmap before the circle, or using a different mode, would
        // fill the whole rectangle.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    /**
     * Each arrayList entry holds "start,end" character offsets into the view's current text and is
     * paired by index with allSpanArray. Each range gets that click span, bold style and 1.2×
     * size, so "0,5" turns the first five characters into an enlarged bold link. An entry with no
     * end offset, or with no matching span, throws ArrayIndexOutOfBoundsException, which is
     * caught, and that range is skipped. The offsets must still fall inside the text.
     */
    public static void makeLinks(TextView textView, ArrayList<String> arrayList, ClickableSpan[] allSpanArray) {
        SpannableString spannableString = new SpannableString(textView.getText());
        for (int i = 0; i < arrayList.size(); i++) {
            try {
                ClickableSpan clickableSpan = allSpanArray[i];
                String[] valueArray = arrayList.get(i).split(",");
                if (valueArray.length >= 0) {
                    spannableString.setSpan(clickableSpan, Integer.parseInt(valueArray[0]), Integer.parseInt(valueArray[1]), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), Integer.parseInt(valueArray[0]), Integer.parseInt(valueArray[1]), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new RelativeSizeSpan(1.2f), Integer.parseInt(valueArray[0]), Integer.parseInt(valueArray[1]), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } catch (ArrayIndexOutOfBoundsException e) {

            }
        }


        // The transparent highlight hides the press colour. LinkMovementMethod is what routes taps
        // to ClickableSpan.onClick, and without it the links are not clickable.
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

    /**
     * Bolds and enlarges to 1.07× only the first occurrence of each word in the view's text. Every
     * word must occur in the text: a missing word makes indexOf return -1, and setSpan rejects the
     * resulting range.
     */
    public static void makeBold(TextView textView, String[] arrayList) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(textView.getText());

        for (int i = 0; i < arrayList.length; i++) {

            String word = arrayList[i];
            int startIndex = textView.getText().toString().indexOf(word);
            int endIndex = startIndex + word.length();

            spannableString.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new RelativeSizeSpan(1.07f), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        textView.setText(spannableString);
    }



    /**
     * Every "start,end" range gets a URLSpan whose URL is "@{username:displayname}" taken from the
     * single mention argument, so all ranges point to the same user. The link is blue and drawn
     * without an underline. Offsets refer to the view's current text, and each entry needs both
     * parts.
     */
    public static void makeLinksAutoEditText(SocialAutoCompleteTextView socialAutoCompleteTextView, ArrayList<String> arrayList, Mention mention) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(socialAutoCompleteTextView.getText());
        for (String st : arrayList) {
            String[] sArray = st.split(",");
            URLSpan urlSpan = new URLSpan("@{" + mention.getUsername() + ":" + mention.getDisplayname() + "}"){
                @Override
                public void updateDrawState(TextPaint textPaint) {
                    super.updateDrawState(textPaint);
                    textPaint.setUnderlineText(false);
                }
            };
            spannableStringBuilder.setSpan(urlSpan, Integer.parseInt(sArray[0]), Integer.parseInt(sArray[1]), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.BLUE), Integer.parseInt(sArray[0]), Integer.parseInt(sArray[1]), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        socialAutoCompleteTextView.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);

    }

    /**
     * Styles each "start,end" range with bold, 1.2× size and the primary colour. Unlike makeLinks,
     * a malformed entry is not caught and throws. setText puts the cursor back at the start, so
     * setSelection then moves it to the end so typing carries on after the styled text.
     */
    public static void makeLinksEditText(EditText et, ArrayList<String> arrayList) {
        SpannableString spannableString = new SpannableString(et.getText());
        for (int i = 0; i < arrayList.size(); i++) {
            String[] valueArray = arrayList.get(i).split(",");
            if (valueArray.length >= 0) {
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), Integer.parseInt(valueArray[0]), Integer.parseInt(valueArray[1]), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new RelativeSizeSpan(1.2f), Integer.parseInt(valueArray[0]), Integer.parseInt(valueArray[1]), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(et.getContext().getResources().getColor(R.color.colorPrimary)), Integer.parseInt(valueArray[0]), Integer.parseInt(valueArray[1]), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        et.setHighlightColor(Color.TRANSPARENT);
        et.setMovementMethod(LinkMovementMethod.getInstance());
        et.setText(spannableString, TextView.BufferType.SPANNABLE);
        et.setSelection(spannableString.length());
    }

    public static SpannableStringBuilder makeSpannableLink(String text, String regex) {
        String id = "";
        StringBuffer stringBuffer = new StringBuffer();
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(text);

        while (matcher.find()) {
            // appendReplacement appends the text since the previous match and then the
            // replacement. Clearing the buffer first means only this segment is copied into the
            // builder.
            stringBuffer.setLength(0);
            String group = matcher.group();
            String[] ids_split = group.split(":");
            String message = "@";

            int startIndex = 0;
            message += ids_split[0].substring(2, ids_split[0].length());
            id = ids_split[1].substring(0, ids_split[1].length() - 1);

            String finalMessage = message;

            matcher.appendReplacement(stringBuffer, finalMessage);

            spannable.append(stringBuffer.toString());

            // The replacement is the last text appended, so the span runs from its start to the
            // end of the builder. For example, appending "hi " plus "@user" makes the length 8, so
            // the start is 8 − 5 = 3.
            startIndex = spannable.length() - finalMessage.length();
            if (startIndex < 0) {
                startIndex = 0;
            }

            URLSpan urlSpan = new URLSpan("@{" + ids_split[0].substring(2, ids_split[0].length()) + ":" + id + "}"){
                @Override
                public void updateDrawState(TextPaint textPaint) {
                    super.updateDrawState(textPaint);
                    textPaint.setUnderlineText(false);
                }
            };
            spannable.setSpan(urlSpan, startIndex, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(Color.BLUE), startIndex, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Adds the text after the last match. With no matches, this is the whole input, without
        // spans.
        stringBuffer.setLength(0);
        matcher.appendTail(stringBuffer);
        spannable.append(stringBuffer.toString());
        return spannable;
    }

    /**
     * Rewrites mentions the same way as makeSpannableLink. Each mention becomes a ClickableSpan
     * that opens the user-details screen, passing the displayed text, including '@', as name and
     * the id part as _id. The tap casts the view's context to Activity, so the view must belong to
     * an Activity; with a null view the tap does nothing. The target view needs LinkMovementMethod
     * for taps to reach the span.
     */
    public static SpannableStringBuilder makeSpannable(String text, String regex, TextView messageTextView) {
        StringBuffer stringBuffer = new StringBuffer();
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(text);

        while (matcher.find()) {
            stringBuffer.setLength(0);
            String group = matcher.group();
            String[] ids_split = group.split(":");
            String message = "@";

            int startIndex = 0;
            message += ids_split[0].substring(2, ids_split[0].length());
            // The id is part 1 without its final character. Each iteration captures its own name
            // and id, so each span opens the right user.
            String id = ids_split[1].substring(0, ids_split[1].length() - 1);

            String finalMessage = message;

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    UserModel userModel = new UserModel();
                    userModel.name = finalMessage;
                    userModel._id = id;
                    if (messageTextView != null)
                    UserDetailsActivity.startActivity((Activity) messageTextView.getContext(),userModel);
                }

                @Override
                public void updateDrawState(TextPaint textPaint) {
                    super.updateDrawState(textPaint);
                    textPaint.setUnderlineText(false);
                }
            };

            matcher.appendReplacement(stringBuffer, finalMessage);

            spannable.append(stringBuffer.toString());

            startIndex = spannable.length() - finalMessage.length();
            if (startIndex < 0) {
                startIndex = 0;
            }

            spannable.setSpan(clickableSpan, startIndex, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(Color.BLUE), startIndex, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        stringBuffer.setLength(0);
        matcher.appendTail(stringBuffer);
        spannable.append(stringBuffer.toString());
        return spannable;
    }

    /**
     * Sets the plain text first, then does the rest in a one-shot layout listener, because
     * getLineCount and getLayout have real values only after layout. The listener removes itself
     * first, so a later layout pass does not cut the text again or stack spans twice.
     */
    public static void getDescription(String description, TextView tvDescription, List<TagInfo> tagInfoArrayList, ClickableSpan[] allSpanArray) {
        int i_maxline = 3;
        tvDescription.setText(description);
        tvDescription.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                tvDescription.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                // Runs only when the text needs more than three lines. The cut point is the end of
                // the third line minus eight, and " Read More" is appended. If the third line ends
                // at offset 120, 112 characters are kept and the text becomes 122 characters. If
                // the line end is below 8, the end index goes negative, the exception is
                // swallowed, and the full text stays.
                if (i_maxline > 0 && tvDescription.getLineCount() > i_maxline) {
                    int lineEndIndex = tvDescription.getLayout().getLineEnd(i_maxline - 1);
                    try {
                        String text = description.subSequence(0, lineEndIndex - "Read More".length() + 1) + " " + "Read More";

                        tvDescription.setText(text);

                    } catch (StringIndexOutOfBoundsException ex) {

                    }
                }
                // Matches mention markers of the form "@[---name---]". The lazy ".*?" stops at the
                // first closing "---]", which keeps adjacent markers apart.
                Pattern MY_PATTERN = Pattern.compile("\\@\\[---.*?\\---]");

                Matcher mat = MY_PATTERN.matcher(tvDescription.getText());

                StringBuffer stringBuffer = new StringBuffer();
                String word = "";
                ArrayList<String> arrayList = new ArrayList<String>();
                ArrayList<String> arrayList_HashTag = new ArrayList<String>();

                SpannableStringBuilder spannableString = new SpannableStringBuilder();
                while (mat.find()) {
                    String s = mat.group();

                    stringBuffer.setLength(0);
                    int afterStr = 0;

                    // Removes the five-character "@[---" prefix and the four-character "---]"
                    // suffix, so "@[---tag---]" becomes "tag".
                    word = s.substring(5, s.length() - 4);
                    afterStr = word.length();

                    // quoteReplacement keeps any '$' or '\' in the name literal, where
                    // appendReplacement would otherwise read them as group references.
                    mat.appendReplacement(stringBuffer, Matcher.quoteReplacement(word));

                    spannableString.append(stringBuffer.toString());
                    int lastStartVal = spannableString.length();


                    // The range covers the word just appended. After "hi tag" (length 6) with a
                    // three-letter word, the range is "3,6" in the rewritten text.
                    int startVal = lastStartVal - afterStr;

                    arrayList.add(startVal + "," + lastStartVal);


                }
                stringBuffer.setLength(0);
                mat.appendTail(stringBuffer);
                spannableString.append(stringBuffer.toString());

                tvDescription.setText(spannableString);
                // The offsets refer to the rewritten text just set, so makeLinks has to run after
                // this setText. The nth marker gets allSpanArray[n].
                if (tagInfoArrayList != null && tagInfoArrayList.size() > 0 && arrayList.size() > 0)
                    makeLinks(tvDescription, arrayList, allSpanArray);

                // Second pass over the text now shown, after mentions have been rewritten.
                // Replacing each hashtag with itself leaves the text unchanged, so the offsets fit
                // the current text: "see #fun" gives "4,8". Word characters cannot contain '$' or
                // '\', so passing the match as the replacement unquoted is harmless.
                Pattern MY_PATTERN_HashTag = Pattern.compile("#(\\w+)");
                Matcher mat_hashTag = MY_PATTERN_HashTag.matcher(tvDescription.getText());
                StringBuffer stringBuffer_hashTag = new StringBuffer();
                SpannableStringBuilder spannableString_hashTag = new SpannableStringBuilder();
                while (mat_hashTag.find()) {
                    String s = mat_hashTag.group();

                    stringBuffer_hashTag.setLength(0);
                    int afterStr = 0;

                    afterStr = s.length();

                    mat_hashTag.appendReplacement(stringBuffer_hashTag, s);

                    spannableString_hashTag.append(stringBuffer_hashTag.toString());
                    int lastStartVal = spannableString_hashTag.length();


                    int startVal = lastStartVal - afterStr;

                    arrayList_HashTag.add(startVal + "," + lastStartVal);
                }
                if (arrayList_HashTag.size() > 0) {

                    // SpannableString copies any spans already on the view's text, so mention
                    // links set by makeLinks survive alongside the hashtag spans.
                    SpannableString spannableString1 = new SpannableString(tvDescription.getText());
                    for (int j = 0; j < arrayList_HashTag.size(); j++) {
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View view) {
                                // Reads the tag back from the span's own range when tapped, so one
                                // anonymous class handles any hashtag. The extra includes the
                                // leading '#'. The user id comes from UserSingleton, which must
                                // hold a user at that point.
                                Spanned s = (Spanned) ((TextView) view).getText();
                                int start = s.getSpanStart(this);
                                int end = s.getSpanEnd(this);
                                Intent hashTag = new Intent(tvDescription.getContext(), LifestyleActivity.class);
                                hashTag.putExtra("isHashTag", true);
                                hashTag.putExtra("HashTag", s.subSequence(start, end).toString());
                                hashTag.putExtra("userId", UserSingleton.getInstance().getUser()._id);
                                tvDescription.getContext().startActivity(hashTag);
                            }

                            @Override
                            public void updateDrawState(TextPaint textPaint) {
                                super.updateDrawState(textPaint);
                                textPaint.setUnderlineText(false);
                                textPaint.setColor(tvDescription.getContext().getResources().getColor(R.color.dark_default_color));
                            }
                        };
                        String[] hashTagArray = arrayList_HashTag.get(j).split(",");
                        if (hashTagArray.length >= 0) {
                            spannableString1.setSpan(clickableSpan, Integer.parseInt(hashTagArray[0]), Integer.parseInt(hashTagArray[1]), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableString1.setSpan(new StyleSpan(Typeface.BOLD), Integer.parseInt(hashTagArray[0]), Integer.parseInt(hashTagArray[1]), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableString1.setSpan(new RelativeSizeSpan(1.1f), Integer.parseInt(hashTagArray[0]), Integer.parseInt(hashTagArray[1]), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                    tvDescription.setHighlightColor(Color.TRANSPARENT);
                    tvDescription.setMovementMethod(LinkMovementMethod.getInstance());
                    tvDescription.setText(spannableString1, TextView.BufferType.SPANNABLE);
                }

                if (tvDescription.getText() != null) {
                    int len = tvDescription.getText().length();
                    String str = tvDescription.getText().toString();

                    // Adds the link only when the text ends with the nine-character label, as it
                    // does after truncation. len > 9 keeps the suffix substring in range.
                    if (len > 9 && str.substring(len - "Read More".length(), len).equals("Read More")) {
                        ClickableSpan span = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                // Tapping re-renders the full description through getDescription1.
                                // That method repeats the mention and hashtag styling without
                                // truncation or a Read More link, so the text does not collapse
                                // again.
                                getDescription1(description, tvDescription, tagInfoArrayList, allSpanArray);
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setUnderlineText(false);
                                ds.setColor(tvDescription.getContext().getResources().getColor(R.color.blue_color));
                            }
                        };
                        // Copies the spans already on the text and marks the last nine characters
                        // as a bold, 1.1× clickable label.
                        SpannableString spanText = new SpannableString(tvDescription.getText());
                        spanText.setSpan(span, tvDescription.getText().toString().length() - "Read More".length(), tvDescription.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanText.setSpan(new StyleSpan(Typeface.BOLD), tvDescription.getText().toString().length() - "Read More".length(), tvDescription.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanText.setSpan(new RelativeSizeSpan(1.1f), tvDescription.getText().toString().length() - "Read More".length(), tvDescription.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvDescription.setMovementMethod(LinkMovementMethod.getInstance());
                        tvDescription.setHighlightColor(Color.TRANSPARENT);
                        tvDescription.setText(spanText);
                        Log.v("readMoreLink", spanText.toString());

                    }
                }

            }

        });
    }


    /**
     * Synchronous version of getDescription's styling. Because it neither truncates nor checks
     * line counts, it needs no layout listener and changes the view immediately. The mention
     * markers, offset bookkeeping and hashtag spans are the same as in getDescription, so a change
     * to one method's format has to be made in both.
     */
    public static void getDescription1(String description, TextView tvDescription, List<TagInfo> tagInfoArrayList, ClickableSpan[] allSpanArray) {
        tvDescription.setText(description);

                Pattern MY_PATTERN = Pattern.compile("\\@\\[---.*?\\---]");

                Matcher mat = MY_PATTERN.matcher(tvDescription.getText());

                StringBuffer stringBuffer = new StringBuffer();
                String word = "";
                ArrayList<String> arrayList = new ArrayList<String>();
                ArrayList<String> arrayList_HashTag = new ArrayList<String>();

                SpannableStringBuilder spannableString = new SpannableStringBuilder();
                while (mat.find()) {
                    String s = mat.group();

                    stringBuffer.setLength(0);
                    int afterStr = 0;

                    word = s.substring(5, s.length() - 4);
                    afterStr = word.length();

                    mat.appendReplacement(stringBuffer, Matcher.quoteReplacement(word));

                    spannableString.append(stringBuffer.toString());
                    int lastStartVal = spannableString.length();


                    int startVal = lastStartVal - afterStr;

                    arrayList.add(startVal + "," + lastStartVal);


                }
                stringBuffer.setLength(0);
                mat.appendTail(stringBuffer);
                spannableString.append(stringBuffer.toString());

                tvDescription.setText(spannableString);
                // makeLinks needs allSpanArray in marker order, so the nth mention in the full
                // text gets the nth span.
                if (tagInfoArrayList != null && tagInfoArrayList.size() > 0 && arrayList.size() > 0)
                    makeLinks(tvDescription, arrayList, allSpanArray);

                Pattern MY_PATTERN_HashTag = Pattern.compile("#(\\w+)");
                Matcher mat_hashTag = MY_PATTERN_HashTag.matcher(tvDescription.getText());
                StringBuffer stringBuffer_hashTag = new StringBuffer();
                SpannableStringBuilder spannableString_hashTag = new SpannableStringBuilder();
                while (mat_hashTag.find()) {
                    String s = mat_hashTag.group();

                    stringBuffer_hashTag.setLength(0);
                    int afterStr = 0;

                    afterStr = s.length();

                    mat_hashTag.appendReplacement(stringBuffer_hashTag, s);

                    spannableString_hashTag.append(stringBuffer_hashTag.toString());
                    int lastStartVal = spannableString_hashTag.length();


                    int startVal = lastStartVal - afterStr;

                    arrayList_HashTag.add(startVal + "," + lastStartVal);
                }
                // The hashtag spans are built on a copy of the current text, so the mention spans
                // just added stay in place.
                if (arrayList_HashTag.size() > 0) {

                    SpannableString spannableString1 = new SpannableString(tvDescription.getText());
                    for (int j = 0; j < arrayList_HashTag.size(); j++) {
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View view) {
                                Spanned s = (Spanned) ((TextView) view).getText();
                                int start = s.getSpanStart(this);
                                int end = s.getSpanEnd(this);
                                Intent hashTag = new Intent(tvDescription.getContext(), LifestyleActivity.class);
                                hashTag.putExtra("isHashTag", true);
                                hashTag.putExtra("HashTag", s.subSequence(start, end).toString());
                                hashTag.putExtra("userId", UserSingleton.getInstance().getUser()._id);
                                tvDescription.getContext().startActivity(hashTag);
                            }

                            @Override
                            public void updateDrawState(TextPaint textPaint) {
                                super.updateDrawState(textPaint);
                                textPaint.setUnderlineText(false);
                                textPaint.setColor(tvDescription.getContext().getResources().getColor(R.color.dark_default_color));
                            }
                        };
                        String[] hashTagArray = arrayList_HashTag.get(j).split(",");
                        if (hashTagArray.length >= 0) {
                            spannableString1.setSpan(clickableSpan, Integer.parseInt(hashTagArray[0]), Integer.parseInt(hashTagArray[1]), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableString1.setSpan(new StyleSpan(Typeface.BOLD), Integer.parseInt(hashTagArray[0]), Integer.parseInt(hashTagArray[1]), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableString1.setSpan(new RelativeSizeSpan(1.1f), Integer.parseInt(hashTagArray[0]), Integer.parseInt(hashTagArray[1]), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                    tvDescription.setHighlightColor(Color.TRANSPARENT);
                    tvDescription.setMovementMethod(LinkMovementMethod.getInstance());
                    tvDescription.setText(spannableString1, TextView.BufferType.SPANNABLE);
                }




    }

    /**
     * Attaches a MySpannable over the last spanableText.length() characters and returns the same
     * object after changing it. A tap calls getDescription1 with word as the text when viewMore is
     * true, and does nothing otherwise.
     */
    private static SpannableString addClickablePartTextViewResizable(final SpannableString strSpanned, final String word, final TextView tv,
                                                                     final int maxLine, final String spanableText, final boolean viewMore, List<TagInfo> tagInfoArrayList, ClickableSpan[] allSpanArray) {
        SpannableString ssb = strSpanned;

        ssb.setSpan(new MySpannable(false) {
            @Override
            public void onClick(View widget) {
                if (viewMore) {
                    getDescription1(word, tv, tagInfoArrayList, allSpanArray);
                }

            }
        }, ssb.length() - spanableText.length(), ssb.length(), 0);

        return ssb;

    }

    /**
     * Calls the connectivity manager's non-public getMobileDataEnabled through reflection on its
     * runtime class. Any failure, such as a missing method, refused access or a null result
     * failing to unbox, is caught and leaves the result false.
     */
    public boolean isMobileDataEabled(Context context) {
        boolean isMobileDataEnabled = false; // Assume disabled
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            Class<?> cmClass = Class.forName(cm.getClass().getName());
            Method method = cmClass.getDeclaredMethod("getMobileDataEnabled");
            method.setAccessible(true); // Make the method callable
            // get the setting for "mobile data"
            isMobileDataEnabled = (Boolean) method.invoke(cm);
        } catch (Exception e) {
            // The hidden API could not be accessed
        }
        return isMobileDataEnabled;
    }


    /**
     * Chooses a MediaStore collection by which app folder the path starts in, testing audio, then
     * video, then images; the first match wins. It inserts a row with the file name, a MIME type
     * and a relative path under the public Music, Movies or Pictures directory. Only this metadata
     * is inserted, and the file's bytes are not copied here. Paths outside all three folders skip
     * MediaStore and return a file Uri.
     */
    public static Uri getUriFromFile(Context context, File file) {
        ContentResolver resolver = context.getContentResolver();
        ContentValues valuesImages = new ContentValues();
        Uri mediaCollection;
        Uri fileUri=null;

        if (file.getPath().startsWith(Utils.getAudioFolderPath())) {
            // replace removes the folder prefix and slash, so "<audio folder>/note.wav" becomes
            // "note.wav". A file in a subfolder keeps its sub-path, for example "a/b.wav".
            valuesImages.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getPath().replace(Utils.getAudioFolderPath() + "/", ""));
            valuesImages.put(MediaStore.MediaColumns.MIME_TYPE, "audio/wav");
            valuesImages.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MUSIC + "/" + "Glimmo/Audio");
            mediaCollection = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        } else if (file.getPath().startsWith(Utils.getVideoFolderPath())) {
            valuesImages.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getPath().replace(Utils.getVideoFolderPath() + "/", ""));
            valuesImages.put(MediaStore.MediaColumns.MIME_TYPE, "video/*");
            valuesImages.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES + "/" + "Glimmo");
            mediaCollection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        } else if (file.getPath().startsWith(Utils.getImageFolderPath())) {
            valuesImages.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getPath().replace(Utils.getImageFolderPath() + "/", ""));
            valuesImages.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");
            valuesImages.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "Glimmo/" + "GlimmoImagesFolder");

            mediaCollection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        }else {
            return Uri.fromFile(file);
        }
        // The resolver returns the new entry's content Uri, which is what this method returns for
        // the three media folders.
        fileUri = resolver.insert(mediaCollection, valuesImages);
        return fileUri;
    }
    /**
     * Uses the same folder tests, in the same order, as getUriFromFile. It returns the absolute
     * path under external storage that matches the relative path, such as "<storage>/<Movies
     * dir>/<folder>/clip.mp4". Paths outside the three folders return an empty string. No resolver
     * call is made here.
     */
    public static String getPathFromFile(Context context, File file) {
        ContentResolver resolver = context.getContentResolver();
        ContentValues valuesImages = new ContentValues();
        String fileUri;

        if (file.getPath().startsWith(Utils.getAudioFolderPath())) {
            valuesImages.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getPath().replace(Utils.getAudioFolderPath() + "/", ""));
            valuesImages.put(MediaStore.MediaColumns.MIME_TYPE, "audio/wav");
            valuesImages.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MUSIC + "/" + "Glimmo" + "/" + "Audio");
            fileUri = Environment.getExternalStorageDirectory().getPath() +"/" + Environment.DIRECTORY_MUSIC + "/" + "Glimmo" + "/" + "Audio" + "/" + file.getPath().replace(Utils.getAudioFolderPath() + "/", "");
        } else if (file.getPath().startsWith(Utils.getVideoFolderPath())) {
            valuesImages.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getPath().replace(Utils.getVideoFolderPath() + "/", ""));
            valuesImages.put(MediaStore.MediaColumns.MIME_TYPE, "video/*");
            valuesImages.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES + "/" + "Glimmo");
            fileUri = Environment.getExternalStorageDirectory().getPath() + "/" + Environment.DIRECTORY_MOVIES + "/" + "Glimmo" + "/" + file.getPath().replace(Utils.getVideoFolderPath() + "/", "");
        } else if (file.getPath().startsWith(Utils.getImageFolderPath())) {
            valuesImages.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getPath().replace(Utils.getImageFolderPath() + "/", ""));
            valuesImages.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");
            valuesImages.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + "Glimmo" + "/" + "GlimmoImagesFolder");

            fileUri = Environment.getExternalStorageDirectory().getPath() + "/" + Environment.DIRECTORY_PICTURES + "/" + "Glimmo" + "/" + "GlimmoImagesFolder" + "/" + file.getPath().replace(Utils.getImageFolderPath() + "/", "");
        }else {
            return "";
        }
        return fileUri;
    }
    /**
     * Decodes the whole image, rotates it to match its EXIF orientation, scales it so the shorter
     * side is 480 pixels, and writes a PNG to a fixed cache file, replacing the previous result. A
     * 3000×4000 portrait gives height 4000/3000 × 480 = 640 and width 480. I/O errors return null,
     * and a non-numeric orientation tag throws NumberFormatException.
     */
    public static File rotateImage(Context context, File f) {
        try {

            InputStream in = new FileInputStream(f);

            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inJustDecodeBounds = true;

            // A full decode at the default ARGB_8888 uses 4 bytes per pixel, so a 4000×3000 photo
            // takes about 48 MB before it is scaled.
            Bitmap bmps = BitmapFactory.decodeStream(in);

            int orientation = 1;

            String exifOrientation = new ExifInterface(f.getAbsolutePath()).getAttribute(ExifInterface.TAG_ORIENTATION);

            if (exifOrientation != null)
                orientation = Integer.parseInt(exifOrientation);

            int rotate = 0;
            // Only the three rotation tags change the angle. Every other value, including the
            // mirrored orientations, leaves it at 0.
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                rotate = 90;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                rotate = 180;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                rotate = 270;
            }

            Matrix matrix = new Matrix();
            // Rotates about the centre. createBitmap with this matrix computes new bounds, so a
            // 90° or 270° turn swaps width and height before the portrait check below.
            matrix.setRotate(rotate, (float) bmps.getWidth() / 2,
                    (float) bmps.getHeight() / 2);
            bmps = Bitmap.createBitmap(bmps, 0, 0, bmps.getWidth(),
                    bmps.getHeight(), matrix, true);

            int height = bmps.getHeight();
            int width = bmps.getWidth();
            if (width < height) {//portrait
                height = (int) ((float) height / width * 480f);
                width = 480;
            } else {
                width = (int) ((float) width / height * 480f);
                height = 480;
            }
            bmps = Bitmap.createScaledBitmap(bmps, width, height, false);

            File fi = new File(context.getCacheDir(), "scaledBitmap");
            // Returns false if the file already exists. The FileOutputStream below truncates it in
            // either case.
            fi.createNewFile();

            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value of 0 is ignored.
            bmps.compress(Bitmap.CompressFormat.PNG, 0, bos);
            byte[] bitmapdata = bos.toByteArray();

            FileOutputStream fos = new FileOutputStream(fi);
            fos.write(bitmapdata);
            fos.flush();
            fos.close();

            return fi;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * On API 29 and later, inserts a MediaStore image row under Pictures/folderName and writes
     * through the resolver's stream. Older releases write straight into the public
     * Pictures/folderName directory. Throws IOException if the row cannot be created or compress
     * reports failure. Once the stream is open, finally closes it.
     */
    public static Uri saveImage(Context context, Bitmap bitmap, @NonNull String folderName, @NonNull String fileName) throws IOException {
        OutputStream fos;
        File image = null;
        Uri imageUri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = context.getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + folderName);

            imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            if (imageUri == null) {
                throw new IOException("Failed to create new MediaStore record.");
            }

            fos = resolver.openOutputStream(imageUri);
        } else {
            String imagesDir = android.os.Environment.getExternalStoragePublicDirectory(
                    android.os.Environment.DIRECTORY_PICTURES).toString() + File.separator + folderName;

            File file = new File(imagesDir);

            if (!file.exists()) {
                // mkdir creates only the last directory level, so the public Pictures directory
                // must already exist for this to succeed.
                file.mkdir();
            }

            image = new File(imagesDir, fileName);
            // On older releases, an existing file with the same name is truncated and overwritten.
            fos = new FileOutputStream(image);
        }
        try {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                throw new IOException("Failed to save bitmap.");
            }
            fos.flush();
        } finally {
            fos.close();
        }
        // image is set only on the pre-29 branch, so the media scan and the file Uri apply only
        // there. On newer releases, the MediaStore Uri from the insert is returned.
        if (image != null) {
            MediaScannerConnection.scanFile(context, new String[]{image.toString()}, null, null);
            imageUri = Uri.fromFile(image);
        }
        return imageUri;
    }
}
