/*
 * Loads the wallet's transactions from the paged /api/v4/transactions endpoint and passes them to
 * a RecyclerView adapter. Page 1 is fetched on open, on pull-to-refresh and from the reload view,
 * and the next page when the endless scroll listener fires. The fields isGettingData, hasMore and
 * page are shared between that listener and the Retrofit callbacks: they stop the listener from
 * starting a second page while one is loading, and stop paging after an empty page. The dialog
 * callbacks pdf and share turn a chosen transaction into a PDF file in the downloads folder or
 * into a shared image.
 */
package com.bribevan.nimbuzz.wallet;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.itextpdf.text.Document;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.dialogs.TransactionViewDialog;
import com.bribevan.nimbuzz.kkUtils.CommMethods;
import com.bribevan.nimbuzz.notification.ParentActivity;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utils.views.EndlessRecyclerViewScrollListener;
import com.bribevan.nimbuzz.utilskuraakani.APIServicePay;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.wallet.adapter.TransactionHistoryWalletAdapter;
import com.bribevan.nimbuzz.wallet.model.transactionhistory.TransactionHistoryResponse;
import com.bribevan.nimbuzz.walletnew.model.transaction.TransactionNew;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The wallet's statement: its transactions, newest first, a page at a time. Tapping one shows it
 * in TransactionViewDialog, which can save it as a PDF receipt or share it as a picture.
 * Opened from the wallet screens and from a wallet push (type 8).
 */
public class TransactionHistoryWalletActivity extends ParentActivity implements TransactionViewDialog.OnDialogListener {

    RecyclerView recyclerView;
    private SwipeRefreshLayout swipeLayout;
    TransactionHistoryWalletAdapter adapter;
    /**
     * Handed to the adapter when it is built. It is cleared here when page 1 arrives and checked
     * for emptiness after each load, to choose between the empty message and the list.
     */
    List<TransactionNew> transactions = new ArrayList<>();
    private APIServicePay mAPIServicePay = ApiUtils.getAPIServicePay();
    /**
     * Set just before a request is queued and cleared in both callbacks. Only the scroll listener
     * checks it, so pull-to-refresh can still start a request while a page is loading; it is not
     * set when the network check fails.
     */
    boolean isGettingData = false;
    /** False once a page came back shorter than a full one. */
    boolean hasMore = true;
    /**
     * The last page that loaded successfully; a failed or rejected request leaves it unchanged, so
     * the next scroll asks for the same page again.
     */
    int page = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses a shared list layout whose checkout button has no use here, so it is hidden.
        setContentView(R.layout.nearby_layout);
        super.initViews(findViewById(R.id.main));
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Transaction history");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        findViewById(R.id.checkoutBtn).setVisibility(View.GONE);

