/*
 * Requests the dealer's outstanding data with Retrofit using session credentials and routes the
 * result to the OutstandingView. The body's response code decides the outcome: 200 passes the
 * whole object to the view for parsing, 500 logs out, and other codes show the server message.
 * Failure cases call onFailer before onError. The request returns early without showLoading when
 * offline.
 */
package com.renbevel.rcdealer.main.fragment.outstanding;

import android.util.Log;

import com.renbevel.rcdealer.model.outstanding.GetOutstanding;
import com.renbevel.rcdealer.network.ApiClient;
import com.renbevel.rcdealer.network.ApiInterface;
import com.renbevel.rcdealer.session.SessionManagers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OutstandingPresenterImpl implements OutstandingPresenter {

    String TAG = "getOutstanding";
    private OutstandingView outstandingView;

    public OutstandingPresenterImpl(OutstandingView outstandingView) {
        this.outstandingView = outstandingView;
    }

    @Override
    public void getOutstanding() {
        // When offline it returns silently, with no loading indicator and no failure callback.
        if(!outstandingView.isNetworkConnected())
            return;
        outstandingView.showLoading();

        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        Call<GetOutstanding> call = apiService.getOutstanding(
                SessionManagers.getInstance().getAuthKey(),
                SessionManagers.getInstance().getCcode(),
                SessionManagers.getInstance().getAadminid(),
                SessionManagers.getInstance().getUniqueID(),
                "app");
        call.enqueue(new Callback<GetOutstanding>() {
            @Override
            public void onResponse(Call<GetOutstanding> call, Response<GetOutstanding> response) {
                outstandingView.hideLoading();
                if (response.isSuccessful()){
                    if (response.body() != null) {
                        // The null check guards only this log line. String.valueOf logs a null
                        // message as "null".
                        Log.d(TAG, String.valueOf(response.body().getResponseMessage()));
                    }
                    // Logs the raw HTTP response line, with status and URL, for debugging.
                    Log.d(TAG, response.raw().toString());
                    GetOutstanding outstanding = response.body();

                    if (outstanding!=null){
                        if(outstanding.getResponseCode()==200){
                            // The view receives the unparsed object, and getOutstanding reads the
                            // first response-data element from it.
                            outstandingView.getOutstanding(outstanding);
                        }
                        else if (outstanding.getResponseCode()==500){
                            // A body code of 500 ends the session, with no onFailer call.
                            outstandingView.logout();
                        }
                        else{
                            outstandingView.onFailer();
                            outstandingView.onError(outstanding.getResponseMessage());
                        }

                    }
                    else {
                        outstandingView.onFailer();
                        outstandingView.onError("Server error,Please contact Administrator");
                    }

                }
                else{
                    outstandingView.onFailer();
                    outstandingView.onError("Server error,Please contact Administrator");
                }
            }

            @Override
            public void onFailure(Call<GetOutstanding> call, Throwable t) {
                // String.valueOf turns a null message into the text "null", which is also what
                // onError shows.
                Log.d(TAG, String.valueOf(t.getMessage()));
                outstandingView.hideLoading();
                outstandingView.onFailer();
                outstandingView.onError(String.valueOf(t.getMessage()));
            }
        });
    }
}
