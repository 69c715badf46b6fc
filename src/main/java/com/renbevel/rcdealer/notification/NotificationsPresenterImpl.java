/*
 * Fetches the notification list for the session's user and reports the outcome to a view.
 * getNotifications reads credentials from SessionManagers, shows loading, and enqueues an
 * asynchronous POST through ApiInterface. When the call completes, loading is hidden first, and
 * then the view gets either onSussessNotifications with the response data or onFailer. Success
 * requires an HTTP 2xx, a non-null body and a body response code of exactly 200; every other
 * outcome, including network errors, ends in onFailer.
 */
package com.renbevel.rcdealer.notification;

import android.content.Context;
import android.util.Log;

import com.renbevel.rcdealer.model.notification.notificationlist.NotificationsResponseModel;
import com.renbevel.rcdealer.network.ApiClient;
import com.renbevel.rcdealer.network.ApiInterface;
import com.renbevel.rcdealer.session.SessionManagers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationsPresenterImpl implements NotificationsPresenter {
    String TAG = "NotificationsPresenter";
    private NotificationsView notificationsView;

    public NotificationsPresenterImpl(NotificationsView notificationsView) {
        this.notificationsView = notificationsView;
    }

    @Override
    public void getNotifications(Context context) {
        SessionManagers sessionManagers = new SessionManagers(context);
        notificationsView.showLoading();
        // A new service proxy is created for each call; the session's unique ID is sent as macid
        // and the literal "app" as callfrom.
        Call<NotificationsResponseModel> call = ApiClient.getClient()
                .create(ApiInterface.class)
                .getNotifications(sessionManagers.getAuthKey(), sessionManagers.getuname(), sessionManagers.getAadminid(), sessionManagers.getUniqueID(), "app");

        call.enqueue(new Callback<NotificationsResponseModel>() {
            @Override
            public void onResponse(Call<NotificationsResponseModel> call, Response<NotificationsResponseModel> response) {
                // Hidden before any branch, so the loading state ends whichever view callback
                // follows.
                notificationsView.hideLoading();
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        Log.d(TAG, "" + response.body().getResponseMessage());
                    }
                    Log.d(TAG,response.raw().toString());
                    NotificationsResponseModel notificationsResponseModel = response.body();
                    if (notificationsResponseModel != null) {
                        Log.d(TAG, notificationsResponseModel.getResponseCode() + "");
                        Log.d(TAG, notificationsResponseModel.getResponseMessage() + "");
                        // The body's own response code decides the outcome, not the HTTP status;
                        // for example, HTTP 200 with a response code of 400 still reaches
                        // onFailer.
                        if (notificationsResponseModel.getResponseCode() == 200) {
                            notificationsView.onSussessNotifications(notificationsResponseModel.getResponseData());
                            Log.d(TAG, "res main fire : " + notificationsResponseModel.getResponseMessage());
                        } else if (notificationsResponseModel.getResponseCode() == 400) {
                            notificationsView.onFailer();
                        } else {
                            notificationsView.onFailer();
                        }
                    } else {
                        notificationsView.onFailer();
                    }
                } else {
                    notificationsView.onFailer();
                }
            }

            @Override
            public void onFailure(Call<NotificationsResponseModel> call, Throwable t) {
                Log.d(TAG, "" + t.getMessage());
                notificationsView.hideLoading();
                notificationsView.onFailer();

            }
        });

    }
}
