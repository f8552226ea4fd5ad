/*
 * Records one daily collection for a member: a typed or scanned member ID triggers a background
 * lookup, and a submit posts the collection to the server. Each change to the ID field clears the
 * cached loan and account name and starts a DetailsInfo task. Its onPostExecute parses the
 * account, loan and collection data, picks which of four result cards to show, and fills the loan
 * form. CreateDailyCollection posts the installment totals that calculateInstallmentFields keeps
 * current as the quantity changes, while CreateDailyCollectionNoLoan posts a savings entry with
 * every loan value set to zero. Both submits read the employee, base URL and lookup results from
 * static fields, so they carry a loan and account name only after a lookup for the current ID has
 * finished.
 */
package com.example.sep1;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DailyCollection extends AppCompatActivity {
    TextView name,no_name,name_details,name_savings,name_available;
    /**
     * no_loan, savings_only, no_available and data_available are the alternative results of a
     * lookup: onPostExecute hides all four, then shows at most one, and hides details in three of
     * the four cases.
     */
    CardView details,no_loan,data_available,no_available,savings_only;
    /**
     * Shared through static fields. LoanID and AccountName are set by the lookup that found them and
     * cleared when the member ID changes, so a submit never sends another member's values: with
     * none found, Volley refuses the null value and the error is shown.
     */
    public static String baseUrl,Name,user_id,LoanID,AccountName,Member_id;
    Button submit,submit_no_loan;
    SharedPreferences pref;
    private ImageView qrcode;
    private EditText editTextContent;
    /**
     * The fields from Loan_amount to savings and the three *_available fields are bound afresh in
     * every onPostExecute, not in onCreate; the l_* fields form the loan form that
     * CreateDailyCollection reads when submitting.
     */
    private EditText Loan_amount, installment, installmentamount,installmentasol,installmentprofit,savings,
    l_amt,l_installment,l_installment_amt,l_installment_asol,l_installment_profit,l_saving_amt,
    loanAmount_available,installment_amount_avaliable,saving_amount_available,saving_amount_only,saving_amount_no_loan;
    public LottieAnimationView progress_loading;
    /**
     * The quantity listener currently attached to l_installment, kept so the next loan lookup can
     * remove it before adding its own; it is null until the first loan is found.
     */
    private TextWatcher quantityWatcher;
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_collection);
        Window window = getWindow();
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("DAILY COLLECTION");
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.back);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        no_name = findViewById(R.id.no_name);
        name_details = findViewById(R.id.name_details);
        no_loan = findViewById(R.id.no_loan);
        data_available = findViewById(R.id.available);
        no_available = findViewById(R.id.no_available);
        savings_only = findViewById(R.id.savings_only);
        saving_amount_only = findViewById(R.id.saving_amount_only);
        name_savings = findViewById(R.id.name_savings);
        l_amt = findViewById(R.id.l_amt);
        l_installment = findViewById(R.id.l_installment);
        l_installment_amt = findViewById(R.id.l_installment_amt);
        l_installment_asol = findViewById(R.id.l_installment_asol);
        l_installment_profit = findViewById(R.id.l_installment_profit);
        l_saving_amt = findViewById(R.id.l_saving_amt);
        saving_amount_no_loan = findViewById(R.id.saving_amount_no_loan);
        details = findViewById(R.id.detail_info);
        name = findViewById(R.id.name);
        submit = findViewById(R.id.submits);
        submit_no_loan = findViewById(R.id.submit_no_loan);
        // Both submit buttons post to the same endpoint; this one sends zeros for every loan value
        // and only the amount typed in saving_amount_no_loan.
        submit_no_loan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreateDailyCollectionNoLoan();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreateDailyCollection();
            }
        });
        progress_loading = findViewById(R.id.progress_loading);
        qrcode = findViewById(R.id.qrcode);
        requestQueue = Volley.newRequestQueue(this);
        editTextContent = findViewById(R.id.editTextContent);
        // The three values are read once per onCreate; a missing key leaves its static field null.
        pref = getSharedPreferences("user_details",MODE_PRIVATE);
        user_id = pref.getString("user_id",null);
        Name = pref.getString("name",null);
        baseUrl = pref.getString("base_url",null);
        editTextContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both values are cleared on every keystroke, before any new result arrives, so
                // they only ever describe the lookup that finished last.
                LoanID = null;
                AccountName = null;
                if (!s.toString().isEmpty()) {
                    // A task starts on every change, so typing a six-character ID starts six
                    // lookups. AsyncTask.execute runs them one after another, and each reads the
                    // field's text only when it runs, so the last task started decides what is
                    // shown.
                    new DetailsInfo().execute();
                    progress_loading.setVisibility(View.VISIBLE);

                }
                else if (s.toString().isEmpty()) {
                    // Emptying the field starts no task, so the cards and names from the previous
                    // lookup stay on screen while LoanID and AccountName are already null.
                    progress_loading.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The scanner reports back through onActivityResult, which writes the code into the ID
        // field.
        qrcode.setOnClickListener(v -> {
            IntentIntegrator intentIntegrator = new IntentIntegrator(DailyCollection.this);
            intentIntegrator.setPrompt("Scan a barcode or QR Code");
            intentIntegrator.setOrientationLocked(true);
            intentIntegrator.initiateScan();
        });

    }
    /**
     * Turns per-installment values into totals for the chosen quantity: each of amount, asol and
     * profit is multiplied by the quantity and written to its l_* field. For example, quantity "3"
     * with amount "500", asol "400" and profit "100" writes "1500.0", "1200.0" and "300.0". These
     * fields are what CreateDailyCollection later sends.
     */
    private void calculateInstallmentFields(String installmentQuantity, String installmentAmount,
                                            String installmentAsol, String installmentProfit) {
        try {
            // An empty quantity, such as one the user has just deleted, yields zero totals rather
            // than blanks.
            if (installmentQuantity.isEmpty()) {
                l_installment_asol.setText("0");
                l_installment_profit.setText("0");
                l_installment_amt.setText("0");
                return;
            }

            // Only the quantity must be a whole number; "2.5" throws here and falls into the
            // catch.
            int quantity = Integer.parseInt(installmentQuantity);
            double amount = Double.parseDouble(installmentAmount);
            double asol = Double.parseDouble(installmentAsol);
            double profit = Double.parseDouble(installmentProfit);

            // String.valueOf on a double always keeps a decimal part, so totals read as "1500.0"
            // even when the inputs were "500".
            l_installment_asol.setText(String.valueOf(quantity * asol));
            l_installment_profit.setText(String.valueOf(quantity * profit));
            l_installment_amt.setText(String.valueOf(quantity * amount));

        } catch (NumberFormatException e) {
            // A quantity or amount that is not a number blanks the totals, so no old total is sent.
            l_installment_asol.setText("");
            l_installment_profit.setText("");
            l_installment_amt.setText("");
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handle the result from the scanner
        IntentResult intentResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);

        if (intentResult != null) {
            if (intentResult.getContents() == null) {
                // If the user cancels scanning
                Toast.makeText(this, "Scan Cancelled", Toast.LENGTH_SHORT).show();
            } else {
                // Get the scanned data and set it as a content
               editTextContent.setText(intentResult.getContents());
            }
        } else {
            // If no result from scanner
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
    /**
     * Posts a savings-only collection. Every value is captured in locals before the request is
     * queued, so getParams sends what was on screen at the moment of the click, even if the fields
     * change while the request is pending.
     */
    private void CreateDailyCollectionNoLoan() {
        String accountName = AccountName;
        String employeeId = user_id;
        String employeeName = Name;
        String memberId = editTextContent.getText().toString();
        String savingAmount = saving_amount_no_loan.getText().toString();
        // Gives a value from 100000 to 999999, always six digits; the two numbers are drawn
        // independently of each other.
        int randomVno = (int) (Math.random() * 900000) + 100000;
        int randomVSno = (int) (Math.random() * 900000) + 100000;

        // The dialog is shown before the network check and dismissed on each exit path: no
        // network, a response or an error.
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // isNetworkAvailable only checks for an active network; a reachable server is not checked,
        // and that failure arrives in onErrorResponse.
        if (!isNetworkAvailable()) {
            progressDialog.dismiss();
            Toast.makeText(this, "No internet connection. Please check your network settings.", Toast.LENGTH_SHORT).show();
            return;
        }

        String url = baseUrl + "collection_confirm_single";

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        progressDialog.dismiss();
                        try {
                            // The body must be a JSON object with both status and message keys; a
                            // missing key throws JSONException and gives the parse error toast.
                            JSONObject jsonResponse = new JSONObject(response);
                            String status = jsonResponse.getString("status");
                            String message = jsonResponse.getString("message");

                            // Any status other than exactly "success" shows the server's message
                            // as an error and keeps the screen open for another try.
                            if (status.equals("success")) {
                                new AlertDialog.Builder(DailyCollection.this)
                                        .setTitle("Success")
                                        .setMessage(message)
                                        .setCancelable(false)
                                        .setPositiveButton("OK", (dialog, which) -> {
                                            dialog.dismiss();
                                            Intent intent = new Intent(DailyCollection.this, MainActivity.class);
                                            startActivity(intent);
                                            finish();
                                        }).show();
                            } else {
                                Toast.makeText(DailyCollection.this, "Error: " + message, Toast.LENGTH_LONG).show();
                            }

                        } catch (JSONException e) {
                            Toast.makeText(DailyCollection.this, "Error parsing response.", Toast.LENGTH_LONG).show();
                            Log.e("API_RESPONSE_ERROR", "JSONException: " + e.getMessage(), e);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressDialog.dismiss();

                        String errorMessage = "Unknown error occurred";

                        // When the server answered, its JSON body's message is shown with the HTTP
                        // code; a body that is not JSON falls back to the code alone.
                        if (error.networkResponse != null) {
                            try {
                                String responseBody = new String(error.networkResponse.data, "UTF-8");
                                JSONObject errorObj = new JSONObject(responseBody);
                                String message = errorObj.optString("message", "Server returned error without message");
                                errorMessage = "Error Code: " + error.networkResponse.statusCode + "\nMessage: " + message;
                            } catch (Exception e) {
                                errorMessage = "Error Code: " + error.networkResponse.statusCode + "\nFailed to parse error response.";
                                e.printStackTrace();
                            }
                        } else if (error instanceof TimeoutError) {
                            errorMessage = "Request timed out. Please try again.";
                        } else if (error instanceof NoConnectionError) {
                            errorMessage = "No connection. Please check your internet.";
                        } else if (error instanceof AuthFailureError) {
                            errorMessage = "Authentication failure.";
                        } else if (error instanceof ServerError) {
                            errorMessage = "Server error. Try again later.";
                        } else if (error instanceof NetworkError) {
                            errorMessage = "Network error. Check your connection.";
                        } else if (error instanceof ParseError) {
                            errorMessage = "Response parsing error.";
                        }

                        Toast.makeText(DailyCollection.this, errorMessage, Toast.LENGTH_LONG).show();
                        Log.e("API_ERROR", errorMessage, error);
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley calls this while building the form-encoded body on its own threads, which
                // is why it reads only the final locals captured on the main thread.
                Map<String, String> params = new HashMap<>();
                params.put("ac_id", memberId);
                params.put("ac_name", accountName);
                // Loan id, installment, asol, profit and quantity are sent as "0" so the endpoint
                // records a saving with no loan part.
                params.put("loan_id", "0");
                params.put("installment", "0");
                params.put("asol", "0");
                params.put("profit", "0");
                params.put("qnt", "0");
                params.put("Vno", String.valueOf(randomVno));
                params.put("saving", savingAmount);
                params.put("VSno", String.valueOf(randomVSno));
                params.put("employee_id", employeeId);
                params.put("employee_name", employeeName);
                return params;
            }
        };

        // Both submits share the screen's Volley queue, stopped in onDestroy.
        requestQueue.add(stringRequest);
    }

    /**
     * Posts a loan installment together with a saving, using the same endpoint and
     * capture-at-click approach as CreateDailyCollectionNoLoan.
     */
    private void CreateDailyCollection() {
        String loanId = LoanID;
        String accountName = AccountName;
        String employeeId = user_id;
        String employeeName = Name;
        String memberId = editTextContent.getText().toString();
        int randomVno = (int) (Math.random() * 900000) + 100000;
        int randomVSno = (int) (Math.random() * 900000) + 100000;
        // The amount, asol and profit read here are totals for the chosen quantity, written by
        // calculateInstallmentFields, not the per-installment values from the lookup.
        String installmentQuantity = l_installment.getText().toString();
        String installmentAmount = l_installment_amt.getText().toString();
        String installmentAsol = l_installment_asol.getText().toString();
        String installmentProfit = l_installment_profit.getText().toString();
        String savingAmount = l_saving_amt.getText().toString();

        Toast.makeText(this, installmentAsol, Toast.LENGTH_SHORT).show();

        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        if (!isNetworkAvailable()) {
            progressDialog.dismiss();
            Toast.makeText(this, "No internet connection. Please check your network settings.", Toast.LENGTH_SHORT).show();
            return;
        }

        String url = baseUrl + "collection_confirm_single";

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                progressDialog.dismiss();
                try {
                    JSONObject jsonResponse = new JSONObject(response);
                    String status = jsonResponse.getString("status");
                    String message = jsonResponse.getString("message");

                    if (status.equals("success")) {
                        new AlertDialog.Builder(DailyCollection.this)
                                .setTitle("Success")
                                .setMessage(message)
                                .setCancelable(false)
                                .setPositiveButton("OK", (dialog, which) -> {
                                    dialog.dismiss();
                                    Intent intent = new Intent(DailyCollection.this, MainActivity.class);
                                    startActivity(intent);
                                    finish();
                                }).show();
                    } else {
                        Toast.makeText(DailyCollection.this, "Error: " + message, Toast.LENGTH_LONG).show();
                    }

                } catch (JSONException e) {
                    Toast.makeText(DailyCollection.this, "Error parsing response.", Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();

                // Unlike the no-loan submit, only the HTTP code is shown when the server answered;
                // otherwise Volley's own message is shown, which may be null.
                String errorMessage;
                if (error.networkResponse != null) {
                    errorMessage = "Error Code: " + error.networkResponse.statusCode;
                } else {
                    errorMessage = "Error: " + error.getMessage();
                }

                Toast.makeText(DailyCollection.this, errorMessage, Toast.LENGTH_LONG).show();
                Log.e("API_ERROR", errorMessage);
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("ac_id", memberId);
                params.put("ac_name", accountName);
                // If the loan record had no id, LoanID is "N/A" and that text is sent.
                params.put("loan_id", loanId);
                params.put("installment", installmentAmount);
                params.put("asol", installmentAsol);
                params.put("profit", installmentProfit);
                params.put("qnt", installmentQuantity);
                params.put("Vno", String.valueOf(randomVno));
                params.put("saving", savingAmount);
                params.put("VSno", String.valueOf(randomVSno));
                params.put("employee_id", employeeId);
                params.put("employee_name", employeeName);
                return params;
            }
        };

        requestQueue.add(stringRequest);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the queue's dispatchers when the screen is destroyed; requests still queued are
        // then not processed.
        requestQueue.stop();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow closes this screen instead of navigating to a parent.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, which counts as
        // offline.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
    /**
     * Fetches account, loan and collection data for the ID currently in the field: doInBackground
     * does the HTTP GET off the main thread, and onPostExecute updates the screen on it. Each
     * instance runs once, so result starts empty for every lookup.
     */
    public class DetailsInfo extends AsyncTask<String, String, String> {

        private String result = ""; // To store the API response

        @Override
        protected String doInBackground(String... strings) {
            // The field is read when the task runs, not when it was started, so a queued task sees
            // any characters typed since.
            String memberId = editTextContent.getText().toString();
            if (memberId.isEmpty()) {
                // A null result makes onPostExecute hide all four cards and return without
                // parsing.
                return null;
            }

            // Construct the API URL; the member id is appended encoded below
            String url = baseUrl + "getAccountAndLoanDetails?employee_id=" + user_id + "&member_id=";

            HttpURLConnection connection = null;
            try {
                // Set up the connection
                URL apiURL = new URL(url + URLEncoder.encode(memberId, "UTF-8"));
                connection = (HttpURLConnection) apiURL.openConnection();
                // Each of the connect and read phases fails after 5 s with an IOException, as does
                // an HTTP error status. The task then returns what it has read so far, usually "",
                // which onPostExecute reports as an invalid response.
                connection.setConnectTimeout(5000); // 5 seconds timeout
                connection.setReadTimeout(5000);

                // Get the input stream and read data
                InputStream in = connection.getInputStream();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(in));
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    // Lines are joined with no separator, which still parses as JSON.
                    result += line; // Append each line to the result
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (connection != null) {
                    connection.disconnect(); // Close the connection
                }
            }

            return result; // Return the result
        }

                @Override
                protected void onPostExecute(String response) {
                    super.onPostExecute(response);
                    // These views are bound on every run; binding them again has no effect beyond
                    // reassigning the same fields.
                    loanAmount_available = findViewById(R.id.loanAmount_available);
                    installment_amount_avaliable = findViewById(R.id.installment_amount_avaliable);
                    saving_amount_available = findViewById(R.id.saving_amount_available);
                    name_available = findViewById(R.id.name_available);
                    Loan_amount = findViewById(R.id.loanAmount);
                    installment = findViewById(R.id.inst_quantity);
                    installmentamount = findViewById(R.id.installment_amount);
                    installmentasol = findViewById(R.id.installment_asol);
                    installmentprofit = findViewById(R.id.installment_profit);
                    savings = findViewById(R.id.saving_amount);
                    no_loan = findViewById(R.id.no_loan);
                    progress_loading = findViewById(R.id.progress_loading);
                    Loan_amount.setText("");
                    installment.setText("");
                    installmentamount.setText("");
                    installmentasol.setText("");
                    installmentprofit.setText("");
                    savings.setText("");
                    // All four result cards and the loading animation are hidden before parsing.
                    // A null, empty or unparseable response therefore leaves none of them visible.
                    no_loan.setVisibility(View.GONE);
                    savings_only.setVisibility(View.GONE);
                    no_available.setVisibility(View.GONE);
                    data_available.setVisibility(View.GONE);
                    progress_loading.setVisibility(View.GONE);

                    if (response == null) {
                     return;
                    }

                    try {
                        JSONObject object = new JSONObject(response);

                        JSONArray accountDetailsArray = object.optJSONArray("account_details");
	                     // A response without account details leaves all four cards hidden and the
	                     // previous names on screen, and leaves AccountName null, as the ID
	                     // watcher set it.
	                     if (accountDetailsArray != null && accountDetailsArray.length() > 0) {
                             JSONObject accountDetails = accountDetailsArray.getJSONObject(0);

	                          // The name goes to the title of every card, so whichever card is
	                          // shown carries it.
	                          AccountName = accountDetails.optString("name", "N/A");
                              name_available.setText(AccountName);
                              name.setText(AccountName);
                              name_savings.setText(AccountName);
                              no_name.setText(AccountName);
		                     // optString returns the fallback "false" only when a key is absent,
		                     // and a literal false also reads as "false". Any other value, such as
		                     // an array, reads as its JSON text, so only exact "true" or "false"
		                     // strings match the tests below.
		                     String loanCollectionsStatus = object.optString("loan_collections_status", "false");
		                     String savingCollectionsStatus = object.optString("saving_collections_status", "false");
		                     String loanDetailsStatus = object.optString("loan_details", "false");
                             // Toggle UI visibility based on status strings
                            if (loanCollectionsStatus.equals("false") && savingCollectionsStatus.equals("true") && loanDetailsStatus.equals("false")) {
                                progress_loading.setVisibility(View.GONE);
                                savings_only.setVisibility(View.VISIBLE);
                            } else if (loanDetailsStatus.equals("false") && loanCollectionsStatus.equals("false") && savingCollectionsStatus.equals("false")) {
                                no_loan.setVisibility(View.VISIBLE);
                                details.setVisibility(View.GONE);
                                progress_loading.setVisibility(View.GONE);
                            } else if (!loanCollectionsStatus.equals("true") && !savingCollectionsStatus.equals("true")) {
                                no_available.setVisibility(View.VISIBLE);
                                details.setVisibility(View.GONE);
                            } else {
                                data_available.setVisibility(View.VISIBLE);
                                details.setVisibility(View.GONE);
                            }
	                         JSONArray loanDetailsArray = object.optJSONArray("loan_details");
		                     JSONArray loanCollectionsArray = object.optJSONArray("loan_collections");
		                     JSONArray savingCollectionsArray = object.optJSONArray("saving_collections");
                            // Loan collections: Show only first object
                            if (loanCollectionsArray != null && loanCollectionsArray.length() > 0) {
                                JSONObject loanCollection = loanCollectionsArray.getJSONObject(0); // First object

                                String amountReceive = loanCollection.optString("amount_receive", "0");
                                installment_amount_avaliable.setText(amountReceive);
                            }
                            // Saving collections: Show only first object
                            if (savingCollectionsArray != null && savingCollectionsArray.length() > 0) {
		                                            JSONObject savingCollection = savingCollectionsArray.getJSONObject(0); // First object

		                                            String savingAmountReceive = savingCollection.optString("amount_receive", "0");
                                saving_amount_available.setText(savingAmountReceive);
                                saving_amount_only.setText(savingAmountReceive);
		                                        }
	                            // Loan details: hide layouts, then show only first object
                            if (loanDetailsArray != null && loanDetailsArray.length() > 0) {
                                progress_loading.setVisibility(View.GONE);
                                details.setVisibility(View.GONE);
                                no_loan.setVisibility(View.GONE);

                                JSONObject loanData = loanDetailsArray.getJSONObject(0); // First object

                                // Extract loan details or use default values
	                                String loanAmount = loanData.optString("loan_amount", "0");
	                                String installmentAmount = loanData.optString("installment_amount", "0");
                                String installmentAsol = loanData.optString("installment_asol", "0");
	                                String installmentProfit = loanData.optString("installment_profit", "0");
                                String savingAmount = loanData.optString("saving_amount", "0");
                                // LoanID is set only here, so it stays null for members with no
                                // loan details.
                                LoanID = loanData.optString("id", "N/A");
                                // Set extracted values to the respective fields
                                loanAmount_available.setText(loanAmount);
                                l_amt.setText(loanAmount);
                                l_installment.setText(installmentAmount);
                                // The quantity always starts at 1; the previous line's value is
                                // immediately replaced. Both writes can fire the previous loan's
                                // watcher, which briefly recomputes with that loan's values.
                                l_installment.setText("1");
                                // Writing the per-installment values, then recomputing for
                                // quantity 1, replaces anything the previous loan's watcher wrote
                                // during the quantity changes above.
                                l_installment_amt.setText(installmentAmount);
                                l_installment_asol.setText(installmentAsol);
                                l_installment_profit.setText(installmentProfit);
                                l_saving_amt.setText(savingAmount);
                                calculateInstallmentFields("1", installmentAmount, installmentAsol, installmentProfit);

                                // The watcher captures this loan's per-installment values. Later
                                // edits to the quantity recompute totals from them. It replaces
                                // the previous loan's watcher.
                                l_installment.removeTextChangedListener(quantityWatcher);
                                // The watcher keeps this loan's per-installment amounts, so typing
                                // quantity 3 later always multiplies these values, not the totals
                                // already shown in the fields.
                                quantityWatcher = new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    calculateInstallmentFields(s.toString(), installmentAmount, installmentAsol, installmentProfit);
                                }

                                @Override
                                public void afterTextChanged(Editable s) {}
                                };
                                l_installment.addTextChangedListener(quantityWatcher);
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A JSONException can come from text that is not JSON or from an array
                        // element that is not an object. The cards are already hidden, so only the
                        // delayed toast reports it.
                        showDelayedToast("Invalid server response.", 2000);
                    }

                   }
                    /**
                     * Posts the toast to the main thread's looper after the delay, so it appears
                     * once the loading animation has gone.
                     */
                    private void showDelayedToast(String message, int delayMillis) {
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            Toast.makeText(DailyCollection.this, message, Toast.LENGTH_SHORT).show();
                        }, delayMillis);
                    }
    }
}
