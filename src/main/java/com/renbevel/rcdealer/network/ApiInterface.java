/*
 * Declares the Retrofit endpoints the app calls. Retrofit generates an implementation whose
 * methods each build a Call that POSTs a form-encoded body to a path relative to the client's base
 * URL. Sign-in is the only request without the auth_key header; every other one sends that header
 * plus adminid, macid and callfrom fields. Each returned Call runs once, through execute or
 * enqueue, and its body is converted into the named response model. A null argument makes Retrofit
 * omit that form field rather than send an empty value.
 */
package com.renbevel.rcdealer.network;

import com.renbevel.rcdealer.model.addfiretoken.AddFireTokenResponseModel;
import com.renbevel.rcdealer.model.brandlist.GetBrandlist;
import com.renbevel.rcdealer.model.category.GetCategorylist;
import com.renbevel.rcdealer.model.checkappversion.GetAppVersionResponseModel;
import com.renbevel.rcdealer.model.currentstock.GetCurrentStock;
import com.renbevel.rcdealer.model.downloadpricelist.GetFilepath;
import com.renbevel.rcdealer.model.getaccountledger.GetAccountLedgerResponseModel;
import com.renbevel.rcdealer.model.getcreditnote.CreditNoteResponseModel;
import com.renbevel.rcdealer.model.logout.LogoutResponseModel;
import com.renbevel.rcdealer.model.notification.noticount.GetNotiCountResponseModel;
import com.renbevel.rcdealer.model.notification.notificationlist.NotificationsResponseModel;
import com.renbevel.rcdealer.model.orderdetails.GetOrderDetails;
import com.renbevel.rcdealer.model.orderhistory.MyOrdersResponseModel;
import com.renbevel.rcdealer.model.outstanding.GetOutstanding;
import com.renbevel.rcdealer.model.placeorder.GetResponse;
import com.renbevel.rcdealer.model.purchasehistory.GetPurchaseList;
import com.renbevel.rcdealer.model.searchproducts.GetSearchProducts;
import com.renbevel.rcdealer.model.signin.GetSignin;
import com.renbevel.rcdealer.model.subcategory.GetSubCategoryByCategory;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ApiInterface {
    /**
     * Exchanges username, password and macid for a GetSignin result; it is the one request here
     * that needs no auth_key to be sent.
     */
    @POST("Oauth/signin")
    @FormUrlEncoded
    Call<GetSignin> getSignin(@Field("username") String username, @Field("password") String password,
                              @Field("macid") String macid);

    @POST("Dataapi/notificationList")
    @FormUrlEncoded
    Call<NotificationsResponseModel> getNotifications(@Header("auth_key") String auth_key,
                                                      @Field("user_name") String user_name,
                                                      @Field("adminid") String adminid,
                                                      @Field("macid") String macid,
                                                      @Field("callfrom") String callfrom);

    /**
     * Takes the same five inputs as getNotifications but posts to a separate path and parses the
     * reply into GetNotiCountResponseModel instead of the list model.
     */
    @POST("Dataapi/notificationCount")
    @FormUrlEncoded
    Call<GetNotiCountResponseModel> getNotificationCount(@Header("auth_key") String auth_key,
                                                   @Field("user_name") String user_name,
                                                   @Field("adminid") String adminid,
                                                   @Field("macid") String macid,
                                                   @Field("callfrom") String callfrom);

    /**
     * Also carries device_id. The argument order here is device_id, macid, adminid, which differs
     * from getNotifications, and because every parameter is a String, a swapped argument still
     * compiles.
     */
    @POST("Dataapi/logout")
    @FormUrlEncoded
    Call<LogoutResponseModel> logout(@Header("auth_key") String auth_key,
                                     @Field("user_name") String user_name,
                                     @Field("device_id") String device_id,
                                     @Field("macid") String macid,
                                     @Field("adminid") String adminid,
                                     @Field("callfrom") String callfrom);

    /**
     * Has the same fields as logout plus device_os, placed between adminid and callfrom; callers
     * must follow this exact positional order.
     */
    @POST("Dataapi/addDevice")
    @FormUrlEncoded
    Call<AddFireTokenResponseModel> addDeviceId(@Header("auth_key") String auth_key,
                                                @Field("user_name") String user_name,
                                                @Field("device_id") String device_id,
                                                @Field("macid") String macid,
                                                @Field("adminid") String adminid,
                                                @Field("device_os") String device_os,
                                                @Field("callfrom") String callfrom);

    /**
     * Posts a single product_code; unlike getCurrentStock it takes no brand, category or
     * subcategory filters.
     */
    @POST("Dataapi/searchByCode")
    @FormUrlEncoded
    Call<GetSearchProducts> getSearchProducts(@Header("auth_key") String auth_key,
                                              @Field("product_code") String product_code,
                                              @Field("adminid") String adminid,
                                              @Field("macid") String macid,
                                              @Field("callfrom") String callfrom);

    /**
     * Sends four filter fields, brandid, product_category_id, product_subcategory_id and code,
     * ahead of the shared adminid, macid and callfrom.
     */
    @POST("Dataapi/currentStock")
    @FormUrlEncoded
    Call<GetCurrentStock> getCurrentStock(@Header("auth_key") String auth_key,
                                          @Field("brandid") String brandid,
                                          @Field("product_category_id") String product_category_id,
                                          @Field("product_subcategory_id") String product_subcategory_id,
                                          @Field("code") String code,
                                          @Field("adminid") String adminid,
                                          @Field("macid") String macid,
                                          @Field("callfrom") String callfrom);

    /**
     * Keyed by ccode, the same field name used by purchase history, order placement and the
     * Transaction endpoints.
     */
    @POST("Dataapi/brandnameList")
    @FormUrlEncoded
    Call<GetBrandlist> getBrandByUser(@Header("auth_key") String auth_key,
                                      @Field("ccode") String ccode,
                                      @Field("adminid") String adminid,
                                      @Field("macid") String macid,
                                      @Field("callfrom") String callfrom);
    /**
     * Keyed by a field named brandid; the reply is parsed into GetCategorylist.
     */
    @POST("Dataapi/productcategoryList")
    @FormUrlEncoded
    Call<GetCategorylist> getCategoryByBrandid(@Header("auth_key") String auth_key,
                                               @Field("brandid") String brandid,
                                               @Field("adminid") String adminid,
                                               @Field("macid") String macid,
                                               @Field("callfrom") String callfrom);
    /**
     * Keyed by a field named categoryid, whereas getCurrentStock names its category field
     * product_category_id, so the form keys differ between the two calls.
     */
    @POST("Dataapi/productsubcategoryList")
    @FormUrlEncoded
    Call<GetSubCategoryByCategory> getSubCategoryByCategory(@Header("auth_key") String auth_key,
                                                            @Field("categoryid") String categoryid,
                                                            @Field("adminid") String adminid,
                                                            @Field("macid") String macid,
                                                            @Field("callfrom") String callfrom);
    /**
     * Sends brandid together with separate month and year strings; the reply is parsed into
     * GetFilepath.
     */
    @POST("Dataapi/priceList")
    @FormUrlEncoded
    Call<GetFilepath> getPricelist(@Header("auth_key") String auth_key,
                                   @Field("brandid") String brandid,
                                   @Field("month") String month,
                                   @Field("year") String year,
                                   @Field("adminid") String adminid,
                                   @Field("macid") String macid,
                                   @Field("callfrom") String callfrom);

    /**
     * The method name and the server path differ: getPurchaseHistory posts to
     * Dataapi/salesRegister and parses the reply into GetPurchaseList.
     */
    @POST("Dataapi/salesRegister")
    @FormUrlEncoded
    Call<GetPurchaseList> getPurchaseHistory(@Header("auth_key") String auth_key,
                                             @Field("ccode") String ccode,
                                             @Field("adminid") String adminid,
                                             @Field("macid") String macid,
                                             @Field("callfrom") String callfrom);
    /**
     * The Java parameter user_name is sent under the form key acode, and status is an extra field
     * after macid; callers must pass the value the server reads as acode.
     */
    @POST("Dataapi/myOrder")
    @FormUrlEncoded
    Call<MyOrdersResponseModel> getMyorders(@Header("auth_key") String auth_key,
                                            @Field("acode") String user_name,
                                            @Field("adminid") String adminid,
                                            @Field("macid") String macid,
                                            @Field("status") String status,
                                            @Field("callfrom") String callfrom);

    /**
     * Identifies the order by tr_no plus status. Here status comes before adminid, unlike
     * getMyorders, where it follows macid.
     */
    @POST("Dataapi/orderDetails")
    @FormUrlEncoded
    Call<GetOrderDetails> getOrderDetails(@Header("auth_key") String auth_key,
                                          @Field("tr_no") String tr_no,
                                          @Field("status") String status,
                                          @Field("adminid") String adminid,
                                          @Field("macid") String macid,
                                          @Field("callfrom") String callfrom);

    /**
     * pdata is a JSONArray, which Retrofit's default string conversion turns into its toString()
     * JSON text inside a single form field.
     */
    @POST("Dataapi/neworder")
    @FormUrlEncoded
    Call<GetResponse> placeOrder(@Header("auth_key") String auth_key,
                                 @Field("ccode") String ccode,
                                 @Field("note") String note,
                                 @Field("pdata") JSONArray pdata,
                                 @Field("adminid") String adminid,
                                 @Field("macid") String macid,
                                 @Field("callfrom") String callfrom);


    /**
     * The first of the Transaction/ paths. It sends start_date, end_date and year as plain
     * Strings, and this declaration applies no format check to them.
     */
    @POST("Transaction/accLedger")
    @FormUrlEncoded
    Call<GetAccountLedgerResponseModel> getAccountLedger(@Header("auth_key") String auth_key,
                                                         @Field("ccode") String ccode,
                                                         @Field("start_date") String start_date,
                                                         @Field("end_date") String end_date,
                                                         @Field("year") String year,
                                                         @Field("adminid") String adminid,
                                                         @Field("macid") String macid,
                                                         @Field("callfrom") String callfrom);

    /**
     * Sends a caller-supplied key field as its only request-specific value and parses the reply
     * into GetAppVersionResponseModel.
     */
    @POST("Dataapi/fetchSettings")
    @FormUrlEncoded
    Call<GetAppVersionResponseModel> checkAppVersion(@Header("auth_key") String auth_key,
                                                     @Field("adminid") String adminid,
                                                     @Field("macid") String macid,
                                                     @Field("key") String key,
                                                     @Field("callfrom") String callfrom);

    /**
     * Takes the same date range fields as getAccountLedger but has no year field.
     */
    @POST("Transaction/creditNote")
    @FormUrlEncoded
    Call<CreditNoteResponseModel> getCreditNote(@Header("auth_key") String auth_key,
                                                @Field("ccode") String ccode,
                                                @Field("start_date") String start_date,
                                                @Field("end_date") String end_date,
                                                @Field("adminid") String adminid,
                                                @Field("macid") String macid,
                                                @Field("callfrom") String callfrom);

    /**
     * Takes only ccode plus the shared fields; the reply is parsed into GetOutstanding.
     */
    @POST("Transaction/outStanding")
    @FormUrlEncoded
    Call<GetOutstanding> getOutstanding(@Header("auth_key") String auth_key,
                                        @Field("ccode") String ccode,
                                        @Field("adminid") String adminid,
                                        @Field("macid") String macid,
                                        @Field("callfrom") String callfrom);

}