        recyclerView = findViewById(R.id.recycler_view);
        swipeLayout = findViewById(R.id.swipe_container);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Passes the signed-in user's id, the transaction list and this activity, which implements
        // TransactionViewDialog.OnDialogListener, so the dialog's actions arrive in pdf and share
        // below.
        adapter = new TransactionHistoryWalletAdapter(this, UserSingleton.getInstance().getUser()._id, transactions, getApplication(), this);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int totalItemsCount, int nextPage, RecyclerView view) {
                // The listener's own nextPage is ignored and the request uses page + 1, so paging
                // follows what actually loaded. E.g. after pages 1 and 2 have loaded, page is 2
                // and the next scroll asks for 3; while that request runs, isGettingData blocks
                // repeats.
                if (!isGettingData && hasMore) getTransactions(page + 1);
            }
        });
        // Refresh and reload both restart from page 1, which clears the list when the answer
        // arrives, not before.
        swipeLayout.setOnRefreshListener(() -> getTransactions(1));
        mReloadEventView.setOnClickListener(view -> getTransactions(1));
        getTransactions(1);
    }

    public void getTransactions(final int pageNumber) {
        // Offline: stops the refresh spinner and shows the error view without queuing a request or
        // touching isGettingData.
        if (!isNetworkAvailable()) {
            swipeLayout.setRefreshing(false);
            showErrorLoading(getString(R.string.no_internet_connection));
            return;
        }
        // The full-screen loader is only for a fresh first page; a pull-to-refresh already shows
        // its own spinner, and later pages load under the existing rows.
        if (pageNumber == 1 && !swipeLayout.isRefreshing()) showLoading();
        isGettingData = true;
        // Each request carries the app's API key and the signed-in user's token as headers, and
        // the page number as a parameter.
        HashMap<String, String> header = new HashMap<>();
        header.put("apikey", getString(R.string.api_key));
        header.put("access-token", UserSingleton.getInstance().getUser().myToken);
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", pageNumber);
        mAPIServicePay.getTransactionList("/api/v4/transactions", header, params).enqueue(new Callback<TransactionHistoryResponse>() {
            @Override
            public void onResponse(Call<TransactionHistoryResponse> call, Response<TransactionHistoryResponse> response) {
                isGettingData = false;
                swipeLayout.setRefreshing(false);
                // A non-2xx answer or a missing body or data is treated like a failure, on any
                // page.
                if (!response.isSuccessful() || response.body() == null || response.body().getData() == null) {
                    showErrorLoading(getString(R.string.something_wrong));
                    return;
                }
                List<TransactionNew> list = response.body().getData().getmTransactionsNew();
                // Clearing only now keeps the old rows visible while a refresh is in flight.
                if (pageNumber == 1) transactions.clear();
                page = pageNumber;
                // A null or empty page ends paging until a page-1 load finds transactions again; a
                // short but non-empty page still leaves hasMore true.
                hasMore = list != null && !list.isEmpty();
                if (list != null) adapter.addData(list);
                adapter.notifyDataSetChanged();
                // Emptiness is judged on the whole list, so a page 1 with no items shows the
                // message, while an empty later page keeps the rows already shown.
                if (transactions.isEmpty()) showErrorLoading("No transactions yet.");
                else showDataView();
            }

            @Override
            public void onFailure(Call<TransactionHistoryResponse> call, Throwable t) {
                // Network or parsing failure: the same cleanup as a response, and page and hasMore
                // stay as they were.
                isGettingData = false;
                swipeLayout.setRefreshing(false);
                showErrorLoading(getString(R.string.something_wrong));
            }
        });
    }

    /** Writes the transaction as a PDF receipt into the downloads folder. */
    @Override
    public void pdf(TransactionNew transaction) {
        // One file per transaction id; saving the same receipt again writes over the earlier file,
        // since FileOutputStream truncates an existing one.
        File file = new File(Utils.getDownloadFolderPath(), "walletReceipt_" + transaction.getId() + ".pdf");
        try {
            Document document = new Document();
            // The writer must be bound to the document before open, and close writes out the PDF,
            // so these calls must bracket the add calls.
            PdfWriter.getInstance(document, new FileOutputStream(file));
            document.open();
            document.add(new Paragraph(getString(R.string.app_name) + " wallet receipt"));
            document.add(new Paragraph(" "));
            document.add(new Paragraph("Transaction: " + transaction.getTitle()));
            document.add(new Paragraph("Reference: " + transaction.getRef()));
            document.add(new Paragraph("Date: " + CommMethods.getTimestampLocal(transaction.getCreated(), "yyyy-MM-dd'T'HH:mm:ss.SSS")));
            document.add(new Paragraph("Type: " + transaction.getType()));
            document.add(new Paragraph("Status: " + transaction.getStatus()));
            document.add(new Paragraph("Amount: Rs. " + transaction.getAmount()));
            document.add(new Paragraph("Balance after: Rs. " + transaction.getBalance()));
            document.close();
            showToast("Receipt saved to " + file.getPath());
        } catch (Exception e) {
            // Any failure, from the folder to the PDF library, ends here with a log line and a
            // generic toast.
            Log.v("walletlog", "" + e.getMessage());
            showToast(getString(R.string.something_wrong));
        }
    }

    /** Shares the receipt shown in the dialog as a picture. */
    @Override
    public void share(ScrollView scrollView) {
        // The ScrollView's single child holds the whole receipt, so drawing it also captures parts
        // scrolled out of view.
        View content = scrollView.getChildAt(0);
        // Bitmap.createBitmap throws for a zero width or height, which a child not yet laid out
        // would have; the floor of 1 pixel avoids that.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, content.getWidth()), Math.max(1, content.getHeight()), Bitmap.Config.ARGB_8888);
        content.draw(new Canvas(bitmap));
        // insertImage saves the bitmap to the shared image store and returns its content URI as a
        // string, or null if saving failed.
        String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "walletReceipt", null);
        if (path == null) {
            showToast(getString(R.string.something_wrong));
            return;
        }
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpeg");
        share.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
        startActivity(Intent.createChooser(share, "Share receipt"));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves exactly like back, returning to whichever screen opened
        // this one.
        onBackPressed();
        return true;
    }
}
