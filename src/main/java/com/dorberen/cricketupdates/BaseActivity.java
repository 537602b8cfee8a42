/*
 * Base for screens that fetch one URL off the main thread. A subclass calls callApi, and the
 * nested APICall task sends an HTTP GET with JSON headers. The body is handed back on the UI
 * thread to the subclass's getAPIResult. On a non-200 status or any exception, the subclass gets
 * an empty string instead. The progress dialog is held in the activity field pDialog, which every
 * APICall started from the same activity writes to.
 */
package com.dorberen.cricketupdates;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import com.dorberen.cricketupdates.utils.Utils;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public abstract class BaseActivity extends Activity {

    /**
     * Created in onPreExecute only when the task's showLoader is true, and null before that.
     */
    private ProgressDialog pDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void callApi(String apiLink) {
        // Shows the progress dialog while the call runs.
        new APICall(true).execute(apiLink);
    }

    /**
     * Called on the UI thread from onPostExecute. A failed fetch passes an empty string rather
     * than null, so implementations must handle empty input.
     */
    public abstract void getAPIResult(String result);

    public class APICall extends AsyncTask<String, Void, String> {
        /**
         * When false, no dialog is created or dismissed. callApi always passes true.
         */
        boolean showLoader = true;

        public APICall( boolean showLoader) {
            this.showLoader = showLoader;
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (showLoader) {
                pDialog = new ProgressDialog(BaseActivity.this);
                pDialog.setMessage("Please wait...");
                pDialog.setCancelable(true);
                pDialog.show();
            }
        }

        @Override
        protected String doInBackground(String... params) {
            // Starts empty so that every failure path returns an empty string instead of null.
            String responseData = "";
            try {

                // Only the first argument is read, so any further URLs passed to execute are
                // ignored.
                URL url = new URL(params[0]);

                HttpURLConnection urlConnection = (HttpURLConnection) url
                        .openConnection();

                urlConnection.setRequestProperty("Content-Type",
                        "application/json");
                urlConnection.setRequestProperty("Accept", "application/json");
                urlConnection.setRequestMethod("GET");

                // getResponseCode performs the request, and an I/O failure here jumps to the catch
                // block with responseData still empty.
                int statusCode = urlConnection.getResponseCode();

                // Only exactly 200 reads the body, so another 2xx code such as 204 is handled like
                // a failure.
                if (statusCode == HttpURLConnection.HTTP_OK) {
                    InputStream it = new BufferedInputStream(
                            urlConnection.getInputStream());

                    responseData = Utils.convertInputStreamToString(it);
                } else {
                    Log.d("exception", "Failed to fetch data!");
                }
                urlConnection.disconnect();
            } catch (Exception e) {
                Log.d("exception", e.getLocalizedMessage());
            }
            return responseData;
        }


        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // showLoader is checked first, so pDialog is only touched when this task created it.
            if (showLoader && pDialog.isShowing()) {
                pDialog.dismiss();
            }
            getAPIResult(result);
        }
    }

}
